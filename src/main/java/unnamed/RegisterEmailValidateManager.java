/*
 * Drives the email validation screen. Code checks go through AccountLoginPresenter behind a
 * loading indicator. Resends of the register mail or the reset mail run without the indicator, and
 * their replies update the screen's stored code or show a toast. The presenter's binding flag is
 * copied from the screen's isBindAccount before each check and each register resend, so the
 * presenter follows the screen's current flow.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;

/**
 * The email validation screen (EmailValidateFragment): checks the mail's code and sends the
 * register or reset mail again.
 */
public class RegisterEmailValidateManager extends BaseManager {
    public EmailValidateFragment dc;
    public AccountLoginPresenter presenter;

    public RegisterEmailValidateManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new EmailValidateFragment(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AccountLoginPresenter.MSG_CODE_200008:
                showloading();
                // setBinding must come before verifyEmailCode so that the check runs in the
                // screen's flow.
                presenter.setBinding(dc.isBindAccount);
                presenter.verifyEmailCode(dc.getEmailCheckCode());
                break;
            case 10002:
                dismissLoading();
                dc.onValidateSuccess();
                break;
            case AccountLoginPresenter.MSG_CODE_200002:
                // Sends the register mail again; its new code replaces the old one.
                presenter.setBinding(dc.isBindAccount);
                presenter.bindEmail(dc.getEmail(), dc.getPassword());
                break;
            case 20011:
                // msg.obj is cast to String, so a 20011 message must carry a String or null.
                dc.setEmailCheckCode((String) msg.obj);
                break;
            case AccountLoginPresenter.MSG_CODE_200005:
                // This resend's success reply, 200009, only shows a toast.
                presenter.requestPasswordReset(dc.getEmail());
                break;
            case AccountLoginPresenter.MSG_CODE_200009:
                showToastShort(R.string.email_send_success);
                break;
            case 10006:
                dismissLoading();
                // These outcomes (10006, 20012 and 10009) stop the screen's timer. A failed check
                // (10007) leaves the timer running and only shows its toast.
                dc.stopTimer();
                if (msg.obj instanceof Integer) {
                    showToastShort((Integer) msg.obj);
                }
                break;
            case 10007:
                dismissLoading();
                showToastShort(R.string.email_validate_failed);
                break;
            case 20012:
            case 10009:
                dismissLoading();
                dc.stopTimer();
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
