package g8;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: the analytics connector. {@code a} registers a listener for an origin and answers its
 * handle, or null when the origin is refused; {@code c} logs an event.
 */
public interface a_2 {
    a_3 a(String origin, b_2 listener);

    void c(String origin, String name, Bundle params);

    /** A registration. */
    interface a_3 {
    }

    /** Hears the connector's messages. */
    interface b_2 {
        void a(int id, Bundle extras);
    }
}
