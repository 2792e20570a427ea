package androidx.activity;

/** Adapter: {@code a} appends the text and the end to the builder and answers the whole string. */
public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }
}
