package e6;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This is a native ad's image; {@code b} is its drawable.
 */
public final class l20 {
    public final Drawable b;

    public l20(Drawable drawable) {
        this.b = drawable;
    }
}
