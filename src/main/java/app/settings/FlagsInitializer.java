package app.settings;

import ib.j_2;

import hb.a_2;

public final class FlagsInitializer extends j_2 implements a_2 {
    public static final FlagsInitializer INSTANCE = new FlagsInitializer();

    public FlagsInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // Each call draws four new random flags rather than reusing earlier ones.
        return AppStateHolder.createFlags();
    }
}
