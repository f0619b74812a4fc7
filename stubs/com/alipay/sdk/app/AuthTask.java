/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk.app), which no registry reachable here
 * serves: the members that the app calls. No payment service is reached: every payment ends
 * unpaid unless a test sets another answer.
 */
package com.alipay.sdk.app;

public class AuthTask {
    /** The monitor that an authorisation waits on until its page wakes it. */
    public static final Object lock = new Object();
}
