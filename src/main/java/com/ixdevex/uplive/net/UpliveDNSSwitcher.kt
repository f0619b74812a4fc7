/*
 * Sets up the app's DNS switcher. In the production environment, construction loads the saved DNS
 * into the shared DNSSwitcher.currentDNS and sets hasSwith when the country is a weak-network one
 * and that DNS is not DNSUtils.LOCAL_DNS. It also sets up network-availability tracking and
 * registers the monitor and download sub-switchers. The overrides answer the base class from app
 * state: location, login and network. switchToNewDNS applies and saves a new domain through the
 * companion function.
 */
package com.ixdevex.uplive.net

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.net.DNSDownloadSwitcher
import com.ixdevex.uplive.live.net.DNSMonitorSwitcher
import com.ixdevex.uplive.service.MainService
import com.ixdevex.uplive.utils.DNSUtils
import com.ixdevex.uplive.utils.NetworkUtils
import unnamed.AppContextProvider
import unnamed.DebugConfig
import unnamed.LocationCache
import unnamed.Logger6 as Logger

class UpliveDNSSwitcher : DNSSwitcher() {

    init {
        if (APIConfigs.environment == APIConfigs.Environment.PRODUCT) {
            // Starts from whatever DNS was saved earlier, so a switch made in a previous session
            // is still in effect.
            DNSSwitcher.currentDNS = DNSUtils.getDNS()
            if (DebugConfig.isDebug()) {
                Logger.d(DNSSwitcher.TAG, "currentDNS getCDNRouteList = ${DNSSwitcher.currentDNS}")
            }
            val isNetWorkDown = DNSSwitcher.isNetWorkDownCountry()//是否是弱网国家代码
            // The flag is set only when both hold: a weak-network country and a saved DNS that is
            // not the local one.
            if (isNetWorkDown && DNSSwitcher.currentDNS != DNSUtils.LOCAL_DNS) {
                DNSSwitcher.hasSwith = true
                try {
                    Logger.d(DNSSwitcher.TAG, "init 弱网国家,切换了dns,也需要切换到rtmp")
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        }
        // Runs in every environment, not just production.
        MainService.initNetworkAvailable(AppContextProvider.getAppContext())

        // Both sub-switchers are added on each construction, so a second instance would add them
        // again.
        subSwitcherList.add(DNSMonitorSwitcher)
        subSwitcherList.add(DNSDownloadSwitcher)
    }

    override fun isLocateChina(): Boolean {
        // Always false in debug builds. In a release build it is true if LocationCache.inChina is
        // set. Otherwise it needs a China locale without the force-overseas setting.
        return !DebugConfig.isDebug() && (LocationCache.inChina || DebugConfig.isChinaLocale() && !DebugConfig.isForceOverseas())
    }

    override fun isLogin(): Boolean {
        return UserConfigs.isLoggedIn()
    }

    override fun isNetWorkDownCountry(): Boolean {
        return DNSSwitcher.isNetWorkDownCountry()
    }

    override fun isNetworkAvalible(): Boolean {
        return NetworkUtils.networkIsValiable
    }

    override fun switchToNewDNS(newDns: String) {
        changeDomainAndSave(newDns)
    }

    companion object {
        fun changeDomainAndSave(newDns: String) {
            // The domain is changed first and only then saved, so the saved value is the one the
            // next construction loads back.
            APIConfigs.changeDomain(newDns, DNSUtils.LOCAL_DNS)
            DNSUtils.saveDNS(newDns)
            Logger.d(DNSSwitcher.TAG, "changeDomainAndSave save dns = $newDns")
        }
    }
}
