/*
 * Back-press handler for the version screen that turns a system back action into a click on the
 * binding's back button, so both paths run the same listener.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.FragmentVersionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackClickCallback extends Lambda implements Function1 {
    public final FragmentVersionBinding binding;

    public BackClickCallback(FragmentVersionBinding fragmentVersionBinding) {
        super(1);
        this.binding = fragmentVersionBinding;
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        // callOnClick runs the button's attached listener directly; if no listener is attached,
        // nothing runs.
        this.binding.backButton.callOnClick();
        return Unit.INSTANCE;
    }
}
