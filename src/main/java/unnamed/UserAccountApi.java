package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.model.SearchResponse;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.pay.ThirdPayBaseUtil;
import com.ixdevex.uplive.profile.utils.TidUtilsKt;
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.proto.BlackBoxOuterClass;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.MessageTipGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.proto.ReportAppEventV2;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.proto.UserVipInfo;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.ixdevex.uplive.proto.room.RoomPermanentSearch;
import com.ixdevex.uplive.selectcountry.SelectCountryController;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.ixdevex.uplive.utils.AbTestUtils;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds the state shared by the account calls: one decrypt-retry counter per retrying flow and the
 * guestSession flag. mContext from ContextHolder is used to send requests, log events and look up
 * countries, and loginUserRequest and visitorRegisterRequest dereference it through
 * getApplicationContext, so the instance needs a real Context.
 */
public class UserAccountApi extends ContextHolder implements AccountApi {
    /**
     * Retry counters, one per retrying flow. Each entry point sets its counter to 0, and the
     * response handler allows a resend only while it is still 0, so a single call left alone makes
     * at most two requests. They are instance fields, so every call of that flow made on this
     * object shares the same counter.
     */
    public int thirdRegisterRetryCount = 0;
    public int thirdCheckRetryCount = 0;
    public int loginRetryCount = 0;
    public int visitorRetryCount = 0;
    public int reportRetryCount = 0;
    /**
     * Written only by setLoading. When it is true, registerThirdPartyRequest skips the invite-code
     * state for a non-guest user, and that method, loginUserRequest (type 2) and
     * verifyEmailRegister skip storing the account and logging the login events unless the reply
     * shows the user came from the current guest session; email binds in registerThirdPartyRequest
     * are not affected.
     */
    public boolean guestSession;

    public UserAccountApi(Context context) {
        super(context);
    }

    /**
     * Chooses the path by UserSession guest mode: a guest gets a fresh visitor registration,
     * anyone else a type-1 login with the stored uid and password. callback2 may be null; the two
     * paths differ in when they call it.
     */
    public void autoLogin(CallbackHolder.Callback2<ProfileModel> callback2) {
        if (UserSession.isGuestMode()) {
            registerGuestProfile(callback2);
        } else {
            loginWithPreferences(callback2);
        }
    }

    /**
     * Runs autoLogin with no callback, so a successful reply is only persisted through
     * UserConfigs.saveProfile and nothing is reported back.
     */
    public void autoLoginDefault() {
        autoLogin(null);
    }

    /**
     * Builds a type-1 login from the stored uid, password, cached location and the "push"
     * preferences, where type defaults to 0 and token to "". Failures are not reported because the
     * error listener is null. callback2 receives every non-null reply, success or not, while the
     * profile is saved only on SC_SUCCESS. If UserConfigs reports no logged-in user,
     * loginUserRequest answers SC_PARAMETER_INVALID at once and callback2 sees that code.
     */
    public final void loginWithPreferences(CallbackHolder.Callback2<ProfileModel> callback2) {
        SharedPreferences sp = UserConfigs.getSharedPrefs("push");
        // Debug builds only: resolves the black-box string by the same rule as setTdBx below and
        // logs it; nothing computed here is sent.
        if (DebugConfig2.isDebugMode()) {
            String bx;
            // The cached token is used only when it is non-empty and not flagged as failed;
            // otherwise a fresh value is requested from ZenbeDexUtils.
            if (!TextUtils.isEmpty(UserConfigs.getBlackboxToken()) && !UserConfigs.isBlackboxFailure()) {
                bx = UserConfigs.getBlackboxToken();
            } else {
                bx = ZenbeDexUtils.getInstance().getBlackbox();
            }
            Logger6.debug("ZENBEDEX_CACAHE", "自动登录测试数据-----" + bx);
        }
        // nonNullString guards the three AppConfig values because generated protobuf string
        // setters throw on null. The tdBx string set here does not travel as is: login() builds a
        // BlackBox message from it and then clears tdBx.
        login(UserLogin.Request.newBuilder()
                .setLoginType(1)
                .setUid(UserSession.getUserId())
                .setPassword(UserSession.getUserPass())
                .setPushTypeValue(sp.getInt("type", 0))
                .setPushToken(sp.getString("token", ""))
                .setLocation(LocationCache.getLocation())
                .setDeviceId(DeviceUtils2.getDeviceId3(mContext) != null ? DeviceUtils2.getDeviceId3(mContext) : "")
                .setOaid(nonNullString(AppConfig.uaSuffix))
                .setVaid(nonNullString(AppConfig.uaSeparator))
                .setAaid(nonNullString(AppConfig.uaTail))
                .setTdBx(!TextUtils.isEmpty(UserConfigs.getBlackboxToken()) && !UserConfigs.isBlackboxFailure() ? UserConfigs.getBlackboxToken() : ZenbeDexUtils.getInstance().getBlackbox())
                .build(), new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel profileModel) {
                // Null reaches here when the reply was not a ResultResponse.Result or parsing
                // threw before a model was made; the caller is then not told.
                if (profileModel == null) {
                    return;
                }
                if (profileModel.code == ResultResponse.Code.SC_SUCCESS) {
                    UserConfigs.saveProfile(profileModel);
                }
                // Runs for failure codes too, so a caller must check profileModel.code itself.
                if (callback2 != null) {
                    callback2.onResponse(profileModel);
                }
            }
        }, null);
    }

    /**
     * Registers a guest with the cached location, the selected language and a fresh black box.
     * Unlike loginWithPreferences, callback2 runs only on SC_SUCCESS, so a failed or
     * SC_NEED_REGISTER reply stays silent to it. No refresh event is passed, so the reply is never
     * dropped as expired, and the error listener is null.
     */
    public final void registerGuestProfile(CallbackHolder.Callback2<ProfileModel> callback2) {
        registerVisitor(VisitorRegister.Request.newBuilder().setLocation(LocationCache.getLocation())
                .setSelectLanguage(UserConfigs.getSelectLanguage())
                .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                .build(), new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel profileModel) {
                if (profileModel == null) {
                    return;
                }
                if (profileModel.code == ResultResponse.Code.SC_SUCCESS) {
                    UserConfigs.saveProfile(profileModel);
                    if (callback2 != null) {
                        callback2.onResponse(profileModel);
                    }
                }
            }
        }, null, null);
    }

    //检查三方登录信息。
    //response = ResponseBaseModel
    @Override
    public void checkThirdParty(ThirdPartyCheck.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The black box can be read only after ZenbeDex has initialised. Otherwise init runs on a
        // background thread and the check continues in its callback.
        if (ZenbeDexUtils.getInstance().getInitSuc()) {
            checkThirdPartyWithBlackBox(request, successListener, errorListener);
        } else {
            // TaskExecutor runs the init off the calling thread; the lambda fires when init calls
            // back. Its blackbox argument is not used, because checkThirdPartyWithBlackBox
            // attaches the value from TidUtilsKt.getBlackBox() instead.
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    ZenbeDexUtils.getInstance().init(blackbox -> checkThirdPartyWithBlackBox(request, successListener, errorListener));
                }
            });
        }
    }

    /**
     * Resets the retry counter, attaches the black box once, and sends with the default envelope.
     * The resend reuses this already stamped request, so both attempts carry the same black box.
     */
    public final void checkThirdPartyWithBlackBox(ThirdPartyCheck.Request request,
                                                  ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener,
                                                  ResponseCallbacks.ErrorListener errorListener) {
        thirdCheckRetryCount = 0;
        checkThirdPartyRequest(request.toBuilder().setBlackBox(TidUtilsKt.getBlackBox()).build(), successListener, errorListener, false);
    }

    //注销账号
    @Override
    public void cancelAccount(AccountCancel.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends the default encrypted envelope and hands ProtoResponseCallback the plain request.
        // Only the result code is copied into the model; a null or non-Result reply, or a thrown
        // exception, gives null. This flow has no decrypt retry.
        DataEncry.Request ejr = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getAccountCancel(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestInfo) {
                        try {
                            if (object != null && object instanceof ResultResponse.Result) {
                                ResponseBaseModel responseBaseModel = new ResponseBaseModel();
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                responseBaseModel.code = result.getCode();
                                return responseBaseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    /**
     * The first attempt (encryRequest false) uses buildDefaultRequest and the resend uses
     * buildRequestWithFlag(request, false). If no envelope can be built, the listener gets
     * SC_SYSTEM_ERROR at once on the calling thread, carried in a ProfileModel typed as
     * ResponseBaseModel, and no request is sent.
     */
    public final void checkThirdPartyRequest(ThirdPartyCheck.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean encryRequest) {
        DataEncry.Request ejr;
        if (encryRequest) {
            ejr = EncryptUtils.buildRequestWithFlag(request, false);
        } else {
            ejr = EncryptUtils.buildDefaultRequest(request);
        }

        if (ejr == null) {
            ResponseBaseModel responseBaseModel = new ProfileModel();
            responseBaseModel.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
            successListener.onResponse(responseBaseModel);
            return;
        }
        // null is passed in sendRequest's success-listener slot, so successListener is reached
        // only through notifyListenerAsync inside the handler and is not called twice.
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getThirdPartyCheckEnvUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                ResponseBaseModel responseBaseModel = null;
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            //判断是否需要重试的策略
                            if (thirdCheckRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                thirdCheckRetryCount++;
                                checkThirdPartyRequest(request, successListener, errorListener, true);
                                return null;
                            }
                            // Any other Result becomes a model that carries only the code.
                            responseBaseModel = new ResponseBaseModel();
                            responseBaseModel.setCode(result.getCode());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted even when responseBaseModel is null, which happens for a null or
                // non-Result reply or an exception.
                notifyListenerAsync(successListener, responseBaseModel);
                return responseBaseModel;
            }
        }, null, errorListener);
    }

    //三方账号注册
    //response = ProfileModel
    @Override
    public void registerThirdParty(ThirdCheckRegister.Request request, ResponseCallbacks.SuccessListener<Object> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Resets the counter and stamps the black box once, so the single resend carries the same
        // request. The listener is typed Object because it receives either a ProfileModel or, when
        // the email still needs a verification code, that code as a String.
        thirdRegisterRetryCount = 0;
        registerThirdPartyRequest(request.toBuilder().setBlackBox(TidUtilsKt.getBlackBox()).build(), successListener, errorListener, false);
    }

    public void registerThirdPartyRequest(ThirdCheckRegister.Request request, ResponseCallbacks.SuccessListener<Object> successListener, ResponseCallbacks.ErrorListener errorListener, boolean encryRequest) {
        DataEncry.Request ejr;
        if (encryRequest) {
            ejr = EncryptUtils.buildRequestWithFlag(request, false);
        } else {
            ejr = EncryptUtils.buildDefaultRequest(request);
        }

        // With no envelope the listener gets a ProfileModel with SC_SYSTEM_ERROR synchronously on
        // the calling thread and nothing is sent.
        if (ejr == null) {
            ProfileModel profileModel = new ProfileModel();
            profileModel.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
            successListener.onResponse(profileModel);
            return;
        }
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getThirdCheckRegisterEnv(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                // Stays null for a non-Result reply, and that null is still posted at the end.
                ProfileModel profileModel = null;
                try {
                    if (object instanceof ResultResponse.Result) {
                        // The model is created before the retry check, but on a resend it is
                        // discarded and nothing is posted.
                        profileModel = new ProfileModel();
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        profileModel.setCode(result.getCode());

                        //判断是否需要重试的策略
                        if (thirdRegisterRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            thirdRegisterRetryCount++;
                            registerThirdPartyRequest(request, successListener, errorListener, true);
                            return null;
                        }


                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            // data.is checks the Any type before unpack, so a success reply with
                            // another payload leaves a model with only the SC_SUCCESS code and
                            // skips every session update.
                            if (data.is(ThirdCheckRegister.Response.class)) {
                                ThirdCheckRegister.Response response = data.unpack(ThirdCheckRegister.Response.class);
                                // The irk value is stored before the email check, so it is set
                                // even when the reply only asks for an email code.
                                ThirdPayBaseUtil.setMalldecodekey(response.getIrk());
                                //判断为绑定邮箱提示（需要提示用户输邮箱验证码）
                                String exMailCode = response.getExmailCheckCode();
                                // A non-empty code makes the listener receive this String instead
                                // of a ProfileModel; the session uid, token and guest mode are
                                // left as they were.
                                if (!TextUtils.isEmpty(exMailCode)) {
                                    notifyListenerAsync(successListener, exMailCode);
                                    return exMailCode;
                                }

                                ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                // Guest mode is read before setGuestMode(false) further down, so
                                // isGuest reflects the state from before this registration.
                                // Invite-code state is saved for a current guest, or for a
                                // non-guest only while guestSession is false.
                                boolean isGuest = UserSession.isGuestMode();
                                if (isGuest) {
                                    UserConfigs.setInviteCodeState(profileInfo.getUid(), response.getIsAllowFillInviteCode());
                                } else if (!guestSession) {
                                    UserConfigs.setInviteCodeState(profileInfo.getUid(), response.getIsAllowFillInviteCode());
                                }

                                AbTestUtils.INSTANCE.parseAbTestJson(response.getAbTestJson(), profileInfo.getUid());

                                // Compared with UserSession's uid before setUserId runs further
                                // down, so a match means the bind attached to the user already in
                                // the session. If that user was a guest, guest login is turned
                                // off, and the model records whether it came from guest.
                                if (profileInfo.getUid() == UserSession.getUserId()) {
                                    if (isGuest) {
                                        UserConfigs.setCanLoginGuest(false, "UserDaoIMpl_checkThirdRegisterTemp");
                                    }
                                    profileModel.setFromGuest(isGuest);
                                }
                                profileModel.setProfileInfo(profileInfo);
                                // Guest mode is cleared before the account branch below, which
                                // reads only isFromGuest and guestSession, not the session flag.
                                UserSession.setGuestMode(false);

                                // Email binds always store the third id as the account and log
                                // event 12. Other bind types do so only when guestSession is false
                                // or the user came from guest: the request's specific extension
                                // value stores the phone from the model with event 17, while any
                                // other value stores the request's phone with the bindTypeToCode
                                // event.
                                if (request.getBindType() == Type.BindType.EMAIL) { // email
                                    LiveRoomUtils.logEvent(mContext, 12);
                                    UserConfigs.setUserAccount(request.getThirdId());
                                } else if (!guestSession || profileModel.isFromGuest()) {
                                    if (!TextUtils.isEmpty(request.getExtension()) && request.getExtension().equals("aliyun")) {
                                        LiveRoomUtils.logEvent(mContext, 17);
                                        UserConfigs.setUserAccount(profileModel.getMobilePhone());
                                    } else {
                                        LiveRoomUtils.logEvent(mContext, bindTypeToCode(request.getBindType()));
                                        UserConfigs.setUserAccount(request.getMobilePhone());
                                    }
                                }

                                Logger6.debug("login", "uid: " + profileInfo.getUid());
                                // Validity is multiplied by 1000L so the product is computed as a
                                // long; for example 86400 becomes 86400000.
                                UserConfigs.saveTokenExpireTime(profileInfo.getUserTokenValidityTime() * 1000L, profileInfo.getUid());
                                UserProfileRepository.fillProfileInfo(profileInfo, profileModel);
                                // The first-login flag comes from the register response, not from
                                // the profile.
                                profileModel.setFirstLogin(response.getIsFirstLogin());
                                applyCountryInfo(profileModel, profileInfo.getIpForCountry());
                                UserConfigs.setUserRegisterTime(profileInfo.getRegistrationTime());
                                //上传头像直播审核开关
                                UserConfigs.setAvatarExamineOnFlag(response.getAvatarExamineONFlag());
                                // The new uid and token are written last in this branch, after the
                                // uid comparison above that depends on the previous session uid.
                                UserSession.setUserId(profileInfo.getUid());
                                UserSession.setUserToken(profileInfo.getUserToken());

                                // Called only after the new uid and token are in UserSession.
                                BadgeCountManager.updateOnLogin(mContext);
                            }
                        } else if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {  //账号注销重复申请
                            // For a repeated account-cancel request the message text carries a
                            // uid. If it does not parse as a long, the exception is ignored and
                            // the model keeps only the code.
                            try {
                                long uid = Long.parseLong(result.getMsg());
                                profileModel.setUid(uid);
                            } catch (Exception e) {
                            }
                        } else if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_LOCK) {
                            // A locked account still carries a register response in data, and only
                            // its account-lock field is copied.
                            Any data = result.getData();
                            if (data.is(ThirdCheckRegister.Response.class)) {
                                ThirdCheckRegister.Response response = data.unpack(ThirdCheckRegister.Response.class);
                                profileModel.setAccountLock(response.getAccountLock());
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted for every outcome except a resend: a full profile, a code-only model, the
                // lock or uid variants, or null when the reply was not a Result.
                notifyListenerAsync(successListener, profileModel);
                return profileModel;
            }
        }, null, errorListener);
    }

    /**
     * Maps a bind type to the numeric event id passed to LiveRoomUtils.logEvent; any type not
     * listed gives 0. For example, GOOGLE gives 8 and EMAIL gives 12, the same id the email branch
     * of registerThirdPartyRequest logs directly.
     */
    public final int bindTypeToCode(Type.BindType type) {

        if (Type.BindType.MOBILE_PHONE == type) {
            return 7;
        } else if (Type.BindType.QQ == type) {
            return 1;
        } else if (Type.BindType.WEIXIN == type) {
            return 2;
        } else if (Type.BindType.FACEBOOK == type) {
            return 4;
        } else if (Type.BindType.SINA_WEIBO == type) {
            return 3;
        } else if (Type.BindType.GOOGLE == type) {
            return 8;
        } else if (Type.BindType.TWITTER == type) {
            return 9;
        } else if (Type.BindType.EMAIL == type) {
            return 12;
        } else if (Type.BindType.LINE_BIND == type) {
            return 10;
        } else if (Type.BindType.TELEGRAM == type) {
            return 15;
        } else if (Type.BindType.KAKAO == type) {
            return 14;
        } else if (Type.BindType.INSGRAME == type) {
            return 16;
        } else if (Type.BindType.HW == type) {
            return 18;
        }

        return 0;
    }

    /**
     * Static parser for the bind-phone reward check. It returns the unpacked reward response on
     * SC_SUCCESS with a matching payload and null in every other case, including an unpack
     * failure, which is printed.
     */
    public static Object parseBindRemindResponse(Object object) {
        try {
            if (object instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) object;
                Logger6.info("accountBindRemind：", "getHeartInfoList，1为成功" + result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any data = result.getData();
                    if (data.is(ActivityBindphoneIsHaveReward.Response.class)) {
                        return data.unpack(ActivityBindphoneIsHaveReward.Response.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //检查绑定手机是否有奖励
    @Override
    public void checkBindPhoneReward(ResponseCallbacks.SuccessListener<ActivityBindphoneIsHaveReward.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends no request body; the reply is parsed by parseBindRemindResponse.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getAccountBindRemind(), UserAccountApi::parseBindRemindResponse, successListener, errorListener);
    }

    //绑定手机号
    @Override
    public void bindMobilePhone(BindMobilephone.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends the plain protobuf request without an envelope. A Result becomes a code-only
        // model; a null or non-Result reply gives null.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getBindMobileUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            ResponseBaseModel model = new ResponseBaseModel();
                            model.setCode(result.getCode());
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    //用户登出
    @Override
    public void fetchConfig(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Posts an empty body to the user logout URL and returns a code-only model. Nothing in
        // UserSession or UserConfigs is changed here, whatever the code.
        HttpRequests.sendRequest(mContext, null, APIConfigs.getUserLogoutUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            ResponseBaseModel model = new ResponseBaseModel();
                            model.setCode(result.getCode());
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    //设定密码
    @Override
    public void setPassword2(UserSetPassword.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Default envelope and no decrypt retry. Unlike the other code-only handlers, the server
        // message is also copied into msg.
        DataEncry.Request ejr = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getSetPasswordUrl(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestInfo) {
                        try {
                            if (object instanceof ResultResponse.Result) {
                                ResponseBaseModel responseBaseModel = new ResponseBaseModel();
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                responseBaseModel.setCode(result.getCode());
                                responseBaseModel.msg = result.getMsg();
                                return responseBaseModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    //获取发送验证码的结果
    //response = ResponseBaseModel
    @Override
    public void sendSmsCode(SmsSendCode.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Stamps the cid and black box onto a copy of the request before wrapping it in the
        // default envelope; protobuf messages are immutable, so the caller's request keeps its
        // original fields.
        SmsSendCode.Request newRequest = request.toBuilder().setCpaId(TidUtilsKt.getCid())
                .setBlackBox(TidUtilsKt.getBlackBox())
                .build();
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(newRequest), AppApiConfigs.getSendSmsCodeUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            ResponseBaseModel model = new ResponseBaseModel();
                            model.setCode(result.getCode());
                            return model;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    //查询VIP信息
    @Override
    public void getVipInfo(UserVipInfo.Request request, ResponseCallbacks.SuccessListener<LiveRoomState> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Uses the ApiClient path rather than HttpRequests: a fresh random UUID as request id, an
        // HTTP URL plus a TCP path under the USER_VIP module, and encryption on.
        // DecryptRetryInterceptor and ErrorResponseHandler(true) are attached to the call before
        // it is enqueued.
        ApiRequest req = new ApiRequest.RequestBuilder<>()
                .setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(AppApiConfigs.getUserVipInfo()).setPath(AppApiConfigs.getUserVipInfoTCPUrl()).setModule(ApiModules.USER_VIP).setEncrypt(true).build())
                .setBody(request)
                .build();
        ApiClient.getInstance().newCall(mContext, req).addInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(true))
                .enqueue(new DecryptingResponseCallback2(UserVipInfo.Response.class) {
                    @Override
                    public void handleResult(Object o, @NonNull String uuid) {
                        // A LiveRoomState is delivered in every case, even when o is null or not a
                        // Result; then its code is never set, so callers must not take the model's
                        // presence as success.
                        final LiveRoomState liveRoomState = new LiveRoomState();
                        if (o != null) {
                            if (o instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) o;
                                liveRoomState.setCode(result.getCode());
                                try {
                                    if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                        Any data = result.getData();
                                        if (data.is(UserVipInfo.Response.class)) {
                                            // The VIP fields reuse LiveRoomState's setters: grade
                                            // status in status, recharge count in uid, VIP grade
                                            // in count, next-grade count in startTime, keep-grade
                                            // count in endTime, max VIP grade in mode. Callers
                                            // must read them back through these same getters.
                                            UserVipInfo.Response response = data.unpack(UserVipInfo.Response.class);
                                            liveRoomState.setStatus(response.getGradeStatus());
                                            liveRoomState.setUid(response.getRechargeCount());
                                            liveRoomState.setCount(response.getVipGrade());
                                            liveRoomState.setStartTime(response.getNextGradeCount());
                                            liveRoomState.setEndTime(response.getKeepGradeCount());
                                            liveRoomState.setMode(response.getMaxVipGrade());
                                            // Scaled by 1000L into long arithmetic; for example
                                            // 1000 becomes 1000000.
                                            liveRoomState.setExpireTime(response.getExpireTime() * 1000L);
                                            // count holds the VIP grade, so this stores the grade
                                            // just read.
                                            UserSession.setUserVipGrade(liveRoomState.getCount());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Success and failure are both posted to the main thread, and the nested
                        // static helpers skip null listeners.
                        TaskExecutor.getInstance().runOnMainThread(() -> notifySuccess(successListener, liveRoomState));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable e) {
                        TaskExecutor.getInstance().runOnMainThread(() -> notifyError(errorListener, e));
                    }

                    public static void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable e) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(e);
                        }
                    }

                    public static void notifySuccess(ResponseCallbacks.SuccessListener successListener, LiveRoomState liveRoomState) {
                        if (successListener != null) {
                            successListener.onResponse(liveRoomState);
                        }
                    }
                });

    }

    //发送事件
    @Override
    public void reportAppEvent(ReportAppEventV2.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Resets the shared report counter before the first attempt, which uses the default
        // envelope.
        reportRetryCount = 0;
        reportEventRequest(request, successListener, errorListener, false);
    }


    //通过搜索关键字，搜索房间
    //response = SearchResponse
    @Override
    public void searchByKeyword(String keyword, ResponseCallbacks.SuccessListener<SearchResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Sends the keyword as a plain request with no envelope; an empty keyword is sent as it
        // is.
        RoomPermanentSearch.Request request = RoomPermanentSearch.Request.newBuilder().setKeyword(keyword).build();
        HttpRequests.sendRequest(mContext, request, APIConfigs.getResidentRoomSearchUrl(), this::parseSearchResponse, successListener, errorListener);
    }

    /**
     * Returns a SearchResponse with the code for any Result, so a failure still reaches the
     * listener as a model. A null or non-Result reply, or an exception, gives null.
     */
    private Object parseSearchResponse(Object object) {
        try {
            if (object instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) object;
                SearchResponse searchResponse = new SearchResponse();
                searchResponse.setCode(result.getCode());
                if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.hasData()) {
                    Any data = result.getData();
                    if (data.is(RoomPermanentSearch.Response.class)) {
                        RoomPermanentSearch.Response response = data.unpack(RoomPermanentSearch.Response.class);
                        // The room list is set only on SC_SUCCESS with data and at least one room;
                        // otherwise it stays unset on the response.
                        if (response.getPermanentUserRoomCount() > 0) {
                            List<PermanentRoomModel> roomModelList = new ArrayList<>();
                            List<RoomPermanentSearch.PermanentUserRoom> userRoomList = response.getPermanentUserRoomList();
                            for (RoomPermanentSearch.PermanentUserRoom userRoom : userRoomList) {
                                PermanentRoomModel roomModel = new PermanentRoomModel();
                                copyRoomInfo(userRoom, roomModel);
                                // Each room is tagged view type 4, the same value searchUsers
                                // gives to user rows.
                                roomModel.setViewType(4);
                                roomModelList.add(roomModel);
                            }
                            searchResponse.setRoomInfoList(roomModelList);
                        }
                    }
                }
                return searchResponse;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }


    //通过关键字搜索用户
    //response = List<FollowUserModel>
    @Override
    public void searchUsers(SearchUser.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getUserSearchUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(SearchUser.Response.class)) {
                                    SearchUser.Response response = data.unpack(SearchUser.Response.class);
                                    List<FollowInfoOuterClass.FollowInfo> infoList = response.getInfosList();
                                    // An empty list, or a null first entry, gives null rather than
                                    // an empty list.
                                    if (infoList != null && infoList.size() > 0 && infoList.get(0) != null) {
                                        List<FollowUserModel> userModel = new ArrayList<>();
                                        FollowUserModel model;
                                        for (FollowInfoOuterClass.FollowInfo item : infoList) {
                                            model = new FollowUserModel();
                                            copyFollowInfo(model, item);
                                            // Search rows get view type 4; recommendation rows
                                            // built by copyFollowInfo keep the model's default.
                                            model.setViewType(4);
                                            userModel.add(model);
                                        }
                                        return userModel;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    //获取推荐列表
    //response = List<FollowUserModel>
    @Override
    public void getRecommendedList(RecommendedList.Request request, ResponseCallbacks.SuccessListener<List<FollowUserModel>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRecommendUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(RecommendedList.Response.class)) {
                                    RecommendedList.Response response = data.unpack(RecommendedList.Response.class);
                                    List<FollowInfoOuterClass.FollowInfo> infoList = response.getRecommendsList();
                                    if (infoList != null && infoList.size() > 0 && infoList.get(0) != null) {
                                        List<FollowUserModel> userModel = new ArrayList<>();
                                        FollowUserModel model;
                                        for (FollowInfoOuterClass.FollowInfo item : infoList) {
                                            // The signed-in user is dropped from recommendations.
                                            // For example, entries for uids [self, 42, 7] yield
                                            // models for 42 and 7. If every entry is the user, an
                                            // empty list is returned rather than null.
                                            if (item.getUid() == UserSession.getUserId()) {
                                                continue;
                                            }
                                            model = new FollowUserModel();
                                            copyFollowInfo(model, item);
                                            userModel.add(model);
                                        }
                                        return userModel;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    @Override
    public void getRandomRecommendations(RecommendedRandomList.Request request, ResponseCallbacks.SuccessListener<RecommendedRandomList.Response> successListener) {
        // There is no error listener, so failures are silent. On success the raw protobuf response
        // is returned instead of a model.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRecommendedRandomListUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(RecommendedRandomList.Response.class)) {
                                    return data.unpack(RecommendedRandomList.Response.class);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, null);
    }

    //获取消息提示
    //response = String
    @Override
    public void getMessageTip(MessageTipGet.Request request, ResponseCallbacks.SuccessListener<String> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Delivers only the message string; a non-success code, another payload type or an
        // exception gives null.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMessageTipUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(MessageTipGet.Response.class)) {
                                    return data.unpack(MessageTipGet.Response.class).getMessage();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, successListener, errorListener);
    }

    //上传邮箱验证码
    //response = ProfileModel
    @Override
    public void verifyEmailRegister(EmailRegisterVerifyCheck.Request request, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Default envelope and no decrypt retry. On SC_SUCCESS with a matching payload, the
        // returned profile is applied in much the same way as in registerThirdPartyRequest: irk,
        // guest check, invite-code state, token expiry, profile fill, country, registration time
        // and guest mode off.
        DataEncry.Request ejr = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getEmailValidateUrl(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestInfo) {
                        try {
                            if (object instanceof ResultResponse.Result) {
                                ProfileModel profileModel = new ProfileModel();
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                profileModel.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(EmailRegisterVerifyCheck.Response.class)) {
                                        EmailRegisterVerifyCheck.Response response = data.unpack(EmailRegisterVerifyCheck.Response.class);
                                        ThirdPayBaseUtil.setMalldecodekey(response.getIrk());
                                        Logger6.debug("login", "uid: " + response.getProfile().getUid());

                                        ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                        boolean isGuest = UserSession.isGuestMode();
                                        // A match with the current session uid means the verified
                                        // account is the user already in the session; for a guest
                                        // it turns off guest login and marks the model as from
                                        // guest.
                                        if (profileInfo.getUid() == UserSession.getUserId()) {
                                            if (isGuest) {
                                                UserConfigs.setCanLoginGuest(false, "UserDaoImpl_validateEmail");
                                            }
                                            profileModel.setFromGuest(isGuest);
                                        }

                                        // Saved whatever guestSession is, unlike the guarded call
                                        // in registerThirdPartyRequest.
                                        UserConfigs.setInviteCodeState(profileInfo.getUid(), response.getIsAllowFillInviteCode());
                                        profileModel.setProfileInfo(profileInfo);
                                        UserSession.setGuestMode(false);

                                        UserConfigs.saveTokenExpireTime(profileInfo.getUserTokenValidityTime() * 1000L, profileInfo.getUid());
                                        UserProfileRepository.fillProfileInfo(profileInfo, profileModel);
                                        applyCountryInfo(profileModel, profileInfo.getIpForCountry());
                                        UserConfigs.setUserRegisterTime(profileInfo.getRegistrationTime());

                                        // The login and new-user statistics and event 12 fire only
                                        // when the user came from guest or guestSession is false.
                                        // The new-user event gets the uid as a decimal string.
                                        if (profileModel.isFromGuest() || !guestSession) {
                                            StatisticsManager.onAdjustLoginEvent();
                                            StatisticsManager.onAdjustNewUserInfoEvent(profileModel.getUidLong() + "");
                                            LiveRoomUtils.logEvent(mContext, 12);
                                        }
                                    }
                                }
                                // Returned for any Result, so a failure code still reaches the
                                // listener as a model.
                                return profileModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    //账号密码登录
    //response = ProfileModel
    @Override
    public void login(UserLogin.Request request, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Resets the login counter, builds a BlackBox message from the tdBx string and clears
        // tdBx, so the outgoing request carries that value only in its blackBox field. The first
        // attempt uses the default envelope.
        loginRetryCount = 0;
        String userTdBx = request.getTdBx();
        BlackBoxOuterClass.BlackBox tdBx = TidUtilsKt.getBlackBox(userTdBx);
        loginUserRequest(request.toBuilder().setTdBx("").setBlackBox(tdBx).build(), successListener, errorListener, false);
    }

    public final void loginUserRequest(UserLogin.Request request, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean encryRequest) {
        // Type 1, which loginWithPreferences uses, is refused locally when UserConfigs reports no
        // logged-in user: a non-null listener gets SC_PARAMETER_INVALID synchronously and nothing
        // is sent. Other login types skip this check.
        if (request.getLoginType() == 1) {
            if (!UserConfigs.isLoggedIn()) {
                if (successListener != null) {
                    ProfileModel profileModel = new ProfileModel();
                    profileModel.setCode(ResultResponse.Code.SC_PARAMETER_INVALID);
                    successListener.onResponse(profileModel);
                }
                return;
            }
        }

        DataEncry.Request ejr;
        if (encryRequest) {
            ejr = EncryptUtils.buildRequestWithFlag(request, false);
        } else {
            ejr = EncryptUtils.buildDefaultRequest(request);
        }

        RequestPBModel requestPBModel = new RequestPBModel();
        // If the encrypted body could not be built, method 0 (GET) is set. The null message is
        // still attached and the request is still enqueued.
        if (ejr == null) {
            requestPBModel.method = 0;
        }
        requestPBModel.setMessage(ejr);
        requestPBModel.url = AppApiConfigs.getUserLoginEnvUrl();
        // The request is tagged from the application context, not from mContext itself.
        requestPBModel.setTagFromContext(mContext.getApplicationContext());

        // The success-listener slot is null again; delivery happens through notifyListenerAsync at
        // the end of the handler.
        HttpRequests.enqueueWithoutParams(requestPBModel, new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {

                ProfileModel profileModel = null;
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            profileModel = new ProfileModel();
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            profileModel.setCode(result.getCode());
                            //判断是否需要重试的策略
                            if (loginRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                loginRetryCount++;
                                loginUserRequest(request, successListener, errorListener, true);
                                return null;
                            }


                            if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(UserLogin.Response.class)) {

                                    UserLogin.Response response = data.unpack(UserLogin.Response.class);
                                    Logger6.debug("login", "uid: " + response.getProfile().getUid());
                                    ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                    // AB-test parsing and, further down, the third-id account and
                                    // event 7 run only for login type 2.
                                    if (request.getLoginType() == 2) {
                                        AbTestUtils.INSTANCE.parseAbTestJson(response.getAbTestJson(), profileInfo.getUid());
                                    }
                                    boolean isGuest = UserSession.isGuestMode();
                                    // Compared before setUserId below, so it checks against the
                                    // uid that was in the session before this login.
                                    if (profileInfo.getUid() == UserSession.getUserId()) {
                                        if (isGuest) {
                                            UserConfigs.setCanLoginGuest(false, "UserDaoIMpl_userLoginTemp");
                                        }
                                        profileModel.setFromGuest(isGuest);
                                    }
                                    profileModel.setProfileInfo(profileInfo);

                                    // Same 1000L scaling as in the other sign-in flows, for
                                    // example 3600 becomes 3600000.
                                    UserConfigs.saveTokenExpireTime(profileInfo.getUserTokenValidityTime() * 1000L, profileInfo.getUid());
                                    UserProfileRepository.fillProfileInfo(profileInfo, profileModel);
                                    applyCountryInfo(profileModel, profileInfo.getIpForCountry());

                                    // Guest mode is cleared only after the fromGuest check above
                                    // has read it.
                                    UserSession.setGuestMode(false);
                                    UserConfigs.setUserRegisterTime(profileInfo.getRegistrationTime());

                                    UserSession.setUserId(profileInfo.getUid());
                                    UserSession.setUserToken(profileInfo.getUserToken());
                                    if (request.getLoginType() == 2) {
                                        // The account is stored and event 7 logged only when the
                                        // user came from guest or guestSession is false.
                                        if (profileModel.isFromGuest() || !guestSession) {
                                            StatisticsManager.onAdjustLoginEvent();
                                            UserConfigs.setUserAccount(request.getThirdId());
                                            LiveRoomUtils.logEvent(mContext, 7);
                                        }
                                    }
                                    BadgeCountManager.updateOnLogin(mContext);
                                    // The profile is saved here only when the context is a
                                    // BaseUpActivity that is finishing; otherwise saving is left
                                    // to the listener, as loginWithPreferences does on success.
                                    if (mContext instanceof BaseUpActivity && ((BaseUpActivity) mContext).isFinishing()) {
                                        Logger6.debug("login", "mContext had finish and update userInfo");
                                        UserConfigs.saveProfile(profileModel);
                                    }

                                    ThirdPayBaseUtil.setMalldecodekey(response.getIrk());
                                }
                            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {  //账号注销重复申请
                                // As in the third-party flow, the message should hold the uid of
                                // an account with a pending cancel request, and a parse failure
                                // leaves only the code.
                                try {
                                    long uid = Long.parseLong(result.getMsg());
                                    profileModel.setUid(uid);
                                } catch (Exception e) {
                                }
                            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_LOCK) {
                                Any data = result.getData();
                                if (data.is(UserLogin.Response.class)) {
                                    UserLogin.Response response = data.unpack(UserLogin.Response.class);
                                    profileModel.setAccountLock(response.getAccountLock());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reaches the listener on the main thread for every outcome except a resend.
                notifyListenerAsync(successListener, profileModel);
                return profileModel;
            }
        }, null, errorListener);
    }


    //游客登录
    //response = ProfileModel
    @Override
    public void registerVisitor(VisitorRegister.Request request, ResponseCallbacks.SuccessListener<ProfileModel> successListener, ResponseCallbacks.ErrorListener errorListener, RefreshEvent refreshEvent) {
        // Resets the visitor counter. refreshEvent may be null, and then replies are never
        // discarded as expired.
        visitorRetryCount = 0;
        visitorRegisterRequest(request, successListener, errorListener, refreshEvent, false);
    }

    public final void visitorRegisterRequest(VisitorRegister.Request request,
                                             ResponseCallbacks.SuccessListener<ProfileModel> successListener,
                                             ResponseCallbacks.ErrorListener errorListener,
                                             RefreshEvent refreshEvent,
                                             boolean encryRequest) {
        // The black box is attached on every call, including the resend, which passes request1 and
        // so gets its black box set again.
        VisitorRegister.Request request1 = request.toBuilder()
                .setBlackBox(TidUtilsKt.getBlackBox())
                .build();
        DataEncry.Request ejr;
        if (encryRequest) {
            ejr = EncryptUtils.buildRequestWithFlag(request1, false);
        } else {
            ejr = EncryptUtils.buildDefaultRequest(request1);
        }

        RequestPBModel requestPBModel = new RequestPBModel();
        if (ejr == null) {
            requestPBModel.method = 0;
        }
        requestPBModel.setMessage(ejr);
        requestPBModel.url = AppApiConfigs.getVisitorRegisterEnvUrl();
        // Tagged with the application context's toString, unlike the setTagFromContext call in
        // loginUserRequest.
        requestPBModel.setTag(mContext.getApplicationContext().toString());

        HttpRequests.enqueueWithoutParams(requestPBModel, new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                ProfileModel profileModel = null;
                try {
                    // An expired refreshEvent drops the reply before anything else: no resend, no
                    // session change, and the listener is never called.
                    if (refreshEvent != null && refreshEvent.isExpired()) {
                        return null;
                    }
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            //判断是否需要重试的策略
                            if (visitorRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                visitorRetryCount++;
                                visitorRegisterRequest(request1, successListener, errorListener, refreshEvent, true);
                                return null;
                            }

                            // Built only after the retry check, so a resend creates no model.
                            profileModel = new ProfileModel();
                            profileModel.setCode(result.getCode());
                            // SC_NEED_REGISTER only turns local guest mode off, and the listener
                            // gets a code-only model.
                            if (result.getCode() == ResultResponse.Code.SC_NEED_REGISTER) {
                                UserSession.setGuestMode(false);
                            } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                Any data = result.getData();
                                if (data.is(VisitorRegister.Response.class)) {
                                    VisitorRegister.Response response = data.unpack(VisitorRegister.Response.class);
                                    ThirdPayBaseUtil.setMalldecodekey(response.getIrk());
                                    ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                    // Unlike loginUserRequest, AB-test data is parsed on every
                                    // successful guest registration.
                                    AbTestUtils.INSTANCE.parseAbTestJson(response.getAbTestJson(), profileInfo.getUid());

                                    Logger6.debug("guest", "uid: " + profileInfo.getUid());
                                    profileModel.setProfileInfo(profileInfo);

                                    UserConfigs.saveTokenExpireTime(profileInfo.getUserTokenValidityTime() * 1000L, profileInfo.getUid());
                                    UserProfileRepository.fillProfileInfo(profileInfo, profileModel);
                                    // The first-login flag comes from the response's new-register
                                    // field.
                                    profileModel.setFirstLogin(response.getNewRegisterUser());
                                    applyCountryInfo(profileModel, profileInfo.getIpForCountry());

                                    // Guest mode is switched on only after the profile and token
                                    // expiry are stored; then the server's watch time and
                                    // registration time are saved.
                                    UserSession.setGuestMode(true);
                                    UserConfigs.setGuestWatchTime(response.getWatchTime());
                                    UserConfigs.setUserRegisterTime(profileInfo.getRegistrationTime());

                                    // The guest uid and token replace whatever was in the session
                                    // before.
                                    UserSession.setUserId(profileInfo.getUid());
                                    UserSession.setUserToken(profileInfo.getUserToken());
                                    BadgeCountManager.updateOnLogin(mContext);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                notifyListenerAsync(successListener, profileModel);
                return profileModel;
            }
        }, null, errorListener);
    }

    //游客更新個人信息
    @Override
    public void updateVisitor(VisitorUpdate.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener) {
        // Wraps the request with the default envelope and ApiListRequest. There is no resend and
        // no error listener; a Result becomes a code-only model, and any other reply makes the
        // handler return null.
        HttpRequests.sendRequest(mContext, EncryptUtils.buildDefaultRequest(request), AppApiConfigs.INSTANCE.getVisitorUpdateEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestInfo) {
                        try {
                            if (object != null) {
                                if (object instanceof ResultResponse.Result) {
                                    ResultResponse.Result result = (ResultResponse.Result) object;
                                    ResponseBaseModel model = new ResponseBaseModel();
                                    model.setCode(result.getCode());
                                    return model;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successListener, null);
    }


    //查找密码
    //response = ResponseBaseModel
    @Override
    public void findPassword(UserFindPassword.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Default envelope, code-only result and no decrypt retry; a non-Result reply gives null.
        DataEncry.Request ejr = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getFindPasswordUrl(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object object, @NonNull ResponseCallbacks.ResponseHolder requestInfo) {
                        try {
                            if (object instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) object;
                                ResponseBaseModel model = new ResponseBaseModel();
                                model.setCode(result.getCode());
                                return model;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }


    /**
     * Copies each follow-info field onto the model one to one. The view type is left to the
     * callers, so searchUsers sets 4 and getRecommendedList leaves the default.
     */
    public final void copyFollowInfo(FollowUserModel userModel, FollowInfoOuterClass.FollowInfo followInfo) {
        userModel.setUid(followInfo.getUid());
        userModel.setUsername(followInfo.getUsername());
        userModel.setAvatar(followInfo.getAvatar());
        userModel.setGender(followInfo.getGender());
        userModel.setSignature(followInfo.getSignature());
        userModel.setGrade(followInfo.getGrade());
        userModel.setLocation(followInfo.getLocation());
        userModel.setFollowType(followInfo.getFollowType());
        userModel.setUpliveCode(followInfo.getUpliveCode());
        userModel.setOfficialAuth(followInfo.getOfficialAuth());
        userModel.setOfficialAuthContent(followInfo.getOfficialAuthContent());
        userModel.setOfficialAuthLists(followInfo.getOfficialAuthListList());
        userModel.setQualityAuth(followInfo.getQualityAuth());
        userModel.setVipLevel(followInfo.getVipLevel());
        userModel.setAvatarFrame(followInfo.getFixedAvartarFramInfo());
        userModel.setCountryCode(followInfo.getCountryCode());
    }


    /**
     * lang receives the profile's ipForCountry value and is stored as the temp key only when it is
     * non-empty. The country name and AR flag come from the country code already on profileModel,
     * and each caller runs this after fillProfileInfo.
     */
    public final void applyCountryInfo(ProfileModel profileModel, String lang) {
        if (!TextUtils.isEmpty(lang)) {
            UserConfigs.setTempKey(lang);
        }
        // An empty country code, or an unknown one that the lookup returns as null, leaves the
        // name and AR flag unchanged.
        if (TextUtils.isEmpty(profileModel.getCountryCode())) {
            return;
        }
        SelectCountryController.CountryModel2 cm = SelectCountryUtils.INSTANCE.getCountryNumber(profileModel.getCountryCode(),
                mContext);
        if (cm == null) {
            return;
        }
        profileModel.setCountryName(cm.getName());
        profileModel.setAR(cm.isAR());
    }

    /**
     * Copies the searched room's fields onto the model; the owner's uid goes into authorUid.
     */
    public final void copyRoomInfo(RoomPermanentSearch.PermanentUserRoom rawData, PermanentRoomModel permanentRoomModel) {

        permanentRoomModel.setRoomId(rawData.getRoomId());
        permanentRoomModel.setAuthorUid(rawData.getUid());
        permanentRoomModel.setRoomNum(rawData.getRoomNum());
        permanentRoomModel.setLiveStatus(rawData.getLiveStatus());
        permanentRoomModel.setTitle(rawData.getTitle());
        permanentRoomModel.setPic(rawData.getPic());
        permanentRoomModel.setNotice(rawData.getNotice());

    }

    /**
     * Null and "" both give "", and any other value is returned unchanged; this keeps protobuf
     * setters from seeing null.
     */
    public final String nonNullString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Skips a null listener; otherwise it posts the call so the listener runs on the main thread
     * rather than on the thread that ran the response handler.
     */
    public final void notifyListenerAsync(ResponseCallbacks.SuccessListener successListener, Object returnDataToCaller) {
        if (successListener != null) {
            TaskExecutor.getInstance().runOnMainThread(() -> notifyListener(successListener, returnDataToCaller));
        }
    }

    /**
     * Exceptions thrown by the listener are caught and logged, so they do not escape the posted
     * task.
     */
    public static void notifyListener(ResponseCallbacks.SuccessListener successListener, Object returnDataToCaller) {
        try {
            successListener.onResponse(returnDataToCaller);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Unlike the other retrying flows, the listener gets a bare ResultResponse.Code and is called
     * directly inside the response handler, on whatever thread runs it. code stays null for a null
     * or non-Result reply.
     */
    public final void reportEventRequest(ReportAppEventV2.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener, boolean encryRequest) {
        DataEncry.Request ejr;
        if (encryRequest) {
            ejr = EncryptUtils.buildRequestWithFlag(request, false);
        } else {
            ejr = EncryptUtils.buildDefaultRequest(request);
        }

        // With no envelope, SC_SYSTEM_ERROR is sent synchronously to the listener and nothing is
        // sent to the server.
        if (ejr == null) {

            successListener.onResponse(ResultResponse.Code.SC_SYSTEM_ERROR);
            return;
        }
        HttpRequests.sendRequest(mContext, ejr, AppApiConfigs.getEventReportV2Url(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object object) {
                ResultResponse.Code code = null;
                try {
                    if (object != null) {
                        if (object instanceof ResultResponse.Result) {
                            ResultResponse.Result result = (ResultResponse.Result) object;
                            //判断是否需要重试的策略
                            if (reportRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                                reportRetryCount++;
                                reportEventRequest(request, successListener, errorListener, true);
                                return null;
                            }
                            code = result.getCode();
                        }
                    }
                    if (successListener != null) {
                        successListener.onResponse(code);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return code;
            }
        }, null, errorListener);
    }

    /**
     * The only writer of guestSession; that field lists the steps it gates.
     */
    @Override
    public void setLoading(boolean isLoading) {
        this.guestSession = isLoading;
    }
}
