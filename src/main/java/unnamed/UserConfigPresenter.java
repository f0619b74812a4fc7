/*
 * Fetches the per-user server configuration and spreads its fields into settings stores, static
 * flags, local database tables and cached resource files; it also makes several smaller
 * configuration requests whose parsed results go to caller listeners. The main request is enqueued
 * on ApiClient, and its callback unpacks the protobuf payload and hands parts of it to helper
 * methods. Those helpers persist labels, PK and guardian resources, JSON-encoded switch sets and
 * download tasks. The home screen's load state lives in MainHomeManager.userConfigStatus: START
 * before a non-silent request, then SUCCESS or FAILURE when it ends, with a UserConfigLoadEvent
 * unless the call is cold. The other endpoints go through HttpRequests.sendRequest with a handler
 * that turns the raw ResultResponse into the listener's object, or into null when anything fails.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.garuda.im.proto.IMCountrySwitch;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.UserConfigUtilsKt;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.event.MultiSwitch;
import com.ixdevex.uplive.live.model.event.ObsSwitchEvent;
import com.ixdevex.uplive.live.model.event.WishConfigResponse;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.utils.STSenseUtils;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.main.livelist.LiveListLabelUtils;
import com.ixdevex.uplive.main.model.UserConfigLoadEvent;
import com.ixdevex.uplive.main.sliver.model.SilverTransferConfig;
import com.ixdevex.uplive.model.db.ChatWordWhiteList;
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao;
import com.ixdevex.uplive.tempgd.LanguageLabelModelsDao;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.model.event.BCLiveSwitchChangedEvent;
import com.ixdevex.uplive.model.event.FeedRoomRecommendEvent;
import com.ixdevex.uplive.model.event.GameShowSwitch;
import com.ixdevex.uplive.model.user.LudoUserConfigModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.RequestStatus;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.DynamicSquareStatus;
import com.ixdevex.uplive.proto.EchatRoute;
import com.ixdevex.uplive.proto.IMSensitiveWhiteList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.MallAvatarFrameList;
import com.ixdevex.uplive.proto.MallGuardResourceOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserConfigInfo;
import com.ixdevex.uplive.proto.assets.AssetsSilverCoinConfig;
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass;
import com.ixdevex.uplive.proto.shark.SharkGameOpenConfig;
import com.ixdevex.uplive.utils.AbTestUtils;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.IntegrityUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.utils.ppevent.PPEventUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no instance state of its own; the only field is the static avatar-frame flag. Requests and
 * most database lookups use mContext, the context given to the constructor, while the PK and
 * guardian writers open their DAO sessions with the application context.
 */
public class UserConfigPresenter extends ContextHolder implements ApiService {
    public UserConfigPresenter(Context context) {
        // The context is kept by ContextHolder and read back as mContext by the request methods
        // below.
        super(context);
    }

    /**
     * Plain entry point that is never cold, so a non-silent call still emits UserConfigLoadEvent
     * when it finishes.
     */
    @Override
    public void getUserConfig(boolean isSilent, ResponseCallbacks.SuccessListener<UserConfigInfo.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        getUserConfigWithOptions(false, isSilent, successListener, errorListener);
    }

    /**
     * isSilent true limits what a reply applies to the shared UserConfigUtilsKt handler, the
     * welcome words and the language labels, and it leaves userConfigStatus untouched. isCold true
     * keeps the status updates but suppresses UserConfigLoadEvent. Both listeners may be null.
     */
    @Override
    public void getUserConfigWithOptions(boolean isCold, boolean isSilent, ResponseCallbacks.SuccessListener<UserConfigInfo.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {

        //用户配置信息
        if (!isSilent) {
            // Only non-silent calls move the shared status, so a silent refresh running alongside
            // a visible load cannot reset that load's START, SUCCESS or FAILURE.
            MainHomeManager.userConfigStatus = RequestStatus.START;
        }
        boolean isYouthModeRestricted = UserConfigs.isYouthModeRestricted();
        // Welcome words are asked for only while LiveRoomUtils.defaultWelcomeWord is empty, so
        // once a reply fills it later requests stop asking for them. The youth-mode flag and the
        // current STSenseUtils time are sent with every request.
        DataEncry.Request buildRequestWithFlag = EncryptUtils.buildRequestWithFlag(UserConfigInfo.Request.newBuilder().setGetRoomWelcomedWords(TextUtils.isEmpty(LiveRoomUtils.defaultWelcomeWord)).setIsYouthMode(isYouthModeRestricted).setSenseTimeAuthTime(STSenseUtils.INSTANCE.getCurrentSTSenseTime(mContext)).build(), false);
        // A fresh random request id for every call; the library keeps no cache, so each call goes to the
        // server.
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(AppApiConfigs.getUserConfigInfoUrl()).setPath("/user/config/info/env1").setModule(AppApiConfigs.getAccountTCPModule()).build()).setBody(buildRequestWithFlag).build();
        // The call is asynchronous and this method returns at once. onResponse parses the reply,
        // and response stays null unless every check passes; a null response then drives the
        // failure branch at the end.
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> apiCall, ApiResponse2 apiResponse) {
                Object obj = apiResponse.body;
                UserConfigInfo.Response response = null;
                try {
                    // There are three gates: the body must be a ResultResponse.Result, its code
                    // must be SC_SUCCESS, and the packed Any must hold a UserConfigInfo.Response.
                    // Missing any one leaves response null. unpack can throw on a bad payload, and
                    // the catch below handles that.
                    if (obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(UserConfigInfo.Response.class)) {
                                UserConfigInfo.Response unpack = data.unpack(UserConfigInfo.Response.class);
                                // Runs for silent and non-silent replies alike, before any field
                                // below is applied.
                                UserConfigUtilsKt.onUserConfigInfoResponse(unpack, mContext);

                                //直播间欢迎词
                                if (!TextUtils.isEmpty(unpack.getRoomWelcomedWords())) {
                                    LiveRoomUtils.defaultWelcomeWord = unpack.getRoomWelcomedWords();
                                }

                                //热门标签和选项
                                applyLanguageLabels(unpack);

                                // Every step from here until response is assigned is skipped on
                                // silent calls.
                                if (!isSilent) {
                                    UserConfigs.setYouthHasSetPwd(unpack.getHasYouth());
                                    //查询开关
                                    UserConfigs.setLiveStatus(unpack.getAppUserSearchPermission());

                                    boolean aiVoiceSwitch = false;
                                    // ConfigSwitch is read character by character, with '1'
                                    // meaning on: index 1 is the AI voice switch and index 2 is
                                    // the fans-popular switch. Example "0110": charAt(1) is '1',
                                    // so aiVoiceSwitch is true; the length 4 is above 2 and
                                    // charAt(2) is '1', so fans popular is stored as true. With
                                    // "01" only index 1 is read, and the fans-popular setting
                                    // keeps whatever value it held before.
                                    if (unpack.getConfigSwitch().length() > 1 && unpack.getConfigSwitch().charAt(1) == "1".charAt(0)) {
                                        aiVoiceSwitch = true;
                                    }
                                    if (unpack.getConfigSwitch().length() > 2) {
                                        boolean usernewRoom = unpack.getConfigSwitch().charAt(2) == "1".charAt(0);
                                        UserConfigs.setFansPopularSwitch(usernewRoom);
                                    }

                                    Logger6.d("config", "getUserConfigInfo response getLiveRoomTimerSwitch=" + unpack.getLiveRoomTimerSwitch() +
                                            " ,getAndroidAppStoreGameFlag = " + unpack.getAndroidAppStoreGameFlag() + " getRechargeABOn " + unpack.getRechargeABOn() +
                                            " getGameEntryMask " + unpack.getGameEntryMask() +
                                            " ,getObsCansShowON = " + unpack.getObsCansShowON() + " RealNameAuthCNHGON " + unpack.getRealNameAuthCNHGON() +
                                            " ,getWishActivityConfig = " + unpack.getWishActivityConfig() + " ,anchorTranslateAuth = " + unpack.getAnchorTranslateAuth() +
                                            " ,getFeedRookieFlag = " + unpack.getFeedRookieFlag() + " ,feedRoomRecommendFlag = " + unpack.getFeedRoomRecommendFlag() +
                                            " ,getMinCNHGGrade = " + unpack.getMinCNHGGrade() +
                                            " ,feedPlainFlag = " + unpack.getFeedPlainFlag() +
                                            ",getUserGuideSwitch = " + unpack.getUserGuideSwitch() +
                                            ",getPkRankSwitch = " + unpack.getPkRankSwitch() +
                                            ",getPermanentRoomSwitch = " + unpack.getPermanentRoomSwitch() +
                                            ",getNovelLiveSwitch = " + unpack.getNovelLiveSwitch() +
                                            ",getRoomWelcomedWords = " + unpack.getRoomWelcomedWords() +
                                            ",getAppUserSearchPermission = " + unpack.getAppUserSearchPermission() +
                                            ",getEntSwitch = " + unpack.getEntSwitch() +
                                            ",getPullGiftFlag = " + unpack.getPullGiftFlag() +
                                            ",PlayIntegrityCodelab getIntegritySwitch = " + unpack.getIntegritySwitch() +
                                            ",getPullGiftInternal = " + unpack.getPullGiftInternal()
                                    );


                                    Logger6.d("config.mobileSwitch", "PopNoticeSwitch = " + unpack.getOtherSwitch() +
                                            " SendGiftSwitch = " + unpack.getSendGiftSwitch() +
                                            " OnLineSignSwitch = " + unpack.getOnLineSignSwitch() +
                                            " PrivateLetterSwitch = " + unpack.getPrivateLetterSwitch() +
                                            " AttentionSwitch = " + unpack.getAttentionSwitch() +
                                            " LiveRoomMsgSwitch = " + unpack.getLiveRoomMsgSwitch() +
                                            " LiveRoomMsgLevel = " + unpack.getLiveRoomMsgLevel() +
                                            " LiveRoomAttentionSwitch = " + unpack.getLiveRoomAttentionSwitch() +
                                            " DynamicStatSwitch = " + unpack.getDynamicStatSwitch() +
                                            " LiveMsgSwitch = " + unpack.getLiveMsgSwitch() +
                                            " cancelCalmDay = " + unpack.getCancelCalmDay() +
                                            " inviteCode= " + unpack.getInviteSwitch() +
                                            " dynamicStatLevel= " + unpack.getDynamicStatLevel() +
                                            " privateLetterLevel= " + unpack.getPrivateLetterLevel() +
                                            " attentionLevel= " + unpack.getAttentionLevel() +
                                            " liveRoomAttentionLevel= " + unpack.getLiveRoomAttentionLevel() +
                                            " getNovelLiveSwitch= " + unpack.getNovelLiveSwitch() +
                                            " getMultipleLiveOpened= " + unpack.getMultipleLiveOpened() +
                                            " getCanShowRelaxationLabel= " + unpack.getCanShowRelaxationLabel() +
                                            " getDynamicImmersiveUiSwitch= " + unpack.getDynamicImmersiveUiSwitch() +
                                            " getBcLiveSwitch= " + unpack.getBcLiveSwitch() +
                                            " getMslCountryCodeSet= " + unpack.getMslCountryCodeSet() +
                                            " getIpDestinationSwitch= " + unpack.getIpDestinationSwitch() +
                                            " getFansLovePriceSwitch= " + unpack.getFansLovePriceSwitch() +
                                            " getVipRemoveCheckSwitch= " + unpack.getVipRemoveCheckSwitch() +
                                            " getShutUpAppealSwitch= " + unpack.getShutUpAppealSwitch() +
                                            " silverDiamondToUCoin= " + unpack.getSilverDiamondToUCoin() +

                                            " getConfigSwitch= " + unpack.getConfigSwitch() + " getAiAvatarVoiceSwitch= " +
                                            aiVoiceSwitch + " getAiAvatarVoiceLength= " +
                                            unpack.getAiAvatarVoiceLength() + " getSilverVideoLiveSwitch= " + unpack.getSilverVideoLiveSwitch()
                                            + " setFamilyOpen = " + unpack.getFamilySwitch()
                                            + " WatchLiveReportTimePeriod = " + unpack.getWatchLiveReportTimePeriod()
                                            + " getImageLoadType = " + unpack.getImageLoadType()
                                            + " getQuotaSwitch = " + unpack.getQuotaSwitch()
                                            + " FansPopTicketRankMaxNum = " + unpack.getFansPopTicketRankMaxNum()
                                    );
                                    // Debug builds force integrity control on, whatever the server
                                    // sends.
                                    boolean allowIntegrityControl = unpack.getIntegritySwitch() || DebugConfig2.isDebug();
                                    // The switch is written only when both build checks pass. In
                                    // other builds IntegrityUtils keeps whatever switch it already
                                    // held, and the check on the next line reads that value.
                                    if (DebugConfig2.isUplive() && DebugConfig2.isGooglePlay()) {
                                        IntegrityUtils.INSTANCE.setIntegritySwitch(allowIntegrityControl);
                                        UserConfigs.setIntegritySwitch(allowIntegrityControl);
                                    }
                                    if (IntegrityUtils.INSTANCE.getIntegritySwitch()) {
                                        // The callback gets the init result, and only true reaches
                                        // PPEventUtils. Returning null satisfies the
                                        // Function1<Boolean, Unit> signature when it is called
                                        // from Java.
                                        IntegrityUtils.INSTANCE.init(mContext, 810710132118L, (Function1<Boolean, Unit>) success -> {
                                                    if (success == true) {
                                                        PPEventUtils.getInstance().onIntegrityInitSuccess();
                                                    }
                                                    return null;
                                                }
                                        );
                                    }

                                    // The server count is a long; the cast keeps only its low 32
                                    // bits, so values inside the int range pass through unchanged.
                                    UserConfigs.setFansPopularRankMax((int) unpack.getFansPopTicketRankMaxNum());
                                    //观看时长上报
                                    UserConfigs.setWatchTimeReport(unpack.getWatchLiveReportTimePeriod());
                                    //图片加载sdk
                                    UserConfigs.setImageSdk(unpack.getImageLoadType() == 1 ? false : true);
                                    //vip 隐身开关
                                    UserSession.setVipRemoveCheckSwitch(unpack.getVipRemoveCheckSwitch());
                                    //申诉 开关
                                    UserSession.setShutUpAppealSwitch(unpack.getShutUpAppealSwitch());
                                    //推荐feed 开关
                                    LiveRoomUtils.feedRoomRecommendFlag = unpack.getFeedRoomRecommendFlag();
                                    UserConfigs.setFeedRoomRecommendFlag(unpack.getFeedRoomRecommendFlag());
                                    UserConfigs.setPotentialH(unpack.getFeedPlainFlag());
                                    UserConfigs.setNewUserH(unpack.getFeedRookieFlag());
                                    // The event is created only after all three feed flags are
                                    // stored, so code reacting to it reads the new values.
                                    ReferenceUtil.release(new FeedRoomRecommendEvent());
                                    //主播翻译审核开关
                                    UserConfigs.setAnchorTranslateAuth(unpack.getAnchorTranslateAuth() == 1);
                                    //obs 开关
                                    UserConfigs.setObsSwitch(unpack.getObsCansShowON());
                                    // The OBS flag is also held twice, in storage and in a
                                    // LiveRoomUtils static. ObsSwitchEvent follows both setters
                                    // and the calm-day value.
                                    LiveRoomUtils.obsCanShow = unpack.getObsCansShowON();
                                    UserConfigs.setCancelCalmDay(unpack.getCancelCalmDay());
                                    ReferenceUtil.release(new ObsSwitchEvent());
                                    //家族开关
                                    UserConfigs.setFamilyOpen(unpack.getFamilySwitch() == 1);
                                    //游戏开关
                                    UserSession.setGameAuditSwitch(unpack.getAndroidAppStoreGameFlag() == 0);
                                    //游戏入口掩码
                                    UserSession.setGameEntryMask(unpack.getGameEntryMask());
                                    // The mask and its flag are stored as received; the log line
                                    // on the next line is the only place both are printed
                                    // together.
                                    UserSession.setGameEntryMaskFlag(unpack.getGameEntryMaskFlag());

                                    Logger6.d("GameSwitchSetting", "gameEntryMask = " + unpack.getGameEntryMask() + " ,gameEntryMaskFlag = " + unpack.getGameEntryMaskFlag());
                                    //需要实名认证
                                    UserConfigs.setNeedAuth(unpack.getRealNameAuthCNHGON());
                                    UserConfigs.setOnlineSignSwitch(unpack.getOnLineSignSwitch());


                                    // The server index starts at 1 and the stored position starts
                                    // at 0. For example, 3 is stored as 2, while 0 or a negative
                                    // value leaves the stored position unchanged.
                                    if (unpack.getFeedRookieSortIndex() > 0) {
                                        UserConfigs.setNewPersonPosition(unpack.getFeedRookieSortIndex() - 1);
                                    }
                                    // The AI voice switch and the maximum length are written to
                                    // LiveConfigs and mirrored in LiveRoomUtils statics; readers
                                    // of either copy see the same values only if both are updated
                                    // together.
                                    LiveConfigs.setAiVoiceSwitch(aiVoiceSwitch);
                                    LiveConfigs.setAiViceLength(unpack.getAiAvatarVoiceLength());
                                    LiveRoomUtils.audioInputMaxTime = unpack.getAiAvatarVoiceLength();
                                    LiveRoomUtils.aiVoiceSwitch = aiVoiceSwitch;
                                    int showSwitch = unpack.getIpDestinationSwitch();
                                    // Only the value 1 enables the IP destination display; 0 or
                                    // any other value disables it.
                                    RegionUtils.setIpDestinationSwitch(showSwitch == 1);
                                    // Each switch from here through the attention level is stored
                                    // with its level field. The values are copied as received,
                                    // with no range check.
                                    UserConfigs.setLiveRoomAttentionSwitch(unpack.getLiveRoomAttentionSwitch());
                                    UserSession.setLiveRoomAttentionLevel(unpack.getLiveRoomAttentionLevel());
                                    UserConfigs.setDynamicSwitch(unpack.getDynamicStatSwitch());
                                    UserConfigs.setDynamicSwitchLevel(unpack.getDynamicStatLevel());
                                    UserSession.setSpeakSwitchState(unpack.getLiveRoomMsgSwitch());
                                    UserSession.setLiveRoomSpeakSwitchLevel(unpack.getLiveRoomMsgLevel());
                                    UserConfigs.setChatSwitchState(unpack.getPrivateLetterSwitch());
                                    UserConfigs.setChatSwitchStateLevel(unpack.getPrivateLetterLevel());
                                    UserSession.setAttentionSwitchState(unpack.getAttentionSwitch());
                                    UserConfigs.setLiveStartGuideFlag(unpack.getUserGuideSwitch());
                                    UserSession.setAttentionSwitchStateLevel(unpack.getAttentionLevel());

                                    // The three notification switches are saved together in a
                                    // single call, in the order other, send-gift, live-message.
                                    UserConfigs.savePhoneNotice(unpack.getOtherSwitch(),
                                            unpack.getSendGiftSwitch(), unpack.getLiveMsgSwitch());
                                    UserConfigs.saveComplianceSwitch(unpack.getRecommendShowSwitch(), unpack.getPrivacyDialogSwitch());

                                    //PK排行
                                    LiveConfigs.setPkRank(unpack.getPkRankSwitch());


                                    // If either setting string is not a JSON object, the parse
                                    // throws out of this call. The catch below then treats the
                                    // whole load as failed, even though the fields above are
                                    // already stored.
                                    applyPhpOpenSettings(unpack);


                                    //多直播间开关
                                    LiveRoomUtils.isMultiLiveOpened = unpack.getMultipleLiveOpened();

                                    //用户直播间是否能看银币视频直播
                                    LiveConfigs.setSliverGameVideo(unpack.getSilverVideoLiveSwitch());
                                    LiveRoomUtils.silverVideoLiveSwitch = unpack.getSilverVideoLiveSwitch();
                                    //永久间开关
                                    LiveRoomUtils.permanentRoomSwitch = unpack.getPermanentRoomSwitch();
                                    // The wish activity config is cached under
                                    // CACHE_SENCE_CONFIG_WISH_GIFT first, and the event then
                                    // carries the same string.
                                    CacheManger.INSTANCE.saveCache(unpack.getWishActivityConfig(), GiftCacheModel.CACHE_SENCE_CONFIG_WISH_GIFT,
                                            mContext, "");
                                    ReferenceUtil.release(new WishConfigResponse(unpack.getWishActivityConfig()));
                                    UserConfigs.setDiamondNewLayout(unpack.getRechargeABOn());

                                    UserConfigs.setFootballLotteryShow(unpack.getFifaOpened() == 1);

                                    UserConfigs.setLiveCountDown(unpack.getLiveRoomTimerSwitch());
                                    // The numeric farm switch is stored as its decimal string; for
                                    // example, 1 becomes "1".
                                    UserConfigs.setManorSwitch(unpack.getFarmGameSwitch() + "");
                                    // Guardian resources can delete local files. They are
                                    // processed inside this reply, so an exception thrown there is
                                    // caught and logged inside that method and does not fail the
                                    // load.
                                    applyGuardianResources(unpack.getMallGuardResourceList());
                                    //Pk标签资源
                                    applyPkResources(unpack);

                                    String pengpengHome = unpack.getUpGradeUrl();
                                    // An empty upgrade URL leaves the stored one untouched. A
                                    // non-empty URL is stored and also preloaded through
                                    // ImageLoader.
                                    if (!TextUtils.isEmpty(pengpengHome)) {
                                        UserConfigs.setUpGradeUrl(pengpengHome);
                                        ImageLoader.with(mContext).url(pengpengHome).load();
                                    }

                                    //美颜鉴权更新
                                    STSenseUtils.INSTANCE.saveNewSense(unpack.getSenseTimeAuthKey(), mContext);

                                    // Only starts a download when the file is missing locally, so
                                    // repeated loads do not fetch the same PAG again.
                                    applyBalloonPagResource(unpack);

                                    UserConfigs.setLimitGrade(unpack.getMinCNHGGrade());
                                    //支付限额拦截开关
                                    UserConfigs.setPayLimitSwitch(unpack.getQuotaSwitch());
                                    UserConfigs.setWithdraw(unpack.getWithdrawSwitch());
                                    UserConfigs.setUseNewUI(unpack.getNewUi());
                                    UserConfigs.setAccountCancel(unpack.getAccountCancel());
                                    //邀请码开关
                                    UserConfigs.setInviteCodeSwitch(unpack.getInviteSwitch());

                                    // applyBcLiveSwitch does its own build check, so on other
                                    // builds this call changes nothing.
                                    applyBcLiveSwitch(unpack);
                                    UserConfigs.setDynamicImmersiveUiSwitch(unpack.getDynamicImmersiveUiSwitch());
                                    // The A/B test JSON is handed to AbTestUtils on every
                                    // non-silent load, even when it is empty.
                                    applyAbTestConfig(unpack.getAbTestJson());

                                    // Reached only on non-silent replies. The status becomes
                                    // SUCCESS and the events go out before the second-open types,
                                    // screen-capture countries, gift polling, monitor and silver
                                    // settings below are written.
                                    if (!isSilent) {
                                        RequestStatus requestStatus = RequestStatus.SUCCESS;
                                        MainHomeManager.userConfigStatus = requestStatus;
                                        // Cold loads still record SUCCESS but emit no
                                        // UserConfigLoadEvent.
                                        if (!isCold) {
                                            ReferenceUtil.release(new UserConfigLoadEvent(requestStatus));
                                        }
                                        //多直播间开关发送
                                        LiveRoomUtils.isMultiLiveOpened = unpack.getMultipleLiveOpened();
                                        ReferenceUtil.release(new MultiSwitch(unpack.getMultipleLiveOpened()));
                                        ReferenceUtil.release(new GameShowSwitch());
                                        Logger6.d("UserConfigInfo", "load success");
                                    }

                                    //各直播sdk的二次开场类型
                                    if (unpack.getSecondOnCount() > 0) {
                                        List<UserConfigInfo.SecondOn> list = unpack.getSecondOnList();
                                        for (UserConfigInfo.SecondOn bean : list) {
                                            if (null != bean && bean.getSdkType() == 1) {
                                                LiveConfigs.unusedIntC = bean.getSecondType();
                                                Logger6.d("UserConfigInfo", "trtc.into.type=" + bean.getSecondType());

                                            }
                                            if (null != bean && bean.getSdkType() == 2) {
                                                LiveConfigs.unusedIntB = bean.getSecondType();
                                                Logger6.d("UserConfigInfo", "agora.into.type=" + bean.getSecondType());
                                            }
                                            if (null != bean && bean.getSdkType() == 3) {
                                                LiveConfigs.unusedIntA = bean.getSecondType();
                                                Logger6.d("UserConfigInfo", "zego.into.type=" + bean.getSecondType());
                                            }
                                        }
                                    }

                                    //国家录屏开播
                                    if (!TextUtils.isEmpty(unpack.getMslCountryCodeSet())) {
                                        List<String> countryList = JsonUtils.toList(unpack.getMslCountryCodeSet(), String.class);
                                        if (CommonUtils.isListNotEmpty(countryList)) {
                                            LiveConfigs.setScreenCaptureCountrysValue(unpack.getMslCountryCodeSet());
                                            LiveConfigs.setScreenCaptureCountryList(countryList);
                                        } else {
                                            LiveConfigs.setScreenCaptureCountrysValue(LiveConfigs.defaultScreenCaptureCountries);
                                        }
                                        if (DebugConfig2.isDebug()) {
                                            Logger6.d("UserConfigInfo", "msg countries = " + countryList);
                                        }
                                    }
                                    // The pull-gift flag and its polling interval are stored as
                                    // received.
                                    LiveConfigs.setHttpGift(unpack.getPullGiftFlag());
                                    //礼物动画查询间隔
                                    LiveConfigs.setHttpGiftInterval(unpack.getPullGiftInternal());
                                    //直播质量上报功能开关配置信息
                                    LiveMonitorReportManager.getInstance().onLiveReportSettingResponse(unpack.getMonitorStream());

                                    //白银钻石是否可兑u币
                                    UserConfigs.setSilverDiamondToUCoin(unpack.getSilverDiamondToUCoin());
                                }
                                // response is assigned only after every apply step above has
                                // finished without throwing. An exception at any point leaves it
                                // null, while the fields written before the throw stay written.
                                response = unpack;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                // This path covers a body that is not a Result, a non-success code, a payload of
                // the wrong type, or an exception during unpacking or applying. It reports FAILURE
                // the same way a transport error does.
                if (response == null) {
                    Logger6.d("UserConfigInfo", "load error");
                    if (!isSilent) {
                        RequestStatus requestStatus2 = RequestStatus.FAILURE;
                        MainHomeManager.userConfigStatus = requestStatus2;
                        if (!isCold) {
                            ReferenceUtil.release(new UserConfigLoadEvent(requestStatus2));
                        }
                    }
                }
                UserConfigInfo.Response finalResponse = response;
                // The success listener is posted even when response is null, so callers must
                // handle a null result; the error listener is not called for these server-side
                // failures.
                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        successListener.onResponse(finalResponse);
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> apiCall, Throwable th) {
                // Transport failures call the error listener first and then record FAILURE, all
                // inside one posted block. If the listener throws, the catch skips the status
                // update and the event.
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(th);
                        }
                        Logger6.d("UserConfigInfo", "net error");
                        if (!isSilent) {
                            RequestStatus requestStatus = RequestStatus.FAILURE;
                            MainHomeManager.userConfigStatus = requestStatus;
                            if (!isCold) {
                                ReferenceUtil.release(new UserConfigLoadEvent(requestStatus));
                            }
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                });
            }
        });
    }

    /**
     * Acts only when DebugConfig2.isUplive() returns true. The watch flag goes to
     * UserConfigs.livePopupShown and the show flag goes to LiveConfigs.unusedFlag, and
     * BCLiveSwitchChangedEvent follows both writes.
     */
    public final void applyBcLiveSwitch(UserConfigInfo.Response unpack) {
        if (DebugConfig2.isUplive()) {
            boolean canWatchBCLive = unpack.getBcLiveSwitch();
            boolean isCanShowBCLive = unpack.getOpenBcLiveSwitch();
            Logger6.d("UserConfigInfo", "BCLiveSwitch----> isCanWatchBCLive = " + canWatchBCLive + " ,isCanShowBCLive = " + isCanShowBCLive);
            UserConfigs.livePopupShown = canWatchBCLive;
            LiveConfigs.unusedFlag = isCanShowBCLive;
            ReferenceUtil.release(new BCLiveSwitchChangedEvent());
        }
    }

    /**
     * Stores the balloon PAG URL and caches the file in PENGPENG_RESOURCE. The URL is stored right
     * away even if the download has not finished, and an empty URL leaves both storage and cache
     * unchanged.
     */
    public final void applyBalloonPagResource(UserConfigInfo.Response unpack) {
        String balloonPagUrl = unpack.getGameLuckDrawConfig().getBalloonPagUrl();
        if (!TextUtils.isEmpty(balloonPagUrl)) {
            UserConfigs.setBalloonHomeAnimUrl(balloonPagUrl);
            //之前没缓存
            if (!CacheManager.INSTANCE.isUrlResourceLocalExist(balloonPagUrl, StorageUtils.PENGPENG_RESOURCE)) {
                CacheManager.INSTANCE.downloadUrlToCache(new Task()
                        .setUrl(balloonPagUrl)
                        .setPath(StorageUtils.PENGPENG_RESOURCE));
            }
        }
    }

    /**
     * 标签内容入库
     */
    public final void applyLanguageLabels(UserConfigInfo.Response info) {
        // The table is cleared first and then rewritten row by row. An exception at any step is
        // logged and ends the rebuild, so label types not yet written stay without a row until the
        // next load.
        try {
            LanguageLabelModelsDao dao = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUid()).getLanguageLabelModelsDao();
            //标签全部重置
            dao.deleteAll();

            // There is one list per target screen. Each Integer is the sort position taken from
            // the display map, except in the BC list, where it is the order of arrival.
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> talentTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> labelTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> startVideoTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> startVoiceTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> nearbyTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> myTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> hpsTemp = new ArrayList<>();
            List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> bcLiveTemp = new ArrayList<>();

            // BC labels take their position from the order in which they arrive: the first type-12
            // entry gets 0, the second gets 1, and so on.
            int bcIndex = 0;
            for (UserConfigInfo.LabelMultilingualInfo outterInfo : info.getLabelMultilingualInfoList()) {
                // Every type-12 entry is also pushed to LiveListLabelUtils, so the last one in the
                // list is the one that ends up stored there.
                if (12 == outterInfo.getType()) {
                    LabelDetailInfoOuterClass.LabelDetailInfo networkInfo = buildLabelDetailInfo(outterInfo);
                    LiveListLabelUtils.INSTANCE.setBcLiveLabelInfo(networkInfo);
                    bcLiveTemp.add(new Pair<>(bcIndex, networkInfo));
                    bcIndex++;
                }
                // Every display entry whose label string equals this entry's label is matched. If
                // two display entries share a label, the label appears twice in the target lists.
                // The display map keys choose the lists: "1" feeds talentTemp, which backs HOT,
                // COUNTRY and TALENT, while "3", "5", "6", "7" and "8" feed one list each. Keys
                // such as "2" or "4" are ignored, and "9" counts only when DebugConfig2.isHaya()
                // is true.
                for (UserConfigInfo.LabelDisplayInfo innerInfo : info.getLabelDisplayInfoList()) {
                    if (outterInfo.getLabel().equals(innerInfo.getLabel())) {
                        LabelDetailInfoOuterClass.LabelDetailInfo networkInfo = buildLabelDetailInfo(outterInfo);

                        if (DebugConfig2.isDebug()) {
                            Logger6.log("targetType=getDisplayInfoMap:"+innerInfo.getDisplayInfoMap().toString());
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("1")) {
                            talentTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("1"), networkInfo));
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("3")) {
                            labelTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("3"), networkInfo));
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("5")) {
                            startVideoTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("5"), networkInfo));
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("6")) {
                            startVoiceTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("6"), networkInfo));
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("7")) {
                            nearbyTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("7"), networkInfo));
                        }
                        if(innerInfo.getDisplayInfoMap().containsKey("8")) {
                            myTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("8"), networkInfo));
                        }
                        if(DebugConfig2.isHaya() && innerInfo.getDisplayInfoMap().containsKey("9")) {
                            hpsTemp.add(new Pair<>(innerInfo.getDisplayInfoMap().get("9"), networkInfo));
                        }
                    }
                }
            }
            // This placeholder, with type value 0, is put at the head of the NEARBY, COUNTRY,
            // LABEL and TALENT lists only.
            LabelDetailInfoOuterClass.LabelDetailInfo noneLabel = LabelDetailInfoOuterClass.LabelDetailInfo.newBuilder().setTypeValue(0).setLabel("").build();
            List<LabelDetailInfoOuterClass.LabelDetailInfo> factorList = new ArrayList<>();
            //公屏热门
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.HOT), JsonUtils.toJson(sortAndExtractLabels(talentTemp))));
            //公屏附近
            List<LabelDetailInfoOuterClass.LabelDetailInfo> nearbyList = new ArrayList<>();
            nearbyList.add(noneLabel);
            nearbyList.addAll(sortAndExtractLabels(nearbyTemp));
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.NEARBY), JsonUtils.toJson(nearbyList)));
            //公屏本国
            List<LabelDetailInfoOuterClass.LabelDetailInfo> countryList = new ArrayList<>();
            countryList.add(noneLabel);
            // COUNTRY is built from the same key-"1" entries as HOT, with the placeholder ahead of
            // them.
            countryList.addAll(sortAndExtractLabels(talentTemp));
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.COUNTRY), JsonUtils.toJson(countryList)));

            //个人标签
            List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList = new ArrayList<>();
            labelList.add(noneLabel);
            labelList.addAll(sortAndExtractLabels(labelTemp));
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.LABEL), JsonUtils.toJson(labelList)));

            //个人擅长
            List<LabelDetailInfoOuterClass.LabelDetailInfo> talentList = new ArrayList<>();
            talentList.add(noneLabel);
            // sortAndExtractLabels sorts talentTemp in place. A repeated call re-sorts a list that
            // is already in order and still returns a fresh list, so the three rows built from it
            // do not share list objects.
            talentList.addAll(sortAndExtractLabels(talentTemp));
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.TALENT), JsonUtils.toJson(talentList)));

            //开播视频
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.START_VIDEO), JsonUtils.toJson(sortAndExtractLabels(startVideoTemp))));

            //开播语音
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.START_VOICE), JsonUtils.toJson(sortAndExtractLabels(startVoiceTemp))));

            //设置
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.USER_SETTING), JsonUtils.toJson(sortAndExtractLabels(myTemp))));
            //开播bc
            dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.START_BC), JsonUtils.toJson(sortAndExtractLabels(bcLiveTemp))));

            //hps
            if(DebugConfig2.isHaya()) {
                // The HAYA_PARTY row is written only when DebugConfig2.isHaya() is true. On other
                // builds the table has no row of this type after the deleteAll above.
                dao.insertOrReplaceInTx(new LanguageLabelModels(String.valueOf(LanguageLabelModel.LabelType.HAYA_PARTY), JsonUtils.toJson(sortAndExtractLabels(hpsTemp))));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void applyAbTestConfig(String abTestJson) {
        AbTestUtils.INSTANCE.parseAbTestJson(abTestJson);
    }

    /**
     * Reads two JSON switch strings. ashHome starts at 1 and is replaced by appHome from the first
     * string, and its value is then carried into the second string's gameLabelSwitch. An empty
     * string skips its whole block.
     */
    public final void applyPhpOpenSettings(UserConfigInfo.Response unpack) {
        Logger6.d("config", "getPhpOpenSetting " + unpack.getPhpOpenSetting());
        Logger6.d("config", "getRicherPhpOpenSetting " + unpack.getRicherPhpOpenSetting());
        int ashHome = 1;
        if (!TextUtils.isEmpty(unpack.getPhpOpenSetting())) {
            // getAsJsonObject throws when the text is valid JSON but not an object, and the
            // exception propagates to the caller.
            JsonObject asJsonObject = JsonParser.parseString(unpack.getPhpOpenSetting()).getAsJsonObject();
            if (asJsonObject.has("switch")) {
                //发现页多主播
                boolean multiLiveSwitch = false;
                // Only the number 1 enables discover multi-live; 0 or any other value stores
                // false.
                if (asJsonObject.get("switch").getAsInt() == 1) {
                    multiLiveSwitch = true;
                }
                UserConfigs.setDiscoverMultiLiveSwitchOpen(multiLiveSwitch);
            }
            //发现列表开关
            if (asJsonObject.has("appHome")) {
                ashHome = asJsonObject.get("appHome").getAsInt();
                UserConfigs.setSocialShowSwitch(ashHome);
            }
            if (asJsonObject.has("luckyGift680RankSwitch")) {
                // The flag is compared as the string "1". A JSON number 1 also reads back as "1"
                // through getAsString, so both "1" and 1 turn it on.
                boolean ModeRankSwitch = asJsonObject.get("luckyGift680RankSwitch").getAsString().equals("1");
                UserConfigs.setLuckyGift680RankSwitch(ModeRankSwitch);
            }
            if (asJsonObject.has("hayaHomePageRankFlag")) {
                int dialogCount = asJsonObject.get("hayaHomePageRankFlag").getAsInt();
                // The flag is stored in UserConfigs.dialogCount as received, with no range check.
                UserConfigs.dialogCount = dialogCount;
            }
            if (asJsonObject.has("changeSeatSwitch")) {
                boolean canChangeSeat = asJsonObject.get("changeSeatSwitch").getAsInt() == 1;
                UserConfigs.setMultiVoiceCanChangeSeat(canChangeSeat);
            }
        }
        if (!TextUtils.isEmpty(unpack.getRicherPhpOpenSetting())) {
            JsonObject asJsonObject2 = new JsonParser().parse(unpack.getRicherPhpOpenSetting()).getAsJsonObject();
            if (asJsonObject2.has("gameLabelSwitch")) {
                // The flag is multiplied by appHome. For example, gameLabelSwitch 1 with appHome 0
                // stores 0, and with appHome 1 it stores 1; if the first string is empty or has no
                // appHome, the multiplier stays 1.
                UserConfigs.callState = asJsonObject2.get("gameLabelSwitch").getAsInt() * ashHome;
            }
            if (asJsonObject2.has("fundingSwitch")) {
                // Only 1 turns funding on. The same rule applies to beginnerGuidanceSwitch below.
                LiveRoomUtils.fundingSwitch = asJsonObject2.get("fundingSwitch").getAsInt() == 1;
            }
            if (asJsonObject2.has("beginnerGuidanceSwitch")) {
                boolean guide = asJsonObject2.get("beginnerGuidanceSwitch").getAsInt() == 1;
                UserConfigs.setGptGuides(guide);
            }
        }
    }

    /**
     * Stores the video and voice PK flags (1 means on), then caches every PK level resource in
     * memory and batch-writes the same models. An empty list writes nothing, so rows from an
     * earlier load stay in the table.
     */
    public final void applyPkResources(UserConfigInfo.Response unpack) {
        boolean videoPkShow = unpack.getPkOpenStatus() == 1;
        UserConfigs.setPkShow(videoPkShow);
        boolean voicePkShow = unpack.getVoicePkSwitchOpen() == 1;
        UserConfigs.setVoicePkShow(voicePkShow);
        Logger6.d("PKSwitch", "PkOpenStatus " + unpack.getPkOpenStatus() + " VoicePk " + unpack.getVoicePkSwitchOpen());
        List<UserConfigInfo.PKLevelInfo> resources = unpack.getPkLevelInfoList();
        if (CommonUtils.isListNotEmpty(resources)) {
            List<PkResourceModel> resourcesTemp = new ArrayList<>();
            for (UserConfigInfo.PKLevelInfo resource : resources) {
                PkResourceModel model = new PkResourceModel();
                model.setKey(String.valueOf(resource.getKey()));
                model.setIcon(resource.getIcon());
                model.setName(resource.getName());
                resourcesTemp.add(model);
                // The in-memory cache is filled entry by entry before the database write, so it
                // holds the resources even if the write below fails.
                LiveConfigs.cachePkResource(model);
            }
            try {
                // A database failure is logged only; insert-or-replace keeps rows whose keys are
                // absent from this batch.
                DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUid()).getPkResourceModelDao().insertOrReplaceInTx(resourcesTemp);
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Static, so it is shared by every instance. It is set to true only after a successful unpack,
     * and nothing in this class sets it back to false.
     */
    public static boolean isAvatarFrameListRequested = false;

    @Override
    public void getMallAvatarFrames(ResponseCallbacks.SuccessListener<MallAvatarFrameList.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Once a list has been fetched, later calls return right here without invoking either
        // listener.
        if (isAvatarFrameListRequested) {
            Logger6.d("AvatarFrame", "getAvatarFrameInfo hasRequestAvatarFrameList " + isAvatarFrameListRequested);
            return;
        }
        // The stored md5 is keyed by country code and device id joined together, so a change of
        // country or device reads a different key and starts from no stored md5.
        String md5 = UserConfigs.getAvatarFrame(UserSession.getCountryCode() + DeviceUtils.getDeviceId());
        MallAvatarFrameList.Request request = MallAvatarFrameList.Request.newBuilder().setMd5(md5).build();
        requestAvatarFrameList(APIConfigs.getAvatarFrameListUrl(), request, successListener, errorListener, null);
    }

    /**
     * The handler returns the unpacked response on success and null on any other path;
     * HttpRequests then hands that value to the listeners.
     */
    public final void requestAvatarFrameList(String apiUrl, Message request, ResponseCallbacks.SuccessListener<MallAvatarFrameList.Response> successListener, ResponseCallbacks.ErrorListener errorListener, MallAvatarFrameList.Response response) {
        HttpRequests.sendRequest(mContext, request, apiUrl, new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object actualResponse) {
                if (actualResponse instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) actualResponse;
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = resultResponse.getData();
                        if (data.is(MallAvatarFrameList.Response.class)) {
                            try {
                                MallAvatarFrameList.Response unpacked = data.unpack(MallAvatarFrameList.Response.class);
                                // The flag is set before the new md5 is stored, so a failure while
                                // storing still marks the list as fetched.
                                isAvatarFrameListRequested = true;
                                String key = UserSession.getCountryCode() + DeviceUtils.getDeviceId();
                                // The key is rebuilt the same way as in getMallAvatarFrames, so
                                // the next request reads and sends this md5.
                                UserConfigs.setAvatarFrame(key, unpacked.getMd5());
                                Logger6.d("AvatarFrame", "getAvatarFrameList response " + key + " md5 " + unpacked.getMd5());
                                return unpacked;
                            } catch (Exception e) {
                                Logger6.error(e);
                            }
                        }
                    }
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * For each guardian resource, builds a database row and picks one entrance animation by screen
     * width and format. It remembers the animations and voice files that the chosen one replaces,
     * caches and batch-writes the rows, and then deletes unlisted files from the guardian cache
     * folders. An empty list does nothing at all, with no database write and no file sweep.
     */
    public final void applyGuardianResources(List<MallGuardResourceOuterClass.MallGuardResource> resources) {
        if (CommonUtils.isListNotEmpty(resources)) {
            List<GuardianResourceConfigs> guardianResourceConfigs = new ArrayList<>();
            List<String> downloadedFileList = new ArrayList<>();
            //是宽屏还是窄屏
            boolean isWide = AppConfig.maxImageSize > AppConfig.mediumImageSize;
            for (MallGuardResourceOuterClass.MallGuardResource resource : resources) {
                //数据库
                GuardianResourceConfigs daoResources = new GuardianResourceConfigs();
                daoResources.setGuardName(resource.getName());
                daoResources.setGuardLevel(resource.getLevel());
                if (CommonUtils.isListNotEmpty(resource.getGuardResourceUrlList())) {
                    // The two format flags are computed once per resource and decide both which
                    // animation is chosen and which files count as replaced.
                    boolean hasAnimationUrlWebp = hasWebpAnimationUrl(resource.getGuardResourceUrlList());
                    boolean hasAnimationUrlMp4 = hasMp4AnimationUrl(resource.getGuardResourceUrlList());
                    SparseArray<String> animationUrlMap = new SparseArray<>();
                    SparseArray<String> animationVoiceUrl = new SparseArray<>();
                    for (MallGuardResourceOuterClass.MallGuardResourceUrl url : resource.getGuardResourceUrlList()) {
                        // Types 1, 3, 9 and 10 set border images, 7 sets the voice URL, and both
                        // 11 and 12 set the small medal URL. Among the animation types, 4 or 5 are
                        // used only when there is neither webp (21/22) nor mp4 (24/25); 21 or 22
                        // are used when webp exists; 24 or 25 are used when mp4 exists. The md5
                        // always comes from the URL entry that was chosen. If a resource carries
                        // both formats, both branches can fire, and the later entry in list order
                        // overwrites the earlier one.
                        if (url.getType() == 1) {
                            daoResources.setGuardBorderUrlBig(url.getUrl());
                        } else if (url.getType() == 3) {
                            daoResources.setGuardBorderSmall(url.getUrl());
                        } else if (url.getType() == 4 && isWide && !hasAnimationUrlWebp && !hasAnimationUrlMp4) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        } else if (url.getType() == 5 && !isWide && !hasAnimationUrlWebp && !hasAnimationUrlMp4) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        } else if (url.getType() == 7) {
                            daoResources.setGuardAnimationVoiceUrl(url.getUrl());
                        } else if (url.getType() == 9) {
                            daoResources.setGuardBorderMiddle(url.getUrl());
                        } else if (url.getType() == 10) {
                            daoResources.setGuardBorderUrlStar(url.getUrl());
                        } else if (url.getType() == 11) {
                            daoResources.setGuardBorderMedalSmall(url.getUrl());
                        } else if (url.getType() == 12) {
                            daoResources.setGuardBorderMedalSmall(url.getUrl());
                        } else if (url.getType() == 24 && isWide && hasAnimationUrlMp4) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        } else if (url.getType() == 25 && !isWide && hasAnimationUrlMp4) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        } else if (url.getType() == 21 && isWide && hasAnimationUrlWebp) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        } else if (url.getType() == 22 && !isWide && hasAnimationUrlWebp) {
                            daoResources.setGuardAnimationUrl(url.getUrl());
                            daoResources.setAnimationMD5(url.getMd5());
                        }

                        //记下被替代的动画和音频，其文件保留在列表中
                        if (url.getType() == 21 && isWide && hasAnimationUrlMp4) {
                            animationUrlMap.put(resource.getLevel(), url.getUrl());
                            downloadedFileList.add(CacheManager.INSTANCE.url2FileName(url.getUrl()));
                        } else if (url.getType() == 22 && !isWide && hasAnimationUrlMp4) {
                            animationUrlMap.put(resource.getLevel(), url.getUrl());
                            downloadedFileList.add(CacheManager.INSTANCE.url2FileName(url.getUrl()));
                        } else if (url.getType() == 4 && isWide && (hasAnimationUrlWebp || hasAnimationUrlMp4)) {
                            animationUrlMap.put(resource.getLevel(), url.getUrl());
                            downloadedFileList.add(CacheManager.INSTANCE.url2FileName(url.getUrl()));
                        } else if (url.getType() == 5 && !isWide && (hasAnimationUrlWebp || hasAnimationUrlMp4)) {
                            animationUrlMap.put(resource.getLevel(), url.getUrl());
                            downloadedFileList.add(CacheManager.INSTANCE.url2FileName(url.getUrl()));
                        } else if (url.getType() == 7 && (hasAnimationUrlWebp || hasAnimationUrlMp4)) {
                            animationVoiceUrl.put(resource.getLevel(), url.getUrl());
                            downloadedFileList.add(CacheManager.INSTANCE.url2FileName(url.getUrl()));
                        }
                    }
                    // The chosen animation's file name is kept as well, so the sweep never removes
                    // the file currently in use.
                    downloadedFileList.add(CacheManager.INSTANCE.url2FileName(daoResources.getGuardAnimationUrl()));
                    //新动画已在本地时删除被替代的动画和音频文件
                    if ((hasAnimationUrlWebp || hasAnimationUrlMp4) && CacheManager.INSTANCE.isUrlResourceLocalExist(daoResources.getGuardAnimationUrl(), StorageUtils.Configs.PENGPENG_GURDIAN_DIR)) {
                        Logger6.d("UserConfigInfoDaoImpl", "已有MP4，删除webp=" + animationUrlMap.get(resource.getLevel()));
                        Logger6.d("UserConfigInfoDaoImpl", "已有MP4，删除音频=" + animationVoiceUrl.get(resource.getLevel()));
                        deleteDownloadedGuardFile(animationUrlMap.get(resource.getLevel()));
                        deleteDownloadedGuardFile(animationVoiceUrl.get(resource.getLevel()));
                    }
                }
                // Every resource is cached and written, including those without any URLs, which
                // keep only their name and level.
                LiveConfigs.cacheGuardianResource(daoResources);
                guardianResourceConfigs.add(daoResources);
            }
            try {
                DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUid()).getGuardianResourceConfigsDao().insertOrReplaceInTx(guardianResourceConfigs);
                //Verify whether the resources cached locally exist in the gift list and what files are expected to be deleted
                if (!StorageUtils.INSTANCE.isAndroidQ()) {
                    File resourceCacheFolder = new File(StorageUtils.Configs.PENGPENG_GURDIAN_DIR);
                    File[] resources2 = resourceCacheFolder.listFiles();
                    if (resources2 != null && resources2.length > 0) {
                        for (File resource : resources2) {
                            if (!downloadedFileList.contains(resource.getName())) {
                                Logger6.d("UserConfigInfoDaoImpl","座驾资源"+resource.getName()+"不在礼物列表中 删除");
                                FileUtils.delete(resource);
                            }
                        }
                    }
                }
                // A second sweep applies the same keep-list to the folder returned by
                // convertOldPath2NewPath, when that value is a different String object from the
                // old path.
                String oldPath = StorageUtils.Configs.PENGPENG_GURDIAN_DIR;
                String newPath = StorageUtils.INSTANCE.convertOldPath2NewPath(oldPath);
                if (oldPath != newPath) {
                    File resourceCacheFolder = new File(StorageUtils.INSTANCE.convertOldPath2NewPath(oldPath));
                    File[] resources2 = resourceCacheFolder.listFiles();
                    if (resources2 != null && resources2.length > 0) {
                        for (File resource : resources2) {
                            if (!downloadedFileList.contains(resource.getName())) {
                                Logger6.d("UserConfigInfoDaoImpl","新路径座驾资源"+resource.getName()+"不在礼物列表中 删除");
                                FileUtils.delete(resource);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Logger6.error(e);
            }
        }

    }

    /**
     * Returns true as soon as any entry has type 21 or 22; an empty list gives false.
     */
    public final boolean hasWebpAnimationUrl(List<MallGuardResourceOuterClass.MallGuardResourceUrl> urlList) {
        boolean hasAnimationUrlWebp = false;
        for (MallGuardResourceOuterClass.MallGuardResourceUrl url : urlList) {
            if (url.getType() == 22 || url.getType() == 21) {
                hasAnimationUrlWebp = true;
                break;
            }
        }
        return hasAnimationUrlWebp;
    }

    /**
     * Returns true as soon as any entry has type 24 or 25; an empty list gives false.
     */
    public final boolean hasMp4AnimationUrl(List<MallGuardResourceOuterClass.MallGuardResourceUrl> urlList) {
        boolean hasAnimationUrlMp4 = false;
        for (MallGuardResourceOuterClass.MallGuardResourceUrl url : urlList) {
            if (url.getType() == 25 || url.getType() == 24) {
                hasAnimationUrlMp4 = true;
                break;
            }
        }
        return hasAnimationUrlMp4;
    }

    /**
     * Maps the URL to its downloaded file in the guardian folder through CacheManager and deletes
     * that file.
     */
    public final void deleteDownloadedGuardFile(String originUrl) {
        FileUtils.delete(CacheManager.INSTANCE.getDownloadedFileFromUrl(originUrl, StorageUtils.Configs.PENGPENG_GURDIAN_DIR));
    }



    /**
     * A null label yields an empty LabelDetailInfo built from the bare builder. Otherwise label,
     * name and mapped type are copied, while the language is only logged in debug builds.
     */
    public final LabelDetailInfoOuterClass.LabelDetailInfo buildLabelDetailInfo(UserConfigInfo.LabelMultilingualInfo label) {
        LabelDetailInfoOuterClass.LabelDetailInfo.Builder builder = LabelDetailInfoOuterClass.LabelDetailInfo.newBuilder();
        if(label != null) {
            builder.setLabel(label.getLabel()).setName(label.getName()).setType(toLabelDetailType(label.getType()));
            if(DebugConfig2.isDebug()) {
                Logger6.log("targetType="+label.getType()+",name="+label.getName()+",label="+label.getLabel()+"，lang="+label.getLanguage());
            }
        }
        return builder.build();

    }

    /**
     * 服务端标签类型转换为 LabelDetailInfo.Type，其余类型按主播处理
     */
    public final LabelDetailInfoOuterClass.LabelDetailInfo.Type toLabelDetailType(int targetType) {

        // The server types map as follows: 4 is VOICE, 6 is PAY, 8 is MULTIPLE_LIVE, 11 is AVATAR
        // and 12 is BC. Any other value, such as 3 or 0, falls through to HOST.
        if(targetType == 4) {
            return LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE;
        }
        if(targetType == 6) {
            return LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY;
        }

        if(targetType == 8) {
            return LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE;
        }

        if(targetType == 11) {
            return LabelDetailInfoOuterClass.LabelDetailInfo.Type.AVATAR;
        }
        if(targetType == 12) {
            return LabelDetailInfoOuterClass.LabelDetailInfo.Type.BC;
        }

        return LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST;

    }


    /**
     * Sorts the given list in place, in ascending position order, and copies out the non-null
     * labels. Collections.sort is stable, so equal positions keep their insertion order. Example:
     * (2,A), (0,B), (1,C) becomes [B, C, A]. An empty list gives an empty result.
     */
    public final List<LabelDetailInfoOuterClass.LabelDetailInfo> sortAndExtractLabels(List<Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo>> list) {
        Collections.sort(list, (p1, p2) -> compareByFirstValue(p1, p2));
        List<LabelDetailInfoOuterClass.LabelDetailInfo> labelList = new ArrayList<>();
        for (Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo> pair : list) {
            if (null != pair.second) {
                labelList.add(pair.second);
            }
        }
        return labelList;
    }

    /**
     * Returns the difference of the two positions: negative when the first pair sorts earlier,
     * zero when they are equal.
     */
    public static int compareByFirstValue(Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo> pair1, Pair<Integer, LabelDetailInfoOuterClass.LabelDetailInfo> pair2) {
        return pair1.first - pair2.first;
    }

    @Override
    public void getSilverCoinConfig(AssetsSilverCoinConfig.Request request, ResponseCallbacks.SuccessListener<SilverTransferConfig> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The caller builds the request; the conversion is done by parseSilverTransferConfig.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getSilverTransferConfigUrl(), actualResponse ->
                 parseSilverTransferConfig(actualResponse), successListener, errorListener);

    }

    /**
     * Returns a SilverTransferConfig whose send switch is on only when sendSwitch is 1, together
     * with the balance limit as received. A non-Result body, an error code, a wrong payload type
     * or an exception gives null.
     */
    public static Object parseSilverTransferConfig(Object actualResponse) {
        try {
            if (actualResponse != null && actualResponse instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) actualResponse;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = resultResponse.getData();
                    if (data.is(AssetsSilverCoinConfig.Response.class)) {
                        AssetsSilverCoinConfig.Response response = data.unpack(AssetsSilverCoinConfig.Response.class);
                        Logger6.log("getSliverTransferConfig:---sendSwitch: " + response.getSendSwitch() + "balanceLimit: " + response.getBalanceLimit());
                        SilverTransferConfig data1 = new SilverTransferConfig(response.getSendSwitch() == 1, response.getBalanceLimit());
                        return data1;
                    }

                }
            }

        } catch (Exception e) {
            Logger6.log("getSliverTransferConfigError: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void getEchatRoute(EchatRoute.Request request, ResponseCallbacks.SuccessListener<String> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Uses the two-argument ContextCallback because decryption needs the user token from the
        // response holder.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getEchatUrl(), new ResponseCallbacks.ContextCallback() {
            @Override
            public Object onResponse(Object actualResponse, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (holder != null && actualResponse != null && actualResponse instanceof ResultResponse.Result) {
                        ResultResponse.Result resultResponse = (ResultResponse.Result) actualResponse;
                        if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = resultResponse.getData();
                            if (data.is(EchatRoute.Response.class)) {
                                EchatRoute.Response response = data.unpack(EchatRoute.Response.class);
                                String enEchatUrl = response.getEnEchatUrl();
                                if (!TextUtils.isEmpty(enEchatUrl)) {
                                    // The URL arrives encrypted and is decrypted with the holder's
                                    // user token as the key. The result is stored in
                                    // UserConfigs.inviteUrl even when it is empty.
                                    String dataUrl = KeyedStringCipher.decryptToString(enEchatUrl, holder.getUserToken());
                                    UserConfigs.inviteUrl = dataUrl;
                                    if (!TextUtils.isEmpty(dataUrl)) {
                                        // The chat-list badge is cleared only when decryption
                                        // produced a non-empty URL.
                                        ChatMessageManager.getInstance(mContext).clearChatListBadge(10005L, 0);
                                    }
                                    // The decrypted value is returned even when it is empty. A
                                    // missing encrypted URL, a failed check or an exception
                                    // returns null.
                                    return dataUrl;
                                }
                            }
                        }

                    }

                } catch (Exception e) {
                    Logger6.log("getEchatUrlError: " + e.getMessage());

                }
                return null;
            }

            // The one-argument overload returns null on every call; results come only from the
            // holder-aware overload above.
            @Override public Object onResponse(Object actualResponse) {
                return null;
            }
        }, successListener, errorListener);

    }

    @Override
    public void getDynamicSquareStatus(ResponseCallbacks.SuccessListener<DynamicSquareStatus.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request is sent with no body.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getDynamicSquareStatusUrl(),
                response -> parseDynamicSquareStatus(response), successListener,
                errorListener);
    }

    /**
     * Returns the unpacked DynamicSquareStatus.Response, or null for a non-Result body, an error
     * code, a wrong payload type or an unpack error.
     */
    public static Object parseDynamicSquareStatus(Object response) {
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse =
                        (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = resultResponse.getData();
                    if (data.is(DynamicSquareStatus.Response.class)) {
                        return data.unpack(DynamicSquareStatus.Response.class);
                    }
                }

            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    @Override
    public void getSensitiveWhiteList(ResponseCallbacks.SuccessListener<IMSensitiveWhiteList.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getIMWhiteListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object actualResponse) {
                if (actualResponse instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) actualResponse;
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = resultResponse.getData();
                        if (data.is(IMSensitiveWhiteList.Response.class)) {
                            try {
                                IMSensitiveWhiteList.Response whiteList = data.unpack(IMSensitiveWhiteList.Response.class);
                                Logger6.log("getIMWhiteList getUidCount(): " + whiteList.getUidCount());
                                // With a non-empty uid list, the in-memory whitelist is replaced,
                                // the table is cleared, and one row per uid is inserted with an
                                // empty second field. An empty list clears only the in-memory
                                // whitelist and leaves the table as it was.
                                if (CommonUtils.isListNotEmpty(whiteList.getUidList())) {
                                    WhiteListManager.getInstance().setWhiteList(mContext, whiteList.getUidList());
                                    ChatWordWhiteListDao chatWordWhiteListDao;
                                    // When there is no DAO session for the current uid, only the
                                    // in-memory whitelist is updated and the table is neither
                                    // cleared nor refilled.
                                    if (TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUid()) != null) {
                                        chatWordWhiteListDao = TempDaoManager.getInstance(mContext)
                                                .getDaoSession(UserSession.getUid()).getChatWordWhiteListDao();
                                        if (chatWordWhiteListDao != null) {
                                            chatWordWhiteListDao.deleteAll();
                                            Logger6.log("getIMWhiteList dao deleteAll");
                                        }
                                    } else {
                                        chatWordWhiteListDao = null;
                                    }
                                    List<ChatWordWhiteList> whiteListItems = new ArrayList<>();
                                    for (Long uid : whiteList.getUidList()) {
                                        whiteListItems.add(new ChatWordWhiteList(uid.longValue(), ""));
                                    }
                                    if (chatWordWhiteListDao != null) {
                                        chatWordWhiteListDao.insertOrReplaceInTx(whiteListItems);
                                        Logger6.log("getIMWhiteList response size " + whiteListItems.size());
                                    }
                                } else {
                                    WhiteListManager.getInstance().setWhiteList(mContext, null);
                                }
                                // The unpacked response is returned even when nothing was written
                                // to the database; any exception returns null instead.
                                return whiteList;
                            } catch (Exception e) {
                                Logger6.error(e);
                                return null;
                            }
                        }
                    }
                }
                return null;
            }
        }, successListener, errorListener);
    }

    @Override
    public void getCountrySwitch(IMCountrySwitch.Request request, ResponseCallbacks.SuccessListener<IMCountrySwitch.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request body carries the session's country code.
        IMCountrySwitch.Request requestCountry = IMCountrySwitch.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        HttpRequests.sendRequest(mContext, requestCountry, APIConfigs.getGreetingConfig(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object actualResponse) {
                if (actualResponse instanceof ResultResponse.Result) {
                    ResultResponse.Result resultResponse = (ResultResponse.Result) actualResponse;
                    if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any data = resultResponse.getData();
                        if (data.is(IMCountrySwitch.Response.class)) {
                            try {
                                IMCountrySwitch.Response unpackGreet = data.unpack(IMCountrySwitch.Response.class);
                                // A country switch of 1 sets both pendingFlag and the stored
                                // country switch to true; any other value sets both to false. The
                                // emoji, audio and voice-call switches are stored as received.
                                UserConfigs.pendingFlag = unpackGreet.getCountrySwitch() == 1;
                                UserConfigs.setImCountrySwitch(unpackGreet.getCountrySwitch() == 1);
                                UserConfigs.setImEmojiSwitch(unpackGreet.getEmojiSwitch());
                                UserConfigs.setImAudioSwitch(unpackGreet.getAudioSwitch());
                                UserConfigs.setImChatVoiceCallSwitch(unpackGreet.getVoiceCallSwitch());

                                Logger6.d("ImCountryConfig", "isAllowGreet unpack.getCountrySwitch() = " + unpackGreet.getCountrySwitch() + "----EmojiSwitch：" + unpackGreet.getEmojiSwitch() + "----AudioSwitch：" + unpackGreet.getAudioSwitch() + "----VoiceCallSwitch：" + unpackGreet.getVoiceCallSwitch());
                            } catch (Exception e) {
                                Logger6.error(e);
                            }
                        }
                    }
                }
                // The handler returns null on every path, so the values reach the rest of the app
                // only through UserConfigs.
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * 获取用户杀马开关
     */
    @Override
    public void getLudoUserConfig(ResponseCallbacks.SuccessListener<LudoUserConfigModel> successListener) {
        SharkGameOpenConfig.Request request = SharkGameOpenConfig.Request.newBuilder().build();
        // An empty request is sent, and no error listener is passed.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getSharkGameUserConfig(), response ->
                parseSharkGameUserConfig(response), successListener, null);
    }

    public static Object parseSharkGameUserConfig(Object response) {
        // A default model is returned when the response is missing, not a Result, unsuccessful or
        // of another type, so the result is never null.
        LudoUserConfigModel ludoUserConfigModel = new LudoUserConfigModel();
        try {
            if (response != null && response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                Logger6.d("SharkGameUserConfig", "resultResponse code " + resultResponse.getCode());
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = resultResponse.getData();
                    if (data.is(SharkGameOpenConfig.Response.class)) {
                        SharkGameOpenConfig.Response unpack = data.unpack(SharkGameOpenConfig.Response.class);
                        ludoUserConfigModel = new LudoUserConfigModel();
                        ludoUserConfigModel.setMslUserRight(unpack.getMslUserRight());
                        ludoUserConfigModel.setOpenConfig(unpack.getOpenConfig());
                        try {
                            // gameSwitch is a JSON object whose keys are SharkGameId constant
                            // names with boolean values, stored under each constant's number. Keys
                            // that match no constant name are ignored. The map is attached to the
                            // model before it is filled, so entries added before a parse error
                            // remain, and a bad gameSwitch string still returns the right and
                            // open-config values.
                            JsonObject jsonObject = JsonParser.parseString(unpack.getGameSwitch()).getAsJsonObject();
                            Map<Integer, Boolean> gameSwitch = new HashMap<>();
                            ludoUserConfigModel.setGameSwitch(gameSwitch);
                            for (SharkGameIdOuterClass.SharkGameId sharkGameId : SharkGameIdOuterClass.SharkGameId.values()) {
                                if (jsonObject.has(sharkGameId.name())) {
                                    boolean swich = jsonObject.get(sharkGameId.name()).getAsBoolean();
                                    gameSwitch.put(sharkGameId.getNumber(), swich);
                                }
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        Logger6.d("SharkGameUserConfig", "LudoUserConfigModel  = " + ludoUserConfigModel);
                        return ludoUserConfigModel;
                    }

                }

            }
        } catch (Exception e) {
            Logger6.d("SharkGameUserConfig", "error  = " + e.getMessage());
        }
        return ludoUserConfigModel;
    }
}
