package unnamed;

/**
 * Posted when a video preview starts (false) or stops (true) playing its own sound, so the live
 * room behind it sets its player's volume again.
 */
public class ToggleState {
    public final boolean on;

    public ToggleState(boolean on) {
        this.on = on;
    }
}
