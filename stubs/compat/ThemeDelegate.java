package compat;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Adapter: AppCompatDelegate's default night mode as the code sets it by hand. {@code nightMode}
 * is the mode; the one active delegate applies it to AppCompatDelegate.
 */
public final class ThemeDelegate {
    public static int nightMode = AppCompatDelegate.getDefaultNightMode();
    public static final Object activeDelegatesLock = new Object();
    private static final ThemeDelegate APP_COMPAT = new ThemeDelegate();
    public static final List<WeakReference<ThemeDelegate>> activeDelegates =
            Collections.singletonList(new WeakReference<>(APP_COMPAT));

    public void applyDayNight() {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
