package y7;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Adapter: the review library's service: {@code a} its Play Store connection, null when the Play
 * Store isn't installed; {@code b} the app's package; {@code c} its log.
 */
public final class i_2 {
    public static final z7.h_2 c = new z7.h_2("ReviewService");
    public final z7.q_2 a;
    public final String b;

    public i_2(Context context) {
        this.b = context.getPackageName();
        z7.q_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new z7.q_2(context);
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.a = connection;
    }
}
