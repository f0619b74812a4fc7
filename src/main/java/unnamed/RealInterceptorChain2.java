/*
 * Walks a request through a list of interceptors. Each proceed call builds the next link with the
 * index advanced by one and hands it to the interceptor at the current index, which may call
 * proceed again to pass the request on. Every link carries the same interceptor list, call and
 * timeouts, while the request and exchange can be replaced at each step.
 */
package unnamed;

import com.ixdevex.net.core.exception.AuthException;
import com.ixdevex.net.core.exception.SendTimeoutException;

import java.io.IOException;
import java.util.List;

public class RealInterceptorChain2 implements Interceptor2.Chain {

    public final List<Interceptor2> interceptors;
    public final int                index;
    public final Request2           request;
    public final Call2              connection;
    public final Exchange           transmitter;
    public final int                connectTimeoutMillis;
    public final int                readTimeoutMillis;

    public int callCount;

    public RealInterceptorChain2(final List<Interceptor2> interceptors, final int index, final Request2 request, final Call2 connection, final Exchange exchange, int connectTimeoutMillis, int readTimeoutMillis) {

        this.request              = request;
        this.index                = index;
        this.interceptors         = interceptors;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis    = readTimeoutMillis;
        this.transmitter          = exchange;
        this.connection           = connection;
    }

    @Override
    public int retryCount() {
        return readTimeoutMillis;
    }

    @Override
    public Response2 proceed(final Request2 request) throws IOException, InterruptedException, AuthException, SendTimeoutException {
        return proceed(request, transmitter);
    }

    public Exchange getTransmitter() {
        return transmitter;
    }

    public Response2 proceed(final Request2 requestX, final Exchange exchange) throws IOException, InterruptedException, AuthException {

        // Calling proceed on a link past the last interceptor fails, so the final interceptor must
        // produce a response without proceeding. For example, with three interceptors, interceptor
        // 2 receives the index-3 link and its proceed call would throw.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }

        // Counts proceed calls on this link only; nothing in this class reads it.
        callCount++;

        RealInterceptorChain2 next = new RealInterceptorChain2(interceptors, index + 1, requestX, connection, exchange, connectTimeoutMillis, readTimeoutMillis);

        return interceptors.get(index).intercept(next);
    }

    @Override
    public int connectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    @Override
    public Request2 request() {
        return request;
    }

    @Override
    public Call2 call() {
        return connection;
    }
}
