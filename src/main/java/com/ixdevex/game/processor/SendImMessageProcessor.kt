/*
 * Sends one IM bubble, built from the request, to the users and group chats listed in selected.
 * Each selected entry is sorted by its type field into user ids or group ids, and entries of any
 * other type are dropped. All users share a single send, with first argument 1 and the whole uid
 * list, while each group gets its own send, with first argument 2 and a one-element list. The JS
 * callback then gets a JSON object with success set to true rather than a plain boolean.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject
import unnamed.Logger6

/**
 * 向选中的用户或群聊发送IM消息
 */
class SendImMessageProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.SEND_IM_MESSAGE

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            if (jsonObj.has("selected")) {
                val jsonArray = jsonObj.getAsJsonArray("selected")
                val notificationUids = ArrayList<Long>()
                val groupIds = ArrayList<Long>()
                // Each element is cast to JsonObject and must have type and id. Ids arrive as
                // strings and are parsed with toLong, which throws for text that is not a number.
                jsonArray.forEach {
                    val obj = it as JsonObject
                    val type = obj.get("type").asString
                    when (type) {
                        "user" -> {
                            val id = obj.get("id").asString
                            notificationUids.add(id.toLong())
                        }
                        "groupChat" -> {
                            val id = obj.get("id").asString
                            groupIds.add(id.toLong())
                        }
                    }
                }
                // These fields are read without has() checks. bizBody must be a JSON object and is
                // passed on as its JSON text.
                val content: String = jsonObj.get("content").asString
                val title: String = jsonObj.get("title").asString
                val picUrl: String = jsonObj.get("picUrl").asString
                val gotoType: Int = jsonObj.get("gotoType").asInt
                val openBody: String = jsonObj.getAsJsonObject("bizBody").toString()
                val bubble = GameUtils.buildImMsgBubble(gotoType, title, content, picUrl, openBody)


                // For example, two users and three groups give one user send carrying both uids,
                // followed by three group sends. With no users, the user send is skipped.
                if (notificationUids.isNotEmpty()) {
                    GameUtils.sendGameMessagesIm(1, manager.activity.application, bubble, notificationUids)
                }

                groupIds.forEach {
                    Logger6.log("groupId = $it")
                    GameUtils.sendGameMessagesIm(2, manager.activity.application, bubble, arrayListOf(it))
                }

                // Success is reported once the sends are issued, without waiting for any delivery
                // result.
                getCallJsMethodName(jsonObj)?.let {
                    val result = JsonObject()
                    result.addProperty("success", true)
                    callbackWebView(it, result)
                }
            } else {
                getCallJsMethodName(jsonObj)?.let {
                    resultLog(it, "游戏协议参数  selected 不存在")
                    callbackWebView(it, false)
                }
            }
        }

    }
}
