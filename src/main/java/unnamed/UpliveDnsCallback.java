/*
 * Implements DnsCallback by sending call outcomes and URL rewriting to one UpliveDNSSwitcher and
 * reading current and previous DNS values from DNSSwitcher's companion.
 */
package unnamed;

import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;

import java.io.IOException;

import okhttp3.Call;

public class UpliveDnsCallback implements DnsCallback {

    /**
     * Static, so every instance feeds successes and failures into the same switcher.
     */
    public static UpliveDNSSwitcher switcher = new UpliveDNSSwitcher();

    @Override
    public void onCallSuccess(Call call) {
        switcher.onSuccess(call);
    }

    @Override
    public String replaceUrlDns(String url) {
        return switcher.replaceUrlDNS(url);
    }

    @Override
    public String getCurrentDns() {
        return DNSSwitcher.Companion.getCurrentDNS();
    }

    @Override
    public String getOldDns() {
        return DNSSwitcher.Companion.getOldDNS();
    }

    @Override
    public boolean onFailure(Call call, IOException e) {
        // The switcher's boolean is passed back to the caller unchanged.
        return switcher.onFailure(call, e);
    }
}
