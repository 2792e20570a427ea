package app.attribution;

import android.content.ServiceConnection;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.text.StringsKt;

import referrer.InstallReferrerClientImpl;

import logging.Logger;

import app.settings.SpeedTestSettings;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // 0: connection to the referrer service established
        if (i != 0) {
            SpeedTestSettings.setRefer(false);
            return;
        }
        InstallReferrerClient installReferrerClient = this.client;
        ReferrerDetails referrerDetails;
        try {
            referrerDetails = installReferrerClient.getInstallReferrer();
        } catch (RemoteException e) {
            // Rethrowing here skips the connection cleanup below.
            throw new IllegalStateException(e);
        }
        if (referrerDetails.getInstallReferrer() != null) {
            String referrer = referrerDetails.getInstallReferrer();
            if (referrer != null) {
                // A referrer counts as ad-driven when it contains any one of these substrings.
                SpeedTestSettings.setRefer(StringsKt.contains(referrer, "fb4a") || StringsKt.contains(referrer, "gclid") || StringsKt.contains(referrer, "not%20set") || StringsKt.contains(referrer, "youtubeads"));
            }
        } else {
            SpeedTestSettings.setRefer(false);
        }
        // Close the connection: state 3 is closed
        InstallReferrerClientImpl clientImpl = (InstallReferrerClientImpl) installReferrerClient;
        // The state is set to closed before unbinding, and the connection is nulled afterwards so
        // a second pass cannot unbind it twice.
        clientImpl.clientState = 3;
        ServiceConnection serviceConnection = clientImpl.serviceConnection;
        if (serviceConnection != null) {
            Logger.verbose("Unbinding from service.");
            clientImpl.applicationContext.unbindService(serviceConnection);
            clientImpl.serviceConnection = null;
        }
        clientImpl.service = null;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect overwrites any earlier result with false.
        SpeedTestSettings.setRefer(false);
    }

    public InstallReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }
}
