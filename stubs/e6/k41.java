package e6;

import android.util.Log;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: the log; {@code t} is its instance, {@code b} logs a message, {@code e} an error. */
public final class k41 {
    public static final k41 t = new k41();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
