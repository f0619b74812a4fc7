/*
 * Builds the configuration object the game asks for: user profile, music switches, country,
 * balances, app version, environment, game state and mode, live model type and language, all read
 * from GameUtils and sharedDataModel, and returns it to the page. After the reply gameState is
 * reset to 0. For any non-null message, the handle protocol is registered at GET_CONFIG_SUCCESS,
 * even when no callback name is given.
 */
package com.ixdevex.game.processor

import android.text.TextUtils

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

class GetGameConfigsProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol)
    : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_GET_CONFIGS

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.run {
            val callBackMethod = getCallJsMethodName(jsonObj)
            if (callBackMethod != null) {
                val result = JsonObject().apply {
                    // 用户配置
                    addProperty("openId", GameUtils.getOpenId())
                    addProperty("username", GameUtils.getUserName())
                    addProperty("avatar", GameUtils.getUserAvatar())
                    addProperty("gender", GameUtils.getUserGender())
                    addProperty("grade", GameUtils.getUserVipGrade())

                    // 音乐设置
                    addProperty("bgMusicSwitch", GameUtils.isBackgroundMusic())
                    addProperty("dynamicMusicSwitch", GameUtils.isDynamicMusic())

                    addProperty("countryCode", GameUtils.getCountry())
                    addProperty("diamond", GameUtils.getDiamond())
                    addProperty("coin", GameUtils.getGameCoins())
                    addProperty("gameState", sharedDataModel.gameState)
                    addProperty("appv", GameUtils.getVersionName())
                    // os is sent as the string "1", not as a number.
                    addProperty("os", "1")
                    // env is 1 for a product build and 2 otherwise.
                    addProperty("env", if (GameUtils.isProduct()) 1 else 2)
                    addProperty("appName", GameUtils.getAppName())
                    addProperty("gameMode", sharedDataModel.loadGameMode)

                    //直播模式
                    val liveModelType = sharedDataModel.getLiveModelType?.invoke() ?: 1
                    addProperty("LiveModelType", liveModelType)

                    // TextUtils.isEmpty is true for null or an empty string, so either case sends
                    // the English language constant instead.
                    addProperty("language",
                            if (TextUtils.isEmpty(GameUtils.getHTTP_ACCEPT_LANGUAGE())) {
                                GameUtils.getSUPPORT_LANG_ENGLISH()
                            } else {
                                GameUtils.getHTTP_ACCEPT_LANGUAGE()
                            })


                }
                // gameState is reported once and then cleared, so the next config request sees 0
                // unless something sets it again.
                sharedDataModel.gameState = 0
                callbackWebView(callBackMethod, result)
            }
            // Runs outside the callback check, so registration happens even when the page cannot
            // be answered.
            handleProtocol.register(BaseHandleProtocol.REGISTER_TIME.GET_CONFIG_SUCCESS)
        }
    }
}
