/*
 * An event telling listeners that the live list changed, identified by a type string and
 * optionally carrying a LiveListModel. The constants name the expected type values; three of them
 * are lowercase keys that differ from their constant names, and the rest equal their own names.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * 直播列表更新 Event Model
 */
public class LiveListUpdateEvent {

    public final static String LIVE_LIST_LABEL = "LIVE_LIST_LABEL";

    public final static String LIVE_LIST_HOT_OVER = "e_explore_hot_click";

    public final static String LIVE_LIST_NEW_OVER = "e_explore_new_click";

    public final static String LIVE_LIST_FOCUS_OVER = "e_explore_follow_click";

    public final static String LIVE_LIST_FOCUS_NEW = "LIVE_LIST_FOCUS_NEW";

    public final static String LIVE_LIST_FOCUS_EMPTY = "LIVE_LIST_FOCUS_EMPTY";

    private String type;

    private LiveListModel model;

    /**
     * Leaves model null, for update types that carry only the type.
     */
    public LiveListUpdateEvent(String type) {
        this.type = type;
    }

    /**
     * Sets both fields at once, for update types that carry a model.
     */
    public LiveListUpdateEvent(String type, LiveListModel model) {
        this.type = type;
        this.model = model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LiveListModel getModel() {
        return model;
    }

    public void setModel(LiveListModel model) {
        this.model = model;
    }
}
