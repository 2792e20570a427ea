package r7;

import com.google.android.material.shadow.ShadowViewDelegate;

/** Adapter: the code's short name for material's {@link ShadowViewDelegate}. */
public interface b_2 extends ShadowViewDelegate {
}
