package k1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Adapter: the code's short name for {@link CreationExtras} (holding the given extras); {@code a_3.b} is Empty. */
public final class a_2 extends CreationExtras {
    public a_2(CreationExtras extras) {
        getMap$lifecycle_viewmodel_release().putAll(extras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }

    public static final class a_3 {
        public static final a_2 b = new a_2(CreationExtras.Empty.INSTANCE);

        private a_3() {
        }
    }
}
