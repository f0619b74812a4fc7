/*
 * Handles a game-start request that a web page sends as a JSON string. It reads the fields,
 * forwards the receive value to the given ComWebViewDC, and answers through a callback supplied by
 * the caller.
 */
package com.ixdevex.uplive.main.invite.game

import android.text.TextUtils
import com.ixdevex.uplive.webview.ComWebViewDC
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import unnamed.BaseView
import unnamed.Logger6 as Logger

class GameStartMatch(var manager: BaseView) {
    companion object{
        private const val TAG = "GameStartMatch"
        const val ACTION_MATCH = "match"
        const val ACTION_LIVE = "live"
    }

    /**
     * Returns the jsCallback string, or null when json is null, lacks the key, or reading it
     * throws.
     */
    private fun getCallJsMethodName(json: JsonObject?): String? {
        var method:String?=null
        try {
            if(json !=null && json.has("jsCallback")){
                method=json["jsCallback"].asString
            }
            Logger.d(TAG, "getCallJsMethodName method = $method");
            Logger.d(TAG, "getCallJsMethodName Success method = $method");
        } catch (e: Throwable) {
            Logger.d(TAG, "getCallJsMethodName Failure json = $json , ${e.message}");
        }
        return method
    }

    fun gameStartMatchAnalysis(dc: ComWebViewDC,jsonStr:String, callJSMethod:(callName:String,retCode:Int,action:String)->Unit){
        Logger.d(TAG, "param = $jsonStr");
        try {
            if(TextUtils.isEmpty(jsonStr)){
                Logger.d(TAG, "param == null ， 确认参数不正确");
                return
            }
            // Input that is not a JSON object, or has a missing or non-string field, throws here
            // and is caught below, so callJSMethod is not called.
            val json = JsonParser.parseString(jsonStr).asJsonObject
            val receive = json["receive"].asString
            val jsCallback = json["jsCallback"].asString
            val gameId =  json["gameId"].asInt
            val action =  json["action"].asString
            // receiveCallback is called only for a non-empty receive value; callJSMethod still
            // runs either way.
            if(!TextUtils.isEmpty(receive)){
                dc.receiveCallback(receive)
            }
            callJSMethod(jsCallback,gameId,action)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
