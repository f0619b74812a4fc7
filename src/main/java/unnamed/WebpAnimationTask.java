package unnamed;

/**
 * One animated WebP to play: its file, and the tag of what it belongs to (a chat message's unique
 * key), which its listener gets back.
 */
public class WebpAnimationTask {
    private final String path;
    private final Object tag;

    public WebpAnimationTask(String path, Object tag) {
        this.path = path;
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public Object getTag() {
        return tag;
    }
}
