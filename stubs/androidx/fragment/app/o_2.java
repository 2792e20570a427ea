package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

/** Adapter: the code's short name for an {@link ActivityResultLauncher}; {@code a} launches it. */
public final class o_2 {
    private final ActivityResultLauncher launcher;

    public o_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
