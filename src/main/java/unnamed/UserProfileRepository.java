/*
 * Implements the FollowApi calls for user data: visitor lists, following, fans and block lists,
 * follow cloaking, VIP info, profiles, profile updates, reports, the task switch and token
 * renewal. Most methods wrap the protobuf request with EncryptUtils and send it through
 * HttpRequests. An anonymous callback casts the reply to ResultResponse.Result, checks its code,
 * unpacks the Any payload and returns the value meant for the success listener; getUserVipInfo
 * goes through ApiClient instead. Profile replies also write into UserSession, UserConfigs, the
 * local database and the profile cache, through the shared fill helpers. Every request passes
 * mContext, which release clears and setContext replaces.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.chat.im.IMAuth;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.DbConstants;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.AgainTokenSuccess;
import com.ixdevex.uplive.model.event.CoinsChangeEvent;
import com.ixdevex.uplive.model.event.FollowStatusChange;
import com.ixdevex.uplive.model.event.ProfileRefreshEvent;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.model.response.SharkGameReportModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseConstant;
import com.ixdevex.uplive.proto.ActivityApiUserTaskSwitch;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowBlockList;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserMultiAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserAppStart;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.UserVisitorListClear;
import com.ixdevex.uplive.proto.UserVisitorListGet;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.ixdevex.uplive.proto.shark.SharkGameReportOuterClass;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * 用户数据模块，login/logout/profile/black/fans/update等 包含逻辑
 */
public class UserProfileRepository extends ContextHolder implements FollowApi {
    /**
     * Supplies no context; setContext can provide one before any request here is sent, since every
     * call and database access reads mContext.
     */
    public UserProfileRepository() {
    }

    /**
     * Hands the context to ContextHolder, which backs the mContext field used by every request,
     * DAO lookup and the token renewal flow in this class.
     */
    public UserProfileRepository(Context context) {
        super(context);
    }

    /**
     * Sends the visitor-list request as it is, without EncryptUtils wrapping. The handler turns
     * the raw reply into a UserVisitorListGet.Response for the success listener.
     */
    @Override
    public void getVisitorList(UserVisitorListGet.Request request, ResponseCallbacks.SuccessListener<UserVisitorListGet.Response> success, ResponseCallbacks.ErrorListener onError) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getUserVisitorList(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object obj) {
                // Stays null and is returned as null when the code is not SC_SUCCESS, when the Any
                // holds another message type, or when the cast or unpack throws. A null obj makes
                // getCode throw, and the catch below returns null.
                UserVisitorListGet.Response response = null;
                try {
                    ResultResponse.Result result = (ResultResponse.Result) obj;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any any = result.getData();
                        if (any.is(UserVisitorListGet.Response.class)) {
                            response = any.unpack(UserVisitorListGet.Response.class);
                        }
                    }
                } catch (Exception e) {
                    Logger6.printException(e);
                }
                return response;
            }
        }, success, onError);
    }

    @Override
    public void clearVisitorList(UserVisitorListClear.Request request, ResponseCallbacks.SuccessListener<UserVisitorListClear.Response> success, ResponseCallbacks.ErrorListener onError) {
        // Unlike getVisitorList, this handler never checks the result code. It unpacks the payload
        // whenever the Any holds a UserVisitorListClear.Response, so a failure reply that carries
        // such a payload still yields a response.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getUserVisitorClear(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object obj) {
                UserVisitorListClear.Response response = null;
                try {
                    ResultResponse.Result result = (ResultResponse.Result) obj;
                    Any any = result.getData();
                    if (any.is(UserVisitorListClear.Response.class)) {
                        response = any.unpack(UserVisitorListClear.Response.class);
                    }
                } catch (Exception e) {
                    Logger6.printException(e);
                }
                return response;
            }
        }, success, onError);
    }

    @Override
    public void setFollowCloaking(final FollowUserHide.Request request) {
        // The encrypted wrapper is what gets sent, while the plain request goes to
        // ProtoResponseCallback. The same split is used by every encrypted call below.
        final DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        // Fire and forget: both listeners are null and the handler returns null, so the caller
        // never learns whether the cloaking change was accepted.
        HttpRequests.sendRequest(mContext, req, APIConfigs.setFollowCloakingUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object o, @NonNull ResponseCallbacks.ResponseHolder holder) {
                return null;
            }
        }, null, null);
    }

    @Override
    public void getFollowCloakingStatus(FollowHideLevel.Request request, ResponseCallbacks.SuccessListener<Integer> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getFollowCloakingStatusUrl(), new ProtoResponseCallback(request) {
            @Override
            public Integer onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                // Yields the canVipdHide value of the unpacked FollowHideLevel.Response as an
                // Integer. It returns null for a null or foreign reply, a non-success code,
                // another payload type, or an unpack failure.
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(FollowHideLevel.Response.class)) {
                                    return any.unpack(FollowHideLevel.Response.class).getCanVipdHide();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void refreshFollow() {
        // Sends no body and registers no listeners. Its only effect is
        // UserConfigs.onRefreshFollowSuccess, which runs once the server answers SC_SUCCESS.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getRefreshFollowUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object obj) {

                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                UserConfigs.onRefreshFollowSuccess();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.printException(e);
                }
                return null;
            }
        }, null, null);
    }

    @Override
    public void getUserVipInfo(UserVipInfo.Request request, ResponseCallbacks.SuccessListener<LiveRoomState> success, ResponseCallbacks.ErrorListener onError) {
        // Each call gets a fresh random UUID as request id. The RequestUrl carries both the HTTP
        // url and the TCP path from AppApiConfigs, tags the USER_VIP module and asks for an
        // encrypted body.
        ApiRequest req = new ApiRequest.RequestBuilder<>()
                .setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder()
                        .setUrl(AppApiConfigs.getUserVipInfo())
                        .setPath(AppApiConfigs.getUserVipInfoTCPUrl())
                        .setModule(ApiModules.USER_VIP)
                        .setEncrypt(true)
                        .build())
                .setBody(request).build();

        // The interceptor and error handler are set on the call before enqueue.
        // DecryptingResponseCallback2 gets the response class so the decrypted payload can be
        // matched against UserVipInfo.Response.
        ApiClient.getInstance().newCall(mContext, req).setInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(true))
                .enqueue(new DecryptingResponseCallback2(UserVipInfo.Response.class) {
                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        // Transport failures reach onError on the UI thread, through the
                        // null-guarded notifyError helper.
                        TaskExecutor.getInstance().runOnUiThread(() -> notifyError(onError, t));
                    }

                    @Override
                    public void handleResult(Object obj, @NonNull String errorMessage) {
                        // A new state object is built for every reply and delivered even when obj
                        // is null, is not a Result, or carries a failure code. In those cases only
                        // the code, or nothing, is filled in, so callers have to inspect getCode.
                        LiveRoomState state = new LiveRoomState();
                        if (obj != null) {
                            if (obj instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) obj;
                                state.setCode(result.getCode());
                                try {
                                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        Any any = result.getData();
                                        if (any.is(UserVipInfo.Response.class)) {
                                            UserVipInfo.Response response = any.unpack(UserVipInfo.Response.class);
                                            state.setStatus(response.getVipGrade());
                                            state.setUid(response.getRechargeCount());
                                            state.setCount(response.getGradeStatus());
                                            state.setStartTime(response.getNextGradeCount());
                                            state.setEndTime(response.getKeepGradeCount());
                                            state.setMode(response.getMaxVipGrade());
                                            // The multiplier is a long literal, so the product is
                                            // computed in long arithmetic; an expire time of 7
                                            // becomes 7000.
                                            state.setExpireTime(response.getExpireTime() * 1000l);
                                            // The session VIP grade is taken from
                                            // getVipGrade(), the value that the mapping above
                                            // stores in status.
                                            UserSession.setUserVipGrade(response.getVipGrade());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // handleResult always ends in the success listener, never in onError; only
                        // onFailure reaches the error path.
                        TaskExecutor.getInstance().runOnUiThread(() -> notifySuccess(success, state));
                    }

                    // Null check so callers may pass no error listener.
                    private void notifyError(ResponseCallbacks.ErrorListener onError, Throwable t) {
                        if (null != onError) {
                            onError.onErrorResponse(t);
                        }
                    }

                    // Null check so callers may pass no success listener.
                    private void notifySuccess(ResponseCallbacks.SuccessListener<LiveRoomState> listener, LiveRoomState state) {
                        if (null != listener) {
                            listener.onResponse(state);
                        }
                    }
                });

    }


    @Override
    public void deleteBlock(final UserBlockDelete.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError) {
        // Encrypted like the other block and follow calls; the fuid of the plain request is used
        // inside the handler.
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getDeleteBlockUrl(), new ProtoResponseCallback(request) {
            @Override
            public ResultResponse.Code onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    // The uid leaves the local block set as soon as any reply is handled, before
                    // the code is inspected. It is removed even when the server reports a failure
                    // or obj is null.
                    UserConfigs.uidSet.remove(request.getFuid());
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            // Any code is returned, not just SC_SUCCESS, so the success listener
                            // also receives failure codes; null comes back only for a non-Result
                            // reply or an exception.
                            return result.getCode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void addBlock(final UserBlockAdd.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getAddBlockUrl(), new ProtoResponseCallback(request) {
            @Override
            public ResultResponse.Code onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    // The uid joins the local block set before the reply is inspected, so it is
                    // added on a failure code or a null reply as well.
                    UserConfigs.uidSet.add(request.getFuid());
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                try {
                                    // On success, the VIP-service row keyed by the blocked uid is
                                    // deleted. Its own try keeps a database failure from skipping
                                    // the event and the returned code.
                                    DaoManager.getInstance(mContext).getMyDaoSession().getVipServiceUserDao().deleteByKey(request.getFuid());
                                } catch (Exception e) {
                                    Logger6.printException(e);
                                }
                                // BlackListChangedEvent is passed to ReferenceUtil.release only
                                // for a successful block, after the local row deletion has been
                                // attempted.
                                ReferenceUtil.release(new BlackListChangedEvent());
                            }
                            return result.getCode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void getFollowBlockList(FollowBlockList.Request request, ResponseCallbacks.SuccessListener<List<Long>> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getFollowBlockListUrl(), new ProtoResponseCallback(request) {
            @Override
            public List<Long> onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    // A null or non-Result obj throws here and the catch returns null, so the
                    // success listener's value must be null-checked.
                    ResultResponse.Result result = (ResultResponse.Result) obj;
                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any any = result.getData();
                        if (any.is(FollowBlockList.Response.class)) {
                            FollowBlockList.Response response = any.unpack(FollowBlockList.Response.class);
                            // Returns the uid list taken straight from the unpacked
                            // FollowBlockList.Response.
                            return response.getUidsList();
                        }
                    }
                } catch (Exception e) {
                    Logger6.printException(e);
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void getChatRoomProfile(ChatRoomProfileGet.Request request, ResponseCallbacks.SuccessListener<ProfileModel> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getChatroomProfileUrl(), new ProtoResponseCallback(request) {
            @Override
            public ProfileModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            // The model is created as soon as obj is a Result. For a non-success
                            // code it is returned holding only the code, and every profile field
                            // is left at its default.
                            ProfileModel model = new ProfileModel();
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            model.setCode(result.getCode());
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(ChatRoomProfileGet.Response.class)) {
                                    ChatRoomProfileGet.Response response = any.unpack(ChatRoomProfileGet.Response.class);
                                    model.setShowMedalsList(response.getShowMedalsList());

                                    ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo chatRoomProfileInfo = response.getChatRoomProfileInfo();
                                    // Balance info comes from the nested profile, not the
                                    // top-level response; it is stored with setModel further down.
                                    UserBalanceInfoOuterClass.UserBalanceInfo userBalanceInfo = chatRoomProfileInfo.getBalance();
                                    /** 基本信息 */
                                    model.setUid(chatRoomProfileInfo.getUid());
                                    model.setAvatar(chatRoomProfileInfo.getAvatar());
                                    model.setUsername(chatRoomProfileInfo.getUsername());
                                    model.setGender(chatRoomProfileInfo.getGender());
                                    model.setGrade(chatRoomProfileInfo.getGrade());
                                    model.setIpAreaCode(chatRoomProfileInfo.getIpCityCode());
                                    model.setIpCountryCode(chatRoomProfileInfo.getIpCountryCode());
                                    model.setLocation(chatRoomProfileInfo.getLocation());
                                    model.setUpliveCode(chatRoomProfileInfo.getUpliveCode());
                                    model.setSignature(chatRoomProfileInfo.getSignature());
                                    /** 关注信息 */
                                    model.setFanTotal(chatRoomProfileInfo.getFanTotal());
                                    model.setFollowTotal(chatRoomProfileInfo.getFollowTotal());
                                    model.setFollowType(chatRoomProfileInfo.getFollowType());
                                    model.setOfficialAuth(chatRoomProfileInfo.getOfficialAuth());
                                    model.setOfficialAuthContent(chatRoomProfileInfo.getOfficialAuthContent());
                                    model.setQualityAuth(chatRoomProfileInfo.getQualityAuth());
                                    model.setRankAvatar(chatRoomProfileInfo.getRankAvatar());
                                    model.setRankUid(chatRoomProfileInfo.getRankUid());
                                    model.setRankUserName(chatRoomProfileInfo.getRankUserName());
                                    model.setCountryCode(chatRoomProfileInfo.getCountryCode());
                                    model.setCountryCodeValue(chatRoomProfileInfo.getCountryCodeValue());

                                    model.setGuardStarInfo(response.getGuardStarInfo());
                                    model.setFixedAvatarFrameInfo(chatRoomProfileInfo.getFixedAvartarFramInfo());
                                    // parseMemberShip writes the membership fields from the
                                    // premium info directly onto the model.
                                    UserSession.parseMemberShip(model, chatRoomProfileInfo.getPremiumInfo());
                                    model.setPkLevel(response.getPkLevel());
                                    // Only a switch value of exactly 1 shows news; 0 or any other
                                    // number maps to false.
                                    model.setShowNews(response.getNewsStorySwitch() == 1);
                                    model.setPkLevelPicUrl(response.getPkLevelPicUrl());
                                    model.setProfileBoxUrl(response.getProfileBoxUrl());
                                    model.setFansGroupInfo(chatRoomProfileInfo.getFansInfo());
                                    model.setFamilyInfo(response.getFamilyInfo());
                                    model.setSetting(chatRoomProfileInfo.getSetting());
                                    model.setModel(userBalanceInfo);
                                    model.setPaidLiveSwitch(response.getPaidLiveSwitch());
                                    model.setOfficialAuthInfos(chatRoomProfileInfo.getOfficialAuthListList());
                                    model.setAllowShutUpAppeal(response.getAllowShutUpAppeal());
                                    // applyLabels fills the label fields and returns a grade. That
                                    // grade is later saved as the VIP level of the local user row
                                    // by updateLocalUserInfo.
                                    int grade = UserSession.applyLabels(model, response.getUserLabelsList());
                                    model.setPermissionInfoModels(response.getCanPermissionsList());
                                    model.setPermissionDisInfoModels(response.getDisablePermissionsList());
                                    model.setUserType(chatRoomProfileInfo.getUserType());
                                    model.setAnchorDesc(chatRoomProfileInfo.getAnchorDesc());
                                    Logger6.info("chatroomProfileGet profile = " + chatRoomProfileInfo);
                                    Logger6.info("chatroomProfileGet permission getCanPermissionsList = " + response.getCanPermissionsList());
                                    Logger6.info("chatroomProfileGet permission getAllowShutUpAppeal = " + response.getAllowShutUpAppeal());
                                    Logger6.info("chatroomProfileGet permission getDisablePermissionsList = " + response.getDisablePermissionsList());
                                    // Family info goes into the session only when the profile
                                    // belongs to the logged-in user; other users' family data
                                    // stays on the model.
                                    if (model.getUid() == UserSession.getUserId()) {
                                        UserSession.setFamilyInfo(response.getFamilyInfo());
                                    }
                                    model.setPayUidFlag(response.getIsPayUidFlag());
                                    // Runs the local user table update on a background thread. As
                                    // that method shows, the current user's own row is never
                                    // written there.
                                    updateLocalUserInfo(model, grade);

                                    // Shark game reports are converted only when
                                    // DebugConfig2.isEnabled() is true and the count is above
                                    // zero; otherwise sharkGameReports stays unset.
                                    if (DebugConfig2.isEnabled()) {
                                        Logger6.info("chatroomProfileGet getSharkGameReportsCount " + response.getSharkGameReportsCount());
                                        if (response.getSharkGameReportsCount() > 0) {
                                            ArrayList<SharkGameReportModel> list = new ArrayList<>();
                                            for (SharkGameReportOuterClass.SharkGameReport report : response.getSharkGameReportsList()) {
                                                SharkGameReportModel reportModel = new SharkGameReportModel();
                                                reportModel.setUid(report.getUid());
                                                reportModel.setGameId(report.getGameIdValue());
                                                reportModel.setWinRate(report.getWinRate());
                                                reportModel.setWins(report.getWins());
                                                reportModel.setGameNumber(report.getGameNumber());
                                                list.add(reportModel);
                                            }
                                            model.setSharkGameReports(list);
                                        }
                                    }

                                }
                            }
                            // Returned for every Result reply; with a failure code or a foreign
                            // payload the model carries only its code.
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for a null or non-Result obj, or after any exception during mapping.
                return null;
            }

        }, success, onError);
    }

    /**
     * Copies the five shown fields of the proto permanent room into the given model. Both
     * arguments must be non-null, since no check is made.
     */
    public final void fillPermanentRoomModel(ProfileInfoOuterClass.PermanentRoomInfo info, PermanentRoomModel model) {
        model.setRoomId(info.getRoomId());
        model.setRoomNum(info.getRoomNum());
        model.setLiveStatus(info.getLiveStatus());
        model.setTitle(info.getTitle());
        model.setPic(info.getPic());
    }

    @Override
    public void getProfile(ProfileGet.Request request, ResponseCallbacks.SuccessListener<ProfileModel> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        // The handler returns a ProfileModel for a Result reply and null otherwise. For the
        // logged-in user's own profile it also refreshes session, configs, cache and balances.
        HttpRequests.sendRequest(mContext, req, AppApiConfigs.getProfileUrl(), new ProtoResponseCallback(request) {
            @Override
            public ProfileModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    // The instanceof check also covers null, so a missing reply returns null
                    // without an exception.
                    if (obj instanceof ResultResponse.Result) {
                        ProfileModel model = new ProfileModel();
                        ResultResponse.Result result = (ResultResponse.Result) obj;
                        model.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(ProfileGet.Response.class)) {
                                ProfileGet.Response response = any.unpack(ProfileGet.Response.class);
                                ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                try {
                                    // Fires the grade-up statistic only when the cached profile
                                    // belongs to the same uid and the grade moves from 1–9 to 10
                                    // or more. A change from 9 to 10 fires it; 10 to 11 or 0 to 12
                                    // does not.
                                    if (UserSession.getProfileModel() != null && UserSession.getUserId() == profileInfo.getUid() && UserSession.getProfileModel().getGrade() > 0
                                            && UserSession.getProfileModel().getGrade() <= 9 && profileInfo.getGrade() >= 10) {
                                        Logger6.info("等级提升埋点");
                                        StatisticsManager.onAdjustGradeUpdateEvent();

                                    }
                                } catch (Exception e) {
                                    Logger6.info("等级提升埋点" + e);
                                }

                                // The shared fill step runs first; the labels, membership and
                                // permission steps below then add to or overwrite what it set.
                                fillProfileResponse(response, model);
                                int grade = UserSession.applyLabels(model, response.getUserLabelsList());
                                // vipIsOpen, returned by parseMemberShip, is saved as the
                                // membership status only in the own-profile branch.
                                int vipIsOpen = UserSession.parseMemberShip(model, response.getProfile().getPremiumInfo());
                                model.setPermissionInfoModels(response.getCanPermissionsList());
                                model.setMountInfo(response.getMountInfo());
                                model.setShowNews(response.getNewsStorySwitch() == 1);
                                model.setPaidLiveSwitch(response.getPaidLiveSwitch());
                                model.setLiveInfo(profileInfo.getLiveInfo());
                                model.setOfficialAuthInfos(profileInfo.getOfficialAuthListList());
                                model.setUserType(profileInfo.getUserType());
                                ProfileInfoOuterClass.PermanentRoomInfo permanentRoomInfo = profileInfo.getPermanentRoomInfo();
                                // A room id of 0 or less leaves the permanent room unset, so
                                // callers can treat an absent room as "no permanent room".
                                if (permanentRoomInfo.getRoomId() > 0) {
                                    model.setPermanentRoomInfo(permanentRoomInfo);
                                }
                                updateLocalUserInfo(model, grade);
                                // Everything in this branch applies only when the profile is the
                                // logged-in user's, identified by comparing the model's uid with
                                // the session uid.
                                if (UserSession.getUserId() == model.getUidLong()) {
                                    if (DebugConfig2.isEnabled()) {
                                        // The GVP valid time is parsed and stored only when
                                        // DebugConfig2.isEnabled() is true.
                                        UserConfigs.setGvpValidTime(UserSession.parseGvpValidTime(model, profileInfo.getUserMemberCollection()));
                                    }
                                    Logger6.debug("profileInfo", "当前用户profile返回uid " + profileInfo.getUid() + " member " + profileInfo.getPremiumInfo() + " avatarFrame " + profileInfo.getFixedAvartarFramInfo()
                                            + ",getFirebaseId = " + profileInfo.getFirebaseId() + ",isSignUP = " + model.isSignUP());
                                    UserSession.setFamilyInfo(response.getFamilyInfo());

                                    //用户信息相关配置
                                    UserConfigs.setOpenId(response.getOpenId());
                                    UserConfigs.saveUserProfile(model);
                                    UserSession.setUserVipGrade(grade);
                                    UserConfigs.setMemberShipStatus(vipIsOpen);
                                    UserConfigs.setMemberShipTime(model.getMemberShipTime());
                                    // Stored as on only when the profile settings' position switch
                                    // equals 1.
                                    UserConfigs.setPositionSwitchOn(model.getProfileSettingsModel().getPositionSwitch() == 1);
                                    UserConfigs.setUserAvatars(model.avatars);
                                    UserSession.setUserAvatar(model.avatar);
                                    // Runs after setUserAvatar so it reads the avatar just stored
                                    // from this reply, not the previous one.
                                    ThirdPartyLoginPresenter.setPhotoNeedUpload(UserSession.getUserAvatar(), "", mContext.getApplicationContext());
                                    UserSession.setUserSignUp(model.isSignUP());

                                    Logger6.debug("profileLang", profileInfo.getHotTopLanguagesList().toString());
                                    // Joins the language list with commas, so ["en", "ar", "id"]
                                    // becomes "en,ar,id". An empty list stores "", clearing any
                                    // earlier value.
                                    if (CommonUtils.isListNotEmpty(profileInfo.getHotTopLanguagesList())) {
                                        String hotLang = profileInfo.getHotTopLanguagesList().get(0);
                                        for (int i = 1; i < profileInfo.getHotTopLanguagesList().size(); i++) {
                                            hotLang += "," + profileInfo.getHotTopLanguagesList().get(i);
                                        }
                                        UserConfigs.setHotTopLanguages(hotLang);
                                    } else {
                                        UserConfigs.setHotTopLanguages("");
                                    }
                                    // Assumes the session already holds a profile model; if it
                                    // does not, the exception is caught below and the handler
                                    // returns null.
                                    UserSession.getProfileModel().setHotTopLanguages(new ArrayList<>(profileInfo.getHotTopLanguagesList()));
                                    // Bind sources are saved only for a uid above 0, which keeps
                                    // an empty profile from overwriting stored bindings.
                                    if (profileInfo.getUid() > 0) {
                                        Logger6.debug("bindSource", model.getSources());
                                        UserConfigs.setBindSources(model.getSources());
                                    }
                                    // The raw proto profile is written to the profile cache under
                                    // CACHE_PROFILE_INFO, alongside the mapped model saved above.
                                    saveProfileInfoCache(response.getProfile());
                                    UserSession.setDiamond(profileInfo.getBalance().getDiamond(), "ProfileDaoImpl_profileGet_response");
                                    UserSession.setGameCoins(profileInfo.getBalance().getSharkGameCoin());
                                    // The session coin values are set before the CoinsChangeEvent
                                    // is released, carrying the same shark coin amount.
                                    ReferenceUtil.release(new CoinsChangeEvent(profileInfo.getBalance().getSharkGameCoin()));
                                    UserSession.setLuckyCoins(profileInfo.getBalance().getUBean());
                                    UserConfigs.setOutDiamond(profileInfo.getBalance().getOutDiamond());
                                    UserConfigs.setPublishRight(model.hadPublishRight());
                                    UserConfigs.saveProfile(model);
                                    // One-shot guard: ProfileRefreshEvent is released only on the
                                    // first own-profile reply while the static flag is false.
                                    // Later replies skip it until other code resets the flag.
                                    if (!MainHomeManager.sPopupOpen) {
                                        MainHomeManager.sPopupOpen = true;
                                        ReferenceUtil.release(new ProfileRefreshEvent());
                                    }
                                    Logger6.debug("profileInfo.profileGet", "response= " + response);
                                }

                                // Released for every unpacked profile, own or another user's, so
                                // follow buttons elsewhere can update to this follow type.
                                ReferenceUtil.release(new FollowStatusChange(profileInfo.getUid(), profileInfo.getFollowType(), "profileGet"));

                                if (DebugConfig2.isEnabled()) {
                                    Logger6.info("profileGet getSharkGameReportsCount " + profileInfo.getSharkGameReportsCount());
                                    if (profileInfo.getSharkGameReportsCount() > 0) {
                                        ArrayList<SharkGameReportModel> list = new ArrayList<>();
                                        for (SharkGameReportOuterClass.SharkGameReport report : profileInfo.getSharkGameReportsList()) {
                                            SharkGameReportModel reportModel = new SharkGameReportModel();
                                            reportModel.setUid(report.getUid());
                                            reportModel.setGameId(report.getGameIdValue());
                                            reportModel.setWinRate(report.getWinRate());
                                            reportModel.setWins(report.getWins());
                                            reportModel.setGameNumber(report.getGameNumber());
                                            list.add(reportModel);
                                        }
                                        model.setSharkGameReports(list);
                                    }
                                }
                            }
                        }
                        // Returned even for a failure code, in which case only the code is set on
                        // the model.
                        return model;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    /**
     * 启动事件上报
     */
    @Override
    public void reportUserAppStart() {
        // Built from the current session uid, so the request carries whatever uid the session
        // holds when this is called.
        UserAppStart.Request userAppStart = UserAppStart.Request.newBuilder().setUid(UserSession.getUserId()).build();
        DataEncry.Request request = EncryptUtils.buildDefaultRequest(userAppStart);
        // The ApiListRequest callback ignores the reply and no listeners are passed; the start
        // report is fire and forget.
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.INSTANCE.getUserAppStartEnv1Url(), new ApiListRequest(userAppStart) {
            @Override
            public Object onResponse(Object o, @NonNull ResponseCallbacks.ResponseHolder holder) {
                return null;
            }
        }, null, null);
    }

    @Override
    public void updateProfile(ProfileSet.Request request, ResponseCallbacks.SuccessListener<UserProfileModel> success, ResponseCallbacks.ErrorListener onError) {
        // Nothing is sent while no user is logged in, meaning a session uid of 0 or less, and
        // neither listener is called in that case.
        if (UserSession.getUserId() > 0) {
            String timeZone = "";
            try {
                // Asks for the short display name of the default zone in its daylight-saving form;
                // it stays empty when the lookup fails.
                timeZone = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT);
            } catch (AssertionError e) {
                // no display name available, an empty time zone is sent
            } catch (Exception e) {
                Logger6.printException(e);
            }

            // The time zone is set on a copy made with toBuilder. The plain request handed to the
            // callback below still lacks it.
            DataEncry.Request req = EncryptUtils.buildDefaultRequest(request.toBuilder()
                    .setTimeZone(!TextUtils.isEmpty(timeZone) ? timeZone : "").build());
            HttpRequests.sendRequest(mContext, req, AppApiConfigs.getProfileSet(), new ProtoResponseCallback(request) {
                @Override
                public UserProfileModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                    try {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            UserProfileModel userProfileModel = new UserProfileModel();
                            // The code is recorded for any Result. The payload is unpacked
                            // whenever its type matches, even if the code is not SC_SUCCESS.
                            userProfileModel.setCode(result.getCode());
                            Any any = result.getData();
                            if (any.is(ProfileSet.Response.class)) {
                                ProfileSet.Response response = any.unpack(ProfileSet.Response.class);
                                userProfileModel.setResponse(response);
                                // The avatar list on the result is replaced only when the reply
                                // carries at least one avatar; otherwise the model's default list
                                // stays.
                                if (CommonUtils.isListNotEmpty(response.getAvatarsList())) {
                                    userProfileModel.avatarList = response.getAvatarsList();
                                }
                                userProfileModel.setTitle(response.getLocationInfo());
                                // The session profile is updated from the values the caller sent,
                                // not from the reply, and only for non-empty strings, so an empty
                                // setting never clears the local one.
                                if (!TextUtils.isEmpty(request.getSetting())) {
                                    UserSession.getProfileModel().setSetting(request.getSetting());
                                }
                                if (!TextUtils.isEmpty(request.getFirebaseId())) {
                                    UserSession.getProfileModel().setFirebaseId(request.getFirebaseId());
                                }
                            }
                            return userProfileModel;
                        } else {
                            return null;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        CrashReport.INSTANCE.report(e);
                        return null;
                    }
                }

            }, success, onError);
        }
    }

    @Override
    public void getAddedProfile(AddedProfileGet.Request request, ResponseCallbacks.SuccessListener<AddedProfileGet.Response> success, ResponseCallbacks.ErrorListener onError) {
        // Built with the response flag set to true, unlike the default requests. ResponseHandlerV2
        // receives the expected response class.
        DataEncry.Request req = EncryptUtils.buildRequestWithResponseFlag(request, true);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getAddedProfileGetUrl(), new ResponseHandlerV2(request, AddedProfileGet.Response.class) {
            @Override
            public AddedProfileGet.Response onResponseV2(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                AddedProfileGet.Response value = null;
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                // These flags are raised on a success code alone, before the
                                // payload is unpacked. They apply only when the request asked for
                                // that part and the vuid is the logged-in user.
                                if (request.getGetRoomWelcomedWord() && request.getVuid() == UserSession.getUserId()) {
                                    LiveRoomUtils.welcomeWordLoaded = true;
                                }
                                if (request.getGetAnchorGreetWords() && request.getVuid() == UserSession.getUserId()) {
                                    UserConfigs.chatOnline = true;
                                }
                                Any any = result.getData();
                                if (any.is(AddedProfileGet.Response.class)) {
                                    AddedProfileGet.Response response = any.unpack(AddedProfileGet.Response.class);
                                    if (request.getGetRoomWelcomedWord() && request.getVuid() == UserSession.getUserId()) {
                                        // The welcome word and greet words are persisted under
                                        // their config keys only for the user's own request, and
                                        // only when the payload unpacked.
                                        UserConfigs.saveConfigValue("live_welcom_word", response.getRoomWelcomedWord());
                                    }
                                    if (request.getGetAnchorGreetWords() && request.getVuid() == UserSession.getUserId()) {
                                        UserConfigs.saveConfigValue(AutoResponseConstant.SWITCHTYPE_HI_AUTO, response.getAnchorGreetWords());
                                    }
                                    value = response;
                                }
                            }
                            // Null when the code is not SC_SUCCESS or the payload type differs;
                            // otherwise the unpacked response.
                            return value;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void getFollowUserList(FollowUserList.Request request, final ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getFollowUserListUrl(), new ProtoResponseCallback(request) {
            @Override
            public List<FollowUserModel> onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(FollowUserList.Response.class)) {
                                    FollowUserList.Response response = any.unpack(FollowUserList.Response.class);
                                    // The hidden-follow count is saved before the list is checked,
                                    // so it is updated even when the page is empty.
                                    UserConfigs.setFollowHideCount(response.getHideCount());
                                    List<FollowInfoOuterClass.FollowInfo> infos = response.getInfosList();
                                    // An empty list, or one whose first element is null, returns
                                    // null rather than an empty list, so callers must handle null
                                    // as "no entries".
                                    if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                        List<FollowUserModel> list = new ArrayList<>();
                                        for (FollowInfoOuterClass.FollowInfo info : infos) {
                                            FollowUserModel model = new FollowUserModel();
                                            // Each proto entry is copied into a new
                                            // FollowUserModel by the shared fill helper, which
                                            // keeps the server order.
                                            fillFollowUserModel(model, info);
                                            list.add(model);
                                        }
                                        return list;
                                    }
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    @Override
    public void getFansList(FollowFansList.Request request, final ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getFansListUrl(), new ProtoResponseCallback(request) {
            @Override
            public List<FollowUserModel> onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(FollowFansList.Response.class)) {
                                    FollowFansList.Response response = any.unpack(FollowFansList.Response.class);

                                    // Same conversion as the following list, but no hidden count
                                    // is stored for fans.
                                    List<FollowInfoOuterClass.FollowInfo> infos = response.getInfosList();
                                    if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                        List<FollowUserModel> list = new ArrayList<>();
                                        for (FollowInfoOuterClass.FollowInfo info : infos) {
                                            FollowUserModel model = new FollowUserModel();
                                            fillFollowUserModel(model, info);
                                            list.add(model);
                                        }
                                        return list;
                                    }
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    @Override
    public void getBlackList(UserBlockList.Request request, final ResponseCallbacks.SuccessListener<List<FollowUserModel>> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getBlackListUrl(), new ProtoResponseCallback(request) {
            @Override
            public List<FollowUserModel> onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(UserBlockList.Response.class)) {
                                    UserBlockList.Response response = any.unpack(UserBlockList.Response.class);
                                    List<UserBlockList.UserBriefInfo> infos = response.getInfosList();
                                    // An empty list, or a null first entry, yields null instead of
                                    // an empty list.
                                    if (infos != null && infos.size() > 0 && infos.get(0) != null) {
                                        List<FollowUserModel> list = new ArrayList<>();
                                        for (UserBlockList.UserBriefInfo info : infos) {
                                            FollowUserModel model = new FollowUserModel();
                                            // Block entries carry fewer fields, so
                                            // fillBlockUserModel leaves location, follow type and
                                            // membership at their defaults.
                                            fillBlockUserModel(model, info);
                                            list.add(model);
                                        }
                                        return list;
                                    }
                                }
                            }
                            return null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    @Override
    public void addFollow(final FollowUserAdd.Request request, ResponseCallbacks.SuccessListener<FollowUserModel> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getAddFollowUrl(), new ProtoResponseCallback(request) {
            @Override
            public FollowUserModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            // The model always carries the result code and the target uid, so the
                            // caller can tell which follow a failure belongs to.
                            FollowUserModel model = new FollowUserModel();
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            model.setCode(result.getCode());
                            model.setUid(request.getFuid());
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any any = result.getData();
                                if (any.is(FollowUserAdd.Response.class)) {
                                    FollowUserAdd.Response response = any.unpack(FollowUserAdd.Response.class);
                                    model.setFollowType(response.getFollowType());
                                    // The follow type and the FollowStatusChange event come only
                                    // from a successful, unpacked reply, tagged with the source
                                    // "addfollow".
                                    ReferenceUtil.release(new FollowStatusChange(request.getFuid(), response.getFollowType(), "addfollow"));

                                    Logger6.info("addFollow response = " + response);
                                }
                            }
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, success, onError);
    }

    @Override
    public void addFollowForIndex(int index, FollowUserAdd.Request request, ResponseCallbacks.SuccessListener<FollowUserModel> success, ResponseCallbacks.ErrorListener onError) {
        // Delegates to addFollow, so the request, event and result handling are the same.
        addFollow(request, success, onError);
    }

    @Override
    public void unfollow(final FollowUserUnfollow.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getUnFollowUrl(), new ProtoResponseCallback(request) {
            @Override
            public ResponseBaseModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            // Only the code is reported; no FollowStatusChange is released here,
                            // unlike addFollow.
                            ResponseBaseModel model = new ResponseBaseModel();
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            model.setCode(result.getCode());
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }


    @Override
    public void addMultiFollow(final FollowUserMultiAdd.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> success, ResponseCallbacks.ErrorListener onError) {
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, APIConfigs.getAddMultiFollowUrl(), new ProtoResponseCallback(request) {
            @Override
            public ResponseBaseModel onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            ResponseBaseModel model = new ResponseBaseModel();
                            ResultResponse.Result result = (ResultResponse.Result) obj;
                            // Only the code is reported back for the batch follow; per-user follow
                            // types are not read from the reply.
                            model.setCode(result.getCode());
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    @Override
    public void reportAdd(final ReportAdd.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> success, ResponseCallbacks.ErrorListener onError) {
        // The report is sent as it is, without EncryptUtils wrapping, and the handler returns only
        // the result code.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getReportAddUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object obj) {
                try {
                    if (obj != null) {
                        if (obj instanceof ResultResponse.Result) {
                            return ((ResultResponse.Result) obj).getCode();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }, success, onError);
    }

    /**
     * Copies every shown FollowInfo field onto the model. It is shared by the following and fans
     * list handlers.
     */
    public final void fillFollowUserModel(FollowUserModel model, FollowInfoOuterClass.FollowInfo info) {
        model.setUid(info.getUid());
        model.setUsername(info.getUsername());
        model.setAvatar(info.getAvatar());
        model.setGender(info.getGender());
        model.setSignature(info.getSignature());
        model.setGrade(info.getGrade());
        model.setLocation(info.getLocation());
        model.setFollowType(info.getFollowType());
        model.setUpliveCode(info.getUpliveCode());
        model.setOfficialAuth(info.getOfficialAuth());
        model.setOfficialAuthContent(info.getOfficialAuthContent());
        model.setOfficialAuthLists(info.getOfficialAuthListList());
        model.setQualityAuth(info.getQualityAuth());
        model.setVipLevel(info.getVipLevel());
        // isHide equal to 1 marks the user as cloaked; 0, 2 or any other value maps to false.
        model.setCloaking(info.getIsHide() == 1 ? true : false);
        model.setHideUid(info.getHideUid());
        // The premium proto is converted by PremiumUtils.toMemberShip before being stored on the
        // model.
        model.setMemberShip(PremiumUtils.toMemberShip(info.getPremiumInfo()));
        model.setAvatarFrame(info.getFixedAvartarFramInfo());
        model.setBrand(info.getBrand());
        model.setFamilyLevel(info.getFamilyLevel());
        model.setCountryCode(info.getCountryCode());
    }

    /**
     * Copies the subset of fields that a block-list entry provides; the model's other fields keep
     * whatever value they had.
     */
    public final void fillBlockUserModel(FollowUserModel model, UserBlockList.UserBriefInfo info) {
        model.setUid(info.getUid());
        model.setUsername(info.getUsername());
        model.setAvatar(info.getAvatar());
        model.setGender(info.getGender());
        model.setSignature(info.getSignature());
        model.setGrade(info.getGrade());
        model.setUpliveCode(info.getUpliveCode());
        model.setOfficialAuth(info.getOfficialAuth());
        model.setOfficialAuthContent(info.getOfficialAuthContent());
        model.setQualityAuth(info.getQualityAuth());
    }

    /**
     * Static, so code without a repository instance can reuse the mapping. It fills the nested
     * profile first, then the response-level fields.
     */
    public static void fillProfileResponse(ProfileGet.Response response, ProfileModel model) {
        fillProfileInfo(response.getProfile(), model);

        model.setMallUrl(response.getMallUrl());
        // Protobuf message getters return a default instance when no family is set, so the brand
        // and level copied then are the proto defaults.
        if(response.getFamilyInfo() != null){
            model.setFamilyInfo(response.getFamilyInfo());
            model.setFamilyBrand(response.getFamilyInfo().getFamilyBrand());
            model.setFamilyLevel(response.getFamilyInfo().getFamilyLevel());
        }

        /** 充值相关 */
        model.setIsPay(response.getIsPay());

        /** pk相关 */
        model.setPkLevel(response.getPkLevel());
        model.setPkStarNum(response.getPkStarNum());

        model.setGuardStarInfo(response.getGuardStarInfo());

        model.setPermissionInfoModels(response.getCanPermissionsList());
        model.setMountInfo(response.getMountInfo());

        // News is shown only for a switch value of 1, matching the rule used in
        // getChatRoomProfile.
        model.setShowNews(response.getNewsStorySwitch() == 1);
        model.setPaidLiveSwitch(response.getPaidLiveSwitch());
        model.setLiveInfo(response.getProfile().getLiveInfo());
        model.setOfficialAuthInfos(response.getProfile().getOfficialAuthListList());
        model.setMultipleSetting(response.getProfile().getMultipleSetting());
        model.setForbiddenStatus(response.getProfile().getForbiddenStatus());
        model.setPayUidFlag(response.getIsPayUidFlag());
    }

    /**
     * Copies the proto profile field by field onto the model, then derives the avatar fallback and
     * the bind-sources JSON.
     */
    public static void fillProfileInfo(ProfileInfoOuterClass.ProfileInfo profileInfo, ProfileModel model) {
        /** 基本信息 */
        model.setUid(profileInfo.getUid());
        model.setUsername(profileInfo.getUsername());
        model.setUpliveCode(profileInfo.getUpliveCode());
        model.setAvatar(profileInfo.getAvatar());
        model.setGender(profileInfo.getGender());
        model.setSetting(profileInfo.getSetting());
        model.setPassword(profileInfo.getPassword());
        model.setUserToken(profileInfo.getUserToken());
        model.setSignature(profileInfo.getSignature());
        model.setGrade(profileInfo.getGrade());
        model.setIpCountryCode(profileInfo.getIpCountryCode());
        model.setIpAreaCode(profileInfo.getIpCityCode());
        model.setLocation(profileInfo.getLocation());
        model.setMobilePhone(profileInfo.getMobilePhone());

        model.setFanTotal(profileInfo.getFanTotal());
        model.setFollowTotal(profileInfo.getFollowTotal());

        model.setChatroomid(profileInfo.getChatroomid());
        model.setFollowType(profileInfo.getFollowType());
        model.setExp(profileInfo.getExp());
        model.setCurrentExp(profileInfo.getCurrentExp());
        model.setNextExp(profileInfo.getNextExp());
        model.setOfficialAuth(profileInfo.getOfficialAuth());
        model.setOfficialAuthContent(profileInfo.getOfficialAuthContent());
        model.setQualityAuth(profileInfo.getQualityAuth());
        model.setCountryCode(profileInfo.getCountryCode());
        model.setCountryCodeValue(profileInfo.getCountryCodeValue());
        model.setRicherMappingCountry(profileInfo.getRicherMappingCountryCode());
        model.setAdmin(profileInfo.getAdmin());
        model.setUpliveCodeStatus(profileInfo.getUpliveCodeStatus());
        model.setUserRealNameAuth(profileInfo.getUserRealNameAuth());
        model.setAcceptAgreement(profileInfo.getAcceptAgreement());
        model.setDynamicCount(profileInfo.getDynamicCount());
        model.setDynamicPublishRight(profileInfo.getDynamicPublishRight());
        model.setLiveType(profileInfo.getLiveType());
        model.setEnterNeedDiamond(profileInfo.getEnterNeedDiamond());
        model.setDynamicManageRights(profileInfo.getDynamicManageRights());
        model.setNewUser(profileInfo.getNewUser());
        model.setGuardCount(profileInfo.getGuardCount());
        model.setBirthDay(profileInfo.getBirthday());
        model.avatars = profileInfo.getAvatarsList();
        model.setAvatar(profileInfo.getAvatar());

        try {
            // Falls back to the first avatar in the list when the single avatar is empty; for
            // example, an empty avatar with list ["a.jpg", "b.jpg"] takes the url of "a.jpg".
            if (TextUtils.isEmpty(model.avatar)) {
                if (CommonUtils.isListNotEmpty(model.avatars)) {
                    model.avatar = model.avatars.get(0).getUrl();
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }

        // Builds a JSON object keyed by the string form of each bind type. A duplicate key keeps
        // the later entry, since Gson's addProperty replaces an existing member.
        List<ProfileInfoOuterClass.Source> sourceList = profileInfo.getSourcesList();
        if (sourceList != null && sourceList.size() > 0) {
            JsonObject sources = new JsonObject();
            for (int i = 0; i < sourceList.size(); i++) {
                ProfileInfoOuterClass.Source source = sourceList.get(i);
                // A missing open id is stored as "", so every bound type appears as a key; types 1
                // and 2 with one empty id give {"1":"x","2":""}.
                sources.addProperty(String.valueOf(source.getBindType()), TextUtils.isEmpty(source.getOpenId()) ? "" : source.getOpenId());
            }
            // When the proto has no sources, setSources is not called and the model keeps its
            // earlier value.
            model.setSources(sources.toString());
        }

        model.setModel(profileInfo.getBalance());
        model.setColorLabels(profileInfo.getLiveLabelsList());
        model.setSignUP(profileInfo.getIsSignUP());
        model.setHeight(profileInfo.getHeight());
        // Industry and haunt-often are trimmed, so "  IT " is stored as "IT".
        model.setIndustry(profileInfo.getIndustry().trim());
        model.setHauntOften(profileInfo.getHauntOften().trim());
        model.setFixedAvatarFrameInfo(profileInfo.getFixedAvartarFramInfo());
        model.setExtendSetting(profileInfo.getExtendSetting());
        model.setFirebaseId(profileInfo.getFirebaseId());
    }

    /**
     * Stores the raw proto under CACHE_PROFILE_INFO using the application context, so it works
     * without mContext. Failures are only logged.
     */
    public static void saveProfileInfoCache(ProfileInfoOuterClass.ProfileInfo profile) {
        try {
            CacheManger.INSTANCE.saveCache(profile, GiftCacheModel.CACHE_PROFILE_INFO, AppConfig.appContext, "", "");
            Logger6.debug("Profile", "save profileInfo");
        } catch (Exception exp) {
            Logger6.error(exp.getMessage());
        }
    }

    // Writes the profile into the local user table on a background thread
    public void updateLocalUserInfo(final ProfileModel profileModel, final int grade) {
        // Runs off the calling thread; UserSession.getUserId() is read when the task runs, not
        // when it was queued.
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Opens the DAO session of the current user and loads the row keyed by the
                    // profile's uid.
                    UserInfo user = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getUserInfoDao().load(profileModel.getUidLong());
                    // No row yet: a new UserInfo is created with the profile uid as its key.
                    if (user == null) {
                        user = new UserInfo();
                        user.setUid(profileModel.getUidLong());
                    }
                    user.setUpliveCode(profileModel.getUpliveCode());
                    user.setUserName(profileModel.getUsername());
                    user.setAvatar(profileModel.getAvatar());
                    user.setGender(profileModel.getGender());
                    user.setGrade(profileModel.getGrade());
                    user.setVipLevel(grade);
                    user.setStr2(profileModel.getMultipleSetting());
                    // The forbidden flag is stored as the string "1" or "0" in a spare column,
                    // next to the multiple-setting string.
                    user.setStr3(profileModel.isForbiddenStatus() ? "1" : "0");

                    // The current user's own profile never writes a row or releases an event here.
                    if (profileModel.getUidLong() != UserSession.getUserId()) {
                        // Users in the hidden list are inserted or replaced; everyone else goes
                        // through updateInTx, which changes only rows that already exist.
                        if (UserSession.isUserInHiddenList(profileModel.getUidLong())) {
                            DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getUserInfoDao().insertOrReplaceInTx(user);
                        } else {
                            DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getUserInfoDao().updateInTx(user);
                        }
                        // The event carries the same UserInfo object that was just written.
                        ReferenceUtil.release(new UserInfoUpdateEvent(user));
                    }
                } catch (Exception e) {
                    Logger6.printException(e);
                }
            }
        });
    }

    @Override
    public void getTaskSwitch(ResponseCallbacks.SuccessListener<Integer> success, ResponseCallbacks.ErrorListener onError) {
        // Sends no body; the lambda hands the raw reply to parseTaskSwitch, whose return value is
        // meant for the success listener.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getTaskSwitchUrl(), obj -> parseTaskSwitch(obj), success, onError);
    }

    /**
     * 从请求的结果中解析出新版任务的开关字段
     */
    public static Object parseTaskSwitch(Object obj) {
        // Returns the switch value as an Object, or null for a null or foreign reply, a failure
        // code, another payload type, or an unpack error.
        try {
            if (obj != null && obj instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) obj;
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any any = result.getData();
                    if (any.is(ActivityApiUserTaskSwitch.Response.class)) {
                        ActivityApiUserTaskSwitch.Response response = any.unpack(ActivityApiUserTaskSwitch.Response.class);
                        return response.getSwitch();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 登录获取到的profile信息在用户中心更新
     */
    public static void saveProfileInBackground(ProfileInfoOuterClass.ProfileInfo info) {
        // Queued on a background thread, so the caller returns before the cache write happens.
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The database path is computed only for the log lines; the cache write does
                    // not use it.
                    String daoPath = DbConstants.INSTANCE.getMyDbPath(UserSession.getUserId());
                    // A null profile is only logged, and nothing is cached.
                    if(info == null){
                        Logger6.debug("DaoManager", "save profile after login daoPath " + daoPath + " profileModel null ");
                        return;
                    }
                    Logger6.debug("DaoManager", "save profile after login daoPath " + daoPath + " uid " + info.getUid());
                    CacheManger.INSTANCE.saveCache(info, GiftCacheModel.CACHE_PROFILE_INFO, AppConfig.appContext, "", "");
                    Logger6.debug("Profile", "save profileInfo");
                } catch (Exception exp) {
                    Logger6.error(exp.getMessage());
                }
            }
        });
    }

    @Override
    public void againToken(String from) {
        Logger6.info("againToken from = " + from);
        UserAccountApi accountApi = new UserAccountApi(mContext);
        // autoLogin decides the outcome; a null model skips both the success and the logout
        // branches.
        accountApi.autoLogin(new CallbackHolder.Callback2<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel model) {
                if (null != model) {
                    try {
                        if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // Marks HTTP login as done before the IM init and the friends fetch,
                            // then releases AgainTokenSuccess last, once those calls have been
                            // started.
                            UserCenter.setHttpLogin(true);
                            IMAuth.INSTANCE.init(mContext, false);
                            UserInfoRepository userInfoRepository = new UserInfoRepository(mContext);
                            userInfoRepository.getFriendsUids(null, null);

                            ReferenceUtil.release(new AgainTokenSuccess());
                        } else if (model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                            // The failed renewal is reported with the caller's tag before the
                            // token check, so it is logged even when the session is kept.
                            ClientStatisticsReporter.INSTANCE.reportLoginError(false, "againToken " + from);
                            // A still-valid stored token keeps the user logged in; only an invalid
                            // one leads to the login screen.
                            if (UserConfigs.isLoginTokenValid()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            // The failure code's number travels in the bundle under "loginerror".
                            // The login screen starts with a cleared task before logout runs.
                            bundle.putInt("loginerror", model.getCode().getNumber());
                            AppJumper.startActivityClearTask(mContext, LoginActivity.class, bundle);
                            UserCenter.logout(mContext);
                        }
                    } catch (Exception e) {
                        Logger6.printException(e);
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // Requests made after this pass a null context until setContext supplies a new one.
        mContext = null;
    }

    @Override
    public void setContext(Context context) {
        // Replaces the context used by every later request, DAO lookup and token renewal.
        this.mContext = context;
    }


}
