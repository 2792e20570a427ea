package app.navigation;

import databinding.SignalBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes system back behave like the signal screen's back button.
 */
public final class SignalBackHandler extends ib.j_2 implements hb.l_2 {
    public final SignalBinding binding;

    public SignalBackHandler(SignalBinding signalBinding) {
        super(1);
        this.binding = signalBinding;
    }

    @Override
    public final Object k(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.activity.j_2) obj, "$this$addCallback");
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
