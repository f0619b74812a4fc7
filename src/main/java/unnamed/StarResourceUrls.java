/*
 * Builds star icon URLs by appending a path and the star level, exactly as given, to
 * RemoteResourceUtils.STAR_RESOURCES_URL_PREFIX.
 */
package unnamed;

import com.ixdevex.uplive.utils.RemoteResourceUtils;

public class StarResourceUrls {
    public static String getEnterStarIconUrl(String starLevel) {
        return RemoteResourceUtils.STAR_RESOURCES_URL_PREFIX + "enter/enter_star_lv" + starLevel + ".png";
    }

    public static String getItemStarIconUrl(String starLevel, int status) {
        StringBuilder url = new StringBuilder();
        url.append(RemoteResourceUtils.STAR_RESOURCES_URL_PREFIX);
        url.append("item/");
        // Status 0 picks the _off icon and any other value _on; level "3" with status 0 gives
        // prefix + "item/item_star_lv3_off.png".
        if (status == 0) {
            url.append("item_star_lv");
            url.append(starLevel);
            url.append("_off.png");
        } else {
            url.append("item_star_lv");
            url.append(starLevel);
            url.append("_on.png");
        }

        return url.toString();
    }
}
