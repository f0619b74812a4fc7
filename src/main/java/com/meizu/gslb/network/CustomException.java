package com.meizu.gslb.network;

/**
 * A request that the GSLB proxy cannot send at all, such as a URL without a host.
 */
public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
