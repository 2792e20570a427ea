package l8;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: hands each event on to the connector's event logger. */
public final class c_2 implements a_2, b_2 {
    private final n5.j0_2 eventLogger;

    public c_2(n5.j0_2 eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public void d(String name, Bundle params) {
        eventLogger.a(name, params);
    }
}
