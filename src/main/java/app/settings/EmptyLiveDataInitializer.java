/*
 * Creates the live data for AppStateHolder.selectionLive on first access, with no value set until
 * something posts or sets one.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyLiveDataInitializer extends Lambda implements Function0 {
    public static final EmptyLiveDataInitializer INSTANCE = new EmptyLiveDataInitializer();

    public EmptyLiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
