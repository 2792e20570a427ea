package n8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Firebase Crashlytics internals, which can't be had here: {@code a} is the executor for background work. */
public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private l0_2() {
    }
}
