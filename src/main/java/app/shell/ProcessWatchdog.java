/*
 * After a fixed 3000 ms delay, checks whether the shell's process has ended. exitValue throws
 * IllegalThreadStateException while the process still runs, and in that case the process is
 * destroyed.
 */
package app.shell;

import android.util.Log;

public final class ProcessWatchdog implements Runnable {
    public final int delayMillis;
    public final ShellProcess shell;

    public ProcessWatchdog(ShellProcess shellProcess) {
        this.shell = shellProcess;
        this.delayMillis = 3000;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Thread.sleep(this.delayMillis);
        } catch (Exception ignored) {
        }
        try {
            Log.i("auto", "exitValue Stream over" + this.shell.process.exitValue());
        } catch (IllegalThreadStateException stillRunning) {
            Log.i("auto", "take maxTime,forced to destroy process");
            this.shell.process.destroy();
        }
    }
}
