/*
 * Process-wide holder of two interceptor chains, a full one and a simple one. getInstance lazily
 * creates the single instance with double-checked locking on the volatile INSTANCE. The
 * constructor fills both chains with defaults by passing null to the setters.
 */
package unnamed;

public class HttpClientHolder {

    public InterceptorChain fullClient;

    public InterceptorChain simpleClient;

    public static volatile HttpClientHolder INSTANCE;

    public static HttpClientHolder getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpClientHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClientHolder();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Returns a new builder on each call.
     */
    public static JsonRequestBuilder createConfig() {
        return new JsonRequestBuilder();
    }

    public HttpClientHolder() {
        setFullClient(null);
        setSimpleClient(null);
    }

    /**
     * Null installs the default chain of logging, LevelInterceptor(3) and FullClientInterceptor,
     * in that order; any other value replaces the chain as given.
     */
    public final void setFullClient(InterceptorChain fullClient) {
        if (null == fullClient) {
            this.fullClient = new InterceptorChain.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new LevelInterceptor(3))
                    .addInterceptor(new FullClientInterceptor())
                    .build();
        } else {
            this.fullClient = fullClient;
        }
    }

    public InterceptorChain getFullClient() {
        return fullClient;
    }

    /**
     * Works like setFullClient, but the default chain has no FullClientInterceptor.
     */
    public final void setSimpleClient(InterceptorChain simpleClient) {
        if (null == simpleClient) {
            this.simpleClient = new InterceptorChain.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new LevelInterceptor(3))
                    .build();
        } else {
            this.simpleClient = simpleClient;
        }
    }

    public InterceptorChain getSimpleClient() {
        return simpleClient;
    }
}
