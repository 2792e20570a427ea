package app.settings;

import androidx.lifecycle.x_2;

import ib.j_2;

import hb.a_2;

public final class CounterInitializer extends j_2 implements a_2 {
    public static final CounterInitializer INSTANCE = new CounterInitializer();

    public CounterInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // The counter live data always starts at zero for each new instance.
        return new x_2<>(0);
    }
}
