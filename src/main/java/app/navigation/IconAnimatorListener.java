/*
 * Listens to the state icon's spin animator. At start it shows the disconnecting image if the
 * shared state is Connected, and the connecting image otherwise. At end it launches
 * DisconnectCoroutine through resumeLaunch. Android calls onAnimationEnd after onAnimationCancel
 * too, so a cancelled spin still triggers the toggle.
 */
package app.navigation;

import android.animation.Animator;

import androidx.appcompat.widget.AppCompatImageView;

import com.zennora.manage.boost.R;
import kotlin.jvm.internal.Intrinsics;

public final class IconAnimatorListener implements Animator.AnimatorListener {
    public final app.databinding.NavigationVBinding binding;
    public final NavigationVFragment fragment;

    public IconAnimatorListener(NavigationVFragment fragment, app.databinding.NavigationVBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavigationVFragment fragment = this.fragment;
        // Each end event builds a new DisconnectCoroutine bound to the same fragment, with no
        // completion.
        NavigationExtKt.resumeLaunch(fragment, new DisconnectCoroutine(fragment, null));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        AppCompatImageView binding;
        int id;
        // State is read when the spin starts, before DisconnectCoroutine has changed anything, so
        // it reflects the state before the toggle.
        if (app.settings.AppStateHolder.state == connection.ConnectionState.Connected) {
            binding = this.binding.icState;
            id = R.mipmap.ic_anim_disconnecting;
        } else {
            binding = this.binding.icState;
            id = R.mipmap.ic_anim_connecting;
        }
        binding.setImageResource(id);
    }
}
