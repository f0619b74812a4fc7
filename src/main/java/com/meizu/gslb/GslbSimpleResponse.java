package com.meizu.gslb;

import java.util.List;
import java.util.Map;

/**
 * A finished response: status code, header fields and the body read as text.
 */
public class GslbSimpleResponse implements GslbResponse {
    private final int mCode;
    private final Map<String, List<String>> mHeaders;
    private final String mBody;

    public GslbSimpleResponse(int code, Map<String, List<String>> headers, String body) {
        mCode = code;
        mHeaders = headers;
        mBody = body;
    }

    @Override
    public int getResponseCode() {
        return mCode;
    }

    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    public String getBody() {
        return mBody;
    }
}
