/*
 * Back-press handler for the home screen that replays the back action as a click on the binding's
 * back button.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeBackClickCallback extends Lambda implements Function1 {
    public final FragmentHomeBinding binding;

    public HomeBackClickCallback(FragmentHomeBinding fragmentHomeBinding) {
        super(1);
        this.binding = fragmentHomeBinding;
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        // The back button's listener decides what back does here; without a listener, nothing
        // runs.
        this.binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
}
