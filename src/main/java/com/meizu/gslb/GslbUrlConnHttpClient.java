/*
 * Performs one HTTP request over HttpURLConnection for a proxied GslbSimpleRequest and returns the
 * connected connection wrapped in GslbUrlConnResponse. The proxy supplies the URL to hit and
 * whether it is the new one, while for HTTPS the request supplies the socket factory and hostname
 * verifier. Headers, then a multipart POST, form POST or GET, are set up before connect. The last
 * connection is kept in a field so close can disconnect it later, which means one instance serves
 * one request at a time.
 */
package com.meizu.gslb;

import android.net.Uri;

import com.meizu.gslb.network.CustomHostnameVerifier;
import com.meizu.gslb.network.urlconn.certificate.UrlConnHostnameVerifier;
import com.meizu.gslb.util.GslbLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@NBSInstrumented
public class GslbUrlConnHttpClient implements GslbHttpClient<GslbUrlConnResponse, GslbSimpleRequest>{
    private HttpURLConnection mConnection;
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CHARSET = "UTF-8";

    @Override
    public GslbUrlConnResponse performRequest(GslbRequestProxy<GslbSimpleRequest> gslbRequest)
            throws IOException {
        GslbSimpleRequest request = gslbRequest.getGslbRequest();
        boolean useNewUrl = gslbRequest.isUseNewUrl();
        String url = gslbRequest.getUrl();
        GslbLog.d("request url: " + url);

        // build the connection
        URL newUrl = new URL(url);
        URLConnection urlConn = newUrl.openConnection();
        // Everything below configures the wrapped connection returned here, not urlConn.
        mConnection = (HttpURLConnection) NBSInstrumentation.openConnection(urlConn);
        if(mConnection instanceof HttpsURLConnection){
            HttpsURLConnection httpsConn = (HttpsURLConnection) mConnection;
            SSLSocketFactory socketFactory = request.getSSLSocketFactory(useNewUrl);
            HostnameVerifier verifier = request.getHostnameVerifier(useNewUrl);
            // Requests sent to the new URL without a verifier of their own get one built from the
            // host parsed from the request's own URL rather than from the URL being connected to.
            if(useNewUrl && verifier == null){
                String original_host = Uri.parse(request.getUrl()).getHost();
                verifier = new UrlConnHostnameVerifier(new CustomHostnameVerifier(
                        original_host));
            }
            if(socketFactory != null){
                httpsConn.setSSLSocketFactory(socketFactory);
            }
            if(verifier != null){
                httpsConn.setHostnameVerifier(verifier);
            }
        }
        Map<String, String> headers = request.getHeaders();
        addHeaders(headers);
        // Proxy headers are applied after the request's, so on a duplicate key the proxy's value
        // replaces the request's.
        Map<String, String> params = gslbRequest.getHeaders();
        addHeaders(params);

        // A timeout of 0 or less leaves the connection's default connect timeout; only the connect
        // timeout is set here, not the read timeout.
        if (request.getTimeout() > 0) {
            mConnection.setConnectTimeout(request.getTimeout());
        }
        // add params or body
        if(request instanceof GslbMultipartRequest){
            GslbMultipartRequest multipartRequest = (GslbMultipartRequest) request;
            mConnection.setRequestMethod("POST");
            mConnection.setDoOutput(true);
            mConnection.setDoInput(true);
            mConnection.setUseCaches(false);
         // 设置请求体的类型
            mConnection.setRequestProperty(CONTENT_TYPE,multipartRequest.getContentType());
            DataOutputStream dos=new DataOutputStream(mConnection.getOutputStream());
            multipartRequest.writeTo(dos);
            dos.close();
        }else{
            Map<String, String> body = request.getParams();
            // A non-empty params map makes a form POST; a null or empty map falls back to GET.
            if(body != null && body.size() > 0){
                mConnection.setRequestMethod("POST");
                mConnection.setDoOutput(true);
                DataOutputStream dos=new DataOutputStream(mConnection.getOutputStream());
                dos.write(params2Bytes(body, CHARSET));
                dos.close();
            }else{
                mConnection.setRequestMethod("GET");
            }
        }
        mConnection.connect();
        return new GslbUrlConnResponse(mConnection);
    }


    private void addHeaders(Map<String, String> headers) {
        if(headers != null && headers.size() > 0){
            final Set<String> keys = headers.keySet();
            for(String key : keys){
                mConnection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    /**
     * Encodes as key=value pairs, e.g. {a: "x y", b: null} becomes "a=x+y&b=&"; the trailing & is
     * kept, null keys are skipped and order follows the map's iteration.
     */
    private byte[] params2Bytes(Map<String, String> params, String paramsEncoding)
            throws IOException {
        final StringBuilder encodedParams = new StringBuilder();
        try {
            for (String key : params.keySet()) {
                if (key != null) {
                    String value = params.get(key);
                    encodedParams.append(URLEncoder.encode(key, paramsEncoding));
                    encodedParams.append('=');
                    if(value == null){
                        encodedParams.append("");
                    }else{
                        encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                    }
                    encodedParams.append('&');
                }
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new IOException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    /**
     * Does nothing before the first request; otherwise disconnects the most recently opened
     * connection.
     */
    public void close(){
        if(mConnection != null){
            mConnection.disconnect();
        }
    }
}
