/*
 * Wraps GslbUrlConnHttpClient to turn a connection into a GslbSimpleResponse holding status code,
 * headers and the body read as text. By default each request disconnects its connection
 * afterwards, even when reading fails. With auto-close off the caller must call close, and because
 * the same inner client is reused, a new request replaces the connection it holds.
 */
package com.meizu.gslb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class GslbSimpleHttpClient implements GslbHttpClient<GslbSimpleResponse, GslbSimpleRequest>{
    private GslbUrlConnHttpClient mGslbUrlConnHttpClient;
    private boolean mIsAutoClose = true;
    public GslbSimpleHttpClient() {
        mGslbUrlConnHttpClient = new GslbUrlConnHttpClient();
    }
    public GslbSimpleHttpClient(boolean isAutoClose){
        this();
        mIsAutoClose = isAutoClose;
    }
    @Override
    public GslbSimpleResponse performRequest(GslbRequestProxy<GslbSimpleRequest> gslbRequest)
            throws IOException {
        try {
            GslbUrlConnResponse response = mGslbUrlConnHttpClient.performRequest(gslbRequest);
            HttpURLConnection urlConnection = response.getRealResponse();
            int code = urlConnection.getResponseCode();
            Map<String, List<String>> headers = urlConnection.getHeaderFields();
            String response_str = readString(urlConnection.getInputStream());
            return new GslbSimpleResponse(code, headers, response_str);
        }finally{
            if(mIsAutoClose){
                mGslbUrlConnHttpClient.close();
            }
        }
    }

    public void close(){
        mGslbUrlConnHttpClient.close();
    }

    /**
     * Lines are joined with a newline between them and none at the end, so "a\nb\n" becomes
     * "a\nb"; a null stream yields an empty string. The reader decodes with the platform default
     * charset.
     */
    private String readString(InputStream is) throws IOException {
        StringBuffer sb = new StringBuffer();
        if(is != null){
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            while( line != null){
                sb.append(line);
                line = br.readLine();
                if(line != null){
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }
}
