/*
 * Logs users in with Twitter and shares text, links and images to it, all through one process-wide
 * TwitterThirdParty. The static init must run first: login checks that TwitterCore exists before
 * it starts. Login uses the SDK auth client when a Twitter app with a matching signature is
 * installed, and otherwise uses an in-app web OAuth screen. Sharing goes through the installed
 * app's tweet composer, or else falls back to a web share screen. Each flow starts an activity
 * with its own request code, and the host must pass the results to handleActivityResult, which
 * routes them through the shared authClient, pendingCallback and listener fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.NotInstallException;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.ppthird.twitter.OAuthWebActivity;
import com.ixdevex.ppthird.twitter.TwitterAuthNewException;
import com.ixdevex.ppthird.twitter.TwitterShareActivity;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Twitter delegate. It handles request codes 140 (SDK auth), 141 (tweet), 142 (web share) and 143
 * (web OAuth), and its callbacks always report the TWITTER channel.
 */
public class TwitterThirdParty extends ActivityDelegate {

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static TwitterThirdParty instance;

    //正版签名
    public static final String officialSignature = "3082025d308201c6a00302010202044bd76cce300d06092a864886f70d01010505003073310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f31163014060355040a130d547769747465722c20496e632e310f300d060355040b13064d6f62696c65311630140603550403130d4c656c616e6420526563686973301e170d3130303432373233303133345a170d3438303832353233303133345a3073310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f31163014060355040a130d547769747465722c20496e632e310f300d060355040b13064d6f62696c65311630140603550403130d4c656c616e642052656368697330819f300d06092a864886f70d010101050003818d003081890281810086233c2e51c62232d49cc932e470713d63a6a1106b38f9e442e01bc79ca4f95c72b2cb3f1369ef7dea6036bff7c4b2828cb3787e7657ad83986751ced5b131fcc6f413efb7334e32ed9787f9e9a249ae108fa66009ac7a7932c25d37e1e07d4f9f66aa494c270dbac87d261c9668d321c2fba4ef2800e46671a597ff2eac5d7f0203010001300d06092a864886f70d0101050500038181003e1f01cb6ea8be8d2cecef5cd2a64c97ba8728aa5f08f8275d00508d64d139b6a72c5716b40a040df0eeeda04de9361107e123ee8d3dc05e70c8a355f46dbadf1235443b0b214c57211afd4edd147451c443d49498d2a7ff27e45a99c39b9e47429a1dae843ba233bf8ca81296dbe1dc5c5434514d995b0279246809392a219b";


    //beta 版本签名
    public static final String betaSignature = "308203523082023aa00302010202044fd0006b300d06092a864886f70d0101050500306b310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f3110300e060355040a130754776974746572310f300d060355040b13064d6f62696c65311430120603550403130b4a6f6e617468616e204c65301e170d3132303630373031313431395a170d3339313032343031313431395a306b310b3009060355040613025553310b3009060355040813024341311630140603550407130d53616e204672616e636973636f3110300e060355040a130754776974746572310f300d060355040b13064d6f62696c65311430120603550403130b4a6f6e617468616e204c6530820122300d06092a864886f70d01010105000382010f003082010a028201010089e6cbdfed4288a9c0a215d33d4fa978a5bdd20be426ef4b497d358a9fd1c6efec9684f059f6955e60e5fda1b5910bb2d097e7421a78f9c81e95cd8ef3bf50add7f8d9f073c0478736a6c7fd38c5871559783a76420d37f3f874f2114ec02532e85587791d24037485b1b95ec8cbc75b52042867988b51c7c3589d5b5972fd20a2e8a7c9ced986873f5008a418b2921daa7cfb78afc174eecdb8a79dc0961bea9740d09c4656ac9b8c86263a788e35af1d4a3f86ce053a1aefb5369def91614a390219f896f378712376baa05934a341798950e229f4f735b86004952b259f23cc9fc3b8c1bc8171984884dc92940e91f2e9a78a84a78f0c2946b7e37bbf3b9b0203010001300d06092a864886f70d010105050003820101001cf15250365e66cc87bb5054de1661266cf87907841016b20dfa1f9f59842020cbc33f9b4d41717db0428d11696a0bade6a4950a48cc4fa8ae56c850647379a5c2d977436b644162c453dd36b7745ccb9ff0b5fc070125024de73dab6dcda5c69372e978a49865f569927199ed0f61d7cbee1839079a7da2e83f8c90f7421a8c81b3f17f1cc05d52aedac9acd6e092ffd9ad572960e779a5b91a78e1aeb2b3c7b24464bd223c745e40abd74fc586310809520d183443fcca3c6ade3be458afedbd3325df9c0e552636e35bb55b240eb8c0ba3973c4fb81213f22363be2d70e85014650c2f4fc679747a7ec31ea7b08da7dd9b9ba279a7fbbc1bd440fbe831bf4";


    /**
     * SDK auth client, created on first use by getAuthClient and reused for authorize,
     * onActivityResult forwarding and cancelAuthorize.
     */
    public TwitterAuthClient authClient;
    /**
     * Share callback stored by doShare so that handleActivityResult can report the web share
     * result for request code 142.
     */
    public ShareListener listener;

    /**
     * Login callback kept only for the web OAuth path. handleActivityResult invokes it when
     * request code 143 returns.
     */
    public TwitterCallbackAdapter<TwitterSession> pendingCallback;

    /**
     * Reads the package's signing certificates and compares each one, through toCharsString, with
     * the expected hex string. A missing package gives false, and a single mismatch gives false.
     * It returns true only when every certificate matches, so an empty signatures array also
     * yields true.
     */
    public static boolean hasSignature(PackageManager manager, String packageName, String targetSignature) {
        PackageInfo info;
        try {
            info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (Signature signature : info.signatures) {
            if (!targetSignature.equals(signature.toCharsString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Lazily creates the shared delegate on first call and returns the same object afterwards.
     */
    public static TwitterThirdParty getInstance() {
        if (instance == null) {
            synchronized (TwitterThirdParty.class) {
                instance = new TwitterThirdParty();
            }
        }
        return instance;
    }

    /**
     * Registers the consumer key and secret with the Twitter SDK. It enables debug-level SDK
     * logging, with the debug flag following ActivityDelegate.enabled. It must run before login,
     * or checkInit fails and the callback gets "TwitterCore init Error".
     */
    public static void init(Context context, String consumerKey, String consumerSecret) {

        TwitterConfig config = new TwitterConfig.Builder(context)
                .twitterAuthConfig(new TwitterAuthConfig(consumerKey, consumerSecret))
                .logger(new LogSettings(android.util.Log.DEBUG))
                .debug(ActivityDelegate.enabled)
                .build();
        Twitter.initialize(config);
    }

    /**
     * Treats Twitter as installed only when the release package or the beta package is present and
     * signed with its matching certificate. The result picks native or web login in login.
     */
    public static boolean isTwitterInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        return hasSignature(manager, "com.twitter.android", officialSignature) ||
                hasSignature(manager, "com.twitter.android.beta", betaSignature);
    }


    @Override
    public boolean isAvailable(Activity activity) {
        // Always reports the channel as available, because login and sharing both have web
        // fallbacks.
        return true;
    }


    @Override
    public void destroySession(Activity activity) {
        if (TwitterCore.getInstance().getActiveSession() != null) {
            TwitterCore.getInstance().getActiveSession().logout();
            clearAuth();
        }
    }

    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results without an Intent are dropped unless they answer a login, so no share listener
        // is notified for them.
        if (data == null && requestCode != 143 && requestCode != getAuthRequestCode()) {
            return;
        }

        try {
            // result of the web auth activity (OAuthWebActivity)
            if (requestCode == 143) {
                if (pendingCallback != null) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The web OAuth screen returns the token, secret, screen name and user id
                        // as extras. A missing user_id becomes 0.
                        String tk = data.getStringExtra("tk");
                        String ts = data.getStringExtra("ts");
                        String screenName = data.getStringExtra("screen_name");
                        long userId = data.getLongExtra("user_id", 0);
                        pendingCallback.onSuccess(new TwitterResult<>(new TwitterSession(new TwitterAuthToken(tk, ts), userId, screenName), null));
                    } else {
                        if (data != null && data.hasExtra("auth_error")) {
                            // Passes on the auth exception that the web screen serialized into the
                            // result.
                            pendingCallback.onError((TwitterAuthException)data.getSerializableExtra("auth_error"));
                        } else {
                            pendingCallback.onError(new TwitterAuthException("Authorize failed."));
                        }
                    }
                }
                return ;
            }

            // Native login results go back to the SDK auth client, which calls the callback that
            // login passed to authorize.
            if (requestCode == getAuthRequestCode()) {
                getAuthClient().onActivityResult(requestCode, resultCode, data);
                return;
            }

            // data cannot be null here: the check at the top only lets a null Intent through for
            // codes 143 and 140, which have already returned.
            if (requestCode == getWebShareRequestCode() && listener != null) {
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("result")) {
                    // A result without a "result" key returns before listener is cleared, so the
                    // stored listener stays set.
                    return;
                }
                String resultStr = bundle.getString("result");
                if (!TextUtils.isEmpty(resultStr)) {
                    if (resultStr.equals("success")) {
                        listener.onResult(PP_SHARE_CHANNEL.TWITTER);
                    } else if (resultStr.equals("cancel")) {
                        listener.onCancel(PP_SHARE_CHANNEL.TWITTER);
                    } else if (resultStr.equals("error")) {
                        // An error result with no message is reported as "unknown_error".
                        String errStr = TextUtils.isEmpty(bundle.getString("error_message")) ? "unknown_error" : bundle.getString("error_message");
                        Throwable th = new Throwable(errStr);
                        listener.onError(PP_SHARE_CHANNEL.TWITTER, th);
                    }
                }
            }

            if (requestCode == getTweetRequestCode()) {
                // the tweet activity's result needs no handling
            }

            // Reached after web share, tweet or any other handled code, so each share callback is
            // used at most once.
            listener = null;
        } catch (Exception e) {
            // Any failure in result handling, such as missing extras, is only logged, and no
            // callback is told.
            Logger6.error("PPTwitter.onActivityResult", e.getMessage());
        }
    }

    /**
     * Returns a builder whose authority is used for FileProvider URIs when images are shared on
     * API 24 and above.
     */
    public unnamed.ShareBuilder createShareBuilder(Activity activity, String authority) {
        return new ShareBuilder(activity, authority);
    }

    @Override
    public boolean isRequestSupported(int requestCode) {
        // Lets the host route only this delegate's four request codes to handleActivityResult.
        return requestCode == this.getAuthRequestCode() ||
                requestCode == this.getTweetRequestCode() ||
                requestCode == this.getWebShareRequestCode() ||
                requestCode == 143;
    }

    public final int getAuthRequestCode() {
        return 140;
    }

    public final int getTweetRequestCode() {
        return 141;
    }

    public final int getWebShareRequestCode() {
        return 142;
    }


    public final boolean checkInit() {
        // Returns false when TwitterCore.getInstance throws IllegalStateException, as it does
        // before the SDK has been initialized.
        try {
            TwitterCore.getInstance();
            return true;
        } catch (IllegalStateException e) {
            Logger6.error("PPThird.Twitter", e.getMessage());
            return false;
        }
    }

    public final void clearAuth() {
        // Cancels any authorization still in progress on the auth client. Failures are only logged
        // so that logout can still go on.
        try {
            if (getAuthClient() != null) {
                getAuthClient().cancelAuthorize();
            }
        } catch (Exception e) {
            Logger6.error("PPThird.Twitter", e.getMessage());
        }
    }

    public final TwitterAuthClient getAuthClient() {
        // Creates the auth client on first use and reuses it afterwards.
        if (authClient == null) {
            synchronized (TwitterThirdParty.class) {
                authClient = new TwitterAuthClient();
            }
        }
        return authClient;
    }


    /**
     * Asks the account service for the logged-in user and copies the profile image URL into info,
     * with type 0. On a network or API error it still reports success with the session-derived
     * fields only, so the login itself does not fail.
     */
    public final void fetchUserInfo(final TwitterSession session, final ShareCallback callback, final UserInfo2 info) {

        AccountService service = new ApiClientFactory(session).getAccountService();

        service.verifyCredentials(true, true, true)
                .enqueue(new TwitterCallbackAdapter<User>() {
                    @Override
                    public void onSuccess(TwitterResult<User> result) {
                        // A null result is reported as an error, not as a partial success.
                        if (result == null) {
                            Logger6.error("PPThird.Twitter", "UserInfo cannot be null");
                            if (callback != null)
                                callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("UserInfo cannot be null"));
                            return;
                        }

                        info.setAvatarUrl(result.data.profileImageUrl);
                        info.setType(0);
                        if (callback != null)
                            callback.onSuccess(PP_SHARE_CHANNEL.TWITTER, info);
                    }

                    @Override
                    public void onError(TwitterException e) {
                        Logger6.error("PPThird.Twitter", "get user info error = " + e.getMessage());
                        if (callback != null)
                            callback.onSuccess(PP_SHARE_CHANNEL.TWITTER, info);
                    }
                });
    }


    @Override
    public void show(Activity activity, ShareCallback callback) {
        // Shows login with a profile lookup: needUserInfo is true, so the avatar URL is fetched
        // before success is reported.
        login(activity, callback, true);
    }

    @Override
    public void init(Activity activity, ShareCallback callback) {
        // Logs in without the profile lookup. Success is reported as soon as the session token is
        // available.
        login(activity, callback, false);
    }

    /**
     * Clears any existing session first so that authorization always starts fresh. With a
     * signature-verified Twitter app, it authorizes through the SDK client, which answers on
     * request code 140. Otherwise it stores pendingCallback and opens the web OAuth screen on
     * request code 143. Both callbacks build the same UserInfo2 from the session and treat
     * TwitterAuthNewException as a user cancel.
     */
    public final void login(final Activity activity, final ShareCallback callback, final boolean needUserInfo) {

        if (!checkInit()) {
            Logger6.error("PPThird.Twitter", "TwitterCore init Error");
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("TwitterCore init Error"));
            }
            return;
        }

        try {
            // Logging out and cancelling first stops an earlier session or half-finished authorize
            // from answering this login.
            if (TwitterCore.getInstance().getActiveSession() != null) {
                TwitterCore.getInstance().getActiveSession().logout();
                clearAuth();
            }
            if (TwitterThirdParty.isTwitterInstalled(activity)) {
                getAuthClient().authorize(activity, new TwitterCallbackAdapter<TwitterSession>() {
                    @Override
                    public void onSuccess(TwitterResult<TwitterSession> result) {
                        try {

                            // A session without an auth token cannot supply the token and secret,
                            // so it is reported as an error.
                            if (result == null || result.data == null || result.data.getAuthToken() == null) {
                                Logger6.error("PPThird.Twitter", "TwitterSession cannot be null");
                                if (callback != null)
                                    callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("TwitterSession cannot be null"));
                                return;
                            }

                            //获取userID
                            Logger6.debug("LoginResult.usid=", String.valueOf(result.data.getUserId()));
                            Logger6.debug("LoginResult.username=", result.data.getUserName());

                            // The user id is stored as a decimal string, for example 12345L
                            // becomes "12345".
                            UserInfo2 info = new UserInfo2();
                            info.setUserId(String.valueOf(result.data.getUserId()));
                            info.setToken(result.data.getAuthToken().token);
                            info.setSecret(result.data.getAuthToken().secret);
                            info.setUserName(result.data.getUserName());
                            if (needUserInfo) {
                                fetchUserInfo(result.data, callback, info);
                            } else {
                                callback.onSuccess(PP_SHARE_CHANNEL.TWITTER, info);
                            }

                        } catch (Exception e) {
                            Logger6.error("PPThird.Twitter", e.getMessage());
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("Login error"));
                            }
                        }
                    }

                    @Override
                    public void onError(TwitterException error) {
                        Logger6.error("PPThird.Twitter", error.getMessage());
                        if (callback != null) {

                            // TwitterAuthNewException is reported through onCancel, not onError.
                            if (error instanceof TwitterAuthNewException) {
                                callback.onCancel(PP_SHARE_CHANNEL.TWITTER);
                            } else {
                                callback.onError(PP_SHARE_CHANNEL.TWITTER, error);
                            }

                        }

                    }

                });
            } else {
                // Same handling as the native path. The callback is held in a field because the
                // web screen's result comes back later through handleActivityResult with code 143.
                this.pendingCallback = new TwitterCallbackAdapter<TwitterSession>() {

                    @Override
                    public void onSuccess(TwitterResult<TwitterSession> result) {
                        try {

                            if (result == null || result.data == null || result.data.getAuthToken() == null) {
                                Logger6.error("PPThird.Twitter", "TwitterSession cannot be null");
                                if (callback != null)
                                    callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("TwitterSession cannot be null"));
                                return;
                            }

                            //获取userID
                            Logger6.debug("LoginResult.usid=", String.valueOf(result.data.getUserId()));
                            Logger6.debug("LoginResult.username=", result.data.getUserName());

                            UserInfo2 info = new UserInfo2();
                            info.setUserId(String.valueOf(result.data.getUserId()));
                            info.setToken(result.data.getAuthToken().token);
                            info.setSecret(result.data.getAuthToken().secret);
                            info.setUserName(result.data.getUserName());
                            if (needUserInfo) {
                                fetchUserInfo(result.data, callback, info);
                            } else {
                                callback.onSuccess(PP_SHARE_CHANNEL.TWITTER, info);
                            }

                        } catch (Exception e) {
                            Logger6.error("PPThird.Twitter", e.getMessage());
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.TWITTER, new Exception("Login error"));
                            }
                        }
                    }

                    @Override
                    public void onError(TwitterException error) {
                        Logger6.error("PPThird.Twitter", error.getMessage());
                        if (callback != null) {

                            if (error instanceof TwitterAuthNewException) {
                                callback.onCancel(PP_SHARE_CHANNEL.TWITTER);
                            } else {
                                callback.onError(PP_SHARE_CHANNEL.TWITTER, error);
                            }

                        }

                    }


                };
                // The web OAuth screen needs the SDK auth config, so createAuthIntent calls
                // TwitterCore, which checkInit has already confirmed.
                activity.startActivityForResult(createAuthIntent(activity), 143);
            }
        } catch (Exception e) {
            Logger6.error("PPThird.Twitter", e.getMessage());
            // Errors thrown while starting either login path go straight to the callback.
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.TWITTER, e);
            }
        }
    }

    public Intent createAuthIntent(Activity activity) {
        // Packs the SDK's consumer auth config into the intent for OAuthWebActivity.
        Intent intent = new Intent(activity, OAuthWebActivity.class);
        intent.putExtra("auth_config", TwitterCore.getInstance().getAuthConfig());
        return intent;
    }


    @Override
    @Deprecated
    public unnamed.ShareBuilder createSession(Activity activity) {
        // This constructor leaves fileAuthority unset, and prepareImageUri passes that value to
        // FileProvider on API 24 and above.
        return new ShareBuilder(activity);
    }

    /**
     * Share request for Twitter. It reuses the base builder's fields: summary holds a local image
     * path, subject holds an image URL (or path) and mode holds the flags.
     */
    public class ShareBuilder extends unnamed.ShareBuilder {
        public static final String MIME_TEXT = "text/plain";
        public static final String MIME_IMAGE = "image/jpeg";
        public static final String TWITTER_PACKAGE = "com.twitter.android";
        /**
         * FileProvider authority used for shared image URIs. Only the two-argument constructor
         * sets it.
         */
        public String fileAuthority;

        public ShareBuilder(Activity activity, String authority) {
            super(activity);
            this.fileAuthority = authority;
        }

        public ShareBuilder(Activity activity) {
            super(activity);
        }

        @Override
        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the local path of the image to share.
         */
        public ShareBuilder setImagePath(String imagePath) {
            // The local path is kept in the inherited summary field. prepareImageUri and
            // shareImage read it from there.
            this.summary = imagePath;
            return this;
        }

        public ShareBuilder setImageUrl(String imageUrl) {
            // The image URL is kept in subject. shareImage downloads it first when it starts with
            // "http".
            this.subject = imageUrl;
            return this;
        }

        @Override
        public ShareBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public ShareBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ShareBuilder setImageBitmap(Bitmap image) {
            this.image = image;
            return this;
        }

        public ShareBuilder setFlags(int flag) {
            // Flags are stored in the inherited mode field.
            this.mode = flag;
            return this;
        }


        /**
         * Creates dst when it is missing, copies all bytes of src with a channel transfer and
         * closes both channels even when the copy fails.
         */
        public void copyFile(File src, File dst) throws IOException {
            if (!dst.exists()) {
                dst.createNewFile();
            }
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                inChannel = new FileInputStream(src).getChannel();
                outChannel = new FileOutputStream(dst).getChannel();
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            } finally {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        }

        /**
         * Builds a URI for the local image, taking summary first and then subject as the source
         * path. The cache target adds the source's last path segment, slash included:
         * "/sdcard/a/pic.jpg" becomes ".../uplive/twitterShare_/pic.jpg", inside a directory that
         * mkdirs creates. Below API 24 it returns a file URI to the source itself. From API 24 it
         * copies the file into the cache and returns a FileProvider URI, and it returns null if
         * the copy fails.
         */
        public Uri prepareImageUri() {
            try {
                String path = ImageDownloader.getCachePath(activity) + "/uplive/twitterShare_";
                String summary = "";
                if (!TextUtils.isEmpty(this.summary)) {
                    summary = this.summary;
                    path = path + this.summary.substring(this.summary.lastIndexOf("/"));
                } else if (!TextUtils.isEmpty(this.subject)) {
                    summary = this.subject;
                    path = path + this.subject.substring(this.subject.lastIndexOf("/"));
                }

                File file = new File(path);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Below API 24 no copy or FileProvider is used, and the original path is shared
                // directly.
                if (Build.VERSION.SDK_INT < 24) {

                    return Uri.fromFile(new File(summary));
                }

                try {
                    copyFile(new File(summary), file);
                } catch (Exception e) {
                    return null;
                }
                return FileProvider.getUriForFile(activity.getApplicationContext(), this.fileAuthority, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        public void shareImage(final Intent intent) {
            try {
                // An image is attached when subject or summary is set. An http(s) subject is
                // downloaded first. Any other value goes through prepareImageUri, which prefers
                // summary when both are set.
                if (!TextUtils.isEmpty(subject) || !TextUtils.isEmpty(summary)) {
                    Logger6.debug("PPTwitter.share", "mImageUrlOrPath=" + subject);
                    if (!TextUtils.isEmpty(subject) && subject.startsWith("http")) {
                        ImageDownloader.download(subject, new ImageDownloader.DownloadCallback() {
                            @Override
                            public void onSuccess(byte[] data) {
                                // The downloaded bytes are saved and exposed through fileAuthority
                                // before the composer opens.
                                Uri localUri = ImageDownloader.saveToUri(activity.getApplicationContext(), data, fileAuthority);
                                Logger6.debug("PPTwitter.share", "download image success" + localUri);
                                openComposer(localUri, intent);
                            }

                            @Override
                            public void onFailure() {
                                Logger6.debug("PPTwitter.share", "download image failure");
                                // A failed download still opens the composer, without an image.
                                openComposer(null, intent);
                            }
                        });
                    } else {
                        openComposer(prepareImageUri(), intent);
                    }
                } else {
                    openComposer(null, intent);
                }
            } catch (Exception e) {
                Logger6.error("PPTwitter.shareLocal", e.getMessage());
                // Only failures thrown while choosing or preparing the image reach the callback.
                if (callback != null) {
                    callback.onError(PP_SHARE_CHANNEL.TWITTER, e);
                }
            }

        }

        /**
         * Fills the SDK tweet composer with the content text, the URL when it parses and the image
         * when one was prepared, then shows it. A malformed URL is skipped, and the tweet opens
         * without a link.
         */
        public void openComposer(Uri localUri, final Intent intent) {
            TweetComposer.Builder builder = new TweetComposer.Builder(activity);

            if (!TextUtils.isEmpty(content)) {
                builder.text(content);
            }
            if (!TextUtils.isEmpty(url)) {
                try {
                    builder.url(new URL(url));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }

            if (localUri != null) {
                builder.image(localUri);
            }

            builder.show();
        }

        /**
         * Looks for a package starting with "com.twitter.android" (this matches the beta package
         * too) among activities that accept a plain-text ACTION_SEND. On the first match it goes
         * on to image preparation and the composer. With no match, an IMAGE share fails with
         * NotInstallException, and any other type falls back to the web share screen.
         */
        public void shareViaTwitterApp() {
            // Create Twitter Intent
            Intent intent = new Intent(Intent.ACTION_SEND);

            StringBuilder sb = new StringBuilder();

            if (!TextUtils.isEmpty(content)) {
                sb.append(content);
            }

            // The SEND intent carries only the content text, and the query only needs it to find
            // matching activities.
            intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
            intent.setType(MIME_TEXT);

            // Find twitter app
            List<ResolveInfo> matches = activity.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : matches) {
                if (info.activityInfo.packageName.startsWith(TWITTER_PACKAGE)) {
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    shareImage(intent);
                    return;
                }
            }

            if (shareType == ThirdShareType.IMAGE) {
                if (callback != null)
                    callback.onError(PP_SHARE_CHANNEL.TWITTER, new NotInstallException());
            } else {
                openShareActivity();
            }

        }

        /**
         * Opens the in-app web share screen with the text and URL, using an empty string for a
         * missing URL. Its result arrives on request code 142 and is reported through the stored
         * listener.
         */
        public void openShareActivity() {
            String mTargetUrl = TextUtils.isEmpty(url) ? "" : url;
            Intent intent = new Intent(activity, TwitterShareActivity.class);
            intent.putExtra("mText", content);
            intent.putExtra("mTargetUrl", mTargetUrl);
            activity.startActivityForResult(intent, getWebShareRequestCode());
        }


        @Override
        public void doShare() {
            // Without an activity or a callback the share is dropped, and only a debug log records
            // it.
            if (activity == null) {
                Logger6.debug("PPTwitter.share", "activity cannot be null");
                return;
            }

            if (callback == null) {
                Logger6.debug("PPTwitter.share", "call back listener cannot be null");
                return;
            }

            // Stores the callback in the outer listener so that the web share fallback can report
            // its result later through handleActivityResult.
            listener = callback;

            shareViaTwitterApp();
        }
    }
}
