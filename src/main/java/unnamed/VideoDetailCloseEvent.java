package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.video.videolist.VideoListConfig;

import java.util.List;

/**
 * Posted when a video detail page closes: the video it ended on and its list config, and, when
 * the page loaded more videos, the whole list and where its paging stands.
 */
public class VideoDetailCloseEvent {
    private FeedInfoModel currentFeed;
    private VideoListConfig config;
    private List<FeedInfoModel> feedList;
    private int pageIndex;
    private long lastId;

    public FeedInfoModel getCurrentFeed() {
        return currentFeed;
    }

    public void setCurrentFeed(FeedInfoModel currentFeed) {
        this.currentFeed = currentFeed;
    }

    public VideoListConfig getConfig() {
        return config;
    }

    public void setConfig(VideoListConfig config) {
        this.config = config;
    }

    public List<FeedInfoModel> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<FeedInfoModel> feedList) {
        this.feedList = feedList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getLastId() {
        return lastId;
    }

    public void setLastId(long lastId) {
        this.lastId = lastId;
    }
}
