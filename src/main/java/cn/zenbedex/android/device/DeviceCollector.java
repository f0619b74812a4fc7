/*
 * start builds a collector, makes it the current one, hooks it to the activity lifecycle and
 * queues the first collection on its single-thread executor; reload queues later ones on the same
 * thread. initialize does the work: it gathers the values, swaps them into params under the map's
 * lock, builds the black box, releases callers blocked in awaitBlackBox and, when a URL is set,
 * uploads on a separate thread before running the fetch task. params, errorMessage and the static
 * needsReload flag are shared between that thread, the upload thread and callers.
 */
package cn.zenbedex.android.device;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.zenbedex.android.bind.provider.ContentInfoProvider;
import cn.zenbedex.android.core.support.RuntimeInfo;
import cn.zenbedex.android.device.collect.DeviceInfo;
import cn.zenbedex.android.device.crypto.AESCipher;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ErrorReporter;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.inter.FMCallback;

/**
 * One run of the SDK: on its own thread it collects the device information (DeviceInfo), builds
 * the black box from it (the values as JSON, AES-encrypted with the key the native side gives,
 * Base64), hands it to the option's callback and, when the option names a URL, sends the values
 * there. A failed send marks the run for a reload the next time an activity resumes.
 */
public final class DeviceCollector {
    /**
     * Static, so one failed send in any collector sets it for all; fetch sets it on an I/O error,
     * and nothing here clears it.
     */
    static volatile boolean needsReload;
    private static volatile DeviceCollector current;

    final Context context;
    final TDOption option;
    /**
     * JSONObject iterates the map, so readers serialise it while holding its lock; initialize
     * swaps its contents under the same lock, which keeps a send from mixing old and new values.
     */
    final Map<String, Object> params = Collections.synchronizedMap(new LinkedHashMap<>());
    volatile String errorMessage;
    private volatile String blackBox;
    private volatile JSONObject profile;
    /**
     * Counted down once, by the first collection; later ones replace blackBox but leave this latch
     * open, so only calls made before the first box can block.
     */
    private final CountDownLatch firstBlackBox = new CountDownLatch(1);
    private final ProfileFetcher fetcher = new ProfileFetcher(this);
    /**
     * One thread, so a reload queued while a collection runs waits for it instead of overlapping
     * it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private DeviceCollector(Context context, TDOption option) {
        this.context = context;
        this.option = option;
    }

    public static DeviceCollector start(Context context, TDOption option) {
        DeviceCollector collector = new DeviceCollector(context.getApplicationContext(), option);
        current = collector;
        if (collector.context instanceof Application) {
            SessionManager.getInstance().register((Application) collector.context, new StateCallback(collector));
        }
        collector.executor.execute(new ShellInitTask(collector));
        return collector;
    }

    public static DeviceCollector current() {
        return current;
    }

    /** The latest black box, waiting up to the option's waitTime for the first. */
    public String awaitBlackBox() {
        // Returns null if waitTime passes before the first box and "" if building it failed; an
        // interrupt ends the wait early and keeps the thread's interrupt flag set.
        try {
            firstBlackBox.await(option.getWaitTime(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return blackBox;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static void initialize(DeviceCollector owner, RuntimeInfo runtime, Map environment) {
        // DeviceInfo.collect blocks this thread for up to waitTime while its side thread runs,
        // which bounds how long the first box takes.
        Map<String, Object> values = new LinkedHashMap<>(DeviceInfo.collect(owner.context, owner.option.getWaitTime()));
        PackageInfo app = (PackageInfo) new PackageInfoProvider(owner, owner.context).invoke();
        values.put("appVersionCode", app == null ? null : app.versionCode);
        values.put("runtime", runtime.toString());
        values.put("environment", environment);
        values.put("partner", owner.option.getPartner());
        values.put("production", owner.option.isProduction());
        values.put("apkSignedSHA256", owner.option.getApkSignedSHA256());
        values.put("applicationIdSHA256", owner.option.getApplicationIdSHA256());
        // The provider's callback writes into values; only what it has written before the copy
        // into params and the build below reaches the send and the black box.
        new ContentInfoProvider(owner.context,
                provider -> values.put("providerDeviceId", provider.isSupported() ? provider.getDeviceId() : null))
                .start(null);
        values.put("errors", ErrorReporter.drain());
        // clear and putAll under one lock, so fetch, which serialises under the same lock, sees
        // either all old or all new values.
        synchronized (owner.params) {
            owner.params.clear();
            owner.params.putAll(values);
        }
        String box;
        try {
            // A failed build, for example from a null key, leaves an empty box and the error text;
            // the latch and callback still fire, so waiters are not held until waitTime.
            box = buildBlackBox(values);
        } catch (Exception e) {
            owner.errorMessage = e.toString();
            box = "";
        }
        owner.blackBox = box;
        owner.firstBlackBox.countDown();
        FMCallback callback = owner.option.getCallback();
        if (callback != null) {
            callback.onEvent(box);
        }
        if (!TextUtils.isEmpty(owner.option.getUrl())) {
            CountDownLatch ready = new CountDownLatch(1);
            CountDownLatch done = new CountDownLatch(1);
            new Thread(new LatchedTask(owner, ready, done), "profile-upload").start();
            try {
                // The long multiply keeps the doubled timeout from overflowing int; with a 5000 ms
                // HTTP timeout this waits at most 10000 ms, and DataFetchTask runs next whether or
                // not done was reached.
                done.await(owner.option.getHttpTimeout() * 2L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            new DataFetchTask(owner).run();
        }
    }

    private static String buildBlackBox(Map<String, Object> values) throws Exception {
        String key = (String) HelperJNI.KkkKKkkKkK(3, new Object[]{0});
        byte[] json = new JSONObject(values).toString().getBytes(StandardCharsets.UTF_8);
        return new String(AESCipher.advAESEncrypt(json, key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    static ProfileFetcher getFetcher(DeviceCollector owner) {
        return owner.fetcher;
    }

    static Map getEnvironment(DeviceCollector owner) {
        return new LookupTable(owner);
    }

    /** Takes the server's answer to the values sent: a JSON object, else it throws. */
    static void loadPayload(DeviceCollector owner, byte[] payload) throws Exception {
        // Null and empty answers both count as no answer; invalid JSON throws from the JSONObject
        // constructor, and in either case profile and errorMessage keep their old values.
        if (payload == null || payload.length == 0) {
            throw new IOException("no answer");
        }
        owner.profile = new JSONObject(new String(payload, StandardCharsets.UTF_8));
        owner.errorMessage = null;
    }

    /** Collects again, on the run's own thread. */
    static void reload(DeviceCollector owner) {
        owner.executor.execute(new ShellInitTask(owner));
    }

    /** Sends the values to the option's URL and keeps the answer. */
    static final class ProfileFetcher {
        private final DeviceCollector owner;
        private volatile byte[] data;

        ProfileFetcher(DeviceCollector owner) {
            this.owner = owner;
        }

        byte[] getData() {
            return data;
        }

        void fetch(Map<String, Object> params, CountDownLatch ready) {
            HttpURLConnection connection = null;
            try {
                byte[] body;
                synchronized (params) {
                    body = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
                }
                connection = (HttpURLConnection) new URL(owner.option.getUrl()).openConnection();
                connection.setConnectTimeout(owner.option.getHttpTimeout());
                connection.setReadTimeout(owner.option.getHttpTimeout());
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Released once the body is sent, before the response is read, so whoever waits on
                // ready need not wait for the server.
                ready.countDown();
                // Any status but 200 is a failure, e.g. a 404 becomes the error text "HTTP 404".
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        answer.write(buffer, 0, n);
                    }
                }
                data = answer.toByteArray();
            } catch (IOException e) {
                data = null;
                owner.errorMessage = e.toString();
                needsReload = true;
            } finally {
                // Released again so a failure before the body was sent still frees waiters on
                // ready; after the first release this has no effect.
                ready.countDown();
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
