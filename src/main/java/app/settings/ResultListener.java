/*
 * Receives progress from a running speed test and keeps the latest download, upload and ping
 * values in three FloatRef holders shared with the task that started it. Each progress value is
 * rounded through AppStateHolder.roundToLocale with the app's resources before it is stored.
 * onStart copies the holders into SpeedTestUtil's static results and records the time, which
 * startTestIfIdle uses to keep tests at least two minutes apart.
 */
package app.settings;

import android.content.res.Resources;

import app.AppContextHolder;

import engine.SpeedTestManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class ResultListener extends SpeedTestManager.TestListener {
    public final FloatRef downloadHolder;
    public final FloatRef pingHolder;
    public final FloatRef uploadHolder;

    /**
     * The arguments come in the order download, upload, ping, so callers must pass the holders in
     * that order.
     */
    public ResultListener(FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3) {
        this.downloadHolder = floatRef;
        this.uploadHolder = floatRef2;
        this.pingHolder = floatRef3;
    }

    @Override
    public void onStart() {
        SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
        SpeedTestUtil.downloadSpeed = this.downloadHolder.element;
        SpeedTestUtil.uploadSpeed = this.uploadHolder.element;
        SpeedTestUtil.pingResult = this.pingHolder.element;
        // Clearing testRunning here lets startTestIfIdle run again once two minutes have passed
        // since lastTestTime.
        SpeedTestUtil.testRunning = false;
        SpeedTestUtil.lastTestTime = System.currentTimeMillis();
    }

    @Override
    public void onFinish() {
        SpeedTestUtil.INSTANCE.testRunning = false;
    }

    @Override
    public void onDownloadProgress(double d) {
        FloatRef floatRef = this.downloadHolder;
        Resources resources = AppContextHolder.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "MApp.resources");
        floatRef.element = AppStateHolder.roundToLocale(resources, d);
    }

    @Override
    public void onInfoReceived() {
    }

    @Override
    public void onPingProgress(double d) {
        FloatRef floatRef = this.pingHolder;
        Resources resources = AppContextHolder.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "MApp.resources");
        floatRef.element = AppStateHolder.roundToLocale(resources, d);
    }

    @Override
    public void onStatusChanged() {
    }

    @Override
    public void onUploadProgress(double d) {
        FloatRef floatRef = this.uploadHolder;
        Resources resources = AppContextHolder.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "MApp.resources");
        floatRef.element = AppStateHolder.roundToLocale(resources, d);
    }
}
