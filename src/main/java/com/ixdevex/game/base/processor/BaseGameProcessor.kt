/*
 * Provides the shared base for game protocol processors, each bound to one BaseHandleProtocol
 * whose shared data model and DAO cache it reuses. Station messages are sent through
 * handleProtocol.handleStationMessages, which finds the processor registered under the given
 * protocol name. Web-view replies go through the handler's callbackWebView function, labelled with
 * this processor's getProtocolName(). The sending and callback methods wrap their work in
 * runCatching, so failures are logged or dropped and never reach the caller.
 */
package com.ixdevex.game.base.processor

import com.ixdevex.game.base.GameProcessorInterface
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.base.protocol.BaseHandleProtocol
import com.ixdevex.game.service.dao.PPGameDao
import com.ixdevex.game.utils.GameInterfaceCreator
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

abstract class BaseGameProcessor(var manager: PPGameManager, var handleProtocol: BaseHandleProtocol) : GameProcessorInterface {
    val TAG = "GameProtocolProcessor"
    val tag: String
        get() = TAG
    /**
     * Read once at construction. Because handleProtocol is a var, assigning a new handler later
     * leaves this pointing at the original handler's model.
     */
    val sharedDataModel: SharedDataModel = handleProtocol.sharedDataModel

    /**
     * The default only logs. Implementations can override it to act on station messages the
     * handler routes to this processor's protocol name.
     */
    override fun processorStationMessages(message: StationMessages) {
        Logger.debug(TAG, "sendStationMessages message.code = ${message.code} , message.data = ${message.data}")
    }

    /**
     * Goes to whichever processor is registered under protocolName, which need not be this one.
     * The handler ignores a name with no processor.
     */
    fun sendStationMessages(protocolName: String, stationMessages: StationMessages) {
        runCatching {
            Logger.debug(TAG, "sendStationMessages protocolName = $protocolName , stationMessages.code = ${stationMessages.code}")
            handleProtocol.handleStationMessages(protocolName, stationMessages)
        }.onSuccess {
            Logger.debug(TAG, "sendStationMessages Success protocolName = $protocolName , stationMessages.code = ${stationMessages.code}")
        }.onFailure {
            Logger.debug(TAG, "sendStationMessages Failure protocolName = $protocolName , stationMessages.code = ${stationMessages.code} , ${it.message}")
        }
    }

    override fun callbackWebView(protocol: String, json: JsonObject) {
        kotlin.runCatching {
            // When the handler has no callbackWebView function set, nothing is sent, yet the
            // success log still runs.
            handleProtocol.callbackWebView?.invoke(protocol, json)
        }.onSuccess {
            Logger.debug(TAG, "callbackWebView Success protocol " + getProtocolName() + " protocolWeb = " + protocol + " , json = " + json + " ")
        }.onFailure {
            Logger.debug(TAG, "callbackWebView Failure protocol " + getProtocolName() + " protocolWeb = " + protocol + " , json = " + json + " , errorMessage = " + it.message)
        }
    }

    override fun callbackWebView(json: JsonObject) {
        // Replies under this processor's own protocol name.
        callbackWebView(getProtocolName(), json)
    }

    /**
     * Returns the jsCallback string, or null when json is null or lacks the key. If the value
     * cannot be read as a string, asString throws and the failure is only logged, so the result is
     * also null.
     */
    override fun getCallJsMethodName(json: JsonObject?): String? {
        var method: String? = null
        kotlin.runCatching {
            if (json != null && json.has("jsCallback")) {
                method = json.get("jsCallback").asString
            }
            Logger.debug(TAG, "getCallJsMethodName method = $method")
        }.onSuccess {
            Logger.debug(TAG, "getCallJsMethodName Success method = $method")
        }.onFailure {
            Logger.debug(TAG, "getCallJsMethodName Failure json = $json , ${it.message}")
        }
        return method
    }

    /**
     * Wraps the flag as a one-field object. For example, result = false sends {"result":false}
     * under protocol. Any failure is swallowed without a log.
     */
    override fun callbackWebView(protocol: String, result: Boolean) {
        kotlin.runCatching {
            val jsonObject = JsonObject()
            jsonObject.addProperty("result", result)
            callbackWebView(protocol, jsonObject)
        }
    }

    fun resultLog(protocol: String, msg: String) {
        Logger.error(TAG, "resultError callBack protocol = $protocol error , msg = $msg")
    }

    /**
     * Uses the handler's per-class DAO cache. Once a non-null DAO is created through
     * GameInterfaceCreator, later reads return that same instance until the handler's onDestroy
     * clears the repository.
     */
    val pPGameDao: PPGameDao?
        get() = handleProtocol.getDao(PPGameDao::class.java) {
            GameInterfaceCreator.getInterface(PPGameDao::class.java) as PPGameDao?
        }

    val ppGameDao: PPGameDao?
        get() = pPGameDao
}
