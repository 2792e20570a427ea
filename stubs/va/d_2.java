package va;

import kotlin.Lazy;

/** Adapter: the code's short name for Kotlin's {@link Lazy}. */
public interface d_2<T> extends Lazy<T> {
}
