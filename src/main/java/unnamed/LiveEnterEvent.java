package unnamed;

/**
 * Posted when the user goes from a profile into that user's live room.
 */
public class LiveEnterEvent {
    public final long uid;

    public LiveEnterEvent(long uid) {
        this.uid = uid;
    }
}
