/*
 * Applies the same failure-driven rotation to the monitor base URL, starting from a saved choice
 * or defaultDNS and persisting currentDNS whenever onFailure returns true. It ignores
 * StreamResetException and relies on the base replaceUrlDNS, which swaps oldDNS for currentDNS.
 * updateDnsPool lets a caller's list replace the three built-in entries and may move currentDNS to
 * that list's first entry.
 */
package com.ixdevex.uplive.live.net

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Call
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.RegionUtils2

object DNSMonitorSwitcher : DNSBaseSubSwitcher() {

    /**
     * While currentDNS still equals this value, any non-empty updateDnsPool list takes over with
     * its first entry.
     */
    val defaultDNS="https://c.upliveapp.com"
    init {
        dnsPool.add(DNS("https://c.schirst.com", ".schirst.",0))
        dnsPool.add(DNS("https://c.chbmgmt.com", ".chbmgmt.",0))
        dnsPool.add(DNS("https://c.upliveapp.com", ".upliveapp.",0))
    }
    init {
        TAG = "DNSMonitorSwitcher"
        val savedDns = LiveConfigs.getMonitorDns()
        // Runs after the pool init above; an empty saved string falls back to defaultDNS.
        currentDNS = if (savedDns.isEmpty()) {
            defaultDNS
        } else {
            savedDns
        }
        oldDNS = currentDNS
        try {
            Logger6.d(TAG, "savedDns = $savedDns")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call, e: IOException): Boolean {
        Logger6.d(TAG, "onFailure.url=${call.request().url} oldDNS=${oldDNS} currentDNS = ${currentDNS}")
        var needSaveDNS = false
        if (currentDNS.contains(call.request().url.host)) {
            lastFailTime = System.currentTimeMillis()
            when (e) {
                is UnknownHostException , is SSLHandshakeException -> {
                    if (!isNetworkAvailable()) {

                    } else {
                        needSaveDNS = switchDNS()
                    }
                }
                is ConnectException -> {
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
                    val isReadTimeout = e.message?.lowercase()?.contains("read") ?: false
                    // A message without read, such as a connect timeout, is ignored unless
                    // isNetworkDownCountry holds.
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
            // Returns true and re-saves currentDNS although nothing switched.
            needSaveDNS = true
        }
        if(needSaveDNS){
            LiveConfigs.saveMonitorDns(currentDNS)
        }
        return needSaveDNS
    }

    override fun updateDnsPool(cdnList: Collection<DNS>) {
        super.updateDnsPool(cdnList)
        try {
            // An empty list keeps the existing pool and current entry.
            if(cdnList.isEmpty()){
                return
            }
            dnsPool.clear()
            dnsPool.addAll(cdnList)
            val switchToFirst = currentDNS==defaultDNS||dnsPool.firstOrNull {
                it.dns==currentDNS
            }==null
            Logger6.d(TAG, "updateDnsPool getCDNRouteList currentDNS = $currentDNS switchToFirst = $switchToFirst")
            if(switchToFirst){
                dnsPool.firstOrNull()?.let {
                    currentDNS = it.dns
                    // Saved at once so the next start resumes from the new entry. oldDNS is not
                    // updated, so replaceUrlDNS keeps mapping from its earlier value.
                    LiveConfigs.saveMonitorDns(currentDNS)
                    Logger6.d(TAG, "updateDnsPool getCDNRouteList switch to first = $currentDNS")
                }
            }
        }catch (e:Exception){
            Logger6.d(TAG, "updateDnsPool error $e")
        }
    }
}
