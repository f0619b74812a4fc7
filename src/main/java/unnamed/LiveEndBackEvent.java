package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Posted when the viewer leaves an ended room for home from the end popup: the live type the room
 * was opened with (the activity's "livetype" extra) and the room that ended.
 */
public class LiveEndBackEvent {
    public final String liveType;
    public final LiveListModel liveRoom;

    public LiveEndBackEvent(String liveType, LiveListModel liveRoom) {
        this.liveType = liveType;
        this.liveRoom = liveRoom;
    }
}
