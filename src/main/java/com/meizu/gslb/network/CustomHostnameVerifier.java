package com.meizu.gslb.network;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * When a request goes to an IP in place of its domain, the server's certificate still names the
 * domain: this checks the session against the original host with the platform's verifier.
 */
public class CustomHostnameVerifier {
    private final String mOriginalHost;

    public CustomHostnameVerifier(String originalHost) {
        mOriginalHost = originalHost;
    }

    public boolean verify(SSLSession session) {
        return mOriginalHost != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(mOriginalHost, session);
    }
}
