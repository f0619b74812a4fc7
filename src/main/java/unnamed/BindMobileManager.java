/*
 * Every step of the binding reaches handleMessage as a Message code, either from the view or back
 * from the presenter, and each case answers with a presenter call, a toast, a dialog or a change
 * to the loading state. The view dc supplies every phone field. A MSG_CODE_200002 message starts
 * the bind call, and a 10002 message ends a successful bind with the login dialog.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.AccountLockHelper;

/**
 * Binds a mobile number to the signed-in account (BindMobileView): sends the SMS code, binds the
 * number with it and then runs the login flow.
 */
public class BindMobileManager extends BaseManager {
    public BindMobileView dc;
    public AccountLoginPresenter presenter;

    public BindMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new BindMobileView(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        // Set before any message can arrive, so every request the presenter makes is made with
        // binding set.
        presenter.setBinding(true);
        setMainDC(dc);
    }

    /** The padded country code followed by the number, as the account server names a phone. */
    private String getThirdId() {
        // No separator is added, and the code request and the bind request both use this string,
        // so the code goes to the same phone that is then bound.
        return dc.getPaddedCountryCode() + dc.getMobileNumber();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2000:
                presenter.sendRegisterCode(getThirdId(), dc.getCountryCode());
                break;
            case 2001:
                showToastShort(R.string.smscode_send_success);
                break;
            case AccountLoginPresenter.MSG_SMS_SEND_FAILED:
            case AccountLoginPresenter.MSG_CODE_200014:
                // Stopping the countdown lets the user ask for a new code. msg.obj must be an
                // Integer string resource here, because it is cast without a check.
                dc.stopCountdown();
                showToastShort((Integer) msg.obj);
                break;
            case AccountLoginPresenter.MSG_CODE_200002:
                showloading();
                // With no password field an empty password is sent, so the same call works for
                // layouts with and without one.
                presenter.bindMobile(getThirdId(), dc.passwordEdit != null ? dc.getPassword() : "",
                        dc.getVerifyCode(), dc.getCountryCode(), false);
                break;
            case 10002:
                dismissLoading();
                showToastShort(R.string.bind_success);
                dc.showLoginDialog();
                break;
            case AccountLoginPresenter.MSG_BINDING_CONFLICT:
                // The number already belongs to another account.
                dismissLoading();
                dc.showAccountConflictDialog(false);
                break;
            case 10006:
                dismissLoading();
                // Unlike the send-failure case, obj is checked here, and bind_error is shown when
                // obj is not an Integer.
                showToastShort(msg.obj instanceof Integer ? (Integer) msg.obj : R.string.bind_error);
                break;
            case 20012:
                dismissLoading();
                showToastShort(R.string.mobile_error_account_or_password);
                // The rejected password is cleared so the next try starts from an empty field.
                dc.clearPassword();
                break;
            case 200021:
                dismissLoading();
                showToastShort(R.string.account_already_bind);
                break;
            case 200023:
                AccountLockHelper.showAccountLockAlert(this, msg, false);
                break;
            // These two codes only close the loading indicator and show no toast.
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
