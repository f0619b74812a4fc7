/*
 * Routes the email account screen's messages. Requests from the screen start an
 * AccountLoginPresenter call behind a loading indicator. The presenter's answers come back through
 * the same handleMessage, which dismisses the indicator and moves the screen on. The constructor
 * creates both collaborators with this manager as their owner, so dc and presenter are set before
 * any message can be handled.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.Type.BindType;

import java.util.Locale;

/**
 * The email account screen (EmailAccountFragment): asks for a password reset mail or, in the
 * bind flow, binds the address and goes on to its validation.
 */
public class RegisterEmailBackPasswordManager extends BaseManager {
    public EmailAccountFragment dc;
    public AccountLoginPresenter presenter;

    public RegisterEmailBackPasswordManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        // The same instance is registered as the main controller and returned by getDC.
        dc = new EmailAccountFragment(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AccountLoginPresenter.MSG_CODE_200008:
                showloading();
                presenter.requestPasswordReset(dc.getEmailText());
                break;
            case AccountLoginPresenter.MSG_CODE_200009:
                dismissLoading();
                dc.onSendEmailSuccess();
                break;
            case AccountLoginPresenter.MSG_CODE_200002:
                // Bind flow: the address is bound before its password is set.
                showloading();
                presenter.setBinding(true);
                // The bind flow lowercases the address with the fixed Locale.US, so the result
                // does not depend on the device language. The empty strings and the false value
                // fill the bind call's other arguments.
                presenter.bindAccount("", dc.getEmailText().toLowerCase(Locale.US), "", "", "", BindType.EMAIL, false);
                break;
            case 20011:
                dismissLoading();
                // msg.obj is cast to String, so a 20011 message must carry a String or null. It is
                // handed on to the validation screen.
                dc.navigateToEmailValidate((String) msg.obj);
                break;
            case 20012:
                // No account has this address: register it.
                dismissLoading();
                dc.navigateToRegisterMail();
                break;
            case 10006:
                dismissLoading();
                // A toast appears only when obj is an Integer, which showToastShort takes as a
                // string resource id. Any other payload only dismisses the loading indicator.
                if (msg.obj instanceof Integer) {
                    showToastShort((Integer) msg.obj);
                }
                break;
            // These outcomes only end the loading indicator, and the screen stays where it is.
            case AccountLoginPresenter.MSG_BINDING_CONFLICT:
            case 10007:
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
