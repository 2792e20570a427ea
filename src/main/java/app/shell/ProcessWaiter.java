/*
 * Waits for a shell command to end: it joins the stdout and stderr reader threads, then waits for
 * the process, and then sets running to false. Exceptions are swallowed, and other throwables are
 * rethrown after running is cleared, so the flag drops however the waits end.
 */
package app.shell;

import android.util.Log;

public final class ProcessWaiter implements Runnable {
    public final ShellProcess shell;
    public final Thread stderrThread;
    public final Thread stdoutThread;

    public ProcessWaiter(ShellProcess shellProcess, Thread thread, Thread thread2) {
        this.shell = shellProcess;
        this.stdoutThread = thread;
        this.stderrThread = thread2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Joining the readers first means both streams have been drained before the process
            // wait and before running changes.
            this.stdoutThread.join();
            this.stderrThread.join();
            this.shell.process.waitFor();
        } catch (Exception ignored) {
        } catch (Throwable th) {
            this.shell.running = false;
            Log.i("auto", "run command process end");
            throw th;
        }
        this.shell.running = false;
        Log.i("auto", "run command process end");
    }
}
