/*
 * Reuses the pointer update unchanged, because onAnimationUpdate is final in Anim1UpdateListener.
 * Only the type differs.
 */
package support;

import com.zennora.manage.boost.widget.SpeedAnimView;

/** Turns the speed view's pointer to each value of its shaking animation. */
public final class Anim2UpdateListener extends Anim1UpdateListener {
    public Anim2UpdateListener(SpeedAnimView view) {
        super(view);
    }
}
