/*
 * Drives MainActivity under Robolectric as a user would. The constructor sets up the simulated
 * device: location on and granted, VPN consent given, process-wide app state reset. It then starts
 * the activity and, if Wi-Fi is connected, calls the activity's network callbacks at once. wifi()
 * sets up the device's Wi-Fi before or during a run. Only one driver is live at a time, held in
 * last, which wifi() and closeLast() read. Time advances in 100 ms steps of both real time and
 * main-looper time, and tap/back/text find views by their id names among the visible views.
 */
package flows;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.zennora.manage.boost.ac.MainActivity;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import nav.HostNavControllerKt;

/** Drives the app as a user does: starts MainActivity, lets app time pass, taps views by id name. */
public final class AppDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppDriver() {
        // With the choreographer paused, frames come only as advance moves the main looper's
        // clock.
        ShadowChoreographer.setPaused(true);
        // The host: a device with location on and granted, and VPN consent already given.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowVpnService.setPrepareResult(null);
        // The app's process-wide state starts anew, as in a new process.
        app.settings.AppStateHolder.initialized = false;
        app.settings.AppStateHolder.state = connection.ConnectionState.Idle;
        // setup takes the activity through create, start and resume, so its callbacks and
        // receivers are registered by the time the next line runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // A device answers a new network callback at once for the network that is connected.
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi state comes from the last wifi() call, so a test must call wifi(true) before
        // start for a network to be present from the first frame.
        if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            answerNetworkCallbacks(cm, true);
        }
    }

    /** The name of the host's Wi-Fi network. */
    public static final String WIFI_NAME = "HostNet";
    /** Its channel's frequency in MHz (channel 1). */
    public static final int WIFI_FREQUENCY = 2412;
    /**
     * One network object is used for every callback, so the app sees onAvailable and onLost for
     * the same network.
     */
    private static final Network WIFI_NETWORK = ShadowNetwork.newInstance(100);

    /**
     * The host's Wi-Fi: connected to WIFI_NAME or not. As a device does, it says so with the sticky
     * network-state broadcast and, to an app that is running, through its network callbacks.
     */
    public static void wifi(boolean connected) {
        Application application = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        DhcpInfo dhcp = new DhcpInfo();
        // The gateway is non-zero only while connected; the app reads it from the DHCP info.
        dhcp.gateway = connected ? 0x0100007f : 0;
        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        WifiInfo.Builder wifiInfo = new WifiInfo.Builder();
        if (connected) {
            // With no SSID when disconnected, the built info carries no network name.
            wifiInfo.setSsid(WIFI_NAME.getBytes(StandardCharsets.UTF_8));
        }
        WifiInfo connectionInfo = wifiInfo.build();
        if (connected) {
            // The frequency is set by reflection on the built info; the router screen later shows
            // it as "2412Mhz".
            ReflectionHelpers.callInstanceMethod(connectionInfo, "setFrequency", ClassParameter.from(int.class, WIFI_FREQUENCY));
        }
        shadowOf(wifiManager).setConnectionInfo(connectionInfo);
        // A sticky broadcast stays available, so a receiver that registers after this call still
        // gets the latest state.
        application.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        // The callbacks are called only while an app is running; before start, the constructor
        // calls them instead.
        if (last != null) {
            answerNetworkCallbacks(cm, connected);
        }
    }

    /**
     * The connected network as the app's network callbacks hear of it: available, Wi-Fi transport
     * with its signal, and a link whose DNS server is on loopback; or lost.
     */
    private static void answerNetworkCallbacks(ConnectivityManager cm, boolean connected) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (!connected) {
                callback.onLost(WIFI_NETWORK);
                continue;
            }
            // The calls come in the order a device sends them: available, then capabilities with a
            // -55 Wi-Fi signal, then link properties.
            callback.onAvailable(WIFI_NETWORK);
            callback.onCapabilitiesChanged(WIFI_NETWORK, new NetworkCapabilities.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).setSignalStrength(-55).build());
            LinkProperties link = new LinkProperties();
            // The loopback DNS server becomes the app's tag, as SettingsAndNetworkTest shows for
            // onLinkPropertiesChanged.
            link.addDnsServer(InetAddress.getLoopbackAddress());
            callback.onLinkPropertiesChanged(WIFI_NETWORK, link);
        }
    }

    /**
     * The most recent driver, or null once closeLast has run; wifi() uses it to tell whether an
     * app is running.
     */
    private static AppDriver last;

    public static AppDriver start() {
        last = new AppDriver();
        return last;
    }

    /**
     * Closes the app the test started, so that its screens stop observing the app's process-wide
     * state before the next test starts the app anew. Call it after each test.
     */
    public static void closeLast() {
        if (last != null) {
            // Tears down in lifecycle order, so the activity unregisters its receivers and
            // callbacks; setting last to null makes a second call do nothing.
            last.controller.pause().stop().destroy();
            last = null;
        }
    }

    /** Starts the app and waits out the launcher, so the home screen shows. */
    public static AppDriver startAtHome() {
        AppDriver driver = start();
        // 13 s is just past the launcher's 12 s.
        driver.advance(13);
        return driver;
    }

    /**
     * Lets the app time pass in 100 ms frames. Real time passes too: delays inside
     * launchWhenResumed run on kotlinx's own timer thread.
     */
    public AppDriver advance(double seconds) {
        // Each step sleeps for real and then idles the looper by the same amount; advance(0.25),
        // for example, runs steps of 100, 100 and 50 ms.
        for (long left = (long) (seconds * 1000); left > 0; left -= 100) {
            try {
                Thread.sleep(Math.min(100, left));
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on, so an interrupt only shortens the real
                // sleep.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
        }
        return this;
    }

    public NavController nav() {
        return HostNavControllerKt.hostNavController(activity);
    }

    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    public View find(String idName) {
        // An unknown name gives id 0, which no view matches, so the call ends in the
        // AssertionError below.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        // The loop does not stop at the first match, so if several visible views share the id, the
        // last one in the depth-first order wins.
        for (View candidate : shown(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (candidate.getId() == id) {
                view = candidate;
            }
        }
        if (view == null) {
            throw new AssertionError("No visible view " + idName);
        }
        return view;
    }

    public AppDriver tap(String idName) {
        find(idName).performClick();
        // The 0.1 s lets the work posted by the click, such as a navigation, run before the next
        // step.
        return advance(0.1);
    }

    public AppDriver back() {
        // Goes through the dispatcher, so back handlers registered by fragments take effect as
        // they do for a user.
        activity.getOnBackPressedDispatcher().onBackPressed();
        return advance(0.1);
    }

    public String text(String idName) {
        // Throws ClassCastException if the view found is not a TextView.
        return ((TextView) find(idName)).getText().toString();
    }

    private static List<View> shown(View view, List<View> found) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden children
        // are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown(group.getChildAt(i), found);
            }
        }
        return found;
    }
}
