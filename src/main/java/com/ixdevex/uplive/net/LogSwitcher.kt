/*
 * Chooses which of two endpoints log uploads go to and flips between them when an upload task
 * needs a retry. The chosen type number (0 or 1) is saved in shared prefs under "LogSwitch" and
 * cached in logUrlType, so getLogUrl, changeUploadType and saveLogUrl all share one value.
 * changeUploadType caps retries per task and flips the saved type with xor 1 only when flipping is
 * allowed. getLogUrl resolves the endpoint from build mode, cached channel state and the SIM or
 * network country. updateDefaultUploadType sets the fallback type and whether the saved type may
 * be changed.
 */
package com.ixdevex.uplive.net

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.user.UploadLogTask
import java.util.Locale
import unnamed.DebugConfig
import unnamed.Logger6

object LogSwitcher {
    /**
     * The type field is the number saved in prefs; fromNumber maps 1 to GOOGLE and every other
     * value, including -1 or 2, to AWS.
     */
    enum class LogRequestUrlType(var type: Int, var url: String, var contentType: String) {
        AWS(0, APIConfigs.getUploadLogUrl(), "application/octet-stream"), GOOGLE(1, AppApiConfigs.googleUploadUrl, "application/octet-stream");

        override fun toString(): String {
            return "type $type url $url"
        }

        companion object {
            fun fromNumber(value: Int): LogRequestUrlType {
                return when (value) {
                    1 -> GOOGLE
                    else -> AWS
                }
            }
        }

    }

    /**
     * The value -2 means prefs have not been read yet; after the first read it holds -1 if nothing
     * was ever saved.
     */
    var logUrlType = -2
    /**
     * Retry counts keyed by the hex hashCode of each UploadLogTask, created on first use; an entry
     * is removed only when its task hits the limit.
     */
    var cacheRequest: HashMap<String, Int>? = null

    //Log 上传接口切换日志控制
    var isChinaChannel = -1

    var defaultType = LogRequestUrlType.AWS

    //0 允许改变上传host 1 不允许改变
    var canChangeHost = 0

    //使用本地debug开关
    var useLocalSwitch = false

    private fun getPreLogUrl(): Int {
        if (logUrlType == -2) {
            // Read once, then served from memory; saveLogUrl keeps the cache and prefs in step.
            logUrlType = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).getInt("LogSwitch", -1)
        }
        return logUrlType
    }

    /***
     * 更换Log上传的域名
     * @return
     */
    fun changeUploadType(uploadLogTask: UploadLogTask): Boolean {
        val taskHash: String = Integer.toHexString(uploadLogTask.hashCode())
        if (cacheRequest == null) {
            cacheRequest = HashMap()
        }
        var requestTaskCount: Int = cacheRequest?.get(taskHash) ?: 0
        // Example: calls one to three raise the count to 1, 2 and 3 and return true; the fourth
        // sees 3, drops the entry and returns false, so a fifth call starts again from 0.
        if (requestTaskCount >= 3) {
            //重试达到最大限制
            cacheRequest?.remove(taskHash)
            return false
        }

        requestTaskCount++
        cacheRequest?.put(taskHash, requestTaskCount)

        // With host changes blocked, the retry is still allowed but the saved type is left as it
        // is.
        if (canChangeHost != 0) {
            return true
        }

        // A tw build already marked as China channel, or a main-flavor build, retries without
        // flipping the type.
        if (DebugConfig.islocateTw()) {
            if (isChinaChannel == 1) {
                return true
            }
        } else if (DebugConfig.isMainFlavor()) {
            return true
        }

        val preLogUrl = getPreLogUrl()
        // xor 1 swaps 0 and 1; if nothing was saved yet, -1 xor 1 gives -2, which getLogUrl treats
        // as unset and replaces with the default type.
        val current = preLogUrl xor 1
        Logger6.d(LogUploader.TAG, "changeUploadType preLogUrl $preLogUrl current $current")
        saveLogUrl(current)
        return true
    }

    fun getLogUrl(): LogRequestUrlType {
        var currentCountryIsChina = ""
        return if (DebugConfig.isDebug()) {
            if (canChangeHost != 0) {
                return defaultType
            }

            var switchType = getPreLogUrl()
            // A negative value means no saved choice, so the default is saved to give later flips
            // a base to toggle from.
            if (switchType < 0) {
                switchType = defaultType.type
                saveLogUrl(switchType)
            }
            LogRequestUrlType.fromNumber(switchType)
        } else if (DebugConfig.islocateTw()) {
            // Once the channel is known, telephony is not queried again.
            if (isChinaChannel == 1) {//已经知道不是国外渠道
                return LogRequestUrlType.AWS //就不上报开关了
            } else if (isChinaChannel == 0) {
                if (canChangeHost != 0) {
                    return defaultType
                }

                var switchType = getPreLogUrl()
                if (switchType < 0) {
                    switchType = defaultType.type
                    saveLogUrl(switchType)
                }
                return LogRequestUrlType.fromNumber(switchType)
            }

            var ex: Exception? = null
            var countyID = ""
            try {
                val manager = AppConfig.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                countyID = manager?.simCountryIso?.uppercase(Locale.ENGLISH) ?: ""
                if (manager != null) {
                    currentCountryIsChina = manager.networkCountryIso?.uppercase(Locale.ENGLISH) ?: ""
                }
            } catch (e: Exception) {
                ex = e
            }
            if (ex != null) {
                Logger6.logException(ex)
            }
            Logger6.d("isChinaLoginChannel", "countryID $countyID netID $currentCountryIsChina")
            // A SIM country is used when present and the network country only when it is empty;
            // both empty counts as China. Example: SIM "US" gives overseas, empty SIM with network
            // "CN" gives China.
            if (if (!TextUtils.isEmpty(countyID)) countyID != "CN" else !TextUtils.isEmpty(currentCountryIsChina) && currentCountryIsChina != "CN") {
                isChinaChannel = 0
                if (canChangeHost != 0) {
                    return defaultType
                }
                var switchType = getPreLogUrl()
                if (switchType < 0) {
                    switchType = defaultType.type
                    saveLogUrl(switchType)
                }
                return LogRequestUrlType.fromNumber(switchType)
            }
            isChinaChannel = 1
            return LogRequestUrlType.AWS
        } else {
            // Builds that are neither debug nor tw always use AWS.
            LogRequestUrlType.AWS
        }
    }

    //保存Log 上传域名
    fun saveLogUrl(logUrlType: Int) {
        this.logUrlType = logUrlType
        UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).edit().putInt("LogSwitch", logUrlType).apply()
    }

    /**
     * 修改默认的上传接口地址
     * @param uploadType
     */
    fun updateDefaultUploadType(uploadType: Int? = 0, changeHost: Int? = 1) {
        // Called with no arguments or nulls, this sets type 0 (AWS) and canChangeHost 1, which
        // blocks changes to the saved type.
        this.defaultType = LogRequestUrlType.fromNumber(uploadType ?: 0)
        this.canChangeHost = changeHost ?: 1
    }
}
