package androidx.activity.result;

/** Adapter: the code's short name for {@link ActivityResultCallback}; {@code a} is onActivityResult. */
public interface b_2 extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
