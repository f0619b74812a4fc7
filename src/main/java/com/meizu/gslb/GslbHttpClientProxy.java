package com.meizu.gslb;

import com.meizu.gslb.core.DomainWrapper;
import com.meizu.gslb.core.GslbManager;
import com.meizu.gslb.core.ResponseAnalyzer;
import com.meizu.gslb.network.CustomException;
import com.meizu.gslb.util.GslbLog;

import java.io.IOException;
import java.util.Collections;

/**
 * Sends a request through GSLB: the URL's domain is replaced by the address GslbManager gives for
 * it, with the domain kept in the Host header. A result that ResponseAnalyzer grades for retry is
 * tried again, up to the configuration's retry count: after a failed address, with the original
 * URL when retry is enabled, else with the next address. Without a GslbManager, or with GSLB
 * disabled, the original URL is used.
 */
public class GslbHttpClientProxy<R extends GslbResponse, T extends GslbRequest> {
    private final GslbHttpClient<R, T> mClient;

    public GslbHttpClientProxy(GslbHttpClient<R, T> client) {
        mClient = client;
    }

    public R execute(T request) throws IOException, CustomException {
        final String url = request.getUrl();
        final DomainWrapper domainWrapper = new DomainWrapper(url);
        final String domain = domainWrapper.getOriginalDomain();
        if (domain.length() == 0) {
            throw new CustomException("no host in url: " + url);
        }
        GslbManager manager = null;
        try {
            manager = GslbManager.getInstanceOrThrow();
        } catch (IllegalArgumentException e) {
            // not config applicationContext: no GSLB
        }
        final GslbConfiguration configuration = manager != null ? manager.getConfiguration()
                : GslbConfiguration.getDefault();
        String address = manager != null && configuration.isGslbEnable() ? manager.convert(domain) : null;

        int retryCount = 0;
        while (true) {
            final boolean useNewUrl = address != null;
            final GslbRequestProxy<T> proxy = useNewUrl
                    ? new GslbRequestProxy<>(request, domainWrapper.getConvertUrl(address), true,
                            Collections.singletonMap("Host", domain))
                    : new GslbRequestProxy<>(request, url, false, null);
            R response = null;
            IOException error = null;
            ResponseAnalyzer result;
            try {
                response = mClient.performRequest(proxy);
                result = ResponseAnalyzer.getResponseCodeResult(url, address, response.getResponseCode(),
                        configuration.getSuccessCodes());
            } catch (IOException e) {
                error = e;
                result = ResponseAnalyzer.getResponseExceptionResult(url, address, e);
            }
            if (!result.shouldRetry() || retryCount >= configuration.getMaxRetryCount()) {
                if (response == null) {
                    throw error;
                }
                return response;
            }
            retryCount++;
            if (useNewUrl) {
                GslbLog.trace("gslb address " + address + " of " + domain + " failed");
                manager.reportFailure(address);
                address = configuration.isRetryEnable() ? null : manager.convert(domain);
            }
        }
    }
}
