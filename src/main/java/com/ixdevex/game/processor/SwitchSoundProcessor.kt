/*
 * Applies the game's background-music and sound-effect switches through GameUtils, each only when
 * its key is present, and then reports true to the JS callback.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

/**
 * 游戏中背景音乐或音效开启/关闭
 */
class SwitchSoundProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {

    override fun getProtocolName(): String = GameSharkConstant.GAME_ACTION_SWITCH_SOUND

    override fun processorWebViewMessage(jsonObj: JsonObject?) {
        jsonObj?.let {
            if (jsonObj.has("bgMusicSwitch")) {
                // A missing key leaves that setting unchanged, and one request may carry both
                // keys.
                GameUtils.setIsBackgroundMusic(jsonObj.get("bgMusicSwitch").asBoolean)
            }

            if (jsonObj.has("dynamicMusicSwitch")) {
                GameUtils.setIsDynamicMusic(jsonObj.get("dynamicMusicSwitch").asBoolean)
            }

            // True is reported even when neither key was sent and nothing changed.
            getCallJsMethodName(it)?.let {
                callbackWebView(it, true)
            }
        }
    }
}
