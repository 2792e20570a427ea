package com.zennora.manage.boost.navigation;

import androidx.lifecycle.q0_2;

import hb.a_2;

import ib.j_2;

public final class ViewModelOwnerSupplier extends j_2 implements a_2 {
    public final a_2 supplier;

    public ViewModelOwnerSupplier(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object d() {
        // Passes on the wrapped supplier's result cast to q0_2. Any other type throws
        // ClassCastException.
        return (q0_2) this.supplier.d();
    }
}
