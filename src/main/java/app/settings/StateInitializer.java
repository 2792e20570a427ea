package app.settings;

import androidx.lifecycle.x_2;

import ib.j_2;

import hb.a_2;

public final class StateInitializer extends j_2 implements a_2 {
    public static final StateInitializer INSTANCE = new StateInitializer();

    public StateInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // Reads AppStateHolder.state at call time, so any write made before this runs is
        // reflected.
        return new x_2<>(AppStateHolder.state);
    }
}
