/*
 * Gson model of a search response, pairing the returned tweets with search metadata.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.ModelUtils;
import unnamed.SearchMetadata;
import unnamed.Tweet;

import java.util.List;

/** Data model for search endpoint responses */
public class SearchResponse2 {
    @SerializedName("statuses")
    public final List<Tweet> statuses;

    @SerializedName("search_metadata")
    public final SearchMetadata searchMetadata;
    public SearchResponse2() {
        this(null, null);
    }
    public SearchResponse2(List<Tweet> tweets, SearchMetadata searchMetadata) {
        // The no-argument constructor passes null tweets, so statuses goes through
        // ModelUtils.getSafeList rather than being stored as given.
        this.statuses = ModelUtils.getSafeList(tweets);
        this.searchMetadata = searchMetadata;
    }
}
