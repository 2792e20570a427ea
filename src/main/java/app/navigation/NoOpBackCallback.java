package app.navigation;

import androidx.activity.OnBackPressedCallback;
import ib.Intrinsics;
import ib.Lambda;
import va.Unit;
import hb.Function1;

/**
 * Back handler that handles the gesture and does nothing, so back does not leave the current
 * screen.
 */
public final class NoOpBackCallback extends Lambda implements Function1 {
    public static final NoOpBackCallback INSTANCE = new NoOpBackCallback();

    public NoOpBackCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object callback) {
        Intrinsics.f((OnBackPressedCallback) callback, "$this$addCallback");
        return Unit.a;
    }
}
