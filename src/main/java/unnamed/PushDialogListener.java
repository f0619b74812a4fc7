/*
 * Callback contract whose two methods receive the current Activity, an open flag and the next push
 * event, the utility variant also taking an int code.
 */
package unnamed;

import android.app.Activity;

import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;

public interface PushDialogListener {
    void onPushDialog(Activity activity, boolean isOpen, PushDialogEvent nextEvent);
    void onUtilityPush(Activity activity, boolean isOpen, int code, UtilityPushEvent nextEvent);
}
