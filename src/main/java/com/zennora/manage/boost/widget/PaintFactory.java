/*
 * A shared no-argument Kotlin function that builds the round-capped stroke Paint that
 * SpeedAnimView's lazy paint uses for both its arc and its pointer bitmap; each invoke makes a new
 * Paint, and the Lazy calls it once.
 */
package com.zennora.manage.boost.widget;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import support.Dimens;

public final class PaintFactory extends Lambda implements Function0 {

    public static final PaintFactory INSTANCE = new PaintFactory();

    public PaintFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Anti-aliasing keeps the edges of the wide curved stroke smooth.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置颜色
        paint.setColor(Color.parseColor("#0DAC5F"));
        // 设置类型：边框
        paint.setStyle(Paint.Style.STROKE);
        // 设置边框宽度
        paint.setStrokeWidth(Dimens.dp(14F));
        // 设置末端形状：圆形
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
