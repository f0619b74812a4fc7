package com.ixdevex.uplive.live.base;

/**
 * The error a share listener gets when the channel's app is not installed (or not supported), so
 * that the share screens can tell it from other share failures.
 */
public class ClientNotInstalledException extends Exception {

    public ClientNotInstalledException(String message) {
        super(message);
    }
}
