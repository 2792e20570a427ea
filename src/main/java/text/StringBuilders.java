/*
 * Appends exactly five strings in order to a new builder that the caller extends. A null part is
 * appended as the text null.
 */
package text;

/** String building shared by the data classes' toString. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the given parts in order. */
    public static StringBuilder create(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
