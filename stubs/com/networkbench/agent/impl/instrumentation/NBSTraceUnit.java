/*
 * Stand-in for the NetworkBench (tingyun) APM agent, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.networkbench.agent.impl.instrumentation;

/** The trace that an instrumented activity or fragment holds in a field; it carries nothing here. */
public class NBSTraceUnit {
}
