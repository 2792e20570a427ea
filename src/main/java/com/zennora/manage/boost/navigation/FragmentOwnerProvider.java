/*
 * Supplies this fragment itself as the ViewModelStoreOwner source, so NavigationHome's view model
 * is scoped to the fragment rather than its activity.
 */
package com.zennora.manage.boost.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
