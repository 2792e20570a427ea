package i3;

import kotlin.ResultKt;

/** Adapter: {@code g} is Kotlin's ResultKt.throwOnFailure. */
public final class e_2 {
    private e_2() {
    }

    public static void g(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
