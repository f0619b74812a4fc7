package unnamed;

import android.content.Context;

/**
 * The push listener that the app sets at start: a live room's push is shown as the app's live
 * notification (PushMessageHandler).
 */
public class UpLivePushListenerImpl implements PushListener {

    @Override
    public void showLivePushNotification(Context context, NotificationData data) {
        PushMessageHandler.showLiveNotification(context, data);
    }
}
