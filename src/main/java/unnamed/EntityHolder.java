/*
 * Gson model for an object whose "url" and "description" keys each hold an object with a "urls"
 * array of UrlEntity items. Both fields are final and are set only through the constructors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.UrlEntity;

import java.util.List;

public class EntityHolder {
    @SerializedName("url") public final UrlEntities url;
    @SerializedName("description") public final UrlEntities description;

    public EntityHolder(UrlEntities url, UrlEntities description) {
        this.url = url;
        this.description = description;
    }

    public static class UrlEntities {
        @SerializedName("urls") public final List<UrlEntity> urls;

        public UrlEntities() { this(null); }

        public UrlEntities(List<UrlEntity> urls) {
            this.urls = Lists.copyOf(urls);
        }
    }
}
