package com.zennora.manage.boost.navigation;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = w0_2.a(this.lazy);
        // Uses the owner's t() value only when the owner is an i_2 and that value is non-null.
        // Otherwise it falls back to k1.a_2.a_3.b.
        i_2 factoryOwner = owner instanceof i_2 ? (i_2) owner : null;
        k1.a_2 extras = factoryOwner != null ? factoryOwner.t() : null;
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
