package com.meizu.gslb;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * The open connection of a request; the caller reads its streams and disconnects it.
 */
public class GslbUrlConnResponse implements GslbResponse {
    private final HttpURLConnection mConnection;

    public GslbUrlConnResponse(HttpURLConnection connection) {
        mConnection = connection;
    }

    public HttpURLConnection getRealResponse() {
        return mConnection;
    }

    @Override
    public int getResponseCode() throws IOException {
        return mConnection.getResponseCode();
    }
}
