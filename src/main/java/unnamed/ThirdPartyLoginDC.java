/*
 * Handles the third-party login screen by routing integer message codes to presenter calls or to
 * user feedback. It builds a MainTabController2 in its constructor, registers it as the main data
 * controller and hands it login-success, bind-complete and tab-selection events. The presenter is
 * created lazily by whichever message first needs it and is reused after that. handleShareChannel
 * turns a chosen channel into navigation, an alert, or a 10001 message sent back through
 * handleMessage, which starts the login for that channel.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.utils.PPThirdUtils;

/**
 * Controls third party login functionality
 */
public class ThirdPartyLoginDC extends BaseView {

    /**
     * Null until the first message that needs it. Every branch that uses it creates it on demand.
     */
    public ThirdPartyLoginPresenter loginPresenter;

    public MainTabController2 tabDC;

    public ThirdPartyLoginDC(BaseFragment fragment, LayoutInflater inflater, ViewGroup vg) {
        super(fragment, inflater, vg);
        // The tab controller is made before setMainDC so that getDC returns the same instance from
        // the start.
        tabDC = new MainTabController2(this, inflater, vg);

        setMainDC(tabDC);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10115:
                tabDC.onLoginSuccess();
                break;

            case 10014:
                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                loginPresenter.resetLocation();
                break;

            case 200020:
                showloading();
                // Status 0 passes the code to the presenter and leaves the loading indicator up.
                // Status 1 shows the cancel toast, and any other status or a null result shows the
                // error toast. Every path except status 0 dismisses the loading indicator.
                InsLoginResult result = (InsLoginResult) msg.obj;
                if (result != null) {
                    if (result.getStatus() == 0) {
                        if (loginPresenter == null) {
                            loginPresenter = new ThirdPartyLoginPresenter(this);
                        }
                        loginPresenter.loginInBackground(result.getCode());
                    } else if (result.getStatus() == 1) {
                        dismissLoading();
                        showToastShort(R.string.cancel_login);
                    } else {
                        dismissLoading();
                        showToastShort(R.string.login_error);
                    }
                } else {
                    dismissLoading();
                    showToastShort(R.string.login_error);
                }
                break;

            case 200018:
                showloading();
                // msg.obj must be a TelegramLoginResult whose user info is not null, because both
                // are dereferenced without checks.
                UserInfo2 userInfo = ((TelegramLoginResult) msg.obj).getUserInfoModel();

                String thirdId = userInfo.getThirdId();
                String token = userInfo.getThirdToken();
                String extension = userInfo.getExtension();

                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }

                // The request uses bind type 23 and the OTHER channel. An empty or null extension
                // is sent as an empty string, so the builder never receives null for that field.
                loginPresenter.checkThirdParty(ThirdPartyCheck.Request.newBuilder()
                                .setBindTypeValue(23)
                                .setThirdId(thirdId)
                                .setThirdToken(token)
                                .setExtension(TextUtils.isEmpty(extension) ? "" : extension)
                                .build(), PP_SHARE_CHANNEL.OTHER,
                        userInfo);
                break;

            case 10005:
                // A new user records the "e_reg_country" event with the value "china" before the
                // profile is set. msg.obj must be a String.
                if (UserConfigs.isNewUser()) {
                    StatisticsManager.recordEventWithParam("e_reg_country", "china");
                }

                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                loginPresenter.setProfile((String) msg.obj);
                break;

            case 10002:
                dismissLoading();
                tabDC.onBindComplete();
                break;

            case 10007:
                dismissLoading();
                showToastShort(R.string.bind_error);
                break;

            case 10006:
                dismissLoading();
                // arg1 is passed as the resource id of the toast text.
                showToastShort(msg.arg1);
                break;

            case 200019://handle share channel event
                handleShareChannel((ChannelEvent) msg.obj);
                break;

            case 10000:
                dismissLoading();
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
                break;

            case 10009:
                dismissLoading();
                break;

            case 10001:
                // Google Plus is refused with an alert when its app is not installed. Otherwise
                // msg.obj must be a PP_SHARE_CHANNEL, and the login starts for it.
                if (msg.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(),
                        PP_SHARE_CHANNEL.GOOGLE_PLUS)) {

                    showAlert(R.string.pay_not_support_google);

                } else {
                    if (loginPresenter == null) {
                        loginPresenter = new ThirdPartyLoginPresenter(this);
                    }
                    loginPresenter.startThirdPartyLogin((PP_SHARE_CHANNEL) msg.obj);
                }

                break;
        }
    }

    /**
     * Each channel leads to one action. SMS opens mobile registration, and EMAIL opens mail
     * registration in login mode. WEIXIN, GOOGLE_PLUS and LINE show an alert when their app is
     * missing. OTHER opens the Telegram URL in a browser. Every remaining case posts message
     * 10001.
     */
    public final void handleShareChannel(ChannelEvent channelEvent) {
        if (channelEvent.getChannel() == PP_SHARE_CHANNEL.SMS) {
            ActivityNavigator.startActivity(getContext(), RegisterMobileActivity.class);
        } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.QQ) {

            try {
                boolean isInstall = PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.QQ);

                // A supported and installed QQ loops back through 10001. A supported but missing
                // QQ shows the channel's alert. Both cases return early.
                if (PPThirdUtils.qqSupported && isInstall) {
                    sendMessage(obtainMessage(10001, channelEvent.getChannel()));
                    return;
                }
                if (PPThirdUtils.qqSupported && !isInstall) {
                    showAlert(channelEvent.getAlertMessage());
                    return;
                }
            } catch (Exception e) {
                // If the check fails, QQ support is turned off both in memory and in UserConfigs,
                // and the code falls through to the not-supported dialog below.
                PPThirdUtils.qqSupported = false;
                UserConfigs.setSupportQQ(false);
            }

            try {
                // Reached when QQ is unsupported or the check failed. The dialog has one button,
                // which only dismisses it.
                showAlertNoCancel(R.string.login_qq_not_support_title, R.string.login_qq_not_support, 0, com.belderia.ppim.logic.R.string.know, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                Logger6.logError(e);
            }
        } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.EMAIL) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLogin", true);
            AppJumper.startActivityWithBundle(getContext(), RegisterMailActivity.class, bundle);
        } else {
            if (channelEvent.getChannel() == PP_SHARE_CHANNEL.WEIXIN && !PPThirdUtils.isChannelInstalled(getContext(), channelEvent
                    .getChannel())) {
                showAlert(channelEvent.getAlertMessage());

            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(),
                    PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                showAlert(channelEvent.getAlertMessage());

            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.OTHER) {
                AppJumper.openBrowser(getContext(), APIConfigs.getTelegramUrl());
            } else if (channelEvent.getChannel() == PP_SHARE_CHANNEL.LINE && !PPThirdUtils.isChannelInstalled(getContext(),
                    PP_SHARE_CHANNEL.LINE)) {
                showAlert(getString(R.string.live_client_noinstall));

            } else {
                sendMessage(obtainMessage(10001, channelEvent.getChannel()));
            }
        }
    }

    public void selectTab(int selectIndex) {
        // Delegates to the tab controller, which owns the tabs.
        tabDC.setTab(selectIndex);
    }

    @Override
    public DataController getDC() {
        return tabDC;
    }

}
