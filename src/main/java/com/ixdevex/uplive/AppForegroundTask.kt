package com.ixdevex.uplive

import android.content.Context
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.montor.MonitorReportUtils
import unnamed.LoginFlow
import unnamed.UserSession

/**
 * The login token is renewed once it is older than this; UserConfigs keeps the time of the last
 * login under "tk8h".
 */
private const val TOKEN_REFRESH_INTERVAL_MS = 8 * 60 * 60 * 1000L

/**
 * Runs on the IO dispatcher each time the app comes to the foreground (UPApplication's app state
 * listener). For a signed-in user, a token older than eight hours is renewed (LoginFlow.againToken
 * logs in again with it) and the network monitor asks for its report config if it has none yet.
 */
fun appTurnIntoForegroundTask(context: Context) {
    if (UserSession.isNotLoggedIn()) {
        return
    }
    if (System.currentTimeMillis() - UserConfigs.getTokenRefreshTime() > TOKEN_REFRESH_INTERVAL_MS) {
        LoginFlow.againToken(context.applicationContext, "appForeground")
    }
    MonitorReportUtils.get().initApmConfig()
}
