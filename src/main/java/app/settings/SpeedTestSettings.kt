/*
 * Declares each setting as a SettingDelegate with its key and default. It keeps their KProperty
 * references in delegates, so helpers callable from Java can pass one without Kotlin delegation
 * syntax.
 */
package app.settings

import kotlin.reflect.KProperty

/** The speed-test servers used until the setting is changed: the local test server (see README). */
const val DEFAULT_POINTS =
    """[{"name":"Local test server","server":"http://127.0.0.1:8765/","pingURL":"ping","dlURL":"download","ulURL":"upload"}]"""

/** Settings of the speed test, the remote config and the install referrer, each kept in SettingsStore. */
object SpeedTestSettings {
    /**
     * The default is a JSON array with one entry holding a name, a server base, and ping, download
     * and upload paths.
     */
    @JvmField val pointList = SettingDelegate("pointList", DEFAULT_POINTS)
    @JvmField val defaultPointConfig = SettingDelegate("defaultPointConfig", "")
    @JvmField val defaultIP = SettingDelegate("defaultIP", "[]")
    @JvmField val homeShow = SettingDelegate("homeShow", "")
    @JvmField val isRefer = SettingDelegate("isRefer", false)
    @JvmField val showFirstV = SettingDelegate("showFirstV", false)
    @JvmField val serviceMode = SettingDelegate("serviceMode", "vpn")
    @JvmField val showDis = SettingDelegate("showDis", false)

    /** The properties in the order callers index them. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val delegates: Array<KProperty<Any?>> = arrayOf(
        ::pointList, ::defaultPointConfig, ::defaultIP, ::homeShow, ::isRefer, ::showFirstV, ::serviceMode, ::showDis
    ) as Array<KProperty<Any?>>

    /**
     * Index 4 must stay isRefer and index 7 must stay showDis. Reordering delegates would hand
     * setRefer and the top-level showDis getter the wrong property.
     */
    @JvmStatic
    fun setRefer(value: Boolean) = isRefer.setValue(delegates[4], value)
}

/** Whether disabled ad slots may show anyway. */
val showDis: Boolean get() = SpeedTestSettings.showDis.getValue(null, SpeedTestSettings.delegates[7])
