/*
 * Drains one RangedDownload on a background thread that the constructor starts, so the reader is
 * already running once it exists. Other threads set stopped to end it and read bytes and done to
 * follow it; done becomes true only after the session is closed, whether the read ended normally,
 * stopped or failed.
 */
package download;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Reads a download session on its own thread until the end, an error or {@code stopped} is set,
 * counting the bytes; with a file name the bytes are also written there.
 */
public class DownloadReader extends Thread {
    public final RangedDownload session;
    public final String fileName;
    public volatile boolean stopped;
    public volatile long bytes;
    public volatile boolean done;

    public DownloadReader(RangedDownload session, String fileName, int connectTimeout) {
        this.session = session;
        this.fileName = fileName;
        session.connection.setReadTimeout(connectTimeout);
        start();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[session.bufferSize];
        // try-with-resources accepts a null resource, so without a file name nothing is opened or
        // closed.
        try (OutputStream out = fileName != null ? new FileOutputStream(fileName) : null) {
            int read;
            // stopped is checked only between reads, so a read already blocking finishes or times
            // out first.
            while (!stopped && (read = session.stream.read(buffer)) >= 0) {
                bytes += read;
                if (out != null) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception ignored) {
            // a stopped or broken download just ends
        } finally {
            session.close();
            done = true;
        }
    }
}
