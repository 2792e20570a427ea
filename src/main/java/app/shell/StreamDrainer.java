/*
 * Reads the shell's stderr line by line until end of stream and appends each line, plus a newline,
 * to the shared output buffer. The stream is closed at end of stream, after any read exception, or
 * after any other throwable, which is then rethrown.
 */
package app.shell;

import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class StreamDrainer implements Runnable {
    public final ShellProcess shell;

    public StreamDrainer(ShellProcess shellProcess) {
        this.shell = shellProcess;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The write lock is taken per line, not around the whole loop, so other lock users can
        // interleave between lines.
        Lock writeLock = this.shell.lock.writeLock();
        try {
            while (true) {
                try {
                    String readLine = this.shell.stderr.readLine();
                    // readLine returns null once stderr is closed. For example, the input "e1\ne2"
                    // appends "e1\n" and then "e2\n" before that.
                    if (readLine != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(readLine);
                        sb.append("\n");
                        String line = sb.toString();
                        writeLock.lock();
                        this.shell.output.append(line);
                        writeLock.unlock();
                    } else {
                        try {
                            this.shell.stderr.close();
                            Log.i("auto", "read ErrorStream over");
                            return;
                        } catch (Exception e) {
                            Log.i("auto", "read ErrorStream exception:" + e.toString());
                            return;
                        }
                    }
                } catch (Exception e2) {
                    Log.i("auto", "read ErrorStream exception:" + e2.toString());
                    try {
                        this.shell.stderr.close();
                        Log.i("auto", "read ErrorStream over");
                        return;
                    } catch (Exception e3) {
                        Log.i("auto", "read ErrorStream exception:" + e3.toString());
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                this.shell.stderr.close();
                Log.i("auto", "read ErrorStream over");
            } catch (Exception e4) {
                Log.i("auto", "read ErrorStream exception:" + e4.toString());
            }
            throw th;
        }
    }
}
