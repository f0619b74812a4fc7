/*
 * Routes the live room's recharge-reward traffic through one message handler. Request codes 4110,
 * 4112 and 4115 call the presenter, and their response codes 4111, 4113 and 4116 go back to the
 * holder. The presenter is built in the constructor with this manager and released in onDestroy,
 * so it must not be used after destroy.
 */
package unnamed;

import android.os.Message;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.dc.holder.RewardChargeHolder;
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse;
import com.ixdevex.uplive.live.model.RechargeTakeResponse;
import com.ixdevex.uplive.live.model.RewardInfoListRequest;
import com.ixdevex.uplive.live.model.RewardInfoListResponse;
import com.ixdevex.uplive.proto.ActivityRechargeQuestSubmit;
import com.ixdevex.uplive.proto.ActivityRechargeSevenDaySubmit;

/**
 * The recharge-reward holder's manager in the live room (RewardChargeHandler is the profile
 * page's): request messages show loading and call the presenter, and the matching response
 * messages dismiss loading and hand the result to the holder.
 */
public class LiveHolderManager extends BaseView {
    public RewardChargeHolder holder;
    public LiveEngine presenter;

    public LiveHolderManager(@NonNull BaseLiveManager liveManager, RewardChargeHolder holder) {
        // Takes the room manager's activity as the context and shares the holder and presenter
        // setup below.
        this(liveManager.getContext(), holder);
    }

    public LiveHolderManager(@NonNull BaseActivity context, RewardChargeHolder holder) {
        super(context);
        this.holder = holder;
        // The presenter is bound to this manager; onDestroy below releases it after the base
        // teardown.
        this.presenter = new LiveEngine(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4110:
                RewardInfoListRequest infoListRequest = (RewardInfoListRequest) msg.obj;
                // Loading shows only when the request asks for a dialog, but 4111 dismisses
                // loading either way, so a silent refresh still ends in a dismiss call.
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
                // Only 4116 checks for a null result: null shows the generic error toast. The
                // results of 4111 and 4113 are cast and handed over unchecked.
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
        // This manager has no data controller of its own.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
