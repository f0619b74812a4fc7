/*
 * Routes Android messages between a RankPresenter3 loader and a RankContainerDC view controller
 * for a container of ranking boards. Request messages (13012, 13001, 13006) start loads on the
 * loader, and result messages (13013, 13002, 13003, 13004, 13005) hand their payload in msg.obj to
 * the DC. The constructor creates the DC first and registers it as the main DC, then builds the
 * loader with a page size of 3. Any exception raised while handling a message is logged through
 * Logger6 and not rethrown.
 */
package com.ixdevex.uplive.profile.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;

import java.util.List;

import unnamed.BaseView;
import unnamed.DataController;
import unnamed.Logger6;
import unnamed.RankContainerDC;
import unnamed.RankPresenter3;
import unnamed.RankSwitchModel;
import unnamed.RankingResponseModel;
import unnamed.UserSession;

public class RankContainerManager extends BaseView {
    public RankPresenter3 pageLoader;
    public RankContainerDC rankDC;
    /**
     * Static, so one value is shared by every instance; onDestroy of any instance resets it.
     */
    public static String cachedKey = "";

    public RankContainerManager(BaseUpFragment parent, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(parent, layoutInflater, viewGroup);
        rankDC = new RankContainerDC(this, layoutInflater, viewGroup);
        setMainDC(rankDC);

        pageLoader = new RankPresenter3(this);
        // The container shows short previews of 3 entries per request, while RankListManager asks
        // for 20.
        pageLoader.setPageSize2(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedKey = "";
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 13012:
                    pageLoader.loadShowSwitch();
                    break;
                case 13013:
                    rankDC.showSwitch((RankSwitchModel) msg.obj);
                    break;
                case 13001:
                    // The area list is requested only for a restricted user; for anyone else this
                    // message does nothing.
                    if (UserSession.isRestrictedUser())
                        pageLoader.loadAreaList();
                    break;
                case 13002:
                    RankingResponseModel model = (RankingResponseModel) msg.obj;
                    // A missing model or rank list is dropped without any message. Returning
                    // leaves handleMessage before the break.
                    if (model == null || model.getRankList() == null) {
                        return;
                    }
                    // arg1 is forwarded unchanged to showRank together with the model.
                    rankDC.showRank(model, msg.arg1);
                    break;
                case 13006:

                    // Always loads page 1 of the current period; RankPeriodType.CURRENT.toString()
                    // yields "current".
                    pageLoader.loadRank(1, (RankTypeModel) msg.obj, RankListManager.RankPeriodType.CURRENT.toString());
                    break;
                case 13003:

                    RankingResponseModel model1 = (RankingResponseModel) msg.obj;
                    // Unlike 13002, a missing model or host list shows a network-error toast
                    // before returning.
                    if (model1 == null || model1.getPkHostList() == null) {
                        showToastSys(R.string.net_error);

                        return;
                    }
                    rankDC.refreshRank(model1);
                    break;
                case 13004:
                    // The raw List is cast unchecked and passed on with no null check.
                    rankDC.showRankList((List) msg.obj);
                    break;
                case 13005:
                    RankingResponseModel model2 = (RankingResponseModel) msg.obj;
                    if (model2 == null || model2.getPkHostList() == null) {
                        showToastSys(R.string.net_error);
                        return;
                    }
                    rankDC.appendRank(model2);
                    break;
            }

        } catch (Exception e) {
            // A ClassCastException from an unexpected msg.obj type lands here as well, so a bad
            // message is logged and skipped.
            Logger6.b(e);
        }


    }


    @Override
    public DataController getDC() {
        return rankDC;
    }
}
