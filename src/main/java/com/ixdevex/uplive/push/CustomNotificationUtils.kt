package com.ixdevex.uplive.push

import android.content.Context
import android.content.Intent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.main.model.FocusRecommendResponse
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.IMPushModel
import unnamed.BadgeCountManager
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.NotificationData
import unnamed.PushMessageHandler
import unnamed.PushNotification

/**
 * Fills the app's local notifications before they are shown: the push handler builds a
 * PushNotification and lets this object set its text, target and alerting for the kind of push
 * (IM, live start, live room in the background, operations, dynamics, gift beans), then shows it.
 * The home screen also posts its own notices here (unread messages, followed or recommended
 * anchors that are live).
 */
object CustomNotificationUtils {

    private const val TAG = "CustomNotificationUtils"

    /** Fixed ids, so a newer notice of the same kind replaces the older one. */
    private const val ID_IM_UNREAD = 1001L
    private const val ID_RECOMMEND_ANCHOR = 1002L

    fun configShowImPush(context: Context, notification: PushNotification, title: String?, content: String?, intent: Intent) {
        notification.setTitle(title ?: context.getString(R.string.app_name))
                .setContentText2(content ?: "")
                .setContentIntent2(intent)
    }

    /** The sender's avatar could not be loaded: the notice keeps the launcher icon. */
    fun configShowImPushFailure(context: Context, notification: PushNotification, userInfo: UserInfo, imPushModel: IMPushModel, intent: Intent) {
        configShowImPush(context, notification, userInfo.getUserName(), imPushModel.body, intent)
    }

    /** The room the user left playing: an ongoing, silent notice that leads back to it. */
    fun showLiveRoomBackgroundNotification(notification: PushNotification, context: Context, ntf: NotificationData, intent: Intent?) {
        fill(notification, context, ntf, intent)
        notification.setOngoing2(true).setPlaySound(false).setVibrate(false)
    }

    fun showLiveStartNotification(notification: PushNotification, context: Context, ntf: NotificationData, intent: Intent?) {
        fill(notification, context, ntf, intent)
    }

    fun showOpNotification(notification: PushNotification, context: Context, ntf: NotificationData) {
        fill(notification, context, ntf, ntf.intent)
    }

    fun showDynamicNotification(notification: PushNotification, context: Context, ntf: NotificationData, intent: Intent?) {
        fill(notification, context, ntf, intent)
    }

    fun showGiftUBeanNotification(notification: PushNotification, context: Context, ntf: NotificationData, intent: Intent?) {
        fill(notification, context, ntf, intent)
    }

    /** One notice with the count of unread messages; it opens the home screen. Nothing when all is read. */
    fun showImMessageUnReadNotification(context: Context) {
        try {
            val unread = BadgeCountManager.getTotalUnreadCount(context)
            if (unread <= 0) {
                return
            }
            PushNotification.create(context.applicationContext)
                    .setTitle(context.getString(R.string.unread_message))
                    .setContentText2(unread.toString())
                    .setContentIntent2(Intent(context, MainActivity::class.java))
                    .setSmallIcon(PushMessageHandler.getSmallIconResId())
                    .setNotifyId(ID_IM_UNREAD)
                    .show()
        } catch (e: Exception) {
            Logger6.d(TAG, "showImMessageUnReadNotification error " + e.message)
        }
    }

    /** The first live anchor among the recommended ones; the notice opens the room. */
    fun showRecommendAnchorPushNotification(context: Context, model: FocusRecommendResponse) {
        val user = model.onlineUserInfoList?.values?.firstOrNull() ?: return
        try {
            PushNotification.create(context.applicationContext)
                    .setTitle(user.username)
                    .setContentText2(context.getString(R.string.recommend_host))
                    .setContentIntent2(LiveJumpHelper.buildJumpLiveWatchIntent(context, user.uid, user.roomId))
                    .setSmallIcon(PushMessageHandler.getSmallIconResId())
                    .setNotifyId(ID_RECOMMEND_ANCHOR)
                    .show()
        } catch (e: Exception) {
            Logger6.d(TAG, "showRecommendAnchorPushNotification error " + e.message)
        }
    }

    /** One notice per followed anchor now live (one id per room, so a room is not announced twice at once). */
    fun showFollowedAnchorPushNotification(context: Context?, liveList: List<LiveListModel>?) {
        if (context == null || liveList.isNullOrEmpty()) {
            return
        }
        for (model in liveList) {
            try {
                PushNotification.create(context.applicationContext)
                        .setTitle(model.username ?: context.getString(R.string.app_name))
                        .setContentText2(context.getString(R.string.recommend_host))
                        .setContentIntent2(LiveJumpHelper.buildJumpLiveWatchIntent(context, model.uid, model.roomIdlongValue))
                        .setSmallIcon(PushMessageHandler.getSmallIconResId())
                        .setNotifyId(model.roomIdlongValue)
                        .show()
            } catch (e: Exception) {
                Logger6.d(TAG, "showFollowedAnchorPushNotification error " + e.message)
            }
        }
    }

    /** Text, target, icon and id from the push's data; a heads-up push also rings and vibrates. */
    private fun fill(notification: PushNotification, context: Context, ntf: NotificationData, intent: Intent?) {
        notification.setTitle(ntf.title ?: context.getString(R.string.app_name))
                .setContentText2(ntf.content ?: "")
                .setContentIntent2(intent ?: Intent(context, MainActivity::class.java))
                .setLargeIcon2(ntf.largeIcon)
                .setNotifyId(ntf.id)
                .setPlaySound(ntf.headsUp)
                .setVibrate(ntf.headsUp)
    }
}
