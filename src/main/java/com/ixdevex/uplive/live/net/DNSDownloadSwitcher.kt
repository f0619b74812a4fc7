/*
 * Keeps the download base URL on a working host. It builds a three-entry pool, restores the last
 * saved choice, and on each failed call uses the exception type to decide whether to move to the
 * next entry. A true result from onFailure persists currentDNS, and replaceUrlDNS rebuilds
 * download URLs onto that host.
 */
package com.ixdevex.uplive.live.net

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Call
import okhttp3.internal.http2.StreamResetException
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.RegionUtils2

object DNSDownloadSwitcher : DNSBaseSubSwitcher() {
    /**
     * Runs before the next init block, so the pool exists when currentDNS is chosen.
     */
    init {
        dnsPool.add(DNS("https://g-cdn.schirst.com", ".schirst.",0))
        dnsPool.add(DNS("https://g-cdn.chbmgmt.com", ".chbmgmt.",0))
        dnsPool.add(DNS("https://g-cdn.upliveapp.com", ".upliveapp.",0))
    }
    init {
        TAG = "DNSDownloadSwitcher"
        val savedDns = LiveConfigs.getDownloadDns()
        currentDNS = if (savedDns.isEmpty()) {
            "https://g-cdn.upliveapp.com"
        } else {
            savedDns
        }
        oldDNS = currentDNS
        try {
            Logger6.d(TAG, "savedDns = $savedDns")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call, e: IOException): Boolean {
        Logger6.d(TAG, "onFailure.url=${call.request().url} oldDNS=${oldDNS} currentDNS = ${currentDNS}")
        var needSaveDNS = false
        // The host, e.g. g-cdn.schirst.com, is matched as a substring of the full base URL;
        // failures on other hosts skip the counting.
        if (currentDNS.contains(call.request().url.host)) {
            lastFailTime = System.currentTimeMillis()
            when (e) {
                is UnknownHostException , is SSLHandshakeException , is StreamResetException-> {
                    // With no network these errors change nothing; otherwise they switch at once.
                    if (!isNetworkAvailable()) {

                    } else {
                        needSaveDNS = switchDNS()
                    }
                }
                is ConnectException -> {
                    // The counter is shared with the other branches and only reset by switchDNS.
                    // Two ConnectExceptions and one SocketException make 3, which is below 5, but
                    // a further ConnectException makes 4 and switches.
                    currentFailTimes++
                    if (isLogin()) {
                        if (currentFailTimes < 3) {

                        } else {
                            needSaveDNS = switchDNS()
                        }
                    } else {
                        needSaveDNS = switchDNS()
                    }
                }
                is SocketException -> {
                    currentFailTimes++
                    if (isLogin()) {
                        if (currentFailTimes < 5) {

                        } else {
                            needSaveDNS = switchDNS()
                        }
                    } else {
                        needSaveDNS = switchDNS()
                    }
                }
                is SocketTimeoutException -> {
                    // Read timeouts always count; other timeouts count only where
                    // isNetworkDownCountry holds.
                    val isReadTimeout = e.message?.lowercase()?.contains("read") ?: false
                    if (!isReadTimeout && !RegionUtils2.isNetworkDownCountry()) {

                    } else {
                        currentFailTimes++
                        if (isLogin()) {
                            if (currentFailTimes < 3) {

                            } else {
                                needSaveDNS = switchDNS()
                            }
                        } else {
                            needSaveDNS = switchDNS()
                        }
                    }
                }
                else -> {

                }
            }
        } else {
            Logger6.d(TAG, "onFailure call = ${call} e = $e not current host ,不处理")
            // Returns true and re-saves the unchanged currentDNS.
            needSaveDNS = true
        }
        if(needSaveDNS){
            LiveConfigs.saveDownloadDns(currentDNS)
        }
        return needSaveDNS
    }

    override fun replaceUrlDNS(url: String?): String? {
        var targetUrl = url
        run out@{
            dnsPool.forEach {
                if(targetUrl?.startsWith(it.dns) == true) {
                    val simyclUrl = targetUrl!!.substring(it.dns.length)
                    targetUrl =currentDNS+simyclUrl
                    return@out
                }
            }
        }
        return targetUrl
    }
}
