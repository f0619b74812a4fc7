/*
 * Runs the login screen's sign-in flows by turning numbered messages into loading states, toasts,
 * alerts, page changes and presenter calls. A channel choice reaches doLogin, which opens a
 * mobile, mail or web page, shows an alert, or sends message 10001 so that handleMessage starts
 * the presenter's third-party login. The presenter, the LoginFlow that is built on first use and
 * the cancel API are kept in fields and reused across messages. Only the fragment constructor
 * creates the view, so onPause, onResume and showLoginPage check mainView for null first.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.AccountLockHelper;
import com.ixdevex.uplive.init.login.LoginMobileUtils;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.fragment.GuestSelectLanguageFragment;
import com.ixdevex.uplive.main.home.LoginLimitDialogKt;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;

public class LoginController extends BaseManager {

    /**
     * Set only by the fragment constructor and stays null when built from an activity, so getDC
     * can then return null.
     */
    public LoginView mainView;
    /**
     * Passed to LoginFlow when it is first created, and when true doLogin skips saving the
     * action_login statistics. The activity constructor sets it and the fragment one leaves it
     * false.
     */
    public boolean isGuest = false;
    /**
     * Handed to LoginFlow through setBindFinished each time the guest dialog is shown or the flow
     * is started.
     */
    public boolean isBindMode = false;
    /**
     * Built on first use by message 200015 or showLoginPage and then shared by both, so the
     * isGuest value at first creation is the one the flow keeps.
     */
    public LoginFlow guestHelper;
    public ThirdPartyLoginPresenter loginPresenter;

    /**
     * Created on the first account-cancel request and reused by later ones.
     */
    public AccountApi cancelApi = null;

    /**
     * Activity-only setup with no view: marks the controller as guest and bind mode, and tells the
     * presenter it is not binding.
     */
    public LoginController(BaseActivity ppFragment1) {
        super(ppFragment1);
        loginPresenter = new ThirdPartyLoginPresenter(this);
        isGuest = true;
        isBindMode = true;
        loginPresenter.setBinding(false);
    }

    /**
     * Fragment setup: the view and presenter are built and the view is registered as main data
     * controller before the launching intent is checked for a login error.
     */
    public LoginController(BaseFragment ppFragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(ppFragment, layoutInflater, viewGroup);
        mainView = new LoginView(this, layoutInflater, viewGroup);
        loginPresenter = new ThirdPartyLoginPresenter(this);
        setMainDC(mainView);
        checkLoginError();
    }

    @Override
    public DataController getDC() {
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the login flow messages.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            // Drops every message once the activity is finishing, so no dialog, toast or fragment
            // transaction starts on a closing screen.
            if (getContext().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 20013: {
                    // guest account is already bound
                    dismissLoading();
                    // Guest login is turned off in the stored config, tagged with a source string,
                    // before the user is told.
                    UserConfigs.setCanLoginGuest(false, "LoginManager_msg_RESPONSE_GUEST_NOT_SUPPORT");
                    showToastShort(R.string.guest_already_bind);
                    break;
                }
                case 200023: {
                    // The whole message goes to AccountLockHelper; unlike most cases, loading is
                    // not dismissed here.
                    AccountLockHelper.showAccountLockAlert(this, msg, false);
                    break;
                }
                case 10000: {
                    dismissLoading();
                    showToastShort(com.belderia.ppim.logic.R.string.net_error);
                    break;
                }
                case 10001: {
                    // Repeats doLogin's install check, so a 10001 for GOOGLE_PLUS still ends in an
                    // alert when it is missing. msg.obj must be a PP_SHARE_CHANNEL, or the cast
                    // below throws and the outer catch logs it.
                    if (msg.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS
                            && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                        showAlert(R.string.pay_not_support_google);
                        break;
                    }
                    loginPresenter.startThirdPartyLogin((PP_SHARE_CHANNEL) msg.obj);
                    break;
                }
                case 10002: {
                    // Starts the home-data preload (a no-op outside LoginActivity), then leaves
                    // the page through showLoginPage.
                    startBackgroundLogin();
                    dismissLoading();
                    showLoginPage();
                    break;
                }
                case 10004: {
                    // Signs in again with the session's uid and password. Push type and token come
                    // from the push preferences and default to 0 and an empty string.
                    SharedPreferences preferences = UserConfigs.getSharedPrefs("push");
                    UserLogin.Request userPushModel = UserLogin.Request.newBuilder()
                            .setLoginType(1)
                            .setUid(UserSession.getUserId())
                            .setPassword(UserSession.getUserPass())
                            .setPushTypeValue(preferences.getInt("type", 0))
                            .setPushToken(preferences.getString("token", ""))
                            .setLocation(LocationCache.getLocation())
                            .setDeviceId(DeviceUtils2.getDeviceId3(context) != null ? DeviceUtils2.getDeviceId3(context) : "")
                            .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                            .build();
                    loginPresenter.loginUser(userPushModel, null);
                    break;
                }
                case 10005: {
                    // msg.obj must be a String here; any other type throws ClassCastException,
                    // which the outer catch logs.
                    String profile = (String) msg.obj;
                    if (UserConfigs.isNewUser()) {
                        StatisticsManager.recordEventWithParam("e_reg_country", "china");
                    }
                    loginPresenter.setProfile(profile);
                    break;
                }
                // Both codes end in the same login-error toast with loading dismissed.
                case 10006:
                case 10007: {
                    showToastShort(R.string.login_error);
                    dismissLoading();
                    break;
                }
                case 10008: {
                    dismissLoading();
                    break;
                }
                case 10009: {
                    dismissLoading();
                    break;
                }
                case 200015: {
                    dismissLoading();
                    if (guestHelper == null) {
                        guestHelper = new LoginFlow(this, isGuest);
                    }
                    guestHelper.setBindFinished(isBindMode);
                    guestHelper.showGuestDialogDefault(getContext().findViewById(R.id.layoutGuestLoginRoot));
                    break;
                }
                case 200016: {
                    // A guest who has chosen no language yet chooses one first on the guest
                    // language page, which then signs the guest in with it.
                    if (context instanceof LoginActivity && TextUtils.isEmpty(UserConfigs.getSelectLanguage())) {
                        getContext().getSupportFragmentManager().beginTransaction().replace(R.id.container,
                                GuestSelectLanguageFragment.newInstance()).addToBackStack(null).commit();
                        break;
                    }
                    // Any other guest, or one who already has a language, is signed in at once
                    // with loading shown.
                    showloading();
                    loginPresenter.visitorLogin(null);
                    break;
                }
                case 200018: {
                    showloading();
                    // msg.obj is cast to the login result type, and its user info supplies the id,
                    // token and extension for the check.
                    UserInfo2 userInfoModel = ((TelegramLoginResult) msg.obj).getUserInfoModel();
                    String thirdId = userInfoModel.getThirdId();
                    String thirdToken = userInfoModel.getThirdToken();
                    String extension = userInfoModel.getExtension();
                    // Bind type 23 goes with PP_SHARE_CHANNEL.OTHER in the presenter call; a null
                    // or empty extension is sent as an empty string.
                    ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder()
                            .setBindTypeValue(23)
                            .setThirdId(thirdId)
                            .setThirdToken(thirdToken)
                            .setExtension(!TextUtils.isEmpty(extension) ? extension : "")
                            .build();
                    loginPresenter.checkThirdParty(request, PP_SHARE_CHANNEL.OTHER, userInfoModel);
                    break;
                }
                case 200019: {
                    // A channel choice can also arrive as a message; its ChannelEvent goes to
                    // doLogin unchanged.
                    doLogin((ChannelEvent) msg.obj);
                    break;
                }
                case 200020: {
                    // Loading is shown first, and only status 0 leaves it on while the presenter's
                    // background login runs. Status 1, any other status and a null result all
                    // dismiss it.
                    showloading();
                    InsLoginResult account = (InsLoginResult) msg.obj;
                    if (account != null) {
                        // success
                        if (account.getStatus() == 0) {
                            loginPresenter.loginInBackground(account.getCode());
                        }
                        // cancel
                        else if (account.getStatus() == 1) {
                            dismissLoading();
                            showToastShort(R.string.cancel_login);
                        }
                        // error
                        else {
                            dismissLoading();
                            showToastShort(R.string.login_error);
                        }
                    } else {
                        dismissLoading();
                        showToastShort(R.string.login_error);
                    }
                }
                break;
                case 200021: {
                    dismissLoading();
                    // Anything that is not a ProfileModel, null included, is ignored; loading was
                    // already dismissed above.
                    Object profileModel = msg.obj;
                    if (!(profileModel instanceof ProfileModel)) break;
                    ProfileModel profile = (ProfileModel) profileModel;
                    if (profile != null) {
                        // Confirm dialog: the first listener sends the cancel-account request for
                        // this profile, and the second takes no action.
                        showAlert("", getString(R.string.cancel_account_15), getString(R.string.cancel_account_16),
                                getString(R.string.cancel_account_17), (dDialogInterface, which) -> {
                                    sendCancelAccount(profile, dDialogInterface, which);
                                }, (dDialogInterface, which) -> {
                                    ignoreDialogClick(dDialogInterface, which);
                                });
                    }
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception in a case, such as a failed cast of msg.obj, is logged and the message
            // is dropped.
            Logger6.logException(e);
        }

    }

    /**
     * Reads the int extra loginerror (default 0) from the host activity's intent. Only the
     * logged-in-on-other-device code produces an alert, and only while the activity is not
     * finishing.
     */
    public final void checkLoginError() {
        try {
            int loginError = context.getIntent().getIntExtra("loginerror", 0);
            if (loginError == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE.getNumber()) {
                if (context.isFinishing()) return;
                showAlert(R.string.login_other);
            } else if (loginError == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH.getNumber()) {

            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Listener for the cancel-account dialog's second button; it takes no action.
     */
    public static void ignoreDialogClick(DialogInterface dDialogInterface, int which) {

    }

    /**
     * Routes a chosen channel. First the activity is allowed to show its forbidden dialog and, for
     * non-guests, the action_login event is saved with the channel's statistics key. Each branch
     * then opens a page, shows an alert, or sends 10001 for handleMessage.
     */
    public void doLogin(ChannelEvent channelEvent) {
        if (context instanceof BaseUpActivity) {
            ((BaseUpActivity) context).setCanShowForbiddenDialog(true);
        }
        if (!isGuest) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("action_login").buildKey1(channelEvent.getStatisticsKey()));
        }

        // The stored account prefills the mobile and mail pages for last-login events.
        String account = UserConfigs.getUserAccount();

        // SMS first tries the one-step mobile login, and when loginByMobile returns false it opens
        // the register or edit-password page instead.
        if (channelEvent.getChannel() == PP_SHARE_CHANNEL.SMS) {

            if (channelEvent.isLastLogin()) {

                if (loginByMobile(channelEvent, account)) return;

                registerOrEditPassword(channelEvent, account);

            } else {

                if (loginByMobile(channelEvent, account)) return;

                registerOrEditPassword(channelEvent, account);

            }


        } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.QQ) {
            try {
                // If the install check throws, the QQ channel is marked unsupported both in
                // PPThirdUtils and in the stored config, and control falls through to the
                // not-supported dialog.
                boolean isInstalled = PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.QQ);
                // Supported and installed sends 10001, while supported but not installed shows the
                // channel's tip. Only an unsupported channel reaches the dialog below.
                if (PPThirdUtils.qqSupported && isInstalled) {
                    sendMessage(obtainMessage(10001, channelEvent.getChannel()));
                    return;
                } else if (PPThirdUtils.qqSupported && !isInstalled) {
                    showAlert(channelEvent.getUnsupportedTip());
                    return;
                }
            } catch (Exception e) {
                PPThirdUtils.qqSupported = false;
                UserConfigs.setSupportQQ(false);
            }

            try {
                // The dialog's only button just dismisses it.
                showAlertNoCancel(R.string.login_qq_not_support_title, R.string.login_qq_not_support, 0, com.belderia.ppim.logic.R.string.know, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                Logger6.logException(e);
            }

        } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.EMAIL) {
            // Opens the mail page in login mode. It is prefilled with the stored account only for
            // a last-login event that has a non-empty account.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLogin", true);
            if (channelEvent.isLastLogin() && !TextUtils.isEmpty(account)) {
                bundle.putString("email", account);
            }
            AppJumper.startActivityWithBundle(getContext(), RegisterMailActivity.class, bundle);
        } else {
            // WEIXIN, GOOGLE_PLUS and LINE when installed, and channels with no branch of their
            // own, fall through to the final else and send 10001.
            if (channelEvent.getChannel() == PP_SHARE_CHANNEL.WEIXIN && !PPThirdUtils.isChannelInstalled(getContext(), channelEvent.getChannel())) {
                showAlert(channelEvent.getUnsupportedTip());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                showAlert(channelEvent.getUnsupportedTip());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.INS) {
                // When showDialog returns true the login URL is not opened.
                if (LoginLimitDialogKt.showDialog(getContext(), PP_SHARE_CHANNEL.INS)) return;
                AppJumper.openUrl(getContext(), APIConfigs.getInsLoginUrl());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.OTHER) {
                AppJumper.openUrl(getContext(), APIConfigs.getTelegramUrl());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.LINE && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.LINE)) {
                showAlert(getString(com.ixdevex.uplive.R.string.live_client_noinstall));
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.OTHER1) {
                // The listener is stored in LoginHelper's static field before startLogin runs. Its
                // onResult shows loading and runs a third-party check with bind type 26 for
                // OTHER1, and onCancel does nothing.
                LoginHelper.listener = new LoginHelper.LoginListener() {
                    @Override
                    public void onResult(UserInfo2 userInfo) {
                        showloading();

                        ThirdPartyCheck.Request build = ThirdPartyCheck.Request.newBuilder()
                                .setBindTypeValue(26)
                                .setThirdId(userInfo.getThirdId())
                                .setThirdToken(userInfo.getThirdToken())
                                .setExtension(TextUtils.isEmpty(userInfo.getExtension()) ? "" : userInfo.getExtension())
                                .build();

                        loginPresenter.checkThirdParty(build, PP_SHARE_CHANNEL.OTHER1, userInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                };

                LoginHelper.startLogin(getContext());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.FACEBOOK) {
                // FACEBOOK is gated by the same limit dialog as INS before 10001 is sent.
                if (LoginLimitDialogKt.showDialog(getContext(), PP_SHARE_CHANNEL.FACEBOOK)) return;
                sendMessage(obtainMessage(10001, channelEvent.getChannel()));
            } else {
                sendMessage(obtainMessage(10001, channelEvent.getChannel()));
            }
        }
    }

    /**
     * Opens the edit-password page for a last-login event with a stored account, otherwise the
     * mobile registration page. The account's first four characters are read as a country code:
     * for "00861234567", parseInt("0086") gives 86, so the number shown is "+86 1234567". A
     * shorter account or a non-numeric prefix throws here.
     */
    public final void registerOrEditPassword(ChannelEvent channelEvent, String account) {
        if (channelEvent.isLastLogin() && !TextUtils.isEmpty(account)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isNewUser", false);
            bundle.putString("mobile", "+" + Integer.parseInt(account.substring(0, 4)) + " " + account.substring(4));
            bundle.putString("thirdId", account);
            bundle.putString("countryCode", UserConfigs.getUserCountry());
            AppJumper.startActivityWithBundle(getContext(), RegisterMobileEditPasswordActivity.class, bundle);


        } else {
            ActivityNavigator.startActivity(getContext(), RegisterMobileActivity.class);
        }
    }

    /**
     * Returns the result of LoginMobileUtils.loginMobile. The listener's onBegin and onRetry open
     * the register or edit-password page through proceedLogin, onEnd shows loading, and cancel or
     * onError dismiss it.
     */
    public final boolean loginByMobile(ChannelEvent channelEvent, String account) {
        return LoginMobileUtils.INSTANCE.loginMobile(this, new LoginFlow.LoginListener() {
            @Override
            public void onBegin() {
                dismissLoading();
                // Records the normal-login click before the fallback page opens.
                ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel().buildEventId("normal_login_click_cn"));
                if (channelEvent.isLastLogin()) {
                    proceedLogin(LoginController.this, channelEvent, account);
                } else {
                    proceedLogin(LoginController.this, channelEvent, account);
                }
            }

            @Override
            public void onEnd() {
                showloading();
            }

            @Override
            public void onRetry() {
                dismissLoading();
                if (channelEvent.isLastLogin()) {
                    proceedLogin(LoginController.this, channelEvent, account);
                } else {
                    proceedLogin(LoginController.this, channelEvent, account);
                }
            }

            @Override
            public void cancel() {
                dismissLoading();
            }

            @Override
            public void onSuccess(String thirdToken) {
                // On one-step success, the returned token is registered as a third-party login on
                // the SMS channel.
                ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel().buildEventId("quick_login_click_cn"));

                int bind = 0;
                String extension = "aliyun";
                int gender = 1;
                SharedPreferences preferences = UserConfigs.getSharedPrefs("push");

                // Bind 0, bind type 1 and gender 1 are fixed. Push values default to 0 and an
                // empty string, a null device id becomes empty, and the three AppConfig values
                // pass through the presenter's orEmpty.
                ThirdCheckRegister.Request userInfo = ThirdCheckRegister.Request.newBuilder()
                        .setBind(bind)
                        .setBindTypeValue(1)
                        .setThirdToken(thirdToken)
                        .setExtension(extension)
                        .setGender(gender)
                        .setPushTypeValue(preferences.getInt("type", 0))
                        .setPushToken(preferences.getString("token", ""))
                        .setDeviceId(DeviceUtils2.getDeviceId3(context) != null ? DeviceUtils2.getDeviceId3(context) : "")
                        .setLocation(LocationCache.getLocation())
                        .setOaid(loginPresenter.orEmpty(com.ixdevex.uplive.common.AppConfig.uaSuffix))
                        .setVaid(loginPresenter.orEmpty(com.ixdevex.uplive.common.AppConfig.uaSeparator))
                        .setAaid(loginPresenter.orEmpty(com.ixdevex.uplive.common.AppConfig.uaTail))
                        .build();

                loginPresenter.registerThirdParty(userInfo, PP_SHARE_CHANNEL.SMS, false);
            }

            @Override
            public void onError(String error) {
                dismissLoading();
            }
        });
    }

    public static ThirdPartyLoginPresenter getLoginPresenter(LoginController controller) {
        return controller.loginPresenter;
    }

    /**
     * Static form of registerOrEditPassword, called from the mobile-login listener with this
     * controller.
     */
    public static void proceedLogin(LoginController controller, ChannelEvent channelEvent, String account) {
        controller.registerOrEditPassword(channelEvent, account);
    }

    /**
     * Restarts login for a channel name through LoginFlow's lookup. A null name, or a name with no
     * matching event, just dismisses loading. After a successful account cancel this is called
     * with the profile's channel.
     */
    public void loginWithThirdId(String channel) {
        if (channel != null) {
            ChannelEvent event = LoginFlow.channelItemByName(getContext(), channel, false);
            if (event != null) {
                doLogin(event);
                return;
            }
        }
        dismissLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Runs only in LoginActivity; the home-data preload runs on a background thread with the
     * application context.
     */
    public final void startBackgroundLogin() {
        if (!(context instanceof LoginActivity)) {
            return;
        }
        TaskExecutor.getInstance().executeOnBackgroundThread(this::requestBindTask);
    }

    private void requestBindTask() {
        new LiveListFeedManager(getContext().getApplicationContext()).preloadHomeData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls the view's stop here and startFlipper in onResume; both are skipped when there is
        // no view.
        if (mainView != null) mainView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainView != null) mainView.startFlipper();
    }

    /**
     * Stops the view. A guest-mode session then goes straight to MainActivity and this activity
     * finishes; otherwise the shared LoginFlow starts with the current bind flag.
     */
    public final void showLoginPage() {
        if (mainView != null) mainView.stopAll();
        if (UserSession.isGuestMode()) {
            ActivityNavigator.startActivity(getContext(), MainActivity.class);
            getContext().finish();
        } else {
            if (guestHelper == null) {
                guestHelper = new LoginFlow(this, isGuest);
            }
            guestHelper.setBindFinished(isBindMode);
            guestHelper.start();
        }
    }

    /**
     * Shows loading and sends a cancel request with type 2 and the profile's uid. The response
     * goes to onCancelResponse and any error to onCancelError.
     */
    private void sendCancelAccount(ProfileModel profile, DialogInterface dDialogInterface, int p2) {
        if (cancelApi == null)
            cancelApi = new UserAccountApi(getContext());
        showloading();
        cancelApi.cancelAccount(AccountCancel.Request.newBuilder().setType(2).setUid(profile.getUid()).build(), response -> {
            onCancelResponse(profile, response);
        }, (e) -> onCancelError(e));
    }

    private void onCancelResponse(ProfileModel profile, ResponseBaseModel model) {
        // Both callbacks pass their work to post rather than running it inside the API callback.
        this.post(() -> handleProfileResult(model, profile));
    }

    private void onCancelError(Object e) {
        this.post(() -> onNetError());
    }

    private void onNetError() {
        dismissLoading();
        showToastShort(com.belderia.ppim.logic.R.string.net_error);
    }

    private void handleProfileResult(ResponseBaseModel model, ProfileModel profile) {
        // Success restarts login with the channel stored in the profile; any other code dismisses
        // loading and shows the cancel_account_18 toast.
        if (model.code == ResultResponse.Code.SC_SUCCESS) {
            loginWithThirdId(profile.getChannel());
        } else {
            dismissLoading();
            showToastShort(R.string.cancel_account_18);
        }
    }
}
