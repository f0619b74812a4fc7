/*
 * Runs one request through a chain of interceptors, either on the calling thread via execute2 or
 * on the client's executor via enqueue. enqueue reports the response or any throwable to a
 * callback. The chain is rebuilt on every call: the factory's interceptors come first, followed by
 * a final ServerCallInterceptor, and it starts at index zero.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RealCall {
    public final Request3 originalRequest;
    public final HttpClient client;
    public InterceptorChain interceptorFactory;

    public RealCall(final HttpClient client, final Request3 originalRequest, final InterceptorChain interceptorFactory) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.interceptorFactory = interceptorFactory;
    }

    public HttpResponse execute2() throws IOException {
        try {
            return getResponseWithInterceptorChain();
        } catch (IOException e) {
            // Wraps the failure in a new IOException, so callers see the first exception as its
            // cause.
            throw new IOException(e);
        }
    }

    public void enqueue(final ResultCallback4 responseCallback) {
        client.getExecutor().execute(new Runnable() {
            @Override public void run() {
                try {
                    HttpResponse response = execute2();
                    // A null callback is allowed: the request still runs, and its result or error
                    // is dropped.
                    if (responseCallback != null) {
                        responseCallback.onResult(response);
                    }
                } catch (Throwable e) {
                    if (responseCallback != null) {
                        responseCallback.onError(e);
                    }
                }
            }
        });
    }


    public final HttpResponse getResponseWithInterceptorChain() throws IOException {
        // Build a full stack of interceptors.
        List<Interceptor4> interceptors = new ArrayList<>();
        interceptors.addAll(interceptorFactory.getInterceptors());
        interceptors.add(new ServerCallInterceptor());
        return new CallChain(client, interceptors, 0, originalRequest, this).proceed(originalRequest);
    }
}
