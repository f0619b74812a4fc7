/*
 * Forwards every exception passed to report to the shared CrashReport instance.
 */
package unnamed;

import com.ixdevex.uplive.utils.CrashReport;

public class CrashReporter extends ErrorReporter {
	@Override
	public void report(Exception e) {
		CrashReport.INSTANCE.report(e);
	}
}
