package unnamed;

/**
 * Asks the video list a detail page came from (from: the list's source) for its next page.
 */
public class VideoListLoadMoreEvent {
    private final int from;

    public VideoListLoadMoreEvent(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }
}
