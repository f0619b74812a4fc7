package com.meizu.gslb.core;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meizu.gslb.GslbConfiguration;
import com.meizu.gslb.GslbRequestProxy;
import com.meizu.gslb.GslbSimpleHttpClient;
import com.meizu.gslb.GslbSimpleRequest;
import com.meizu.gslb.GslbSimpleResponse;
import com.meizu.gslb.util.GslbLog;
import com.meizu.gslb.util.SimUtil;
import com.meizu.platform.util.Reflector;
import com.meizu.platform.util.SystemProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Resolves domains to server addresses through the GSLB server and caches each answer for the
 * time to live the server gives. The server is asked with a form POST (domains: the domains joined
 * by ",", op: the SIM operator code, package: this app, and the configuration's custom params)
 * and answers {"code":200,"value":[{"domain":"a.com","ips":["1.2.3.4"],"ttl":600}]}; an address
 * may carry a port ("1.2.3.4:8080").
 */
public class GslbManager {
    /** The system property that names the GSLB server's URL; unset, the one on this machine. */
    public static final String SERVER_PROPERTY = "persist.meizu.gslb.server";
    static final String DEFAULT_SERVER = "http://127.0.0.1:8765/gslb";

    private static GslbManager sInstance;

    private Context mContext;
    private GslbConfiguration mConfiguration;
    private CustomParamsRecord mParamsRecord;
    private final Map<String, DomainRecord> mRecords = new HashMap<>();
    private final Map<String, Long> mFailures = new HashMap<>();
    private final ExecutorService mRefreshExecutor = Executors.newSingleThreadExecutor();

    private GslbManager(Context context) {
        mContext = context;
    }

    public static synchronized GslbManager getInstance(Context context) {
        if (sInstance == null) {
            init(context, GslbConfiguration.getDefault());
        }
        return sInstance;
    }

    /**
     * Sets the configuration; cached answers are dropped when its custom params differ from the
     * last ones, since the server answered for those.
     */
    public static synchronized GslbManager init(Context context, GslbConfiguration configuration) {
        boolean created = sInstance == null;
        if (created) {
            sInstance = new GslbManager(context.getApplicationContext());
        }
        sInstance.mContext = context.getApplicationContext();
        sInstance.mConfiguration = configuration;
        CustomParamsRecord params = new CustomParamsRecord(configuration.getCustomParams());
        if (params.change(sInstance.mParamsRecord)) {
            synchronized (sInstance.mRecords) {
                sInstance.mRecords.clear();
            }
        }
        sInstance.mParamsRecord = params;
        if (created) {
            GslbLog.init();
        }
        return sInstance;
    }

    public static synchronized GslbManager getInstanceOrThrow() {
        if (sInstance == null) {
            throw new IllegalArgumentException("GslbManager has no application context yet");
        }
        return sInstance;
    }

    public String getPackageName() {
        return mContext.getPackageName();
    }

    public GslbConfiguration getConfiguration() {
        return mConfiguration;
    }

    /**
     * The address to use in place of domain: from the cache while its answer lives, else asked of
     * the server. Null when the server has none or can't be reached: the domain itself is used.
     */
    public String convert(String domain) {
        DomainRecord record;
        synchronized (mRecords) {
            record = mRecords.get(domain);
        }
        if (record == null || record.isExpired()) {
            record = fetch(Collections.singletonList(domain)).get(domain);
        }
        if (record == null) {
            return null;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (mFailures) {
            for (String address : record.mAddresses) {
                Long failedAt = mFailures.get(address);
                if (failedAt == null || now - failedAt >= mConfiguration.getTimeoutForUsage()) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * A request to address failed: it is passed over for the configuration's usage timeout, also
     * in later answers of the server.
     */
    public void reportFailure(String address) {
        synchronized (mFailures) {
            mFailures.put(address, SystemClock.elapsedRealtime());
        }
    }

    /**
     * Asks the server again for every domain known, in the background.
     */
    public void refresh() {
        mRefreshExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> domains;
                synchronized (mRecords) {
                    domains = new ArrayList<>(mRecords.keySet());
                }
                if (!domains.isEmpty()) {
                    fetch(domains);
                }
            }
        });
    }

    /**
     * Asks the server for domains and stores its answers; the domains it gives none for, or all
     * when it fails, lose their cached answer.
     */
    private Map<String, DomainRecord> fetch(List<String> domains) {
        Map<String, DomainRecord> result = new HashMap<>();
        String server = getServerUrl();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("domains", TextUtils.join(",", domains));
        params.put("op", SimUtil.getConnectedSimOpCode(mContext));
        params.put("package", getPackageName());
        if (mConfiguration.getCustomParams() != null) {
            params.putAll(mConfiguration.getCustomParams());
        }
        try {
            GslbSimpleResponse response = new GslbSimpleHttpClient().performRequest(
                    new GslbRequestProxy<>(new GslbSimpleRequest(server, null, params), server, false, null));
            JSONObject json = new JSONObject(response.getBody());
            if (json.optInt("code") == 200) {
                JSONArray value = json.optJSONArray("value");
                for (int i = 0; value != null && i < value.length(); i++) {
                    JSONObject item = value.getJSONObject(i);
                    JSONArray ips = item.getJSONArray("ips");
                    List<String> addresses = new ArrayList<>();
                    for (int j = 0; j < ips.length(); j++) {
                        addresses.add(ips.getString(j));
                    }
                    if (!addresses.isEmpty()) {
                        result.put(item.getString("domain"),
                                new DomainRecord(addresses, item.optLong("ttl") * 1000));
                    }
                }
            } else {
                GslbLog.w("gslb server answers code " + json.optInt("code"));
            }
        } catch (IOException | JSONException e) {
            GslbLog.w("gslb server request fail: " + e.getMessage());
        }
        synchronized (mRecords) {
            for (String domain : domains) {
                if (result.containsKey(domain)) {
                    mRecords.put(domain, result.get(domain));
                } else {
                    mRecords.remove(domain);
                }
            }
        }
        return result;
    }

    private static String getServerUrl() {
        Reflector.Result r = SystemProperties.get(SERVER_PROPERTY);
        return r.ok && !TextUtils.isEmpty((String) r.value) ? (String) r.value : DEFAULT_SERVER;
    }

    private static class DomainRecord {
        final List<String> mAddresses;
        final long mExpireAt;

        DomainRecord(List<String> addresses, long ttlMillis) {
            mAddresses = addresses;
            mExpireAt = SystemClock.elapsedRealtime() + ttlMillis;
        }

        boolean isExpired() {
            return SystemClock.elapsedRealtime() >= mExpireAt;
        }
    }
}
