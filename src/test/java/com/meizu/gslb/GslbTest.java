package com.meizu.gslb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meizu.gslb.core.GslbManager;
import com.meizu.gslb.core.ResponseAnalyzer;
import com.meizu.gslb.server.GslbServer;
import com.meizu.statsapp.util.HttpUrlConnectionUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The GSLB client against the GSLB stand-in and loopback servers named "origin" (where the URL's
 * own host, localhost, leads) and "a"/"b" (addresses the GSLB table gives for localhost).
 */
@RunWith(RobolectricTestRunner.class)
public class GslbTest {
    /**
     * Every server started by serve, kept so tearDown can stop them all.
     */
    private final List<HttpServer> servers = new ArrayList<>();
    /**
     * Written from HttpServer handler threads, so each addition takes the list's own lock.
     */
    private final List<String> received = new ArrayList<>();
    private GslbServer gslb;
    private Context context;
    private int originPort;

    @Before
    public void setUp() throws IOException {
        // Clearing the singleton by reflection stops an init from an earlier test from carrying
        // its configuration or cache into this one.
        ReflectionHelpers.setStaticField(GslbManager.class, "sInstance", null);
        context = RuntimeEnvironment.getApplication();
        gslb = new GslbServer(0);
        gslb.start();
        // Publishes the lookup server's URL under GslbManager.SERVER_PROPERTY through
        // Robolectric's shadowed system properties.
        ShadowSystemProperties.override(GslbManager.SERVER_PROPERTY, gslb.getUrl());
        originPort = serve("origin");
    }

    @After
    public void tearDown() {
        gslb.stop();
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private int serve(String name) throws IOException {
        // Binding to port 0 on the loopback address takes a free port, which is returned so
        // callers can build addresses for it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // The whole request body is read before replying, so POST payloads appear in the log.
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            synchronized (received) {
                received.add(name + " " + exchange.getRequestURI().getPath() + " " + body.toString("UTF-8"));
            }
            byte[] answer = name.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the name's UTF-8 byte count, so the body is sent with a
            // fixed length.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        servers.add(server);
        return server.getAddress().getPort();
    }

    private String get(String path) throws Exception {
        // A new proxy for each request, so only GslbManager's shared state links one request to
        // the next.
        GslbHttpClientProxy<GslbSimpleResponse, GslbSimpleRequest> proxy =
                new GslbHttpClientProxy<>(new GslbSimpleHttpClient());
        // The URL always names localhost and the origin port, so the answering name shows whether
        // a looked-up address or the URL itself was used.
        return proxy.execute(new GslbSimpleRequest("http://localhost:" + originPort + path, null, null)).getBody();
    }

    @Test
    public void resolvesFreshThenCachedThenAgainAfterExpiry() throws Exception {
        GslbManager.init(context, GslbConfiguration.getDefault());
        // With a 60 s TTL, the first lookup maps localhost to server a.
        gslb.put("localhost", 60, "127.0.0.1:" + serve("a"));
        assertEquals("a", get("/x"));

        gslb.put("localhost", 60, "127.0.0.1:" + serve("b"));
        // The lookup now gives b, but the answer cached by the first request is still inside its
        // 60 s, so a answers again.
        assertEquals("a", get("/x"));

        // 61 s is past the 60 s TTL, so the next request looks up again and reaches b.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertEquals("b", get("/x"));
    }

    @Test
    public void usesTheUrlItselfWhenGslbFailsOrIsOff() throws Exception {
        gslb.put("localhost", 60, "127.0.0.1:" + serve("a"));
        // no GslbManager yet: no GSLB
        assertEquals("origin", get("/x"));

        // Re-initialising with GSLB disabled ignores the table even though it still maps localhost
        // to a.
        GslbManager.init(context, GslbConfiguration.builder().gslbEnable(false).build());
        assertEquals("origin", get("/x"));

        GslbManager.init(context, GslbConfiguration.getDefault());
        // With the lookup server stopped, the request falls back to the URL's own host.
        gslb.stop();
        assertEquals("origin", get("/x"));
    }

    @Test
    public void failedAddressIsRetriedWithTheUrlAndPassedOver() throws Exception {
        GslbManager.init(context, GslbConfiguration.getDefault());
        // Binding a socket and then closing it leaves a loopback port with nothing listening, so
        // connections to it fail.
        ServerSocket dead = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int deadPort = dead.getLocalPort();
        dead.close();
        gslb.put("localhost", 10, "127.0.0.1:" + deadPort);
        // The only looked-up address fails, and the request is retried with the URL itself.
        assertEquals("origin", get("/1"));

        gslb.put("localhost", 10, "127.0.0.1:" + deadPort, "127.0.0.1:" + serve("a"));
        // 11 s is past the 10 s TTL, so the new two-address answer is fetched.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        // the failed address is passed over for the usage timeout (20 s), in the new answer too
        assertEquals("a", get("/2"));
        // Clears the log so the size check below counts only the /3 request.
        received.clear();
        // This brings the total to 21 s since the failure, past the 20 s timeout. The dead
        // address, first in the list, is used again and fails, and the retry with the URL reaches
        // origin, the only server to log /3.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertEquals("origin", get("/3"));
        assertEquals(1, received.size());
    }

    @Test
    public void refreshesOnThePushBroadcast() throws Exception {
        ShadowBuild.setBrand("meizu");
        GslbManager.init(context, GslbConfiguration.getDefault());
        gslb.put("localhost", 600, "127.0.0.1:" + serve("a"));
        assertEquals("a", get("/x"));
        gslb.put("localhost", 600, "127.0.0.1:" + serve("b"));

        // The 600 s TTL keeps answer a cached, so only the broadcast can make a later request see
        // b. The intent is limited to this app's package.
        context.sendBroadcast(new Intent("com.meizu.flyme.gslb.push.broadcast").setPackage(context.getPackageName()));
        // Idling the main looper delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // The refresh finishes asynchronously, so the request is repeated every 20 ms for up to 5
        // s until b answers.
        long deadline = System.currentTimeMillis() + 5000;
        String answer;
        while (!"b".equals(answer = get("/x")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("b", answer);
    }

    @Test
    public void reportsAUsageEventThroughGslb() throws Exception {
        GslbManager.init(context, GslbConfiguration.getDefault());
        gslb.put("localhost", 60, "127.0.0.1:" + serve("stats"));

        // The event upload goes through the same lookup, so the POST aimed at the origin URL lands
        // on server stats with its JSON body intact.
        String answer = HttpUrlConnectionUtils.gslbPostJsonPart("http://localhost:" + originPort + "/upload",
                new JSONObject().put("event", "page_start"), true);

        assertEquals("stats", answer);
        assertEquals(1, received.size());
        assertEquals("stats /upload {\"event\":\"page_start\"}", received.get(0));
    }

    @Test
    public void responseCodesDecideTheRetry() {
        // Only 201 is configured as success. 304 still counts as success, 202 and 401 fail without
        // a retry, and 404 and 503 ask for one.
        int[] codes = GslbConfiguration.builder().successCodes(new int[]{201}).build().getSuccessCodes();
        String url = "http://a.com/x";
        assertTrue(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 201, codes).isSuccess());
        assertTrue(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 304, codes).isSuccess());
        assertFalse(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 202, codes).shouldRetry());
        assertFalse(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 401, codes).shouldRetry());
        assertTrue(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 404, codes).shouldRetry());
        assertTrue(ResponseAnalyzer.getResponseCodeResult(url, "1.2.3.4", 503, codes).shouldRetry());
    }
}
