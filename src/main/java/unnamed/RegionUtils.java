package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The region checks (RegionUtils2) with the switch of the IP location label: the server's user
 * config turns the label of where a user posts from (profile, feed, comments) on or off, and
 * the label names the country of the IP's country code. Callers of other versions use the names
 * kept here.
 */
public final class RegionUtils extends RegionUtils2 {

    private static volatile boolean ipLocationShown;

    private RegionUtils() {
    }

    public static void setIpDestinationSwitch(boolean show) {
        ipLocationShown = show;
    }

    public static boolean isIpLocationEnabled() {
        return ipLocationShown;
    }

    public static boolean isIpDisplayEnabled() {
        return ipLocationShown;
    }

    public static boolean isRegionEnabled() {
        return ipLocationShown;
    }

    /** The label (resId, with the place as its argument) of an IP's country; the area code has no names here. */
    public static String getIpLocationText(Context context, String countryCode, String areaCode, int resId) {
        String place = getCountryName(countryCode, context);
        if (TextUtils.isEmpty(place)) {
            place = areaCode == null ? "" : areaCode;
        }
        return context.getString(resId, place);
    }

    public static String formatIpLocation(Context context, String countryCode, String cityCode, int resId) {
        return getIpLocationText(context, countryCode, cityCode, resId);
    }

    public static String buildIpLabel(Context context, String countryCode, String cityCode, int resId) {
        return getIpLocationText(context, countryCode, cityCode, resId);
    }

    /** The domestic region, where the store review's rules hold. */
    public static boolean isAuditRegion() {
        return isChinaRegion();
    }

    /** The regions whose live room header carries the local logo, which pushes the float icons down. */
    public static boolean isExtendedHeaderRegion() {
        return isChinaRegion();
    }

    public static boolean isExtendedHeaderRegionAlt() {
        return isLocalRegion();
    }

    /** A lower stream bit rate where the network is known to be poor. */
    public static boolean useLowBitRate() {
        return isNetworkDownCountry();
    }

    public static boolean canShowAttentionDialog(String countryCode) {
        return UserSession.canShowAttentionDialog(countryCode);
    }
}
