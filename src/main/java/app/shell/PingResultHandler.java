package app.shell;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.ping.PingResult;
import app.settings.AppStateHolder;

import e6.r60;

import v4.n_2;

public final class PingResultHandler {
    public r60 target;
    /**
     * Binds to the looper of the thread that first touches Holder.INSTANCE; that thread must have
     * a looper.
     */
    public Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            Bundle data = message.getData();
            if (message.what == 1) {
                PingResult pingResult = (PingResult) data.getParcelable("find");
                try {
                    // Results are dropped while target.t is null. Any exception here, such as a
                    // null target, is logged and swallowed.
                    n_2 current = (n_2) PingResultHandler.this.target.t;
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
            // Returning false lets Handler.handleMessage run as well.
            return false;
        }
    });

    /**
     * Holder defers creating the singleton until first use.
     */
    public static final class Holder {
        public static final PingResultHandler INSTANCE = new PingResultHandler();
    }
}
