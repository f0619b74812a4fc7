package unnamed;

/**
 * A sticker that StreamManager draws on the faces: its id, the key the app added it under and its
 * package's path.
 */
public class StickerItem {
    public final long id;
    public final String key;
    public final String path;

    public StickerItem(long id, String key, String path) {
        this.id = id;
        this.key = key;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }
}
