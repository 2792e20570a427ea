package m5;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This is a native test ad: {@code d} headline, {@code b} body, {@code c} action text,
 * {@code e} icon, {@code f} media, {@code a} destroys it; a click on its action reports to its listener.
 */
public final class b_2 {
    private final a5.c_2 listener;
    private boolean destroyed;

    public b_2(a5.c_2 listener) {
        this.listener = listener;
    }

    public void a() {
        destroyed = true;
    }

    public String b() {
        return "This is a test ad body.";
    }

    public String c() {
        return "Test ad action";
    }

    public String d() {
        return "Test ad";
    }

    public Object e() {
        return new e6.l20(new ColorDrawable(Color.rgb(0x6a, 0x4c, 0x93)));
    }

    public Object f() {
        return this;
    }

    void click() {
        if (!destroyed && listener != null) {
            listener.x();
        }
    }

    /** Hears a loaded native ad. */
    public interface LoadedListener {
        void a(b_2 ad);
    }
}
