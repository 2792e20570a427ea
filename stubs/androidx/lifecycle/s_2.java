package androidx.lifecycle;

import android.app.Application;

/** Adapter: {@code a} is an owner's lifecycleScope; {@code s} holds the application instance. */
public final class s_2 {
    public static Application s;

    private s_2() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
