package y7;

import android.os.Handler;
import android.os.Looper;

/** Adapter: the review manager over its service ({@code a}); {@code b} is the handler results come on. */
public final class f_2 {
    public final i_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(i_2 service) {
        this.a = service;
    }
}
