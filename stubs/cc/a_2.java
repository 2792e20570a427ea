package cc;

import android.util.Log;

/** Adapter: the code's short name for its logger; {@code a.k} logs an error. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public void k(Throwable error) {
        Log.e("App", "Error", error);
    }
}
