/*
 * Builds the shared headers for the app's protobuf HTTP requests. create() returns a new map on
 * each call, holding the user token, language, protobuf content types and a random tid, plus
 * optional test, AB and UserAgent entries. refreshHeadMaps() later swaps only the tid in a map
 * already built, so a reused map can carry a new id.
 */
package com.ixdevex.uplive.net.config

import android.text.TextUtils
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.CrashReport
import java.util.HashMap
import java.util.UUID
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.UserSession

object HttpHeadUtil {


    /**
     * 生成公共的http请求头参数
     */
    fun create(): HashMap<String, String> {
        // A fresh map on each call, so callers can change their copy without touching anyone
        // else's.
        val headersMap = HashMap<String, String>()

        headersMap.put("userToken", UserSession.getUserToken())
        headersMap.put("Accept-Language", AppConfig.defaultLanguage)
        headersMap.put("Charset", "UTF-8")
        // The tid is a new random UUID for each map; refreshHeadMaps replaces it in place.
        headersMap.put("tid", UUID.randomUUID().toString())
        headersMap.put("Content-Type", "application/x-protobuf")
        headersMap.put("Accept", "application/x-protobuf")

        // Both checks must pass, so a test build alone does not add the header.
        if (DebugConfig2.isTestBuild() && UserConfigs.isAddDevHeader()) {
            headersMap.put("Test-Type", "test")
        }

        // If either call throws, the error is logged and reported and the map is still returned;
        // if getUserCenterUa throws, AB is set but UserAgent is missing.
        try {
            // TextUtils.isEmpty is true for null and "", so in both cases AB is set to "".
            headersMap.put("AB", if (TextUtils.isEmpty(AppConfig.extraInfo)) "" else AppConfig.extraInfo)
            headersMap.put("UserAgent", AppConfig.getUserCenterUa())
        }catch (e:Exception){
            Logger6.log(e)
            CrashReport.report(e)
        }
        return headersMap
    }


    /**
     * A null map is ignored, and no header other than tid is changed.
     */
    fun refreshHeadMaps(headersMap: MutableMap<String, String>?) {
        if(headersMap != null){
            headersMap.put("tid", UUID.randomUUID().toString())
        }
    }

}
