package e6;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Adapter: {@code b} is kotlinx.coroutines' SupervisorJob(). */
public final class jg {
    private jg() {
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
