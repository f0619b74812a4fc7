package unnamed;

/**
 * The log that the task executors write to (TaskConfig.setLogger): tag and message by level.
 */
public interface Logger7 {
    void i(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);

    void v(String tag, String msg);

    void w(String tag, String msg);
}
