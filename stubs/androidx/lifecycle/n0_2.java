package androidx.lifecycle;

import kotlin.Lazy;

/** Adapter: the code's short name for {@link ViewModelLazy}: a lazy view model. */
public final class n0_2 implements Lazy<ViewModel> {
    private final Lazy<? extends ViewModel> lazy;

    public n0_2(Lazy<? extends ViewModel> lazy) {
        this.lazy = lazy;
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
