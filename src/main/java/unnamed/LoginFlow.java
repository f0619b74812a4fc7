/*
 * Routes a user through the steps after login and through incoming links, and builds the login
 * channel entries that a login screen shows. An instance wraps a hostView activity. start() picks
 * routeWithDefaultCountry or routeAfterLogin, and these may detour to mobile binding, country
 * detection or the profile update page before goMainOrFinish either opens MainActivity or closes
 * the login pages. Static methods map the authorities of app links and http links to screens, and
 * park some targets in UserConfigs while isSessionReady is false. againToken refreshes the
 * session, throttled to 200 ms through two static fields. Each channel factory builds a
 * ChannelEvent whose numeric type matches the mapping in channelItemByType.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.chat.ChatConstant;
import com.ixdevex.uplive.chat.im.IMAuth;
import com.ixdevex.uplive.checkin.SignInMainActivity;
import com.ixdevex.uplive.checkin.ReCallDeepLinkHelper;
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.game.GameActivity;
import com.ixdevex.uplive.main.game.SliverGameDeepLinkHelper;
import com.ixdevex.uplive.main.home.GuestLoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.AgainTokenSuccess;
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.profile.ui.FocusActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Instance state describes one login pass for one host screen. The static members are shared by
 * every caller in the process.
 */
public class LoginFlow {

    /**
     * Set to 1 when againToken starts an autoLogin request and back to 0 when its response
     * arrives. It is static, so every caller shares one throttle.
     */
    public static byte requestStatus;
    /**
     * Wall-clock milliseconds when againToken last started a request; used together with
     * requestStatus for the 200 ms window.
     */
    public static long requestTime;
    /**
     * Screen this flow navigates from. Its getContext() activity supplies the incoming "data"
     * extra and is the one finished after routing.
     */
    public BaseView hostView;
    /**
     * When true, the profile and country pages open on top and the login pages are closed, instead
     * of clearing the task.
     */
    public boolean isFromRegister = false;
    /**
     * Set by setBindFinished. When true, goMainOrFinish takes the bind branch, and loadPopup skips
     * the cached popup.
     */
    public boolean bindFinished = false;
    /**
     * Defaults from the constructor. saveCountry copies them into the session only when the
     * session has no country code yet.
     */
    public String countryCode;
    public String countryName;
    /**
     * Checked first in goMainOrFinish, so a guest upgrade ends with an event and closed login
     * pages rather than a new MainActivity.
     */
    public boolean fromGuest = false;

    /**
     * Picks the fallback country before any routing runs: the Arab code and name from resources in
     * that build, otherwise the fixed code "CN" with the localized China name.
     */
    public LoginFlow(BaseView context) {
        this.hostView = context;

        if (DebugConfig2.isArab()) { // 阿拉伯用户使用固定国家
            countryCode = hostView.getString(R.string.Arab_code);
            countryName = hostView.getString(R.string.Arab);
        } else {
            // The code is a literal while the name is a localized resource, so only the name
            // follows the UI language.
            countryCode = "CN";
            countryName = hostView.getString(R.string.china);
        }
    }

    /**
     * Chains to the base constructor first, so the default country is always set before the flags.
     */
    public LoginFlow(BaseView context, boolean isFromRegister) {
        this(context);
        this.isFromRegister = isFromRegister;
    }

    /**
     * Used when a guest account is being upgraded; fromGuest then overrides isFromRegister in
     * goMainOrFinish.
     */
    public LoginFlow(BaseView context, boolean isFromRegister, boolean fromGuest) {
        this(context);
        this.isFromRegister = isFromRegister;
        this.fromGuest = fromGuest;
    }

    public interface LoginListener {
        void cancel();

        void onBegin();

        void onEnd();

        void onError(String str);

        void onRetry();

        void onSuccess(String str);
    }

    /**
     * Maps a channel enum to its ChannelEvent factory. changeColor is passed through as the
     * factories' isShowAll flag. A null or unlisted channel falls through every check and yields
     * null.
     */
    public static ChannelEvent channelItemByChannel(final Context context, PP_SHARE_CHANNEL channel, boolean changeColor) {
        if (channel == PP_SHARE_CHANNEL.EMAIL) {
            return emailChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.SMS) {
            return phoneChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.QQ) {
            return qqChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            return wechatChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.SINA) {
            return sinaChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            return facebookChannel(changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.TWITTER) {
            return twitterChannel(changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            return googleChannel(context, changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.LINE) {
            return lineChannel(changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.KAKAO) {
            return kakaoChannel(changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.INS) {
            return instagramChannel(changeColor);
        }
        // The generic OTHER and OTHER1 enum values are reused for the telegramChannel and
        // huaweiChannel entries, so the same pairing must hold in channelItemByName and in the
        // factories.
        if (channel == PP_SHARE_CHANNEL.OTHER) {
            return telegramChannel(changeColor);
        }
        if (channel == PP_SHARE_CHANNEL.OTHER1) {
            return huaweiChannel(context, changeColor);
        }
        // Callers must handle null, since no default entry is built.
        return null;
    }

    // 按渠道名称匹配登录渠道
    public static ChannelEvent channelItemByName(final Context context, String channelName, boolean changeColor) {
        // channelName must not be null, because equals is called on it. Matching is exact against
        // each enum's toString, so case or spacing differences yield null at the end.
        if (channelName.equals(PP_SHARE_CHANNEL.EMAIL.toString())) {
            return emailChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.SMS.toString())) {
            return phoneChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.QQ.toString())) {
            return qqChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.WEIXIN.toString())) {
            return wechatChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.SINA.toString())) {
            return sinaChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.FACEBOOK.toString())) {
            return facebookChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.TWITTER.toString())) {
            return twitterChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.GOOGLE_PLUS.toString())) {
            return googleChannel(context, changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.LINE.toString())) {
            return lineChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.KAKAO.toString())) {
            return kakaoChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.INS.toString())) {
            return instagramChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.OTHER.toString())) {
            return telegramChannel(changeColor);
        }
        if (channelName.equals(PP_SHARE_CHANNEL.OTHER1.toString())) {
            return huaweiChannel(context, changeColor);
        }
        return null;
    }

    /**
     * Consumes a pending launcher-shortcut target stored in UserConfigs.lastSource and opens the
     * matching screen. Clearing the value afterwards means each shortcut launch is acted on once.
     */
    public static void jumpByLauncherIcon(final Context context) {
        try {
            // An empty or null value means no shortcut launch is pending, and nothing happens.
            String lastSource = UserConfigs.lastSource;
            if (!TextUtils.isEmpty(lastSource)) {
                Logger6.log("jumpByLauncherIcon getLauncherIconClick getIntent getData\uff1a=" + lastSource);
                if ("launcher://icon_start_checkinActivity".equals(lastSource)) {
                    ActivityNavigator.startActivity(context, SignInActiveInvisibleActivity.class);
                } else if ("launcher://icon_start_NotificationCenterActivity".equals(lastSource)) {
                    ChatConstant.INSTANCE.jumpMessageList(context);
                } else if ("launcher://icon_start_FocusActivity".equals(lastSource)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasToolBar", true);
                    AppJumper.startActivityWithBundle(context, FocusActivity.class, bundle);
                }
                ((BaseUpActivity) context).setActivityTransAni(true);
                // Reset only after a successful pass through the branches.
                UserConfigs.lastSource = "";
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    // 按authority分发深度链接，返回是否已处理
    public static boolean handleDeepLink(final Context context, Uri uri, String source) {
        // Returns true when the link's authority was recognized and acted on, or was stored for
        // after login; returns false for unknown authorities or missing required parameters. An
        // empty authority is rejected first, so the switch below never sees null.
        if (TextUtils.isEmpty(uri.getAuthority())) {
            return false;
        }
        // In debug builds only, a link whose text contains "null" shows a long toast, so unfilled
        // parameters are visible during testing.
        if (DebugConfig2.isDebug()) {
            String uriString = uri.toString();
            if (uriString.contains("null")) {
                ToastCompat.makeToast(context, "deep link params error: " + uri, Toast.LENGTH_LONG).show();
            } else {
                Logger6.log("深度链接jump" + uri);
            }
        }
        //处理邀请好友的深度链接
        handleInviteDeepLink(context, uri, source);
        // Invite and silver-game side effects have already run in handleInviteDeepLink. An
        // "inviteFriend" link still reaches the default case below and returns false.
        String authority = uri.getAuthority();
        switch (authority) {
            case "h":
            {
                ReferenceUtil.release(new HomePageEvent());
                break;
            }
            case "c":
            {
                AppJumper.openDiamondListDefault(context);
                break;
            }
            case "bag":
            {
                // The targets in this and the silverGame, family and checkin cases need a
                // signed-in session. Without one, the whole link string is saved through
                // setDeepLinkUrlByNoLogin and the method still returns true.
                if (isSessionReady()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", 1000);
                    AppJumper.startActivityWithBundle(context, FerrariActivity.class, bundle);
                } else {
                    // Returning true here tells the caller the link is taken care of, even though
                    // the screen opens later.
                    UserConfigs.setDeepLinkUrlByNoLogin(uri.toString());
                }
                break;
            }
            case "webview":
            {
                String webViewUrl = uri.getQueryParameter("url");
                if (webViewUrl != null) {
                    AppJumper.openWebView(context, webViewUrl);
                } else {
                    // A webview link without a "url" query parameter is reported as not handled.
                    return false;
                }
                break;
            }
            case "gamecenter":
            {
                ActivityNavigator.startActivity(context, GameActivity.class);
                break;
            }
            case "silverGame":
            {
                if (isSessionReady()) {
                    SliverGameDeepLinkHelper.setSilverDeeplinkRouseSignIn();
                    SliverGameDeepLinkHelper.intoSilverGameDeepLinkReport(context, uri);
                } else {
                    UserConfigs.setDeepLinkUrlByNoLogin(uri.toString());
                }
                break;
            }
            case "recall":
            {
                String userID = uri.getQueryParameter("a");
                if (!TextUtils.isEmpty(userID)) {
                    // The recall link needs a non-empty "a" parameter. It passes that value with
                    // the secondary UA parameter and the blackbox value from ZenbeDexUtils.
                    ReCallDeepLinkHelper.intoReCallDeepLink(context, userID, AppConfig.getSecondaryUaParam(), ZenbeDexUtils.getInstance().getBlackbox());
                } else {
                    return false;
                }
                break;
            }
            case "family":
            {
                if (isSessionReady()) {
                    AppJumper.openFamilyRankAndMine(context);
                } else {
                    UserConfigs.setDeepLinkUrlByNoLogin(uri.toString());
                }
                break;
            }
            case "pay":
            {
                AppJumper.openDiamondListDefault(context);
                break;
            }
            case "profile":
            {
                String uid = uri.getQueryParameter("uid");
                // Both checks are needed: isDigitsOnly returns true for an empty string. For
                // example, uid "" is rejected by isEmpty, and "12a" is rejected by isDigitsOnly.
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    long upperUid = Long.parseLong(uid);
                    AppJumper.openProfileAutoRoom(context, upperUid);
                } else {
                    return false;
                }
                break;
            }
            case "p":
            {
                String uid = uri.getQueryParameter("u");
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    AppJumper.openUserProfile(context, Long.parseLong(uid));
                } else {
                    return false;
                }
                break;
            }
            case "party":
            {
                // The tab switch runs 500 ms later on TaskExecutor, and the method returns true
                // right away without waiting for the jump. The plaza, entertainment and relaxation
                // cases follow the same pattern.
                TaskExecutor.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToPartyTab();
                    }
                }, 500);
                break;
            }
            case "plaza":
            {
                TaskExecutor.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToPlazaTab();
                    }
                }, 500);
                break;
            }
            case "entertainment":
            {
                TaskExecutor.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToEntertainmentTab();
                    }
                }, 500);
                break;
            }
            case "relaxation":
            {
                TaskExecutor.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToRelaxationTab();
                    }
                }, 500);
                break;
            }
            case "d":
            {
                String uid = uri.getQueryParameter("r");
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    // The numeric "r" value becomes the record id passed to the feed details
                    // screen under the "feedinfo" key.
                    feedInfoModel.setRid(Long.valueOf(uid));
                    AppJumper.startActivityWithParcelable(context, NewFeedDetailsActivity.class, "feedinfo", feedInfoModel);
                } else {
                    return false;
                }
                break;
            }
            case "v":
            {
                String uid = uri.getQueryParameter("v");
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    feedInfoModel.setRid(Long.valueOf(uid));
                    // For video links, the same "v" value is set both as the record id and as the
                    // dynamic id.
                    feedInfoModel.setDynamicId(Long.parseLong(uid));
                    AppJumper.openVideoDetail(context, feedInfoModel, true);
                } else {
                    return false;
                }
                break;
            }

            case "r": //直接进房  uppro://r?r=&u=
            {
                String anchorId = uri.getQueryParameter("u");
                String rid = uri.getQueryParameter("r");

                // Entering a room needs both "u" (anchor) and "r" (room) to be non-empty digit
                // strings. They are passed on as strings, anchor last.
                if (!TextUtils.isEmpty(anchorId) && TextUtils.isDigitsOnly(anchorId) && !TextUtils.isEmpty(rid) && TextUtils.isDigitsOnly(rid)) {
                    LiveWatchActivity.startWatch(context, rid, anchorId);
                } else {
                    return false;
                }
                break;
            }
            case "checkin": //签到
            {
                if (isSessionReady()) {
                    // DebugConfig2.useCheckinPage chooses the visible sign-in page or the
                    // invisible one. Both receive an entry source of 0, but under different bundle
                    // keys.
                    if (DebugConfig2.useCheckinPage()) {

                        Bundle bundle = new Bundle();
                        bundle.putInt(SignInMainActivity.ENTER_FROM, 0);
                        AppJumper.startActivityWithBundle(context, SignInMainActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("enter_from", 0);
                        AppJumper.startActivityWithBundle(context, SignInActiveInvisibleActivity.class, bundle);
                    }
                } else {
                    UserConfigs.setDeepLinkUrlByNoLogin(uri.toString());
                }
                break;
            }
            default:
                // Unknown authorities leave the link to the caller.
                return false;//不需要处理
        }
        // Reached only by cases that broke out of the switch, so the link was acted on or
        // deferred.
        return true;
    }

    // 处理http深度链接，/uppro/index.html 路径按 /living/ 后的两段数字进入直播间，其余http链接用WebView打开
    public static boolean handleHttpDeepLink(final Context context, Uri uri) {
        // handled starts false and is set true only after one branch finishes without throwing.
        // Every exception, including a null path or sourceUri, is logged and returns false.
        boolean handled = false;
        try {
            Logger6.debug("deepLink.http", uri.getPath());
            if (uri.getPath().contains("/uppro/index.html")) {
                // The room segments are read from UserConfigs.sourceUri, not from the uri
                // argument. Only the path check uses the argument.
                String link = UserConfigs.sourceUri.toString();
                // For a stored link ending "/living/123/456", the substring is "/living/123/456",
                // the replace leaves "123/456", and split gives ["123","456"]. A link without
                // "/living/" makes indexOf return -1, so substring throws and the catch returns
                // false.
                String[] parts = link.substring(link.indexOf("/living/")).replace("/living/", "").split("/");
                // At least two segments are required; a single id after "/living/" returns false.
                if (parts == null || parts.length <= 1) {
                    return handled;
                }
                String first = parts[0];
                String second = parts[1];
                if (TextUtils.isDigitsOnly(first) && TextUtils.isDigitsOnly(second)) {
                    int firstId = Integer.parseInt(first);
                    // The second segment is passed before the first. In the example, the call is
                    // open(context, 456, 123). A digit string too large for an int throws
                    // NumberFormatException, which the catch turns into false.
                    LiveRoomLauncher.open(context, Integer.parseInt(second), firstId);
                }
            } else {
                // Only links whose text starts with "http" open in the web view; anything else
                // returns false.
                if (!uri.toString().startsWith("http")) {
                    return handled;
                }
                AppJumper.openWebView(context, uri.toString());
            }
            // Set after either branch, so the index.html path returns true even when the segments
            // are not digits and no room opens.
            handled = true;
        } catch (Exception e) {
            // Exceptions are only logged, and the method still returns its handled flag.
            Logger6.error(e);
        }
        return handled;
    }

    /**
     * Runs side effects that depend only on the authority, before and independent of the main
     * dispatch in handleDeepLink. An empty authority does nothing.
     */
    public static void handleInviteDeepLink(final Context context, Uri uri, String source) {
        if (TextUtils.isEmpty(uri.getAuthority())) {
            return;
        }
        switch (uri.getAuthority()) {
            case "silverGame":
                // The silver-game rouse flag is set only when the caller's source string equals
                // "deeLink" exactly.
                if ("deeLink".equals(source)) {
                    SliverGameDeepLinkHelper.setSilverDeeplinkRouse();
                }
                break;
            case "inviteFriend":
                String invitationCode = uri.getQueryParameter("code");
                if (!TextUtils.isEmpty(invitationCode)) {
                    UserConfigs.setInviteFriendCode(invitationCode);
                }
                if (DebugConfig2.isDebug()) {
                    ToastCompat.makeToast(context, "DeepLink uri = " + uri, Toast.LENGTH_LONG).show();
                }
                // The stored source link is cleared after an invite link, even when no code was
                // present.
                UserConfigs.sourceUri = null;
                break;
        }
    }

    // 重新获取token，200毫秒内不重复请求
    public static void againToken(final Context context, final String from) {
        // A null context is ignored. Otherwise a new autoLogin starts when no request is marked in
        // flight, or when more than 200 ms have passed since the last start. For example, a first
        // call at t=1000 starts a request; a call at t=1150 while it is still pending is skipped;
        // a call at t=1250 starts another request anyway.
        if (context == null) {
            return;
        }
        Logger6.log("againToken from = " + from + " ;requestStatus = " + requestStatus + " ;requestTime=" + requestTime);
        // Math.abs makes a clock that moved backwards by more than 200 ms count as elapsed time
        // too.
        if (requestStatus == 0 || Math.abs(System.currentTimeMillis() - requestTime) > 200) {
            // The flag and the time are set before the async call, so a repeat call arriving in
            // the meantime sees them.
            requestStatus = 1;
            requestTime = System.currentTimeMillis();
            new UserAccountApi(context).autoLogin(new CallbackHolder.Callback2<ProfileModel>() {
                @Override
                public void onResponse(final ProfileModel profileModel) {
                    // The flag is cleared on every response, including a null model, so the next
                    // call is not throttled by status.
                    requestStatus = 0;
                    if (profileModel == null) {
                        return;
                    }
                    try {
                        // On success, the HTTP-login flag is set, IM is initialized, the friend
                        // uids are refreshed, and an AgainTokenSuccess is released.
                        if (profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserCenter.setHttpLogin(true);
                            // 设置IM连接
                            IMAuth.INSTANCE.init(context, false);
                            new UserInfoRepository(context).getFriendsUids(null, null);
                            ReferenceUtil.release(new AgainTokenSuccess());
                        } else {
                            ClientStatisticsReporter.INSTANCE.reportLoginError(false, "againToken " + from);
                            // Only a wrong user-or-password error, a user-not-exist error, or an
                            // invalid stored login token goes on to the logout path. Any other
                            // failure with a still-valid token returns after the error report.
                            if (profileModel.getCode() != ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR
                                && profileModel.getCode() != ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST
                                && UserConfigs.isLoginTokenValid()) {
                                return;
                            }
                            boolean findLoginActivity = false;
                            // Scans the activity stack so a login screen that is already open is
                            // not stacked a second time. A null or empty stack counts as no login
                            // screen.
                            if (AppConfig.activityStack != null && AppConfig.activityStack.size() > 0) {
                                for (BaseActivity item : AppConfig.activityStack) {
                                    if (item instanceof LoginActivity) {
                                        findLoginActivity = true;
                                        break;
                                    }
                                }
                            }
                            if (!findLoginActivity) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("loginerror", profileModel.getCode().getNumber());
                                // The login screen is started with a cleared task, carrying the
                                // numeric error code under "loginerror", and the user is logged
                                // out afterwards.
                                AppJumper.startActivityClearTask(context, LoginActivity.class, bundle);
                                UserCenter.logout(context);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            });
        }
    }

    /**
     * The session counts as ready only when the top activity does not open guest login, and when
     * there is a positive user id together with a non-empty token.
     */
    public static boolean isSessionReady() {
        BaseActivity act = AppConfig.getTopActivity();
        // With no top activity, the guest check is skipped and only the id and token decide.
        if (act != null && LoginLaunchHelper.openGuestLogin(act)) {
            return false;
        }
        // For example, a user id of 0 with a stored token still returns false.
        return UserSession.userId > 0L && !TextUtils.isEmpty(UserSession.getUserToken());
    }

    // 按上次登录方式返回对应的登录渠道
    public static ChannelEvent channelItemByType(Context context, boolean isShowAll) {
        // Turns the stored last-login type into that channel's entry, passing isShowAll to the
        // factory. Types not listed below return null.
        int logType = LiveRoomUtils.getLastLoginType(context);
        // Type 18 returns null when DebugConfig2.isHuaweiLoginEnabled is off. The check runs
        // before the chain below, where 18 would otherwise map to huaweiChannel.
        if (logType == 18 && !DebugConfig2.isHuaweiLoginEnabled()) {
            return null;
        }
        if (logType == 12) {
            return emailChannel(context, isShowAll);
        } else if (logType == 7) {
            return phoneChannel(context, isShowAll);
        } else if (logType == 17) {
            // Type 17 reuses the phone entry but marks it secondary, so types 7 and 17 differ only
            // by that flag.
            ChannelEvent item = phoneChannel(context, isShowAll);
            item.setSecondary(true);
            return item;
        } else if (logType == 1) {
            return qqChannel(context, isShowAll);
        } else if (logType == 2) {
            return wechatChannel(context, isShowAll);
        } else if (logType == 3) {
            return sinaChannel(context, isShowAll);
        } else if (logType == 4) {
            return facebookChannel(isShowAll);
        } else if (logType == 9) {
            return twitterChannel(isShowAll);
        } else if (logType == 8) {
            return googleChannel(context, isShowAll);
        } else if (logType == 10) {
            return lineChannel(isShowAll);
        } else if (logType == 14) {
            return kakaoChannel(isShowAll);
        } else if (logType == 16) {
            return instagramChannel(isShowAll);
        } else if (logType == 15) {
            return telegramChannel(isShowAll);
        } else if (logType == 18) {
            return huaweiChannel(context, isShowAll);
        }
        return null;
    }

    // 登录成功后决定下一步页面
    public void start() {
        // The Arab build, or an app whose AppConfig is not yet initialized, skips mobile binding
        // and country detection and uses the constructor's default country.
        if (DebugConfig2.isArab() || !AppConfig.initialized) {
            routeWithDefaultCountry();
        } else {
            routeAfterLogin();
        }
    }

    /**
     * bindFinished changes the branch taken in goMainOrFinish and stops loadPopup from reading the
     * cache.
     */
    public boolean getBindFinished() {
        return bindFinished;
    }

    /**
     * Must be set before start() for it to change where the flow ends.
     */
    public void setBindFinished(boolean bindFinished) {
        this.bindFinished = bindFinished;
    }

    /**
     * Fills in the default country if the session has none. It then goes to main when the profile
     * is complete, and otherwise to the update page.
     */
    public final void routeWithDefaultCountry() {
        Logger6.debug("LoginFlowUtils", "country " + UserSession.getCountryCode() + " avatar UserConfigs.getUserAvatar() " + UserSession.getUserAvatar() + " avatars " + CommonUtils.isListEmpty(UserSession.getUserAvatars()));

        // Captured before saveCountry fills the session, so the upload message below is sent only
        // when the country was missing at entry.
        boolean isNoUploadCountry = TextUtils.isEmpty(UserSession.getCountryCode());
        if (isNoUploadCountry) {
            saveCountry();
            UserConfigs.setIsAR(DebugConfig2.isArab());
        }
        // The profile counts as complete unless the token was refreshed and both the avatar and
        // the avatar list are empty. For example, tokenRefreshed true, avatar "" and no avatars go
        // to goToUpdateInfo; any avatar goes to goMainOrFinish.
        if (!UserConfigs.tokenRefreshed || !TextUtils.isEmpty(UserSession.getUserAvatar()) || !CommonUtils.isListEmpty(UserSession.getUserAvatars())) {
            if (isNoUploadCountry) { // 上传国家
                // The country is uploaded only on the path to main; the update-info path does not
                // send it.
                sendUploadMessage();
            }
            goMainOrFinish();
        } else {
            goToUpdateInfo();
        }
    }

    /**
     * The route used once detectCountry accepts the profile's country. The session code is still
     * empty at that point, so saveCountry writes the constructor's default.
     */
    public final void routeAfterCountry() {
        routeWithDefaultCountry();
    }

    /**
     * Routing for non-Arab, initialized apps. A mobile-binding detour comes first, then country
     * detection when the session has no country code, then the update page for a refreshed token
     * or a register-from-guest case, and finally main.
     */
    public final void routeAfterLogin() {
        Logger6.debug("LoginFlowUtils", "country " + UserSession.getCountryCode() + " avatar UserConfigs.getUserAvatar() " + UserSession.getUserAvatar() + " avatars " + CommonUtils.isListEmpty(UserSession.getUserAvatars()));
        // This branch handles refreshed tokens. When the phone is already bound or binding is not
        // required, it falls through to the country step, and the else-if below is not tried.
        if (UserConfigs.tokenRefreshed && RegionUtils2.isBindMobileEnabled()) {
            if (TextUtils.isEmpty(UserSession.getUserPhone())) {//检测有没手机绑定
                boolean needShowBind = UserConfigs.isMasterS();
                // Binding is forced in a domestic build or when isMasterS is set. The incoming
                // "data" extra is forwarded, and the host is finished after the task is cleared.
                if (DebugConfig2.isDomesticBuild() || needShowBind) {
                    Logger6.debug("LoginFlowUtils", "needShowBind " + needShowBind);
                    Bundle b = new Bundle();
                    b.putBoolean("isFromRegister", true);
                    b.putString("data", hostView.getContext().getIntent().getStringExtra("data"));
                    b.putBoolean("isRegisterBind", true);
                    AppJumper.startActivityClearTask(hostView.getContext(), BindMobileActivity.class, b);
                    hostView.getContext().finish();
                    return;
                }
            }

        } else if (UserSession.isDomestic() && RegionUtils2.isBindMobileEnabled() && TextUtils.isEmpty(UserSession.getUserPhone())) {//检测有没手机绑定
            // This branch is reached for domestic sessions when the token was not refreshed. It
            // differs from the branch above only in putting isRegisterBind false.
            boolean needShowBind = UserConfigs.isMasterS();
            Logger6.debug("LoginFlowUtils", "needShowBind " + needShowBind);
            if (DebugConfig2.isDomesticBuild() || needShowBind) {
                Bundle b = new Bundle();
                b.putBoolean("isFromRegister", true);
                b.putString("data", hostView.getContext().getIntent().getStringExtra("data"));
                b.putBoolean("isRegisterBind", false);
                AppJumper.startActivityClearTask(hostView.getContext(), BindMobileActivity.class, b);
                hostView.getContext().finish();
                return;
            }
        }
        // No country in the session: detectCountry reads it from the profile and decides between
        // the country page and routeAfterCountry.
        if (TextUtils.isEmpty(UserSession.getCountryCode())) {
            detectCountry();
        } else {
            // Same completeness test as in routeWithDefaultCountry. A refreshed token with no
            // avatar and no avatar list goes to goToUpdateInfo.
            if (!UserConfigs.tokenRefreshed || !TextUtils.isEmpty(UserSession.getUserAvatar()) || !CommonUtils.isListEmpty(UserSession.getUserAvatars())) {
                // A complete profile still opens the update page when the token was refreshed, or
                // when a registration started from a guest account. Otherwise it goes to main.
                if (UserConfigs.tokenRefreshed || (isFromRegister && UserSession.getProfileModel().isFromGuest())) {
                    Bundle b = new Bundle();
                    b.putBoolean("isFromRegister", true);
                    b.putString("data", hostView.getContext().getIntent().getStringExtra("data"));
                    // A guest upgrade opens the page on top, releases a RefreshEvent and closes
                    // the other login pages. The host stays open because finishLoginActivities
                    // gets false.
                    if (UserSession.getProfileModel().isFromGuest()) {
                        b.putBoolean("isFromGuest", true);
                        AppJumper.startActivityWithBundle(hostView.getContext(), RegisterUpdateInfoActivity.class, b);
                        ReferenceUtil.release(new RefreshEvent());
                        finishLoginActivities(false);
                    } else {
                        // The non-guest path clears the task and then finishes the host
                        // explicitly.
                        AppJumper.startActivityClearTask(hostView.getContext(), RegisterUpdateInfoActivity.class, b);
                        hostView.getContext().finish();
                    }
                    return;
                } else {
                    goMainOrFinish();
                }
                return;
            } else {
                goToUpdateInfo();
            }
        }
    }

    /**
     * Opens the update page in country-upload mode. suDonym may be null when the profile had no
     * readable country.
     */
    public final void goToUploadCountry(String suDonym) {
        Bundle b = new Bundle();
        b.putBoolean("uploadCountry", true);
        b.putString("country", suDonym);
        // From registration, the page opens on top and every login page, host included, is
        // finished. Otherwise the task is cleared without finishing anything here.
        if (isFromRegister) {
            AppJumper.startActivityWithBundle(hostView.getContext(), RegisterUpdateInfoActivity.class, b);
            finishLoginActivities(true);
        } else {
            AppJumper.startActivityClearTask(hostView.getContext(), RegisterUpdateInfoActivity.class, b);
        }
    }

    /**
     * Same split as goToUploadCountry, but with no extras.
     */
    public final void goToUpdateInfo() {
        if (isFromRegister) {
            ActivityNavigator.startActivity(hostView.getContext(), RegisterUpdateInfoActivity.class);
            finishLoginActivities(true);
        } else {
            AppJumper.startActivityClearTask(hostView.getContext(), RegisterUpdateInfoActivity.class, null);
        }
    }

    /**
     * Writes the constructor's default country into the session and config, and resets the switch
     * model, which depends on the country.
     */
    public final void saveCountry() {
        UserSession.setCountryCode(countryCode);
        UserConfigs.setCountryName(countryName);
        UserConfigs.resetSwitchModel();
    }

    // 从资料的location中取国家，中文环境下国家为中国时直接继续，否则去上报国家
    public final void detectCountry() {
        // suDonym stays null until "country" is read, and the catch relies on whatever value it
        // reached. Both the try path and the catch path end in routeAfterCountry or
        // goToUploadCountry.
        String suDonym = null;
        try {
            String locationJson = UserSession.getProfileModel().getLocation();
            if (!TextUtils.isEmpty(locationJson)) {
                JsonParser parser = new JsonParser();
                JsonObject jSuDonyMineCountry = parser.parse(locationJson).getAsJsonObject();
                if (jSuDonyMineCountry != null) {
                    // A location without a "country" member makes get return null, and getAsString
                    // then throws, which sends control to the catch with suDonym still null.
                    suDonym = jSuDonyMineCountry.get("country").getAsString();
                }
                // Only a default language that is empty or "zh-CN" can skip the country page, and
                // on this path the country must also equal the localized China name.
                if (TextUtils.isEmpty(AppConfig.defaultLanguage) || AppConfig.defaultLanguage.equals("zh-CN")) {
                    if (!TextUtils.isEmpty(suDonym) && suDonym.equals(hostView.getString(R.string.china))) {
                        routeAfterCountry();
                        return;
                    }
                }
            }
            // Reached for an empty location, a non-Chinese language, or any other country. For
            // example, an empty location goes here with null even under "zh-CN".
            goToUploadCountry(suDonym);
        } catch (Exception e) {
            // The catch is more lenient than the try path: under an empty or "zh-CN" language, a
            // null or empty country also continues with routeAfterCountry. For example, a location
            // of "{}" ends here with suDonym null and skips the country page.
            if (TextUtils.isEmpty(AppConfig.defaultLanguage) || AppConfig.defaultLanguage.equals("zh-CN")) {
                if (TextUtils.isEmpty(suDonym) || suDonym.equals(hostView.getString(R.string.china))) {
                    routeAfterCountry();
                    return;
                }
            }
            goToUploadCountry(suDonym);
        }
    }

    /**
     * Passes countryCode through hostView's message with code 10005. Only routeWithDefaultCountry
     * calls it, and only when the session had no country.
     */
    public final void sendUploadMessage() {
        hostView.sendMessage(hostView.obtainMessage(10005, countryCode));
    }

    /**
     * Releases a RefreshEvent, then closes every login page including the host.
     */
    public final void finishAfterBind() {
        ReferenceUtil.release(new RefreshEvent());
        finishLoginActivities(true);
    }

    /**
     * The window's current attributes are changed and written back; the change to the live window
     * is applied when they are written back.
     */
    public final void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = hostView.getContext().getWindow().getAttributes();
        params.alpha = alpha;
        // Alpha follows WindowManager.LayoutParams: 1.0 is opaque and 0.0 is fully transparent.
        hostView.getContext().getWindow().setAttributes(params);
    }

    /**
     * Shows the guest dialog with its default confirm action, which opens LoginActivity.
     */
    public void showGuestDialogDefault(final View me) {
        showGuestDialog(me, null);
    }

    /**
     * Shows a dialog telling a guest that the account is already registered. The confirm button
     * runs listener when one is given, and otherwise opens LoginActivity. Any failure while
     * building or showing the dialog is logged.
     */
    public void showGuestDialog(final View me, final View.OnClickListener listener) {
        try {
            Activity context = hostView.context;
            // A missing or finishing activity shows nothing, because the dialog needs a live
            // window.
            if (context == null || context.isFinishing()) {
                return;
            }

            String content = StringFormatter.format(hostView.getString(R.string.account_already_register), hostView.getString(org.libpag.R.string.app_name));
            View dialogView = LayoutInflater.from(hostView.getContext()).inflate(R.layout.dialog_first_guest_login, null);
            TextView txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);
            txtMessage.setText(content);
            txtMessage.setTextSize(16f);
            txtMessage.setTextColor(hostView.getColor(R.color.txt_black_3_white));
            txtMessage.setLineSpacing(12f, 1f);
            TextView txtCancle = (TextView) dialogView.findViewById(R.id.txtCancle);
            TextView txtOK = (TextView) dialogView.findViewById(R.id.txtOk);
            txtCancle.setText(com.belderia.ppim.logic.R.string.cancel);
            txtOK.setText(R.string.confirm);

            final Dialog dialog = new Dialog(hostView.context, R.style.dialog_trans);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The width is 80% of the screen width, truncated to int. For example, 1080 px gives
            // 864 px. The height wraps the content.
            dialog.setContentView(dialogView, new ViewGroup.LayoutParams((int) (CommonUtils.getScreenWidth(hostView.context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));//设置大小
            dialog.setCanceledOnTouchOutside(true);//设置触摸窗体外自动消除
            txtCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The dialog is dismissed before the click is handed on, so a listener that navigates
            // away does not leave it open.
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    } else {
                        ActivityNavigator.startActivity(hostView.getContext(), LoginActivity.class);
                    }
                }
            });
            // The finishing state is checked again just before showing, because the dialog was
            // built after the first check.
            if (!hostView.getContext().isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    // 结束登录/注册相关页面，当前页面仅在self为true时结束
    public final void finishLoginActivities(boolean self) {
        // Does nothing without a stack, or when the host would be spared and it is the only
        // activity left. For example, a one-entry stack with self false returns at once.
        if (AppConfig.activityStack == null || (!self && AppConfig.activityStack.size() <= 1)) {
            return;
        }
        List<BaseActivity> finishActivity = new ArrayList<>();
        // Iterates over a snapshot, so finish() calls that change AppConfig.activityStack do not
        // disturb the loop.
        finishActivity.addAll(AppConfig.activityStack);
        for (int i = 0; i < finishActivity.size(); i++) {
            final Class cls = finishActivity.get(i).getClass();
            if (cls == LoginActivity.class || cls == GuestLoginActivity.class || cls == BindMobileActivity.class || cls == RegisterEmailBackPasswordActivity.class
                || cls == RegisterEmailValidateActivity.class || cls == RegisterMailActivity.class || cls == RegisterMobileActivity.class
                || cls == RegisterMobileEditPasswordActivity.class || cls == RegisterMobileResetPasswordActivity.class) {
                // Matching is by exact class, not by instance. Any entry with the host's class
                // takes this branch and is not finished directly; the host itself is finished only
                // when self is true.
                if (cls == hostView.getContext().getClass()) {
                    if (self) {
                        hostView.getContext().finish();
                    }
                } else {
                    finishActivity.get(i).finish();
                }
            }

        }
        finishActivity.clear();
    }

    /**
     * Finishes every stacked activity whose class differs from the host's, so the host becomes the
     * base for the next screen. A stack of one entry is left alone.
     */
    public final void finishOtherActivities() {
        if (AppConfig.activityStack != null && AppConfig.activityStack.size() > 1) {
            List<BaseActivity> finishActivity = new ArrayList<>();
            finishActivity.addAll(AppConfig.activityStack);
            for (int i = 0; i < finishActivity.size(); i++) {
                // Comparison is by class, so other instances of the host's class stay open.
                if (finishActivity.get(i).getClass() != hostView.getContext().getClass()) {
                    finishActivity.get(i).finish();
                }
            }
            finishActivity.clear();
        }
    }

    // 12小时内使用缓存的弹窗数据
    public final void loadPopup() {
        // The cached popup is used only for signed-in, non-guest users who did not just finish
        // binding, and only while the last refresh is under 43200000 ms (12 × 60 × 60 × 1000) old.
        // For example, a refresh 11 hours ago loads the cache; one 13 hours ago does nothing here.
        if (!UserSession.isGuestMode() && !this.bindFinished && System.currentTimeMillis() - UserConfigs.getLastPopWindowRefreshTime() < 43200000L) {
            try {
                String cachePopup = UserConfigs.getSplashImage();
                if (!TextUtils.isEmpty(cachePopup)) {
                    // An empty cache leaves UserConfigs.popupModel as it was. A JSON parse failure
                    // is logged and also leaves it unchanged.
                    UserConfigs.popupModel = new Gson().fromJson(cachePopup, PopupModel.class);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Ends the login flow in one of three ways, checked in order: guest upgrade, registration or
     * binding, then the normal path to MainActivity.
     */
    public final void goMainOrFinish() {
        // fromGuest wins over isFromRegister and bindFinished. It shows a success toast, releases
        // GuestLoginSuccessEvent and closes all login pages, host included.
        if (fromGuest) {
            hostView.showToastSys(R.string.login_success);
            ReferenceUtil.release(new GuestLoginSuccessEvent());
            finishLoginActivities(true);
        } else if (isFromRegister || this.bindFinished) {
            finishAfterBind();
            hostView.showToastSys(this.bindFinished ? R.string.login_success : R.string.bind_success);
        } else {//正常流程
            // The popup cache is loaded before MainActivity starts, and the other activities are
            // finished so the host is the only one left.
            loadPopup();
            finishOtherActivities();
            Bundle b = new Bundle();
            b.putString("data", hostView.getContext().getIntent().getStringExtra("data"));
            // publicDynamicId is forwarded only when the incoming intent carries it, so
            // MainActivity can tell it apart from the default 0.
            if (hostView.getContext().getIntent().hasExtra("publicDynamicId")) {
                b.putLong("publicDynamicId", hostView.getContext().getIntent().getLongExtra("publicDynamicId", 0));
            }
            AppJumper.startActivityWithBundle(hostView.getContext(), MainActivity.class, b);
            hostView.getContext().finish();
        }
    }


    /**
     * 跳转派对tab
     */
    public static void jumpToPartyTab() {
        // Used by the "party" case in handleDeepLink after its 500 ms delay. The two numbers are
        // passed as given to MainTabJumpEvent.
        ReferenceUtil.release(new MainTabJumpEvent(1, 10));
    }

    /**
     * 跳转到广场tab
     */
    public static void jumpToPlazaTab() {
        // Used by the "plaza" case in handleDeepLink after its 500 ms delay.
        ReferenceUtil.release(new MainTabJumpEvent(2, 13));
    }

    /**
     * 跳转到消遣tab
     */
    public static void jumpToRelaxationTab() {
        // Used by the "relaxation" case in handleDeepLink after its 500 ms delay.
        ReferenceUtil.release(new MainTabJumpEvent(1, 17));
    }

    /**
     * 跳转到娱乐tab
     */
    public static void jumpToEntertainmentTab() {
        // Used by the "entertainment" case in handleDeepLink after its 500 ms delay.
        ReferenceUtil.release(new MainTabJumpEvent(1, 5));
    }









    /**
     * Unlike the other factories, this one looks up its icons by name at run time, and isShowAll
     * also changes its color and big icon. If the lookup finds nothing, the icon ids are 0.
     */
    public static ChannelEvent huaweiChannel(Context context, boolean isShowAll) {
        // Resolved through getResourceId, so a missing mipmap gives 0 instead of throwing.
        int resId = getResourceId(context, "hw_logo_normal", "mipmap");
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.OTHER1, resId, "hw", 18)
            .setName(StringFormatter.format(context.getString(R.string.login_channel), "Huawei"));
        item.setColor(isShowAll ? R.color.color_red_1 : com.belderia.ppim.logic.R.color.white);
        // The white big icon is used only when isShowAll is set in a non-domestic build; otherwise
        // the normal logo is reused.
        item.setBigIcon(isShowAll && !DebugConfig2.isDomesticBuild() ? getResourceId(context, "hw_logo_white", "mipmap") : resId);
        item.setSmallIcon(resId);
        return item;
    }

    /**
     * Looks up a resource id by name and type in the app's own package. getIdentifier returns 0
     * when nothing matches, and any exception also yields 0.
     */
    public static int getResourceId(Context context, String name, String type) {
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            Logger6.error(e);
            return 0;
        }
    }

    /**
     * Each factory passes its channel enum, list icon, key string and the type number that
     * channelItemByType maps back to it; here that is 14. isShowAll only picks the small icon
     * variant.
     */
    public static ChannelEvent kakaoChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.KAKAO, R.mipmap.activity_login_kakao, "kakao", 14).setName("Kakao");
        item.setColor(R.color.login_kakao_color);
        item.setBigIcon(R.mipmap.login_big_kakao);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_kakao_1 : R.mipmap.login_small_kakao);

        return item;
    }

    public static ChannelEvent instagramChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.INS, R.mipmap.activity_login_ins, "instagram", 16).setName("Instagram");
        item.setColor(com.belderia.ppim.logic.R.color.white);
        item.setBigIcon(R.mipmap.login_big_ins);
        item.setSmallIcon(isShowAll ? R.mipmap.login_ins : R.mipmap.login_small_ins);

        return item;
    }

    /**
     * Uses the generic OTHER enum value with type 15, the same pairing as in channelItemByChannel
     * and channelItemByName.
     */
    public static ChannelEvent telegramChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.OTHER, R.mipmap.telegram_icon, "telegram", 15).setName("Telegram");
        item.setColor(R.color.login_telegram_color);
        item.setBigIcon(R.mipmap.login_big_telegram);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_telegram_1 : R.mipmap.login_small_telegram);

        return item;
    }

    public static ChannelEvent twitterChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.TWITTER, R.mipmap.activity_login_twitter, "twitter", 9).setName("Twitter");
        item.setColor(R.color.login_twitter_color);
        item.setBigIcon(R.mipmap.login_big_twitter);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_twitter_1 : R.mipmap.login_small_twitter);

        return item;
    }

    public static ChannelEvent lineChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.LINE, R.mipmap.activity_login_line, "line", 10).setName("Line");
        item.setColor(R.color.login_line_color);
        item.setBigIcon(R.mipmap.login_big_line);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_line_1 : R.mipmap.login_small_line);

        return item;
    }

    public static ChannelEvent googleChannel(Context context, boolean isShowAll) {
        // Google and the QQ and WeChat factories set a not-installed tip; the other channels have
        // none.
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.GOOGLE_PLUS, R.mipmap.activity_login_google, "Google", 8)
            .setNotInstalledTip(context.getString(R.string.pay_not_support_google))
            .setName("Google");
        item.setColor(com.belderia.ppim.logic.R.color.white);
        item.setBigIcon(R.mipmap.login_big_google);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_google_1 : R.mipmap.login_small_google);

        return item;
    }

    public static ChannelEvent facebookChannel(boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.FACEBOOK, R.mipmap.activity_login_facebook, "facebook", 4)
            .setName("Facebook");
        item.setColor(R.color.login_fb_color);
        item.setBigIcon(R.mipmap.login_big_facebook);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_facebook_1 : R.mipmap.login_small_facebook);

        return item;
    }

    public static ChannelEvent qqChannel(Context context, boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.QQ, R.mipmap.activity_login_qq, "qq", 1)
            .setNotInstalledTip(context.getString(R.string.live_qq_noinstall)).setName("QQ");
        item.setColor(R.color.login_qq_color);
        item.setBigIcon(R.mipmap.login_big_qq);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_qq_1 : R.mipmap.login_small_qq);

        return item;
    }

    public static ChannelEvent wechatChannel(Context context, boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.WEIXIN, R.mipmap.activity_login_wx, "wechat", 2)
            .setNotInstalledTip(context.getString(R.string.live_weixin_noinstall)).setName(context.getString(R.string.bind_type_wechat));
        item.setColor(R.color.login_wx_color);
        item.setBigIcon(R.mipmap.login_big_weixin);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_wechet_1 : R.mipmap.login_small_wechet);

        return item;
    }

    public static ChannelEvent sinaChannel(Context context, boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.SINA, R.mipmap.activity_login_sina, "sina", 3)
            .setName(context.getString(R.string.bind_type_sina));

        item.setColor(R.color.login_sina_color);
        item.setBigIcon(R.mipmap.login_small_weibo_white);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_weibo_1 : R.mipmap.login_small_weibo);

        return item;
    }

    public static ChannelEvent phoneChannel(Context context, boolean isShowAll) {
        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.SMS, R.mipmap.activity_login_mobile, "phone", 7)
            .setName(context.getString(R.string.bind_type_mobile));
        item.setColor(R.color.login_phone_color);
        item.setBigIcon(R.mipmap.login_big_tel);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_tel_1 : R.mipmap.login_small_tel);

        // Only the phone entry becomes preferred, and only when isShowAll is false. A type 17
        // entry built by channelItemByType is preferred under the same condition.
        if (!isShowAll) {
            item.setPreferred(true);
        }
        return item;
    }

    public static ChannelEvent emailChannel(Context context, boolean isShowAll) {

        ChannelEvent item = new ChannelEvent(PP_SHARE_CHANNEL.EMAIL, R.mipmap.activity_login_email, "email", 12)
            .setName(context.getString(R.string.bind_type_email));
        item.setColor(R.color.login_mail_color);
        item.setBigIcon(R.mipmap.login_small_emai_white);
        item.setSmallIcon(isShowAll ? R.mipmap.login_small_email_1 : R.mipmap.login_small_emai);

        return item;
    }

}
