package unnamed;

import android.content.Context;

/**
 * The app's side of the push module (UtilsPushProvider's config): shows the notification that a
 * live room's push asks for.
 */
public interface PushListener {
    void showLivePushNotification(Context context, NotificationData data);
}
