/*
 * Runs Google sign-in as an ActivityDelegate singleton. setAppId stores a shared app id, and init
 * and show both go through startGoogleLogin, which checks the activity and app id, stores the
 * callback, builds a sign-in client and launches its intent with request code 777.
 * handleActivityResult then reads the last signed-in account, reports it to the stored callback as
 * a UserInfo2 or as an error, signs out and clears the client and callback. The callback and
 * signInClient fields carry state between starting sign-in and receiving its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleSignInFactory extends ActivityDelegate {

    public static String TAG = "PPThird.GoogleFactory";
    public GoogleSignInClient signInClient = null;
    public static GoogleSignInFactory instance;
    public static String appId;

    /**
     * Creates the shared instance on first call and returns it afterwards.
     */
    public static ActivityDelegate getInstance() {
        if (instance == null) {
            synchronized (GoogleSignInFactory.class) {
                instance = new GoogleSignInFactory();
            }
        }
        return instance;
    }


    /**
     * The id is stored even when empty; the result tells whether login can start, since
     * startGoogleLogin rejects an empty id.
     */
    public static boolean setAppId(String appId) {
        GoogleSignInFactory.appId = appId;
        return !TextUtils.isEmpty(appId);
    }

    /**
     * isRequestSupported and handleActivityResult only act on results carrying this code.
     */
    public int requestCode = 777;
    public ShareCallback callback;

    @Override
    public ShareBuilder createSession(Activity activity) {
        return null;
    }

    @Override
    public void destroySession(Activity activity) {
        // With the callback gone, a later matching result is still processed and signed out but
        // reported to nobody.
        callback = null;
    }

    @Override
    public void init(Activity activity, ShareCallback callback) {
        this.startGoogleLogin(activity, callback);
    }

    @Override
    public boolean isRequestSupported(int requestCode) {
        return requestCode == this.requestCode;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // Only ConnectionResult.SUCCESS counts as available; every other status returns false.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        return code == ConnectionResult.SUCCESS;
    }

    @Override
    public void show(Activity activity, ShareCallback callback) {
        this.startGoogleLogin(activity, callback);
    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            Logger6.debug(TAG, "LoginResult.result resultCode = " + resultCode + " ,data = " + data);
            // The account comes from the last signed-in state, not from the result intent;
            // resultCode and data are only logged.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            if (account != null) {


                // Tokens are masked in the log; only whether each is present is shown.
                Logger6.debug(TAG, "LoginResult.authCode=" + (account.getServerAuthCode() != null ? "***" : null));
                Logger6.debug(TAG, "LoginResult.idToken=" + (account.getIdToken() != null ? "***" : null));
                Logger6.debug(TAG, "LoginResult.id=" + account.getId());
                Logger6.debug(TAG, "LoginResult.name=" + account.getDisplayName());
                Logger6.debug(TAG, "LoginResult.avatar=" + (account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : ""));
                Logger6.debug(TAG, "LoginResult.email=" + account.getEmail());

                if (callback != null) {
                    UserInfo2 info2 = new UserInfo2();
                    info2.setId(account.getId());
                    info2.setIdToken(account.getIdToken());
                    info2.setAuthCode(account.getServerAuthCode());
                    info2.setName(account.getDisplayName());
                    info2.setAvatar(account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString());
                    // Sex is always set to 1; no account value feeds it.
                    info2.setSex(1);
                    info2.setEmail(account.getEmail());
                    callback.onSuccess(PP_SHARE_CHANNEL.GOOGLE_PLUS, info2);
                }
            } else {
                if (callback != null) {
                    // A missing account is reported through onError with "unknown"; onCancel is
                    // never called here.
                    callback.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS, new Throwable("unknown"));
                }
            }

            //退出登录
            if (signInClient != null) {
                signInClient.signOut();
            }
            // Clearing both after every matching result means each sign-in needs a fresh
            // startGoogleLogin call.
            signInClient = null;
            callback = null;
        }
    }

    /**
     * 开始Google登录
     */
    public final void startGoogleLogin(Activity activity, ShareCallback callback) {
        try {
            // Both checks report through the passed callback, not the field, and return before any
            // state changes.
            if (activity == null) {
                Logger6.debug("PPThird.Google", "Activity cannot be null");
                if (null != callback) {
                    callback.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS, new Exception("Activity cannot be null"));
                }
                return;
            }

            if (TextUtils.isEmpty(appId)) {
                Logger6.debug("PPThird.Google", "AppId cannot be null");
                if (null != callback) {
                    callback.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS, new Exception("AppId cannot be null"));
                }
                return;
            }

            // Stored before the intent starts so handleActivityResult can report to it.
            this.callback = callback;
            // The same appId is used as the server client id for both the ID token and the server
            // auth code.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(appId)
                    .requestServerAuthCode(appId)
                    .requestProfile()
                    .requestEmail()
                    .build();
            signInClient = GoogleSignIn.getClient(activity.getApplicationContext(), gso);
            Intent signInIntent = signInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, requestCode);

        } catch (Exception e) {
            // Any failure while building the client or starting the intent is logged and sent to
            // the passed callback's onError.
            Logger6.error("PPThird.Google", e.getMessage());
            if (null != callback) {
                callback.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS, e);
            }
        }
    }


}
