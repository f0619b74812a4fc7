package unnamed;

import android.content.Context;

/**
 * Stand-in for the default listener of the app's trace monitor (see
 * com.ixdevex.monitor.trace.core.Monitor): it is told of each issue that a plugin reports and
 * logs it; the app's listener (TraceListener) extends it.
 */
public class PluginListener {
    public static final String TAG = "PluginListener";

    public PluginListener(Context context) {
    }

    public void onReportIssue(TraceIssue issue) {
        Logger6.d(TAG, "report issue " + (issue == null ? null : IssueFormatter.format(issue, true)));
    }
}
