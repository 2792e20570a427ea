package com.zennora.manage.boost.widget;

import hb.a_2;

import ib.j_2;

import java.util.ArrayList;

public final class EmptyListFactory extends j_2 implements a_2 {

    public static final EmptyListFactory INSTANCE = new EmptyListFactory();

    public EmptyListFactory() {
        super(0);
    }

    @Override
    public Object d() {
        // Returns a new, empty ArrayList on every call.
        return new ArrayList<>();
    }
}
