/*
 * Resolves the shared lazy owner and returns its ViewModelStore, so NavigationSignal's view-model
 * is kept in that owner's store.
 */
package com.zennora.manage.boost.navigation;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the lazy yields something other than a ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        return store;
    }
}
