package unnamed;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.engine.MallPayBaseEngine;
import com.ixdevex.uplive.profile.reward.MultiRewardDaoImpl;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RechargeCoinPageEn;
import com.ixdevex.uplive.proto.recharge.RechargePageEn;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;

/**
 * The recharge page's engine (DiamondListManager): the payment flow of MallPayBaseEngine, plus the
 * page's own data: the diamond (or coin) configs, the accumulated-recharge entry and the
 * multi-diamond check-in switch, each reported to the manager as a message.
 */
public class BaseWebEngine extends MallPayBaseEngine {

    /** The coin page is shown instead of the diamond page. */
    public boolean isCoins;
    /** The page was opened from a live room (its banners are the room's). */
    public boolean isFrom;

    public MallApi mallApi;
    public LiveRoomRepository activityService;

    public BaseWebEngine(BaseView manager) {
        super(manager);
    }

    public void setCoins(boolean isCoins) {
        super.setCoins(isCoins);
        this.isCoins = isCoins;
    }

    public void setFrom(boolean isFrom) {
        this.isFrom = isFrom;
    }

    /**
     * The configs arrive as 10020 (then the store's product info is asked for); none gives 10021,
     * a failed request 10000 (the page offers a retry).
     */
    public void getDiamondList() {
        if (mallApi == null) {
            mallApi = new MallGiftRepository2(getBaseManager().getContext());
        }
        ResponseCallbacks.SuccessListener<RechargeConfigModelListNew> success = new ResponseCallbacks.SuccessListener<RechargeConfigModelListNew>() {
            @Override
            public void onResponse(RechargeConfigModelListNew response) {
                if (response != null) {
                    sendMsgToManager(10020, response);
                } else {
                    sendMsgToManager(10021);
                }
            }
        };
        ResponseCallbacks.ErrorListener error = new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object errorResponse) {
                sendMsgToManager(10000);
            }
        };
        if (isCoins) {
            mallApi.getRechargeCoinPage(RechargeCoinPageEn.Request.newBuilder().build(), success, error);
        } else {
            mallApi.getRechargePage(isFrom, RechargePageEn.Request.newBuilder().build(), success, error);
        }
    }

    /**
     * The entry of the accumulated-recharge activity: 80081 with the answer.
     */
    public void getAccumulateRechargeShow() {
        if (activityService == null) {
            activityService = new LiveRoomRepository(getBaseManager().getContext());
        }
        activityService.getRechargeAccumulate(RechargeAccumulateRechargeShow.Request.newBuilder().build(),
                new ResponseCallbacks.SuccessListener<RechargeAccumulateRechargeShow.Response>() {
                    @Override
                    public void onResponse(RechargeAccumulateRechargeShow.Response response) {
                        if (response != null) {
                            sendMsgToManager(80081, response);
                        }
                    }
                }, null);
    }

    /**
     * The multi-diamond check-in switch, kept in UserConfigs; 19057 tells the page it arrived.
     */
    public void getSwitch() {
        new MultiRewardDaoImpl(getBaseManager().getContext()).checkMultiDiamondSwitch(new ResponseCallbacks.SuccessListener<CheckinMultiDiamondSwitch.Response>() {
            @Override
            public void onResponse(CheckinMultiDiamondSwitch.Response response) {
                if (response != null) {
                    UserConfigs.checkinSwitchResponse = response;
                    sendMsgToManager(19057);
                }
            }
        }, null);
    }
}
