/*
 * A response model carrying two lists, the protobuf dynamic topics and the TopicItem sections.
 * Each getter returns the same list that was set.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class TopicListResponse extends ResponseBaseModel {

    /**
     * Stays null until set, since no initializer or constructor fills it.
     */
    public List<DynamicTopicOuterClass.DynamicTopic> dynamicTopics;

    public List<TopicItem> getSections() {
        return sections;
    }

    public void setSections(List<TopicItem> sections) {
        this.sections = sections;
    }

    public List<TopicItem> sections;

    public List<DynamicTopicOuterClass.DynamicTopic> getDynamicTopics() {
        return dynamicTopics;
    }

    public void setDynamicTopics(List<DynamicTopicOuterClass.DynamicTopic> dynamicTopics) {
        this.dynamicTopics = dynamicTopics;
    }

}
