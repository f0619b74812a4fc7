/*
 * Wraps AsyncPkDaoImpl calls and turns each callback result into a message posted back to the
 * owning BaseView through sendMsgToManager or sendMsgToManagerArg. Only the info request keeps
 * state. requestingRoomId, isRequestingAsyncPK and lastAsyncPkRequestTime together drop repeat
 * requests for the same room. A reply is forwarded only while its room is still the one requested.
 */
package com.ixdevex.uplive.live.asyncpk.engine

import com.ixdevex.uplive.live.asyncpk.dao.AsyncPkDaoImpl
import unnamed.BaseEngine
import unnamed.BaseView

class AsyncPkEngine(manager: BaseView) : BaseEngine(manager) {

    private val asyncPkDao: AsyncPkDaoImpl = AsyncPkDaoImpl(manager.context)
    var requestingRoomId = 0L
    var isRequestingAsyncPK = false
    var lastAsyncPkRequestTime = 0L

    fun getAsyncPkInfo(userId: Long, roomId: Long) {
        //防抖
        if (roomId == requestingRoomId) {
            when {
                isRequestingAsyncPK -> {
                    return
                }
                Math.abs(System.currentTimeMillis() - lastAsyncPkRequestTime) < 500L -> {
                    return
                }
            }
        }

        requestingRoomId = roomId
        lastAsyncPkRequestTime = System.currentTimeMillis()
        isRequestingAsyncPK = true

        // A reply whose room no longer matches, because another room was requested meanwhile, is
        // dropped. It also leaves the flag as the newer request set it.
        asyncPkDao.getAsyncPkInfo(userId, roomId) {
            // Cleared when the result for the current room arrives, so the next request for this room is allowed.
            if (roomId == requestingRoomId) {
                isRequestingAsyncPK = false
                sendMsgToManager(4169, it)
            }
        }
    }

    fun getAsyncPkRankList(page: Int) {
        getAsyncPkRankList(page, RANK_LIST_PAGE_SIZE)
    }

    fun getAsyncPkRankList(page: Int, pageSize: Int) {
        asyncPkDao.getAsyncPkRankList(page, pageSize) {
            // The page travels with the reply so the receiver knows which page the data belongs
            // to.
            sendMsgToManagerArg(ASYNC_PK_RANK_LIST_RESPONSE, it, page)
        }
    }

    fun disAgreeAsyncPk(battleId: String) {
        asyncPkDao.disAgreeAsyncPk(battleId) {
            sendMsgToManager(4171, it)
        }
    }

    fun giveUpAsyncPk(battleId: String) {
        asyncPkDao.giveUpAsyncPk(battleId) {
            sendMsgToManager(4173, it)
        }
    }

    fun updateAsyncPkSwitch(status: Int) {
        asyncPkDao.updateAsyncPkSwitch(status) {
            sendMsgToManager(ASYNC_PK_SWITCH_UPDATE_RESPONSE, it)
        }
    }

    companion object {

        const val ASYNC_PK_SWITCH_UPDATE_REQUEST = 1000

        const val ASYNC_PK_SWITCH_UPDATE_RESPONSE = 1001

        const val ASYNC_PK_RANK_LIST_REQUEST = 1002

        const val ASYNC_PK_RANK_LIST_RESPONSE = 1003

        const val RANK_LIST_PAGE_SIZE = 20
    }
}
