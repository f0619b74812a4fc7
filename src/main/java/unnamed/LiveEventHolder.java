package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.live.model.LiveMsgModel;

/**
 * The live room's running event (activity) holder: keeps the event notice the server sent last
 * (start, then updates) until the event is cleared.
 */
public class LiveEventHolder extends LiveBaseHolder {

    private String eventJson;

    public LiveEventHolder(BaseView manager) {
        super(manager);
    }

    public void onEventStart(LiveMsgModel msg, String json) {
        if (!TextUtils.isEmpty(json)) {
            eventJson = json;
        }
    }

    public void onEventUpdate(LiveMsgModel msg, String json) {
        if (!TextUtils.isEmpty(json)) {
            eventJson = json;
        }
    }

    public void onEventClear() {
        eventJson = null;
    }

    public String getEventJson() {
        return eventJson;
    }
}
