package com.meizu.gslb.network.urlconn.certificate;

import com.meizu.gslb.network.CustomHostnameVerifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * HttpsURLConnection's form of CustomHostnameVerifier: the host connected to (an IP) is ignored and
 * the original domain is checked.
 */
public class UrlConnHostnameVerifier implements HostnameVerifier {
    private final CustomHostnameVerifier mVerifier;

    public UrlConnHostnameVerifier(CustomHostnameVerifier verifier) {
        mVerifier = verifier;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return mVerifier.verify(session);
    }
}
