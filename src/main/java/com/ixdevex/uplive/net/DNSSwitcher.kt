/*
 * Keeps one shared pool of API base domains and several host-rewrite maps, and moves the active
 * base domain to another entry when requests fail. Server route lists come in through
 * updateDnsPool and the update*Domain methods, which fill dnsPool and the h5, pic, gift and video
 * maps. The replace* methods then rewrite URLs by plain substring replacement against those maps.
 * Subclasses supply the login, network and switch hooks; onFailure sorts OkHttp IO errors, counts
 * them and calls switchDNS, which advances currentDNS and calls switchToNewDNS. Companion state is
 * shared by all instances, while the failure counters belong to each instance.
 */
package com.ixdevex.uplive.net

import android.text.TextUtils
import android.util.ArrayMap
import android.widget.Toast
import com.ixdevex.ppdeviceid.main.PPEvent
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.net.DNSBaseSubSwitcher
import com.ixdevex.uplive.proto.service.CdnRouteList
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.DNSUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Call
import unnamed.DebugConfig
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.RegionUtils
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.UserSession

/**
 * Description:此类用来管理DNS.
 */
abstract class DNSSwitcher {

    companion object {
        val TAG: String = "DNSSwitcher"

        /**
         * Active base URL; read by uniqueDomain, by the host check in onFailure and by
         * replaceUrlDNS, and written only by switchDNS and updateDnsPool.
         */
        var currentDNS: String = "https://a.primary.example"

        val defaultDNS = "https://a.primary.example"
        val h5DefaultDomain = "primary.example"
        var h5Domain = if (DebugConfig.isTestEnv()) "backup-one.example" else "primary.example"
        /**
         * Holds the domain that was active before the latest switchDNS, so replaceUrlDNS can swap
         * it for currentDNS; it starts equal to currentDNS, so nothing is replaced until a switch
         * happens, and updateDnsPool does not change it.
         */
        var oldDNS: String = currentDNS
        /**
         * Set after any switchDNS and checked by switchRtmpIfNeed.
         */
        var hasSwith = false

        /**
         * Keys are matched as substrings of whole URLs, not as parsed hosts, and entries are only
         * added or overwritten, never removed.
         */
        val h5DomainMap = ArrayMap<String, String>()
        val picDomainMap = ArrayMap<String, String>()
        val giftDomainMap = ArrayMap<String, String>()
        val videoDomainMap = ArrayMap<String, String>()
        fun preHandlePicUrl(url: String): String {
            try {
                if (TextUtils.isEmpty(url)
                    || !url.contains(".")
                    || !url.startsWith("http://")
                ) {
                    return url
                }

                //先把http 替换为https
                var targetUrl: String = url.replace("http://", "https://")
                try {
                    if (url.contains("g.cdn")) {
                        targetUrl = targetUrl.replace("g.cdn", "g-cdn")
                    }
                    if (url.contains("p.cdn")) {
                        targetUrl = targetUrl.replace("p.cdn", "p-cdn")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return targetUrl
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return url
        }

        /**
         * Each matching key is replaced in the original url rather than in targetUrl, so when
         * several keys match, only the last match in map order shows in the result; a null url
         * returns null.
         */
        fun replaceH5DomainIfNeed(url: String?): String? {
            var targetUrl = url
            try {
                for ((k, v) in h5DomainMap) {
                    if (url?.contains(k) == true) {
                        targetUrl = url.replace(k, v)
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "replaceH5DomainIfNeed getCDNRouteList error = $e")
            }
            return targetUrl
        }

        /**
         * Unlike the h5 version, replacements build on targetPicUrl, so every matching entry
         * applies in map order after http is upgraded to https.
         */
        fun replacePicDomainIfNeed(picUrl: String): String {
            var targetPicUrl = preHandlePicUrl(picUrl)
            try {
                for ((k, v) in picDomainMap) {
                    if (targetPicUrl.contains(k)) {
                        targetPicUrl = targetPicUrl.replace(k, v)
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "replaceH5DomainIfNeed error = $e")
            }
            return targetPicUrl
        }

        fun replaceGiftDomainIfNeed(url: String?): String? {
            return replaceUrlFromMap(url, giftDomainMap, "replaceGiftDomainIfNeed")
        }

        fun replaceVideoDomainIfNeed(url: String?): String? {
            return replaceUrlFromMap(url, videoDomainMap, "replaceVideoDomainIfNeed")
        }

        /**
         * Uses the same last-match rule as replaceH5DomainIfNeed: each hit restarts from the
         * original url, and in test builds the final result is also logged.
         */
        fun replaceUrlFromMap(
            url: String?,
            map: ArrayMap<String, String>,
            tag: String
        ): String? {
            var targetUrl = url
            try {
                for ((k, v) in map) {
                    if (url?.contains(k) == true) {
                        targetUrl = url.replace(k, v)
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "replaceUrlFromMap getCDNRouteList tag = $tag error = $e")
            }
            if (DebugConfig.isTestEnv()) {
                Logger.d(TAG, "replaceUrlFromMap getCDNRouteList tag = $tag targetUrl = $targetUrl")
            }
            return targetUrl
        }

        /**
         * Maps each non-empty target host to the host of its first CDN entry; target hosts with no
         * CDN entries are skipped, and hosts missing from a later list keep their old mapping.
         */
        fun updateH5Domain(detail: CdnRouteList.CdnRouteDetail) {
            try {
                val cdnRouteHostsList: MutableList<CdnRouteList.TargetHost> =
                    detail.targetHostsList
                for (cdnRouteHosts in cdnRouteHostsList) {
                    if (!TextUtils.isEmpty(cdnRouteHosts.host)) {
                        cdnRouteHosts.cdnHostsList.firstOrNull()?.host?.let {
                            h5DomainMap[cdnRouteHosts.host] = it
                        }
                    }
                }
                Logger.d(
                    TAG,
                    "updateH5Domain getCDNRouteList h5DomainMap = $h5DomainMap"
                )
            } catch (e: Exception) {
                Logger.d(TAG, "updateH5Domain getCDNRouteList error = $e")
            }

        }

        fun updatePicDomain(detail: CdnRouteList.CdnRouteDetail) {
            updateDomainMap(detail, picDomainMap, "updatePicDomain")
        }

        fun updateGiftDomain(detail: CdnRouteList.CdnRouteDetail) {
            updateDomainMap(detail, giftDomainMap, "updateGiftDomain")
            // Each call assigns a fresh interceptor that rewrites every queued download Task url
            // once the gift map has entries; if the rewrite throws, the url is left as it was.
            CacheManager.onDownloadInterceptor = object : CacheManager.OnDownloadInterceptor {
                override fun onTaskAdd(task: Task) {
                    try {
                        //拦截更换下载域名
                        if (giftDomainMap.size > 0) {
                            task.url = replaceGiftDomainIfNeed(task.url)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun updateVideoDomain(detail: CdnRouteList.CdnRouteDetail) {
            updateDomainMap(detail, videoDomainMap, "updateVideoDomain")
        }

        /**
         * Shared by the pic, gift and video updates, with the same rules as updateH5Domain; tag
         * only labels the log lines.
         */
        fun updateDomainMap(
            detail: CdnRouteList.CdnRouteDetail,
            map: ArrayMap<String, String>,
            tag: String
        ) {
            try {
                val cdnRouteHostsList: MutableList<CdnRouteList.TargetHost> =
                    detail.targetHostsList
                for (cdnRouteHosts in cdnRouteHostsList) {
                    if (!TextUtils.isEmpty(cdnRouteHosts.host)) {
                        cdnRouteHosts.cdnHostsList.firstOrNull()?.host?.let {
                            map[cdnRouteHosts.host] = it
                        }
                    }
                }
                Logger.d(
                    TAG,
                    "updateDomainMap getCDNRouteList tag = $tag map = $map"
                )
            } catch (e: Exception) {
                Logger.d(TAG, "updateDomainMap getCDNRouteList tag = $tag " + " error = $e")
            }
        }

        /**
         * 用后端返回的cdn列表更新dns池
         */
        fun updateDnsPool(cdnList: List<DNS>) {
            // An empty list is ignored. Otherwise the pool is replaced, and currentDNS moves to
            // the new first entry when it is the default domain or is absent from the new list.
            try {
                if (cdnList.isEmpty()) return
                Logger.d(TAG, "updateDnsPool getCDNRouteList currentDNS = $currentDNS")
                // Keeps the failover pool when a switch has already left the default domain and
                // the server offers only the primary entry, so the client is not pushed back to a
                // domain that already failed.
                try {
                    //如果当前已切换过域名，且后端cdn返回仅一个主域名，则不适用后端返回的cdn列表
                    if (cdnList.size == 1 && cdnList[0].dns.contains("a.primary")
                        && currentDNS != defaultDNS
                    ) {
                        Logger.d(
                            TAG,
                            "updateDnsPool getCDNRouteList 当前已发生了切换，且后台仅配置了主域名，不适用后端cdn配置"
                        )
                        return
                    }
                } catch (e: Exception) {
                    Logger.d(TAG, "updateDnsPool getCDNRouteList error $e")
                }
                // dnsPool is ordered by priority, and switchDNS steps through it by index in this
                // order.
                dnsPool.clear()
                dnsPool.addAll(cdnList)

                var switchToFirst = true
                if (currentDNS != defaultDNS) {
                    //当前使用的不是主域名，需要判断下当前域名是否包含在dnsPool中，若没有，自动切换到第一项
                    var hasCurrentDns: DNS? = null
                    for (dns1 in dnsPool) {
                        if (dns1.dns == currentDNS) {
                            hasCurrentDns = dns1
                            break
                        }
                    }
                    switchToFirst = hasCurrentDns == null
                }
                Logger.d(
                    TAG,
                    "updateDnsPool getCDNRouteList switchToFirst = $switchToFirst"
                )

                // When currentDNS is the default, this still runs, even if the first entry is the
                // default itself.
                if (switchToFirst) {
                    //当前的dns不在cdn列表中，或者当前使用的是主域名，则使用第一条
                    val dns = dnsPool.firstOrNull()
                    dns?.run {
                        currentDNS = this.dns
                        //cdn更新后，静默更新一次域名
                        UpliveDNSSwitcher.changeDomainAndSave(currentDNS)
                        // Reports the new base, with a trailing slash, to the device-id library so
                        // its configuration follows the switch.
                        val map = HashMap<String, Any>()
                        map["PRODUCT_BASE_URL"] = uniqueDomain
                        PPEvent.updateConfigInfoAfter(map)
                        Logger.d(
                            TAG,
                            "updateDnsPool getCDNRouteList switch to first = $currentDNS"
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "updateDnsPool error $e")
            }
        }

        /**
         * 切换rtmp推流，拉流，需要确保域名已经切换过了
         */
        fun switchRtmpIfNeed() {
            // rtmpMarked makes this act once: after RTMP is turned on in LiveRoomUtils and saved
            // in LiveConfigs, later calls do nothing. Inside the companion the call below resolves
            // to the RegionUtils-backed check, not to the overridable instance method.
            if (!LiveRoomUtils.rtmpMarked && (hasSwith || currentDNS != DNSUtils.LOCAL_DNS)) {
                if (isNetWorkDownCountry()) {
                    LiveRoomUtils.useRtmp = true
                    LiveConfigs.setUseRtmp(true)
                    LiveRoomUtils.rtmpMarked = true
                    LiveConfigs.markUseRtmpYet()
                    Logger.d(TAG, "switchDNS switchRtmpOrCdn rtmp= ${LiveRoomUtils.useRtmp}")
                }
            }
        }

        //用来存放dns,第一个优先
        var dnsPool: ArrayList<DNS> = arrayListOf(
            //新增备用域名
            DNS("https://a.backup-one.example", "backup-one.example", 0),
            DNS("https://a.backup-two.example", "backup-two.example", 0),
            DNS("https://a.primary.example", "primary.example", 0)
        )

        val uniqueDomain: String
            get() {
                return if (currentDNS.endsWith("/")) {
                    currentDNS
                } else {
                    "$currentDNS/"
                }
            }


        /**
         * 判断是否属于网络不可达的国家
         */
        fun isNetWorkDownCountry(): Boolean {
            // Code in the class body calls the open instance method of the same name instead,
            // because instance members win over companion members.
            return RegionUtils.isNetworkDownCountry()
        }
    }

    /**
     * Counts qualifying failures since the last switch or success; switchDNS and onSuccess reset
     * it, so only failures with no success in between reach a threshold.
     */
    var currentFailTimes = 0
    /**
     * Time in milliseconds of the last failure that passed the throttle in onFailure.
     */
    var lastFailTime: Long = 0L
    /**
     *  子切换类，用来处理子域名的切换逻辑（如data域名）
     */
    var subSwitcherList = ArrayList<DNSBaseSubSwitcher>()

    /**
     * Window in milliseconds: while logged in, failures closer together than this are dropped and
     * not counted.
     */
    var minFailTimeSplit = 1000

    /**
     * Finds the first pool index equal to currentDNS and takes the next one, wrapping to 0; a
     * domain not in the pool gives -1 and so index 0. Example: three entries with the current one
     * at index 2 gives target 0. An empty pool throws inside the try, so the method returns false.
     */
    private fun switchDNS(): Boolean {
        try {
            Logger.d(TAG, "switchDNS currentDNS " + currentDNS)
            val isUSA = isNetWorkDownCountry()

            var currentIndex = -1//当前所在的索引
            // The return@forEachIndexed only moves on to the next element, so the currentIndex ==
            // -1 guard is what keeps the first match.
            dnsPool.forEachIndexed { index, dns ->
                if (currentIndex == -1 && dns.dns == currentDNS) {
                    currentIndex = index
                    return@forEachIndexed
                }
            }
            //下一个数组索引，如果超过了数组长度，就从0开始
            var targetIndex = currentIndex + 1
            if (targetIndex >= dnsPool.size) {
                targetIndex = 0
            }

            Logger.d(
                TAG,
                "switchDNS currentDNS $currentDNS currentIndex $currentIndex targetIndex = $targetIndex ,isNetWorkDownCountry = $isUSA getCountry = , ${UserSession.getCountryCode()}"
            )
            var targetDNS = dnsPool[targetIndex]
            oldDNS = currentDNS
            // This uses the instance hook; for those regions an entry containing "primary" is
            // swapped for the first non-primary entry, or kept if there is none.
            val dnsTarget = if (isNetWorkDownCountry() && targetDNS.dns.contains("primary")) {
                //网络不可达的国家，不要再切换到主域名系列的其他域名
                targetDNS = dnsPool.firstOrNull { !it.dns.contains("primary") } ?: targetDNS
                Logger.d(
                    TAG,
                    "switchDNS can not use primary domin in mengjiala,switch new one $targetDNS"
                )
                targetDNS
            } else {//非网络不可达国家，可随意切换
                targetDNS
            }
            currentDNS = dnsTarget.dns
            // The toast is posted to TaskExecutor rather than shown on the calling network thread.
            if (DebugConfig.isDebugMode()) {
                TaskExecutor.getInstance().post {
                    ToastCompat.makeToast(
                        AppConfig.appContext,
                        "change host to " + currentDNS,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The order matters: oldDNS is already saved and currentDNS updated before
            // switchToNewDNS runs and before switchRtmpIfNeed checks hasSwith.
            currentFailTimes = 0
            switchToNewDNS(currentDNS)
            hasSwith = true
            switchRtmpIfNeed()
            Logger.d(TAG, "switchDNS switch to $currentDNS")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.report(e)
            Logger.d(TAG, "switchDNS error e = $e")
        }
        return false
    }

    /**
     * Returns true when a switch happened, or when the failed host is not the current base, which
     * is left alone. Logged-in users in China outside network-down regions get false at once. The
     * first sub-switcher that claims the call decides the result instead.
     */
    fun onFailure(call: Call, e: IOException): Boolean {
        Logger.d(
            TAG,
            "onFailure call = " + call.request().url.toUrl() + " e = " + e + " isLogin = " + isLogin() + " isNetworkAvalible = " +
                    isNetworkAvalible() + " ,isNetWorkDownCountry = " + isNetWorkDownCountry() + " currentFailTimes = ${currentFailTimes}"
                    + " isChina = ${isLocateChina()} currentDNS = $currentDNS subSwitcherList.size=${subSwitcherList.size}"
        )

        if (isLocateChina() && !isNetWorkDownCountry() && isLogin()) {
            return false
        }
        subSwitcherList.forEach {
            if (it.isNeedDeal(call, e)) {
                return it.onFailure(call, e)
            }
        }

        if (!currentDNS.contains(call.request().url.host)) {
            Logger.d(
                TAG,
                "onFailure call = $call e = $e not current host ,不处理"
            )
            return true
        }
        // Math.abs also lets a clock that moved backwards fall inside the window.
        if (Math.abs(System.currentTimeMillis() - lastFailTime) < minFailTimeSplit && isLogin()) {
            Logger.d(TAG, "onFailure lastFailTime = $lastFailTime ")
            return false
        }
        lastFailTime = System.currentTimeMillis()
        // While logged in, timeouts and refused connections need 3 counted failures and other
        // socket errors need 5; logged-out users switch on the first one. Example: three logged-in
        // timeouts more than a second apart trigger a switch on the third.
        if (e is SocketTimeoutException) {
            currentFailTimes++
            if (isLogin()) {
                if (currentFailTimes >= 3) {//计数达到阈值再处理
                    return switchDNS()
                }
            } else {
                return switchDNS()
            }
        } else if (e is ConnectException) {
            currentFailTimes++
            if (isLogin()) {
                if (currentFailTimes >= 3) {//计数达到阈值再处理
                    return switchDNS()
                }
            } else {
                return switchDNS()
            }
        } else if (e is SocketException) {
            currentFailTimes++
            if (isLogin()) {
                if (currentFailTimes >= 5) {//计数达到阈值再处理
                    return switchDNS()
                }
            } else {
                return switchDNS()
            }
        } else if (e is UnknownHostException || e is SSLHandshakeException) {
            if (isNetworkAvalible()) {
                return switchDNS()
            }
        }
        return false
    }

    fun onSuccess(call: Call) {
        // Resetting here means only failures with no success in between reach the thresholds.
        if (currentFailTimes != 0) {
            Logger.d(TAG, "onSuccess call " + call.request().url)
            currentFailTimes = 0
        }
    }

    /**
     * 替换返回URL
     */
    fun replaceUrlDNS(originalUrl: String?): String? {
        // A sub-switcher that claims the URL rewrites it; otherwise every occurrence of oldDNS is
        // replaced with currentDNS.
        if (originalUrl != null) {
            subSwitcherList.forEach {
                if (it.isNeedDeal(originalUrl)) {
                    return it.replaceUrlDNS(originalUrl)
                }
            }
        }
        return originalUrl?.replace(oldDNS, currentDNS)
    }

    /**
     * 是否是中国用户，中国用户会跳过一些域名切换逻辑
     */
    open fun isLocateChina(): Boolean {
        // With this default and the default false from isNetWorkDownCountry, onFailure returns
        // false for logged-in users unless a subclass overrides them.
        return true
    }

    /**
     * 网络是否可达
     */
    abstract fun isNetworkAvalible(): Boolean

    /**
     * 当前是否登陆状态（用户登录了）
     */
    abstract fun isLogin(): Boolean

    /**
     * 如果切换一个新的域名，需要做什么操作
     */
    abstract fun switchToNewDNS(newDns: String)


    /**
     * 是否是网络不可达的国家
     */
    open fun isNetWorkDownCountry(): Boolean {
        // Default for the instance-level check used by switchDNS and onFailure.
        return false
    }

    /**
     * dns holds the full base URL and is compared by equality with currentDNS.
     */
    class DNS(var dns: String, var simpleDomain: String, var time: Int) {
        override fun toString(): String {
            return super.toString() + "dns = $dns ,simpleDomain = $simpleDomain"
        }
    }

    //测试的时候使用
    fun switchTest() {
        // Forces one rotation regardless of failure counts and ignores the result.
        switchDNS()
    }

}
