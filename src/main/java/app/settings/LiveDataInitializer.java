/*
 * Creates the value-less live data behind AppStateHolder.getDataLive on first access, so it reads
 * as null until something is set.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
