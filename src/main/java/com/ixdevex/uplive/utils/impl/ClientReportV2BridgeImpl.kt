/*
 * Looks up the token used for client reports and sends V2 app-event reports through the account
 * API. The token comes from the cached temp token, or else from the current session, which is then
 * cached. Outgoing reports get the device black box attached.
 */
package com.ixdevex.uplive.utils.impl

import android.text.TextUtils
import com.ixdevex.uplive.bridge.IClientReportBridge
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.utils.getBlackBox
import com.ixdevex.uplive.proto.ReportAppEvent
import com.ixdevex.uplive.proto.ReportAppEventV2
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.AccountApi
import unnamed.AppContextProvider
import unnamed.Logger6
import unnamed.UserAccountApi
import unnamed.UserSession

class ClientReportV2BridgeImpl : IClientReportBridge {

    /**
     * Created on first access from the application context and then reused by every report call.
     */
    val userDao: AccountApi by lazy {
        UserAccountApi(AppContextProvider.getContext())
    }

    override fun getTokenForReport(uid: Long): String {
        val token = UserConfigs.getTempToken(uid)
        // The session token is used only when no temp token is cached for this uid, the uid is the
        // logged-in user, and the session token is non-empty. Otherwise the cached value is
        // returned, even if it is empty.
        if (TextUtils.isEmpty(token) && uid == UserSession.getUserId() && !TextUtils.isEmpty(UserSession.getUserToken())) {
            UserConfigs.saveTempToken(uid, UserSession.getUserToken())
            return UserSession.getUserToken()
        }
        return token
    }

    override fun reportV2(
        oldRequest: ReportAppEvent.Request,
        request: ReportAppEventV2.Request,
        listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>
    ) {
        // The request is rebuilt with the black box added. Only the success listener reaches the
        // caller, because errors are just logged here.
        userDao.reportAppEvent(
            request.toBuilder().setBlackBox(getBlackBox()).build(),
            listener,
            object : ResponseCallbacks.ErrorListener {
                override fun onErrorResponse(error: Any?) {
                    Logger6.d("ClientReportV2BridgeImpl", "report v2 error = $error")
                }
            }
        )
    }
}
