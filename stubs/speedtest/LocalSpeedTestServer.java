package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the speed-test servers, which can't be had here: a small HTTP server on 127.0.0.1.
 * GET /ping answers at once, GET /download serves the bytes its Range header asks for, POST
 * /upload takes and counts the bytes sent. The app's pointList setting points at it.
 * Run: {@code java -cp target/classes speedtest.LocalSpeedTestServer [port]} (default 8765).
 */
public final class LocalSpeedTestServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final long DEFAULT_DOWNLOAD = 25L * 1024 * 1024;

    public final HttpServer server;
    public final AtomicLong downloadedBytes = new AtomicLong();
    public final AtomicLong uploadedBytes = new AtomicLong();
    public final AtomicLong pings = new AtomicLong();

    private LocalSpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", exchange -> {
            pings.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static LocalSpeedTestServer start(int port) throws IOException {
        return new LocalSpeedTestServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void download(HttpExchange exchange) throws IOException {
        long length = DEFAULT_DOWNLOAD;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range != null ? RANGE.matcher(range) : null;
        // An open range such as bytes=100- keeps the 25 MiB default, where an HTTP server would
        // send from byte 100 to the end. bytes=0-1048575 gives 1048575 - 0 + 1 = 1048576 bytes.
        if (matcher != null && matcher.matches() && !matcher.group(2).isEmpty()) {
            length = Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1;
        }
        // The 206 reply goes out with no Content-Range header, which HTTP asks of a 206 answer to
        // a single range. The body is zero bytes from a fresh buffer, not a slice of a resource.
        exchange.sendResponseHeaders(matcher != null && matcher.matches() ? 206 : 200, length);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = length; left > 0; ) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                downloadedBytes.addAndGet(n);
                left -= n;
            }
        } catch (IOException stoppedByClient) {
            // the client stops reading when its time is up
        }
        exchange.close();
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) >= 0) {
                uploadedBytes.addAndGet(n);
            }
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        LocalSpeedTestServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("speed-test server on 127.0.0.1:" + server.port());
    }
}
