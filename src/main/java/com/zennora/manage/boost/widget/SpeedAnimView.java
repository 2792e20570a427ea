/*
 * Draws a gauge: a thick 200° background arc and a pointer bitmap rotated about the view's centre
 * by the rotation field. The geometry, paint, bitmap and both animators are Kotlin Lazy values
 * built on first access. The size-based ones read getWidth and getHeight at that moment, so they
 * assume the view is already measured when onDraw first runs. startAnimation runs anim1, a 4 s
 * sequence with Anim1Listener attached, and anim2 is a looping jitter that is reachable through
 * anim2Of. Both animators pass their update values to listener classes that receive this view,
 * while onDraw only reads rotation.
 */
package com.zennora.manage.boost.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zennora.manage.boost.R;

import kotlin.jvm.functions.Function0;

import support.Anim1Listener;
import support.Anim1UpdateListener;
import support.Anim2UpdateListener;
import support.Dimens;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 速度动画 View
 */
public final class SpeedAnimView extends View {

    /**
     * 圆弧起始角度
     */
    private static final float ARC_START_ANGLE = -190F;

    /**
     * 圆弧扫过的角度
     */
    public final float ARC_SWEEP_ANGLE = 200F;

    /**
     * 指针起始角度
     */
    private static final float POINTER_START_ANGLE = -100F;

    /**
     * 启动动画
     */
    public final Lazy anim1 =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // Seventeen keyframes over 4000 ms give sixteen segments of 250 ms each; the
                    // values climb with small backtracks, peak at 199 and settle at 195, the
                    // centre value that anim2 swings around.
                    ValueAnimator anim = ValueAnimator.ofFloat(
                            0F, 50F, 20F, 30F, 15F, 60F,
                            100F, 150F, 140F, 150F, 145F,
                            180F, 190F, 185F, 190F, 199F,
                            195F
                    );
                    anim.setDuration(4000L);
                    anim.addUpdateListener(new Anim1UpdateListener(SpeedAnimView.this));
                    anim.addListener(new Anim1Listener(SpeedAnimView.this));
                    return anim;
                }
            });

    /**
     * 抖动动画
     */
    public final Lazy anim2 =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    ValueAnimator anim = ValueAnimator.ofFloat(
                            195F, 199F, 195F, 191F, 195F
                    );
                    // Four segments of 125 ms move ±4 around 195; since the sequence starts and
                    // ends at 195, each infinite restart continues without a jump.
                    anim.setDuration(500L);
                    anim.setRepeatCount(ValueAnimator.INFINITE);
                    anim.addUpdateListener(new Anim2UpdateListener(SpeedAnimView.this));
                    return anim;
                }
            });

    /**
     * 背景圆弧半径
     */
    public final Lazy arcRadius =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // Half the width minus 7 dp, which is half the paint's 14 dp stroke, so the
                    // stroke's outer edge reaches the view's edge; with a 300 px width and dp(7F)
                    // as 21 px, the radius is 129 and the stroke spans 108 to 150 px from the
                    // centre.
                    return getWidth() / 2F - Dimens.dp(7F);
                }
            });


    /**
     * 背景圆弧所在的矩形区域
     */
    public final Lazy arcRect =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // A square with side 2 × radius, centred on the view's centre; reading
                    // getArcRadius here builds arcRadius first if it does not exist yet.
                    return new RectF(
                            getWidth() / 2F - getArcRadius(),
                            getHeight() / 2F - getArcRadius(),
                            getWidth() / 2F + getArcRadius(),
                            getHeight() / 2F + getArcRadius()
                    );
                }
            });

    /**
     * 画笔
     */
    public final Lazy paint = LazyKt.lazy(PaintFactory.INSTANCE);

    /**
     * 指针图片 Bitmap
     */
    public final Lazy pointerBitmap =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // Decoded once and kept by the Lazy; the bitmap's own size does not matter
                    // when drawn, because pointerRect sets the target.
                    return BitmapFactory.decodeResource(
                            getResources(),
                            R.mipmap.ic_pointer
                    );
                }
            });

    /**
     * 指针所在的矩形区域
     */
    public final Lazy pointerRect =
            LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // The whole view bounds, so the bitmap is stretched to fill the view and
                    // rotates about the view's centre.
                    return new RectF(0F, 0F, getWidth(), getHeight());
                }
            });

    /**
     * 指针旋转角度
     */
    public float rotation = 0F;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {

            // With useCenter false only the curved stroke appears; starting at -190° and going
            // clockwise by 200°, it ends at +10°, an arc over the top of the centre.
            canvas.drawArc(
                    getArcRect(),
                    ARC_START_ANGLE,
                    ARC_SWEEP_ANGLE,
                    false,
                    getPaint()
            );

            // save and restore limit the rotation to the bitmap, so it does not carry over to any
            // drawing done after this on the same canvas.
            canvas.save();

            // Adding -100 turns rotation 0 into a -100° turn and rotation 199 into +99°, so the
            // animators' 0–199 range covers about the arc's 200°.
            canvas.rotate(
                    rotation + POINTER_START_ANGLE,
                    getPointerF().centerX(),
                    getPointerF().centerY()
            );

            // A null source rect draws the whole bitmap, scaled into pointerRect.
            canvas.drawBitmap(
                    getPointer(),
                    null,
                    getPointerF(),
                    getPaint()
            );

            canvas.restore();
        }
    }

    public SpeedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取抖动动画
     */
    public static ValueAnimator anim2Of(SpeedAnimView view) {
        return view.getAnim2();
    }

    /**
     * 获取背景圆弧半径
     */
    public static float arcRadiusOf(SpeedAnimView view) {
        return view.getArcRadius();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The sizes from super are replaced by what Dimens.measure returns for each spec.
        setMeasuredDimension(
                Dimens.measure(getResources(), widthMeasureSpec),
                Dimens.measure(getResources(), heightMeasureSpec)
        );
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        // Only anim1 is started here; this method does not start anim2.
        getAnim1().start();
    }

    /**
     * 移除动画
     */
    public void stopAnimation() {
        // Animator listeners are removed before cancel, so Anim1Listener gets no cancel or end
        // callback, while update listeners stay attached; these getters also create the animators
        // if they were never used.
        getAnim1().removeAllListeners();
        getAnim1().cancel();
        getAnim2().removeAllListeners();
        getAnim2().cancel();
    }

    // ######################
    // # Local Method Group #
    // ######################

    /**
     * 启动动画
     */
    private ValueAnimator getAnim1() {
        return (ValueAnimator) anim1.getValue();
    }

    /**
     * 抖动动画
     */
    private ValueAnimator getAnim2() {
        return (ValueAnimator) anim2.getValue();
    }

    /**
     * 背景圆弧半径
     */
    private float getArcRadius() {
        // The Lazy value is boxed, so it is unboxed to float; the first call runs the width-based
        // initializer.
        return (float) arcRadius.getValue();
    }

    /**
     * 背景圆弧所在的矩形区域
     */
    private RectF getArcRect() {
        return (RectF) arcRect.getValue();
    }

    /**
     * 画笔
     */
    private Paint getPaint() {
        return (Paint) paint.getValue();
    }

    /**
     * 指针图片 Bitmap
     */
    private Bitmap getPointer() {
        return (Bitmap) pointerBitmap.getValue();
    }

    /**
     * 指针所在的矩形区域
     */
    private RectF getPointerF() {
        return (RectF) pointerRect.getValue();
    }
}
