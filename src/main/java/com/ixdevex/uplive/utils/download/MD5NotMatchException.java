package com.ixdevex.uplive.utils.download;

/**
 * A download that arrived whole but whose MD5 differs from the one expected: retrying gives the
 * same file, so the game download gives up at once on this failure.
 */
public class MD5NotMatchException extends Exception {

    public MD5NotMatchException(String message) {
        super(message);
    }
}
