/*
 * Classifies feed item type codes and extracts the first resource URL of items that carry
 * resources. Types 2, 5 and 7 carry resources; the supported types are these plus type 1.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.utils.CommonUtils;

public class FeedTypes {

    public static final int TYPE_PRIMARY = 1000;
    public static final int TYPE_SECONDARY = 1001;

    public static boolean isSupportedType(int type) {
        return type == 1 || type == 2
                || type == 5 || type == 7;
    }


    public static boolean isResourceType(int type) {
        return 2 == type || 5 == type
                || 7 == type;
    }

    /**
     * Returns "" when the type carries no resources, when the list is empty, or when reading the
     * content throws.
     */
    public static String getResourceUrl(FeedInfoModel item) {
        try {
            if (isResourceType(item.getDynamicType()) && CommonUtils.isListNotEmpty(item.getContent().getResourceUrls())) {
                return item.getContent().getResourceUrls().get(0);
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
        return "";
    }

}
