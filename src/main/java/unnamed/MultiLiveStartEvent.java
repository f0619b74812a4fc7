package unnamed;

/**
 * Posted when the user starts a multi-guest live from a chat page, with the user's uid.
 */
public class MultiLiveStartEvent {

    public final long uid;

    public MultiLiveStartEvent(long uid) {
        this.uid = uid;
    }
}
