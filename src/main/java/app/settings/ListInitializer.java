/*
 * Builds the empty ArrayList behind AppStateHolder.itemList, and every getItems caller then shares
 * that one list.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListInitializer extends Lambda implements Function0 {
    public static final ListInitializer INSTANCE = new ListInitializer();

    public ListInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
