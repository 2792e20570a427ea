package w3;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.database.PrivateDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import connection.ConnectionState;
import kotlin.reflect.KClass;

/**
 * Stand-in for the VPN core library and its service, which can't be had here. {@code s} is the
 * core: {@code b()} the app's context, {@code l(id)} switches profile. The service it runs carries
 * no traffic and builds no tunnel: started with a stored profile it goes Connecting → Connected,
 * a CLOSE broadcast takes it Stopping → Stopped, a RELOAD reconnects. Listeners hear each state.
 */
public final class c_2 {
    public static final c_2 s = new c_2();

    /** Hears the service's state and its message. */
    public interface StateListener {
        void onStateChanged(ConnectionState state, String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private Application app;
    private long profileId = -1;
    private ConnectionState state = ConnectionState.Idle;

    private c_2() {
    }

    /** A new process of the app starts here: the service is idle and no one listens yet. */
    public void init(Application application, KClass<?> activityClass) {
        app = application;
        state = ConnectionState.Idle;
        profileId = -1;
        listeners.clear();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.github.shadowsocks.CLOSE");
        filter.addAction("com.github.shadowsocks.RELOAD");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.github.shadowsocks.CLOSE".equals(intent.getAction())) {
                    stopService();
                } else {
                    startService();
                }
            }
        };
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }

    public Context b() {
        return app;
    }

    public void l(long id) {
        profileId = id;
    }

    public ConnectionState state() {
        return state;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** Starts the service on the chosen profile; without a stored profile it stops at once. */
    public void startService() {
        if (PrivateDatabase.profileDao.get(profileId) == null) {
            setState(ConnectionState.Stopped, "No profile selected");
            return;
        }
        setState(ConnectionState.Connecting, null);
        handler.post(() -> setState(ConnectionState.Connected, null));
    }

    private void stopService() {
        setState(ConnectionState.Stopping, null);
        handler.post(() -> setState(ConnectionState.Stopped, null));
    }

    private void setState(ConnectionState newState, String message) {
        state = newState;
        for (StateListener listener : listeners) {
            listener.onStateChanged(newState, message);
        }
    }
}
