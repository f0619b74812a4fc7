package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The mobile register screen: RegisterMobileFragment2 takes the number, the presenter checks
 * whether it is bound, and the screen then opens the password page for a new or an existing
 * account.
 */
public class RegisterMobileManager extends BaseManager {
    public RegisterMobileFragment2 dc;
    public AccountLoginPresenter presenter;

    public RegisterMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new RegisterMobileFragment2(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AccountLoginPresenter.MSG_CODE_200002:
                // msg.obj is the padded country code followed by the number.
                showloading();
                presenter.checkMobileBind((String) msg.obj);
                break;
            case AccountLoginPresenter.MSG_CODE_200004:
                // true: the number is not bound yet, so a new account is made.
                dismissLoading();
                dc.openEditPassword((Boolean) msg.obj);
                break;
            case AccountLoginPresenter.MSG_SMS_SEND_FAILED:
                dismissLoading();
                showToastShort((Integer) msg.obj);
                break;
            case AccountLoginPresenter.MSG_CODE_200003:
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
