/*
 * Creates AppStateHolder's state live data on first access, starting from whatever
 * AppStateHolder.state holds at that moment.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StateInitializer extends Lambda implements Function0 {
    public static final StateInitializer INSTANCE = new StateInitializer();

    public StateInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(AppStateHolder.state);
    }
}
