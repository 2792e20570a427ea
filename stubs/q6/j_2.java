package q6;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Adapter: the code's short name for {@link TaskCompletionSource}. */
public final class j_2<T> extends TaskCompletionSource<T> {
}
