/*
 * Routes a web page's navigation request by its key. goHotLiveRoom loads the hot live-room list
 * and goVoiceLiveRoom loads the party-room list through ppGameDao. Each shows a loading indicator
 * until its request returns and then replies true or false to the named JS method. Unknown or
 * missing keys are answered false straight away.
 */
package com.ixdevex.game.processor

import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.processor.BaseGameProcessor
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.model.PPGameResponseState
import com.ixdevex.uplive.game.GameSharkConstant
import com.google.gson.JsonObject

/*
Processor for handling windows
*/
class GoWindowProcessor(manager: PPGameManager, handleProtocol: BaseHandleProtocol) : BaseGameProcessor(manager, handleProtocol) {


    /**
     * Loading is dismissed in the callback for every state, but only FailState and SuccessState
     * send a reply; any other state answers nothing.
     */
    private fun jumpHotLiveRoom(callBackMethod: String?) {
        manager.showLoading()
        ppGameDao?.getHotRoomList(manager) { state ->
            manager.dismissLoading()
            if (state == PPGameResponseState.FailState) {
                callBackMethod?.let { jsMethodName ->
                    resultLog(jsMethodName, "getHotRoomList 接口请求失败")
                    callbackWebView(jsMethodName, false)
                }
            } else if (state == PPGameResponseState.SuccessState) {
                callBackMethod?.let {
                    callbackWebView(it, true)
                }
            }

        }
    }


    /**
     * Same flow as jumpHotLiveRoom, but it calls getPartyRoomList and logs under that name.
     */
    private fun jumpHotPartyRoom(callBackMethod: String?) {
        manager.showLoading()
        ppGameDao?.getPartyRoomList(manager) { state ->
            manager.dismissLoading()
            if (state == PPGameResponseState.FailState) {
                callBackMethod?.let { jsMethodName ->
                    resultLog(jsMethodName, "getPartyRoomList 接口请求失败")
                    callbackWebView(jsMethodName, false)
                }
            } else if (state == PPGameResponseState.SuccessState) {
                callBackMethod?.let {
                    callbackWebView(it, true)
                }
            }
        }
    }


    override fun processorWebViewMessage(jsonObj: JsonObject?) {

        // A null message also takes the else branch and is answered as a missing key.
        if (jsonObj != null && jsonObj.has("key")) {
            val key = jsonObj.get("key").asString
            // Keys are matched exactly, so any difference in case or spelling is reported as
            // unrecognised.
            when (key) {
                "goHotLiveRoom" -> jumpHotLiveRoom(getCallJsMethodName(jsonObj))
                "goVoiceLiveRoom" -> jumpHotPartyRoom(getCallJsMethodName(jsonObj))
                else -> getCallJsMethodName(jsonObj)?.let { methodName ->
                    resultLog(methodName, "游戏 协议 key 不识别无法跳转 key = $key")
                    callbackWebView(methodName, false)
                }
            }
        } else {
            getCallJsMethodName(jsonObj)?.let { methodName ->
                resultLog(methodName, "游戏 协议 key 不存在")
                callbackWebView(methodName, false)
            }
        }
    }

    override fun getProtocolName(): String {
        return GameSharkConstant.GAME_ACTION_GO_WINDOW
    }


}
