package androidx.lifecycle;

import android.view.View;

/** Adapter: {@code a} finds a child view by id (ViewBindings.findChildViewById). */
public final class r0_2 {
    private r0_2() {
    }

    public static <T extends View> T a(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
