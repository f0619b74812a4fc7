/*
 * Runs the account-binding screen. The constructor creates the presenter in binding mode and a
 * reminder helper, registers the binding view as the main data controller, starts the bind-mobile
 * permission setup and shows loading. handleMessage receives the codes posted by these pieces.
 * Depending on the code, it starts a bind for the chosen channel, refreshes the channel list,
 * shows popups or toasts, or hides loading. Mobile binding first tries a one-step phone login
 * whose listener either registers the returned token or opens the bind-mobile screen.
 */
package unnamed;

import com.ixdevex.uplive.base.BaseDC;

import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.AccountLockHelper;
import com.ixdevex.uplive.init.login.LoginMobileUtils;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.settings.engine.BindAccountEngine;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PPThirdUtils;

public class LoginBindController extends BaseManager {

    /**
     * Created in the constructor, so the message cases call it without a null check.
     */
    public ThirdPartyLoginPresenter loginPresenter;
    public ProfileController remindHelper;
    public BindAccountView bindView;

    public LoginBindController(BaseFragment home, LayoutInflater inflater, ViewGroup parent) {
        super(home, inflater, parent);
        loginPresenter = new ThirdPartyLoginPresenter(this);
        loginPresenter.setBinding(true);
        // Used only by code 4002 to check whether an account-bind reminder applies.
        remindHelper = new ProfileController(this);
        bindView = new BindAccountView(this, inflater, parent);
        setMainDC(bindView);
        new BindAccountEngine(this).initBindMobilePermission();
        // Loading stays visible until a later message dismisses it, for example 30001 or 30002
        // after the channel list is refreshed.
        showloading();
    }

    public final void startBindMobile() {
        // If the one-step login is not started, the bind screen opens directly and the setting
        // event is recorded; otherwise the listener handles both.
        if (!loginMobileWithCallback()) {
            ActivityNavigator.startActivity(getContext(), BindMobileActivity.class);
            reportBindFromSetting();
        }
    }

    @Override
    public DataController getDC() {
        return bindView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;

            case 20014:
                PP_SHARE_CHANNEL channel = (PP_SHARE_CHANNEL) msg.obj;
                // SMS takes the mobile binding path and never reaches the presenter.
                if (channel == PP_SHARE_CHANNEL.SMS) {
                    startBindMobile();
                    break;
                }
                // A Google channel that is not installed only raises an alert.
                if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                    showAlert(com.ixdevex.uplive.R.string.pay_not_support_google);
                    break;
                }
                loginPresenter.startThirdPartyLogin(channel);
                break;

            case 30002:
                // 30002 and 30001 differ only in the flag they pass to refreshChannels: true for
                // 30002, false for 30001.
                bindView.refreshChannels(true);
                dismissLoading();
                break;

            case 30001:
                bindView.refreshChannels(false);
                dismissLoading();
                break;

            case 200015:
                dismissLoading();
                // arg1 equal to 1 becomes true for the logout popup; any other value becomes
                // false.
                bindView.showLogoutPopup(msg.arg1 == 1);
                break;

            case 10002:
                dismissLoading();
                bindView.showBindPopup();
                break;

            case 10007:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.bind_error);
                break;

            case 10006:
                dismissLoading();
                showToastShort(msg.arg1);
                break;

            case 10005:
                // New users get a registration-country event before the profile string in msg.obj
                // is passed on.
                if (UserConfigs.isNewUser()) {
                    StatisticsManager.recordEventWithParam("e_reg_country", "china");
                }
                loginPresenter.setProfile((String) msg.obj);
                break;

            case 10009:
                dismissLoading();
                break;

            // Loading is shown first, so every outcome except status 0 dismisses it. A null result
            // or an unknown status gives the login error toast.
            case 200020:
                showloading();
                InsLoginResult insLoginResult = (InsLoginResult) msg.obj;
                if (insLoginResult != null) {
                    if (insLoginResult.getStatus() == 0) {
                        loginPresenter.loginInBackground(insLoginResult.getCode());
                    } else if (insLoginResult.getStatus() == 1) {
                        /** 手动 **/
                        dismissLoading();
                        showToastShort(com.ixdevex.uplive.R.string.cancel_login);
                    } else {
                        dismissLoading();
                        showToastShort(com.ixdevex.uplive.R.string.login_error);
                    }
                } else {
                    dismissLoading();
                    showToastShort(com.ixdevex.uplive.R.string.login_error);
                }
                break;

            case 200018:
                /** 客户端处理 **/
                showloading();
                // Builds the same third-party check request as a login does, with bind type 23 and
                // channel OTHER; a null or empty extension becomes "".
                TelegramLoginResult loginResult = (TelegramLoginResult) msg.obj;
                UserInfo2 userInfoModel = loginResult.getUserInfoModel();
                String telegramUserId = userInfoModel.getThirdId();
                String accessToken = userInfoModel.getThirdToken();
                String photoKey = userInfoModel.getExtension();
                /** 执行第三方登录检查 **/
                loginPresenter.checkThirdParty(ThirdPartyCheck.Request.newBuilder()
                        .setBindTypeValue(23)
                        .setThirdId(telegramUserId)
                        .setThirdToken(accessToken)
                        .setExtension(TextUtils.isEmpty(photoKey) ? "" : photoKey).build(), PP_SHARE_CHANNEL.OTHER, userInfoModel);
                break;

            case 200021:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.account_already_bind);
                break;

            case 4002:
                remindHelper.checkAccountBindRemind();
                break;

            case 4003:
                // obj may be null; only a non-null obj is cast to a reward response and shown.
                if (msg.obj != null) {
                    bindView.getAccountRemind((ActivityBindphoneIsHaveReward.Response) msg.obj);
                }
                break;

            case 200023:
                // The whole message is passed to the lock alert, together with a false flag.
                AccountLockHelper.showAccountLockAlert(this, msg, false);
                break;

            default:
                // Unknown codes are dropped; nothing is delegated to the superclass.
                break;
        }
    }

    public final void reportBindFromSetting() {
        ClientStatisticsReporter.saveEvent("phone_bind_fromSetting");
    }

    public final boolean loginMobileWithCallback() {
        // The boolean returned by loginMobile decides whether startBindMobile falls back to
        // opening the screen itself.
        return LoginMobileUtils.INSTANCE.loginMobile(this, new LoginFlow.LoginListener() {
            @Override
            public void onBegin() {
                // onBegin and onRetry behave the same: they hide loading, open the bind screen and
                // record the event.
                dismissLoading();
                ActivityNavigator.startActivity(getContext(), BindMobileActivity.class);
                reportBindFromSetting();
            }

            @Override
            public void onEnd() {
                // Loading shown here is left for the presenter's response messages to dismiss;
                // cancel and onError dismiss it directly.
                showloading();
            }

            @Override
            public void onRetry() {
                dismissLoading();
                ActivityNavigator.startActivity(getContext(), BindMobileActivity.class);
                reportBindFromSetting();
            }

            @Override
            public void cancel() {
                dismissLoading();
            }

            @Override
            public void onSuccess(String token) {
                // The push type and token come from the "push" preferences, with defaults 0 and ""
                // when they are absent.
                SharedPreferences sharedPreferences = UserConfigs.getSharedPrefs("push");
                loginPresenter.registerThirdParty(ThirdCheckRegister.Request.newBuilder()
                        .setBind(1)
                        .setBindTypeValue(1)
                        .setThirdToken(token)
                        .setExtension("aliyun")
                        .setGender(1)
                        .setPushTypeValue(sharedPreferences.getInt("type", 0))
                        .setPushToken(sharedPreferences.getString("token", ""))
                        .setDeviceId(DeviceUtils2.getDeviceId3(context) != null ? DeviceUtils2.getDeviceId3(context) : "")
                        .setLocation(LocationCache.getLocation())
                        .setOaid(loginPresenter.orEmpty(AppConfig.uaSuffix))
                        .setVaid(loginPresenter.orEmpty(AppConfig.uaSeparator))
                        .setAaid(loginPresenter.orEmpty(AppConfig.uaTail))
                        .build(), PP_SHARE_CHANNEL.SMS, false);
            }

            @Override
            public void onError(String message) {
                dismissLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
