/*
 * Reads a test's counts, durations, thread count and upload chunk size from JSON. Each field falls
 * back to its default on its own.
 */
package config;

import org.json.JSONObject;

/** How a test runs (assets/SpeedConfig.json). */
public final class SpeedConfig {
    /** Servers pinged at once while choosing one. */
    public int pointCount;
    /** Pings per server while choosing, and in the test's ping phase. */
    public int pingCount;
    public int downloadSeconds;
    public int uploadSeconds;
    public int downloadThreads;
    public int uploadChunkBytes;
    public String telemetryExtra = "";

    public SpeedConfig(JSONObject json) {
        // optInt uses the fallback when the key is absent or not numeric, so an empty object gives
        // 6 points, 5 pings, 5-second phases and 2 threads.
        this.pointCount = json.optInt("pointCount", 6);
        this.pingCount = json.optInt("pingCount", 5);
        this.downloadSeconds = json.optInt("downloadSeconds", 5);
        this.uploadSeconds = json.optInt("uploadSeconds", 5);
        this.downloadThreads = json.optInt("downloadThreads", 2);
        // The default is 256 × 1024 = 262,144 bytes per upload chunk.
        this.uploadChunkBytes = json.optInt("uploadChunkBytes", 256 * 1024);
    }
}
