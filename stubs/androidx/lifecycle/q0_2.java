package androidx.lifecycle;

/** Adapter: the code's short name for {@link ViewModelStoreOwner}; {@code B} is getViewModelStore. */
public interface q0_2 extends ViewModelStoreOwner {
    default ViewModelStore B() {
        return getViewModelStore();
    }
}
