/*
 * The constructor sends the request and takes the response stream, so a built object is already
 * connected, and a failed request throws IOException from the constructor instead. bufferSize
 * sizes DownloadReader's read buffer.
 */
package download;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A ranged HTTP download: the bytes from startOffset to endOffset (open-ended below 0); {@code close} closes it. */
public final class RangedDownload {
    public final HttpURLConnection connection;
    public final InputStream stream;
    public final int chunkSize;
    public final int bufferSize;

    public RangedDownload(String url, int startOffset, int endOffset, int chunkSize, int bufferSize) throws IOException {
        this.chunkSize = chunkSize;
        this.bufferSize = bufferSize;
        connection = (HttpURLConnection) new URL(url).openConnection();
        // Offsets 0 and 999 give "bytes=0-999", the first 1000 bytes; an end of -1 gives
        // "bytes=0-", the rest of the resource.
        connection.setRequestProperty("Range", "bytes=" + startOffset + "-" + (endOffset >= 0 ? endOffset : ""));
        connection.setUseCaches(false);
        stream = connection.getInputStream();
    }

    public void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        // Runs even when closing the stream failed, since that error is swallowed above.
        connection.disconnect();
    }
}
