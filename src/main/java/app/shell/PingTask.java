/*
 * Pings one host with two packets and a 2-second deadline, where the host is command followed by
 * address. If the host answers and address differs from expected, the task takes the first entry
 * of lines that contains the host string. It wraps that line in a PingResult and posts it to
 * PingResultHandler as message 1. waitFor blocks, so this belongs on a worker thread.
 */
package app.shell;

import android.os.Bundle;
import android.os.Message;

import app.ping.PingResult;

import kotlin.jvm.internal.Intrinsics;

public final class PingTask implements Runnable {
    public final PingResultHandler handler;
    public final Runtime runtime;
    public final String command;
    public final String address;
    public final String expected;
    public final String[] lines;

    public PingTask(PingResultHandler handler, Runtime runtime, String command, String address, String expected, String[] lines) {
        this.handler = handler;
        this.runtime = runtime;
        this.command = command;
        this.address = address;
        this.expected = expected;
        this.lines = lines;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The target is plain concatenation: command "10.0.0." with address "5" pings
            // 10.0.0.5.
            Process process = this.runtime.exec("ping -c 2 -w 2 " + this.command + this.address);
            int exitCode = process.waitFor();
            // Closes the child's three pipes.
            process.destroy();
            // ping exits with 0 only when a reply came back. Any other exit code ends the task
            // without a message.
            if (exitCode == 0) {
                String host = String.format("%s%s", this.command, this.address);
                // When address equals expected, nothing is posted.
                if (!this.address.equals(this.expected)) {
                    for (String line : this.lines) {
                        // Only the first matching line is used, and at most one message is sent.
                        // If no line matches, nothing is sent.
                        if (line.contains(host)) {
                            PingResult pingResult = new PingResult(line);
                            Intrinsics.checkNotNullParameter(host, "<set-?>");
                            Message obtainMessage = this.handler.resultHandler.obtainMessage();
                            obtainMessage.what = 1;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("find", pingResult);
                            obtainMessage.setData(bundle);
                            // Queues the message to the handler's thread, so AppStateHolder
                            // changes there, not here.
                            obtainMessage.sendToTarget();
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Failures to start or wait on the process, including interruption, are printed and
            // end the task.
            e.printStackTrace();
        }
    }
}
