/*
 * Holds one log entry: a message, optional arguments and an optional throwable, set at
 * construction and read through getters. EMPTY is a shared instance whose fields are all null.
 */
package unnamed;

public class LogMessage {
    public String message;
    public Throwable throwable;
    public Object[] arguments;
    public static LogMessage EMPTY = new LogMessage(null);

    public LogMessage(String message) {
        this(message, null, null);
    }


    public LogMessage(String message, Object[] arguments, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.arguments = arguments;
    }


    public Object[] getArguments() {
        return arguments;
    }


    public String getMessage() {
        return message;
    }


    public Throwable getThrowable() {
        return throwable;
    }


}
