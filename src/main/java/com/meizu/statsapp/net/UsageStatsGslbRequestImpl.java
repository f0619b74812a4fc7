/*
 * Holds the URL, header list and body fixed at construction; only the log flag can change
 * afterwards, and the client reads it only to decide whether to log the URL.
 */
package com.meizu.statsapp.net;

import android.util.Pair;

import com.meizu.gslb.GslbRequest;

import java.util.List;

/**
 * A stats upload: its URL, extra headers and the body text, POSTed through GSLB.
 */
public class UsageStatsGslbRequestImpl implements GslbRequest {
    private final String mUrl;
    private final List<Pair<String, String>> mHeaders;
    private final String mBody;
    /**
     * False unless setHasGslbLog is called.
     */
    private boolean mHasGslbLog;

    public UsageStatsGslbRequestImpl(String url, List<Pair<String, String>> headers, String body) {
        mUrl = url;
        mHeaders = headers;
        mBody = body;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    /**
     * May be null; the client then skips it.
     */
    public List<Pair<String, String>> getHeaders() {
        return mHeaders;
    }

    public String getBody() {
        return mBody;
    }

    public boolean hasGslbLog() {
        return mHasGslbLog;
    }

    public void setHasGslbLog(boolean hasGslbLog) {
        mHasGslbLog = hasGslbLog;
    }
}
