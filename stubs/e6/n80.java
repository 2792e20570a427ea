package e6;

import android.util.Log;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This logs the SDK's errors.
 */
public final class n80 {
    private n80() {
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
