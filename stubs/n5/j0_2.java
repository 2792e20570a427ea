package n5;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: logs events through the connector under the clx origin. */
public final class j0_2 {
    private final g8.a_2 connector;

    public j0_2(g8.a_2 connector) {
        this.connector = connector;
    }

    public void a(String name, Bundle params) {
        connector.c("clx", name, params);
    }
}
