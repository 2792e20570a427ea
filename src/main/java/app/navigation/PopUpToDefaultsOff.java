package app.navigation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless instance; it sets both popUpTo flags to false, whatever their incoming values.
 */
public final class PopUpToDefaultsOff extends ib.j_2 implements hb.l_2 {
    public static final PopUpToDefaultsOff INSTANCE = new PopUpToDefaultsOff();

    public PopUpToDefaultsOff() {
        super(1);
    }

    @Override
    public final Object k(Object argP) {
        androidx.navigation.PopUpToBuilder argArgP = (androidx.navigation.PopUpToBuilder) argP;
        Intrinsics.checkNotNullParameter(argArgP, "$this$popUpTo");
        argArgP.setInclusive(false);
        argArgP.setSaveState(false);
        return kotlin.Unit.INSTANCE;
    }
}
