/*
 * Wakes once a second, measures the process's CPU time against the wall time since the previous
 * wake, reads heap use and thread count and the FPS monitor's rate, and posts the QosStats to the
 * handler. shutdown clears the flag and interrupts the sleep, so the loop ends without posting
 * again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

/**
 * Samples the process's load once a second and hands each QosStats to the stream object's handler
 * as message 3888, until shutdown.
 */
public class QosThread extends Thread {
    public static final int MSG_QOS = 3888;
    public static final long INTERVAL_MS = 1000;
    public final Handler handler;
    public volatile boolean running = true;

    public QosThread(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        long lastCpu = Process.getElapsedCpuTime();
        long lastTime = System.currentTimeMillis();
        while (running) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                break;
            }
            long cpu = Process.getElapsedCpuTime();
            long now = System.currentTimeMillis();
            // Example: 250 ms of CPU over 1000 ms of wall time gives 25 percent. A clock that did
            // not move forward gives 0 rather than dividing by zero or going negative.
            float percent = now > lastTime ? (cpu - lastCpu) * 100f / (now - lastTime) : 0;
            lastCpu = cpu;
            lastTime = now;
            Runtime runtime = Runtime.getRuntime();
            QosStats stats = new QosStats(percent, (runtime.totalMemory() - runtime.freeMemory()) / 1024,
                    runtime.maxMemory() / 1024, Thread.activeCount(), FpsMonitor.getInstance().computeFps());
            // Checked again after sampling, so a shutdown during the sample posts nothing.
            if (running) {
                handler.sendMessage(Message.obtain(handler, MSG_QOS, stats));
            }
        }
    }

    public void shutdown() {
        running = false;
        interrupt();
    }
}
