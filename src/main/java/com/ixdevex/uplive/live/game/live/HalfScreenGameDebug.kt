/*
 * Builds a debug panel for the half-screen game that lets a tester fire game protocol messages by
 * hand. initDebug keeps the root view and wires each button. Most buttons build a small JSON
 * object with a jsCallback name plus fixed or typed-in fields, turn it into a string, and pass it
 * with a GameSharkConstant key to manager.handleProtocol, then show a short toast. The loadGame
 * button instead calls SceneBridge directly to swap the native scene. Listeners are attached only
 * if initDebug runs with a view that contains the matching ids.
 */
package com.ixdevex.uplive.live.game.live

import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.ixdevex.game.utils.GameUtils
import com.ixdevex.uplive.game.GameSharkConstant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CrashReport
import com.solrilix.upavatarnativebridge.SceneBridge
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger
import unnamed.ToastHelper

/**
 * 为方便调试集中的地方
 */
class HalfScreenGameDebug(var manager: HalfScreenGameManager, var roomId: Long) {

    /**
     * Stays null until initDebug runs. While it is null, findView returns null for every id, so
     * the safe calls on its result do nothing.
     */
    var view: View? = null

    /**
     * Every handler reads its data when the button is clicked, not when it is wired, so later
     * changes to roomId or to the text fields show up in the next message.
     */
    fun initDebug(view: View) {
        this.view = view
        view.findViewById<View>(R.id.openDebug)
        // Toggles the panel. Only VISIBLE counts as shown, so a panel that is GONE, INVISIBLE or
        // missing is set to VISIBLE on the next tap, and a visible one is set to GONE.
        findView(R.id.openDebug)?.setOnClickListener {
            if (findView(R.id.flDebugView)?.visibility == View.VISIBLE) {
                findView(R.id.flDebugView)?.visibility = View.GONE
            } else {
                findView(R.id.flDebugView)?.visibility = View.VISIBLE
            }
        }
        findView(R.id.btnGetGameInfo)?.setOnClickListener {
            // Here the toast comes before the protocol call; in the other handlers it comes after.
            ToastHelper.makeToast(manager.context, "获取游戏信息", Toast.LENGTH_SHORT).show()
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_getGameInfo")
            // The payload holds only the jsCallback field, for example
            // {"jsCallback":"debug_jsCallback_getGameInfo"}.
            handleProtocol(callback.toString(), GameSharkConstant.GET_GAME_AUDIO_ROOM_INFO)
        }
        findView(R.id.btnShowChange)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_showChange")
            // The show and hide buttons send the same key and differ only in the boolean could,
            // true here and false below.
            callback.addProperty("could", true)
            handleProtocol(callback.toString(), GameSharkConstant.COULD_CHANGE_ROOM_TYPE)
            ToastHelper.makeToast(manager.context, "显示切换房间", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.btnHideChange)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_hideChange")
            callback.addProperty("could", false)
            handleProtocol(callback.toString(), GameSharkConstant.COULD_CHANGE_ROOM_TYPE)
            ToastHelper.makeToast(manager.context, "隐藏切换房间", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.btnUp)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_up_seat")
            // The three seat buttons send SET_SEAT with type 1, 2 or 3. btnDown and btnDown2 use
            // the same jsCallback name and differ only in type.
            callback.addProperty("type", 1)
            handleProtocol(callback.toString(), GameSharkConstant.SET_SEAT)
            ToastHelper.makeToast(manager.context, "上麦", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.btnDown)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_down_seat")
            callback.addProperty("type", 2)
            handleProtocol(callback.toString(), GameSharkConstant.SET_SEAT)
            ToastHelper.makeToast(manager.context, "提示下麦", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.btnDown2)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_down_seat")
            callback.addProperty("type", 3)
            handleProtocol(callback.toString(), GameSharkConstant.SET_SEAT)
            ToastHelper.makeToast(manager.context, "下麦", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.isGameRoom)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_isGameRoom")
            // Reads the constructor's roomId. It is a var, so reassigning it changes the roomId
            // sent by later clicks.
            callback.addProperty("roomId", roomId)
            handleProtocol(callback.toString(), GameSharkConstant.GET_GAME_ROOM_TYPE)
            ToastHelper.makeToast(manager.context, "是否为游戏", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.goMatch)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_goMatch")
            callback.addProperty("roomId", roomId)
            // goMatch and isTheAnchor both send CHANGE_GAME_ROOM with the current roomId. They
            // differ only in the type and gameType numbers.
            callback.addProperty("type", 1)
            callback.addProperty("gameType", 1)
            handleProtocol(callback.toString(), GameSharkConstant.CHANGE_GAME_ROOM)
            ToastHelper.makeToast(manager.context, "去匹配", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.isTheAnchor)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_isTheAnchor")
            callback.addProperty("roomId", roomId)
            callback.addProperty("type", 3)
            callback.addProperty("gameType", 4)
            handleProtocol(callback.toString(), GameSharkConstant.CHANGE_GAME_ROOM)
            ToastHelper.makeToast(manager.context, "之前是主播", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.backGame)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_backGame")
            // Unlike the buttons above, these two handlers send fixed roomId and openId literals
            // instead of the constructor's roomId.
            callback.addProperty("roomId", 65619674)
            callback.addProperty("openId", "zow24BYkLon9e")
            callback.addProperty("type", 2)
            callback.addProperty("gameType", 0)
            handleProtocol(callback.toString(), GameSharkConstant.CHANGE_GAME_ROOM)
            ToastHelper.makeToast(manager.context, "回到游戏", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.backGameLive)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_backGameLive")
            callback.addProperty("roomId", 65619687)
            callback.addProperty("openId", "yNFp4BYkLon9e")
            callback.addProperty("type", 2)
            callback.addProperty("gameType", 4)
            handleProtocol(callback.toString(), GameSharkConstant.CHANGE_GAME_ROOM)
            ToastHelper.makeToast(manager.context, "回到游戏直播间", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.changeGameStage)?.setOnClickListener {
            // changeGameStage and changeMyGameStage both read the etGameState field. They build
            // the same payload and differ only in the protocol key.
            val tv = findView(R.id.etGameState) as? TextView
            val text = tv?.text
            // text is null only when the field is missing or is not a TextView. In that case
            // nothing is sent and no toast is shown.
            if (text != null) {
                try {
                    val callback = JsonObject()
                    callback.addProperty("jsCallback", "debug_jsCallback_changeGameStage")
                    callback.addProperty("openId", GameUtils.getOpenId())
                    // toInt runs before handleProtocol. Input "3" sends state 3, but "", "abc" or
                    // a number out of Int range throws. The empty catch then skips both the send
                    // and the toast.
                    callback.addProperty("state", text.toString().toInt())
                    handleProtocol(callback.toString(), GameSharkConstant.GAME_ROOM_STATE)
                    ToastHelper.makeToast(manager.context, "改变游戏状态 ： $text", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                }
            }
        }
        findView(R.id.changeMyGameStage)?.setOnClickListener {
            val tv = findView(R.id.etGameState) as? TextView
            val text = tv?.text
            if (text != null) {
                try {
                    val callback = JsonObject()
                    callback.addProperty("jsCallback", "debug_jsCallback_changeGameStage")
                    callback.addProperty("openId", GameUtils.getOpenId())
                    callback.addProperty("state", text.toString().toInt())
                    // Same flow as the handler above, but routed to MY_GAME_ROOM_STATE instead of
                    // GAME_ROOM_STATE.
                    handleProtocol(callback.toString(), GameSharkConstant.MY_GAME_ROOM_STATE)
                    ToastHelper.makeToast(manager.context, "改变游戏状态 ： $text", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                }
            }
        }
        findView(R.id.mandatoryUpdate)?.setOnClickListener {
            val callback = JsonObject()
            callback.addProperty("jsCallback", "debug_jsCallback_mandatoryUpdate")
            // Sends only the jsCallback name under the forced-update key.
            handleProtocol(callback.toString(), GameSharkConstant.GAME_ACTION_ON_GAME_NEED_UPDATE)
            ToastHelper.makeToast(manager.context, "强制更新", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.sendLiveMessage)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_sendLiveMessage")
            js.addProperty("type", 0)
            // openId is fetched from GameUtils at click time. It goes with message type 0 and
            // fixed test content.
            js.addProperty("openId", GameUtils.getOpenId())
            js.addProperty("content", "debug 发送一条测试消息 test")
            handleProtocol(js.toString(), GameSharkConstant.SEND_LIVE_MESSAGE)
            ToastHelper.makeToast(manager.context, "发送直播间测试消息", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.closeMyAudio0)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_closeMyAudio0")
            // switch is added as a String, so the JSON holds "0" with quotes, not the number 0.
            // The two audio buttons differ only in this value.
            js.addProperty("switch", "0")
            handleProtocol(js.toString(), GameSharkConstant.CLOSE_MY_AUDIO)
            ToastHelper.makeToast(manager.context, "语音开关", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.closeMyAudio1)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_closeMyAudio1")
            js.addProperty("switch", "1")
            handleProtocol(js.toString(), GameSharkConstant.CLOSE_MY_AUDIO)
            ToastHelper.makeToast(manager.context, "语音开关", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.sensitiveText)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_sensitiveText")
            // Builds the texts array from three fixed words, giving {"texts":["敏感词","今天","明天"]}
            // next to jsCallback.
            val texts = JsonArray()
            texts.add("敏感词")
            texts.add("今天")
            texts.add("明天")
            js.add("texts", texts)
            handleProtocol(js.toString(), GameSharkConstant.SENSITIVE_TEXT)
            ToastHelper.makeToast(manager.context, "敏感词过滤", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.kickOutUser)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_sensitiveText")
            val texts = JsonArray()
            // users is an array with a single object whose openId is the current user's.
            val out = JsonObject()
            out.addProperty("openId", GameUtils.getOpenId())
            texts.add(out)
            js.add("users", texts)
            handleProtocol(js.toString(), GameSharkConstant.KEEP_USERS)
            ToastHelper.makeToast(manager.context, "踢人下麦", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.openUrl)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_sensitiveText")
            js.addProperty("url", "https://www.baidu.com/?screenHeight=60")
            // The type is added as the string "1", not the number 1.
            js.addProperty("type", "1")
            handleProtocol(js.toString(), GameSharkConstant.OPEN_URL)
            ToastHelper.makeToast(manager.context, "打开链接", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.loadGame)?.setOnClickListener {
            try {
                // Unloads the current native scene first, then loads the new one from the three
                // text fields.
                SceneBridge.nativeUnloadScene()
                // If a field is missing, the safe call gives a null text, and Kotlin's nullable
                // toString turns it into the literal string "null". That string is then passed on.
                val gameName = (findView(R.id.loadGameName) as? TextView)?.text.toString()
                val resourceUrl = (findView(R.id.loadGameResourceUrl) as? TextView)?.text.toString()
                val scenesName = (findView(R.id.loadGameScenesName) as? TextView)?.text.toString()
                Logger.log("findView(R.id.loadGame gameName = $gameName , resourceUrl = $resourceUrl , scenesName = $scenesName")
                SceneBridge.nativeLoadGameScene(gameName, resourceUrl, scenesName)
            } catch (e: Exception) {
                Logger.log("debugHalfScreenGameBinding.initDebug , ${e.message}")
                CrashReport.report(e)
            }
            // Sits outside the try, so the toast appears whether or not the load succeeded.
            ToastHelper.makeToast(manager.context, "加载游戏", Toast.LENGTH_SHORT).show()
        }
        // 清屏
        findView(R.id.clearScreen)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_CLEAR_SCREEN")
            // Sends only the jsCallback name under CLEAR_SCREEN.
            handleProtocol(js.toString(), GameSharkConstant.CLEAR_SCREEN)
            ToastHelper.makeToast(manager.context, "清屏", Toast.LENGTH_SHORT).show()
        }
        // 清屏 可以滑动
        findView(R.id.scrollEnable1)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_CLEAR_SCREEN")
            // The two scroll buttons send ROOM_SCROLL_ENABLE with enable as the string "1" or "0".
            js.addProperty("enable", "1")
            handleProtocol(js.toString(), GameSharkConstant.ROOM_SCROLL_ENABLE)
            ToastHelper.makeToast(manager.context, "可以滑动", Toast.LENGTH_SHORT).show()
        }
        // 清屏 不可以滑动
        findView(R.id.scrollEnable0)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_CLEAR_SCREEN")
            js.addProperty("enable", "0")
            handleProtocol(js.toString(), GameSharkConstant.ROOM_SCROLL_ENABLE)
            ToastHelper.makeToast(manager.context, "不可以滑动", Toast.LENGTH_SHORT).show()
        }
        // 获取配置
        findView(R.id.getConfigsNew)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_getConfigsNew")
            // Sends only the jsCallback name under GET_CONFIGS.
            handleProtocol(js.toString(), GameSharkConstant.GET_CONFIGS)
            ToastHelper.makeToast(manager.context, "获取配置", Toast.LENGTH_SHORT).show()
        }
        findView(R.id.rechargeU)?.setOnClickListener {
            val js = JsonObject()
            js.addProperty("jsCallback", "debug_jsCallback_rechargeU")
            // Opens the wallet action with type as the string "1".
            js.addProperty("type", "1")
            handleProtocol(js.toString(), GameSharkConstant.GAME_ACTION_OPEN_WALLET)
            ToastHelper.makeToast(manager.context, "充值U钻", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Looks the id up under the stored root on every call, with no caching. The open toggle does
     * up to two lookups per tap.
     */
    private fun findView(resId: Int): View? {
        return view?.findViewById(resId)
    }

    /**
     * Forwards the serialized payload first and the protocol key second, which is the argument
     * order manager.handleProtocol takes.
     */
    private fun handleProtocol(data: String, key: String) {
        manager.handleProtocol(data, key)
    }
}
