/*
 * Implements IConfigs by forwarding each request to app-wide objects such as AppConfig,
 * UserSession, UPApplication and helper utilities, and it keeps no state of its own. Most methods
 * return a stored value unchanged. getChannel and profileSet are the only ones with their own
 * branching logic.
 */
package com.ixdevex.uplive.statistics

import android.content.Context
import android.text.TextUtils
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.common.UpMobclickAgentKt.onEvent
import com.ixdevex.uplive.model.mall.CON_TYPE
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.statistics.provider.IConfigs
import com.ixdevex.uplive.utils.ByteStringUtils
import com.ixdevex.uplive.utils.canReport
import com.google.protobuf.ByteString
import unnamed.DeviceUtils2
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.UserProfileModel
import unnamed.UserProfileRepository
import unnamed.UserSession

class ConfigsProvider : IConfigs {
    override fun stringToByteString(string: String?): ByteString? {
        return ByteStringUtils.stringToByteString(string)
    }

    override fun byteStringToString(string: ByteString?): String? {
        return ByteStringUtils.byteStringToString(string)
    }

    /**
     * getMContext and getApplicationContext read two different sources, AppConfig.appContext and
     * UPApplication.context.
     */
    override fun getMContext(): Context? {
        return AppConfig.appContext
    }
    override fun getApplicationContext(): Context? {
        return UPApplication.context
    }
    override fun canReportStatistics(): Boolean {
        return canReport()
    }

    override fun getDeviceId(context: Context?): String? = DeviceUtils2.getDeviceId(context)

    override fun isAR() = RegionUtils2.isAR()

    /**
     * Compares channel against each CON_TYPE value's toString() in the order GP, AP, WG, HY,
     * giving 1 to 4. A string that matches none of them gets 1, the same as GP.
     */
    override fun getChannel(channel: String): Int {
        return when (channel) {
            CON_TYPE.GP.toString() -> 1
            CON_TYPE.AP.toString() -> 2
            CON_TYPE.WG.toString() -> 3
            CON_TYPE.HY.toString() -> 4
            else -> 1
        }
    }

    override fun profileSet(mContext: Context,
                            request: ProfileSet.Request?,
                            successListener: ResponseCallbacks.SuccessListener<UserProfileModel>?,
                            errorListener: ResponseCallbacks.ErrorListener?) {
        // With an empty or null token the update is skipped and neither listener is called, so the
        // caller receives no callback at all.
        if (TextUtils.isEmpty(UserSession.getUserToken())) {
            Logger6.debug("ConfigsProvider", "profileSet token empty")
            return
        }
        UserProfileRepository(mContext).updateProfile(request, successListener, errorListener)
    }

    override fun global(): Boolean {
        return AppConfig.initialized
    }

    /**
     * The context parameter is ignored; the event is sent with UPApplication.context.
     */
    override fun onEventStatistics(context: Context, eventId: String, map: MutableMap<String, String>) {
        onEvent(UPApplication.context, eventId, map)
    }

    override fun getUserIdString(): String? {
        return UserConfigs.getUidSuffix()
    }

    override fun getCurrentChannel(): String? {
        return AppConfig.userAgentBase
    }

    /**
     * This getter and the ones that follow return the named AppConfig fields as they are, with no
     * lookup or formatting.
     */
    override fun getAaid(): String? {
        return AppConfig.uaTail
    }

    override fun getVaid(): String? {
        return AppConfig.uaSeparator
    }

    override fun getoaid(): String? {
        return AppConfig.uaSuffix
    }

    override fun getAdjsutAdid(): String? {
        return AppConfig.primaryUaParam
    }

    /**
     * Returns a constant empty string without any lookup.
     */
    override fun getShumeiDeviceid(): String? {
        return ""
    }

    override fun getCountry(): String? {
        return UserSession.getCountryCode()
    }

}
