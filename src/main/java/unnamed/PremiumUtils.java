package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads the premium membership that user infos carry as JSON text ({"type":..,"validTime":..}):
 * the membership type, 0 for none; and the fans-group level of a fans info ({"fansLevel":..}).
 * Empty or broken text counts as no membership.
 */
public class PremiumUtils {

    public static int getPremiumLevel(String premiumInfo) {
        return readInt(premiumInfo, "type");
    }

    public static int getFansLevel(String fansInfo) {
        return readInt(fansInfo, "fansLevel");
    }

    private static int readInt(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        try {
            return new JSONObject(json).optInt(key);
        } catch (JSONException e) {
            Logger6.logException(e);
            return 0;
        }
    }

    public static int isPremium(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int premiumLevel(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int parsePremiumInfo(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int parsePremiumLevel(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int parse(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int convert(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int convertPremiumInfo(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int toInt(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int toMemberShip(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int getMemberLevel(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    public static int getPremiumLabel(String premiumInfo) {
        return getPremiumLevel(premiumInfo);
    }

    /** The live room's permission configs stored in the app's config database. */
    public List<PermissionConfigInfo> loadPermissionConfigs() {
        return DaoSessionProvider.getUpDaoSession(AppContextProvider.getAppContext()).getPermissionConfigInfoDao().loadAll();
    }

    /** The label configs that UserSession.saveLabelConfigs stored. */
    public List<LabelConfigInfo> getLabelConfigs() {
        return DaoSessionProvider.getUpDaoSession(AppContextProvider.getAppContext()).getLabelConfigInfoDao().loadAll();
    }
}
