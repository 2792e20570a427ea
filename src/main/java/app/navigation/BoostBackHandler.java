package app.navigation;

import databinding.BoostSpeedBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes system back behave like the boost screen's back button.
 */
public final class BoostBackHandler extends ib.j_2 implements hb.l_2 {
    public final BoostSpeedBinding binding;

    public BoostBackHandler(BoostSpeedBinding boostSpeedBinding) {
        super(1);
        this.binding = boostSpeedBinding;
    }

    @Override
    public final Object k(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
