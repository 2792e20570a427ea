package download;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Reads a download session on its own thread until the end, an error or {@code v} (stop) is set,
 * counting the bytes; with a file name the bytes are also written there.
 */
public class c_2 extends Thread {
    public final ba.a_2 session;
    public final String fileName;
    public volatile boolean v;
    public volatile long bytes;
    public volatile boolean done;

    public c_2(ba.a_2 session, String fileName, int connectTimeout) {
        this.session = session;
        this.fileName = fileName;
        session.connection.setReadTimeout(connectTimeout);
        start();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[session.bufferSize];
        try (OutputStream out = fileName != null ? new FileOutputStream(fileName) : null) {
            int read;
            while (!v && (read = session.stream.read(buffer)) >= 0) {
                bytes += read;
                if (out != null) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception ignored) {
            // a stopped or broken download just ends
        } finally {
            session.c();
            done = true;
        }
    }
}
