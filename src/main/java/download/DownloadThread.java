/*
 * Runs one download attempt on its own thread for a Downloader, reading and overwriting that
 * object's public fields. It first tears down what an earlier attempt left behind, then opens a
 * new RangedDownload over the configured offsets and hands it to a new DownloadReader. If setup
 * throws, the listener is told. Depending on failureAction, the attempt is then either retried on
 * a fresh thread after a short pause or reported through Downloader.fail.
 */
package download;

public final class DownloadThread extends Thread {
    public final Downloader downloader;

    public DownloadThread(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        // Close whatever a previous attempt left open
        if (this.downloader.session != null) {
            try {
                this.downloader.session.close();
            } catch (Throwable ignored) {}
        }
        // Flagging the old reader as stopped ends its work before task is pointed at a
        // replacement.
        if (this.downloader.task != null) {
            this.downloader.task.stopped = true;
        }
        this.downloader.bytesDone = 0;
        // Execute download
        try {
            this.downloader.session = new RangedDownload(this.downloader.url, this.downloader.startOffset, this.downloader.endOffset, this.downloader.chunkSize, this.downloader.bufferSize);
            // A cancel that arrived while the session was opening is honoured here: the new
            // session is closed and no reader is made, so task keeps the earlier stopped reader or
            // null.
            if (this.downloader.cancelled) {
                try {
                    this.downloader.session.close();
                } catch (Throwable ignored) {}
                return;
            }
            this.downloader.task = new DownloadReader(this.downloader.session, this.downloader.fileName, this.downloader.connectTimeout);
            return;
        } catch (Throwable t) {
            if(this.downloader.listener != null) {
                this.downloader.listener.onFailure("A downloader failed hard");
            }
            try {
                this.downloader.session.close();
            } catch (Throwable ignored) {}
            // Only the exact string "must-restart" retries; any other value goes to fail.
            if (this.downloader.failureAction.equals("must-restart")) {
                try {
                    Thread.sleep(100);
                } catch (Throwable ignored) {}
                if (!this.downloader.cancelled) {
                    // The new thread repeats the whole cleanup, so retries continue 100 ms apart
                    // until setup succeeds or cancelled is set.
                    new DownloadThread(this.downloader).start();
                    return;
                }
            } else {
                this.downloader.fail(t.toString());
            }
            return;
        }
    }
}
