package unnamed;

/**
 * Builds the Throwable that a non-fatal report (CrashReport.report) carries for an event that is
 * no exception: its message is the event's text, and its only stack frame names the reporting
 * place (className.methodName), so the crash reporter groups the reports by that place.
 * The first argument (the caller's context, or a version name) only names where the report comes
 * from and is not read.
 */
public final class CrashReportBuilder {

    private CrashReportBuilder() {
    }

    public static Throwable build(Object source, String className, String message, String methodName) {
        Throwable throwable = new Throwable(message);
        throwable.setStackTrace(new StackTraceElement[]{
                new StackTraceElement(className == null ? "" : className, methodName == null ? "" : methodName,
                        className + ".java", 1)});
        return throwable;
    }

    public static Throwable create(Object source, String className, String message, String methodName) {
        return build(source, className, message, methodName);
    }

    public static Throwable convert(Object source, String className, String message, String methodName) {
        return build(source, className, message, methodName);
    }

    public static Throwable convertToThrowable(Object source, String className, String message, String methodName) {
        return build(source, className, message, methodName);
    }

    public static Throwable buildThrowable(Object source, String className, String message, String methodName) {
        return build(source, className, message, methodName);
    }
}
