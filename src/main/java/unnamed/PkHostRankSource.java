/*
 * Source of a PK host ranking: given an anchor flag and a ranking request, it reports an Integer
 * result or an error through listeners.
 */
package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RankingPkHostRank;

public interface PkHostRankSource {
    void fetchRank(boolean isAnchor, RankingPkHostRank.Request request,
                   ResponseCallbacks.SuccessListener<Integer> successListener,
                   ResponseCallbacks.ErrorListener errorListener);
}
