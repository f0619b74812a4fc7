/*
 * Sends a UTF-8 form-encoded POST of the given pairs and turns the reply into a GslbHttpResponse
 * holding the body text and selected headers. request() wraps requestBase() and keeps only the
 * body. Any failure along the way, including a non-200 status or a null params list, is logged and
 * turned into a null result rather than thrown. Each call creates its own MAndroidHttpClient and
 * closes it in the finally block, whether the call succeeds or fails.
 */
package com.meizu.gslb.http;

import android.util.Pair;

import com.meizu.gslb.util.GslbLog;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

@Deprecated
@NBSInstrumented
public class GslbCommonRequest {
    public static final String USER_AGENT_MEIZU = "MEIZU";

    private static final String UTF_8_CODE = "UTF-8";

    public static String request(String url, List<Pair<String, String>> params) {
        final GslbHttpResponse response = requestBase(url, params, null);
        // Callers cannot tell a failed request from a missing body here, because both cases give
        // null.
        return response != null ? response.content : null;
    }
    
    public static GslbHttpResponse requestBase(String url, List<Pair<String, String>> params, String[] headerNames) {
        // A fresh client is made per call, so no connection state is shared between calls.
        final MAndroidHttpClient client = MAndroidHttpClient.newInstance(USER_AGENT_MEIZU, 8000, false);
        try {
            final HttpPost httpPost = new HttpPost(url);

            final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // A null params list throws here, and the catch below turns that into a null result.
            for (final Pair<String, String> pair : params) {
                nameValuePairs.add(new BasicNameValuePair(pair.first, pair.second));
            }

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, UTF_8_CODE));

            // If the client is an HttpClient, the call goes through NBSInstrumentation.execute;
            // otherwise the client's own execute runs it.
            final HttpResponse response = !(client instanceof HttpClient) ? client.execute(httpPost)
                    : NBSInstrumentation.execute((HttpClient) client, httpPost);
            final int code = response.getStatusLine().getStatusCode();
            if (code != HttpStatus.SC_OK) {
                // Any status other than 200 is thrown only to reach the shared catch, so the body
                // of an error reply is never read.
                throw new Exception("server response code : " + code);
            }

            Map<String, String> headers = null;
            // When no header names are given, headers stays null rather than becoming an empty
            // map.
            if(headerNames != null && headerNames.length > 0) {
                headers = new HashMap<String, String>(headerNames.length);
                for(int i=0; i<headerNames.length; i++) {
                    final Header header = response.getFirstHeader(headerNames[i]);
                    // A header missing from the reply leaves no entry, so callers must expect
                    // absent keys.
                    if(header != null) {
                        headers.put(headerNames[i], header.getValue());
                    }
                }
            }

            final InputStream is = response.getEntity().getContent();
            final BufferedReader br = new BufferedReader(new InputStreamReader(is, UTF_8_CODE));
            final StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                // Line endings are rebuilt as "\n" and one is always added after the last line, so
                // a body of "a\r\nb" becomes "a\nb\n".
                sb.append(line).append("\n");
            }

            is.close();
            return new GslbHttpResponse(sb.toString(), headers);
        } catch (Exception e) {
            GslbLog.w("request base fail");
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

}
