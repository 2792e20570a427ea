/*
 * Keeps the boost speed screen and its activity until the animation finishes, then hands both to a
 * new BoostSpeedResultCoroutine started through resumeLaunch on that screen. The start and repeat
 * callbacks keep AnimatorListenerAdapter's empty bodies.
 */
package screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.AppCompatActivity;
import app.navigation.BoostSpeedResultCoroutine;
import app.navigation.NavigationExtKt;
import com.zennora.manage.boost.navigation.NavigationBoostSpeed;

/**
 * Only the end of the boost speed animation acts (Android also calls it after a cancel): it
 * launches BoostSpeedResultCoroutine, which chooses between the failure and result screens.
 */
public final class SpeedAnimatorListener extends AnimatorListenerAdapter {
    private final NavigationBoostSpeed speed;
    private final AppCompatActivity activity;

    public SpeedAnimatorListener(NavigationBoostSpeed speed, AppCompatActivity activity) {
        this.speed = speed;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Each end call builds a new coroutine object, with null passed as its completion.
        NavigationExtKt.resumeLaunch(speed, new BoostSpeedResultCoroutine(speed, activity, null));
    }
}
