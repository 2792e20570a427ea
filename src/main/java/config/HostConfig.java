/*
 * Reads the timeouts and download size from JSON, falling back to a default when a key is missing
 * or not a number.
 */
package config;

import org.json.JSONObject;

/** How the test talks to its server (assets/HostConfig.json). */
public final class HostConfig {
    public int connectTimeoutMs;
    public int readTimeoutMs;
    /** Bytes asked for by each download request. */
    public int downloadBytes;

    public HostConfig(JSONObject json) {
        this.connectTimeoutMs = json.optInt("connectTimeoutMs", 3000);
        this.readTimeoutMs = json.optInt("readTimeoutMs", 5000);
        // The default is 25 × 1024 × 1024 = 26,214,400 bytes.
        this.downloadBytes = json.optInt("downloadBytes", 25 * 1024 * 1024);
    }
}
