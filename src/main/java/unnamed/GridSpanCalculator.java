/*
 * Returns the screen width in pixels divided by cellWidth, rounded; e.g. 1080 / 400 = 2.7 gives 3,
 * and a result of 0 becomes 1.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class GridSpanCalculator {

    public static int calculateColumnCount(Context context, int cellWidth) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int count = Math.round(displayMetrics.widthPixels / (float) cellWidth);
        return count == 0 ? 1 : count;
    }

}
