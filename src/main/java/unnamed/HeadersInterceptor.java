/*
 * Attaches a fixed ClientConfig to the request's exchange, then passes the unchanged request on
 * down the chain.
 */
package unnamed;

import com.ixdevex.net.core.exception.AuthException;

import java.io.IOException;

public class HeadersInterceptor implements Interceptor2 {

    public final ClientConfig headers;

    public HeadersInterceptor(ClientConfig headers) {
        this.headers = headers;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException, InterruptedException, AuthException {
        // The cast requires the chain to be a RealInterceptorChain2, which exposes the exchange
        // through getTransmitter.
        RealInterceptorChain2 realInterceptorChain = (RealInterceptorChain2) chain;
        Request2 request = realInterceptorChain.request();
        Exchange exchange = realInterceptorChain.getTransmitter();
        exchange.setClientConfig(headers);
        return realInterceptorChain.proceed(request, exchange);
    }
}
