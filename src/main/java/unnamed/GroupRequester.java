/*
 * Sends group-management requests to the server and turns each reply into a response model for the
 * caller. The operations are member listing, join applications, muting, admin changes, quitting,
 * dismissing, the notification switch, ownership transfer and group edits. Each public method
 * wraps its protobuf request with EncryptUtils.buildDefaultRequest and posts it through
 * HttpRequests.sendRequest to an endpoint URL, along with the caller's success and error
 * listeners. It also passes a ProtoResponseCallback whose onResponse converts the returned
 * ResultResponse.Result into a model, or into null when the reply is not a Result or conversion
 * throws. The two member-listing methods also store newly seen members in the current user's local
 * database, and the mute call updates chat state through ChatMessageManager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.group.GroupConstants;
import com.ixdevex.uplive.chat.group.edit.GroupEditFilter;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.GroupAdminChangeResponse;
import com.ixdevex.uplive.chat.model.GroupApplyReponse;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupShutUpResponse;
import com.ixdevex.uplive.chat.model.GroupSwitchResponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ImGroupAdmin;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupShutUp;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.Any;
import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method follows the same shape: build the wrapped request, send it, and map the Result to a
 * model inside the callback. The Context inherited from ContextHolder as mContext is used for
 * every request and every database lookup.
 */
public class GroupRequester extends ContextHolder implements GroupApi2 {
    /**
     * Copies all displayed fields of a server member into a UserInfo, and both listing methods use
     * it so their records match. The numeric identity and qualityAuth values are stored as
     * strings, so identity 2 becomes "2". The quality value is stored in m2, and the shutup flag
     * is written directly to the public shutUp field.
     */
    public final void copyUserInfo(ImGroupUsers.User response, UserInfo userInfo) {
        userInfo.setUid(response.getUid());
        userInfo.setAvatar(response.getAvatar());
        userInfo.setGender(response.getGender());
        userInfo.setGrade(response.getGrade());
        userInfo.setIdentity(String.valueOf(response.getIdentity()));
        userInfo.setOfficialAuth(response.getOfficialAuth());
        userInfo.setM2(String.valueOf(response.getQualityAuth()));
        userInfo.setUserName(response.getUserName());
        userInfo.setUpliveCode(response.getUpliveCode());
        userInfo.shutUp = response.getShutup();
    }

    /**
     * The context goes to ContextHolder, which exposes it as mContext for HttpRequests,
     * TempDaoManager and ChatMessageManager.
     */
    public GroupRequester(Context context) {
        super(context);
    }

    /**
     * Uses the same endpoint and caching as fetchGroupUsers, but the returned list holds only
     * members for which filter.needFilter returns true. Every member is still checked against the
     * local database, whether or not the filter keeps it.
     */
    @Override
    public void queryGroupUsers(final GroupEditFilter filter, final ImGroupUsers.Request request, ResponseCallbacks.SuccessListener<GroupUsersReponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        // The callback is built with the original request, and the anonymous onResponse below is
        // where the server reply is decoded.
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupUsersUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    // A null reply or any object that is not a Result skips this block and ends in
                    // return null.
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupUsersReponse usersReponse = new GroupUsersReponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        usersReponse.setCode(result.getCode());
                        // The response carries the request it answers, so listeners can read the
                        // query parameters alongside the result.
                        usersReponse.setRequest(request);
                        // On any non-success code the model is still returned, with only the code
                        // and request set and setUserInfos never called.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // any.is checks the packed type before unpacking. A payload of another
                            // type leaves the user list unset, and a failed unpack is caught
                            // below.
                            if (any.is(ImGroupUsers.Response.class)) {
                                ImGroupUsers.Response resp = any.unpack(ImGroupUsers.Response.class);
                                // An empty member list also leaves setUserInfos uncalled, so
                                // callers cannot tell it from a missing payload by the list alone.
                                if (CommonUtils.isListNotEmpty(resp.getUsersList())) {
                                    List<UserInfo> list = new ArrayList<>();
                                    for (ImGroupUsers.User u : resp.getUsersList()) {
                                        UserInfo userInfo = new UserInfo();
                                        copyUserInfo(u, userInfo);
                                        // Filtering affects only the returned list; the database
                                        // step below runs for rejected members too.
                                        if (filter.needFilter(u)) {
                                            list.add(userInfo);
                                        }
                                        // The DAO is looked up again for each member, from the
                                        // session keyed by the signed-in user's id. Without a
                                        // session, caching is skipped and the member is only
                                        // returned.
                                        AbstractDao userInfoDao = null;
                                        if (TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUserId()) != null) {
                                            userInfoDao = TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUserId())
                                                    .getUserInfoDao();
                                        }
                                        if (userInfoDao != null) {
                                            // The member is written only when no row with this uid
                                            // exists yet. A member already stored keeps the old
                                            // values even if the server sent newer ones.
                                            UserInfo userDb = (UserInfo) userInfoDao.load(u.getUid());
                                            if (userDb == null) {
                                                userInfoDao.insertOrReplace(userInfo);
                                            }
                                        }
                                    }
                                    // The list can be empty here when the filter rejects every
                                    // member, unlike the earlier case where setUserInfos is
                                    // skipped entirely.
                                    usersReponse.setUserInfos(list);
                                }
                            }
                        }
                        return usersReponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Lists group members without filtering: every user in the reply is added to the returned
     * list. Members whose uid is not yet stored locally are inserted into the user database.
     */
    @Override
    public void fetchGroupUsers(ImGroupUsers.Request request, ResponseCallbacks.SuccessListener<GroupUsersReponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupUsersUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupUsersReponse usersReponse = new GroupUsersReponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        usersReponse.setCode(result.getCode());
                        usersReponse.setRequest(request);
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(ImGroupUsers.Response.class)) {
                                ImGroupUsers.Response resp = any.unpack(ImGroupUsers.Response.class);
                                // With an empty or absent list, userInfos is never set, even on
                                // success.
                                if (CommonUtils.isListNotEmpty(resp.getUsersList())) {
                                    List<UserInfo> list = new ArrayList<>();
                                    for (ImGroupUsers.User u : resp.getUsersList()) {
                                        UserInfo userInfo = new UserInfo();
                                        copyUserInfo(u, userInfo);
                                        list.add(userInfo);
                                        AbstractDao userInfoDao = null;
                                        if (TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUserId()) != null) {
                                            userInfoDao = TempDaoManager.getInstance(mContext).getDaoSession(UserSession.getUserId())
                                                    .getUserInfoDao();
                                        }
                                        // Only members missing from the local table are inserted,
                                        // so repeated fetches do not overwrite stored rows.
                                        if (userInfoDao != null) {
                                            UserInfo userDb = (UserInfo) userInfoDao.load(u.getUid());
                                            if (userDb == null) {
                                                userInfoDao.insertOrReplace(userInfo);
                                            }
                                        }
                                    }
                                    usersReponse.setUserInfos(list);
                                }
                            }
                        }
                        return usersReponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Sends a join application. On success, the model also carries the server's total and the
     * confirmed user names from the unpacked ImGroupApply.Response.
     */
    @Override
    public void applyToGroup(ImGroupApply.Request request, ResponseCallbacks.SuccessListener<GroupApplyReponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupApplysUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupApplyReponse groupApplyReponse = new GroupApplyReponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        groupApplyReponse.setCode(result.getCode());
                        // On failure only the code is set. The request is not attached here,
                        // unlike the listing and mute calls.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(ImGroupApply.Response.class)) {
                                ImGroupApply.Response resp = any.unpack(ImGroupApply.Response.class);
                                groupApplyReponse.setTotal(resp.getTotal());
                                groupApplyReponse.setConfirmUserNames(resp.getConfirmUserNameList());
                            }
                        }
                        return groupApplyReponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Sets mute state for group members. The endpoint URL comes from GroupConstants rather than
     * AppApiConfigs.
     */
    @Override
    public void shutUpMembers(final ImGroupShutUp.Request request, ResponseCallbacks.SuccessListener<GroupShutUpResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, GroupConstants.INSTANCE.getGROUP_SHUTUP(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupShutUpResponse shutUpResponse = new GroupShutUpResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        shutUpResponse.setCode(result.getCode());
                        shutUpResponse.setRequest(request);
                        // The local all-members mute flag is changed only for request type 0 and a
                        // success code. Status 0 passes true and any other status passes false, so
                        // status 0 for a group leads to updateGroupShutUpAll(gid, true). Other
                        // types and any failure leave local chat state untouched.
                        if (request.getType() == 0 && ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            ChatMessageManager.getInstance(mContext).updateGroupShutUpAll(request.getGid(), (request.getStatus() == 0));
                        }
                        // The model is returned whether or not the local update ran, and it
                        // carries the original request for the listener.
                        return shutUpResponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Changes group admins. No payload is read; the model holds only the result code and the
     * original request, so the listener must use the request to know which members were affected.
     */
    @Override
    public void changeAdmin(final ImGroupAdmin.Request request, ResponseCallbacks.SuccessListener<GroupAdminChangeResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupAdminUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupAdminChangeResponse baseModel = new GroupAdminChangeResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        baseModel.setCode(result.getCode());
                        baseModel.setRequest(request);
                        return baseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Leaves a group. On success, the total from ImGroupQuit.Response is copied into the model; on
     * failure only the code is set.
     */
    @Override
    public void quitGroup(ImGroupQuit.Request request, ResponseCallbacks.SuccessListener<GroupQuitReponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupQuitbUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        GroupQuitReponse quitReponse = new GroupQuitReponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        quitReponse.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // A payload of another type leaves the total unset without raising an
                            // error.
                            if (any.is(ImGroupQuit.Response.class)) {
                                ImGroupQuit.Response resp = any.unpack(ImGroupQuit.Response.class);
                                quitReponse.setTotal(resp.getTotal());
                            }
                        }
                        return quitReponse;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Dismisses a group and reports only the result code through a plain ResponseBaseModel.
     */
    @Override
    public void dismissGroup(ImGroupDismiss.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupDismissUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResponseBaseModel baseModel = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        baseModel.setCode(result.getCode());
                        return baseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Turns group message notifications on or off through the disturb URL. A GroupSwitchResponse
     * is created but only its code is set.
     */
    @Override
    public void switchGroup(ImGroupOnoff.Request request, ResponseCallbacks.SuccessListener<GroupSwitchResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupMsgDisturbUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        // The variable's declared type is ResponseBaseModel, but the object is a
                        // GroupSwitchResponse, which matches the success listener's type.
                        ResponseBaseModel baseModel = new GroupSwitchResponse();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        baseModel.setCode(result.getCode());
                        return baseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Transfers group ownership and returns only the result code. The request is not attached, so
     * listeners get no echo of the new owner.
     */
    @Override
    public void changeOwner(ImGroupOwnerchange.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getGroupOwenerChangeUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResponseBaseModel baseModel = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        baseModel.setCode(result.getCode());
                        return baseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Submits group edits to the modify endpoint and reports only the result code. Like the other
     * calls, a non-Result reply or an exception yields null.
     */
    @Override
    public void modifyGroup(ImGroupModify.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.imGroupModify(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response != null && response instanceof ResultResponse.Result) {
                        ResponseBaseModel baseModel = new ResponseBaseModel();
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        baseModel.setCode(result.getCode());
                        return baseModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

}
