/*
 * Builds an Apache HTTP client SSL socket factory whose trust store is loaded from one of the
 * app's raw resources, and falls back to the library's default factory if that fails. The loaded
 * store goes to the superclass constructor, and hostnames are then checked with the
 * browser-compatible verifier.
 */
package com.meizu.gslb.network.apache.certificate;

import android.content.Context;

import com.meizu.gslb.util.GslbLog;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Apache http ssl 的定制，还是自己的证书
 */
public class SSLCustomSocketFactory extends SSLSocketFactory {
    public SSLCustomSocketFactory(KeyStore keyStore) throws KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        super(keyStore);
    }

    public static SSLSocketFactory getSocketFactory(Context context, int initTrustStore, String trustStorePassword) {
        SSLSocketFactory ret = null;
        try {
            // initialize trust store
            InputStream trustStream = context.getResources().openRawResource(initTrustStore);
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            try {
                // A null password throws here; that, a wrong password or a bad resource all end in
                // the fallback below.
                trustStore.load(trustStream, trustStorePassword.toCharArray());
            } finally {
                // Closed in finally so the resource stream is released even when load fails.
                trustStream.close();
            }

            ret = new SSLCustomSocketFactory(trustStore);
            ret.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        } catch (Throwable e) {
            GslbLog.w("get custom ssl socket factory fail");
            ret = SSLSocketFactory.getSocketFactory();
        }

        return ret;
    }
}
