package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The checks of the user's region (an ISO 3166 country code, upper case) and of other users'
 * countries. The region is the SIM's country once init has run, else the network's, else the
 * device locale's.
 *
 * Mainland China ("CN") is the region with the domestic rules: phone binding and real-name
 * checks, no country labels, no language switch, the multi-guest auto invite off, the float
 * window and recording by the region's own settings. The local regions (CN, HK, TW, MO) have
 * WeChat sharing and the local logo. The Arab League countries read right to left (the special
 * region, whose PK video sides swap).
 */
public class RegionUtils2 {

    public static final String CHINA = "CN";

    private static final Set<String> LOCAL = new HashSet<>(Arrays.asList("CN", "HK", "TW", "MO"));

    private static final Set<String> ARAB = new HashSet<>(Arrays.asList("AE", "BH", "DJ", "DZ", "EG",
            "IQ", "JO", "KM", "KW", "LB", "LY", "MA", "MR", "OM", "PS", "QA", "SA", "SD", "SO", "SY",
            "TN", "YE"));

    private static final Set<String> MIDDLE_EAST_NON_ARAB = new HashSet<>(Arrays.asList("CY", "IL", "IR", "TR"));

    private static final Set<String> ISO_COUNTRIES = new HashSet<>(Arrays.asList(Locale.getISOCountries()));

    private static volatile String region;

    RegionUtils2() {
    }

    /** Reads the region from the SIM or the network of the device. */
    public static void init(Context context) {
        String code = null;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getSimCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = tm.getNetworkCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        region = normalize(code);
    }

    /** True once init has read the region. */
    public static boolean isReady() {
        return region != null;
    }

    private static String normalize(String code) {
        return code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
    }

    private static String region() {
        String r = region;
        return r != null ? r : normalize(Locale.getDefault().getCountry());
    }

    // region the user's region

    public static boolean isChinaRegion() {
        return CHINA.equals(region());
    }

    public static boolean isChinaUser() {
        return isChinaRegion();
    }

    public static boolean isChinaUserAct() {
        return isChinaRegion();
    }

    public static boolean isOverseas() {
        return !isChinaRegion();
    }

    public static boolean isLocalRegion() {
        return LOCAL.contains(region());
    }

    public static boolean isPrimaryRegion() {
        return isLocalRegion();
    }

    public static boolean isSecondaryRegion() {
        return isArabicRegion();
    }

    public static boolean isArabicRegion() {
        return isArabicRegion(region());
    }

    public static boolean isAR() {
        return isArabicRegion();
    }

    public static boolean isSpecialRegion() {
        return isArabicRegion();
    }

    public static boolean isIndiaRegion() {
        return "IN".equals(region());
    }

    public static boolean isIndian() {
        return isIndiaRegion();
    }

    public static boolean isJapan() {
        return "JP".equals(region());
    }

    public static boolean isMalaysiaRegion() {
        return "MY".equals(region());
    }

    public static boolean isHKUser() {
        return "HK".equals(region());
    }

    public static boolean isTWUser() {
        return "TW".equals(region());
    }

    /** The app's language is Chinese. */
    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isZh() {
        return isChinese();
    }

    // endregion

    // region the rules of the domestic region

    public static boolean isRegionBlocked() {
        return isChinaRegion();
    }

    public static boolean isLimitedRegion() {
        return isChinaRegion();
    }

    public static boolean hasRegionLimit() {
        return isChinaRegion();
    }

    public static boolean isRestrictedRegion() {
        return isChinaRegion();
    }

    public static boolean isRestrictedRegion(String regionCode) {
        return CHINA.equals(normalize(regionCode));
    }

    /** The region whose own settings decide (recording, the more menu). */
    public static boolean isTargetRegion(String regionCode) {
        return isRestrictedRegion(regionCode);
    }

    public static boolean isRegionAllowed(String regionCode) {
        return !isRestrictedRegion(regionCode);
    }

    public static boolean isRegionAllowed() {
        return !isRestrictedRegion();
    }

    public static boolean isRegionSupported() {
        return !isChinaRegion();
    }

    public static boolean isBindMobileEnabled() {
        return isChinaRegion();
    }

    public static boolean isBindMobileRegion() {
        return isChinaRegion();
    }

    public static boolean isRealNameRequiredRegion() {
        return isChinaRegion();
    }

    public static boolean isAuthenticationEnabled() {
        return isChinaRegion();
    }

    public static boolean shouldHideCountry() {
        return isChinaRegion();
    }

    public static boolean isCountryHidden() {
        return isChinaRegion();
    }

    public static boolean isLanguageSwitchHidden() {
        return isChinaRegion();
    }

    public static boolean isLanguageLabelEnabled() {
        return isOverseas();
    }

    public static boolean isLanguageFilterEnabled() {
        return isOverseas();
    }

    /** No region fixes the app's language: it follows the user's choice everywhere. */
    public static boolean isLanguageLocked() {
        return false;
    }

    /** The badges show in every region. */
    public static boolean isBadgeDisabled() {
        return false;
    }

    /** No region is known to cut its network: the DNS switchers always may fall back. */
    public static boolean isNetworkDownCountry() {
        return false;
    }

    /** No share or task channel is hidden by region. */
    public static boolean isHiddenChannel(String type) {
        return false;
    }

    /**
     * No stored setting names a region without WeChat; false lets ShareChannels reach the list of
     * the account's country, which each of its country branches gives.
     */
    public static boolean isRegionWithoutWeixin() {
        return false;
    }

    // endregion

    // region other users' countries

    public static boolean isChinaCountry(String countryCode) {
        return CHINA.equals(normalize(countryCode));
    }

    public static boolean isArabicRegion(String countryCode) {
        return ARAB.contains(normalize(countryCode));
    }

    public static boolean isArabRegion(String countryCode) {
        return isArabicRegion(countryCode);
    }

    public static boolean isMiddleEastCountry(String countryCode) {
        String code = normalize(countryCode);
        return ARAB.contains(code) || MIDDLE_EAST_NON_ARAB.contains(code);
    }

    /** A country of the app's main markets, listed first. */
    public static boolean isHotCountry(String countryCode) {
        String code = normalize(countryCode);
        return LOCAL.contains(code) || ARAB.contains(code);
    }

    /** Whether the country is one of the hot ones (the country list's flag). */
    public static boolean getRegionCode(String countryCode) {
        return isHotCountry(countryCode);
    }

    /** A real ISO country code. */
    public static boolean isValidCountry(String countryCode) {
        return ISO_COUNTRIES.contains(normalize(countryCode));
    }

    public static boolean isCountryAllowed(String countryCode) {
        return isValidCountry(countryCode);
    }

    public static boolean isAllowedCountry(String countryCode) {
        return isValidCountry(countryCode);
    }

    /** The country's name in the language of the app's resources; the code itself if unknown. */
    public static String getCountryName(String countryCode, Context context) {
        String code = normalize(countryCode);
        if (code.isEmpty()) {
            return "";
        }
        Locale locale = context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
        String name = new Locale("", code).getDisplayCountry(locale);
        return TextUtils.isEmpty(name) ? code : name;
    }

    public static String getDisplayName(String countryCode, Context context) {
        return getCountryName(countryCode, context);
    }

    public static String getRegionName(String countryCode, Context context) {
        return getCountryName(countryCode, context);
    }

    // endregion
}
