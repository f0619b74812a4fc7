/*
 * Builds the endpoint URLs the app calls, each as a computed getter or function that joins a base
 * from APIConfigs with a fixed path at the moment it is read. Nothing is cached, so a change to
 * APIConfigs.environment, to an APIConfigs domain value or to DNSMonitorSwitcher.currentDNS takes
 * effect on the next read. Most entries append a path to one domain. The APM, upload and H5
 * entries instead branch on APIConfigs.environment, and H5 pages go through the private
 * getDomainH5, which adds an env query parameter outside production. A few entries return bare
 * paths or fixed strings that callers combine or use themselves.
 */
package com.ixdevex.uplive.common

import com.ixdevex.uplive.live.net.DNSMonitorSwitcher
import kotlin.jvm.JvmStatic

object AppApiConfigs {

    /**
     * In PRODUCT the host is whatever DNSMonitorSwitcher.currentDNS holds at the moment of the
     * read, so a DNS switch changes later results. Every other environment gets the fixed test
     * monitor host. The production path also starts with a "/monitor-apm" segment that the test
     * URL does not have.
     */
    @JvmStatic
    val apmConfigUrl: String
        get() = if (APIConfigs.environment === APIConfigs.Environment.PRODUCT) {
            DNSMonitorSwitcher.currentDNS + "/monitor-apm/monitor/apm/config"
        } else {
            "https://monitor-apm.test-host.example/monitor/apm/config"
        }

    /**
     * Uses the same environment split as apmConfigUrl but ends in the report path. Because
     * currentDNS is read again on each access, the config and report URLs only share a host if the
     * DNS did not switch between the two reads.
     */
    @JvmStatic
    val apmReportUrl: String
        get() = if (APIConfigs.environment === APIConfigs.Environment.PRODUCT) {
            DNSMonitorSwitcher.currentDNS + "/monitor-apm/monitor/apm/report"
        } else {
            "https://monitor-apm.test-host.example/monitor/apm/report"
        }


    /**
     * Builds an H5 page URL from a path that may already carry a query. Production gets the live
     * host plus the path unchanged. Stage and dev get the test host, an extra "/up" segment, the
     * path, and an env parameter. For example, in DEV "/up-contact/index.html" becomes the test
     * host + "/up/up-contact/index.html?env=dev".
     */
    private fun getDomainH5(path: String): String {
        // The buffer starts empty. If the environment matches none of the three branches, nothing
        // is appended and the returned string is empty.
        val h5UrlBuffer = StringBuffer("")
        if (APIConfigs.environment === APIConfigs.Environment.PRODUCT) {
            // Production adds no "/up" segment and no env marker, so the path is used as given.
            h5UrlBuffer.append("https://h5.live-host.example")
            h5UrlBuffer.append(path)
        } else if (APIConfigs.environment === APIConfigs.Environment.STAGE || APIConfigs.environment === APIConfigs.Environment.STAGE_GW) {
            h5UrlBuffer.append("https://h5.test-host.example/up")
            h5UrlBuffer.append(path)
            // The separator depends on whether the path already has a query.
            // "/invitation-code/index.html?emptyWebView=1" gets "&env=stage" appended, while a
            // path with no "?" gets "?env=stage", so the result always has exactly one "?".
            if (path.contains("?")) {
                h5UrlBuffer.append("&env=stage")
            } else {
                h5UrlBuffer.append("?env=stage")
            }
        } else if (APIConfigs.environment === APIConfigs.Environment.DEV) {
            h5UrlBuffer.append("https://h5.test-host.example/up")
            h5UrlBuffer.append(path)
            if (path.contains("?")) {
                h5UrlBuffer.append("&env=dev")
            } else {
                h5UrlBuffer.append("?env=dev")
            }
        }
        return h5UrlBuffer.toString()
    }


    @JvmStatic
    val chatroomProfileUrl: String
        get() = APIConfigs.domain_service + "/chat/room/profile/get/env1"

    @JvmStatic
    val cDNRouteList: String
        get() = APIConfigs.domain_service + "/service/cdn/route"

    /**
     * Endpoints are spread across several APIConfigs domains. For example, password set and find
     * use domain_https, while login and registration use domain_account. An edit must keep each
     * path on its own domain.
     */
    @JvmStatic
    val setPasswordUrl: String
        get() = APIConfigs.domain_https + "/user/set/password/env1"

    @JvmStatic
    val visitorRegisterEnvUrl: String
        get() = APIConfigs.domain_account + "/visitor/register/env1"

    @JvmStatic
    val thirdPartyCheckEnvUrl: String
        get() = APIConfigs.domain_account + "/third/party/check/env1"

    @JvmStatic
    val thirdCheckRegisterEnv: String
        get() = APIConfigs.domain_account + "/third/check/register/env1"

    @JvmStatic
    val userLoginEnvUrl: String
        get() = APIConfigs.domain_account + "/user/login/env1"


    @JvmStatic
    val systemPreloadUrl: String
        get() = APIConfigs.domain_https + "/system/preload/new/env1"

    @JvmStatic
    val userConfigInfoUrl: String
        get() = APIConfigs.domain_account + "/user/config/info/env1"

    @JvmStatic
    val sendSmsCodeUrl: String
        get() = APIConfigs.domain_sms + "/sms/send/code/env1"

    @JvmStatic
    val findPasswordUrl: String
        get() = APIConfigs.domain_https + "/user/find/password/env1"

    @JvmStatic
    val profileUrl: String
        get() = APIConfigs.domain_service + "/profile/get/env1"

    @JvmStatic
    val profileSet: String
        get() = APIConfigs.domain_service + "/profile/set/env1"

    @JvmStatic
    val profileSetUpCode: String
        get() = APIConfigs.domain_account + "/profile/set/upcode/env1"

    /**
     * Recharge paths end in "/en" rather than the "/env1" used on other domains, and each suffix
     * is kept exactly as written.
     */
    @JvmStatic
    val coinsOrderEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/pay/coin/order/en"

    @JvmStatic
    val payOrderEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/pay/order/en"

    @JvmStatic
    val payValidateEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/pay/validate/en"

    @JvmStatic
    val rechargeConfigEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/page/en"

    @JvmStatic
    val rechargeCoinsConfigEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/coin/page/en"

    /**
     * This entry is declared String?, so Kotlin callers must handle a nullable type even though
     * the value is built by concatenation.
     */
    @JvmStatic
    val userBridfInfoUrl: String?
        get() = APIConfigs.domain_account + "/batch/userBriefInfo/get/env1"

    @JvmStatic
    val accountCancel: String?
        get() = APIConfigs.domain_account + "/account/cancel/env1"


    /**
     * The path already contains a query, so outside production getDomainH5 joins env with "&". In
     * STAGE, for example, it ends "...index.html?emptyWebView=1&env=stage".
     */
    @JvmStatic
    val h5InvationQcodeUrl: String
        get() = getDomainH5("/invitation-code/index.html?emptyWebView=1")

    @JvmStatic
    val fansGroupPopularFansUrl: String
        get() = APIConfigs.domain_fans + "/fans/pop/rank/fans"

    @JvmStatic
    val fansGroupPopularUrl: String
        get() = APIConfigs.domain_fans + "/fans/pop/rank/anchor"

    /**
     * This path has no query, so outside production the env parameter is added with "?".
     */
    @JvmStatic
    val fansGroupPopularGuideUrl: String
        get() = getDomainH5("/static-docv2/true-love-ticket.html")

    @JvmStatic
    val fansGradeLevelUrl: String
        get() = getDomainH5("/true-love-privileges/index.html")

    @JvmStatic
    val presenceAuthEn: String?
        get() = APIConfigs.domain_im + "/presence/auth/env1"

    /**
     * Returns a fixed module identifier string that does not depend on environment or domain.
     */
    @JvmStatic
    val liveListTCPModule: String
        get() = "4"

    @JvmStatic
    val accountTCPModule: String
        get() = "13"

    @JvmStatic
    val memberValidateWxEn: String
        get() = APIConfigs.domain_recharge + "/recharge/wx/entrust/validate/en"

    @JvmStatic
    val memberConfigEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/pay/config/sub/en"

    @JvmStatic
    val memberSubsPayOrderEnUrl: String
        get() = APIConfigs.domain_recharge + "/recharge/pay/order/sub/en"


    @JvmStatic
    val userVipInfo: String?
        get() = APIConfigs.domain_authority + "/user/vip/info/env1"

    /**
     * Path only, with no host. The caller supplies the base, unlike userVipInfo, which prepends
     * domain_authority to the same path.
     */
    @JvmStatic
    val userVipInfoTCPUrl: String
        get() = "/user/vip/info/env1"

    @JvmStatic
    val nearByUserListUrl: String?
        get() = APIConfigs.domain_account + "/user/search/nearby/env1"

    @JvmStatic
    val contactUrl: String
        get() = getDomainH5("/up-contact/index.html")

    /**
     * The function form behaves like the property getters: each call rebuilds the string from the
     * current domain_im.
     */
    @JvmStatic
    fun imGroupQuery(): String? {
        return APIConfigs.domain_im + "/group/list"
    }

    @JvmStatic
    fun imGroupInfo(): String? {
        return APIConfigs.domain_im + "/group/info/env1"
    }

    @JvmStatic
    fun imGroupModify(): String? {
        return APIConfigs.domain_im + "/group/modify/env1"
    }

    @JvmStatic
    fun imAcceptGroupInvite(): String? {
        return APIConfigs.domain_im + "/group/confirm/env1"
    }

    @JvmStatic
    val groupUsersUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/users/env1"
        }


    @JvmStatic
    val uploadLogCheckUrl: String
        get() = APIConfigs.domain_upload + "/new_upload/upload/check"

    @JvmStatic
    val eventReportV2Url: String
        get() = APIConfigs.domain_collect + "/report/app/event/v2/env1"

    @JvmStatic
    val fansGroupSubConfigEnList: String
        get() = APIConfigs.domain_recharge + "/recharge/fans/config/sub/en"


    @JvmStatic
    val fansGroupOrderEn: String
        get() = APIConfigs.domain_recharge + "/recharge/fans/order/sub/en"

    @JvmStatic
    val rechargeAccumulateConfig: String
        get() = APIConfigs.domain_recharge + "/recharge/accumulate/recharge/config"

    @JvmStatic
    val rechargeAccumulateShow: String
        get() = APIConfigs.domain_recharge + "/recharge/accumulate/recharge/show"

    @JvmStatic
    val rechargeAccumulateReceive: String
        get() = APIConfigs.domain_recharge + "/recharge/accumulate/recharge/receive"

    /**
     * startTime is placed in the page's query. With startTime = 1700 in DEV the result ends
     * "activity-rule.html?startTime=1700&env=dev". In PRODUCT it ends at "?startTime=1700".
     */
    @JvmStatic
    fun getRechargeAccumulateRuleUrl(startTime: Int): String {
        // The Int is appended as its decimal text, so a negative value yields something like
        // "startTime=-5".
        return getDomainH5("/haya-activity/activity-rule.html?startTime="+startTime)
    }

    @JvmStatic
    val fansRcGroupTaskPageUrl: String
        get() = APIConfigs.domain_fans + "/fans/group/rc/task/page"


    @JvmStatic
    val familyGodRankingUrl: String
        get() = APIConfigs.domain_family + "/ranking/god/rank/env1"

    @JvmStatic
    val familyRankingUrl: String
        get() = APIConfigs.domain_family + "/ranking/family/rank/env1"

    @JvmStatic
    val familyActivateRankingUrl: String
        get() = APIConfigs.domain_family + "/ranking/active/rank/env1"


    @JvmStatic
    val familyContributeGodRankUrl: String
        get() = APIConfigs.domain_family + "/family/god/rank"


    @JvmStatic
    val familyContributeActivateRankUrl: String
        get() = APIConfigs.domain_family + "/family/active/rank"


    val dynamicAddEnv1Url: String
        get() = APIConfigs.domain_dynamic + "/dynamic/add/encry"

    val dynamicLikeEnv1Url: String
        get() = APIConfigs.domain_dynamic + "/dynamic/click/like/encry"

    val dynamicShareEnv1Url: String
        get() = APIConfigs.domain_dynamic + "/dynamic/share/encry"

    /**
     * Rebuilt on every call, the same as the dynamic* properties around it.
     */
    fun updateVideoPlayInfoEnv1(): String {
        return APIConfigs.domain_dynamic + "/dynamic/video/play/encry"
    }

    val dynamicShareDataEnv1Url: String
        get() = APIConfigs.domain_dynamic + "/dynamic/get/shareUrl/encry"

    @JvmStatic
    val hotAvatarList: String
        get() = APIConfigs.domain_feed + "/feed/en/hot/avatar/list"


    val feedUserListEnv1Url: String
        get() = APIConfigs.domain_service + "/user/feed/list/env1"

    @JvmStatic
    val emailValidateUrl: String
        get() = APIConfigs.domain_https + "/email/register/verify/check/env1"

    val vIPServiceEnv1Url: String
        get() = APIConfigs.domain_im + "/user/feedback/env1"

    val labelGetEnv1Url: String
        get() = APIConfigs.domain_service + "/user/label/get/env1"

    val labelSetEnv1Url: String
        get() = APIConfigs.domain_service + "/user/label/set/env1"


    val userAppStartEnv1Url: String
        get() = APIConfigs.domain_service + "/user/app/start/env1"

    val upUserCertifyEnv1Url: String
        get() = APIConfigs.domain_service + "/up/face/certify/get/env1"


    val upUserQueryEnv1Url: String
        get() = APIConfigs.domain_service + "/up/face/certify/query/env1"

    /**
     * Built by APIConfigs.getH5URL, not by this object's getDomainH5.
     */
    val h5FamilyRewardDescUrl: String?
        get() = APIConfigs.getH5URL("/family/reward-desc.html")

    @JvmStatic
    val groupCreateUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/create/env1"
        }

    @JvmStatic
    val groupApplysUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/apply/env1"
        }


    @JvmStatic
    val groupAdminUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/admin/env1"
        }

    @JvmStatic
    val groupDismissUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/dismiss/env1"
        }

    @JvmStatic
    val groupOwenerChangeUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/ownerchange/env1"
        }

    @JvmStatic
    val groupMsgDisturbUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/onoff/env1"
        }

    @JvmStatic
    val groupQuitbUrl: String?
        get() {
            return APIConfigs.domain_im + "/group/quit/env1"
        }

    /**
     * Fixed live H5 address, returned unchanged in every environment, unlike the pages built
     * through getDomainH5.
     */
    val membershipUrl: String
        get() = "https://h5.live-host.example/up-doc/member_subscription.html"

    val gPTEnterConfig: String
        get() = APIConfigs.domain_feed + "/feed/en/enter/avatar/room"

    val youthModeCheckPwdEnv1Url: String
        get() = APIConfigs.domain_account + "/user/youth/password/check/env1"


    val youthModeStarEnv1tUrl: String
        get() = APIConfigs.domain_account + "/user/youth/login/env1"


    val visitorUpdateEnv1Url: String
        get() = APIConfigs.domain_https + "/visitor/update/env1"

    /**
     * userProfileUrl and userProfileEnv1Url hit two separate paths on the same domain, one with
     * and one without the "/env1" suffix.
     */
    val userProfileUrl: String
        get() = APIConfigs.domain_account + "/user/profile/get"

    val userProfileEnv1Url: String
        get() = APIConfigs.domain_account + "/user/profile/get/env1"


    val youthModeChangePwdEnv1Url: String
        get() = APIConfigs.domain_account + "/user/youth/reset/password/env1"

    val youthModeExitEnv1Url: String
        get() = APIConfigs.domain_account + "/user/youth/logout/env1"

    @JvmStatic
    val profileCoreInfoUrl: String
        get() = APIConfigs.domain_https + "/batch/userinfo/get/env1"


    val zmxyParamsEnv1Url: String?
        get() = APIConfigs.domain_service + "/zmxy/get/env1"

    /**
     * The rank*UrlPath values are bare paths starting with "/". The caller prepends whichever host
     * it needs.
     */
    val rankContributionUrlPath: String
        get() = "/ranking/contribution/rank"

    val rankHostUrlPath: String
        get() = "/ranking/host/receive"

    val rankSendUrlPath: String
        get() = "/ranking/user/send"

    val rankGuardUrlPath: String
        get() = "/ranking/guard/withGrade/hostList"


    @JvmStatic
    val googleUploadUrl: String
        get() {
            // Only PRODUCT selects the live upload host. STAGE, STAGE_GW, DEV and any other
            // environment all share the test upload host.
            return if (APIConfigs.environment === APIConfigs.Environment.PRODUCT) {
                "https://va-upload.live-host.example/upload/presige/url"
            } else {
                "https://va-upload.test-host.example/upload/presige/url"
            }
        }

    /**
     * Fixed address that is independent of environment and domain.
     */
    val lisenceInfo: String
        get() = "https://h5.cms-host.example/zencms/65b8c1e95256b12e9c0c04e5.html"
}
