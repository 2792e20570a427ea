/*
 * Drains the shell process's standard output on its own thread. Each line read is appended with a
 * newline to the shared output buffer while the write lock is held, so others taking that lock see
 * whole lines. The loop ends at end of stream or on an exception, which is logged, and stdout is
 * closed either way.
 */
package app.shell;

import android.util.Log;

import java.util.concurrent.locks.Lock;

/**
 * Copies shell.stdout line by line into shell.output until end of stream, then closes stdout;
 * StreamDrainer does the same for stderr.
 */
public final class ShellErrorReader implements Runnable {
    public final ShellProcess shell;

    public ShellErrorReader(ShellProcess shellProcess) {
        this.shell = shellProcess;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Lock writeLock = this.shell.lock.writeLock();
        try {
            String line;
            while ((line = this.shell.stdout.readLine()) != null) {
                writeLock.lock();
                this.shell.output.append(line).append("\n");
                writeLock.unlock();
            }
        } catch (Exception e) {
            Log.i("auto", "read InputStream exception:" + e);
        } finally {
            // The close has its own try, so a failure while closing is logged without hiding the
            // earlier read outcome.
            try {
                this.shell.stdout.close();
                Log.i("auto", "read InputStream over");
            } catch (Exception e) {
                Log.i("auto", "read InputStream exception:" + e);
            }
        }
    }
}
