/*
 * start runs on DeviceInfoCollector's event thread, so both callbacks arrive on that thread and
 * not on the caller's. generate turns the collected data and AppConfig into an encrypted string,
 * and post sends that string to baseUrl. start then stores the server's box in SpCache together
 * with the time, in milliseconds, until which it stays valid. A failure at either step is logged
 * with the from tag and ends the run; if generate fails, the callback still gets an empty value.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.ixdevex.ppdeviceid.main.PPCallback;
import com.ixdevex.ppdeviceid.main.PPEvent;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the value (tkid) handed to the app from the collected device information. start first
 * reports the value generated here (second argument false). When a product base URL is set it then
 * sends that value there; the server's answer (blackBox, validitySec) goes into the cache that
 * PPEvent.onEvent reads, and is reported with true.
 */
public final class BlackBoxManager {
    /**
     * The instance is built the first time Holder is touched, and class initialization makes that
     * happen only once, even across threads.
     */
    public static final class Holder {
        public static final BlackBoxManager INSTANCE = new BlackBoxManager();
    }

    static final String KEY_BLACK_BOX = "blackBox_tag";
    static final String KEY_VALIDITY = "blackBoxValiditySec_tag";
    private static final int HTTP_TIMEOUT = 10_000;

    /**
     * Volatile so that a URL set on another thread is seen by the event thread. start reads it
     * once into url, so each run uses a single value.
     */
    private static volatile String baseUrl;

    private BlackBoxManager() {
    }

    public static void updateBaseUrl(String url) {
        baseUrl = url;
    }

    /** Ready once PPEvent.preInit has given the context (state 1). */
    public void preInit() {
        AppConfig.Holder.INSTANCE.state = AppContextHolder.getContext() != null ? 1 : 0;
    }

    public void start(PPCallback callback, String from) {
        DeviceInfoCollector.PP_EVENT_THREAD.execute(() -> {
            String local = "";
            try {
                local = generate(System.currentTimeMillis(),
                        DeviceInfoCollector.Holder.INSTANCE.collectionBean.getCurrentData());
            } catch (Exception e) {
                Logger6.log(PPEvent.LOG_TAG, "BlackBoxManager generate " + from + " " + e);
            }
            if (callback != null) {
                callback.onEvent(local, false);
            }
            String url = baseUrl;
            // The upload is skipped when generation failed or no URL is set, and the local value
            // is then the only report.
            if (TextUtils.isEmpty(local) || TextUtils.isEmpty(url)) {
                return;
            }
            try {
                JSONObject answer = post(url, local);
                String box = answer.getString("blackBox");
                // validitySec counts seconds from now. For example, 3600 gives now plus 3,600,000
                // ms, stored as an absolute time.
                long validUntil = System.currentTimeMillis() + answer.getLong("validitySec") * 1000L;
                SpCache.get("").preferences.edit()
                        .putString(KEY_BLACK_BOX, box)
                        .putLong(KEY_VALIDITY, validUntil)
                        .apply();
                // Reached only when the POST answered 200 with both fields present, so a failed
                // upload leaves the cache untouched.
                if (callback != null) {
                    callback.onEvent(box, true);
                }
            } catch (Exception e) {
                Logger6.log(PPEvent.LOG_TAG, "BlackBoxManager upload " + from + " " + e);
            }
        });
    }

    /**
     * The collected fields (by number) with the time and the app's settings, as JSON, AES-encrypted
     * with a key made from the app id and secret, then Base64.
     */
    public String generate(long time, Map<Integer, Object> data) throws Exception {
        AppConfig config = AppConfig.Holder.INSTANCE;
        JSONObject fields = new JSONObject();
        // Keys and values are both stored as strings, so a null value becomes the text null.
        for (Map.Entry<Integer, Object> e : data.entrySet()) {
            fields.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        // org.json drops a key whose value is null, so unset config fields are missing from the
        // JSON instead of being null.
        JSONObject json = new JSONObject()
                .put("t", time)
                .put("appId", config.appId)
                .put("company", config.company)
                .put("channel", config.appChannel)
                .put("uid", config.uid)
                .put("teid", config.teid)
                .put("build", config.build)
                .put("packageName", config.packageName)
                .put("apkHash256", config.apkHash256)
                .put("bBox", config.bBox)
                .put("abnormal", config.abnormalBehavior)
                .put("debug", config.envDebug)
                .put("d", fields);
        // A fresh random IV for every call means equal inputs give different outputs.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(config), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(json.toString().getBytes(StandardCharsets.UTF_8));
        // The IV goes in front of the ciphertext, so the first 16 decoded bytes are the IV. For
        // example, 100 bytes of JSON pad to 112, the output is 128 bytes, and Base64 turns that
        // into 172 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    static SecretKeySpec keyOf(AppConfig config) throws Exception {
        String material = (config.appId == null ? "" : config.appId) + ":" + (config.appSecret == null ? "" : config.appSecret);
        // SHA-256 gives 32 bytes, and the first 16 form an AES-128 key that is the same for every
        // call with the same id and secret.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }

    private static JSONObject post(String url, String value) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(HTTP_TIMEOUT);
            connection.setReadTimeout(HTTP_TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("blackBox", value).toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes an IOException, which start logs.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads until the stream ends, which is when read returns -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            // The connection is closed on every path, including the thrown non-200 case.
            connection.disconnect();
        }
    }
}
