/*
 * Watches connectivity through a ConnectivityManager callback and passes each change to a
 * listener, a shared availability flag, IM, location, blackbox and monitoring reporters. register
 * installs the callback. onAvailable and onLost route through checkNetWorkInfo, which updates
 * NetworkUtils.networkIsValiable and runs recovery work when the network is available. It then
 * turns the active network into an integer code for the monitor reporters. The field first
 * remembers whether an available event has already been handled, and unRegister only drops the
 * listener.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager

import com.belderia.ppim.logic.login.IMCommonManager
import com.ixdevex.uplive.chat.im.IMAuth
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager
import com.ixdevex.uplive.montor.MonitorReportUtils
import com.ixdevex.uplive.utils.ppevent.PPEventReportUtils
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils

import unnamed.LocationCache
import unnamed.Logger6 as Logger
import unnamed.NetworkRecoveryHandler
import unnamed.NetworkStatusModel
import unnamed.ReferenceUtil

class NetworkStatusManager(var context: Context, var netWorkListener: NetWorkListener?) {

    private val TAG: String = "NetworkStatusManager"
    /**
     * Used only to read activeNetworkInfo when choosing the reported code.
     */
    private val connectMgr: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Each call registers a new callback object. On API 26 and above it follows the default
     * network; below that it uses a NetworkRequest built with no options. Any exception is
     * reported and logged, and no callback is left registered.
     */
    private fun initNetWorkStatus() {
        Logger.d(TAG, "initNetWorkStatus context $context ,netWorkListener = $netWorkListener")
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                // The listener is told before checkNetWorkInfo runs, and the null-safe call skips
                // it after unRegister.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Logger.d(TAG, "networkCallback onAvailable network = $network")
                    netWorkListener?.onNetWorkAvailable()
                    checkNetWorkInfo(true)
                }

                override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
                    super.onBlockedStatusChanged(network, blocked)
                    Logger.d(TAG, "networkCallback onBlockedStatusChanged network = $network ,blocked = $blocked")
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    Logger.d(TAG, "networkCallback onLosing network = $network ,maxMsToLive = $maxMsToLive")
                }

                // Mirrors onAvailable, calling the down callback and passing false. onLosing,
                // onUnavailable and blocked-status changes only log.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    netWorkListener?.onNetWordDown()
                    checkNetWorkInfo(false)
                    Logger.d(TAG, "networkCallback onLost network = $network")
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    Logger.d(TAG, "networkCallback onUnavailable")
                }

                override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties)
                }
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
                Logger.d(TAG, "initNetWorkStatus Android O")
            } else {
                val builder = NetworkRequest.Builder()
                val request = builder.build()
                Logger.d(TAG, "initNetWorkStatus Android LOLLIPOP")
                connectivityManager.registerNetworkCallback(request, networkCallback)
            }
        } catch (e: Exception) {
            CrashReport.report(e)
            Logger.d(TAG, "init error " + e.message)
        }
    }
    /**
     * Runs for every available or lost event. An exception at any step is printed and skips the
     * remaining steps, including the IM notification and the type report.
     */
    private fun checkNetWorkInfo(isAvailable: Boolean) {
        try {

            if (!isAvailable) {
                Logger.d(TAG, "checkNetWorkInfo 网络出错")
            } else {
                Logger.d(TAG, "checkNetWorkInfo 网络正常")
            }

            val message = NetworkStatusModel()
            message.available = isAvailable
            ReferenceUtil.release(message)

            // The previous value is kept so that location is refreshed only on a change from
            // unavailable to available. For example, lost followed by available refreshes it, but
            // two available events in a row do not.
            val wasAvailable = NetworkUtils.networkIsValiable
            NetworkUtils.networkIsValiable = isAvailable
            if (isAvailable) {
                IMAuth.init(context, AppConfig.IM_INIT_ARG)
                NetworkRecoveryHandler.getInstance().onNetworkAvailable()

                if (!wasAvailable) {
                    // Location restarts only while AppForegroundHelper.appcount is above 0.
                    if (AppForegroundHelper.appcount > 0) {
                        LocationCache.refreshLocation(context)
                        LocationCache.startLocation(context, LocationCache.MODE_DEFAULT, true)
                    }
                    Logger.d(TAG, "checkNetWorkInfo 网络从断开恢复为正常,重新定位一次")
                }
                NetworkUtils.networkIsValiable = true
                ZenbeDexUtils.instance.updateBlackbox()

                // first stays false until the first available event finishes. updateTkid is
                // therefore skipped on that event and runs on each later one.
                if (first) {
                    HackLogUtils.println("PPEventReportUtils updateTkid checkNetWorkInfo")
                    PPEventReportUtils.instance.updateTkid()
                }
                first = true
            }

            IMCommonManager.onNetWorkChange()
            onNetWorkChange(isAvailable)
        } catch (e: Exception) {
            Logger.d(TAG, " checkNetWorkInfo send network braodcast error " + e.message)
            e.printStackTrace()
        }
    }


    /**
     * 上报当前的网络类型
     */
    private fun onNetWorkChange(available: Boolean) {
        // Codes sent: 0 when unavailable; 1 for Wi-Fi, for missing active info or after an
        // exception; 2 to 5 grouped by TelephonyManager network type, with unlisted types sent as
        // 2. Example: an LTE connection gives 5.
        if (available) {
            try {
                val active = connectMgr.activeNetworkInfo
                if (active != null) {
                    if (active.type == ConnectivityManager.TYPE_WIFI) {
                        onNetworkChanged(1)
                    } else {
                        // Any non-Wi-Fi active network, not only a mobile one, is classified by
                        // the telephony network type.
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        when (telephonyManager.networkType) {
                            TelephonyManager.NETWORK_TYPE_GPRS, // 1
                            TelephonyManager.NETWORK_TYPE_EDGE, // 2
                            TelephonyManager.NETWORK_TYPE_CDMA, // 4
                            TelephonyManager.NETWORK_TYPE_1xRTT, // 7
                            TelephonyManager.NETWORK_TYPE_IDEN -> // 11
                                onNetworkChanged(2)

                            TelephonyManager.NETWORK_TYPE_UMTS, // 3
                            TelephonyManager.NETWORK_TYPE_EVDO_0, // 5
                            TelephonyManager.NETWORK_TYPE_EVDO_A, // 6
                            TelephonyManager.NETWORK_TYPE_HSPA // 10
                            -> onNetworkChanged(3)

                            TelephonyManager.NETWORK_TYPE_HSDPA, // 8
                            TelephonyManager.NETWORK_TYPE_HSUPA, // 9
                            TelephonyManager.NETWORK_TYPE_EVDO_B, // 12
                            TelephonyManager.NETWORK_TYPE_EHRPD // 14
                            -> onNetworkChanged(4)

                            TelephonyManager.NETWORK_TYPE_LTE, // 13
                            TelephonyManager.NETWORK_TYPE_HSPAP -> // 15
                                onNetworkChanged(5)
                            else -> onNetworkChanged(2)
                        }
                    }
                } else {
                    // 没有活动网络信息时按 1 上报
                    onNetworkChanged(1)
                }
            } catch (e: Exception) {
                Logger.logException(e)
                onNetworkChanged(1)
            }
        } else {
            onNetworkChanged(0)
        }
    }

    /**
     * The live monitor receives the code only while its enabled flag is set. The general monitor
     * network manager always receives it.
     */
    private fun onNetworkChanged(cellularNetworkType: Int) {
        if (LiveMonitorReportManager.instance.isLiveMonitorEnabled) {
            LiveMonitorReportManager.instance.dataFactory.onNetworkChanged(cellularNetworkType)
        }
        MonitorReportUtils.get().networkManager.onNetworkChanged(cellularNetworkType)
    }


    /**
     * Calling it more than once registers more callbacks, and each event is then handled once per
     * callback.
     */
    fun register() {
        initNetWorkStatus()
    }

    /**
     * Only clears the listener. The registered callback keeps running checkNetWorkInfo, so the
     * shared flag and the reports still update.
     */
    fun unRegister() {
        netWorkListener = null
    }

    var first = false

    /**
     * onNetWorkAvailable is called before checkNetWorkInfo(true), and onNetWordDown before
     * checkNetWorkInfo(false).
     */
    interface NetWorkListener {
        fun onNetWorkChange()
        fun onNetWorkAvailable()
        fun onNetWordDown()
    }
}
