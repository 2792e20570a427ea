package androidx.lifecycle;

import android.app.Application;

/** Adapter: {@code s} holds the application instance. */
public final class s_2 {
    public static Application s;

    private s_2() {
    }
}
