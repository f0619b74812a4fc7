/*
 * Holds one response of the small HTTP client, built field by field through its Builder and then
 * fixed, since every field is final and set once from the builder.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The answer to one request of the small HTTP client: status code and message, header fields and
 * the open body (HttpResponse2), which whoever reads the response must close.
 */
public class HttpResponse {
    public final Request3 request;
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final HttpResponse2 body;

    /**
     * Copies the builder's values at build time; the headers map and body are the same objects the
     * builder held, not copies.
     */
    public HttpResponse(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public Request3 request() {
        return request;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public HttpResponse2 body() {
        return body;
    }

    /**
     * Returns the same body object as body(), so either accessor may be used.
     */
    public HttpResponse2 getBody() {
        return body;
    }

    public static class Builder {
        public Request3 request;
        /**
         * Stays -1 until code() is called, so a response built without a status shows -1 rather
         * than a real HTTP code.
         */
        public int code = -1;
        public String message;
        public Map<String, List<String>> headers;
        public HttpResponse2 body;

        public Builder request(Request3 request) {
            this.request = request;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder headers(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(HttpResponse2 body) {
            this.body = body;
            return this;
        }

        /**
         * Checks nothing: fields never set stay null, and the code stays -1.
         */
        public HttpResponse build() {
            return new HttpResponse(this);
        }
    }
}
