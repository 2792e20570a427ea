package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Adapter: the code's short name for {@link Fragment}. {@code U} is requireActivity, {@code r}
 * getString, {@code T} registerForActivityResult; {@code F}, {@code K} and {@code M} are the hooks
 * run when the view is destroyed, on pause and on resume; {@code W} is the super-call flag the
 * hooks set (the real flag is set by the calls below).
 */
public class p extends Fragment {
    public boolean W;

    public final AppCompatActivity U() {
        return (AppCompatActivity) requireActivity();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final <I, O> o_2 T(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new o_2(registerForActivityResult(contract, callback));
    }

    public void F() {
    }

    public void K() {
    }

    public void M() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }
}
