package z9;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** Adapter: the code's short name for zxing's {@link ByteMatrix}: {@code b} its width, {@code c} its height, {@code d} its rows. */
public final class b_2 {
    public final int b;
    public final int c;
    public final Object d;

    public b_2(ByteMatrix matrix) {
        b = matrix.getWidth();
        c = matrix.getHeight();
        d = matrix.getArray();
    }
}
