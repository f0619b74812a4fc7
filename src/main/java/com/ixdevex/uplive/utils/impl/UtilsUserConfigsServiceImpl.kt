/*
 * Implements the user-config callback by turning UserSession, UserConfigs and RegionUtils state
 * into yes/no decisions about filtering messages and showing or allowing features. Most gates only
 * restrict a session that is domestic, and several also require an audit region, so everyone else
 * gets the permissive answer. isChinaLoginChannel instead decides from the device's SIM and
 * network country codes.
 */
package com.ixdevex.uplive.utils.impl

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback
import java.util.Locale
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.RegionUtils
import unnamed.UserSession

class UtilsUserConfigsServiceImpl : UtilsUserConfigsCallback {
    /**
     * Fetched on first use, by getGrade or canPublishVideo, and that same ProfileModel reference
     * is kept for the object's lifetime.
     */
    private val profileMode: ProfileModel by lazy { UserSession.getProfileModel() }

    override fun isSupportQQ(): Boolean {
        return UserConfigs.getIsSupportQQ()
    }

    override fun setSupportQQ(state: Boolean) {
        UserConfigs.setSupportQQ(state)
    }

    override fun isShowLocalWarning(): Boolean = UserSession.isDomestic()

    /**
     * The inverse of isRestrictedUser: restricted users get false and everyone else true.
     */
    override fun shouldFilterGroupMsg(): Boolean {
        return if (UserSession.isRestrictedUser()) {
            false
        } else {
            true
        }
    }

    /**
     * Checks run in order, so non-domestic, signed-up or above-limit-grade users are never
     * filtered, and only the rest follow the audit-region result.
     */
    override fun shouldFilterLivePkListAndIMChatMsg(): Boolean {
        //直播间过滤互动神充上榜消息
        if (!UserSession.isDomestic()) {
            return false
        } else if (UserSession.isUserSignUp()) {
            return false
        } else if (UserSession.isGradeAboveLimit()) {
            return false
        }
        return RegionUtils.isAuditRegion()
    }

    //直播间内过滤发言
    override fun shouldFilterLiveRoomMsg(): Boolean {
        // Unlike the PK-list filter, no audit-region check: a domestic, unregistered user is
        // filtered when the speak switch is off or their grade is below the speak level.
        if (!UserSession.isDomestic()) {
            return false
        } else if (UserSession.isUserSignUp()) {
            return false
        } else if (!UserSession.isSpeakSwitchOn()) {
            return true
        } else if (!UserSession.isGradeAboveSpeakLevel()) {
            return true
        }
        return false
    }

    override fun getGrade(): Int {
        return profileMode.getGrade()
    }

    //是否注册
    override fun isSignUP(): Boolean = UserSession.isUserSignUp()

    //是否为国内审核版本
    override fun isChinaAuditOpen(): Boolean {
        return UserSession.isDomestic()
    }

    /**
     * Blocked only for a domestic, audit-region, unregistered user below the limit grade; with
     * limit 5, grade 3 gives false and grade 5 gives true because the comparison is strict.
     */
    override fun canPublishVideo(): Boolean {
        if (UserSession.isDomestic() && RegionUtils.isAuditRegion()) {
            //未注册，等级限制
            return if (!isSignUP() && getGrade() < UserSession.getLimitGrade()) {
                false
            } else {
                true
            }
        }
        return true
    }

    override fun getUserId(): Long = UserSession.getUserId()

    override fun getUserToken(): String = UserSession.getUserToken()

    override fun getUserGender(): Int = UserSession.getUserGender()

    override fun getUserAvatar(): String = UserSession.getUserAvatar()

    override fun getCountry(): String = UserSession.getCountryCode()

    /**
     * May be null, unlike getCountry.
     */
    override fun getMappingCountry(): String? = UserConfigs.getCountryCodeMapping()

    override fun getNoClearCacheName(): String = UserConfigs.prefsFileName

    /**
     * SIM country wins over network country, and when both are empty, because the service is
     * missing or reading it threw, the answer is true; for example, SIM "us" and network "cn"
     * gives false.
     */
    override fun isChinaLoginChannel(context :Context): Boolean {
        if(DebugConfig.isLocalTest()){//测试环境默认为国外
            return false
        }
        var countryIso = ""
        var networkIso = ""
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            countryIso = tm?.simCountryIso?.uppercase(Locale.ENGLISH) ?: ""
            // Separate try, so a failure reading the network code keeps the SIM code already read.
            try {
                networkIso = tm?.networkCountryIso?.uppercase(Locale.ENGLISH) ?: ""
            }catch (e:Exception){
                Logger.logException(e)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        Logger.logDebug("isChinaLoginChannel", "countryID $countryIso netID $networkIso")
        return if (!TextUtils.isEmpty(countryIso)) {
            countryIso == "CN"
        } else if (!TextUtils.isEmpty(networkIso)) {
            networkIso == "CN"
        } else true
    }

    /**
     * Outside a domestic audit region this is always true; inside one, only signed-up users see
     * it.
     */
    override fun canShowContribution(): Boolean {
        //如果是国内审核版本并且没有注册，则不显示贡献榜
        return if (UserSession.isDomestic() && RegionUtils.isAuditRegion()) {
            UserSession.isUserSignUp()
        } else true
    }

    //强制隐藏功能标签保存
    override fun isLabelSaveAudit(): Boolean {
        // True only for a domestic session in an audit region.
        if (!UserSession.isDomestic()) {
            return false
        }
        return RegionUtils.isAuditRegion()
    }

    /**
     * Returns the restricted flag itself, the opposite of shouldFilterGroupMsg.
     */
    override fun canShowUser(): Boolean {
        return UserSession.isRestrictedUser()
    }

}
