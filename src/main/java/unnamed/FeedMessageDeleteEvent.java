package unnamed;

/**
 * Posted when the user deletes one feed message; the message page drops it from its list and from
 * the server. id is the message's dynamicId.
 */
public class FeedMessageDeleteEvent {
    public final long id;

    public FeedMessageDeleteEvent(long id) {
        this.id = id;
    }
}
