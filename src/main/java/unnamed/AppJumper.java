/*
 * Static navigation helpers that turn a caller's ids, models and flags into Intent extras or
 * Bundle entries and open the matching screen. A screen is opened either by Context.startActivity
 * with an explicit class or through Router with a router path string. Many entry points fill a
 * Bundle and end in startActivityWithBundle or startActivityWithParcelable, which do nothing when
 * the context or target class is null. Web links flow from openH5Url into openH5Link, which first
 * checks whether the link names a native game and opens the game page instead. Profile jumps
 * compare the uid with APIConfigs.getMysteryUid() and show MysteryUserDialog in place of the
 * profile. Shared state lives outside the class: UserConfigs.inviteUrl, UserSession.familyInfo,
 * FeedCache.feedList and AppConfig.activityStack, and the last two are also cleared here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixdevex.router.Router;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.create.FamilyCreateActivity;
import com.ixdevex.uplive.family.event.CloseRedundantFamilyPageEvent;
import com.ixdevex.uplive.family.list.FamilyListActivity;
import com.ixdevex.uplive.family.list.FamilyMembersActivity;
import com.ixdevex.uplive.family.mine.FamilyMineActivity;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.modify.FamilyEditActivity;
import com.ixdevex.uplive.family.modify.FamilyModifyActivity;
import com.ixdevex.uplive.family.rank.FamilyContributeDetailActivity;
import com.ixdevex.uplive.family.rank.FamilyMemberRankActivity;
import com.ixdevex.uplive.family.rank.FamilyOldRankActivity;
import com.ixdevex.uplive.family.rank.FamilyRankActivity;
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.game.ui.UnityGamePageActivity;
import com.ixdevex.uplive.live.game.utils.UnityGameUtils;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.YouthVideoModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.photo.preview.PhotoPreviewActivity;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListActivity;
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsActivity;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.UserMatchingGet;
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.statistics.RiskControlStatisticReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.IJumpListener;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.youth.YouthModeActivity;
import com.unity3d.model.UnityScenesType;

import java.util.List;

/**
 * Holds no instance state and every member is static, so any screen with a Context can call these
 * helpers. The unqualified startActivity(context, class) calls resolve to the helper inherited
 * from ActivityNavigator.
 */
public class AppJumper extends ActivityNavigator {

    /**
     * Puts one Parcelable under the given key and starts clazz. A null context or class turns the
     * call into a no-op, while a null key or value is handed to the Intent as it is.
     */
    public static void startActivityWithParcelable(Context context, Class<?> clazz, String key, Parcelable value) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            // Starting from a non-Activity context here relies on the caller's context type,
            // because no NEW_TASK flag is added, unlike openMainTab.
            context.startActivity(intent);
        }
    }

    /**
     * 跳转系统设置界面
     */
    public static void openAppSettings(final Context context) {
        // Opens the system app-details settings page for this package, where the user can change
        // the app's permissions. The context has no null check here, unlike the guarded helpers,
        // so it must be non-null.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //system setting
        // The settings action picks the app from a package-scheme URI. For a package named
        // com.example, this builds package:com.example.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Wraps the URL in a WebViewModel whose title field carries the link after
     * CommonUtils.passThrough. It then hands the model to openH5Link, so a link that names a game
     * still diverts to the native game page.
     */
    public static void openH5Url(Context context, String url) {
        WebViewModel model = new WebViewModel();
        model.setTitle(CommonUtils.passThrough(context, url));
        openH5Link(context, model);
    }

    public static void openTaskCenter(Context context) {
        // The task-centre address from APIConfigs takes the same H5 path, including the
        // native-game check.
        openH5Url(context, APIConfigs.getH5TaskCenterUrl());
    }

    /**
     * 跳转客服
     */
    public static void openCustomerService(Context context) {
        // A non-empty UserConfigs.inviteUrl wins. The customer-service page opens as a web view
        // titled with the localized string, and the early return skips the chat fallback.
        if (!TextUtils.isEmpty(UserConfigs.inviteUrl)) {
            WebViewModel model = new WebViewModel(context.getResources().getString(R.string.up_customerservice), UserConfigs.inviteUrl);
            openWebViewDirect(context, model);
            return;
        }

        // Fallback: builds a UserInfo locally for a fixed service account with uid 10005 and
        // gender and grade 0. That user is then handed to ChatActivity like any other chat peer.
        UserInfo customerService = new UserInfo();
        customerService.setAvatar("res:///2131626127");
        customerService.setUserName(context.getResources().getString(R.string.up_customerservice));
        customerService.setUid(10005L);
        customerService.setGender(0);
        customerService.setGrade(0);

        Bundle bundle = new Bundle();
        // KEY_USER_INFO is the same key that openChat and openChatGiftPop use, so ChatActivity
        // reads this built user the same way.
        bundle.putParcelable("KEY_USER_INFO", customerService);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openFamily(Context context, long familyId) {
        // Every step, including the ReferenceUtil.release call with a
        // CloseRedundantFamilyPageEvent for this id, runs inside the try. Any exception is only
        // logged, and the steps after the failing one are skipped, so the family page may not
        // open.
        try {
            ReferenceUtil.release(new CloseRedundantFamilyPageEvent(familyId));
            Bundle bundle = new Bundle();
            bundle.putLong("key", familyId);
            // The family id travels under the plain key "key" through the router path rather than
            // through an explicit activity class.
            Router.create("router://scheme.ixdevex.module/other/ui/family").addExtras(bundle).open(context);
        } catch (Exception e) {
            Logger6.log("jumpFamilyError: " + e.getMessage());
        }
    }

    public static void openFamilyList(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key", false);
        startActivityWithBundle(context, FamilyListActivity.class, bundle);
    }

    public static void openFamilyMine(Context context) {
        // An empty Bundle is passed, so the target receives no extras of its own.
        startActivityWithBundle(context, FamilyMineActivity.class, new Bundle());
    }

    /** The result of a family application's audit: the user's own family page shows it. */
    public static void openFamilyAuditResult(Context context) {
        openFamilyMine(context);
    }

    /** The family that invited the user to follow it (the invite itself is answered on that page). */
    public static void openFamilyFollower(Context context, long familyId, long inviteId) {
        openFamily(context, familyId);
    }

    /** Help with recharging: the help centre. */
    public static void openRechargeHelp(Context context) {
        openH5Url(context, APIConfigs.getHelpCenterUrl());
    }

    /**
     * A null model leaves the Bundle without "key" instead of storing a null Parcelable, so the
     * modify screen has to cope with a missing entry.
     */
    public static void openFamilyModify(Context context, FamilyModel mFamily) {
        Bundle bundle = new Bundle();
        if (mFamily != null) {
            bundle.putParcelable("key", mFamily);
        }
        startActivityWithBundle(context, FamilyModifyActivity.class, bundle);
    }

    /**
     * Same null handling as openFamilyModify, but it carries a FamilyDetailModel and targets
     * FamilyEditActivity.
     */
    public static void openFamilyEdit(Context context, FamilyDetailModel mFamily) {
        Bundle bundle = new Bundle();
        if (mFamily != null) {
            bundle.putParcelable("key", mFamily);
        }
        startActivityWithBundle(context, FamilyEditActivity.class, bundle);
    }

    /**
     * key2 and JUMP_NEXT are written on every call; only the family model is optional.
     */
    public static void openFamilyCreate(Context context, FamilyModel family, int key2, boolean jump_to_next) {
        Bundle bundle = new Bundle();
        if (family != null) {
            bundle.putParcelable("key", family);
        }
        bundle.putInt("key2", key2);
        bundle.putBoolean("JUMP_NEXT", jump_to_next);
        startActivityWithBundle(context, FamilyCreateActivity.class, bundle);
    }

    /**
     * All four values go in under the names the member-rank screen reads. A null name or country
     * string is stored as null.
     */
    public static void openFamilyMemberRank(Context context, long familyId, String familyName, String countryCode, boolean fromFamilyMine) {
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", familyId);
        bundle.putString("familyName", familyName);
        bundle.putString("countryCode", countryCode);
        bundle.putBoolean("isFromFamilyMine", fromFamilyMine);
        startActivityWithBundle(context, FamilyMemberRankActivity.class, bundle);
    }

    public static void openFamilyMemberRankDefault(Context context, long familyId, String familyName) {
        // Defaults are an empty country code and an origin other than the family-mine page.
        openFamilyMemberRank(context, familyId, familyName, "", false);
    }

    /**
     * Uses the same four keys as the other rank jumps, with familyId fixed at 0 and an empty name,
     * so only the country and the origin vary.
     */
    public static void openOldFamilyRank(Context context, String countryCode, boolean fromFamilyMine) {
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", 0);
        bundle.putString("familyName", "");
        bundle.putString("countryCode", countryCode);
        bundle.putBoolean("isFromFamilyMine", fromFamilyMine);
        startActivityWithBundle(context, FamilyOldRankActivity.class, bundle);
    }
    /**
     * Same bundle layout as openFamilyMemberRank, aimed at FamilyRankActivity instead.
     */
    public static void openFamilyRank(Context context, long familyId, String familyName, String countryCode, boolean fromFamilyMine) {
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", familyId);
        bundle.putString("familyName", familyName);
        bundle.putString("countryCode", countryCode);
        bundle.putBoolean("isFromFamilyMine", fromFamilyMine);
        startActivityWithBundle(context, FamilyRankActivity.class, bundle);
    }

    public static void openFamilyMembers(Context context, FamilyModel familyModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("family", familyModel);
        startActivityWithBundle(context, FamilyMembersActivity.class, bundle);
    }

    /**
     * Same target and "family" key as openFamilyMembers. The extra isJumpApplyList set to true is
     * the only difference between the two jumps.
     */
    public static void openFamilyApplyList(Context context, FamilyModel familyModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("family", familyModel);
        bundle.putBoolean("isJumpApplyList", true);
        startActivityWithBundle(context, FamilyMembersActivity.class, bundle);
    }

    /**
     * 跳转钻石列表tab
     */
    public static void openDiamondListTab(Context context) {
        Bundle bundle = new Bundle();
        // Requests tab index 2 of the diamond list, while openDiamondListDefault may request tab
        // 1.
        bundle.putInt("tab", 2);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    public static void openFansRankList(Context context, long mUid) {
        // The rank list is described by one RankTypeModel passed as a Parcelable under
        // rankTypeModel. Its name is the RankType constant's toString(), and its id carries the
        // user whose fans are ranked.
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setName(RankListManager.RankType.FANS.toString());
        rankTypeModel.setEnabled(false);
        rankTypeModel.setId(mUid);
        rankTypeModel.setHot(false);
        startActivityWithParcelable(context, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * 启动月榜
     */
    public static void openAnchorMonthRankDefault(Activity activity, long mUid) {
        // Defaults fromLive to true, which picks ContributionActivity rather than
        // RankListActivity.
        openAnchorMonthRank(activity, mUid, true);
    }

    /**
     * fromLive both chooses the target screen and sets the model's hot flag. A call with true gets
     * ContributionActivity with hot true; a call with false gets RankListActivity with hot false.
     * The image-URL field is filled with the same rank-type name as the name field.
     */
    public static void openAnchorMonthRank(Activity activity, long mUid, boolean fromLive) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        RankListManager.RankType rankType = RankListManager.RankType.ANCHOR_MONTH;
        rankTypeModel.setName(rankType.toString());
        rankTypeModel.setImageUrl(rankType.toString());
        rankTypeModel.setEnabled(false);
        rankTypeModel.setHot(fromLive);
        rankTypeModel.setId(mUid);
        startActivityWithParcelable(activity, fromLive ? ContributionActivity.class : RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    public static void openContributionRank(Activity activity, long mUid) {
        // Needs an Activity rather than a plain Context because of the transition call below. The
        // hot flag is set to true, and no null check guards the activity.
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setName(RankListManager.RankType.CONTRIBUTION.toString());
        rankTypeModel.setEnabled(false);
        rankTypeModel.setId(mUid);
        rankTypeModel.setHot(true);
        Intent intent = new Intent(activity, ContributionActivity.class);
        intent.putExtra("rankTypeModel", rankTypeModel);
        activity.startActivity(intent);
        // overridePendingTransition applies only to the transition of the start call just before
        // it, so it must stay directly after startActivity to play the open animation.
        activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
    }

    public static void openPkRank(Activity activity) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setName(RankListManager.RankType.PK.toString());
        rankTypeModel.setEnabled(false);
        rankTypeModel.setHot(false);
        startActivityWithParcelable(activity, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * Identical to openPkRank except that the caller's type is stored as the model's priority.
     * Neither PK jump sets an id.
     */
    public static void openPkRankWithType(Activity activity, int type) {
        RankTypeModel rankTypeModel = new RankTypeModel();
        rankTypeModel.setName(RankListManager.RankType.PK.toString());
        rankTypeModel.setEnabled(false);
        rankTypeModel.setHot(false);
        rankTypeModel.setPriority(type);
        startActivityWithParcelable(activity, RankListActivity.class, "rankTypeModel", rankTypeModel);
    }

    /**
     * 平台权限认证
     */
    public static void openAuthSetting(Context context) {
        // needAutoBack true is the only extra sent with the authentication-settings router path.
        Bundle bundle = new Bundle();
        bundle.putBoolean("needAutoBack", true);
        Router.create("router://scheme.ixdevex.module/authentication/setting").addExtras(bundle).open(context);
    }

    /**
     * 跳转礼物记录
     */
    public static void openGiftRecords(Context context, boolean animate, long goddess, long userId, long gid, String uavatar, String userName, int grade, boolean first) {
        // goddess is stored as im_gift_uid, while userId is stored separately under userId.
        // uavatar is written twice, under im_gift_uavatar and userIcon, so the avatar can be read
        // under either key.
        Intent dialog = new Intent(context, GiftRecordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("im_gift_play", animate);
        bundle.putLong("im_gift_uid", goddess);
        bundle.putLong("im_gift_giftid", gid);
        bundle.putString("im_gift_uavatar", uavatar);
        bundle.putInt("im_gift_grade", grade);
        bundle.putBoolean("im_gift_first", first);
        bundle.putString("userIcon", uavatar);
        bundle.putString("userName", userName);
        bundle.putLong("userId", userId);
        dialog.putExtras(bundle);
        context.startActivity(dialog);
    }

    /**
     * key3 becomes the pos extra. The country code is added only when UserSession.familyInfo is
     * set, so a user without family info opens the page with no countryCode.
     */
    public static void openFamilyRankAndMinePos(Context context, int key3) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", key3);
        if(UserSession.familyInfo !=null){
            bundle.putString("countryCode", UserSession.familyInfo.getFamilyCountryCode());
        }
        startActivityWithBundle(context, FamilyRankAndMineActivity.class, bundle);
    }

    public static void openFamilyRankAndMine(Context context) {
        Bundle bundle = new Bundle();
        // Reads UserSession.familyInfo once into a local, so the null check and the getter call
        // see the same object.
        ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo = UserSession.familyInfo;
        if (familyInfo != null) {
            bundle.putString("countryCode", familyInfo.getFamilyCountryCode());
        }
        startActivityWithBundle(context, FamilyRankAndMineActivity.class, bundle);
    }


    /**
     * Uses the keys family_id, rank_type and rank_cycle, which are distinct from the
     * familyId-style keys of the rank jumps above.
     */
    public static void openFamilyContributeDetail(Context context, long key, int key2, int key3) {
        Intent intent = new Intent(context, FamilyContributeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("family_id", key);
        bundle.putInt("rank_type", key2);
        bundle.putInt("rank_cycle", key3);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openFamilyContributeDetailSimple(Context context, long key, long rankType) {
        // Requests rank type 0 and cycle 0.
        openFamilyContributeDetail(context, key, 0, 0);
    }


    /**
     * 跳转聊天页面
     */
    public static void openChatWithUser(Context context, long uid) {
        // Only the uid goes in, under userId, so ChatActivity receives no UserInfo model here.
        // openChat, by contrast, passes a full model under KEY_USER_INFO.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", uid);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openUnityGame(Context context, UnityScenesType type, String callFrom, long farmUid) {
        // A null context makes this a no-op. openUnityGameDefault reaches this method with farm
        // owner 0, and openUrlOrManor passes the owner it parsed.
        if (context != null) {
            Intent intent = new Intent(context, UnityGamePageActivity.class);
            intent.putExtra("scenesType", type);
            intent.putExtra("farmOwnerId", farmUid);
            intent.putExtra("callFrom", callFrom);
            context.startActivity(intent);
        }
    }


    /**
     * 打开视频详情
     */
    public static void openVideoDetail(Context context, FeedInfoModel feedinfo, boolean isList) {

        // With isList set, a non-empty shared FeedCache.feedList is cleared before the detail
        // opens. With isList false, the cache is left as it is. Only the single FeedInfoModel is
        // passed to the screen.
        if (isList && CommonUtils.isListNotEmpty(FeedCache.feedList)) {
            FeedCache.feedList.clear();
        }

        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("feedinfo", feedinfo);
        context.startActivity(intent);
    }

    /**
     * 跳转群聊页面
     */
    public static void openGroupChat(Context context, GroupInfo groupInfo) {
        // Group and private chats share ChatActivity; the two jumps differ only by the key,
        // KEY_GROUP_INFO here versus KEY_USER_INFO.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    /**
     * 跳转私聊页面
     */
    public static void openChat(Context context, UserInfo user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", user);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openFeedList(Context context, FeedConfig feedConfig) {
        // A null context is ignored, and feedConfig is passed under "config" as it is.
        if (context != null) {
            Intent intent = new Intent(context, FeedListActivity.class);
            intent.putExtra("config", feedConfig);
            context.startActivity(intent);
        }
    }

    public static void openFeedPublish(Context context, FeedContentModel model) {
        // Goes through startActivityWithParcelable, so a null context leaves the call without
        // effect.
        startActivityWithParcelable(context, FeedPublishActivity.class, "feedPublish", model);
    }

    /**
     * A null activity or model skips the jump. The listener's processExtra runs after content and
     * showType are set, so it can read or overwrite them before the start.
     */
    public static void openFeedMediaWithListener(Activity context, FeedContentModel model, int showType, IJumpListener listener) {
        if (context != null && model != null) {
            Intent intent = new Intent(context, FeedMediaActivity.class);
            intent.putExtra("content", model);
            intent.putExtra("showType", showType);
            if (listener != null) {
                listener.processExtra(intent);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Same as openFeedMediaWithListener without the listener hook.
     */
    public static void openFeedMedia(Activity context, FeedContentModel model, int showType) {
        if (context != null && model != null) {
            Intent intent = new Intent(context, FeedMediaActivity.class);
            intent.putExtra("content", model);
            intent.putExtra("showType", showType);
            context.startActivity(intent);
        }
    }

    /**
     * 充值钻石页面 统计支付来源
     */
    public static void openDiamondListWithBundle(Context context, int payFromId, Bundle bundle) {
        // A null bundle is replaced by a fresh one, but a caller's bundle is written into
        // directly. Any pay_from_id it held is overwritten by payFromId, and it gains pay_from_1
        // set to 1.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("pay_from_id", payFromId);
        bundle.putInt("pay_from_1", 1);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * 充值钻石页面 统计支付来源
     */
    public static void openDiamondListWithPayFrom(Context context, String event, int payFromId, Bundle bundle) {
        // The event is passed to saveEvent first, with no emptiness check, unlike
        // openDiamondListStat and openDiamondRouter. The rest matches openDiamondListWithBundle.
        ClientStatisticsReporter.saveEvent(event);
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("pay_from_id", payFromId);
        bundle.putInt("pay_from_1", 1);
        startActivityWithBundle(context, DiamondListActivity.class, bundle);
    }

    /**
     * 充值钻石页面 统计事件
     */
    public static void openDiamondListStat(Context context, String event) {
        // Empty or null events are not recorded. The page then opens with no extras through the
        // inherited ActivityNavigator.startActivity.
        if (!TextUtils.isEmpty(event)) ClientStatisticsReporter.saveEvent(event);
        ActivityNavigator.startActivity(context, DiamondListActivity.class);
    }

    /**
     * 充值钻石页面
     */
    public static void openDiamondListDefault(Context context) {
        // DebugConfig2.isDiamondTabEnabled() decides whether tab 1 is requested. Otherwise the
        // page opens with no tab extra at all.
        if (DebugConfig2.isDiamondTabEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab", 1);
            startActivityWithBundle(context, DiamondListActivity.class, bundle);
        } else {
            ActivityNavigator.startActivity(context, DiamondListActivity.class);
        }
    }

    /**
     * Uses the same pay_from_id and pay_from_1 keys as the direct diamond jumps, but opens through
     * the router path, so Router resolves the target instead of a class reference.
     */
    public static void openDiamondRouter(Context context, String event, int payFromId) {
        if (!TextUtils.isEmpty(event)) ClientStatisticsReporter.saveEvent(event);
        Bundle bundle = new Bundle();
        bundle.putInt("pay_from_id", payFromId);
        bundle.putInt("pay_from_1", 1);
        Router.create("router://scheme.ixdevex.module/other/ui/diamond").addExtras(bundle).open(context);
    }

    public static void openProfileAutoRoom(Context context, long uid) {
        // from and tab are fixed at 0, and autoRoom true is the extra that the profile screen
        // reads for this jump.
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("from", 0);
        intent.putExtra("tab", 0);
        //设置自动进入直播间
        intent.putExtra("autoRoom", true);
        context.startActivity(intent);
    }

    /**
     * The model's source type is copied into the from extra. The extras class loader is set to
     * WebViewModel's so that the Parcelable in the bundle can be unmarshalled on the receiving
     * side.
     */
    public static void openWebView(Context context, WebViewModel model, boolean jumpFromLive) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        if (context != null) {
            Intent intent = new Intent(context, ComWebViewActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("from", model.getSourceType());
            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            context.startActivity(intent);
        }
    }

    public static void openWebViewWithFrom(Context context, WebViewModel model, int jumpFrom) {
        // Delegates entirely to LiveJumpHelper.openH5ForLiveStart.
        LiveJumpHelper.openH5ForLiveStart(context, model, jumpFrom);
    }

    /**
     * Unlike openWebView, the from extra is forced to 1 when the caller is the login, splash or
     * mobile-registration screen; anywhere else it is the model's source type. For example, a
     * model with source type 3 opened from SplashActivity still arrives with from = 1.
     */
    public static void openWebViewDirect(Context context, WebViewModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        if (context != null) {
            Intent intent = new Intent(context, ComWebViewActivity.class);
            intent.putExtras(bundle);
            if (context instanceof LoginActivity || context instanceof SplashActivity || context instanceof RegisterMobileActivity) {
                intent.putExtra("from", 1);
            } else {
                intent.putExtra("from", model.getSourceType());
            }
            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            context.startActivity(intent);
        }
    }

    /**
     * title carries the link, as in openH5Url, and source type 1 is set before the model reaches
     * openH5Link.
     */
    public static void openH5UrlWithType(Context context, String title, boolean isFromLive) {
        WebViewModel model = new WebViewModel();
        model.setTitle(CommonUtils.passThrough(context, title));
        model.setSourceType(1);
        openH5Link(context, model);
    }

    /**
     * Central web entry point. The link held in the model's title is checked for a native game
     * first, then passed through CommonUtils.passThrough and opened on the router's common web
     * path.
     */
    public static void openH5Link(Context context, WebViewModel model) {
        // 链接指向原生游戏时直接打开游戏页
        int gameId = UnityGameUtils.checkUrlParams(model.getTitle());
        // checkUrlParams returns -1 when the link names no game. A game id whose scenes type
        // cannot be found does not stop the jump; control falls through to the web view.
        if (gameId != -1) {
            Logger6.log("jumpH5 load Native gameId = " + gameId);
            UnityScenesType scenesType = UnityGameUtils.findUnityScenesTypeByGameId(gameId);
            if (scenesType != null) {
                // The game opens with farm owner 0, and the early return keeps the web page from
                // opening as well.
                openUnityGameDefault(context, scenesType, "H5 链接");
                return;
            }
        }

        // The title is passed through CommonUtils.passThrough here, because models can reach this
        // public method without going through openH5Url.
        model.setTitle(CommonUtils.passThrough(context, model.getTitle()));

        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        // A null context skips the web jump entirely.
        if (context != null) {
            Intent intent = new Intent(context, ComWebViewActivity.class);
            intent.putExtras(bundle);
            // The from value goes into the bundle that Router receives below. It is 1 for the
            // login, splash and mobile-registration screens and the model's source type elsewhere.
            if (context instanceof LoginActivity || context instanceof SplashActivity || context instanceof RegisterMobileActivity) {
                bundle.putInt("from", 1);
            } else {
                bundle.putInt("from", model.getSourceType());
            }
            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            // The risk-control report fires only when the DebugConfig2 switch is on and
            // UserConfigs recognizes the link as a fission URL. It is sent before the page opens.
            if (DebugConfig2.isRiskControlEnabled()) {
                if (UserConfigs.isFissionUrl(model.getTitle())) {
                    RiskControlStatisticReporter.INSTANCE.reportStatisticsByEventId("pos-latitude");
                }
            }
            Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(context);
        }
    }

    public static void openUrlOrManor(Context context, String webUrl) {
        // A link that names any native game opens the farm scene, with the farm owner read from
        // its farmOwnerId parameter. For example, farmOwnerId=123 gives uid 123. A missing value,
        // or a non-numeric one such as 12ab, leaves uid at 0, and the parse failure is logged.
        if (UnityGameUtils.checkUrlParams(webUrl) != -1) {
            String params = UnityGameUtils.findUrlParam(webUrl, "farmOwnerId");
            long uid = 0;
            if (params != null) {
                try {
                    uid = Long.parseLong(params);
                } catch (Exception e) {
                    Logger6.log("jumpToUpManor , " + e.getMessage());
                }
            }
            openUnityGame(context, UnityScenesType.TYPE_GAME_FARM, "跳转到庄园游戏", uid);
        } else {
            // Other links open the common web page through the router with handleBack set on the
            // model. The title again carries the link after passThrough.
            Intent intent = new Intent(context, ComWebViewActivity.class);
            Bundle extras = new Bundle();
            WebViewModel model = new WebViewModel();
            Logger6.log("webUrl=" + webUrl);
            model.setHandleBack(true);
            model.setTitle(CommonUtils.passThrough(context, webUrl));
            extras.putParcelable("webView", model);
            intent.putExtras(extras);
            Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(extras).open(context);
        }
    }

    public static void openUnityGameDefault(Context context, UnityScenesType scenesType, String playGameNewTip) {
        // Passes farm owner 0 and uses the given text as the callFrom extra.
        openUnityGame(context, scenesType, playGameNewTip, 0L);
    }


    /**
     * startTaskId is stored through setStartTime. The page opens through the router without the
     * native-game check that openH5Link applies.
     */
    public static void openWebViewWithId(Context context, String title, long startTaskId) {
        WebViewModel model = new WebViewModel();
        model.setTitle(CommonUtils.passThrough(context, title));
        model.setStartTime(startTaskId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(context);
    }

    /**
     * Same chat jump as openChat, plus gift_pop_show set to true.
     */
    public static void openChatGiftPop(Context context, UserInfo user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", user);
        bundle.putBoolean("gift_pop_show", true);
        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    public static void openBrowser(Context context, String url) {
        // Hands the URL to whatever app handles ACTION_VIEW. With no such app, startActivity
        // throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public static void openProfile(Context context, long uid, int from, int tab) {
        // The whole jump sits in a try. A failure while building the dialog or starting
        // ProfileActivity is logged and sent to CrashReport instead of reaching the caller.
        try {
            // The mystery uid never opens a profile; a MysteryUserDialog constructed with argument
            // 1 is shown instead.
            if (uid == APIConfigs.getMysteryUid()) {
                MysteryUserDialog mysteryUserDialog = new MysteryUserDialog(context, 1);
                mysteryUserDialog.show();
            } else {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("from", from);
                intent.putExtra("tab", tab);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logger6.log(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 跳转私聊页面，附带匹配结果
     */
    public static void openChatMatch(Context context, UserInfo user, UserMatchingGet.UserInfo matchingResult) {
        // The matching result is stored with putSerializable under KEY_HAYA_MATCH_RESULT alongside
        // KEY_USER_INFO, so UserMatchingGet.UserInfo must be Serializable for this to compile.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", user);
        bundle.putSerializable("KEY_HAYA_MATCH_RESULT", matchingResult);

        startActivityWithBundle(context, ChatActivity.class, bundle);
    }

    /**
     * 个人主页
     */
    public static void openUserRouterDefault(Context context, long uid, int from, int tab) {
        // Fills in an empty avatar string.
        openUserRouter(context, uid, from, tab, "");
    }

    public static void openProfileWithAvatar(Context context, long uid, String avatar) {
        // Uses the same mystery-uid check as openProfile, but exceptions here propagate to the
        // caller, and the only extras are uid and avatar.
        if (uid == APIConfigs.getMysteryUid()) {
            MysteryUserDialog mysteryUserDialog = new MysteryUserDialog(context, 1);
            mysteryUserDialog.show();
        } else {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("avatar", avatar);
            context.startActivity(intent);
        }
    }

    public static void openProfileDefault(Context context, long uid) {
        // Resolves to openProfileFrom with from 0, which in turn calls openProfile with tab 0.
        openProfileFrom(context, uid, 0);
    }

    public static void openProfileFrom(Context context, long uid, int from) {
        openProfile(context, uid, from, 0);
    }

    public static void openUserRouter(Context context, long uid, int from, int tab, String avatar) {
        // Router-based counterpart of openProfile, with the same mystery-uid check and the same
        // error reporting. Here the bundle goes to the user router path instead of an explicit
        // ProfileActivity Intent.
        try {
            if (uid == APIConfigs.getMysteryUid()) {
                MysteryUserDialog mysteryUserDialog = new MysteryUserDialog(context, 1);
                mysteryUserDialog.show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", uid);
                bundle.putInt("from", from);
                bundle.putInt("tab", tab);
                bundle.putString("avatar", avatar);
                Router.create("router://scheme.ixdevex.module/user").addExtras(bundle).open(context);
            }
        } catch (Exception e) {
            Logger6.log(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    public static void openMyFansGroups(Context context) {
        // Sets isMyGroup true on the fans-group list.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyGroup", true);
        startActivityWithBundle(context, FansGroupListActivity.class, bundle);
    }

    public static void openFansGroupListDefault(Context context) {
        // groupId 0 builds the intent without the renew extras.
        Intent intent = buildFansGroupIntent(context, 0);
        context.startActivity(intent);
    }

    public static void openFansGroupListForGroup(Context context, long groupId) {
        Intent intent = buildFansGroupIntent(context, groupId);
        context.startActivity(intent);
    }

    /**
     * Returns the Intent without starting it. The renew extras appear only for a positive groupId:
     * 55 adds showReNew true and showReNewGid 55, while 0 or -1 leaves the bundle empty.
     */
    public static Intent buildFansGroupIntent(Context context, long groupId) {
        Intent intent = new Intent(context, FansGroupListActivity.class);
        Bundle bundle = new Bundle();
        if (groupId > 0) {
            bundle.putBoolean("showReNew", true);
            bundle.putLong("showReNewGid", groupId);
        }
        intent.putExtras(bundle);
        return intent;
    }

    public static String buildProfileUri(long uid) {
        // Builds the app's own profile deep link with the uid inside a JSON query value. For
        // example, uid 42 makes the string end in json={"uid":42}.
        return "uplivecn://gowindow/profile?json={\"uid\":" + uid + "}";
    }

    /**
     * Like startActivityWithParcelable, but the listener may add or change extras after the key is
     * set and before the start.
     */
    public static void startActivityWithParcelableListener(Context context, Class<?> clazz, String key, Parcelable value, IJumpListener listener) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra(key, value);
            if (listener != null) {
                listener.processExtra(intent);
            }
            context.startActivity(intent);
        }
    }

    /**
     * openGroupMembers and openGroupMembersQuit differ only in is_quit, which is false here and
     * true there.
     */
    public static void openGroupMembers(Context context, GroupInfo groupInfo, int forwhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", groupInfo);
            intent.putExtra("forwhat", forwhat);
            intent.putExtra("is_quit", false);
            context.startActivity(intent);
        }
    }

    public static void openGroupMembersQuit(Context context, GroupInfo groupInfo, int forwhat) {
        if (context != null) {
            Intent intent = new Intent(context, GroupMemberListActivity.class);
            intent.putExtra("KEY_GROUP_INFO", groupInfo);
            intent.putExtra("forwhat", forwhat);
            intent.putExtra("is_quit", true);
            context.startActivity(intent);
        }
    }

    /**
     * Maps a popup's jump fields to a screen: special type 0 reads jumpUrl, 1 opens the member
     * page, 2 the fans-group list, and any other type does nothing. The try catches everything and
     * only logs it, including a null jumpUrl, a digit string too long for a long, or no app for an
     * external link.
     */
    public static void openPopupJump(Context context, PopupModel popupModel) {
        try {
            String jumpUrl = popupModel.getJumpUrl();
            if (popupModel.getJumpSpecialType() == 0) {
                // A jumpUrl made only of digits is treated as a user id; for example, "12345"
                // opens the profile of uid 12345 with from and tab 0. An empty string does not
                // match [0-9]+ and falls through to the web branch.
                if (jumpUrl.matches("[0-9]+")) {//跳转个人主页
                    long targetUid = Long.parseLong(jumpUrl);
                    openProfileDefault(context, targetUid);
                } else if (jumpUrl.contains("popWindowType=externalBrowser")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(jumpUrl));
                    context.startActivity(intent);
                } else {         //跳转链接

                    // Fission links are recorded through saveEnterFissionActivityByPopup(2) before
                    // the H5 jump.
                    if (UserConfigs.isFissionUrl(jumpUrl)) {
                        ClientStatisticsReporter.INSTANCE.saveEnterFissionActivityByPopup(2);
                    }

                    openH5Url(context, jumpUrl);
                }
            } else if (popupModel.getJumpSpecialType() == 1) {//跳转会员页
                // The member page opens with an empty jumpFrom.
                openMemberPage(context, "");
            } else if (popupModel.getJumpSpecialType() == 2) {//跳转粉丝团列表
                // Uses the inherited starter, so the fans-group list gets no extras here, unlike
                // openMyFansGroups.
                startActivity(context, FansGroupListActivity.class);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * from is stored as jumpFrom.
     */
    public static void openMemberPage(Context context, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("jumpFrom", from);
        startActivityWithBundle(context, MemberActivity.class, bundle);
    }

    /**
     * 跳转到主页
     */
    public static void openMainTab(Context context, MainTabJumpEvent mainTabJumpEvent) {
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task and brings
        // it to the front. NEW_TASK lets a non-Activity context start it. The event is handed to
        // ReferenceUtil.release only after the start call.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ReferenceUtil.release(mainTabJumpEvent);
    }


    /**
     * 相册
     */
    public static void openPhotoAlbum(Config config, Context context) {
        // The Config is nested inside a Bundle stored under "b" rather than placed directly in the
        // extras, so the album screen reads the inner bundle first.
        if (context != null) {
            Intent intent = new Intent(context, PhotoAlbumListActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("config", config);
            intent.putExtra("b", b);
            context.startActivity(intent);
        }
    }

    /**
     * 相册，附带额外数据
     */
    public static void openPhotoAlbumWithData(Config config, Context context, String data) {
        // extraData travels beside the nested "b" bundle, not inside it.
        if (context != null) {
            Intent intent = new Intent(context, PhotoAlbumListActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("config", config);
            intent.putExtra("b", b);
            intent.putExtra("extraData", data);
            context.startActivity(intent);
        }
    }


    /**
     * 图片预览
     */
    public static void openPhotoPreview(Config config, Context context) {
        // Uses the same nested "b" layout as the album jumps.
        if (context != null) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("config", config);
            intent.putExtra("b", b);
            context.startActivity(intent);
        }
    }

    /**
     * forWhat 2 is the only field set; every other field keeps Config's defaults.
     */
    public static Config createDefaultConfig() {
        Config config = new Config();
        config.setForWhat(2);
        return config;
    }

    /**
     * Maps the publish arguments onto Config fields. feedType goes to chatType, feedZoneId to
     * sendToUid, createType to type and conType to mType, with forWhat 1 and previewType 2 fixed.
     */
    public static Config createPublishConfig(long feedZoneId, List<String> localMeida, int feedType, int createType, int conType) {
        Config config = new Config();
        config.setForWhat(1);
        config.setChatType(feedType);
        config.setUris(localMeida);
        config.setPreviewType(2);
        config.setSendToUid(feedZoneId);
        config.type = createType;
        config.mType = conType;
        return config;
    }


    /**
     * General form of the helpers. Extras are copied in when present, then the listener may adjust
     * the Intent, then it starts; a null context or class makes the call a no-op.
     */
    public static void startActivityWithListener(Context context, Class<?> clazz, Bundle extras, IJumpListener listener) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            if (listener != null) {
                listener.processExtra(intent);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Many jumps here end in this call. A null extras bundle simply means no extras, while a null
     * context or class skips the start without any error.
     */
    public static void startActivityWithBundle(Context context, Class<?> clazz, Bundle extras) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Requires the fragment to be attached; when getActivity() returns null, the jump is skipped.
     */
    public static void startFragmentActivityWithParcelable(Fragment fragment, Class<?> clazz, String key, Parcelable value) {
        if (fragment != null && fragment.getActivity() != null && clazz != null) {
            Intent intent = new Intent(fragment.getActivity(), clazz);
            intent.putExtra(key, value);
            fragment.startActivity(intent);
        }
    }

    public static void startFragmentActivity(Fragment fragment, Class<?> clazz, Bundle extras) {
        if (fragment != null && fragment.getActivity() != null && clazz != null) {
            Intent intent = new Intent(fragment.getActivity(), clazz);
            intent.putExtras(extras);
            fragment.startActivity(intent);
        }
    }

    /**
     * setFlags replaces any earlier flags with NEW_TASK plus CLEAR_TASK, which finishes the
     * activities already in the target task before the new one starts.
     */
    public static void startActivityClearTask(Context context, Class<?> clazz, Bundle extras) {
        if (context != null && clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // AppConfig.activityStack is emptied before the start, in step with the task that
            // CLEAR_TASK clears.
            AppConfig.activityStack.clear();
            context.startActivity(intent);
        }
    }

    /**
     * pageType is fixed at 7 for a video, whereas openYouthMode takes the page type from the
     * caller.
     */
    public static void openYoutheVideo(Context context, YouthVideoModel videoModel) {
        if (context != null) {
            Intent intent = new Intent(context, YouthModeActivity.class);
            intent.putExtra("videoModel", videoModel);
            intent.putExtra("pageType", 7);
            context.startActivity(intent);
        }
    }

    public static void openYouthMode(Context context, int pageType) {
        if (context != null) {
            Intent intent = new Intent(context, YouthModeActivity.class);
            intent.putExtra("pageType", pageType);
            context.startActivity(intent);
        }
    }

    /**
     * isFromStartLive is always true here, and type is stored as liveModel.
     */
    public static void openLiveLabelSetting(Context context, int type){
        Bundle bundle = new Bundle();
        bundle.putInt("liveModel", type);
        bundle.putBoolean("isFromStartLive",true);
        startActivityWithBundle(context, LiveLabelSettingActivity.class,bundle);
    }

    // The forms under which the screens open these pages.
    public static void openUrl(Context context, String url) {
        openH5Url(context, url);
    }

    /**
     * openChatWithUserInfo and startUserChat both lead to openChat and behave identically.
     */
    public static void openChatWithUserInfo(Context context, UserInfo user) {
        openChat(context, user);
    }

    public static void startUserChat(Context context, UserInfo user) {
        openChat(context, user);
    }

    public static void openUserProfile(Context context, long uid) {
        openProfileDefault(context, uid);
    }

    // More names that callers of other versions use for the jumps above.
    public static void openUserPage(Context context, long uid) { openProfileDefault(context, uid); }
    /**
     * Each one-line alias from here to the end forwards its arguments to a jump or helper above
     * and adds no behavior of its own.
     */
    public static void jumpUserProfile(Context context, long uid) { openProfileDefault(context, uid); }
    public static void jumpToUserProfile(Context context, long uid) { openProfileDefault(context, uid); }
    public static void openProfileByType(Context context, long uid, int from) { openProfileFrom(context, uid, from); }
    public static void jumpByUrl(Context context, String url) { openH5Url(context, url); }
    public static void jumpTo(Context context, String url) { openH5Url(context, url); }
    public static void openWebUrl(Context context, String url) { openH5Url(context, url); }
    public static void openH5Page(Context context, String url) { openH5Url(context, url); }
    public static void openFamilyByKey(Context context, long familyId) { openFamily(context, familyId); }
    public static void startGroupChat(Context context, GroupInfo groupInfo) { openGroupChat(context, groupInfo); }
    public static void openWithChatId(Context context, long uid) { openChatWithUser(context, uid); }
    /**
     * launchActivity, start and launchActivityWithExtra expose the null-guarded generic starters;
     * start sends no extras.
     */
    public static void launchActivity(Context context, Class<?> clazz, Bundle extras) { startActivityWithBundle(context, clazz, extras); }
    public static void start(Context context, Class<?> clazz) { startActivityWithBundle(context, clazz, null); }
    public static void launchActivityWithExtra(Context context, Class<?> clazz, String key, Parcelable value) { startActivityWithParcelable(context, clazz, key, value); }
    public static void jumpToUserPage(Context context, long uid) { openProfileDefault(context, uid); }
    public static void openUserInfo(Context context, long uid, int from) { openProfileFrom(context, uid, from); }
    public static void openFeedDetail(Context context, FeedInfoModel feedInfo, boolean isList) { openVideoDetail(context, feedInfo, isList); }
    public static void openFansGroup(Context context, long groupId) { openFansGroupListForGroup(context, groupId); }
    /**
     * openGiftWall passes all nine arguments to openGiftRecords unchanged.
     */
    public static void openGiftWall(Context context, boolean animate, long goddess, long userId, long gid, String uavatar, String userName, int grade, boolean first) { openGiftRecords(context, animate, goddess, userId, gid, uavatar, userName, grade, first); }
    public static void openRecharge(Context context, int payFromId, Bundle bundle) { openDiamondListWithBundle(context, payFromId, bundle); }
    /**
     * jumpSplash runs the popup mapping of openPopupJump, including its catch-all logging.
     */
    public static void jumpSplash(Context context, PopupModel popupModel) { openPopupJump(context, popupModel); }
    public static void openLivePermissionPage(Context context, WebViewModel model, int jumpFrom) { openWebViewWithFrom(context, model, jumpFrom); }
    /**
     * The one-argument overload of openFamily opens the user's own family page, not a family by
     * id.
     */
    public static void openFamily(Context context) { openFamilyMine(context); }
    /**
     * MyPackActivity opens with no extras.
     */
    public static void openBackpack(Context context) { startActivityWithBundle(context, MyPackActivity.class, null); }
    public static void openProfile(Context context, long uid) { openProfileDefault(context, uid); }
    public static void openUserProfile(Context context, long uid, String avatar) { openProfileWithAvatar(context, uid, avatar); }
    public static void openUserProfile(Context context, long uid, int from) { openProfileFrom(context, uid, from); }
    public static void openWebView(Context context, WebViewModel model) { openWebViewDirect(context, model); }
    /**
     * The String overload of openWebView goes through the H5 path with its native-game check. The
     * WebViewModel overload goes to openWebViewDirect, which has no such check.
     */
    public static void openWebView(Context context, String url) { openH5Url(context, url); }

    /**
     * Routes to openCustomerService, so UserConfigs.inviteUrl still decides between the web page
     * and the chat.
     */
    public static void contactKefu(Context context) { openCustomerService(context); }
    /** An advert's numeric jump names a user: open the profile, as the room's advert banner does. */
    public static void jumpById(Context context, long uid) { LiveJumpHelper.openProfileById(context, uid); }
    /**
     * Download links leave the app through ACTION_VIEW, just as openBrowser does.
     */
    public static void openDownloadPage(Context context, String url) { openBrowser(context, url); }
    /** A chat message's jump to the shark games (type 30): their list, as the entertainment tab's "more" opens it. */
    public static void openGameShark(Context context) { startActivityWithBundle(context, com.ixdevex.uplive.main.sliver.SliverGameListActivity.class, null); }
}
