/*
 * Posts a live-room text message on behalf of the game, and only for the current user. A request
 * needs a JS callback name and an openId. Only type 0 is accepted, and it posts a
 * SendLiveMessageEvent with content only when openId equals GameUtils.getOpenId(). Any other case
 * logs the reason and answers false.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.model.event.SendLiveMessageEvent
import com.google.gson.JsonObject

/**
 * 发送直播间消息
 */
class SendLiveMessageProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.SEND_LIVE_MESSAGE

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            // A request without a callback name is dropped silently, even if it is otherwise
            // valid.
            getCallJsMethodName(jsonObj)?.let {
                if (jsonObj.has("openId")) {
                    val openId = jsonObj.get("openId").asString
                    // content and type are read without has() checks, unlike openId.
                    val content: String = jsonObj.get("content").asString
                    val type = jsonObj.get("type").asInt
                    when (type) {
                        0 -> {
                            val myOpenId = GameUtils.getOpenId()
                            // For example, a request whose openId belongs to another user ends in
                            // the branch below with false, and no event is posted.
                            if(myOpenId == openId){
                                GameUtils.postEvent(SendLiveMessageEvent(content))
                                callbackWebView(it, true)
                            }else{
                                //当前仅支持发送自己的openId
                                resultLog(it, "openId 非本人 openId = $openId , myOpenId = $myOpenId")
                                callbackWebView(it, false)
                            }
                        }
                        else ->{
                            resultLog(it, "游戏协议参数  type 无法识别")
                            callbackWebView(it, false)
                        }
                    }
                } else {
                    resultLog(it, "游戏协议参数  openId 不存在")
                    callbackWebView(it, false)
                }
            }
        }

    }
}
