package com.zennora.manage.boost.navigation;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Uses the owner's own extras only when the owner is an i_2 and returns non-null extras. In every
 * other case it falls back to k1.a_2.a_3.b, so it never returns null.
 */
public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public DefaultCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = w0_2.a(this.owner);
        k1.a_2 extras;

        i_2 hasDefaultViewModelProviderFactory = owner instanceof i_2 ? (i_2) owner : null;
        extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.t() : null;
        if (extras == null) {
            return k1.a_2.a_3.b;
        }

        return extras;
    }
}
