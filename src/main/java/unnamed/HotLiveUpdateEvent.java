package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Asks the room list named by liveType (the list's statistics name, such as
 * "e_explore_hot_click") to take the room live out of its list.
 */
public class HotLiveUpdateEvent {

    private final LiveListModel live;
    private final String liveType;

    public HotLiveUpdateEvent(LiveListModel live, String liveType) {
        this.live = live;
        this.liveType = liveType;
    }

    public LiveListModel getLive() {
        return live;
    }

    public String getLiveType() {
        return liveType;
    }

    /** The same list name as getLiveType, as the nearby list reads it. */
    public String getSource() {
        return liveType;
    }
}
