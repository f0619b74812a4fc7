package unnamed;

/**
 * Posted (ReferenceUtil.release) for the main screen's fragments when a jump brings the main screen
 * up again, with the code of what they are to handle (0 when a hot live room opens on top).
 */
public class HandlerToMainFragementEvent {
    public final int what;

    public HandlerToMainFragementEvent(int what) {
        this.what = what;
    }
}
