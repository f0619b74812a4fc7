package unnamed;

/**
 * Stand-in for the trace monitor's issue formatter (see com.ixdevex.monitor.trace.core.Monitor):
 * one line "tag type content", or the tag and type alone when brief.
 */
public final class IssueFormatter {
    private IssueFormatter() {
    }

    public static String format(TraceIssue issue, boolean brief) {
        String head = issue.getTag() + " type=" + issue.getType();
        return brief ? head : head + " " + issue.getContent();
    }
}
