package com.ixdevex.uplive.chat.im

import android.content.Context
import android.os.Build
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.remote.IMProfile
import com.ixdevex.uplive.common.UserCenter
import java.security.SecureRandom
import unnamed.AesCipher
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
        // The fields as the IM service reads them into its login: app key, uid, app version,
        // device, user token, country, device detail, and the link's secret sealed with its key.
        val profile = IMProfile()
        profile.appName = IMCommonManager.APPKEY.toString()
        profile.timestamp = UserSession.getUserId()
        profile.userName = UserCenter.getVersionName()
        profile.token = IMCommonManager.deviceId
        profile.ticket = UserSession.getUserToken()
        profile.message = UserSession.getCountryCode()
        profile.uid = Build.BRAND
        profile.secret = Build.MODEL
        profile.sessionId = Build.VERSION.RELEASE
        val random = SecureRandom()
        profile.key = ByteArray(16).also { random.nextBytes(it) }
        profile.payload = AesCipher.getInstance().encrypt(ByteArray(16).also { random.nextBytes(it) }, profile.key)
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
