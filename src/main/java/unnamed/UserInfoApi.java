/*
 * Declares three callback-based calls: user info, user info for a batch request, and friend uids.
 * Each call reports through a success listener typed to its response or through an error listener.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BatchUserinfoGet;

public interface UserInfoApi {

    void getUserInfo(ResponseCallbacks.SuccessListener<UserInfoResponse> listeners, ResponseCallbacks.ErrorListener errorListener);
    void batchGetUserInfo(BatchUserinfoGet.Request request, ResponseCallbacks.SuccessListener<UserInfoResponse> listeners, ResponseCallbacks.ErrorListener errorListener);
    void getFriendsUids(ResponseCallbacks.SuccessListener<FriendsUids> listeners, ResponseCallbacks.ErrorListener errorListener);
}
