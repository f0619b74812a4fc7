/*
 * Adds performance-tracing calls around the lifecycle callbacks and key handling of H5PayActivity,
 * and overrides wakeAuthTask so it notifies a thread waiting on the AuthTask.lock monitor. Each
 * lifecycle override reports to the tracing agent around the parent's behaviour. The parent keeps
 * all screen and payment logic.
 */
package com.alipay.sdk.app;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class H5AuthActivity extends H5PayActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    public void wakeAuthTask() {
        // notify may only be called by a thread holding the monitor, otherwise it throws
        // IllegalMonitorStateException, so the call sits inside a block synchronized on the same
        // lock object.
        synchronized (AuthTask.lock) {
            try {
                // notify wakes at most one waiting thread; if no thread is waiting, the signal is
                // lost.
                AuthTask.lock.notify();
            } catch (Exception e) {
            }
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the traced span covers the
        // parent's creation work.
        NBSTraceEngine.startTracing(H5AuthActivity.class.getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Records the key action first, then returns the parent's result unchanged, so key
        // handling behaves as in H5PayActivity.
        NBSActionInstrumentation.onKeyDownAction(i, H5AuthActivity.class.getName());
        return super.onKeyDown(i, keyEvent);
    }
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(H5AuthActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(H5AuthActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // The start is reported to the state monitor before the parent runs; onStop reports the
        // stop the same way, with no end call.
        NBSApplicationStateMonitor.getInstance().activityStarted(H5AuthActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(H5AuthActivity.class.getName());
        super.onStop();
    }
}
