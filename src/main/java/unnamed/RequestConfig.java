/*
 * Mutable holder for a request's context, URL, headers, region, channel and app id. The
 * constructors set only the context, URL and headers. Region, channel and app id start null and
 * are filled through setters.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class RequestConfig {
    public Context context;
    public String region;

    public String url;
    public Map<String, String> headers;

    public String channel;

    public String appId;

    /**
     * The headers map is stored by reference, so later changes the caller makes to it appear here.
     */
    public RequestConfig(Context context, String url, Map<String, String> headers) {
        this.context = context;
        this.url = url;
        this.headers = headers;
    }

    /**
     * Headers stay null with this constructor.
     */
    public RequestConfig(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getRegion() {
        return region;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
