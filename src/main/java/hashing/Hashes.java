/*
 * Holds one static step for building hash codes from strings.
 */
package hashing;

/** Hash steps shared by the data classes' hashCode. */
public final class Hashes {
    private Hashes() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int mix(String value, int hash, int factor) {
        // mix("a", 0, 31) gives (0 + 97) * 31 = 3007; overflow wraps silently.
        return (hash + value.hashCode()) * factor;
    }
}
