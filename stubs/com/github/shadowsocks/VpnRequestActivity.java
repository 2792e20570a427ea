package com.github.shadowsocks;

import android.app.Activity;

/**
 * Stand-in for the VPN core library's permission activity (see w3.c_2); {@code P} is its request
 * code. The app's result callback toasts a denial and finishes it.
 */
public final class VpnRequestActivity extends Activity {
    public static final int P = 1;
}
