/*
 * A caller that wants a run constructs one, and the constructor starts the work at once, so the
 * listener must be ready beforehand. Results leave only through the listener. At the end,
 * successful or not, manager.state returns to 3 so the chosen server can be run again. stop, which
 * reset calls from another thread, sets a flag that the download and upload loops check and
 * cancels the downloaders.
 */
package engine;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import config.HostConfig;
import config.SpeedConfig;
import download.Downloader;
import model.ServerInfo;

/**
 * Runs a test against one server on its own thread: ping, then download, then upload, each over
 * HTTP, reporting to the listener.
 */
public final class SpeedTestRunner {
    private final SpeedTestManager manager;
    private final ServerInfo server;
    private final SpeedConfig config;
    private final HostConfig hostConfig;
    private final SpeedTestManager.TestListener listener;
    private final List<Downloader> downloaders = new ArrayList<>();
    private volatile boolean stopped;

    public SpeedTestRunner(SpeedTestManager manager, ServerInfo server, SpeedConfig config, HostConfig hostConfig,
                           SpeedTestManager.TestListener listener) {
        this.manager = manager;
        this.server = server;
        this.config = config;
        this.hostConfig = hostConfig;
        this.listener = listener;
        // The thread starts as the last step of the constructor, after every field is set, so run
        // sees them all.
        new Thread(this::run, "speed-test").start();
    }

    void stop() {
        stopped = true;
        for (Downloader downloader : downloaders) {
            downloader.cancel();
        }
    }

    private void run() {
        try {
            // Order of calls: onStatusChanged, then one progress call per phase, then onStart; any
            // failure jumps to onFinish instead.
            listener.onStatusChanged();
            double ping = ping(server, hostConfig, config.pingCount);
            if (ping < 0) {
                // An unreachable server becomes an exception so it takes the same onFinish path as
                // other failures and skips download and upload.
                throw new IllegalStateException("The server doesn't answer");
            }
            listener.onPingProgress(ping);
            // Each phase blocks until it ends, so download and upload never overlap.
            listener.onDownloadProgress(download());
            listener.onUploadProgress(upload());
            listener.onStart();
        } catch (Exception e) {
            listener.onFinish();
        } finally {
            synchronized (manager.lock) {
                // Runs on success and failure alike, so the manager always returns to chosen (3)
                // and a new run can start.
                manager.state = 3;
            }
        }
    }

    /** The average of count pings in ms, or -1 when one fails. */
    static double ping(ServerInfo server, HostConfig hostConfig, int count) {
        // Each sample times the request from opening to closing its response stream, in ms:
        // samples of 20, 30 and 40 ms give 30.
        double total = 0;
        try {
            for (int i = 0; i < count; i++) {
                long start = System.nanoTime();
                HttpURLConnection connection = open(server.url(server.pingURL), hostConfig);
                connection.getInputStream().close();
                total += (System.nanoTime() - start) / 1e6;
                connection.disconnect();
            }
        } catch (Exception e) {
            // The first failed sample abandons the rest, so a single timeout makes the whole
            // result -1.
            return -1;
        }
        return total / count;
    }

    private double download() throws InterruptedException {
        String url = server.url(server.dlURL);
        long start = System.nanoTime();
        // Starts downloadThreads downloaders in parallel on the same URL; a failing one drops its
        // message and cancels itself instead of ending the test.
        for (int i = 0; i < config.downloadThreads; i++) {
            downloaders.add(new Downloader(url, null, hostConfig.readTimeoutMs, "fail", 0, hostConfig.downloadBytes - 1,
                    hostConfig.downloadBytes, 64 * 1024, null) {
                @Override
                public void fail(String failureMessage) {
                    cancel();
                }
            });
        }
        // The long literal keeps the product out of int range: 10 s is 10,000,000,000 ns, more
        // than an int holds.
        long deadline = start + config.downloadSeconds * 1_000_000_000L;
        // Polls every 50 ms; the phase ends at the first of stop, the deadline or every downloader
        // being done, so a fast finish ends it early.
        while (!stopped && System.nanoTime() < deadline && !allDone()) {
            Thread.sleep(50);
        }
        // Bytes are summed before each downloader is cancelled, and the time counted includes
        // starting the downloaders.
        long bytes = 0;
        for (Downloader downloader : downloaders) {
            bytes += downloader.bytesRead();
            downloader.cancel();
        }
        return mbps(bytes, System.nanoTime() - start);
    }

    /**
     * True for an empty list, so zero downloadThreads ends the phase at once with 0 Mb/s.
     */
    private boolean allDone() {
        for (Downloader downloader : downloaders) {
            if (!downloader.isDone()) {
                return false;
            }
        }
        return true;
    }

    private double upload() throws Exception {
        // One zero-filled buffer is reused as the body of every request.
        byte[] chunk = new byte[config.uploadChunkBytes];
        long start = System.nanoTime();
        long deadline = start + config.uploadSeconds * 1_000_000_000L;
        long bytes = 0;
        // The deadline is checked only between requests, so the last one may run past it, and its
        // time still counts.
        while (!stopped && System.nanoTime() < deadline) {
            HttpURLConnection connection = open(server.url(server.ulURL), hostConfig);
            // doOutput makes HttpURLConnection send a POST; fixed-length mode streams the body
            // with a Content-Length instead of buffering it.
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(chunk.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(chunk);
            }
            // Reading the response completes the request; the chunk counts only after that, and a
            // request that throws ends the run through onFinish.
            connection.getInputStream().close();
            connection.disconnect();
            bytes += chunk.length;
        }
        return mbps(bytes, System.nanoTime() - start);
    }

    private static double mbps(long bytes, long nanos) {
        // The 1 ms floor keeps a zero elapsed time from dividing by zero. 12,500,000 bytes in 10 s
        // are 100,000,000 bits, 100 Mb, so 10 Mb/s.
        return bytes * 8 / 1e6 / Math.max(nanos / 1e9, 1e-3);
    }

    /**
     * Only configures the request; no connection is made until a stream is asked for.
     */
    private static HttpURLConnection open(String url, HostConfig hostConfig) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(hostConfig.connectTimeoutMs);
        connection.setReadTimeout(hostConfig.readTimeoutMs);
        connection.setUseCaches(false);
        return connection;
    }
}
