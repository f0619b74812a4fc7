/*
 * Request interceptor that hands each request unchanged to the rest of the chain; it stores the
 * given session but never reads it.
 */
package unnamed;

import com.ixdevex.net.core.exception.AuthException;

import java.io.IOException;

public class AuthInterceptor implements RequestInterceptor {

    public NetSession session;

    public AuthInterceptor(NetSession session) {
        this.session = session;
    }

    @Override
    public NetResponse intercept(Chain chain) throws IOException, InterruptedException, AuthException {
        return chain.proceed(chain.request());
    }
}
