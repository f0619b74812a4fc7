package unnamed;

import android.app.Dialog;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.pay.password.PayPassHolder;
import com.ixdevex.uplive.profile.PayLimitCallBack;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.Nullable;

/**
 * The pay limit of gift sending (the application's PayLimitCallBack, set in ProfileConfigHelper).
 * A payment that reached the user's daily or monthly limit opens the pay password dialog
 * (PayPassHolder: option 0 the day, 1 the month); a password that checks out lets the user pay
 * past the limit. Other refusals of a gift are told as GiftEngine tells them.
 */
public class GiftSendManager implements PayLimitCallBack {

    private static volatile GiftSendManager instance;

    private PayPassHolder payPassHolder;
    private Dialog payPwdDialog;

    private GiftSendManager() {
    }

    public static GiftSendManager getInstance() {
        if (instance == null) {
            synchronized (GiftSendManager.class) {
                if (instance == null) {
                    instance = new GiftSendManager();
                }
            }
        }
        return instance;
    }

    /**
     * A refused gift from outside the live room (the gift mall): the answer is handled as the
     * room's gift engine handles its own; limit codes come back here through payLimitNew.
     */
    public void handleSendFailure(BaseView view, LiveGiftRequest request, ResultResponse.Code code) {
        if (view == null || code == null) {
            return;
        }
        new GiftEngine(view).handleBuyError(request, code);
    }

    /**
     * -1 for a code that is no pay limit.
     */
    static int limitOption(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_MALL_PAY_DAY_LIMIT) {
            return 0;
        }
        if (code == ResultResponse.Code.SC_MALL_PAY_MONTH_LIMIT) {
            return 1;
        }
        return -1;
    }

    @Override
    public void payLimitNew(@Nullable BaseView baseView, @Nullable Object obj, @Nullable ResultResponse.Code resultCode) {
        if (baseView == null || resultCode == null) {
            return;
        }
        int option = limitOption(resultCode);
        if (option < 0) {
            baseView.showToastSys(R.string.pay_failure);
            return;
        }
        if (isDialogShowing()) {
            return;
        }
        release();
        payPassHolder = new PayPassHolder(baseView);
        payPwdDialog = payPassHolder.setPayPassDialog(baseView, option);
    }

    @Override
    public boolean isDialogShowing() {
        return payPwdDialog != null && payPwdDialog.isShowing();
    }

    @Override
    public void closePayPwdDialog() {
        if (payPassHolder != null) {
            payPassHolder.dialogDismiss();
        }
    }

    @Override
    public void release() {
        closePayPwdDialog();
        if (payPassHolder != null) {
            payPassHolder.stopTimer();
        }
        payPassHolder = null;
        payPwdDialog = null;
    }

    /**
     * The user has turned the pay limit on (Settings shows the pay password entry then).
     */
    @Override
    public boolean isLimitPay() {
        return UserConfigs.isPayLimitSwitch();
    }
}
