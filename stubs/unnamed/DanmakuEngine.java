/*
 * Stand-in for the danmaku engine's draw loop (DanmakuFlameMaster's DrawHandler, not served by
 * Maven Central): only its callback, through which the view reports to its user.
 */
package unnamed;

public class DanmakuEngine {
    public interface Callback {
        /** The view is ready: the user may start it. */
        void prepared();

        /** Each frame, with the play time. */
        void updateTimer(DanmakuTimer timer);

        /** An item came on screen. */
        void danmakuShown(BaseDanmaku danmaku);

        /** The last item left the screen. */
        void drawingFinished();
    }
}
