/*
 * Has one method, so a lambda can serve as a listener.
 */
package datastore;

import app.settings.SettingsStore;

/** Hears each change that SettingsStore.put makes. */
public interface SettingsChangeListener {
    void onSettingChanged(SettingsStore store, String key);
}
