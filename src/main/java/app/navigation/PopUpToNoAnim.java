/*
 * A singleton popUpTo block: the popUpTo destination itself stays on the back stack, and the state
 * of popped entries is discarded rather than saved.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToNoAnim extends Lambda implements Function1 {
    public static final PopUpToNoAnim INSTANCE = new PopUpToNoAnim();

    public PopUpToNoAnim() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.navigation.PopUpToBuilder builder = (androidx.navigation.PopUpToBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
        // Nothing here touches animations; only inclusiveness and state saving are set.
        builder.setInclusive(false);
        builder.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
