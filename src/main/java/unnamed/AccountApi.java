/*
 * Declares the callback-style account and user operations. Each request method takes a generated
 * Request type and hands its result to a ResponseCallbacks.SuccessListener typed to that
 * operation, usually alongside an ErrorListener. Results range from ResponseBaseModel status
 * objects, to a ProfileModel after login or registration, to lists of FollowUserModel for search
 * and recommendations. The interface shows no shared state and no required call order, and
 * setLoading is the only member without a listener.
 */
package unnamed;

import com.ixdevex.uplive.main.model.SearchResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.MessageTipGet;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.proto.ReportAppEventV2;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.proto.account.AccountCancel;

import java.util.List;

public interface AccountApi {

    void setPassword2(UserSetPassword.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void bindMobilePhone(BindMobilephone.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void searchUsers(SearchUser.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Unlike login, this also takes a RefreshEvent as a fourth argument after the request and the
     * two listeners.
     */
    void registerVisitor(VisitorRegister.Request paramsBody, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener listener, RefreshEvent refreshEvent);

    void findPassword(UserFindPassword.Request account, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success yields a ResultResponse.Code rather than a ResponseBaseModel.
     */
    void reportAppEvent(ReportAppEventV2.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success yields a plain String.
     */
    void getMessageTip(MessageTipGet.Request request, ResponseCallbacks.SuccessListener<String> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success yields a ProfileModel, the same result type as registerVisitor and
     * verifyEmailRegister.
     */
    void login(UserLogin.Request paramsBody, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener listener);

    /**
     * Takes no request, and the raw response message itself is passed to the success listener.
     */
    void checkBindPhoneReward(ResponseCallbacks.SuccessListener<ActivityBindphoneIsHaveReward.Response> successListener, ResponseCallbacks.ErrorListener errorListener);

    void setLoading(boolean loading);

    void sendSmsCode(SmsSendCode.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Success yields a LiveRoomState rather than a UserVipInfo response type.
     */
    void getVipInfo(UserVipInfo.Request request, ResponseCallbacks.SuccessListener<LiveRoomState> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes the raw search text instead of a Request and yields a SearchResponse, whereas
     * searchUsers is request-based and yields FollowUserModel lists.
     */
    void searchByKeyword(String text, ResponseCallbacks.SuccessListener<SearchResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    void fetchConfig(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes no ErrorListener, so callers of this signature get no failure callback.
     */
    void updateVisitor(VisitorUpdate.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener);

    void checkThirdParty(ThirdPartyCheck.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Like updateVisitor, this has no ErrorListener, and success passes the raw
     * RecommendedRandomList response rather than mapped models.
     */
    void getRandomRecommendations(RecommendedRandomList.Request request, ResponseCallbacks.SuccessListener<RecommendedRandomList.Response> successListener);

    void verifyEmailRegister(EmailRegisterVerifyCheck.Request request, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getRecommendedList(RecommendedList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> successListener, ResponseCallbacks.ErrorListener errorListener);

    void cancelAccount(AccountCancel.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The success listener is typed to Object, so callers receive no typed result.
     */
    void registerThirdParty(ThirdCheckRegister.Request request, ResponseCallbacks.SuccessListener<Object> successListener, ResponseCallbacks.ErrorListener errorListener);
}
