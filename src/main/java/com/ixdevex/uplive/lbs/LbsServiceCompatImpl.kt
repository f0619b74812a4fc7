/*
 * Connects the location service interface to app-wide facilities: shared preferences, API domain
 * settings, profile updates, the event bus, foreground tracking and the region check. The last
 * location string is cached in the UserConfigs preferences file under the key "lbs", which
 * getCacheLbs reads and saveLbs2Cache writes. locReport sends the location inside a profile update
 * and fans a non-null response out to the listener, the log and a LocationEvent. locSuccessNotify
 * posts the same event type directly, without any network request.
 */
package com.ixdevex.uplive.lbs

import android.text.TextUtils

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.lbs.model.LocationEvent
import com.ixdevex.uplive.proto.ProfileSet
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.DNSUtils

import unnamed.AppContextProvider
import unnamed.EventBus
import unnamed.RegionUtils2
import unnamed.Logger6 as Logger4
import unnamed.TaskExecutor
import unnamed.UserProfileRepository

class LbsServiceCompatImpl:ILbsServiceCompat {
    /**
     * Returns "" when nothing is cached, so callers never get null from here.
     */
    override fun getCacheLbs(): String {
        val sharedPreferences = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName)
        return sharedPreferences.getString("lbs", "") ?: ""
    }

    // Switches to the China domain unless it is already the active one.
    override fun locInChina() {
        if (APIConfigs.DOMAIN_PRODUCT != "https://api.service.example") {
            APIConfigs.changeDomain("https://api.service.example", DNSUtils.LOCAL_DNS)
            DNSUtils.saveDNS("https://api.service.example")
        }
    }

    override fun locReport(locReq: String, listener: LocResultListener?) {
        val profileRepository = UserProfileRepository(AppContextProvider.getContext())
        val requestBuilder = ProfileSet.Request.newBuilder()
                .setLocation(locReq)
        // A null response is dropped silently: neither the listener nor the event fires, so
        // callers get no failure signal through the listener.
        profileRepository.updateProfile(requestBuilder.build(), { data ->
            data?.let { profileResponseModel ->
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    listener?.onSuccess(profileResponseModel.title)
                    Logger4.d("LBSManger_utils", "startRequestLbs response $locReq report response = ${profileResponseModel.code}  profileResponseModel getLocationInfo()${profileResponseModel.title}")
                    // The event carries the title returned by the server, not the locReq that was
                    // sent.
                    EventBus.post(LocationEvent(profileResponseModel.title))
                }
            }
        }, null)
    }

    override fun locSuccessNotify(req: String?) {
        // TextUtils.isEmpty treats null and "" alike, so neither posts an event.
        if (!TextUtils.isEmpty(req)){
            EventBus.post(LocationEvent(req))
        }
    }

    override fun saveLbs2Cache(lbs: String?) {
        // Null is stored as "", so getCacheLbs returns "" in both cases. apply writes without
        // blocking the caller.
        UserConfigs.getSharedPrefs(UserConfigs.prefsFileName).edit()
            .putString("lbs", lbs ?: "").apply()
    }

    override fun checkAppBackground(): Boolean {
        return AppForegroundHelper.isBackGround
    }

    override fun isChinaUser(): Boolean {
        return RegionUtils2.isChinaUser()
    }
}
