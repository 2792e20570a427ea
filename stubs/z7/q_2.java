package z7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapter: the review library's connection to the Play Store: {@code e} the requests waiting
 * (guarded by {@code f}), {@code k} the requests made, {@code b} its log, {@code a()} its handler.
 */
public final class q_2 {
    public final Context context;
    public final Object f = new Object();
    public final List<TaskCompletionSource> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final h_2 b = new h_2("ReviewService");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public q_2(Context context) {
        this.context = context;
    }

    public Handler a() {
        return handler;
    }
}
