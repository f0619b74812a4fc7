package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Hears from a watched room that its live has finished (the room no longer exists), so that the
 * room list can drop it before the viewer swipes back to it.
 */
public interface LiveStateCallback {
    void onFinish(LiveListModel liveListModel);
}
