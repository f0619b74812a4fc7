/*
 * Stand-in for the NetworkBench (tingyun) APM agent, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    private NBSFragmentSession() {
    }

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateViewBegin(String name, String fragmentName, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String fragmentName) {
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentSessionResumeBegin(String name, String fragmentName) {
    }

    public static void fragmentSessionResumeEnd(String name, String fragmentName) {
    }

    public static void fragmentStartEnd(String name, String fragmentName) {
    }

    public void fragmentSessionStarted(String name, String fragmentName) {
    }

    public void fragmentSessionPause(String name, boolean visible) {
    }
}
