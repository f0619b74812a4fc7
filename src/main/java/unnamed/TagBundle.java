/*
 * Mutable bean holding a label and a list of tag strings. The getters and setters store and return
 * the references as given, with no copying or null checks.
 */
package unnamed;

import java.util.List;

public class TagBundle {
    public String label;
    public List<String> tags;

    public String getLabel() {
        return label;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
