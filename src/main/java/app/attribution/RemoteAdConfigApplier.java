/*
 * Applies a Firebase Remote Config fetch to ad and display settings once the fetch task completes.
 * JSON under one key sets two global ad limits and updates matching beans in BeanListHolder's
 * list. Further keys set a default IP, a home-screen value and two boolean switches in
 * SpeedTestSettings. Both switches fall back to the referrer flag written by
 * InstallReferrerListener, so they depend on what that flag holds when this runs.
 */
package app.attribution;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import java.util.Iterator;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ad.AdBean;
import ad.AdSlots;
import ad.BeanListHolder;

import kotlin.reflect.KProperty;
import app.settings.SettingDelegate;
import app.settings.SpeedTestSettings;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteAdConfigApplier implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final NetworkInfoViewModel owner;

    @Override
    public final void onComplete(Task it) {
        // The task's result is never inspected, so the config's current values are applied
        // whatever the fetch outcome.
        FirebaseRemoteConfig fb = remoteConfig;
        NetworkInfoViewModel viewModel = owner;
        Intrinsics.checkNotNullParameter(fb, "$fb");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        String adConfigJson = fb.getString("firebase_ad");

        Gson gson = new Gson();
        // A missing adClick, adShow or adList key makes get return null, so the next call throws
        // and no later setting is applied.
        JsonObject adConfig = gson.fromJson(adConfigJson, JsonObject.class);

        int adClick = adConfig.get("adClick").getAsInt();
        int adShow = adConfig.get("adShow").getAsInt();

        // The names cross here: adClick feeds retryLimit and adShow feeds loadLimit.
        AdSlots.retryLimit = adClick;
        AdSlots.loadLimit = adShow;

        // Apply the per-ad settings to the matching local ad entries
        Iterator<JsonElement> adIterator = adConfig.get("adList").getAsJsonArray().iterator();
        while (adIterator.hasNext()) {
            JsonObject obj = adIterator.next().getAsJsonObject();

            String name = obj.get("adName").getAsString();

            AdBean adBean = null;
            // A linear search takes the first bean with an equal adName and changes it in place;
            // config entries with no match are skipped, and unnamed beans keep their values.
            Iterator<?> beanIterator = BeanListHolder.getBeanList().iterator();
            while (true) {
                if (!beanIterator.hasNext()) {
                    break;
                }
                AdBean next = (AdBean) beanIterator.next();
                if (Intrinsics.areEqual(name, next.adName)) {
                    adBean = next;
                    break;
                }
            }
            if (adBean != null) {
                String asString = obj.get("id").getAsString();
                Intrinsics.checkNotNullExpressionValue(asString, "obj[\"id\"].asString");
                adBean.adId = asString;
                adBean.clickCount = obj.get("click").getAsInt();
                adBean.showCount = obj.get("show").getAsInt();
            }
        }
        String ip = fb.getString("firebase_ip");
        SettingDelegate settingDelegate = SpeedTestSettings.defaultIP;
        KProperty<Object>[] kPropertiesArr = SpeedTestSettings.delegates;
        // The IP is stored and the coroutine launched only when the fetched value is non-empty and
        // differs from the stored one, so repeating the same IP does not relaunch it.
        if (!Intrinsics.areEqual((String) settingDelegate.getValue(null, kPropertiesArr[2]), ip) && ip.length() > 0) {
            settingDelegate.setValue(kPropertiesArr[2], ip);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirebaseInitCoroutine(viewModel, null));
        }
        String homeShowValue = fb.getString("home_show");
        if (homeShowValue.length() > 0) {
            SpeedTestSettings.homeShow.setValue(kPropertiesArr[3], homeShowValue);
        }
        String wifiValue = fb.getString("wifi_v");
        // "open" gives true and "close" gives false; any other value copies the referrer flag.
        boolean z = Intrinsics.areEqual(wifiValue, "open") ? true :
                Intrinsics.areEqual(wifiValue, "close") ? false :
                        ((Boolean) SpeedTestSettings.isRefer.getValue(null, kPropertiesArr[4])).booleanValue();
        SpeedTestSettings.showFirstV.setValue(kPropertiesArr[5], z);
        String disAdValue = fb.getString("dis_ad");
        // Same pattern: "all" gives true, "off" false, otherwise the referrer flag; unlike
        // home_show, both switches are rewritten on every completion.
        SpeedTestSettings.showDis.setValue(kPropertiesArr[7], !Intrinsics.areEqual(disAdValue, "all") ? Intrinsics.areEqual(disAdValue, "off") ? false :
                ((Boolean) SpeedTestSettings.isRefer.getValue(null, kPropertiesArr[4])).booleanValue() : true);
    }

    public RemoteAdConfigApplier(FirebaseRemoteConfig remoteConfig, NetworkInfoViewModel networkInfoViewModel) {
        this.remoteConfig = remoteConfig;
        this.owner = networkInfoViewModel;
    }
}
