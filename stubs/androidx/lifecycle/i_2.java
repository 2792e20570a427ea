package androidx.lifecycle;

/**
 * Adapter: the code's short name for {@link HasDefaultViewModelProviderFactory}; {@code s} is the
 * default factory and {@code t} the default creation extras.
 */
public interface i_2 extends HasDefaultViewModelProviderFactory {
    default o0_2.b_2 s() {
        return new o0_2.b_2(getDefaultViewModelProviderFactory());
    }

    default k1.a_2 t() {
        return new k1.a_2(getDefaultViewModelCreationExtras());
    }
}
