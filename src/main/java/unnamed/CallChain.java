package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * The interceptor chain of one RealCall: proceed runs the interceptor at index with the chain of
 * the next one; the last interceptor (ServerCallInterceptor) sends the request with the client.
 */
public class CallChain implements Interceptor4.Chain {
    public final HttpClient client;
    public final List<Interceptor4> interceptors;
    public final int index;
    public final Request3 request;
    public final RealCall call;

    public CallChain(HttpClient client, List<Interceptor4> interceptors, int index, Request3 request, RealCall call) {
        this.client = client;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.call = call;
    }

    public HttpClient client() {
        return client;
    }

    @Override
    public Request3 request() {
        return request;
    }

    @Override
    public HttpResponse proceed(Request3 request) throws IOException {
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        CallChain next = new CallChain(client, interceptors, index + 1, request, call);
        HttpResponse response = interceptors.get(index).intercept(next);
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
        }
        return response;
    }
}
