package app.settings;

import androidx.lifecycle.x_2;

import ib.j_2;

import hb.a_2;

public final class EmptyLiveDataInitializer extends j_2 implements a_2 {
    public static final EmptyLiveDataInitializer INSTANCE = new EmptyLiveDataInitializer();

    public EmptyLiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object d() {
        // Same as LiveDataInitializer: a new instance with no initial value on each call.
        return new x_2<>();
    }
}
