/*
 * Turns notification launch intents into statistics events and type labels. dealNotificationJump
 * consumes the int extra t once and records an event for a few type values.
 * dealNotificationJumpNewIntent runs it, then passes request, style and event ids to
 * ClientStatisticsReporter. It also cancels any scheduled notification named by the delete-id
 * extra. getTypeString maps a type number to a label and reads the intent only for type 513.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.ixdevex.uplive.push.NotificationDeleteReceiver
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import unnamed.Logger6 as Logger
import unnamed.NotificationScheduler
import unnamed.StatisticsManager
import unnamed.UserSession

object NotificationJumpStatisticUtils {
    /**
     * Boolean extra read only by getTypeString, for type 513.
     */
    const val BUNDLE_KEY_MULTILIVE_AUTOLINK = "autoLink" //音视频连线

    /**
     * A missing or 0 t returns early. The extra is removed before any event is recorded, so a
     * second call with the same intent records nothing; a t of 500 counts once. Types other than
     * 500, 501 and 601 record no event, and 601 counts only when mt equals 261. Exceptions are
     * logged, not thrown.
     */
    fun dealNotificationJump(intent: Intent) {
        try {
            val type = intent.getIntExtra("t", 0)
            if (type == 0) {
                return;
            }
            intent.removeExtra("t");

            when (type) {
                500 -> {
                    StatisticsManager.recordEventWithParam("host_push_clicked", UserSession.getUidValue())
                }
                501 -> {
                    StatisticsManager.recordEventWithParam("op_push_clicked", UserSession.getUidValue())
                }
                601 -> {
                    if (intent.getIntExtra("mt", -1) == 261) {
                        StatisticsManager.onEvent("feed_comment_push_click")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * dealNotificationJump runs first, so t is gone from the intent afterwards. savePushClick is
     * called even when reqId and style are absent, in which case it receives null.
     */
    fun dealNotificationJumpNewIntent(context: Context, intent: Intent) {
        dealNotificationJump(intent)
        val bundle = intent.extras
        var rqid = bundle?.getString("reqId")
        var style = bundle?.getString("style")
        ClientStatisticsReporter.savePushClick(rqid, style)
        bundle?.apply {
            // Statistics are saved only for a non-empty eventId, and the style is added only when
            // it is non-empty.
            if (!TextUtils.isEmpty(getString("eventId"))) {
                if (!TextUtils.isEmpty(getString("style"))) {
                    ClientStatisticsReporter.saveStatistics(getString("eventId"), getString("style", ""))
                } else {
                    ClientStatisticsReporter.saveStatistics(getString("eventId"))
                }
            }

            //处理通知的删除 id
            var deleteId = getLong(NotificationDeleteReceiver.deleteIdExtra, 0)
            // 0 is the default for a missing extra, so only a non-zero id removes a scheduled
            // notification.
            if (deleteId != 0L) {
                Logger.logInfo("notification_delete_id,receiver=" + deleteId)
                NotificationScheduler.getInstance(context).removeById(deleteId)
            }
        }
    }

    /**
     * Each type maps to a fixed label: 507 and 508 share vip_push, 600 to 603 share im_push, and
     * unlisted values give unknown. Example: 513 with autoLink true gives party_push, while false
     * or absent gives mutilive_push.
     */
    fun getTypeString(type: Int, intent: Intent): String {
        when (type) {
            500 -> {
                return "live_push"
            }
            501 -> {
                return "operate1"
            }
            502 -> {
                return "guard_push"
            }
            503 -> {
                return "operate2"
            }
            505 -> {
                return "nu_push"
            }
            506 -> {
                return "ou_push"
            }
            507, 508 -> {
                return "vip_push"
            }
            509 -> { //背包礼物
                return "gift_in_bag_push"
            }
            510 -> {
                return "live_push2"
            }
            513 -> { //多人房推送
                var name: String;
                var autoLink = intent.getBooleanExtra(BUNDLE_KEY_MULTILIVE_AUTOLINK, false);
                if (autoLink) {
                    name = "party_push";
                } else {
                    name = "mutilive_push";
                }
                return name
            }

            514 -> {
                return "gift_u_bean"
            }

            530 -> { //互动
                return "interaction_push"
            }

            531 -> { //招呼推送
                return "greeting_push"
            }

            532 -> {
                return "dynamic"
            }

            540 -> { //news
                return "news"
            }
            541 -> { //news
                return "news_id"
            }
            550 -> {
                return "premium"
            }

            551 -> {
                return "visitor"
            }

            600, 601, 602, 603 -> {
                return "im_push"
            }

            else -> {
                return "unknown"
            }


        }


    }



}
