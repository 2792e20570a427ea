/*
 * Writes each frame's float into the view's public rotation field and invalidates, so onDraw
 * redraws the pointer. The class stays open so Anim2UpdateListener can reuse it.
 */
package support;

import android.animation.ValueAnimator;

import com.zennora.manage.boost.widget.SpeedAnimView;

/** Turns the speed view's pointer to each value of its start animation. */
public class Anim1UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SpeedAnimView view;

    public Anim1UpdateListener(SpeedAnimView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, and an int one throws ClassCastException.
        view.rotation = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
