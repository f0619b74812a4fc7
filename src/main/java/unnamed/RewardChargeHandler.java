/*
 * Connects a reward-charge holder and a LiveEngine presenter through handler messages. Request
 * messages show a loading indicator and pass the request object to the presenter. Their paired
 * messages hide the indicator and hand the result to the holder. The presenter is created with
 * this view as its target and is released in onDestroy.
 */
package unnamed;

import android.os.Message;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.RewardInfoListRequest;
import com.ixdevex.uplive.live.model.RewardInfoListResponse;
import com.ixdevex.uplive.profile.diamond.chargereward.RewardCharge2Holder;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;

public class RewardChargeHandler extends BaseView {
    public RewardCharge2Holder holder;
    public LiveEngine presenter;

    public RewardChargeHandler(@NonNull BaseActivity context, RewardCharge2Holder holder) {
        super(context);
        this.holder = holder;

        this.presenter = new LiveEngine(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4110:
                // msg.obj must be a RewardInfoListRequest; loading is shown only when the request
                // asks for it, while 4111 dismisses it either way.
                RewardInfoListRequest infoListRequest = (RewardInfoListRequest) msg.obj;
                if (infoListRequest.getShowDialog()) {
                    showloading();
                }
                presenter.getRewardInfoList(infoListRequest);
                break;
            case 4111:
                dismissLoading();
                holder.onRewardInfoListResponse((RewardInfoListResponse) msg.obj);
                break;
            case 4112:
                showloading();
                presenter.submitRechargeQuest((ActivityRechargeQuestSubmit.Request) msg.obj);
                break;
            case 4113:
                dismissLoading();
                holder.onRewardInfoTakeResponse((RechargeTakeResponse) msg.obj);
                break;
            case 4115:
                showloading();
                presenter.takeSevenDayRecharge((ActivityRechargeSevenDaySubmit.Request) msg.obj);
                break;
            case 4116:
                dismissLoading();
                // Only the seven-day result checks for a null payload, showing a generic error
                // toast in that case.
                if (msg.obj != null) {
                    holder.onRewardInfoDayTakeResponse((RechargeDayTakeResponse) msg.obj);
                } else {
                    showToastSys(R.string.pk_common_error_hint);
                }
                break;
        }
    }

    @Override
    public DataController getDC() {
        // Returns null, so this view provides no DataController.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the superclass cleanup has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
