/*
 * Hosts a bottom-navigation screen that switches between two child fragments held by a shared
 * NetworkInfoViewModel. The constructor wires a view model that is created lazily and scoped to
 * this fragment. inflateBinding builds the binding, onInitView attaches the click listeners, and
 * setupView adds both children to the container and observes a saved-state value.
 * updateTabFragments shows one child and hides the other according to selectedTabId, capping
 * lifecycles so only the visible one resumes. onPause caps both at STARTED, and onResume restores
 * the split and starts several ad loads.
 */
package com.zennora.manage.boost.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennora.manage.boost.R;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ad.AdSlots;
import ad.OpenAdmob;

import app.attribution.NetworkInfoViewModel;
import app.navigation.BaseBindingFragment;
import app.navigation.HomeStateObserver;
import app.navigation.HomeVersionClickListener;
import app.navigation.NoOpLambda;

import databinding.FragmentRouterBinding;

import kotlin.Lazy;

public final class NavigationHome extends BaseBindingFragment {

    public static final int ZERO = 0;
    public final Lazy viewModelLazy;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Menu item id of the active tab. The constructor starts it at navigation_wifi, setupView
     * pushes it to the bottom bar, and updateTabFragments reads it, doing nothing for any other
     * id.
     */
    public int selectedTabId;

    @Override
    public final void setupView(ViewBinding viewBinding, AppCompatActivity attachedHost) {
        FragmentRouterBinding bind = (FragmentRouterBinding) viewBinding;

        requestLocationAccess(NoOpLambda.INSTANCE);

        View statusBar = bind.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // A null tint list stops the bottom bar from tinting item icons, so each icon keeps its
        // own drawable colors.
        bind.bottomBt.setItemIconTintList(null);
        bind.bottomBt.setSelectedItemId(selectedTabId);

        // Both children are added in one transaction through the activity's support fragment
        // manager into the fcv container. The later show, hide and lifecycle-cap transactions use
        // that same manager and reach the same instances through the shared view model.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fcv, getSharedViewModel().getServerStore(), null);
        transaction.add(R.id.fcv, getSharedViewModel().getStatsStore(), null);
        transaction.commit();

        // Observe the "TO_VPN" value kept in the current back stack entry's saved state
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        LiveData homeState = null;

        if (backStackEntry != null) {
            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            if (savedState != null) {
                homeState = savedState.getLiveData("TO_VPN");
            }
        }

        if (homeState != null) {
            // The observation is bound to this fragment's lifecycle, so HomeStateObserver gets
            // updates only while the fragment is at least started and is removed when the fragment
            // is destroyed; with no current back stack entry nothing is observed.
            homeState.observe(this, new HomeStateObserver(this, bind));
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        View root = inflater.inflate(R.layout.navigation_home, container, false);

        // id always holds the view being looked up, so a null lookup makes the exception below
        // name the first missing view. For example, a layout without fcv fails with fcv's resource
        // name even when the later views exist.
        int id = R.id.bottom_bt;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_bt);
        if (bottomNavigationView != null) {
            id = R.id.fcv;
            if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fcv) != null) {
                id = R.id.ic_version;
                AppCompatImageView goVersion = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ic_version);
                if (goVersion != null) {
                    id = R.id.status_bar;
                    View statusBar = ViewBindings.findChildViewById(root, R.id.status_bar);
                    if (statusBar != null) {
                        id = R.id.view_title;
                        View viewTitle = ViewBindings.findChildViewById(root, R.id.view_title);
                        if (viewTitle != null) {
                            return new FragmentRouterBinding((ConstraintLayout) root, bottomNavigationView, goVersion, statusBar, viewTitle);
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the stored id into
        // its package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onInitView(ViewBinding viewBinding, AppCompatActivity attachedHost) {
        FragmentRouterBinding bind = (FragmentRouterBinding) viewBinding;

        bind.icVersion.setOnClickListener(new HomeVersionClickListener(this));
        bind.bottomBt.setOnItemSelectedListener(new BottomTabSelectListener(this));
    }

    public final void updateTabFragments() {
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        Lifecycle.State started = Lifecycle.State.STARTED;
        FragmentTransaction transaction;

        int tabId = selectedTabId;

        // navigation_v makes the stats fragment the visible, resumed one and caps the hidden
        // server fragment at STARTED; navigation_wifi is the mirror image. Capping the hidden
        // child rather than removing it keeps its state and views alive.
        if (tabId == R.id.navigation_v) {
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();

            transaction.setMaxLifecycle(getSharedViewModel().getServerStore(), started);
            transaction.setMaxLifecycle(getSharedViewModel().getStatsStore(), resumed);
            transaction.hide(getSharedViewModel().getServerStore());
            transaction.show(getSharedViewModel().getStatsStore());

        } else if (tabId == R.id.navigation_wifi) {
            transaction = requireActivity().getSupportFragmentManager().beginTransaction();

            transaction.setMaxLifecycle(getSharedViewModel().getServerStore(), resumed);
            transaction.setMaxLifecycle(getSharedViewModel().getStatsStore(), started);
            transaction.show(getSharedViewModel().getServerStore());
            transaction.hide(getSharedViewModel().getStatsStore());

        } else {
            // Any other tab id commits nothing, so both children keep whatever visibility and
            // lifecycle caps they already had.
            return;
        }

        transaction.commit();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Both children are capped at STARTED while this screen is paused, so neither stays
        // resumed behind it; onResume undoes this through updateTabFragments.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setMaxLifecycle(getSharedViewModel().getServerStore(), Lifecycle.State.STARTED);
        transaction.setMaxLifecycle(getSharedViewModel().getStatsStore(), Lifecycle.State.STARTED);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();

        updateTabFragments();

        OpenAdmob.load(AdSlots.doInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.bInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.eInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.wifiNativeLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.vNativeLoader, 0, 1, null);
    }

    /**
     * The first call builds or fetches NetworkInfoViewModel from this fragment's ViewModelStore
     * through the lazy wired in the constructor. Calling it before the fragment is attached fails,
     * because a detached fragment has no store.
     */
    public final NetworkInfoViewModel getSharedViewModel() {
        return (NetworkInfoViewModel) this.viewModelLazy.getValue();
    }

    public NavigationHome() {
        super();
        this.selectedTabId = R.id.navigation_wifi;

        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The chain of FragmentOwnerProvider, OwnerStoreOwnerProvider and LazyKt.lazy resolves
        // this fragment as the owner once, on first use, and caches it; nothing is resolved at
        // construction time.
        Lazy owner = LazyKt.lazy(
                new OwnerStoreOwnerProvider(fragmentOwnerProvider)
        );

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        DefaultCreationExtrasProvider extrasProvider = new DefaultCreationExtrasProvider(owner);
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this, owner);

        // createViewModelLazy holds off on all three providers until the view model is first read.
        // It then uses the owner's store, creation extras and factory, so the view model lasts as
        // long as this fragment's store, including across configuration changes.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                storeProvider,
                extrasProvider,
                factoryProvider
        );
    }
}
