/*
 * Renders an object and its stack frames as text in the style of a printed stack trace. The first
 * line is prefix, then label, then the object; each frame follows on its own line. Both methods
 * are static synchronized, so they share the class lock.
 */
package unnamed;

public class StackTraces {
    public static final String CAUSED_BY_PREFIX = "Caused by: ";

    public static synchronized StringBuffer formatStackTrace(Object outer, StackTraceElement[] ste,
                                                              String cause,
                                                              String prefix) {
        StringBuffer sb = new StringBuffer();
        // With an empty array, m is -1 and only the header line is produced.
        int m = ste.length - 1;
        int n = ste.length - 1 - m;
        sb.append(prefix + cause + outer);
        for (int i = 0; i <= m; i++) {
            sb.append("\n" + prefix + "" + ste[i]);
        }
        if (n != 0)
            sb.append("\n" + prefix + "\t... " + n + " more");
        return sb;
    }

    public static synchronized StringBuffer formatCausedBy(Object mainThrowable,
                                                           StackTraceElement[] ste) {
        // Applies the "Caused by: " label with an empty prefix.
        return formatStackTrace(mainThrowable, ste, CAUSED_BY_PREFIX, "");
    }
}
