package q6;

import com.google.android.gms.tasks.Task;

/** Adapter: the code's short name for a {@link Task}: {@code b} adds a completion listener, {@code n} isSuccessful, {@code k} its result. */
public final class i_2<T> {
    public final Task<T> task;

    public i_2(Task<T> task) {
        this.task = task;
    }

    public i_2<T> b(d_2 listener) {
        task.addOnCompleteListener(done -> listener.b(this));
        return this;
    }

    public boolean n() {
        return task.isSuccessful();
    }

    public T k() {
        return task.getResult();
    }
}
