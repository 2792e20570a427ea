package app.settings;

import bb.h_2;

import config.HostConfig;
import config.SpeedConfig;

import engine.SpeedTestManager;

import hb.a_2;
import hb.p;

import ib.u_2;

import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import va.l_2;

import za.d_2;

import java.util.ArrayList;

@bb.e_2(c = "com.zennora.manage.boost.ext.SpeedTestUtil$startTest$1", f = "SpeedTestUtil.kt", l = {}, m = "invokeSuspend")
public final class StartTestTask extends h_2 implements p {
    public final u_2 $downloadHolder;
    public final u_2 $pingHolder;
    public final u_2 $uploadHolder;

    @Override
    public final Object j(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        u_2 floatRef = this.$downloadHolder;
        u_2 floatRef2 = this.$uploadHolder;
        u_2 floatRef3 = this.$pingHolder;
        l_2 unit = l_2.a;
        new StartTestTask(floatRef, floatRef2, floatRef3, continuation).p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        try {
            i3.e_2.g(obj);
            SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
            a_2 action = new StartTestAction(this.$downloadHolder, this.$uploadHolder, this.$pingHolder);
            try {
                // The previous manager is reset first. A failure is logged so replacement still
                // happens.
                SpeedTestUtil.testManager.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            SpeedTestUtil.testManager = new SpeedTestManager();
            SpeedTestUtil.testManager.setSpeedConfig(new SpeedConfig(new JSONObject(speedTestUtil.readAsset("SpeedConfig.json"))));
            SpeedTestUtil.testManager.setHostConfig(new HostConfig(new JSONObject(speedTestUtil.readAsset("HostConfig.json"))));
            // pointList must hold a JSON array with one ServerInfo object per element. Malformed
            // JSON throws out of p through rethrow.
            JSONArray array = new JSONArray((String) SpeedTestSettings.pointList.getValue(null, SpeedTestSettings.delegates[0]));
            ArrayList list = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                list.add(new ServerInfo(array.getJSONObject(i)));
            }
            SpeedTestUtil.testManager.addServers((ServerInfo[]) list.toArray(new ServerInfo[0]));
            // Must follow addServers, because the action may copy testManager's servers into the
            // cached list.
            action.d();
            return l_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Holders are stored as download, upload, ping and handed on in that order.
    public StartTestTask(u_2 floatRef, u_2 floatRef2, u_2 floatRef3, d_2<? super StartTestTask> continuation) {
        super(2, (d_2) continuation);
        this.$downloadHolder = floatRef;
        this.$uploadHolder = floatRef2;
        this.$pingHolder = floatRef3;
    }

    @Override
    public final d_2<l_2> a(Object obj, d_2<?> continuation) {
        return (d_2<l_2>) (d_2) new StartTestTask(this.$downloadHolder, this.$uploadHolder, this.$pingHolder, (d_2) continuation);
    }

    // Lets checked exceptions pass through a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
