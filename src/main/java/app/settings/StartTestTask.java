/*
 * Runs the test coroutine launched by startTestIfIdle. It drops the old testManager and builds a
 * new one from the two JSON assets and the stored point list. It then runs StartTestAction on the
 * same thread to pick a server and start the test. The three holders pass through unchanged, so
 * the action's listener writes into the same FloatRefs the launcher created.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import config.HostConfig;
import config.SpeedConfig;

import engine.SpeedTestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.FloatRef;

import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.ext.SpeedTestUtil$startTest$1", f = "SpeedTestUtil.kt", l = {}, m = "invokeSuspend")
public final class StartTestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatRef downloadHolder;
    public final FloatRef pingHolder;
    public final FloatRef uploadHolder;

    // Runs the body at once on the calling thread, using a copy that carries the same holders; the
    // body never suspends, so Unit is returned.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FloatRef floatRef = this.downloadHolder;
        FloatRef floatRef2 = this.uploadHolder;
        FloatRef floatRef3 = this.pingHolder;
        Unit unit = Unit.INSTANCE;
        new StartTestTask(floatRef, floatRef2, floatRef3, continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
            // The action is created first but invoked only after the new manager holds its
            // servers.
            Function0 action = new StartTestAction(this.downloadHolder, this.uploadHolder, this.pingHolder);
            // A failing reset of the old manager is only printed, so the replacement still
            // happens.
            try {
                SpeedTestUtil.testManager.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SpeedTestUtil.testManager = new SpeedTestManager();
            // Errors from reading the assets or parsing their JSON propagate out of the coroutine
            // through rethrow.
            SpeedTestUtil.testManager.setSpeedConfig(new SpeedConfig(new JSONObject(speedTestUtil.readAsset("SpeedConfig.json"))));
            SpeedTestUtil.testManager.setHostConfig(new HostConfig(new JSONObject(speedTestUtil.readAsset("HostConfig.json"))));
            // pointList must hold a JSON array with one ServerInfo object per element. Malformed
            // JSON throws out of invokeSuspend through rethrow.
            JSONArray array = new JSONArray((String) SpeedTestSettings.pointList.getValue(null, SpeedTestSettings.delegates[0]));
            ArrayList list = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // Each array element becomes one ServerInfo; an element that is not an object
                // makes getJSONObject throw.
                list.add(new ServerInfo(array.getJSONObject(i)));
            }
            // An empty array adds no servers, which leaves the random fallback in StartTestAction
            // with nothing to pick.
            SpeedTestUtil.testManager.addServers((ServerInfo[]) list.toArray(new ServerInfo[0]));
            action.invoke();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The holders are stored as download, upload, ping, and create and invoke keep that order.
    public StartTestTask(FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, Continuation<? super StartTestTask> continuation) {
        super(2, (Continuation) continuation);
        this.downloadHolder = floatRef;
        this.uploadHolder = floatRef2;
        this.pingHolder = floatRef3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartTestTask(this.downloadHolder, this.uploadHolder, this.pingHolder, (Continuation) continuation);
    }

    // Lets checked exceptions pass through a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
