package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.callback.ErrorCallback;
import com.ixdevex.uplive.net.callback.ResponseCallback;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.proto.account.UserSeenList;

import java.util.List;

/**
 * Network calls for room entry history.
 */
public interface HistoryApi {

    /**
     * Sends both requests; on success the callback receives the list of IntoHistoryInfo entries.
     */
    void fetchIntoHistoryAndSeenList(RoomNormalIntoHistory.Request intoHistoryRequest, UserSeenList.Request userSeenRequest, ResponseCallback<List<RoomNormalIntoHistory.IntoHistoryInfo>> success, ErrorCallback error);

    void fetchBaseResponse(ResponseCallback<ResponseBaseModel> success, ErrorCallback error);

}
