/*
 * Stand-in for Twitter Kit's TwitterApiException: an API call answered with an HTTP error. Part of
 * the Twitter sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core;

import retrofit2.Response;

public class TwitterApiException extends TwitterException {
    private final Response<?> response;

    public TwitterApiException(Response<?> response) {
        super("HTTP request failed, Status: " + response.code());
        this.response = response;
    }

    public int getStatusCode() {
        return response.code();
    }

    public Response<?> getResponse() {
        return response;
    }
}
