package unnamed;

/**
 * Posted by the topic page as its header scrolls: enabled only while the header is fully
 * expanded; the topic's video list follows it (VideoListFragment).
 */
public class Flag {
    private final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
