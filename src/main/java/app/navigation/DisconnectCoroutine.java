/*
 * Runs once the state icon's spin ends and performs the actual toggle. When the shared state is
 * Connected, it broadcasts RELOAD if the fragment asked to reconnect and CLOSE otherwise. In any
 * other state it launches the fragment's VPN start launcher. In every branch it then shows the
 * result interstitial from the fragment's activity.
 */
package app.navigation;

import android.content.Intent;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationV$anim$2$1$1$2$1", f = "NavigationV.kt", l = {}, m = "invokeSuspend")
public final class DisconnectCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final NavigationVFragment fragment;

    public DisconnectCoroutine(NavigationVFragment fragment, kotlin.coroutines.Continuation<? super DisconnectCoroutine> completion) {
        super(1, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        // invoke builds a fresh instance and runs its body directly, since there are no suspension
        // points.
        DisconnectCoroutine cop = new DisconnectCoroutine(fragment, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (app.settings.AppStateHolder.state == connection.ConnectionState.Connected) {
            if (fragment.reconnect) {
                w3.c_2 core = w3.c_2.s;
                // setPackage limits the broadcast to receivers in this app's own package.
                core.b().sendBroadcast(new Intent("com.github.shadowsocks.RELOAD").setPackage(core.b().getPackageName()));
            } else {
                w3.c_2 core = w3.c_2.s;
                core.b().sendBroadcast(new Intent("com.github.shadowsocks.CLOSE").setPackage(core.b().getPackageName()));
            }
        } else {
            // The launcher's input is null; its result goes to the app.vpn.VpnStartCallback
            // registered in the fragment.
            fragment.vpnLauncher.launch(null);
        }
        ad.AdSlots.resultInterLoader.show(fragment.requireActivity(), null);
        return kotlin.Unit.INSTANCE;
    }
}
