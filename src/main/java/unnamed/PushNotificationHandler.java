package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belderia.image.core.ImageLoader;
import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.PushBehaviourModelUtils;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.MethodExecuteTimesHelper;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import kotlin.Unit;

/**
 * Handles {@link PushDialogEvent} and {@link UtilityPushEvent} push messages
 * by building and displaying the appropriate system notification.
 *
 * <p>For {@link PushDialogEvent}, the handler determines the navigation intent
 * based on the event (live room, web URL, or user profile), then loads the
 * image from {@code event.getImg()} with the image loader.  If the image
 * fails to load, the notification is shown without it.  Image loading is
 * skipped when {@link MethodExecuteTimesHelper#shouldInitBackground} returns
 * {@code true}.</p>
 *
 * <p>For {@link UtilityPushEvent}, a notification is built with the
 * {@link NotificationBuilder} fluent API.</p>
 *
 * @see PushDialogListener
 * @see PushDialogEvent
 * @see UtilityPushEvent
 */
public class PushNotificationHandler implements PushDialogListener {

    /**
     * Shows a notification with the given bitmap as the large icon.
     *
     * <p>If {@code s} is non-null, it is set as the notification's large
     * icon.  Regardless of whether a bitmap was provided, the notification
     * is posted through {@link PushMessageHandler#showSimplePushDefault}.</p>
     *
     * @param n the notification data containing title, body, and intent
     * @param s the bitmap to use as the large icon, or {@code null}
     * @return {@code null}
     */
    public static Unit showWithImage(NotificationData n, Bitmap s) {
        // Both branches post the same notification. A null bitmap leaves largeIcon as it was
        // rather than clearing it.
        if (s != null) {
            n.largeIcon = s;
            PushMessageHandler.showSimplePushDefault(AppConfig.appContext, n);
        } else {
            PushMessageHandler.showSimplePushDefault(AppConfig.appContext, n);
        }
        // This value is returned straight from the image loader's load callback, so the return
        // type must stay Unit.
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * <p>Builds an intent based on the push dialog event:</p>
     * <ol>
     *   <li>If {@code roomid != 0}: creates a {@link com.ixdevex.uplive.model.db.LiveListModel}
     *       and a {@link com.ixdevex.uplive.live.ui.LiveWatchActivity} intent with
     *       tracking extras</li>
     *   <li>Else if {@code url} is not empty: creates a {@link com.ixdevex.uplive.webview.ComWebViewActivity}
     *       intent</li>
     *   <li>Else if {@code uid != 0}: creates a {@link com.ixdevex.uplive.profile.ui.ProfileActivity}
     *       intent</li>
     * </ol>
     *
     * <p>After building the intent, the notification image is loaded:</p>
     * <ul>
     *   <li>If {@code event.getImg()} is empty or
     *       {@link MethodExecuteTimesHelper#shouldInitBackground} returns
     *       {@code true}, the notification is displayed immediately without an image</li>
     *   <li>Otherwise, the image is loaded asynchronously:
     *       <ul>
     *         <li>{@code loadFailed} → displays the notification without an image
     *             via {@link #showWithoutImage(NotificationData, Uri, Throwable)}</li>
     *         <li>{@code load} → displays the notification with the bitmap via
     *             {@link #showWithImage(NotificationData, Bitmap)}</li>
     *       </ul>
     *   </li>
     * </ul>
     *
     * <p>The notification title is set to {@link com.belderia.ppim.logic.R.string#hint},
     * the body to {@code event.getBody()}, and the flag to {@code event.getFlagId()}.</p>
     *
     * @param activity           the current activity context for intent creation
     * @param activityForeground whether the Activity is in the foreground
     * @param pushDialogEvent    the push dialog event containing navigation data
     */
    @Override // unnamed.PushDialogListener
    public void onPushDialog(Activity activity, boolean activityForeground, PushDialogEvent pushDialogEvent) {
        // Any exception, such as a null push type, is logged by the catch below, and no
        // notification is posted.
        try {
            Logger6.d("push", "showNotification.PushDialogEvent=" + pushDialogEvent + ",activityForeground=" + activityForeground + ",isFinishing()=" + activity.isFinishing() + ",activity=" + activity);
            // The intent stays null when roomid and uid are 0 and url is empty. The notification
            // is still posted, with a null intent.
            Intent i = null;
            // The order matters: roomid wins over url, and url wins over uid. An event carrying
            // several targets opens only the first one that matches.
            if (pushDialogEvent.getRoomid() != 0) {
                LiveListModel model = new LiveListModel();
                model.setUid(pushDialogEvent.getUid());
                model.setRoomId(pushDialogEvent.getRoomid());
                model.setUserRoomHisId(pushDialogEvent.getUserRoomHisId());
                i = new Intent(activity, LiveWatchActivity.class);
                i.putExtra("roominfo", model);
                i.putExtra("t", pushDialogEvent.getT());
                // getPushType() is dereferenced here and in the other two branches. A null push
                // type throws, and the catch drops the notification.
                i.putExtra("Push_Chi", pushDialogEvent.getPushType().toString());
                // When a back room is remembered, it travels as a list model under "backroominfo".
                RoomModel roomModelTemp = LiveRoomUtils.currentRoomModel;
                if (roomModelTemp != null) {
                    i.putExtra("backroominfo", LiveJumpHelper.toLiveListModel(roomModelTemp));
                }
            } else if (!TextUtils.isEmpty(pushDialogEvent.getUrl())) {
                i = new Intent(activity, ComWebViewActivity.class);
                Bundle bundle = new Bundle();
                WebViewModel model2 = new WebViewModel();
                // The URL, after passThrough, is stored in the model through setTitle. The model
                // is read back under the "webView" key.
                model2.setTitle(CommonUtils.passThrough(activity, pushDialogEvent.getUrl()));
                bundle.putParcelable("webView", model2);
                // In this branch "t" goes into the bundle as an int. The other branches use
                // putExtra instead.
                bundle.putInt("t", pushDialogEvent.getT());
                i.putExtras(bundle);
                // This lets the receiving activity unparcel WebViewModel with its own class
                // loader.
                i.setExtrasClassLoader(WebViewModel.class.getClassLoader());
                i.putExtra("Push_Chi", pushDialogEvent.getPushType().toString());
            } else if (pushDialogEvent.getUid() != 0) {
                i = new Intent(activity, ProfileActivity.class);
                i.putExtra("uid", pushDialogEvent.getUid());
                i.putExtra("from", 0);
                i.putExtra("t", pushDialogEvent.getT());
                i.putExtra("Push_Chi", pushDialogEvent.getPushType().toString());
            }
            final NotificationData notificationData = new NotificationData();
            // The title is always the fixed hint string, whatever the event carries.
            notificationData.title = activity.getString(R.string.hint);
            notificationData.body = pushDialogEvent.getBody();
            notificationData.intent = i;
            notificationData.flagId = pushDialogEvent.getFlagId();
            // Image loading is skipped when img is empty or shouldInitBackground(activity) is
            // true. In both cases the notification is posted at once, with no large icon.
            if (!TextUtils.isEmpty(pushDialogEvent.getImg()) && !MethodExecuteTimesHelper.INSTANCE.shouldInitBackground(activity)) {
                // Exactly one of the two callbacks posts the notification, so it still appears
                // when the image fails. notificationData is final because both lambdas capture it.
                ImageLoader.with(activity).url(pushDialogEvent.getImg()).loadFailed((uri, throwable) -> {
                    showWithoutImage(notificationData, uri, throwable);
                }).load(bitmap -> {
                    return showWithImage(notificationData, bitmap);
                });
            } else {
                // The notification is posted through the application context, not the activity.
                PushMessageHandler.showSimplePushDefault(AppConfig.appContext, notificationData);
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>Builds a notification using the {@link NotificationBuilder}
     * fluent API, setting:</p>
     * <ul>
     *   <li>Title from {@code event.getTitle()} (falls back to the app name)</li>
     *   <li>Content text from {@code event.getContent()}</li>
     *   <li>Timestamp from {@code event.getTime()}</li>
     *   <li>Intent from {@link PushBehaviourModelUtils#getIntent}</li>
     *   <li>Flag ID from {@code event.getFlagId()}, notify ID from the provided parameter</li>
     *   <li>Large icon set to the app launcher icon</li>
     * </ul>
     *
     * @param activity           the current activity context for the application context
     * @param activityForeground whether the Activity is in the foreground
     * @param notifyId           the notification ID to use
     * @param utilityPushEvent   the utility push event with display and behaviour data
     */
    @Override // unnamed.PushDialogListener
    public void onUtilityPush(Activity activity, boolean activityForeground, int notifyId, UtilityPushEvent utilityPushEvent) {
        try {
            Logger6.d("push", "showNotification.UtilityPushEvent=" + utilityPushEvent + ",activityForeground=" + activityForeground + ",isFinishing()=" + activity.isFinishing() + ",activity=" + activity);
            // An empty title falls back to the app name. If the launcher drawable is not a
            // BitmapDrawable, the cast throws, and the catch below drops the notification.
            NotificationBuilder.with(activity.getApplicationContext()).title(TextUtils.isEmpty(utilityPushEvent.getTitle()) ? activity.getString(org.libpag.R.string.app_name) : utilityPushEvent.getTitle()).content(utilityPushEvent.getContent()).time(utilityPushEvent.getTime()).intent(PushBehaviourModelUtils.getIntent(utilityPushEvent.getDefaultEvent(), activity, utilityPushEvent.getType(), utilityPushEvent.getPushType())).priority(1).flagId(utilityPushEvent.getFlagId()).notifyId(notifyId).largeIcon(((BitmapDrawable) activity.getResources().getDrawable(com.ixdevex.uplive.R.mipmap.ic_launcher)).getBitmap()).autoCancel(true).visibility(0).show();
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    /**
     * Shows the notification without an image after the image failed to load.
     */
    public static void showWithoutImage(final NotificationData n, Uri u, Throwable t) {
        // The uri and the throwable are ignored, and the failure is not logged.
        PushMessageHandler.showSimplePushDefault(AppConfig.appContext, n);
    }
}
