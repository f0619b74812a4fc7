package com.meizu.gslb;

import java.util.Map;

/**
 * One attempt at a request: the URL actually used (the original, or one with the domain replaced
 * by a GSLB address) and the headers that go with it (Host, on an address URL).
 */
public class GslbRequestProxy<T extends GslbRequest> {
    private final T mRequest;
    private final String mUrl;
    private final boolean mUseNewUrl;
    private final Map<String, String> mHeaders;

    public GslbRequestProxy(T request, String url, boolean useNewUrl, Map<String, String> headers) {
        mRequest = request;
        mUrl = url;
        mUseNewUrl = useNewUrl;
        mHeaders = headers;
    }

    public T getGslbRequest() {
        return mRequest;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isUseNewUrl() {
        return mUseNewUrl;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
