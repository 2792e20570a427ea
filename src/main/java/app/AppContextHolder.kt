/*
 * Reading appContext before context is assigned throws UninitializedPropertyAccessException.
 */
package app

import android.content.Context

/** The application context, set by AppStartup.init before any screen reads it. */
object AppContextHolder {
    lateinit var context: Context

    val appContext: Context get() = context
}
