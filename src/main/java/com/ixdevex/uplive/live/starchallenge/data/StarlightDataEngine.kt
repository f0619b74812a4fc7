/*
 * Builds StarlightChallenge.Request messages from plain arguments and hands them to a single
 * StarlightDaoImpl, which makes the network calls; callers get results only through the listeners
 * they pass in.
 */
package com.ixdevex.uplive.live.starchallenge.data

import android.content.Context

import com.ixdevex.uplive.live.starchallenge.data.remote.StarlightDaoImpl
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.StarlightChallenge

class StarlightDataEngine(context : Context) {
    /**
     * Created once per engine from the constructor's Context, so every call goes through this one
     * DAO.
     */
    private val starlightDao: StarlightDaoImpl = StarlightDaoImpl(context)

    fun getQueryStarlightHistoryList(anchorUid: Long, listener: ResponseCallbacks.SuccessListener<StarlightChallenge.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        // Only the anchor uid is set, and the other request fields keep their protobuf defaults.
        val request = StarlightChallenge.Request.newBuilder().setAnchorUid(anchorUid).build()
        starlightDao.getQueryStarlightHistoryList(request, listener, errorListener)
    }

    fun getQueryStarlightList(anchorUid: Long, listener: ResponseCallbacks.SuccessListener<StarlightChallenge.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = StarlightChallenge.Request.newBuilder().setAnchorUid(anchorUid).build()
        starlightDao.getQueryStarlightList(request, listener, errorListener)
    }

    fun receiveAward(id: String, cycle: Int, anchorUid: Long, listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>, errorListener: ResponseCallbacks.ErrorListener) {
        // An award claim names the challenge by id and cycle for the given anchor, and its reply
        // is a bare ResultResponse.Result rather than a challenge response.
        val request = StarlightChallenge.Request.newBuilder()
            .setAnchorUid(anchorUid)
            .setCycle(cycle)
            .setId(id)
            .build()
        starlightDao.receiveAward(request, listener, errorListener)
    }
}
