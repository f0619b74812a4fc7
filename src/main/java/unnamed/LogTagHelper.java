/*
 * Puts an empty MDC entry under TAG while looking TAG up in SessionRegistry, and removes the entry
 * afterwards even if the lookup throws.
 */
package unnamed;

import org.apache.log4j.MDC;

public class LogTagHelper {
    public static final String TAG = "uo8";

    public static final boolean checkSession() {
        MDC.put(TAG, "");
        try {
            return SessionRegistry.get(TAG) != null;
        } catch (Throwable e) {
            throw e;
        } finally {
            MDC.remove(TAG);
        }
    }
}
