/*
 * Sets a stored referrer flag from the install referrer by reacting to an InstallReferrerClient's
 * callbacks and writing through SpeedTestSettings.setRefer. A failed setup, a missing referrer and
 * a disconnect each write false. A failed referrer read closes the client and throws instead.
 */
package app.attribution;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.settings.SpeedTestSettings;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // 0: connection to the referrer service established
        if (i != 0) {
            // Any nonzero setup code leaves the flag false without touching the client further.
            SpeedTestSettings.setRefer(false);
            return;
        }
        InstallReferrerClient installReferrerClient = this.client;
        ReferrerDetails referrerDetails;
        try {
            referrerDetails = installReferrerClient.getInstallReferrer();
        } catch (RemoteException e) {
            // The connection is closed before the rethrow, as it is below.
            installReferrerClient.endConnection();
            throw new IllegalStateException(e);
        }
        if (referrerDetails.getInstallReferrer() != null) {
            String referrer = referrerDetails.getInstallReferrer();
            if (referrer != null) {
                // Each test is a substring match, so a referrer with none of the four markers
                // writes false rather than keeping an older value.
                SpeedTestSettings.setRefer(referrer.contains("fb4a") || referrer.contains("gclid") || referrer.contains("not%20set") || referrer.contains("youtubeads"));
            }
        } else {
            SpeedTestSettings.setRefer(false);
        }
        // Close the connection
        installReferrerClient.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A dropped connection also writes false, which can overwrite a true stored earlier.
        SpeedTestSettings.setRefer(false);
    }

    public InstallReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }
}
