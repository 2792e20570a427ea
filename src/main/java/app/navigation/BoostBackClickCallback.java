/*
 * Back-press handler for the boost screen that routes the system back action through the listener
 * of the binding's back button.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.BoostBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoostBackClickCallback extends Lambda implements Function1 {
    public final BoostBinding binding;

    public BoostBackClickCallback(BoostBinding boostBinding) {
        super(1);
        this.binding = boostBinding;
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        // callOnClick is a no-op when the button has no listener set.
        this.binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
}
