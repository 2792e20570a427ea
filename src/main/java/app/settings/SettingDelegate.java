package app.settings;

import kotlin.reflect.KProperty;

/**
 * Property delegate that reads and writes a value in SettingsStore under a
 * key, falling back to a default value.
 */
public final class SettingDelegate<T> {
    public final String key;
    public final T defaultValue;

    public SettingDelegate(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        var store = SettingsStore.INSTANCE;
        // thisRef and property are ignored. Only key selects the stored value.
        return store.get(key, defaultValue);
    }

    public final void setValue(KProperty property, Object value) {
        // value is taken as Object, and nothing here ensures it matches type T.
        SettingsStore.INSTANCE.put(key, value);
    }
}
