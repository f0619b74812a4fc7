package com.ixdevex.pplive.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdevex.pplive.common.WebRtcPlayer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Play a live stream through the TRTC player wrapper, with the stand-in engine, and stop it. */
@RunWith(RobolectricTestRunner.class)
public class TencentWebRtcPlayerTest {

    private HttpServer server;
    private final List<String> events = new ArrayList<>();
    private final List<StreamLogListener.StreamLogPlayModel> stats = new ArrayList<>();
    private TencentWebRtcPlayer player;

    @Before
    public void setUp() throws IOException {
        // An FLV live stream on this machine: 30 video and 30 audio tags a second for 3 seconds.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/live/room.flv", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (DataOutputStream out = new DataOutputStream(exchange.getResponseBody())) {
                out.write(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9});
                out.writeInt(0);
                for (int i = 0; i < 90; i++) {
                    writeTag(out, 9, 2000, i * 33);
                    writeTag(out, 8, 200, i * 33);
                    out.flush();
                    Thread.sleep(33);
                }
            } catch (IOException | InterruptedException e) {
                // the player went away
            }
        });
        server.start();
        player = new TencentWebRtcPlayer(RuntimeEnvironment.getApplication());
        player.setPlayerListener(player.new PlayerListenerAdapter() {
            @Override
            public void onPlayError(WebRtcPlayer.ErrorCode errorCode) {
                events.add("error " + errorCode);
            }

            @Override
            public void onVolumeDetect(float db) {
            }

            @Override
            public void onFirstVideoRendered() {
                events.add("first frame");
            }

            @Override
            public void onPlayStats(StreamLogListener.StreamLog state, StreamLogListener.StreamLogModel model) {
                events.add("stats " + state);
                if (model.pullStreamModelList != null && model.pullStreamModelList.get(0L) != null) {
                    stats.add(model.pullStreamModelList.get(0L));
                }
            }

            @Override
            public void onConnected(android.os.Bundle extraInfo) {
                events.add("connected");
            }

            @Override
            public void onCommError(int code, String reason, android.os.Bundle extraInfo) {
                events.add("comm error " + code);
            }
        });
    }

    @After
    public void tearDown() {
        player.stop();
        server.stop(0);
    }

    private static void writeTag(DataOutputStream out, int type, int size, int time) throws IOException {
        out.writeByte(type);
        out.writeByte(size >> 16);
        out.writeShort(size & 0xffff);
        out.writeByte(time >> 16);
        out.writeShort(time & 0xffff);
        out.writeByte(0);
        out.writeByte(0);
        out.writeShort(0);
        out.write(new byte[size]);
        out.writeInt(11 + size);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out; events: " + condition, condition.getAsBoolean());
    }

    @Test
    public void playsStreamReportsStateAndStatsThenStops() throws Exception {
        assertEquals(0, player.setStreamUrl(url("/live/room.flv")));
        waitFor(() -> events.contains("stats PLAY_SUCCESS") && events.contains("stats PLAY_ING"));

        assertEquals("connected", events.get(0));
        assertTrue(events.indexOf("first frame") < events.indexOf("stats PLAY_SUCCESS"));
        assertTrue(player.isMuted());   // the video flag: video is playing
        assertTrue(player.isPlaying()); // the audio flag
        // About 2000 bytes of video 30 times a second: some 480 kbit/s, 48 kbit/s of audio.
        StreamLogListener.StreamLogPlayModel last = stats.get(stats.size() - 1);
        assertTrue(String.valueOf(last.getReceiveVideoBitrate()), last.getReceiveVideoBitrate() > 300);
        assertTrue(last.getReceiveAudioBitrate() > 20 && last.getReceiveAudioBitrate() < 100);
        assertTrue(last.getReceiveVideoFPS() > 15);
        assertTrue(player.getStreamLog().usedTime >= 0);

        player.stop();
        int seen = events.size();
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing is reported once stopped", seen, events.size());
        assertFalse(player.isPaused());
    }

    @Test
    public void failedStartOrBrokenStreamAsksForRetry() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(0, player.setStreamUrl("http://127.0.0.1:" + closedPort + "/live/room.flv"));
        waitFor(() -> events.contains("error NEED_RETRY"));
        assertEquals("comm error -8", events.get(events.size() - 1));
        assertFalse(events.contains("first frame"));

        // A stream that the server ends while it plays asks for a retry too.
        events.clear();
        assertEquals(0, player.setStreamUrl(url("/live/room.flv")));
        waitFor(() -> events.contains("error NEED_RETRY"));
        assertTrue(events.contains("first frame"));
    }

    @Test
    public void stopTwiceReleasesThePlayerOnce() {
        assertEquals(0, player.setStreamUrl(url("/live/room.flv")));
        player.stop();
        player.stop();
        assertEquals(-1, player.getPlayState());
        assertEquals(-1, player.setStreamUrl(url("/live/room.flv")));
        assertEquals(-1, player.adjustVolume(300));
        assertFalse(player.isPaused());
    }
}
