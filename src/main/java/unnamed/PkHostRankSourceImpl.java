/*
 * Sends one PK host rank request and reduces the server's answer to a single Integer rank inside
 * the response handler. The handler rejects each unusable answer in turn (wrong type, failure
 * code, wrong payload, exception). Only then does it search the rank list for the chosen host.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Any;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * The PK host rank of the current host: its place (from 1) in the rank list the server returns,
 * 0 when it is not on the list, -1 for a failed answer. The host is the response's current host,
 * or the signed-in user when the response names none.
 */
public class PkHostRankSourceImpl extends ContextHolder implements PkHostRankSource {

    public PkHostRankSourceImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchRank(boolean isAnchor, RankingPkHostRank.Request request,
                          ResponseCallbacks.SuccessListener<Integer> successListener,
                          ResponseCallbacks.ErrorListener errorListener) {
        // The request goes to the rank PK URL with the context kept by ContextHolder, and the
        // handler's result stands for the rank.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRankPkUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object response) {
                // A null or otherwise unexpected response object fails the instanceof check and
                // also counts as a failed answer.
                if (!(response instanceof ResultResponse.Result)) {
                    return -1;
                }
                ResultResponse.Result result = (ResultResponse.Result) response;
                if (result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    return -1;
                }
                try {
                    Any data = result.getData();
                    // The payload type is checked before unpacking, so a foreign payload yields -1
                    // instead of an unpack exception.
                    if (!data.is(RankingPkHostRank.Response.class)) {
                        return -1;
                    }
                    RankingPkHostRank.Response hosts = data.unpack(RankingPkHostRank.Response.class);
                    // A current host whose uid is 0 or less counts as absent, so the signed-in
                    // user's uid is searched for instead.
                    long uid = hosts.hasCurrentHostInfo() && hosts.getCurrentHostInfo().getUid() > 0
                            ? hosts.getCurrentHostInfo().getUid() : LiveConfigs.getCurrentUid();
                    List<RankingPkHostRank.HostInfo> list = hosts.getRankHostInfoList();
                    // Positions start at 1 and the first match wins: for uids [7, 42, 9] and uid
                    // 42, the loop returns 2.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getUid() == uid) {
                            return i + 1;
                        }
                    }
                    return 0;
                } catch (Exception e) {
                    // Any exception while unpacking or reading the list is logged and reported as
                    // -1, the same value as a failure code.
                    Logger6.error(e);
                    return -1;
                }
            }
        }, successListener, errorListener);
    }
}
