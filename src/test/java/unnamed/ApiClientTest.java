/*
 * Drives ApiClient calls against a MockWebServer under Robolectric. The encryption bridge is
 * replaced by one that puts the protobuf message's bytes into DataEncry.Request unchanged, so the
 * tests can parse what was sent. setUp installs a NetConfig whose header callback supplies a
 * userToken and registers the bridge on LiveCommonprocessor; tearDown clears the bridge. Each
 * call's callback stores the ApiResponse2 or the Throwable in an AtomicReference, and await pumps
 * the main looper while polling so callbacks posted there can run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.live.bridge.EncrypBridge;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The live room's request library: ApiClient's calls over the HTTP controller, on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private MockWebServer server;

    /** Encrypts by wrapping the message's bytes; the flag is kept in reponseDecry. */
    private static final EncrypBridge BRIDGE = new EncrypBridge() {
        @Override
        public DataEncry.Request getRequest(GeneratedMessageV3 data, boolean z) {
            // The boolean goes straight into reponseDecry, which the decrypt-retry test reads back
            // from the wire to tell the first send from the resend.
            return DataEncry.Request.newBuilder().setEncryData(data.toByteString()).setReponseDecry(z).build();
        }

        @Override
        public DataEncry.Request getRequest(GeneratedMessageV3 data) {
            // The one-argument form always sets the flag to true.
            return getRequest(data, true);
        }

        @Override
        public DataEncry.Request getRequestByResDecry(GeneratedMessageV3 v, boolean z) {
            return getRequest(v, z);
        }

        @Override
        public DataEncry.Request getRequestByResDecry(GeneratedMessageV3 v, boolean z, boolean isResDecry) {
            // isResDecry is ignored; only z reaches the flag.
            return getRequest(v, z);
        }

        @Override
        public Object decryptResponse(DataEncry.Response response, Class<?> clazz) {
            // Always returns null; the tests read their Result bodies from response.body instead.
            return null;
        }

        @Override
        public void simpleJump(int type, Bundle data) {
        }
    };

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        NetConfig config = new NetConfig();
        // Common params supply userToken=token-1, which the first test finds in both the request's
        // headers and its params.
        config.setRequestHeaderCallback(new NetHandler() {
            @Override
            public Map<String, String> getCommonParams() {
                return Collections.singletonMap("userToken", "token-1");
            }

            @Override
            public void updateParams(Map<String, String> params) {
            }
        });
        // The config is set globally before each test, because ApiClient is a shared singleton.
        HttpRequests.setConfig(config);
        LiveCommonprocessor.INSTANCE.withEncrypBridge(BRIDGE);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        // Clearing the bridge keeps it from reaching other tests through the shared processor.
        LiveCommonprocessor.INSTANCE.setEncrypBridge(null);
    }

    private static ReportAppEvent.Request message() {
        return ReportAppEvent.Request.newBuilder()
                .addEventInfos(ReportAppEvent.EventInfo.newBuilder().setEventId("room_into").setUid("7"))
                .build();
    }

    private static MockResponse answer(ResultResponse.Code code) {
        // The body is a serialized ResultResponse.Result that carries only the given code.
        return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder().setCode(code).build().toByteArray()));
    }

    /** An answer that doesn't parse as a Result (a field cut short). */
    private static MockResponse broken() {
        return new MockResponse().setBody(new Buffer().write(new byte[]{0x0a, 0x10, 0x01}));
    }

    private ApiRequest<Object> request(boolean encrypt) {
        // Request id, URL, path and module are fixed and the body is always message(); only the
        // encrypt flag changes between tests.
        return new ApiRequest.RequestBuilder<>().setRequestId("r-1")
                .setRequestUrl(new RequestUrl.Builder().setUrl(server.url("/room/into").toString())
                        .setPath("/room/into").setModule("1").setEncrypt(encrypt).build())
                .setBody(message()).build();
    }

    /** The callback's outcome: an ApiResponse2 or a Throwable. */
    private static ResponseCallback2<Object, ApiResponse2> into(AtomicReference<Object> outcome) {
        return new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                outcome.set(response);
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                outcome.set(t);
            }
        };
    }

    /**
     * Polls for up to 10 s, idling the main looper on each round. It returns null on timeout,
     * which then fails the caller's cast or assertion.
     */
    private static Object await(AtomicReference<Object> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void aCallIsSentEncryptedOverHttpAndAnswersWithTheResultAndTheToken() throws Exception {
        server.enqueue(answer(ResultResponse.Code.SC_SUCCESS));
        AtomicReference<Object> outcome = new AtomicReference<>();

        // The application context passed here is the same one the cancel test later cancels by.
        ApiClient.getInstance().newCall(RuntimeEnvironment.getApplication(), request(true)).enqueue(into(outcome));

        ApiResponse2 response = (ApiResponse2) await(outcome);
        assertEquals(ResultResponse.Code.SC_SUCCESS, ((ResultResponse.Result) response.body).getCode());
        // The token is attached both as a header and as a parameter of the request carried by the
        // response.
        assertEquals("token-1", response.request.headers.get("userToken"));
        assertEquals("token-1", response.request.params.get("userToken"));
        // The bridge wrote the raw message bytes, so parsing the recorded body back gives exactly
        // message().
        DataEncry.Request sent = DataEncry.Request.parseFrom(server.takeRequest().getBody().readByteArray());
        assertEquals(message().toByteString(), sent.getEncryData());
        // A finished call no longer appears in the client's call list.
        assertTrue(ApiClient.getInstance().getClient().calls.isEmpty());
    }

    @Test
    public void aDecryptErrorIsSentOnceMoreWithoutTheSignature() throws Exception {
        server.enqueue(answer(ResultResponse.Code.SC_API_DECRYP_ERROR));
        server.enqueue(answer(ResultResponse.Code.SC_SUCCESS));
        AtomicReference<Object> outcome = new AtomicReference<>();

        // The interceptor reacts to SC_API_DECRYP_ERROR by sending once more, and the two queued
        // answers serve the first send and the resend in order.
        ApiClient.getInstance().newCall(RuntimeEnvironment.getApplication(), request(true))
                .setInterceptor(new DecryptRetryInterceptor()).enqueue(into(outcome));

        ApiResponse2 response = (ApiResponse2) await(outcome);
        assertEquals(ResultResponse.Code.SC_SUCCESS, ((ResultResponse.Result) response.body).getCode());
        // The first send carries reponseDecry=true; the resend carries false with the same
        // payload.
        assertTrue(DataEncry.Request.parseFrom(server.takeRequest().getBody().readByteArray()).getReponseDecry());
        DataEncry.Request retry = DataEncry.Request.parseFrom(server.takeRequest().getBody().readByteArray());
        assertEquals(false, retry.getReponseDecry());
        assertEquals(message().toByteString(), retry.getEncryData());
    }

    @Test
    public void aFailedCallIsRetriedOnceOnlyWhenTheErrorHandlerAllowsIt() throws Exception {
        // An unparseable answer comes first, then a success. With the handler built with true, the
        // second answer serves the single retry.
        server.enqueue(broken());
        server.enqueue(answer(ResultResponse.Code.SC_SUCCESS));
        AtomicReference<Object> retried = new AtomicReference<>();
        ApiClient.getInstance().newCall(RuntimeEnvironment.getApplication(), request(false))
                .setErrorHandler(new ErrorResponseHandler(true)).enqueue(into(retried));
        Object answer = await(retried);
        assertTrue(String.valueOf(answer), answer instanceof ApiResponse2);

        // Only one broken answer is queued here. With false there is no retry, and the callback
        // receives a Throwable.
        server.enqueue(broken());
        AtomicReference<Object> failed = new AtomicReference<>();
        ApiClient.getInstance().newCall(RuntimeEnvironment.getApplication(), request(false))
                .setErrorHandler(new ErrorResponseHandler(false)).enqueue(into(failed));
        Object failure = await(failed);
        assertTrue(String.valueOf(failure), failure instanceof Throwable);
    }

    @Test
    public void cancellingByTheContextDropsTheAnswer() throws Exception {
        // The 300 ms body delay keeps the call in flight long enough for cancel to reach it.
        server.enqueue(answer(ResultResponse.Code.SC_SUCCESS).setBodyDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS));
        AtomicReference<Object> outcome = new AtomicReference<>();
        ApiClient.getInstance().newCall(RuntimeEnvironment.getApplication(), request(false)).enqueue(into(outcome));

        ApiClient.getInstance().cancel(RuntimeEnvironment.getApplication());

        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for the cancelled call to leave the client's call list.
        while (!ApiClient.getInstance().getClient().calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ApiClient.getInstance().getClient().calls.isEmpty());
        // One more idle runs anything already posted, so a null outcome shows the answer was
        // dropped rather than still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(outcome.get());
    }

    @Test
    public void aClientsConfigIsACopyOfTheFallbackSoOtherClientsKeepIt() {
        NetConfig fallback = new NetConfig();
        EnvConfig environment = fallback.getEnvironment();
        NetClient.Builder builder = new NetClient.Builder().fallbackConfig(fallback);
        // Replacing the environment on one built client's config must not touch the fallback, so a
        // second build from the same builder still sees the original EnvConfig.
        builder.build().getConfig().setEnvironment(new EnvConfig());
        assertSame(environment, builder.build().getConfig().getEnvironment());
    }
}
