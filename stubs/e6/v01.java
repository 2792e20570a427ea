package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: a byte reader; {@code a} the bytes, {@code b} the position, {@code c} the limit. */
public final class v01 {
    public final byte[] a;
    public int b;
    public int c;

    public v01(byte[] data) {
        a = data;
        c = data.length;
    }

    /** Moves to the position. */
    public void f(int position) {
        b = position;
    }

    /** Reads a big-endian int. */
    public int h() {
        return (m() << 24) | (m() << 16) | (m() << 8) | m();
    }

    /** Reads one unsigned byte. */
    public int m() {
        return a[b++] & 0xff;
    }

    /** Reads length bytes into target from offset. */
    public void b(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
