package e6;

import kotlin.jvm.functions.Function0;

/** Adapter: {@code a} is Kotlin's lazy { }. */
public final class d4_2 {
    private d4_2() {
    }

    public static va.d_2 a(Function0 initializer) {
        return new va.i_2<>(initializer);
    }
}
