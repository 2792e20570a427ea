/*
 * Elevation-based shadow behaviour for a floating action button on newer platforms. l() builds a
 * StateListAnimator with one animator per state set, which fixes elevation and animates
 * translationZ, and installs it on the view r. f() supplies padding insets, and q() reports when
 * compat padding or a negative size dimension calls for them.
 */
package app.fab.shape;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import com.google.android.material.shadow.ShadowViewDelegate;
import java.util.ArrayList;

public final class FloatingActionButtonLollipop extends d_2 {
    public FloatingActionButtonLollipop(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final float e() {
        // Reports the view's current elevation directly.
        return r.getElevation();
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void i() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void j() {
        t();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void k(int[] stateSet) {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void l(float f, float f2, float f3) {
        int i = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States z, A, B and C share one pattern: elevation jumps to f and translationZ moves to
        // f3 (for z) or f2 (for the others) over 100 ms. For example, with f=6 and f2=2, entering
        // A sets elevation 6 and eases translationZ to 2, for a total height of 8.
        stateListAnimator.addState(d_2.z, createShadowAnimator(f, f3));
        stateListAnimator.addState(d_2.A, createShadowAnimator(f, f2));
        stateListAnimator.addState(d_2.B, createShadowAnimator(f, f2));
        stateListAnimator.addState(d_2.C, createShadowAnimator(f, f2));
        // The animator for state D runs sequentially. Elevation jumps to f, then translationZ
        // eases to 0 over 100 ms. On SDK 24 and below, an extra 100 ms step first holds
        // translationZ at its current value, which delays the drop.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ObjectAnimator.ofFloat(this.r, "elevation", f).setDuration(0L));
        if (i <= 24) {
            View view = this.r;
            arrayList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ()).setDuration(100L));
        }
        arrayList.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(d_2.y);
        stateListAnimator.addState(d_2.D, animatorSet);
        // State E clears both elevation and translationZ.
        stateListAnimator.addState(d_2.E, createShadowAnimator(0.0f, 0.0f));
        this.r.setStateListAnimator(stateListAnimator);
        if (q()) {
            t();
            throw null;
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final boolean q() {
        // True when compat padding is enabled, or when flag b is set and the size dimension is
        // negative.
        if (this.r.getUseCompatPadding() || (this.b && getSizeDimension() < 0)) {
            return true;
        }
        return false;
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void f(Rect rect) {
        int i;
        if (this.r.getUseCompatPadding()) {
            super.f(rect);
        } else if (!this.b || getSizeDimension() >= 0) {
            i = 0;
            rect.set(i, i, i, i);
        } else {
            // Each side is inset by half the negated size, using integer division. For example, a
            // size dimension of -7 gives 3 on every side, and without compat padding or b, the
            // insets are all 0.
            i = (0 - getSizeDimension()) / 2;
            rect.set(i, i, i, i);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void p() {
    }

    @Override // com.google.android.material.floatingactionbutton.d_2
    public final void s() {
    }

    /**
     * Both animators start together: elevation is set instantly to f, and translationZ eases to f2
     * over 100 ms using interpolator d_2.y.
     */
    public final Animator createShadowAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.r, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(d_2.y);
        return animatorSet;
    }
}
