/*
 * Pairs a DynamicTopic proto message with a mutable selected flag, so selection state travels with
 * the topic. Both fields are public and are also reachable through plain getters and setters.
 */
package unnamed;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

public class DynamicTopicItem {
    public DynamicTopicOuterClass.DynamicTopic topic;

    public boolean selected;

    public DynamicTopicItem(DynamicTopicOuterClass.DynamicTopic topic, boolean selected) {
        this.topic = topic;
        this.selected = selected;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }
}
