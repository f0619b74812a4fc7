package unnamed;

import android.content.Context;

/**
 * Posted when a live room is opened elsewhere (or a game leaves one): open watch pages of another
 * room, and game pages, close themselves. type 1 with the poster's context marks a room start from
 * a page that may keep its own room.
 */
public class LiveRoomEvent {
    private final long uid;
    private int type;
    private Context context;

    public LiveRoomEvent(long uid) {
        this.uid = uid;
    }

    public LiveRoomEvent(long uid, int type, Context context) {
        this.uid = uid;
        this.type = type;
        this.context = context;
    }

    public long getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public Context getContext() {
        return context;
    }
}
