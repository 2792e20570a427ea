/*
 * Supplies the ViewModelProvider.Factory for the view-model lazy that NavigationHome builds. It is
 * handed to createViewModelLazy together with ViewModelStoreProvider and
 * DefaultCreationExtrasProvider, and all three read the same Lazy owner, so the store, extras and
 * factory come from one owner.
 */
package com.zennora.manage.boost.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Prefers the owner's default factory. If the owner has no default factory, or returns null, the
 * fragment's own factory is used, and a null from that fails the check below.
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the shared Lazy once and reuses the result, so this provider and its
        // siblings see the same owner instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultProviderFactory = null;

        if (hasDefaultViewModelProviderFactory != null) {
            defaultProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }

        ViewModelProvider.Factory factory = defaultProviderFactory;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Kotlin's intrinsic throws a NullPointerException carrying this expression text if
        // neither source gave a factory, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
