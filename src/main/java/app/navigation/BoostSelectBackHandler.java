/*
 * Serves as the block of an OnBackPressedCallback registration. invoke receives the callback,
 * checks it is non-null, then fires backButton through callOnClick, which runs whatever click
 * listener that view holds.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import databinding.BoostSelectBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press callback that gives the system back gesture the same behaviour as the screen's own
 * back button.
 */
public final class BoostSelectBackHandler extends Lambda implements Function1 {
    public final BoostSelectBinding binding;

    public BoostSelectBackHandler(BoostSelectBinding selectBinding) {
        // An arity of 1 matches the single callback parameter that Function1 expects.
        super(1);
        this.binding = selectBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast means an argument of the wrong type fails here before the null check runs.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        // Reuses the button's listener so both exit paths stay identical.
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
