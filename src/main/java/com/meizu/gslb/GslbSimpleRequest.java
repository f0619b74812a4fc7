package com.meizu.gslb;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * A URL with headers and form params: params make a POST, none a GET. It keeps the connection's
 * own TLS defaults and timeout; on an IP URL the client checks the certificate against the domain.
 */
public class GslbSimpleRequest implements GslbRequest {
    private final String mUrl;
    private final Map<String, String> mHeaders;
    private final Map<String, String> mParams;

    public GslbSimpleRequest(String url, Map<String, String> headers, Map<String, String> params) {
        mUrl = url;
        mHeaders = headers;
        mParams = params;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public int getTimeout() {
        return 0;
    }

    public SSLSocketFactory getSSLSocketFactory(boolean useNewUrl) {
        return null;
    }

    public HostnameVerifier getHostnameVerifier(boolean useNewUrl) {
        return null;
    }
}
