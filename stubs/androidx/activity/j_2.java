package androidx.activity;

import kotlin.jvm.functions.Function1;

/** Adapter: the code's short name for an {@link OnBackPressedCallback} that hands each back press to a function. */
public final class j_2 extends OnBackPressedCallback {
    private final Function1 onBackPressed;

    public j_2(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
