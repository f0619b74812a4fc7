/*
 * Runs the mobile password screen through three steps. First the SMS code is sent. Then the
 * password is set with that code. Then the same number and password log the user in. The loading
 * indicator appears when the password is submitted (200005) and stays on through the chained login
 * until a login or error outcome dismisses it. The send-code steps show no indicator.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.AccountLockHelper;

/**
 * Sets or resets the password of a mobile account (MobilePasswordFragment): sends the SMS code,
 * sets the new password and then logs in with it.
 */
public class RegisterMobileResetPasswordManager extends BaseManager {
    public MobilePasswordFragment dc;
    public AccountLoginPresenter presenter;

    public RegisterMobileResetPasswordManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new MobilePasswordFragment(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000:
                // Sending the code shows no loading indicator. Success arrives as 2001 and gives
                // only a toast.
                presenter.sendRegisterCode(dc.getThirdId(), dc.getCountryCode());
                break;
            case 2001:
                showToastShort(R.string.smscode_send_success);
                break;
            case AccountLoginPresenter.MSG_SMS_SEND_FAILED:
            case AccountLoginPresenter.MSG_CODE_200014:
                // A send failure stops the screen's countdown timer. msg.obj is cast to Integer,
                // so these messages must carry a resource id.
                dc.stopTimer();
                showToastShort((Integer) msg.obj);
                break;
            case AccountLoginPresenter.MSG_CODE_200005:
                showloading();
                // The password is set using the verify code that getVerifyCode2 returns from the
                // screen.
                presenter.setPasswordWithMobile(dc.getThirdId(), dc.getPassword(), dc.getVerifyCode2());
                break;
            case AccountLoginPresenter.MSG_CODE_200006:
                // The password is set: log in with it.
                presenter.loginByMobile(dc.getThirdId(), dc.getPassword());
                break;
            case AccountLoginPresenter.MSG_CODE_200007:
                dismissLoading();
                // Setting the password failed. msg.obj must be an Integer resource id for the
                // toast.
                showToastShort((Integer) msg.obj);
                break;
            case 10002:
                dismissLoading();
                dc.onLoginSuccess();
                break;
            case 20012:
                dismissLoading();
                showToastShort(R.string.mobile_error_account_or_password);
                // A wrong account or password clears the password field, so a new password must be
                // typed before the next try.
                dc.clearPassword();
                break;
            case 200023:
                AccountLockHelper.showAccountLockAlert(this, msg, false);
                break;
            case 10006:
            case 10007:
                dismissLoading();
                showToastShort(R.string.login_error);
                break;
            case AccountLoginPresenter.MSG_CODE_200013:
            case 10008:
            case 10009:
                dismissLoading();
                break;
            case 10000:
                dismissLoading();
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
