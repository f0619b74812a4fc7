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
}
