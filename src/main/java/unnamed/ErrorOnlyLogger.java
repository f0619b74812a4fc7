/*
 * LogPrinter that discards debug, info, verbose and warning output and forwards only errors to
 * ErrorReporter.report, without their tag.
 */
package unnamed;

/**
 * 仅仅输出最重要的信息
 */
public class ErrorOnlyLogger implements LogPrinter {

    /**
     * Built eagerly; getInstance always returns this same object.
     */
    public static final ErrorOnlyLogger instance = new ErrorOnlyLogger();

    public static ErrorOnlyLogger getInstance() {
        return instance;
    }

    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        ErrorReporter.report(msg, throwable);
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void w(String tag, String msg) {
    }
}
