/*
 * Hosts a DiscoverByLanguageFragment through the instantiateFragment override of
 * BaseSimpleActivity, and reports each lifecycle step to the NBS tracing agent under its class
 * name. Every override calls the agent before the superclass, except onCreate, where super runs
 * first and tracing begins afterwards.
 */
package com.ixdevex.uplive.main.ui;

import android.os.Bundle;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageFragment;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

@NBSInstrumented
public class DiscoverByLanguageActivity extends BaseSimpleActivity<DiscoverByLanguageFragment> implements TraceFieldInterface {
    @Override
    public DiscoverByLanguageFragment instantiateFragment() {
        // The fragment comes from the fragment's own static factory, so this activity passes it no
        // arguments.
        return DiscoverByLanguageFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started after super.onCreate returns, so the superclass setup happens before tracing.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The post-create event is recorded before the superclass handler runs.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
