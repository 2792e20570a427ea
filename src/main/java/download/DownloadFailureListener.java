/*
 * Has one method, so a lambda can implement it.
 */
package download;

/** Hears a downloader's failures: {@code onFailure} gets the message. */
public interface DownloadFailureListener {
    void onFailure(String message);
}
