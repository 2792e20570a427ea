/*
 * Supplies the body of a back-press callback for the boost speed screen, so that a system back
 * press and a tap on the on-screen back button run the same handler.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import databinding.BoostSpeedBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostBackHandler extends Lambda implements Function1 {
    public final BoostSpeedBinding binding;

    public BoostBackHandler(BoostSpeedBinding boostSpeedBinding) {
        super(1);
        this.binding = boostSpeedBinding;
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
