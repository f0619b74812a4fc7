/*
 * Drives one GVPEngine through two voucher takes against a local MockWebServer. The first take
 * gets a success envelope holding a GvpTake.Response, whose JSON fields must reach the callback.
 * The second gets an HTTP 500, which must reach the stub page as message 10000. The dispatcher and
 * the test share the paths list and the serverUp switch, so setting serverUp to false between the
 * takes changes the next answer. The base URL, plain bodies and the signed-in profile are all set
 * before the home page is built.
 */
package com.ixdevex.uplive.gvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gvp.model.GVPTakeResponse;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.shark.gvp.GvpTake;

import com.google.protobuf.Any;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.DataController;
import unnamed.EncryptUtils;
import unnamed.PageManager;

/**
 * The game-voucher take: GVPEngine asks the server (GVPDaoImpl), reads the voucher from the
 * answer's JSON and hands it on; a failed request reaches the page as message 10000. Nothing in
 * the app calls the engine yet, so the test drives it from a signed-in home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class GVPTakeTest {

    @After
    public void tearDown() {
        // Undoes the sign-in that the test saves through UserConfigs.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Steps the main looper in 10 ms slices until done holds or 60 seconds of wall time pass. The
     * server answers on its own thread, so one idle is not enough. It returns quietly on timeout,
     * and the asserts that follow report the failure.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theTakeReadsTheVoucherAndAFailedTakeTellsThePage() throws Exception {
        // Thread-safe because the dispatcher appends from the server's thread while the test reads
        // the list.
        List<String> paths = new CopyOnWriteArrayList<>();
        // Read by the dispatcher on every voucher request, so flipping it changes the next answer
        // without restarting the server.
        AtomicReference<Boolean> serverUp = new AtomicReference<>(true);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other request the app makes while the home page is up gets 404 and is not
                // counted, so paths counts voucher takes only.
                if (!request.getPath().endsWith("/game/v1/receive/gvp")) {
                    return new MockResponse().setResponseCode(404);
                }
                paths.add(request.getPath());
                if (!serverUp.get()) {
                    // An HTTP error whose body does not parse ends in the error listener.
                    return new MockResponse().setResponseCode(500).setBody(new Buffer().write(new byte[]{0x0a, (byte) 0xff}));
                }
                // The voucher JSON the engine must decode: type 2, temp true and validTime
                // 1700172800 are each checked after the first take.
                GvpTake.Response data = GvpTake.Response.newBuilder()
                        .setGvpTemp("{\"type\":2,\"temp\":true,\"createTime\":1700000000,\"validTime\":1700172800}").build();
                // SC_SUCCESS with the voucher packed in Any is the success envelope. The body is
                // raw protobuf, which the app can read because encryption is turned off below.
                ResultResponse.Result result = ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
                return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            // Points both DNS switchers at the local server so the engine's requests reach the
            // dispatcher.
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Off, so bodies travel as plain protobuf that the dispatcher can build directly.
            EncryptUtils.setEncryEnabled(false);
            // Uid 2601 with a token that expires one hour ahead (3,600,000 ms) gives the app a
            // signed-in account.
            ProfileModel account = new ProfileModel();
            account.setUid(2601L);
            account.setUserToken("token-2601");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 2601);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<Integer> messages = new CopyOnWriteArrayList<>();
            // Page stub with no data controller; every message it receives is recorded by its what
            // code.
            PageManager page = new PageManager(home) {
                @Override
                public DataController getDC() {
                    return null;
                }

                @Override
                public void handleMessage(Message msg) {
                    messages.add(msg.what);
                }
            };
            GVPEngine engine = new GVPEngine(page);
            AtomicReference<GVPTakeResponse> taken = new AtomicReference<>();
            // The callback returns Unit.INSTANCE because the engine takes a Kotlin function type
            // returning Unit.
            engine.getGvpTake(response -> {
                taken.set(response);
                return kotlin.Unit.INSTANCE;
            });
            idleUntil(() -> taken.get() != null);
            // One take, one request to the voucher path.
            assertEquals(1, paths.size());
            assertEquals(Integer.valueOf(2), taken.get().getType());
            assertEquals(Boolean.TRUE, taken.get().getTemp());
            assertEquals(Long.valueOf(1700172800L), taken.get().getValidTime());

            // From here on, the dispatcher answers 500 with a body that does not parse.
            serverUp.set(false);
            engine.getGvpTake(response -> {
                taken.set(response);
                return kotlin.Unit.INSTANCE;
            });
            // Waits on the page's messages rather than on taken, which still holds the first
            // voucher and so cannot show the failure.
            idleUntil(() -> messages.contains(10000));
            assertTrue(messages.contains(10000));
            // The failed take still reached the server, giving two voucher requests in all.
            assertEquals(2, paths.size());
        } finally {
            // Runs even when an assert fails, so the server is always shut down.
            server.shutdown();
        }
    }
}
