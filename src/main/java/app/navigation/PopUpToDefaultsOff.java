/*
 * A singleton popUpTo block that leaves the target entry on the stack and saves no state for the
 * popped entries.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToDefaultsOff extends Lambda implements Function1 {
    public static final PopUpToDefaultsOff INSTANCE = new PopUpToDefaultsOff();

    public PopUpToDefaultsOff() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.navigation.PopUpToBuilder builder = (androidx.navigation.PopUpToBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
        // Both settings are false here, the same values PopUpToNoAnim sets.
        builder.setInclusive(false);
        builder.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
