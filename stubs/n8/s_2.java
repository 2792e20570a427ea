package n8;

import java.util.concurrent.Callable;

/** Stand-in for Firebase Crashlytics internals, which can't be had here: sends one report through its manager. */
public final class s_2 implements Callable<Object> {
    private final u_2 manager;
    private final u8.e_2 report;

    public s_2(u_2 manager, u8.e_2 report) {
        this.manager = manager;
        this.report = report;
    }

    @Override
    public Object call() {
        manager.sent.add(report);
        return null;
    }
}
