/*
 * Stand-in for the NetworkBench (tingyun) APM agent, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.networkbench.agent.impl.api.v2;

/** Marks a class that holds a trace field. */
public interface TraceFieldInterface {
}
