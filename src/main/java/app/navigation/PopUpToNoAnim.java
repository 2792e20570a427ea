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
    public final Object invoke(Object argP) {
        androidx.navigation.PopUpToBuilder argArgP = (androidx.navigation.PopUpToBuilder) argP;
        Intrinsics.checkNotNullParameter(argArgP, "$this$popUpTo");
        // Same effect as PopUpToDefaultsOff: both popUpTo flags are forced to false.
        argArgP.setInclusive(false);
        argArgP.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
