/*
 * Forwards check-in calls to a SignInRemoteDao built from the given context: doSignIn calls
 * onCheckinResult and getSignInInfo calls onCheckinInfo. Results come back only through the passed
 * listeners; nothing is returned or cached here.
 */
package com.ixdevex.uplive.checkin.data

import android.content.Context

import com.ixdevex.uplive.checkin.model.CheckinInfoResponse
import com.ixdevex.uplive.checkin.model.CheckinResultModel
import com.ixdevex.uplive.net.ResponseCallbacks

import unnamed.SignInRemoteDao

class SignInDataEngine(context: Context) {
    private val signInDao: SignInRemoteDao = SignInRemoteDao(context)

    fun doSignIn(listener: ResponseCallbacks.SuccessListener<CheckinResultModel>, errorListener: ResponseCallbacks.ErrorListener) {
        signInDao.onCheckinResult(listener, errorListener)
    }

    fun getSignInInfo(listener: ResponseCallbacks.SuccessListener<CheckinInfoResponse>, errorListener: ResponseCallbacks.ErrorListener) {
        signInDao.onCheckinInfo(listener, errorListener)
    }

}
