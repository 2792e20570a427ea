/*
 * Holds an activity fixed at construction and a mutable callback that starts null and can be set
 * or cleared later.
 */
package scan;

import android.app.Activity;

/** Set on PingResultHandler while an activity wants the scan's results; they are kept while its callback is set. */
public final class ScanResultListener {
    public final Activity activity;
    public Object callback;

    public ScanResultListener(Activity activity) {
        this.activity = activity;
    }
}
