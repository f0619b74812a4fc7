/*
 * Sends the two start-up requests through HttpRequests, each with a handler that checks the reply
 * before unpacking it. The login recommendation's handler returns the unpacked response for
 * sendRequest to pass on with the success listener, or null when a check fails or unpacking
 * throws. The white-list handler writes the unpacked list to the local table through saveWhiteList
 * and always returns null; no listener is given.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.gd.ThirdWhiteModelDao;
import com.ixdevex.uplive.model.db.ThirdWhiteModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.FeedLoginRecommend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdGameWhiteList;

/**
 * The white list is kept in the THIRD_WHITE_MODEL table: one row per host (status 1), the server's
 * list version under "timestamp" and the time of the last fetch in seconds under
 * "localtimestamp", which MainEngine reads to fetch again at most every three hours.
 */
public class ThirdGameDaoImpl extends BaseDataSource implements ThirdGameDao {

    public ThirdGameDaoImpl(Context context) {
        super(context);
    }

    @Override
    public void getLoginRecommend(FeedLoginRecommend.Request request, ResponseCallbacks.SuccessListener<FeedLoginRecommend.Response> successListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getLoginRecommendRoomUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    // The checks run left to right: a Result, code SC_SUCCESS, then a payload of
                    // the expected type, so unpack is only reached for a matching payload.
                    if (object instanceof ResultResponse.Result && ((ResultResponse.Result) object).getCode() == ResultResponse.Code.SC_SUCCESS
                            && ((ResultResponse.Result) object).getData().is(FeedLoginRecommend.Response.class)) {
                        return ((ResultResponse.Result) object).getData().unpack(FeedLoginRecommend.Response.class);
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, null);
    }

    @Override
    public void requestThirdGameWhiteList(ThirdGameWhiteList.Request request) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getThirdGameWhiteListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object instanceof ResultResponse.Result && ((ResultResponse.Result) object).getCode() == ResultResponse.Code.SC_SUCCESS
                            && ((ResultResponse.Result) object).getData().is(ThirdGameWhiteList.Response.class)) {
                        // Saving runs inside the handler's try, so an exception from the database
                        // is logged like one from unpacking.
                        saveWhiteList(((ResultResponse.Result) object).getData().unpack(ThirdGameWhiteList.Response.class));
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, null, null);
    }

    /** An unchanged list (same version as stored) only renews the fetch time. */
    private void saveWhiteList(ThirdGameWhiteList.Response response) {
        ThirdWhiteModelDao dao = DaoManager3.getSession(mContext).getThirdWhiteModelDao();
        ThirdWhiteModel stored = dao.load("timestamp");
        // The stored version is kept in the status column of the "timestamp" row; a first fetch or
        // a different version rewrites the list.
        if (stored == null || stored.getStatus() != response.getTimestamp()) {
            // Clearing every row first drops hosts that left the list, and the old fetch time with
            // them, which is written again below.
            dao.deleteAll();
            for (String host : response.getHostNamesList()) {
                dao.insertOrReplace(new ThirdWhiteModel(host, 1));
            }
            dao.insertOrReplace(new ThirdWhiteModel("timestamp", (int) response.getTimestamp()));
        }
        // Written on both paths as whole seconds, e.g. 5 999 ms becomes 5.
        dao.insertOrReplace(new ThirdWhiteModel("localtimestamp", (int) (System.currentTimeMillis() / 1000)));
    }
}
