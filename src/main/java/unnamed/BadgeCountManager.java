package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.feed.model.db.FeedMessageModel;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.VisitorMessageDao;
import com.ixdevex.uplive.model.db.VisitorMessage;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * The unread counts behind the app's badges: the feed-notice count (the one FEED_MESSAGE_MODEL
 * row), the profile visitor notices (VISITOR_MESSAGE rows) and the message tab's text, which adds
 * the chat-list badges, the friend requests and the feed notices. Callers post BadgeEvent /
 * ProfileBadgeEvent themselves after changing a count.
 */
public class BadgeCountManager {

    private static final String TAG = "BadgeCountManager";

    /** Cached feed-notice count; -1 until read from the database. */
    private static volatile int feedMessageCount = -1;

    private static DaoSession getDaoSession() {
        return DaoManager3.getDefaultSession();
    }

    /** Reads the feed-notice count from its row into the cache. */
    public static void loadFeedMessageCount() {
        try {
            FeedMessageModel model = getDaoSession().getFeedMessageModelDao().queryBuilder().limit(1).unique();
            feedMessageCount = model != null ? model.getCount() : 0;
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public static int getFeedBadgeCount() {
        if (feedMessageCount < 0) {
            loadFeedMessageCount();
        }
        return Math.max(feedMessageCount, 0);
    }

    /** The feed notices are read: the row and the cache go back to 0. */
    public static void resetFeedMessageCount() {
        try {
            getDaoSession().getFeedMessageModelDao().deleteAll();
            feedMessageCount = 0;
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /** Chat-list badges, friend requests and feed notices: the sum the message tab shows. */
    public static long getTotalUnreadCount(Context context) {
        if (context == null) {
            context = AppContextProvider.getAppContext();
        }
        return ChatMessageManager.getInstance(context).getTotalUnreadCount() + getFeedBadgeCount();
    }

    /** "" for no unread (callers hide the badge), "99+" above 99, else the count. */
    public static String getBadgeText(Context context) {
        long total = getTotalUnreadCount(context);
        if (total <= 0) {
            return "";
        }
        return total > 99 ? "99+" : String.valueOf(total);
    }

    /**
     * Hands the total to the launcher's icon badge through the badge-count broadcast that
     * launchers with icon badges listen to.
     */
    public static void refreshRemoteBadge(Context context) {
        try {
            if (context == null) {
                context = AppContextProvider.getAppContext();
            }
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", (int) getTotalUnreadCount(context));
            intent.putExtra("badge_count_package_name", context.getPackageName());
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null && launch.getComponent() != null) {
                intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
            }
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /** A new login: the counts are read again from the new user's database. */
    public static void updateOnLogin(Context context) {
        loadFeedMessageCount();
        refreshRemoteBadge(context);
    }

    /** The main screen is gone: the cache is dropped, the next read goes to the database. */
    public static void resetBadgeCounts() {
        feedMessageCount = -1;
    }

    /** Stores a visitor notice as unread and posts it for the profile tab. */
    public static void saveVisitorMessage(IMMessageWrapper message, MessageParser parser) {
        String extJson = "";
        if (message.getBody() != null) {
            GeneratedMessageV3 body = parser.parseBody(message.getBody(), message.getMFormat(), message.getSId(), message.getSId(), true);
            if (body != null) {
                extJson = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextBizBody(body);
            }
        }
        VisitorMessage visitorMessage = new VisitorMessage(null, message.getMsgid(), 1,
                TextUtils.isEmpty(extJson) ? "" : extJson, message.getSendTime(), false);
        getDaoSession().getVisitorMessageDao().insert(visitorMessage);
        ReferenceUtil.release(visitorMessage);
    }

    private static QueryBuilder<VisitorMessage> unreadVisitorMessages() {
        return getDaoSession().getVisitorMessageDao().queryBuilder()
                .where(VisitorMessageDao.Properties.HasRead.eq(false));
    }

    /** Visitor notices not yet seen (the footprint red point). */
    public static long getUnreadVisitorCount() {
        return unreadVisitorMessages().count();
    }

    /** Visitors of all stored notices (the footprint number). */
    public static long getVisitorCount() {
        long count = 0;
        for (VisitorMessage visitorMessage : getDaoSession().getVisitorMessageDao().loadAll()) {
            count += visitorMessage.getCount();
        }
        return count;
    }

    public static void markVisitorsRead() {
        List<VisitorMessage> list = unreadVisitorMessages().list();
        for (VisitorMessage visitorMessage : list) {
            visitorMessage.setHasRead(true);
        }
        getDaoSession().getVisitorMessageDao().updateInTx(list);
    }

    /** The visitor list was cleared on the server. */
    public static void clearVisitorMessages() {
        getDaoSession().getVisitorMessageDao().deleteAll();
    }
}
