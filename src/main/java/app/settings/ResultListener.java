package app.settings;

import android.content.res.Resources;

import app.AppContextHolder;

import engine.SpeedTestManager;

import ib.i_2;
import ib.u_2;

/**
 * Fills the shared holders with rounded progress values. onStart copies the holders into
 * SpeedTestUtil's statics and stamps lastTestTime, which startTestIfIdle uses to allow a run only
 * two minutes later.
 */
public final class ResultListener extends SpeedTestManager.TestListener {
    public final u_2 $downloadHolder;
    public final u_2 $pingHolder;
    public final u_2 $uploadHolder;

    /**
     * Argument order is download, upload, ping, the same order StartTestTask and StartTestAction
     * pass.
     */
    public ResultListener(u_2 floatRef, u_2 floatRef2, u_2 floatRef3) {
        this.$downloadHolder = floatRef;
        this.$uploadHolder = floatRef2;
        this.$pingHolder = floatRef3;
    }

    @Override
    public void onStart() {
        SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
        SpeedTestUtil.downloadSpeed = this.$downloadHolder.s;
        SpeedTestUtil.uploadSpeed = this.$uploadHolder.s;
        SpeedTestUtil.pingResult = this.$pingHolder.s;
        SpeedTestUtil.testRunning = false;
        SpeedTestUtil.lastTestTime = System.currentTimeMillis();
    }

    @Override
    public void onFinish() {
        SpeedTestUtil.INSTANCE.testRunning = false;
    }

    @Override
    public void onDownloadProgress(double d) {
        // Rounding uses the app's resources, so the stored value follows the current locale.
        u_2 floatRef = this.$downloadHolder;
        Resources resources = AppContextHolder.context.getResources();
        i_2.e(resources, "MApp.resources");
        floatRef.s = AppStateHolder.roundToLocale(resources, d);
    }

    @Override
    public void onInfoReceived() {
    }

    @Override
    public void onPingProgress(double d) {
        u_2 floatRef = this.$pingHolder;
        Resources resources = AppContextHolder.context.getResources();
        i_2.e(resources, "MApp.resources");
        floatRef.s = AppStateHolder.roundToLocale(resources, d);
    }

    @Override
    public void onStatusChanged() {
    }

    @Override
    public void onUploadProgress(double d) {
        u_2 floatRef = this.$uploadHolder;
        Resources resources = AppContextHolder.context.getResources();
        i_2.e(resources, "MApp.resources");
        floatRef.s = AppStateHolder.roundToLocale(resources, d);
    }
}
