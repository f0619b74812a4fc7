/*
 * Holds one HTTP request, built through the nested Builder. The Builder collects url, method,
 * headers, body, timeouts and tag through chained setters. build() checks the url and copies each
 * field into a Request3, whose accessors only return them. GET is the default method, and post()
 * is the only setter that changes it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the small HTTP client: url, method, headers, an optional body (sent for POST
 * only), per-request timeouts (0 keeps the client's) and a tag.
 */
public class Request3 {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final RequestBody2 body;
    public final int readTimeout;
    public final int connectTimeout;
    public final Object tag;

    /**
     * The fields are copied one by one, but headers takes the builder's own map instance. A header
     * added to the builder after build() therefore also shows up in this request.
     */
    public Request3(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.body = builder.body;
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.tag = builder.tag;
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    public Map<String, String> headers() {
        return headers;
    }

    public RequestBody2 body() {
        return body;
    }

    public int readTimeout() {
        return readTimeout;
    }

    public int connectTimeout() {
        return connectTimeout;
    }

    public Object tag() {
        return tag;
    }

    public static class Builder {
        public String url;
        /**
         * GET is the default, and only post() changes it, setting the body in the same call.
         * post(null) gives a POST with no body.
         */
        public String method = "GET";
        /**
         * A LinkedHashMap keeps headers in insertion order. Setting the same name again replaces
         * the value but keeps its first position.
         */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public RequestBody2 body;
        /**
         * Both timeouts start at 0 until set.
         */
        public int readTimeout;
        public int connectTimeout;
        public Object tag;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder post(RequestBody2 body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Request3 build() {
            // Only the url is checked. The method, the body and the timeouts are taken as they
            // are.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request3(this);
        }
    }
}
