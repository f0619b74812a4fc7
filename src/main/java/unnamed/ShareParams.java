/*
 * Mutable holder for share request data: the calling activity, three URLs, a title and a
 * description.
 */
package unnamed;

import android.app.Activity;

public class ShareParams<T> implements ParamsContract<T> {
    public Activity activity;
    public String shareUrl;
    public String imageUrl;
    public String targetUrl;
    public String title;
    public String description;

    @Deprecated
    public String legacyValue;
}
