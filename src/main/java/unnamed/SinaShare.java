/*
 * Connects the app's activity-based login and share flow to the Weibo SDK. initSdk must run first:
 * it stores the app key and builds the static AuthInfo and IWBAPI that authorize, isAvailable,
 * handleActivityResult and the share task all use. init and show both call authorize and differ
 * only in whether user details are then loaded on a worker thread, from a per-uid preference cache
 * or from the Weibo users endpoint. Sharing goes through SinaShareTask, which keeps its callback
 * in shareListener so that handleActivityResult can report the share outcome for request code
 * 10001.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SinaShare extends ActivityDelegate {
    /**
     * Shared singleton; wbApi and authInfo are static, so every instance uses the same SDK
     * objects.
     */
    public static SinaShare instance;
    public static IWBAPI wbApi;
    public static AuthInfo authInfo;
    public ShareListener shareListener;

    /**
     * Creates the instance on first call and returns the stored one after that.
     */
    public static SinaShare getInstance() {
        if (instance == null) {
            synchronized (SinaShare.class) {
                instance = new SinaShare();
            }
        }

        return instance;
    }


    /**
     * Returns true once the app is registered with the SDK. Any exception is logged and returns
     * false; if this happens on the first call, wbApi stays null and authorize later reports
     * "mWBAPI cannot be null".
     */
    public static boolean initSdk(Context context, String appKey) {
        try {
            ShareConfig.appKey = appKey;
            String scope = "";
            String url = "http://sns.whalecloud.com";

            authInfo = new AuthInfo(context.getApplicationContext(), ShareConfig.appKey, url, scope);
            wbApi = WBAPIFactory.createWBAPI(context);
            wbApi.setLoggerEnable(enabled);
            wbApi.registerApp(context, authInfo);



            return true;

        } catch (Exception e) {
            Logger6.warn("PPThird.Sina", "init error======" + e.getMessage());
            return false;
        }
    }


    /**
     * Logs in without loading extra user details. Exceptions from authorize, including its
     * NullPointerException for a null callback, are caught here and sent to the callback when
     * there is one.
     */
    @Override
    public void init(Activity activity, ShareCallback callback) {
        try {
            authorize(activity, callback, false);
        } catch (Exception e) {
            Logger6.warn("PPThird.Sina", e.getMessage());

            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.SINA, e);
            }

        }
    }

    /**
     * Same as init, except that after login the user details are also loaded through
     * fetchUserInfo.
     */
    @Override
    public void show(Activity activity, ShareCallback callback) {
        try {
            authorize(activity, callback, true);
        } catch (Exception e) {
            Logger6.warn("PPThird.Sina", e.getMessage());

            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.SINA, e);
            }
        }
    }

    /**
     * Request code 10001 carries a share result; any other code goes to wbApi.authorizeCallback so
     * the SDK can finish a login started by authorize.
     */
    @Override
    public void handleActivityResult(Activity activity, int actionTag, int resultCode, Intent data) {
        if (actionTag == 10001) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {

                    try {
                        // A missing error code reads as -1 and goes to the default branch, which
                        // only logs.
                        int code = extras.getInt("_weibo_resp_errcode", -1);
                        switch (code) {
                            // Codes 2, 0 and 1 map to onError, onResult and onCancel. For example,
                            // code 2 with the text "x" gives a Throwable with the message "2[x]".
                            case 2: // 分享失败
                                String msg = extras.getString("_weibo_resp_errstr");

                                Logger6.debug("PPThird.Sina", "share Error");

                                if (shareListener != null) {
                                    shareListener.onError(PP_SHARE_CHANNEL.SINA, new Throwable(code + "[" + msg + "]"));
                                }
                                Logger6.debug("PPThird.Sina", "share Error " + code);
                                return;
                            case 0: // 分享成功
                                Logger6.debug("PPThird.Sina", "share success");

                                if (shareListener != null) {
                                    shareListener.onResult(PP_SHARE_CHANNEL.SINA);
                                }
                                return;
                            case 1: // 取消分享
                                Logger6.debug("PPThird.Sina", "share Cancel");

                                if (shareListener != null) {
                                    shareListener.onCancel(PP_SHARE_CHANNEL.SINA);
                                }
                                return;
                            default:
                                Logger6.debug("PPThird.Sina", "share Error " + code);
                                return;
                        }
                    } catch (Exception e) {
                        Logger6.debug("PPThird.Sina", "share Error " + e.getMessage());

                        if (shareListener != null) {
                            shareListener.onError(PP_SHARE_CHANNEL.SINA, new Throwable(e));
                        }
                    }
                }
            }

            // Reached only when the intent or its extras are null, or when reading them threw;
            // every switch branch returns before this point.
            shareListener = null;
        } else {
            wbApi.authorizeCallback(activity, actionTag, resultCode, data);
        }
    }

    /**
     * Runs on a new thread and always ends with callback.onSuccess on that thread, even when
     * loading failed. In that case userInfo keeps only the uid, token and screen name set by
     * authorize. Responses are cached in the "sina" preferences under "sinaInfo_" plus the uid.
     */
    public final void fetchUserInfo(final Activity activity, final UserInfo2 userInfo, final ShareCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    SharedPreferences sp = PrefsManager.getInstance().getPreferences(activity.getApplicationContext(),"sina");
                    String userInfo0 = sp.getString("sinaInfo_" + userInfo.getUid(), "");
                    Logger6.debug("PPThird.Sina", "userInfo sp " + userInfo0);
                    // The cached JSON is used only when parseUserInfo with validation returns
                    // true, meaning its avatar link has not expired; otherwise the profile is
                    // requested again.
                    if (TextUtils.isEmpty(userInfo0) || !parseUserInfo(userInfo0, userInfo, true)) {
                        URL url = new URL("https://api.weibo.com/2/users/show.json?access_token=" + userInfo.getAccessToken() + "&uid="+userInfo.getUid());
                        // The connection is wrapped by Firebase Performance so the request is
                        // recorded.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        try {
                            int code = urlConnection.getResponseCode();
                            if (code == 200) {
                                InputStream inputStream = urlConnection.getInputStream();

                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                try {
                                    byte[] buffer = new byte[1024];
                                    // Copies the body in 1024-byte chunks until read returns -1.
                                    int len = inputStream.read(buffer);
                                    while (len != -1) {
                                        bos.write(buffer, 0, len);
                                        bos.flush();
                                        len = inputStream.read(buffer);
                                    }
                                    bos.close();
                                } finally {
                                    inputStream.close();
                                }

                                String result = bos.toString("utf-8");
                                if (!TextUtils.isEmpty(result)) {
                                    Logger6.debug("PPThird.Sina", "userInfo " + result);
                                    // The boolean result is ignored, because it is always false
                                    // without validation. The raw response is cached even if it
                                    // could not be parsed.
                                    parseUserInfo(result, userInfo, false);

                                    sp.edit().putString("sinaInfo_" + userInfo.getUid(), result).apply();
                                } else {
                                    Logger6.debug("PPThird.Sina", "userInfo empty");
                                }
                            } else {
                                Logger6.debug("PPThird.Sina", "userInfo error " + code);
                            }
                        } finally {
                            urlConnection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                if (callback != null) {
                    callback.onSuccess(PP_SHARE_CHANNEL.SINA, userInfo);
                }
            }
        }.start();
    }



    /**
     * A null callback throws NullPointerException, since there is nothing to report to. A null
     * activity or a missing wbApi is reported through callback.onError. Otherwise the SDK login
     * runs and its listener reports back.
     */
    public final void authorize(final Activity activity, final ShareCallback callback, final boolean fetchUserInfo) {
        if (callback == null) {
            Logger6.warn("PPThird.Sina", "Callback cannot be null");
            throw new NullPointerException("Callback cannot be null");
        }

        if (activity == null) {
            Logger6.warn("PPThird.Sina", "Activity cannot be null");
            callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("Activity cannot be null"));
            return;
        }

        if (wbApi != null) {
            wbApi.authorize(activity, new WbAuthListener() {
                @Override
                public void onComplete(Oauth2AccessToken token) {
                    if (token == null) {
                        Logger6.warn("PPThird.Sina", "User token cannout be null");
                        if (callback != null) {
                            callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("User token cannot be null"));
                        }

                        return;
                    }

                    // Builds the user from the token's uid, access token and screen name.
                    UserInfo2 userInfo = new UserInfo2();
                    userInfo.setUid(token.getUid());
                    userInfo.setAccessToken(token.getAccessToken());
                    userInfo.setScreenName(token.getScreenName());

                    // With fetchUserInfo, success is reported later from the worker thread;
                    // without it, success is reported right away.
                    if (fetchUserInfo) {
                        fetchUserInfo(activity, userInfo, callback);
                    } else {
                        callback.onSuccess(PP_SHARE_CHANNEL.SINA, userInfo);
                    }
                }

                @Override
                public void onError(UiError error) {
                    // SDK errors reach the callback as "[code] message", or as "onError" when no
                    // error object is given.
                    Logger6.warn("PPThird.Sina", ((error != null) ? error.errorCode + " " + error.errorMessage : "onError"));

                    if (callback != null) {
                        if (error != null) {
                            callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("["+ error.errorCode+"] "+error.errorMessage));
                        } else {
                            callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("onError"));
                        }
                    }
                }

                @Override
                public void onCancel() {
                    Logger6.info("PPThird.Sina.Cancel");
                    if (callback != null) {
                        callback.onCancel(PP_SHARE_CHANNEL.SINA);
                    }
                }
            });
        } else {
            Logger6.warn("PPThird.Sina", "mWBAPI cannot be null");
            callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("mWBAPI cannot be null"));
        }

    }



    /**
     * Fills the avatar from avatar_hd, falling back to cover_image_phone, and sets gender to 2 for
     * "f" and to 1 for any other value. Returns true only with validate set and a still-valid
     * avatar link. It returns false in every other case, including every call without validate and
     * any JSON or number error, which is logged.
     */
    public final boolean parseUserInfo(String s, UserInfo2 userInfo, boolean validate) {
        try {
            JSONObject jsonObject = new JSONObject(s);

            String url = "";
            if (jsonObject.has("avatar_hd")) {
                url = jsonObject.getString("avatar_hd");
                userInfo.setAvatarUrl(url);
            } else if (jsonObject.has("cover_image_phone")) {
                url = jsonObject.getString("cover_image_phone");
                userInfo.setAvatarUrl(url);
            }


            if (jsonObject.has("gender")) {
                if (jsonObject.getString("gender").equals("f")) {
                    userInfo.setGender(2);
                } else {
                    userInfo.setGender(1);
                }
            }


            if (validate) {
                // the cached avatar url is only valid while its Expires parameter lies in the future
                Uri uri = Uri.parse(url);
                String expires = uri.getQueryParameter("Expires");
                if (TextUtils.isDigitsOnly(expires)) {
                    int expiresI = Integer.parseInt(expires);
                    // The Expires value must have exactly ten digits and be later than the current
                    // time in seconds, since currentTimeMillis is divided by 1000.
                    boolean valid = expires.length() == 10 && expiresI > System.currentTimeMillis() / 1000;
                    if (valid) {
                        return valid;
                    } else {
                        Logger6.debug("PPThird.Sina", "userInfo Validate Avatar false ");
                    }
                }
            }

        } catch (Exception e) {
            Logger6.error(e);
        }

        return false;
    }


    /**
     * Ending a session only drops the pending share listener.
     */
    @Override
    public void destroySession(Activity activity) {
        shareListener = null;
    }

    /**
     * Accepts only request codes 10001 and 32973. handleActivityResult treats 10001 as a share
     * result and passes any other code to the SDK.
     */
    @Override
    public boolean isRequestSupported(int action) {
        return action == 10001 ||  action == 32973;
    }

    /**
     * Any exception, including a null wbApi before initSdk, is reported as not available.
     */
    @Override
    public boolean isAvailable(Activity activity) {
        try {
            return wbApi.isWBAppInstalled();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public SinaShareTask createSession(Activity activity) {
        return new SinaShareTask(activity);
    }


    /**
     * Inner class, so each task writes its callback into the shareListener of the SinaShare
     * instance that created it.
     */
    public class SinaShareTask extends ShareBuilder {
        public SinaShareTask(Activity activity) {
            super(activity);
        }

        @Override
        public void doShare() {
            // Assigned before the null check, so a null callback also clears any listener left
            // from an earlier share.
            SinaShare.this.shareListener = callback;
            if (callback == null) {
                Logger6.warn("PPThird.Sina.share", "ShareListener cannot be null");
                return;
            }

            if (activity == null) {
                Logger6.warn("PPThird.Sina.share", "Activity cannot be null");
                callback.onError(PP_SHARE_CHANNEL.SINA, new Throwable("Activity cannot be null"));
                return;
            }

            final WeiboMultiMessage message = new WeiboMultiMessage();  //初始化微博的分享消息

            TextObject textObject = new TextObject();
            textObject.title = title;
            textObject.text = content;
            textObject.actionUrl = url;
            message.textObject = textObject;

            // A subject starting with "http" is downloaded and attached as an image; otherwise
            // only the text object is shared.
            if (!TextUtils.isEmpty(subject) && subject.startsWith("http")) {
                //加载网络图片
                ImageUtils.downloadImage(subject, new ImageUtils.ImageCallback() {

                    @Override
                    public void onImageLoaded(byte[] data) {
                        ImageObject imageObject = new ImageObject();
                        imageObject.title = content;
                        imageObject.actionUrl = url;
                        // Images over 1024 * 1024 = 1048576 bytes are compressed to that limit. A
                        // 3 MB download, for example, is compressed before it is attached.
                        if (data.length > 1024 * 1024) {
                            data = ImageUtils.compressToLimit(data, 1024 * 1024);
                        }
                        imageObject.imageData = data;


                        message.imageObject = imageObject;
                        wbApi.shareMessage(getActivity(), message, true);  //第一个是acticity，第二个是分享的内容
                    }

                    @Override
                    public void onFailure() {
                        wbApi.shareMessage(getActivity(), message, true);
                    }
                });

            } else {
                wbApi.shareMessage(getActivity(), message, true);
            }
        }
    }

    public void clearShareListener() {
        this.shareListener = null;
    }
}
