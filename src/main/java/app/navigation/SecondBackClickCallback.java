/*
 * Back-press handler for the router result screen that turns the system back action into a click
 * on the binding's back button.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.FragmentRouterResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondBackClickCallback extends Lambda implements Function1 {
    public final FragmentRouterResultBinding binding;

    public SecondBackClickCallback(FragmentRouterResultBinding fragmentRouterResultBinding) {
        super(1);
        this.binding = fragmentRouterResultBinding;
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        // Runs whatever listener the back button has; with none attached, the call does nothing.
        this.binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
}
