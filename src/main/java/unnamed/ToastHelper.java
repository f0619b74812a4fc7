/*
 * Wraps a platform Toast so a filtered show can skip a repeat. Every show that goes ahead,
 * filtered or not, records its text and the time it should leave the screen in two static fields,
 * which later filtered shows compare against.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts. With the filter on, a text that is still on screen from the last filtered
 * toast is not shown a second time.
 */
public class ToastHelper {

    private static CharSequence lastText;
    private static long lastShownUntil;

    private final Toast toast;
    private final CharSequence text;
    private final long duration;
    private final boolean filter;

    private ToastHelper(Context context, CharSequence text, int duration, boolean filter) {
        this.toast = Toast.makeText(context, text, duration);
        this.text = text;
        // Taken as the on-screen time: 3500 ms for LENGTH_LONG and 2000 ms for any other value;
        // e.g. a long toast shown at 10 000 ms holds off the same filtered text until 13 500.
        this.duration = duration == Toast.LENGTH_LONG ? 3500 : 2000;
        this.filter = filter;
    }

    public static ToastHelper makeText(Context context, CharSequence text, int duration) {
        return new ToastHelper(context, text, duration, false);
    }

    public static ToastHelper makeText(Context context, CharSequence text, int duration, boolean isFilter) {
        return new ToastHelper(context, text, duration, isFilter);
    }

    public static ToastHelper makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }

    public static ToastHelper makeText(Context context, int resId, int duration, boolean isFilter) {
        return makeText(context, context.getText(resId), duration, isFilter);
    }

    public static ToastHelper makeToast(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }

    public static ToastHelper makeToastRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }

    public void show() {
        long now = System.currentTimeMillis();
        // The lock makes the check and the update of the shared pair one step across threads.
        synchronized (ToastHelper.class) {
            // Texts are compared by toString, so different CharSequence objects with the same
            // characters match.
            if (filter && text != null && lastText != null && text.toString().equals(lastText.toString())
                    && now < lastShownUntil) {
                return;
            }
            lastText = text;
            lastShownUntil = now + duration;
        }
        toast.show();
    }
}
