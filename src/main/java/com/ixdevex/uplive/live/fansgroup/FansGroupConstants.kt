/*
 * Gathers the fans-group status codes, bundle keys and message codes, and turns task types into
 * display text. getTaskMsg and getTaskMsgLimit map the numeric task types 1 to 6 to string
 * resources read through a BaseView. getTaskName maps the protobuf task type enum instead and
 * reads its strings from the application context. In all three, watch-time values are
 * integer-divided by 60 before formatting, and any type not listed yields an empty string.
 */
package com.ixdevex.uplive.live.fansgroup

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import unnamed.BaseView
import unnamed.StringUtils

//粉丝团
object FansGroupConstants {

    /**
     * Status values run from 0 to 3; FansGroupTaskHolder compares a response's groupStatus with
     * the literal 3, which equals GROUP_CLOSED.
     */
    const val GROUP_NOT_JOINED = 0  //未加入

    const val GROUP_JOINED = 1  //已加入

    const val GROUP_OUTDATE = 2 //加入但过期

    const val GROUP_CLOSED = 3 //关闭

    const val BUNDLE_KEY_GROUPID = "groupId"

    const val BUNDLE_KEY_HOSTNAME = "hostName"

    const val BUNDLE_KEY_HOSTAVATAR = "hostAvatar"

    const val BUNDLE_KEY_FROM_ROOM = "fromRoom"

    const val BUNDLE_KEY_RENEW = "renew"

    const val BUNDLE_KEY_ROOMID = "roomId"

    const val GROUP_MEMBER_REQUEST = 10000000

    const val GROUP_MEMBER_RESPONSE = 10000001

    const val GROUP_MODIFY_RESPONSE = 10000002

    const val GROUP_MEMBER_REQUEST_ERROR = 10000003

    const val GROUP_TASK_HOST_REQUEST = 10000010

    const val GROUP_TASK_HOST_RESPONSE = 10000011

    const val GROUP_TASK_HOST_RESPONSE_NET = 10000012


    /**
     * Builds the task line with its point reward. The watch task passes taskValue / 60, so 300
     * becomes 5 and 90 becomes 1 because integer division drops the remainder. Task types outside
     * 1 to 6 match no branch and return the empty string.
     */
    fun getTaskMsg(manager: BaseView, taskType: Int, taskValue: Int, taskPoint: String): String {
        var msg = ""
        when (taskType) {
            1 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_join), taskPoint)
            2 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_watch), taskValue / 60, taskPoint)
            3 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_chat), taskValue, taskPoint)
            4 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_gift), taskPoint)
            5 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_diamond_first), taskPoint)
            6 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_diamond), taskPoint)
        }
        return msg
    }

    /**
     * Uses the same type mapping as getTaskMsg but leaves out the point reward; types 1, 4, 5 and
     * 6 return their strings unformatted, so taskValue is ignored for them.
     */
    fun getTaskMsgLimit(manager: BaseView, taskType: Int, taskValue: Int): String {
        var msg = ""
        when (taskType) {
            1 -> msg = manager.getString(R.string.fansgroup_task_join_limit)
            2 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_watch_limit), taskValue / 60)
            3 -> msg = StringUtils.format(manager.getString(R.string.fansgroup_task_chat_limit), taskValue)
            4 -> msg = manager.getString(R.string.fansgroup_task_gift_limit)
            5 -> msg = manager.getString(R.string.fansgroup_task_diamond_first_limit)
            6 -> msg = manager.getString(R.string.fansgroup_task_diamond_limit)
        }
        return msg
    }

    fun getTaskName(type: FansGroupTaskInfo.GroupTaskInfo.Type, taskValue: Int): String {
        val context = AppConfig.appContext
        var strId = 0
        var value = taskValue
        when (type) {
            FansGroupTaskInfo.GroupTaskInfo.Type.JOIN_LIVE_ROOM -> strId = R.string.task_enter_room
            FansGroupTaskInfo.GroupTaskInfo.Type.WATCH_LIVE -> {
                strId =  R.string.task_watch_live_5min
                // Only WATCH_LIVE scales its value (600 becomes 10); every other listed type
                // formats taskValue unchanged.
                value /= 60
            }
            FansGroupTaskInfo.GroupTaskInfo.Type.CHAT -> strId = R.string.task_chat
            FansGroupTaskInfo.GroupTaskInfo.Type.SEND_EXCLUSIVE_GIFT -> strId = R.string
                    .task_group_gift
            FansGroupTaskInfo.GroupTaskInfo.Type.SEND_FIRST_GIFT -> strId = R.string.task_first_gift
            FansGroupTaskInfo.GroupTaskInfo.Type.SEND_GIFT -> strId = R.string.task_send_gift
            else -> return ""
        }
        // Reads from the application context rather than a BaseView, and String.format applies the
        // default locale.
        return String.format(context.getString(strId), value)
    }

}
