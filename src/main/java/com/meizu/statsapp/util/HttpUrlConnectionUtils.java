/*
 * Sends POST requests through a GSLB client proxy and returns the response body as a string.
 * Loading the class installs, for every HttpsURLConnection in the process, a TLS socket factory
 * and a host name verifier that both delegate to platform defaults. Three public senders build the
 * body as JSON text, URL-encoded form fields or multipart parts, then share the same steps:
 * execute through a fresh client, log the status, read the error stream if present or else the
 * normal stream, and close the client. I/O and GSLB failures are printed and give an empty string.
 */
package com.meizu.statsapp.util;

import android.util.Pair;

import com.meizu.gslb.GslbHttpClientProxy;
import com.meizu.gslb.GslbUrlConnResponse;
import com.meizu.gslb.network.CustomException;
import com.meizu.gslb.util.GslbLog;
import com.meizu.statsapp.net.UsageStatsGslbClientImpl;
import com.meizu.statsapp.net.UsageStatsGslbRequestImpl;
import com.meizu.statsapp.net.multipart.Part;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

@NBSInstrumented
public class HttpUrlConnectionUtils {
    private static final String TAG = HttpUrlConnectionUtils.class.getSimpleName();

    private static final String NAME_VALUE_SEPARATOR = "=";
    private static final String PARAMETER_SEPARATOR = "&";
    private static final String APPLICATION_CONTENT_TYPE = "application/x-www-form-urlencoded";
    private static final String MULTIPART_FORM_CONTENT_TYPE = "multipart/form-data";

    private static HttpUrlConnectionUtils$UsageStatsX509TrustManager trustManager = new HttpUrlConnectionUtils$UsageStatsX509TrustManager();
    /**
     * Creating the verifier here loads its class, so it captures the platform verifier before the
     * static block replaces the default.
     */
    private static HttpUrlConnectionUtils$UsageStatsHostnameVerifier hostnameVerifier = new HttpUrlConnectionUtils$UsageStatsHostnameVerifier();
    /**
     * Written between multipart parts and repeated in the Content-Type header; both places must
     * use the same value for the body to be split correctly.
     */
    private static String MULT_BOUNDARY = "******";

    static {
        // Stays null if TLS setup throws; the platform socket factory is then kept, but the host
        // name verifier is still replaced.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered; the only trust manager is
            // the delegating one.
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        if (sslContext != null){
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        }
        HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
    }

    /**
     * Falls back to ISO-8859-1 when charset is null.
     */
    private static String decode(String content, String charset) {
        try {
            return URLDecoder.decode(content, charset != null ? charset : "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Falls back to ISO-8859-1 when charset is null; an unknown charset name surfaces as an
     * unchecked IllegalArgumentException.
     */
    private static String encode(String content, String charset) {
        try {
            return URLEncoder.encode(content, charset != null ? charset : "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Builds a URL-encoded form body in the map's iteration order; a null value becomes empty. For
     * example {a=1, b=null, c="x y"} gives a=1&b=&c=x+y.
     */
    private static String format(Map<String, String> map, String charset) {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> parameter : map.entrySet()) {
            String encodedName = encode(parameter.getKey(), charset);
            String value = parameter.getValue();
            String encodedValue = value != null ? encode(value, charset) : "";
            // The separator goes only before the second and later pairs, so an empty map gives an
            // empty string.
            if (result.length() > 0)
                result.append(PARAMETER_SEPARATOR);
            result.append(encodedName);
            result.append(NAME_VALUE_SEPARATOR);
            result.append(encodedValue);
        }
        return result.toString();
    }


    /**
     * Sends the JSON text with no header list and returns the response body, or an empty string on
     * a caught failure.
     */
    public static String gslbPostJsonPart(String urlPath, JSONObject jsonObject, boolean useGslbLog) {
        UsageStatsGslbClientImpl usageStatsGslbClient = new UsageStatsGslbClientImpl();
        GslbHttpClientProxy gslbHttpClientProxy = new GslbHttpClientProxy(usageStatsGslbClient);

        String result = "";

        try {
            StringBuffer sb = new StringBuffer();
            sb.append(jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString());

            UsageStatsGslbRequestImpl request = new UsageStatsGslbRequestImpl(urlPath, null, sb.toString());
            request.setHasGslbLog(useGslbLog);
            GslbUrlConnResponse response = (GslbUrlConnResponse) gslbHttpClientProxy.execute(request);
            HttpURLConnection httpUrlConnection = response.getRealResponse();
            // Reading the response code completes the exchange before any stream is requested.
            GslbLog.e("response code:" + httpUrlConnection.getResponseCode());

            InputStream inputStream = null;
            // getInputStream throws for error statuses, so it is asked for only when there is no
            // error stream; an error body is thus returned as the result too.
            InputStream errorStream = httpUrlConnection.getErrorStream();
            InputStream inputStream2 = errorStream == null ? httpUrlConnection.getInputStream() : null;

            if (errorStream != null) {
                inputStream = errorStream;
            } else if (inputStream2 != null) {
                inputStream = inputStream2;
            } else {
                // Reached only when the normal stream is null, leaving the result empty.
                result = "";
            }

            if (inputStream != null) {
                result = inputStream2String(inputStream);
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CustomException e) {
            e.printStackTrace();
        } finally {
            // Runs whether the call succeeds or throws, so each call's client is closed.
            usageStatsGslbClient.close();
        }
        return result;
    }

    /**
     * Writes the parts into memory with the fixed boundary, then sends them with a Content-Type
     * header naming that same boundary.
     */
    public static String gslbPostMultipart(String urlPath, Part[] parts, boolean usageStatsGslbClient) {
        UsageStatsGslbClientImpl client = new UsageStatsGslbClientImpl();
        GslbHttpClientProxy gslbHttpClientProxy = new GslbHttpClientProxy(client);

        String result = "";
        try {
            StringBuffer sb = new StringBuffer();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Part.sendParts(os, parts, MULT_BOUNDARY.getBytes());

            // The request takes its body as text, so the bytes are decoded with the platform
            // default charset.
            sb.append(inputStream2String(new ByteArrayInputStream(os.toByteArray())));

            List<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
            // Only this sender passes headers; the JSON and form senders pass null.
            headers.add(new Pair<String, String>("Content-Type", MULTIPART_FORM_CONTENT_TYPE + ";boundary=" + MULT_BOUNDARY));

            UsageStatsGslbRequestImpl request = new UsageStatsGslbRequestImpl(urlPath, headers, sb.toString());
            // The boolean parameter is the request's GSLB log flag, as in the other two senders.
            request.setHasGslbLog(usageStatsGslbClient);
            GslbUrlConnResponse response = (GslbUrlConnResponse) gslbHttpClientProxy.execute(request);
            HttpURLConnection httpUrlConnection = response.getRealResponse();
            GslbLog.e("response code:" + httpUrlConnection.getResponseCode());

            InputStream inputStream = null;
            InputStream errorStream = httpUrlConnection.getErrorStream();
            InputStream inputStream2 = errorStream == null ? httpUrlConnection.getInputStream() : null;

            // Same stream choice as the JSON sender: error body first, otherwise the normal body.
            if (errorStream != null) {
                inputStream = errorStream;
            } else if (inputStream2 != null) {
                inputStream = inputStream2;
            } else {
                result = "";
            }

            if (inputStream != null) {
                result = inputStream2String(inputStream);
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CustomException e) {
            e.printStackTrace();
        } finally {
            client.close();
        }
        return result;
    }

    /**
     * Sends params as a UTF-8 form body with no header list; for example {id=7, q=a&b} sends
     * id=7&q=a%26b.
     */
    public static String gslbPostStringPart(String urlPath, Map<String, String> params, boolean usageStatsGslbClient) {
        UsageStatsGslbClientImpl client = new UsageStatsGslbClientImpl();
        GslbHttpClientProxy gslbHttpClientProxy = new GslbHttpClientProxy(client);
        String result = "";
        try {
            StringBuffer sb = new StringBuffer();
            sb.append(format(params, "UTF-8"));

            UsageStatsGslbRequestImpl request = new UsageStatsGslbRequestImpl(urlPath, null, sb.toString());
            request.setHasGslbLog(usageStatsGslbClient);
            GslbUrlConnResponse response = (GslbUrlConnResponse) gslbHttpClientProxy.execute(request);
            HttpURLConnection httpUrlConnection = response.getRealResponse();
            GslbLog.e("response code:" + httpUrlConnection.getResponseCode());

            InputStream inputStream = null;
            InputStream errorStream = httpUrlConnection.getErrorStream();
            InputStream inputStream2 = errorStream == null ? httpUrlConnection.getInputStream() : null;

            if (errorStream != null) {
                inputStream = errorStream;
            } else if (inputStream2 != null) {
                inputStream = inputStream2;
            } else {
                result = "";
            }

            if (inputStream != null) {
                result = inputStream2String(inputStream);
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CustomException e) {
            e.printStackTrace();
        } finally {
            client.close();
        }
        return result;
    }

    /**
     * Copies the stream byte by byte until it ends, then decodes with the platform default
     * charset; an empty stream gives an empty string. The stream is left open, so callers close
     * it.
     */
    public static String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = -1;
        while ((i = in.read()) != -1) {
            baos.write(i);
        }
        return baos.toString();
    }
}
