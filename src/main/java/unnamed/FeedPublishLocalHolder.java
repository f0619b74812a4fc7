/*
 * Holds a single FeedPublishLocalModel reference that callers read or replace; it starts null.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;

public class FeedPublishLocalHolder {

    public FeedPublishLocalModel model;

    public FeedPublishLocalModel getModel() {
        return model;
    }

    public void setModel(FeedPublishLocalModel model) {
        this.model = model;
    }
}
