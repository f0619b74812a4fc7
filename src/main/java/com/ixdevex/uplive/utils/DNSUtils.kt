/*
 * Stores and reads the last DNS endpoint URL in the SharedPreferences file named by the callback's
 * getNoClearCacheName. If nothing is saved, reads fall back to the same URL as LOCAL_DNS. The
 * no-argument getDNS and saveDNS resolve the same file, so a value saved by one is read back by
 * the other.
 */
package com.ixdevex.uplive.utils

import android.content.SharedPreferences

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback

import unnamed.GlobalInstanceHolder
import unnamed.Logger6

object DNSUtils {

    /**
     * Resolved on first use, so GlobalInstanceHolder must already supply this callback before any
     * DNS call.
     */
    private val utilsUserConfigsCallback: UtilsUserConfigsCallback by lazy {
        GlobalInstanceHolder.getInstance().getUtilsUserConfigsCallback()
    }

    @JvmStatic
    val LOCAL_DNS = "https://dns.videoapp.example"
    private const val LAST_DNS = "last_dns"

    @JvmStatic
    fun getDNS(): String {
        return getDNS(SPUtils.getSharedPreferences(utilsUserConfigsCallback.getNoClearCacheName()))
    }

    @JvmStatic
    fun saveDNS(dns: String?) {
        SPUtils.getSharedPreferences(utilsUserConfigsCallback.getNoClearCacheName()).edit()
            .putString(LAST_DNS, dns).apply()
    }

    @JvmStatic
    fun getDNS(sp: SharedPreferences): String {
        var dns: String = sp.getString(LAST_DNS, "https://dns.videoapp.example") ?: ""
        try {
            Logger6.d("DNSSwitcher", "getDNS=$dns")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val context = AppConfig.appContext
                if(context != null && e is NullPointerException) {
                    Logger6.saveLogs(context, false, AppConfig.pplogDir)
                }
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
        return dns
    }
}
