package e6;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for an ad-SDK internal, which can't be had here: a request to the ad service of Google
 * Play services. That service is not on this machine, so the request fails at once and an empty
 * reply is queued in {@code d}; {@code g} is when the request started and {@code b} logs an event.
 */
public final class xq1 {
    public final BlockingQueue<yr1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();

    public xq1(Context context, int mode, String first, String second, sq1 target) {
        d.add(new yr1());
    }

    public void b(int event, long start, Exception error) {
        Log.d("xq1", "event " + event + " after " + (System.currentTimeMillis() - start) + " ms", error);
    }
}
