package q6;

import com.google.android.gms.tasks.Tasks;

/** Adapter: {@code d} a task failed with the exception, {@code e} a task done with the value. */
public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> d(Exception exception) {
        return new i_2<>(Tasks.forException(exception));
    }

    public static <T> i_2<T> e(T value) {
        return new i_2<>(Tasks.forResult(value));
    }
}
