/*
 * Holds the settings and live state of one ranged download and starts it. The constructor stores
 * its arguments and at once launches a DownloadThread, which fills session and task from that
 * other thread. cancel, bytesRead and isDone flag or read that shared state. Subclasses decide
 * through fail what happens when an attempt that does not restart breaks.
 */
package download;


public abstract class Downloader {
    public String url;
    public String fileName;
    public int connectTimeout;
    public String failureAction;
    public int startOffset;
    public int endOffset;
    public int chunkSize;
    public int bufferSize;
    public DownloadFailureListener listener;
    public RangedDownload session = null;
    public DownloadReader task;
    public long bytesDone = 0;
    public long lastProgress = 0;
    public boolean cancelled = false;

    public Downloader(String url, String fileName, int connectTimeout, String failureAction, int startOffset, int endOffset, int chunkSize, int bufferSize, DownloadFailureListener listener) {
        this.url = url;
        this.fileName = fileName;
        this.connectTimeout = connectTimeout;
        this.failureAction = failureAction;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.chunkSize = chunkSize;
        this.bufferSize = bufferSize;
        this.listener = listener;
        // The attempt begins as soon as the fields above are set, before any subclass constructor
        // body finishes.
        new DownloadThread(this).start();
    }

    public abstract void fail(String failureMessage);

    /** Stops this download. */
    public void cancel() {
        // Besides stopping the reader, this blocks a pending restart from launching a new thread
        // and makes isDone true.
        cancelled = true;
        if (task != null) {
            task.stopped = true;
        }
    }

    public long bytesRead() {
        // Counts only the current reader, so after a restart the count starts over with the new
        // reader, and before any reader exists it is 0.
        return task != null ? task.bytes : 0;
    }

    public boolean isDone() {
        return cancelled || (task != null && task.done);
    }
}
