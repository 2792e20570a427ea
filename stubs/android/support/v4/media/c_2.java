package android.support.v4.media;

/** Adapter: {@code c} starts a StringBuilder with the text. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
