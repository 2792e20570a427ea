package com.zennora.manage.boost.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Uses the owner's own extras only when the owner is an HasDefaultViewModelProviderFactory and returns non-null extras. In every
 * other case it falls back to CreationExtras.Empty.INSTANCE, so it never returns null.
 */
public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public DefaultCreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        CreationExtras extras;

        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
