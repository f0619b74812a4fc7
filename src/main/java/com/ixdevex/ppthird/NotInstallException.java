package com.ixdevex.ppthird;

/**
 * A share or sign-in needs the channel's app, and it is not installed.
 */
public class NotInstallException extends Exception {
    public NotInstallException() {
        super("the channel's app is not installed");
    }
}
