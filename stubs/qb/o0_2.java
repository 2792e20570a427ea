package qb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: the code's short name for kotlinx.coroutines' {@link Dispatchers}; {@code d} is IO. */
public final class o0_2 {
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private o0_2() {
    }
}
