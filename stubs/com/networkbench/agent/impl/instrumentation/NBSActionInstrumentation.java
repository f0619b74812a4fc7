/*
 * Stand-in for the NetworkBench (tingyun) APM agent, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String name) {
    }
}
