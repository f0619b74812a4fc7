/*
 * Top-level helpers that choose a profile page URL, a share host name, an Instagram login page and
 * the theme flag from the app flavour DebugConfig2 reports. Flavour checks run in a fixed order,
 * so the first match decides the result.
 */
package com.ixdevex.uplive.common

import unnamed.DebugConfig2

/**
 * Primary and regional flavours use the same country table: "MYC" and "MYNC" share one page,
 * unknown codes get the default page, and a flavour matching none of the three checks returns an
 * empty string.
 */
fun getProfileHomePage(countryCode: String): String {
    if (DebugConfig2.isPrimaryApp()) {
        return when (countryCode) {
            "TW" -> "https://www.facebook.com/samplestream.tw/"
            "HK" -> "https://www.facebook.com/samplestream.hk/"
            "JP" -> "https://www.facebook.com/samplestream.jp/"
            "MYC", "MYNC" -> "https://www.facebook.com/samplestream.my/"
            "ID" -> "https://www.facebook.com/samplestream.id/"
            "CN" -> "https://weibo.com/1000000001/profile?topnav=1&wvr=6"
            else -> "https://www.facebook.com/samplestream/"
        }

    } else if (DebugConfig2.isSisterApp()) {
        // Sister flavour ignores countryCode entirely.
        return "https://www.facebook.com/otherstream.app/"
    } else if (DebugConfig2.isRegionalApp()) {
        return when (countryCode) {
            "TW" -> "https://www.facebook.com/samplestream.tw/"
            "HK" -> "https://www.facebook.com/samplestream.hk/"
            "JP" -> "https://www.facebook.com/samplestream.jp/"
            "MYC", "MYNC" -> "https://www.facebook.com/samplestream.my/"
            "ID" -> "https://www.facebook.com/samplestream.id/"
            "CN" -> "https://weibo.com/1000000001/profile?topnav=1&wvr=6"
            else -> "https://www.facebook.com/samplestream/"
        }
    }
    return ""
}


fun getProfileShareHost(): String {
    // First true branch wins, so a build that is both sister and light theme gets "hayapro";
    // anything unmatched falls back to "uppro".
    return when {
        DebugConfig2.isSisterApp() -> {

            "hayapro"
        }
        DebugConfig2.isRegionalApp() || DebugConfig2.isLightThemeApp()-> "uppro"
        DebugConfig2.isPartyApp() -> "upartypro"
        DebugConfig2.isSparkApp() -> "sparklivepro"
        else -> "uppro"
    }
}

/**
 * ins 登录 url
 */
fun getInsLoginUrl(): String {
    // Only the sister flavour gets its own login page.
    val insLoginUrl =if(DebugConfig2.isSisterApp()){
        "https://h5.samplestream.example/stream-login/otherIns.html"
    }else{
        "https://h5.samplestream.example/stream-login/instagram.html"
    }
    return insLoginUrl
}



fun isDark(): Boolean {
       // Dark unless the build is the light-theme flavour.
       return !DebugConfig2.isLightThemeApp()
}
