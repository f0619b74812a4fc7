package unnamed;

public class LogcatLogger implements Logger7 {

    /**
     * Only info is gated on debug mode. Debug, verbose, warn and error always reach Logger6.
     */
    @Override
    public void i(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Logger6.info(tag, msg);
        }
    }

    @Override
    public void d(String tag, String msg) {
        Logger6.debug(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        // The message and throwable are merged into a single string before logging.
        Logger6.error(tag, ThrowableFormatter.format(msg, throwable));
    }

    @Override
    public void v(String tag, String msg) {
        Logger6.verbose(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Logger6.warn(tag, msg);
    }
}
