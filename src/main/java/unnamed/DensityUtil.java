/*
 * Converts density-independent pixels to whole pixels by multiplying by a display density and
 * adding 0.5 before truncating, and the dp2px and dip2px aliases forward to the two base
 * overloads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
    /**
     * Uses the system display density rather than a context's, so 10 dp at density 2.75 gives 27.5
     * + 0.5, truncated to 28.
     */
    public static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /** The same rounding, with the density of the context's display. */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(float dp) {
        return dpToPx(dp);
    }
}
