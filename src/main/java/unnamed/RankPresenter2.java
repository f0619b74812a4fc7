package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.MallWithdrawLongSummary;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Loads the withdraw records of RankDC's page through MallApi.getWithdrawLongSummary: 10070 with
 * the records (arg1 1 for the first page), 10071 when there are none, 10000 on a network error.
 */
public class RankPresenter2 extends BaseEngine {
    public MallApi mallApi;

    public RankPresenter2(BaseView manager) {
        super(manager);
        mallApi = new MallGiftRepository2(manager.context);
    }

    /**
     * The summary request has no paging: each load asks for the whole list, and page only tells
     * the view whether the result replaces the list (page 1) or is added to it. The flag that the
     * callers pass (false from pull-to-refresh) changes nothing in the request.
     */
    public void loadData(final int page, boolean flag) {
        mallApi.getWithdrawLongSummary(MallWithdrawLongSummary.Request.newBuilder().build(),
                new ResponseCallbacks.SuccessListener<RankData>() {
                    @Override
                    public void onResponse(RankData data) {
                        if (data != null && data.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendMsgToManagerArg(10070, data, page == 1 ? 1 : 0);
                        } else {
                            sendMsgToManager(10071);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }
}
