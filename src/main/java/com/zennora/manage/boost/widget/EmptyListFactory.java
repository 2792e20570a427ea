/*
 * A shared no-argument Kotlin function whose invoke returns a new empty ArrayList on every call;
 * it is the lazy initializer for WaveAnimView's animator list.
 */
package com.zennora.manage.boost.widget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EmptyListFactory extends Lambda implements Function0 {

    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
