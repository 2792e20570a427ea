package i5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This is an interstitial test ad: {@code a} loads one, {@code b} sets its callback,
 * {@code d} shows it, which reports shown, then dismissed.
 */
public final class a_2 {
    private a5.j_2 callback;

    private a_2() {
    }

    public static void a(Context context, String unitId, a5.e_2 request, android.support.v4.media.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.c(new a5.k_2("No ad unit id"));
            } else {
                loadCallback.d(new a_2());
            }
        });
    }

    public void b(a5.j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        a5.j_2 shown = callback;
        if (shown == null) {
            return;
        }
        shown.D();
        // Dismissal comes on the next main-loop turn without the user, unlike a real interstitial,
        // which stays shown until it is closed.
        new Handler(Looper.getMainLooper()).post(shown::z);
    }
}
