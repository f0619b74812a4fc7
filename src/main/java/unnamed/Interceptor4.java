package unnamed;

import java.io.IOException;

/**
 * One step of a call of the small HTTP client: it may change the request, passes it on through
 * the chain and may change the response it gets back.
 */
public interface Interceptor4 {

    HttpResponse intercept(Chain chain) throws IOException;

    interface Chain {

        Request3 request();

        HttpResponse proceed(Request3 request) throws IOException;
    }
}
