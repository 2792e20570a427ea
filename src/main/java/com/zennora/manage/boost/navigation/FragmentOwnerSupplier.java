package com.zennora.manage.boost.navigation;

import androidx.fragment.app.p;

import hb.a_2;

import ib.j_2;

/**
 * Returns the fragment it was given. NavigationSignal uses it as its view model owner.
 */
public final class FragmentOwnerSupplier extends j_2 implements a_2 {
    public final p fragment;

    public FragmentOwnerSupplier(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
