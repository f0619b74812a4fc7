/*
 * Builds Tencent share parameters from fields inherited from ShareBuilder and sends them to QQ or
 * Qzone. doShare checks the callback, Tencent instance, channel and activity, then calls shareToQQ
 * or shareToQzone. Each of these builds a Bundle and sends it only when it is non-null. A null
 * Bundle means a required field was empty and the callback has already received the error. The SDK
 * call gets the result of createUiListener, which registers the real listener with QqAuthManager.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.ppthird.qq.PPQQShareType;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareHandler extends ShareBuilder {
    /**
     * req_type written by the default, app and Qzone bundles; the image bundle writes 5 instead,
     * and a Qzone image publish overwrites it with 3.
     */
    public static final int DEFAULT_REQ_TYPE = 1;
    /**
     * Written only by fillAudioBundle.
     */
    public static final int AUDIO_REQ_TYPE = 2;
    public Tencent tencent;
    /**
     * Chooses the QQ bundle layout in buildShareBundle; it is separate from the inherited
     * shareType, which is checked there first.
     */
    public PPQQShareType shareType2;
    /**
     * Copied as is into every QQ bundle under "cflag"; Qzone bundles do not carry it.
     */
    public int shareFlag;

    public QQShareHandler(Activity activity) {
        super(activity);
    }

    /**
     * Setters return this so that calls can be chained before doShare.
     */
    public QQShareHandler setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
        return this;
    }

    @Override
    public QQShareHandler setCallback(ShareListener callback) {
        this.callback = callback;
        return this;
    }

    public QQShareHandler setTencent(Tencent tencent) {
        this.tencent = tencent;
        return this;
    }

    public QQShareHandler setShareType(PPQQShareType shareType) {
        this.shareType2 = shareType;
        return this;
    }

    /**
     * appName and cflag are written first in every case. The rest of the layout is picked from the
     * two share types, and null is returned when the chosen fill method rejects the fields.
     */
    public final Bundle buildShareBundle(PPQQShareType qqShareType) {
        Bundle params = new Bundle();
        params.putString("appName", getAppName());
        params.putInt("cflag", shareFlag);
        // Either type flag being IMAGE wins, so an inherited IMAGE type overrides an AUDIO or APP
        // shareType2.
        if (shareType == ThirdShareType.IMAGE || qqShareType == PPQQShareType.IMAGE) {
            return fillImageBundle(params) ? params : null;
        }
        final boolean isFill;
        // A null shareType2 is treated as DEFAULT.
        if (qqShareType == null || qqShareType == PPQQShareType.DEFAULT) {
            isFill = fillDefaultBundle(params);
        } else if (qqShareType == PPQQShareType.AUDIO) {
            isFill = fillAudioBundle(params);
        } else if (qqShareType == PPQQShareType.APP) {
            isFill = fillAppBundle(params);
        } else {
            // Any other type yields null without calling the callback, so the share fails
            // silently.
            isFill = false;
        }
        return isFill ? params : null;
    }

    /**
     * subject becomes a one-element imageUrl list. An image share returns right after that,
     * without the title and url checks. Otherwise title and url are required: for example, title
     * "T" with an empty url reports "Share target cannot be null" and returns null.
     */
    public final Bundle buildQzoneBundle() {
        final Bundle shareParams = new Bundle();
        shareParams.putInt("req_type", DEFAULT_REQ_TYPE);
        if (!TextUtils.isEmpty(subject)) {
            final ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(subject);
            shareParams.putStringArrayList("imageUrl", imageUrls);
        }

        if (shareType == ThirdShareType.IMAGE) {
            return shareParams;
        }

        if (!TextUtils.isEmpty(title)) {
            shareParams.putString("title", title);
        } else {
            Logger6.error("PPThird.QZONE.Share", "Share title cannot be null");
            callback.onError(channel, new Throwable("Share title cannot be null"));
            return null;
        }

        if (!TextUtils.isEmpty(url)) {
            shareParams.putString("targetUrl", url);
        } else {
            Logger6.error("PPThird.QZONE.Share", "Share target cannot be null");
            callback.onError(channel, new Throwable("Share target cannot be null"));
            return null;
        }

        // content is stored as summary even when empty; unlike the QQ bundles, there is no
        // emptiness check.
        shareParams.putString("summary", this.content);
        return shareParams;
    }

    /**
     * Falls back to "PPThird" when there is no activity or the package lookup fails.
     */
    public final String getAppName() {
        String appName = "PPThird";
        if (activity != null) {
            try {
                PackageManager packageManager = activity.getApplicationContext().getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
                appName = (String) packageManager.getApplicationLabel(applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                return appName;
            }
        }
        return appName;
    }

    // The listener is registered with the auth manager under the share request code; the SDK call itself gets null
    public final IUiListener createUiListener(final ShareListener shareListener) {
        IUiListener iUiListener = new IUiListener() {
            @Override
            public void onCancel() {
                Logger6.info("PPThird.QQ.Share.Cancel");
                if (shareListener != null) {
                    // Each callback reports the channel that was set, falling back to QQ when it
                    // is null; with a null shareListener the callbacks only log.
                    shareListener.onCancel(channel == null ? PP_SHARE_CHANNEL.QQ : channel);
                }
            }

            @Override
            public void onComplete(Object response) {
                Logger6.info("PPThird.QQ.Share.Success");
                if (shareListener != null) {
                    shareListener.onResult(channel == null ? PP_SHARE_CHANNEL.QQ : channel);
                }
            }

            @Override
            public void onError(UiError error) {
                // A null error is reported with the message "Error".
                Logger6.error("PPThird.QQ.Share", error != null ? error.errorMessage : "Error");
                if (shareListener != null) {
                    shareListener.onError(channel == null ? PP_SHARE_CHANNEL.QQ : channel, new Throwable(error != null ? error.errorMessage : "Error"));
                }
            }

            @Override
            public void onWarning(int warning) {
                Logger6.debug("PPThird.QQ.onWarning", "" + warning);
            }
        };
        // Registration happens only when getInstance returns a QqAuthManager; otherwise the
        // listener is dropped and the SDK call still gets null.
        ActivityDelegate activityDelegate = QqAuthManager.getInstance();
        if (activityDelegate instanceof QqAuthManager) {
            QqAuthManager qqAuthManager = (QqAuthManager) activityDelegate;
            qqAuthManager.getListenerMap().put(10103, iUiListener);
        }
        return null;
    }

    /**
     * title, url and summary are required, and summary goes in as "audio_url"; content and subject
     * are added only when non-empty. The method stops at the first missing field, reports it and
     * returns false. For example, a set title with an empty url writes req_type and title, then
     * reports "Share targetUrl cannot be null".
     */
    public final boolean fillAudioBundle(Bundle params) {
        params.putInt("req_type", AUDIO_REQ_TYPE);

        if (!TextUtils.isEmpty(title)) {
            params.putString("title", title);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share title cannot be null");
            callback.onError(channel, new Throwable("Share title cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(url)) {
            params.putString("targetUrl", url);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share targetUrl cannot be null");
            callback.onError(channel, new Throwable("Share targetUrl cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(summary)) {
            params.putString("audio_url", summary);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share mVideoUrl cannot be null");
            callback.onError(channel, new Throwable("Share mVideoUrl cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(content)) {
            params.putString("summary", this.content);
        }

        if (!TextUtils.isEmpty(subject)) {
            params.putString("imageUrl", this.subject);
        }

        return true;
    }

    /**
     * Only title is required here; no targetUrl is written.
     */
    public final boolean fillAppBundle(Bundle params) {
        params.putInt("req_type", DEFAULT_REQ_TYPE);

        if (!TextUtils.isEmpty(title)) {
            params.putString("title", title);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share title cannot be null");
            callback.onError(channel, new Throwable("Share title cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(content)) {
            params.putString("summary", this.content);
        }

        if (!TextUtils.isEmpty(subject)) {
            params.putString("imageUrl", this.subject);
        }
        return true;
    }

    /**
     * title and url are required; content and subject are optional.
     */
    public final boolean fillDefaultBundle(Bundle params) {
        params.putInt("req_type", DEFAULT_REQ_TYPE);

        if (!TextUtils.isEmpty(title)) {
            params.putString("title", title);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share title cannot be null");
            callback.onError(channel, new Throwable("Share title cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(url)) {
            params.putString("targetUrl", url);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share targetUrl cannot be null");
            callback.onError(channel, new Throwable("Share targetUrl cannot be null"));
            return false;
        }

        if (!TextUtils.isEmpty(content)) {
            params.putString("summary", this.content);
        }

        if (!TextUtils.isEmpty(subject)) {
            params.putString("imageUrl", this.subject);
        }

        return true;
    }

    /**
     * subject is required and is written as "imageLocalUrl"; req_type is 5.
     */
    public final boolean fillImageBundle(Bundle params) {
        params.putInt("req_type", 5);
        if (!TextUtils.isEmpty(subject)) {
            params.putString("imageLocalUrl", this.subject);
        } else {
            Logger6.error("PPThird.QQ.Share", "Share image cannot be null");
            callback.onError(channel, new Throwable("Share image cannot be null"));
            return false;
        }
        return true;
    }

    /**
     * tencent is not checked here; doShare has already turned away a null Tencent instance.
     */
    public final void shareToQQ() {
        Bundle shareParams = buildShareBundle(shareType2);
        if (shareParams != null) {
            tencent.shareToQQ(activity, shareParams, createUiListener(callback));
        }
    }

    public final void shareToQzone() {
        Bundle shareParams = buildQzoneBundle();
        // An image share on Qzone goes through publishToQzone with req_type changed from 1 to 3;
        // any other type uses shareToQzone.
        if (shareType == ThirdShareType.IMAGE) {
            if (shareParams != null) {
                shareParams.putInt("req_type", 3);
                tencent.publishToQzone(activity, shareParams, createUiListener(callback));
            }
        } else {
            if (shareParams != null) {
                tencent.shareToQzone(activity, shareParams, createUiListener(callback));
            }
        }
    }


    @Override
    public void doShare() {
        // Without a callback there is nowhere to report, so these cases only log a warning.
        if (callback == null || tencent == null) {
            Logger6.warn("Call back listener cannot be null");
            return;
        }

        // A missing channel is reported under QQ, because there is no channel to name.
        if (channel == null) {
            Logger6.warn("Tencent share channel cannot be null. Please set channel value PP_SHARE_CHANNEL.QQ or PP_SHARE_CHANNEL.QZONE");
            callback.onError(PP_SHARE_CHANNEL.QQ, new Throwable("Tencent share channel cannot be null. Please set channel value PP_SHARE_CHANNEL.QQ or PP_SHARE_CHANNEL.QZONE"));
            return;
        }

        if (activity == null) {
            Logger6.warn("Activity cannot be null");
            callback.onError(channel, new Throwable("Activity cannot be null"));
            return;
        }

        // A channel other than QQ or QZONE passes every check but shares nothing.
        if (channel == PP_SHARE_CHANNEL.QQ) {
            shareToQQ();
        } else if (channel == PP_SHARE_CHANNEL.QZONE) {
            shareToQzone();
        }
    }
}
