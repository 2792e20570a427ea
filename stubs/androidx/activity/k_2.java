package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Adapter: {@code a} is OnBackPressedDispatcherKt.addCallback, with the callback as a {@link j_2}. */
public final class k_2 {
    private k_2() {
    }

    public static j_2 a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, Function1 onBackPressed) {
        j_2 callback = new j_2(enabled, onBackPressed);
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
