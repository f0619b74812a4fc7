/*
 * Static entry points that build an Intent or a Router request and start a screen of a
 * live-streaming app: the broadcaster screen, the viewer screen, profiles, the diamond store,
 * family pages, H5 pages and web dialogs. Every start-broadcast variant follows one pattern: it
 * returns when the bind-mobile check from getUtilsCallback says to stop, then fills a
 * LiveShowActivity Intent with a control mode and a shoot flag, and lets an optional IJumpListener
 * add extras just before the start. The viewer-entry methods refuse the current user's own uid,
 * and several of them stop with a toast while LiveRoomUtils reports that the user is living. Many
 * overloads only fill defaults and delegate, and some jumps go straight to the UtilsJumpCallback
 * from the temp config, so what those jumps do is decided there. showWebViewDialog reads query
 * parameters to choose between a sized dialog, a fresh auto-destroying dialog, reuse of an open
 * dialog, or a full H5 page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.TempConfigHelper;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.multi.LiveRoomProfileEditActivity;
import com.ixdevex.uplive.live.game.live.model.WebViewDialogDismiss;
import com.ixdevex.uplive.live.model.LiveRoomProfileEditModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.ui.LiveMultiConfigAcitivity;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.RoomExtraInfo;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.IJumpListener;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsJumpCallback;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.webview.WebViewModel;
import com.google.gson.JsonObject;
import com.unity3d.model.UnityScenesType;

import kotlin.Unit;

/**
 * Holds only static methods. openLiveShowIfBound relies on the inherited
 * ActivityNavigator.startActivity.
 */
public class LiveJumpHelper extends ActivityNavigator{


    /**
     * 去开播页面(按控制方式)
     *
     * @param act        Context
     * @param livemode   int 直播模式
     * @param isBack     boolean
     * @param extraparam IJumpListener 额外参数
     */
    public static void openLiveShowWithListener(Context act, int livemode, boolean isBack, IJumpListener extraparam) {
        // A null context ends the call before the bind check, so nothing is shown and nothing is
        // started.
        if (act == null)
            return;
        // The bind-mobile check (code 4) runs before any Intent is built. When it returns true the
        // jump is dropped entirely.
        if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
            return;
        }

        Intent it = new Intent(act, LiveShowActivity.class);
        it.putExtra(LiveRoomUtils.LIVE_CONTROL_TYPE, livemode);
        // isBack goes under exactly one of two keys, picked by DebugConfig.useStartLiveShoot().
        // The broadcaster screen therefore finds it under START_LIVE_SHOOT or under
        // INTO_LIVE_SHOOT, never under both.
        if (DebugConfig.useStartLiveShoot())
            it.putExtra(LiveRoomUtils.START_LIVE_SHOOT, isBack);
        else
            it.putExtra(LiveRoomUtils.INTO_LIVE_SHOOT, isBack);
        it.putExtra(LiveRoomUtils.FROM_LIVE, true);
        // In video-first builds the Intent also asks to open video and sets LIVE_MODE to 2,
        // whatever livemode was passed.
        if (DebugConfig.isVideoFirst()) {
            it.putExtra(LiveRoomUtils.OPEN_VIDEO, true);
            it.putExtra(LiveRoomUtils.LIVE_MODE, 2);
        }
        // The listener runs after every default extra is set, so it can overwrite any of them,
        // including LIVE_CONTROL_TYPE.
        if (extraparam != null)
            extraparam.processExtra(it);
        act.startActivity(it);
    }


    /**
     * Goes through the auto-PK path, so the Intent carries auto_pk=true and GOTO_LIVE_DIRECTLY
     * instead of the shoot keys.
     */
    public static void openLiveShowWithFlagBasic(Activity act, int livemode, boolean isBack) {
        openLiveShowAutoPk(act, livemode, isBack, null);
    }

    /**
     * Uses control mode 5 and an empty tab, so FROM_TAB is left out and isBack follows
     * useStartLiveShoot().
     */
    public static void openLiveShowDefault(Activity act) {
        openLiveShowWithTab(act, 5, "");
    }

    /**
     * Uses mode 0 and isBack false through the auto-PK path, and only for a non-null activity.
     */
    public static void openLiveShowDefaultActivity(Activity act) {
        if (act != null) {
            openLiveShowWithFlagBasic(act, 0, false);
        }
    }

    
    /**
     * The empty tab means FROM_TAB is never added.
     */
    public static void openLiveShowWithFlag(Activity act, int livemode, boolean isBack) {
        openLiveShowWithTabFlag(act, livemode, isBack, "");
    }

    public static void openLiveShowWithType(Activity act, int livemode) {
        openLiveShowWithTab(act, livemode, "");
    }

    /**
     * isBack is taken from DebugConfig.useStartLiveShoot() itself. When that flag is true,
     * START_LIVE_SHOOT is true; otherwise INTO_LIVE_SHOOT is false.
     */
    public static void openLiveShowWithTab(Activity act, int livemode, String tabindex) {
        if (act != null) {
            openLiveShowWithCallback(act, livemode, DebugConfig.useStartLiveShoot(), tabindex, null);
        }
    }

    public static void openLiveShowWithTypeListener(Activity act, int livetype, IJumpListener cb) {
        openLiveShowWithTabListener(act, livetype, "", cb);
    }

    /**
     * Same as openLiveShowWithTab, with a listener that may add or override extras.
     */
    public static void openLiveShowWithTabListener(Activity act, int livetype, String roomtabindx, IJumpListener cb) {
        if (act != null) {
            openLiveShowWithCallback(act, livetype, DebugConfig.useStartLiveShoot(), roomtabindx, cb);
        }
    }

    /**
     * 去开播页面
     */
    public static void openLiveShowWithTabFlag(Context act, int livemode, boolean isBack, String tabIndex) {
        openLiveShowWithCallback(act, livemode, isBack, tabIndex, null);
    }

    /**
     * Works like openLiveShowWithListener, but adds the optional tab and leaves out FROM_LIVE and
     * the video-first extras.
     */
    public static void openLiveShowWithCallback(Context act, int livemode, boolean isBack, String tabIndex, IJumpListener extraparam) {
        if (act == null) {
            return;
        }
        if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
            return;
        }

        Intent it = new Intent(act, LiveShowActivity.class);
        it.putExtra(LiveRoomUtils.LIVE_CONTROL_TYPE, livemode);
        // Both null and "" skip the tab extra, so the receiver sees no FROM_TAB key at all.
        if (!TextUtils.isEmpty(tabIndex)) {
            it.putExtra(LiveRoomUtils.FROM_TAB, tabIndex);
        }
        if (DebugConfig.useStartLiveShoot())
            it.putExtra(LiveRoomUtils.START_LIVE_SHOOT, isBack);
        else {
            it.putExtra(LiveRoomUtils.INTO_LIVE_SHOOT, isBack);
        }
        if (extraparam != null) {
            extraparam.processExtra(it);
        }
        act.startActivity(it);
    }

    /**
     * The auto-PK launch sets GOTO_LIVE_DIRECTLY from isBack and never consults
     * useStartLiveShoot().
     */
    public static void openLiveShowAutoPk(Activity act, int livemode, boolean isBack, IJumpListener extraparam) {
        if (act != null) {
            if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
                return;
            }

            Intent it = new Intent(act, LiveShowActivity.class);
            it.putExtra("auto_pk", true);
            it.putExtra(LiveRoomUtils.LIVE_CONTROL_TYPE, livemode);
            it.putExtra(LiveRoomUtils.GOTO_LIVE_DIRECTLY, isBack);

            if (extraparam != null)
                extraparam.processExtra(it);
            act.startActivity(it);
        }
    }

    /**
     * Auto-PK launch with mode 0 and isBack false; only the listener adds anything more.
     */
    public static void openLiveShowAutoPkWithListener(Activity act, IJumpListener extraparam) {
        if (act != null) {
            openLiveShowAutoPk(act, 0, false, extraparam);
        }
    }

    /**
     * Starts LiveShowActivity with no extras through the inherited helper, after the same
     * bind-mobile check.
     */
    public static void openLiveShowIfBound(Context act) {
        if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
            return;
        }

        ActivityNavigator.startActivity(act, LiveShowActivity.class);
    }

    /**
     * Handled entirely by the jump callback; pageFrom is passed through unchanged.
     */
    public static void openH5ForLiveStart(Context act, WebViewModel viewModel, int pageFrom) {
        getUtilsJumpCallback().jumpH5ForLiveStart(act, viewModel, pageFrom);
    }

    /**
     * 打开app权限管理页面
     */
    public static void openAppSettings(Context act) {
        // Builds the system app-details settings Intent. The "package" URI scheme with this app's
        // package name selects this app's page.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", act.getPackageName(), null));
        act.startActivity(localIntent);
    }

    /**
     * 图片管理工具入口
     *
     * @param openParam
     * @param context
     */
    public static void openPhotoAlbum(Config openParam, Context context) {
        if (context == null)
            return;
        // The album screen class comes from the utils callback. Config is wrapped in a nested
        // Bundle under "b", so the receiver must open "b" first and then read "config".
        Intent it = new Intent(context, getUtilsCallback().getPhotoAlbumListActivityClass());
        Bundle b = new Bundle();
        b.putParcelable("config", openParam);
        it.putExtra("b", b);
        context.startActivity(it);
    }

    /**
     * Delegates to the utils callback, which decides what the key, file name and object mean.
     */
    public static void setPhotoNeedUpload(String key, String fileName, Object object) {
        getUtilsCallback().setPhotoNeedUpload(key, fileName, object);
    }


    /**
     * Opens the viewer screen with no back-room, so every checks in jumpLiveWatchWithBackRoom
     * apply.
     */
    public static void jumpLiveWatchDefault(Context context, LiveListModel info) {
        jumpLiveWatchWithBackRoom(context, info, null);
    }

    /**
     * This return-to-room path has no isLiving check. It mutates the caller's model, turning audio
     * mode off and setting page source 2, before parcelling it with JUMPTOLIVING=true.
     */
    public static void jumpBackToLiving(Context context, LiveListModel info) {
        if (info.getUid() == LiveConfigs.getMyUid()) return;
        info.setAudioMode(false);
        Intent i = new Intent(context, LiveWatchActivity.class);
        info.setPageFromSource(2);
        i.putExtra("roominfo", (Parcelable) info);
        i.putExtra(LiveRoomUtils.JUMPTOLIVING, true);
        context.startActivity(i);
    }

    public static void jumpLiveWatch(Context context, long uid, long roomId, boolean onSeat, boolean isPkList) {
        // Returns silently for a zero uid, a zero roomId or the signed-in user, which here is read
        // from UserSession.getUserId().
        if (uid == 0 || roomId == 0 || uid == UserSession.getUserId()) return;
        // Only uid and roomId are set on the new model; every other field keeps the model's
        // defaults.
        LiveListModel info = new LiveListModel();
        info.setRoomId(roomId);
        info.setUid(uid);
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.putExtra("roominfo", (Parcelable) info);
        i.putExtra("onSeat", onSeat);
        i.putExtra(LiveRoomUtils.FROMPKLIVELIST, isPkList);
        context.startActivity(i);
        Logger6.debug("jumpLiveWatch by  uid " + uid + " roomId " + roomId);
    }

    /**
     * Instead of parcelling a model, encodes the target as compact Gson JSON in the query of a
     * VIEW data URI sent explicitly to LiveWatchActivity. For example, uid 12, roomId 34 and
     * pagefrom 5 give json={"uid":12,"roomid":34,"pageFromSource":5}.
     */
    public static void jumpLiveWatchByJsonFrom(Context context, long uid, long roomId, int pagefrom) {
        if (uid == 0 || roomId == 0 || uid == LiveConfigs.getMyUid()) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("roomid", roomId);
        jsonObject.addProperty("pageFromSource", pagefrom);
        String scheme = "http://www.jumproombyjson.com/?json=" + jsonObject;
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.setData(Uri.parse(scheme));
        i.setAction("android.intent.action.VIEW");
        context.startActivity(i);
        Logger6.debug("jumpLiveWatch by json uid " + uid + " roomId " + roomId + " jsonObject.toString() " + jsonObject);
    }

    /**
     * Same JSON route without pageFromSource, so the JSON holds only uid and roomid.
     */
    public static void jumpLiveWatchByJson(Context context, long uid, long roomId) {
        if (uid == 0 || roomId == 0 || uid == LiveConfigs.getMyUid()) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("roomid", roomId);
        String scheme = "http://www.jumproombyjson.com/?json=" + jsonObject;
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.setData(Uri.parse(scheme));
        i.setAction("android.intent.action.VIEW");
        context.startActivity(i);
        Logger6.debug("jumpLiveWatch by json uid " + uid + " roomId " + roomId + " jsonObject.toString() " + jsonObject);
    }

    /**
     * The static watchStartTime is stamped just before the start, so the viewer screen can measure
     * its open time from this moment.
     */
    public static void startLiveWatchWithBundle(Context context, Bundle params) {
        if (context == null) return;
        Intent it = new Intent(context, LiveWatchActivity.class);
        if (params != null) {
            it.putExtras(params);
        }
        // Stamped even when params is null, because the timestamp does not depend on the extras.
        LiveWatchActivity.watchStartTime = System.currentTimeMillis();
        context.startActivity(it);
    }

    /**
     * A failure in setPageFromSource or in the jump, for example a null info, is logged and
     * swallowed instead of thrown to the caller.
     */
    public static void jumpLiveWatchFromSource(Context context, LiveListModel info, int source) {
        try {
            info.setPageFromSource(source);
            jumpLiveWatchWithBackRoom(context, info, null);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * Entry from a profile: own uid returns silently, living shows the hint toast, and the Intent
     * carries fromProfile=true plus the optional back-room.
     */
    public static void jumpLiveWatchFromProfile(Context context, LiveListModel info, LiveListModel backroom) {
        if (info.getUid() == LiveConfigs.getMyUid()) return;
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        info.setAudioMode(false);
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.putExtra("roominfo", (Parcelable) info);
        if (backroom != null)
            i.putExtra("backroominfo", (Parcelable) backroom);
        i.putExtra("fromProfile", true);
        context.startActivity(i);
    }

    /**
     * The jump callback decides which profile screen opens and how type and mode are used.
     */
    public static void openProfile(Context context, long uid, int type, int mode) {
        getUtilsJumpCallback().jumpProfile(context, uid, type, mode);
    }

    /**
     * Uses type 0 and mode 0.
     */
    public static void openProfileDefault(Context context, long uid) {
        openProfileFrom(context, uid, 0);
    }

    public static void openProfileFrom(Context context, long uid, int type) {
        openProfile(context, uid, type, 0);
    }

    /**
     * Always asks for the popup to be shown.
     */
    public static void openMonthRank(Activity act, long uid) {
        openMonthRankWithFlag(act, uid, true);
    }

    /**
     * 去用户资料页
     *
     * @param context
     * @param uid
     * @param type
     * @param position
     * @param avatar
     */
    public static void openUserProfileWithAvatar(Context context, long uid, int type, RoomModel position, String avatar) {
        // mode 0 becomes the "tab" extra in openUserRouter.
        int mode = 0;
        openUserRouter(context, uid, type, mode, position, avatar);
    }

    /**
     * 去用户资料页
     *
     * @param context
     * @param uid
     * @param type
     * @param position
     */
    public static void openUserProfile(Context context, long uid, int type, RoomModel position) {
        int mode = 0;
        // An empty avatar string is still put into the bundle as "avatar".
        String avatar = "";
        openUserRouter(context, uid, type, mode, position, avatar);
    }


    /**
     * 去月度排行页
     *
     * @param act Activity
     */
    public static void openMonthRankWithFlag(Activity act, long uid, boolean isPopupShow) {
        getUtilsJumpCallback().jumpHostMonthRank(act, uid, isPopupShow);
    }


    /**
     * Uses an empty source string.
     */
    public static void openProfileRouter(Context context, long uid, int type, int tab) {
        openProfileRouterWithSource(context, uid, type, tab, "");
    }

    public static void openProfileRouterWithSource(Context context, long uid, int type, int tab, String source) {
        getUtilsJumpCallback().jumpProfileUseRouter(context, uid, type, tab, source);
    }

    public static void openProfileRouterByName(Context context, long uid, String source) {
        getUtilsJumpCallback().jumpProfileUseRouter(context, uid, source);
    }

    public static void openMember(Context context, String Path) {
        getUtilsJumpCallback().jumpMember(context, Path);
    }

    public static void jumpToUpManor(Context context, String path) {
        getUtilsJumpCallback().jumpToUpManor(context, path);
    }


    /**
     * The jump callback interprets both modes.
     */
    public static void openHotLiveRoomWithType(Context context, int mode, int enterLivingMode) {
        getUtilsJumpCallback().jumpHotLiveRoom(context, mode, enterLivingMode);
    }

    public static void openHotLiveRoom(Context context, int enterLivingMode) {
        // Its single argument fills the mode position, and 0 is passed as enterLivingMode.
        openHotLiveRoomWithType(context, enterLivingMode, 0);

    }

    public static void openUnityGame(Context context, UnityScenesType type, String param) {
        // Uses id 0L.
        openUnityGameWithId(context, type, param, 0L);
    }

    public static void openUnityGameWithId(Context context, UnityScenesType type, String param, long id) {
        getUtilsJumpCallback().jumpUnityGame(context, type, param, id);
    }

    public static void openCustomerService(Context context) {
        getUtilsJumpCallback().jumpCustomerService(context);
    }

    /**
     * A null context or class makes this a no-op. The Parcelable itself is put in unchecked.
     */
    public static void startActivityWithParcelable(Context context, Class<?> clzz, String parcelKey, Parcelable parcelable) {
        if (context == null || clzz == null) return;
        Intent it = new Intent(context, clzz);
        it.putExtra(parcelKey, parcelable);
        context.startActivity(it);
    }

    /**
     * Without a bundle the target starts with no extras.
     */
    public static void startActivityWithBundle(Context context, Class<?> clzz, Bundle params) {
        if (context == null || clzz == null) return;
        Intent it = new Intent(context, clzz);
        if (params != null) {
            it.putExtras(params);
        }
        context.startActivity(it);
    }

    public static void startActivityClearTop(Context context, Class<?> clzz, Bundle params) {
        if (context == null || clzz == null) return;
        Intent it = new Intent(context, clzz);
        // NEW_TASK together with CLEAR_TASK makes the target the only activity of a new task,
        // finishing everything that was in the current one.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (params != null) {
            it.putExtras(params);
        }

        // The viewer start time is stamped only when the target is LiveWatchActivity, matching
        // startLiveWatchWithBundle.
        if (clzz == LiveWatchActivity.class)
            LiveWatchActivity.watchStartTime = System.currentTimeMillis();

        // AppConfig.activityStack is emptied right before the start, in the same step as the
        // system task is cleared.
        AppConfig.activityStack.clear();
        context.startActivity(it);
    }

    public static void openFamilyOf(Context context, long uid) {
        getUtilsJumpCallback().jumpFamily(context, uid);
    }

    /**
     * countryCode is added only when UserSession.familyInfo is set; otherwise the rank page opens
     * with an empty bundle.
     */
    public static void openFamilyRankActivity(Context context) {
        Bundle bundle = new Bundle();
        ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo = UserSession.familyInfo;
        if (familyInfo != null){
            bundle.putString("countryCode", familyInfo.getFamilyCountryCode());
        }

        Router.create("router://scheme.ixdevex.module/family/rank_and_mine/activity")
                .addExtras(bundle)
                .open(context);
    }

    /**
     * H5页面
     */
    public static void openH5(Context context, WebViewModel viewmodel) {
        getUtilsJumpCallback().jumpH5(context, viewmodel);
    }


    /**
     * A null context ends the call; the switch model is passed through as given.
     */
    public static void openMultiConfig(Context context, RoomSwitchModel switchModel) {
        if (context == null) return;
        Intent it = new Intent(context, LiveMultiConfigAcitivity.class);
        it.putExtra("roomSwitchModel", switchModel);
        context.startActivity(it);
    }

    /**
     * A null context ends the call; the edit model is passed through as given.
     */
    public static void openRoomProfileEdit(Context context, LiveRoomProfileEditModel editModel) {
        if (context == null) return;
        Intent it = new Intent(context, LiveRoomProfileEditActivity.class);
        it.putExtra("editModel", editModel);
        context.startActivity(it);
    }

    /**
     * Sets only GOTO_LIVE_DIRECTLY=true; no control type or shoot flag is added.
     */
    public static void openLiveShow(Activity act) {
        if (act == null) return;
        if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
            return;
        }

        Intent it = new Intent(act, LiveShowActivity.class);
        it.putExtra(LiveRoomUtils.GOTO_LIVE_DIRECTLY, true);
        act.startActivity(it);
    }

    /**
     * Passes a null listener, so the video-first extras and FROM_LIVE still apply.
     */
    public static void openLiveShowBasic(Context act, int livemode, boolean isBack) {
        LiveJumpHelper.openLiveShowWithListener(act, livemode, isBack, null);
    }

    /**
     * Same extras as the shoot-flag path, plus FROMPKUID carrying the given uid.
     */
    public static void openLiveShowWithUid(Activity act, int livemode, boolean isBack, long uid) {
        if (act != null) {
            if (LiveJumpHelper.getUtilsCallback().needShowBindMobile(act, 4)) {
                return;
            }

            Intent it = new Intent(act, LiveShowActivity.class);
            it.putExtra(LiveRoomUtils.LIVE_CONTROL_TYPE, livemode);
            if (DebugConfig.useStartLiveShoot())
                it.putExtra(LiveRoomUtils.START_LIVE_SHOOT, isBack);
            else
                it.putExtra(LiveRoomUtils.INTO_LIVE_SHOOT, isBack);
            it.putExtra(LiveRoomUtils.FROMPKUID, uid);
            act.startActivity(it);
        }
    }

    public static void openDiamondPage(Context context) {

        // Video-first builds open the diamond page on tab 1; other builds open it with no extras.
        if(DebugConfig.isVideoFirst()){
            Bundle bundle = new Bundle();
            bundle.putInt("tab",1);
            Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                    .addExtras(bundle)
                    .open(context);
            return;
        }
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .open(context);

    }
    /**
     * Opens the diamond page on tab 2.
     */
    public static void openDiamondRechargeTab(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab",2);
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .addExtras(bundle)
                .open(context);
    }
    /**
     * The bundle stays empty, so the family page opens with no extras.
     */
    public static void openFamilyPage(Context context) {
        Bundle bundle = new Bundle();
        Router.create("router://scheme.ixdevex.module/other/ui/family")
                .addExtras(bundle)
                .open(context);
    }

    /**
     * Both longs go in unchanged under "key" and "key2".
     */
    public static void openFamilyPageWithKeys(Context context, long key, long key2) {
        Bundle bundle = new Bundle();
        bundle.putLong("key", key);
        bundle.putLong("key2", key2);
        Router.create("router://scheme.ixdevex.module/other/ui/family")
                .addExtras(bundle)
                .open(context);
    }

    /**
     * The statistics event is saved before navigating, and only when eventId is not empty.
     */
    public static void openDiamondWithEvent(Context context, String eventId) {
        if (!TextUtils.isEmpty(eventId))
            ClientStatisticsReporter.saveEvent(eventId);
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .open(context);
    }

    /**
     * Uses jumpFrom 0.
     */
    public static void openDiamondWithEventAndSource(Context context, String eventId, int pageFromSource) {
        openDiamondWithStats(context, eventId, pageFromSource, 0);
    }

    /**
     * pay_from_id carries the page source, pay_from_1 is always 1, and JUMP_FROM carries jumpFrom.
     */
    public static void openDiamondWithStats(Context context, String eventId, int pageFromSource, int jumpFrom) {
        if (!TextUtils.isEmpty(eventId))
            ClientStatisticsReporter.saveEvent(eventId);
        Bundle bundle = new Bundle();
        bundle.putInt("pay_from_id", pageFromSource);
        bundle.putInt("pay_from_1", 1);
        bundle.putInt("JUMP_FROM", jumpFrom);
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .addExtras(bundle)
                .open(context);
    }

    /**
     * A caller's bundle is reused and gains pay_from_id and pay_from_1; a null bundle is replaced
     * by a new one. Here the event is saved without an emptiness check.
     */
    public static void openDiamondWithEventBundle(Context context, String eventId, int pageFromSource, Bundle bundle) {
        ClientStatisticsReporter.saveEvent(eventId);

        if (bundle == null)
            bundle = new Bundle();
        bundle.putInt("pay_from_id", pageFromSource);
        bundle.putInt("pay_from_1", 1);
        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .addExtras(bundle)
                .open(context);

    }

    public static void openFerrariList(Context context) {
        Router.create("router://scheme.ixdevex.module/other/ferrari/list").open(context);
    }

    /**
     * Same bundle handling as openDiamondWithEventBundle, without saving any event.
     */
    public static void openDiamondPayFrom(Context context, int pageFromSource, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("pay_from_id", pageFromSource);
        bundle.putInt("pay_from_1", 1);

        Router.create("router://scheme.ixdevex.module/other/ui/diamond")
                .addExtras(bundle)
                .open(context);

    }

    //打开任务中心
    public static void openTaskCenter(Context context) {

        // The task-center address comes from APIConfigs and opens as a full H5 page.
        String taskUrl = APIConfigs.getH5TaskCenterUrl();

        openH5Url(context, taskUrl);
    }

    public static void openH5Url(Context context, String url) {
        // A fresh model carries only the URL; every other WebViewModel field keeps its defaults.
        WebViewModel webViewModel = new WebViewModel();
        // The URL goes through CommonUtils.passThrough before the H5 screen receives it.
        webViewModel.setUrl(CommonUtils.passThrough(context, url));
        openH5(context, webViewModel);
    }

    /**
     * Forces dialog mode and turns default half-screen off. The URL passes through passThrough
     * here and again inside showWebViewDialog, so on this path it passes through twice.
     */
    public static LiveWebViewDialog openWebViewDialog(BaseActivity act, LiveWebViewDialog dialog, WebViewModel viewModel) {
        WebViewParams params = new WebViewParams(viewModel);
        params.setDialog(true);
        params.setDefaultHalfScreen(false);
        params.setUrl(CommonUtils.passThrough(act, viewModel.getUrl()));
        return showWebViewDialog(act, dialog, params);
    }

    /**
     * 以弹窗方式打开H5，url中没有尺寸参数且不是默认半屏时直接打开H5页面
     */
    public static LiveWebViewDialog showWebViewDialog(BaseActivity act, LiveWebViewDialog dialog, WebViewParams params) {
        // Query parameters are read from the URL as passed in, before passThrough hands it on. The
        // same-page comparisons below use the formatted URL.
        Uri uri = Uri.parse(params.getWebViewModel().getUrl());
        params.getWebViewModel().setUrl(CommonUtils.passThrough(act, params.getWebViewModel().getUrl()));
        // screenHeight is read as a percentage of whole digits. For example, "80" gives a height
        // of 0.8, while "80.5" or "-5" fail isDigitsOnly and are ignored.
        String screenHeight = uri.getQueryParameter("screenHeight");
        if (!TextUtils.isEmpty(screenHeight) && TextUtils.isDigitsOnly(screenHeight)) {
            params.setHeight(Integer.parseInt(screenHeight) / 100.0);
        }
        // An aspectRatio that cannot be parsed is logged and ignored. It still counts as present
        // for the dialog decision below, because that test checks the raw string.
        String aspectRatio = uri.getQueryParameter("aspectRatio");
        try {
            if (!TextUtils.isEmpty(aspectRatio)) {
                params.setAspectRatio(Float.parseFloat(aspectRatio));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        // && binds tighter than ||, so the digit check applies only to screenHeight. With no
        // sizing parameter and default half-screen off, the method falls through to a full H5
        // page.
        if (!TextUtils.isEmpty(screenHeight) && TextUtils.isDigitsOnly(screenHeight)
                || !TextUtils.isEmpty(aspectRatio) || params.getDefaultHalfScreen()) {
            // Only the exact value "1" asks for a separate window. Any dialog already showing
            // under the auto-destroy tag is dismissed, a new one is shown, and its dismissal posts
            // the event below.
            String newWindow = uri.getQueryParameter("newwindow");
            if (!TextUtils.isEmpty(newWindow) && "1".equals(newWindow)) {
                LiveWebViewDialog oldDialog = (LiveWebViewDialog) act.getSupportFragmentManager()
                        .findFragmentByTag("webViewDialog_auto_destory");
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }
                LiveWebViewDialog newDialog = LiveWebViewDialog.Companion.instance(act);
                Logger6.debugTag("pp_web", "init webview auto destory url " + params.getWebViewModel().getUrl());
                newDialog.setWebViewParams(params);
                newDialog.show(act.getSupportFragmentManager(), "webViewDialog_auto_destory");
                newDialog.setOnWebViewDialogDismissListener(() -> onWebViewDialogDismiss());
                // Returns null here, so the caller gets no reference to the auto-destroy dialog.
                return null;
            }
            // 已显示同一页面时复用弹窗
            boolean isSamePage = false;
            // With no dialog passed in, the open one is found by its tag. It counts as the same
            // page only when its URL (after passThrough) and its source type both match.
            if (dialog == null) {
                dialog = (LiveWebViewDialog) act.getSupportFragmentManager().findFragmentByTag("webViewDialog");
                if (dialog != null && dialog.getWebViewParams() != null
                        && dialog.getWebViewParams().getWebViewModel() != null
                        && dialog.getWebViewParams().getWebViewModel().getUrl().equals(params.getWebViewModel().getUrl())
                        && dialog.getWebViewParams().getWebViewModel().getSourceType() == params.getWebViewModel().getSourceType()) {
                    isSamePage = true;
                }
                if (!isSamePage) {
                    if (dialog != null) {
                        // A mismatched dialog is removed with commitNowAllowingStateLoss, so the
                        // removal is immediate and allowed even after state was saved. Then a new
                        // instance replaces it.
                        act.getSupportFragmentManager().beginTransaction().remove(dialog)
                                .commitNowAllowingStateLoss();
                    }
                    dialog = LiveWebViewDialog.Companion.instance(act);
                }
            } else {
                // The caller's dialog counts as the same page only while some fragment is attached
                // under the "webViewDialog" tag and its URL and source type match.
                if (act.getSupportFragmentManager().findFragmentByTag("webViewDialog") != null
                        && dialog.getWebViewParams() != null && dialog.getWebViewParams().getWebViewModel() != null
                        && dialog.getWebViewParams().getWebViewModel().getUrl().equals(params.getWebViewModel().getUrl())
                        && dialog.getWebViewParams().getWebViewModel().getSourceType() == params.getWebViewModel().getSourceType()) {
                    isSamePage = true;
                }
                if (!isSamePage) {
                    act.getSupportFragmentManager().beginTransaction().remove(dialog).commitNowAllowingStateLoss();
                    dialog = LiveWebViewDialog.Companion.instance(act);
                }
            }
            // The params are replaced even when the dialog is reused. show(isSamePage) lets the
            // dialog know whether it is redisplaying the same page.
            dialog.setWebViewParams(params);
            dialog.show(isSamePage);
            return dialog;
        }
        // Unsized requests open as a full H5 screen and return null.
        openH5(act, params.getWebViewModel());
        return null;
    }

    /**
     * Posts a WebViewDialogDismiss event on the event bus. It returns Unit (here null) so it can
     * serve as the Kotlin dismiss lambda.
     */
    public static Unit onWebViewDialogDismiss() {
        EventBusUtils.post(new WebViewDialogDismiss());
        return null;
    }

    public static void openSplash(Context context) {

        // The jump callback owns the splash target.
        getUtilsJumpCallback().jumpSplashActivity(context);
    }

    /**
     * The mystery-user check runs first and can cancel the jump. Any exception while building the
     * bundle or routing is logged and reported to CrashReport, not thrown.
     */
    public static void openUserRouter(Context context, long uid, int type, int mode, RoomModel position, String avatarUrl) {
        try {
            // 若是神秘人，不允许进入
            if (getUtilsJumpCallback().isShowMysteryUserDialog(context, uid))
                return;
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putInt("from", type);
            bundle.putInt("tab", mode);
            bundle.putString("avatar", avatarUrl);

            // The back-room copies four fields from the RoomModel. Its position is the index of
            // the first liveListB entry with the same room id, and stays unset when none matches.
            if (position != null) {
                LiveListModel backroominfo = new LiveListModel();
                backroominfo.setUid(position.getUid());
                backroominfo.setRoomId(position.getRoomId());
                backroominfo.setAvatar(position.getAvatar());
                backroominfo.setRoomTitle(position.getRoomTitle());
                // For example, liveListB room ids [7, 9, 9] with a position room id of 9 give
                // position 1, because the loop stops at the first match.
                if (LiveConfigs.liveListB != null) {
                    for (int i = 0; i < LiveConfigs.liveListB.size(); i++) {
                        if (LiveConfigs.liveListB.get(i).getRoomIdlongValue() == position.getRoomId()) {
                            backroominfo.setPosition(i);
                            break;
                        }
                    }
                }
                bundle.putParcelable("backroominfo", backroominfo);
            }

            Router.create("router://scheme.ixdevex.module/user")
                    .addExtras(bundle)
                    .open(context);

        } catch (Exception e) {
            Logger6.debug(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    public static void jumpProfileWithRoom(Context context, long uid, int type, int mode, RoomModel position) {
        try {
            // The callback builds the profile Intent and may return null to cancel the jump.
            Intent it = getUtilsJumpCallback().preJumpProfile(context, uid);
            if (it == null) {
                return;
            }
            it.putExtra("uid", uid);
            it.putExtra("from", type);
            it.putExtra("tab", mode);

            // The back-room lookup is the same as in openUserRouter, but the result goes in as an
            // Intent extra rather than a Router bundle.
            if (position != null) {
                LiveListModel backroominfo = new LiveListModel();
                backroominfo.setUid(position.getUid());
                backroominfo.setRoomId(position.getRoomId());
                backroominfo.setAvatar(position.getAvatar());
                backroominfo.setRoomTitle(position.getRoomTitle());
                if (LiveConfigs.liveListB != null) {
                    for (int i = 0; i < LiveConfigs.liveListB.size(); i++) {
                        if (LiveConfigs.liveListB.get(i).getRoomIdlongValue() == position.getRoomId()) {
                            backroominfo.setPosition(i);
                            break;
                        }
                    }
                }
                it.putExtra("backroominfo", (Parcelable) backroominfo);
            }

            context.startActivity(it);
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    public static Intent buildMainActivityIntent(Context context) {
        // The jump callback builds the main-activity Intent.
        return getUtilsJumpCallback().buildMainActivityClass(context);
    }

    /**
     * Two separate sources: plain utility callbacks come from GlobalInstanceHolder, jump callbacks
     * from the temp config.
     */
    public static UtilsCallback getUtilsCallback() {
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    public static UtilsJumpCallback getUtilsJumpCallback() {
        return TempConfigHelper.INSTANCE.getTempConfig().getUtilsJumpCallback();
    }

    /**
     * 带背景的跳回去
     *
     * @param context
     * @param backroom
     */
    public static void jumpLiveWatchWithBack(Context context, LiveListModel info, RoomModel backroom) {
        // With no back-room, null goes on and the Intent gets no backroominfo.
        LiveListModel backroominfo = null;
        if (backroom != null) {
            backroominfo = toLiveListModel(backroom);
        }
        jumpLiveWatchWithBackRoom(context, info, backroominfo);
    }

    public static Intent buildLiveWatchIntent(Context context, LiveListModel info, int pageFromType, String authorKickId) {
        // Returns null for the user's own room, and also while living after showing the hint
        // toast, so callers must check for null.
        if (info.getUid() == LiveConfigs.getMyUid()) return null;
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
            return null;
        }
        info.setAudioMode(false);
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.putExtra("roominfo", (Parcelable) info);
        i.putExtra("registerType", pageFromType);
        // livetype is added only when authorKickId is not empty.
        if (!TextUtils.isEmpty(authorKickId))
            i.putExtra("livetype", authorKickId);
        return i;
    }

    public static void startLiveWatch(Context context, LiveListModel info, int pageFromType, String authorKickId) {
        // A null Intent means the entry was refused, so nothing starts.
        Intent i = buildLiveWatchIntent(context, info, pageFromType, authorKickId);
        if (i != null)
            context.startActivity(i);
    }

    public static void startLiveWatchWithRegister(Context context, LiveListModel info, int pageFromType) {
        // Passes an empty authorKickId, so livetype is never set.
        startLiveWatch(context, info, pageFromType, "");
    }

    public static void jumpLiveWatchWithBackRoom(Context context, LiveListModel info, LiveListModel backroom) {
        // A permanent live room can be entered even when its uid is the user's own. Any other room
        // with the user's own uid returns silently.
        if (info.isPermanentLive() || info.getUid() != LiveConfigs.getMyUid()) {
            if (LiveRoomUtils.isLiving()) {
                ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            info.setAudioMode(false);
            Intent i = new Intent(context, LiveWatchActivity.class);
            i.putExtra("roominfo", (Parcelable) info);
            Logger6.debug("jumpLiveWatch.BackLive.info=" + backroom);
            if (backroom != null) {
                i.putExtra("backroominfo", (Parcelable) backroom);
            }
            // From an Activity, the current page-from is passed on only when it is EXPLORE_PARTY,
            // EXPLORE_PK or LIVE_START; null or any other value becomes OTHER. For example, a
            // screen tagged EXPLORE_PK passes EXPLORE_PK, while any other tagged screen passes
            // OTHER.
            if (context instanceof Activity) {
                Activity currentAct = (Activity) context;
                FunctionDuration.Companion companion = FunctionDuration.Companion;
                Integer pageFrom = companion.getPageFrom(currentAct);
                if (DebugConfig.isDebug())
                    Logger6.debug("pageFrom==" + pageFrom);
                if (pageFrom != null && (pageFrom == FunctionType.EXPLORE_PARTY.getTypeValue() || pageFrom == FunctionType.EXPLORE_PK.getTypeValue() || pageFrom == FunctionType.LIVE_START.getTypeValue())) {
                    companion.setPageFrom(i, pageFrom);
                } else {
                    companion.setPageFrom(i, FunctionType.OTHER.getTypeValue());
                }
            } else {
                // A non-Activity context has no page tag to read, so the model's own page source
                // is used.
                FunctionDuration.Companion companion = FunctionDuration.Companion;
                companion.setPageFrom(i, info.getPageFromSource());
            }
            context.startActivity(i);
        }
    }


    /**
     * 进入直播间并携带额外信息
     *
     * @param context
     * @param info
     * @param extra
     */
    public static void jumpLiveWatchWithExtra(Context context, LiveListModel info, RoomExtraInfo extra) {
        // Own uid returns silently, and living shows the hint toast. The extra info is parcelled
        // under "extrainfo".
        if (info.getUid() == LiveConfigs.getMyUid()) return;
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        info.setAudioMode(false);
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.putExtra("roominfo", (Parcelable) info);
        i.putExtra("extrainfo", (Parcelable) extra);
        context.startActivity(i);
    }

    /**
     * 进入直播间并标记是否新用户
     *
     * @param context
     * @param info
     * @param isNewUser
     */
    public static void jumpLiveWatchNewUser(Context context, LiveListModel info, boolean isNewUser) {
        // Own uid returns silently, and living shows the hint toast. isNewUser is sent next to the
        // room info.
        if (info.getUid() == LiveConfigs.getMyUid()) return;
        if (LiveRoomUtils.isLiving()) {
            ToastCompat.makeToastRes(context, R.string.is_living_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        info.setAudioMode(false);
        Intent i = new Intent(context, LiveWatchActivity.class);
        i.putExtra("isNewUser", isNewUser);
        i.putExtra("roominfo", (Parcelable) info);
        context.startActivity(i);
    }

    /**
     * Copies uid, room id, avatar and title, and then looks up the list position the same way
     * openUserRouter does. An exception in the lookup is reported, and the model is still returned
     * without a position.
     */
    public static LiveListModel toLiveListModel(RoomModel backroom) {
        LiveListModel backroominfo = new LiveListModel();
        backroominfo.setUid(backroom.getUid());
        backroominfo.setRoomId(backroom.getRoomId());
        backroominfo.setAvatar(backroom.getAvatar());
        backroominfo.setRoomTitle(backroom.getRoomTitle());

        try {
            if (LiveConfigs.liveListB != null) {
                for (int i = 0; i < LiveConfigs.liveListB.size(); i++) {
                    if (LiveConfigs.liveListB.get(i).getRoomIdlongValue() == backroom.getRoomId()) {
                        backroominfo.setPosition(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
        return backroominfo;
    }

    /**
     * The link colour and LinkMovementMethod are set in every case. Keyword spans are added only
     * when the current text is Spannable, so plain String text gets none.
     */
    public static void setClickableLinks(TextView textView, int linkcolor, LiveMsgChatBaseHolder.ClickableKeywordSpan.OnKeywordClickListener listener, boolean showLine, String... keywords) {
        if (textView == null) return;

        textView.setLinkTextColor(linkcolor);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        try {
            CharSequence sequence = textView.getText();

            if (sequence instanceof Spannable) {
                // With no keywords the method returns before the no-underline step, so showLine
                // has no effect in that case.
                if (keywords.length == 0) return;

                SpannableStringBuilder ssb = new SpannableStringBuilder(sequence);
                for (String keyword : keywords) {
                    // Only the first occurrence of each keyword gets a span. A keyword absent from
                    // the text is skipped.
                    int start = sequence.toString().indexOf(keyword);
                    if (start < 0) continue;
                    // Recomputes the same index as start, so the span covers exactly the first
                    // occurrence.
                    int end = sequence.toString().indexOf(keyword) + keyword.length();
                    ssb.setSpan(new LiveMsgChatBaseHolder.ClickableKeywordSpan(keyword, listener), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }
            // Runs on the text after setText, so the no-underline span covers the whole new text,
            // keyword spans included.
            if (!showLine && textView.getText() instanceof Spannable) {
                Spannable s = (Spannable) textView.getText();
                s.setSpan(new LiveMsgChatBaseHolder.NoUnderLineSpan(), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Logger6.debug("setTextClick " + e.getMessage());
        }
    }

    public static void openShareActivity(Activity act, LiveShareResponse shareResponse, Class<?> clazz) {
        // The share response is passed as an extra to whichever class the caller gives.
        Intent intent = new Intent(act, clazz);
        intent.putExtra("shareResponse", shareResponse);
        act.startActivity(intent);
        // The transition override must follow startActivity to apply to this launch.
        act.overridePendingTransition(R.anim.activity_open, R.anim.activity_default);//弹出进入的动画
    }

    /**
     * 创建直接跳去视频直播间的intent
     *
     * @param activity
     * @param uid
     * @param roomid
     * @return
     */
    public static Intent buildJumpLiveWatchIntent(Context activity, long uid, long roomid) {
        // Builds the same JSON-URI Intent as jumpLiveWatchByJson, but returns it instead of
        // starting it. It returns null for a zero uid, a zero room id or the user's own uid.
        if (uid == 0 || roomid == 0 || uid == LiveConfigs.getMyUid()) return null;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("roomid", roomid);
        String scheme = "http://www.jumproombyjson.com/?json=" + jsonObject;
        Intent i = new Intent(activity, LiveWatchActivity.class);
        i.setData(Uri.parse(scheme));
        i.setAction("android.intent.action.VIEW");
        Logger6.debug("buildJumpLiveWatchIntent by json uid " + uid + " roomId " + roomid + " jsonObject.toString() " + jsonObject);
        return i;
    }

    // Callers open these pages under other names too.
    public static void openProfileById(Context context, long uid) {
        openProfileDefault(context, uid);
    }

    /**
     * The props mall opens the same route as openFerrariList.
     */
    public static void openPropsMall(Context context) {
        openFerrariList(context);
    }

    public static void openExclusiveMember(Context context) {
        // Opens the member route with no extras.
        Router.create("router://scheme.ixdevex.module/other/member").open(context);
    }

    public static void openFamily(Context context) {
        // AppJumper handles this jump.
        AppJumper.openFamily(context);
    }

    public static void jumpToUpManor2(Context context, String path) {
        jumpToUpManor(context, path);
    }

    public static void openLiveShowBasicActivity(Activity act) {
        // Same as openLiveShowDefaultActivity, so a null activity does nothing.
        openLiveShowDefaultActivity(act);
    }

    public static void setPhotoNeedUpload2(String key, String fileName, Object object) {
        setPhotoNeedUpload(key, fileName, object);
    }


    /** Opens the app's page in the system settings, where the storage permission is granted. */
    public static void showStoragePermissionGuide(BaseActivity activity) {
        // Builds the same app-details settings Intent as openAppSettings, using the Settings
        // constant instead of the literal action string.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
