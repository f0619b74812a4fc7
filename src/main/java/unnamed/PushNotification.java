/*
 * Builds one Android notification from fields that chained setters fill, and posts it through a
 * main-thread handler. show() picks the channel: a silent one when neither sound nor vibration is
 * wanted, otherwise the default app channel. It then cuts the title and text to length, builds
 * with NotificationCompat and sends the result to the handler, which calls notify. The application
 * context, notification manager and current channel id are static and shared by every instance. An
 * instance made with a non-null context, with title and content text set, must exist before show()
 * can post anything.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ixdevex.uplive.R;

public class PushNotification {
    public static final String LOG_TAG = "PPSelfPushNotification";
    /**
     * Shared by every instance: each constructor given a non-null context replaces it. The
     * handler, the channel code and the builder all read it.
     */
    public static Context appContext;
    public static final int themeAttr = R.attr.SharedValue;
    public String contentText;
    public String title;
    public int number = -1;
    public int sequence;
    public int color = 0;
    public boolean showWhen = true;
    public long timeMillis;
    public boolean enabled = true;
    public boolean ongoing = false;
    public Bitmap largeIcon;
    public RemoteViews contentView;
    public int smallIcon;
    public Intent contentIntent;
    /**
     * show() adds 2130968576 to this and casts the sum to int. The result is the notification id,
     * the PendingIntent request code and the group key.
     */
    public long notifyId;
    public PendingIntent deleteIntent;
    public boolean vibrate;
    public RemoteViews bigContentView;
    /**
     * show() cuts the title and content text down to this many characters.
     */
    public int maxTextLength = 100;
    /**
     * When both this and vibrate are false, show() switches to the silent channel. Otherwise it
     * uses the default channel.
     */
    public boolean playSound = true;
    /** NotificationCompat priority; the push handler raises it to 1 (high). */
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    /** The time the notification shows; 0 shows the posting time. */
    public long when;
    /** Shows the whole text (big-text style) instead of one line. */
    public boolean expanded;
    /** Notification.DEFAULT_* flags; 4 (lights) unless the caller sets others. */
    public int defaults = Notification.DEFAULT_LIGHTS;
    public boolean autoCancel = true;
    /** NotificationCompat visibility on the lock screen; public unless set. */
    public int visibility = NotificationCompat.VISIBILITY_PUBLIC;

    /**
     * Filled on first need from whatever context is at hand, by the handler, the cancel methods or
     * createChannel, and then reused.
     */
    public static NotificationManager notificationManager;
    /**
     * A single value for the whole process, bound by the builder on API 26 and above. Each
     * createChannel call overwrites it, so the next build uses the channel created last.
     */
    public static String channelId;
    /**
     * createChannel compares ids against this one to turn off lights, vibration and sound for the
     * silent channel.
     */
    public static String silentChannelId = "silient_channelid";

    /**
     * Only messages with what 1 are shown: obj carries the Notification and arg1 its id. An
     * exception from notify is logged and not rethrown.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Fills the manager lazily from the shared context. If neither the manager nor the
            // context is set, the message is dropped with a log line.
            if (getNotificationManager() == null &&  getContext() != null) {
                setNotificationManager((NotificationManager) getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));
            }
            if (msg.what == 1 && getNotificationManager() != null) {
                try {
                    Notification notification = (Notification) msg.obj;
                    getNotificationManager().notify(msg.arg1, notification);
                    Logger6.d(LOG_TAG, "notify.success");
                } catch (Exception ex) {
                    Logger6.d(LOG_TAG, "notify.error=" + ex);

                    Logger6.logException(ex);
                }
            } else if (getNotificationManager() == null) {
                Logger6.d(LOG_TAG, "notify.error.nm=null");
            }
        }
    };

    /**
     * Keeps only the application context, never the given one. A null context leaves the context
     * an earlier instance stored in place.
     */
    public PushNotification(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static PushNotification create(Context context) {
        return new PushNotification(context);
    }

    public PushNotification setSmallIcon(int ico) {
        smallIcon = ico;
        return this;
    }

    /**
     * show() wraps this intent in an activity PendingIntent, using the notification id as the
     * request code.
     */
    public PushNotification setContentIntent2(Intent intent) {
        contentIntent = intent;
        return this;
    }

    public PushNotification setDeleteIntent(PendingIntent deleteIntent) {
        this.deleteIntent = deleteIntent;
        return this;
    }

    public PushNotification setNumber(int number) {
        this.number = number;
        return this;
    }

    public PushNotification setPlaySound(boolean playSound) {
        this.playSound = playSound;
        return this;
    }

    public PushNotification setColor2(int color) {
        this.color = color;
        return this;
    }

    public PushNotification setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public PushNotification setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public PushNotification setTitle(String title) {
        this.title = title;
        return this;
    }

    public PushNotification setContentText2(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public PushNotification setLargeIcon2(Bitmap bitmap) {
        this.largeIcon = bitmap;
        return this;
    }

    public PushNotification setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        return this;
    }

    public PushNotification setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PushNotification setContentView(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public PushNotification setBigContentView(RemoteViews bigContentView) {
        this.bigContentView = bigContentView;
        return this;
    }

    public PushNotification setShowWhen(boolean showWhen) {
        this.showWhen = showWhen;
        return this;
    }

    public PushNotification setOngoing2(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public PushNotification setNotifyId(long notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    /*
     * The names the push handler builds with: the same fields as the setters above.
     */

    public PushNotification setContent(String contentText) {
        return setContentText2(contentText);
    }

    /** The time the push was sent (logged with the notification). */
    public PushNotification setSentTime(long sentTime) {
        return setTimeMillis(sentTime);
    }

    public PushNotification setIntent(Intent intent) {
        return setContentIntent2(intent);
    }

    public PushNotification setLargeIcon(Bitmap bitmap) {
        return setLargeIcon2(bitmap);
    }

    public PushNotification setOngoing(boolean ongoing) {
        return setOngoing2(ongoing);
    }

    public PushNotification setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public PushNotification setWhen(long when) {
        this.when = when;
        return this;
    }

    public PushNotification setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public PushNotification setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public PushNotification setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public PushNotification setVisibility(int visibility) {
        this.visibility = visibility;
        return this;
    }

    /**
     * Uses the same base as show(), so sequence 5 cancels the notification shown with notifyId 5.
     * The scheduler entry is removed before the cancel.
     */
    public static void cancelNotification(Context context, int sequence) {
        // Notification ids are offset by a fixed base value
        int notificationId = 2130968576 + sequence;
        // When no manager is cached yet, context must be non-null or this throws.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationScheduler.getInstance(context).removeById(sequence);
        notificationManager.cancel(notificationId);
    }

    /**
     * NotificationManager.cancelAll removes every notification this app has posted, not only those
     * built by this class.
     */
    public static void cancelAll(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.cancelAll();
    }

    /**
     * Does nothing below API 26. Registering an id that already exists only updates its name and
     * description, so the lights, vibration and sound chosen here apply only when the channel is
     * first created.
     */
    public static void createChannel(Context appContext, String messageChannelId, String name, String description, String gorupId) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Set before registration, so later builders bind this id even if the system call
            // below throws.
            channelId = messageChannelId;
            NotificationChannel notificationChannel = new NotificationChannel(messageChannelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            if (messageChannelId.equals(silentChannelId)) {
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null,null);
            } else {
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            }
            notificationChannel.setLightColor(Color.RED);
            // This replaces the high importance given to the constructor, so the channel is
            // registered at default importance.
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) appContext.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Errors such as a missing context or string resource are logged and do not stop show().
     */
    public final void createDefaultChannel(String gorupId) {
        try {
            // The channel id is fixed, and its name and description come from string resources.
            // Every default-channel call targets the same channel.
            createChannel(appContext,
                    "com.ixdevex.uplive",
                    appContext.getString(R.string.channelName),
                    appContext.getString(R.string.channelDes),
                    gorupId);
        } catch (Exception e) {
           Logger6.logException(e);
        }
    }

    /**
     * 创建NotificationCompat.Builder，Android O及以上绑定当前的channelId
     **/

    public final NotificationCompat.Builder createBuilder(Context context) {
        // The context argument is ignored; the builder always uses the shared appContext.
        if (Build.VERSION.SDK_INT >= 26) {
            return new NotificationCompat.Builder(appContext, channelId);
        } else {
            return new NotificationCompat.Builder(appContext);
        }
    }

    public void show() {
        try {
            // Example: notifyId 3 gives id 2130968579. Any notifyId above 16515071 pushes the sum
            // past Integer.MAX_VALUE, and the cast wraps it to a negative id.
            int notificationId = (int) (notifyId + 2130968576L);
            // Silent case: the shared channelId becomes the silent id, and the channel is
            // registered with that id as its name and description too.
            if (!playSound && !vibrate) {

                channelId = silentChannelId;
                try {
                    createChannel(appContext,  channelId, channelId, channelId, "" + notificationId);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            } else {
                createDefaultChannel("" + notificationId);
            }


            // title and contentText must be non-null. A null one throws here, the outer catch logs
            // it and nothing is posted. With maxTextLength 100, a 130-character title keeps its
            // first 100 characters.
            if (title.length() > maxTextLength) {
                title = title.substring(0, maxTextLength);
            }
            if (contentText.length() > maxTextLength) {
                contentText = contentText.substring(0, maxTextLength);

            }
            Logger6.d(LOG_TAG, "PPPushNotification.title=" + title + ",txt=" + contentText + ",id=" + notificationId + ",time=" + timeMillis + ",showTime=" + showWhen);
            // FLAG_UPDATE_CURRENT with the notification id as request code means reposting the
            // same id replaces the extras of the earlier PendingIntent. Using the id as group key
            // puts each notification in a group of its own.
            NotificationCompat.Builder builder = createBuilder(appContext)
                    .setTicker(contentText)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setColor(color)
                    .setContentIntent(PendingIntent.getActivity(appContext, notificationId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE))
                    .setChannelId(channelId)
                    .setCategory(NotificationCompat.CATEGORY_STATUS)
                    .setDefaults(defaults)
                    .setAutoCancel(autoCancel)
                    .setGroup("" + notificationId)
                    .setVisibility(visibility)
                    .setOngoing(ongoing);

            //加声音
            if (playSound) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            //加震动
            if (vibrate) {
                long[] pattern = {0, 100, 200, 300};
                builder.setVibrate(vibrate ? pattern : new long[]{0, 0, 0, 0});
            }
            if (Build.VERSION.SDK_INT == 29 && (contentView != null || bigContentView != null)) {
                //系统Q，自定义remoteviews不显示setLargeIcon
                Logger6.d(LOG_TAG, "系统Q，自定义remoteviews不显示setLargeIcon");
                builder.setSmallIcon(smallIcon);
            } else {
                Logger6.d(LOG_TAG, "非系统Q，或者非自定义remoteviews显示icon");
                builder.setSmallIcon(smallIcon).setLargeIcon(largeIcon);

            }
            builder.setPriority(priority);
            if (expanded) {
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
            }

            if (deleteIntent != null) {
                builder.setDeleteIntent(deleteIntent);
            }
            // When both views are set, bigContentView is applied last and so also replaces
            // contentView as the collapsed view.
            if (contentView != null) {
                builder.setContent(contentView);
                builder.setCustomContentView(contentView);
            }
            if (bigContentView != null) {
                builder.setContent(bigContentView);
                builder.setCustomContentView(bigContentView);
                builder.setCustomBigContentView(bigContentView);
            }
            // With no custom heads-up view, heads-up display falls back to the standard layout or
            // the content view.
            builder.setCustomHeadsUpContentView(null);
            // The given time (or else the posting time) is shown; timeMillis is only logged.
            if (showWhen) {
                builder.setWhen(when > 0 ? when : System.currentTimeMillis());
                builder.setShowWhen(true);
            }
            Notification notification = builder.build();
            // Notify is deferred to the main-looper handler, and arg1 carries the id that
            // handleMessage passes to notify. The call returns before the notification is actually
            // posted.
            handler.sendMessage(handler.obtainMessage(1, notificationId, notificationId, notification));

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static NotificationManager setNotificationManager(NotificationManager notificationManager) {
        PushNotification.notificationManager = notificationManager;
        return notificationManager;

    }

    public static Context getContext() {
        return appContext;
    }
}
