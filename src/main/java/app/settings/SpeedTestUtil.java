/*
 * Holds the app-wide speed test state in static fields and starts the two background flows.
 * testFlowOfThree launches InitConfigTask, which picks a server on pendingTestManager, and
 * startTestIfIdle launches StartTestTask, which runs a test on testManager. Both coroutines run on
 * the IO dispatcher in the process lifecycle scope, and ResultListener writes its results back
 * into the speed fields here.
 */
package app.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppContextHolder;


import engine.SpeedTestManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.ServerInfo;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class SpeedTestUtil {
    public static float downloadSpeed;
    public static final SpeedTestUtil INSTANCE = new SpeedTestUtil();
    /**
     * Set by the ping round or restored from settings; StartTestAction uses it first and picks a
     * random server only when it is null.
     */
    public static ServerInfo selectedServer;
    public static SpeedTestManager pendingTestManager = new SpeedTestManager();
    public static float pingResult;
    public static SpeedTestManager testManager = new SpeedTestManager();
    public static long lastTestTime;
    public static boolean testRunning;
    /**
     * Created empty on first access and returned as the same list afterwards; StartTestAction
     * fills it once.
     */
    public static final Lazy serverList$delegate = LazyKt.lazy(EmptyListFactory.INSTANCE);
    public static float uploadSpeed;

    public static final ArrayList<ServerInfo> getServerList() {
        return (ArrayList) serverList$delegate.getValue();
    }

    public final void startTestIfIdle() {
        // Proceeds only when no test is running and more than 120000 ms have passed. For example,
        // a lastTestTime of 1000 blocks calls until after 121000, while the initial value 0 lets
        // the first call through.
        if (!testRunning && System.currentTimeMillis() - lastTestTime > 120000L) {
            // Set before the launch so that a second call made in the meantime is skipped.
            testRunning = true;
            // The three holders, for download, upload and ping, are shared by the task, the action
            // and the listener.
            FloatRef floatRef = new FloatRef();
            FloatRef floatRef2 = new FloatRef();
            FloatRef floatRef3 = new FloatRef();
            LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
            Intrinsics.checkNotNullExpressionValue(processLifecycleOwner, "get()");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(processLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartTestTask(floatRef, floatRef2, floatRef3, null));
        }
    }

    /**
     * The "initConfig" task: loads the configs, pings the default servers and keeps the fastest,
     * then starts a test on it. Launched the way startTestIfIdle launches StartTestTask.
     */
    public static void testFlowOfThree() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitConfigTask(null));
    }

    public final String readAsset(String str) throws IOException {
        String str2 = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(AppContextHolder.context.getAssets().open(str)));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // Lines are joined with no separator, so line breaks are dropped from the
                    // result.
                    str2 = str2 + readLine;
                } else {
                    bufferedReader.close();
                    return str2;
                }
            }
        } catch (EOFException e) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            return "";
        } catch (Throwable th) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw th;
        }
    }
}
