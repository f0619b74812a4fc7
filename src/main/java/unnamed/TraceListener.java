/*
 * Forwards trace-plugin issues to the crash reporter. After the superclass handles an issue, its
 * integer type is matched against the ordinals of five Constants.Type values, and a match gives
 * that value's name as the tag. The issue is then formatted, wrapped in a throwable tagged
 * "TracePlugin_" plus the name, reported and logged. A null issue or an unmatched type reports
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.monitor.trace.constants.Constants;
import com.ixdevex.uplive.utils.CrashReport;

import java.lang.ref.SoftReference;

public class TraceListener extends PluginListener {
    public static final String TAG = "TracePluginListener";

    /**
     * A soft reference, so get() can return null once the context is reclaimed; that null is then
     * passed on to CrashReportBuilder.
     */
    public SoftReference<Context> contextRef;

    public TraceListener(Context context) {
        super(context);
        contextRef = new SoftReference<>(context);
    }

    @Override
    public void onReportIssue(TraceIssue issue) {
        super.onReportIssue(issue);

        if (issue != null) {
            String tag = null;
            int type = issue.getType();
            if (type == Constants.Type.ANR.ordinal()) {
                tag = Constants.Type.ANR.name();
            } else if (type == Constants.Type.NORMAL.ordinal()) {
                tag = Constants.Type.NORMAL.name();
            } else if (type == Constants.Type.LAG.ordinal()) {
                tag = Constants.Type.LAG.name();
            } else if (type == Constants.Type.STARTUP.ordinal()) {
                tag = Constants.Type.STARTUP.name();
            } else if (type == Constants.Type.SCENE.ordinal()) {
                tag = Constants.Type.SCENE.name();
            }

            if (!TextUtils.isEmpty(tag)) {
                String message = IssueFormatter.format(issue, false);
                Throwable throwable = CrashReportBuilder.build(contextRef.get(), "TracePlugin_"+tag, message, "Issue");
                CrashReport.INSTANCE.report(throwable);
                Logger6.d(TAG, message);
            }
        }
    }
}
