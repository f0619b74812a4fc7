/*
 * Actions on an IM group, one method per action, each returning nothing. Every method takes a
 * Request object from the matching proto class, a success listener typed to that action's response
 * model, and an error listener, so the outcome reaches the caller only through one of the two
 * callbacks. Most actions have their own response model. Dismissing, modifying and changing the
 * owner share the plain ResponseBaseModel instead.
 */
package unnamed;

import com.ixdevex.uplive.chat.group.edit.GroupEditFilter;
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse;
import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupShutUpResponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ImGroupAdmin;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupShutUp;
import com.ixdevex.uplive.proto.ImGroupUsers;

public interface GroupApi2 {
    /**
     * 退出IM群
     * @param data
     * @param successCallback
     * @param errorCallback
     */
    public void quitGroup(ImGroupQuit.Request data, ResponseCallbacks.SuccessListener<GroupQuitReponse> successCallback, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * Success here carries only the base response model, as it does for modifyGroup and
     * changeOwner.
     */
    public void dismissGroup(ImGroupDismiss.Request data, ResponseCallbacks.SuccessListener<ResponseBaseModel> successCallback, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * Takes an ImGroupOnoff request and reports a GroupSwitchResponse on success.
     */
    public void switchGroup(ImGroupOnoff.Request data, ResponseCallbacks.SuccessListener<GroupSwitchResponse> successCallback, ResponseCallbacks.ErrorListener errorCallback);
    public void modifyGroup(ImGroupModify.Request data, ResponseCallbacks.SuccessListener<ResponseBaseModel> successCallback, ResponseCallbacks.ErrorListener errorCallback);
    public void changeOwner(ImGroupOwnerchange.Request data, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * Unlike changeOwner, success delivers an admin-specific response model.
     */
    public void changeAdmin(ImGroupAdmin.Request data, ResponseCallbacks.SuccessListener<GroupAdminChangeResponse> successListener, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * Uses an ImGroupShutUp request and reports a GroupShutUpResponse on success.
     */
    public void shutUpMembers(ImGroupShutUp.Request data, ResponseCallbacks.SuccessListener<GroupShutUpResponse> successListener, ResponseCallbacks.ErrorListener errorCallback);
    public void applyToGroup(ImGroupApply.Request data, ResponseCallbacks.SuccessListener<GroupApplyReponse> successListener, ResponseCallbacks.ErrorListener errorCallback);
    /**
     * Takes the same request and response types as fetchGroupUsers, plus a GroupEditFilter passed
     * ahead of the request.
     */
    public void queryGroupUsers(GroupEditFilter filter, ImGroupUsers.Request data, ResponseCallbacks.SuccessListener<GroupUsersReponse> successListener, ResponseCallbacks.ErrorListener errorCallback);
    public void fetchGroupUsers(ImGroupUsers.Request data, ResponseCallbacks.SuccessListener<GroupUsersReponse> successListener, ResponseCallbacks.ErrorListener errorCallback);

}
