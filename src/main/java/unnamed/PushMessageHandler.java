/*
 * Routes incoming push payloads, given as JSON strings, either to an activity launch when the user
 * tapped the push (isNotified true) or to a system notification or in-app event when the push
 * simply arrived. showPush unwraps an optional "hmsData" object, reads "aps" and its "alert", and
 * then branches on the alert's "t" value to IM handling (dealIMPush), foreground dialogs
 * (dealPushForeground), background notifications (dealPushBackground) or the generic jump parser
 * (processCommonDefaultPush). Most notifications go through showSimplePush, loadAvatarAndShow and
 * showLiveNotification, which try to load an avatar bitmap before showing. The static maps
 * tokenUploadTimes and uploadedTokens throttle push-token uploads made by checkPushToken. The
 * instance list pendingGroupIds stops duplicate group-info requests, and isPushAllowed gates
 * display on the user's push switch and a 10-second window after app start.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.belderia.im.transport.protocol.AigImConstant;
import com.belderia.image.core.ImageLoader;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel0;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.im.proto.IMConstant;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.ChatConstant;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.ChatVoiceReceiveActivity;
import com.ixdevex.uplive.chat.greet.GreetingListActivity;
import com.ixdevex.uplive.chat.interact.InteractionListActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity;
import com.ixdevex.uplive.checkin.SignInMainActivity;
import com.ixdevex.uplive.checkin.data.remote.UserBackDaoImpl;
import com.ixdevex.uplive.custom.ImTopShowDialogInterface;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.message.FeedMessageActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.game.GameSharkConstant;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.news.list.NewsListActivity;
import com.ixdevex.uplive.main.news.model.NewsModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListUpdateEvent;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.json.PushBehaviourModel;
import com.ixdevex.uplive.model.json.PushBehaviourModelUtils;
import com.ixdevex.uplive.model.json.PushDialogButtonModel;
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.PushEnum;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorUpdate;
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList;
import com.ixdevex.uplive.push.CustomNotificationUtils;
import com.ixdevex.uplive.push.IntentTransferActivity;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.GroupInfoDao;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.HackLogUtils;
import com.ixdevex.uplive.utils.MethodExecuteTimesHelper;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements PushNotifier through showPush, the entry point for every received payload, and
 * dismissPush, which stores a new push token and uploads it. The static members can also be called
 * on their own to show IM or simple notifications.
 */
public class PushMessageHandler implements PushNotifier {
    /**
     * Log tag shared by every Logger6.debug call in this class.
     */
    public static String TAG = "UplivePushListener";
    /**
     * Maps a token key built by checkPushToken to the time its last upload started. A second
     * upload for the same key within 10 seconds of that time is skipped. The map is static, so the
     * throttle applies across all handler instances.
     */
    public static HashMap<String, Long> tokenUploadTimes = new HashMap<>();
    /**
     * Holds the token keys whose upload got SC_SUCCESS. Once a key is present, checkPushToken
     * returns early for it. The key includes the date, so each new day starts with no recorded
     * uploads.
     */
    public static HashMap<String, Boolean> uploadedTokens = new HashMap<>();
    /**
     * Holds the `g` values of pushes whose group info request is still in flight.
     * dealImPushWithGroupInfo adds a value before it calls the API, and handleGroupPush and
     * onGroupInfoError remove it in their callbacks. The list is synchronized because those
     * callbacks and the io executor can touch it from different threads.
     */
    public List<Long> pendingGroupIds = Collections.synchronizedList(
            new LinkedList<Long>()
    );

    /**
     * Success callback for a visitor-mode token upload. Only a non-null response with SC_SUCCESS
     * marks the key as uploaded. Any other response leaves just the timestamp in tokenUploadTimes,
     * so checkPushToken can retry once 10 seconds have passed.
     */
    public static void handleGuestTokenResult(String tokenKey, ResponseBaseModel response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            uploadedTokens.put(tokenKey, true);
            Logger6.debug(TAG, "guest成功上传pushToken = " + tokenKey);
        } else {
            Logger6.debug(TAG, "guest失败上传pushToken");
        }
    }

    /**
     * Success callback of the group info request started by dealImPushWithGroupInfo. It clears the
     * pending mark first, falls back to dealUnknownPush on an empty result, and stores the first
     * returned group locally. Then it either opens the chat (tapped push) or shows a notification.
     * Only index 0 of the list is used, because the request asked for a single id.
     */
    private void handleGroupPush(
            IMPushModel model,
            Context context,
            JsonObject2 alert,
            boolean isNotified,
            PP_PUSH_TYPE pushType,
            String from,
            long currentTime, List<GroupInfo> groupInfos

    ) {

        // The removal is wrapped so that a failure here cannot stop the push from being handled.
        // Without the removal, every later push for this `g` would see it as pending and go to
        // dealUnknownPush.
        try {
            pendingGroupIds.remove(model.g);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty list means the server returned no group for this id, so the generic
        // fallback decides what to do.
        if (CommonUtils.isListEmpty(groupInfos)) {
            dealUnknownPush(context, alert, isNotified);
            return;
        }

        // The DAO session is scoped to the current user id, so cached groups are kept per account.
        GroupInfoDao daoImpl = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getGroupInfoDao();
        GroupInfo groupInfo0 = daoImpl.load(groupInfos.get(0).getGid());
        // When the group is already stored, its local status is copied onto the fetched entry.
        // Without this, insertOrReplace would overwrite the status kept on the device with the
        // server's default.
        if (groupInfo0 != null) {
            groupInfos.get(0).setStatus(groupInfo0.getStatus());
            groupInfo0.parseExtra();
        }
        // Caching the group means the next push for the same `g` takes the local-row path in
        // dealImPushWithGroupInfo and makes no network request.
        daoImpl.insertOrReplace(groupInfos.get(0));
        final GroupInfo groupInfo = groupInfos.get(0);

        // For a tapped push the chat screen gets the full group parcel and its id, plus "t" 601
        // and the push type name under "Push_Chi". reqId is added only when it is non-empty.
        if (isNotified) {
            Logger6.debug(TAG, "dealIMPush,groupDaoImpl info = " + groupInfo);
            Intent intent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
            bundle.putLong("KEY_GROUP_ID", groupInfo.getGid());
            intent.putExtras(bundle);
            intent.putExtra("t", 601);
            intent.putExtra("Push_Chi", pushType.toString());
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("reqId", from);
            }
            // The fetch callback may run off the main thread, so the chat screen is started
            // through a task posted by the task executor, using the given context.
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    startActivityWithContext(context, intent);
                }
            });
        } else {
            // For a push that was not tapped, showImPushNotification applies its own gates: the
            // startup window, guest mode and the group's msgOnoff value.
            showImPushNotification(context, model, groupInfos.get(0), pushType, currentTime, from);
        }
    }

    /**
     * Error callback of the group info request. It clears the pending mark so that a later push
     * for the same `g` can try the request again, then uses the generic fallback.
     */
    private void onGroupInfoError(IMPushModel model, Context context, JsonObject2 alert, boolean isNotified, Object error) {
        try {
            pendingGroupIds.remove(model.g);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger6.info("push.dealImPush.getGroupInfo.onErrorResponse=" + error);
        dealUnknownPush(context, alert, isNotified);
    }

    /**
     * Runs on the io executor, as scheduled by dealIMPush for group messages. It looks up the
     * group by `g` in the local database and handles three cases. Not cached and not pending
     * starts a fetch. Not cached but pending falls back to dealUnknownPush. Cached opens the chat
     * or shows the notification at once. For example, if two pushes for the same group arrive
     * together, the first adds `g` to pendingGroupIds and fetches, and the second sees it pending
     * and takes the fallback.
     */
    private void dealImPushWithGroupInfo(Context context, IMPushModel model, JsonObject2 alert, boolean isNotified,
                                         PP_PUSH_TYPE pushType, String reqId, long currentTime) {
        try {
            GroupInfoDao daoImpl = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getGroupInfoDao();
            // limit(1).unique() returns the single matching row or null, so a missing group is
            // reported as null rather than as an empty list.
            GroupInfo groupInfo = daoImpl.queryBuilder().where(GroupInfoDao.Properties.Gid.eq(model.g))
                    .limit(1).unique();

            if (groupInfo == null && !pendingGroupIds.contains(model.g)) {
                List<Long> gids = new ArrayList<>();
                gids.add(model.g);
                try {
                    // The id is marked pending before the request starts, so a push that arrives
                    // while the request is in flight sees it.
                    pendingGroupIds.add(model.g);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The API takes a list, so the single id is wrapped. Both callbacks capture every
                // argument they need to finish the push later.
                new GroupApiImpl(context).getGroupInfoList(gids,
                        groupInfos -> handleGroupPush(model, context, alert, isNotified, pushType, reqId, currentTime, groupInfos),
                        new ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        onGroupInfoError(model, context, alert, isNotified, error);
                    }
                });
            } else if (groupInfo == null) {
                Logger6.info("push.dealImPush.getGroupInfo is null");
                dealUnknownPush(context, alert, isNotified);
            } else {
                // The local path builds the same chat intent as handleGroupPush, using the stored
                // row instead of fetched data.
                if (isNotified) {
                    Logger6.debug(TAG, "dealImPush local groupInfo = " + groupInfo);
                    Intent intent = new Intent(context, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_GROUP_INFO", groupInfo);
                    bundle.putLong("KEY_GROUP_ID", groupInfo.getGid());
                    intent.putExtras(bundle);
                    intent.putExtra("t", 601);
                    intent.putExtra("Push_Chi", pushType.toString());
                    if (!TextUtils.isEmpty(reqId)) {
                        intent.putExtra("reqId", reqId);
                    }
                    // Unlike handleGroupPush, the activity is started here from the current
                    // executor thread without posting a task.
                    startActivitySafely(context, intent);
                } else {
                    showImPushNotification(context, model, groupInfo, pushType, currentTime, reqId);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Opens the voice-call receive screen with a ChatModel0 whose only field set is sid, taken
     * from the push's `s`. dealIMPush calls this through a posted task.
     */
    private void showVoiceMessage(Context context, IMPushModel model) {
        Intent voiceintent = new Intent(context, ChatVoiceReceiveActivity.class);
        ChatModel0 chatModel = new ChatModel0();
        chatModel.setSid(model.s);
        voiceintent.putExtra("CHAT_VOICE_MSG_MODEL", chatModel);
        startActivitySafely(context, voiceintent);
    }

    /**
     * Uses the moment of receipt as the push time. With pushType FCM, isPushAllowed then always
     * passes its 24-hour check, because the time difference is about zero.
     */
    public void onReceiveMessageWithTime(
            final Context context,
            PP_PUSH_TYPE androidpushType,
            final String byData,
            final boolean isNotified
    ) {
        showPush(context, androidpushType, byData, isNotified, System.currentTimeMillis());
    }

    /**
     * Looks up the dialog implementation at runtime through ClassInterfaceLoader. The dialog needs
     * a host activity, so nothing happens when no implementation is registered or there is no top
     * activity.
     */
    public static void showImTopDialog(IMPushModel imPushModel) {
        ImTopShowDialogInterface imTopShowDialogInterface = ClassInterfaceLoader.getInterface(ImTopShowDialogInterface.class);
        if (imTopShowDialogInterface != null && com.ixdevex.uplive.common.AppConfig.getTopActivity() != null) {
            imTopShowDialogInterface.showImTopDialog(imPushModel, com.ixdevex.uplive.common.AppConfig.getTopActivity());
        }
    }

    /**
     * Shows a notification for a group IM push. The steps are: the startup/push-switch gate,
     * dropping in guest mode, dropping null inputs, and dropping when the group's msgOnoff is 1.
     * Then it builds a ChatActivity intent keyed by "gid". The tapped path passes the whole
     * GroupInfo parcel, but this intent carries only the id.
     */
    public static void showImPushNotification(Context context, IMPushModel imPushModel, GroupInfo groupInfo, PP_PUSH_TYPE pushType, long currentTime, String from) {
        if (!isPushAllowed(pushType, currentTime)) {
            Logger6.debug(TAG, "app启动10秒内不显示推送");
            return;
        }

        if (UserSession.isGuestMode()) {
            Logger6.info("showIMPush 当前位游客,不处理push " + imPushModel);
            return;
        }

        Logger6.debug(TAG, "showIMPush imPushModel = " + imPushModel + " ,groupInfo = " + groupInfo + "pushType = " + pushType + " ,reqId = " + from + " ,sentTime = " + currentTime);
        // Null checks come after the debug log, which only concatenates the values and so cannot
        // fail on null.
        if (imPushModel == null || groupInfo == null) {
            return;
        }

        // A msgOnoff value of 1 suppresses the notification for this group entirely.
        if (groupInfo.getMsgOnoff() == 1) {
            return;
        }

        Intent notificationIntent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.setClassLoader(GroupInfo.class.getClassLoader());
        notificationIntent.putExtra("gid", groupInfo.getGid());
        notificationIntent.putExtras(bundle);
        notificationIntent.putExtra("t", 601);
        // Pushes with an UNDEFINED type are labelled "IM" under "Push_Chi". Every other type uses
        // its enum name.
        if (pushType == PP_PUSH_TYPE.UNDEFINED) {
            notificationIntent.putExtra("Push_Chi", "IM");
        } else {
            notificationIntent.putExtra("Push_Chi", pushType.toString());
        }
        if (!TextUtils.isEmpty(from)) {
            notificationIntent.putExtra("reqId", from);
        }


        // The builder uses the application context, so the notification does not hold on to an
        // activity. For setWhen, a `v` of 0 falls back to the current time; for example, v = 0
        // shows the moment of display.
        PushNotification notification = PushNotification.create(context.getApplicationContext())
                .setTitle(groupInfo.getName())
                .setContent(imPushModel.body)
                .setSentTime(imPushModel.d).setIntent(notificationIntent).setPriority(1)
                .setWhen(imPushModel.v == 0 ? System.currentTimeMillis() : imPushModel.v)
                .setSmallIcon(getSmallIconResId())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setOngoing(false).setDefaults(0);


        // The custom configurator receives the builder together with title, body and intent. It
        // must run before show() so that its changes are part of the displayed notification.
        CustomNotificationUtils.INSTANCE.configShowImPush(
                context,
                notification,
                groupInfo.getName(),
                imPushModel.body,
                notificationIntent
        );

        notification.show();

    }


    /**
     * Shows a notification for a one-to-one IM push. After the startup and guest gates, `gt` picks
     * the target. 21 opens a fans group whose id comes from the `jb` JSON, and 18 opens
     * MemberActivity. 31 or 32 shows an in-app dialog in the foreground, or opens MainActivity in
     * the background. Anything else opens ChatActivity with the sender's uid. The notification is
     * then shown either at once with the launcher icon or after the sender's avatar loads.
     */
    public static void showUserImPush(Context context, final IMPushModel imPushModel, final UserInfo userInfo, final PP_PUSH_TYPE pushType, long currentTime, String from) {
        if (!isPushAllowed(pushType, currentTime)) {
            Logger6.debug(TAG, "app启动10秒内不显示推送");
            return;
        }
        Logger6.debug(TAG, "准备显示IMPush username = " + userInfo.userName + " content = " + imPushModel.body);

        if (UserSession.isGuestMode()) {
            Logger6.info("showIMPush 当前位游客,不处理push ");
            return;
        }

        Intent notificationIntent;
        if (imPushModel.gt == 21) {
            JsonObject gsonObject = null;
            try {
                // If `jb` is missing or not a JSON object, the parse error is logged and
                // gsonObject stays null.
                gsonObject = new JsonParser().parse(imPushModel.jb).getAsJsonObject();
            } catch (Exception e) {
                Logger6.error(e);
            }
            // The id defaults to 0 when the JSON is absent or lacks the key. For example, jb =
            // {"fansGroupId":42} gives 42, and jb = {} gives 0.
            long fansGroupId = gsonObject != null && gsonObject.has("fansGroupId") ? gsonObject.get("fansGroupId").getAsLong() : 0;
            notificationIntent = AppJumper.buildFansGroupIntent(context, fansGroupId);
        } else if (imPushModel.gt == 18) {
            notificationIntent = new Intent(context, MemberActivity.class);
            notificationIntent.putExtra("push", true);
        } else if (imPushModel.gt == 31 || imPushModel.gt == 32) {
            boolean isAppBackground = CommonUtils.isAppInBackground(com.ixdevex.uplive.common.AppConfig.appContext);
            Logger6.debug(TAG, "SHARK_VIP_ROOM.jb=" + imPushModel.jb + ",js=" + GameSharkConstant.INSTANCE.getJS_METHOD_GAME_INVITE_VALUE() + ",isAPpBackground=" + isAppBackground);

            // In the foreground no notification is shown at all. The dialog is posted through
            // TaskExecutor, and the early return also skips the "Push_Chi" and "reqId" extras
            // below.
            if (!isAppBackground) {
                TaskExecutor.getInstance().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                showImTopDialog(imPushModel);
                            }
                        }
                );
                return;
            } else {
                // In the background, the raw `jb` is kept in the static
                // GameSharkConstant.inviteInfo, and the notification only opens MainActivity with
                // "t" 601.
                GameSharkConstant.inviteInfo = imPushModel.jb;
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("t", 601);
            }
        } else {
            notificationIntent = new Intent(context, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.setClassLoader(UserInfo.class.getClassLoader());
            bundle.putLong("userId", userInfo.uid);
            notificationIntent.putExtras(bundle);
            notificationIntent.putExtra("t", 601);
        }


        // As in showImPushNotification, an UNDEFINED type is labelled "IM". The extras are added
        // after the switch on `gt`, so every intent built above gets them.
        if (pushType == PP_PUSH_TYPE.UNDEFINED) {
            notificationIntent.putExtra("Push_Chi", "IM");
        } else {
            notificationIntent.putExtra("Push_Chi", pushType.toString());
        }
        if (!TextUtils.isEmpty(from)) {
            notificationIntent.putExtra("reqId", from);
        }

        // When shouldInitBackground is true, the avatar download is skipped and the notification
        // uses the launcher icon. The avatar-failure path uses the same configurator,
        // configShowImPushFailure.
        if (MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(context)) {
            PushNotification notification = PushNotification.create(context.getApplicationContext())
                    .setTitle(userInfo.getUserName())
                    .setContent(imPushModel.body)
                    .setSentTime(imPushModel.d)
                    .setIntent(notificationIntent)
                    .setPriority(1)
                    .setWhen(imPushModel.v == 0 ? System.currentTimeMillis() : imPushModel.v)
                    .setSmallIcon(getSmallIconResId())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setOngoing(false).setDefaults(0);

            CustomNotificationUtils.INSTANCE.configShowImPushFailure(
                    context,
                    notification,
                    userInfo,
                    imPushModel,
                    notificationIntent
            );

            notification.show();


            return;
        }
        // The anonymous listener needs an effectively final variable, and notificationIntent is
        // assigned in several branches, so it is copied here.
        final Intent finalNotificationIntent = notificationIntent;
        ImageLoader.with(context)
                .url(ImageUrlUtils.appendSuffix(userInfo.getAvatar(), "_80_80"))
                .loadFailed(new BitmapFailureListener() {
                    @Override
                    public void onLoadFailed(Uri uri, Throwable e) {
                        PushNotification notification = PushNotification.create(context.getApplicationContext())
                                .setTitle(userInfo.getUserName())
                                .setContent(imPushModel.body)
                                .setSentTime(imPushModel.d)
                                .setIntent(finalNotificationIntent)
                                .setPriority(1)
                                .setWhen(imPushModel.v == 0 ? System.currentTimeMillis() : imPushModel.v)
                                .setSmallIcon(getSmallIconResId())
                                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                                .setOngoing(false).setDefaults(0);
                        CustomNotificationUtils.INSTANCE.configShowImPushFailure(
                                context,
                                notification,
                                userInfo,
                                imPushModel,
                                finalNotificationIntent
                        );

                        notification.show();

                    }
                })
                .load(new UserImAvatarCallback(context, userInfo, imPushModel, finalNotificationIntent));
    }


    /**
     * Final step for NotificationData pushes. If a usable large icon is present, it builds the
     * notification, lets one type-specific configurator adjust it, and shows it. If not, it sets
     * the launcher bitmap and goes through loadAvatarAndShow, which calls back here. On that
     * second pass largeIcon is set, so the first branch runs. For example, largeIcon null and an
     * empty imageUrl lead to loadAvatarAndShow, then back here with the launcher icon, and the
     * notification is shown.
     */
    public static void showLiveNotification(Context context, NotificationData ntf) {
        // Beta builds with the debug switches on never show heads-up; skipHeadsUp also blocks the
        // heads-up promotion for 500/510.
        if (DebugConfig2.isBeta() && DebugConfig2.isEnabled()) {
            ntf.skipHeadsUp = true;
            ntf.headsUp = false;
        }
        // A recycled Bitmap can no longer be drawn, so it is treated like a missing icon and
        // replaced.
        if (ntf.largeIcon != null && !ntf.largeIcon.isRecycled()) {
            Logger6.debug(TAG, "showLiveNotifi init third background = " + MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(context) + ",avatar = " + ntf.imageUrl);
            PushNotification notification = PushNotification.create(context.getApplicationContext())
                    .setTitle(ntf.title)
                    .setContent(ntf.content)
                    .setSentTime(ntf.sentTime)
                    .setIntent(ntf.intent)
                    .setPriority(1)
                    .setWhen(ntf.when)
                    .setSmallIcon(getSmallIconResId())
                    .setLargeIcon(ntf.largeIcon)
                    .setExpanded(true)
                    .setOngoing(ntf.ongoing)
                    .setDefaults(0);

            // liveRoomBackground is checked before type, so a live-room background notification
            // uses its own layout whatever its type is.
            if (ntf.liveRoomBackground) {
                CustomNotificationUtils.INSTANCE.showLiveRoomBackgroundNotification(
                        notification,
                        context,
                        ntf,
                        ntf.intent
                );
            } else if (ntf.type == 500 || ntf.type == 510) {
                // Types 500 and 510 become heads-up unless skipHeadsUp is set. A sentTime of 0 is
                // replaced with the current time only when heads-up is applied.
                if (!ntf.skipHeadsUp) {
                    ntf.headsUp = true;
                    if (ntf.sentTime == 0) ntf.sentTime = System.currentTimeMillis();
                }
                CustomNotificationUtils.INSTANCE.showLiveStartNotification(
                        notification,
                        context,
                        ntf,
                        ntf.intent
                );
            } else if (ntf.type == 501 || ntf.type == 502) {
                CustomNotificationUtils.INSTANCE.showOpNotification(
                        notification,
                        context,
                        ntf
                );
            } else if (ntf.type == 532) {
                // Type 532 always becomes heads-up; skipHeadsUp is not checked, so the beta switch
                // above does not apply here.
                ntf.headsUp = true;
                if (ntf.sentTime == 0) ntf.sentTime = System.currentTimeMillis();
                CustomNotificationUtils.INSTANCE.showDynamicNotification(
                        notification,
                        context,
                        ntf,
                        ntf.intent
                );
            } else if (ntf.type == 514) {
                // Type 514 also always becomes heads-up, and a sentTime of 0 is filled with the
                // current time before the gift layout is applied.
                ntf.headsUp = true;
                if (ntf.sentTime == 0) ntf.sentTime = System.currentTimeMillis();
                CustomNotificationUtils.INSTANCE.showGiftUBeanNotification(
                        notification,
                        context,
                        ntf,
                        ntf.intent
                );
            }



            // show() runs for every type. A type that matches no branch is shown with the plain
            // builder settings.
            notification.show();
        } else {
            // Setting the launcher bitmap before loadAvatarAndShow means the re-entry into this
            // method takes the first branch, whether or not the avatar loads.
            ntf.largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
            loadAvatarAndShow(context, ntf);
        }
    }

    /**
     * Fills defaults and hands off to loadAvatarAndShow. A blank title becomes the app name, a
     * `when` of 0 becomes now, a null largeIcon becomes the launcher bitmap, and a non-empty reqId
     * is added to the intent. The startup gate applies only when checkStartDelay is true. For
     * example, a non-FCM push 3 seconds after app start is dropped with true, but shown with
     * false, as showDefaultPush passes.
     */
    public static void showSimplePush(Context context, NotificationData ntf, PP_PUSH_TYPE pushType, long currTime, String reqId, boolean checkStartDelay) {
        if (!isPushAllowed(pushType, currTime) && checkStartDelay) {
            Logger6.debug(TAG, "app启动10秒内不显示推送");
            return;
        }

        if (TextUtils.isEmpty(ntf.title)) {
            ntf.title = context.getString(org.libpag.R.string.app_name);
        }

        if (ntf.when == 0) {
            ntf.when = System.currentTimeMillis();
        }

        // Because largeIcon is never null after this, showLiveNotification takes its show branch
        // on the first call after loading.
        if (ntf.largeIcon == null) {
            ntf.largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        }
        if (!TextUtils.isEmpty(reqId)) {
            // ntf.intent must already be set by the caller; this only adds the extra to it.
            ntf.intent.putExtra("reqId", reqId);
        }
        loadAvatarAndShow(context, ntf);
    }


    /**
     * Downloads the avatar when there is a URL and shouldInitBackground is false, then calls
     * showLiveNotification. Each path, including a failed download, a null bitmap and a skipped
     * download, still calls showLiveNotification, so the notification is shown with whatever
     * largeIcon the data already holds. avatarLoaded is set to false on every path except a
     * successful download.
     */
    public static void loadAvatarAndShow(final Context context, final NotificationData data) {
        if (TextUtils.isEmpty(data.imageUrl)
                || MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(context)) {
            Logger6.info("avatar download url=null");
            data.avatarLoaded = false;
            showLiveNotification(context, data);
            return;
        }

        String url;
        // resizeAvatar false uses the URL unchanged. When it is true, a URL containing "_300_300"
        // is also kept, and any other URL gets the "_80_80" suffix. For example, "a_300_300.jpg"
        // stays as it is, while "a.jpg" goes through appendSuffix.
        if (!data.resizeAvatar) {
            url = data.imageUrl;
        } else {
            if (data.imageUrl != null && data.imageUrl.contains("_300_300")) {
                url = data.imageUrl;
            } else {
                url = ImageUrlUtils.appendSuffix(data.imageUrl, "_80_80");
            }
        }
        // The URL is copied into a final variable so both anonymous callbacks can log it.
        final String finalUrl = url;

        ImageLoader.with(context).url(url).loadFailed(new BitmapFailureListener() {
            @Override
            public void onLoadFailed(Uri uri, Throwable t) {
                Logger6.info("avatar download failed url=" + finalUrl);
                data.avatarLoaded = false;
                showLiveNotification(context, data);
            }
        }).load(new BitmapCallback2() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The loader can report success with a null bitmap, which is handled like a
                // failure.
                if (bitmap == null) {
                    Logger6.info("avatar download failed url=" + finalUrl);
                    data.avatarLoaded = false;
                    showLiveNotification(context, data);
                } else {
                    Logger6.info("avatar download success url=" + finalUrl);
                    // A successful download replaces the default icon with a copy scaled by 1.0.
                    data.largeIcon = BitmapUtils3.scale(bitmap, 1.0f);
                    showLiveNotification(context, data);
                }
            }
        });
    }


    /**
     * Thin wrapper so the runnable posted in handleGroupPush can reach startActivitySafely.
     */
    private void startActivityWithContext(Context context, Intent intent) {
        startActivitySafely(context, intent);
    }

    /**
     * Convenience overload that stamps the current time and passes an empty reqId. Because of the
     * isEmpty check, no "reqId" extra is added.
     */
    public static void showGroupPush(Context context, IMPushModel imPushModel, GroupInfo groupInfo, PP_PUSH_TYPE pushType) {
        showImPushNotification(context, imPushModel, groupInfo, pushType, System.currentTimeMillis(), "");
    }

    /**
     * Same as showGroupPush but for a single user. The empty reqId adds no "reqId" extra.
     */
    public static void showUserPush(Context context, IMPushModel imPushModel, UserInfo userInfo, PP_PUSH_TYPE pushType) {
        showUserImPush(context, imPushModel, userInfo, pushType, System.currentTimeMillis(), "");
    }

    /**
     * With UNDEFINED as the type, isPushAllowed cannot take its FCM branch, so only the push
     * switch and the 10-second startup window decide.
     */
    public static void showSimplePushDefault(Context context, NotificationData ntf) {
        showSimplePushAlways(context, ntf, PP_PUSH_TYPE.UNDEFINED, System.currentTimeMillis(), "");
    }

    /**
     * Despite the name, this passes checkStartDelay true, so the push switch and the startup
     * window are still applied.
     */
    public static void showSimplePushAlways(Context context, NotificationData ntf, PP_PUSH_TYPE pushType, long currTime, String reqId) {
        showSimplePush(context, ntf, pushType, currTime, reqId, true);
    }

    /**
     * Returns false when the user's push switch is off. An FCM push whose time is within 24 hours
     * of now, in either direction because of Math.abs, is allowed. Every other case is allowed
     * only when more than 10 seconds have passed since AppConfig.startTimeMillis. For example, an
     * FCM push from 2 hours ago passes. An FCM push from 30 hours ago, 5 seconds after start,
     * fails. Any push 12 seconds after start passes.
     */
    public static boolean isPushAllowed(
            PP_PUSH_TYPE pushType,
            long push
    ) {
        if (!com.ixdevex.uplive.common.UserConfigs.isPushEnabled()) return false;
        if (pushType == PP_PUSH_TYPE.FCM) {
            if (Math.abs(System.currentTimeMillis() - push) < 24 * 60 * 60 * 1000) return true;
        }
        return System.currentTimeMillis() - com.ixdevex.uplive.common.AppConfig.startTimeMillis
                > 10 * 1000L;
    }

    /**
     * Uploads the stored push token at most once per key, where the key joins the uid suffix,
     * token, type and today's compact date. A key already in uploadedTokens is skipped. A key
     * attempted less than 10 seconds ago is also skipped. For example, two checks 4 seconds apart
     * send one request, a check 11 seconds later without success sends another, and the next day's
     * date makes a new key that uploads again.
     */
    public static void checkPushToken(Context context, String from) {

        SharedPreferences sharedPreferences = com.ixdevex.uplive.common.UserConfigs.getSharedPrefs("push");
        String pushToken = sharedPreferences.getString("token", "");
        int pushType = sharedPreferences.getInt("type", 0);

        // Because the date is part of the key, a token that was uploaded successfully is still
        // uploaded again once per day.
        String tokenKey = com.ixdevex.uplive.common.UserConfigs.getUidSuffix() + pushToken + pushType + TimeUtils2.formatDateCompact(System.currentTimeMillis());
        Logger6.debug(TAG, "checkPushToken from = " + from + ",tokenKey = " + tokenKey + ",token " + pushToken);
        if (uploadedTokens.containsKey(tokenKey)) {
            Logger6.debug(TAG, "已成功上传pushToken，不再上传");
            return;
        }


        if (tokenUploadTimes.containsKey(tokenKey)) {
            Logger6.debug(TAG, "已有记录上传pushToken");
            long preTime = tokenUploadTimes.get(tokenKey);
            if (System.currentTimeMillis() - preTime < 10 * 1000L) {
                Logger6.debug(TAG, "正在上传,不重复上传pushToken");
                return;
            }
            Logger6.debug(TAG, "时间已过，再次上传pushToken");
        }
        // The attempt time is recorded before any request, so calls made while a request is in
        // flight are throttled. This happens even when neither the logged-in nor the guest branch
        // runs.
        tokenUploadTimes.put(tokenKey, System.currentTimeMillis());

        if (com.ixdevex.uplive.common.UserConfigs.isLoggedIn()) {
            // A logged-in user's token is passed to the Adjust SDK before the profile update,
            // whatever the update's outcome.
            Adjust.setPushToken(pushToken, context);
            FollowApi followApi = new UserProfileRepository(context);
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setPushToken(pushToken)
                    .setPushTypeValue(pushType)
                    .build();

            HackLogUtils.INSTANCE.println("push token profileSet");
            // The error listener is null, so a failed update leaves only the timestamp, and the
            // key can be retried after 10 seconds.
            followApi.updateProfile(request, new SuccessListener<UserProfileModel>() {
                @Override
                public void onResponse(UserProfileModel response) {
                    onPushTokenUploaded(tokenKey, response);
                }
            }, null);

        } else if (UserSession.isGuestMode()) {
            // Guest users send the same token and type through the visitor update request instead
            // of the profile update.
            VisitorUpdate.Request guestRequest = VisitorUpdate.Request.newBuilder()
                    .setPushTypeValue(pushType)
                    .setPushToken(pushToken)
                    .build();
            new UserAccountApi(context).updateVisitor(guestRequest, new SuccessListener<ResponseBaseModel>() {
                @Override
                public void onResponse(ResponseBaseModel response) {
                    handleGuestTokenResult(tokenKey, response);
                }
            });
        }
    }


    /**
     * Explicit intent for className that always carries "reqId", even when it is empty or null,
     * unlike the sites that check isEmpty first.
     */
    public static Intent buildReqIntent(String reqId, Context context, Class<?> className) {
        Intent intent = new Intent(context, className);
        intent.putExtra("reqId", reqId);
        return intent;
    }


    /**
     * The parameter named pushToken receives the composite token key from checkPushToken, and that
     * key is what gets stored in uploadedTokens.
     */
    public static void onPushTokenUploaded(String pushToken, UserProfileModel response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            uploadedTokens.put(pushToken, true);
            Logger6.debug(TAG, "成功上传pushToken = " + pushToken);
        } else {
            Logger6.debug(TAG, "失败上传pushToken");
        }
    }

    /**
     * Fallback for pushes that cannot be mapped. In the foreground it does nothing while the
     * message list is shown or a LiveShowActivity is on top. Otherwise a tapped push opens
     * SplashActivity as a launcher intent. An untapped one is only logged, so this path never
     * shows a notification.
     */
    public final void dealUnknownPush(final Context context, JsonObject2 alert, boolean isNotified) {
        boolean isAppBackground = CommonUtils.isAppInBackground(context);
        // activityStack holds the app's activities with the most recent one last, so the last
        // index is the top screen.
        if (!isAppBackground && com.ixdevex.uplive.common.AppConfig.activityStack.size() > 0) {
            BaseActivity baseActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
            if (baseActivity != null) {
                if (ChatConstant.INSTANCE.messageListIsShow()) {
                    Logger6.info("dealIMPush 未知的类型,当前显示消息中心，不处理 " + alert);
                    return;
                }

                if (baseActivity instanceof LiveShowActivity) {
                    Logger6.info("dealIMPush 未知的类型,当前正在直播，不处理 " + alert);
                    return;
                }
            }
        }

        if (isNotified) {
            Logger6.info("dealIMPush 未知的类型,点击打开app " + alert);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The explicit component keeps the MAIN/LAUNCHER intent inside this app's
            // SplashActivity, whatever else on the device handles the launcher action.
            ComponentName componentName = new ComponentName(context.getPackageName(), SplashActivity.class.getName());
            intent.setComponent(componentName);
            startActivitySafely(context, intent);
        } else {
            Logger6.info("dealIMPush 未知的类型,不处理notification显示 " + alert);
        }
    }

    /**
     * Parses the generic alert format. It needs "body", builds a type-500 NotificationData from
     * title, body and img, and picks a target from jump.jt with optional parameters in jump.tpl.
     * Unknown or malformed jumps fall back to SplashActivity before showDefaultPush runs. Without
     * "body" nothing is shown; if the context is the IntentTransferActivity trampoline it is
     * finished.
     */
    public final void processCommonDefaultPush(Context context, PP_PUSH_TYPE pushType, JsonObject2 alert,
                                          String reqId, boolean isNotified) {
        try {
            if (alert.has("body")) {
                final NotificationData ntf = new NotificationData();
                alert.getString("s");
                alert.getString("d");
                String title = alert.getString("title");
                String body = alert.getString("body");
                String img = alert.getString("img");
                ntf.title = title;
                ntf.content = body;
                ntf.type = 500;
                ntf.imageUrl = img;

                Intent intent = null;
                if (alert.has("jump")) {
                    JsonObject2 jump = alert.getJsonObject("jump");
                    if (jump.has("jt")) {
                        int jt = jump.getInt("jt");


                        // tpl is optional. Each jt branch that needs parameters checks hasTpl and
                        // its keys and logs a format error when they are missing.
                        boolean hasTpl = jump.has("tpl");
                        JsonObject2 param = null;
                        if (hasTpl) {
                            param = jump.getJsonObject("tpl");
                        }
                        Logger6.info("tpl format=" + param);

                        // Values 101 to 108 open MainActivity with jt itself as
                        // "push_jump_main_position". For example, jt 103 puts 103 in that extra.
                        if (jt == 101 || jt == 102 || jt == 103 || jt == 104 || jt == 105 || jt == 106 || jt == 107 || jt == 108) {
                            intent = new Intent(context, MainActivity.class);
                            intent.putExtra("push_jump_main_position", jt);
                        } else if (jt == 109) {
                            // jt 109 is always heads-up. It is dropped when a LiveShowActivity is
                            // on top. Otherwise it opens MainActivity with
                            // "live_show_notification" and records a "startLive_push_receive"
                            // event with the user id and reqId.
                            ntf.headsUp = true;

                            try {
                                boolean isEmpty = CommonUtils.isListEmpty(com.ixdevex.uplive.common.AppConfig.activityStack);
                                // With an empty activity stack, MainActivity is still chosen as
                                // the target, and the statistics event is recorded the same way as
                                // in the non-empty case.
                                if (isEmpty) {
                                    intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("live_show_notification", true);

                                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                                            .buildEventId("startLive_push_receive")
                                            .buildKey1(UserSession.getUserId())
                                            .buildKey2(reqId)
                                    );
                                } else {
                                    BaseActivity topActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
                                    if (topActivity instanceof LiveShowActivity) {
                                        Logger6.info("当前正在直播，不跳转开播界面");
                                        return;
                                    }
                                    if (CommonUtils.isListNotEmpty(com.ixdevex.uplive.common.AppConfig.activityStack)) {
                                        intent = new Intent(context, MainActivity.class);
                                    } else {
                                        intent = new Intent(context, SplashActivity.class);
                                    }
                                    intent.putExtra("live_show_notification", true);


                                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                                            .buildEventId("startLive_push_receive")
                                            .buildKey1(UserSession.getUserId())
                                            .buildKey2(reqId)
                                    );

                                }
                            } catch (Exception e) {
                                Logger6.info("开播push错误：" + e);
                                // Any failure while choosing the jt 109 target drops the push
                                // instead of falling back to SplashActivity.
                                return;
                            }

                        } else if (jt == 110) {
                            // jt 110 depends on an asynchronous award list request, so this method
                            // returns at once, and each callback calls showDefaultPush itself. If
                            // at least one award config exists, SignInMainActivity opens. With
                            // none, or on error, MainActivity opens for a tapped push and
                            // SplashActivity otherwise, both with "push_back_no_activity".
                            Logger6.debug(TAG, "push 召回 RECALL_REWARD_PAGE_VALUE isNotified = " + isNotified);
                            new UserBackDaoImpl(context).getUserBackList(
                                    UserBackActivityAwardList.Request.newBuilder().setType(1).build()
                                    , new SuccessListener<UserBackActivityAwardList.Response>() {
                                        @Override
                                        public void onResponse(UserBackActivityAwardList.Response response) {
                                            Intent intent = null;
                                            if (response != null && response.getAwardConfigCount() > 0)
                                            {
                                                intent = new Intent(context, SignInMainActivity.class);

                                                Logger6.debug(TAG, "push 召回 RECALL_REWARD_PAGE_VALUE 有活动,跳转到活动界面 ");
                                                showDefaultPush(context, pushType, reqId, ntf, intent);
                                            } else {
                                                intent = new Intent(context, isNotified ? MainActivity.class : SplashActivity.class);
                                                intent.putExtra("push_back_no_activity", true);

                                                Logger6.debug(TAG, "push 召回 RECALL_REWARD_PAGE_VALUE 没有活动,跳转到闪屏页 ");

                                                showDefaultPush(context, pushType, reqId, ntf, intent);
                                            }




                                        }
                                    }, new ErrorListener() {
                                        @Override
                                        public void onErrorResponse(Object error) {
                                            Logger6.debug(TAG, "push 召回 RECALL_REWARD_PAGE_VALUE 接口异常 ");
                                            Intent intent = new Intent(context, isNotified ? MainActivity.class : SplashActivity.class);
                                            intent.putExtra("push_back_no_activity", true);
                                            showDefaultPush(context, pushType, reqId, ntf, intent);
                                        }
                                    }
                            );
                            return;
                        } else if (jt == 1) {
                            // jt 1 opens a profile only when tpl has "uid". Otherwise intent stays
                            // null and the push ends up on SplashActivity.
                            if (hasTpl && param != null && param.has("uid")) {
                                long uid = param.getLong("uid");
                                intent = new Intent(context, ProfileActivity.class);
                                intent.putExtra("uid", uid);
                            } else {
                                Logger6.info("profile  format error");
                            }

                        } else if (jt == 2) {
                            // jt 2 needs roomId and hostId. uRoomHid is optional, and the room is
                            // tagged with page source 17 before LiveWatchActivity opens.
                            if (!hasTpl || !param.has("roomId") || !param.has("hostId")) {
                                Logger6.info("liveroom  format error");
                            } else {
                                LiveListModel room = new LiveListModel();
                                room.setUid(param.getLong("hostId"));
                                room.setRoomId(param.getLong("roomId"));
                                if (param.has("uRoomHid")) {
                                    room.setUserRoomHisId(param.getLong("uRoomHid"));
                                }
                                room.setPageFromSource(17);
                                intent = new Intent(context, LiveWatchActivity.class);
                                intent.putExtra("roominfo", room);
                            }
                        } else if (jt == 3) {
                            // jt 3 opens the web view, with the URL passed through
                            // CommonUtils.passThrough and stored using setTitle on the
                            // WebViewModel.
                            if (!hasTpl || !param.has("url")) {
                                Logger6.info("webview  format error");
                            } else {
                                Bundle bundle = new Bundle();
                                intent = new Intent(context, ComWebViewActivity.class);
                                WebViewModel webViewModel = new WebViewModel();
                                webViewModel.setTitle(CommonUtils.passThrough(context, param.getString("url")));
                                bundle.putParcelable("webView", webViewModel);
                                intent.putExtras(bundle);
                            }
                        } else if (jt == 4) {
                            // jt 4 reads dynamicId as a string and parses it. A non-numeric value
                            // throws NumberFormatException, which the outer catch logs, and the
                            // push is dropped. resizeAvatar is turned off so that img loads
                            // unchanged.
                            if (!hasTpl || !param.has("dynamicId")) {
                                Logger6.info("dynamic  format error");
                            } else {
                                long dynamicId = Long.parseLong(param.getString("dynamicId"));
                                Logger6.info("tpl dynamicId=" + param.getString("dynamicId"));
                                FeedInfoModel info = new FeedInfoModel();
                                info.setRid(dynamicId);
                                info.setDynamicId(dynamicId);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("feedinfo", info);
                                intent = new Intent(context, NewFeedDetailsActivity.class);
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ntf.resizeAvatar = false;
                            }
                        } else {
                            Logger6.info("未定义的jt类型,统一跳到splashactivity");
                        }
                    } else {
                        Logger6.info("jt has null,统一跳到splashactivity");
                    }
                }
                // Format errors, an unknown jt, a missing jt or a missing jump object all leave
                // intent null here, so these pushes open SplashActivity.
                if (intent == null) {
                    intent = new Intent(context, SplashActivity.class);
                }

                showDefaultPush(context, pushType, reqId, ntf, intent);

            } else {
                if (context instanceof IntentTransferActivity) {
                    ((IntentTransferActivity) context).finish();
                }
            }
        } catch (Exception e) {
            Logger6.info("processCommonDefaultPush error=" + e);
        }

    }

    /**
     * Adds the push type name, a non-empty reqId and SINGLE_TOP, then either launches or notifies.
     * When the context is the IntentTransferActivity trampoline, the user already tapped, so the
     * target starts directly and the trampoline finishes. Otherwise a notification is shown with
     * checkStartDelay false, so the 10-second startup window does not block it.
     */
    public final void showDefaultPush(Context context, PP_PUSH_TYPE pushType, String reqId, NotificationData ntf, Intent intent) {
        intent.putExtra("Push_Chi", pushType.toString());
        if (!TextUtils.isEmpty(reqId)) {
            intent.putExtra("reqId", reqId);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (context instanceof IntentTransferActivity) {
            Logger6.debug(TAG, "showPushOnDefaultParse jump to");
            context.startActivity(intent);
            ((IntentTransferActivity) context).finish();
        } else {
            Logger6.debug(TAG, "showPushOnDefaultParse showSimplePush");
            ntf.intent = intent;
            showSimplePush(context, ntf, pushType, System.currentTimeMillis(), reqId, false);
        }
    }


    /**
     * Does nothing when context or intent is null. Starting an activity from a non-Activity
     * context such as the application context requires FLAG_ACTIVITY_NEW_TASK, or Android throws,
     * so the flag is added in that case.
     */
    public final void startActivitySafely(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Entry point for every received payload. With push disabled it only finishes an Activity
     * context. Otherwise it prefers the top activity as context, triggers a throttled token check,
     * applies the startup gate, and parses hmsData, then aps, then alert. It handles "reqId"
     * statistics and the "at" profile refresh, and then dispatches on the alert's "t" value.
     * Missing aps, alert or "t" ends processing quietly.
     */
    @Override
    public void showPush(
            Context context,
            PP_PUSH_TYPE pushType,
            String byData,
            boolean isNotified,
            long currentTime
    ) {
        HackLogUtils.INSTANCE.println("push onReceiveMessage");
        JsonObject2 alert;
        NotificationData ntf;
        if (com.ixdevex.uplive.common.UserConfigs.isPushDisabled()) {
            // A disabled push still finishes the launching activity, such as the tap trampoline,
            // so it does not remain open.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return;
        }
        Context originContext = context;
        // The top activity is preferred so that later startActivity calls come from an Activity
        // and need no NEW_TASK flag. The given context is used only when no activity is on top.
        Context context1 = com.ixdevex.uplive.common.AppConfig.getTopActivity();
        final Context currentContext = context1 == null ? originContext : context1;
        if (currentContext != null) {
            // Every received push also runs checkPushToken, which the 10-second throttle and the
            // uploaded-key map keep from repeating uploads.
            checkPushToken(currentContext, "onReceiveMessage");
        }

        Logger6.debug(TAG, "pushType= " + pushType + " onReceiveMessage.pushmessage=" + byData + " isNotified = " + isNotified + " originContext=" + originContext + " context=" + currentContext);

        // Debug builds append a timestamp, the push type name and the raw payload to a push.txt
        // file under the app's files directory. Any failure while writing is only printed.
        if (DebugConfig2.isDebug()) {
            try {
                String fileName = CommonUtils.getFilesDirPath(currentContext) + "/uplive/push.txt";
                String pushTypeName;
                // The switch spells out each known push type name; any other constant is written
                // as UNKNOWN.
                switch (pushType) {
                    case UNDEFINED:
                        pushTypeName = "UNDEFINED";
                        break;
                    case XIAOMI:
                        pushTypeName = "XIAOMI";
                        break;
                    case GETUI:
                        pushTypeName = "GETUI";
                        break;
                    case HUAWEI:
                        pushTypeName = "HUAWEI";
                        break;
                    case FCM:
                        pushTypeName = "FCM";
                        break;
                    default:
                        pushTypeName = "UNKNOWN";
                        break;
                }
                FileUtils.appendText(fileName, CommonUtils.getNowTimeStamp() + "_" + pushTypeName + "_" + byData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The startup gate applies only to pushes that were not tapped and are not FCM. Tapped
        // pushes always proceed, and FCM pushes are checked later by the show methods through
        // isPushAllowed.
        if (!isNotified && !isPushAllowed(pushType, currentTime)
                && (pushType != PP_PUSH_TYPE.FCM))
        {
            Logger6.debug(TAG, "app启动10秒内不显示推送");
            return;
        }
        if (TextUtils.isEmpty(byData)) return;
        JsonObject2 jsonObject = new JsonObject2(byData);
        // Some payloads wrap their content in "hmsData". Unwrapping it lets both forms be read
        // through the same aps and alert keys.
        if (jsonObject.has("hmsData")) {
            jsonObject = jsonObject.getJsonObject("hmsData");
        }

        if (!jsonObject.has("aps")) return;
        JsonObject2 aps = jsonObject.getJsonObject("aps");
        // from keeps aps.p when present. dealPushBackground later adds it as "p", together with
        // the body as "c".
        String from = null;
        if (aps == null) return;
        if (aps.has("p")) {
            from = aps.getString("p");
        }
        alert = aps.getJsonObject("alert");
        if (alert == null) return;
        final String reqId;
        // A present reqId is reported through savePushReceive. A missing one becomes an empty
        // string, so later isEmpty checks add no extra.
        if (alert.has("reqId")) {
            reqId = alert.getString("reqId");
            ClientStatisticsReporter.INSTANCE.savePushReceive(reqId);
        } else {
            reqId = "";
        }

        {
            // An "at" value of 1 refreshes the user's profile and stores the diamond balances when
            // the response is successful and belongs to the current user. This runs alongside
            // display handling and does not affect it, and parse errors are only logged.
            if (alert.has("at")) {
                try {
                    int at = alert.getInt("at");
                    if (at == 1) {
                        ProfileGet.Request request = ProfileGet.Request.newBuilder()
                                .setVuid(UserSession.getUserId())
                                .build();
                        new UserProfileRepository(currentContext).getProfile(request, new SuccessListener<ProfileModel>() {
                            @Override
                            public void onResponse(ProfileModel response) {
                                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getUidLong() == UserSession.getUserId() && response.getModel() != null) {
                                    UserSession.setDiamond(response.getModel().getDiamond(), "pushListener_ProfileDaoImpl");
                                    com.ixdevex.uplive.common.UserConfigs.setOutDiamond(response.getModel().getOutDiamond());
                                    Logger6.info("Diamond be bound up with：onReceiveMessage response.getModel()= " + response.getModel());
                                }
                            }
                        }, null);
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }

            }
        }

        if (alert.has("t")) {
            int t = alert.getInt("t");
            // profileSettings stays null when no profile model is available. The settings filters
            // in cases 500, 510, 513 and 503 are then skipped.
            ProfileSettingsModel profileSettings = null;
            try {
                profileSettings = UserSession.getProfileModel().getProfileSettingsModel();
            } catch (Exception e) {
                Logger6.error(e);
            }
            switch (t) {
                // In case 0, only gt 28 is handled: a tapped push opens
                // SignInActiveInvisibleActivity, and an untapped one shows a notification with an
                // optional image. Any case-0 push with a gt returns here. Without gt, it breaks
                // into the dispatch below with t 0.
                case 0:
                    if (alert.has("gt")) {
                        int gteType = alert.getInt("gt");
                        if (gteType == 28) {
                            Intent intent = buildReqIntent(reqId, currentContext, SignInActiveInvisibleActivity.class);
                            intent.putExtra("enter_from", 1);
                            intent.putExtra("Push_Chi", pushType.toString());
                            intent.putExtra("t", t);

                            if (isNotified) {
                                startActivitySafely(currentContext, intent);
                            } else {
                                NotificationData data = new NotificationData();
                                data.content = alert.getString("body");
                                // A blank title becomes the app name before the notification is
                                // built.
                                data.title = TextUtils.isEmpty(alert.getString("title")) ? currentContext.getString(org.libpag.R.string.app_name) : alert.getString("title");
                                data.when = System.currentTimeMillis();
                                data.intent = intent;
                                final String userImg = alert.has("img") ? alert.getString("img") : null;
                                // When there is no image URL or shouldInitBackground is true, the
                                // notification shows with the default icon and no download takes
                                // place.
                                if (TextUtils.isEmpty(userImg) || MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(currentContext)) {
                                    showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                                } else {
                                    ImageLoader.with(currentContext).url(userImg)
                                            .loadFailed(new BitmapFailureListener() {
                                                @Override
                                                public void onLoadFailed(Uri uri, Throwable t) {
                                                    showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                                                }
                                            }).load(new BitmapCallback2() {
                                        @Override
                                        public void onResult(Bitmap bitmap) {
                                            if (bitmap == null) {
                                                showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                                            } else {
                                                data.largeIcon = BitmapUtils3.scale(bitmap, 1.0f);
                                                showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        return;
                    }
                    break;
                // Counts a "host_push_shown" event, then filters pushes that were not tapped. With
                // getNotSetDND() equal to 0, pushes between 23:00 and 08:59 are skipped. Pushes
                // are also skipped when getPush() is not 1. For example, 23:30 with getNotSetDND 0
                // is skipped, while 09:00 is not.
                case 500:
                case 510:
                case 513:
                    StatisticsManager.recordEventWithTwoParams("host_push_shown", pushType.toString(), UserSession.getCountryCode());
                    if (profileSettings != null) {
                        try {
                            // HOUR_OF_DAY is 0 to 23, so the two comparisons cover 23:00 through
                            // 08:59 on the device clock.
                            boolean isDND = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 23 || Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 9;

                            if (!isNotified && (profileSettings.getNotSetDND() == 0 && isDND)) {
                                Logger6.debug(TAG, "用户设置了免打扰并且在免打扰时间段 跳过");
                                return;
                            } else if (!isNotified && (profileSettings.getPush() != 1)) {
                                Logger6.debug(TAG, "用户关闭了主播推送开关 跳过");
                                return;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                    }
                    break;
                case 501:
                    StatisticsManager.recordEventWithTwoParams("op_push_shown", pushType.toString(), UserSession.getCountryCode());
                    break;
                // For 503, a getPush() value other than 1 drops the push even when it was tapped.
                case 503:
                    if (profileSettings != null && profileSettings.getPush() != 1) {
                        return;
                    }
                    break;
                // These types need no pre-checks and go straight to the foreground or background
                // dispatch after the switch.
                case 502:
                case 505:
                case 506:
                case 507:
                case 508:
                case 509:
                case 514:
                case 540:
                case 541:
                case 550:
                    break;
                // 530 and 531 open their list screens directly when tapped. Otherwise the
                // notification carries only the body, and showSimplePush fills in the app name as
                // title.
                case 530:
                    if (isNotified) {
                        Intent intent = buildReqIntent(reqId, currentContext, InteractionListActivity.class);
                        startActivitySafely(currentContext, intent);
                    } else {
                        ntf = new NotificationData();
                        ntf.content = alert.getString("body");
                        ntf.intent = buildReqIntent(reqId, currentContext, InteractionListActivity.class);
                        showSimplePushAlways(currentContext, ntf, pushType, currentTime, reqId);
                    }
                    return;
                case 531:
                    if (isNotified) {
                        Intent intent = buildReqIntent(reqId, currentContext, GreetingListActivity.class);
                        startActivitySafely(currentContext, intent);
                    } else {
                        ntf = new NotificationData();
                        ntf.content = alert.getString("body");
                        ntf.intent = buildReqIntent(reqId, currentContext, GreetingListActivity.class);
                        showSimplePushAlways(currentContext, ntf, pushType, currentTime, reqId);
                    }
                    return;
                // 532 requires "dynamicId". With the app in the foreground, the detail screen
                // opens immediately even though the push was not tapped. In the background, a
                // type-532 notification is shown, which showLiveNotification renders as a heads-up
                // dynamic notification.
                case 532: {
                    long dynamicId = alert.getLong("dynamicId");
                    FeedInfoModel info = new FeedInfoModel();
                    info.setRid(dynamicId);
                    info.setDynamicId(dynamicId);
                    Bundle args = new Bundle();
                    args.putParcelable("feedinfo", info);
                    Intent intent = buildReqIntent(reqId, currentContext, NewFeedDetailsActivity.class);
                    intent.putExtras(args);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (!CommonUtils.isAppInBackground(currentContext)) {
                        startActivitySafely(currentContext, intent);
                    } else {
                        Logger6.info("动态信息," + alert);
                        NotificationData data = new NotificationData();
                        data.content = alert.getString("body");
                        data.imageUrl = alert.getString("img");
                        data.intent = intent;
                        data.resizeAvatar = false;
                        data.type = 532;
                        showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                    }

                    return;
                }
                // publicDynamicId stays 0 unless jump.jt equals DYNAMIC_LIST and tpl has
                // "dynamicId". The target is SplashActivity with an empty activity stack and
                // MainActivity otherwise. Untapped pushes are suppressed while a live show or live
                // watch screen is on top. Because this case ends with break, the push then also
                // reaches the dispatch below with t 533.
                case 533:
                    try {
                        long publicDynamicId = 0;
                        if (alert.has("jump")) {
                            JsonObject2 jump = alert.getJsonObject("jump");
                            if (jump.has("jt") && jump.has("tpl")) {
                                int jumpType = jump.getInt("jt");
                                JsonObject2 tpl = jump.getJsonObject("tpl");
                                if (jumpType == PushEnum.PushJumpType.DYNAMIC_LIST.getNumber()
                                        && tpl.has("dynamicId"))
                                {
                                    publicDynamicId = tpl.getLong("dynamicId");
                                }
                            }
                            Logger6.debug(TAG, "PUSH_TYPE_DYNAMIC_PUBLISH jump= " + jump);
                        }

                        if (isNotified) {
                            Logger6.debug(TAG, "PUSH_TYPE_DYNAMIC_PUBLISH isNotified----> " + publicDynamicId + "  是否在应用外： " + CommonUtils.isListEmpty(com.ixdevex.uplive.common.AppConfig.activityStack));
                            Intent intent;
                            if (CommonUtils.isListEmpty(com.ixdevex.uplive.common.AppConfig.activityStack)) {
                                intent = buildReqIntent(reqId, currentContext, SplashActivity.class);
                            } else {
                                intent = buildReqIntent(reqId, currentContext, MainActivity.class);
                            }
                            intent.putExtra("publicDynamicId", publicDynamicId);
                            startActivitySafely(currentContext, intent);
                        } else
                        {
                            Logger6.debug(TAG, "PUSH_TYPE_DYNAMIC_PUBLISH showSimplePush---> " + publicDynamicId + "  是否在应用外： " + CommonUtils.isListEmpty(com.ixdevex.uplive.common.AppConfig.activityStack));
                            if (CommonUtils.isListNotEmpty(com.ixdevex.uplive.common.AppConfig.activityStack)) {
                                BaseActivity topActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
                                if (topActivity instanceof LiveShowActivity || topActivity instanceof LiveWatchActivity) {
                                    Logger6.debug(TAG, "过滤开播、观看直播");
                                    return;
                                }
                            }
                            Intent intent;
                            NotificationData data = new NotificationData();
                            data.content = alert.getString("body");
                            data.title = alert.getString("title");
                            data.type = 500;
                            data.imageUrl = alert.getString("img");
                            data.showLargeImage = false;
                            data.resizeAvatar = false;
                            if (CommonUtils.isListEmpty(com.ixdevex.uplive.common.AppConfig.activityStack)) {
                                intent = buildReqIntent(reqId, currentContext, SplashActivity.class);
                            } else {
                                intent = buildReqIntent(reqId, currentContext, MainActivity.class);
                            }
                            intent.putExtra("publicDynamicId", publicDynamicId);
                            data.intent = intent;

                            showSimplePushAlways(currentContext, data, pushType, currentTime, reqId);
                        }
                    } catch (Exception e) {
                        // Any failure in the 533 handling is only logged at debug level.
                        Logger6.debug(TAG, "PUSH_TYPE_DYNAMIC_PUBLISH Exception ---> " + e);
                    }
                    break;
                // Values 600 to 603 are IM pushes handled entirely by dealIMPush.
                case 600:
                case 601:
                case 602:
                case 603:
                    dealIMPush(currentContext, alert, pushType, isNotified, currentTime, reqId);
                    return;
                // Any other "t" goes through the generic jump parser.
                default:
                    processCommonDefaultPush(currentContext, pushType, alert, reqId, isNotified);
                    return;
            }

            // A tapped push always goes to dealPushBackground with isNotified true, which starts
            // an activity. An untapped one goes to dealPushForeground or dealPushBackground
            // depending on whether the app is in the background.
            try {
                if (isNotified) {
                    dealPushBackground(currentContext, pushType, alert, t, from, reqId, true, currentTime);
                } else {
                    boolean isAppBackground = CommonUtils.isAppInBackground(currentContext);
                    String str = isAppBackground ? "应用在后台" : "应用在前台";
                    Logger6.debug(TAG, str);

                    if (!isAppBackground) {
                        dealPushForeground(currentContext, alert, t, reqId, pushType, currentTime);
                    } else {
                        dealPushBackground(currentContext, pushType, alert, t, from, reqId, isNotified, currentTime);
                    }
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Despite its name, this saves the new token and its type value in the "push" preferences and
     * then uploads it through checkPushToken, which reads them back from there.
     */
    @Override
    public void dismissPush(Context context, PP_PUSH_TYPE type, String pushToken) {
        HackLogUtils.INSTANCE.println("push onBind");
        Logger6.debug(TAG, "onBind.pushToken=" + pushToken + " pushType= " + type);
        com.ixdevex.uplive.common.UserConfigs.getSharedPrefs("push").edit()
                .putInt("type", type.getValue()).putString("token", pushToken).apply();
        checkPushToken(context, "onbind");
    }

    /**
     * Handles IM pushes for logged-in, non-guest users. It maps the alert onto IMPushModel with
     * Gson and branches on `it1`. Voice, game invite and group values are handled in their own
     * branches. The listed single-chat values continue to the `mt1` checks, and everything else
     * goes to dealUnknownPush. All exceptions are logged and the push is dropped.
     */
    public final void dealIMPush(Context context, JsonObject2 alert, PP_PUSH_TYPE pushType, boolean isNotified, long currentTime, String from) {
        try {

            if (UserSession.isGuestMode()) {
                Logger6.info("dealIMPush 当前位游客,不处理push " + alert);
                return;
            }

            if (!com.ixdevex.uplive.common.UserConfigs.isLoggedIn()) {
                Logger6.debug(TAG, "dealIMPush 当前未登录,不处理push " + alert);
                return;
            }

            Logger6.info("dealIMPush,reqId1=" + from);
            Gson gson = new GsonBuilder().create();
            IMPushModel imPushModel = gson.fromJson(alert.toString(), IMPushModel.class);

            Logger6.debug(TAG, "dealIMPush imPushModel = " + imPushModel);
            int innerType = imPushModel.it1;
            // These `it1` values fall through the if chain to the single-chat handling after it.
            if (innerType == 14 || innerType == 17 || innerType == 1011
                    || innerType == 6 || innerType == 7 || innerType == 9 || innerType == 10
                    || innerType == 1004 || innerType == 1005 || innerType == 1007) {
                // handled below as a single chat message
            } else if (innerType == 23) {
                // Only an `mt1` of 359 opens the voice receive screen, posted through
                // TaskExecutor. Any other `mt1` for this `it1` is dropped without a notification.
                if (imPushModel.mt1 == 359) {
                    TaskExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            showVoiceMessage(context, imPushModel);
                        }
                    });
                }
                return;
            } else if (innerType == 340 || innerType == 341) {
                Logger6.debug(TAG, "游戏邀请.jb=" + imPushModel.jb + ",title=" + imPushModel.body
                        + ",body=" + imPushModel.extra + ",pic=" + imPushModel.picUrl
                        + ",isNotified=" + isNotified);

                // The raw `jb` is stored in GameSharkConstant.inviteInfo before branching, so both
                // the tapped and the notification paths leave it set.
                GameSharkConstant.inviteInfo = imPushModel.jb;
                // The user is already known to be logged in here, so a tapped invite opens
                // MainActivity with the reqId.
                if (isNotified) {
                    if (com.ixdevex.uplive.common.UserConfigs.isLoggedIn()) {
                        startActivitySafely(context, buildReqIntent(from, context, MainActivity.class));
                    } else {
                        startActivitySafely(context, buildReqIntent(from, context, SplashActivity.class));
                    }
                } else {
                    NotificationData data = new NotificationData();
                    data.content = imPushModel.body;
                    data.title = TextUtils.isEmpty(imPushModel.extra) ? context.getString(org.libpag.R.string.app_name) : imPushModel.extra;
                    // `v` is used as the notification time as it is. A 0 becomes the current time
                    // in showSimplePush.
                    data.when = imPushModel.v;
                    if (com.ixdevex.uplive.common.UserConfigs.isLoggedIn()) {
                        data.intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.setClassLoader(UserInfo.class.getClassLoader());
                        bundle.putLong("userId", imPushModel.s);
                        data.intent.putExtras(bundle);
                        data.intent.putExtra("t", 601);
                    } else {
                        data.intent = buildReqIntent(from, context, SplashActivity.class);
                    }
                    data.intent.putExtra("t", 601);
                    data.intent.putExtra("mt", imPushModel.mt);
                    data.intent.putExtra("Push_Chi", pushType.toString());
                    if (!TextUtils.isEmpty(from)) {
                        data.intent.putExtra("reqId", from);
                    }

                    try {
                        // The invite is shown only when `jb` has "uidInfos" and "roomType" and the
                        // room type is supported. Otherwise dealUnknownPush runs, which never
                        // shows a notification. A parse failure is logged and nothing is shown.
                        JsonObject jsonObject = JsonParser.parseString(imPushModel.jb).getAsJsonObject();
                        if (jsonObject.has("uidInfos") && jsonObject.has("roomType")) {
                            int gameType = jsonObject.get("roomType").getAsInt();
                            if (GameSharkConstant.INSTANCE.isInviteRoomSupport(gameType)) {
                                String url = "";
                                // The avatar URL is read only when uidInfos is an object with
                                // "avatar". Otherwise it stays empty and the notification shows
                                // without a download.
                                if (jsonObject.get("uidInfos").isJsonObject()) {
                                    JsonObject uidInfosJsonOnject = jsonObject.get("uidInfos").getAsJsonObject();
                                    if (uidInfosJsonOnject.has("avatar")) {
                                        url = uidInfosJsonOnject.get("avatar").getAsString();
                                    }
                                }

                                String title = "";
                                // Room types 1 to 6 map to their invite title strings. Any other
                                // type leaves title empty, so the app name is used.
                                switch (gameType) {
                                    case 1:
                                        title = context.getString(R.string.vip_game_invite_title1);
                                        break;
                                    case 2:
                                        title = context.getString(R.string.vip_game_invite_title2);
                                        break;
                                    case 3:
                                        title = context.getString(R.string.vip_game_invite_title3);
                                        break;
                                    case 4:
                                        title = context.getString(R.string.private_game_invite_title1);
                                        break;
                                    case 5:
                                        title = context.getString(R.string.private_game_invite_title2);
                                        break;
                                    case 6:
                                        title = context.getString(R.string.private_game_invite_title3);
                                        break;
                                    default:
                                        break;
                                }

                                data.title = TextUtils.isEmpty(title) ? context.getString(org.libpag.R.string.app_name) : title;

                                if (TextUtils.isEmpty(url) || MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(context)) {
                                    showSimplePushAlways(context, data, pushType, currentTime, from);
                                    return;
                                }

                                ImageLoader.with(context).url(url)
                                        .loadFailed(new BitmapFailureListener() {
                                            @Override
                                            public void onLoadFailed(Uri uri, Throwable t) {
                                                showSimplePushAlways(context, data, pushType, currentTime, from);
                                            }
                                        }).load(new BitmapCallback2() {
                                    @Override
                                    public void onResult(Bitmap bitmap) {
                                        if (bitmap == null) {
                                            showSimplePushAlways(context, data, pushType, currentTime, from);
                                        } else {
                                            data.largeIcon = BitmapUtils3.scale(bitmap, 1.0f);
                                            showSimplePushAlways(context, data, pushType, currentTime, from);
                                        }
                                    }
                                });
                            } else {
                                dealUnknownPush(context, alert, isNotified);
                            }

                        } else {
                            dealUnknownPush(context, alert, isNotified);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
                return;
            } else if (innerType == 8 || innerType == 1006) {
                Logger6.debug(TAG, "group push show " + imPushModel);
                if (imPushModel.mt1 != 256 && imPushModel.mt1 != 1013) {
                    dealUnknownPush(context, alert, isNotified);
                    return;
                }
                if (AigImConstant.MsgFormat.forNumber(imPushModel.mf1) == null) {
                    return;
                }
                if (!CommonUtils.isAppInBackground(context) && com.ixdevex.uplive.common.AppConfig.activityStack.size() > 0) {
                    BaseActivity topActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
                    if (topActivity != null) {
                        // Nothing is shown when ChatActivity is on top and its KEY_USER_INFO uid
                        // equals the push's `s`.
                        if (topActivity instanceof ChatActivity) {
                            UserInfo userInfo = topActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                            if (userInfo != null && imPushModel.s == userInfo.getUid()) {
                                return;
                            }
                        }

                        if (ChatConstant.INSTANCE.messageListIsShow()) {
                            return;
                        }

                        if (topActivity instanceof LiveShowActivity) {
                            return;
                        }
                    }
                }
                // The database lookup, and any group info request, runs off the calling thread on
                // the io executor.
                TaskExecutor.getInstance().ioExecutor().execute(
                        () -> dealImPushWithGroupInfo(context, imPushModel, alert, isNotified, pushType, from, currentTime)
                );
                return;
            } else {
                dealUnknownPush(context, alert, isNotified);
                return;
            }

            int messageType = imPushModel.mt1;
            // `mt1` 261 targets FeedMessageActivity. A tapped push opens it directly, and an
            // untapped one shows a simple notification.
            if (messageType == 261) {
                NotificationData data = new NotificationData();
                data.content = imPushModel.body;
                data.when = imPushModel.v;
                data.intent = new Intent(context, FeedMessageActivity.class);
                data.intent.putExtra("t", 601);
                data.intent.putExtra("mt", imPushModel.mt1);
                data.intent.putExtra("Push_Chi", pushType.toString());
                if (!TextUtils.isEmpty(from)) {
                    data.intent.putExtra("reqId", from);
                }
                if (isNotified) {
                    startActivitySafely(context, data.intent);
                    return;
                }
                showSimplePushAlways(context, data, pushType, currentTime, from);
                return;
            }
            // `mt1` 344 is parsed as a generic default push only when default pushes are enabled.
            // Otherwise it is dropped.
            if (messageType == 344) {
                if (com.ixdevex.uplive.common.UserConfigs.isDefaultPushEnabled()) {
                    processCommonDefaultPush(context, pushType, alert, from, isNotified);
                }
                return;
            }
            // Only these `mt1` values continue as chat messages. Any other value goes to
            // dealUnknownPush.
            if (!(messageType == 256 || messageType == 281 || messageType == 1013
                    || messageType == 294 || messageType == 295 || messageType == 296
                    || messageType == 1033 || messageType == 1034 || messageType == 1035)) {
                dealUnknownPush(context, alert, isNotified);
                return;
            }

            // The format is accepted when either MsgFormat enum knows the `mf1` number. Only when
            // both return null is the push dropped.
            AigImConstant.MsgFormat format = AigImConstant.MsgFormat.forNumber(imPushModel.mf1);
            IMConstant.MsgFormat format1 = IMConstant.MsgFormat.forNumber(imPushModel.mf1);
            if (format == null && format1 == null) {
                Logger6.debug(TAG, "dealIMPush 不识别的mFormat  return");
                return;
            }

            // In the foreground, nothing is shown while the user is chatting with the sender, the
            // message list is visible, or a live show is on top.
            if (!CommonUtils.isAppInBackground(context) && com.ixdevex.uplive.common.AppConfig.activityStack.size() > 0) {
                BaseActivity topActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
                if (topActivity != null) {
                    if (topActivity instanceof ChatActivity) {
                        UserInfo userInfo = topActivity.getIntent().getParcelableExtra("KEY_USER_INFO");
                        if (userInfo != null && imPushModel.s == userInfo.getUid()) {
                            return;
                        }
                    }

                    if (ChatConstant.INSTANCE.messageListIsShow()) {
                        return;
                    }

                    if (topActivity instanceof LiveShowActivity) {
                        return;
                    }
                }
            }

            // UserImPushTask gets this handler plus every input, and does the rest of the work on
            // the io executor.
            TaskExecutor.getInstance().ioExecutor().execute(
                    new UserImPushTask(this, imPushModel, context, isNotified, from, pushType, currentTime, alert)
            );
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Builds the target intent for a non-IM push and then either starts it (tapped) or shows a
     * notification (not tapped). An invalid session always targets SplashActivity. A valid session
     * returns without any action while a LiveShowActivity is on top, even for tapped pushes.
     * Otherwise `t` picks the target, and a null result falls back to a launcher intent for
     * SplashActivity. Common extras are added after that.
     */
    public void dealPushBackground(Context context, final PP_PUSH_TYPE pushType, JsonObject2 alert, int t, String p, String reqId, boolean isNotified, long currentTime) {
        Logger6.debug(TAG, "dealPushBackground pushType = " + pushType + ",alert = " + alert + ",t = " + t + ",p = " + p);
        if (alert == null) return;

        // g and s are read up front because they are added to every intent built below, as "gid"
        // and "fuid".
        long g = alert.getLong("g");
        long s = alert.getLong("s");
        Intent intent = null;
        if (!LoginLaunchHelper.isSessionValid()) {
            intent = buildReqIntent(reqId, context, SplashActivity.class);
            intent.putExtra("Push_Chi", pushType.toString());
            intent.putExtra("t", t);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            boolean isLiveShow = false;
            if (com.ixdevex.uplive.common.AppConfig.activityStack.size() > 0) {
                BaseActivity baseActivity = com.ixdevex.uplive.common.AppConfig.activityStack.get(com.ixdevex.uplive.common.AppConfig.activityStack.size() - 1);
                if (baseActivity instanceof LiveShowActivity) {
                    isLiveShow = true;
                }
            }

            if (isLiveShow) {
                return;
            }

            switch (t) {
                case 500:
                case 501:
                case 503:
                case 510:
                case 513: {
                    if (alert.has("u")) {
                        String url = alert.getString("u");
                        if (url.startsWith("profile://")) {
                            intent = buildReqIntent(reqId, context, ProfileActivity.class);
                            intent.putExtra("Push_Chi", pushType.toString());
                            intent.putExtra("t", t);
                            try {
                                Long uid = Long.parseLong(url.substring(10));
                                intent.putExtra("uid", uid);
                                intent.putExtra("from", 0);
                                Logger6.debug(TAG, "parse profile uid = " + uid);
                            } catch (Exception e) {
                                Logger6.debug(TAG, "parse profile erro " + e.getMessage());
                            }
                        } else {
                            intent = buildReqIntent(reqId, context, ComWebViewActivity.class);
                            intent.putExtra("Push_Chi", pushType.toString());
                            intent.putExtra("t", t);
                            Bundle bundle = new Bundle();
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setTitle(CommonUtils.passThrough(context, url));
                            bundle.putParcelable("webView", webViewModel);
                            intent.putExtras(bundle);
                            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
                        }
                    } else if (alert.has("s") && alert.has("roomid")) {
                        intent = buildReqIntent(reqId, context, LiveWatchActivity.class);
                        intent.putExtra("Push_Chi", pushType.toString());
                        intent.putExtra("t", t);
                        if(alert.has("autoLink")){
                            intent.putExtra("autoLink", alert.getBoolean("autoLink"));
                        }
                        intent.setAction(Intent.ACTION_VIEW);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("uid", "" + alert.getLong("s"));
                        jsonObject.addProperty("roomid", "" + alert.getLong("roomid"));
                        // pageFromSource is 11 for t 500 and 17 for the other live types.
                        if(t == 500) {
                            jsonObject.addProperty("pageFromSource", 11);
                        }else {
                            jsonObject.addProperty("pageFromSource", 17);
                        }
                        jsonObject.addProperty("uRoomHid", alert.getLong("uRoomHid"));
                        intent.setData(Uri.parse("uplive://jumpRoom?json=" + jsonObject.toString()));
                        // When a room is currently open, it is passed as "backroominfo" so the
                        // watch screen receives the room being left.
                        RoomModel backRoom = LiveRoomUtils.currentRoomModel;
                        if(backRoom != null) {
                            intent.putExtra("backroominfo", LiveJumpHelper.toLiveListModel(backRoom));
                        }
                    } else {
                        intent = buildReqIntent(reqId, context, SplashActivity.class);
                    }

                    break;
                }
                case 514: {
                    Logger6.info("礼物和U豆," + alert);
                    if (alert.has("u")) {
                        String url = alert.getString("u");
                        if (url.startsWith("profile://")) {
                            intent = buildReqIntent(reqId, context, ProfileActivity.class);
                            intent.putExtra("Push_Chi", pushType.toString());
                            intent.putExtra("t", t);
                            try {
                                intent.putExtra("uid", Long.parseLong(url.substring(10)));
                                intent.putExtra("from", 0);
                            } catch (Exception e) {
                                // a malformed uid keeps the profile intent without extras
                            }
                        } else if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                            intent = buildReqIntent(reqId, context, ComWebViewActivity.class);
                            intent.putExtra("Push_Chi", pushType.toString());
                            intent.putExtra("t", t);
                            Bundle bundle = new Bundle();
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setTitle(CommonUtils.passThrough(context, url));
                            bundle.putParcelable("webView", webViewModel);
                            intent.putExtras(bundle);
                            intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
                        } else {
                            intent = buildReqIntent(reqId, context, SplashActivity.class);
                        }
                    } else {
                        intent = buildReqIntent(reqId, context, SplashActivity.class);
                    }
                    break;
                }
                case 540:
                case 541: {
                    // News types need the "exp" object to build a NewsModel. Without it they open
                    // SplashActivity.
                    JsonObject2 expObject = alert.getJsonObject("exp");
                    if (expObject == null) {
                        intent = buildReqIntent(reqId, context, SplashActivity.class);
                    } else {
                        intent = buildReqIntent(reqId, context, NewsListActivity.class);
                        NewsModel newsModel = new NewsModel();
                        newsModel.setTitle(expObject.getString("title"));
                        newsModel.setNid(expObject.getString("nid"));
                        newsModel.setVuid(expObject.getLong("vuid"));
                        newsModel.setLabel(expObject.getString("label"));
                        newsModel.setH5url(expObject.getString("h5url"));
                        intent.putExtra("news", newsModel);
                    }
                    break;
                }
                case 502:
                case 505:
                case 506:
                case 507:
                case 508:
                case 509: {
                    // For the utility types, aps.det is parsed into a PushBehaviourModel, and
                    // PushBehaviourModelUtils picks the target intent. A missing aps object
                    // targets SplashActivity.
                    JsonObject2 alertObject = alert.getJsonObject("aps");
                    if (alertObject == null) {
                        intent = buildReqIntent(reqId, context, SplashActivity.class);
                    } else {
                        Gson gson = new GsonBuilder().create();
                        PushBehaviourModel model = gson.fromJson(alertObject.getString("det"), PushBehaviourModel.class);
                        intent = PushBehaviourModelUtils.getIntent(model, context, t, pushType);
                    }
                    break;
                }
                case 550:
                    intent = buildReqIntent(reqId, context, MemberActivity.class);
                    intent.putExtra("push", true);
                    break;
                case 551:
                    intent = buildReqIntent(reqId, context, UserVisitorActivity.class);
                    intent.putExtra("push", true);
                    break;
                default:
                    break;
            }
        }

        // Any `t` without a case, or a case that built no intent, ends here on a launcher intent
        // for this app's SplashActivity that carries reqId, the push type name and t.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("reqId", reqId);
            intent.putExtra("Push_Chi", pushType.toString());
            intent.putExtra("t", t);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName componentName = new ComponentName(context.getPackageName(), SplashActivity.class.getName());
            intent.setComponent(componentName);
        }

        // "fuid" is always set, while "gid" is added only when g is non-zero.
        intent.putExtra("fuid", s);
        if (g != 0) {
            intent.putExtra("gid", g);
        }

        // When aps.p was present, it is passed as "p" with the alert body as "c".
        if (!TextUtils.isEmpty(p)) {
            intent.putExtra("p", p);
            intent.putExtra("c", alert.getString("body"));
        }

        // The string forms of "t" and "j" are added here. The putExtra of the int t just below
        // replaces the string "t", because extras share one key space.
        if (alert.has("t")) {
            intent.putExtra("t", alert.getString("t"));
        }
        if (alert.has("j")) {
            intent.putExtra("j", alert.getString("j"));
        }

        // An alert "t" of 6 suppresses the notification for untapped pushes, though the intent is
        // still built.
        int defaultType = alert.getInt("t");
        intent.putExtra("t", t);

        if (isNotified) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } else if (defaultType != 6) {
            alert.getString("i");
            Map<String, String> args = new HashMap<>();
            args.put("key_1", String.valueOf(t));
            // Every untapped push that reaches this point is counted as a "user_push_receive"
            // event keyed by t, before any type-specific display.
            StatisticsManager.onEventHappenCount(new RequestConfig(context, "user_push_receive", args));


            switch (t) {
                case 500:
                case 501:
                case 503:
                case 510:
                case 513:
                // Live and operation types go straight to showLiveNotification, skipping
                // showSimplePush and therefore its startup gate. The image is loaded unchanged
                // because resizeAvatar is false.
                case 514: {
                    final NotificationData data = new NotificationData();
                    data.content = alert.getString("body");
                    data.title = TextUtils.isEmpty(alert.getString("title")) ? context.getString(org.libpag.R.string.app_name) : alert.getString("title");
                    data.when = System.currentTimeMillis();
                    data.intent = intent;

                    final String url = alert.has("img") ? alert.getString("img") : null;
                    data.type = t;
                    data.imageUrl = url;
                    data.resizeAvatar = false;

                    if (!TextUtils.isEmpty(reqId)) {
                        data.intent.putExtra("reqId", reqId);
                    }
                    if (TextUtils.isEmpty(url) || MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(context)) {
                        Logger6.info("avatar download url1=null");
                        data.avatarLoaded = false;
                        showLiveNotification(context, data);
                    } else {
                        ImageLoader.with(context).url(url)
                                .loadFailed(new BitmapFailureListener() {
                                    @Override
                                    public void onLoadFailed(Uri uri, Throwable t) {
                                        Logger6.info("avatar download failed url1=" + url);
                                        // On a failed or null download, the launcher bitmap is set
                                        // first, so showLiveNotification shows immediately instead
                                        // of trying another download.
                                        if (data.largeIcon == null) {
                                            data.largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                                        }
                                        showLiveNotification(context, data);
                                    }
                                }).load(new BitmapCallback2() {
                            @Override
                            public void onResult(Bitmap bitmap) {
                                if (bitmap == null) {
                                    Logger6.info("avatar download failed url1=" + url);
                                    if (data.largeIcon == null) {
                                        data.largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
                                    }
                                    showLiveNotification(context, data);
                                } else {
                                    Logger6.info("avatar download success url1=" + url);
                                    data.largeIcon = BitmapUtils3.scale(bitmap, 1.0f);
                                    showLiveNotification(context, data);
                                }
                            }
                        });
                    }
                    break;
                }


                case 502:
                case 505:
                case 506:
                case 507:
                case 508:
                case 509: {
                    // Utility types use a plain NotificationBuilder. Title and content come from
                    // aps.t and aps.c, falling back to the app name and the alert body when aps is
                    // missing, and in that case the intent is redirected to SplashActivity.
                    JsonObject2 alertObject = alert.getJsonObject("aps");
                    if (alertObject == null) {
                        intent.setClass(context, SplashActivity.class);
                    }
                    NotificationBuilder notificationBuilder = NotificationBuilder.with(context.getApplicationContext())
                            .setTitle(alertObject == null || TextUtils.isEmpty(alertObject.getString("t")) ? context.getString(org.libpag.R.string.app_name) : alertObject.getString("t"))
                            .setContent(alertObject == null ? alert.getString("body") : alertObject.getString("c"))
                            .setSentTime(alert.getLong("d"))
                            .setIntent(intent)
                            .setPriority(1)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(getSmallIconResId())
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

                    notificationBuilder.setAutoCancel(true)
                            .setDefaults(0).show();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Handles pushes that arrive while the app is in the foreground. Live types post a
     * list-refresh event and then, unless dialogs were turned off, fall through to a dialog event
     * like 501 and 503. News, visitor and member types show simple notifications. Utility types
     * post a UtilityPushEvent with buttons parsed from aps.bts. Other values do nothing.
     */
    public final void dealPushForeground(Context context, JsonObject2 alert, final int t, String reqId, PP_PUSH_TYPE pushType, long currentTime) {
        Logger6.debug(TAG, "dealPushForeground alert = " + alert);
        NotificationData data;
        switch (t) {
            case 500:
            case 510:
            case 513:
                // The live list refresh is posted before the dialog check, so it happens even when
                // push dialogs are turned off.
                ReferenceUtil.post(new LiveListUpdateEvent(LiveListUpdateEvent.LIVE_LIST_FOCUS_NEW));
                if (!com.ixdevex.uplive.common.AppConfig.pushDialogEnabled) {
                    Logger6.debug(TAG, "已经手动关闭过弹窗 不再显示");
                    return;
                }
                // falls through to show the push dialog
            case 501:
            case 503:
                // Every alert field is optional except "d". An exception is printed, logged and
                // reported, and then no dialog is posted.
                try {
                    PushDialogEvent event = new PushDialogEvent();
                    event.setT(t);
                    event.setPushType(pushType);
                    if (alert.has("s")) {
                        event.setUid(alert.getLong("s"));
                    }
                    if (alert.has("body")) {
                        event.setBody(alert.getString("body"));
                    }
                    if (alert.has("roomid")) {
                        event.setRoomid(alert.getLong("roomid"));
                    }
                    if (alert.has("uRoomHid")) {
                        event.setUserRoomHisId(alert.getLong("uRoomHid"));
                    }

                    if (alert.has("title")) {
                        event.setTitle(alert.getString("title"));
                    } else {
                        event.setTitle(context.getString(org.libpag.R.string.app_name));
                    }
                    if (alert.has("u")) {
                        String uri = alert.getString("u");
                        if (uri.startsWith("profile://")) {
                            event.setUid(Long.parseLong(uri.substring(10)));
                        } else {
                            event.setUrl(uri);
                        }
                    }
                    if (alert.has("img")) {
                        event.setImg(alert.getString("img"));
                    }
                    event.setTime(alert.getLong("d"));
                    // The current time in milliseconds gives each posted event its own flag id.
                    event.setFlagId(System.currentTimeMillis());
                    if(alert.has("autoLink")){
                        event.setAutoLink(alert.getBoolean("autoLink"));
                    }
                    ReferenceUtil.post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(TAG, "dealPushForeground error " + e);
                    CrashReport.INSTANCE.report(e);
                }
                break;
            case 540:
            case 541:
                data = new NotificationData();
                // The news notification uses the alert title as its content and leaves the title
                // to showSimplePush's app-name default.
                JsonObject2 alertObject = alert.getJsonObject("exp");
                if (alertObject == null) {
                    data.intent = buildReqIntent(reqId, context, SplashActivity.class);
                } else {
                    data.intent = buildReqIntent(reqId, context, NewsListActivity.class);
                    NewsModel newsModel = new NewsModel();
                    newsModel.setTitle(alertObject.getString("title"));
                    newsModel.setNid(alertObject.getString("nid"));
                    newsModel.setVuid(alertObject.getLong("vuid"));
                    newsModel.setLabel(alertObject.getString("label"));
                    newsModel.setH5url(alertObject.getString("h5url"));
                    data.intent.putExtra("news", newsModel);
                }
                data.content = alert.getString("title");
                showSimplePushAlways(context, data, pushType, currentTime, reqId);
                break;
            case 551:
                data = new NotificationData();
                data.content = alert.getString("body");
                data.title = alert.getString("title");
                data.intent = buildReqIntent(reqId, context, UserVisitorActivity.class);
                data.intent.putExtra("push", true);
                showSimplePushAlways(context, data, pushType, currentTime, reqId);
                break;
            case 550:
                data = new NotificationData();
                data.content = alert.getString("body");
                data.title = alert.getString("title");
                data.intent = buildReqIntent(reqId, context, MemberActivity.class);
                data.intent.putExtra("push", true);
                showSimplePushAlways(context, data, pushType, currentTime, reqId);
                break;
            case 502:
            case 505:
            case 506:
            case 507:
            case 508:
            case 509: {
                JsonObject2 alertObject1 = alert.getJsonObject("aps");
                UtilityPushEvent utilityEvent = new UtilityPushEvent();
                Gson gson = new GsonBuilder().create();
                // bts is parsed as a list of dialog buttons and det as the default behaviour, both
                // from the aps object of the alert.
                List<PushDialogButtonModel> buttons = gson.fromJson(alertObject1.getString("bts"), new TypeToken<List<PushDialogButtonModel>>() {
                }.getType());
                utilityEvent.setButtons(buttons);
                utilityEvent.setTitle(alertObject1.getString("t"));
                utilityEvent.setContent(alertObject1.getString("c"));
                utilityEvent.setTime(alert.getLong("d"));
                PushBehaviourModel model = gson.fromJson(alertObject1.getString("det"), PushBehaviourModel.class);
                utilityEvent.setDefaultEvent(model);
                utilityEvent.setFlagId(System.currentTimeMillis());
                utilityEvent.setType(t);
                utilityEvent.setPushType(pushType);
                ReferenceUtil.post(utilityEvent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns System.currentTimeMillis() unchanged.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Each call returns a new handler, so each instance has its own pendingGroupIds while the
     * token maps stay shared.
     */
    public static PushMessageHandler newInstance() {
        return new PushMessageHandler();
    }

    /**
     * Small icon resource used by every notification this class builds.
     */
    public static int getSmallIconResId() {
        return R.mipmap.ic_launcher_small;
    }

}
