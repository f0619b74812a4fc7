package unnamed;

/**
 * Asks the video detail pages to close, except the one showing the video with this rid.
 */
public class CloseEvent {
    private final long rid;

    public CloseEvent(long rid) {
        this.rid = rid;
    }

    public long getRid() {
        return rid;
    }
}
