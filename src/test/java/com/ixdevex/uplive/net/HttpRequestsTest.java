/*
 * Sends requests through HttpRequests.sendRequest to MockWebServer instances on the loopback
 * address and checks what reaches the server and the listeners. Each test queues a canned reply
 * and sends the same report request with an optional parser, a success listener and an optional
 * error listener. It then pumps the main looper through await until a listener has filled an
 * AtomicReference. setUp gives HttpRequests a NetConfig whose header callback supplies common
 * headers, and some tests set a response or DNS callback on that config before sending.
 */
package com.ixdevex.uplive.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.Any;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;
import unnamed.DnsCallback;
import unnamed.NetConfig;
import unnamed.NetHandler;

/** The app's protobuf requests through HttpRequests against a server on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {

    /**
     * Started in setUp and shut down in tearDown. Tests read back what it received with
     * takeRequest, which returns requests in arrival order.
     */
    private MockWebServer server;
    /**
     * Handed to HttpRequests in setUp; tests add a response callback or a DNS callback to it
     * before their send.
     */
    private final NetConfig config = new NetConfig();

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        // getCommonParams supplies userToken token-1 and tid tid-1, while updateParams overwrites
        // tid with tid-2.
        config.setRequestHeaderCallback(new NetHandler() {
            @Override
            public Map<String, String> getCommonParams() {
                Map<String, String> headers = new HashMap<>();
                headers.put("userToken", "token-1");
                headers.put("tid", "tid-1");
                return headers;
            }

            @Override
            public void updateParams(Map<String, String> params) {
                // tid-2 appears nowhere else, so a request carrying it shows that updateParams ran
                // before it was sent; the retry test relies on this.
                params.put("tid", "tid-2");
            }
        });
        HttpRequests.setConfig(config);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * The body is the bare serialised Result, with no length prefix or other framing, so the
     * client must parse the whole body as one message.
     */
    private static Buffer body(ResultResponse.Result result) {
        return new Buffer().write(result.toByteArray());
    }

    /**
     * Builds a new message on each call; protobuf messages compare by value, so the assertion
     * against the recorded body's parse still holds.
     */
    private static ReportAppEvent.Request request() {
        return ReportAppEvent.Request.newBuilder()
                .addEventInfos(ReportAppEvent.EventInfo.newBuilder().setEventId("tcp_to_http").setUid("7"))
                .build();
    }

    /** Runs the main looper until the reference is set (the success listener is posted there). */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // The deadline is ten seconds. On timeout this returns whatever is stored, possibly null,
        // so the caller's assertion fails instead of the test hanging. idle runs the work already
        // posted to the paused main looper, and the sleep leaves OkHttp's thread time to deliver.
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void postsTheMessageWithCommonHeadersAndHandsTheParsedResultToTheListener() throws Exception {
        // The reply packs the request itself into data, so the parser below can unpack it and read
        // an event id from it.
        server.enqueue(new MockResponse().setBody(body(ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setMsg("stored")
                .setData(Any.pack(request())).build())));
        AtomicReference<Object> answer = new AtomicReference<>();

        // The parser's return value is what the success listener receives; here it gives "stored"
        // + ":" + "tcp_to_http".
        HttpRequests.sendRequest(null, request(), server.url("/report").toString(),
                response -> {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    return result.getMsg() + ":" + result.getData().unpack(ReportAppEvent.Request.class).getEventInfos(0).getEventId();
                },
                answer::set, error -> answer.set(error));

        assertEquals("stored:tcp_to_http", await(answer));
        // Confirms the request went out as a POST, with the common header and a body that is the
        // request message serialised as is.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("token-1", recorded.getHeader("userToken"));
        assertEquals(request(), ReportAppEvent.Request.parseFrom(recorded.getBody().readByteArray()));
    }

    @Test
    public void accountCodesGoToTheAuthHandlerBeforeTheListener() throws Exception {
        // The reply carries only an account code, and the response callback set below records
        // whichever code it receives.
        server.enqueue(new MockResponse().setBody(body(ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE).build())));
        AtomicReference<ResultResponse.Code> handled = new AtomicReference<>();
        config.setResponseCallback((code, model, url, rsp) -> handled.set(code));
        AtomicReference<Object> answer = new AtomicReference<>();

        // No error listener is given here. The parser returns the code, so an answer equal to that
        // code shows the success listener still received this result.
        HttpRequests.sendRequest(null, request(), server.url("/report").toString(),
                response -> ((ResultResponse.Result) response).getCode(), answer::set, null);

        // handled is read once, right after answer is set, without waiting, so the response
        // callback must have run by the time the listener does.
        assertEquals(ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE, await(answer));
        assertEquals(ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE, handled.get());
    }

    @Test
    public void noBodyAndBadBodyEndInTheErrorListener() throws Exception {
        // A 204 with no Content-Length has no body, and this test expects that to reach the error
        // listener as an IllegalArgumentException.
        server.enqueue(new MockResponse().setResponseCode(204).removeHeader("Content-Length"));
        AtomicReference<Object> error = new AtomicReference<>();
        // The parser is null in this case and in the two cases that follow.
        HttpRequests.sendRequest(null, request(), server.url("/a").toString(), null, r -> { }, error::set);
        assertTrue(await(error) instanceof IllegalArgumentException);

        // The status is not looked at: an HTTP error ends here through its body, which doesn't parse.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(new Buffer().write(new byte[]{0x0a, (byte) 0xff})));
        AtomicReference<Object> badBody = new AtomicReference<>();
        HttpRequests.sendRequest(null, request(), server.url("/b").toString(), null, r -> { }, badBody::set);
        assertTrue(await(badBody) instanceof com.google.protobuf.InvalidProtocolBufferException);

        // Without an error listener the success listener is told with null.
        server.enqueue(new MockResponse().setResponseCode(204).removeHeader("Content-Length"));
        AtomicReference<Object> nullAnswer = new AtomicReference<>();
        HttpRequests.sendRequest(null, request(), server.url("/c").toString(), null,
                r -> nullAnswer.set(r == null ? "null" : r), null);
        assertEquals("null", await(nullAnswer));
    }

    @Test
    public void aFailedCallIsSentAgainToTheSwitchedHostElseReported() throws Exception {
        // Uses a second server: replaceUrlDns swaps the first server's base URL for this one's, so
        // /report on the first port becomes /report on the second. onFailure returns true for the
        // failed call.
        MockWebServer other = new MockWebServer();
        other.start();
        try {
            other.enqueue(new MockResponse().setBody(body(ResultResponse.Result.newBuilder().setMsg("other").build())));
            // The first server drops the connection at once, so the original call fails with an
            // IOException and only the rerouted call gets a reply.
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            config.setDnsCallback(new DnsCallback() {
                @Override public void onCallSuccess(Call call) { }
                @Override public String replaceUrlDns(String url) {
                    return url.replace(server.url("/").toString(), other.url("/").toString());
                }
                @Override public String getCurrentDns() { return null; }
                @Override public String getOldDns() { return null; }
                @Override public boolean onFailure(Call call, IOException e) { return true; }
            });
            AtomicReference<Object> answer = new AtomicReference<>();
            HttpRequests.sendRequest(null, request(), server.url("/report").toString(),
                    r -> ((ResultResponse.Result) r).getMsg(), answer::set, null);
            assertEquals("other", await(answer));
            // The retry refreshed the common headers.
            assertEquals("tid-2", other.takeRequest().getHeader("tid"));

            // With the DNS callback cleared, the same dropped connection is not sent again and
            // reaches the error listener as an IOException.
            config.setDnsCallback(null);
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            AtomicReference<Object> error = new AtomicReference<>();
            HttpRequests.sendRequest(null, request(), server.url("/report").toString(), null, r -> { }, error::set);
            assertNotNull(await(error));
            assertTrue(error.get() instanceof IOException);
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void aNetworkFailureReachesTheErrorListenerOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // Records which thread the error listener runs on, to compare it with the main looper's
        // thread.
        AtomicReference<Thread> thread = new AtomicReference<>();
        HttpRequests.sendRequest(null, request(), server.url("/report").toString(), null, r -> { },
                error -> thread.set(Thread.currentThread()));
        assertEquals(Looper.getMainLooper().getThread(), await(thread));
    }
}
