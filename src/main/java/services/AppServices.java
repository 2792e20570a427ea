/*
 * A single eager instance passes the application and activity class on to w3.c_2.s and supplies a
 * WorkManager Configuration built with all builder defaults. onConfigurationChanged does nothing.
 */
package services;

import android.app.Application;

import androidx.work.Configuration;

import kotlin.reflect.KClass;

/** The app's services: the VPN core (w3.c_2) and WorkManager's configuration. */
public final class AppServices {
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    public static final AppServices INSTANCE = new AppServices();

    private AppServices() {
    }

    /** Hands the application and the activity its notifications open to the VPN core. */
    public void init(Application application, KClass<?> activityClass) {
        w3.c_2.s.init(application, activityClass);
    }

    public Configuration getWorkConfiguration() {
        // Builds a new default Configuration on every call, with nothing customised.
        return new Configuration.Builder().build();
    }

    public void onConfigurationChanged() {
    }
}
