package app.settings;

import androidx.lifecycle.x_2;

import ib.j_2;

import hb.a_2;

public final class LiveDataInitializer extends j_2 implements a_2 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // Created with no initial value, unlike the counter and state initializers.
        return new x_2<>();
    }
}
