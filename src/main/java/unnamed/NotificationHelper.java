/*
 * Posts and cancels system notifications through one shared instance. init must run first to store
 * the context and NotificationManager that createChannel and showNotification use. createChannel
 * applies only on API 26 and later and registers the channel whose id showNotification passes to
 * the builder. Every notification shown uses the same NOTIFY_ID, so a new one replaces any earlier
 * one still showing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;

/**
 * 系统通知辅助类（单例模式）
 * <p>
 * 管理通知渠道的创建、通知的显示和取消。
 * <p>
 * 通知包含大小图标、点击意图和优先级设置。
 */
public class NotificationHelper {
    /** 通知 ID */
    public static int NOTIFY_ID = 1 << 12;
    /** 单例实例持有者 */
    public static class InstanceHolder {
        /**
         * The instance is created once, on the first getInstance call, under the JVM's
         * class-initialization lock.
         */
        public static final NotificationHelper instance = new NotificationHelper();
    }

    /**
     * 获取单例实例
     *
     * @return NotificationHelper 实例
     */
    public static NotificationHelper getInstance() {
        return InstanceHolder.instance;
    }

    public Context appContext;
    public NotificationManager notificationManager;

    public NotificationHelper() {
    }

    /**
     * 初始化通知管理器
     * <p>获取系统 NotificationManager 并持有上下文</p>
     *
     * @param context 上下文（可为应用上下文）
     */
    public void init(Context context) {
        this.appContext = context;

        // createChannel and showNotification both use this field, so init must run before either
        // of them.
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 创建通知渠道（仅 Android O 及以上有效）
     * <p>
     * 创建一个新的通知渠道，设置渠道 ID、名称和重要性级别。
     * 渠道描述使用配置的渠道描述文案。
     *
     * @param channelId 渠道 ID
     * @param channelName 渠道名称
     * @param level 重要性级别（IMPORTANCE_HIGH 等）
     */
    public  @RequiresApi(api = Build.VERSION_CODES.O)
    void createChannel(String channelId, String channelName, int level) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, level);
        // The description text comes from AppConfig's application context, not from the context
        // passed to init.
        notificationChannel.setDescription(AppConfig.appContext.getApplicationContext().getString(R.string.channelDes));
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 发送通知
     *
     * @param channelId 渠道 ID
     * @param notificationTitle 通知标题
     * @param notificationContent 通知内容
     * @param pendingIntent 点击通知后的意图（为 null 则不设置点击动作）
     */
    public void showNotification(String channelId, String notificationTitle, String notificationContent, Intent pendingIntent) {

        PendingIntent pIntent = null;
        if (pendingIntent != null) {
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 for a
            // matching intent, so the newest extras are delivered; FLAG_MUTABLE lets the system
            // fill in the intent.
            pIntent = PendingIntent.getActivity(appContext, 0, pendingIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        // Auto-cancel removes the notification on tap. Maximum priority and all defaults apply on
        // versions without channels; on later versions the channel's importance governs instead.
        Notification notification = new NotificationCompat.Builder(appContext, channelId)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent).setSmallIcon(R.mipmap.ic_launcher_small)
                .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL) // 系统默认提示方式 震动与否
                .build();


        notificationManager.notify(NotificationHelper.NOTIFY_ID, notification);
    }

    /**
     * 取消指定 ID 的通知
     *
     * @param context 上下文
     * @param notifyId 通知 ID
     */
    public static void cancelNotification(Context context, int notifyId) {
        // This uses the caller's context rather than the stored one, so it works even if init
        // never ran.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId); // 不需要了，取消它
    }
}
