/*
 * Draws a ripple of five stroked circles that share the view's centre; each radius is baseRadius
 * times its AnimBean's scale, and each circle is drawn with that bean's own Paint. startAnimations
 * builds one AnimatorSet per bean, pairing a scale animator and an alpha animator whose update
 * listeners get the bean, and starts the sets with start delays one interval apart. The sets are
 * kept in animSets, so stopAnimations and the next startAnimations can cancel them; onDraw reads
 * the beans' current values.
 */
package com.zennora.manage.boost.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import support.AlphaUpdateListener;
import support.Dimens;
import support.ScaleUpdateListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 波纹动画 View
 */
public final class WaveAnimView extends View {

    /**
     * Per-ring state: scale is 1 at rest and multiplies baseRadius when the ring is drawn, and
     * paint is the Paint that ring is drawn with.
     */
    public static final class AnimBean {

        public float scale = 1F;

        public Paint paint;

        public AnimBean(Paint paint) {
            this.paint = paint;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AnimBean)) return false;
            AnimBean bean = (AnimBean) o;
            // Equality and the hash both include scale, which changes during animation, so a
            // bean's equality and hash vary over time.
            if (Float.compare(scale, bean.scale) != 0) return false;
            if (!Intrinsics.areEqual(paint, bean.paint)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(scale);
            result = 31 * result + paint.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "AnimBean(scale=" + scale + ", paint=" + paint + ")";
        }
    }

    /**
     * 圆圈半径
     */
    public final float baseRadius = Dimens.dp(36F);

    /**
     * 波纹集合
     */
    public final Lazy beanList =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // Five beans, each with its own Paint from newPaint, so a change to one ring's
                    // paint leaves the others as they are; startAnimations divides its period by
                    // this count.
                    ArrayList<AnimBean> list = new ArrayList<>();
                    list.add(new AnimBean(newPaint(WaveAnimView.this)));
                    list.add(new AnimBean(newPaint(WaveAnimView.this)));
                    list.add(new AnimBean(newPaint(WaveAnimView.this)));
                    list.add(new AnimBean(newPaint(WaveAnimView.this)));
                    list.add(new AnimBean(newPaint(WaveAnimView.this)));
                    return list;
                }
            });

    /**
     * 波纹动画集合
     */
    public final Lazy animSets =
            LazyKt.lazy(EmptyListFactory.INSTANCE);

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (canvas != null) {
            final float cx = getWidth() / 2F;
            final float cy = getHeight() / 2F;
            // Before any animation every scale is 1, so all five circles overlap at baseRadius.
            for (AnimBean bean : getList()) {
                canvas.drawCircle(cx, cy, baseRadius * bean.scale, bean.paint);
            }
        }
    }

    public WaveAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                Dimens.measure(getResources(), widthMeasureSpec),
                Dimens.measure(getResources(), heightMeasureSpec)
        );
    }

    /**
     * 开始动画
     */
    public void startAnimations() {
        // Sets from an earlier call are cancelled and dropped, so each ring has one set.
        stopAnimations();
        getAnimList().clear();

        // 波纹为 5 个，迭入间隔为 1000，总时长为 5s
        // 每个波纹的时间内，在缩放时圆环会逐渐变淡

        final long totalDelay = 5000L;
        // 5000 / 5 gives 1000 ms, so the rings start at 0, 1000, 2000, 3000 and 4000 ms.
        final long intervalDelay = totalDelay / getList().size();
        // At scale 3.18 the largest circle has a radius of 36 × 3.18 ≈ 114.5 dp.
        final float maxScale = 3.18F;
        final int maxAlpha = 250;
        final int minAlpha = 50;

        int index = 0;

        for (AnimBean bean : getList()) {

            // index counts beans from 0, so the first ring starts at once.
            long delay = index++ * intervalDelay;

            AnimatorSet animSet = new AnimatorSet();

            // 实现圆形的缩放
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1F, maxScale);
            // Both animators use the same 5000 ms duration and RESTART repeat, so each ring grows
            // from 1 to 3.18 while its alpha falls from 250 to 50, and then both jump back
            // together.
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setRepeatMode(ValueAnimator.RESTART);
            scaleAnim.setDuration(totalDelay);
            scaleAnim.addUpdateListener(new ScaleUpdateListener(bean, WaveAnimView.this));

            // 透明度动画，在缩放时实现淡化效果
            ValueAnimator alphaAnim = ValueAnimator.ofInt(maxAlpha, minAlpha);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.setRepeatMode(ValueAnimator.RESTART);
            alphaAnim.setDuration(totalDelay);
            alphaAnim.addUpdateListener(new AlphaUpdateListener(bean));

            // 关联
            animSet.play(scaleAnim).with(alphaAnim);
            // The start delay applies only before the set first starts; after that the child
            // animators repeat back to back, so the 1000 ms phase gap between rings holds.
            animSet.setStartDelay(delay);
            // The list holds this call's sets. stopAnimations cancels every set in the list.
            getAnimList().add(animSet);
        }

        // Starting the sets in a separate loop, after all of them exist, makes every delay count
        // from nearly the same moment.
        for (AnimatorSet anim : getAnimList()) {
            anim.start();
        }
    }

    /**
     * 移除动画
     */
    public void stopAnimations() {
        // Works on whatever sets the list holds; before any start the list is empty and nothing
        // happens, and cancel on a set stops the child animators it started.
        for (AnimatorSet anim : getAnimList()) {
            anim.removeAllListeners();
            anim.cancel();
        }
    }

    // ######################
    // # Local Method Group #
    // ######################

    public static Paint newPaint(WaveAnimView view) {
        // The view argument is only null-checked; the Paint does not depend on it.
        Objects.requireNonNull(view);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dimens.dp(2F));
        // Every call returns a new Paint with the same 2 dp stroke style and colour.
        paint.setColor(Color.parseColor("#0DAC5F"));
        return paint;
    }

    private ArrayList<AnimBean> getList() {
        // The first access runs the beanList initializer; later calls return the same list.
        return (ArrayList<AnimBean>) beanList.getValue();
    }

    private ArrayList<AnimatorSet> getAnimList() {
        return (ArrayList<AnimatorSet>) animSets.getValue();
    }
}
