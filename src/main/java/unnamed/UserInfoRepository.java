/*
 * Fetches user data from the server and mirrors it into local tables and settings. Each request
 * method passes HttpRequests.sendRequest a handler that checks for a ResultResponse.Result,
 * unpacks its protobuf Any payload and builds the model the handler returns. As a side effect the
 * handler writes DAO tables and UserConfigs, and it returns null when the object is not a Result
 * or an exception is caught. The static context getters let the anonymous handlers reach mContext
 * through the enclosing instance. DAO failures are logged and skipped, so a model can be returned
 * even when local storage was not updated.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.FriendsUids;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.gd.FriendListModelDao;
import com.ixdevex.uplive.gd.VipUserInfoDao;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.model.json.UserInfoExt;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHandler;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImServiceWhitelist;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户基本信息相关请求类
 */
public class UserInfoRepository extends ContextHolder implements UserInfoApi {

    public UserInfoRepository(Context context) {
        super(context);
    }

    /**
     * All four static getters return the same mContext; the anonymous handlers call them with
     * UserInfoRepository.this.
     */
    public static Context getFriendApplyContext(UserInfoRepository repository) {
        return repository.mContext;
    }

    public static Context getFriendListContext(UserInfoRepository repository) {
        return repository.mContext;
    }

    public static Context getUserInfoContext(UserInfoRepository repository) {
        return repository.mContext;
    }

    public static Context getVipContext(UserInfoRepository repository) {
        return repository.mContext;
    }

    /**
     * Loads the VIP whitelist and rewrites both the local VIP uid table and the comma-wrapped user
     * label in UserConfigs. It returns a UserInfoResponse with the server code and, when the list
     * is non-empty, the users.
     */
    @Override
    public void getUserInfo(SuccessListener<UserInfoResponse> successListener, ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, null, APIConfigs.getVipWhiteListUrl(), new ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    // A Result whose payload is not a whitelist Response still yields a response
                    // with only the code set.
                    if (object != null && object instanceof ResultResponse.Result) {
                        UserInfoResponse userInfoResponse = new UserInfoResponse();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        userInfoResponse.setCode(result.getCode());
                        Any any = result.getData();

                        if (any.is(ImServiceWhitelist.Response.class)) {
                            ImServiceWhitelist.Response response = any.unpack(ImServiceWhitelist.Response.class);
                            Logger6.debug("ImService.Whitelist", "getUsersCount" + response.getUsersCount());
                            List<ImServiceWhitelist.User> userList = response.getUsersList();
                            VipUserInfoDao dao = null;
                            try {
                                // The VIP table is cleared before the list is checked, so an empty
                                // list leaves it empty. If getting the DAO throws, dao stays null
                                // and the later insert is skipped.
                                dao = DaoManager.getInstance(getVipContext(UserInfoRepository.this)).getMyDaoSession().getVipUserInfoDao();
                                dao.deleteAll();
                            } catch (Exception e) {
                                Logger6.logException(e);
                            }
                            // With an empty list the saved user label is cleared and the
                            // response has no user list.
                            if (CommonUtils.isListNotEmpty(userList)) {

                                StringBuilder userLabel = new StringBuilder();
                                List<VipUserInfo> userUids = new ArrayList<>();
                                List<UserInfo> userInfoList = new ArrayList<>();

                                // Builds three outputs in the same server order: a UserInfo list
                                // for the response, VipUserInfo rows holding only the uid, and the
                                // label string.
                                for (int i = 0; i < userList.size(); i++) {
                                    UserInfo userInfo = new UserInfo();
                                    copyUserFields(userList.get(i), userInfo);
                                    userInfoList.add(userInfo);

                                    VipUserInfo vipUserInfo = new VipUserInfo();
                                    vipUserInfo.setUid(userList.get(i).getUid());
                                    userUids.add(vipUserInfo);

                                    // Each uid is written as ,uid, so uids 3 and 4 give the label
                                    // ",3,,4,".
                                    userLabel.append(",").append(userInfo.getUid()).append(",");
                                }

                                userInfoResponse.setUserInfoList(userInfoList);
                                UserConfigs.setUserLabel(userLabel.toString());
                                if (dao != null) {
                                    // insertOrReplaceInTx writes every uid in one transaction,
                                    // replacing rows with the same key.
                                    dao.insertOrReplaceInTx(userUids);
                                }
                            } else {
                                UserConfigs.setUserLabel("");
                            }
                        }
                        return userInfoResponse;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }

        },
                successListener, errorListener);
    }

    /**
     * Copies only the six profile fields shown; any other UserInfo fields keep whatever values
     * they already had.
     */
    public void copyUserFields(ImServiceWhitelist.User srcUser, UserInfo distUser) {
        distUser.setAvatar(srcUser.getAvatar());
        distUser.setGender(srcUser.getGender());
        distUser.setGrade(srcUser.getGrade());
        distUser.setOfficialAuth(srcUser.getOfficialAuth());
        distUser.setUid(srcUser.getUid());
        distUser.setUserName(srcUser.getUserName());
    }

    /**
     * 批量获取用户信息
     */
    @Override
    public void batchGetUserInfo(BatchUserinfoGet.Request request, SuccessListener<UserInfoResponse> successListener, ErrorListener errorListener) {
        // The body comes from EncryptUtils.buildDefaultRequest, and the same request object is
        // also handed to ProtoResponseCallback.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.getProfileCoreInfoUrl(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseHolder holder) {
                        try {
                            // Unlike getUserInfo, a Result whose payload is not a batch Response
                            // returns null here instead of a response with only the code.
                            if (object instanceof ResultResponse.Result) {
                                UserInfoResponse userInfoResponse = new UserInfoResponse();
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                userInfoResponse.setCode(result.getCode());
                                Any any = result.getData();

                                if (any.is(BatchUserinfoGet.Response.class)) {
                                    BatchUserinfoGet.Response response = any.unpack(BatchUserinfoGet.Response.class);

                                    List<ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo> infos = response.getProfileUserCoreInfosList();
                                    List<UserInfo> userInfoList = new ArrayList<>();

                                    // Produces one UserInfo per core-info entry, kept in server
                                    // order.
                                    for (ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo user : infos) {
                                        UserInfo userInfo = new UserInfo();
                                        LiveRoomRequester.parseUserCoreInfo(user, userInfo);
                                        if (DebugConfig.isDebug()) {
                                            Logger6.info("getProfileCoreInfo user = " + user);
                                        }

                                        // str5 holds the JSON of a UserInfoExt with absent set to
                                        // true for absent users, and an empty string for all
                                        // others.
                                        if (user.getAbsent()) {
                                            UserInfoExt ext = new UserInfoExt();
                                            ext.setAbsent(true);
                                            userInfo.setStr5(JsonUtils.toJson(ext));
                                            Logger6.info("getProfileCoreInfo user absent = " + user);
                                        } else {
                                            userInfo.setStr5("");
                                        }

                                        userInfoList.add(userInfo);
                                    }

                                    // Rows go to the DAO session chosen by the current user id
                                    // from UserSession. A write failure is logged and the list is
                                    // still returned.
                                    try {
                                        // 维护一个userinfo表到本地
                                        DaoSessionProvider.getMyDaoSession(getUserInfoContext(UserInfoRepository.this), UserSession.getUserId())
                                                .getUserInfoDao().insertOrReplaceInTx(userInfoList);

                                    } catch (Exception e) {
                                        Logger6.logException(e);
                                    }
                                    userInfoResponse.setUserInfoList(userInfoList);
                                    return userInfoResponse;
                                }
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                        return null;
                    }

                }, successListener, errorListener);
    }

    // 获取当前好友uid
    @Override
    public void getFriendsUids(SuccessListener<FriendsUids> successListener, ErrorListener errorListener) {
        // Fetches mutual-follow uids and stores them in FriendsUids. It also deletes pending
        // friend-apply records for those uids, rebuilds the local friend list and saves a
        // comma-wrapped uid string through UserConfigs.setShardId.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getFollowMutualConcernUids(),
                new ResponseHandler() {
                    @Override
                    public Object onResponse(Object object) {
                        try {
                            if (object != null && object instanceof ResultResponse.Result) {
                                FriendsUids friendsUids = new FriendsUids();
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                friendsUids.setCode(result.getCode());
                                Any any = result.getData();
                                if (any.is(FollowMutualConcernUids.Response.class)) {
                                    FollowMutualConcernUids.Response friend = any.unpack(FollowMutualConcernUids.Response.class);
                                    List<Long> uidsList = friend.getUidsList();
                                    friendsUids.setUids(uidsList);

                                    StringBuilder builder = new StringBuilder();
                                    // The string starts with one extra comma, then adds ,uid, for
                                    // each uid in server order: uids 5 and 7 give ",,5,,7,", and
                                    // an empty list gives ",".
                                    builder.append(",");

                                    if (uidsList != null && uidsList.size() > 0) {
                                        FriendApplyModelDao applyModelDao = null;
                                        try {
                                            // If the apply DAO cannot be obtained it stays null
                                            // and the per-uid cleanup is skipped, while the friend
                                            // list is still rebuilt.
                                            applyModelDao = DaoManager.getInstance(getFriendApplyContext(UserInfoRepository.this)).getMyDaoSession().getFriendApplyModelDao();
                                        } catch (Exception e) {
                                            Logger6.logException(e);
                                        }
                                        ArrayList<FriendListModel> friends = new ArrayList<>();

                                        boolean isApplied = false;
                                        for (int i = 0; i < uidsList.size(); i++) {
                                            FriendListModel friendModel = new FriendListModel();
                                            // 逆序添加
                                            friendModel.setUid(uidsList.get(uidsList.size() - i - 1));
                                            friends.add(friendModel);

                                            builder.append(",");
                                            builder.append(uidsList.get(i));
                                            builder.append(",");

                                            // 已是好友的uid，删除本地的好友申请记录
                                            if (applyModelDao != null) {
                                                try {
                                                    // The uid is the key. isApplied becomes true once
                                                    // any record is deleted, and an error on one uid
                                                    // does not stop the loop.
                                                    Object model = applyModelDao.load(uidsList.get(i));
                                                    if (model != null) {
                                                        applyModelDao.deleteByKey(uidsList.get(i));
                                                        isApplied = true;
                                                    }
                                                } catch (Exception e) {
                                                    Logger6.logException(e);
                                                }
                                            }
                                        }

                                        // 删除过申请记录时发出好友申请事件
                                        if (isApplied) {
                                            // One FriendApplyEvent is sent per response, however
                                            // many records were removed.
                                            ReferenceUtil.release(new FriendApplyEvent());
                                        }

                                        // 刷新本地的好友列表
                                        try {
                                            FriendListModelDao friendListModelDao = DaoManager.getInstance(getFriendListContext(UserInfoRepository.this)).getMyDaoSession().getFriendListModelDao();
                                            // The table is wiped and refilled, so uids the server
                                            // no longer returns disappear locally. If deleteAll
                                            // throws, saveInTx is not reached and the old rows
                                            // stay.
                                            friendListModelDao.deleteAll();
                                            friendListModelDao.saveInTx(friends);
                                        } catch (Exception e) {
                                            Logger6.logException(e);
                                        }
                                    } else {
                                        try {
                                            // With no uids the local friend list is emptied, but
                                            // apply records are left as they are.
                                            DaoManager.getInstance(getFriendListContext(UserInfoRepository.this)).getMyDaoSession().getFriendListModelDao().deleteAll();
                                        } catch (Exception e) {
                                            Logger6.logException(e);
                                        }
                                    }

                                    // Saved on both branches, so the stored value is "," when the
                                    // list is empty.
                                    UserConfigs.setShardId(builder.toString());
                                    // 返回当前好友uid
                                    return friendsUids;
                                }
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                        // Null is also returned when the payload is not a mutual-follow Response.
                        return null;
                    }

                }, successListener, errorListener);
    }
}
