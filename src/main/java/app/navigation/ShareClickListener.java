/*
 * Click handler on the version screen that shares a store listing link for this app. It builds a
 * plain-text ACTION_SEND intent whose text is a store address followed by the package name, then
 * starts it inside a chooser titled with the share string.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationVersion;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationVersion owner;

    public ShareClickListener(NavigationVersion navigationVersion, AppCompatActivity hostActivity) {
        this.owner = navigationVersion;
        this.activity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        Context context = this.activity;
        int defaultIndex = NavigationVersion.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$activity");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
        // Appended at run time from the host activity, so the link always names the installed
        // app's own package.
        sb.append(context.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        // Wrapping in createChooser shows the app picker on every click instead of going straight
        // to a default app.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
    }
}
