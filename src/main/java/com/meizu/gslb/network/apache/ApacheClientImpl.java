/*
 * Runs an ApacheRequestImpl over an MAndroidHttpClient and wraps the reply in an
 * ApacheResponseImpl. Each performRequest call builds a new client and stores it in mClient, and
 * close() releases only that stored client.
 */
package com.meizu.gslb.network.apache;

import com.meizu.gslb.http.MAndroidHttpClient;
import com.meizu.gslb.network.IHttpClient;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@NBSInstrumented
public class ApacheClientImpl implements IHttpClient<ApacheResponseImpl, ApacheRequestImpl> {
    private MAndroidHttpClient mClient;

    @Override
    public void close() {
        if (mClient != null) {
            mClient.close();
        }
    }

    @Override
    public ApacheResponseImpl performRequest(ApacheRequestImpl request) throws IOException {
        // The factory is null for plain HTTP requests, and then no verifier is installed.
        final SSLSocketFactory sslSocketFactory = request.getSSLSocketFactory();
        if (sslSocketFactory != null) {
            final X509HostnameVerifier hostnameVerifier = sslSocketFactory.getHostnameVerifier();
            if (hostnameVerifier != null) {
                // This sets the default verifier for every HttpsURLConnection in the process, not
                // just for this request.
                HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
            }
        }

        // Each call replaces mClient, so close() reaches only the client made by the latest call.
        mClient = MAndroidHttpClient.newInstance("MEIZU", 3000, sslSocketFactory);
        final MAndroidHttpClient client = mClient;
        final HttpUriRequest apacheRequest = request.getApacheRequest();
        // If the client is an HttpClient, the call goes through NBSInstrumentation.execute;
        // otherwise the client's own execute runs it.
        final HttpResponse response = !(client instanceof HttpClient) ? client.execute(apacheRequest)
                : NBSInstrumentation.execute((HttpClient) client, apacheRequest);
        return new ApacheResponseImpl(response);
    }
}
