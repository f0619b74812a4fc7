package unnamed;

import java.util.Locale;

/**
 * One sample of the process's load for the stream's debug panel: CPU use of the process (percent
 * of one core, since the last sample), its Java heap, threads and the render rate.
 */
public class QosStats {
    public final float cpuPercent;
    public final long heapUsedKb;
    public final long heapMaxKb;
    public final int threads;
    public final int fps;

    public QosStats(float cpuPercent, long heapUsedKb, long heapMaxKb, int threads, int fps) {
        this.cpuPercent = cpuPercent;
        this.heapUsedKb = heapUsedKb;
        this.heapMaxKb = heapMaxKb;
        this.threads = threads;
        this.fps = fps;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "CPU: %.1f%%  Heap: %d/%d KB  Threads: %d  FPS: %d",
                cpuPercent, heapUsedKb, heapMaxKb, threads, fps);
    }
}
