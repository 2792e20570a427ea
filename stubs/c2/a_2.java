package c2;

import androidx.viewbinding.ViewBinding;

/** Adapter: the code's short name for {@link ViewBinding}. */
public interface a_2 extends ViewBinding {
}
