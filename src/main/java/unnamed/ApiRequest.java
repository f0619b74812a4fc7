/*
 * An immutable request value made by RequestBuilder. Building copies the builder's header and
 * param maps, and newBuilder copies them back. A derived request can therefore be edited without
 * touching its source. The url and body are shared by reference, not copied.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * One request of the live room's request library (ApiClient, NetClient, NetCall): its cancel tag,
 * its id, its address (RequestUrl: HTTP url, TCP path, module, encryption), headers, params and
 * the message it carries. Immutable: copies are made through newBuilder().
 */
public class ApiRequest<T> {
    @Nullable
    public final String tag;
    @Nullable
    public final String requestId;
    @Nullable
    public final RequestUrl url;
    public final Map<String, Object> headers;
    public final Map<String, Object> params;
    @Nullable
    public final T body;
    @Nullable
    public final String group;

    public ApiRequest(RequestBuilder<T> builder) {
        this.tag = builder.tag;
        this.requestId = builder.requestId;
        this.url = builder.url;
        // Copying makes each build a snapshot. Calling header("a",1), building, then header("b",2)
        // and building again gives a first request with only "a" and a second with both.
        this.headers = new HashMap<>(builder.headers);
        this.params = new HashMap<>(builder.params);
        this.body = builder.body;
        this.group = builder.group;
    }

    /**
     * Starts a builder filled from this request. Changes to it yield a new request and leave this
     * one as it is.
     */
    public RequestBuilder<T> newBuilder() {
        return new RequestBuilder<>(this);
    }

    public RequestBuilder<T> toBuilder() {
        return newBuilder();
    }

    public String getTag() {
        return tag;
    }

    public String getRequestId() {
        return requestId;
    }

    public RequestUrl getRequestUrl() {
        return url;
    }

    public String getGroup() {
        return group;
    }

    public T getBody() {
        return body;
    }

    @Override
    public String toString() {
        // Headers and body are left out of the text.
        return "ApiRequest{tag=" + tag + ", requestId=" + requestId + ", url=" + url + ", params=" + params + "}";
    }

    public static class RequestBuilder<T> {
        /**
         * Package-private, so the ApiRequest constructor reads these directly.
         */
        String tag;
        String requestId;
        RequestUrl url;
        /**
         * Both start empty, so header and param never meet a null map and build always has maps to
         * copy.
         */
        Map<String, Object> headers = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        T body;
        String group;

        public RequestBuilder() {
        }

        public RequestBuilder(ApiRequest<T> request) {
            this.tag = request.tag;
            this.requestId = request.requestId;
            this.url = request.url;
            // Copied here, so edits to the derived builder don't reach the source request.
            this.headers = new HashMap<>(request.headers);
            this.params = new HashMap<>(request.params);
            this.body = request.body;
            this.group = request.group;
        }

        /** The tag that ApiClient.cancel(tag) matches. */
        public RequestBuilder<T> tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder<T> setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /** The other name of setRequestId that callers use. */
        public RequestBuilder<T> setId(String requestId) {
            return setRequestId(requestId);
        }

        public RequestBuilder<T> setRequestUrl(RequestUrl url) {
            this.url = url;
            return this;
        }

        public RequestBuilder<T> setUrl(RequestUrl url) {
            return setRequestUrl(url);
        }

        public RequestBuilder<T> setBody(T body) {
            this.body = body;
            return this;
        }

        public RequestBuilder<T> setPayload(T body) {
            return setBody(body);
        }

        public RequestBuilder<T> setGroup(String group) {
            this.group = group;
            return this;
        }

        public RequestBuilder<T> headers(@Nullable Map<String, ?> headers) {
            // Replaces rather than merges. Headers added earlier with header() are dropped, and
            // null clears them all.
            this.headers = headers != null ? new HashMap<>(headers) : new HashMap<>();
            return this;
        }

        public RequestBuilder<T> header(String name, Object value) {
            // A repeated name overwrites the earlier value. param behaves the same.
            headers.put(name, value);
            return this;
        }

        public RequestBuilder<T> param(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public ApiRequest<T> build() {
            // Each call makes a new request, so one builder can be built again after more changes.
            return new ApiRequest<>(this);
        }
    }

    /** The other name of RequestBuilder that callers use. */
    public static class Builder<T> extends RequestBuilder<T> {
        /**
         * Its setters are inherited and return RequestBuilder, so after the first chained call the
         * type is the base builder.
         */
        public Builder() {
        }

        public Builder(ApiRequest<T> request) {
            super(request);
        }
    }
}
