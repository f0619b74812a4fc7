/*
 * Wraps Firebase Performance Trace objects behind one shared instance. getTrace creates a named
 * trace. The caller then passes that trace to start, the attribute and metric methods, and stop.
 * The wrapper keeps no state of its own; everything lives in the Trace passed in. Several methods
 * return the instance so calls can chain, but the generic putAttribute and stop return nothing and
 * end a chain.
 */
package com.ixdevex.uplive.utils.firebase

import android.os.Parcelable

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * The private constructor means the only instance is the one created in SingletonHolder.
 */
open class FirebaseTrace private constructor() {

    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }

    /**
     * A Kotlin object is initialized on first access. The instance is therefore built when
     * instance is first read.
     */
    object SingletonHolder {
        val holder = FirebaseTrace()
    }

    fun putAttribute(myTrace: Trace, attribute: String, value: String): FirebaseTrace {
        myTrace.putAttribute(attribute, value)
        return this
    }

    //以字符串形式添加name-value，null 时为空字符串
    fun <T> putAttribute(myTrace: Trace, metricName: String, t: T?) {
        // Every branch stores a string. An Int 5 becomes "5", true becomes "true", and a Set
        // prints in its toString form. A null value matches none of the type checks and reaches
        // else, which stores "".
        when (t) {
            is Int -> {
                myTrace.putAttribute(metricName, t.toString())
            }
            is String -> {
                myTrace.putAttribute(metricName, t)
            }

            is Boolean -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            is Parcelable -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            is Float -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            is Long -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            is Double -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            is Set<*> -> {
                myTrace.putAttribute(metricName, t.toString())
            }

            else -> myTrace.putAttribute(metricName, t?.toString() ?: "")
        }
    }

    fun getAttribute(myTrace: Trace, attribute: String): String? {
        return myTrace.getAttribute(attribute)
    }

    fun getAttributes(myTrace: Trace): MutableMap<String, String> {
        return myTrace.attributes
    }

    /**
     * newTrace returns a trace that is not yet running. Pass it to start before recording, and to
     * stop when done.
     */
    fun getTrace(traceName: String): Trace {
        return FirebasePerformance.getInstance().newTrace(traceName);
    }

    /**
     * Adds incrementValue to the named counter. Two calls with 1 leave the metric at 2.
     */
    fun incrementMetric(myTrace: Trace, metricName: String, incrementValue: Long): FirebaseTrace {
        myTrace.incrementMetric(metricName, incrementValue)
        return this
    }

    fun removeAllAttribute(myTrace: Trace): FirebaseTrace {
        // Removes each key that attributes reports for the trace.
        myTrace.attributes.keys.forEach { myTrace.removeAttribute(it) }
        return this
    }

    fun removeAttribute(myTrace: Trace, attribute: String): FirebaseTrace {
        myTrace?.removeAttribute(attribute)
        return this
    }

    /**
     * Starts timing the trace. The interval ends when stop is called with the same trace.
     */
    fun start(myTrace: Trace): FirebaseTrace {
        myTrace?.start()
        return this
    }

    fun stop(myTrace: Trace) {
        myTrace?.stop()
    }

}
