package unnamed;

/**
 * A guest leaves the conference list: the arrangement list drops the user with this uid.
 */
public class ConferenceUserDeleteEvent {

    private final long userId;

    public ConferenceUserDeleteEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
