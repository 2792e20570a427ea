package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: the code's short name for {@link ViewModelProvider}; {@code b_2} is its Factory. */
public final class o0_2 {
    private o0_2() {
    }

    /** A {@link ViewModelProvider.Factory} that hands every call to the real one. */
    public static final class b_2 implements ViewModelProvider.Factory {
        private final ViewModelProvider.Factory factory;

        public b_2(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }
    }
}
