package unnamed;

/**
 * Posted when a sticker was picked on the record page; url is the sticker's.
 */
public class StickerSelectEvent {
    private final String url;

    public StickerSelectEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
