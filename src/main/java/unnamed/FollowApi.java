/*
 * Asynchronous calls for profile and relation data. Most methods take a request message and pass
 * the outcome to either a success listener or an error listener. The success value is usually
 * already shaped for the caller (a list of follow models, a ProfileModel, a result Code, an
 * Integer), though the visitor and added-profile calls hand back the raw response. Several calls
 * take no listener, so the caller gets no result from them. The default methods at the end only
 * forward to abstract ones, so an implementation writes each operation once and every alias
 * follows it.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.FollowBlockList;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.UserVisitorListClear;
import com.ixdevex.uplive.proto.UserVisitorListGet;
import com.ixdevex.uplive.proto.account.AddedProfileGet;

import java.util.List;

/**
 * The user's profile and relations on the server: profiles, follows, fans, blocks, visitors and
 * reports. UserProfileRepository implements it.
 */
public interface FollowApi {

    void getVisitorList(UserVisitorListGet.Request request, ResponseCallbacks.SuccessListener<UserVisitorListGet.Response> success, ResponseCallbacks.ErrorListener onError);

    void clearVisitorList(UserVisitorListClear.Request request, ResponseCallbacks.SuccessListener<UserVisitorListClear.Response> success, ResponseCallbacks.ErrorListener onError);

    /**
     * No listener here, so the caller cannot tell whether the hide state reached the server.
     */
    void setFollowCloaking(FollowUserHide.Request request);

    /**
     * The hide level arrives as a bare Integer rather than a response object.
     */
    void getFollowCloakingStatus(FollowHideLevel.Request request, ResponseCallbacks.SuccessListener<Integer> success, ResponseCallbacks.ErrorListener onError);

    void refreshFollow();

    /**
     * The VIP answer reaches the caller as a LiveRoomState, not as the UserVipInfo response.
     */
    void getUserVipInfo(UserVipInfo.Request request, ResponseCallbacks.SuccessListener<LiveRoomState> success, ResponseCallbacks.ErrorListener onError);

    void deleteBlock(UserBlockDelete.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError);

    void addBlock(UserBlockAdd.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError);

    /**
     * This block list yields only user ids, while getBlackList returns full FollowUserModel
     * entries; callers choose by how much they need.
     */
    void getFollowBlockList(FollowBlockList.Request request, ResponseCallbacks.SuccessListener<List<Long>> success, ResponseCallbacks.ErrorListener onError);

    void getChatRoomProfile(ChatRoomProfileGet.Request request, ResponseCallbacks.SuccessListener<ProfileModel> success, ResponseCallbacks.ErrorListener onError);

    void getProfile(ProfileGet.Request request, ResponseCallbacks.SuccessListener<ProfileModel> success, ResponseCallbacks.ErrorListener onError);

    void reportUserAppStart();

    void updateProfile(ProfileSet.Request request, ResponseCallbacks.SuccessListener<UserProfileModel> success, ResponseCallbacks.ErrorListener onError);

    void getAddedProfile(AddedProfileGet.Request request, ResponseCallbacks.SuccessListener<AddedProfileGet.Response> success, ResponseCallbacks.ErrorListener onError);

    /**
     * The follow, fans and black lists share one element type, so one list view can show any of
     * them.
     */
    void getFollowUserList(FollowUserList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError);

    void getFansList(FollowFansList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError);

    void getBlackList(UserBlockList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError);

    void addFollow(FollowUserAdd.Request request, ResponseCallbacks.SuccessListener<FollowUserModel> success, ResponseCallbacks.ErrorListener onError);

    void addFollowForIndex(int index, FollowUserAdd.Request request, ResponseCallbacks.SuccessListener<FollowUserModel> success, ResponseCallbacks.ErrorListener onError);

    /**
     * Unfollowing and multi-follow yield only the generic ResponseBaseModel, unlike addFollow,
     * which yields the followed user's model.
     */
    void unfollow(FollowUserUnfollow.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener onError);

    void addMultiFollow(FollowUserMultiAdd.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener onError);

    void reportAdd(ReportAdd.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError);

    /**
     * The only listener call without a request object, so any input it needs comes from the
     * implementation itself.
     */
    void getTaskSwitch(ResponseCallbacks.SuccessListener<Integer> success, ResponseCallbacks.ErrorListener onError);

    void againToken(String from);

    void release();

    void setContext(Context context);

    // The home and live engines call these under other names.

    default void refreshFollowList() {
        // This is an unchanged forward, so overriding refreshFollow also changes what this alias
        // does.
        refreshFollow();
    }

    default void getBlockList(FollowBlockList.Request request, ResponseCallbacks.SuccessListener<List<Long>> success, ResponseCallbacks.ErrorListener onError) {
        // Request and both listeners pass through untouched, so callbacks fire exactly as
        // getFollowBlockList fires them.
        getFollowBlockList(request, success, onError);
    }

    default void appStart() {
        reportUserAppStart();
    }

    default void getTaskCenterSwitch(ResponseCallbacks.SuccessListener<Integer> success, ResponseCallbacks.ErrorListener onError) {
        getTaskSwitch(success, onError);
    }

    default void reportUser(ReportAdd.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError) {
        // Callers of reportUser and reportAdd reach the same implementation and get the same
        // result Code.
        reportAdd(request, success, onError);
    }
}
