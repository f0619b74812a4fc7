package unnamed;

/**
 * Traces the stage that the current video frame has reached in the render pipeline (0 when a
 * frame enters, higher codes as it passes the callbacks), so a stalled frame shows where it
 * stopped.
 */
public final class FrameTracer {

    private static volatile int stage;
    private static volatile long stageTime;

    public static void mark(int code) {
        stage = code;
        stageTime = System.currentTimeMillis();
    }

    public static void trace(int code) {
        mark(code);
    }

    /** Logs, under the stream's tag, the stage the last frame reached and when. */
    public static void trace(String tag) {
        Logger6.d(tag, "frame stage=" + stage + " at " + stageTime);
    }

    /** A new stream starts counting its frames from the entry stage. */
    public static void reset(String tag) {
        mark(0);
    }

    /** Hides a secret (a signature, an app id, a channel) in a log line: only its ends show. */
    public static String mask(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        if (value.length() <= 4) {
            return "****";
        }
        return value.substring(0, 2) + "****" + value.substring(value.length() - 2);
    }
}
