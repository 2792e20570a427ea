/*
 * Click handler on the version screen that opens a fixed web address by starting an ACTION_VIEW
 * intent from the fragment.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.zennora.manage.boost.navigation.NavigationVersion;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {
    public final NavigationVersion owner;

    public PrivacyClickListener(NavigationVersion navigationVersion) {
        this.owner = navigationVersion;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        int defaultIndex = NavigationVersion.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Uri uri = Uri.parse("https://app.example/private");
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent.
        fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
