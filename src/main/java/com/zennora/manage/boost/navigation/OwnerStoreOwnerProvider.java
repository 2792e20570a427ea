package com.zennora.manage.boost.navigation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns whatever the wrapped provider gives. A value that is not a ViewModelStoreOwner fails the cast with
 * ClassCastException.
 */
public final class OwnerStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
