/*
 * Drives the one-tap VPN toggle screen. A click on the state icon calls startVpn, which checks VPN
 * permission, picks a random stored profile when connecting, sets the status text and starts a
 * 14-second icon spin. When the spin ends, or AutoConnectCoroutine cancels it early,
 * IconAnimatorListener runs DisconnectCoroutine to broadcast or launch the change, and
 * StateObserver later updates the text and opens the result screen. The static
 * AppStateHolder.initialized flag marks a pending toggle across these classes, and reconnect
 * carries the caller's choice from startVpn to DisconnectCoroutine.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.net.VpnService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.shadowsocks.database.PrivateDatabase;
import com.zennora.manage.boost.R;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class NavigationVFragment extends BaseBindingFragment {

    /**
     * Holds the spin animator, built on the first getAnimator call from the binding current at
     * that moment.
     */
    public final Lazy animatorLazy;

    /**
     * Launched with null by DisconnectCoroutine when not connected; its result goes to
     * app.vpn.VpnStartCallback.
     */
    public final ActivityResultLauncher vpnLauncher;

    /**
     * Launched with the consent Intent from VpnService.prepare; its result goes to
     * VpnPermissionResult.
     */
    public final ActivityResultLauncher permissionLauncher;

    public static final int REQUEST_CODE = 0;

    /**
     * Set by startVpn and read by DisconnectCoroutine to choose RELOAD over CLOSE. StateObserver
     * resets it to false after an Idle, Stopped or Connected update.
     */
    public boolean reconnect;

    public NavigationVFragment() {
        super();
        final class AnimatorFactory extends Lambda implements Function0 {
            public AnimatorFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each pass animates a value linearly from 0 to 360.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);

                NavigationVFragment fragment = NavigationVFragment.this;
                app.databinding.NavigationVBinding binding = (app.databinding.NavigationVBinding) fragment.getBinding();
                animator.setDuration(2000L);
                animator.setInterpolator(new LinearInterpolator());
                // Six repeats give seven passes: 7 × 2000 ms = 14 s before onAnimationEnd, unless
                // the spin is cancelled sooner.
                animator.setRepeatCount(6);
                animator.addUpdateListener(new RotateUpdateListener(binding, 1));
                animator.addListener(new IconAnimatorListener(fragment, binding));
                return animator;
            }
        }
        // Both launchers are registered in the constructor, since registerForActivityResult must
        // run before the fragment reaches CREATED.
        this.vpnLauncher = registerForActivityResult(new i4.g_2(), new app.vpn.VpnStartCallback(this));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VpnPermissionResult(this));
        AnimatorFactory lazy = new AnimatorFactory();
        this.animatorLazy = LazyKt.lazy(lazy);
    }

    @Override
    public final void onDestroyView() {
        ad.AdSlots.vNativeLoader.release();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume preloads the three ad slots this screen uses: the native banner and the
        // result interstitial and native.
        ad.OpenAdmob.load(ad.AdSlots.vNativeLoader, 0, 1, null);
        ad.OpenAdmob.load(ad.AdSlots.resultInterLoader, 0, 1, null);
        ad.OpenAdmob.load(ad.AdSlots.resultNativeLoader, 0, 1, null);
    }

    @Override
    public final void setupView(ViewBinding vb, AppCompatActivity activity) {
        app.databinding.NavigationVBinding binding = (app.databinding.NavigationVBinding) vb;
        // Both observers are tied to the fragment's lifecycle, not the view's, and LiveData
        // delivers the latest value to each of them when it becomes active.
        ad.AdSlots.vNativeLoader.getBeanLiveData().observe(this, new app.observer.NativeAdObserver(binding));
        StateObserver observer = new StateObserver(binding, this);

        app.settings.AppStateHolder.getStateLive().observe(this, observer);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.navigation_v, container, false);

        // i always holds the id being looked up, so the error names the first missing view: with
        // fl_ad present and ic_state absent, the message ends in ic_state's resource name.
        int i = R.id.fl_ad;
        FrameLayout view = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);

        if (view != null) {
            i = R.id.ic_state;
            AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_state);

            if (view2 != null) {
                i = R.id.tv_state;
                AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_state);

                if (view3 != null) {
                    app.databinding.NavigationVBinding binding = new app.databinding.NavigationVBinding((ConstraintLayout) inflate, view, view2, view3);
                    return (ViewBinding) binding;
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void startVpn(boolean reconnect) {
        try {
            // Ignored while a toggle is pending or the animation runs. initialized is set here and
            // cleared by StateObserver once a settled state arrives, or below when no profile is found.
            if (!app.settings.AppStateHolder.initialized && !getAnimator().isRunning()) {
                this.reconnect = reconnect;
                app.settings.AppStateHolder.initialized = true;
                // prepare returns null when VPN permission is already granted, and otherwise an
                // Intent for the system consent screen.
                Intent intent = VpnService.prepare(requireActivity());
                if (intent == null) {
                    app.databinding.NavigationVBinding binding = (app.databinding.NavigationVBinding) getBinding();
                    TextView stateView;
                    String stateText;
                    resolveState:
                    {
                        List<com.github.shadowsocks.database.Profile> profiles;
                        if (app.settings.AppStateHolder.state != connection.ConnectionState.Connected) {
                            try {
                                if (false) {
                                    throw (SQLException) null;
                                }
                                profiles = PrivateDatabase.l.a().c();
                            } catch (SQLiteCantOpenDatabaseException e) {
                                // An unopenable database is wrapped in IOException and rethrown by
                                // the outer catch through sneakyThrow.
                                throw new IOException(e);
                            } catch (SQLException e) {
                                // A java.sql.SQLException is passed to cc.a_2.a.k and treated like
                                // an empty profile list.
                                cc.a_2.a.k(e);
                                profiles = null;
                            }
                            // With no profiles there is nothing to connect to, so it drops the
                            // pending toggle and returns without animating.
                            if (profiles == null || profiles.isEmpty()) {
                                app.settings.AppStateHolder.initialized = false;
                                return;
                            }
                        } else {
                            // Connected without reconnect is a plain disconnect: there is no
                            // profile lookup, only the disconnecting text.
                            if (!reconnect) {
                                stateView = binding.tvState;
                                stateText = getString(R.string.state_dis);
                                break resolveState;
                            }
                            // Reconnecting while connected also needs a profile, picked the same
                            // way as for a fresh connect.
                            try {
                                if (false) {
                                    throw (SQLException) null;
                                }
                                profiles = PrivateDatabase.l.a().c();
                            } catch (SQLiteCantOpenDatabaseException e) {
                                throw new IOException(e);
                            } catch (SQLException e) {
                                cc.a_2.a.k(e);
                                profiles = null;
                            }
                            if (profiles == null || profiles.isEmpty()) {
                                app.settings.AppStateHolder.initialized = false;
                                return;
                            }
                        }
                        // Switch to a randomly picked profile before connecting
                        w3.c_2 core = w3.c_2.s;
                        // With three profiles the indices are 0..2 and one is drawn uniformly;
                        // with a single profile, index 0 is always chosen.
                        kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(profiles);
                        kotlin.random.Random.Default random = kotlin.random.Random.Default;
                        core.l(profiles.get(RangesKt.random(indices, Random.Default)).id);
                        stateView = binding.tvState;
                        stateText = getString(R.string.state_connecting);
                    }
                    stateView.setText(stateText);
                    // The spin's end, natural or through cancel, triggers DisconnectCoroutine via
                    // IconAnimatorListener.
                    getAnimator().start();
                    ad.OpenAdmob interLoader = ad.AdSlots.resultInterLoader;
                    ad.OpenAdmob.load(interLoader, 0, 1, null);
                    // AutoConnectCoroutine is registered with the interstitial slot for this
                    // fragment; when it runs, it cancels the spin before the 14 s are up.
                    interLoader.listenResult(this, new AutoConnectCoroutine(this, null));
                } else {
                    // Without permission, initialized stays true while the consent screen is up,
                    // so startVpn ignores clicks meanwhile; VpnPermissionResult handles the
                    // answer.
                    this.permissionLauncher.launch(intent);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onInitView(ViewBinding vb, AppCompatActivity activity) {
        ((app.databinding.NavigationVBinding) vb).icState.setOnClickListener(new ConnectClickListener(this));
    }

    public final ValueAnimator getAnimator() {
        // The first call creates the animator and reads getBinding, so it must come after the view
        // binding exists.
        return (ValueAnimator) this.animatorLazy.getValue();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
