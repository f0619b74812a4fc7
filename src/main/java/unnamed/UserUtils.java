package unnamed;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.UserAvatarInfo;

import java.util.List;
import java.util.Locale;

/**
 * The signed-in user's facts as the profile and chat screens ask for them: the values live in
 * UserSession (and the friend and VIP uid lists that UserConfigs keeps), read here under the names
 * these callers use.
 */
public class UserUtils {

    /** uids of the system accounts that write to every user (notices, helper). */
    private static final long SYSTEM_ACCOUNT_NOTICE = 10005L;
    private static final long SYSTEM_ACCOUNT_HELPER = 10001L;

    public static long getUserId() {
        return UserSession.getUserId();
    }

    public static long getUid() {
        return UserSession.getUid();
    }

    public static String getUserName() {
        return UserSession.getUserName();
    }

    public static String getUserAvatar() {
        return UserSession.getUserAvatar();
    }

    public static String getAvatar() {
        return UserSession.getAvatar();
    }

    public static List<UserAvatarInfo> getAvatars() {
        return UserSession.getUserAvatars();
    }

    public static int getGender() {
        return UserSession.getGender();
    }

    public static int getVipLevel() {
        return UserSession.getVipLevel();
    }

    /** The VIP grade the gift answer names: the user's own grade. */
    public static int getGiftVipGrade() {
        return UserSession.getUserVipGrade();
    }

    public static ProfileModel getProfile() {
        return UserSession.getProfile();
    }

    public static ProfileModel getUserInfo() {
        return UserSession.getProfileModel();
    }

    public static void updateDiamond(long diamond, String from) {
        UserSession.setDiamond(diamond, from);
    }

    /** The friends' uids, each wrapped in commas (",3,,5,"), as the friend list refresh stores them. */
    public static String getFriendsUids() {
        return UserSession.getFriendUids();
    }

    /** Whether uid is on the chat service's VIP whitelist (stored comma-wrapped, ",7,,9,"). */
    public static boolean isVipWhiteList(long uid) {
        String uids = UserConfigs.loadVipUidsFromDb();
        return uids != null && uids.contains("," + uid + ",");
    }

    public static boolean isSystemAccount(long uid) {
        return uid == SYSTEM_ACCOUNT_NOTICE || uid == SYSTEM_ACCOUNT_HELPER;
    }

    /** A private message goes to friends, and to and from the VIP whitelist; others get a greeting. */
    public static boolean canPrivateMessage(long uid) {
        String friends = getFriendsUids();
        return (friends != null && friends.contains("," + uid + ","))
                || isVipWhiteList(uid) || isVipWhiteList(getUid());
    }

    /** Whether a profile is shown in its limited form (the region's restriction). */
    public static boolean isLimited(String countryCode) {
        return RegionUtils2.isLimitedRegion();
    }

    public static int getGenderIcon(int gender) {
        return gender == 2 ? R.mipmap.live_sex_woman : R.mipmap.live_sex_man;
    }

    /** Names the country of a user on the view that shows where the user is from. */
    public static void setCountryFlag(View view, String country) {
        if (view != null) {
            view.setContentDescription(country == null ? null : new Locale("", country).getDisplayCountry());
        }
    }

    public static void setCountryStyle(View view, String countryCode) {
        setCountryFlag(view, countryCode);
    }
}
