/*
 * Stand-in for Google Play Billing's BillingResult (the app's code names it d): a response code and
 * its debug message. Part of the billing stand-in, see b.
 */
package com.android.billingclient.api;

public final class d {
    private final int responseCode;
    private final String debugMessage;

    public d(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** The debug message. */
    public String a() {
        return debugMessage;
    }

    /** The response code: 0 OK, 1 user cancelled, 3 billing unavailable, 4 item unavailable, 6 error, 7 item already owned, 8 item not owned. */
    public int b() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
