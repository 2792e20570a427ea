/*
 * Runs the setup coroutine that SpeedTestUtil.testFlowOfThree launches. It restores the last
 * chosen server from the stored setting and replaces pendingTestManager with a new
 * SpeedTestManager built from the two JSON assets. It then registers the default servers and, when
 * any were found, starts a ping round over them. The manager's state field orders these steps: 0
 * means no servers, 1 means servers added, 2 means selection running and higher values mean a
 * server was picked, and each step checks it under the manager's lock. The round reports back
 * through a callback that stores and saves the chosen server, then asks SpeedTestUtil to start a
 * test.
 */
package app.settings;

import app.AppContextHolder;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import config.HostConfig;
import config.SpeedConfig;

import engine.PingRound;
import engine.SpeedTestManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import model.ServerInfo;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.StringWriter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.ext.SpeedTestUtil$initConfig$1", f = "SpeedTestUtil.kt", l = {}, m = "invokeSuspend")
public final class InitConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Builds a new task with the given continuation and runs its body at once on the calling
    // thread; the first argument is ignored, and Unit is returned because the body never suspends.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        new InitConfigTask(continuation).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Throws if the resumed result carries a failure, before any setting is read.
            ResultKt.throwOnFailure(obj);
            SettingDelegate settingDelegate = SpeedTestSettings.defaultPointConfig;
            // An empty stored string means no server was saved, so selectedServer keeps its
            // current value; a malformed saved value is only printed and setup continues without
            // it.
            if (((String) settingDelegate.getValue(null, SpeedTestSettings.delegates[1])).length() > 0) {
                try {
                    SpeedTestUtil.selectedServer = new Gson().fromJson((String) settingDelegate.getValue(null, SpeedTestSettings.delegates[1]), ServerInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The old manager is reset before it is dropped; a failing reset is only printed, so
            // the new manager is still built.
            try {
                SpeedTestUtil.pendingTestManager.reset();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            SpeedTestUtil.pendingTestManager = new SpeedTestManager();
            // Each asset is read whole into one string; an unreadable or malformed file throws out
            // of the task through rethrow.
            SpeedTestUtil.pendingTestManager.setSpeedConfig(new SpeedConfig(new JSONObject(SpeedTestUtil.INSTANCE.readAsset("SpeedConfig.json"))));
            SpeedTestUtil.pendingTestManager.setHostConfig(new HostConfig(new JSONObject(SpeedTestUtil.INSTANCE.readAsset("HostConfig.json"))));
            SpeedTestManager speedTestManager = SpeedTestUtil.pendingTestManager;
            boolean added;
            // Moving 0 to 1 marks that servers are being added, and any state above 1 means
            // selection has already begun, so adding is refused.
            synchronized (speedTestManager.lock) {
                if (speedTestManager.state == 0) {
                    speedTestManager.state = 1;
                }
                if (speedTestManager.state > 1) {
                    throw new IllegalStateException("Cannot add test points at this moment");
                }
                // A null result leaves added false, which skips the ping round and leaves the
                // manager in state 1.
                ServerInfo[] defaultServers = SpeedTestManager.DefaultServers.load();
                if (defaultServers != null) {
                    speedTestManager.addServers(defaultServers);
                    added = true;
                } else {
                    added = false;
                }
            }
            if (added) {
                SpeedTestManager selectionManager = SpeedTestUtil.pendingTestManager;
                // Runs when the ping round reports a server, which may be null; it sets
                // selectedServer, saves it as JSON in the same setting read at startup, and then
                // calls startTestIfIdle, which skips the test if one is running or the last one is
                // under two minutes old.
                SpeedTestManager.SelectionCallback selectionCallback = new SpeedTestManager.SelectionCallback() {
                    @Override
                    public void onServerSelected(ServerInfo serverInfo) {
                        SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
                        SpeedTestUtil.selectedServer = serverInfo;
                        Gson gson = new Gson();
                        String json;
                        // A null server is serialized as a JSON null rather than skipped, so the
                        // saved setting is always overwritten.
                        if (serverInfo == null) {
                            StringWriter writer = new StringWriter();
                            try {
                                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
                            } catch (IOException e) {
                                // The callback declares no checked exceptions, so an IOException
                                // from the writer is wrapped in an unchecked one.
                                throw new JsonIOException(e);
                            }
                            json = writer.toString();
                        } else {
                            StringWriter writer = new StringWriter();
                            try {
                                gson.toJson(serverInfo, ServerInfo.class, gson.newJsonWriter(writer));
                            } catch (IOException e) {
                                throw new JsonIOException(e);
                            }
                            json = writer.toString();
                        }
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(selected)");
                        SpeedTestSettings.defaultPointConfig.setValue(SpeedTestSettings.delegates[1], json);
                        speedTestUtil.startTestIfIdle();
                    }
                };
                // Selection is allowed only from state 1: state 0 has no servers, 2 means a round
                // is already running, and higher values mean a server was already picked.
                synchronized (selectionManager.lock) {
                    int state = selectionManager.state;
                    if (state == 0) {
                        throw new IllegalStateException("No test points added");
                    } else if (state == 2) {
                        throw new IllegalStateException("Server selection is in progress");
                    } else if (state > 2) {
                        throw new IllegalStateException("Server already selected");
                    } else {
                        // Setting 2 before the round is built makes a second call fail with the
                        // in-progress message.
                        selectionManager.state = 2;
                        ServerInfo[] servers;
                        // This thread already holds the lock and Java monitors are reentrant, so
                        // the inner block does not wait; the servers are copied to an array so the
                        // round works on a fixed list.
                        synchronized (selectionManager.lock) {
                            servers = selectionManager.servers.toArray(new ServerInfo[0]);
                        }
                        // The run config's pointCount is passed to the round together with the
                        // server snapshot and the callback.
                        int pointCount = selectionManager.runConfig.pointCount;
                        PingRound pingRound = new PingRound(selectionManager, servers, pointCount, selectionCallback);
                        selectionManager.pingRound = pingRound;
                        if (pingRound.state == 0) {
                            pingRound.state = 1;
                            // Each server's ping is set to -1 before pinging starts, clearing any
                            // earlier measurement.
                            for (ServerInfo serverInfo : pingRound.servers) {
                                serverInfo.ping = -1.0f;
                            }
                            // Six pingNext calls start the round; this count is fixed here and is
                            // not taken from pointCount.
                            for (int i = 0; i < 6; i++) {
                                pingRound.pingNext();
                            }
                        } else {
                            throw new IllegalStateException("Already started");
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including JSON and asset errors, reaches the coroutine with its
            // type unchanged.
            throw rethrow(thrown);
        }
    }

    // The arity of 2 matches Function2; the continuation may be null, which is what
    // testFlowOfThree passes.
    public InitConfigTask(Continuation<? super InitConfigTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new task; there are no captured values to copy.
        return (Continuation<Unit>) (Continuation) new InitConfigTask((Continuation) continuation);
    }

    // Lets checked exceptions pass through a method that declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
