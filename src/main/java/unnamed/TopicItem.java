package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;

import java.util.List;

/** One section of a topic list answer (TopicListResponse.sections): a topic and its videos. */
public class TopicItem {

    private DynamicTopic topic;
    private List<FeedInfoModel> videos;

    public DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopic topic) {
        this.topic = topic;
    }

    public List<FeedInfoModel> getVideos() {
        return videos;
    }

    public void setVideos(List<FeedInfoModel> videos) {
        this.videos = videos;
    }
}
