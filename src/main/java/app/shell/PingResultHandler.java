/*
 * Process-wide singleton whose Handler takes messages with what == 1 and adds the PingResult
 * stored under "find" to AppStateHolder's list. PingTask posts these messages from worker threads.
 * The Handler runs them on the looper of the thread that first loads Holder, and that thread must
 * have a Looper or construction throws.
 */
package app.shell;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.ping.PingResult;
import app.settings.AppStateHolder;

import scan.ScanResultListener;

import v4.ScanCallback;

public final class PingResultHandler {
    public ScanResultListener listener;
    public Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            Bundle data = message.getData();
            // Other message codes are ignored. Returning false leaves the message for the
            // Handler's own handleMessage as well.
            if (message.what == 1) {
                PingResult pingResult = (PingResult) data.getParcelable("find");
                try {
                    // Results are dropped while listener.callback is null. Any exception here, such as a
                    // null target, is logged and swallowed.
                    ScanCallback current = (ScanCallback) PingResultHandler.this.listener.callback;
                    if (current != null) {
                        // Record each discovered host only once
                        if (!AppStateHolder.getItems().contains(pingResult)) {
                            AppStateHolder.getItems().add(pingResult);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    });

    public static final class Holder {
        /**
         * Built on first access to Holder, and class initialization makes that happen once.
         */
        public static final PingResultHandler INSTANCE = new PingResultHandler();
    }
}
