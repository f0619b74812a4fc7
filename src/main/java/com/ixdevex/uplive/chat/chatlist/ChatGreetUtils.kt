/*
 * Reads a user's chat-acceptance setting and turns it into an icon. getChatGreetIconByDB loads the
 * stored UserInfo on a background thread, and getChatType pulls the integer chatAcceptSwitch out
 * of its JSON str2 field. The result goes to the callback on the main thread. setChatGreetIcon
 * then resolves a mipmap named after that integer and shows it in a weakly held image view.
 */
package com.ixdevex.uplive.chat.chatlist

import android.content.Context
import android.text.TextUtils

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.model.db.TempDaoManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.lang.ref.WeakReference

import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 *  聊天约束
 *  @see CHAT_GREET_STATE : 256
 *  @see CHAT_GREET_NO_LIMIT : 0 无限制
 *  @see CHAT_GREET_LIMIT    : 1 非好友之间，条数限制
 *  @see CHAT_GREET_ONLY_FRIENDS : 2 非好友之间，不允许聊天
 */

const val CHAT_GREET_STATE = 256
const val CHAT_GREET_NO_LIMIT = 0
const val CHAT_GREET_LIMIT = 1
const val CHAT_GREET_ONLY_FRIENDS = 2
/**
 * Fallback from getChatType when str2 is empty, is not a JSON object, or lacks the key; it equals
 * CHAT_GREET_NO_LIMIT.
 */
const val CHAT_GREET_DEFAULT_POSITOIN = 0

/**
 * 根据uid 获取chat greet 的图标类型
 * @param uid 用户ID
 * @param iCon 上下文
 */
fun getChatGreetIconByDB(uid: Long, iCon: WeakReference<Context>, callback: IGreetCallback) {
    try {
        TaskExecutor.getInstance().executeOnBackgroundThread {
            // Lookup by uid in the DAO session of the current UserSession uid; a missing row gives
            // a null userInfo and so the default type.
            val userInfo: UserInfo? = TempDaoManager.getInstance(iCon.get()).getDaoSession(UserSession.getUid()).userInfoDao.load(uid)
            // The callback is posted to the main thread so it can update views.
            TaskExecutor.getInstance().runOnMainThread {  callback.getUserChatAcceptSwitch(getChatType(userInfo?.str2)) }
        }
    } catch (e: Exception) {
        Logger6.logException(e)
    }
}

/**
 * @param s UserInfo对象中的str2字段
 * @return 返回str2中的chatAcceptSwitch对应的值
 */
fun getChatType(s: String?): Int {
    try {
        if (!TextUtils.isEmpty(s)) {
            // Non-JSON or non-object input throws, is caught below and yields the default; e.g.
            // {"chatAcceptSwitch":2} returns 2.
            val jsonObject: JsonObject = JsonParser.parseString(s).asJsonObject
            if (jsonObject.has("chatAcceptSwitch")) {
                return jsonObject.get("chatAcceptSwitch").asInt
            }
        }
    } catch (e: Exception) {
        Logger6.logException(e)
    }
    return CHAT_GREET_DEFAULT_POSITOIN
}


/**
 * 根据不同的chatAcceptSwitch设置不同的icon
 * @param integer chatAcceptSwitch
 * @param iCon 上下文
 * @param iIv 图标控件
 */
fun setChatGreetIcon(integer: Int? = CHAT_GREET_DEFAULT_POSITOIN, iCon: WeakReference<Context>, iIv: WeakReference<PPImageView>) {
    try {
        // Integer 1 looks up mipmap icon_chat_greet_1; getIdentifier returns 0 when no such
        // resource exists.
        val imageId = iCon.get()?.resources?.getIdentifier("icon_chat_greet_$integer", "mipmap", iCon.get()?.packageName)
        imageId?.let { iIv.get()?.setAutoPlayUrl(it) }
    } catch (e: Exception) {
        Logger6.logException(e)
    }
}
