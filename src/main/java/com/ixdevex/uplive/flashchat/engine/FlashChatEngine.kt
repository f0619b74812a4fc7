/*
 * Sends the flash-chat backend requests through one DAO and passes their results to the owning
 * view with sendMsgToManager, using the companion object's codes. A match request sends the cached
 * location JSON and then forwards a matched user, marks the shared match manager as still
 * matching, or reports failure. Cancel and delete requests ignore their results, and the config
 * request forwards only a non-null result.
 */
package com.ixdevex.uplive.flashchat.engine

import android.text.TextUtils
import com.ixdevex.uplive.flashchat.dao.FlashChatDao
import com.ixdevex.uplive.flashchat.dao.FlashChatDaoImp
import com.ixdevex.uplive.model.json.FlashChatMatchUserModel
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.FlashChatMatchManager
import unnamed.LocationCache
import unnamed.Logger6 as Logger

class FlashChatEngine(manager: BaseView) : BaseEngine(manager) {
    private var flashChatDao: FlashChatDao = FlashChatDaoImp(manager.context)


    /**
     * 闪聊接口匹配用户
     */
    fun matchingRequest() {
        // An empty or missing cached location becomes an empty JSON object, so the request always
        // carries a JSON string.
        var localRegion = LocationCache.getLocationJson()
        if (TextUtils.isEmpty(localRegion))
            localRegion = "{}"

        // A null response and a network failure both send the failure message to the view.
        flashChatDao.getUserMatchingGet(localRegion, {
            if (it != null) {
                // Status 1 with a user copies its seven fields into a new model for the view;
                // status 1 without a user, or any status other than 1 or 2, sends nothing.
                if (it.status == 1 && it.userInfo != null) {
                    val flashChatMatchUserModel = FlashChatMatchUserModel()
                    flashChatMatchUserModel.avatar = it.userInfo.avatar
                    flashChatMatchUserModel.distance = it.userInfo.distance
                    flashChatMatchUserModel.gender = it.userInfo.gender
                    flashChatMatchUserModel.isOnline = it.userInfo.isOnline
                    flashChatMatchUserModel.signature = it.userInfo.signature
                    flashChatMatchUserModel.uid = it.userInfo.uid
                    flashChatMatchUserModel.username = it.userInfo.username
                    Logger.d("FlashChatLog", "闪聊接口匹配到的用户信息：： $flashChatMatchUserModel")
                    sendMsgToManager(START_MATCHING_CHAT_SUCCESS, flashChatMatchUserModel)
                } else if (it.status == 2) {
                    // Status 2 means the match is still pending: the view gets no message, and
                    // only the shared match manager's status is set to 1.
                    Logger.d("FlashChatLog", "闪聊匹配中....")
                    FlashChatMatchManager.getInstance().setStatus(1)
                }
            } else {
                Logger.d("FlashChatLog", "闪聊匹配接口错误")
                // The payload is always null here, because this branch runs only for a null
                // response.
                sendMsgToManager(START_MATCHING_CHAT_FAIL, it)
            }
        }, {
            Logger.d("FlashChatLog", "闪聊匹配接口 网络错误")
            sendMsgToManager(START_MATCHING_CHAT_FAIL, null)
        })

    }

    /**
     * 停止匹配
     */
    fun stopMatchingRequest() {
        // Both callbacks are empty, so the view gets no result or error for a cancel.
        flashChatDao.getUserMatchingCancel({

        }, {})
    }

    /**
     * 删除列表中的用户接口
     */
    fun deleteMatchingRelation(uidList: List<Long>?) {
        flashChatDao.deleteFastMatch(uidList, {}, {})

    }


    fun getFlashChatConfig() {
        flashChatDao.getFlashChatConfig({
            if (it != null) {
                sendMsgToManager(GET_FLASH_CHAT_CONFIG_SUCCESS, it)
            } else {
                Logger.d("FlashChatLog", "获取闪聊配置接口失败")
            }

        }, {
            Logger.d("FlashChatLog", "获取闪聊配置接口网络错误")
        })
    }

    companion object {
        const val GET_FLASH_CHAT_CONFIG_SUCCESS = 1001
        const val DELETE_FLASH_CHAT_RELATION_REQUEST = 1002
        const val DELETE_FLASH_CHAT_RELATION_SUCCESS = 1003
        const val DELETE_FLASH_CHAT_RELATION_FAIL = 1004
        const val START_MATCHING_CHAT_SUCCESS = 1005
        const val START_MATCHING_CHAT_FAIL = 1006
    }


}
