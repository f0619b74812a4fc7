/*
 * Forwards every protocol, lifecycle and user-lookup call to a replaceable delegate held in
 * handleProtocol, so callers keep one object while the real handler can be swapped or cleared.
 * When the delegate is null, calls do nothing and lookups return null, except getSharedDataMode,
 * which still returns a model.
 */
package com.ixdevex.game.base

import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.google.gson.JsonObject

class GameHandleProtocol : HandleProtocolInterface, GameUserInfoInterface {

    var handleProtocol: HandleProtocolInterface? = null

    override fun onDestroy() {
        handleProtocol?.onDestroy()
    }

    override fun onResume() {
        handleProtocol?.onResume()
    }

    override fun handleWebViewProtocol(key: String, json: JsonObject?) {
        handleProtocol?.handleWebViewProtocol(key, json)
    }

    override fun handleStationMessages(key: String, messages: StationMessages) {
        handleProtocol?.handleStationMessages(key, messages)
    }

    /**
     * User-info calls reach the delegate only if it also implements GameUserInfoInterface;
     * otherwise saves and clears are silently dropped and lookups yield null.
     */
    override fun saveInfoMapOpenId(openId: String, gameUserModel: PPGameUserModel) {
        (handleProtocol as? GameUserInfoInterface)?.saveInfoMapOpenId(openId, gameUserModel)
    }

    override fun getGameUserModel(openId: String): PPGameUserModel? {
        return (handleProtocol as? GameUserInfoInterface)?.getGameUserModel(openId)
    }

    override fun getSharedDataMode(): SharedDataModel {
        // Never returns null: with no delegate a fresh default SharedDataModel is built on each
        // call and not stored, so changes made to it are lost.
        return handleProtocol?.getSharedDataMode() ?: SharedDataModel()
    }

    override fun clearInfoMapOpenId() {
        (handleProtocol as? GameUserInfoInterface)?.clearInfoMapOpenId()
    }

    override fun getOpenidByUid(uid: Long): String? {
        return (handleProtocol as? GameUserInfoInterface)?.getOpenidByUid(uid)
    }

    override fun getUidByOpenid(openId: String): Long? {
        return (handleProtocol as? GameUserInfoInterface)?.getUidByOpenid(openId)
    }
}
