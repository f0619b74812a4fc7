/*
 * Builds each connection from the proxy's URL rather than the request's own, applies the request's
 * headers and then the proxy's, and keeps the connection in a field for close(); a second
 * performRequest replaces that field, so close() reaches only the latest connection.
 */
package com.meizu.statsapp.net;

import android.util.Pair;

import com.meizu.gslb.GslbHttpClient;
import com.meizu.gslb.GslbRequestProxy;
import com.meizu.gslb.GslbUrlConnResponse;
import com.meizu.gslb.util.GslbLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * POSTs a stats request's body (UTF-8) to the URL GSLB chose and hands back the open connection;
 * close() disconnects it once the caller has read the answer.
 */
public class UsageStatsGslbClientImpl implements GslbHttpClient<GslbUrlConnResponse, UsageStatsGslbRequestImpl> {
    /**
     * Used for both the connect and the read timeout, in milliseconds: 30 seconds each.
     */
    private static final int TIMEOUT = 30 * 1000;

    private HttpURLConnection mConnection;

    @Override
    public GslbUrlConnResponse performRequest(GslbRequestProxy<UsageStatsGslbRequestImpl> gslbRequest)
            throws IOException {
        // The wrapped request supplies the headers, the body and the log flag, while the URL comes
        // from the proxy.
        UsageStatsGslbRequestImpl request = gslbRequest.getGslbRequest();
        if (request.hasGslbLog()) {
            GslbLog.d("usage stats request url: " + gslbRequest.getUrl());
        }
        mConnection = (HttpURLConnection) new URL(gslbRequest.getUrl()).openConnection();
        mConnection.setConnectTimeout(TIMEOUT);
        mConnection.setReadTimeout(TIMEOUT);
        mConnection.setRequestMethod("POST");
        mConnection.setDoOutput(true);
        // A null header list is skipped.
        if (request.getHeaders() != null) {
            for (Pair<String, String> header : request.getHeaders()) {
                mConnection.setRequestProperty(header.first, header.second);
            }
        }
        // These are applied after the request's headers, and setRequestProperty replaces an
        // existing key, so a proxy header wins over a request header of the same name.
        Map<String, String> proxyHeaders = gslbRequest.getHeaders();
        if (proxyHeaders != null) {
            for (Map.Entry<String, String> header : proxyHeaders.entrySet()) {
                mConnection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // getOutputStream connects; the stream is closed in finally even if the write fails, and
        // the exception still reaches the caller.
        OutputStream out = mConnection.getOutputStream();
        try {
            out.write(request.getBody().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return new GslbUrlConnResponse(mConnection);
    }

    public void close() {
        // Does nothing if performRequest was never called.
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }
}
