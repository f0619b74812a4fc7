/*
 * Contract for interceptors: intercept reads the chain's request and calls proceed, possibly with
 * a changed request, to get the response it returns. The chain also exposes the connect timeout,
 * the retry count and the call.
 */
package unnamed;

import com.ixdevex.net.core.exception.AuthException;
import com.ixdevex.net.core.exception.SendTimeoutException;

import java.io.IOException;

public interface Interceptor2 {
    
    
    /**
     * The chain handed to an interceptor.
     */
    interface Chain {
        Request2 request();
        
        /**
         * proceed may throw I/O, interruption, authentication or send-timeout errors, and
         * intercept can pass any of these on.
         */
        Response2 proceed(Request2 request) throws IOException, InterruptedException, AuthException, SendTimeoutException;
        
        int connectTimeoutMillis();
        
        int getRetryCount();
        
        Call2 call();
    }
    
    /** Returns the response for the given chain. */
    Response2 intercept(Chain chain) throws IOException, InterruptedException, AuthException, SendTimeoutException;
}
