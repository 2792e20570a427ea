/*
 * Copies each frame's float value into the bean's scale and invalidates the whole WaveAnimView, so
 * onDraw repaints every circle. The alpha set by AlphaUpdateListener shows in the same redraw.
 */
package support;

import android.animation.ValueAnimator;

import com.zennora.manage.boost.widget.WaveAnimView;

/** Grows one of the wave view's circles with its animation and redraws the view. */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WaveAnimView.AnimBean bean;
    private final WaveAnimView view;

    public ScaleUpdateListener(WaveAnimView.AnimBean bean, WaveAnimView view) {
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator. invalidate only schedules a draw, so several updates
        // may show as one frame.
        bean.scale = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
