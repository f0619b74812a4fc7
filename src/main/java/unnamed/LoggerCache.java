/*
 * Hands out one AndroidLogger per abbreviated name, cached in a concurrent map so repeated and
 * concurrent lookups share one instance. Names longer than 23 characters are shortened first.
 * Package segments are cut to their first letter plus '*', and if that still does not fit, only
 * the tail of the name is kept.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LoggerCache implements LoggerProvider {
    public static final int MAX_NAME_LENGTH = 23;
    public static final String NULL_STRING = "null";
    public final ConcurrentMap<String, Named> loggers = new ConcurrentHashMap<>();

    /**
     * Keeps the part after the last dot if it fits in 23 characters. Otherwise it returns '*' plus
     * the last 22 characters, 23 in all; a 30-character name with no dot keeps characters 8 to 29.
     */
    public static String getTailName(String str) {
        int length = str.length();
        int lastIndexOf = str.lastIndexOf('.');
        return (lastIndexOf == -1 || length - (lastIndexOf + 1) > 23)
                ? '*' + str.substring(length - 23 + 1)
                : str.substring(lastIndexOf + 1);
    }

    public static String abbreviate(String name) {
        if (name == null) {
            return NULL_STRING;
        }
        int length = name.length();
        if (length <= 23) {
            return name;
        }
        // Example: "com.example.app.MyActivity" (26 characters) builds c*.e*.a*. (9 characters).
        // At the last segment 9 + 10 = 19 fits, giving c*.e*.a*.MyActivity.
        StringBuilder sb = new StringBuilder(26);
        int prefixLength = 0;
        int start = 0;
        while (true) {
            int indexOf = name.indexOf('.', start);
            if (indexOf == -1) {
                if (prefixLength != 0 && prefixLength + (length - start) <= 23) {
                    return sb.append(name, start, length).toString();
                }
                return getTailName(name);
            }
            sb.append(name.charAt(start));
            // A one-letter segment gets no '*', since nothing of it was cut.
            if (indexOf - start > 1) {
                sb.append('*');
            }
            sb.append('.');
            start = indexOf + 1;
            prefixLength = sb.length();
            // Once the shortened prefix alone exceeds 23 characters, the method falls back to the
            // tail name.
            if (prefixLength > 23) {
                return getTailName(name);
            }
        }
    }

    @Override
    public Named getLogger(String name) {
        String key = abbreviate(name);
        Named logger = loggers.get(key);
        if (logger == null) {
            logger = new AndroidLogger(key);
            // putIfAbsent settles a race: if another thread stored a logger for this key first,
            // that one is returned. Names that abbreviate to the same key share a logger.
            Named putIfAbsentLogger = loggers.putIfAbsent(key, logger);
            return putIfAbsentLogger != null ? putIfAbsentLogger : logger;
        }
        return logger;
    }
}
