package z1;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: turns each event it hears into a breadcrumb for its handlers. */
public final class t_2 implements m8.b_2, l8.b_2 {
    private final List<m8.a_2> handlers = new CopyOnWriteArrayList<>();

    @Override
    public void a(m8.a_2 handler) {
        handlers.add(handler);
    }

    @Override
    public void d(String name, Bundle params) {
        for (m8.a_2 handler : handlers) {
            // Each handler gets the event name and the Bundle's toString joined by a space, unlike
            // Crashlytics, which sends a prefixed JSON text.
            handler.a(name + " " + params);
        }
    }
}
