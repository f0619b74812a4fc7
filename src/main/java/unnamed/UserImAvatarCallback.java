/*
 * Takes the bitmap loaded for a single-chat push's sender and shows the push as a notification.
 * The notification is titled with the sender's name and carries the message body, the push's times
 * and the tap intent given at construction. CustomNotificationUtils may adjust the built
 * notification before show is called. Any failure on the way is logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.push.CustomNotificationUtils;

/**
 * The sender's avatar of a single-chat push has loaded: the notification shows with it as its
 * large icon (the launcher icon when no bitmap came).
 */
public class UserImAvatarCallback implements BitmapCallback2 {

    private final Context context;
    private final UserInfo userInfo;
    private final IMPushModel imPushModel;
    private final Intent intent;

    public UserImAvatarCallback(Context context, UserInfo userInfo, IMPushModel imPushModel, Intent intent) {
        this.context = context;
        this.userInfo = userInfo;
        this.imPushModel = imPushModel;
        this.intent = intent;
    }

    @Override
    public void onResult(@Nullable Bitmap bitmap) {
        try {
            // A recycled bitmap can no longer be drawn, so it is handled like a missing one and
            // replaced by the launcher icon.
            Bitmap icon = bitmap != null && !bitmap.isRecycled() ? bitmap
                    : BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            // The notification is built on the application context, with priority 1, defaults 0
            // and not ongoing.
            PushNotification notification = PushNotification.create(context.getApplicationContext())
                    .setTitle(userInfo.getUserName())
                    .setContent(imPushModel.body)
                    .setSentTime(imPushModel.d)
                    .setIntent(intent)
                    .setPriority(1)
                    .setWhen(imPushModel.v == 0 ? System.currentTimeMillis() : imPushModel.v)
                    .setSmallIcon(PushMessageHandler.getSmallIconResId())
                    .setLargeIcon(icon)
                    .setOngoing(false).setDefaults(0);
            // This runs before show, so whatever it sets on the notification is already in place
            // when the notification appears.
            CustomNotificationUtils.INSTANCE.configShowImPush(context, notification, userInfo.getUserName(), imPushModel.body, intent);
            notification.show();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
