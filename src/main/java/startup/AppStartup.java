/*
 * Stores the application in the static AppContextHolder.context. init must run before anything
 * reads that field.
 */
package startup;

import android.app.Application;

import app.AppContextHolder;

/** Start-up work that every screen relies on. */
public final class AppStartup {
    private AppStartup() {
    }

    public static void init(Application application) {
        AppContextHolder.context = application;
    }
}
