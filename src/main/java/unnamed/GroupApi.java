/*
 * Declares group operations: listing groups, reading group permission, creating and confirming a
 * group from protobuf requests, and looking up groups by id. No method returns a value. Each takes
 * a SuccessListener typed to its result and an ErrorListener, so an implementation reports the
 * outcome through those listeners rather than to the caller directly.
 */
package unnamed;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public interface GroupApi {

    void fetchGroups(ResponseCallbacks.SuccessListener<List<GroupInfo>> callback, ResponseCallbacks.ErrorListener errorCallback);
    void fetchGroupPermission(ResponseCallbacks.SuccessListener<GroupPermissionResponse> callback, ResponseCallbacks.ErrorListener errorCallback);
    void createGroup(ImGroupCreate.Request request, ResponseCallbacks.SuccessListener<GroupCreateResponse> callback, ResponseCallbacks.ErrorListener errorCallback);
    void confirmGroup(ImGroupConfirm.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> callback, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * imIds names the groups to look up, and the matches come back as one GroupInfo list.
     */
    void fetchGroupsByIds(List<Long> imIds, ResponseCallbacks.SuccessListener<List<GroupInfo>> callback, ResponseCallbacks.ErrorListener errorCallback);
}
