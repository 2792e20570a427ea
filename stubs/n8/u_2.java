package n8;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Stand-in for Firebase Crashlytics internals, which can't be had here: the report manager; {@code l} is the executor reports are sent on. */
public final class u_2 {
    public final Executor l;
    public final List<u8.e_2> sent = new CopyOnWriteArrayList<>();

    public u_2(Executor executor) {
        this.l = executor;
    }
}
