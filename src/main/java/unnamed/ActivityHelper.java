/*
 * Gives a static hook for preparing an activity; it does nothing.
 */
package unnamed;

import android.app.Activity;

public
class ActivityHelper {

    public static void prepareActivity(Activity activity) {
        // No-op.
    }


}
