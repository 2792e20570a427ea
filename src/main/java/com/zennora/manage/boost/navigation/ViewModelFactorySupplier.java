package com.zennora.manage.boost.navigation;

import androidx.fragment.app.p;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final p fragment;
    public final Lazy lazy;

    public ViewModelFactorySupplier(p fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = w0_2.a(this.lazy);
        // Prefers the owner's s() factory when the owner is an i_2 and s() returns non-null.
        // Otherwise it falls back to the fragment's own s(), which covers both a non-i_2 owner and
        // a null factory.
        i_2 factoryOwner = owner instanceof i_2 ? (i_2) owner : null;
        o0_2.b_2 factory = factoryOwner != null ? factoryOwner.s() : null;
        if (factory == null) {
            factory = this.fragment.s();
        }
        return factory;
    }
}
