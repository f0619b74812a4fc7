/*
 * Turns the URL, parameters and headers held by AbstractRequestImpl into an Apache HttpUriRequest
 * and supplies the SSL socket factory that ApacheClientImpl uses to run it. A request with
 * parameters becomes a POST with a UTF-8 form body, and one without becomes a GET. Both gslbEnable
 * and gslbRetryEnable return true for every instance.
 */
package com.meizu.gslb.network.apache;

import android.util.Pair;

import com.meizu.gslb.network.AbstractRequestImpl;
import com.meizu.gslb.network.apache.certificate.ApacheHostnameVerifier;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.message.BasicNameValuePair;

public class ApacheRequestImpl extends AbstractRequestImpl {

    public ApacheRequestImpl(String requestUrl, List<Pair<String, String>> requestParams) {
        super(requestUrl, requestParams);
    }

    public HttpUriRequest getApacheRequest() {
        HttpUriRequest httpRequest;
        // A null or empty parameter list gives a GET, so the parameters are never placed in a
        // query string.
        if (getRequestParams() != null && getRequestParams().size() > 0) {
            final HttpPost httpPost = new HttpPost(getActualRequestUrl());
            final List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            for (final Pair<String, String> pair : getRequestParams()) {
                nameValuePairs.add(new BasicNameValuePair(pair.first, pair.second));
            }
            try {
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
            } catch (UnsupportedEncodingException unused) {
                // utf-8 is always supported
            }
            httpRequest = httpPost;
        } else {
            httpRequest = new HttpGet(getActualRequestUrl());
        }

        // setHeader replaces any earlier value with the same name, so a later duplicate in a list
        // wins over an earlier one.
        if (getRequestHeaders() != null && getRequestHeaders().size() > 0) {
            for (final Pair<String, String> header : getRequestHeaders()) {
                httpRequest.setHeader(header.first, header.second);
            }
        }

        // Extra headers are applied after the request headers, so an extra header such as Host: b
        // replaces a request header Host: a.
        if (getExtrasHeaders() != null && getExtrasHeaders().size() > 0) {
            for (final Pair<String, String> header : getExtrasHeaders()) {
                httpRequest.setHeader(header.first, header.second);
            }
        }

        return httpRequest;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        // Only a request that is both HTTPS and marked by isUseNewUrl gets a factory; in every
        // other case the default connection setup is used.
        if (!isUseNewUrl() || !isHttpsRequest()) {
            return null;
        }
        return ApacheHostnameVerifier.getHostnameVerifierSocketFactory(getCustomHostVerifier());
    }

    @Override
    public boolean gslbEnable() {
        return true;
    }
    
    @Override
    public boolean gslbRetryEnable() {
        return true;
    }
}
