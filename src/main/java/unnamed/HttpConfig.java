package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Settings of the small HTTP client (HttpClient, InterceptorChain): the default read and connect
 * timeouts in milliseconds, which a request's own positive values replace, and the executor that
 * runs enqueued calls.
 */
public class HttpConfig {
    public static final int DEFAULT_TIMEOUT = 15000;

    public int readTimeout = DEFAULT_TIMEOUT;
    public int connectTimeout = DEFAULT_TIMEOUT;
    public Executor executor = SHARED_EXECUTOR;

    public static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool();
}
