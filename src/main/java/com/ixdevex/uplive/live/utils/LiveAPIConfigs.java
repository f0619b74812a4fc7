/*
 * Builds the endpoint addresses used by the live-streaming features. Most getters append a fixed
 * path to one of the per-service host fields inherited from APIConfigs, so each result reflects
 * that field's value at the moment of the call. Many endpoints come in pairs: an HTTP getter that
 * prefixes the host, and a TCP getter that returns the same path with no host, leaving the channel
 * to supply it. A few getters pick their host another way: by environment, by the DNS monitor
 * switcher's current host, or by the DebugConfig2.isHaya() flag. H5 page getters delegate to the
 * inherited getH5URL. Instance getters are reached through INSTANCE, while the @JvmStatic ones are
 * static.
 */
package com.ixdevex.uplive.live.utils;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.net.DNSMonitorSwitcher;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DebugConfig2;

/**
 * Final with a private constructor, so INSTANCE is the only object; it keeps no state of its own
 * and only reads inherited fields.
 */
public final class LiveAPIConfigs extends APIConfigs {

    /**
     * Sole instance; the non-static getters are called through it, for example
     * LiveAPIConfigs.INSTANCE.getRoomInfoEnv1().
     */
    @NotNull
    public static final LiveAPIConfigs INSTANCE = new LiveAPIConfigs();

    private LiveAPIConfigs() {}

    @NotNull

    public final String getLiveMonitorReportUrl() {
        // STAGE uses a fixed full address. Every other environment asks DNSMonitorSwitcher for its
        // current host on each call, so a caller that keeps the returned string will not follow a
        // later host switch. This is the only getter here that uses the switcher.
        return APIConfigs.environment == Environment.STAGE ? "https://monitor-stream.backend.example/stream/event/report" : DNSMonitorSwitcher.INSTANCE.getCurrentDNS() +
                "/monitor-stream/stream/event/report";
    }


    /**
     * Static getters like this one read the inherited host field directly and need no INSTANCE.
     * Each path starts with a slash and is joined to the host as is, with no separator logic.
     */
    @JvmStatic
    @NotNull
    public final static String getSilverDiamondSendUrl() {
        return domain_gift + "/gift/silver/send";
    }


    @JvmStatic
    @NotNull
    public final static String getFansPopularRankInfoUrl() {
        return domain_fans + "/fans/pop/rank/info";
    }

    @JvmStatic
    @NotNull
    public final static String getRechargeAccumulateShow() {
        return domain_recharge + "/recharge/accumulate/recharge/show";
    }

    @JvmStatic
    @NotNull
    public final static String getLabelGetEnv1Url() {
        return domain_service + "/user/label/get/env1";
    }

    @JvmStatic
    @NotNull
    public final static String getLabelSetEnv1Url() {
        return domain_service + "/user/label/set/env1";
    }

    @JvmStatic
    @NotNull
    public final static String getWatchLiveReportUrl() {
        return domain_useractivity + "/useractivity/watch/live/report";
    }


    @JvmStatic
    @Nullable
    public final static String getH5InviteFriendUrl() {
        // When isHaya() is true, the page is built from an explicit host chosen by environment.
        // Otherwise the single-argument getH5URL decides the host for the invitation-code page.
        if (DebugConfig2.isHaya()) {
            StringBuilder b = new StringBuilder();
            String path = "/haya-invite-fission/index.html";
            String param = "?emptyWebView=1";
            // Only PRODUCT gets the production host; STAGE and every other environment fall to the
            // test host.
            String domainH5 = environment == Environment.PRODUCT ? "https://h5.service.example" : "https://h5-test.backend.example/up";
            // In PRODUCT, for example, this passes the production host and
            // "/haya-invite-fission/index.html?emptyWebView=1" to the two-argument getH5URL. The
            // query string travels inside the path argument.
            return getH5URL(domainH5, b.append(path).append(param).toString());
        }

        String path = "/invitation-code/index.html";
        return getH5URL(path);
    }


    @Nullable
    public final String getPkMuteOther() {
        return domain_pk + "/pk/change/voice/flag";
    }

    //MARK: room
    @NotNull
    public final String getRoomInfoEnv1() {
        // HTTP form prefixed with domain_chatroom, the host shared by most room, multilive and
        // conference getters in this class.
        return domain_chatroom + "/room/normal/info/get/env1";
    }

    /**
     * Same path as getRoomInfoEnv1 but with no host, for a channel that already knows its server.
     * The two strings are separate literals, so changing one path does not change its twin.
     */
    @NotNull
    public final String getRoomInfoTCPEnv1() {
        return "/room/normal/info/get/env1";
    }

    //获取用户列表
    @NotNull
    public final String getRoomUserListEnv1Url() {
        return domain_chatroom + "/room/common/userlist/env1";
    }


    /**
     * Path-only twin of getRoomUserListEnv1Url.
     */
    @NotNull
    public final String getRoomUserListEnv1TCPUrl() {
        return "/room/common/userlist/env1";
    }

    //MARK: 直播间状态报告

    @NotNull
    public final String getLiveStatusReportEnv1Url() {
        return domain_chatroom + "/room/anchor/client/status/report/env1";
    }

    /**
     * Path-only twin of getLiveStatusReportEnv1Url.
     */
    @NotNull
    public final String getLiveStatusReportEnv1TCPUrl() {
        return "/room/anchor/client/status/report/env1";
    }


    //MARK: 提前开始直播
    @NotNull
    public final String getRoomPrepareEnv1Url() {
        return domain_chatroom + "/room/anchor/live/prepare/env1";
    }

    /**
     * Path-only twin of getRoomPrepareEnv1Url; getRoomModifyPrepareEnv1Url below has no such twin.
     */
    @NotNull
    public final String getRoomPrepareEnv1TCPUrl() {
        return "/room/anchor/live/prepare/env1";
    }

    @NotNull
    public final String getRoomModifyPrepareEnv1Url() {
        return domain_chatroom + "/room/anchor/mod/prepare/env1";
    }


    //MARK: 开始直播
    @NotNull
    public final String getRoomLiveStartEnv1Url() {
        return domain_chatroom + "/room/anchor/live/start/env1";
    }

    /**
     * Path-only twin of getRoomLiveStartEnv1Url.
     */
    @NotNull
    public final String getRoomLiveStartEnv1TCPUrl() {
        return "/room/anchor/live/start/env1";
    }

    //MARK: 修改开始直播
    @NotNull
    public final String getRoomLiveModifyStartEnv1Url() {
        return domain_chatroom + "/room/anchor/mod/param/env1";
    }


    //MARK: 主动重试直播流推流
    @NotNull
    public final String getLiveStreamSdkChangeUrl() {
        return domain_chatroom + "/room/normal/change/sdk/retry";
    }

    //MARK: 离开房间
    @NotNull
    public final String getRoomAnchorFinishEnv1Url() {
        return domain_chatroom + "/room/anchor/quit/env1";
    }


    //MARK: 直播间类型查询
    @NotNull
    public final String getRoomTypeQueryEnv1Url() {
        return domain_chatroom + "/room/type/query/env1";
    }

    /**
     * Path-only twin of getRoomTypeQueryEnv1Url.
     */
    @NotNull
    public final String getRoomTypeQueryEnv1TPCUrl() {
        return "/room/type/query/env1";
    }

    /**
     * Unlike getSliverGameVideoIntroUrl and getH5MultiPkQaUrl, this passes an explicit host to the
     * two-argument getH5URL. The query parameters go in verbatim as part of the path.
     */
    @Nullable
    public final String getAmateurGiftIntroH5Url() {
        return getH5URL("https://h5act.service.example", "/amateur-gift/?screenHeight=70&newwindow=1&emptyWebView=1");
    }


    // 加入主播房间
    @NotNull
    public final String getRoomNormallIntoEnv1Url() {
        return domain_chatroom + "/room/normal/into/env1";
    }

    // 离开房间
    @NotNull
    public final String getRoomNormallOutEnv1Url() {
        return domain_chatroom + "/room/normal/out/env1";
    }


    /**
     * Path-only twin of getRoomNormallIntoEnv1Url.
     */
    @NotNull
    public final String getRoomNormallIntoEnv1TCPUrl() {
        return "/room/normal/into/env1";
    }

    // 房间状态
    @NotNull
    public final String getRoomStatusEnv1Url() {
        return domain_chatroom + "/room/status/get/env1";
    }


    @NotNull
    public final String getRoomAnchorPurlGetEnv1() {
        return domain_chatroom + "/room/anchor/purl/get/env1";
    }


    /**
     * Path-only twin of getRoomAnchorPurlGetEnv1.
     */
    @NotNull
    public final String getRoomAnchorPurlGetTCPEnv1() {
        return "/room/anchor/purl/get/env1";
    }


    @NotNull
    public final String modifyRoomBroadcastEnv1Url() {
        return domain_chatroom + "/room/anchor/change/notice/env1";
    }


    @NotNull
    public final String modifyRoomTitleEnv1Url() {
        return domain_chatroom + "/room/anchor/change/title/env1";
    }

    @NotNull
    public final String getRoomWatchUrlEnv1() {
        return domain_chatroom + "/room/normal/purl/get/env1";
    }

    /**
     * Path-only twin of getRoomWatchUrlEnv1.
     */
    @NotNull
    public final String getRoomWatchUrlTCPEnv1() {
        return "/room/normal/purl/get/env1";
    }


    @Nullable
    public final String getSenstiveWordsListUrl() {
        return domain_service + "/sensitive/words/list";
    }

    @Nullable
    public final String getGiftLabelSimpleListV2Url() {
        return domain_mall + "/mall/gift/labelList/simple/v2";
    }

    @NotNull
    public final String getRoomCommonAddrListEnv1Url() {
        return domain_chatroom + "/room/common/addrlist/env1";
    }


    /**
     * The only getter here that uses domain_sms.
     */
    @NotNull
    public final String getSpeechTranslation() {
        return domain_sms + "/anchor/chattxt/translation";
    }

    @NotNull
    public final String getQueryRoomInfoHistoryEnv1Url() {
        return domain_chatroom + "/room/party/into/history/env1";
    }


    @NotNull
    public final String getUserShareRewardEnv1Url() {
        return domain_service + "/user/share/reward/env1";
    }

    //MARK: 加入多人连麦
    @NotNull
    public final String multiliveJoinEnv1() {
        return domain_chatroom + "/room/normal/multilive/join/env1";
    }

    /**
     * Path-only twin of multiliveJoinEnv1.
     */
    @NotNull
    public final String multiliveJoinTCPEnv1() {
        return "/room/normal/multilive/join/env1";
    }

    /**
     * Path-only twin of multiliveReAuthEnv1, which follows it.
     */
    @Nullable
    public final String multiliveReAuthTCPEnv1() {
        return "/room/multilive/auth/get/env1";
    }

    @Nullable
    public final String multiliveReAuthEnv1() {
        return domain_chatroom + "/room/multilive/auth/get/env1";
    }

    @NotNull
    public final String multiResponseStatusEnv1Url() {
        return domain_chatroom + "/room/response/multilive/status/env1";
    }

    //MARK: 多人连麦 ->状态更改
    @NotNull
    public final String multiChangeStatusEnv1Url() {
        return domain_chatroom + "/room/change/multilive/status/env1";
    }

    @Nullable
    public final String getMultiPkBigUrl() {
        return domain_chatroom + "/room/change/multi/status";
    }

    @Nullable
    public final String getMultiPkChangeStatusUrl() {
        return domain_chatroom + "/room/change/status/env1";
    }


    /**
     * The shut-up appeal getters share domain_authority and differ only in path suffix: plain,
     * "/confirm" and "/env1".
     */
    @NotNull
    public final String getShutUpAppeal() {
        return domain_authority + "/authority/label/shutUp/appeal";
    }

    @NotNull
    public final String getShutUpAppealConfirm() {
        return domain_authority + "/authority/label/shutUp/appeal/confirm";
    }

    @NotNull
    public final String getShutUpAppealEnv1Url() {
        return domain_authority + "/authority/label/shutUp/appeal/env1";
    }

    @NotNull
    public final String getRemoveUserConfirm() {
        return domain_authority + "/authority/label/remove/confirm";
    }


    @Nullable
    public final String getMultiPkSearchUrl() {
        return domain_service + "/search/user/pk";
    }


    /**
     * Most multi-PK endpoints exist twice under domain_multipk: a plain path and an "/env1"
     * variant. They are independent strings, so renaming one does not move the other.
     */
    @NotNull
    public final String getMultiPkInfoGetUrl() {
        return domain_multipk + "/multipk/info/get";
    }

    @NotNull
    public final String getMultiPkInfoGetEnv1Url() {
        return domain_multipk + "/multipk/info/get/env1";
    }

    /**
     * The only multi-PK path in this class that also has a host-less TCP form.
     */
    @NotNull
    public final String getMultiPkInfoGetEnv1TCPUrl() {
        return "/multipk/info/get/env1";
    }

    @NotNull
    public final String getMultiPkFriendListEnv1Url() {
        return domain_multipk + "/multipk/friends/list/env1";
    }

    @NotNull
    public final String getMultiPkFriendListUrl() {
        return domain_multipk + "/multipk/friends/list";
    }


    @NotNull
    public final String getMultiPkContributionUrl() {
        return domain_multipk + "/multipk/contribution";
    }

    @NotNull
    public final String getMultiPkContributionEnv1Url() {
        return domain_multipk + "/multipk/contribution/env1";
    }


    @NotNull
    public final String getMultiPkLastResultUrl() {
        return domain_multipk + "/multipk/last/result";
    }


    @NotNull
    public final String getMultiPkSettingUrl() {
        return domain_multipk + "/multipk/setting";
    }


    @NotNull
    public final String getMultiPkSettingEnv1Url() {
        return domain_multipk + "/multipk/setting/env1";
    }

    @NotNull
    public final String getMultiPkStartUrl() {
        return domain_multipk + "/multipk/start";
    }

    @NotNull
    public final String getMultiPkStartEnv1Url() {
        return domain_multipk + "/multipk/start/env1";
    }

    @NotNull
    public final String getMultiPkDisconnectUrl() {
        return domain_multipk + "/multipk/disconnect";
    }

    @NotNull
    public final String getMultiPkDisconnectEnv1Url() {
        return domain_multipk + "/multipk/disconnect/env1";
    }

    @NotNull
    public final String getMultiPkChangeVoiceUrl() {
        return domain_multipk + "/multipk/change/voice";
    }

    @NotNull
    public final String getMultiPkChangeVoiceEnv1Url() {
        return domain_multipk + "/multipk/change/voice/env1";
    }

    @NotNull
    public final String getMultiPkChangeTeamUrl() {
        return domain_multipk + "/multipk/change/team";
    }

    @NotNull
    public final String getMultiPkChangeTeamEnv1Url() {
        return domain_multipk + "/multipk/change/team/env1";

    }

    @NotNull
    public final String getMultiPkInvitationUrl() {
        return domain_multipk + "/multipk/invitation";
    }

    @NotNull
    public final String getMultiPkInvitationEnv1Url() {
        return domain_multipk + "/multipk/invitation/env1";
    }

    @NotNull
    public final String getMultiPkApplyUrl() {
        return domain_multipk + "/multipk/join";
    }

    @NotNull
    public final String getMultiPkApplyEnv1Url() {
        return domain_multipk + "/multipk/join/env1";
    }

    /**
     * Unlike most neighbours, the history list has no "/env1" variant here.
     */
    @NotNull
    public final String getMultiPkHistoryListUrl() {
        return domain_multipk + "/multipk/history/list";
    }

    @NotNull
    public final String getMultiPkRestartUrl() {
        return domain_multipk + "/multipk/restart";
    }

    @NotNull
    public final String getMultiPkRestartEnv1Url() {
        return domain_multipk + "/multipk/restart/env1";
    }

    /**
     * Uses the domain_authority host, but its path sits under "/user" rather than "/authority"
     * like the other authority getters.
     */
    @NotNull
    public final String getPermissionUseEnv1Url() {
        return domain_authority + "/user/label/permission/use/env1";
    }


    @NotNull
    public final String getSilvercoinConfigUrl() {
        return domain_activity + "/activity/silvercoin/authent/claim";
    }


    @NotNull
    public final String getMallTurnTabelConfigUrl() {
        return domain_recharge + "/recharge/first/turn/config";
    }

    @NotNull
    public final String getMallTurnTabelDrawUrl() {
        return domain_recharge + "/recharge/first/turn/draw";
    }

    /**
     * This and the next getter return only TCP paths, with no HTTP twin in this class.
     */
    @NotNull
    public final String getMallLuckyGiftProgressTCPUrl() {
        return "/mall/lucky/gift/progress/get";
    }

    @NotNull
    public final String getMallLuckGiftUserTopTCPUrl() {
        return "/mall/luck/gift/mytop";
    }


    @NotNull
    public final String getNormalIntoTCPUrl() {
        return "/room/normal/into/en";
    }
    /**
     * 游戏 start
     */
    @NotNull
    public final String getGameInfoEnv1Url() {
        return domain_chatroom + "/room/game/multilive/info/env1";
    }

    @NotNull
    public final String conferenceArrangementListEnv1Url() {
        return domain_chatroom + "/room/apply/multilive/get/env1";
    }

    @NotNull
    public final String conferenceInviteDenieEnv1Url() {
        return domain_chatroom + "/room/normal/multilive/message/env1";
    }

    /**
     * Path-only twin of conferenceInviteDenieEnv1Url.
     */
    @NotNull
    public final String conferenceInviteDenieEnv1TCPUrl() {
        return "/room/normal/multilive/message/env1";
    }

    @NotNull
    public final String conferencePayEnv1Url() {
        return domain_chatroom + "/room/normal/multilivepay/env1";
    }

    /**
     * Path-only twin of conferencePayEnv1Url.
     */
    @NotNull
    public final String conferencePayEnv1TCPUrl() {
        return "/room/normal/multilivepay/env1";
    }

    @NotNull
    public final String conferenceArrangementDeleteUserEnv1Url() {
        return domain_chatroom + "/room/apply/multilive/del/env1";
    }

    /**
     * Returns a bare path rather than a TCP twin of an HTTP getter; the caller must join it to a
     * host.
     */
    @NotNull
    public final String gameLuckyBagConfigPath() {
        return "/game/upGame/lucky/bag/config";
    }

    /**
     * 多人 start
     */
    @NotNull
    public final String getReportMultiListEnv1Url() {
        return domain_chatroom + "/room/anchor/multilive/report/env1";
    }

    @NotNull
    public final String getMultiListUrlEnv1() {
        return domain_chatroom + "/room/normal/multilive/users/env1";
    }

    /**
     * Path-only twin of getMultiListUrlEnv1.
     */
    @NotNull
    public final String getMultiListUrlTCPEnv1() {
        return "/room/normal/multilive/users/env1";
    }

    @NotNull
    public final String getRequestMiclinkEnv1Url() {
        return domain_chatroom + "/room/normal/apply/multilive/env1";
    }

    @NotNull
    public final String getReportMicLinkUserLeaveEnv1Url() {
        return domain_chatroom + "/room/normal/multiliveout/env1";
    }

    /**
     * Path-only twin of getReportMicLinkUserLeaveEnv1Url.
     */
    @NotNull
    public final String getReportMicLinkUserLeaveEnv1TCPUrl() {
        return "/room/normal/multiliveout/env1";
    }

    @NotNull
    public final String userInviteEnv1Url() {
        return domain_chatroom + "/room/anchor/invite/new/user/env1";
    }

    @NotNull
    public final String getStartConferenceEnv1Url() {
        return domain_chatroom + "/room/normal/multiliveinvite/env1";
    }

    @NotNull
    public final String getAdminShutUpEnv1Url() {
        return domain_chatroom + "/room/admin/shutup/env1";
    }

    @NotNull
    public final String getAdminAuthorDisableEnv1Url() {
        return domain_chatroom + "/room/admin/disabled/anchor/env1";
    }

    @NotNull
    public final String getLiveAnchorDisabledGetEnv1Url() {
        return domain_chatroom + "/room/anchor/disabled/get/env1";
    }

    @NotNull
    public final String reportRoomStickerEnv1Url() {
        return domain_chatroom + "/room/normal/sticker/report/env1";
    }

    @NotNull
    public final String modifyRoomTypeModEnv1Url() {
        return domain_chatroom + "/room/type/mod/env1";
    }

    @NotNull
    public final String getWatchHistoryEnv1Url() {
        // Switches both host and path on isHaya(): that build reads the seen list from
        // domain_service, and every other build reads the room history path from domain_chatroom.
        return DebugConfig2.isHaya() ? domain_service + "/user/haya/seen/list/get" : domain_chatroom + "/room/normal/into/history/env1";
    }

    /**
     * Same path as getPackPropUseListGoodsUrl, but without the domain_goods host.
     */
    @NotNull
    public final String getPackPropUseListTCPUrl() {
        return "/goods/prop/useInfo";
    }

    @NotNull
    public final String getPackPropUseListGoodsUrl() {
        return domain_goods + "/goods/prop/useInfo";
    }

    /**
     * The getModule getters return fixed codes as strings, not addresses. The values are not
     * sequential ("1", "2", "3", "14", "10"), so a caller cannot derive one from another.
     */
    @NotNull
    public final String getModuleLiveRoom() {
        return "1";
    }

    @NotNull
    public final String getModulePK() {
        return "2";
    }

    @NotNull
    public final String getModuleMall() {
        return "3";
    }

    @NotNull
    public final String getModuleGoods() {
        return "14";
    }

    @NotNull
    public final String getModuleRedPack() {
        return "10";
    }

    /**
     * The relative page path is resolved by the single-argument getH5URL, the same way as
     * getH5MultiPkQaUrl.
     */
    @Nullable
    public final String getSliverGameVideoIntroUrl() {
        return getH5URL("/silver/game-rules.html");
    }

    @NotNull
    public final String getAsyncPkInfoTCPUrl() {
        return "/pk/battle/info/get";
    }

    /**
     * Bare path with no host; the caller supplies it, as with getLiveGiftPackBannerUrlPath and
     * getBallGameSwitchUrlPath.
     */
    @NotNull
    public final String getShareRewardCheckUrlPath() {
        return "/activity/share/turntable";
    }

    @NotNull
    public final String getLiveGiftPackBannerUrlPath() {
        return "/mall/banner/getBanner";
    }

    @NotNull
    public final String getPKOptionTCPUrl() {
        return "/pk/pt/option/get";
    }

    @NotNull
    public final String getPKRankTCPUrl() {
        return "/pk/rank/get";
    }

    /**
     * Path-only twin of getChatRoomM1Env1Url, which follows it.
     */
    @NotNull
    public final String getChatRoomM1Env1TCPUrl() {
        return "/room/normal/m/get/env1";
    }

    @NotNull
    public final String getChatRoomM1Env1Url() {
        return domain_chatroom + "/room/normal/m/get/env1";
    }

    /**
     * The only getter here that uses domain_match.
     */
    @NotNull
    public final String getGameRoomStatus() {
        return domain_match + "/shark/game/room/status";
    }

    @NotNull
    public final String getLoudspeakConfigTCPUrl() {
        return "/mall/gift/fixedContentList";
    }

    @NotNull
    public final String getBallGameSwitchUrlPath() {
        return "/game/upGame/config/open";
    }

    @Nullable
    public final String getHttpGiftUrl() {
        return domain_gift + "/gift/send/msg/recent";
    }

    @NotNull
    public final String getPopupUrl() {
        return domain_service + "/pop/up/get/env1";
    }

    /**
     * Path-only twin of getPopupUrl on domain_service.
     */
    @NotNull
    public final String getPopupTCPUrl() {
        return "/pop/up/get/env1";
    }

    /**
     * Path-only twin of getRedPacketEnv1Url, which prefixes domain_redpacket.
     */
    @NotNull
    public final String getRedPacketEnv1TCPUrl() {
        return "/redpacket/normal/take/env1";
    }

    @NotNull
    public final String getRedPacketEnv1Url() {
        return domain_redpacket + "/redpacket/normal/take/env1";
    }

    @Nullable
    public final String getH5MultiPkQaUrl() {
        return getH5URL("/static-doc/multipk.html");
    }


}
