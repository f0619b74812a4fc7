/*
 * Answers a web page's request for user configuration. When the message has an invalid field, the
 * whole message is passed as a string to GameUtils.getUserInfoConfigs. The resulting JSON is then
 * extended with app name, version, os, env and farmOwnerId and sent back to the named JS method. A
 * null result or a missing invalid field makes it reply false instead.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

/*
    Processor for retrieving user info configurations
*/
class GetUserInfoConfigsProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {
    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let { the ->
            if (the.has("invalid")) {
                // The JS method name is looked up inside the callback, so the reply is sent only
                // when the configs request completes.
                GameUtils.getUserInfoConfigs(manager.activity, the.toString()) {userInfo ->
                    getCallJsMethodName(the)?.let { js ->
                        if (userInfo != null) {
                            userInfo.addProperty("appName", GameUtils.getAppName())
                            userInfo.addProperty("appv", GameUtils.getVersionName())
                            // os is added as the string "1" while env below is added as a number.
                            userInfo.addProperty("os", "1")
                            // env is 1 when GameUtils.isProduct is true and 2 otherwise.
                            val env = if (GameUtils.isProduct()) 1 else 2
                            userInfo.addProperty("env", env)
                            // farmOwnerId is read from the shared data model when the callback
                            // runs, not when the request was made.
                            userInfo.addProperty("farmOwnerId", sharedDataModel.farmOwnerId)
                            callbackWebView(js, userInfo)
                        } else {
                            resultLog(js, "GetUserInfoConfigsProcessor  获取user info 失败")
                            callbackWebView(js, false)
                        }
                    }
                }
            } else {
                getCallJsMethodName(the)?.let { js ->
                    resultLog(js, "游戏协议参数  invalid 不存在")
                    callbackWebView(js, false)
                }
            }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GET_CONFIGS
    }


}
