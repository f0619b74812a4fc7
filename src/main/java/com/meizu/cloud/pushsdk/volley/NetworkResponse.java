package com.meizu.cloud.pushsdk.volley;

import java.util.Map;

/**
 * What the server sent back: status code, body and headers.
 */
public class NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
}
