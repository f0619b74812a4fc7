/*
 * Sends analytics events to the Adjust SDK, to Firebase Analytics and to a statistics service
 * reached through StatisticsUtils, and keeps the Firebase app instance id in step with the user's
 * server profile. initialize must run first, because it stores the context and the Firebase
 * instance that most methods read from static fields; a method that finds them null either returns
 * early or throws into its own catch. The instance id path starts in tryInitAppInstanceId. Its
 * completion listener prefixes and saves the id, then calls reportFirebaseInstanceId, which sends
 * the id with a profileSet request on a background thread. Static flags shared by these two
 * methods allow one pending fetch at a time and at most one report attempt per minute, until a
 * report succeeds. Most event methods read a token string resource, send to Adjust and/or Firebase
 * when the token is non-empty, and log any exception rather than rethrow it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.statistics.utils.StatisticsUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 统计工具类
 */
public class StatisticsManager {
    /**
     * Set only by initialize; methods that check it for null return early when initialize has not
     * run.
     */
    public static Context appContext;
    public static final String logTag = "StatisticsManager";
    /**
     * Also set only by initialize; the instance id fetch is skipped while this is null.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the id with its "1-" prefix after a successful fetch, or the copy read back from user
     * configs; a failed fetch sets it to null.
     */
    public static String firebaseInstanceId;
    /**
     * Time in milliseconds of the last profileSet attempt; 0 means none, so the 60-second guard
     * passes at once.
     */
    public static volatile long lastReportTime;
    /**
     * Becomes true after a successful report, or when the profile already holds the same id, and
     * blocks every later report until reset.
     */
    public static volatile boolean firebaseIdReported;
    /**
     * True while a getAppInstanceId task is pending, so a second fetch and any report are skipped
     * until the listener clears it.
     */
    public static boolean appInstanceIdInitStarted;
    /**
     * Built on the first share report and kept for the life of the process.
     */
    public static Map<PP_SHARE_CHANNEL, String> shareChannelNames;

    public static void initialize(Context context) {
        appContext = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);//谷歌初始化
    }

    public static void initAppInstanceIdAsync() {
        // Runs the fetch off the calling thread; the id itself still arrives later through the
        // task listener.
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                initAppInstanceId();
            }
        });
    }

    public static void initAppInstanceId() {
        tryInitAppInstanceId();
    }

    /**
     * Does nothing until initialize has supplied the Firebase instance, and returns while an
     * earlier fetch is still pending.
     */
    public static void tryInitAppInstanceId() {
        if (firebaseAnalytics != null) {
            if (appInstanceIdInitStarted) {
                return;
            }
            appInstanceIdInitStarted = true;
            Task<String> task = firebaseAnalytics.getAppInstanceId();
            task.addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // Cleared before reporting, because reportFirebaseInstanceId returns early
                    // while this flag is set.
                    appInstanceIdInitStarted = false;
                    // A failed task yields null, which takes the else branch and leaves the report
                    // state untouched.
                    firebaseInstanceId = task.isSuccessful() ? task.getResult() : null;
                    if (!TextUtils.isEmpty(firebaseInstanceId)) {
                        if (DebugConfig.isDebug()) {
                            Logger6.debug(logTag, "tryInitAppInstanceId appInstanceId = " + firebaseInstanceId);
                        }
                        // The stored and reported id carries this prefix, so "abc" becomes
                        // "1-abc", and the profile comparison below uses the prefixed form.
                        firebaseInstanceId = "1-" + firebaseInstanceId;
                        if(!TextUtils.isEmpty(firebaseInstanceId)){
                            StatisticsUtils.getUserConfigs().saveFirbaseInstanceId(firebaseInstanceId);
                        }

                        // An id that the profile does not hold yet clears both guards, so the
                        // report below is sent without waiting out the 60 seconds.
                        if (!firebaseInstanceId.equals(StatisticsUtils.getProfileConstant().getFirebaseId())) {
                            //没有上报过
                            firebaseIdReported = false;
                            lastReportTime = 0;
                        }
                        // When the id matches the profile, the guards keep their state, so a
                        // report already done or tried within the minute is not repeated.
                        reportFirebaseInstanceId();
                    } else {
                        Logger6.debug(logTag, "tryInitAppInstanceId appInstanceId is NULL ");
                    }
                }
            });
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Three cheap checks run on the caller's thread before any background work: a report already
     * done, an attempt less than 60 seconds ago, or a fetch still pending. Math.abs counts a clock
     * set back the same as one moved forward, so a lastReportTime 30 000 ms away in either
     * direction makes the call return.
     */
    public static void reportFirebaseInstanceId() {
        if (firebaseIdReported) {
            return;
        }
        if (Math.abs(System.currentTimeMillis() - lastReportTime) < 60000) {
            //未超过 60s
            return;
        }
        if (appInstanceIdInitStarted) {
            return;
        }

        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // initAppInstanceId only starts the fetch, and its result arrives through the
                    // task listener; the next check therefore falls back to the id saved by an
                    // earlier successful fetch.
                    if (TextUtils.isEmpty(firebaseInstanceId)) {
                        //再试一下
                        initAppInstanceId();
                    }
                    if (TextUtils.isEmpty(firebaseInstanceId)) {
                        firebaseInstanceId = StatisticsUtils.getUserConfigs().getFirebaseInstanceId();
                    }
                    if (!TextUtils.isEmpty(firebaseInstanceId)) {
                        // A request is sent only when the profile holds no id or a different one;
                        // a matching id is marked reported without any request.
                        if (TextUtils.isEmpty(StatisticsUtils.getProfileConstant().getFirebaseId())
                                || !firebaseInstanceId.equals(StatisticsUtils.getProfileConstant().getFirebaseId())) {
                            // Without a user id above zero nothing is sent and no timestamp is
                            // taken, so a later call can try again at once.
                            if (StatisticsUtils.getProfileConstant().getUserId() > 0) {
                                Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed 开始上报 appInstanceId " + firebaseInstanceId);
                                // The guards are checked again under the class lock, because
                                // several background tasks can pass the unlocked checks together;
                                // only the first one to stamp lastReportTime goes on.
                                synchronized (StatisticsManager.class) {
                                    if (firebaseIdReported || Math.abs(System.currentTimeMillis() - lastReportTime) < 60000) {
                                        return;
                                    }
                                    lastReportTime = System.currentTimeMillis();
                                }
                                // The timestamp is set before the request, so a failed or still
                                // pending request also blocks new attempts for 60 seconds, not
                                // only a successful one.
                                StatisticsUtils.getIConfigs().profileSet(appContext, ProfileSet.Request.newBuilder()
                                                .setFirebaseId(firebaseInstanceId)
                                                .build(), new ResponseCallbacks.SuccessListener<UserProfileModel>() {
                                            @Override
                                            public void onResponse(UserProfileModel response) {
                                                // Only a successful response sets the reported flag;
                                                // a failure or error leaves it false, so a call
                                                // after the 60-second window tries again.
                                                if (response != null && response.isSuccess()) {
                                                    firebaseIdReported = true;
                                                    Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed 上报成功 appInstanceId " + firebaseInstanceId + ",getUserId = " + StatisticsUtils.getProfileConstant().getUserId());
                                                } else {
                                                    Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed 上报失败 response "
                                                            + response + " appInstanceId " + firebaseInstanceId + ",getUserId = " + StatisticsUtils.getProfileConstant().getUserId());
                                                }
                                            }
                                        }
                                        , new ResponseCallbacks.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(Object response) {
                                                Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed report error " + response);
                                            }
                                        });
                            }
                        } else {
                            firebaseIdReported = true;
                            Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed 已上报过,无需重复上报,getUserId = " + StatisticsUtils.getProfileConstant().getUserId());
                        }
                    } else {
                        Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed firebase instance id is null");
                    }
                } catch (Exception e) {
                    // Any exception, such as one thrown by a StatisticsUtils lookup, is logged and
                    // passed to CrashReport instead of escaping the background task.
                    e.printStackTrace();
                    Logger6.debug(logTag, "reportFirebaseInstanceIdIfNeed error " + e);
                    CrashReport.INSTANCE.report(e);
                }
            }
        });
    }

    /**
     * Clears both report guards, so the next reportFirebaseInstanceId call passes its early checks
     * unless a fetch is pending.
     */
    public static void resetReportState() {
        firebaseIdReported = false;
        lastReportTime = 0;

    }



    // 记录数据
    public static void recordEventWithParam(String token, String parm) {
        // Wraps the single value as key_1 in a RequestConfig for onEventHappenType to send.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("key_1",parm);
        RequestConfig requestConfig = new RequestConfig(appContext, token, parameters);
        onEventHappenType(requestConfig);
    }

    // 统计直播观看时长
    public static void reportWatchingTime() {//adjust统计直播观看时常
        try {

            // Either token may be an empty resource, and then that service is skipped.
            // firebaseAnalytics is used without a null check, so before initialize a non-empty
            // Firebase token makes the call throw, and the catch logs it.
            String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_live_watching_time_spend);
            String firebaseToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.firebase_live_watching_time_spend);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                firebaseAnalytics.logEvent(firebaseToken, null);
            }


        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public static void reportGiftSend(String usd) {
        // usd must be a decimal string such as "2.50": it goes raw to Adjust as gift_value and is
        // parsed to 2.5 for the Firebase value in USD.
        if (appContext == null) {
            return;
        }
        try {

            if (!TextUtils.isEmpty("mf1e8k")) {
                AdjustEvent adjustEvent = new AdjustEvent("mf1e8k");
                adjustEvent.addCallbackParameter("gift_value", usd);
                Adjust.trackEvent(adjustEvent);
            }
            // A non-numeric usd throws from parseDouble after the Adjust event has been tracked,
            // and the catch below drops the Firebase event without logging.
            String firebaseToken = appContext.getString(R.string.adjust_gift_send_firebase);
            Bundle bundle = new Bundle();
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(usd));
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            onFirebaseEvent(firebaseToken, bundle);
        } catch (Exception e) {

        }
    }

    /**
     * Sends to Firebase only, through onFirebaseEvent, so the statistics switch applies; parse
     * failures are logged and passed to CrashReport.
     */
    public static void reportGiftSendSuccess(String usd) {

        if (appContext == null) {
            return;
        }
        try {
            String firebaseToken = appContext.getString(R.string.adjust_gift_send_firebase_success);
            Bundle bundle = new Bundle();
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(usd));
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            onFirebaseEvent(firebaseToken, bundle);

        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Skipped for user id 0. Gender 1 and gender 2 each pick their own token pair, and any other
     * value, such as 0, falls to the default pair.
     */
    public static void onAdjustGenderEvent() {//性别adjust埋点统计
        if (StatisticsUtils.getProfileConstant().getUserId() == 0) {
            return;
        }
        int gender = StatisticsUtils.getProfileConstant().getUserGender();
        if (gender == 1) {

            try {
                String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_gender_man);
                String firebaseToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.firebase_adjust_gender_man);
                if (!TextUtils.isEmpty(adjustToken)) {
                    AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                    Adjust.trackEvent(adjustEvent);
                }
                if (!TextUtils.isEmpty(firebaseToken)) {
                    firebaseAnalytics.logEvent(firebaseToken, null);
                }

            } catch (Exception e) {
                Logger6.logException(e);
            }

        } else if (gender == 2) {
            try {
                String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_gender_woman);
                String firebaseToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.firebase_gender_woman);

                if (!TextUtils.isEmpty(adjustToken)) {
                    AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                    Adjust.trackEvent(adjustEvent);
                }
                if (!TextUtils.isEmpty(firebaseToken)) {
                    // Unlike the other two branches, this goes through onFirebaseEvent, so the
                    // statistics switch and the null check apply.
                    onFirebaseEvent(firebaseToken);
                }

            } catch (Exception e) {
                Logger6.logException(e);
            }
        } else {
            try {
                String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_gender_default);
                String firebaseToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.firebase_adjust_gender_default);
                if (!TextUtils.isEmpty(adjustToken)) {
                    AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                    Adjust.trackEvent(adjustEvent);
                }
                if (!TextUtils.isEmpty(firebaseToken)) {
                    firebaseAnalytics.logEvent(firebaseToken, null);
                }

            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * Sends to Adjust only; userId is attached as a callback parameter exactly as given, with no
     * check for null or empty.
     */
    public static void onAdjustUserInfoEvent(String userId) {//adjust埋点统计
        try {
            String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_userinfo);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }


    }
    public static void onAdjustFiveGradeUpdateEvent() {//v5等级adjust埋点统计
        try {

            if (appContext == null) {
                return;
            }
            if (DebugConfig.isStatisticsEnabled()) {
                // The stored flag makes this a one-time event per user config; with statistics
                // disabled the flag is neither read nor set.
                boolean isUploadStatic = StatisticsUtils.getUserConfigs().isAdjustFirebaseGradeUpdate();
                Logger6.log("onAdjustFiveGradeUpdateEvent----> isUploadStatic== "+isUploadStatic);
                if (!isUploadStatic){
                    String adjustToken = appContext.getString(R.string.adjust_five_level_grade_token);
                    String firebaseToken = appContext.getString(R.string.firebase_five_level_grade_token);
                    if (!TextUtils.isEmpty(adjustToken)) {
                        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                        Adjust.trackEvent(adjustEvent);
                    }
                    if (!TextUtils.isEmpty(firebaseToken)) {
                        if (null != firebaseAnalytics) {
                            firebaseAnalytics.logEvent(firebaseToken, null);
                        }
                    }
                    // Set after the attempt even when both tokens are empty, so later calls only
                    // log the flag.
                    StatisticsUtils.getUserConfigs().setIsAdjustFirebaseGradeUpdate(true);
                }


            }

        }catch (Exception e){
            Logger6.log("onAdjustFiveGradeUpdateEvent---> "+e);
        }

    }


    /**
     * Returns for user id 0 before anything is sent.
     */
    public static void onAdjustLoginEvent() {//登录adjust埋点统计
        long userId = StatisticsUtils.getProfileConstant().getUserId();
        if (userId == 0) {
            return;
        }
        try {
            String uid = StatisticsUtils.getUserConfigs().getUserIdString();
            // The Adjust SDK adds a session callback parameter to every later event and session,
            // not only to the login event below.
            Adjust.addSessionCallbackParameter("uid", uid);

            String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_user_login);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                adjustEvent.addCallbackParameter("userId", String.valueOf(userId));
                Adjust.trackEvent(adjustEvent);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        // Called outside the try, so the user info event is still sent if the login event failed.
        onAdjustUserInfoEvent(String.valueOf(userId));

    }


    /**
     * Sends userId to both services; the all-new variant is called outside the try, so it still
     * runs if this part threw.
     */
    public static void onAdjustNewUserInfoEvent(String userId) {//新用户adjust埋点统计
        try {

            String adjustToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_user_new);
            String firebaseToken = StatisticsUtils.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_user_new_firebase);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                firebaseAnalytics.logEvent(firebaseToken, bundle);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        onAdjustNewUserInfoAllBDEvent(userId);

    }

    /**
     * Same pattern with its own token pair; Firebase receives the id in a Bundle under userId.
     */
    public static void onAdjustNewUserInfoAllBDEvent(String userId) {//新用户adjust埋点统计
        try {
            String adjustToken = StatisticsUtils.INSTANCE.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_user_all_new_bd);
            String firebaseToken = StatisticsUtils.INSTANCE.getIConfigs().getApplicationContext().getResources().getString(R.string.adjust_user_all_new_bd_firebase);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                adjustEvent.addCallbackParameter("userId", userId);
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                firebaseAnalytics.logEvent(firebaseToken, bundle);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }


    /**
     * Maps the channel to a lowercase name and records it as key_1 of the given event; a null
     * channel, or one outside the nine mapped channels, records nothing.
     */
    public static void reportShareEvent(String eventId, PP_SHARE_CHANNEL share_channel) {
        if (shareChannelNames == null) {
            shareChannelNames = new HashMap<>();
            shareChannelNames.put(PP_SHARE_CHANNEL.QQ, "qq");
            shareChannelNames.put(PP_SHARE_CHANNEL.QZONE, "qzone");
            shareChannelNames.put(PP_SHARE_CHANNEL.WEIXIN, "wechat");
            shareChannelNames.put(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, "wechat_friend");
            shareChannelNames.put(PP_SHARE_CHANNEL.SINA, "sina");
            shareChannelNames.put(PP_SHARE_CHANNEL.WHATSAPP, "whatsapp");
            shareChannelNames.put(PP_SHARE_CHANNEL.FACEBOOK, "facebook");
            shareChannelNames.put(PP_SHARE_CHANNEL.LINE, "line");
            shareChannelNames.put(PP_SHARE_CHANNEL.TWITTER, "twitter");
        }
        if (share_channel != null) {
            String channelName = shareChannelNames.get(share_channel);
            if (!TextUtils.isEmpty(channelName)) {
                recordEventWithParam(eventId, channelName);
            }
        }
    }


    /**
     * The fixed Firebase event end_game is logged only when the Adjust token is non-empty, and
     * both events are skipped before initialize.
     */
    public static void onAdjustEndGameEvent() {
        try {
            if (appContext == null) {
                return;
            }
            String adjustToken = appContext.getString(R.string.adjust_end_game_token);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                Adjust.trackEvent(adjustEvent);
                firebaseAnalytics.logEvent("end_game",null);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // 统计次留
    public static void reportOneDayRetention() {
        // Both events carry the user id string as uid. Firebase is reached through getInstance on
        // appContext rather than the stored field, so only the appContext check guards it.
        try {
            if (appContext == null) {
                return;
            }
            if (!TextUtils.isEmpty("qioptv")) {
                AdjustEvent adjustEvent = new AdjustEvent("qioptv");
                adjustEvent.addCallbackParameter("uid", StatisticsUtils.getUserConfigs().getUserIdString());

                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty("oneday_retention")) {
                Bundle bundle = new Bundle();
                bundle.putString("uid",
                       StatisticsUtils.getUserConfigs().getUserIdString());
                FirebaseAnalytics.getInstance(appContext).logEvent("oneday_retention", bundle);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // 统计七留
    public static void reportOneDayRetentionSeven() {
        // Same as the one-day report, with its own Adjust token and the sevenday_retention
        // Firebase event.
        try {
            if (appContext == null) {
                return;
            }
            if (!TextUtils.isEmpty("1ubjlp")) {
                AdjustEvent adjustEvent = new AdjustEvent("1ubjlp");
                adjustEvent.addCallbackParameter("uid", StatisticsUtils.getUserConfigs().getUserIdString());
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty("sevenday_retention")) {
                Bundle bundle = new Bundle();
                bundle.putString("uid",
                        StatisticsUtils.getUserConfigs().getUserIdString());
                FirebaseAnalytics.getInstance(appContext).logEvent("sevenday_retention", bundle);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    /**
     * Unlike reportShareEvent, this carries no channel and sends only the token events.
     */
    public static void onAdjustShareEvent() {
        try {
            if (appContext == null) {
                return;
            }

            String adjustToken = appContext.getString(R.string.adjust_share_token);
            String firebaseToken = appContext.getString(R.string.adjust_share_token_firebase);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                firebaseAnalytics.logEvent(firebaseToken, null);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    /**
     * Each service reads its own token, so an empty Adjust token does not stop the Firebase event.
     */
    public static void onAdjustFocusEvent() {
        try {
            if (appContext == null) {
                return;
            }

            String adjustToken = appContext.getString(R.string.adjust_focus_token);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                Adjust.trackEvent(adjustEvent);
            }

            String firebaseToken = appContext.getString(R.string.firebase_focus_token);
            if (!TextUtils.isEmpty(firebaseToken)) {
                FirebaseAnalytics.getInstance(appContext).logEvent(firebaseToken, null);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Unlike onAdjustFiveGradeUpdateEvent, this has no once-only flag and no statistics switch, so
     * it fires on every call.
     */
    public static void onAdjustGradeUpdateEvent() {
        try {
            if (appContext == null) {
                return;
            }

            String adjustToken = appContext.getString(R.string.adjust_grade_token);
            String firebaseToken = appContext.getString(R.string.firebase_grade_token);
            if (!TextUtils.isEmpty(adjustToken)) {
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                Adjust.trackEvent(adjustEvent);
            }
            if (!TextUtils.isEmpty(firebaseToken)) {
                firebaseAnalytics.logEvent(firebaseToken, null);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public static void onEvent(String eventId) {
        RequestConfig requestConfig = new RequestConfig(appContext, eventId);
        onEventHappenCount(requestConfig);
    }

    // 仅在全局配置开启时上报
    public static void onGlobalEvent(RequestConfig requestConfig) {
        try {
            if (StatisticsUtils.INSTANCE.getIConfigs().global()) {
                // The request's URL is used as the event id, and its context is reduced to the
                // application context.
                StatisticsUtils.INSTANCE.logEvent(requestConfig.getContext().getApplicationContext(), requestConfig.getUrl());
            }
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    // 仅在全局配置开启时上报，同时上报到谷歌
    public static void onGlobalEvent(String eventId) {
        try {
            if (StatisticsUtils.INSTANCE.getIConfigs().global()) {
                // Only this overload also logs to Firebase; the RequestConfig overload does not.
                StatisticsUtils.INSTANCE.logEvent(appContext, eventId);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventId, null);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public static void onEventHappenCount(RequestConfig requestConfig) {
    }

    // 统计充值
    public static void reportPurchase(RequestConfig requestConfig, boolean shouldReport) {
        if (null == requestConfig) {
            return;
        }
        if (!shouldReport) {
            return;
        }

        try {
            if (StatisticsUtils.INSTANCE.getIConfigs().global()) {
                // getChannel() must hold the amount as a decimal string, and getRegion() is passed
                // where the currency goes; with channel "4.99" and region "USD", both services get
                // 4.99 USD.
                StatisticsUtils.INSTANCE.logPurchase(requestConfig.getContext().getApplicationContext(), Double.parseDouble(requestConfig.getChannel()), requestConfig.getRegion());
            }
            AdjustEvent event;
            // The DebugConfig switches pick one Adjust token in this order; only the final
            // fallback also logs the Firebase purchase event.
            if (DebugConfig.usesFirstPurchaseToken()) {
                event = new AdjustEvent("yyr0j1");
            } else if (DebugConfig.usesSecondPurchaseToken()) {
                event = new AdjustEvent("piigif");
            } else if (DebugConfig.usesThirdPurchaseToken()) {
                event = new AdjustEvent("yhxsld");
            } else {
                event = new AdjustEvent("2qw5es");
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, null);
                }
            }
            // A non-numeric channel throws from parseDouble before trackEvent, so no Adjust
            // purchase is recorded and CrashReport gets the exception.
            event.setRevenue(Double.parseDouble(requestConfig.getChannel()), requestConfig.getRegion());
            Adjust.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public static void onEventHappenType(RequestConfig requestConfig) {
        try {
            // Passes the event id from getUrl and the parameter map from getHeaders; a failure is
            // only printed, not reported.
            StatisticsUtils.INSTANCE.getIConfigs().onEventStatistics(requestConfig.getContext(), requestConfig.getUrl(), requestConfig.getHeaders());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds key_1 to the request's own map when it has one, so the caller's map is changed. Gender
     * 1 gives male, and any other value, 0 included, gives female.
     */
    public static void onEventHappenTypeForGender(RequestConfig requestConfig) {
        try {
            Map<String, String> map = null;
            if (requestConfig.getHeaders() == null) {
                map = new HashMap<>();
            } else {
                map = requestConfig.getHeaders();
            }
            map.put("key_1", StatisticsUtils.getProfileConstant().getUserGender() == 1 ? "male" : "female");
            StatisticsUtils.INSTANCE.getIConfigs().onEventStatistics(requestConfig.getContext(), requestConfig.getUrl(), map);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * The profile country must appear in the comma list, and contains is a substring test, so "JP"
     * is recorded while "US" returns. Arab-region codes are first replaced by AR, which is in the
     * list. An empty country does nothing.
     */
    public static void reportEventByCountry(Context context, String event) {//会分区的点
        try {

            String countryCode = StatisticsUtils.INSTANCE.getProfileConstant().getCountry();
            if (TextUtils.isEmpty(countryCode)) {

            } else if (RegionUtils2.isArabRegion(countryCode)) {

                countryCode = "AR";
                if (!"CN,TW,JP,VN,AR,HK,EN".contains(countryCode)) {
                    return;
                }
                recordEventWithParam(event, countryCode);
            } else if (!"CN,TW,JP,VN,AR,HK,EN".contains(countryCode)) {
                return;
            } else {
                recordEventWithParam(event, countryCode);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Applies the same list filter to the given code, without the Arab-region mapping.
     */
    public static void reportEventForCountry(Context context, String event,String countryCode) {//会分区的点
        try {
            if (TextUtils.isEmpty(countryCode)) {
            } else if (!"CN,TW,JP,VN,AR,HK,EN".contains(countryCode)) {
                return;
            } else {
                recordEventWithParam(event, countryCode);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Sends parm as key_1 and parm2 as key_2 through onEventHappenType.
     */
    public static void recordEventWithTwoParams(String token, String parm, String parm2) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("key_1", parm);
        parameters.put("key_2", parm2);
        RequestConfig requestConfig = new RequestConfig(appContext, token, parameters);
        onEventHappenType(requestConfig);
    }

    /**
     * The statistics switch applies here, unlike the token methods above that call Adjust
     * directly.
     */
    public static void onAdjustEvent(String token) {
        try {
            if (DebugConfig.isStatisticsEnabled()) {
                Adjust.trackEvent(new AdjustEvent(token));
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Drops the event when statistics are disabled or initialize has not run; an error only
     * reaches the local log.
     */
    public static void onFirebaseEvent(String token) {
        try {
            if (DebugConfig.isStatisticsEnabled()) {
                if (null != firebaseAnalytics) {
                    firebaseAnalytics.logEvent(token, null);
                }
            }
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    /**
     * Bundle variant; value may be null, as the one-argument overload shows.
     */
    public static void onFirebaseEvent(String token, Bundle value) {
        try {
            if (DebugConfig.isStatisticsEnabled()) {
                if (null != firebaseAnalytics) {
                    firebaseAnalytics.logEvent(token, value);
                }
            }
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    // Callers log events under these names too; each goes where onGlobalEvent sends it.
    public static void logEvent(Context context, String eventId) {
        onGlobalEvent(new RequestConfig(context, eventId));
    }

    public static void logEvent(RequestConfig requestConfig) {
        onGlobalEvent(requestConfig);
    }

    /**
     * Goes through logEvent to the RequestConfig form of onGlobalEvent.
     */
    public static void logEventInfo(Context context, String eventId) {
        logEvent(context, eventId);
    }

    public static void logEventInfo(RequestConfig requestConfig) {
        onGlobalEvent(requestConfig);
    }

    public static void sendEvent(RequestConfig requestConfig) {
        onGlobalEvent(requestConfig);
    }

    public static void track(RequestConfig requestConfig) {
        onGlobalEvent(requestConfig);
    }

    public static void onEventWithContext(Context context, String eventId) {
        logEvent(context, eventId);
    }

    public static void logStatisticsEventLegacy(Context context, String eventId) {
        logEvent(context, eventId);
    }

    /**
     * Unlike the other names, this one reaches the String overload of onGlobalEvent, so it also
     * logs to Firebase.
     */
    public static void logStatisticsEvent(String eventId) {
        onGlobalEvent(eventId);
    }

    /** The profile now set carries the statistics id: report ours to it if it differs. */
    public static void updateUserProperties() {
        // The same guards apply, so this does nothing within 60 seconds of the last attempt, after
        // a success or while a fetch is pending.
        reportFirebaseInstanceId();
    }

}
