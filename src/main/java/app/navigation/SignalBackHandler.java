/*
 * Supplies the body of a back-press callback for the signal screen, so that a system back press
 * acts exactly like a tap on its on-screen back button.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import databinding.SignalBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignalBackHandler extends Lambda implements Function1 {
    public final SignalBinding binding;

    public SignalBackHandler(SignalBinding signalBinding) {
        super(1);
        this.binding = signalBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        // callOnClick runs the listener currently set on backButton; with no listener set, the
        // back press has no effect here.
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
