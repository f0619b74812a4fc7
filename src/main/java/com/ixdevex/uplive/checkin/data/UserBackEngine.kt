/*
 * Builds protobuf requests for the user-back activity and hands each one, with the caller's
 * success and error listeners, to a UserBackDaoImpl created from the given context. Every method
 * builds one request and forwards it at once; results arrive only through those listeners, and the
 * engine keeps no state besides the DAO.
 */
package com.ixdevex.uplive.checkin.data

import android.content.Context

import com.ixdevex.uplive.checkin.data.remote.UserBackDaoImpl
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ActivityUserBackReceiveReward
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import com.ixdevex.uplive.proto.activity.UserPopWindows

class UserBackEngine(context: Context) {
    private val userBackDao: UserBackDaoImpl = UserBackDaoImpl(context)

    fun getUserBackList(
        type: Int,
        listener: ResponseCallbacks.SuccessListener<UserBackActivityAwardList.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Only the list type is set on the request.
        val request = UserBackActivityAwardList.Request.newBuilder().setType(type).build()
        userBackDao.getUserBackList(request, listener, errorListener)
    }

    fun getUserPopWindows(
        listener: ResponseCallbacks.SuccessListener<UserPopWindows.Response>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // The pop-window request carries no fields, so an empty built message is sent.
        val request = UserPopWindows.Request.newBuilder().build()
        userBackDao.getUserPopWindows(request, listener, errorListener)
    }

    fun receiveRewardByUserBack(
        level: Int,
        receiveType: Int,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>,
        errorListener: ResponseCallbacks.ErrorListener
    ) {
        // Level and receive type are set exactly as given, with no range check here.
        val request = ActivityUserBackReceiveReward.Request.newBuilder()
            .setLevel(level)
            .setReceiveType(receiveType)
            .build()
        userBackDao.receiveRewardByUserBack(request, listener, errorListener)
    }

}
