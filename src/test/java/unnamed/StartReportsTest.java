/*
 * Sends every CrashReport report into reports through captureReports, then checks two reporting
 * paths: trace issues passed to TracePlugin.onDetectIssue, and tasks handed to
 * TaskCrashReporter.execute. Each report is a Throwable whose first stack frame names its source
 * in the class name, such as TracePlugin_ANR, or WorkTaskExecutor_ followed by the task's toString
 * cut at @. tearDown installs a reporter that discards everything, since CrashReport.INSTANCE is
 * shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdevex.monitor.trace.constants.Constants;
import com.ixdevex.monitor.trace.core.Monitor;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.CrashReportInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The non-fatal reports that the start sets up: the trace monitor's issues reach the crash
 * reporter through the app's listener (TraceListener), and the task executors' reporter names the
 * task's class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartReportsTest {

    private final List<Throwable> reports = new ArrayList<>();

    /**
     * Called first in every test, so reports made during the test reach this list.
     */
    private void captureReports() {
        CrashReport.INSTANCE.init(new CrashReportInterface() {
            @Override public void init(String appChannel) { }
            @Override public void setUserId() { }
            @Override public void report(Throwable throwable) { reports.add(throwable); }
        }, "test");
    }

    @After
    public void tearDown() {
        // Replaces the capturing reporter, so reports made after this test never reach the list of
        // a finished test.
        CrashReport.INSTANCE.init(new CrashReportInterface() {
            @Override public void init(String appChannel) { }
            @Override public void setUserId() { }
            @Override public void report(Throwable throwable) { }
        }, "test");
    }

    @Test
    public void traceIssuesOfTheWatchedTypesAreReportedUnderTheirType() {
        captureReports();
        Application app = RuntimeEnvironment.getApplication();
        // As UPApplication.initTracePlugin sets the monitor up.
        TraceSwitchConfig switches = new TraceSwitchConfig();
        // The same TraceSwitchConfig is the plugin's dynamic config and the source of the FPS and
        // ANR switches.
        TracePlugin plugin = new TracePlugin(new TracePluginConfig.Builder()
                .setDynamicConfig(switches)
                .enableFpsTrace(switches.isFpsEnabled())
                .enableAnrTrace(switches.isTraceEnabled())
                .build());
        // TraceListener, passed to Monitor as plugin listener, is the path from detected issues to
        // crash reports; the plugin is started afterwards and must be alive.
        Monitor.init(new Monitor.Builder(app).pluginListener(new TraceListener(app)).plugin(plugin).build());
        plugin.start();
        assertTrue(plugin.isAlive());

        // The issue type is the ordinal of Constants.Type; one issue of each of three types is
        // passed in.
        plugin.onDetectIssue(new TraceIssue(Constants.Type.ANR.ordinal(), "Trace", "main thread blocked"));
        plugin.onDetectIssue(new TraceIssue(Constants.Type.FPS.ordinal(), "Trace", "frames dropped"));
        plugin.onDetectIssue(new TraceIssue(Constants.Type.STARTUP.ordinal(), "Trace", "cold start 4s"));

        // The FPS issue produces no report, so two reports remain, in the order the issues were
        // detected.
        assertEquals("only ANR and STARTUP are watched types", 2, reports.size());
        assertEquals("TracePlugin_ANR", reports.get(0).getStackTrace()[0].getClassName());
        assertTrue(reports.get(0).getMessage().contains("main thread blocked"));
        assertEquals("TracePlugin_STARTUP", reports.get(1).getStackTrace()[0].getClassName());
    }

    @Test
    public void taskReporterNamesTheTaskClass() {
        captureReports();
        TaskCrashReporter reporter = new TaskCrashReporter();
        // The logger and reporter are set on the shared TaskConfig; the test then calls execute on
        // the reporter directly.
        TaskConfig.getInstance().setLogger(new LogcatLogger()).setCrashReporter(reporter);
        Runnable task = () -> { };
        reporter.execute(task, "caller");
        // A null task produces no report, so two calls give one report.
        reporter.execute(null, "caller");

        assertEquals(1, reports.size());
        // A lambda's toString is its class name, @ and a hash, and only the part before @ is kept;
        // for example, a name like Foo$$Lambda$1@1a2b gives WorkTaskExecutor_Foo$$Lambda$1.
        String name = task.toString();
        assertEquals("WorkTaskExecutor_" + name.substring(0, name.indexOf('@')),
                reports.get(0).getStackTrace()[0].getClassName());
        // The frame's method name is executeOnBackgroundThread, not the caller string passed to
        // execute.
        assertEquals("executeOnBackgroundThread", reports.get(0).getStackTrace()[0].getMethodName());
    }

    @Test
    public void taskReporterKeepsANameWithoutAnIdentityHash() {
        captureReports();
        // This toString has no @, and the whole text is kept after the prefix.
        Runnable task = new Runnable() {
            @Override public void run() { }
            @Override public String toString() { return "refresh-profile"; }
        };
        new TaskCrashReporter().execute(task, "caller");

        assertEquals("WorkTaskExecutor_refresh-profile", reports.get(0).getStackTrace()[0].getClassName());
    }
}
