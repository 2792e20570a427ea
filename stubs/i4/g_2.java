package i4;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for the VPN core library's start contract (see w3.c_2): launching it starts the
 * service at once, with the permission already granted, and answers false (not failed).
 */
public final class g_2 extends ActivityResultContract<Void, Boolean> {
    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(context, com.github.shadowsocks.VpnRequestActivity.class);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        w3.c_2.s.startService();
        return new SynchronousResult<>(false);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode != android.app.Activity.RESULT_OK;
    }
}
