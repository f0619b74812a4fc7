/*
 * Builds the endpoint and page URLs for the main module as functions on the companion object, each
 * joining a domain prefix with a fixed path or returning a fixed address. Most functions choose
 * the address by the current environment, and one also checks a flag from DebugConfig2. Nothing is
 * cached, so every call reads the environment and domain values as they stand at that moment.
 */
package com.ixdevex.uplive.main.api

import com.ixdevex.uplive.common.APIConfigs
import unnamed.DebugConfig2

class MainApiConfig() : APIConfigs() {
companion object {
    @JvmStatic
    fun getAppStartConfig(): String {
        // The prefix is read on each call, so a change to domain_service shows up in the next URL
        // built.
        return domain_service + "/app/start/config/get/env1"
    }

    fun tkidReport(): String? {
        return domain_gridmap + "/sub/ticket/env1"
    }

    fun zenbedexReport(): String? {
        return domain_gridmap + "/report/td/env1"
    }

    /**
     * 公会星推分享邀请邀请设置界面配置获取
     */
    @JvmStatic
    fun getMatchConfigUrl(): String {
        // Only PRODUCT uses domain_usermatch; every other environment value, STAGE_GW included,
        // gets the fixed stage host, and the four match and greet URLs below follow the same rule.
        return if (environment == Environment.PRODUCT) {
            domain_usermatch + "/invite/match/config/get"
        } else {
            "https://api-stage.example/usermatch/invite/match/config/get"
        }
    }

    /**
     * 公会星推分享邀请邀请设置行为全量配置接口
     */
    @JvmStatic
    fun getMatchActionUrl(): String {
        return if (environment == Environment.PRODUCT) {
            domain_usermatch + "/invite/match/action"
        } else {
            "https://api-stage.example/usermatch/invite/match/action"
        }
    }

    /**
     * 公会星推分享邀请邀请设置行为触发上报
     */
    @JvmStatic
    fun getMatchTriggUrl(): String {
        return if (environment == Environment.PRODUCT) {
            domain_usermatch + "/invite/match/trigg"
        } else {
            "https://api-stage.example/usermatch/invite/match/trigg"
        }
    }

    @JvmStatic
    fun getInviteGreetProfileGetUrl(): String {
        return if (environment == Environment.PRODUCT) {
            domain_usermatch + "/invite/greet/profile/get"
        } else {
            "https://api-stage.example/usermatch/invite/greet/profile/get"
        }
    }

    @JvmStatic
    fun getInviteGreetRemoveUrl(): String {
        return if (environment == Environment.PRODUCT) {
            domain_usermatch + "/invite/greet/remove"
        } else {
            "https://api-stage.example/usermatch/invite/greet/remove"
        }
    }

    @JvmStatic
    fun getH5InviteFriendUrl(): String? {
        // When the flag is on, the fission page path carries emptyWebView=1 and goes to the
        // two-argument getH5URL with a base picked by environment; when off, only the
        // invitation-code path is passed.
        if (DebugConfig2.isInviteFissionEnabled()) {
            val envUrl = if (environment == Environment.PRODUCT) {
                "https://h5.example"
            } else {
                "https://h5-stage.example/up"
            }
            return getH5URL(
                envUrl, StringBuilder()
                    .append("/haya-invite-fission/index.html")
                    .append("?emptyWebView=1")
                    .toString()
            )
        }
        return getH5URL("/invitation-code/index.html")
    }

    @JvmStatic
    fun getSilverRewardCenterUrl(): String {
        // The test here is the reverse of the match URLs: only STAGE and STAGE_GW get the stage
        // page, while PRODUCT and any other environment get the CDN page.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://game-stage.example/silver_fuli/index.html"
        }
        return "https://cdn.example/silver_fuli/index.html"
    }

    @JvmStatic
    fun getSilverShopUrl(): String {
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://game-stage.example/silver_shop/index.html"
        }
        return "https://cdn.example/silver_shop/index.html"
    }


    /**
     * 返利上报
     */
    @JvmStatic
    fun getDeepLinkSilverGameReportUrl(): String {
        return domain_useractivity + "/deep/link/silver/game/report"
    }

    @JvmStatic
    fun getFeedEnEntIndex() = domain_feed+"/feed/en/ent/index"

    @JvmStatic
    fun getFeedEnEntLiveList() = domain_feed+"/feed/en/ent/live/list"

    @JvmStatic
    fun getSilverExchangeBillUrl() = domain_mall+"/mall/sliver/exchange/bill"

    @JvmStatic
    fun getSilverExchangeBillConfigrUrl() = domain_mall+"/mall/sliver/exchange/bill/config"

    /***
     * 完整性上报URL
     */
    fun integrityReport(): String {
        // Unlike the two gridmap report paths above, this path has no /env1 suffix.
        return domain_gridmap + "/play/integrity"

    }

    fun collectCompare(): String? {
        // Same split as the match URLs, with domain_device as the production prefix.
        return if (environment == Environment.PRODUCT) {
            domain_device + "/collect/compare"
        } else {
            "https://api-stage.example/device/collect/compare"
        }
    }
}
}
