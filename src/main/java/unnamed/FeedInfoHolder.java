/*
 * Mutable wrapper around one FeedInfoModel, set at construction and replaceable through
 * setFeedInfo; null is not rejected.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

public class FeedInfoHolder {

    public FeedInfoModel feedInfo;

    public FeedInfoHolder(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }
}
