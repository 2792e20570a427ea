package androidx.lifecycle;

/** Adapter: the code's short name for {@link Observer}; {@code d} is onChanged. */
public interface y_2 extends Observer {
    void d(Object value);

    @Override
    default void onChanged(Object value) {
        d(value);
    }
}
