/*
 * Holds the data for one push notification: title, content, time, buttons, type, flag id and a
 * default action. It also records which push channel delivered it, defaulting to FCM; toString
 * lists every field for logging.
 */
package com.ixdevex.uplive.push

import com.ixdevex.pppush.PP_PUSH_TYPE
import com.ixdevex.uplive.model.json.PushBehaviourModel
import com.ixdevex.uplive.model.json.PushDialogButtonModel

/**
 * 推送类目
 */
class UtilityPushEvent {

    // 标题
    var title: String? = null

    // 内容
    var content: String? = null

    // 时间
    var time: Long = 0L

    // 按钮列表
    var buttons: List<PushDialogButtonModel>? = null

    // 推送类型
    var type: Int = 0

    // 标记id
    var flagId: Long = 0L

    // 默认事件
    var defaultEvent: PushBehaviourModel? = null

    var pushType = PP_PUSH_TYPE.FCM

    override fun toString(): String {
        // Appends the fields to Object.toString(), so the output begins with the class name and
        // identity hash.
        return super.toString() + "[title=" + title + ",content=" + content + ",time=" + time + ",buttons=" + buttons + ",type=" + type + ",flagId=" + flagId + ",defaultEvent=" + defaultEvent + ",pushType=" + pushType + "]"
    }
}
