package com.zennora.manage.boost.navigation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public ViewModelOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // Passes on the wrapped supplier's result cast to ViewModelStoreOwner. Any other type throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
