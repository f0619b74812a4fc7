/*
 * Sends the chat group requests and turns each answer into the model its caller expects. Each call
 * takes the same path: build the proto request, wrap it with EncryptUtils.buildDefaultRequest, and
 * send it with HttpRequests.sendRequest to its endpoint. A ProtoResponseCallback converts the raw
 * answer in onResponse, and the value it returns is the parse result that goes on with the
 * listeners passed alongside. Only fetchGroups writes to the database and only
 * fetchGroupPermission writes to UserConfigs. The other calls just parse.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.protobuf.Any;
import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupPermission;
import com.ixdevex.uplive.proto.ImGroupQuery;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat group calls of GroupApi: the user's groups and groups by id (both kept in the user's
 * group table), the permission to create groups (kept in UserConfigs), creating a group and
 * accepting an invitation. Like GroupRequester, each parse returns null when the answer is no
 * ResultResponse.Result or fails to parse; a non-success code yields a model or an empty list
 * that only callers who check the code can tell apart.
 */
public class GroupApiImpl extends ContextHolder implements GroupApi {

    /**
     * mContext from ContextHolder is used both to send requests and to open the user's DAO
     * session.
     */
    public GroupApiImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchGroups(ResponseCallbacks.SuccessListener<List<GroupInfo>> callback, ResponseCallbacks.ErrorListener errorCallback) {
        // The query names the signed-in user's uid, so it lists that user's groups.
        ImGroupQuery.Request request = ImGroupQuery.Request.newBuilder().setUid(UserSession.getUserId()).build();
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.imGroupQuery(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        // Starting from an empty list means a Result whose code is not success, or
                        // whose data is another message type, yields an empty list rather than
                        // null.
                        List<GroupInfo> groups = new ArrayList<>();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(ImGroupQuery.Response.class)) {
                            groups = toGroupInfos(result.getData().unpack(ImGroupQuery.Response.class).getGroupsList());
                            // Storage happens only on a successful parse. Groups missing from the
                            // answer keep their old rows, because insertOrReplace never deletes.
                            saveGroups(groups);
                        }
                        return groups;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, callback, errorCallback);
    }

    @Override
    public void fetchGroupsByIds(List<Long> imIds, ResponseCallbacks.SuccessListener<List<GroupInfo>> callback, ResponseCallbacks.ErrorListener errorCallback) {
        // An empty imIds list still sends a request, just with no gids.
        ImGroupInfo.Request request = ImGroupInfo.Request.newBuilder().addAllGids(imIds).build();
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.imGroupInfo(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        List<GroupInfo> groups = new ArrayList<>();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(ImGroupInfo.Response.class)) {
                            // Unlike fetchGroups, these groups are not written to the group table.
                            groups = toGroupInfos(result.getData().unpack(ImGroupInfo.Response.class).getGroupsList());
                        }
                        return groups;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * The same call as fetchGroupsByIds, under the name the push handler uses.
     */
    public void getGroupInfoList(List<Long> gids, ResponseCallbacks.SuccessListener<List<GroupInfo>> callback, ResponseCallbacks.ErrorListener errorCallback) {
        // Pure delegation, so the answer is the same list, empty list or null as fetchGroupsByIds.
        fetchGroupsByIds(gids, callback, errorCallback);
    }

    /**
     * A successful answer is also kept in UserConfigs (getGroupPermissionResponse), where the home
     * tab and the group-create page read it. Both listeners may be null.
     */
    @Override
    public void fetchGroupPermission(ResponseCallbacks.SuccessListener<GroupPermissionResponse> callback, ResponseCallbacks.ErrorListener errorCallback) {
        ImGroupPermission.Request request = ImGroupPermission.Request.newBuilder().setUid(UserSession.getUserId()).build();
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getGroupPermissionUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        // The code is copied before the success check, so a refused request still
                        // yields a model carrying the server's code with no permission fields set.
                        GroupPermissionResponse permission = new GroupPermissionResponse();
                        permission.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getData().is(ImGroupPermission.Response.class)) {
                            ImGroupPermission.Response resp = result.getData().unpack(ImGroupPermission.Response.class);
                            permission.setPermission(resp.getPermission());
                            permission.setLimit(resp.getLimit());
                            permission.setGlnum(resp.getGlnum());
                            permission.setGnum(resp.getGnum());
                            // The stored string changes only on success, so any other answer
                            // leaves the previously stored permission in UserConfigs.
                            UserConfigs.setGroupPermissionResponse(permission.getPermissionString());
                        }
                        return permission;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, callback, errorCallback);
    }

    @Override
    public void createGroup(final ImGroupCreate.Request request, ResponseCallbacks.SuccessListener<GroupCreateResponse> callback, ResponseCallbacks.ErrorListener errorCallback) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupCreateUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        GroupCreateResponse created = new GroupCreateResponse();
                        created.setCode(result.getCode());
                        // The name comes from the request, not the answer, so even a failed result
                        // carries the name the user typed.
                        created.setName(request.getGname());
                        Any any = result.getData();
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && any.is(ImGroupCreate.Response.class)) {
                            // On failure the inner response stays unset. GroupCreateEngine treats
                            // a null getResponse as a refusal even when the code is success.
                            created.setResponse(any.unpack(ImGroupCreate.Response.class));
                        }
                        return created;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, callback, errorCallback);
    }

    @Override
    public void confirmGroup(ImGroupConfirm.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> callback, ResponseCallbacks.ErrorListener errorCallback) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.imAcceptGroupInvite(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                // Only the result code is passed on. Nothing is unpacked, so there is no try
                // block, and a non-Result answer gives null.
                if (response instanceof ResultResponse.Result) {
                    return ((ResultResponse.Result) response).getCode();
                }
                return null;
            }
        }, callback, errorCallback);
    }

    /**
     * Copies each proto group field by field, keeping the server's order. The avatar list is
     * copied into a new ArrayList so the model holds its own modifiable list instead of the
     * proto's immutable one.
     */
    private static List<GroupInfo> toGroupInfos(List<ImGroupInfo.GroupInfo> groups) {
        List<GroupInfo> list = new ArrayList<>();
        for (ImGroupInfo.GroupInfo g : groups) {
            GroupInfo info = new GroupInfo();
            info.setGid(g.getGid());
            info.setName(g.getName());
            info.setIdentity(g.getIdentity());
            info.setGuid(g.getGuid());
            info.setTotal(g.getTotal());
            info.setLimit(g.getLimit());
            info.setCreateTime(g.getCreateTime());
            info.setStatus(g.getStatus());
            info.setAvatars(new ArrayList<>(g.getAvatarsList()));
            info.setMsgOnoff(g.getMsgOnoff());
            info.setGroupType(g.getGroupType());
            info.setAnnouncement(g.getAnnouncement());
            info.setGroupAvatar(g.getGroupAvatar());
            info.setGroupAdminNumLimit(g.getGroupAdminNumLimit());
            info.setAnnouncementUpdateTime(g.getAnnouncementUpdateTime());
            info.setShutUp(g.getShutUp());
            info.setShutUpAll(g.getShutUpAll());
            list.add(info);
        }
        return list;
    }

    /**
     * Writes the user's groups into the signed-in user's group table, replacing the rows with the
     * same gid.
     */
    private void saveGroups(List<GroupInfo> groups) {
        // A null session, for example with no DAO for the user, skips the write silently. An empty
        // list skips it as well.
        DaoSession session = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId());
        if (session != null && !groups.isEmpty()) {
            // All rows are written in one transaction, so either the whole answer is stored or the
            // exception reaches the caller's catch.
            session.getGroupInfoDao().insertOrReplaceInTx(groups);
        }
    }
}
