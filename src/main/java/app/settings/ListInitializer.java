package app.settings;

import ib.j_2;

import java.util.ArrayList;

import hb.a_2;

public final class ListInitializer extends j_2 implements a_2 {
    public static final ListInitializer INSTANCE = new ListInitializer();

    public ListInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // Returns a new empty list on every call, so no list is shared between calls.
        return new ArrayList<>();
    }
}
