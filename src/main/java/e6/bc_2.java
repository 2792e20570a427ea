package e6;

/** Hears a downloader's failures: {@code a} gets the message. */
public interface bc_2 {
    void a(String message);
}
