/*
 * Builds toasts from the application context and, on API 25 only, swaps each toast's internal
 * handler for a ToastHandlerProxy through reflection. The static block looks up the private fields
 * once; if the lookup fails, they stay null, the hook's exception is swallowed and the toast is
 * left untouched. The throttled variants share lastShownTime and return null instead of a toast
 * when called too soon.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

@LintSuppress(value = "SoonBlockedPrivateApi")
public class ToastCompat {
    public static long lastShownTime;
    public static Field tnField;
    public static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
        lastShownTime = 0;
    }

    // Replaces the toast's internal handler with a proxy wrapping it
    public static void hookToastHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            Handler hookHandler = new ToastHandlerProxy(preHandler);
            handlerField.set(tn, hookHandler);
        } catch (Exception e) {
        }
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (Build.VERSION.SDK_INT == 25)
        {
            hookToastHandler(toast);
        }
        return toast;
    }

    public static Toast makeToastRes(Context context, int resId, int duration) {
        return makeToast(context, context.getResources().getText(resId), duration);
    }

    public static Toast makeThrottledToast(Context context, CharSequence text, int duration, boolean throttle) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        if (Build.VERSION.SDK_INT == 25)
        {
            hookToastHandler(toast);
        }
        long now = System.currentTimeMillis();
        // With throttling on, a long toast needs 5000 ms since the last shown time and a short one
        // needs 3000 ms; with the last at 1000 and now at 4000, the gap of 3000 blocks a long
        // toast but allows a short one.
        if (throttle) {
            // Minimum delay between toasts
            long toastDelay = (toast.getDuration() == Toast.LENGTH_LONG) ? 5000 : 3000;

            if ((now - lastShownTime) < toastDelay) {
                // Too early since last toast, drop
                return null;
            }

        }

        // Every call that returns a toast records the time, including unthrottled calls, so those
        // calls also delay later throttled toasts.
        lastShownTime = now;

        return toast;
    }

    public static Toast makeThrottledToastRes(Context context, int text, int duration, boolean throttle) {
        return makeThrottledToast(context, context.getResources().getText(text), duration, throttle);
    }

}
