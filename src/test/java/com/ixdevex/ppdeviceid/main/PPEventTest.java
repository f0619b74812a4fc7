/*
 * Tests the token that PPEvent hands to initWithCallback after preInit has set the app id, secret,
 * uid and adid. Without a server, the token decrypts to JSON holding the uid and numbered device
 * fields. A second test points PPEvent at a local HTTP server and checks two things: the server's
 * value is returned while it is valid, and a device-built token replaces it once it has expired.
 */
package com.ixdevex.ppdeviceid.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.BlackBoxManager;

@RunWith(RobolectricTestRunner.class)
public class PPEventTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noServer() {
        // Resets BlackBoxManager's base URL to null so a server address set by one test does not
        // remain for the next.
        BlackBoxManager.updateBaseUrl(null);
    }

    private void preInit() {
        Map<String, Object> options = new HashMap<>();
        options.put(PPEvent.OPTION_APP_ID, "app-1");
        options.put(PPEvent.OPTION_APP_SECRET, "secret-1");
        options.put(PPEvent.OPTION_UID, "42");
        options.put(PPEvent.OPTION_ADID, "adid-1");
        PPEvent.preInit(app, options);
    }

    /** Waits for the callbacks of one initWithCallback; each entry is {msg, code}. */
    private static List<Object[]> initAndWait(int callbacks) throws InterruptedException {
        List<Object[]> got = new ArrayList<>();
        // The latch counts down once per callback, so callers pass how many they expect: one with
        // no server, two when a server answers. The 20-second wait fails the test if fewer arrive.
        CountDownLatch latch = new CountDownLatch(callbacks);
        PPEvent.initWithCallback((msg, code) -> {
            synchronized (got) {
                got.add(new Object[]{msg, code});
            }
            latch.countDown();
        });
        assertTrue(latch.await(20, TimeUnit.SECONDS));
        return got;
    }

    private static JSONObject open(String token, String appId, String secret) throws Exception {
        // The token is Base64 without line wrapping. Its first 16 bytes are the CBC IV and the
        // rest is the ciphertext, hence the offset 16 and the length minus 16 in doFinal.
        byte[] raw = Base64.decode(token, Base64.NO_WRAP);
        // The AES-128 key is the first 16 bytes of the SHA-256 digest of appId, a colon and the
        // secret, encoded as UTF-8.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest((appId + ":" + secret).getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(raw, 16)));
        return new JSONObject(new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8));
    }

    @Test
    public void initGivesTheTokenBuiltFromTheDeviceValues() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        preInit();

        List<Object[]> got = initAndWait(1);

        String token = (String) got.get(0)[0];
        // The second callback value is false for a token built on the device, and true for a value
        // from the server, as the cached-server test shows.
        assertEquals(false, got.get(0)[1]);
        JSONObject box = open(token, "app-1", "secret-1");
        assertEquals("42", box.getString("uid"));
        // Device fields sit under "d", keyed by numbers: 1 is the OS release, 2 the model, 6 the
        // adid, 7 the Android ID, 9 the first locale tag and 16 the package name; 8 is only
        // checked to be non-empty.
        JSONObject d = box.getJSONObject("d");
        assertEquals("Android " + Build.VERSION.RELEASE, d.getString("1"));
        assertEquals(Build.MODEL, d.getString("2"));
        assertEquals("adid-1", d.getString("6"));
        assertEquals("a1b2c3", d.getString("7"));
        assertEquals(app.getPackageName(), d.getString("16"));
        assertEquals(app.getResources().getConfiguration().getLocales().get(0).toLanguageTag(), d.getString("9"));
        assertFalse(d.getString("8").isEmpty());
    }

    @Test
    public void serverValueIsCachedUntilItExpires() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // the first answer is valid for a minute, the second is already expired
            int n = calls.incrementAndGet();
            byte[] body = new JSONObject(Map.of("blackBox", "server-" + n, "validitySec", n == 1 ? 60 : -1))
                    .toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            preInit();
            Map<String, Object> after = new HashMap<>();
            after.put(PPEvent.OPTION_PRODUCT_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            PPEvent.updateConfigInfoAfter(after);

            // With a server configured, two callbacks arrive; the second carries the server's
            // blackBox, and onEvent then returns that same value.
            List<Object[]> first = initAndWait(2);
            assertEquals("server-1", first.get(1)[0]);
            assertEquals(true, first.get(1)[1]);
            assertEquals("server-1", PPEvent.onEvent());

            // The second init fetches server-2 with validitySec -1, so onEvent does not return it
            // and builds a fresh device token instead, which still opens with the app's key.
            initAndWait(2);
            String fresh = PPEvent.onEvent();
            assertNotEquals("server-2", fresh);
            assertEquals("app-1", open(fresh, "app-1", "secret-1").getString("appId"));
        } finally {
            server.stop(0);
        }
    }
}
