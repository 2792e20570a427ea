package i8;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: a value that may arrive later; {@code a} runs a handler now if it has arrived, else when it does. */
public final class y_2<T> implements d9.a_2<T>, d9.b_2 {
    private T value;
    private d9.a_2.a_3 handler;

    public synchronized void a(d9.a_2.a_3 handler) {
        if (value != null) {
            handler.b(this);
        } else {
            this.handler = handler;
        }
    }

    public void set(T value) {
        d9.a_2.a_3 waiting;
        synchronized (this) {
            this.value = value;
            waiting = handler;
            handler = null;
        }
        if (waiting != null) {
            waiting.b(this);
        }
    }

    @Override
    public synchronized Object get() {
        return value;
    }
}
