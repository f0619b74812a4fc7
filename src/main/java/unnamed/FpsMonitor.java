/*
 * Counts frame callbacks and render calls in one shared instance and turns them into
 * frames-per-second figures. It tracks two spans: the time since the first frame after reset, and
 * the window since the previous computeFps call. onFrame starts both clocks lazily. computeFps
 * logs both rates, clears the window counters, restarts the window clock and returns the window
 * frame rate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class FpsMonitor {
    public static boolean enabled = true;
    public long callRender = 0;
    public long startTime = 0;
    public AtomicLong count = new AtomicLong();
    public long lastCallRender = 0;
    public long lastStartTime = 0;
    public long lastCount = 0;

    public static FpsMonitor INSTANCE = new FpsMonitor();

    public static FpsMonitor getInstance() {
        return INSTANCE;
    }

    /*
     * 统计有客户端有效render帧数
     */
    public void onRender() {
        callRender++;
        lastCallRender++;
    }

    public int computeFps() {
        long currentTime = System.currentTimeMillis();
        // Elapsed times are whole seconds, clamped to at least 1 to avoid dividing by zero. For
        // example, 59 frames over 2.9 s gives 59 / 2 = 29 fps.
        long timeLen = ((currentTime - startTime) / 1000);
        if (timeLen < 1) timeLen = 1;

        int fps = (int) (count.get() / timeLen);
        int cFps = (int) (callRender / timeLen);


        long lastTimeLen = ((currentTime - lastStartTime) / 1000);
        if (lastTimeLen < 1) lastTimeLen = 1;
        int currentFps = (int) (lastCount / lastTimeLen);
        int currentCFps = (int) (lastCallRender / lastTimeLen);

        Logger6.d("FpsUtil", "getFPS.count=" + count.get() + ",callRender=" + callRender + ",fps=" + fps + ",renderFps=" + cFps + "\n近" + lastTimeLen + "秒fps数据：count=" + lastCount + ",callRender=" + lastCallRender + ",fps=" + currentFps + ",renderFps=" + currentCFps);

        lastCallRender = 0;
        lastCount = 0;

        // The window restarts here, so each result covers only the frames since the previous call.
        lastStartTime = System.currentTimeMillis();
        return currentFps;
    }

    /**
     * 统计每帧回调
     */
    public void onFrame() {
        long currentTime = System.currentTimeMillis();
        count.addAndGet(1);
        lastCount++;

        // Zero means not started, and reset returns both clocks to that state.
        if (startTime == 0) {
            startTime = currentTime;
        }
        if (lastStartTime == 0) {
            lastStartTime = currentTime;
        }
    }

    public void reset() {
        startTime = 0;
        count.set(0);
        callRender = 0;

        lastCallRender = 0;
        lastStartTime = 0;
        lastCount = 0;
    }
}
