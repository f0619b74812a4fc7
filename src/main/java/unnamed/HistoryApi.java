/*
 * Declares two callback-style fetches: one that sends a room entry-history request together with a
 * seen-user request, and one that yields a base response model.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.proto.account.UserSeenList;

import java.util.List;

public interface HistoryApi {

    /**
     * Both requests go in one call, and the outcome arrives either as a list of history entries on
     * the success listener or on the error listener.
     */
    void fetchIntoHistoryAndSeenList(RoomNormalIntoHistory.Request intoHistoryRequest, UserSeenList.Request userSeenRequest, ResponseCallbacks.SuccessListener<List<RoomNormalIntoHistory.IntoHistoryInfo>> success, ResponseCallbacks.ErrorListener error);

    void fetchBaseResponse(ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener error);

}
