package com.ixdevex.uplive.chat.im

import android.content.Context
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.remote.IMProfile
import unnamed.IMCoreManager
import unnamed.Logger6
import unnamed.UserSession

/**
 * The IM login of the signed-in user: init hands the session's account to the IM core, and the
 * processor reports back how the link and the login went.
 */
object IMAuth {
    private const val TAG = "PPIM.IMAuth"

    /** Whether the long link is up (set by the processor's reports). */
    @Volatile
    var isConnected = false
        private set

    /** Whether the IM server took the login. */
    @Volatile
    var isRegistered = false
        private set

    /** The code of the last connect result: 0 on success. */
    var lastCode = 0
        private set

    /**
     * Logs the signed-in user into IM. Nothing happens without a signed-in account or for a guest;
     * force drops a login still under way, so that this one starts at once.
     */
    @JvmStatic
    fun init(context: Context?, force: Boolean) {
        if (context == null || !UserSession.isLogin() || UserSession.isGuestMode()) {
            Logger6.debug(TAG, "init skipped: no signed-in user")
            return
        }
        if (force) {
            IMCoreManager.resetLoginState()
        }
        val profile = IMProfile()
        profile.uid = UserSession.getUserId().toString()
        profile.token = UserSession.getUserToken()
        profile.userName = UserSession.getUserName()
        profile.avatarUrl = UserSession.getUserAvatar()
        profile.deviceId = IMCommonManager.deviceId
        IMCoreManager.getInstance().login(context.applicationContext ?: context, profile)
    }

    /** Logs in unless the user is logged into IM already. */
    @JvmStatic
    fun tryInit(context: Context?) {
        if (!IMCommonManager.isIMLoginSuccess()) {
            init(context, false)
        }
    }

    @JvmStatic
    fun onConnectFinish(success: Boolean, code: Int, message: String?) {
        isConnected = success
        lastCode = code
        if (!success) {
            isRegistered = false
        }
        Logger6.debug(TAG, "onConnectFinish success=$success code=$code $message")
    }

    @JvmStatic
    fun onTCPConnectSuccess() {
        isConnected = true
    }

    @JvmStatic
    fun onRegisterSuccess() {
        isRegistered = true
    }
}
