/*
 * Drives the fragment's shared animator: each new level cancels any running animation and restarts
 * it from the last level received to the new one.
 */
package app.observer;

import android.animation.ValueAnimator;

import androidx.lifecycle.Observer;

import app.navigation.NavigationWifiFragment;

/** Moves the Wi-Fi tab's signal indicator from the level it shows to each new level (0 to 99). */
public final class CounterObserver implements Observer<Integer> {
    private final NavigationWifiFragment fragment;
    /**
     * The last level received, starting at 0, used as the start of the next animation.
     */
    private int shown;

    public CounterObserver(NavigationWifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer level) {
        ValueAnimator animator = fragment.getAnimator();
        // Cancelling first lets the new values replace a running animation. For example, with
        // shown at 60 and a level of 30, it animates 60 to 30. The start is the previous target,
        // not a mid-animation value.
        animator.cancel();
        animator.setIntValues(shown, level);
        shown = level;
        animator.start();
    }
}
