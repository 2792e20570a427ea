/*
 * Converts dp to pixels and resolves one dimension of a measure spec into a pixel size for a
 * custom view's onMeasure.
 */
package support;

import android.content.res.Resources;
import android.view.View;

/** Sizes for the custom views. */
public final class Dimens {
    /** The size a custom view takes when its parent leaves it free: 200dp. */
    private static final float DEFAULT_SIZE_DP = 200F;

    private Dimens() {
    }

    /** dp in pixels. */
    public static float dp(float dp) {
        // Uses the system display density, not a view's resources. For example, 200 dp at density
        // 2.0 gives 400 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The measured size for one dimension: the exact size, else the default kept within the limit. */
    public static int measure(Resources resources, int measureSpec) {
        int size = View.MeasureSpec.getSize(measureSpec);
        // The cast truncates. For example, density 2.75 gives 550 px, and 2.625 gives 525 px.
        int preferred = (int) (DEFAULT_SIZE_DP * resources.getDisplayMetrics().density);
        switch (View.MeasureSpec.getMode(measureSpec)) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                // The default is capped by the parent's limit. A 550 px default with a 400 px
                // limit yields 400; with 900 px it yields 550.
                return Math.min(preferred, size);
            default:
                // UNSPECIFIED means no limit, so the default is used as is.
                return preferred;
        }
    }
}
