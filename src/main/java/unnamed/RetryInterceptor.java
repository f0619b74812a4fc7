/*
 * Sends a request down the interceptor chain in a loop until it gets a response with status 0,
 * runs out of retries, or transmitter.k() ends the loop. Connection failures are retried according
 * to shouldRetryConnection, which counts them in a field shared by every call through this
 * instance. Other I/O failures are retried according to shouldRetrySend, which uses a per-call
 * count. A response with a nonzero status is also resent until the retry count is used up.
 * Shutdown, connection timeouts and send timeouts are rethrown at once, and an interrupt makes the
 * call return null.
 */
package unnamed;

import com.ixdevex.net.core.exception.AuthException;
import com.ixdevex.net.core.exception.ConnectionException;
import com.ixdevex.net.core.exception.ConnectionShutdownException;
import com.ixdevex.net.core.exception.ConnectionTimeoutException;
import com.ixdevex.net.core.exception.SendTimeoutException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

public class RetryInterceptor implements Interceptor2 {
    
    /**
     * Not reset at the start of each call. Only shouldRetryConnection resets it, to 1, once it
     * passes the max-requests limit.
     */
    public int connectFailures = 0;
    
    public final ClientConfig clientConfig;
    
    public RetryInterceptor(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }
    
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        RealInterceptorChain2 realInterceptorChain2 = (RealInterceptorChain2) chain;
        Exchange transmitter = realInterceptorChain2.getTransmitter();
        
        Request2 request = chain.request();
        transmitter.q(request);
        // Counts send failures and nonzero-status responses for this call only, starting from 1 on
        // the first failure.
        int failures = 0;
        
        // When transmitter.k() turns true, the loop stops and the call ends with an IOException
        // whose message is "Canceled".
        while (!transmitter.k()) {
            Response2 response = null;
            try {
                try {
                    response = ((RealInterceptorChain2) chain).proceed(request, transmitter);
                } catch (ConnectionException e) { // 连接异常,重连
                    // The shared counter is incremented before the check, so the first connection
                    // failure counts as attempt 1.
                    if (shouldRetryConnection(e, chain, request, ++connectFailures)) {
                        continue;
                    }
                    transmitter.i().connectFailed(request, e);
                    throw e;
                } catch (ConnectionShutdownException e) {
                    throw e;
                } catch (ConnectionTimeoutException e) {
                    throw e;
                } catch (SendTimeoutException e) {
                    throw e;
                } catch (IOException e) {
                    failures++;
                    if (shouldRetrySend(e, request, failures)) {
                        continue;
                    }
                    transmitter.i().sendMsgFailed(realInterceptorChain2.call());
                    throw e;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                transmitter.s();
                return null;
            } catch (AuthException e) {
                e.printStackTrace();
                transmitter.s();
            } catch (Throwable e) {
                // Every attempt that ends in an exception is closed before rethrowing
                transmitter.s();
                throw e;
            }
            // A non-null response with a nonzero statusCode is dropped, and the request is sent
            // again until the retry count is used up; then that response is returned.
            if (isValidResponse(response)) {
                return response;
            }
            // Example: with getRetryCount() at 2, the first two bad responses push failures to 1
            // and 2 and the request is resent. The third makes failures 3, which is above 2, so
            // that response is returned after three sends.
            if (response != null && ++failures > clientConfig.getRetryCount()) {
                return response;
            }
        }
        throw new IOException("Canceled");
    }
    
    /**
     * 连接失败,是否需要重连
     */
    public final boolean shouldRetryConnection(IOException e, Chain chain, Request2 request, int attemptNum) {
        // When isRetryOnFailure is false, connection failures are never retried, whatever the
        // count.
        if (!clientConfig.isRetryOnFailure()) {
            return false;
        }
        // Example: with getMaxRequests() at 3, attempts 1 to 3 go straight to the exception check.
        // Attempt 4 resets the counter to 1 and looks for a follow-up request. If there is none,
        // it calls v() on the exchange and gives up.
        if (attemptNum > clientConfig.getMaxRequests()) {
            connectFailures = 1;
            Request2 follow = null;
            try {
                // An IOException thrown here is treated like having no follow-up, so the method
                // returns false.
                follow = followUpRequest(chain, request);
            } catch (IOException ignore) {
            }
            if (follow == null) {
                Exchange exchange = ((RealInterceptorChain2) chain).getTransmitter();
                if (exchange != null) {
                    exchange.v();
                }
                return false;
            }
        }
        // Below the limit, or once a follow-up is found, the decision depends only on the kind of
        // exception.
        if (!isRecoverable(e)) {
            return false;
        }
        return true;
    }
    
    /**
     * 获取合适的重连的线路
     */
    public final Request2 followUpRequest(Chain chain, Request2 request) throws IOException {
        RealInterceptorChain2 interceptorChain = (RealInterceptorChain2) chain;
        Exchange exchange = interceptorChain.getTransmitter();
        RouteSelector routeSelector = exchange.j();
        // Returns null when routeSelector.c() is false. Otherwise it calls d() and returns the
        // same request object.
        if (!routeSelector.c()) {
            return null;
        }
        routeSelector.d();
        return request;
    }
    
    /**
     * 判断异常属于哪种符合重连的情况
     */
    public final boolean isRecoverable(IOException e) {
        // Protocol errors are never retried. Among interrupted I/O, only socket timeouts are
        // retried, and every other IOException counts as recoverable.
        if (e instanceof ProtocolException) {
            return false;
        }
        if (e instanceof InterruptedIOException) {
            return e instanceof SocketTimeoutException;
        }
        
        return true;
    }
    
    /**
     * 发包时是否需要重连
     */
    public final boolean shouldRetrySend(IOException e, Request2 request, int attemptNum) {
        // Example: with getRetryCount() at 2, send failures 1 and 2 may be retried and the third
        // is rethrown. Unlike connection retries, this check does not consult isRetryOnFailure.
        if (attemptNum > clientConfig.getRetryCount()) {
            return false;
        }
        if (!isRecoverable(e)) {
            return false;
        }
        
        return true;
    }
    
    public final boolean isValidResponse(Response2 response) {
        // A null response also counts as invalid.
        return response != null && response.statusCode == 0;
    }
}
