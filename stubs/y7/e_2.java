package y7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Adapter: hears the review dialog's end and completes the task source. */
public final class e_2 extends ResultReceiver {
    private final q6.j_2 source;

    public e_2(Handler handler, q6.j_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
