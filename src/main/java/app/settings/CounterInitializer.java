/*
 * A Kotlin function object that AppStateHolder's counterLive calls once to create integer live
 * data starting at 0.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CounterInitializer extends Lambda implements Function0 {
    public static final CounterInitializer INSTANCE = new CounterInitializer();

    public CounterInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(0);
    }
}
