/*
 * Runs an account cancellation screen whose page also serves the phone login, verification code
 * and bind flows. The constructor builds the page, the presenter and the cancel API, and makes the
 * page the main DC. A profile message opens a confirmation alert. Confirming it sends a cancel
 * request, and the callbacks of that request are passed back through post. A successful result
 * queues the message that logs in again. Every other step arrives as a message code in
 * handleMessage, and codes it does not list are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.AccountLockHelper;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.account.AccountCancel;

public class CancelAccountFragment2 extends BaseManager {
    public AccountLoginPresenter presenter;
    public RegisterPasswordPage dc;
    public AccountApi cancelTask = null;

    /**
     * The page must exist before setMainDC is called and before any message arrives, because
     * handleMessage reads the phone, password, country code and verification code from it.
     */
    public CancelAccountFragment2(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new RegisterPasswordPage(this, inflater, rootView);
        presenter = new AccountLoginPresenter(this);
        cancelTask = new UserAccountApi(getContext());
        setMainDC(dc);
    }


    /**
     * Has no body. The alert's negative button runs it, so that choice starts no request.
     */
    public static void ignoreDialog(DialogInterface paramDialogInterface,
                                    int paramInt) {
    }

    private void requestCancel(ProfileModel mine, DialogInterface paramDialogInterface, int paramInt) {
        // Without an API instance, confirming does nothing and no loading state is shown.
        if (cancelTask != null) {
            showloading();
            // The phone comes from the page's third id field, the same field the follow-up login
            // in case 10001 reads.
            AccountCancel.Request request = AccountCancel.Request.newBuilder().setType(2)
                    .setMobilePhone(dc.getThirdId()).setUid(mine.getUid())
                    .build();
            // Both callbacks only hand work to post, so the result is handled through post and not
            // inside the API callback itself.
            cancelTask.cancelAccount(request, data -> onCancelSuccess(data), error -> onCancelFailure(error));
        }
    }

    private void onCancelResult(ResponseBaseModel data) {
        // On success the next step is a fresh login with the stored phone and password, which
        // keeps the loading state. Failure ends the loading state and shows a toast.
        if (data.code == ResultResponse.Code.SC_SUCCESS) {
            sendEmptyMessage(10001);
        } else {
            dismissLoading();
            showToastShort(R.string.cancel_account_18);
        }
    }


    private void onCancelError() {
        dismissLoading();
        showToastShort(com.belderia.ppim.logic.R.string.net_error);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Expects a ProfileModel in obj. With null, the loading state ends and no alert
            // appears.
            case 200021:
                dismissLoading();
                ProfileModel mine = (ProfileModel) msg.obj;
                if (mine != null) {
                    showAlert(
                            "",
                            getString(R.string.cancel_account_15),
                            getString(R.string.cancel_account_16),
                            getString(R.string.cancel_account_17),
                            (paramDialogInterface, paramInt) -> requestCancel(mine, paramDialogInterface, paramInt),
                            (paramDialogInterface, paramInt) -> ignoreDialog(paramDialogInterface, paramInt));

                }
                break;
            // Queued by onCancelResult after a successful cancel.
            case 10001:
                showloading();
                presenter.loginByMobile(dc.getThirdId(), dc.getPassword());
                break;
            case 2000:  // 获取验证码
                presenter.sendRegisterCode(dc.getThirdId(), dc.getCountryCode());
                break;
            case 2001:
                showToastShort(R.string.smscode_send_success);
                break;
            case 10004:
                showloading();
                presenter.bindMobile(dc.getThirdId(), dc.getPassword(), dc.getVerifyCode(), dc.getCountryCode(), dc.isNewUser());
                break;
            case 10002:
                dismissLoading();
                dc.onRegisterSuccess();
                break;
            case 200001:
            case 200014:
                // Both codes stop the code countdown and show the string resource id that the
                // presenter sends as the message object.
                dc.stopTimer();
                showToastShort((Integer) msg.obj);
                break;
            case 10006:
                dismissLoading();
                // A string resource id sent as the message object is shown; otherwise the generic
                // login error is shown.
                if (msg.obj instanceof Integer) {
                    showToastShort((Integer) msg.obj);
                    break;
                }
                showToastShort(R.string.login_error);
                break;
            case 10007:
                dismissLoading();
                showToastShort(R.string.login_error);
                break;
            case 10008:
                dismissLoading();
                break;
            case 10009:
                dismissLoading();
                break;
            // On wrong credentials the password field is also cleared, so the user has to retype
            // it.
            case 20012:
                dismissLoading();
                showToastShort(R.string.mobile_error_account_or_password);
                dc.clearPassword();
                break;
            case 200023:
                AccountLockHelper.showAccountLockAlert(this, msg, false);
                break;
            case 200024:
                dc.openResetPassword(false);
                break;
            // Shows the same network error toast as onCancelError.
            case 10000:
                dismissLoading();
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
                break;
            default:
                break;
        }
    }


    private void onCancelSuccess(ResponseBaseModel data) {
        post(() -> onCancelResult(data));
    }

    /**
     * Shows the generic network error no matter what error object is passed in.
     */
    private void onCancelFailure(Object paramThrowable) {
        post(this::onCancelError);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

}
