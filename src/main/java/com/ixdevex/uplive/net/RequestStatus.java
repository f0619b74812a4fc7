/*
 * Four states a request can be in: default, started, succeeded, failed.
 */
package com.ixdevex.uplive.net;

public enum RequestStatus {
    DEFAULT,
    START,
    SUCCESS,
    FAILURE
}
