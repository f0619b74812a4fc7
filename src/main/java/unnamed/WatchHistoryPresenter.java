package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.proto.account.UserSeenList;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

/**
 * The watch history requests of WatchHistoryManager, through WatchHistoryRepository: the rooms
 * watched (101 with the list, 104 when empty, 10000 on a network error) and clearing them (106 on
 * success, 107 on failure, 108 on a network error).
 */
public class WatchHistoryPresenter extends BaseEngine {

    public WatchHistoryRepository historyApi;

    public WatchHistoryPresenter(BaseView manager) {
        super(manager);
        historyApi = new WatchHistoryRepository(manager.getContext());
    }

    /**
     * Asks for the watched rooms. The history requests carry no page: every page asked for gets
     * the whole list.
     */
    public void loadHistory(int page) {
        historyApi.fetchIntoHistoryAndSeenList(RoomNormalIntoHistory.Request.getDefaultInstance(),
                UserSeenList.Request.getDefaultInstance(),
                new ResponseCallbacks.SuccessListener<List<RoomNormalIntoHistory.IntoHistoryInfo>>() {
                    @Override
                    public void onResponse(List<RoomNormalIntoHistory.IntoHistoryInfo> response) {
                        if (CommonUtils.isListNotEmpty(response)) {
                            sendMsgToManager(101, response);
                        } else {
                            sendMsgToManager(WatchHistoryManager.MSG_EMPTY_ERROR);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }

    public void clearHistory() {
        historyApi.fetchBaseResponse(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                sendMsgToManager(response != null ? WatchHistoryManager.MSG_CLEAR_SUCCESS : WatchHistoryManager.MSG_CLEAR_FAILURE);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(WatchHistoryManager.MSG_NET_ERROR);
            }
        });
    }
}
