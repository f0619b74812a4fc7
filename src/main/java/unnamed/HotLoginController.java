/*
 * Drives third-party login from a hot live list page that serves its own list view as the data
 * controller. routeLoginRequest turns a chosen channel into an action: it opens a registration
 * screen, opens a URL, shows an alert, or posts message 10001. handleMessage then runs the login
 * through a presenter that is created on first use. Presenter and server results come back as
 * further codes, which hide the loading state and either show a toast or update the view. Any code
 * not handled here goes to the superclass.
 */
package unnamed;

import com.ixdevex.uplive.base.BaseDC;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.main.hot.HotLiveListFragment2;
import com.ixdevex.uplive.main.hot.HotLiveListPage;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.utils.PPThirdUtils;

public class HotLoginController extends HotLiveListFragment2 {

    /**
     * Null until a login message first needs it, so every case that calls it checks for null and
     * creates it with this controller.
     */
    public ThirdPartyLoginPresenter loginPresenter;
    public HotView hotView;

    public HotLoginController(BaseFragment home, LayoutInflater inflater, ViewGroup parent) {
        super(home, inflater, parent);
    }

    @Override
    public HotLiveListPage createListView(LayoutInflater inflater, ViewGroup parent) {
        // hotView is only set here, so getDC and the cases that touch hotView depend on this
        // having run first.
        hotView = new HotView(this, inflater, parent);
        return hotView;
    }

    @Override
    public DataController getDC() {
        return hotView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 10000 is a network failure: the loading state is hidden and a generic network error
            // toast is shown.
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            case 10001:
                // When Google is chosen but not installed, an alert is shown and the break skips
                // creating the presenter.
                if (msg.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                    showAlert(com.ixdevex.uplive.R.string.pay_not_support_google);
                    break;
                }
                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                // msg.obj must be a PP_SHARE_CHANNEL; routeLoginRequest posts this code with the
                // event's channel.
                loginPresenter.startThirdPartyLogin((PP_SHARE_CHANNEL) msg.obj);
                break;
            case 10002:
                dismissLoading();
                hotView.onBindResponse();
                break;
            case 10005:
                // New users get a registration-country event before the profile string in msg.obj
                // is sent on.
                if (UserConfigs.isNewUser()) {
                    StatisticsManager.recordEventWithParam("e_reg_country", "china");
                }
                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                loginPresenter.setProfile((String) msg.obj);
                break;
            case 10006:
                dismissLoading();
                // arg1 carries a string resource id, which is shown as the toast text.
                showToastShort(msg.arg1);
                break;
            case 10009:
                dismissLoading();
                break;
            case 10007:
                dismissLoading();
                showToastShort(com.ixdevex.uplive.R.string.bind_error);
                break;
            case 10014:
                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                loginPresenter.resetLocation();
                break;
            // Loading is shown first, so every path that does not reach loginInBackground
            // dismisses it. Status 0 passes the result's code on, status 1 is treated as a cancel,
            // and any other status or a null result is treated as a login error.
            case 200020:
                showloading();
                InsLoginResult insLoginResult = (InsLoginResult) msg.obj;
                if (insLoginResult != null) {
                    if (insLoginResult.getStatus() == 0) {
                        if (loginPresenter == null) {
                            loginPresenter = new ThirdPartyLoginPresenter(this);
                        }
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
                TelegramLoginResult loginResult = (TelegramLoginResult) msg.obj;
                // The third id, token and extension from the user info become the check request,
                // sent with bind type 23 and channel OTHER.
                UserInfo2 userInfoModel = loginResult.getUserInfoModel();
                String telegramUserId = userInfoModel.getThirdId();
                String accessToken = userInfoModel.getThirdToken();
                String photoKey = userInfoModel.getExtension();
                /** 执行第三方登录检查 **/
                if (loginPresenter == null) {
                    loginPresenter = new ThirdPartyLoginPresenter(this);
                }
                loginPresenter.checkThirdParty(ThirdPartyCheck.Request.newBuilder()
                        .setBindTypeValue(23)
                        .setThirdId(telegramUserId)
                        .setThirdToken(accessToken)
                        .setExtension(TextUtils.isEmpty(photoKey) ? "" : photoKey).build(), PP_SHARE_CHANNEL.OTHER, userInfoModel);
                break;
            case 200019:
                // 200019 hands a ChannelEvent to the same routing that a direct call uses.
                ChannelEvent channelEvent = (ChannelEvent) msg.obj;
                routeLoginRequest(channelEvent);
                break;
            case 10115:
                hotView.refreshList();
                break;
            default:
                // Codes not listed here, for example list codes, fall through to the list
                // fragment.
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * Example: EMAIL opens the mail screen with isLogin set to true, while an installed WEIXIN
     * reaches the final else and posts 10001.
     */
    public final void routeLoginRequest(ChannelEvent event) {
        if (event.getChannel() == PP_SHARE_CHANNEL.SMS) {
            ActivityNavigator.startActivity(getContext(), RegisterMobileActivity.class);
        } else if (event.getChannel() == PP_SHARE_CHANNEL.QQ) {
            // When QQ is supported and installed, 10001 is posted; when supported but missing, an
            // alert is shown. Both paths return. If the flag is false, control falls through to
            // the not-supported dialog.
            try {
                boolean isQQAvailable = PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.QQ);
                if (PPThirdUtils.qqSupported && isQQAvailable) {
                    sendMessage(obtainMessage(10001, event.getChannel()));
                    return;
                } else if (PPThirdUtils.qqSupported && !isQQAvailable) {
                    showAlert(event.getUnavailableMessage());
                    return;
                }
            } catch (Exception e) {
                // If the check throws, QQ support is switched off in memory and in user config, so
                // later QQ requests go straight to the dialog.
                PPThirdUtils.qqSupported = false;
                UserConfigs.setSupportQQ(false);
            }
            try {
                // Reached only when QQ is unsupported or the check failed; the button just
                // dismisses the dialog.
                showAlertNoCancel(com.ixdevex.uplive.R.string.login_qq_not_support_title,
                        com.ixdevex.uplive.R.string.login_qq_not_support, 0,
                        R.string.know, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            } catch (Exception e) {
                // A failure to show the dialog is only logged.
                Logger6.error(e);
            }
        } else if (event.getChannel() == PP_SHARE_CHANNEL.EMAIL) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLogin", true);
            AppJumper.startActivityWithBundle(getContext(), RegisterMailActivity.class, bundle);
        } else if (event.getChannel() == PP_SHARE_CHANNEL.WEIXIN && !PPThirdUtils.isChannelInstalled(getContext(), event.getChannel())) {
            showAlert(event.getUnavailableMessage());
        } else if (event.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
            showAlert(event.getUnavailableMessage());
        } else if (event.getChannel() == PP_SHARE_CHANNEL.OTHER) {
            /** Telegram登录 **/
            AppJumper.openUrl(getContext(), APIConfigs.getTelegramUrl());
        } else if (event.getChannel() == PP_SHARE_CHANNEL.LINE && !PPThirdUtils.isChannelInstalled(getContext(), PP_SHARE_CHANNEL.LINE)) {
            showAlert(getString(com.ixdevex.uplive.R.string.live_client_noinstall));
        } else {
            // Other channels go through message 10001 instead of calling the presenter, so the
            // Google install check in handleMessage also applies here.
            sendMessage(obtainMessage(10001, event.getChannel()));
        }
    }

}
