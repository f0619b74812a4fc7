/*
 * Rotates requests among a pool of base URLs when failures point at the current one. A subclass
 * must fill dnsPool and set the lateinit TAG, currentDNS and oldDNS before other members run. Its
 * onFailure decides when to call switchDNS, which advances currentDNS and clears currentFailTimes.
 * replaceUrlDNS and isNeedDeal read the pool and the current entry.
 */
package com.ixdevex.uplive.live.net

import android.widget.Toast
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.NetworkUtils
import java.io.IOException
import okhttp3.Call
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.UserSession

open class DNSBaseSubSwitcher {
    class DNS(var dns: String, var simpleDomain: String,var time:Int)
    lateinit var TAG: String
    lateinit var currentDNS: String
    var currentFailTimes = 0
    var lastFailTime = 0L
    lateinit var oldDNS: String
    val dnsPool = arrayListOf<DNS>()
    var minFailTimeSplit = 1000
    fun switchDNS(): Boolean {
        try {
            val isNetworkDownCountry = RegionUtils2.isNetworkDownCountry()
            // indexOfFirst yields -1 when currentDNS is not in the pool, such as a stale saved
            // value, so the target becomes 0. The last index also wraps, e.g. size 3 and index 2
            // gives 0.
            val currentIndex = dnsPool.indexOfFirst { it.dns == currentDNS }
            val targetIndex = if (currentIndex + 1 >= dnsPool.size) 0 else currentIndex + 1
            Logger6.d(
                TAG,
                "switchDNS currentDNS " + currentDNS + " currentIndex " + currentIndex + " targetIndex = " + targetIndex + " " +
                        ",isNetWorkDownCountry = " + isNetworkDownCountry + " getCountry = , ${UserSession.getCountry()}"
            )
            // Keeps the previous entry so the base replaceUrlDNS can rewrite URLs still built on
            // it.
            oldDNS = currentDNS
            var targetDNS = dnsPool[targetIndex]
            if (isNetworkDownCountry) {
                // upliveapp domains are not usable here, prefer any other domain in the pool
                if (targetDNS.dns.contains("upliveapp")) {
                    // Takes the first entry without the excluded name; if every entry has it, the
                    // wrapped target stays.
                    targetDNS = dnsPool.firstOrNull {
                        !it.dns.contains("upliveapp")
                    } ?: targetDNS
                    Logger6.d(TAG, "switchDNS can not use uplive app domin in mengjiala,switch new one $targetDNS")
                }
            }
            currentDNS = targetDNS.dns
            if (DebugConfig2.isDebug()) {
                TaskExecutor.getInstance().post {
                    ToastCompat.makeToast(
                        AppConfig.appContext, "change monitor host to $currentDNS",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            currentFailTimes = 0

            Logger6.d(TAG, "switchDNS switch to $currentDNS")
            return true
        } catch (e: Exception) {
            // An empty pool throws on dnsPool[targetIndex] and lands here, leaving currentDNS
            // unchanged and returning false.
            e.printStackTrace()

            CrashReport.report(e)
            Logger6.d(TAG, "switchDNS error e = $e")
        }
        return false
    }
    open fun isNeedDeal(call: Call, e: IOException):Boolean{
        return isNeedDeal(call.request().url.toString())
    }
    open fun isNeedDeal(url: String): Boolean {
        try {
            // Plain substring test, so the scheme in each dns must appear in url too; an empty
            // pool gives false.
            dnsPool.forEach {
                if (url.contains(it.dns)) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    open fun onFailure(call: Call, e: IOException): Boolean {
       return false
    }

    open fun isLogin(): Boolean {
        return true
    }
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.networkIsValiable
    }

    /**
     * Replaces every occurrence of oldDNS and leaves null as null. Before any switch oldDNS equals
     * currentDNS, so the url comes back unchanged.
     */
    open fun replaceUrlDNS(url: String?): String? {
        return url?.replace(oldDNS, currentDNS)
    }
    open fun updateDnsPool(dns:Collection<DNS>){

    }
}
