package unnamed;

/**
 * Posted by a room list when its back-to-top button should show (show true) or hide; type names
 * the list that posts it (1: the room lists of the main screen).
 */
public class BackTopEvent {

    public final boolean show;
    public final int type;

    public BackTopEvent(boolean show, int type) {
        this.show = show;
        this.type = type;
    }
}
