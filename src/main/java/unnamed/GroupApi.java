package unnamed;

import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.net.GARUDAClient;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

/**
 * Group chat calls. Every method returns void, and results come back through the success callback
 * typed to each call or through the error callback.
 */
public interface GroupApi {

    void fetchGroups(GARUDAClient.ResponseCallback<List<GroupInfo>> callback, GARUDAClient.ErrorCallback errorCallback);
    void fetchGroupPermission(GARUDAClient.ResponseCallback<GroupPermissionResponse> callback, GARUDAClient.ErrorCallback errorCallback);
    void createGroup(ImGroupCreate.Request request, GARUDAClient.ResponseCallback<GroupCreateResponse> callback, GARUDAClient.ErrorCallback errorCallback);
    void confirmGroup(ImGroupConfirm.Request request, GARUDAClient.ResponseCallback<ResultResponse.Code> callback, GARUDAClient.ErrorCallback errorCallback);
    /**
     * Looks up groups by their IM ids, unlike fetchGroups, which takes no filter.
     */
    void fetchGroupsByIds(List<Long> imIds, GARUDAClient.ResponseCallback<List<GroupInfo>> callback, GARUDAClient.ErrorCallback errorCallback);
}
