package ib;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: the code's short name for Kotlin's {@link Intrinsics}; each member maps to the real one. */
public final class i_2 {
    private i_2() {
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
