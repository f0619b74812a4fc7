/*
 * Wraps a single PushNotification made in the private constructor. Every setter forwards to it and
 * returns this, and each short-named method just calls its set-prefixed twin, so one chain may mix
 * the two namings. Nothing is posted until show(), which hands the accumulated settings to
 * PushNotification.show(). with() gives a fresh builder each time, and each builder holds exactly
 * one notification.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Fluent set-up of one local notification, posted by show(): a front for PushNotification. The push
 * handlers build with either naming (setTitle/title, setContent/content, ...); both set the same
 * notification.
 */
public final class NotificationBuilder {

    /**
     * Final and made once, so every call on one builder edits the same notification.
     */
    private final PushNotification notification;

    private NotificationBuilder(Context context) {
        // The small icon defaults to the push handler's icon, so setSmallIcon is only needed to
        // replace it.
        notification = PushNotification.create(context).setSmallIcon(PushMessageHandler.getSmallIconResId());
    }

    public static NotificationBuilder with(Context context) {
        return new NotificationBuilder(context);
    }

    public NotificationBuilder setTitle(String title) {
        notification.setTitle(title);
        return this;
    }

    public NotificationBuilder title(String title) {
        return setTitle(title);
    }

    public NotificationBuilder setContent(String content) {
        notification.setContent(content);
        return this;
    }

    public NotificationBuilder content(String content) {
        return setContent(content);
    }

    public NotificationBuilder setSentTime(long sentTime) {
        notification.setSentTime(sentTime);
        return this;
    }

    public NotificationBuilder time(long time) {
        return setSentTime(time);
    }

    public NotificationBuilder setIntent(Intent intent) {
        notification.setIntent(intent);
        return this;
    }

    public NotificationBuilder intent(Intent intent) {
        return setIntent(intent);
    }

    public NotificationBuilder setPriority(int priority) {
        notification.setPriority(priority);
        return this;
    }

    public NotificationBuilder priority(int priority) {
        return setPriority(priority);
    }

    public NotificationBuilder setWhen(long when) {
        notification.setWhen(when);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        notification.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap bitmap) {
        notification.setLargeIcon(bitmap);
        return this;
    }

    public NotificationBuilder largeIcon(Bitmap bitmap) {
        return setLargeIcon(bitmap);
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        notification.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder autoCancel(boolean autoCancel) {
        return setAutoCancel(autoCancel);
    }

    public NotificationBuilder setDefaults(int defaults) {
        notification.setDefaults(defaults);
        return this;
    }

    /**
     * Only visibility has no set-prefixed form, while setWhen, setSmallIcon and setDefaults have
     * no short one.
     */
    public NotificationBuilder visibility(int visibility) {
        notification.setVisibility(visibility);
        return this;
    }

    /** The push's own id names its notification, so a repeated push replaces it; notifyId overrides. */
    public NotificationBuilder flagId(long flagId) {
        // flagId takes a long and notifyId an int, but both write the same id through setNotifyId.
        // Of the two, whichever is called last decides the id.
        notification.setNotifyId(flagId);
        return this;
    }

    public NotificationBuilder notifyId(int notifyId) {
        notification.setNotifyId(notifyId);
        return this;
    }

    public void show() {
        notification.show();
    }
}
