package a5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This loads native ads: {@code a} loads for a request and answers on the main thread.
 */
public final class d_2 {
    private final a_2 builder;

    private d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.unitId == null || builder.unitId.isEmpty()) {
                if (builder.adListener != null) {
                    builder.adListener.listener.c(new k_2("No ad unit id"));
                }
            } else if (builder.loadedListener != null) {
                builder.loadedListener.listener.a(new m5.b_2(builder.adListener != null ? builder.adListener.listener : null));
            }
        });
    }

    /** The builder; {@code b} is the part that takes the listeners. */
    public static final class a_2 {
        public final a_2 b = this;
        final String unitId;
        e6.o20 loadedListener;
        f5.c3_2 adListener;

        public a_2(Context context, String unitId) {
            this.unitId = unitId;
        }

        public void g3(e6.o20 listener) throws RemoteException {
            this.loadedListener = listener;
        }

        public void C3(f5.c3_2 listener) throws RemoteException {
            this.adListener = listener;
        }

        /**
         * The options are ignored and the builder returns itself, whereas the SDK's builder
         * applies the native ad options it is given.
         */
        public a_2 b(m5.c_2 options) {
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
