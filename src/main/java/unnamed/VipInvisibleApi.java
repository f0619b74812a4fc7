package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;

/**
 * The VIP rank-invisible (rank cloaking) requests.
 */
public interface VipInvisibleApi {
    /**
     * The success listener gets the result code, the hosts the user is invisible to and the
     * response's count.
     */
    void getVipInvisibleList(RankingVipInvisibleList.Request request, ResponseCallbacks.SuccessListener<RankCloakingResult> successListener, ResponseCallbacks.ErrorListener errorListener);
}
