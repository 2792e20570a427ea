package l8;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: hears an analytics event; {@code d} takes its name and parameters. */
public interface b_2 {
    void d(String name, Bundle params);
}
