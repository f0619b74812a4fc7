package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * The domain switcher of the app's requests: told of each answered and failed call, it says
 * whether to try another host and rewrites a URL to the host in use.
 */
public interface DnsCallback {

    void onCallSuccess(Call call);

    String replaceUrlDns(String url);

    String getCurrentDns();

    String getOldDns();

    /** True when the host was switched, so the request may be sent again. */
    boolean onFailure(Call call, IOException e);
}
