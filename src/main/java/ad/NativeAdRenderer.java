/*
 * Ignores the emitted value. Each change of the observed data asks OpenAdmob.showNative to render
 * the loader's ad into the frame, with the same fixed arguments every time.
 */
package ad;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

/** Puts a native slot's ad into a screen's ad frame on each emission of the slot's live data. */
public class NativeAdRenderer implements Observer<Object> {
    private final NativeAdLoader loader;
    private final FrameLayout frame;

    public NativeAdRenderer(NativeAdLoader loader, FrameLayout frame) {
        this.loader = loader;
        this.frame = frame;
    }

    @Override
    public void onChanged(Object value) {
        OpenAdmob.showNative(loader, frame, true, false, 4, null);
    }
}
