/*
 * Wraps the Facebook SDK for login, profile and business-id lookup, friend-list fetching, and
 * sharing to Facebook or Messenger from an Android activity. A login call registers a fresh
 * callbackManager on the shared LoginManager, then starts the read-permission login. The host must
 * pass activity results to handleActivityResult, which forwards them to that callbackManager and
 * then clears it. A successful login either reports the token at once or goes on to
 * fetchBusinessIds and fetchMe/fetchProfile, ending in onProfileLoaded with a UserInfo2. The inner
 * share builders run their own share flow; FacebookShareAction writes the outer callbackManager so
 * that its dialog result arrives through the same handleActivityResult path.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.Utility;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Non-final singleton-style delegate: instance, appNamespace and profileFields are static and
 * shared by every caller, while loginManager, callbackManager and permissions belong to the
 * instance and are rewritten on each login.
 */
public class FacebookAuth extends ActivityDelegate {
    /**
     * Set by every login path before loginWithPermissions uses it; stays null until the first
     * login, which is why destroySession checks for null.
     */
    public LoginManager loginManager;
    public static FacebookAuth instance;
    /**
     * When non-empty, a login goes through fetchBusinessIds, and parseBusinessId matches entries
     * against it by case-insensitive substring.
     */
    public static String appNamespace = "";
    /**
     * Replaced with a new manager before each login or share dialog, and set back to null by
     * handleActivityResult after any result.
     */
    public CallbackManager callbackManager;
    /**
     * Read permissions passed to logInWithReadPermissions; setPermissions only changes this list
     * when given a non-empty array.
     */
    public List<String> permissions;
    /**
     * Comma-separated field list passed to fetchMeCached by fetchProfile; setProfileFields and
     * useEmailProfileFields replace it for all instances.
     */
    public static String profileFields = "id,name,first_name,middle_name,last_name";

    /**
     * Result listener for login and getFriends. onCompleted gets null from login, and onError can
     * get a null exception when the SDK reports success without a usable token.
     */
    public interface LoginCallback {
        void onCompleted(@Nullable GraphResponse graphResponse);

        void onCancel();

        void onError(FacebookException facebookException);
    }

    public FacebookAuth() {
        // Default read permission used until setPermissions is given a non-empty list.
        setPermissions("public_profile");//默认请求用户身份信息
    }

    /**
     * With no arguments, setPermissions makes no change, so permissions stays null until a later
     * call sets it.
     */
    public FacebookAuth(String... permissions) {
        setPermissions(permissions);
    }

    /**
     * Activates app-event logging for the whole application and changes the SDK's global debug
     * flag, so it is meant to run once at application start.
     */
    public static void init(@NonNull Application application) {
        AppEventsLogger.activateApp(application);
        FacebookSdk.setIsDebugEnabled(enabled);
    }

    @Deprecated
    public static void setDebugEnabled(Context context) {
        FacebookSdk.setIsDebugEnabled(enabled);
    }

    public static void setAppNamespace(@NonNull String namespace) {
        appNamespace = namespace;
    }

    public static void setProfileFields(@NonNull String fields) {
        profileFields = fields;
    }

    /**
     * Same fields as the default list with "email" appended; this changes the shared static field,
     * so it affects every later profile fetch.
     */
    public static void useEmailProfileFields() {
        profileFields = "id,name,first_name,middle_name,last_name,email";
    }

    public static String getAppNamespace() {
        return appNamespace;
    }

    /**
     * Lazy singleton with double-checked locking; the first caller of this method or
     * getInstanceWithPermissions creates the one instance.
     */
    public static FacebookAuth getInstance() {
        if (null == instance) {
            synchronized (FacebookAuth.class) {
                if (null == instance) {
                    instance = new FacebookAuth();
                }
            }
        }
        return instance;
    }

    /**
     * 同 getInstance 只是多了一个permissions参数
     *
     * @param permissions
     * @return
     */
    public static FacebookAuth getInstanceWithPermissions(String... permissions) {
        // Permissions are used only when this call creates the instance; if getInstance ran first,
        // the argument is ignored and the existing instance is returned unchanged.
        if (null == instance) {
            synchronized (FacebookAuth.class) {
                if (null == instance) {
                    instance = new FacebookAuth(permissions);
                }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new share builder bound to the given activity; its doShare writes this
     * instance's callbackManager.
     */
    @Override
    public ShareBuilder createSession(Activity activity) {
        ShareBuilder action = new FacebookShareAction(activity);
        return action;
    }

    /**
     * Login without business-id lookup: a successful login reports only user id and token, unless
     * appNamespace is set.
     */
    @Override
    public void init(Activity activity, ShareCallback callback) {
        startLogin(activity, callback, false);
    }

    /**
     * Same login as init, but needBusinessId is true, so the flow goes on to fetch the profile and
     * report a filled-in UserInfo2.
     */
    @Override
    public void show(Activity activity, ShareCallback callback) {
        startLogin(activity, callback, true);
    }

    /**
     * appId is used only in the link-share deep link; fileProviderAuthority is used to build
     * content URIs for image shares on Android 7.0 and later.
     */
    public MessengerShareAction createMessengerAction(Activity activity, String appId, String fileProviderAuthority) {
        return new MessengerShareAction(activity, appId, fileProviderAuthority);
    }

    /**
     * Matches the two request codes that handleActivityResult forwards; the codes come from the
     * SDK's own request-code offsets.
     */
    @Override
    public boolean isRequestSupported(int requestCode) {
        return requestCode == loginRequestCode() ||
                requestCode == shareRequestCode();
    }

    @Override
    public boolean isAvailable(Activity activity) {
        return true;
    }

    /**
     * Logs out any earlier session, replaces the permission list when a non-empty one is given,
     * then starts a fresh login with its own callbackManager.
     */
    public void login(Activity activity, final LoginCallback callback, String... permissions) {
        destroySession(activity);
        setPermissions(permissions);
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        loginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Success without a token object, or with an empty token string, is
                        // reported as onError(null) rather than as completion.
                        if (loginResult == null || loginResult.getAccessToken() == null || TextUtils.isEmpty(loginResult.getAccessToken().getToken())) {
                            if (callback != null) {
                                callback.onError(null);
                            }
                        } else {
                            // 授权成功直接回调
                            if (callback != null) {
                                // No Graph request is made here, so the caller receives null and
                                // should read the token from the SDK's current AccessToken.
                                callback.onCompleted(null);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (callback != null) {
                            callback.onError(exception);
                        }
                    }
                });
        // The callback must already be registered on loginManager, because the result comes back
        // through handleActivityResult to this callbackManager.
        loginWithPermissions(activity);
    }

    /**
     * Always forces a fresh login: registerLoginCallback first sets loginManager, which the logOut
     * call needs, then any current token is cleared before the login starts.
     */
    public final void startLogin(Activity activity, ShareCallback callback, boolean needBusinessId) {
        // 重新登陆
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        registerLoginCallback(callback, needBusinessId);
        if (accessToken != null) {
            loginManager.logOut();
        }
        loginWithPermissions(activity);
    }

    // 在 data 列表中查找 namespace 与 appNamespace 匹配的业务 id
    public final String parseBusinessId(JSONObject response) {
        // Walks the "data" array from the last entry to the first and returns the id of the first
        // entry whose app namespace contains appNamespace, ignoring case. For example,
        // appNamespace "live" matches namespace "MyLive". A missing "data" key throws, and the
        // exception is caught and logged; any other miss returns an empty string.
        if (response != null && !TextUtils.isEmpty(response.toString())) {
            try {
                JSONArray dataList = response.getJSONArray("data");
                if (dataList == null || dataList.length() == 0) {
                    return "";
                }
                for (int i = dataList.length() - 1; i >= 0; i--) {
                    JSONObject object = dataList.optJSONObject(i);
                    if (object != null && !TextUtils.isEmpty(object.toString())) {
                        String namespace = object.optJSONObject("app") != null ? object.optJSONObject("app").optString("namespace") : "";
                        // If appNamespace is empty, contains("") is true, so the last entry with
                        // any non-empty namespace matches.
                        if (!TextUtils.isEmpty(namespace) && namespace.toLowerCase().contains(appNamespace.toLowerCase())) {
                            return object.optString("id");
                        }
                    }
                }
            } catch (Exception ex) {
                Logger6.warn("PPThird.FB", ex.getMessage());
            }
        }
        return "";
    }

    /**
     * Thin wrapper over fetchProfile with the same arguments, used by the login and business-id
     * paths.
     */
    public final void fetchMe(final String token, final ShareCallback callback, final String extraJson, final String userId) {
        fetchProfile(token, callback, extraJson, userId);
    }

    /**
     * Reuses the current token unless it is missing or its data-access expiry is at or before one
     * hour ago. For example, with the expiry at 10:45 and the time now 11:30, 10:45 is later than
     * 10:30, so the stored token is used.
     */
    public void getFriends(final Activity activity, final @NonNull String appId, final LoginCallback callback, final String pageToken, final int pageSize, String... permissions) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.getDataAccessExpirationTime().getTime() <= new Date().getTime() - (1000 * 60 * 60)) {
            // Only the first page triggers a new login; a request for a later page with no stored
            // token fails with onError(null) instead of opening a login screen.
            if (TextUtils.isEmpty(pageToken)) {
                destroySession(activity);
                setPermissions(permissions);
                loginManager = LoginManager.getInstance();
                callbackManager = CallbackManager.Factory.create();
                loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
                loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                loginManager.registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                if (loginResult == null || loginResult.getAccessToken() == null || TextUtils.isEmpty(loginResult.getAccessToken().getToken())) {
                                    if (callback != null) {
                                        callback.onError(null);
                                    }
                                } else {
                                    AccessToken accessToken1 = loginResult.getAccessToken();
                                    // The friends request uses the token from this login result
                                    // rather than the SDK's current token, so it does not depend
                                    // on when the SDK stores it.
                                    FacebookRequests.fetchFriends(appId, accessToken1.getUserId(), accessToken1.getToken(), pageToken, pageSize, callback);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (callback != null) {
                                    callback.onCancel();
                                }
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                if (callback != null) {
                                    callback.onError(exception);
                                }
                            }
                        });
                loginWithPermissions(activity);
            } else {
                if (accessToken == null) {
                    if (callback != null) {
                        callback.onError(null);
                    }
                    return;
                }
                FacebookRequests.fetchFriends(appId, accessToken.getUserId(), accessToken.getToken(), pageToken, pageSize, callback);
            }
        } else {
            FacebookRequests.fetchFriends(appId, accessToken.getUserId(), accessToken.getToken(), pageToken, pageSize, callback);
        }
    }

    /**
     * Requests the profileFields for the user through the cached Graph call, builds an SDK Profile
     * from the JSON, stores it as the current profile, then hands off to onProfileLoaded.
     */
    public final void fetchProfile(final String token, final ShareCallback callback, final String extraJson, final String userId) {
        FacebookRequests.fetchMeCached(profileFields, userId, token, new Utility.GraphMeRequestWithCacheCallback() {

            @Override
            public void onFailure(FacebookException exception) {
                callback.onError(PP_SHARE_CHANNEL.FACEBOOK, exception);
            }

            @Override
            public void onSuccess(JSONObject objects) {
                try {
                    // optString returns an empty string, not null, for a missing "id", so a null
                    // response object and a missing or empty id both take the error branch.
                    String displayId = objects != null ? objects.optString("id") : null;
                    if (TextUtils.isEmpty(displayId)) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("ProfileJSON cannot be null"));
                        }
                        return;
                    }
                    Logger6.debug("PPThird.FB.userInfo=", objects.toString());
                    String linkUri = objects.optString("link");
                    // Missing fields become empty strings because optString never returns null;
                    // only the id is required.
                    Profile profile = new Profile(
                            displayId,
                            objects.optString("first_name"),
                            objects.optString("middle_name"),
                            objects.optString("last_name"),
                            objects.optString("name"),
                            linkUri != null ? Uri.parse(linkUri) : null
                    );
                    // Sets the SDK-wide current profile, so other SDK users in the process see
                    // this user after the fetch.
                    Profile.setCurrentProfile(profile);
                    // The raw JSON is passed along so that fields beyond the Profile constructor,
                    // such as "email" from useEmailProfileFields, reach the caller through
                    // profileJson.
                    onProfileLoaded(profile, token, callback, extraJson, userId, objects.toString());
                } catch (Exception ex) {
                    Logger6.error(ex);
                }
            }
        });
    }

    /**
     * Builds the UserInfo2 that the caller receives on success: a null name becomes an empty
     * string, and gender is always set to 0.
     */
    public final void onProfileLoaded(Profile profile, String token, ShareCallback callback, String extraJson, String userId, String profileJson) {
        UserInfo2 userInfo = new UserInfo2();
        userInfo.setName(profile.getName() == null ? "" : profile.getName());
        // Picture URIs are requested at 100x100 and 720x720; if either throws, it is logged and
        // the remaining fields are still filled in and reported.
        try {
            userInfo.setSmallPictureUrl(profile.getProfilePictureUri(100, 100).toString());
            userInfo.setLargePictureUrl(profile.getProfilePictureUri(720, 720).toString());
        } catch (Exception e) {
            Logger6.error(e);
        }
        userInfo.setGender(0);
        userInfo.setUserId(userId);
        userInfo.setAccessToken(token);
        userInfo.setExtraJson(extraJson);
        userInfo.setProfileJson(profileJson);
        callback.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
    }

    /**
     * Requires loginManager to have been assigned by a login path first; the permissions list is
     * passed as it stands, including null if it was never set.
     */
    public final void loginWithPermissions(Activity activity) {
        Objects.requireNonNull(activity, "Context cannot be null.");
        loginManager.logInWithReadPermissions(activity, permissions);
    }

    /**
     * Installs the shared login callback on a fresh callbackManager. It chooses between three
     * outcomes: fetching business ids when appNamespace is set, fetching the profile when
     * needBusinessId is true, or reporting just the user id and token.
     */
    public final void registerLoginCallback(final @Nullable ShareCallback callback, final boolean needBusinessId) {
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        loginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        try {
                            // With a null callback the success result is dropped entirely, while
                            // the cancel and error handlers below also check for null.
                            if (callback != null) {
                                if (loginResult == null || loginResult.getAccessToken() == null || TextUtils.isEmpty(loginResult.getAccessToken().getToken())) {
                                    callback.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("AccessToken cannot be null"));
                                    return;
                                }
                                Logger6.debug("PPThird.FB.uid=", loginResult.getAccessToken().getUserId());
                                // A non-empty namespace takes priority over needBusinessId;
                                // fetchBusinessIds then checks the flag itself to decide whether
                                // to fetch the profile.
                                if (!TextUtils.isEmpty(getAppNamespace())) {
                                    fetchBusinessIds(needBusinessId, loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken(), callback);
                                } else if (needBusinessId) {
                                    fetchMe(loginResult.getAccessToken().getToken(), callback, "", loginResult.getAccessToken().getUserId());
                                } else {
                                    //不需要获取userId
                                    UserInfo2 userInfo = new UserInfo2();
                                    userInfo.setUserId(loginResult.getAccessToken().getUserId());
                                    userInfo.setAccessToken(loginResult.getAccessToken().getToken());
                                    callback.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
                                }
                            }
                        } catch (Exception ex) {
                            Logger6.error(ex);
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.FACEBOOK, ex);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onCancel(PP_SHARE_CHANNEL.FACEBOOK);
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.FACEBOOK, exception);
                        }
                    }
                });
    }

    /**
     * Looks up the user's business-id data. Failure of that lookup is not reported as an error:
     * the flow carries on without it, so the caller still receives the login.
     */
    public final void fetchBusinessIds(final boolean needBusinessId, final String userId, final String token, final ShareCallback callback) {
        FacebookRequests.fetchBusinessIdsCached(userId, token, new Utility.GraphMeRequestWithCacheCallback() {

            @Override
            public void onFailure(FacebookException exception) {
                try {
                    Logger6.warn("PPThird.FB", exception.getMessage());
                    // Without needBusinessId, the lookup failure is hidden and the caller receives
                    // only the user id and token.
                    if (!needBusinessId) {
                        UserInfo2 userInfo = new UserInfo2();
                        userInfo.setUserId(userId);
                        userInfo.setAccessToken(token);
                        callback.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
                    } else {
                        fetchMe(token, callback, "", userId);
                    }
                } catch (Exception ex) {
                    Logger6.error(ex);
                }
            }

            @Override
            public void onSuccess(JSONObject objects) {
                try {
                    if (!needBusinessId) {
                        UserInfo2 userInfo = new UserInfo2();
                        userInfo.setUserId(userId);
                        userInfo.setAccessToken(token);
                        // The whole response JSON is passed as extraJson; parseBusinessId can
                        // extract the matching id from it later.
                        userInfo.setExtraJson(objects != null ? objects.toString() : "");
                        callback.onSuccess(PP_SHARE_CHANNEL.FACEBOOK, userInfo);
                    } else {
                        fetchMe(token, callback, objects != null ? objects.toString() : "", userId);
                    }
                } catch (Exception ex) {
                    Logger6.error(ex);
                }
            }
        });
    }

    /**
     * Clears the SDK login session only if a login path has already created loginManager; it is a
     * no-op before the first login.
     */
    @Override
    public void destroySession(Activity activity) {
        if (loginManager != null) {
            loginManager.logOut();
        }
    }

    /**
     * Results for the two supported codes go to the current callbackManager, and requireNonNull
     * throws if none is registered. The manager is then cleared after every result, even for other
     * request codes, so each login or share must create a new one first.
     */
    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == loginRequestCode() || requestCode == shareRequestCode()) {
            Objects.requireNonNull(callbackManager, "callbackManager cannot be null.");
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
         // A second result arriving for the same request would hit requireNonNull above, because
         // the manager is already gone.
         this.callbackManager = null;
    }

    public final int loginRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    }

    public final int shareRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
    }

    /**
     * A null or empty array leaves the existing list unchanged. For example, login(activity) with
     * no permissions keeps the earlier "public_profile".
     */
    public final void setPermissions(String... permissions) {
        if (null != permissions && permissions.length > 0) {
            // A non-empty existing list is changed in place, so a list reference obtained earlier
            // sees the new contents.
            if (this.permissions != null && this.permissions.size() > 0) {
                this.permissions.clear();
                this.permissions.addAll(new ArrayList<String>(Arrays.asList(permissions)));
            } else {
                this.permissions = new ArrayList<String>(Arrays.asList(permissions));
            }
        }
    }


    /**
     * Inner share builder for Messenger: images go out as an ACTION_SEND stream to the package
     * checked by isMessengerInstalled, and links open a share deep link carrying appId.
     */
    public class MessengerShareAction extends ShareBuilder {
        public String appId;
        public String fileProviderAuthority;

        public MessengerShareAction(Activity a) {
            super(a);
        }

        public MessengerShareAction(Activity a, String appId, String fileProviderAuthority) {
            super(a);
            this.appId = appId;
            this.fileProviderAuthority = fileProviderAuthority;
        }

        public boolean isExternalStorageMounted() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /**
         * Uses the app's external files directory when external storage is mounted and that
         * directory exists, and otherwise uses the internal files directory.
         */
        public String getCacheDirPath(Context context) {
            String cachePath;
            File externalFilesDir = context.getExternalFilesDir(null);
            if (isExternalStorageMounted() && externalFilesDir != null) {
                cachePath = externalFilesDir.getAbsolutePath();
            } else {
                cachePath = context.getFilesDir().getAbsolutePath();
            }
            return cachePath;
        }

        /**
         * Takes the source image path from summary, or from subject when summary is empty. On
         * Android 7.0 and later it copies the file to the cache path and returns a FileProvider
         * URI; on older versions it returns a file URI to the source itself. Any failure returns
         * null.
         */
        public Uri getShareImageUri() {
            try {
                String targetPath = getCacheDirPath(activity) + "/uplive/kakaoShare_";
                String path = "";
                if (!TextUtils.isEmpty(summary)) {
                    path = summary;
                    // The substring keeps the leading slash. For example, "/sdcard/a/b.jpg" adds
                    // "/b.jpg", so the fixed prefix's last segment becomes a directory that holds
                    // the copy.
                    targetPath = targetPath + summary.substring(summary.lastIndexOf("/"));
                } else if (!TextUtils.isEmpty(subject)) {
                    path = subject;
                    targetPath = targetPath + subject.substring(subject.lastIndexOf("/"));
                }

                // If both summary and subject are empty, path stays empty and the copy below
                // fails, so null is returned.
                File targetFile = new File(targetPath);
                //判断目标文件所在的目录是否存在
                if (!targetFile.getParentFile().exists()) {
                    //如果目标文件所在的目录不存在，则创建父目录
                    targetFile.getParentFile().mkdirs();
                }
                // From Android 7.0, sharing a raw file URI with another app is blocked, so the
                // image is copied under the cache path and exposed through fileProviderAuthority,
                // which must match a FileProvider set up for that location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// Android 7.0及以上，使用FileProvider
                    // copy文件到外部可以访问的目录，构造FileProvider
                    try {
                        copyFile(new File((path)), targetFile);
                    } catch (Exception e1) {
                        return null;
                    }
                    try {
                        return FileProvider.getUriForFile(activity.getApplicationContext(), fileProviderAuthority, targetFile);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    return Uri.fromFile(new File(path));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Creates the target if it is missing, then copies the source in one transferFrom call
         * starting at position 0 for the source's full size. Opening the output stream truncates
         * an existing target first.
         */
        public void copyFile(File source, File target) throws IOException {
            if (!target.exists()) {
                target.createNewFile();
            }
            FileChannel in = null;
            FileChannel out = null;
            // Both channels are closed in finally, so a failed transfer does not leave either file
            // open.
            try {
                in = new FileInputStream(source).getChannel();
                out = new FileOutputStream(target).getChannel();
                out.transferFrom(in, 0, in.size());
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        }

        /**
         * Checks that the activity is usable and the package is installed, then sends either an
         * image or a link. Neither branch calls a success callback; only errors are reported.
         */
        @Override
        public void doShare() {
            try {
                if (activity == null || activity.isFinishing()) {
                    if (callback != null) {
                        Logger6.warn("PPThird.MSG", "Activity cannot be null");
                        callback.onError(PP_SHARE_CHANNEL.MESSENGER, new Throwable("Activity cannot be null"));
                    }
                    return;
                }

                if (!isMessengerInstalled()) {
                    if (callback != null) {
                        Logger6.warn("PPThird.MSG", "Messenger not install");
                        callback.onError(PP_SHARE_CHANNEL.MESSENGER, new NotInstallException());
                    }
                    return;
                }
                //发送本地图片
                if (shareType == ThirdShareType.IMAGE) {
                    // The image intent's app-id extra comes from FacebookSdk.getApplicationId(),
                    // not from the appId field used by the link branch.
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setPackage("com.facebook.orca");

                        Uri shareUri = getShareImageUri();
                        if (shareUri == null) {
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.MESSENGER, new Throwable("share file cannot be null"));
                            }
                            return;
                        }
                        sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);

                        sendIntent.setType("image/jpeg");

                        String appId = FacebookSdk.getApplicationId();
                        if (appId != null) {
                            sendIntent.putExtra("com.facebook.orca.extra.APPLICATION_ID", appId);
                        }
                        // A missing target activity is only logged; the callback is not told, and
                        // the method returns as it does after a successful start.
                        getActivity().startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Logger6.warn("PPThird.FB", ex.getMessage() == null ? "" : ex.getMessage());
                    }
                    return;
                }
                //发送指定链接URL
                if (TextUtils.isEmpty(url)) {
                    // The link branch needs url; an empty one is reported as an error before any
                    // intent is built.
                    if (callback != null) {
                        Logger6.warn("PPThird.MSG", "mTargetUrl cannot be null");
                        callback.onError(PP_SHARE_CHANNEL.MESSENGER, new Throwable("mTargetUrl cannot be null"));
                    }
                    return;
                }

                Intent intent = new Intent();
                // The URL is encoded so that its own "&" and "=" do not split the deep link's
                // query; the intent has no action and is resolved from its data URI alone.
                intent.setData(Uri.parse("fb-messenger://share/?link=" + (URLEncoder.encode(this.url)) + "&app_id=" + this.appId));
                activity.startActivity(intent);

            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.MESSENGER, e);
                }
            }

        }

        /**
         * Any lookup failure, including the package not being found, counts as not installed.
         */
        public final boolean isMessengerInstalled() {
            try {
                return activity.getApplicationContext().getPackageManager()
                        .getPackageInfo("com.facebook.orca", 0) != null;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Inner share builder for the Facebook share dialog: photo content when shareType is IMAGE,
     * link content otherwise. Each dialog's result is delivered through the outer callbackManager
     * and handleActivityResult.
     */
    public class FacebookShareAction extends ShareBuilder {
        public FacebookShareAction(Activity a) {
            super(a);
        }

        /**
         * With a null activity the method returns without calling the callback.
         */
        @Override
        public void doShare() {
            if (activity != null) {
                if (shareType != null && shareType == ThirdShareType.IMAGE) {
                    if (TextUtils.isEmpty(subject)) {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.FACEBOOK, new Throwable("imagePath cannot be null when shareType equals IMAGE"));
                        }
                        return;
                    }
                    // subject is treated as a local file path and shared as a file URI in a
                    // single-photo content.
                    SharePhoto photo = new SharePhoto.Builder().setImageUrl(Uri.fromFile(new File(subject))).build();
                    SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
                    FacebookDialogBase nativeDialog = new ShareDialog(activity);
                    if (nativeDialog.canShow(content)) {
                        // Assigns the outer instance's callbackManager, so the host activity's
                        // result reaches this dialog's callback through handleActivityResult.
                        callbackManager = CallbackManager.Factory.create();
                        nativeDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                            @Override
                            public void onSuccess(Sharer.Result result) {
                                if (callback != null) {
                                    callback.onResult(PP_SHARE_CHANNEL.FACEBOOK);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (callback != null) {
                                    callback.onCancel(PP_SHARE_CHANNEL.FACEBOOK);
                                }
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                if (callback != null) {
                                    callback.onError(PP_SHARE_CHANNEL.FACEBOOK, exception);
                                }
                            }
                        });
                        // The callback must be registered before the dialog is shown, because its
                        // result returns through onActivityResult.
                        nativeDialog.show(content);
                    } else {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("ShareDialog cannot show"));
                        }
                    }
                } else {
                    // summary is preferred over url as the link. If both are empty, the content
                    // has no URL and canShow decides whether the dialog can open.
                    ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                    if (!TextUtils.isEmpty(summary)) {
                        builder.setContentUrl(Uri.parse(summary));
                    } else if (!TextUtils.isEmpty(url)) {
                        builder.setContentUrl(Uri.parse(url));
                    }
                    ShareLinkContent content = builder.build();

                    // When the dialog cannot show this content, the caller receives an error and
                    // no callbackManager is created for this share.
                    FacebookDialogBase nativeDialog = new ShareDialog(activity);
                    if (nativeDialog.canShow(content)) {
                        callbackManager = CallbackManager.Factory.create();
                        nativeDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                            @Override
                            public void onSuccess(Sharer.Result result) {
                                if (callback != null) {
                                    callback.onResult(PP_SHARE_CHANNEL.FACEBOOK);
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (callback != null) {
                                    callback.onCancel(PP_SHARE_CHANNEL.FACEBOOK);
                                }
                            }

                            @Override
                            public void onError(FacebookException exception) {
                                if (callback != null) {
                                    callback.onError(PP_SHARE_CHANNEL.FACEBOOK, exception);
                                }
                            }
                        });
                        nativeDialog.show(content);
                    } else {
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.FACEBOOK, new NullPointerException("ShareDialog cannot show"));
                        }
                    }
                }
            }
        }

    }
}
