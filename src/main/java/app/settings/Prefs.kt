/*
 * A thin pass-through to SettingsStore.INSTANCE, so reads and writes need SettingsStore.init
 * first.
 */
package app.settings

/** The ad counters' view of the settings store. */
object Prefs {
    fun <T> getV(key: String, defaultValue: T): T = SettingsStore.INSTANCE.get(key, defaultValue)

    fun setV(key: String, value: Any) = SettingsStore.INSTANCE.put(key, value)
}
