/*
 * Drives third-party sign-in, visitor sign-in and account binding. Third-party identity comes from
 * PPThirdUtils or, for Ins, from an authorization-code exchange over HttpURLConnection. The
 * account service is then asked whether that identity is already bound, and the presenter
 * registers or logs in from the answer. Each outcome is posted as an integer message through
 * sendMsgToManager or the view, and a successful login is written into UserConfigs, UserSession
 * and the profile repository. The binding flag, set by setBinding, chooses between linking the
 * identity to the signed-in user and logging in with it. That flag is read again when each server
 * reply arrives, so changing it while a request is in flight changes how that reply is handled.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.checkin.ReCallDeepLinkHelper;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.ThirdUserInfoOuterClass;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.deeplink.DeepLinkHelper;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.facebook.FacebookSdk;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginPresenter extends BaseEngine {
    /**
     * Mode flag: true links a third-party identity to the current account, false logs in with it.
     * It is sent as bind 1 or 0 in the register request and also decides which failures get
     * reported.
     */
    public boolean binding;
    public AccountApi accountService;
    /**
     * Holds the ShareCallback of the third-party flow in progress; each of its outcomes sets this
     * back to null.
     */
    public ShareCallback listener;
    public boolean busy;
    public BaseView view;
    /**
     * Message codes posted to the view layer through sendMsgToManager or view.sendEmptyMessage;
     * some replies attach an extra argument such as the model or a bind type.
     */
    public static final int MSG_LOGIN_CANCEL = 10001;
    public static final int MSG_LOGIN_SUCCESS = 10002;
    public static final int MSG_LOGIN_FAILED = 10006;
    public static final int MSG_RETRY = 10004;
    public static final int MSG_BIND_FAILED = 10007;
    public static final int MSG_LOGGED_IN_OTHER_DEVICE = 10008;
    public static final int MSG_USER_FORBIDDEN = 10009;
    public static final int MSG_REGISTER_FAILED = 10005;

    public static final int MSG_PASSWORD_ERROR = 20010;
    public static final int MSG_ACCOUNT_NOT_FOUND = 20011;
    public static final int MSG_CAPTCHA_REQUIRED = 20012;
    public static final int MSG_NEED_REGISTER = 20013;             // Account needs registration

    public static final int MSG_NEED_BIND = 20014;
    public static final int MSG_THIRD_PARTY_ALREADY_BIND = 200015;             // Third-party already bound
    public static final int MSG_BIND_CONFLICT = 200016;
    public static final int MSG_UID_EMPTY = 200017;
    public static final int MSG_PROFILE_INCOMPLETE = 200018;
    public static final int MSG_ACCOUNT_DISABLED = 200019;
    public static final int MSG_TOKEN_EXPIRED = 200020;
    public static final int MSG_ACCOUNT_CANCEL_PENDING = 200021;
    public static final int MSG_SESSION_INVALID = 200022;
    public static final int MSG_ACCOUNT_LOCK = 200023;
    public static final int MSG_SECURITY_CHECK = 200024;

    /**
     * The view must be non-null here, because its context is read at once to build the account
     * service.
     */
    public ThirdPartyLoginPresenter(BaseView view) {
        super(view);
        this.view = view;
        accountService = new UserAccountApi(view.context);
    }

    /**
     * Entry point after third-party identity is known. SC_SUCCESS means the identity is not yet
     * bound, so it registers with isNewUser true. SC_THIRD_PARTY_ALREADY_BIND while logging in
     * registers with isNewUser false, which signs into the existing account; while binding it
     * tells the view instead.
     */
    public void checkThirdParty(ThirdPartyCheck.Request checkRequest, PP_SHARE_CHANNEL channel, UserInfo2 info32) {
        if (checkRequest == null) {
            sendMsgToManager(MSG_BIND_FAILED);
            return;
        }
        accountService.checkThirdParty(checkRequest, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel model) {
                // A null reply is reported only in binding mode; in login mode this path posts
                // nothing.
                if (model == null) {
                    if (ThirdPartyLoginPresenter.this.isBinding()) {
                        sendMsgToManager(MSG_BIND_FAILED);
                    }
                    return;
                }
                if (model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                    if (ThirdPartyLoginPresenter.this.isBinding()) {
                        view.sendEmptyMessage(MSG_THIRD_PARTY_ALREADY_BIND);
                    } else {
                        registerThirdParty(ThirdPartyLoginPresenter.this.buildRegisterRequest(channel, info32), channel, false);
                    }
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    registerThirdParty(ThirdPartyLoginPresenter.this.buildRegisterRequest(channel, info32), channel, true);
                } else {
                    sendMsgToManager(MSG_BIND_FAILED);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object object) {
                // Transport errors are reported only in binding mode, with the literal message
                // 10000.
                if (ThirdPartyLoginPresenter.this.isBinding()) {
                    sendMsgToManager(10000);
                }
            }
        });

    }

    /**
     * Thin private wrappers used by the listener and the Ins callbacks; they add no logic to the
     * public builders.
     */
    private ThirdCheckRegister.Request buildRegisterRequest(PP_SHARE_CHANNEL channel, UserInfo2 info32) {
        return buildThirdCheckRegisterRequest(channel, info32);
    }

    private ThirdPartyCheck.Request buildCheckRequest(PP_SHARE_CHANNEL channel, UserInfo2 info32) {
        return buildThirdPartyCheckRequest(channel, info32);
    }

    boolean isBinding() {
        return binding;
    }

    /**
     * Builds the full register request from the third-party profile. Every optional string is
     * turned into "" before it reaches the builder, and push, device and location data are added
     * alongside.
     */
    public final ThirdCheckRegister.Request buildThirdCheckRegisterRequest(PP_SHARE_CHANNEL channel, UserInfo2 info32) {
        int bindType = getBindType(channel);
        String thirdId = info32.getThirdId();
        String thirdToken = info32.getThirdToken();
        String extension = info32.getExtension();
        String unionId = "";
        // Only QQ sends a union id, and it reuses the extension value.
        if (channel == PP_SHARE_CHANNEL.QQ) {
            unionId = info32.getExtension();
        }
        String avatar = "";
        // KAKAO never sends an avatar. For other channels the large avatar wins, then the normal
        // one, else "".
        if (channel != PP_SHARE_CHANNEL.KAKAO) {
            if (!TextUtils.isEmpty(info32.getLargeAvatar())) {
                avatar = info32.getLargeAvatar();
            } else if (info32.getAvatar() != null) {
                avatar = info32.getAvatar();
            }
        }

        // Clamps gender to at least 1: a gender of 0 or -1 is sent as 1, while 2 stays 2.
        int sex = Math.max(info32.getGender(), 1);
        String third_user_email = "";
        // GOOGLE_PLUS supplies the email as a plain string. Other channels supply JSON, whose
        // "email" member is read, so '{"email":"x"}' yields "x". A parse failure is only logged
        // and leaves the email as "".
        if (!TextUtils.isEmpty(info32.getEmailInfo())) {
            if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
                third_user_email = info32.getEmailInfo();
            } else {
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(info32.getEmailInfo()).getAsJsonObject();
                    if (jsonObject.has("email"))
                        third_user_email = jsonObject.get("email").getAsString();
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
        // Push type and token come from the "push" preferences, defaulting to 0 and "" when
        // nothing has been stored.
        SharedPreferences sharedPreferences = UserConfigs.getSharedPrefs("push");
        int pushType = sharedPreferences.getInt("type", 0);
        String token = sharedPreferences.getString("token", "");
        ThirdCheckRegister.Request hotRequestObj = ThirdCheckRegister.Request.newBuilder().setBind(binding ? 1 : 0).setBindTypeValue(bindType).setThirdId(thirdId).setUnionId(unionId)
                .setThirdToken(thirdToken).setExtension(TextUtils.isEmpty(extension) ? "" : extension)
                .setAvatar(TextUtils.isEmpty(avatar) ? "" : avatar)
                .setUsername(TextUtils.isEmpty(info32.getUsername()) ? "" : info32.getUsername())
                .setGender(sex).setPushTypeValue(pushType).setPushToken(token)
                .setDeviceId(DeviceUtils2.getDeviceId3(view.context) == null ? "" : DeviceUtils2.getDeviceId3(view.context))
                .setLocation(LocationCache.getLocation())
                .setThirdUserInfo(ThirdUserInfoOuterClass.ThirdUserInfo.newBuilder().setEmail(third_user_email).build())
                .setOaid(orEmpty(AppConfig.uaSuffix)).setVaid(orEmpty(AppConfig.uaSeparator)).setAaid(orEmpty(AppConfig.uaTail))
                .build();
        return hotRequestObj;
    }


    /**
     * Sends only the country code as a profile update through the application context. It does
     * nothing when the view or its activity is null, and it passes no result listeners.
     */
    public void setProfile(String countryCode) {
        ProfileSet.Request.Builder profile = ProfileSet.Request.newBuilder();
        profile.setCountryCode(countryCode);
        BaseView currentView = view;
        if (currentView != null) {
            Activity context = currentView.context;
            if (context != null) {
                new UserProfileRepository(context.getApplicationContext()).updateProfile(profile.build(), null, null);
            }
        }
    }

    /**
     * Returns null for a channel with no bind type, after posting MSG_BIND_FAILED itself. Callers
     * must check for null and must not post a second failure. WHATSAPP, for example, maps to -1
     * and ends here.
     */
    public final ThirdPartyCheck.Request buildThirdPartyCheckRequest(PP_SHARE_CHANNEL channel, UserInfo2 info) {
        ThirdPartyCheck.Request hotRequestObj;
        int bindType = getBindType(channel);
        if (bindType == -1) {
            sendMsgToManager(MSG_BIND_FAILED);
            return null;
        }
        String thirdId = info.getThirdId();
        String thirdToken = info.getThirdToken();
        String extension = info.getExtension();

        hotRequestObj = ThirdPartyCheck.Request.newBuilder().setBindTypeValue(bindType).setThirdId(thirdId)
                .setThirdToken(thirdToken).setExtension(TextUtils.isEmpty(extension) ? "" : extension).build();
        return hotRequestObj;
    }

    /**
     * Maps a channel to the server's bind type, with -1 for channels not listed. For example LINE
     * gives 19 and INS gives 25. These numbers differ from getChannelCode, so the two must not be
     * mixed.
     */
    public int getBindType(PP_SHARE_CHANNEL channel) {
        int bindType = -1;
        if (channel == PP_SHARE_CHANNEL.QQ) {
            bindType = 2;
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            bindType = 3;
        } else if (channel == PP_SHARE_CHANNEL.SINA) {
            bindType = 5;
        } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            bindType = 4;
        } else if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            bindType = 15;
        } else if (channel == PP_SHARE_CHANNEL.LINE) {
            bindType = 19;
        } else if (channel == PP_SHARE_CHANNEL.KAKAO) {
            bindType = 20;
        } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
            bindType = 16;
        } else if (channel == PP_SHARE_CHANNEL.INS) {
            bindType = 25;
        } else if (channel == PP_SHARE_CHANNEL.OTHER) {
            bindType = 23;
        } else if (channel == PP_SHARE_CHANNEL.OTHER1) {
            bindType = 26;
        }
        return bindType;
    }

    /**
     * Logs in with a prepared request. It first lets a BaseUpActivity show its forbidden dialog,
     * and it clears the new-user flag of the current session user before the request is sent.
     */
    public void loginUser(UserLogin.Request request, RefreshEvent refreshEvent) {
        if (view.context instanceof BaseUpActivity) {
            ((BaseUpActivity) view.context).setCanShowForbiddenDialog(true);
        }

        UserConfigs.setNewUser(false, UserSession.getUserId());
        // The oaid, vaid and aaid fields are overwritten from AppConfig on every call, with empty
        // values sent as "".
        accountService.login(request.toBuilder().setOaid(orEmpty(AppConfig.uaSuffix)).setVaid(orEmpty(AppConfig.uaSeparator)).setAaid(orEmpty(AppConfig.uaTail)).build(), new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel model) {

                // A cancelled RefreshEvent makes the reply be ignored entirely, so no message is
                // posted and no state is saved.
                if (refreshEvent != null && refreshEvent.isCancelled()) {
                    return;
                }
                if (model == null) {
                    sendMsgToManager(MSG_LOGIN_FAILED);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // A success reply with uid 0 is treated as unusable and gets its own message
                    // instead of a login.
                    if (model.getUidLong() == 0) {
                        sendMsgToManager(MSG_UID_EMPTY);
                    } else {
                        // Saves configuration, profile and bind sources before posting success, so
                        // listeners of MSG_LOGIN_SUCCESS can read the stored user.
                        ThirdPartyLoginPresenter.updateUserConfig(model);
                        UserProfileRepository.saveProfileInBackground(model.getProfileInfo());
                        cacheProfileSources(model);
                        sendMsgToManager(MSG_LOGIN_SUCCESS);
                    }
                } else if (model.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                    sendMsgToManager(MSG_LOGGED_IN_OTHER_DEVICE);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMsgToManager(MSG_USER_FORBIDDEN);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LOCK) {
                    // A locked account passes the model along so the receiver can read details
                    // from it.
                    sendMsgToManager(MSG_ACCOUNT_LOCK, model);
                } else {
                    sendMsgToManager(MSG_LOGIN_FAILED);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object object) {
                if (refreshEvent != null && refreshEvent.isCancelled()) {
                    return;
                }
                sendMsgToManager(MSG_LOGIN_FAILED);
            }
        });

    }


    /**
     * Static and synchronized, so concurrent callers serialize on the class lock. A null model is
     * ignored.
     */
    public synchronized static void cacheProfileSources(ProfileModel model) {
        if (model != null) {
            UserConfigs.setBindSource(model.getSources());
        }
    }

    /**
     * Registers or logs in the third-party identity. isNewUser comes from checkThirdParty: true
     * when the identity was unbound. The loading state of the account service follows the binding
     * flag.
     */
    public void registerThirdParty(ThirdCheckRegister.Request request, PP_SHARE_CHANNEL channel, boolean isNewUser) {
        accountService.setLoading(binding);
        accountService.registerThirdParty(request, new ResponseCallbacks.SuccessListener<Object>() {
            @Override
            public void onResponse(Object object) {
                // A null or String reply counts as failure; anything else is cast to ProfileModel.
                if (object == null || object instanceof String) {
                    sendMsgToManager(MSG_BIND_FAILED);
                    return;
                }
                ProfileModel model = (ProfileModel) object;
                if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // When logging in while another user id is still in the session, the old user
                    // info is cleared before the new profile is stored. When binding, the current
                    // session is kept.
                    if (!isBinding() && UserSession.getUserId() != 0) {
                        resetLoginState();
                    }
                    // Unlike loginUser, uid 0 here posts MSG_LOGIN_FAILED rather than
                    // MSG_UID_EMPTY.
                    if (model.getUidLong() == 0) {
                        sendMsgToManager(MSG_LOGIN_FAILED);
                    } else {
                        ThirdPartyLoginPresenter.updateUserConfig(model);
                        UserProfileRepository.saveProfileInBackground(model.getProfileInfo());
                        sendMsgToManager(MSG_LOGIN_SUCCESS);
                        // reportNewUser reads UserConfigs.isNewUser, which the setNewUser call
                        // below has not yet updated for this reply, so it sees the flag as it
                        // stood before.
                        reportNewUser(channel);
                        cacheProfileSources(model);
                        boolean ifNewUser = isNewUser;
                        // New-user flags are written only in login mode. The user counts as new
                        // when the identity was unbound or the server marks a first login, and
                        // either case also sets tokenRefreshed.
                        if (!isBinding()) {
                            if (ifNewUser || model.isFirstLogin()) {
                                UserConfigs.tokenRefreshed = true;
                                ifNewUser = true;
                            }
                            UserConfigs.setNewUser(ifNewUser, model.getUidLong());
                            UserConfigs.setFirstEnterMain(ifNewUser, model.getUidLong());
                            UserConfigs.setFirstEnter(ifNewUser);
                        }
                        // The login statistics event fires for every plain login and for a bind
                        // from a guest account. The new-user event additionally needs ifNewUser.
                        if (model.isFromGuest() || !isBinding()) {
                            StatisticsManager.onAdjustLoginEvent();
                            if (ifNewUser)
                                StatisticsManager.onAdjustNewUserInfoEvent(model.getUidLong() + "");
                        }
                        view.dismissLoading();
                    }
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                    sendMsgToManager(MSG_USER_FORBIDDEN);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_CACEL_REPEATED_ING) {
                    if (object instanceof ProfileModel) {
                        model.setUid(model.getUid());
                        // The channel name is attached to the model so the receiver of
                        // MSG_ACCOUNT_CANCEL_PENDING knows which channel was used.
                        model.setChannel(channel.toString());
                    }
                    sendMsgToManager(MSG_ACCOUNT_CANCEL_PENDING, model);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LOCK) {
                    sendMsgToManager(MSG_ACCOUNT_LOCK, model);
                } else {
                    // An already-bound reply in binding mode carries the bind type value, for
                    // example 19 for LINE. All other codes become MSG_BIND_FAILED.
                    if (isBinding() && model.getCode() == ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND) {
                        sendMsgToManager(MSG_THIRD_PARTY_ALREADY_BIND, request.getBindTypeValue());
                    } else {
                        sendMsgToManager(MSG_BIND_FAILED);
                    }
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object object) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Marks the photo for upload when it loads with at least 300x300 pixels.
     */
    public static void setPhotoNeedUpload(String url, String source, Object extra) {
        // Empty URLs and URLs that UserConfigs says need no check are skipped before any image
        // load starts.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!UserConfigs.needCheckPhoto(url)) {
            return;
        }
        // The load is asynchronous, so the flag is set later from the callback, never before this
        // method returns.
        ImageLoader.with(AppConfig.appContext).url(url).load(new BitmapCallback2() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap != null) {
                    try {
                        Logger6.d("setPhotoNeedUpload", bitmap.getHeight() + "---" + bitmap.getWidth() + ",url=" + url);
                        // Both sides must reach 300: a 300x299 image is not marked, while 300x300
                        // is.
                        if (bitmap.getHeight() >= 300 && bitmap.getWidth() >= 300) {
                            UserConfigs.setPhotoNeedUpload();
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            }
        });
    }

    /**
     * Persists a successful login reply into UserConfigs and UserSession. Shared by third-party,
     * password and visitor login.
     */
    public static void updateUserConfig(ProfileModel model) {
        UserConfigs.saveProfile(model);
        UserConfigs.setPublishRight(model.hadPublishRight());
        // Country, diamond and AR values are read only when the nested model exists; otherwise the
        // earlier stored values stay.
        if (model.getModel() != null) {
            UserConfigs.setIsAR(model.isAR());
            UserConfigs.setCountryName(model.getCountryName());
            UserSession.setDiamond(model.getModel().getDiamond(), "LoginEngine_updateUserConfig");
            UserConfigs.setOutDiamond(model.getModel().getOutDiamond());
        }
        Logger6.d("updateUserConfig", "model= " + model);

        // Pending deep-link handling runs only for non-guest sessions, so a visitor login leaves
        // it untouched.
        if ( !UserSession.isGuestMode() ) {
            ReCallDeepLinkHelper.setDeeplinkLoginClick();
            ReCallDeepLinkHelper.receiveDeeplinkLoginClick();

            DeepLinkHelper.executeDeepLinkUrlByNoLogin(AppContextProvider.getContext());
        }

        // Reports the login success to ZenbeDexUtils after all state is saved, for guests too.
        ZenbeDexUtils.getInstance().loginSucReport(1);
    }


    private void resetLoginState() {
        cleanUserInfo();
    }

    public void resetLocation() {
        // The location is replaced by an empty JSON object. Like setProfile, this skips silently
        // without a view or activity.
        String location = "{}";
        ProfileSet.Request.Builder profile = ProfileSet.Request.newBuilder();
        profile.setLocation(location);
        BaseView currentView = view;
        if (currentView != null) {
            Activity context = currentView.context;
            if (context != null) {
                new UserProfileRepository(context.getApplicationContext()).updateProfile(profile.build(), null, null);
            }
        }
    }

    /**
     * Delegates clearing the stored user to UserCenter through the view's context.
     */
    public final void cleanUserInfo() {
        UserCenter.cleanUserInfo(view.getContext());
    }

    private void reportNewUser(PP_SHARE_CHANNEL channel) {
        reportRegisterPlatform(channel);
    }

    /**
     * Records the platform only while the new-user flag is set. INS, OTHER and OTHER1 have no
     * branch and are not recorded.
     */
    public final void reportRegisterPlatform(PP_SHARE_CHANNEL channel) {
        if (!UserConfigs.isNewUser()) {
            return;
        }
        if (channel == PP_SHARE_CHANNEL.QQ) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "qq");
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "wechat");
        } else if (channel == PP_SHARE_CHANNEL.SINA) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "sina");
        } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "facebook");
        } else if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "Google");
        } else if (channel == PP_SHARE_CHANNEL.LINE) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "line");
        } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "twitter");
        } else if (channel == PP_SHARE_CHANNEL.KAKAO) {
            StatisticsManager.recordEventWithParam("e_reg_newuser_platform", "kakao");
        }
    }

    /**
     * Maps a channel to a numbering separate from getBindType: FACEBOOK is 4 in both, but TWITTER
     * is 9 here and 16 there. Share-only channels such as QZONE are covered, and unknown channels
     * give 0.
     */
    public final int getChannelCode(PP_SHARE_CHANNEL channel) {
        if (PP_SHARE_CHANNEL.FACEBOOK == channel) {
            return 4;
        } else if (PP_SHARE_CHANNEL.TWITTER == channel) {
            return 9;
        } else if (PP_SHARE_CHANNEL.LINE == channel) {
            return 10;
        } else if (PP_SHARE_CHANNEL.QQ == channel) {
            return 1;
        } else if (PP_SHARE_CHANNEL.WEIXIN == channel) {
            return 2;
        } else if (PP_SHARE_CHANNEL.SINA == channel) {
            return 3;
        } else if (PP_SHARE_CHANNEL.QZONE == channel) {
            return 5;
        } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
            return 6;
        } else if (PP_SHARE_CHANNEL.WHATSAPP == channel) {
            return 13;
        } else if (PP_SHARE_CHANNEL.OTHER == channel) {
            return 15;
        } else if (PP_SHARE_CHANNEL.KAKAO == channel) {
            return 14;
        } else if (PP_SHARE_CHANNEL.INS == channel) {
            return 16;
        } else if (PP_SHARE_CHANNEL.GOOGLE_PLUS == channel) {
            return 8;
        } else if (PP_SHARE_CHANNEL.OTHER1 == channel) {
            return 18;
        }
        return 0;
    }


    /**
     * Starts the SDK flow for a channel. A FACEBOOK login whose SDK is not initialized only shows
     * a toast and returns before any loading indicator appears.
     */
    public void startThirdPartyLogin(PP_SHARE_CHANNEL channel) {
        try {
            if (channel == PP_SHARE_CHANNEL.FACEBOOK && !FacebookSdk.isInitialized()) {
                view.showToastShort(binding ? R.string.bind_error : R.string.login_error);
                return;
            }

            view.showloading();
            // The listener is kept in a field while the flow runs, and each outcome sets it back
            // to null.
            listener = new ShareCallback() {
                @Override
                public void onSuccess(final PP_SHARE_CHANNEL channel, UserInfo2 info) {
                    // A missing id or token ends the flow with message 10000 before any server
                    // call.
                    if (info == null || TextUtils.isEmpty(info.getThirdId()) || TextUtils.isEmpty(info.getThirdToken())) {
                        sendMsgToManager(10000);
                        listener = null;
                        return;
                    }
                    view.showloading();

                    // When the channel has no bind type, buildCheckRequest has already posted
                    // MSG_BIND_FAILED and returns null, so nothing more happens here.
                    ThirdPartyCheck.Request checkRequest = buildCheckRequest(channel, info);
                    if (checkRequest != null) {
                        checkThirdParty(checkRequest, channel, info);
                    }
                    listener = null;
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                    // A cancel only hides loading and posts no message.
                    view.dismissLoading();
                    listener = null;
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                    if (e != null) {
                        Logger6.info(e.getMessage());
                    }
                    sendMsgToManager(MSG_BIND_FAILED);
                    listener = null;
                }
            };
            PPThirdUtils.shareContent(view.context, channel, listener);
        } catch (Exception e) {
            // When the SDK call throws, the error is shown only while the activity is still alive.
            // If it is finishing, the listener field is left as it was.
            if (!view.getContext().isFinishing()) {
                view.dismissLoading();
                view.showToastShort(binding ? R.string.bind_error : R.string.login_error);
                listener = null;
            }
        }
    }

    /**
     * Normalizes null and empty strings to "" for protobuf setters.
     */
    public String orEmpty(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Registers or logs in the device as a visitor with location, language, device id, advertising
     * ids and the ZenbeDexUtils blackbox. The RefreshEvent is handed to the service as well as
     * checked in both callbacks.
     */
    public void visitorLogin(RefreshEvent refreshEvent) {
        VisitorRegister.Request request = VisitorRegister.Request.newBuilder().setLocation(LocationCache.getLocation())
                .setSelectLanguage(UserConfigs.getSelectLanguage())
                .setDeviceId(DeviceUtils2.getDeviceId3(view.context) == null ? "" : DeviceUtils2.getDeviceId3(view.context)).setOaid(orEmpty(AppConfig.uaSuffix)).setVaid(orEmpty(AppConfig.uaSeparator)).setAaid(orEmpty(AppConfig.uaTail))
                .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                .build();
        accountService.registerVisitor(request, new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel model) {
                if (refreshEvent != null && refreshEvent.isCancelled()) {
                    return;
                }
                if (model == null) {
                    sendMsgToManager(MSG_LOGIN_FAILED);
                    return;
                }

                if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (model.getUidLong() == 0) {
                        sendMsgToManager(MSG_LOGIN_FAILED);
                    } else {
                        // Any user still in the session is cleared before the visitor profile is
                        // saved, since the ids differ.
                        if (UserSession.getUserId() != 0) {
                            resetLoginState();
                        }
                        ThirdPartyLoginPresenter.updateUserConfig(model);
                        UserProfileRepository.saveProfileInBackground(model.getProfileInfo());

                        // When the first-enter-main flag is already spent for this uid, the user
                        // is no longer new. Otherwise only a server first login marks the user new
                        // and first-entering; any other reply just clears first-enter.
                        if (!UserConfigs.isFirstEnterMain(model.getUidLong())) {
                            UserConfigs.setNewUser(false, model.getUidLong());
                        } else {
                            if (model.isFirstLogin()) {
                                UserConfigs.setNewUser(true, model.getUidLong());
                                UserConfigs.setFirstEnter(true);
                            } else {
                                UserConfigs.setFirstEnter(false);
                            }
                        }

                        // Report adjust
                        StatisticsManager.onAdjustUserInfoEvent(String.valueOf(model.getUidLong()));
                        // tokenRefreshed is reset on every visitor login and set again only on a
                        // first login, so a value left by an earlier login does not carry over.
                        UserConfigs.tokenRefreshed = false;
                        if (model.isFirstLogin()) {
                            UserConfigs.tokenRefreshed = true;
                            StatisticsManager.onAdjustNewUserInfoAllBDEvent(String.valueOf(model.getUidLong()));
                        }

                        sendMsgToManager(MSG_LOGIN_SUCCESS);
                    }
                } else if (model.getCode() == ResultResponse.Code.SC_NEED_REGISTER) {
                    sendMsgToManager(MSG_NEED_REGISTER);
                } else {
                    sendMsgToManager(MSG_LOGIN_FAILED);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object object) {
                if (refreshEvent != null && refreshEvent.isCancelled()) {
                    return;
                }
                sendMsgToManager(MSG_LOGIN_FAILED);
            }
        }, refreshEvent);
    }


    // ------------------------------------Log in with Ins Begin---------------------------------------------------------

    public void loginInBackground(final String code) {
        // httpRequest blocks on network I/O, so the Ins exchange runs on a background thread.
        // Every callback in the chain, including checkThirdParty, is then invoked from that
        // thread.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> ThirdPartyLoginPresenter.this.requestInsToken(code));
    }

    /**
     * Exchanges an Ins authorization code for an access token. Client id and secret come from
     * string resources. A failure while building the request, such as a missing resource, is only
     * logged and posts no message.
     */
    private void requestInsToken(String code) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("client_id", view.getString(R.string.ins_client_id));
            params.put("client_secret", view.getString(R.string.ins_client_secret));
            params.put("grant_type", "authorization_code");
            // httpRequest writes values unencoded, so the redirect URI is encoded here; the code
            // is passed as received.
            params.put("redirect_uri", URLEncoder.encode(APIConfigs.getInsLoginUrl()));
            params.put("code", code);
            httpRequest(APIConfigs.getInsAccessTokenUrl(), "POST", params, new InsTokenCallback(this));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Result contract for httpRequest: onSuccess gets the non-empty body of a 200 response, and
     * every other case calls onError.
     */
    public interface ThirdLoginCallback {
        void onError();

        void onSuccess(String response);
    }

    /** Request access token */
    public static class InsTokenCallback implements ThirdPartyLoginPresenter.ThirdLoginCallback {

        final ThirdPartyLoginPresenter presenter;

        InsTokenCallback(ThirdPartyLoginPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError() {
            presenter.sendMsgToManager(MSG_LOGIN_FAILED);
        }

        @Override
        public void
        onSuccess(String response) {
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
                // An "error_type" member or a missing "access_token" both end in MSG_LOGIN_FAILED.
                // A missing "user_id" makes getAsString throw on null, which the catch turns into
                // the same message.
                if (jsonObject.has("error_type")) {
                    presenter.sendMsgToManager(MSG_LOGIN_FAILED);
                    return;
                }
                if (!jsonObject.has("access_token")) {
                    presenter.sendMsgToManager(MSG_LOGIN_FAILED);
                    return;
                }

                String access_token = jsonObject.get("access_token").getAsString();
                String userId = jsonObject.get("user_id").getAsString();
                String insUserInfoUrl = APIConfigs.getInsUserInfoUrl() + userId + "?fields=id,username&access_token=" + access_token;

                // Gender starts at 1 because this reply carries no gender, and it matches the
                // floor in buildThirdCheckRegisterRequest.
                UserInfo2 info = new UserInfo2();
                info.setGender(1);
                info.setThirdId(userId);
                info.setThirdToken(access_token);

                // Token and user id are already stored in info, so the next step can continue even
                // if the user-info call fails.
                presenter.httpRequest(insUserInfoUrl, "GET", null, new InsUserInfoCallback(this, info));

            } catch (Exception e) {
                presenter.sendMsgToManager(MSG_LOGIN_FAILED);
                Logger6.error(e);
            }
        }

    }

    /** Request user info */
    public static class InsUserInfoCallback implements ThirdLoginCallback {

        /**
         * Reaches the presenter through the token callback and carries the partly filled identity.
         */
        final InsTokenCallback outer;

        final UserInfo2 info;

        InsUserInfoCallback(InsTokenCallback outer, UserInfo2 info) {
            this.outer = outer;
            this.info = info;
        }

        /**
         * A failed user-info call still continues to the bind check, only without a username.
         */
        @Override
        public void onError() {
            ThirdPartyCheck.Request checkRequest = this.outer.presenter.buildCheckRequest(PP_SHARE_CHANNEL.INS, info);
            if (checkRequest != null) {
                this.outer.presenter.checkThirdParty(checkRequest, PP_SHARE_CHANNEL.INS, info);
            }
        }

        @Override
        public void onSuccess(String response) {
            // A username is added when present. A parse failure is logged and the check still runs
            // with the identity collected so far.
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(response).getAsJsonObject();
                if (jsonObject.has("username")) {
                    info.setUsername(jsonObject.get("username").getAsString());
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            ThirdPartyCheck.Request checkRequest = this.outer.presenter.buildCheckRequest(PP_SHARE_CHANNEL.INS, info);
            if (checkRequest != null) {
                this.outer.presenter.checkThirdParty(checkRequest, PP_SHARE_CHANNEL.INS, info);
            }
        }

    }

    /**
     * Performs a blocking HTTP request and reports through the callback on the calling thread.
     * Form parameters are joined as name=value pairs, each followed by "&", so
     * {grant_type=authorization_code} is sent as "grant_type=authorization_code&". Order follows
     * the map's iteration.
     */
    public final void httpRequest(String urlPath, String requestType, Map<String, String> params, ThirdLoginCallback callback) {
        HttpURLConnection urlConn = null;
        try {
            URL url = new URL(urlPath);
            // The connection is wrapped by FirebasePerfUrlConnection.instrument for network
            // monitoring before use.
            urlConn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The query may carry an access token, so it is left out of the log
            Logger6.info("loginInsRequest.url = " + urlPath.split("\\?", 2)[0]);

            // Method, timeouts and body are set only when parameters exist; with null or empty
            // params the connection keeps its defaults, which is GET.
            if (params != null && params.size() > 0) {
                urlConn.setDoInput(true);
                urlConn.setDoOutput(true);
                urlConn.setUseCaches(false);
                urlConn.setConnectTimeout(10000);
                urlConn.setReadTimeout(20000);
                urlConn.setRequestMethod(requestType);
                urlConn.setRequestProperty("connection", "close");
                StringBuilder postData = new StringBuilder();
                for (String paraName : params.keySet()) {
                    postData.append(paraName).append("=").append(params.get(paraName)).append("&");
                }
                urlConn.getOutputStream().write(postData.toString().getBytes());
            }
            int responseCode = urlConn.getResponseCode();
            Logger6.info("loginInsRequest.code = " + responseCode);

            String result = "";
            // For error statuses getInputStream throws, which lands in the catch and calls
            // onError, so the non-200 branch below is reached only by other statuses.
            InputStream is = urlConn.getInputStream();
            if (is != null) {
                ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                byte[] temp = new byte[1024];
                int i;
                while ((i = is.read(temp)) != -1) {
                    swapStream.write(temp, 0, i);
                    swapStream.flush();
                }
                swapStream.close();
                result = swapStream.toString("utf-8");
                // The body may carry an access token, so only its length is logged
                Logger6.d("loginInsRequest.result.length = ", String.valueOf(result.length()));
            }
            urlConn.disconnect();
            // A 200 with an empty body is treated as an error, so onSuccess always receives
            // content.
            if (responseCode == 200) {
                if (TextUtils.isEmpty(result)) {
                    callback.onError();
                } else {
                    callback.onSuccess(result);
                }
            } else {
                callback.onError();
            }
        } catch (Exception e) {
            Logger6.error(e);
            callback.onError();
        } finally {
            // Disconnect runs again here so the connection is released when an exception skipped
            // the earlier call.
            if (urlConn != null) {
                try {
                    urlConn.disconnect();
                } catch (Exception e) {
                Logger6.error(e);
            }
            }
        }
    }

    // ------------------------------------Log in with Ins End---------------------------------------------------------

    public void setBinding(boolean binding) {
        // Call before startThirdPartyLogin or loginInBackground. Replies already in flight read
        // the new value when they arrive.
        this.binding = binding;
    }
}
