/*
 * Starts the application: it initialises the settings store, sets the shared theme night mode to 1
 * and reapplies it to every live theme delegate, and publishes the application instance. It then
 * initialises the app services, the startup step and the initializer, in that order. WorkManager
 * takes its configuration from the same services object, and configuration changes are forwarded
 * to it.
 */
package com.zennora.manage.boost;

import android.app.Application;
import android.content.res.Configuration;

import androidx.lifecycle.s_2;

import boot.AppInitializer;

import com.zennora.manage.boost.ac.MainActivity;

import compat.ThemeDelegate;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import services.AppServices;

import app.settings.SettingsStore;

import startup.AppStartup;

// manager app class
public final class ManagerApp extends Application implements androidx.work.Configuration.Provider {
  /**
   * Singleton services object used in three places: initialisation in onCreate, the WorkManager
   * configuration and configuration-change handling.
   */
  public final AppServices appServices = AppServices.INSTANCE;

  @Override
  public final void onCreate() {
    super.onCreate();
    SettingsStore.init(this);
    int currentMode = ThemeDelegate.nightMode;
    // switch the night mode to 1 and re-apply it to every live delegate
    if (ThemeDelegate.nightMode != 1) {
      ThemeDelegate.nightMode = 1;
      // The lock guards the shared delegate list while it is walked. Weak entries whose delegate
      // has already been collected return null and are skipped, so only live delegates reapply the
      // mode.
      synchronized (ThemeDelegate.activeDelegatesLock) {
        for (WeakReference<ThemeDelegate> reference : ThemeDelegate.activeDelegates) {
          ThemeDelegate delegate = reference.get();
          if (delegate != null) {
            delegate.applyDayNight();
          }
        }
      }
    }
    // share the application instance
    s_2.s = this;
    appServices.init(this, Reflection.getOrCreateKotlinClass(MainActivity.class));
    AppStartup.init(this);
    AppInitializer.INSTANCE.start(this, null);
  }

  @Override
  public final androidx.work.Configuration getWorkManagerConfiguration() {
    return appServices.getWorkConfiguration();
  }

  // configuration changed :-
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    Intrinsics.checkNotNullParameter(configuration, "newConfig");
    super.onConfigurationChanged(configuration);
    appServices.onConfigurationChanged();
  }
}
