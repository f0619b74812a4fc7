package unnamed;

import java.io.IOException;

/**
 * The last step of every call of the small HTTP client: sends the request over
 * HttpURLConnection with the chain's client and returns the server's response.
 */
public class ServerCallInterceptor implements Interceptor4 {

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        return ((CallChain) chain).client().execute(chain.request());
    }
}
