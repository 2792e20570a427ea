package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpToNoAnim extends ib.j_2 implements hb.l_2 {
    public static final PopUpToNoAnim INSTANCE = new PopUpToNoAnim();

    public PopUpToNoAnim() {
        super(1);
    }

    @Override
    public final Object k(Object argP) {
        androidx.navigation.PopUpToBuilder argArgP = (androidx.navigation.PopUpToBuilder) argP;
        Intrinsics.checkNotNullParameter(argArgP, "$this$popUpTo");
        // Same effect as PopUpToDefaultsOff: both popUpTo flags are forced to false.
        argArgP.setInclusive(false);
        argArgP.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
