package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

/**
 * Posted when a feed of a list is opened: the list keeps the feed's place, at which the detail
 * screen pages.
 */
public class FeedClickEvent {
    public FeedInfoModel feedInfo;

    public FeedClickEvent(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    public FeedInfoModel getFeedInfo() {
        return feedInfo;
    }
}
