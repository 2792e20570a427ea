package app.navigation;

import androidx.activity.OnBackPressedCallback;
import databinding.LauncherBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press callback that gives the system back gesture the same behaviour as the screen's own
 * back button.
 */
public final class LauncherBackHandler extends Lambda implements Function1 {
    public final LauncherBinding binding;

    public LauncherBackHandler(LauncherBinding launcherBinding) {
        super(1);
        this.binding = launcherBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        // Reuses the button's listener so both exit paths stay identical.
        this.binding.backButton.callOnClick();
        return kotlin.Unit.INSTANCE;
    }
}
