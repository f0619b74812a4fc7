/*
 * Drives the page that shows one user's profile, usually someone other than the viewer. The
 * constructor calls init() to read the target uid from a deep link or intent extras, then builds
 * ProfileOtherDC and the engines around that uid and starts the fans group, mount garage, current
 * gift and medal loads. handleMessage is the single dispatcher: request codes start a presenter or
 * engine call, and result codes dismiss the loading state, show toasts and push data into
 * profileDC. uid, pageFrom and the giftCurrent and giftRecord fields are shared across calls, so
 * that a gift selected in one message can be shown when a later message brings the owner's brief
 * info.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListEngine;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.avatar.engine.AvatarEngine;
import com.ixdevex.uplive.live.model.GiftBuyResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.utils.NotificationHint;
import com.ixdevex.uplive.main.fansgroup.FansGroupEngine;
import com.ixdevex.uplive.medal.data.MedalDataEngine;
import com.ixdevex.uplive.medal.data.event.MedalEditEvent;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.dc.ProfileOtherDC;
import com.ixdevex.uplive.profile.giftmall.engine.GiftRecordsEngine;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.ixdevex.uplive.proto.activity.MedalApiShow;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.google.gson.JsonObject;

import java.util.List;

public class ProfileOtherController extends BaseManager implements RechargeLiveHost {

    /**
     * Target user id, set only in init(); handlers that load the profile fall back to the session
     * user id when it is 0.
     */
    public Long uid;
    public String avatarUrl;
    public ProfileOtherDC profileDC;
    public UserRelationPresenter actionPresenter;
    public GuardianEngine extraPresenter;
    public FriendListEngine friendListEngine;
    public FansGroupEngine fansGroupEngine;
    public GiftRecordsEngine giftRecordsEngine;
    public MedalDataEngine medalEngine;
    public AvatarEngine avatarEngine;
    /**
     * Gift item held between a selection message (100003, 100005, 100014) and the result message
     * (100004, 100006) that displays it.
     */
    public GiftCurrentInfoModel giftCurrent;
    /**
     * Gift record held between message 100012 or 100016 and the result messages 100013 and 100017
     * that read it.
     */
    public GiftRecordModel giftRecord;
    /**
     * -1 means no profile has been loaded yet; onResume compares it with the session user id to
     * decide whether to reload.
     */
    public long lastLoadedUid = -1;

    /**
     * Stays -1 when the intent has no "from" extra; the value 3 keeps onUserForbidden from closing
     * this page.
     */
    public int pageFrom = -1;

    public ProfileOtherController(BaseUpFragment c, LayoutInflater inflater, ViewGroup container) {
        super(c, inflater, container);
        // Must run before anything reads uid or avatarUrl, because ProfileOtherDC and every engine
        // call below are given those values.
        init();
        profileDC = new ProfileOtherDC(this, inflater, container, uid, avatarUrl);
        actionPresenter = new UserRelationPresenter(this);
        extraPresenter = new GuardianEngine(this);
        friendListEngine = new FriendListEngine(this);
        fansGroupEngine = new FansGroupEngine(this);
        fansGroupEngine.getFansGroupMemberList(uid, 1);
        actionPresenter.loadMountGarage(uid);
        giftRecordsEngine = new GiftRecordsEngine(this);
        giftRecordsEngine.getGiftCurrentInfo(uid, 1);
        // Created before loadMedal() on the last line, which does nothing while medalEngine is
        // null.
        medalEngine = new MedalDataEngine(context);
        avatarEngine = new AvatarEngine(this);
        setMainDC(profileDC);
        // Wraps this page's uid in a LongValue, the same type that onUserForbidden receives.
        ReferenceUtil.release(new LongValue(uid));
        this.loadMedal();
    }

    /**
     * 打开同一用户的新资料页时，关闭栈中较早打开的页面
     *
     * @param event 新打开页面的用户uid
     */
    public void onUserForbidden(LongValue event) {
        // Ignores a missing event, a uid of 0, and an empty activity stack.
        if (null != event && event.getValue() != 0 && CollectionUtils.isNotEmpty(AppConfig.activityStack)) {
            List list = AppConfig.activityStack;
            // The topmost activity is the newest page, so that page never closes itself; only
            // older pages below it can finish.
            if (list.get(list.size() - 1) == getContext()) {
                return;
            }
            // Example: with two pages for uid 5 on the stack and an event for uid 5, the top page
            // returns above and the lower page finishes, unless it was opened with from = 3.
            if (uid == event.getValue() && pageFrom != 3) {
                getContext().finish();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 10015:
                dismissLoading();
                ProfileModel profile = (ProfileModel) msg.obj;
                profileDC.updateProfile(profile);
                // A follow type of 3 adds the uid to the hidden list once; the isUserInHiddenList
                // check keeps a repeated load from appending it again.
                if (profile.getFollowType() == 3 && !UserSession.isUserInHiddenList(profile.getUidLong())) {
                    //将原有的隐藏用户列表与该uid组合再持久化到本地
                    UserSession.hiddenUserIds = UserSession.getHiddenUserIds() + "," + profile.getUidLong() + ",";
                    new UserInfoRepository(getContext()).getFriendsUids(null, null);
                }
                //是否显示贡献榜数据
                if (AuditSwitchConstant.INSTANCE.canShowContribution() && (profile.isShowContribution() || uid == UserSession.getUserId())) {
                    // Contribution ranks load only when the audit switch allows it, and then
                    // either when the profile opts in or when the page shows the viewer's own
                    // profile.
                    actionPresenter.loadContributionRank(uid == 0L ? UserSession.getUserId() : uid, true);
                }
                break;
            case 10014:
                showloading();
                // Reload request: shows loading first, and the result returns as 10015.
                actionPresenter.loadProfile(uid == 0L ? UserSession.getUserId() : uid);
                break;
            case 10038:
                dismissLoading();
                // Only the not-exist result code changes the view; every other failure just clears
                // the loading state.
                if (msg.obj instanceof ProfileModel && ((ProfileModel) msg.obj).getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    profileDC.showPublishIcon();
                }
                break;
            case 13002:
                profileDC.updateContributionRank((RankingResponseModel) msg.obj);
                break;
            case 1036:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.live_forbiden_success);
                break;
            case 1037:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.live_forbiden_failure);
                break;
            case 1039:
                dismissLoading();
                // Any exception from showing the mute result is printed and swallowed so that the
                // handler keeps running.
                try {
                    if (msg.obj instanceof ResponseBaseModel) {
                        LiveRoomUtils.showShutUpResult((ResponseBaseModel) msg.obj, this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;

            case 10019:
                showloading();
                // Follow request; the target uid comes in msg.obj, and the outcome comes back as
                // 10020 or 10021.
                actionPresenter.followUserWithoutMessage((Long) msg.obj, false);
                break;
            case 10020:
                dismissLoading();
                //开启通知栏提示
                new NotificationHint(getContext()).showOpenNotificationDialogIfClosed();

                // Notifies listeners that this uid's room data and follow status changed;
                // onUserInfoChanged on this same class reacts to RoomRefreshEvent by reloading.
                ReferenceUtil.release(new RoomRefreshEvent(uid));
                ReferenceUtil.release(new AttentionStatus(uid, true));
                // The follow type comes from the server result rather than a fixed value, so the
                // button shows whatever relation the server reports.
                int type = ((FollowUserModel) msg.obj).getFollowType();
                showToastShort(com.ixdevex.uplive.R.string.live_attention_success);
                profileDC.setFollowType(type);
                break;
            case 10021:
                dismissLoading();
                // A positive arg1 is used directly as a string resource id for a specific error; 0
                // or less falls back to the generic failure text.
                if (msg.arg1 > 0) {
                    showToastShort(msg.arg1);
                } else {
                    showToastShort(com.ixdevex.uplive.R.string.live_attention_failure);
                }
                break;

            case 10022:
                showloading();
                // Unfollow request; the result returns as 10023 or 10024.
                actionPresenter.unFollow((Long) msg.obj);
                break;
            case 10023:
                dismissLoading();

                ReferenceUtil.release(new RoomRefreshEvent(uid));
                ReferenceUtil.release(new AttentionStatus(uid, false));
                showToastShort(com.ixdevex.uplive.R.string.live_remove_attention_success);
                profileDC.cancelFollow();
                break;
            case 10024:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.live_remove_attention_failure);
                break;

            case 10026:
                showloading();
                // Report request; the result returns as 10027 or 10028.
                actionPresenter.reportUser((Long) msg.obj);
                break;
            case 10027:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.profile_report_success);
                break;
            case 10028:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.profile_report_failure);
                break;

            case 10031:
                showloading();
                // Block request; the result returns as 10032 or 10033.
                actionPresenter.blockUser((Long) msg.obj);
                break;
            case 10032:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.black_add_success);
                ReferenceUtil.release(new BlackListChangedEvent());

                // Blocking also sends a not-following status and sets follow type 4; unblocking
                // (10035) resets it to 0.
                ReferenceUtil.release(new AttentionStatus(uid, false));
                profileDC.setFollowType(4);
                break;
            case 10033:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.black_add_failed);
                break;

            case 10034:
                showloading();
                // Unblock request; the result returns as 10035 or 10036.
                actionPresenter.unblockUser((Long) msg.obj, 0);
                break;
            case 10035:
                dismissLoading();
                ReferenceUtil.release(new BlackListChangedEvent());
                showToastShort(com.ixdevex.uplive.R.string.black_remove_success);
                profileDC.setFollowType(0);
                break;
            case 10036:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.black_remove_failed);
                break;

            case 10042:
                showloading();
                // Mute request; 10043 means the user is already listed, 10044 means the limit is
                // reached, and 10045 opens the gaming hint dialog.
                actionPresenter.muteUser((Long) msg.obj);
                break;

            case 10043:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.add_block_repeat);
                break;

            case 10044:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.add_block_overlimit);
                break;

            case 10045:
                dismissLoading();
                profileDC.showGamingHintDialog();
                break;

        /*
         * 守护相关
         */
            case 19001:
                extraPresenter.mallConfigrationGuardian(uid);
                break;

            case 19002:
                profileDC.setGuardianList((GuardConfigResponse) msg.obj);
                break;

            case 19004:
                showloading();
                // msg.obj carries the guardian option as an Integer and arg1 carries a count or
                // choice; the receiver is this page's uid, with a 0 room id.
                extraPresenter.mallSendGuardian(uid, 0L, (Integer) msg.obj, 1, msg.arg1);
                break;

            case 19005:
                profileDC.guardianBuyResponse((GuardSendResponse) msg.obj);
                break;

        /*
         * 好友相关
         */
            case 51007:
                // 51007 and 51009 load the list with the flag false and true respectively, and
                // both reset the dialog's paging.
                friendListEngine.getFriendList(false);
                profileDC.getTabHolder().getFriendListDialog().resetPage();
                break;
            case 51008:
                profileDC.getTabHolder().getFriendListDialog().setRefresh(true);
                // msg.obj is the Integer passed to refreshFriendList; the dialog is marked
                // refreshing first so that 51001, 51002 or 51003 can clear it.
                friendListEngine.refreshFriendList((Integer) msg.obj);
                break;
            case 51009:
                friendListEngine.getFriendList(true);
                profileDC.getTabHolder().getFriendListDialog().resetPage();
                break;
            case 51001:
                dismissLoading();
                profileDC.getTabHolder().getFriendListDialog().setRefresh(false);
                // 51001 and 51003 differ only in the second setData flag, false here and true in
                // 51003.
                profileDC.getTabHolder().getFriendListDialog().setData((List<UserInfo>) msg.obj, false);
                break;
            case 51003:
                dismissLoading();
                profileDC.getTabHolder().getFriendListDialog().setRefresh(false);
                profileDC.getTabHolder().getFriendListDialog().setData((List<UserInfo>) msg.obj, true);
                break;
            case 51002:
                profileDC.getTabHolder().getFriendListDialog().setRefresh(false);
                // After this load, the engine is asked for the mutual-follow list instead.
                friendListEngine.getFollowMutualConcernList();
                break;
            case 51004:
                profileDC.getTabHolder().getFriendListDialog().setSize(msg.arg1);
                break;
            case 51005:
                profileDC.getTabHolder().getFriendListDialog().refresh((UserInfo) msg.obj);
                break;
            case 51010:
                profileDC.getTabHolder().shareScreenToFriend((LiveShareResponse) msg.obj);
                break;
            case 51011:
                profileDC.getTabHolder().getFriendListDialog().dismiss();
                break;

        /*
         * 送礼相关
         */
            case 1013:
                // Ignored unless msg.obj is a LiveGiftRequest with a non-null mall request.
                if (msg.obj instanceof LiveGiftRequest) {
                    LiveGiftRequest request = (LiveGiftRequest) msg.obj;
                    MallGiftSend.Request mallRequest = request.getMallRequest();
                    if (mallRequest != null) {
                        giftRecordsEngine.getGiftMall(mallRequest);
                    }
                }
                break;
            case 100001:
                //个人中心---加载当前礼物信息
                giftRecordsEngine.getGiftCurrentInfo(uid, 1);
                break;
            case 100002:
                //个人中心---获取当前礼物信息成功
                profileDC.updateGiftMallEntry((GiftCurrentModel) msg.obj);
                break;
            case 100003:
                //个人中心---礼物详情---根据当前礼物id加载数据
                this.giftCurrent = (GiftCurrentInfoModel) msg.obj;
                // Mode 0 sends for giftCurrent; 100014 uses mode 1 for the same kind of item and
                // 100016 uses mode 2 with a gift record.
                giftRecordsEngine.getGiftMall(uid, giftCurrent.getGifId(), 0);
                break;
            case 100004:
                //个人中心---赠送礼物成功
                if (msg.obj != null && giftCurrent != null) {
                    // arg1 of 0 passes true to the light animation, and any other value passes
                    // false.
                    if (msg.arg1 == 0) {
                        profileDC.giftLightAnimShow((GiftBuyResponse) msg.obj, giftCurrent, true, null);
                    } else {
                        profileDC.giftLightAnimShow((GiftBuyResponse) msg.obj, giftCurrent, false, null);
                    }
                }
                break;
            case 100005:
                //个人中心---礼物详情---加载礼物所属用户信息
                this.giftCurrent = (GiftCurrentInfoModel) msg.obj;
                // Stores the item first so that 100006 can pair it with the owner's brief info
                // when it arrives.
                giftRecordsEngine.getUserBriefInfo(giftCurrent.getUid(), true);
                break;
            case 100006:
                //个人中心---用户简要信息加载完成后显示礼物详情
                if (null != this.giftCurrent && null != msg.obj) {
                    profileDC.giftSeasonDetailDialog(giftCurrent, (UserBriefInfoGet.UserBriefInfo) msg.obj);
                }
                break;
            case 100007:
                profileDC.giftSeasonAdapterChange((Long) msg.obj);
                break;
            case 100008:
                if (msg.obj != null) {
                    // Opens the detail dialog directly with no owner info.
                    profileDC.giftSeasonDetailDialog((GiftCurrentInfoModel) msg.obj, null);
                }
                break;
            case 100009:
                //个人中心---获取全部礼物列表
                giftRecordsEngine.getGiftALlList();
                break;
            case 100010:
                //个人中心---获取全部礼物列表成功
                profileDC.onGiftAllListResponse((GiftListResponse) msg.obj);
                break;
            case 100011:
                if (msg.obj != null) {
                    profileDC.updateAdapter((Boolean) msg.obj);
                }
                break;
            case 100012:
                if (msg.obj != null) {
                    this.giftRecord = (GiftRecordModel) msg.obj;
                    if (null != giftRecord) {
                        // Records with a uid of 0 or less have no user to look up, so their detail
                        // opens at once with null user info.
                        if (giftRecord.getUid() > 0) {
                            //先加载用户简要信息
                            giftRecordsEngine.getUserBriefInfo(giftRecord.getUid(), false);
                        } else {
                            //uid<=0，直接显示记录详情
                            profileDC.giftRecordDetailDialog(giftRecord, null);
                        }
                    }
                }
                break;
            case 100013:
                // Pairs the record stored by 100012 with the brief info that was loaded for it.
                if (null != this.giftRecord && null != msg.obj) {
                    profileDC.giftRecordDetailDialog(this.giftRecord, (UserBriefInfoGet.UserBriefInfo) msg.obj);
                }
                break;
            case 100014:
                if (msg.obj != null) {
                    this.giftCurrent = (GiftCurrentInfoModel) msg.obj;
                    giftRecordsEngine.getGiftMall(uid, giftCurrent.getGifId(), 1);
                }
                break;
            case 100015:
                if (msg.obj != null) {
                    profileDC.giftSeasonGivingAdapterChange((Long) msg.obj);
                }
                break;
            case 100016:
                if (msg.obj != null) {
                    this.giftRecord = (GiftRecordModel) msg.obj;
                    giftRecordsEngine.getGiftMall(uid, giftRecord.getGifId(), 2);
                }
                break;
            case 100017:
                if (msg.obj != null && giftRecord != null) {
                    // Uses the record stored by 100016 and passes no current-gift item.
                    profileDC.giftLightAnimShow((GiftBuyResponse) msg.obj, null, false, giftRecord);
                }
                break;
            case 1000:
                profileDC.updateFansGroup((FansApiGroupMemberList.Response) msg.obj);
                break;
            case 10057:
                // Loads extra profile data, which comes back as 10058.
                actionPresenter.loadAddedProfile(uid == 0L ? UserSession.getUserId() : uid);
                break;
            case 10058:
                AddedProfileGet.Response response = (AddedProfileGet.Response) msg.obj;
                if (response != null) {
                    // Only the farm game level is taken from the extra profile response.
                    profileDC.setManorLevel(response.getFarmGameLevel());
                }
                break;
            case 10053:
                // Shows the result of the mount garage load the constructor starts.
                profileDC.updateFerrari((MallUserMountGarageList.Response) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * 同一用户的刷新事件，重新加载用户信息
     *
     * @param event 需要刷新的用户
     */
    public void onUserInfoChanged(RoomRefreshEvent event) {
        // Refresh events for other users are ignored.
        if (event.getUid() != uid) {
            return;
        }
        showloading();
        actionPresenter.loadProfile(uid == 0L ? UserSession.getUserId() : uid);
    }


    public final void init() {
        // context is the hosting activity; its launch intent decides which user this page shows.
        Intent intent = context.getIntent();
        try {
            // A deep link payload takes precedence over intent extras.
            JsonObject jsonObject = AppDeviceUtils.getJsonFromDeepLink(intent);
            if (jsonObject == null) {
                // Without a uid extra the page shows the session user, i.e. the viewer's own
                // profile.
                uid = intent.getLongExtra("uid", UserSession.getUserId());
                avatarUrl = intent.getStringExtra("avatar");
            } else {
                // A link without a "uid" key also falls back to the session user; avatarUrl stays
                // null on this path.
                uid = jsonObject.has("uid") && jsonObject.get("uid") != null ? jsonObject.get("uid").getAsLong() : UserSession.getUserId();
            }
            // Read after uid, so if an exception is thrown earlier, pageFrom keeps its default of
            // -1.
            pageFrom = intent.getIntExtra("from", -1);
            FunctionDuration.Companion.setPageFrom(intent, pageFrom);
        } catch (Exception e) {
            // Any failure while parsing falls back to the plain uid extra.
            uid = intent.getLongExtra("uid", UserSession.getUserId());
        }
    }

    public final void loadMedal() {
        // Medals are requested only for a positive uid; for 0 the request is skipped and no medals
        // are shown.
        if (medalEngine != null && uid > 0) {
            medalEngine.getMedalApiShow(uid, new ResponseCallbacks.SuccessListener<MedalApiShow.Response>() {
                // Checks for null again because the method runs later on the main thread, after
                // the page may have changed.
                private void showMedals(MedalApiShow.Response response) {
                    if (profileDC != null && response != null) {
                        profileDC.updateMedals(response.getMedalShowInfoList());
                    }
                }

                @Override
                public void onResponse(MedalApiShow.Response response) {
                    if (response != null) {
                        // The medal list is handed to the main thread rather than bound inside the
                        // network callback. A null response is ignored.
                        TaskExecutor.getInstance().runOnMainThread(() -> showMedals(response));
                    }
                }
            }, error -> {
            });
        }
    }

    public void reloadGiftInfo() {
        // Same request as message 100001, but guarded against a missing engine or a non-positive
        // uid.
        if (giftRecordsEngine != null && uid > 0) {
            giftRecordsEngine.getGiftCurrentInfo(uid, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume lastLoadedUid is -1 and the session user is 42, so the
        // profile loads with no spinner; a later resume as 42 does nothing, and after switching to
        // account 43 the spinner shows and the profile reloads.
        if (lastLoadedUid != UserSession.getUserId()) {
            if (lastLoadedUid != -1) {
                showloading();
            }
            lastLoadedUid = UserSession.getUserId();
            // Keeps the relation and follow state current for whichever account is now logged in.
            actionPresenter.loadProfile(uid == 0L ? UserSession.getUserId() : uid);
        }
    }

    @Override
    public DataController getDC() {
        // Returns the same controller that the constructor registered through setMainDC.
        return profileDC;
    }

    public void stopDC() {
        // Forwards the stop signal to the profile view controller.
        profileDC.onStop();
    }

    public void onEventByMedalEditEvent(MedalEditEvent event) {
        if (event != null) {
            // Any non-null medal edit event triggers a full medal reload, using the same uid > 0
            // guard as the constructor.
            loadMedal();
        }
    }


}
