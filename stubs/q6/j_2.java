package q6;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Adapter: the code's short name for a {@link TaskCompletionSource}; {@code a} is its task. */
public final class j_2<T> extends TaskCompletionSource<T> {
    public final i_2<T> a = new i_2<>(getTask());
}
