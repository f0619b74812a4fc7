package unnamed;

/**
 * An account was bound from a web page's request; jsCallback is the page's function that learns
 * the result (the web page answers it with success 1).
 */
public class BindResultEvent {
    private final String jsCallback;

    public BindResultEvent(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public String getJsCallback() {
        return jsCallback;
    }
}
