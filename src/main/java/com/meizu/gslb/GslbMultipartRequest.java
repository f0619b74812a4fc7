/*
 * Builds a multipart form body for a GslbSimpleRequest. The constructor turns each string param
 * into a UTF-8 text part, callers may add more parts, and GslbUrlConnHttpClient later reads the
 * content type and streams the body with writeTo. The same params are also passed to the
 * superclass.
 */
package com.meizu.gslb;

import com.meizu.gslb.util.GslbLog;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.StringBody;

public class GslbMultipartRequest extends GslbSimpleRequest{
    private MultipartEntity mMultipartEntity;

    public GslbMultipartRequest(String url, Map<String, String> headers,
            Map<String, String> params) {
        super(url, headers, params);
        mMultipartEntity = new MultipartEntity();
        addParams(params);
    }

    /**
     * A param whose encoding is rejected is logged and skipped, so the remaining parts are still
     * added.
     */
    private void addParams(Map<String, String> params) {
        if(params != null && !params.isEmpty()){
            for(String key : params.keySet()){
                String value = params.get(key);
                try {
                    addPart(key, new StringBody(value, Charset.forName(GslbUrlConnHttpClient.CHARSET)));
                } catch (UnsupportedEncodingException e) {
                    GslbLog.w("UnsupportedEncoding!");
                }
            }
        }
    }

    public void addPart(final String name, final ContentBody part) {
        mMultipartEntity.addPart(name, part);
    }

    public void addPart(final FormBodyPart part) {
        mMultipartEntity.addPart(part);
    }

    /**
     * The value includes the boundary generated by MultipartEntity, so it must be sent with a body
     * written by this same entity.
     */
    String getContentType() {
        return mMultipartEntity.getContentType().getValue();
    }

    void writeTo(final OutputStream out) throws IOException {
        mMultipartEntity.writeTo(out);
    }


}
