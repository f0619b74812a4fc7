package unnamed;

/**
 * One face sticker of the recording screen's sticker list: the sticker package's url and its
 * icon's url. The list's first, empty item has neither.
 */
public class Sticker {
    public String url;
    public String iconUrl;
}
