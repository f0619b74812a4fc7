package com.ixdevex.uplive.utils.win;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Keeps the screen of an activity lit ("long light") or lets it dim again, through the window's
 * FLAG_KEEP_SCREEN_ON. A context that is no activity has no window and is left alone.
 */
public class LongLightUtils {

    public static void keepScreenLongLight(Context context, boolean keepOn) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (keepOn) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
