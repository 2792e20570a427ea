/*
 * Back-press handler for an addCallback block: it forwards the system back gesture to the
 * ProgressBinding's backButton, so back behaves exactly like tapping that button.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda implements Function1 {
    public final app.databinding.ProgressBinding binding;

    public BackPressCallback(app.databinding.ProgressBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object receiver) {
        OnBackPressedCallback callback = (OnBackPressedCallback) receiver;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // callOnClick runs the button's click listener directly; if none is set, nothing happens.
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
