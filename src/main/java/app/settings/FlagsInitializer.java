/*
 * Lazy initializer for AppStateHolder.flags that calls createFlags, so the random flags are drawn
 * once.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FlagsInitializer extends Lambda implements Function0 {
    public static final FlagsInitializer INSTANCE = new FlagsInitializer();

    public FlagsInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppStateHolder.createFlags();
    }
}
