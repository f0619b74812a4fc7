/*
 * Requests an OAuth code through ppGameDao and hands it to the page. Success sends an object with
 * the code under key code; failure logs and sends an empty JSON object. The callback name is read
 * only when the response arrives. When ppGameDao is null, no request is made and the page gets no
 * answer.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

class GetCodeProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) :
    BaseGameProcessor(manager, handleProtocol) {
    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_GET_CODE

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        ppGameDao?.let {
            it.getOauthCodeRequest(manager) { state, message ->
                val callBackMethod = getCallJsMethodName(jsonObj)
                if (callBackMethod != null) {
                    try {
                        // Any state other than success or fail sends nothing back.
                        when (state) {
                            PPGameResponseState.FailState -> {
                                resultLog(callBackMethod, "getOauthCodeRequest 接口请求失败")
                                callbackWebView(callBackMethod, JsonObject())
                            }
                            PPGameResponseState.SuccessState -> {
                                val result = JsonObject().apply {
                                    addProperty("code", message)
                                }
                                callbackWebView(callBackMethod, result)
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        // Errors while answering the page are logged as text only and are not
                        // rethrown.
                        Logger.d(TAG, e.toString())
                    }
                }
            }
        }
    }
}
