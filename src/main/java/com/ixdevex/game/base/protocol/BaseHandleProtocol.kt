/*
 * Dispatches protocol traffic to game processors registered by protocol name and holds the user
 * and DAO state they share. registerProcessor fills protocolMap. handleStationMessages and
 * handleWebViewProtocol look a key up there and forward to the matching processor, dropping
 * anything whose key has no processor. onResume and onDestroy fan out to every registered
 * processor. SharedDataModel's uid and openId maps back the user lookup methods, and its
 * DaoRepository caches DAOs per class until onDestroy. The host sets callbackWebView to receive
 * replies and callReceive to observe incoming web-view payloads.
 */
package com.ixdevex.game.base.protocol

import com.ixdevex.game.base.GameProcessorInterface
import com.ixdevex.game.base.GameUserInfoInterface
import com.ixdevex.game.base.HandleProtocolInterface
import com.ixdevex.game.base.model.PPGameUserModel
import com.ixdevex.game.base.model.SharedDataModel
import com.ixdevex.game.base.model.StationMessages
import com.ixdevex.game.utils.GameUtils
import com.google.gson.JsonObject

import unnamed.Logger6 as Logger

open abstract class BaseHandleProtocol : HandleProtocolInterface, GameUserInfoInterface {
    private val TAG = "GameProtocolHandle"

    private val protocolMap: MutableMap<String, GameProcessorInterface> = mutableMapOf()
    val sharedDataModel = SharedDataModel()
    var callbackWebView: ((String, JsonObject) -> Unit)? = null
    var callReceive: ((JsonObject) -> Unit)? = null

    override fun getSharedDataMode(): SharedDataModel = sharedDataModel

    override fun getOpenidByUid(uid: Long): String? {
        // The current user is answered from GameUtils. Other uids come from userInfoMapUid, or
        // null when unknown.
        return if (uid == GameUtils.getUserId()) {
            GameUtils.getOpenId()
        } else if (sharedDataModel.userInfoMapUid.containsKey(uid)) {
            sharedDataModel.userInfoMapUid[uid]?.openId
        } else {
            null
        }
    }

    override fun getUidByOpenid(openId: String): Long? {
        Logger.debug(TAG, "getUidByOpenid openId = $openId")
        return if (openId == GameUtils.getOpenId()) {
            // This return leaves the function at once, so the null-or-0 fallback below never
            // applies to the current user's openId.
            return GameUtils.getUserId()
        } else if (sharedDataModel.userInfoMapOpenId.containsKey(openId)) {
            sharedDataModel.userInfoMapOpenId[openId]?.uid
        } else {
            null
        }.let {
            // A uid of 0 counts as missing. For example, a cached model with uid 0 falls through
            // to openId2Uid, and if that map lacks the key, 0 itself is returned.
            if (it == null || it == 0L) {
                if (sharedDataModel.openId2Uid.containsKey(openId)) {
                    sharedDataModel.openId2Uid[openId]
                } else {
                    it
                }
            } else {
                it
            }
        }
    }

    override fun getGameUserModel(openId: String): PPGameUserModel? {
        return sharedDataModel.userInfoMapOpenId[openId]
    }

    override fun handleStationMessages(key: String, messages: StationMessages) {
        try {
            Logger.debug(TAG, "handleStationMessages  key =  " + key + "  ,  messages  =  " + messages + " ,containsKey = " + protocolMap.containsKey(key));
            protocolMap[key]?.processorStationMessages(messages);
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }

    override fun handleWebViewProtocol(key: String, json: JsonObject?) {
        try {
            // When the key is unregistered or json is null, nothing happens, not even callReceive.
            protocolMap[key]?.let {
                json?.let { json ->
                    Logger.debug(TAG, it.javaClass.simpleName + " handleWebViewProtocol  key =  " + key + "  ,  json  =  " + json);
                    // callReceive sees each payload before the processor handles it.
                    callReceive?.invoke(json)
                    it.processorWebViewMessage(json)
                }
            }
        } catch (e: Exception) {
            Logger.exception(e)
        }
    }

    fun registerProcessor(processor: GameProcessorInterface): BaseHandleProtocol {
        Logger.debug(TAG, "registerProcessor  protocolName =  " + processor.getProtocolName() + " , className = " + processor.javaClass.name);
        // A second processor with the same protocol name replaces the first.
        protocolMap.put(processor.getProtocolName(), processor);
        return this;
    }

    fun unRegisterProcessor(processor: GameProcessorInterface): BaseHandleProtocol {
        protocolMap.remove(processor.getProtocolName());
        return this;
    }

    fun unRegisterProcessor(protocolName: String): BaseHandleProtocol {
        protocolMap.remove(protocolName);
        return this;
    }

    fun unRegisterAll(): BaseHandleProtocol {
        protocolMap.clear();
        return this;
    }

    override fun onDestroy() {
        protocolMap.values.forEach {
            it.onDestroy()
        }
        protocolMap.clear()
        // Each processor's onDestroy runs while its DAOs are still cached. The repository is
        // emptied only afterwards.
        sharedDataModel.daoRepository.clearDao()
    }

    override fun clearInfoMapOpenId() {
        Logger.debug(TAG, "clearInfoMapOpenId")
        sharedDataModel.userInfoMapOpenId.clear()
    }

    override fun onResume() {
        protocolMap.values.forEach {
            it.onResume()
        }
    }

    override fun saveInfoMapOpenId(openId: String, gameUserModel: PPGameUserModel) {
        Logger.debug(TAG, "saveInfoMapOpenId openId = " + openId + " , gameUserModel  = " + gameUserModel.uid)
        sharedDataModel.userInfoMapOpenId.put(openId, gameUserModel);
    }

    /**
     * A null from createDaoMethod is stored too. Since a null read counts as a miss, the creator
     * runs again on the next call.
     */
    fun <DAO> getDao(daoType: Class<DAO>, createDaoMethod: () -> DAO?): DAO? {
        return sharedDataModel.daoRepository.getDao(daoType) ?: createDaoMethod().also {
            sharedDataModel.daoRepository.putDao(daoType, it)
        }
    }

    enum class REGISTER_TIME {
        DEFAULT, GET_CONFIG_SUCCESS
    }

    /**
     * Empty by default. Subclasses can override it to act on the given REGISTER_TIME stage.
     */
    open fun register(registerTime: REGISTER_TIME) {}
}
