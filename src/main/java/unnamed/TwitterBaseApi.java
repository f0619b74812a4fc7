/*
 * Base for API clients that builds one HTTP stack when constructed. It makes an OkHttp client with
 * certificate pins and an interceptor that sets the User-Agent header. That client is wrapped in
 * an ApiClient aimed at authConfig's base URL with the converter factories. userAgent is built
 * from the prefix and the core's version name before the client exists.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Base class for Twitter Api clients.
 */
public abstract class TwitterBaseApi {
    public static final String USER_AGENT_PREFIX = "TwitterAndroidSDK";
    public final TwitterCore config;
    public final ApiEndpoint2 authConfig;
    public final ApiClient retrofit;
    public final String userAgent;

    public TwitterBaseApi(TwitterCore config, ApiEndpoint2 authConfig) {
        this.config = config;
        this.authConfig = authConfig;
        this.userAgent = ApiEndpoint2.userAgent(USER_AGENT_PREFIX,
                config.getVersionName());

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(this::addUserAgent)
                .certificatePinner(CertificatePins.create())
                .build();

        this.retrofit = new ApiClient.Builder()
                .baseUrl(getAuthConfig().getBaseUrl())
                .client(httpClient)
                .addConverterFactory(ConverterFactories.create())
                .build();
    }

    /**
     * header() replaces any User-Agent already on the request rather than adding a second one.
     */
    private Response addUserAgent(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", getUserAgent())
                .build());
    }

    public ApiEndpoint2 getAuthConfig() {
        return authConfig;
    }

    public ApiClient getRetrofit() {
        return retrofit;
    }

    public TwitterCore getConfig() {
        return config;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
