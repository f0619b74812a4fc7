/*
 * Connects the app to Kakao login and KakaoTalk sharing through the ActivityDelegate contract. One
 * shared handler holds the current ShareCallback and SessionCallback. show registers the session
 * callback on the object from com.kakao.auth.b.H() and calls its c method with KAKAO_LOGIN_ALL.
 * When a session opens, the user profile is turned into a UserInfo2 for the listener. Activity
 * results are handed to that object's K method through handleActivityResult or onActivityResult.
 * KakaoShareBuilder sends image shares as an ACTION_SEND intent to KakaoTalk and default links
 * through LinkService.
 */
package com.ixdevex.ppthird.kakao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.kakao.auth.AuthType;
import com.kakao.auth.KakaoSDK;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.response.model.Gender;
import com.kakao.util.exception.KakaoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import unnamed.ActivityDelegate;
import unnamed.BaseCallback;
import unnamed.KakaoApi;
import unnamed.KakaoSdkAdapter;
import unnamed.LinkService;
import unnamed.Logger6;
import unnamed.LogoutCallback;
import unnamed.NetError;
import unnamed.Payload;
import unnamed.SessionListener;
import unnamed.ShareBuilder;
import unnamed.ShareCallback;
import unnamed.UserInfo2;
import unnamed.UserProfile;
import unnamed.UserProfileCallback;

//--------------------------------------
//用途：kakao分享
//--------------------------------------
public class KakaoShareHandler extends ActivityDelegate {
    /**
     * Replaced by each show call and nulled by clearSession.
     */
    private SessionCallback sessionCallback;
    /**
     * SessionCallback reads this field when an event arrives rather than capturing it, so
     * replacing or clearing it changes who gets pending results.
     */
    private ShareCallback listener;
    private static KakaoShareHandler instance = null;

    /**
     * Creates the handler on the first call and returns the same one afterwards, so every caller
     * shares the stored listener and session callback.
     */
    public static KakaoShareHandler getInstance() {
        if (instance == null) {
            synchronized (KakaoShareHandler.class) {
                instance = new KakaoShareHandler();
            }
        }
        return instance;
    }

    /**
     * Calls KakaoSDK.f with an adapter around the context only when KakaoSDK.d() returns null, so
     * repeated calls do not run it again. Exceptions are logged and swallowed.
     */
    public static void initSdk(Context context) {
        try {
            if (KakaoSDK.d() == null) {
                KakaoSDK.f(new KakaoSdkAdapter(context));
            }
        } catch (Exception e) {
            Logger6.debug("PPKakao", e.getMessage());
        }
    }

    /**
     * Returns at once when H() gives null. Otherwise it calls requestUserInfo with no callback,
     * then clearSession. Any exception is only logged.
     */
    @Override
    public void destroySession(Activity context) {
        try {
            if (com.kakao.auth.b.H() == null) {
                return;
            }
            requestUserInfo(null);
            clearSession();
        } catch (Exception e) {
            Logger6.debug("PPKakao", e.getMessage());
        }
    }


    /**
     * Asks the KakaoApi singleton whether KakaoTalk is available; an exception counts as
     * unavailable and gives false.
     */
    @Override
    public boolean isAvailable(Activity context) {
        try {
            return KakaoApi.Companion.getInstance().isKakaoTalkAvailable();
        } catch (Exception e) {
            Logger6.debug("PPKakao", e.getMessage());
        }
        return false;
    }

    /**
     * The listener is stored before the SDK calls so that SessionCallback can reach it. Any
     * exception, including a NullPointerException when H() returns null, is sent to
     * listener.onError with KAKAO if a listener was given.
     */
    @Override
    public void show(Activity context, ShareCallback listener) {
        try {
            this.listener = listener;
            sessionCallback = new SessionCallback();
            com.kakao.auth.b.H().j(sessionCallback);
            com.kakao.auth.b.H().c(AuthType.KAKAO_LOGIN_ALL, context);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(PP_SHARE_CHANNEL.KAKAO, e);
            }
            Logger6.debug("PPKakao", e.getMessage());
        }
    }

    /**
     * Starts the login at once, exactly like show.
     */
    @Override
    public void init(Activity context, ShareCallback listener) {
        show(context, listener);
    }

    /**
     * Reports every request code as unsupported.
     */
    @Override
    public boolean isRequestSupported(int requestCode) {
        return false;
    }

    /**
     * Unlike onActivityResult, this has no try block, so an exception from K reaches the caller.
     */
    @Override
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        com.kakao.auth.b.H().K(requestCode, resultCode, data);
    }

    /**
     * The builder starts with linkType 0 and a null authority; linkType 0 selects the default link
     * path in doShare.
     */
    @Override
    public KakaoShareBuilder createSession(Activity activity) {
        return new KakaoShareBuilder(activity);
    }

    /**
     * Only 0 or R.string.kakao_link_type_default send a link; any other linkType makes a non-image
     * share send nothing.
     */
    public KakaoShareBuilder createLinkShare(Activity activity, int linkType) {
        return new KakaoShareBuilder(activity).setLinkType(linkType);
    }

    /**
     * On API 24 and later, getShareUri passes this authority to FileProvider.getUriForFile.
     * Builders from the other factories leave it null.
     */
    public KakaoShareBuilder createAuthorityShare(Activity activity, String authority) {
        return new KakaoShareBuilder(activity, authority);
    }

    /**
     * destroySession calls this with a null callback before clearing the session.
     */
    public void requestUserInfo(LogoutCallback callback) {
        UserManagement.c().g(callback);
    }

    /**
     * Handles the login outcome registered in show and reports it under KAKAO to whichever
     * listener is current when the event arrives.
     */
    public class SessionCallback implements SessionListener {

        /**
         * Once a session opens, requests the user profile through d on UserManagement.c(), and
         * each outcome reaches the listener.
         */
        @Override
        public void onSessionOpened() {
            UserManagement.c().d(new UserProfileCallback() {
                // A session closing during the profile request is reported with the exception
                // carried by errorResult.
                @Override
                public void onSessionClosed(NetError errorResult) {
                    Logger6.debug("PPKakao.UserInfo.onSessionClosed", errorResult.getErrorMessage());
                    if (listener != null) {
                        listener.onError(PP_SHARE_CHANNEL.KAKAO, errorResult.getException());
                    }
                }

                @Override
                public void onFailure(NetError errorResult) {
                    Logger6.debug("PPKakao.UserInfo", "failed to get user info. msg=" + errorResult);
                    if (listener != null) {
                        listener.onError(PP_SHARE_CHANNEL.KAKAO, errorResult.getException());
                    }
                }

                // A null profile is reported as an error instead of a user.
                @Override
                public void onSuccess(UserProfile userProfile) {
                    if (userProfile == null) {
                        Logger6.error("PPKakao.UserProfile cannot null");
                        if (listener != null) {
                            listener.onError(PP_SHARE_CHANNEL.KAKAO, new Exception("userProfile cannot null"));
                        }
                        return;
                    }
                    Logger6.debug("PPKakao.UserProfile", userProfile.toString());
                    if (listener != null) {
                        // The UserInfo2 is built only when a listener exists; the numeric profile
                        // id is stored as text.
                        UserInfo2 kakaoUser = new UserInfo2();
                        kakaoUser.setId(String.valueOf(userProfile.getId()));
                        // The token is the empty string when H() or its token info is null,
                        // otherwise the value of g() on the token info.
                        kakaoUser.setToken(com.kakao.auth.b.H() == null ? "" : (com.kakao.auth.b.H().getTokenInfo() == null ? "" : com.kakao.auth.b.H().getTokenInfo().g()));
                        // A missing account or profile gives an empty nickname and avatar and
                        // gender 0.
                        if (userProfile.getKakaoAccount() == null || userProfile.getKakaoAccount().getProfile() == null) {
                            kakaoUser.setNickname("");
                            kakaoUser.setAvatar("");
                            kakaoUser.setGender(0);
                        } else {
                            kakaoUser.setNickname(userProfile.getKakaoAccount().getProfile().getNickname());
                            kakaoUser.setAvatar(userProfile.getKakaoAccount().getProfile().getImageUrl());
                            // gender: 2 = female, 1 = male, 0 = unknown
                            Gender mGender = userProfile.getKakaoAccount().getGender();
                            // A null gender and any value other than FEMALE or MALE all map to 0.
                            if (mGender != null) {
                                if (mGender == Gender.FEMALE) {
                                    kakaoUser.setGender(2);
                                } else if (mGender == Gender.MALE) {
                                    kakaoUser.setGender(1);
                                } else {
                                    kakaoUser.setGender(0);
                                }
                            } else {
                                kakaoUser.setGender(0);
                            }
                        }

                        listener.onSuccess(PP_SHARE_CHANNEL.KAKAO, kakaoUser);
                    }
                }
            });
        }

        /**
         * A null exception is ignored, so the listener gets no callback in that case.
         */
        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            if (exception != null) {
                Logger6.debug("PPKakao.onSessionOpenFailed", exception.getMessage());
                if (listener != null) {
                    listener.onError(PP_SHARE_CHANNEL.KAKAO, exception);
                }
            }
        }
    }

    /**
     * Both callbacks are nulled before the SDK calls, so no later session event reaches the old
     * listener even if i() or close() throws.
     */
    public void clearSession() {
        sessionCallback = null;
        listener = null;
        try {
            com.kakao.auth.b.H().i();
            com.kakao.auth.b.H().close();
        } catch (Exception e) {
            Logger6.debug("PPKakao", e.getMessage());
        }
    }

    /**
     * Returns the result of K. Any exception is logged and turned into false.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            return com.kakao.auth.b.H().K(requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.exception(e);
        }
        return false;
    }

    /**
     * Builder for Kakao shares that adds a link type and a FileProvider authority. doShare chooses
     * its path from shareType and linkType, reading summary or subject for images and url for
     * links.
     */
    public class KakaoShareBuilder extends ShareBuilder {
        private String authority;
        private int linkType;

        public KakaoShareBuilder setLinkType(int linkType) {
            this.linkType = linkType;
            return this;
        }

        public KakaoShareBuilder(Activity activity) {
            super(activity);
        }

        public KakaoShareBuilder(Activity activity, String authority) {
            super(activity);
            this.authority = authority;
        }

        /**
         * Creates dst if it is absent, then copies src's full size from position 0 in one
         * transferFrom. FileOutputStream truncates an existing dst, and both channels are closed
         * in finally even when the copy throws.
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
                if (inChannel != null)
                    inChannel.close();
                if (outChannel != null)
                    outChannel.close();
            }
        }

        /**
         * Uses the external files directory when storage is mounted and that directory is
         * non-null. Otherwise it uses the internal files directory, as happens with unmounted
         * storage.
         */
        public String getShareDir(Context context) {
            File filesFileDir = context.getExternalFilesDir(null);
            return isExternalStorageMounted() && filesFileDir != null ? filesFileDir.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        }

        public boolean isExternalStorageMounted() {
            String extStorageState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
                return true;
            }
            return false;
        }

        /**
         * Summary wins over subject. Its last segment is appended with the slash included, so the
         * summary /sdcard/a.jpg gives <shareDir>/uplive/kakaoShare_/a.jpg, and the copy lands in a
         * kakaoShare_ folder. A source without a slash makes substring throw, and the outer catch
         * turns that into a null result.
         */
        public Uri getShareUri() {
            String path;
            Uri uriFromPath = null;
            try {
                path = getShareDir(activity) + "/uplive/kakaoShare_";
                String fromPath = "";
                if (!TextUtils.isEmpty(summary)) {
                    fromPath = summary;
                    path += summary.substring(summary.lastIndexOf("/"));
                } else if (!TextUtils.isEmpty(subject)) {
                    fromPath = subject;
                    path += subject.substring(subject.lastIndexOf("/"));
                }
                File dest = new File(path);
                if (!dest.getParentFile().exists()) {
                    dest.getParentFile().mkdirs();
                }
                // Below API 24 the source file itself is shared as a file URI, and dest is used
                // only to create the folders.
                if (Build.VERSION.SDK_INT < 24) {
                    uriFromPath = Uri.fromFile(new File(fromPath));
                } else {
                    // from API 24 the file is copied and shared through the FileProvider
                    try {
                        copyFile(new File(fromPath), dest);
                    } catch (Exception e) {
                        // A failed copy returns null at once, which doShare reports to the
                        // callback as an error.
                        return uriFromPath;
                    }
                    try {
                        uriFromPath = FileProvider.getUriForFile(activity.getApplicationContext(), authority, dest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return uriFromPath;
        }

        /**
         * Returns without any callback when activity is null. Non-image shares proceed only for
         * the default link type with a non-null url.
         */
        @Override
        public void doShare() {
            if (activity != null) {
                // Image shares go straight to KakaoTalk through ACTION_SEND. When no URI could be
                // built, the callback gets an error and nothing is sent.
                if (shareType == ThirdShareType.IMAGE) {
                    try {
                        Uri shareUri = getShareUri();
                        if (shareUri == null) {
                            Logger6.debug("PPKakao.Share.Image", "share image uri cannot null");
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.KAKAO, new Throwable("share image uri cannot null"));
                            }
                            return;
                        }
                        // Targets the KakaoTalk package directly and always sets the type
                        // image/jpeg. If no activity handles the intent, the
                        // ActivityNotFoundException is only logged and the callback is not called.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setPackage("com.kakao.talk");
                        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
                        intent.setType("image/jpeg");
                        getActivity().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger6.exception(e);
                    }
                } else {
                    // linkType 0 (the unset value) or kakao_link_type_default selects the link
                    // path; any other value falls through and nothing is sent.
                    if (this.linkType == 0 || this.linkType == R.string.kakao_link_type_default) {

                        if (url == null) {
                            Logger6.debug("PPKakao.Share.Default", "target url cannot null");
                            if (callback != null) {
                                callback.onError(PP_SHARE_CHANNEL.KAKAO, new Throwable("targetUrl cannot null"));
                            }
                            return;
                        }

                        // Only failures reach the callback, as an error carrying the NetError
                        // text. Success is just logged and the callback is not called.
                        LinkService.getInstance().sendLink(getActivity(), getChannel2(), new BaseCallback<Payload>() {
                            @Override
                            public void onFailure(NetError error) {
                                Logger6.debug("PPKakao.Share.Default", error.toString());
                                if (null != KakaoShareBuilder.this.callback) {
                                    KakaoShareBuilder.this.callback.onError(PP_SHARE_CHANNEL.KAKAO, new Throwable(error.toString()));
                                }
                            }

                            @Override
                            public void onSuccess(Payload payload) {
                                Logger6.debug("PPKakao.Share.Default", "jump kakao success");
                            }
                        });
                    }
                }
            }
        }
    }

}
