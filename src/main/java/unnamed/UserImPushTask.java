/*
 * Finishes a single-chat push off the main thread, starting from the sender uid that the push
 * carries. For a VIP uid the sender is read through UserInfoCache; for any other uid it comes from
 * the signed-in user's chat database. When neither has it, the server is asked for that one uid. A
 * sender found on any path goes to deliver. An empty server answer or a network error falls to the
 * handler's unknown-push path with the original alert.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.json.IMPushModel;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.tempgd.UserInfoDao;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.Collections;

/**
 * Finishes a single-chat push off the main thread: finds the sender (cache, then the local table,
 * then the server) and then opens the chat with them (a tapped push) or shows the notification. A
 * sender that cannot be found is handled as an unknown push.
 */
public class UserImPushTask implements Runnable {

    private final PushMessageHandler handler;
    private final IMPushModel imPushModel;
    private final Context context;
    private final boolean isNotified;
    private final String from;
    private final PP_PUSH_TYPE pushType;
    private final long currentTime;
    private final JsonObject2 alert;

    public UserImPushTask(PushMessageHandler handler, IMPushModel imPushModel, Context context, boolean isNotified,
                          String from, PP_PUSH_TYPE pushType, long currentTime, JsonObject2 alert) {
        this.handler = handler;
        this.imPushModel = imPushModel;
        this.context = context;
        this.isNotified = isNotified;
        this.from = from;
        this.pushType = pushType;
        this.currentTime = currentTime;
        this.alert = alert;
    }

    @Override
    public void run() {
        try {
            long uid = imPushModel.s;
            UserInfo userInfo;
            // Only VIP uids go through UserInfoCache; any other sender is read straight from the
            // database, taking at most one row.
            if (UserInfoCache.contains(uid)) {
                userInfo = UserInfoCache.get(context, uid);
            } else {
                userInfo = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getUserInfoDao()
                        .queryBuilder().where(UserInfoDao.Properties.Uid.eq(uid)).limit(1).unique();
            }
            if (userInfo != null) {
                deliver(userInfo);
                return;
            }
            // The server answer arrives in a callback. From there deliver is posted to
            // TaskExecutor, while the unknown-push fallback is called directly.
            new UserInfoRepository(context).batchGetUserInfo(
                    BatchUserinfoGet.Request.newBuilder().addAllUids(Collections.singletonList(uid)).build(),
                    response -> {
                        if (response != null && CommonUtils.isListNotEmpty(response.getUserInfoList())) {
                            // Only the first info is used, since the request names a single uid.
                            UserInfo found = response.getUserInfoList().get(0);
                            TaskExecutor.getInstance().post(() -> deliver(found));
                        } else {
                            handler.dealUnknownPush(context, alert, isNotified);
                        }
                    },
                    error -> handler.dealUnknownPush(context, alert, isNotified));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void deliver(UserInfo userInfo) {
        // A push that is not yet notified still needs showing, so it takes the notification path
        // and no activity starts.
        if (!isNotified) {
            PushMessageHandler.showUserImPush(context, imPushModel, userInfo, pushType, currentTime, from);
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.setClassLoader(UserInfo.class.getClassLoader());
        // ChatActivity gets the sender's uid, 601 under "t", and the push channel, with UNDEFINED
        // reported as IM.
        bundle.putLong("userId", userInfo.getUid());
        intent.putExtras(bundle);
        intent.putExtra("t", 601);
        intent.putExtra("Push_Chi", pushType == PP_PUSH_TYPE.UNDEFINED ? "IM" : pushType.toString());
        // reqId is added only when from is non-empty.
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("reqId", from);
        }
        handler.startActivitySafely(context, intent);
    }
}
