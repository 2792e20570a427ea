package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;

import com.google.android.material.shadow.ShadowViewDelegate;

/**
 * Adapter: the code's short name for material's FloatingActionButtonImpl. {@code r} is the button,
 * {@code s} its shadow delegate, {@code b} whether it keeps the minimum touch target; the states
 * {@code z}..{@code E} and interpolator {@code y} are the class's own; each short method stands
 * for the overridable method it calls, {@code t} is updatePadding.
 */
public abstract class d_2 extends FloatingActionButtonImpl {
    public static final int[] z = PRESSED_ENABLED_STATE_SET;
    public static final int[] A = HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] B = FOCUSED_ENABLED_STATE_SET;
    public static final int[] C = HOVERED_ENABLED_STATE_SET;
    public static final int[] D = ENABLED_STATE_SET;
    public static final int[] E = EMPTY_STATE_SET;
    public static final TimeInterpolator y = ELEVATION_ANIM_INTERPOLATOR;

    public final FloatingActionButton r;
    public final ShadowViewDelegate s;
    public boolean b;

    public d_2(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
        this.r = view;
        this.s = shadowViewDelegate;
    }

    @Override
    void setEnsureMinTouchTargetSize(boolean flag) {
        super.setEnsureMinTouchTargetSize(flag);
        b = flag;
    }

    public float e() {
        return super.getElevation();
    }

    @Override
    float getElevation() {
        return e();
    }

    /**
     * i, k, p and s are empty. Unlike e, j, l, q and f, they do not pass on to
     * FloatingActionButtonImpl's method. So jumping to the current state, drawable state changes,
     * view rotation and translation changes do nothing here unless a subclass overrides them.
     */
    public void i() {
    }

    @Override
    void jumpDrawableToCurrentState() {
        i();
    }

    public void j() {
        super.onCompatShadowChanged();
    }

    @Override
    void onCompatShadowChanged() {
        j();
    }

    public void k(int[] stateSet) {
    }

    @Override
    void onDrawableStateChanged(int[] stateSet) {
        k(stateSet);
    }

    public void l(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        super.onElevationsChanged(elevation, hoveredFocusedTranslationZ, pressedTranslationZ);
    }

    @Override
    void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        l(elevation, hoveredFocusedTranslationZ, pressedTranslationZ);
    }

    public boolean q() {
        return super.shouldAddPadding();
    }

    @Override
    boolean shouldAddPadding() {
        return q();
    }

    public void f(Rect rect) {
        super.getPadding(rect);
    }

    @Override
    void getPadding(Rect rect) {
        f(rect);
    }

    public void p() {
    }

    @Override
    void updateFromViewRotation() {
        p();
    }

    public void s() {
    }

    @Override
    void onTranslationChanged() {
        s();
    }

    /** The button's size, which the button keeps to its package. */
    public final int getSizeDimension() {
        return r.getSizeDimension();
    }

    public final void t() {
        updatePadding();
    }
}
