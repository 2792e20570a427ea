/*
 * Chains the speed view's two animations. When the first animator ends, the animator that anim2Of
 * returns for the same view is started.
 */
package support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zennora.manage.boost.widget.SpeedAnimView;

/** When the speed view's start animation ends, its shaking animation takes over. */
public final class Anim1Listener extends AnimatorListenerAdapter {
    private final SpeedAnimView view;

    public Anim1Listener(SpeedAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so cancelling the start animation still
        // starts the second one.
        SpeedAnimView.anim2Of(view).start();
    }
}
