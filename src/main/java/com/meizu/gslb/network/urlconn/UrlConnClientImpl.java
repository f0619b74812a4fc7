/*
 * Sends one HTTP request through HttpURLConnection. It opens the connection through the NBS
 * instrumentation wrapper, applies the request's optional TLS settings and copies both header
 * lists. It then uses POST with a form-encoded body when there are parameters, or GET otherwise.
 * The open connection is kept in a field so that close() can disconnect it after the response
 * wrapper has been used.
 */
package com.meizu.gslb.network.urlconn;

import android.util.Pair;

import com.meizu.gslb.network.IHttpClient;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@Deprecated
@NBSInstrumented
public class UrlConnClientImpl implements IHttpClient<UrlConnResponseImpl, UrlConnRequestImpl> {

    /**
     * Holds only the connection from the most recent performRequest; a second call replaces it, so
     * close() disconnects just the latest one.
     */
    private HttpURLConnection mConnection;


    /**
     * Form-encodes each pair as key=value followed by '&', keeping the trailing '&'; e.g.
     * (a,1),(b,"x y") gives "a=1&b=x+y&". An unsupported encoding name is rethrown as a
     * RuntimeException.
     */
    private byte[] params2Bytes(List<Pair<String, String>> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Pair<String, String> param: params) {
                encodedParams.append(URLEncoder.encode(param.first, paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(param.second, paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    @Override
    public void close() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }

    @Override
    public UrlConnResponseImpl performRequest(UrlConnRequestImpl request) throws IOException {

        URL url =  new URL(request.getActualRequestUrl());//2、提供服务器处理地址
        mConnection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
        
        SSLSocketFactory sslSocketFactory = request.getSSLSocketFactory();
        HostnameVerifier hostnameVerifier = request.getHostnameVerifier();
        // TLS overrides apply only to HTTPS connections, and each is set only when the request
        // supplies one; otherwise the connection keeps its defaults.
        if (mConnection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsUrlConn = (HttpsURLConnection) mConnection;
            if (sslSocketFactory != null) {
                httpsUrlConn.setSSLSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                httpsUrlConn.setHostnameVerifier(hostnameVerifier);
            }
        }
        // 请求头
        List<Pair<String, String>> headers = request.getRequestHeaders();
        if (headers != null && headers.size() > 0) {
            for (Pair<String, String> pair : headers) {
                mConnection.setRequestProperty(pair.first, pair.second);
            }
        }
        // Extras headers are set after the normal ones, so an extras header with the same name
        // replaces the earlier value.
        List<Pair<String, String>> extrasHeaders = request.getExtrasHeaders();
        if (extrasHeaders != null && extrasHeaders.size() > 0) {
            for (Pair<String, String> pair : extrasHeaders) {
                mConnection.setRequestProperty(pair.first, pair.second);
            }
        }
        List<Pair<String, String>> params = request.getRequestParams();
        if (params != null && params.size() > 0) {
            // Method and doOutput must be set before getOutputStream, which connects implicitly;
            // connect() below then has no further effect for POST.
            mConnection.setRequestMethod("POST");
            mConnection.setDoOutput(true);
            DataOutputStream out = new DataOutputStream(mConnection.getOutputStream()); //3、获取OutputStream输出流
            byte[] bytes = params2Bytes(params, "UTF-8");
            out.write(bytes);
            out.close();
        }else {
            mConnection.setRequestMethod("GET");
        }
        mConnection.connect();

        return new UrlConnResponseImpl(mConnection);
    }
}
