/*
 * Rotates the domain suffix used for image URLs through a pool when image loads fail. currentDNS,
 * oldDNS and the pool live in the companion, so every instance shares them, while failure count
 * and last-failure time belong to each instance. onFailure handles only hosts containing the
 * current suffix, rate-limits them, then switches at once for DNS or TLS errors or after a run of
 * connect, socket or timeout failures. switchDNS moves to the next pool entry and pushes the
 * suffix into ImageUrlUtils, and onSuccess clears the failure run. updateDnsList replaces the pool
 * from a server list.
 */
package com.ixdevex.uplive.net

import android.net.Uri
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.NetworkUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LocationCache
import unnamed.Logger6
import unnamed.UserSession

class PicDnsSwitch {
    companion object {
        /**
         * Matched against request hosts in onFailure and compared with pool entries in switchDNS.
         */
        var currentDNS: String = ".streamapp."

        var oldDNS: String = ".streamapp."

        /**
         * Built-in pool, replaced completely by each updateDnsList call.
         */
        var dnsPool: ArrayList<DNSSwitcher.DNS> = arrayListOf(
                DNSSwitcher.DNS("https://a.picmirror.example", ".picmirror.",0),
                DNSSwitcher.DNS("https://a.streamapp.example", ".streamapp.",0))

        val TAG = "PicDnsSwitch"

        /**
         * 从后台数据接口获取dns列表
         * @param cdnList
         */
        fun updateDnsList(cdnList: MutableList<String>) {
            try {
                var findUpdateDomin = cdnList.find { cdn ->
                    cdn.contains("streamapp")
                }

                // If no entry contains "streamapp", ".streamapp." is appended to the caller's own
                // list. Example: [".picmirror."] becomes [".picmirror.", ".streamapp."].
                if (findUpdateDomin == null) {//不包含自有域名，就补上，防止只有又拍云cdn的情况
                    cdnList.add(".streamapp.")
                }

                dnsPool.clear()
                Logger6.d(TAG, "updateDnsList cdnList = $cdnList")

                // Each server entry is passed as the second DNS argument, with an empty first
                // argument and 0.
                cdnList.forEach {
                    var dns = DNSSwitcher.DNS("", it,0)
                    dnsPool.add(dns)
                }
            } catch (e: Exception) {
                Logger6.d(TAG, "updateDnsList error $e")
            }
        }
    }

    /**
     * Counts consecutive connect, socket or timeout failures; only onSuccess resets it, so after a
     * threshold is reached each further failure switches again.
     */
    var currentFailTimes = 0
    var lastFailTime = 0L
    var minFailTimeSplit = 1000 //1秒钟,连续两次的失败间隔不能小于1000毫秒，防止出现快速连续切换的异常情况

    //在dnspool列表中切换一个新的dns
    private fun switchDNS(): Boolean {
        try {
            val isNetWorkDownCountry = isNetWorkDownCountry()
            var currentIndex = dnsPool.indexOfFirst { dns ->
                dns.dns == currentDNS
            }
            // Round robin: the last index wraps to 0, and a suffix not in the pool (index -1) also
            // gives 0. Example: with two entries, index 1 goes to 0.
            var targetIndex = if (currentIndex + 1 >= dnsPool.size) 0 else currentIndex + 1

            Logger6.d(TAG, "switchDNS currentDNS $currentDNS currentIndex $currentIndex targetIndex = $targetIndex" +
                    " ,isNetWorkDownCountry = $isNetWorkDownCountry getCountry = , ${UserSession.getCountryCode()}")

            oldDNS = currentDNS

            var newDns = dnsPool[targetIndex]

            //网络受限的国家自有域名不可用，禁止切换到该域名
            if (isNetWorkDownCountry()) {
                if (newDns.dns.contains("streamapp")) {//改用第一个非自有域名
                    newDns = dnsPool.firstOrNull {
                        !it.dns.contains("streamapp")
                    } ?: newDns
                    Logger6.d(TAG, "switchDNS can not use streamapp domin in mengjiala,switch new one $newDns")
                }
            }

            currentDNS = newDns.simpleDomain

            // From here new image URLs are built with the new suffix, which the host check in
            // onFailure then matches.
            ImageUrlUtils.customDomainSuffix = currentDNS

            Logger6.d(TAG, "switchDNS from old = $oldDNS to new one = $currentDNS")

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.report(e)
            Logger6.d(TAG, "switchDNS error e = $e")
            return false
        }
    }

    /**
     * Returns true only when switchDNS ran and succeeded; null uri or host, other hosts and other
     * exception types return false.
     */
    fun onFailure(uri: Uri?, e: Throwable?): Boolean {
        Logger6.d(TAG, "onFailure call = ${uri?.host} e = $e" +
                " isLogin = ${isLogin()} isNetworkAvalible = ${isNetworkAvalible} ,isNetWorkDownCountry = ${isNetWorkDownCountry()} " +
                "currentFailTimes = $currentFailTimes isChina = ${isLocateChina()} currentDNS = $currentDNS")
        //异常后需要换另一个域名

        if (uri != null && uri.host != null) {
            // Only failures whose host contains the current suffix are handled. Others return
            // false.
            if ((uri.host as String).contains(currentDNS)) {
                // The rate limit applies only when logged in; abs makes a clock set back count as
                // a short gap, and a rejected failure does not move lastFailTime.
                if (Math.abs(System.currentTimeMillis() - lastFailTime) < minFailTimeSplit && isLogin()) {
                    //连续两次失败间隔过短，不给切换
                    Logger6.d(TAG, "onFailure 频率过高不做处理 lastFailTime = $lastFailTime ")
                    return false
                }

                lastFailTime = System.currentTimeMillis()

                // DNS and TLS errors switch at once without touching the failure count, but only
                // while the network is reported available.
                if (e is UnknownHostException || e is SSLHandshakeException) {
                    return if (isNetworkAvalible) {
                        switchDNS()
                    } else {
                        //不能切 默认都是系统的锅
                        false
                    }
                } else if (e is ConnectException) {
                    // Logged in, the third consecutive failure switches (counts 1 and 2 return
                    // false); logged out, every failure switches.
                    currentFailTimes++
                    if (isLogin() && currentFailTimes < 3) {
                        return false
                    }

                    return switchDNS()
                } else if (e is SocketException) {
                    currentFailTimes++
                    if (isLogin() && currentFailTimes < 5) {
                        return false
                    }

                    return switchDNS()
                } else if (e is SocketTimeoutException) {
                    currentFailTimes++
                    if (isLogin() && currentFailTimes < 3) {
                        return false
                    }

                    return switchDNS()
                }

            } else {
                Logger6.d(TAG, "onFailure call = $uri e = $e not current host ,不处理")
            }
        }

        return false
    }

    fun onSuccess(uri: Uri?) {
        if (currentFailTimes != 0) {
            Logger6.d(TAG, "onSuccess call $uri")
            currentFailTimes = 0
        }
    }


    /**
     * Forced overseas always wins; otherwise cached location or a China region that is not
     * overridden counts as China. Only the log in onFailure uses it.
     */
    private fun isLocateChina(): Boolean {
        return if (DebugConfig2.isForceOverseas()) {
            false
        } else {
            if (LocationCache.isChina) {
                true
            } else if (DebugConfig2.isChinaRegion() && !DebugConfig2.isRegionOverridden()) {
                true
            } else false
        }
    }

    fun isLogin(): Boolean {
        return UserConfigs.isLoggedIn()
    }


    val isNetworkAvalible: Boolean
        get() {
            // Read fresh on every access, so it reflects the network state at the moment of the
            // failure.
            return NetworkUtils.networkIsValiable
        }

    fun isNetWorkDownCountry(): Boolean {
        return DNSSwitcher.Companion.isNetWorkDownCountry()
    }
}
