/*
 * Stand-in for the GrowingIO analytics SDK, which no registry reachable here serves: the
 * bytecode hooks left in the app's classes. They record nothing; they only let the code run.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that the SDK's bytecode pass has instrumented. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Instrumented {
}
