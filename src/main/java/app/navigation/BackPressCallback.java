package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda implements Function1 {
    public final app.databinding.ProgressBinding $this_initFragment;

    public BackPressCallback(app.databinding.ProgressBinding thisInitFragment) {
        super(1);
        this.$this_initFragment = thisInitFragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        OnBackPressedCallback callback = (OnBackPressedCallback) receiver;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // A back press goes through the back button's click handler, so both paths run the same
        // logic.
        this.$this_initFragment.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
