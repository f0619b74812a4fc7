/*
 * Validates certificate chains by delegating every check to the platform's default X.509 trust
 * manager, looked up once per instance. When none can be found, both check methods throw and no
 * issuers are reported, so no chain is accepted.
 */
package com.meizu.statsapp.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class HttpUrlConnectionUtils$UsageStatsX509TrustManager implements X509TrustManager {
    // Platform trust manager that all checks are delegated to
    private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

    HttpUrlConnectionUtils$UsageStatsX509TrustManager() {
    }

    /**
     * A null key store makes the factory use the system's trusted certificates; the first
     * X509TrustManager returned is used, and null is returned when there is none or the lookup
     * throws.
     */
    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With no delegate every chain is refused, never accepted.
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Gives an empty array, not null, when there is no delegate.
        return defaultTrustManager != null ? defaultTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }
}
