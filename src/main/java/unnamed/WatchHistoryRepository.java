/*
 * Fetches a user's watch history over HTTP and clears it, reporting results through success and
 * error listeners. fetchIntoHistoryAndSeenList uses DebugConfig2.useSeenListApi() to choose the
 * request message, the URL and the handler style. Both handlers pass a ResultResponse.Result to
 * parseHistoryResult. That method returns a list of RoomNormalIntoHistory.IntoHistoryInfo, whether
 * the payload is a history response or a seen-list response converted entry by entry. Handlers
 * return null for any other payload or on an exception, which is logged.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.proto.account.UserSeenList;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

public class WatchHistoryRepository extends ContextHolder implements HistoryApi {

    public WatchHistoryRepository(Context context) {
        super(context);
    }

    @Override
    public void fetchIntoHistoryAndSeenList(RoomNormalIntoHistory.Request history, UserSeenList.Request seenRequest, final ResponseCallbacks.SuccessListener<List<RoomNormalIntoHistory.IntoHistoryInfo>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Picks the message to send with the same flag the next line reads to pick the endpoint
        // and handler.
        GeneratedMessageV3 request = DebugConfig2.useSeenListApi() ? seenRequest : history;
        if (DebugConfig2.useSeenListApi()) {
            // Seen-list path: sends the message as is to the watch-history URL, with a handler
            // that receives only the response object.
            HttpRequests.sendRequest(mContext, request, APIConfigs.getWatchHistory(), new ResponseCallbacks.ResponseHandler() {
                @Override
                public Object onResponse(Object object) {
                    try {
                        // The handler returns null for anything that is not a Result; an exception
                        // from parsing is logged and also yields null.
                        if (object != null && object instanceof ResultResponse.Result) {
                            return parseHistoryResultStatic(WatchHistoryRepository.this, (ResultResponse.Result) object);
                        }
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                    return null;
                }
            },
            successListener, errorListener);
        } else {
            // History path: wraps the message with EncryptUtils.buildDefaultRequest before sending
            // it to the env1 URL. It uses an ApiListRequest built from the unwrapped request,
            // whose handler also receives a ResponseHolder.
            HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), LiveAPIConfigs.INSTANCE.getWatchHistoryEnv1Url(), new ApiListRequest(request) {
                @Override
                public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder holder) {
                    try {
                        if (object != null && object instanceof ResultResponse.Result) {
                            return parseHistoryResultStatic(WatchHistoryRepository.this, (ResultResponse.Result) object);
                        }
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                    return null;
                }
            },
            successListener, errorListener);
        }
    }

    /**
     * 静态解析历史记录结果
     */
    public static Object parseHistoryResultStatic(WatchHistoryRepository repo, ResultResponse.Result result) {
        // Gives the anonymous handlers an explicit repository to parse with; a null repo throws
        // NullPointerException.
        return repo.parseHistoryResult(result);
    }

    /**
     * Checks the packed type with is() before unpack(), so each unpack meets a matching type. A
     * payload of neither type falls through to return null.
     */
    public final Object parseHistoryResult(ResultResponse.Result result) {
        try {
            if (result.getData().is(RoomNormalIntoHistory.Response.class)) {
                return result.getData().unpack(RoomNormalIntoHistory.Response.class).getIntoHistoryInfosList();
            } else if (result.getData().is(UserSeenList.Response.class)) {
                // Converts each seen entry into a history entry, keeping order. For example, two
                // SeenInfo entries give a two-element list, and an empty seen list gives an empty
                // list, not null.
                List<UserSeenList.SeenInfo> seenInfos = result.getData().unpack(UserSeenList.Response.class).getSeenInfosList();
                List<RoomNormalIntoHistory.IntoHistoryInfo> historyList = new ArrayList<>();
                for (UserSeenList.SeenInfo seenInfo : seenInfos) {
                    // Copies eight fields. The seen uid becomes roomUid and isRoomOnline becomes
                    // onlineFlag; any history field not set here keeps its protobuf default.
                    historyList.add(RoomNormalIntoHistory.IntoHistoryInfo.newBuilder().setAvatar(seenInfo.getAvatar()).setUsername(seenInfo.getUsername()).setRoomUid(seenInfo.getUid()).setGender(seenInfo.getGender()).setGrade(seenInfo.getGrade()).setRoomId(seenInfo.getRoomId()).setOnlineFlag(seenInfo.getIsRoomOnline()).setSignature(seenInfo.getSignature()).build());
                }
                return historyList;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    @Override
    public void fetchBaseResponse(final ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends a null request body to the clear-history URL. The handler builds a
        // ResponseBaseModel with code SC_SUCCESS only when the server's Result code is SC_SUCCESS;
        // any other code or payload returns null.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getClearWatchHistoryUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result && ((ResultResponse.Result) object).getCode() == ResultResponse.Code.SC_SUCCESS) {
                        ResponseBaseModel res = new ResponseBaseModel();
                        res.setCode(ResultResponse.Code.SC_SUCCESS);
                        return res;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }
}
