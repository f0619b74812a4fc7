/*
 * Holds logging settings built by the nested Builder: a tag, a minimum level, an optional
 * class-name prefix and a set of ignored classes. isLoggable compares a level with that minimum.
 * formatIf can put a "[file:method():line]" location in front of a message. The location is found
 * by walking the current thread's stack trace for the first frame that is not this class, not
 * ignored, and within the prefix when one is set. The no-argument constructor leaves
 * ignoredClasses null, so findCallerLocation needs an instance made by the Builder.
 */
package unnamed;

import com.kakao.util.helper.log.Tag;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LogHelper2 {

    public static final int LEVEL_DEV = 0;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;
    public Tag tag;
    public int minLevel;
    public String prefix;
    public Set<String> ignoredClasses;

    public LogHelper2() {
    }

    /**
     * There is no level 1 constant; 1 and any other unlisted value map to "NONE".
     */
    public static String levelName(int level) {
        switch (level) {
            case LEVEL_DEV:
                return "DEV";
            case LEVEL_VERBOSE:
                return "V";
            case LEVEL_DEBUG:
                return "D";
            case LEVEL_INFO:
                return "I";
            case LEVEL_WARN:
                return "W";
            case LEVEL_ERROR:
                return "E";
            case LEVEL_ASSERT:
                return "A";
            default:
                return "NONE";
        }
    }

    public Tag getTag() {
        return tag;
    }

    public boolean isLoggable(int level) {
        // With the Builder default LEVEL_DEV (0), every listed level passes; with minLevel 4, only
        // INFO, WARN, ERROR and ASSERT pass.
        return level >= minLevel;
    }

    public String formatIf(boolean flag, String msg) {
        if (flag) {
            msg = prependLocation(msg);
        }
        return msg;
    }

    public final String prependLocation(String msg) {
        String loc = getCallerLocation();
        // When no caller frame is found, the empty location leaves the message preceded by a
        // single space.
        return String.format("%s %s", loc == null ? "" : loc, msg);
    }

    public final String getCallerLocation() {
        return findCallerLocation(Thread.currentThread().getStackTrace());
    }

    // First stack entry that is neither ignored nor this class and matches the prefix, if one is set
    public final String findCallerLocation(StackTraceElement stackTrace[]) {
        // Matching with startsWith also skips frames of nested classes, whose runtime names are
        // this name followed by $ and a suffix.
        String thisClassName = getClass().getCanonicalName();
        StackTraceElement caller = null;
        int i = 0;
        for (int length = stackTrace.length; i < length; i++) {
            caller = stackTrace[i];
            String callerClassName = caller.getClassName();
            if (ignoredClasses.contains(callerClassName) || callerClassName.startsWith(thisClassName) || prefix != null && !callerClassName.startsWith(prefix))
                ;
            else
                break;
        }

        // The loop only runs past the end when every frame was skipped, and then no location is
        // given.
        if (i >= stackTrace.length) {
            return null;
        }
        String callerFileName = caller.getFileName();
        String callerMethodName = caller.getMethodName();
        int callerLineNumber = caller.getLineNumber();
        // Produces text such as "[Foo.java:bar():42]"; the default locale affects only how the
        // line number is written.
        return String.format(Locale.getDefault(), "[%s:%s():%d]", callerFileName, callerMethodName, callerLineNumber);
    }

    public static class Builder {

        public String prefix;
        public int minLevel;
        public Tag tag = Tag.DEFAULT;
        public Set<String> ignoredClasses;

        public Builder() {
            minLevel = LEVEL_DEV;
            // Each Builder gets its own empty set, so by default no class is ignored.
            ignoredClasses = new HashSet<>();
        }

        public LogHelper2 build() {
            LogHelper2 logHelper2 = new LogHelper2();
            logHelper2.tag = tag;
            logHelper2.minLevel = minLevel;
            logHelper2.prefix = prefix;
            // The set is assigned by reference, so later changes the caller makes to it also
            // affect the built instance.
            logHelper2.ignoredClasses = ignoredClasses;
            return logHelper2;
        }

        public Builder setTag(Tag logMessageTag) {
            tag = logMessageTag;
            return this;
        }

        public Builder setIgnoredClasses(Set<String> set) {
            // A null set keeps the current one, so ignoredClasses stays non-null for
            // findCallerLocation.
            if (set == null) {
                return this;
            }
            ignoredClasses = set;
            return this;
        }

        public Builder setMinLevel(int i) {
            minLevel = i;
            return this;
        }

        public Builder setPrefix(String s) {
            prefix = s;
            return this;
        }
    }
}
