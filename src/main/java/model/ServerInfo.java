/*
 * Built from one JSON object in which every field is required: a missing or non-string key throws
 * JSONException. url joins the base and a path by plain concatenation, so base "a" and path "/b"
 * give "a/b", and one of them must supply the separator.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/** A speed-test server: its base address and the paths of its ping, download and upload requests. */
public final class ServerInfo {
    public String name;
    public String server;
    public String pingURL;
    public String dlURL;
    public String ulURL;
    /** The last ping in ms; -1 when it didn't answer. */
    public float ping = -1.0f;

    public ServerInfo(JSONObject json) throws JSONException {
        this.name = json.getString("name");
        this.server = json.getString("server");
        this.pingURL = json.getString("pingURL");
        this.dlURL = json.getString("dlURL");
        this.ulURL = json.getString("ulURL");
    }

    public String url(String path) {
        return server + path;
    }
}
