/*
 * Back-press body that does nothing beyond checking its argument. A single shared INSTANCE is
 * enough because it captures no state.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBackCallback extends Lambda implements Function1 {
    public static final NoOpBackCallback INSTANCE = new NoOpBackCallback();

    public NoOpBackCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object callback) {
        // Throws NullPointerException only if the callback is null; otherwise the press ends here
        // without any action.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
        return Unit.INSTANCE;
    }
}
