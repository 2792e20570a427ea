package y7;

import android.app.PendingIntent;

import java.lang.reflect.Method;

/**
 * Adapter: the review library's {@link com.google.android.play.core.review.ReviewInfo}: {@code a}
 * its confirmation intent, {@code b} whether the flow does nothing (read from its own accessors).
 */
public final class ReviewInfo {
    private final com.google.android.play.core.review.ReviewInfo info;

    public ReviewInfo(com.google.android.play.core.review.ReviewInfo info) {
        this.info = info;
    }

    public PendingIntent a() {
        return (PendingIntent) call("zza");
    }

    public boolean b() {
        return (Boolean) call("zzb");
    }

    private Object call(String name) {
        try {
            Method method = com.google.android.play.core.review.ReviewInfo.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
