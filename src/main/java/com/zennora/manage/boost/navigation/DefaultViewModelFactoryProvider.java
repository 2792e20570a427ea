package com.zennora.manage.boost.navigation;

import androidx.fragment.app.p;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Prefers the owner's default factory. If the owner is not an i_2, or returns null, the fragment's
 * own factory is used, and a null from that fails the check below.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final p fragment;
    public final Lazy owner;

    public DefaultViewModelFactoryProvider(p fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = w0_2.a(this.owner);

        i_2 hasDefaultViewModelProviderFactory = owner instanceof i_2 ? (i_2) owner : null;
        o0_2.b_2 defaultProviderFactory = null;

        if (hasDefaultViewModelProviderFactory != null) {
            defaultProviderFactory = hasDefaultViewModelProviderFactory.s();
        }

        o0_2.b_2 factory = defaultProviderFactory;
        if (factory == null) {
            factory = this.fragment.s();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
