/*
 * Hosts the app's screen for WeChat's pay result. On creation it shows a title-less pay_result
 * layout and hands itself to the shared WeixinPayAction, which reads the launching intent and
 * finishes this activity once a response is handled. A later delivery while the activity is alive
 * arrives through onNewIntent and is routed to the same action. Most lifecycle methods bracket the
 * superclass call with NBS tracing calls, so create, start, restart and resume timings are
 * recorded under this class name.
 */
package com.ixdevex.uplive.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.ixdevex.uplive.R;
import com.ixdevex.weixin.action.WeixinPayAction;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class WXPayEntryActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(WXPayEntryActivity.class.getName());
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_result);
        // Runs after the layout is set; the action keeps this activity so that onResp can finish
        // it.
        WeixinPayAction.getInstance().onCreate(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        Log.e("WXPayEntryActivity", "onNewIntent");
        // onCreate only handled the first intent, so each later intent must be passed on here for
        // its response to be processed.
        WeixinPayAction.getInstance().onNewIntent(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,WXPayEntryActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(WXPayEntryActivity.class.getName());
        super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();}

    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(WXPayEntryActivity.class.getName());
        super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();}

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WXPayEntryActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WXPayEntryActivity.class.getName());
        super.onStop();
    }
}
