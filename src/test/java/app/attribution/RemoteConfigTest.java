/*
 * Robolectric tests of remote config handling. When fetching fails, RemoteAdConfigApplier loads
 * the bundled defaults into AdSlots, the interstitial holder and SpeedTestSettings, then imports
 * the server list as Profiles after a delay. importServers stops at an entry lacking pw, keeping
 * what was saved before it. InstallReferrerListener sets or clears the refer flag from the
 * referrer.
 */
package app.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import ad.AdSlots;
import app.settings.SpeedTestSettings;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zennora.manage.boost.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Remote config defaults applied at start, the server list import and the install referrer rule. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void theDefaultsSetTheAdLimitsSlotsServersAndFlags() throws Exception {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The XML defaults are the only source of values, because the fetch below does not
        // succeed.
        config.setDefaultsAsync(R.xml.firebase_dev);
        assertFalse("the service can't be reached", config.fetchAndActivate().isSuccessful());
        // The refer flag is set before applying, since the fallback for the two flags below reads
        // it at apply time.
        SpeedTestSettings.setRefer(true);
        NetworkInfoViewModel viewModel = new NetworkInfoViewModel();
        // onComplete is called directly with a result of false, as a finished fetch that activated
        // nothing.
        new RemoteAdConfigApplier(config, viewModel).onComplete(Tasks.forResult(false));
        // These numbers and the unit id come from firebase_dev, so changing that file means
        // changing these assertions.
        assertEquals(10, AdSlots.retryLimit);
        assertEquals(40, AdSlots.loadLimit);
        assertEquals("test-doInter", AdSlots.doInterLoader.holder.adId);
        assertEquals(3, AdSlots.doInterLoader.holder.clickCount);
        assertEquals(15, AdSlots.doInterLoader.holder.showCount);
        // empty wifi_v and dis_ad fall back to the referrer flag
        assertEquals(Boolean.TRUE, SpeedTestSettings.showFirstV.getValue(null, SpeedTestSettings.delegates[5]));
        assertEquals(Boolean.TRUE, SpeedTestSettings.showDis.getValue(null, SpeedTestSettings.delegates[7]));
        // a changed server list is imported as profiles after 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        List<Profile> profiles = PrivateDatabase.l.a().c();
        assertEquals(2, profiles.size());
        assertEquals("127.0.0.1", profiles.get(0).host);
        assertEquals(8389, profiles.get(0).remotePort);
    }

    @Test
    public void anImportStopsAtTheFirstEntryWithoutAKey() {
        // Three entries, where the second has neither pw nor port.
        SpeedTestSettings.defaultIP.setValue(SpeedTestSettings.delegates[2],
                "[{\"title\":\"a\",\"host\":\"127.0.0.1\",\"pw\":\"x\",\"port\":1},{\"title\":\"b\",\"host\":\"127.0.0.1\"},"
                        + "{\"title\":\"c\",\"host\":\"127.0.0.1\",\"pw\":\"x\",\"port\":3}]");
        // The exception is caught so the test can check what was stored before it was thrown.
        try {
            new NetworkInfoViewModel().importServers();
        } catch (RuntimeException expected) {
            // the entry without "pw" stops the import
        }
        List<Profile> profiles = PrivateDatabase.l.a().c();
        // Only entry a was saved, and it got userOrder 0.
        assertEquals(1, profiles.size());
        assertEquals(0L, profiles.get(0).userOrder);
    }

    private static InstallReferrerClient clientWith(String referrer) {
        // A client that reports itself ready and returns the given referrer string. Its connection
        // calls do nothing.
        return new InstallReferrerClient() {
            @Override public boolean isReady() { return true; }
            @Override public void startConnection(InstallReferrerStateListener listener) { }
            @Override public void endConnection() { }
            @Override public ReferrerDetails getInstallReferrer() {
                Bundle bundle = new Bundle();
                bundle.putString("install_referrer", referrer);
                return new ReferrerDetails(bundle);
            }
        };
    }

    @Test
    public void anAdDrivenReferrerSetsTheReferFlag() {
        // A google source with a gclid counts as ad-driven and sets isRefer to true.
        new InstallReferrerListener(clientWith("utm_source=google&gclid=abc")).onInstallReferrerSetupFinished(0);
        assertEquals(Boolean.TRUE, SpeedTestSettings.isRefer.getValue(null, SpeedTestSettings.delegates[4]));
        // An organic source sets isRefer back to false, so each result overwrites the flag.
        new InstallReferrerListener(clientWith("utm_source=organic")).onInstallReferrerSetupFinished(0);
        assertEquals(Boolean.FALSE, SpeedTestSettings.isRefer.getValue(null, SpeedTestSettings.delegates[4]));
        SpeedTestSettings.setRefer(true);
        // Code 2 is not InstallReferrerResponse.OK (0), so the referrer is not read and the flag
        // is cleared even though it was true.
        new InstallReferrerListener(clientWith("fb4a")).onInstallReferrerSetupFinished(2);
        assertEquals("no service: not ad-driven", Boolean.FALSE, SpeedTestSettings.isRefer.getValue(null, SpeedTestSettings.delegates[4]));
    }
}
