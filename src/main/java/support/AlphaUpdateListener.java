/*
 * Copies each frame's value into the bean's paint alpha. It never invalidates, so the change
 * appears on the view's next draw, which ScaleUpdateListener requests.
 */
package support;

import android.animation.ValueAnimator;

import com.zennora.manage.boost.widget.WaveAnimView;

/** Fades one of the wave view's circles with its animation. */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final WaveAnimView.AnimBean bean;

    public AlphaUpdateListener(WaveAnimView.AnimBean bean) {
        this.bean = bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator, and a float one throws ClassCastException. Paint alpha
        // runs from 0 to 255.
        bean.paint.setAlpha((Integer) animation.getAnimatedValue());
    }
}
