package com.ixdevex.uplive.widget.bubbleview;

import android.content.res.Resources;

/**
 * Sizes of the bubble views, in the device's own density.
 */
public final class Utils {

    private Utils() {
    }

    /** dp to whole pixels, rounded to nearest (negative sizes stay negative). */
    public static int dp2px(int dp) {
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
