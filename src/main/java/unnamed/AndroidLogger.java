/*
 * Adapts the SLF4J logger API to Android's Log class, using the logger name as the Android tag.
 * Every level method maps its level to an Android priority: trace goes to VERBOSE, and debug,
 * info, warn and error go to their namesakes. Plain messages and messages with a throwable go
 * through logThrowable, while placeholder formats go through logFormatted. Both check isLoggable
 * first, so a disabled level costs no formatting or string building, and then hand off to println,
 * which appends any stack trace before writing. Markers are ignored by the MarkerIgnoringBase
 * superclass.
 */
package unnamed;

import android.util.Log;

import org.slf4j.helpers.MarkerIgnoringBase;

public class AndroidLogger extends MarkerIgnoringBase {

    private static final long serialVersionUID = -1227274521521287937L;

    /**
     * The name goes into the inherited field and serves as the Android log tag for both the level
     * checks and the output.
     */
    public AndroidLogger(String name){
        this.name = name;
    }

    /**
     * Formats only after the level check passes; the formatter's result carries the text and a
     * throwable, which is handed to println unchanged.
     */
    public final void logFormatted(final int priority, String format, Object... argArray) {
        if (isLoggable(priority)){
            LogMessage formattedMessage = MessageFormatter.format(format, argArray);
            this.println(priority, formattedMessage.getMessage(), formattedMessage.getThrowable());
        }
    }

    /**
     * Writes msg as given, with no placeholder handling, so braces in it are printed literally.
     */
    public final void logThrowable(int priority,String msg, Throwable t){
        if (isLoggable(priority)){
            this.println(priority, msg, t);
        }

    }
    /**
     * Plain-message methods pass a null throwable, so println writes msg without a trailing stack
     * trace.
     */
    @Override
    public void debug(String msg) {
        this.logThrowable(Log.DEBUG, msg, null);
    }


    /**
     * The answer comes from Android's per-tag level setting, not from any state in this class, so
     * it can change at runtime.
     */
    public final boolean isLoggable(int priority) {
        return Log.isLoggable(this.name, priority);
    }

    /**
     * Does no level check of its own; callers rely on logThrowable or logFormatted for that. With
     * a throwable, message "boom" is written as "boom", a newline, then the throwable's stack
     * trace text.
     */
    public final void println(int priority, String msg, Throwable t) {
        if (null != t){
            msg = msg + "\n" + Log.getStackTraceString(t);
        }
        Log.println(priority, this.name, msg);
    }

    @Override
    public void error(String msg) {
       logThrowable(Log.ERROR, msg ,null);
    }

    @Override
    public void info(String msg) {
        logThrowable(Log.INFO, msg, null);
    }

    @Override
    public void trace(String msg) {
        logThrowable(Log.VERBOSE, msg, null);
    }

    @Override
    public void warn(String msg) {
        logThrowable(Log.WARN, msg, null);
    }

    /**
     * The single argument becomes a one-element varargs array for logFormatted.
     */
    @Override
    public void debug(String format, Object arg) {
        logFormatted(Log.DEBUG, format, arg);
    }

    @Override
    public void error(String format, Object arg) {
        logFormatted(Log.ERROR, format, arg);
    }

    @Override
    public void info(String format, Object arg) {
        logFormatted(Log.INFO, format, arg);
    }

    @Override
    public void trace(String format, Object arg) {
        logFormatted(Log.VERBOSE ,format, arg);
    }

    @Override
    public void warn(String format, Object arg) {
        logFormatted(Log.WARN, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        logFormatted(Log.DEBUG, format, arg1, arg2);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        logFormatted(Log.ERROR, format, arg1, arg2);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        logFormatted(Log.INFO, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        logFormatted(Log.VERBOSE, format, arg1, arg2);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        logFormatted(Log.WARN, format, arg1, arg2);
    }

    /**
     * The array is passed straight through as the varargs parameter, not wrapped in another array.
     */
    @Override
    public void debug(String format, Object... args) {
        logFormatted(Log.DEBUG, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        logFormatted(Log.ERROR, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        logFormatted(Log.INFO, format, args);
    }

    @Override
    public void trace(String format, Object... args) {
        logFormatted(Log.VERBOSE,format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        logFormatted(Log.WARN, format, args);
    }

    /**
     * Throwable variants skip formatting; println appends the stack trace of t when it is
     * non-null.
     */
    @Override
    public void debug(String msg, Throwable t) {
        logThrowable(Log.DEBUG, msg, t);
    }

    @Override
    public void error(String msg, Throwable t) {
        logThrowable(Log.ERROR, msg, t);
    }

    @Override
    public void info(String msg, Throwable t) {
        logThrowable(Log.INFO, msg, t);
    }

    @Override
    public void trace(String msg, Throwable t) {
        logThrowable(Log.VERBOSE, msg, t);
    }

    @Override
    public void warn(String msg, Throwable t) {
        logThrowable(Log.WARN, msg, t);
    }

    /**
     * Each enabled check asks about the same priority that the matching level method writes at, so
     * trace checks VERBOSE.
     */
    @Override
    public boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    @Override
    public boolean isErrorEnabled() {
        return isLoggable(Log.ERROR);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLoggable(Log.INFO);
    }

    @Override
    public boolean isTraceEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    @Override
    public boolean isWarnEnabled() {
        return  isLoggable(Log.WARN);
    }
}
