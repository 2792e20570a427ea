package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * Adapter: the code's short name for a {@link FragmentTransaction} on a fragment manager: {@code j}
 * adds (operation 1), {@code e} sets the most a fragment's lifecycle may reach, {@code d} hides,
 * {@code f} shows and {@code c} commits.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void j(int containerId, Fragment fragment, String tag, int operation) {
        transaction.add(containerId, fragment, tag);
    }

    public void e(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    public void d(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void f(Fragment fragment) {
        transaction.show(fragment);
    }

    public int c() {
        return transaction.commit();
    }
}
