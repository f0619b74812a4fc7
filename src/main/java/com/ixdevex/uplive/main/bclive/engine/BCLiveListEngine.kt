/*
 * Links the DAO to the manager: getBCLiveList starts a request through BCLiveListDaoImpl and turns
 * the outcome into a manager message, GET_BC_LIVE_LIST_SUCCESS carrying the response or
 * GET_BC_LIVE_LIST_FAILED.
 */
package com.ixdevex.uplive.main.bclive.engine

import com.ixdevex.uplive.main.bclive.dao.BCLiveListDao
import com.ixdevex.uplive.main.bclive.dao.BCLiveListDaoImpl
import com.ixdevex.uplive.main.bclive.manager.BCLiveListManager
import com.ixdevex.uplive.net.ResponseCallbacks as NetResponse

import unnamed.BaseEngine
import unnamed.LiveListResponse
import unnamed.PageManager

class BCLiveListEngine(manager: PageManager) : BaseEngine(manager) {

    private var bcLiveListDao: BCLiveListDao = BCLiveListDaoImpl(manager.context)

    fun getBCLiveList(page: Int, pageSize: Int) {
        bcLiveListDao.getBCLiveList(page, pageSize, NetResponse.SuccessListener<LiveListResponse> { response ->
            if (null != response) {
                sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_SUCCESS, response)
            } else {
                sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_FAILED)
            }
        }, NetResponse.ErrorListener {
            sendMsgToManager(BCLiveListManager.GET_BC_LIVE_LIST_FAILED)
        })
    }
}
