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
    public final void onAnimationCancel(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
        NavigationVFragment fragment = this.fragment;
        // The connect or disconnect action runs only when the rotation ends, whether it ran out or
        // was cancelled.
        NavigationExtKt.resumeLaunch(fragment, new DisconnectCoroutine(fragment, null));
    }

    @Override
    public final void onAnimationRepeat(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
        AppCompatImageView binding;
        int id;
        // The icon is chosen from the state at start: disconnecting if currently connected,
        // connecting otherwise.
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
