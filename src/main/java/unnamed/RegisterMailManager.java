/*
 * Handles the email login and register screen. One screen message, 200002, either logs in or
 * registers, depending on the screen's isLogin flag. Either request runs behind a loading
 * indicator, and the presenter's replies dismiss it. After a successful register, a 20011 reply
 * carries a String that opens email validation. Login success, failure and account lock are each
 * handed to the screen or to AccountLockHelper.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.AccountLockHelper;

/**
 * The email login and register screen (EmailLoginFragment): logs in with the address and
 * password, or registers the address, which then needs its mail validated.
 */
public class RegisterMailManager extends BaseManager {
    public EmailLoginFragment dc;
    public AccountLoginPresenter presenter;

    public RegisterMailManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new EmailLoginFragment(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AccountLoginPresenter.MSG_CODE_200002:
                showloading();
                // The binding flag is copied from the screen before either request, so the
                // presenter knows which flow it serves.
                presenter.setBinding(dc.isBindAccount);
                if (dc.isLogin) {
                    // The address and the password are both trimmed, so surrounding spaces never
                    // reach the server.
                    presenter.loginByEmail(dc.getAccountText().trim(), dc.getPasswordText().trim());
                } else {
                    presenter.bindEmail(dc.getAccountText().trim(), dc.getPasswordText().trim());
                }
                break;
            case 10002:
                dismissLoading();
                dc.showLoginSuccess();
                break;
            case 20011:
                dismissLoading();
                dc.goToEmailValidation((String) msg.obj);
                break;
            case 20012:
                dismissLoading();
                dc.onLoginFailed();
                break;
            case 10006:
                dismissLoading();
                // The screen's own error toast is used, with obj as the resource id when it is an
                // Integer. Otherwise it falls back to login_error.
                dc.showErrorToast(msg.obj instanceof Integer ? (Integer) msg.obj : R.string.login_error);
                break;
            case 200023:
                // The lock alert receives this manager and the whole message. Building the alert
                // is left to AccountLockHelper.
                AccountLockHelper.showAccountLockAlert(this, msg, false);
                break;
            case AccountLoginPresenter.MSG_BINDING_CONFLICT:
            case 10007:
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
