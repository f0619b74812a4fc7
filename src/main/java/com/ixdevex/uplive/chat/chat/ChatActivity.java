/*
 * Hosts a one-to-one or group chat in a ChatFragment built from the launching intent's extras.
 * instantiateFragment picks the mode, getUserInfo and getGroupInfo turn extras into models, and
 * the fragment reference it stores is later used by back handling, the storage-permission result
 * and a background user lookup. Leaving the screen may route through SplashActivity, and resuming
 * clears pending push notifications.
 */
package com.ixdevex.uplive.chat.chat;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;
import com.ixdevex.uplive.tempgd.UserInfoDao;
import com.ixdevex.uplive.utils.NotificationJumpStatisticUtils;

import unnamed.DaoSessionProvider;
import unnamed.Logger6;
import unnamed.PushNotification;
import unnamed.NotificationScheduler;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.UserInfoCache;
import unnamed.UserSession;

/**
 * 聊天Activity
 */

@Route("router://scheme.ixdevex.module/chat/nc/page/chatactivity")
public class ChatActivity extends ChatBaseActivity {
    /**
     * Assigned only in instantiateFragment and null before that, so the background lookup and back
     * handling check it first.
     */
    public ChatFragment chatFragment;

    @Override
    public BaseFragment instantiateFragment() {
        // Either a KEY_USER_INFO parcelable or a bare userId extra selects a one-to-one chat;
        // anything else is treated as a group.
        if (getIntent().hasExtra("KEY_USER_INFO") || getIntent().hasExtra("userId")) {
            MessageListParam messageListParam = getIntent().getParcelableExtra("msg_list_param");
            // An empty string is passed as backgroundDrawable.
            chatFragment = ChatFragment.newUserInstance(getUserInfo(), messageListParam, "");
        } else {
            GroupInfo info = getGroupInfo();
            long gid = 0;
            try {
                if (info == null) {
                    gid = getIntent().getLongExtra("KEY_GROUP_ID", 0L);
                    if (gid == 0) {
                        gid = getIntent().getLongExtra("gid", 0L);
                    }
                } else {
                    // getGroupInfo has already resolved gid from the parcelable or from the
                    // KEY_GROUP_ID and gid extras.
                    gid = info.gid;
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            // Group chats get a null MessageListParam, so a msg_list_param extra only reaches
            // one-to-one chats.
            chatFragment = ChatFragment.newGroupInstance(info, null, gid);
        }
        return chatFragment;
    }


    @Override
    public String getMobTag() {
        if (getIntent().hasExtra("KEY_USER_INFO") || getIntent().hasExtra("userId")) {
            UserInfo userInfo = getUserInfo();
            // A peer whose name equals the localized customer-service string gives the screen its
            // own tag; other chats use the base tag.
            if (null != userInfo && userInfo.getUserName().equals(this.getString(R.string.up_customerservice))) {
                return "customerservice";
            }
        }
        return super.getMobTag();
    }

    /**
     * Never returns null: without a KEY_GROUP_INFO parcelable it builds a GroupInfo holding only a
     * gid, taken from KEY_GROUP_ID, else from gid, else 0.
     */
    public final GroupInfo getGroupInfo() {
        GroupInfo groupInfo = getIntent().getParcelableExtra("KEY_GROUP_INFO");
        boolean groupInfoNull = false;
        if (groupInfo == null) {
            groupInfoNull = true;
            long gid = getIntent().getLongExtra("KEY_GROUP_ID", 0);
            if (gid == 0) {
                gid = getIntent().getLongExtra("gid", 0L);
            }
            groupInfo = new GroupInfo();
            groupInfo.gid = gid;
        }
        Logger6.debug("push", "groupInfo = " + groupInfo + "-----groupInfo == null----"
                + groupInfoNull + "---groupInfo gid = " + groupInfo.gid);
        return groupInfo;
    }

    /**
     * Prefers the KEY_USER_INFO parcelable; otherwise takes userId (0 if absent) and returns the
     * cached entry, or a bare UserInfo with just that uid while a background query fills in
     * details later.
     */
    public final UserInfo getUserInfo() {
        UserInfo userInfo = getIntent().getParcelableExtra("KEY_USER_INFO");
        if (userInfo == null) {
            long uid = getIntent().getLongExtra("userId", 0);
            Logger6.debug("push", "userInfo == null userId =  " + uid);
            if (UserInfoCache.contains(uid)) {
                userInfo = UserInfoCache.get(this, uid);
            } else {
                userInfo = new UserInfo();
                userInfo.setUid(uid);
                // Look up the stored user info in the local database and hand it to the fragment.
                TaskExecutor.getInstance().execute(this, new Runnable() {
                    @Override
                    public void run() {
                        UserInfo user = DaoSessionProvider.getMyDaoSession(ChatActivity.this, UserSession.getUserId())
                                .getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.Uid.eq(uid)).limit(1).unique();
                        // The query result is applied only if chatFragment exists when it
                        // completes; a missing row or fragment leaves the bare UserInfo in place.
                        if (null != user && null != chatFragment) {
                            chatFragment.setUserInfo(user);
                        }
                    }
                });
            }
            Logger6.debug("push", "userInfo = " + userInfo);
        }
        return userInfo;
    }

    @Override
    public void finish() {
        // A normal finish when youth mode is restricted or the main-activity check passes;
        // otherwise SplashActivity is started with CLEAR_TOP and NEW_TASK before this activity
        // finishes.
        if (UserConfigs.isYouthModeRestricted() || MainActivityCheckUtils.checkMainActivity(this)) {
            super.finish();
            return;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        super.finish();
    }

    /**
     * title is a string resource id whose text gets the app name substituted; the dialog has an
     * empty title and cancel and ok labels.
     */
    public final void showPermissionAlert(int title) {
        showAlert(
                "",
                StringFormatter.format(getString(title), getString(R.string.app_name)),
                getString(R.string.cancel),
                getString(R.string.ok),
                null,
                null).show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each newly delivered intent to the notification-jump statistics.
        NotificationJumpStatisticUtils.INSTANCE.dealNotificationJump(intent);
    }

    @Override
    public void onBackPressed() {
        // The fragment's chat controller can consume the back press first; only otherwise does the
        // activity handle it.
        if (chatFragment != null && chatFragment.shouldHanldeBackPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantrResults) {
        try {
            switch (requestCode) {
                case 1000:
                    // An empty results array throws here and is logged by the catch; a denied
                    // first permission shows the write-storage alert, a grant loads recent photos.
                    if (grantrResults[0] != PackageManager.PERMISSION_GRANTED) {
                        showPermissionAlert(R.string.permission_write_storage);
                    } else if (fragment instanceof ChatFragment) {
                        Logger6.print("getPhoto onRequestPermissionsResult PERMISSION_GRANTED--->");
                        ((ChatFragment) fragment).loadRecentPhotos();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantrResults);
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.common_background_dark);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing the chat cancels the app's push notifications through cancelAll and clears the
        // scheduler.
        PushNotification.cancelAll(this);
        NotificationScheduler.getInstance(this).clear();
    }
}
