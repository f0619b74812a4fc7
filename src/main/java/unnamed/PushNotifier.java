/*
 * Contract to show or dismiss a push for a given type and body; showing also takes a force flag
 * and a long.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pppush.PP_PUSH_TYPE;

public interface PushNotifier {
    void showPush(Context context, PP_PUSH_TYPE type, String pushBody, boolean isForceNotify,long tips);

    void dismissPush(Context context, PP_PUSH_TYPE type, String pushBody);
}
