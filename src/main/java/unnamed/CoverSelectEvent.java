package unnamed;

/**
 * Posted when a cover frame was picked for a video; path is the saved image file.
 */
public class CoverSelectEvent {
    public final String path;

    public CoverSelectEvent(String path) {
        this.path = path;
    }

    public String getCoverPath() {
        return path;
    }
}
