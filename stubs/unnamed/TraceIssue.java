package unnamed;

/**
 * Stand-in for an issue of the app's trace monitor (see com.ixdevex.monitor.trace.core.Monitor):
 * its type (an ordinal of com.ixdevex.monitor.trace.constants.Constants.Type), the plugin's tag
 * and its content.
 */
public class TraceIssue {
    private final int type;
    private final String tag;
    private final String content;

    public TraceIssue(int type, String tag, String content) {
        this.type = type;
        this.tag = tag;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }
}
