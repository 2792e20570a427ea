package app.settings;

import hb.a_2;

import ib.j_2;

import java.util.ArrayList;

/**
 * Returns a new empty ArrayList on each call, used for the cached server list.
 */
public final class EmptyListFactory extends j_2 implements a_2 {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final Object d() {
        return new ArrayList<>();
    }
}
