/*
 * Rewrites image URLs: it upgrades http to https, optionally swaps the default domain suffix, and
 * inserts a size marker such as "_200_200" before the file extension. appendSuffix runs toHttpsUrl
 * first, and toHttpsUrl in turn calls replaceDomainSuffix. The two static flags are shared by
 * every caller.
 */
package unnamed;

import android.text.TextUtils;

public class ImageUrlUtils {

    public static final String DEFAULT_DOMAIN_SUFFIX = ".cdnhost.";

    /**
     * Suffix used by replaceDomainSuffix; nothing changes while it still equals
     * DEFAULT_DOMAIN_SUFFIX, even if the feature is enabled.
     */
    public static String customDomainSuffix = DEFAULT_DOMAIN_SUFFIX;

    public static boolean customDomainEnabled = false;

    public static final String SIZE_600 = "_600_600";

    public static final String SIZE_800 = "_800_800";

    public static final String SIZE_1024 = "_1024_1024";

    public static final String SIZE_300 = "_300_300";

    public static final String SIZE_200 = "_200_200";

    public static final String SIZE_100 = "_100_100";

    public static final String SIZE_80 = "_80_80";

    public static final String SIZE_50 = "_50_50";

    public static String appendSuffix(final String url, final String suffix) {
        String temp = url;
        try {
            // Empty strings and strings without a dot come back unchanged. Any exception is
            // printed, and the last computed value is returned.
            if (!TextUtils.isEmpty(url) && url.contains(".")) {
                boolean ownDomain = (url.contains("cdnhost.example") || url.contains("imghost.example") || url.contains("cdnhosts.example"));
                temp = toHttpsUrl(url);
                if (ownDomain) {
                    String suffixFlag = ".";
                    int lastIndex = temp.lastIndexOf(suffixFlag);
                    String preString = temp.substring(0, lastIndex);
                    String sufferString = temp.substring(lastIndex);
                    String createUrl = preString + suffix + sufferString;
                    return createUrl;
                } else {
                    return temp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static String toHttpsUrl(final String url) {
        String temp = url;
        try {
            if (TextUtils.isEmpty(url) || !url.contains(".")) {
                return url;
            } else {
                if (url.startsWith("http://")) {
                    temp = url.replace("http://", "https://");
                    if (temp.contains("g.cdn")) {
                        temp = temp.replace("g.cdn", "g-cdn");
                    }
                    if (temp.contains("p.cdn")) {
                        temp = temp.replace("p.cdn", "p-cdn");
                    }
                }
                if (temp.contains("cdnhost.example")) {
                    temp = replaceDomainSuffix(temp);
                }
                return temp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static String replaceDomainSuffix(String url) {
        // Every occurrence is replaced, but only when the feature is enabled, a non-default suffix
        // is set, and the URL does not start with the suffix itself.
        if (!TextUtils.isEmpty(url) && customDomainEnabled && url.indexOf(DEFAULT_DOMAIN_SUFFIX) != 0 && !customDomainSuffix.equals(DEFAULT_DOMAIN_SUFFIX)) {
            return url.replace(DEFAULT_DOMAIN_SUFFIX, customDomainSuffix);
        }
        return url;
    }
}
