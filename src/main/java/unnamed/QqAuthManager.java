/*
 * QQ login for the share and auth layer. startLogin registers a token listener under request 11101
 * and starts the SDK login; handleActivityResult hands the returned data to that listener once,
 * and the listener parses the token and applies it to the shared static Tencent instance. When
 * user info is asked for, a QqAuthCallbackWrapper in between requests the union id, then
 * fetchUserInfo loads the profile, which createUserInfoCallback copies into the UserInfo2 before
 * the caller's callback gets it. init(Context, String) must run first, because createTencent
 * refuses to build the SDK without an app id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.connect.UserInfo;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QqAuthManager extends ActivityDelegate {

    /**
     * Shared SDK instance, created lazily by createTencent and reused by the login, token and
     * share calls below.
     */
    public static Tencent tencent;
    public static QqAuthManager instance;

    /**
     * Must be non-empty before createTencent will build the SDK; init sets it.
     */
    public static String appId;
    /**
     * Strong reference to the caller's callback from the latest startLogin. It is used when the
     * weakly held callback in QqAuthListener has been cleared.
     */
    public ShareCallback listener;
    /**
     * Pending SDK listeners keyed by request code. getListenerMap creates the map on demand and
     * removeListener drains it.
     */
    public HashMap<Integer, IUiListener> listenerMap = null;
    /**
     * Whether the latest login should go on to fetch the profile; the QqAuthListener fallback path
     * reads it.
     */
    public boolean userInfoEnabled;
    public Context context;
    /**
     * Defaults to true; getInstanceWithUnionId changes it only when that call creates the
     * singleton.
     */
    public boolean unionIdEnabled = true;

    /**
     * Returns null, after logging, when appId is empty or context is null. Otherwise it builds the
     * SDK once, from the application context and a provider authority made of the package name
     * plus ".fileprovider", and then keeps returning that same instance. It also sets the SDK
     * permission flag whenever the SDK reports it as not granted.
     */
    public static Tencent createTencent(Context context) {
        if (TextUtils.isEmpty(appId)) {
            Logger6.d("PPThird.QQ", "AppId cannot be null");
            return null;
        }
        if (context == null) {
            Logger6.d("PPThird.QQ", "AppId cannot be null");
            return null;
        }
        if (tencent == null) {
            tencent = Tencent.createInstance(appId, context.getApplicationContext(), context.getPackageName() + ".fileprovider");
        }
        if (Tencent.isPermissionNotGranted()) {
            Tencent.setIsPermissionGranted(true);
        }
        return tencent;
    }

    /**
     * Stores the app id before calling createTencent, which depends on it. Returns true only when
     * an SDK instance exists afterwards; a null instance or any exception gives false.
     */
    public static boolean init(Context context, String appId) {
        try {
            QqAuthManager.appId = appId;
            tencent = createTencent(context);
            if (tencent == null) {
                Logger6.d("PPThird.QQ", "init error");
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }

    /**
     * Creates the singleton only when none exists; later calls return it unchanged.
     */
    public static ActivityDelegate getInstance() {
        if (QqAuthManager.instance == null) {
            synchronized (QqAuthManager.class) {
                instance = new QqAuthManager();
            }
        }
        return instance;
    }

    /**
     * The flag is applied only when this call creates the instance. An existing singleton keeps
     * its current unionIdEnabled, whatever value is passed.
     */
    public static ActivityDelegate getInstanceWithUnionId(boolean unionIdEnabled) {
        if (QqAuthManager.instance == null) {
            synchronized (QqAuthManager.class) {
                instance = new QqAuthManager();
                instance.unionIdEnabled = unionIdEnabled;
            }
        }
        return instance;
    }

    /**
     * Last step of the user-info path. With a non-null result and context, it asks the SDK for the
     * profile using the token on the shared Tencent instance, and the answer arrives later in
     * createUserInfoCallback. A null result or null context is reported to the callback, when
     * there is one, and nothing is requested.
     */
    public final void fetchUserInfo(Context context, ShareCallback callback, UserInfo2 result) throws Exception {
        if (result == null) {
            Logger6.d("PPThird.QQ", "User token cannot be null");
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable("User token cannot be null"));
            }
            return;
        }

        if (context == null) {
            Logger6.d("PPThird.QQ", "QQ getPlatFormInfo activity is null");
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable("QQ getPlatFormInfo activity is null"));
            }
            return;
        }

        UserInfo info = new UserInfo(context, tencent.getQQToken());
        info.getUserInfo(createUserInfoCallback(callback, result));
    }

    /**
     * Builds the listener for the profile request. It fills the given UserInfo2 in place and
     * reports QQ success, error or cancel to the callback, sending no report when the callback is
     * null.
     */
    public final IUiListener createUserInfoCallback(final ShareCallback callback, final UserInfo2 userInfo2) {
        return new IUiListener() {
            @Override
            public void onComplete(Object o) {

                try {
                    Logger6.d("PPThird.QQ", o.toString());
                    JSONObject jsonObj = new JSONObject(o.toString());
                    // This null check runs after the JSON parse, so malformed text is reported as
                    // a JSONException even when userInfo2 is null.
                    if (userInfo2 == null) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable("result cannot be null"));
                        }
                        return;
                    }
                    // optString yields an empty string for a missing key, so absent fields become
                    // "" rather than null.
                    userInfo2.setFigureUrlQq1(jsonObj.optString("figureurl_qq_1"));
                    userInfo2.setFigureUrlQq2(jsonObj.optString("figureurl_qq_2"));
                    userInfo2.setNickname(jsonObj.optString("nickname"));

                    String gender = jsonObj.optString("gender");
                    // An empty gender gives 0, text equal to the compared literal gives 2, and any
                    // other text gives 1.
                    userInfo2.setGender(TextUtils.isEmpty(gender) ? 0 : (gender.equals("女") ? 2 : 1));

                    if (debugEnabled) {
                        userInfo2.setRawResponse(o.toString());
                    }
                    if (callback != null) {
                        callback.onSuccess(PP_SHARE_CHANNEL.QQ, userInfo2);
                    }
                } catch (JSONException e) {
                    Logger6.d("PPThird.QQ", e.getMessage());
                    if (callback != null) {
                        callback.onError(PP_SHARE_CHANNEL.QQ, e);
                    }
                }

            }

            @Override
            public void onError(UiError uiError) {
                Logger6.d("PPThird.QQ", uiError.toString());
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable(uiError.toString()));
                }

            }

            @Override
            public void onCancel() {
                Logger6.log("PPThird.QQ.Cancel");
                if (callback != null) {
                    callback.onCancel(PP_SHARE_CHANNEL.QQ);
                }

            }

            @Override
            public void onWarning(int i) {
                Logger6.d("PPThird.QQ.onWarning", i + "");
            }
        };
    }

    /**
     * Pushes a parsed token onto the shared Tencent instance so that later getQQToken and
     * getAccessToken calls use it. The SDK is changed only when the token, expiry and open id are
     * all non-empty. An exception is logged and not passed on.
     */
    public final void applyToken(UserInfo2 result) {
        try {
            String token = result.getAccessToken();
            String expires = result.getExpiresIn();
            String openId = result.getOpenId();

            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
        }
    }

    /**
     * Starts a QQ login. withUserInfo chooses between a plain token result and the wrapped path,
     * which goes on to the union id and the profile. Errors raised before or during the SDK call
     * are reported to the callback as QQ errors.
     */
    public final void startLogin(Activity activity, final ShareCallback callback, boolean withUserInfo) {
        try {
            if (activity == null) {
                Logger6.d("PPThird.QQ", "qq authorize activity is null");
                callback.onError(PP_SHARE_CHANNEL.QQ, new Exception("qq authorize activity is null"));
                return;
            }

            Logger6.d("PPThird.QQ", "oauth login...");
            this.userInfoEnabled = withUserInfo;
            this.context = activity.getApplicationContext();
            tencent = createTencent(activity);
            if (tencent == null) {
                Logger6.d("PPThird.QQ", "login error");
                callback.onError(PP_SHARE_CHANNEL.QQ, new Exception("login error"));
                return;
            }
            // An existing valid session is logged out first, so the login starts with no earlier
            // token.
            if (tencent.isSessionValid()) {
                clearSession(activity);
            }
            // Kept as a strong reference here, because the listener built below holds its callback
            // only weakly.
            this.listener = callback;
            IUiListener mAuthListener = withUserInfo ? createUserInfoListener(activity.getApplicationContext(), callback) : createAuthListener(callback);

            // handleActivityResult looks up and removes this entry when the login result comes
            // back, so each registration serves one result.
            getListenerMap().put(11101, mAuthListener);
            // With SSO support, the installed client handles the login; otherwise the SDK's
            // server-side login is used. Both request the "all" scope.
            if (isAvailable(activity)) {
                Logger6.d("PPThird.QQ", "installed qq");
                tencent.login(activity, "all", null);
            } else {
                Logger6.d("PPThird.QQ", "didn't install qq");
                tencent.loginServerSide(activity, "all", null);
            }
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.QQ, e);
            }
        }
    }

    public final IUiListener createAuthListener(ShareCallback callback) {
        return new QqAuthListener(callback);
    }


    /**
     * Wraps the callback so that a token result continues into the union id and profile requests
     * before the caller is told of success.
     */
    public final IUiListener createUserInfoListener(final Context context, ShareCallback callback) {
        return createAuthListener(new QqAuthCallbackWrapper(QqAuthManager.this, context, callback));
    }

    /**
     * Logs out through createTencent. Any failure, including a missing SDK instance, is only
     * logged.
     */
    public final void clearSession(Context context) {
        try {
            createTencent(context).logout(context.getApplicationContext());
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
        }
    }

    public final void notifyError(ShareCallback callback, Exception e) {
        Logger6.d("PPThird.QQ", e.getMessage());
        if (callback != null) {
            callback.onError(PP_SHARE_CHANNEL.QQ, e);
        }
    }

    /**
     * Reads openid, access_token and expires_in from the SDK's JSON result into a new UserInfo2,
     * and missing keys become "". Null, blank or non-JSON input gives null. For example, "  "
     * trims to empty and returns null, while {"openid":"a"} gives open id "a" with an empty token
     * and expiry.
     */
    public final UserInfo2 parseToken(Object o) {
        if (o == null) {
            return null;
        }
        if (TextUtils.isEmpty(o.toString().trim())) {
            return null;
        }
        try {
            UserInfo2 result = new UserInfo2();
            JSONObject jsonObject = new JSONObject(o.toString().trim());
            Logger6.d("PPThird.QQ", o.toString());
            result.setOpenId(jsonObject.optString("openid", ""));
            result.setAccessToken(jsonObject.optString("access_token", ""));
            result.setExpiresIn(jsonObject.optString("expires_in", ""));
            return result;
        } catch (JSONException e) {
            Logger6.d("PPThird.QQ", e.getMessage());
        }
        return null;
    }

    @Override
    public void init(Activity activity, ShareCallback callback) {
        startLogin(activity, callback, false);
    }

    /**
     * True when the SDK reports SSO login support. Any exception, including one from a null SDK
     * instance, gives false.
     */
    @Override
    public boolean isAvailable(Activity activity) {
        try {
            return createTencent(activity).isSupportSSOLogin(activity);
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
        }
        return false;
    }

    /**
     * Login with profile: the callback gets the UserInfo2 only after the union id and profile
     * requests.
     */
    @Override
    public void show(Activity activity, ShareCallback callback) {
        startLogin(activity, callback, true);
    }

    @Override
    public boolean isRequestSupported(int requestCode) {
        return requestCode == 11101
                || requestCode == 10103
                || requestCode == 10104;
    }

    /**
     * Request 11101 uses the listener stored under its own code, while 10103 and 10104 both use
     * the one stored under 10103. The entry is removed as it is passed on, so a repeated result
     * for the same code gets a null listener.
     */
    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            Tencent.handleResultData(data, removeListener(requestCode));
        } else if (requestCode == 10103 || requestCode == 10104) {
            Tencent.handleResultData(data, removeListener(10103));
        }
    }

    /**
     * Returns the stored listener, or null when none is stored, and removes the entry either way.
     */
    public final IUiListener removeListener(int requestCode) {
        IUiListener listener = getListenerMap().get(requestCode);
        getListenerMap().remove(requestCode);
        return listener;
    }

    public void clearListeners() {
        if (listenerMap != null) {
            listenerMap.clear();
        }
        listener = null;
    }

    @Override
    public void destroySession(Activity activity) {
        clearSession(activity);
    }

    @Override
    public QQShareHandler createSession(Activity activity) {
        return new QQShareHandler(activity).setTencent(createTencent(activity));
    }

    public HashMap<Integer, IUiListener> getListenerMap() {
        if (listenerMap == null) {
            listenerMap = new HashMap<>();
        }
        return listenerMap;
    }

    /**
     * SDK listener for the login result. It parses the token, applies it and reports to the
     * callback it holds weakly. Once that reference has been cleared, it falls back to the
     * manager's listener field.
     */
    public class QqAuthListener implements IUiListener {
        public WeakReference<ShareCallback> listenerRef;

        public QqAuthListener(ShareCallback callback) {
            listenerRef = new WeakReference<>(callback);
        }

        @Override
        public void onComplete(Object o) {
            ShareCallback callback = listenerRef.get();
            try {
                // A null or blank result, or one that is not JSON, is reported as a token error
                // and stops here.
                UserInfo2 result = parseToken(o);
                if (result == null) {
                    if (callback != null) {
                        Logger6.d("PPThird.QQ", "Get user token error");
                        callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable("Get user token error"));
                    }
                    return;
                }
                // Applied before any callback runs, so the union id and profile requests that
                // follow use this token.
                applyToken(result);

                // Fallback path taken when the weak reference has been cleared. It repeats the
                // work of QqAuthCallbackWrapper directly against the manager's listener, guided by
                // userInfoEnabled and unionIdEnabled.
                if (callback == null) {
                    Logger6.d("PPThird.QQ", "call back cannot be null");
                    if (QqAuthManager.this.listener != null) {
                        Logger6.d("PPThird.QQ", "get userinfo from  mAuthListener");
                        try {
                            if (userInfoEnabled) {
                                if (unionIdEnabled) {
                                    QqUserInfoRequester.requestUnionId(tencent.getQQToken(), context, tencent.getAccessToken(), new IRequestListener() {
                                        @Override
                                        public void onComplete(JSONObject json) {
                                            try {
                                                Logger6.d("PPThird.QQ", json.toString());
                                                // Error 100048 is not treated as a failure: the
                                                // union id is left empty and the profile is still
                                                // fetched.
                                                if (json.has("error") && json.getInt("error") == 100048) {
                                                    result.setUnionId("");
                                                    fetchUserInfo(context, QqAuthManager.this.listener, result);
                                                    return;
                                                }
                                                // getString throws when unionid is absent, and the
                                                // catch below reports that exception as an error.
                                                String unionId = json.getString("unionid");
                                                result.setUnionId(unionId);
                                                fetchUserInfo(context, QqAuthManager.this.listener, result);
                                            } catch (Exception e) {
                                                notifyError(QqAuthManager.this.listener, e);
                                            }
                                        }

                                        @Override
                                        public void onIOException(IOException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onMalformedURLException(MalformedURLException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onJSONException(JSONException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onSocketTimeoutException(SocketTimeoutException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onHttpStatusException(HttpUtils.HttpStatusException e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }

                                        @Override
                                        public void onUnknowException(Exception e) {
                                            notifyError(QqAuthManager.this.listener, e);

                                        }
                                    });
                                } else {
                                    result.setUnionId("");
                                    fetchUserInfo(context, QqAuthManager.this.listener, result);
                                }
                            } else {
                                listener.onSuccess(PP_SHARE_CHANNEL.QQ, result);
                            }
                        } catch (Exception e) {
                            Logger6.d("PPThird.QQ", e.getMessage());
                            if (QqAuthManager.this.listener != null) {
                                QqAuthManager.this.listener.onError(PP_SHARE_CHANNEL.QQ, e);
                            }
                        }

                    }
                } else {
                    // Normal path: the held callback gets the token. For a wrapped callback, this
                    // starts the union id step.
                    callback.onSuccess(PP_SHARE_CHANNEL.QQ, result);
                }

            } catch (Exception e) {
                // The exception goes to the held callback when there is one, and otherwise to the
                // manager's listener.
                Logger6.d("PPThird.QQ", e.getMessage());
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.QQ, e);
                } else if (QqAuthManager.this.listener != null) {
                    QqAuthManager.this.listener.onError(PP_SHARE_CHANNEL.QQ, e);
                }
            }

        }

        @Override
        public void onError(UiError uiError) {
            // A null uiError leaves the message empty, but an error is still reported.
            String msg = "";
            if (uiError != null) {
                msg = "授权失败!" + " ==> errorCode = " + uiError.errorCode + ", errorMsg = "
                        + uiError.errorMessage
                        + ", detail = " + uiError.errorDetail;
                Logger6.d("PPThird.QQ", msg);
            }
            ShareCallback callback = listenerRef.get();
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable(msg));
            } else if (QqAuthManager.this.listener != null) {
                QqAuthManager.this.listener.onError(PP_SHARE_CHANNEL.QQ, new Throwable(msg));
            }
        }

        @Override
        public void onCancel() {
            Logger6.log("PPThird.QQ.Cancel");
            ShareCallback callback = listenerRef.get();
            if (callback != null) {
                callback.onCancel(PP_SHARE_CHANNEL.QQ);
            } else if (QqAuthManager.this.listener != null) {
                QqAuthManager.this.listener.onCancel(PP_SHARE_CHANNEL.QQ);
            }
        }

        @Override
        public void onWarning(int i) {
            Logger6.d("PPThird.QQ.onWarning", i + "");
        }
    }
}
