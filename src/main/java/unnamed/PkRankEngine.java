package unnamed;

import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.pk.PkHistoryList;

/**
 * The PK rank pages' requests: the PK history (answered as MSG_PK_HISTORY, with no object on a
 * failure) and the PK series reward (answered as MSG_PK_REWARD, a failure as 10000, as the home
 * screen's engine does).
 */
public class PkRankEngine extends BaseEngine {
    public static final int MSG_PK_HISTORY = 4058;
    public static final int MSG_PK_REWARD = 900008;

    public PkNetworkRepository pkApi;

    public PkRankEngine(PageManager manager) {
        super(manager);
        pkApi = new PkNetworkRepository(manager.context);
    }

    /** The first page (20 items) of the user's PK history. */
    public void getPkHistory() {
        pkApi.getPkHistory(true, PkHistoryList.Request.newBuilder()
                .setPage(0)
                .setPageSize(20)
                .build(), new ResponseCallbacks.SuccessListener<PKHistoryResponse>() {
            @Override
            public void onResponse(PKHistoryResponse response) {
                sendMsgToManager(MSG_PK_HISTORY, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_PK_HISTORY);
            }
        });
    }

    public void getPKReward() {
        pkApi.getPkBonus(new ResponseCallbacks.SuccessListener<PkRewardResponse>() {
            @Override
            public void onResponse(PkRewardResponse response) {
                sendMsgToManager(MSG_PK_REWARD, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }
}
