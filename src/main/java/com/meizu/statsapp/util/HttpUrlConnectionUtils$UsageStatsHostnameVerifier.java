/*
 * Checks HTTPS host names by passing each check to the platform verifier captured when the class
 * loads, keeping that check in force after an instance is installed as the default.
 */
package com.meizu.statsapp.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class HttpUrlConnectionUtils$UsageStatsHostnameVerifier implements HostnameVerifier {
    // Platform host name verifier, captured before any default is replaced
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    HttpUrlConnectionUtils$UsageStatsHostnameVerifier() {
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Rejects every host when no verifier was captured or the captured one is this class,
        // which would otherwise call itself.
        if (DEFAULT_VERIFIER == null || DEFAULT_VERIFIER instanceof HttpUrlConnectionUtils$UsageStatsHostnameVerifier) {
            return false;
        }
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
