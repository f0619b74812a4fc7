/*
 * Static entry point for third-party login, sharing and Facebook app event logging. Callers
 * initialise each channel SDK with the init and shareTo methods, pick an ActivityDelegate or
 * ShareBuilder for a PP_SHARE_CHANNEL, and start the flow with shareContent or loginChannel.
 * Activity results come back through onActivityResult, which hands each request code to the first
 * channel that claims it. Instagram shares pass through shareToInstagram, which first turns a
 * remote summary URL or remote image subject into a local file, stamping the image with the user's
 * ID, before doShare. The static fields appEventsLogger, qqSupported, channelHandlers and
 * callbackManager are shared by every caller, and app-wide config is read from
 * GlobalInstanceHolder.
 */
package com.ixdevex.uplive.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.kakao.KakaoShareHandler;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import unnamed.FacebookAuth;
import unnamed.DialogUtils;
import unnamed.QqAuthManager;
import unnamed.GlobalInstanceHolder;
import unnamed.TaskExecutor;
import unnamed.ShareBuilder;
import unnamed.SinaShare;
import unnamed.ActivityDelegate;
import unnamed.BitmapCallback2;
import unnamed.TwitterThirdParty;
import unnamed.BitmapFailureListener;
import unnamed.GoogleSignInFactory;
import unnamed.ShareCallback;
import unnamed.InstagramShareChannel;
import unnamed.LineShareChannel;
import unnamed.Logger6;
import unnamed.WeixinPlatform;
import unnamed.DownloadListener;
import unnamed.WhatsAppShareChannel;

public class PPThirdUtils {

    /**
     * Compared with AppConfig.defaultLanguage to choose the watermark label when the region is not
     * China.
     */
    public static final String LANGUAGE_ZH_CN = "zh-CN";
    /**
     * Country code that isChinaRegion matches, case-sensitively, against the stored user country.
     */
    public static final String COUNTRY_CN = "CN";
    /**
     * Created lazily from the context of the first logging call and then reused by all three
     * logging methods.
     */
    public static AppEventsLogger appEventsLogger;

    /**
     * Any failure, including creating the logger, is only passed to Logger6, so callers never
     * receive an exception.
     */
    public static void logEvent(Context context, String con) {
        try {
            if (appEventsLogger == null) {
                appEventsLogger = AppEventsLogger.newLogger(context);
            }
            appEventsLogger.logEvent(con);
        } catch (Exception e) {
            Logger6.log(e);
        }
    }

    public static void logEventWithBundle(Context context, String con, Bundle bundle) {
        try {
            if (appEventsLogger == null) {
                appEventsLogger = AppEventsLogger.newLogger(context);
            }
            appEventsLogger.logEvent(con, bundle);
        } catch (Exception e) {
            Logger6.log(e);
        }
    }


    /**
     * BigDecimal.valueOf goes through Double.toString, so 9.99 stays 9.99 rather than its binary
     * expansion; a code Currency.getInstance does not recognise throws, and the catch drops the
     * purchase event.
     */
    public static void logPurchase(Context context, double value, String currency, Bundle bundle) {
        try {
            if (appEventsLogger == null) {
                appEventsLogger = AppEventsLogger.newLogger(context);
            }
            appEventsLogger.logPurchase(BigDecimal.valueOf(value), Currency.getInstance(currency), bundle);
        } catch (Exception e) {
            Logger6.log(e);
        }
    }


    /**
     * Written by initQqSdk and checkQqSupport; read by initChannelSdks, isChannelInstalled and the
     * next checkQqSupport.
     */
    public static boolean qqSupported;
    /**
     * Created empty on first use by getShareChannelHandler, which consults it before choosing a
     * channel singleton.
     */
    public static Map<PP_SHARE_CHANNEL, ActivityDelegate> channelHandlers;
    /**
     * Consumed by the first Facebook share result and then set back to null, so one stored manager
     * serves exactly one share.
     */
    public static CallbackManager callbackManager;

    /**
     * Passed to the share callback when the image at the subject URL fails to load.
     */
    public static class ImageDownloadError extends Throwable {
    }


    public static void setDebugMode(boolean debug) {
        ActivityDelegate.setEnabled(debug);
    }


    public static UtilsCallback getCallbackConfig() {
        return PPThirdUtils.getCallbackInstance();
    }


    public static void shareToTwitter(Context context, String apiKey, String apiSecret) {
        TwitterThirdParty.init(context, apiKey, apiSecret);
    }

    public static void shareToSina(Context context, String sinaAppId) {
        SinaShare.initSdk(context, sinaAppId);
    }


    // 只有微信需要 @param weixinAppSecret的支持
    public static void shareToWeixin(String weixinAppId, String weixinAppSecret) {
        WeixinPlatform.setAppConfig(weixinAppId, weixinAppSecret);
    }

    /**
     * Runs the Line initialisation on a background thread; the caller gets no completion signal.
     */
    public static void shareToLineAsync(final Context context, final String channelId) {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                shareToLine(context, channelId);
            }
        });
    }

    public static void shareToLine(Context context, String channelId) {
        LineShareChannel.init(context, channelId);
    }

    public static void initKakao(Context context) {
        KakaoShareHandler.initSdk(context);
    }

    public static void logoutKakao() {
        KakaoShareHandler.getInstance().clearSession();
    }

    // @param googleAppId 谷歌平台的AppId
    public static void initGooglePlus(String googleAppId) {
        GoogleSignInFactory.setAppId(googleAppId);
    }

    public static void initFacebook(Application context) {
        FacebookAuth.init(context);
    }

    public static UtilsBuildConfigCallback getBuildConfig() {
        return GlobalInstanceHolder.getInstance().getBuildConfig();
    }

    public static UtilsCallback getCallbackInstance() {
        return GlobalInstanceHolder.getInstance().getCallback();
    }

    public static UtilsUserConfigsCallback getUserConfigs() {
        return GlobalInstanceHolder.getInstance().getUserConfigs();
    }


    /**
     * Results with null data or empty extras are dropped without reaching any channel. Otherwise
     * channels are asked in a fixed order and the first whose code matches handles it and ends the
     * dispatch, so a channel using an overlapping request code must be placed with that order in
     * mind.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (data == null || data.getExtras() == null || data.getExtras().size() == 0) {
            // simply ignore the result without any constraint.
        } else {


            if (KakaoShareHandler.getInstance().onActivityResult(activity, requestCode, resultCode, data)) {
                return;
            }

            if (QqAuthManager.getInstance().isRequestSupported(requestCode)) {
                QqAuthManager.getInstance().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            if (WeixinPlatform.getInstance(activity.getApplicationContext()).isRequestSupported(requestCode)) {
                WeixinPlatform.getInstance(activity.getApplicationContext()).handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            if (SinaShare.getInstance().isRequestSupported(requestCode)) {
                SinaShare.getInstance().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            // 避免Facebook分享的回调没有处理
            if (requestCode == CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode()) {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                    if (callbackManager instanceof CallbackManagerImpl) {
                        ((CallbackManagerImpl) callbackManager).unregisterCallback(requestCode);
                    }
                    callbackManager = null;
                    return;
                }
            }

            // Each getFacebookLoginManager call re-enables auto-init and reapplies the email and
            // profile settings before returning the instance.
            if (getFacebookLoginManager().isRequestSupported(requestCode)) {
                getFacebookLoginManager().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            if (LineShareChannel.getInstance().isRequestSupported(requestCode)) {
                LineShareChannel.getInstance().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            if (GoogleSignInFactory.getInstance().isRequestSupported(requestCode)) {
                GoogleSignInFactory.getInstance().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

            if (TwitterThirdParty.getInstance().isRequestSupported(requestCode)) {
                TwitterThirdParty.getInstance().handleActivityResult(activity, requestCode, resultCode, data);
                return;
            }

        }
    }

    /**
     * A summary that does not start with "http" is shared unchanged. For a URL, the summary is
     * replaced by the local path of the cached download, fetching it first on a cache miss. The
     * dialog is always created but only shown and dismissed when loadingDialog is true.
     */
    public static void shareDownloadedUrl(final ShareBuilder shareBuilder, final boolean loadingDialog) {

        if (!shareBuilder.getSummary().startsWith("https") && !shareBuilder.getSummary().startsWith("http")) {
            shareBuilder.doShare();
            return;
        }

        File file = CacheManager.INSTANCE.getDownloadedFileFromUrl(shareBuilder.getSummary());

        // A missing or deleted cache entry both count as a miss and trigger a fresh download.
        if (file == null || !file.exists()) {
            final Dialog dialog = new DialogUtils(shareBuilder.getActivity()).createLoadingDialog();
            if (loadingDialog) {
                dialog.show();
            }

            CacheManager.INSTANCE.downloadUrlToCache(new Task()
                    .setUrl(shareBuilder.getSummary())
                    .setListener(new DownloadListener() {
                        @Override
                        public void onProgress(float progress, long l, long l1) {
                        }

                        @Override
                        public void onSuccess() {
                            try {
                                if (loadingDialog) {
                                    dialog.dismiss();
                                }


                                // The cache is read again after the download; if the file is still
                                // absent nothing is shared and no callback is made.
                                final File file = CacheManager.INSTANCE.getDownloadedFileFromUrl(shareBuilder.getSummary());

                                if (file != null && file.exists()) {
                                    shareBuilder.setSummary(file.getPath()).doShare();
                                }

                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            try {
                                if (shareBuilder.getCallback() != null) {
                                    // The download error is reported with the builder's channel
                                    // before the dialog is dismissed.
                                    shareBuilder.getCallback().onError(shareBuilder.getChannel2(), throwable);
                                }

                                if (loadingDialog) {
                                    dialog.dismiss();
                                }

                            } catch (Exception e) {
                            }

                        }
                    }));
        } else { // 缓存中存在这个文件了，就不需要重新下载了

            shareBuilder.setSummary(file.getPath()).doShare();
        }


    }


    /**
     * Shares the image at the subject URL: it is loaded at 650 by 650, stamped with the app logo
     * and the user's ID, saved as a JPEG under AppConfig.imagesDir, and shared with the file path
     * as the new subject. A subject that does not start with "http" is shared directly.
     */
    public static void shareImageFromUrl(final ShareBuilder shareBuilder, final boolean loadingDialog, final String userId) {
        if (!shareBuilder.getSubject().startsWith("http") && !shareBuilder.getSubject().startsWith("https")) {
            shareBuilder.doShare();
            return;
        }
        final Dialog dialog = new DialogUtils(shareBuilder.getActivity()).createLoadingDialog();
        if (loadingDialog) {
            dialog.show();
        }

        ImageLoader.with(shareBuilder.getActivity()).url(shareBuilder.getSubject()).resize(650, 650).loadFailed(new BitmapFailureListener() {
            @Override
            public void onLoadFailed(Uri uri, Throwable throwable) {
                try {
                    if (shareBuilder.getCallback() != null) {
                        shareBuilder.getCallback().onError(shareBuilder.getChannel2(), new ImageDownloadError());
                    }

                    if (loadingDialog) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    Logger6.log(e);
                }
            }
        }).load(new BitmapCallback2() {
            @Override
            public void onResult(Bitmap bitmap) {

                // With an empty userId the dialog is dismissed and the method returns; nothing is
                // shared and the callback is not told.
                if (TextUtils.isEmpty(userId)) {
                    if (loadingDialog) {
                        dialog.dismiss();
                    }
                    return;
                }

                if (bitmap == null || bitmap.getWidth() == 0) {
                    if (loadingDialog) {
                        dialog.dismiss();
                    }
                    if (shareBuilder.getCallback() != null) {
                        shareBuilder.getCallback().onError(shareBuilder.getChannel2(), new Throwable("bitmap cannot be null"));
                    }
                    return;
                }
                Bitmap watermark = null;
                Bitmap waterWishImage = null;
                // 加水印逻辑
                try {
                    watermark = BitmapFactory.decodeResource(shareBuilder.getActivity().getResources(), PPThirdUtils.getCallbackConfig().getUpWatermarkEnglishId());
                    String userKey = "";
                    // Label choice: a China region user gets the getStringUpNoCnId text as "label
                    // : id"; otherwise a zh-CN default language gets the getStringUpNoId text;
                    // everyone else gets the short app name as "Name ID :id", e.g. "Name ID :123".
                    if (PPThirdUtils.isChinaRegion()) {
                        userKey = String.format("%s : %s", shareBuilder.getActivity().getString(PPThirdUtils.getCallbackConfig().getStringUpNoCnId()), userId);
                    } else if (PPThirdUtils.LANGUAGE_ZH_CN.equals(AppConfig.defaultLanguage)) {
                        userKey = String.format("%s : %s", shareBuilder.getActivity().getString(PPThirdUtils.getCallbackConfig().getStringUpNoId()), userId);
                    } else {
                        userKey = String.format("%s ID :%s", shareBuilder.getActivity().getString(PPThirdUtils.getCallbackConfig().getStringAppNameShortId()), userId);
                    }

                    int width = bitmap.getWidth();
                    // The canvas draws into the loaded bitmap itself; if that bitmap is immutable
                    // the Canvas constructor throws, the catch skips the watermark, and the plain
                    // image is still saved and shared below.
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setAlpha(0xff);
                    paint.setFilterBitmap(true);

                    // Text size is the smaller of width / 35, integer division so a 700-pixel-wide
                    // image gives 20, and the utils_eight_sp dimension.
                    paint.setTextSize(Math.min(width / 35, PixelUtils.getDimensionPixelSize(shareBuilder.getActivity(), R.dimen.utils_eight_sp))); // 水印的文字大小


                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // Full line height is descent plus the magnitude of the negative ascent.
                    int fontTotalHeight = (int) (fontMetrics.descent + Math.abs(fontMetrics.ascent));

                    int textWidth = (int) (paint.measureText(userKey));//获取水印文字长度
                    // This bitmap is only a measuring box; its height h becomes the unit for every
                    // offset below.
                    waterWishImage = Bitmap.createBitmap(textWidth, fontTotalHeight, Bitmap.Config.ARGB_8888);

                    int watermarkH = waterWishImage.getHeight();
                    int margin = waterWishImage.getHeight();

                    // With h = 16: margin is 16, the logo is drawn 104 wide (52/8 of h), and the
                    // extra vertical gap is 40 (20/8 of h), all in integer arithmetic.
                    int size = waterWishImage.getHeight() * 52 / 8;
                    int extra = waterWishImage.getHeight() * 20 / 8;

                    Matrix matrixImg = new Matrix();
                    // One scale factor for both axes keeps the logo's aspect ratio while making
                    // its width equal size.
                    float scaleBm = (size * 1.0f) / watermark.getWidth();
                    matrixImg.postScale(scaleBm, scaleBm);

                    // Places the logo's right edge one margin in from the image's right edge, with
                    // its top h pixels down.
                    matrixImg.postTranslate(width - size - margin, watermarkH);
                    canvas.drawBitmap(watermark, matrixImg, paint);


                    // 绘制水印背景透明圆角

                    NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) shareBuilder.getActivity().getResources().getDrawable(R.mipmap.watermark_up_bg);
                    // With h = 16 the background spans from width - textWidth - 32 to width - 16,
                    // one margin wider than the text, and from y = 64 to y = 90, below the logo.
                    ninePatchDrawable.setBounds(new Rect(width - textWidth - margin * 2,
                            watermarkH + watermarkH / 2 + extra,
                            width - margin,
                            fontTotalHeight + watermarkH + watermarkH / 2 + 10 + extra));
                    ninePatchDrawable.draw(canvas);


                    paint.setColor(Color.WHITE);// 画笔颜色
                    // Subtracting half the descent and half the (negative) ascent from half the
                    // line height puts the baseline so the text is vertically centred in its band;
                    // starting at width - textWidth - 1.5h leaves h/2 of background on each side
                    // of the text.
                    canvas.drawText(userKey, width - textWidth - margin * 3 / 2,
                            (fontTotalHeight / 2) - (fontMetrics.descent / 2f) - (fontMetrics.ascent / 2f) + watermarkH + watermarkH / 2 + 5 + extra, paint);

                } catch (Exception e) {
                    Logger6.log(e);
                } finally {
                    // Only the two temporary bitmaps are recycled; the loaded bitmap is kept
                    // because it is saved and shared next.
                    try {
                        if (watermark != null && !watermark.isRecycled()) {
                            watermark.recycle();
                        }
                    } catch (Exception e2) {
                        Logger6.log(e2);
                    }
                    try {
                        if (waterWishImage != null && !waterWishImage.isRecycled()) {
                            waterWishImage.recycle();
                        }
                    } catch (Exception e3) {
                        Logger6.log(e3);
                    }
                }

                try {
                    if (loadingDialog) {
                        dialog.dismiss();
                    }

                    final String cachePath = AppConfig.imagesDir;

                    File dir = new File(cachePath);
                    if (!dir.exists()) dir.mkdirs();
                    // The name has one-second resolution, so two shares in the same second write
                    // to the same path.
                    String fileName = "image_share_ins" + "_" + System.currentTimeMillis() / 1000 + ".jpeg";
                    final File imgFile = new File(dir, fileName);

                    BitmapUtils.INSTANCE.saveBitmapToFile(bitmap, imgFile.getAbsolutePath(), Bitmap.CompressFormat.JPEG);

                    shareBuilder.setSubject(imgFile.getAbsolutePath()).doShare();

                } catch (Exception e) {
                    if (shareBuilder.getCallback() != null) {
                        shareBuilder.getCallback().onError(shareBuilder.getChannel2(), new Throwable("get image error"));
                    }
                }
            }
        });

    }


    /**
     * The share event is reported for every channel. For INS a non-empty summary takes precedence
     * over the subject, and with neither the callback gets "share type error"; any other channel
     * is shared directly.
     */
    public static void shareToInstagram(final ShareBuilder shareBuilder, boolean progress, String userId) {
        getCallbackInstance().onAdjustShareEvent();

        if (shareBuilder.getChannel2() == PP_SHARE_CHANNEL.INS) {
            if (!TextUtils.isEmpty(shareBuilder.getSummary())) {
                shareDownloadedUrl(shareBuilder, progress);
            } else if (!TextUtils.isEmpty(shareBuilder.getSubject())) {
                shareImageFromUrl(shareBuilder, progress, userId);
            } else {
                if (shareBuilder.getCallback() != null) {
                    shareBuilder.getCallback().onError(shareBuilder.getChannel2(), new Throwable("share type error"));
                }
            }
        } else {
            shareBuilder.doShare();
        }
    }

    /**
     * Channels with their own builder receive the FileProvider authority
     * "<applicationId>.fileprovider"; the rest go through getShareChannelHandler with the channel
     * set on the session, or return null when no handler is found.
     */
    public static ShareBuilder createShareRequest(Activity context, PP_SHARE_CHANNEL channel) {

        if (channel == PP_SHARE_CHANNEL.TWITTER) {
            return TwitterThirdParty.getInstance().createShareBuilder(context, getBuildConfig().getApplicationId() + ".fileprovider");
        } else if (channel == PP_SHARE_CHANNEL.INS) {
            return InstagramShareChannel.getInstance().createHandler(context, getBuildConfig().getApplicationId() + ".fileprovider");
        } else if (channel == PP_SHARE_CHANNEL.MESSENGER) {
            return getFacebookLoginManager().createMessengerAction(context, context.getResources().getString(getCallbackInstance().getStringFacebookAppId()),
                    getBuildConfig().getApplicationId() + ".fileprovider");
        } else if (channel == PP_SHARE_CHANNEL.LINE) {
            return LineShareChannel.getInstance().createShareWithAuthority(context, getBuildConfig().getApplicationId() + ".fileprovider");
        } else if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
            return WhatsAppShareChannel.getInstance().createShareWithAuthority(context, getBuildConfig().getApplicationId() + ".fileprovider");
        } else if (channel == PP_SHARE_CHANNEL.KAKAO) {
            return KakaoShareHandler.getInstance().createAuthorityShare(context, getBuildConfig().getApplicationId() + ".fileprovider");
        } else {
            ActivityDelegate assertHandler = getShareChannelHandler(context, channel);
            if (assertHandler != null) {
                return assertHandler.createSession(context).setChannel(channel);
            } else {
                return null;
            }
        }
    }

    /**
     * Resets per-flow state before a new share or login: Kakao is initialised only while the China
     * audit flag is off, and the QQ listeners are cleared only when QQ is supported.
     */
    public static void initChannelSdks(Activity context) {
        if (!getUserConfigs().isChinaAuditOpen()) {
            KakaoShareHandler.initSdk(context);
        }
        SinaShare.getInstance().clearShareListener();
        if (qqSupported) {
            ((QqAuthManager) QqAuthManager.getInstance()).clearListeners();
        }
        GoogleSignInFactory.getInstance().prepare(context);
        LineShareChannel.getInstance().reset();
    }

    /**
     * Requests public_profile and email and re-applies the auto-init and profile-field settings on
     * every call.
     */
    public static FacebookAuth getFacebookLoginManager() {
        FacebookSdk.setAutoInitEnabled(true);
        FacebookAuth loginManager = FacebookAuth.getInstanceWithPermissions("public_profile,email");
        FacebookAuth.useEmailProfileFields();
        return loginManager;
    }

    public static FacebookAuth getFacebookShareManager() {
        FacebookSdk.setAutoInitEnabled(true);
        return FacebookAuth.getInstance();
    }

    /**
     * A cached handler is returned first, with QQ support rechecked for QQ and QZONE. Otherwise
     * each channel maps to its singleton; a channel with no branch here and nothing cached, such
     * as MESSENGER, yields null.
     */
    public static ActivityDelegate getShareChannelHandler(Activity context, PP_SHARE_CHANNEL channel) {
        if (channelHandlers == null) {
            channelHandlers = new HashMap<>();
        }

        ActivityDelegate assertDelegate = null;
        if (channelHandlers.containsKey(channel)) {
            assertDelegate = channelHandlers.get(channel);
        }

        if (assertDelegate != null) {
            if (channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE) {
                checkQqSupport(context.getApplicationContext());
            }
            return assertDelegate;
        }

        if (channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE) {
            assertDelegate = QqAuthManager.getInstance();
            checkQqSupport(context.getApplicationContext());
        }

        if (channel == PP_SHARE_CHANNEL.WEIXIN || channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            assertDelegate = WeixinPlatform.getInstance(context.getApplicationContext());
        }

        if (channel == PP_SHARE_CHANNEL.SINA) {
            assertDelegate = SinaShare.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            assertDelegate = GoogleSignInFactory.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.LINE) {
            assertDelegate = LineShareChannel.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
            assertDelegate = WhatsAppShareChannel.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.FACEBOOK) {

            assertDelegate = getFacebookLoginManager();

            // The namespace is set again every time a Facebook handler is resolved from scratch.
            FacebookAuth.setAppNamespace("YOUR_APP_NAMESPACE");
        }

        if (channel == PP_SHARE_CHANNEL.TWITTER) {
            assertDelegate = TwitterThirdParty.getInstance();
        }
        if (channel == PP_SHARE_CHANNEL.INS) {
            assertDelegate = InstagramShareChannel.getInstance();
        }

        if (channel == PP_SHARE_CHANNEL.KAKAO) {
            assertDelegate = KakaoShareHandler.getInstance();
        }
        return assertDelegate;

    }

    /**
     * The Kakao session is cleared before every share, whatever the channel.
     */
    public static void shareContent(Activity activity, PP_SHARE_CHANNEL channel, ShareCallback shareCallBack) {
        ActivityDelegate assertHandler = PPThirdUtils.getShareChannelHandler(activity, channel);
        PPThirdUtils.logoutKakao();
        if (assertHandler != null) {
            assertHandler.show(activity, shareCallBack);
        }
    }

    /**
     * Login starts a flow with init, where sharing uses show.
     */
    public static void loginChannel(Activity activity, PP_SHARE_CHANNEL channel, ShareCallback shareCallBack) {
        ActivityDelegate assertHandler = PPThirdUtils.getShareChannelHandler(activity, channel);
        if (assertHandler != null) {
            assertHandler.init(activity, shareCallBack);
        }
    }

    /**
     * qqSupported becomes true only if QqAuthManager.init completes without throwing.
     */
    public static void initQqSdk(Context context, String qqAppId) {
        try {
            QqAuthManager.init(context, qqAppId);
            qqSupported = true;
        } catch (Exception e) {
            Logger6.log(e);
            qqSupported = false;
        }
    }

    /**
     * If the user configs already mark QQ as supported, the SDK is initialised and the method
     * returns early without saving again. Otherwise support means external storage is mounted,
     * read-only included, and the StatFs query succeeds; any exception means false. The result is
     * saved to the user configs, and the SDK is initialised when supported.
     */
    public static void checkQqSupport(Context context) {
        try {

            if (getUserConfigs().isSupportQQ()) {
                qqSupported = true;
                initQqSdk(context, context.getString(getCallbackInstance().getStringQqAppId()));
                return;
            } else {

                String externalStorageState = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(externalStorageState) ||
                        Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState)) {

                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    StatFs statFs = new StatFs(externalStorageDirectory.getAbsolutePath());

                    // 文件大小 = 文件块大小 * 文件块数量
                    long blockSize = statFs.getBlockSize();
                    long blockCount = statFs.getBlockCount();
                    // 可用内存 = 一块大小 * 可用块
                    long availableBlocks = statFs.getAvailableBlocks();
                    qqSupported = true;
                } else {
                    qqSupported = false;
                }
            }
        } catch (Exception e) {
            Logger6.log(e);
            qqSupported = false;
        }

        getUserConfigs().setSupportQQ(qqSupported);

        if (qqSupported) {
            initQqSdk(context, context.getString(getCallbackInstance().getStringQqAppId()));
        }

    }


    /**
     * True only when the stored country is exactly "CN".
     */
    public static boolean isChinaRegion() {
        return !TextUtils.isEmpty(getUserConfigs().getCountry()) && COUNTRY_CN.equals(getUserConfigs().getCountry());
    }


    /**
     * A null activity gives false. Messenger is detected by its package name, and a missing
     * package throws and is caught as false. For QQ, resolving the handler runs checkQqSupport
     * first, so the qqSupported test sees the updated value. Any other channel asks its handler's
     * isAvailable.
     */
    public static boolean isChannelInstalled(Activity context, PP_SHARE_CHANNEL channel) {
        if (context == null) {
            return false;
        }
        try {

            if (channel == PP_SHARE_CHANNEL.MESSENGER) {
                PackageInfo info = context.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.orca", 0);
                return info != null;

            } else {
                ActivityDelegate handler = getShareChannelHandler(context, channel);
                if (channel == PP_SHARE_CHANNEL.QQ && !qqSupported) {
                    return false;
                }

                return handler != null && handler.isAvailable(context);
            }
        } catch (Exception e) {
            return false;
        }

    }


}
