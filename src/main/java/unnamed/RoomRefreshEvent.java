package unnamed;

/**
 * Posted when a user's relation or profile changed; pages showing that uid reload it.
 */
public class RoomRefreshEvent {
    private final long uid;

    public RoomRefreshEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
