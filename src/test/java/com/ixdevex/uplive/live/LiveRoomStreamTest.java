/*
 * Runs two room scenarios against two MockWebServers. api answers the hot list, room-enter and
 * chat-profile calls, while streams serves one generated FLV over HTTPS with a locally generated
 * key. openRoomFromHome sets up both servers, signs in uid 5001, waits until the home list has
 * bound room 7502's row, clicks it and builds the started LiveWatchActivity. One test follows the
 * stream from its request to the first decoded frame; the other drags the room upward and checks
 * that room 7503 is entered and its host's name is shown. Enter requests are kept in enters, and
 * roomOf reads their room ids.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A signed-in user taps a room on the home's hot list. The enter answer's liveMsg carries the
 * room's FLV address ("0"); the room hands it (as https) to LivePlayerDelegate, whose TRTC player
 * stand-in reads the FLV that the test's stream server serves; the first video frame hides the
 * room's cover over the stream (target/stream-playing.png). A swipe up on the room (LiveFrameLayout
 * → LiveWatchDC.onScroll/onUp → LiveRoomListDC.prepare/onSwitch) enters the next room of the hot
 * list: its enter request goes out and its host's name shows (target/stream-next-room.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomStreamTest {

    private final MockWebServer api = new MockWebServer();
    private final MockWebServer streams = new MockWebServer();
    /**
     * Filled on MockWebServer's dispatch threads while the test thread reads it, hence a
     * copy-on-write list. Each entry's body is always read through a clone, so it can be decoded
     * any number of times.
     */
    private final List<RecordedRequest> enters = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        // The player is one shared instance, so it is stopped first: before the stream server it
        // reads from goes away, and before any later test.
        LivePlayerDelegate.INSTANCE.stop();
        api.shutdown();
        streams.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls with a 15-second wall-time limit. Each round advances the main looper by 50 ms and
     * sleeps 10 ms so that server and player threads can progress.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The home with three rooms on its hot list; a tap on the middle one opens its room page. */
    private LiveWatchActivity openRoomFromHome() throws Exception {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The list holds three rooms in order, 7501, 7502 and 7503, with hosts 501 to 503.
                // The test opens the middle one, so a swipe up has a next room.
                if (path.endsWith("/feed/en/hot/list")) {
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana"))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(502).setRoomId(7502).setUsername("Bo"))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(503).setRoomId(7503).setUsername("Cy")).build());
                }
                if (path.endsWith("/room/room/normal/into/env1")) {
                    // The request is recorded before its body is parsed, so even an enter that
                    // fails to parse counts in enters.
                    enters.add(request);
                    try {
                        // The room id comes from the wrapped enter body, for example 7502 for the
                        // room the home click opens.
                        long room = roomOf(request);
                        // liveMsg in the answer's plain form: a marker of even index, then hex.
                        String liveMsg = "{\"0\":\"http://127.0.0.1:" + streams.getPort() + "/live/" + room + ".flv\"}";
                        // After the marker "A", every UTF-8 byte of liveMsg becomes two lowercase
                        // hex digits; for example '{' (0x7b) becomes "7b".
                        StringBuilder hex = new StringBuilder("A");
                        for (byte b : liveMsg.getBytes(StandardCharsets.UTF_8)) {
                            hex.append(String.format("%02x", b));
                        }
                        // The host uid is derived as room − 7000: 7502 gives 502 and 7503 gives
                        // 503, matching the hot list's entries.
                        return answer(RoomNormalInto.Response.newBuilder().setUid(room - 7000).setLiveMsg(hex.toString()).build());
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                }
                if (path.endsWith("/chat/room/profile/get/env1")) {
                    try {
                        // The profile body is a DataEncry.Request whose encryData holds the
                        // ChatRoomProfileGet.Request. The answer names host 503 "Cy" and any other
                        // uid "Bo".
                        ChatRoomProfileGet.Request asked = ChatRoomProfileGet.Request.parseFrom(DataEncry.Request.parseFrom(request.getBody().readByteArray()).getEncryData());
                        long uid = asked.getVuid();
                        return answer(ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo
                                .newBuilder().setUid(uid).setUsername(uid == 503 ? "Cy" : "Bo")).build());
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        // A live FLV stream: the header, then a video and an audio tag every 40 ms for 8 s.
        Buffer flv = new Buffer().write(new byte[] {'F', 'L', 'V', 1, 5, 0, 0, 0, 9}).writeInt(0);
        // 200 iterations at 40 ms steps give timestamps from 0 to 7960 ms. Each iteration writes a
        // video tag (type 9) and then an audio tag (type 8), each with 400 zero payload bytes.
        for (int i = 0; i < 200; i++) {
            for (int type : new int[] {9, 8}) {
                flv.writeByte(type).writeByte(0).writeShort(400).writeByte(0).writeShort(i * 40).writeInt(0).writeByte(0);
                flv.write(new byte[400]).writeInt(411);
            }
        }
        // Serves HTTPS with the locally generated key. The false argument turns off proxy
        // tunnelling.
        streams.useHttps(localTls().getSocketFactory(), false);
        streams.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Each request gets its own clone, so serving one body does not drain the shared
                // buffer. Throttling to 830 bytes per 40 ms spreads the roughly 166 KB body over
                // about 8 seconds.
                return new MockResponse().setBody(flv.clone()).throttleBody(2 * 415, 40, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        });
        streams.start();

        // The base URL with its trailing "/" removed. Only api's address is set here; the stream
        // address reaches the app through the enter answer.
        String local = api.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(5001L);
        account.setUserToken("token-5001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] row = new View[1];
        waitFor(() -> {
            View root = home.getWindow().getDecorView();
            // Forces a measure and layout at 1080×1920 px on every poll (360×640 dp at xxhdpi's
            // factor of 3), so the hot list's RecyclerView lays out and binds its rows once the
            // data arrives.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView list = home.findViewById(R.id.recyclerHot);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                Object tag = list.getChildAt(i).getTag();
                // Rows are matched by their LiveListModel tag, so the row's position in the list
                // does not matter.
                if (tag instanceof LiveListModel && ((LiveListModel) tag).getRoomIdlongValue() == 7502L) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // performClick returns true only when a click listener ran.
        assertTrue(row[0].performClick());
        // Idling runs the work the click posted; the started intent is then taken from home and
        // built into the room page.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return watch;
    }

    @Test
    public void theRoomPlaysTheStreamItsEnterAnswerNames() throws Exception {
        LiveWatchActivity watch = openRoomFromHome();
        LiveWatchDC room = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager.watchDC;
        View cover = room.view.findViewById(R.id.videoCover);

        // The player asks the room's stream address, and the first video frame hides the cover.
        waitFor(() -> streams.getRequestCount() > 0);
        // The first request streams received must use the path from room 7502's enter answer.
        assertEquals("/live/7502.flv", streams.takeRequest().getPath());
        // Waits until the player reports a decoded video frame and the cover's alpha has reached
        // 0.
        waitFor(() -> LivePlayerDelegate.INSTANCE.isVideoDecoded() && cover.getAlpha() == 0f);
        // The player's source is the enter answer's address with https in place of http, which
        // localTls makes reachable.
        assertEquals("https://127.0.0.1:" + streams.getPort() + "/live/7502.flv", LivePlayerDelegate.INSTANCE.getDataSource());
        View video = room.view.findViewById(R.id.videoTextureView);
        RoomScreen.draw("stream-playing", watch.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(video));
    }

    @Test
    public void aSwipeUpEntersTheNextRoomOfTheHomeList() throws Exception {
        LiveWatchActivity watch = openRoomFromHome();
        LiveWatchDC room = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment().watchManager.watchDC;
        // Before the swipe, only the first room has been entered and the top holder already has
        // its room info.
        waitFor(() -> enters.size() == 1 && room.getLiveTopHolder().getRoomInfo() != null);
        assertEquals(7502L, roomOf(enters.get(0)));

        // The user drags the room up over the video (above the chat list) and lets go: the next
        // room's cover slides in, the room page enters that room and asks its host's profile.
        View touchLayer = watch.findViewById(R.id.flLiveRoot);
        long down = SystemClock.uptimeMillis();
        // x 540 is the middle of the 1080 px width; y 1100 lies just below the middle of the 1920
        // px height.
        touchLayer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, 1100, 0));
        // Eight moves, 16 ms apart and each 100 px higher, take y from 1000 down to 300: an 800 px
        // upward drag.
        for (int i = 1; i <= 8; i++) {
            touchLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, 540, 1100 - i * 100, 0));
        }
        // Lifting at 150 ms ends the gesture at y 300, the last move's point.
        touchLayer.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, 540, 300, 0));
        // A later enter must name room 7503, the list entry after 7502.
        waitFor(() -> enters.stream().anyMatch(r -> roomOf(r) == 7503L));
        // The top name changes to "Cy" once host 503's profile is answered.
        waitFor(() -> "Cy".contentEquals(room.getLiveTopHolder().topUserNameView.getText()));
        // One more second of main-looper time, so work posted after the switch, such as the
        // cover's slide, has run before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RoomScreen.draw("stream-next-room", watch.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(room.getLiveTopHolder().topUserNameView, "Cy")));
    }

    /**
     * Clones the recorded body before reading it, so every call can decode it again. A parse
     * failure becomes an AssertionError, which lets the method be used inside lambdas without
     * checked exceptions.
     */
    private static long roomOf(RecordedRequest enter) {
        try {
            return RoomNormalInto.Request.parseFrom(DataEncry.Request.parseFrom(enter.getBody().clone().readByteArray()).getEncryData()).getRoomId();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Uses the same envelope as the other answers: a SC_SUCCESS Result with the message packed as
     * Any, as raw body bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * TLS for the stream server, which the room asks over https: a key made for 127.0.0.1, which
     * the player stand-in's connections (HttpsURLConnection) trust and nothing else.
     */
    private static SSLContext localTls() throws Exception {
        // The keystore is generated once with the JDK's keytool and reused from target on later
        // runs.
        File store = new File("target/stream-tls.p12");
        if (!store.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stream", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "stream", "-keypass", "stream").inheritIO().start();
            // A nonzero keytool exit code fails the test here, before any load is attempted.
            assertEquals(0, keytool.waitFor());
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "stream".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "stream".toCharArray());
        // The generated certificate, against which each server chain is compared below.
        X509Certificate mine = (X509Certificate) keys.getCertificate("stream");
        X509TrustManager trustMine = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Only a chain whose first certificate equals the generated one passes; any other
                // server certificate raises CertificateException.
                if (!chain[0].equals(mine)) {
                    throw new CertificateException("not the test's stream server");
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[] {mine};
            }
        };
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), new TrustManager[] {trustMine}, null);
        // Sets the process-wide default for HttpsURLConnection, so connections opened later
        // through it use this context. The same context also backs streams' HTTPS.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return tls;
    }
}
