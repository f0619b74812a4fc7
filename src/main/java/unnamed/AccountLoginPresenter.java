/*
 * Drives account sign-in, registration, binding, SMS and email verification and password changes.
 * Each method builds a request, sends it through an AccountApi, and turns each server result code
 * into an integer message for the page manager via sendMsgToManager. Callers set three public
 * flags beforehand through setBinding and setModes: binding, thirdParty and withdrawing. The
 * callbacks read these flags to choose the SMS module, decide whether the previous user is
 * cleared, decide which first-login settings are written, and decide whether a clash becomes
 * MSG_BINDING_CONFLICT. Network errors map to message 10000 everywhere except loginThirdParty,
 * which sends 10006.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.utils.TidUtilsKt;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.Type.BindType;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;

import java.util.Locale;

/**
 * Inherits manager and sendMsgToManager from BasePresenter. Every outcome reaches the page only as
 * a message code, optionally carrying a string resource id, a Boolean or the raw response object
 * as payload.
 */
public class AccountLoginPresenter extends BasePresenter{
    /**
     * When true, the presenter attaches a credential to the current account instead of signing in.
     * The previous user is kept, first-login flags are skipped, the SMS module becomes bindMobile
     * unless withdrawing, and several "already bound" codes become MSG_BINDING_CONFLICT.
     */
    public boolean binding = false;
    /**
     * Read only by bindAccount. When true it skips clearing the previous user and leaves
     * UserConfigs.tokenRefreshed untouched.
     */
    public boolean thirdParty = false;
    /**
     * Read only by sendSmsCode, where it selects the "withdraw" module and takes precedence over
     * binding.
     */
    public boolean withdrawing = false;
    /**
     * Assigned a UserAccountApi in the constructor; public and non-final, so other code can
     * reassign it before a request is made.
     */
    public AccountApi api;

    /**
     * Sent with a string resource id that names the specific SMS failure, so one code covers many
     * server results.
     */
    public static final int MSG_SMS_SEND_FAILED = 200001;
    public static final int MSG_CODE_200002 = 200002;
    public static final int MSG_CODE_200003 = 200003;
    public static final int MSG_CODE_200004 = 200004;
    public static final int MSG_CODE_200005 = 200005;
    public static final int MSG_CODE_200006 = 200006;
    public static final int MSG_CODE_200007 = 200007;
    public static final int MSG_CODE_200008 = 200008;
    public static final int MSG_CODE_200009 = 200009;
    public static final int MSG_CODE_200010 = 200010;
    /**
     * Sent by checkBindingState, sendSmsCode, checkThirdPartyBind, registerWithThirdToken and
     * bindAccount; some of these attach a Boolean payload and others attach none.
     */
    public static final int MSG_BINDING_CONFLICT = 200011;

    public static final int MSG_CODE_200012 = 200012;
    /**
     * Sent by setPassword3 with the whole response as payload when the server reports
     * SC_ACCOUNT_CACEL_REPEATED_ING.
     */
    public static final int MSG_CODE_200013 = 200013;

    /**
     * Sent by sendSmsCode with a string resource id when the server reports
     * SC_SMS_VERIFY_CODE_NOMOBILE.
     */
    public static final int MSG_CODE_200014 = 200014;


    public AccountLoginPresenter(PageManager manager) {
        super(manager);
        // The API is created from the manager's context, so the manager must already hold a
        // context when the presenter is constructed.
        api = new UserAccountApi(manager.context);
    }

    /**
     * 绑定冲突检测，返回 true 表示冲突了。
     */
    public final boolean checkBindingState() {
        // The conflict message is sent here, so a caller that gets true should just return.
        // bindAccount uses this to turn a wrong-password result into a conflict while binding.
        if (binding) {
            sendMsgToManager(MSG_BINDING_CONFLICT);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Completes email registration by sending the entered code together with the device black box.
     * On success the account is set up as a brand-new user unless binding.
     */
    public void verifyEmailCode(String emailCode) {

        EmailRegisterVerifyCheck.Request request = EmailRegisterVerifyCheck.Request.newBuilder()
                .setEmailCheckCode(emailCode)
                .setBlackBox(TidUtilsKt.getBlackBox())
                .build();
        api.verifyEmailRegister(request,
                new ResponseCallbacks.SuccessListener<ProfileModel>() {
                    @Override
                    public void onResponse(ProfileModel response) {
                        // A null response and any unlisted code both end as message 10007.
                        if (response ==null){
                            sendMsgToManager(10007);
                        }else if (response.getCode() == Code.SC_SUCCESS){
                             // A zero uid means the server returned no usable account; this
                             // returns before any local state is written.
                             if (response.getUidLong() == 0){
                                 sendMsgToManager(10007);
                                return;
                            }
                            else if (!binding && UserSession.getUserId() != 0) {
                                clearUserInfo();
                            }
                            ThirdPartyLoginPresenter.updateUserConfig(response);
                            UserProfileRepository.saveProfileInBackground(response.getProfileInfo());
                            ThirdPartyLoginPresenter.cacheProfileSources(response);
                             // Reset to false first, then set true only for a non-binding
                             // registration, so a bind never leaves it true from this path.
                             UserConfigs.tokenRefreshed = false;
                             if (!binding) {
                                 // New-user and first-entry flags are keyed by the returned uid
                                 // and written only when not binding.
                                 UserConfigs.setNewUser(true,response.getUidLong());
                                 UserConfigs.setFirstEnterMain(true,response.getUidLong());
                                 UserConfigs.setFirstEnter(true);
                                 UserConfigs.tokenRefreshed = true;
                             }
                             ThirdPartyLoginPresenter.setPhotoNeedUpload(response.getAvatar(), "", manager.context.getApplicationContext());
                             // Sent last, after configs and profile caches are updated, so the
                             // page sees the new account when it handles 10002.
                             sendMsgToManager(10002);
                        }else if (response.getCode() == Code.SC_ACCOUTN_USER_FORBIDDEN){
                             sendMsgToManager(10009);
                        }else if (response.getCode() == Code.SC_EMAIL_VERIFY_INVALID) {
                            // Invalid-code and over-limit results share message 10006 and differ
                            // only by the string resource attached.
                            sendMsgToManager(10006, R.string.email_validate_failed);
                        } else if (response.getCode() == Code.SC_EMAIL_SEND_OVER_LIMIT) {
                            sendMsgToManager(10006, R.string.email_exceeded_times);
                        } else{
                             sendMsgToManager(10007);
                        }

                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                       sendMsgToManager(10000);
                    }
                });
    }

    public void requestPasswordReset(String email) {
        // The email is lowercased with Locale.US so the id does not change with the device
        // locale's casing rules.
        UserFindPassword.Request request = UserFindPassword.Request
                .newBuilder()
                .setThirdId(email.toLowerCase(Locale.US))
                .setBindType(BindType.EMAIL)
                .setBlackBox(TidUtilsKt.getBlackBox())
                .build();
        api.findPassword(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                if (response==null){
                    sendMsgToManager(10006, R.string.email_send_error);
                } else if (response.getCode() == Code.SC_SUCCESS) {
                    // 200009 is the value of MSG_CODE_200009.
                    sendMsgToManager(200009);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    // An unknown account sends 20012, the same code loginThirdParty sends for a
                    // wrong user or password.
                    sendMsgToManager(20012);
                } else if (response.getCode() == Code.SC_EMAIL_VERIFY_INVALID) {
                    sendMsgToManager(10006, R.string.email_validate_failed);
                } else if (response.getCode() == Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendMsgToManager(10006, R.string.email_exceeded_times);
                } else {
                    // Null responses and unlisted codes share the generic email_send_error text.
                    sendMsgToManager(10006, R.string.email_send_error);
                }

            }
        },new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * When ret is true the uid is first marked not new. The registration event is then recorded
     * only if UserConfigs.isNewUser() still reports true after that write.
     */
    public final void onBindSuccess(boolean ret,long uid) {
        if (ret) {
            UserConfigs.setNewUser(false,uid);
        }

        if (UserConfigs.isNewUser()) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "phone");
        }
    }

    public void sendRegisterCode(String mobile, String country_code) {
        // An empty module lets sendSmsCode pick one from the presenter's flags.
        sendSmsCode(mobile,country_code,"");
    }

    public void sendSmsCode(String mobile, String countryCode, String module) {
        try {
            // An empty or null module is resolved as "register", then overridden by "withdraw" or,
            // failing that, "bindMobile". Example: withdrawing=true and binding=true gives
            // "withdraw"; both false gives "register".
            if (TextUtils.isEmpty(module)) {
                module =  "register";
                //判断提现
                if (withdrawing){
                    module = "withdraw";
                }else if (binding){
                    module =  "bindMobile";
                }

            }

            // A null mobile is replaced with "" because generated protobuf builders reject null
            // string setters.
            if (TextUtils.isEmpty(mobile)) {
                mobile = "";
            }

            // The device id falls back to "" when null, and the signature is derived from the
            // context and AppConfig.userCenterUa.
            SmsSendCode.Request request = SmsSendCode.Request.newBuilder()
                    .setMobilePhone(mobile)
                    .setModule(module)                                          //send module
                    .setDeviceId(DeviceUtils2.getDeviceId3(manager.context) != null ? DeviceUtils2.getDeviceId3(manager.context) : "")
                    .setSignature(DeviceUtils2.buildSignature(manager.context, AppConfig.userCenterUa))
                    .setCountryCode(countryCode)
                    .build();

            api.sendSmsCode(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
                @Override
                public void onResponse(ResponseBaseModel response) {
                    // A null response reports the generic send failure and returns before any code
                    // is read.
                    if (response == null) {
                        sendMsgToManager(MSG_SMS_SEND_FAILED, R.string.send_vCode_fail);
                        return;
                    }

                    if (response.getCode() == Code.SC_SUCCESS) {
                        // On success the response itself is the payload of message 2001.
                        sendMsgToManager(2001, response);
                    } else if (response.getCode() == Code.SC_SMS_VERIFY_CODE_NOMOBILE){
                        sendMsgToManager(MSG_CODE_200014,R.string.mobile_is_not_existed);
                    } else if (response.getCode() == Code.SC_ACCOUNT_MOBILE_PHONE_NO_BIND) {
                        sendMsgToManager(MSG_SMS_SEND_FAILED, R.string.send_sms_code_not_support);
                    } else if (response.getCode() == Code.SC_SMS_CODE_SEND_COUNT_EXCEEDED) {
                        sendMsgToManager(MSG_SMS_SEND_FAILED, R.string.haya_verification_code_3_750);
                    } else if (response.getCode() == Code.SC_SMS_SEND_CODE_BEYOND_LIMIT) {
                        sendMsgToManager(MSG_SMS_SEND_FAILED,R.string.send_sms_code_limit_max);
                    } else if (response.getCode() == Code.SC_SMS_CODE_NATION_CODE_ERR){
                        sendMsgToManager(MSG_SMS_SEND_FAILED,R.string.country_number_not_support);
                    } else if (response.getCode() == Code.SC_SMS_CODE_PHONE_NOT_BOUND) {
                        sendMsgToManager(MSG_SMS_SEND_FAILED,R.string.mobile_not_exist);
                    }else if(binding && response.getCode() == Code.SC_ACCOUNT_MOBILE_PHONE_ALLREADY_BIND){
                        sendMsgToManager(MSG_BINDING_CONFLICT);
                    } else {
                        sendMsgToManager(MSG_SMS_SEND_FAILED, R.string.send_vCode_fail);
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    sendMsgToManager(10000);
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending, such as a null country code rejected by the
            // builder, is only logged, so the page receives no message in that case.
            Logger6.log(e.getMessage());
        }
    }

    public void setPasswordWithMobile(String thirdId, String password, String smsCode) {
        // The password is encoded here because setPassword3 forwards it unchanged.
        setPassword3(thirdId, PasswordUtils.encode(password), smsCode, BindType.MOBILE_PHONE);
    }

    public final void setPassword3(String thirdId, String password, String smsCode, BindType mobileType) {

        // Null or empty inputs become "" so the builder setters below never receive null.
        if (TextUtils.isEmpty(thirdId)){
            thirdId = "";
        }

        if (TextUtils.isEmpty(password)){
            password = "";
        }

        if (TextUtils.isEmpty(smsCode)){
            smsCode = "";
        }

        UserSetPassword.Request request = UserSetPassword.Request.newBuilder()
                .setThirdId(thirdId)
                .setPassword(password)
                .setVerifyCode(smsCode)
                .setBindType(mobileType)
                .setBlackBox(TidUtilsKt.getBlackBox())
                .build();

        api.setPassword2(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                // Every failure reuses MSG_CODE_200007 with a specific string, and success sends
                // MSG_CODE_200006; two different SMS-code results map to the same
                // bind_mobile_sms_code_error text.
                if (response==null){
                    sendMsgToManager(MSG_CODE_200007, R.string.mobile_set_password_error);
                } else if (response.getCode() == Code.SC_SMS_VERIFY_CODE_NOTMATCH){
                    sendMsgToManager(MSG_CODE_200007,R.string.bind_mobile_sms_code_error);
                } else if (response.getCode() == ResultResponse.Code.SC_SMS_CODE_VERIFICATION_COUNT_EXCEEDED){
                    sendMsgToManager(MSG_CODE_200007,R.string.haya_verification_code_2_750);
                } else if (response.getCode() == Code.SC_SMS_VERIFY_CODE_FAIL) {
                    sendMsgToManager(MSG_CODE_200007, R.string.bind_mobile_sms_code_error);
                } else if (response.getCode() == Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(MSG_CODE_200007, R.string.mobile_not_exist);
                } else if (response.getCode() == Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_CODE_200006);
                }else if(response.getCode() == Code.SC_ACCOUNT_CACEL_REPEATED_ING){
                    // This result carries the full response as payload.
                    sendMsgToManager(MSG_CODE_200013,response);
                }  else {
                    sendMsgToManager(MSG_CODE_200007, R.string.mobile_set_password_error);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Sets only thirdParty and withdrawing; binding is changed separately through setBinding.
     */
    public void setModes(boolean isThirdParty, boolean isWithdrawRequest) {
       thirdParty = isThirdParty;
       withdrawing = isWithdrawRequest;

    }

    public void checkMobileBind(String mobile) {
        checkThirdPartyBind(mobile, BindType.MOBILE_PHONE);
    }

    public final void checkThirdPartyBind(String thirdId, BindType type) {
        // Unlike the other requests, this one carries no black box or device data, only the id and
        // its bind type.
        ThirdPartyCheck.Request request = ThirdPartyCheck.Request.newBuilder()
                .setBindType(type)
                .setThirdId(thirdId)
                .build();

        api.checkThirdParty(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                // A null response sends MSG_CODE_200003. Codes other than the ones below send no
                // message at all, so the page must not wait for a reply in those cases.
                if (response==null){
                    sendMsgToManager(MSG_CODE_200003);
                } else if (response.getCode() == Code.SC_SMS_VERIFY_CODE_NOMOBILE){
                    sendMsgToManager(MSG_SMS_SEND_FAILED,R.string.mobile_is_not_existed);
                } else if (response.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                      // MSG_CODE_200004 carries true on success and false when the id is already
                      // bound; while binding, the already-bound case becomes MSG_BINDING_CONFLICT
                      // instead.
                      sendMsgToManager(binding ? MSG_BINDING_CONFLICT : MSG_CODE_200004, false);
                } else if (response.getCode() == Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_CODE_200004, true);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void setBinding(boolean b) {
        binding = b;
    }

    public void loginByMobile(String mobile, String password) {
        // The password is passed unencoded because loginThirdParty encodes it.
        loginThirdParty(mobile, password, BindType.MOBILE_PHONE);
    }

    public void loginByEmail(String mobile, String pwd) {

        // Email sign-in goes through bindAccount with the email as thirdId and an empty mobile.
        // Because thirdId is non-empty, success also runs onBindSuccess and clears the first-enter
        // flags.
        bindAccount("", mobile.toLowerCase(Locale.US), PasswordUtils.encode(pwd), "","", BindType.EMAIL, false);
    }



    public final void loginThirdParty(String mobile, String password, BindType bindType) {

        // Allows the activity to show the forbidden-account dialog before the request starts;
        // other context types are skipped.
        if (manager.context instanceof BaseUpActivity){
            ((BaseUpActivity)manager.context).setCanShowForbiddenDialog(true);
        }

        // The push type and token are read from the "push" preferences, defaulting to 0 and "".
        SharedPreferences push = UserConfigs.getSharedPrefs("push");

        // The login type is a fixed value, and the oaid, vaid and aaid fields come from AppConfig
        // through orEmpty so they are never null.
        UserLogin.Request request = UserLogin.Request.newBuilder()
                .setLoginType(2)
                .setBindType(bindType)
                .setThirdId(mobile)
                .setPassword(PasswordUtils.encode(password))
                .setPushTypeValue(push.getInt("type", 0))
                .setPushToken(push.getString("token", ""))
                .setLocation(LocationCache.getLocation())
                .setDeviceId(DeviceUtils2.getDeviceId3(manager.context) != null ? DeviceUtils2.getDeviceId3(manager.context) : "")
                .setOaid(orEmpty(AppConfig.uaSuffix))
                .setVaid(orEmpty(AppConfig.uaSeparator))
                .setAaid(orEmpty(AppConfig.uaTail))
                .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                .build();

        // The binding flag is passed to setLoading before the request starts.
        api.setLoading(binding);
        api.login(request, new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel response) {

                if (response == null){
                    sendMsgToManager(10006);
                } else if (response.getCode() == Code.SC_SUCCESS) {

                    // A zero uid is treated as a failed login and returns before clearing the old
                    // user or writing any state.
                    if (response.getUidLong() == 0){
                        sendMsgToManager(10006);
                        return;
                    }
                    else if (!binding && UserSession.getUserId() != 0) {
                        clearUserInfo();
                    }
                    // Unlike verifyEmailCode and registerWithThirdToken, no new-user or
                    // first-enter flags are written on this path; only tokenRefreshed is reset.
                    ThirdPartyLoginPresenter.setPhotoNeedUpload(response.getAvatar(), "", manager.context.getApplicationContext());
                    ThirdPartyLoginPresenter.updateUserConfig(response);
                    UserProfileRepository.saveProfileInBackground(response.getProfileInfo());
                    ThirdPartyLoginPresenter.cacheProfileSources(response);
                    UserConfigs.tokenRefreshed = false;
                    sendMsgToManager(10002) ;

                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR){
                    sendMsgToManager(20012);

                } else if (response.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                    sendMsgToManager(10008);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMsgToManager(10009);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING){
                    // The account-cancel and account-lock results carry the full response as
                    // payload, messages 200021 and 200023.
                    sendMsgToManager(200021,response);
                }else if (response.getCode() == Code.SC_ACCOUNT_LOCK) {
                    sendMsgToManager(200023,response);
                } else {
                    sendMsgToManager(10006);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Network errors here send 10006, not the 10000 used by the other requests.
                sendMsgToManager(10006);
            }
        });
    }


    /**
     * One-key registration or binding by third-party token. Bind type value 1, extension "aliyun"
     * and gender 1 are fixed, and the bind flag is 1 only while binding.
     */
    public void registerWithThirdToken(String token) {

        PP_SHARE_CHANNEL thirdPartyType = PP_SHARE_CHANNEL.SMS;
        SharedPreferences push = UserConfigs.getSharedPrefs("push");

        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(binding ? 1 : 0)
                .setBindTypeValue(1)
                .setThirdToken(token)
                .setExtension("aliyun")
                .setGender(1)
                .setPushTypeValue(push.getInt("type", 0))
                .setPushToken(push.getString("token", ""))
                .setDeviceId(DeviceUtils2.getDeviceId3(manager.context) != null ? DeviceUtils2.getDeviceId3(manager.context) : "")
                .setLocation(LocationCache.getLocation())
                .setOaid(orEmpty(AppConfig.uaSuffix))
                .setVaid(orEmpty(AppConfig.uaSeparator))
                .setAaid(orEmpty(AppConfig.uaTail))
                .build();


        api.registerThirdParty(request, new ResponseCallbacks.SuccessListener<Object>() {
            @Override
            public void onResponse(Object response) {
                // A String response is treated as failure here, whereas bindAccount forwards it as
                // message 20011.
                if (response == null || response instanceof String){
                    sendMsgToManager(10007, R.string.one_key_bind_error);
                    return;
                }

                ProfileModel model = (ProfileModel)response;
                if (model.getCode() == Code.SC_SUCCESS) {
                    // The old user is cleared before the zero-uid check, so a zero uid still signs
                    // out any previous user before returning.
                    if (!binding && UserSession.getUserId() != 0) {
                        clearUserInfo();
                    }

                    if (model.getUidLong() == 0){
                        sendMsgToManager(10006,R.string.one_key_bind_error);
                        return;
                    }
                    ThirdPartyLoginPresenter.updateUserConfig(model);
                    UserProfileRepository.saveProfileInBackground(model.getProfileInfo());
                    // 10002 is sent before tokenRefreshed and the first-login flags below are
                    // written, so a handler that reads them synchronously sees the earlier values.
                    sendMsgToManager(10002);

                    UserConfigs.tokenRefreshed = false;
                    ThirdPartyLoginPresenter.cacheProfileSources(model);

                    if (!binding) {
                        // When signing in, every first-login flag follows model.isFirstLogin() for
                        // the returned uid.
                        UserConfigs.tokenRefreshed = model.isFirstLogin();
                        UserConfigs.setNewUser(model.isFirstLogin(),model.getUidLong());
                        UserConfigs.setFirstEnterMain(model.isFirstLogin() ,model.getUidLong());
                        UserConfigs.setFirstEnter(model.isFirstLogin());
                    }
                    // The login event fires for guest upgrades or any non-binding sign-in; the
                    // new-user event fires only for a non-binding first login.
                    if (model.isFromGuest() || !binding) {
                        StatisticsManager.onAdjustLoginEvent();
                        if (!binding && model.isFirstLogin()) {
                            StatisticsManager.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                        }
                    }

                } else if (model.getCode() == Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMsgToManager(10009, R.string.one_key_bind_error);
                } else if (model.getCode() == Code.SC_ACCOUNT_LOCK) {
                    sendMsgToManager(200023,response);
                } else if (binding && model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    // Only while binding does "already bound" become a conflict, and it carries
                    // true as payload.
                    sendMsgToManager(MSG_BINDING_CONFLICT, true);
                } else {
                    sendMsgToManager(10007, R.string.one_key_bind_error);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000, R.string.one_key_bind_error);
            }
        });

    }

    /**
     * 三方绑定接口，一次性返回多种类型的返回值
     */
    public final void bindAccount(String mobile, String thirdId, String password, String smsCode, String countryCode, BindType thirdType, final boolean isAutoRegister) {

        // Shared by mobile and email login, registration and binding. Every outcome maps to one
        // message, and the error text switches between bind_error and login_error according to
        // binding.
        SharedPreferences push = UserConfigs.getSharedPrefs("push");

        // The bind flag mirrors the binding field, and the password arrives already encoded or
        // empty from the caller.
        ThirdCheckRegister.Request request = ThirdCheckRegister.Request.newBuilder()
                .setBind(binding ? 1 : 0)
                .setBindType(thirdType)
                .setMobilePhone(mobile)
                .setThirdId(thirdId)
                .setSmsCode(smsCode)
                .setPassword(password)
                .setCountryCode(countryCode)
                .setPushTypeValue(push.getInt("type", 0))
                .setPushToken(push.getString("token", ""))
                .setDeviceId(DeviceUtils2.getDeviceId3(manager.context) != null ? DeviceUtils2.getDeviceId3(manager.context) : "")
                .setLocation(LocationCache.getLocation())
                .setGender(1)
                .setOaid(orEmpty(AppConfig.uaSuffix))
                .setVaid(orEmpty(AppConfig.uaSeparator))
                .setAaid(orEmpty(AppConfig.uaTail))
                .build();

        api.setLoading(binding);
        api.registerThirdParty(request, new ResponseCallbacks.SuccessListener<Object>() {
            @Override
            public void onResponse(Object response) {

                // A null response sends 10006 with bind_error while binding and login_error
                // otherwise.
                if (response == null){
                    int res = R.string.bind_error;
                    if (!binding){
                        res = R.string.login_error;
                    }
                    sendMsgToManager(10006, res);
                    return;
                }

                // A String response is forwarded unchanged as the payload of message 20011.
                if (response instanceof String){
                    sendMsgToManager(20011,response);
                    return;
                }

                // Any other non-ProfileModel type is treated like a null response.
                if (!(response instanceof ProfileModel)){
                    int res = R.string.bind_error;
                    if (!binding){
                        res = R.string.login_error;
                    }
                    sendMsgToManager(10006, res);
                    return;
                }

                ProfileModel model = (ProfileModel)response;
                if (model.getCode() == Code.SC_SUCCESS) {
                    // A successful code with a zero uid is still a failure and returns before any
                    // state changes.
                    if (model.getUidLong() == 0){
                        int res = R.string.bind_error;
                        if (!binding){
                            res = R.string.login_error;
                        }
                        sendMsgToManager(10006, res);
                        return;
                    }

                    // The previous user is cleared only for a plain sign-in: not binding, not in
                    // thirdParty mode, and with someone signed in.
                    if (!binding && !thirdParty && UserSession.getUserId() != 0) {
                        clearUserInfo();
                    }
                    if (!thirdParty){
                        // Example: binding=false and isAutoRegister=true gives true; binding=true
                        // always gives false. In thirdParty mode the flag keeps its earlier value.
                        UserConfigs.tokenRefreshed = !binding && isAutoRegister;
                    }

                    // Only email paths pass a non-empty thirdId. Those mark the uid as not new and
                    // clear the first-enter flags, while mobile paths with "" skip this.
                    if (!TextUtils.isEmpty(thirdId)){
                        onBindSuccess(true,model.getUidLong());
                        UserConfigs.setFirstEnterMain(false,model.getUidLong());
                        UserConfigs.setFirstEnter(false);
                    }
                    ThirdPartyLoginPresenter.setPhotoNeedUpload(model.getAvatar(), "", manager.context.getApplicationContext());
                    ThirdPartyLoginPresenter.updateUserConfig(model);
                    UserProfileRepository.saveProfileInBackground(model.getProfileInfo());
                    ThirdPartyLoginPresenter.cacheProfileSources(model);

                    // Guest upgrades and non-binding sign-ins fire the login event, and
                    // isAutoRegister additionally fires the new-user event with the uid as text.
                    if (model.isFromGuest() || !binding) {
                        StatisticsManager.onAdjustLoginEvent();
                    }
                    if (isAutoRegister) {
                        StatisticsManager.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                    }

                    // Sent only after profile, configs and caches are updated.
                    sendMsgToManager(10002);

                } else if (model.getCode() == Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMsgToManager(10009);
                } else if (model.getCode() == Code.SC_SMS_VERIFY_CODE_FAIL) {
                    sendMsgToManager(10006, R.string.bind_mobile_sms_code_error);
                } else if (model.getCode() == Code.SC_EMAIL_NOT_VERIFY) {
                    // An unverified email reuses message 20011, but with the model's country code
                    // as payload.
                    sendMsgToManager(20011,model.getCountryCode());
                }else if (model.getCode() == Code.SC_SMS_VERIFY_CODE_NOTMATCH){
                    sendMsgToManager(10006,R.string.haya_verification_code_1_750);
                } else if (model.getCode() == Code.SC_SMS_CODE_VERIFICATION_COUNT_EXCEEDED){
                    sendMsgToManager(10006,R.string.haya_verification_code_2_750);
                } else if (model.getCode() == Code.SC_ACCOUNT_USER_OR_PASSWORD_ERROR){
                    // While binding, a wrong user or password is reported as a binding conflict
                    // instead of 20012.
                    if (checkBindingState()){
                        return;
                    }
                    sendMsgToManager(20012);

                } else if (model.getCode() == Code.SC_EMAIL_VERIFY_INVALID) {
                    sendMsgToManager(10006, R.string.email_validate_failed);
                } else if (model.getCode() == Code.SC_EMAIL_SEND_OVER_LIMIT) {
                    sendMsgToManager(10006, R.string.email_exceeded_times);
                } else if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    // Unlike sendSmsCode and registerWithThirdToken, this path sends the conflict
                    // whether or not binding is set.
                    sendMsgToManager(MSG_BINDING_CONFLICT);
                } else if (model.getCode() == Code.SC_ACCOUNT_LIVE_CODE_EMAIL_WHITE) {
                    sendMsgToManager(10006, R.string.email_not_in_white_list);
                } else if (model.getCode() == Code.SC_ACCOUNT_CACEL_REPEATED_ING){
                    if(model instanceof ProfileModel) {
                        ProfileModel  profileModel =  model;
                        profileModel.setUid(model.getUid());
                    }
                    // Both the cancel-repeated and lock results carry the raw response as payload.
                    sendMsgToManager(200021,response);
                } else if(model.getCode() == ResultResponse.Code.SC_ACCOUNT_LOCK){
                    sendMsgToManager(200023,response);
                }else {
                    // Unlisted codes fall back to the same binding-dependent text as a null
                    // response.
                    int res = R.string.bind_error;
                    if (!binding){
                        res = R.string.login_error;
                    }

                    sendMsgToManager(10006, res);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });

    }

    public void bindMobile(String mobile, String password, String smsCode, String countryCode, boolean isAutoRegister) {
        // A mobile number is always required, but a password is required only when not binding.
        // Example: binding=true with an empty password proceeds and sends "".
        if (TextUtils.isEmpty(mobile) || (TextUtils.isEmpty(password) && !binding)) {

            sendMsgToManager(10006, R.string.lack_of_mobile_or_vCode);
        } else {
            // An empty password is sent as "" rather than being encoded, and thirdId stays empty,
            // so the email-only steps in bindAccount are skipped.
            bindAccount(mobile, "", TextUtils.isEmpty(password) ? "" : PasswordUtils.encode(password), smsCode, countryCode,BindType.MOBILE_PHONE, isAutoRegister);
        }
    }

    public void bindEmail(String email, String password) {
        // An empty password stops here with message 10006 before any request is made.
        if (TextUtils.isEmpty(password)) {

            sendMsgToManager(10006, R.string.email_error_password_empty);
            return;
        }
        // Unlike loginByEmail, the password is forwarded as received rather than through
        // PasswordUtils.encode.
        bindAccount("", email.toLowerCase(Locale.US), password,"","", BindType.EMAIL, false);
    }

    public final void clearUserInfo() {
        // Called only when not binding and a nonzero user id is present, so an existing session is
        // wiped before the new profile is saved.
        UserCenter.cleanUserInfo(manager.context);
    }

    public final String orEmpty(String value) {

        // Maps both null and "" to "", so the AppConfig values passed to the builder setters are
        // never null.
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
