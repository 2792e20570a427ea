package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationRouter;
import kotlin.jvm.internal.Intrinsics;

public final class RouterClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationRouter router;

    public RouterClickListener(AppCompatActivity argActivity, NavigationRouter argRouter) {
        super();
        this.activity = argActivity;
        this.router = argRouter;
    }

    @Override
    public final void onClick(View argView) {
        AppCompatActivity argActivity = this.activity;
        NavigationRouter argRouter = this.router;
        int argDEFAULT_VALUE = NavigationRouter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(argActivity, "$activity");
        Intrinsics.checkNotNullParameter(argRouter, "this$0");
        // The interstitial is requested before navigating; both ids are null and 7 is passed
        // unchanged.
        ad.AdSlots.bInterLoader.show(argActivity, null);
        NavigationExtKt.navigateWithIds(argRouter, null, null, 7);
    }
}
