/*
 * Adapts java.util.logging to the Logger2 abstraction. The factory wraps Logger.getLogger(name) on
 * each request, and each Logger2 level maps to one JUL level: debug to FINE, info to INFO, warn to
 * WARNING and error to SEVERE.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 基于 java.util.logging 的日志框架
 */
public class JavaUtilLoggerFactory implements LoggerFactory {
    @Override
    public Logger2 getLogger(String name) {
        // Logger.getLogger hands back the existing JUL logger registered under that name, but each
        // call here creates a new wrapper around it.
        return new JavaUtilLogger(Logger.getLogger(name));
    }

    /**
     * 日志实现类
     */
    public static class JavaUtilLogger extends Logger2 {

        public final Logger logger;

        public JavaUtilLogger(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void warn(String msg) {
            logger.log(Level.WARNING, msg);
        }

        @Override
        public void warn(String msg, Throwable t) {
            logger.log(Level.WARNING, msg, t);
        }

        @Override
        public void debug(String msg) {
            // FINE is below JUL's default INFO threshold, so debug output is dropped unless the
            // logger and its handlers are configured lower.
            logger.log(Level.FINE, msg);
        }

        @Override
        public void debug(String msg, Throwable t) {
            logger.log(Level.FINE, msg, t);
        }

        @Override
        public void error(String msg) {
            logger.log(Level.SEVERE, msg);
        }

        @Override
        public void error(String msg, Throwable t) {
            logger.log(Level.SEVERE, msg, t);
        }

        @Override
        public void info(String msg) {
            logger.log(Level.INFO, msg);
        }

        @Override
        public void info(String msg, Throwable t) {
            logger.log(Level.INFO, msg, t);
        }

        @Override
        public boolean isDebugEnabled() {
            // Checks the same FINE level that debug writes at, so callers can skip building
            // messages that would be discarded.
            return logger.isLoggable(Level.FINE);
        }

        @Override
        public boolean isErrorEnabled() {
            // isErrorEnabled and isSevereEnabled both test SEVERE, because error logs at SEVERE.
            return logger.isLoggable(Level.SEVERE);
        }

        @Override
        public boolean isSevereEnabled() {
            return logger.isLoggable(Level.SEVERE);
        }

        @Override
        public boolean isInfoEnabled() {
            return logger.isLoggable(Level.INFO);
        }

        @Override
        public boolean isWarnEnabled() {
            return logger.isLoggable(Level.WARNING);
        }
    }
}
