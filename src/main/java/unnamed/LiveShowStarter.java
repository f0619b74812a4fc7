/*
 * Runnable that LiveStartManager.startShow posts only when its context is a LiveShowActivity; it
 * casts that context back and passes the assembled ShowParams to onLiveStartSuccess.
 */
package unnamed;

import com.ixdevex.uplive.live.model.json.ShowParams;
import com.ixdevex.uplive.live.ui.LiveShowActivity;

class LiveShowStarter implements Runnable {
    private final LiveStartManager manager;
    private final ShowParams params;

    LiveShowStarter(LiveStartManager manager, ShowParams params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public void run() {
        LiveShowActivity activity = (LiveShowActivity) manager.getContext();
        activity.onLiveStartSuccess(params);
    }
}
