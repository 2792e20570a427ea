package a4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: {@code b} is CoroutineScope.cancel(). */
public final class a_2 {
    private a_2() {
    }

    public static void b(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
