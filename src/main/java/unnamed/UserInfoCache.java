package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.DaoSession;

/**
 * The chat's user infos by uid: the VIP (service whitelist) users whose uids UserConfigs keeps, the
 * official accounts, and the infos that the chat database holds for the signed-in user.
 */
public class UserInfoCache {

    /** Official helper, gift helper, system notices and games: the accounts pinned at the top. */
    public static final long OFFICIAL_HELPER = 10001L;
    public static final long OFFICIAL_GIFT = 10004L;
    public static final long OFFICIAL_SYSTEM = 10005L;
    public static final long OFFICIAL_GAME = 10007L;

    /** Whether uid is one of the VIP users (stored comma-wrapped, ",7,,9,"). */
    public static boolean contains(long uid) {
        String uids = UserConfigs.vipUids != null ? UserConfigs.vipUids : UserConfigs.loadVipUidsFromDb();
        return uids != null && uids.contains("," + uid + ",");
    }

    public static boolean isCached(long uid) {
        return contains(uid);
    }

    public static boolean isUserInfoCached(long uid) {
        return contains(uid);
    }

    /** The stored info of uid, or null when the chat database has none (or can't be opened). */
    public static UserInfo get(Context context, long uid) {
        try {
            DaoSession session = TempDaoManager.getInstance(context).getDaoSession(UserSession.getUserId());
            return session == null ? null : session.getUserInfoDao().load(uid);
        } catch (Exception e) {
            Logger6.logException(e);
            return null;
        }
    }

    public static UserInfo getUserInfo(Context context, long uid) {
        return get(context, uid);
    }

    public static UserInfo getCachedUserInfo(Context context, long uid) {
        return get(context, uid);
    }

    public static boolean isNull(long uid) {
        return get(AppContextProvider.getContext(), uid) == null;
    }

    public static boolean isOfficialId(long uid) {
        return uid == OFFICIAL_HELPER || uid == OFFICIAL_GIFT || uid == OFFICIAL_SYSTEM || uid == OFFICIAL_GAME;
    }

    public static boolean isOfficialAccount(long uid) {
        return isOfficialId(uid);
    }

    public static boolean isOfficialTopAccount(long uid) {
        return isOfficialId(uid);
    }

    public static boolean hasShowOfficialAccountTop(long uid) {
        return isOfficialTopAccount(uid);
    }

    public static boolean isSystemUser(long uid) {
        return isOfficialId(uid);
    }

    /** Broadcasts and notices of these senders skip the friend checks: official and VIP users. */
    public static boolean isSpecialUser(long uid) {
        return isOfficialId(uid) || contains(uid);
    }

    /** The info of an official account: the stored one, else one that carries only its uid. */
    public static UserInfo getOfficialUserInfo(Context context, long uid) {
        UserInfo info = get(context, uid);
        if (info == null) {
            info = new UserInfo();
            info.setUid(uid);
        }
        return info;
    }

    public static UserInfo getSystemUserInfo(Context context, long uid) {
        return getOfficialUserInfo(context, uid);
    }

    public static UserInfo getSystemAccountUserInfo(Context context, long uid) {
        return getOfficialUserInfo(context, uid);
    }

    /** A message argument naming an account: its uid under "uid". */
    public static Bundle buildUidParam(Context context, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        return bundle;
    }

    /** Neither a friend, an official account nor a VIP user. */
    public static boolean isStranger(long uid) {
        String friends = UserSession.getFriendUids();
        boolean friend = friends != null && friends.contains("," + uid + ",");
        return !friend && !isOfficialId(uid) && !contains(uid);
    }

    public static boolean isBlocked(long uid) {
        return UserSession.isUserInBlockList(uid);
    }

    public static boolean isAllowed(long uid) {
        return !isBlocked(uid);
    }
}
