/*
 * Drives the friend-request page, posting results to the page as message codes. syncInBackground
 * runs syncFriendApplies off the main thread. That method first deletes requests from people
 * already in the local friend list. If no requests remain, it posts the country-filtered local
 * list straight away; otherwise it batch-fetches user info for the pending ids. Both the success
 * path (UserInfoCallback, then ReloadTask) and the error path end by posting MSG_FRIEND_APPLY_LIST
 * with filterByCountry's result and the same type. followUser sends a follow request and reports
 * the outcome as codes 10020, 10021 or 10000, creating followApi on first use.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import com.ixdevex.uplive.gd.FriendApplyModelDao;

public class FriendRequestPresenter extends BaseEngine {
    /**
     * 好友请求列表消息
     */
    public static final int MSG_FRIEND_APPLY_LIST = 61001;

    public static final int MSG_FRIEND_APPLY_OTHER = 61002;

    /**
     * Created on the first followUser call while still null; it is public, so it can also be
     * assigned beforehand.
     */
    public FollowApi followApi;
    /**
     * Set in the constructor from the view's context; getUserInfos depends on it being non-null.
     */
    public UserInfoApi userInfoApi;

    public FriendRequestPresenter(BaseView engineManager) {
        super(engineManager);
        userInfoApi = new UserInfoRepository(engineManager.getContext());
    }

    /** The page's lifecycle owner: its manager's (the constructor takes a BaseView). */
    public LifecycleOwner getLifecycleOwner() {
        return ((BaseView) manager).getLifecycleOwner();
    }


    /**
     * 在后台线程删除本地好友请求
     *
     * @param userInfo 用户信息
     */
    public void saveUserInBackground(UserInfo userInfo) {
        // Returns immediately; the deletion runs on TaskExecutor's background thread, and saveUser
        // only logs failures.
        TaskExecutor.getInstance().executeOnBackgroundThread(() ->
                saveUser(userInfo)
        );
    }

    /**
     * 删除本地好友请求
     *
     * @param userInfo 用户信息
     */
    public static void saveUser(UserInfo userInfo) {
        try {
            // Only the local request row for this uid is removed; any exception is logged and
            // swallowed so the background task does not fail.
            FriendManager.deleteFriendApply(userInfo.getUid());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 在后台线程同步好友请求
     */
    public void syncInBackground(int type) {
        TaskExecutor.getInstance().executeOnBackgroundThread(()
                -> syncFriendApplies(type));
    }

    /***
     * 加载好友请求并刷新页面，之后标记为已读
     */
    private void syncFriendApplies(int type) {
        try {
            // Runs first so that requests from people who are already friends are gone before the
            // pending list is read.
            deleteStaleApplies();

            List<FriendApplyModel> applies = loadFriendApplies();
            // With no pending requests there is nothing to fetch from the server, so the locally
            // stored list, filtered by country, goes straight to the page.
            if (CommonUtils.isListEmpty(applies)) {
                sendMsgToManagerArg(MSG_FRIEND_APPLY_LIST, filterByCountry(type), type);
            } else {
                // Collects the request ids, which getUserInfos sends as uids, for one batch
                // request; e.g. requests with ids 5, 8, 9 give [5, 8, 9].
                List<Long> ids = new ArrayList<>();

                for (int i = 0; i < applies.size(); i++) {
                    ids.add(applies.get(i).getId());
                }

                // The result arrives asynchronously through UserInfoCallback or the error
                // listener, and both end by posting MSG_FRIEND_APPLY_LIST.
                getUserInfos(ids, type);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        try {
            // Kept in its own try so that requests are marked read even when loading or posting
            // failed; it runs once the fetch has been started, not after its response.
            FriendManager.markFriendApplysRead();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 加好友
     *
     * @param userInfo 用户信息
     */
    public void followUser(UserInfo userInfo) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder()
                .setFuid(userInfo.getUid())
                .build();
        if (followApi == null) {
            followApi = new UserProfileRepository(manager.context);
        }
        followApi.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {

            @Override
            public void onResponse(FollowUserModel followUserModel) {
                // A null model is treated as a failure and sent as code 10021 without a message.
                if (followUserModel == null) {
                    sendMsgToManager(10021);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    // Raises the locally cached follow count by one without asking the server
                    // again, e.g. 12 becomes 13.
                    int followTotal = UserConfigs.getFollowTotal();
                    UserConfigs.setFollowTotal(followTotal + 1);
                    // The server-reported follow type is copied into userInfo before the page
                    // receives it with code 10020.
                    userInfo.setFollowType(followUserModel.getFollowType());
                    sendMsgToManager(10020, userInfo);

                    // The database write runs on a background thread and errors are only logged,
                    // so the page already shows success even if this write fails.
                    TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                        try {
                            //是本地好友
                            if (followUserModel.getFollowType() == 3) {
                                FriendManager.addFriend(userInfo.getUid(), null);
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                    });
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    // Uses the same failure code 10021, but with a string resource explaining the
                    // follow limit.
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (followUserModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    // 用户不存在时不发送消息
                } else {
                    sendMsgToManager(10021);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Transport errors use their own code, 10000, kept apart from the 10021 failures
                // reported by the server.
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * 批量获取用户信息，失败时使用本地数据刷新页面
     *
     * @param uids uids
     */
    public final void getUserInfos(Iterable<? extends Long> uids, int type) {
        // All ids go into a single batch request.
        BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder()
                .addAllUids(uids)
                .build();

        // The success listener does not use the response data; it reloads from local storage (see
        // UserInfoCallback). The error listener reloads at once on its callback thread, without
        // going through TaskExecutor.
        userInfoApi.batchGetUserInfo(request, new UserInfoCallback(this, type), new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                List users = loadFilteredUsers(FriendRequestPresenter.this, type);
                sendMsgToManagerArg(MSG_FRIEND_APPLY_LIST, users, type);
            }
        });
    }

    /**
     * 根据国家筛选
     */
    public final List<UserInfo> filterByCountry(int type) {
        // Returns null if the first read throws. Returns the unfiltered list when filtering is
        // off, when the list is empty, or when filtering throws partway through.
        List<UserInfo> users = null;
        try {
            users = FriendManager.getFriendApplyUserInfos(type);
            // e.g. users from countries A, B, A with only A allowed give the two A users; the B
            // user is only logged.
            if (UserSession.isFilterEnabled("") && CommonUtils.isListNotEmpty(users)) {
                List<UserInfo> filteredUsers = new ArrayList<>();
                for (UserInfo user : users) {
                    if (RegionUtils2.isAllowedCountry(user.getCountry())) {
                        filteredUsers.add(user);
                    } else {
                        Logger6.d("FriendRequestFilter", "uid " + user.getUid() + " country " + user.getCountry());
                    }
                }
                users = filteredUsers;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return users;
    }

    /**
     * 删除已是好友的好友请求
     */
    public final void deleteStaleApplies() {
        try {
            FriendApplyModelDao dao = DaoManager3.getSession(manager.context).getFriendApplyModelDao();
            // This raw SQL suffix joins request rows (alias T) to FRIEND_LIST_MODEL, selecting
            // requests whose id matches a friend's friendId.
            List<FriendApplyModel> entries = dao.queryRaw(", FRIEND_LIST_MODEL where T._id=FRIEND_LIST_MODEL.friendId");
            if (CommonUtils.isListNotEmpty(entries)) {
                for (FriendApplyModel friendApplyModel : entries) {
                    // Rows are deleted one at a time; a failure stops the loop and is only logged.
                    dao.delete(friendApplyModel);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Static bridge used by ReloadTask and by the error listener in getUserInfos; it gives the
     * same result as calling filterByCountry on the presenter.
     */
    public static List loadFilteredUsers(FriendRequestPresenter friendRequestPresenter, int type) {
        return friendRequestPresenter.filterByCountry(type);
    }

    /**
     * 请求列表
     */
    public final List<FriendApplyModel> loadFriendApplies() {
        return FriendManager.getPendingFriendApplys();
    }

}
