package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.databinding.FragmentWithdrawConfirmBinding;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawResult;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 提现: the withdraw page of WithdrawFragment. It loads the withdraw status and shows the amount
 * and limits in WithdrawDC's message; tapping the message (10073) asks to confirm, and a confirmed
 * withdrawal is executed. As with the diamond exchange, a system error asks for the withdraw
 * result; the status that comes back is shown in the message and its bill kept in UserConfigs.
 */
public class WithdrawPage extends BaseView {
    public WithdrawDC dc;
    public MallApi mallApi;
    public WithdrawStatusModel status;

    public WithdrawPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new WithdrawDC(this, inflater, container);
        setMainDC(dc);
        mallApi = new MallGiftRepository2(context);
        showloading();
        mallApi.getWithdrawStatus(model -> post(() -> onStatus(model)), error -> post(() -> onStatus(null)));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10073 && status != null) {
            showAlert("", dc.binding.txtWithDrawMessage.getText().toString(), getString(R.string.cancel),
                    getString(R.string.confirm), (dialog, which) -> dialog.dismiss(), (dialog, which) -> executeWithdraw());
        }
    }

    public void onStatus(WithdrawStatusModel model) {
        dismissLoading();
        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
            status = model;
            UserConfigs.setBill(model.getBill());
            dc.showStatus(model);
        } else {
            showNetErrorToast();
        }
    }

    public void executeWithdraw() {
        showloading();
        mallApi.executeWithdraw(MallWithdrawExecute.Request.newBuilder().build(),
                model -> post(() -> onWithdrawn(model)), error -> post(() -> onWithdrawn(null)));
    }

    public void onWithdrawn(WithdrawStatusModel model) {
        if (model != null && model.getCode() == ResultResponse.Code.SC_SYSTEM_ERROR) {
            mallApi.getWithdrawResult(MallWithdrawResult.Request.newBuilder().build(),
                    result -> post(() -> onResult(result)), error -> post(() -> onResult(null)));
            return;
        }
        if (model != null && model.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            dismissLoading();
            showToastSys(R.string.withdraw_not_enough);
        } else {
            onStatus(model);
        }
    }

    /**
     * The result carries no withdraw rule: the limits of the status already shown stay.
     */
    public void onResult(WithdrawStatusModel result) {
        if (result != null) {
            result.setMinValue(status.getMinValue());
            result.setMaxValue(status.getMaxValue());
        }
        onStatus(result);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    /**
     * fragment_withdraw_confirm: one message with the amount left to withdraw, today's quota and
     * times left, and the limits of one withdrawal, all amounts in cents of the status currency.
     */
    public static class WithdrawDC extends com.ixdevex.uplive.base.BaseView {
        public FragmentWithdrawConfirmBinding binding;

        public WithdrawDC(@NonNull UiManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
            super(manager, inflater, container);
            binding = FragmentWithdrawConfirmBinding.inflate(inflater, container, false);
            view = binding.getRoot();
        }

        @Override
        public void initViews() {
            binding.txtWithDrawMessage.setOnClickListener(this);
        }

        @Override
        public void onClicked(View v) {
            manager.sendEmptyMessage(10073);
        }

        public void showStatus(WithdrawStatusModel model) {
            String symbol = model.getCurrencySymbol() == null ? "" : model.getCurrencySymbol() + " ";
            binding.txtWithDrawMessage.setText(context.getString(R.string.withdraw_status_message,
                    symbol + AppDeviceUtils.formatCentsUs(model.getTotalLeftMoney()),
                    symbol + AppDeviceUtils.formatCentsUs(model.getTodayLeftMoney()),
                    model.getTimesPerDay() - model.getTodayAlreadyCount(),
                    symbol + AppDeviceUtils.formatCentsUs(model.getMinValue()),
                    symbol + AppDeviceUtils.formatCentsUs(model.getMaxValue())));
        }
    }
}
