/*
 * Push channel of VIVO type that never enables itself: isSupported only logs the context,
 * availability and background restriction state and returns false, and isAvailable and stop also
 * return false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ixdevex.pppush.PP_PUSH_TYPE;

public class VivoPushInstance implements PushChannel {
    
    public static final String TAG = "VIVOPushInstance.noop";

    @Override
    public boolean isSupported(Context context) {
        Logger6.d(TAG, "start.context=" + context
                + ",isSupportMe=" + isAvailable(context));
        logBackgroundRestriction(context);
        return false;
    }


    public static void logBackgroundRestriction(Context context) {
         // ActivityManager.isBackgroundRestricted exists only from Android 9 (API 28), hence the
         // version check; a null context skips the check.
         if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Any failure is logged rather than thrown, so isSupported still returns false.
                try {
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    boolean restrict = am.isBackgroundRestricted();
                    Logger6.d(TAG, "isBackgroundRestricted()=" + restrict);
                } catch (Exception e) {
                    Logger6.error("printAppSetting.error=" + e.getMessage());
                }
         }
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public PP_PUSH_TYPE getType() {
        return PP_PUSH_TYPE.VIVO;
    }

    @Override
    public boolean stop() {
        return false;
    }
}
