/*
 * A single instance wraps the "settings" SharedPreferences file. init must run before get or put,
 * or preferences is still null. put picks the typed editor call from the value's class, applies
 * the edit, then tells every registered listener the key.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import datastore.SettingsChangeListener;

/** The app's settings, kept in SharedPreferences so they last across restarts; listeners hear each change. */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    public final Set<SettingsChangeListener> listeners = new CopyOnWriteArraySet<>();
    private SharedPreferences preferences;

    public static void init(Context context) {
        INSTANCE.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The stored value, or the default when the key holds none. */
    public <T> T get(String key, T defaultValue) {
        // getAll finds a key stored under any type. Because the cast is unchecked, a stored type
        // unlike the default's fails only where the caller uses the value.
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types are stored as text: a Double 1.5 becomes the string "1.5" and reads back
            // as a String. A null removes the key, so get then returns the default.
            editor.putString(key, value != null ? value.toString() : null);
        }
        editor.apply();
        // Listeners run after apply has updated memory, so a get inside onSettingChanged sees the
        // new value. The copy-on-write set lets listeners unregister during this loop.
        for (SettingsChangeListener listener : listeners) {
            listener.onSettingChanged(this, key);
        }
    }
}
