/*
 * Takes each task given to execute or submit, with a caller label, and files a crash report
 * describing it. The task itself is not invoked here, and null tasks are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.utils.CrashReport;

import java.util.concurrent.Callable;

public class TaskCrashReporter implements TaskExecutor2 {
    @Override
    public void execute(Runnable command, String caller) {
        if (command != null) {
            reportTask(command.toString(), caller);
        }
    }

    @Override
    public void submit(Callable command, String caller) {
        if (command != null) {
            reportTask(command.toString(), caller);
        }
    }

    public void reportTask(String taskString, String caller) {
        // An empty string produces no report.
        if (!TextUtils.isEmpty(taskString)) {
            // Strip the identity hash suffix from the task's default toString()
            String index = taskString.indexOf("@") >= 0 ? taskString.substring(0, taskString.indexOf("@")) : taskString;
            // For example, a toString of com.a.Job@1f2e gives the label
            // WorkTaskExecutor_com.a.Job. A string with no '@' is used whole.
            String className = "WorkTaskExecutor_" + index;
            Throwable t = CrashReportBuilder.create(AppContextProvider.getContext(), className, caller, "executeOnBackgroundThread");
            CrashReport.INSTANCE.report(t);
        }
    }
}
