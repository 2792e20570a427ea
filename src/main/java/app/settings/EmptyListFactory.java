/*
 * Supplies a new empty ArrayList on every call, and SpeedTestUtil hands its shared INSTANCE to a
 * lazy delegate to build the server list.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class EmptyListFactory extends Lambda implements Function0 {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
