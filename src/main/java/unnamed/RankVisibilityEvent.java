package unnamed;

/**
 * Tells whether the family hot ranking is shown.
 */
public class RankVisibilityEvent {
    private final boolean visible;

    public RankVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
