/*
 * Routes each analytics event from the connector to one of two listeners by the "_o" value in its
 * "params" bundle: "clx" goes to clxEventListener, and anything else goes to fallbackListener.
 * AnalyticsConnectorCallback sets both fields after registering this listener, and until then
 * events are logged and dropped.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsEventListener implements g8.a_2.b_2 {
    public l8.b_2 clxEventListener;
    public l8.b_2 fallbackListener;

    public AnalyticsEventListener() {
    }

    @Override // g8.a_2.b_2
    public final void a(int i, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Events without a "name" are ignored. A missing params bundle becomes an empty one, so
        // its origin is null and the event goes to the fallback listener.
        String name = bundle.getString("name");
        if (name != null) {
            l8.b_2 listener = null;
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            String origin = params.getString("_o");
            if ("clx".equals(origin)) {
                listener = this.clxEventListener;
            } else {
                listener = this.fallbackListener;
            }
            if (listener != null) {
                listener.d(name, params);
            }
        }
    }
}
