package unnamed;

/**
 * The settings of the app's task executors, set once at start (UPApplication.onCreate): the log
 * they write to and the reporter of the tasks they run.
 */
public final class TaskConfig {
    private static final TaskConfig INSTANCE = new TaskConfig();

    private Logger7 logger;
    private TaskExecutor2 crashReporter;

    private TaskConfig() {
    }

    public static TaskConfig getInstance() {
        return INSTANCE;
    }

    public TaskConfig setLogger(Logger7 logger) {
        this.logger = logger;
        return this;
    }

    public TaskConfig setCrashReporter(TaskExecutor2 crashReporter) {
        this.crashReporter = crashReporter;
        return this;
    }
}
