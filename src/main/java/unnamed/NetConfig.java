package unnamed;

/**
 * The settings of the app's HTTP requests (HttpRequests): the environment, the common headers of
 * each request, the domain switcher that takes over when a host fails, the crash reporter of the
 * listeners' exceptions, the traffic monitor and the handler of the account codes (logged in
 * elsewhere, forbidden, token mismatch). Each may stay unset.
 */
public class NetConfig implements Cloneable {

    public EnvConfig environment = new EnvConfig();
    public NetHandler netHandler;
    public DnsCallback domainProvider;
    public ErrorReporter errorReporter;
    public ApiCallback2 trafficMonitor;
    public ResponseCallback authHandler;
    public NetResponseCallback requestParamsCallback;
    public Http2HttpsConverter http2HttpsCallback;

    public EnvConfig getEnvironment() {
        return environment;
    }

    public NetConfig setEnvironment(EnvConfig environment) {
        this.environment = environment;
        return this;
    }

    public NetHandler getNetHandler() {
        return netHandler;
    }

    public NetConfig setRequestHeaderCallback(NetHandler netHandler) {
        this.netHandler = netHandler;
        return this;
    }

    public DnsCallback getDomainProvider() {
        return domainProvider;
    }

    public NetConfig setDnsCallback(DnsCallback domainProvider) {
        this.domainProvider = domainProvider;
        return this;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public NetConfig setCrashReporter(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
        return this;
    }

    public ApiCallback2 getTrafficMonitor() {
        return trafficMonitor;
    }

    public NetConfig setNetworkMonitorListener(ApiCallback2 trafficMonitor) {
        this.trafficMonitor = trafficMonitor;
        return this;
    }

    public ResponseCallback getAuthHandler() {
        return authHandler;
    }

    public NetConfig setResponseCallback(ResponseCallback authHandler) {
        this.authHandler = authHandler;
        return this;
    }

    public NetConfig setRequestParamsCallback(NetResponseCallback requestParamsCallback) {
        this.requestParamsCallback = requestParamsCallback;
        return this;
    }

    public NetConfig setHttp2HttpsCallback(Http2HttpsConverter http2HttpsCallback) {
        this.http2HttpsCallback = http2HttpsCallback;
        return this;
    }

    @Override
    public NetConfig clone() {
        try {
            return (NetConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
