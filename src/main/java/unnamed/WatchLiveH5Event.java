package unnamed;

/**
 * An event for the web page shown over a live room. Type 1 carries the page's coins callback,
 * which ComWebViewFragment hands to its manager (message 80012) to call back into the page.
 */
public class WatchLiveH5Event {

    private final int type;
    private final String data;

    public WatchLiveH5Event(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
