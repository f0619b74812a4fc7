/*
 * Stand-in for the danmaku engine's clock (DanmakuFlameMaster, not served by Maven Central): the
 * view's play time in milliseconds.
 */
package unnamed;

public class DanmakuTimer {
    public long currMillisecond;

    /** Sets the time and answers how far it moved. */
    public long update(long millis) {
        long delta = millis - currMillisecond;
        currMillisecond = millis;
        return delta;
    }
}
