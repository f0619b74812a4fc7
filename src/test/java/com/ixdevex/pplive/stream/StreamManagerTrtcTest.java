/*
 * Registers TrtcStreamImpl for tags 1 and 2 and creates streams through StreamCreator from a live
 * type. The tests drive them by hand: joining a room, pushing microphone PCM, and idling the main
 * looper so posted callbacks run, then stopping and leaving. streamLog records stream events by
 * name in log and keeps publish statistics apart; the timer callback adds retry and timeout
 * entries. EngineStore is released after each test.
 */
package com.ixdevex.pplive.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Parcel;
import android.os.Looper;

import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.tencent.live2.V2TXLivePlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.EngineStore;
import unnamed.ResultCallback;
import unnamed.StreamCreator;
import unnamed.TrtcStreamImpl;

/**
 * A stream through StreamManager's camera pipeline and the TRTC stream object, with the stand-in
 * room engine: start, frames, statistics, stop; and a guest entering and leaving a TRTC room.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamManagerTrtcTest {
    /**
     * The local user's id; the anchor test also uses it as anchorUid, while the other tests pass
     * anchor 2002.
     */
    private static final long UID = 1001;

    private final List<String> log = new ArrayList<>();
    private final List<StreamLogListener.StreamLogModel> publishStats = new ArrayList<>();
    private Context context;

    /**
     * Records every log type by name. PUBLISH_ING events also keep their data, so a test can read
     * the pushed bitrates from publishStats.
     */
    private final StreamLogListener streamLog = new StreamLogListener() {
        @Override
        public void onStreamState(StreamLog logType, SdkParams sdkParams, int broadcastId, long upStreamSeq, String logLevel, String publishUrl, String audenceUrl, StreamLogModel data) {
            log.add(logType.name());
        }

        @Override
        public void onStreamState(StreamLog logType, StreamLogModel data) {
            log.add(logType.name());
            if (logType == StreamLog.PUBLISH_ING) {
                publishStats.add(data);
            }
        }

        @Override
        public int getPlayLogSpTime() {
            return 0;
        }

        @Override
        public int getPublishLogSpTime() {
            return 0;
        }
    };

    /**
     * clear and dispose are written to the same log as retry and timeout, so the exact-count
     * asserts would see them if they fired; size2 gives 5000.
     */
    private final ResultCallback timer = new ResultCallback() {
        @Override
        public void clear() {
            log.add("retry");
        }

        @Override
        public void dispose() {
            log.add("timeout");
        }

        @Override
        public void onError() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public int size2() {
            return 5000;
        }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The host registers the stream classes by tag: 1 a live room, 2 a conference room.
        AbstractStreamObject.registerTagClass(1, TrtcStreamImpl.class);
        AbstractStreamObject.registerTagClass(2, TrtcStreamImpl.class);
    }

    @After
    public void tearDown() {
        // EngineStore is a singleton, so its engine is released here to keep each test independent
        // of the one before.
        EngineStore.getInstance().release();
    }

    /**
     * Builds a 720x1280 stream at 15 fps with one audio channel. liveType picks the stream class:
     * here 80 and 84 give TrtcStreamImpl, and 86 is refused.
     */
    private StreamParamsModel params(int liveType, long anchorUid) {
        StreamParamsModel model = new StreamParamsModel();
        model.setLiveType(liveType);
        model.setUid(UID);
        model.setAnchorUid(anchorUid);
        model.setWidth(720);
        model.setHeight(1280);
        model.setVideoFPS(15);
        model.setAudioChannelCount(1);
        return model;
    }

    /**
     * appId, uid and channel room-7 stay fixed. speaker decides whether the user joins streaming
     * or as audience, and an empty userSig keeps the room from being entered.
     */
    private SdkTrtcParams room(boolean speaker, String userSig) {
        SdkTrtcParams params = new SdkTrtcParams();
        params.setAppId(1400000001);
        params.setUid((int) UID);
        params.setChannelName("room-7");
        params.setUserSig(userSig);
        params.setSpeaker(speaker);
        params.setVoice(false);
        return params;
    }

    private static void idle() {
        // Runs everything posted to the main looper so far, which is where the stream object
        // delivers login, publish and exit results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anchorStartsAndStopsAStreamThroughStreamManager() {
        AbstractStreamObject stream = StreamCreator.createStream(context, params(80, UID), timer, null);
        assertTrue(stream instanceof TrtcStreamImpl);
        TrtcStreamImpl trtc = (TrtcStreamImpl) stream;
        List<String> states = new ArrayList<>();
        stream.setSteamStateListener(streamLog);
        stream.setStreamStateChangeListener((uid, video, audio) -> states.add(uid + " video " + video));

        StreamManager streamManager = new StreamManager(new GLSurfaceView(context), 1);
        // Attaching the video processor reports the local user's video as open at once, before any
        // room is joined.
        stream.setVideoProcessor(streamManager);
        assertEquals(List.of(UID + " video " + StreamStateChangeEnum.Open), states);

        // As a speaker the stream counts as streaming at once, while the login events appear only
        // after the looper is idled.
        stream.joinConference(room(true, "sig"));
        assertTrue(stream.isStreaming());
        idle();
        assertTrue(log.contains("LOGIN_START"));
        assertTrue(log.contains("LOGIN_SUCCESS"));
        assertEquals("room-7", trtc.currentChannel);

        // The screen resumes: StreamManager opens the front camera. The microphone's PCM reaches
        // the stream object through its audio processor and is sent into the room.
        streamManager.onResume();
        assertTrue(streamManager.cameraCapture.isCapturing());
        assertTrue(streamManager.isFrontCamera());
        AudioProcessor microphone = new AudioProcessor();
        stream.setAudioProcessor(microphone);
        // 1764 bytes of 16-bit mono PCM is 882 samples, which is 20 ms at 44.1 kHz. Each sample's
        // high byte cycles through 0, 2 … 62, so the data is not silent.
        byte[] pcm = new byte[1764];
        for (int i = 0; i < pcm.length; i += 2) {
            pcm[i + 1] = (byte) (i % 64);
        }
        // Fifty pushes of 20 ms add up to one second of audio.
        for (int i = 0; i < 50; i++) {
            microphone.callback.pushAudioData(pcm, 44100, 1);
        }
        idle();
        assertTrue(log.contains("PUBLISH_FIRST_AUDIO"));

        // Advancing the looper clock by 2.1 s lets at least one publish statistic be logged. Its
        // audio bitrate must match what the stream itself reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(publishStats.isEmpty());
        StreamLogListener.StreamLogPublishModel pushed = publishStats.get(0).pushStreamModel;
        assertTrue(pushed.getSendAudioBitrate() > 0);
        assertEquals(pushed.getSendAudioBitrate(), stream.getTransportAudioBitrate());

        // Stopping: the anchor becomes an audience member, then leaves the room.
        stream.stopStreaming();
        assertFalse(stream.isStreaming());
        List<String> left = new ArrayList<>();
        // exitRoom reports through onSuccess only once the posted callbacks run, hence the idle
        // before the check.
        trtc.exitRoom(new ResultCallback() {
            @Override
            public void clear() {
            }

            @Override
            public void dispose() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess() {
                left.add("left");
            }

            @Override
            public int size2() {
                return 0;
            }
        });
        idle();
        assertEquals(List.of("left"), left);
        assertTrue(log.contains("LOGOUT_RESULT"));
        // onPause stops the camera that onResume started; the manager and the stream are destroyed
        // last.
        streamManager.onPause();
        assertFalse(streamManager.cameraCapture.isCapturing());
        streamManager.onDestroy();
        stream.onDestroy();
    }

    @Test
    public void guestEntersATrtcRoomTakesTheMicAndLeaves() {
        AbstractStreamObject stream = StreamCreator.createStream(context, params(84, 2002), timer, null);
        TrtcStreamImpl trtc = (TrtcStreamImpl) stream;
        stream.setSteamStateListener(streamLog);
        stream.joinConference(room(false, "sig"));
        idle();
        assertTrue(log.contains("LOGIN_SUCCESS"));
        assertFalse(stream.isStreaming());
        assertEquals("room-7", trtc.currentChannel);
        // currentRole is 2 for an audience member and 1 while on the mic: startStreaming switches
        // to 1, and stopConference switches back to 2.
        assertEquals(2, trtc.currentRole);

        stream.startStreaming();
        idle();
        assertEquals(1, trtc.currentRole);
        assertTrue(stream.wasSpeaker());

        stream.stopConference();
        assertEquals(2, trtc.currentRole);
        stream.onDestroy();
        // Destroying the only stream leaves EngineStore without an engine.
        assertEquals(null, EngineStore.getInstance().getEngine());
    }

    @Test
    public void aViewerAskedToPlayAnotherUrlPlaysTheNewOne() throws Exception {
        AbstractStreamObject stream = StreamCreator.createStream(context, params(84, 2002), timer, null);
        TrtcStreamImpl trtc = (TrtcStreamImpl) stream;
        // A bound local socket gives the player URLs a port that accepts connections; nothing is
        // written back on it.
        try (ServerSocket server = new ServerSocket(0)) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/";
            trtc.playRemoteStream(2002, "", url + "a.flv", false, "");
            V2TXLivePlayer first = trtc.anchorModels.get(2002).player;

            // Playing a new URL for the same uid replaces the player: the old one stops playing
            // and the anchor model keeps the new URL.
            trtc.playRemoteStream(2002, "", url + "b.flv", false, "");
            assertNotSame(first, trtc.anchorModels.get(2002).player);
            assertEquals(0, first.isPlaying());
            assertEquals(url + "b.flv", trtc.anchorModels.get(2002).httpFlvPlayUrl);
        }
        stream.onDestroy();
    }

    @Test
    public void joinsThatTheStreamObjectRefuses() {
        AbstractStreamObject stream = StreamCreator.createStream(context, params(84, 2002), timer, null);
        TrtcStreamImpl trtc = (TrtcStreamImpl) stream;
        stream.setSteamStateListener(streamLog);

        // No signature: the room is not entered.
        stream.joinConference(room(false, ""));
        idle();
        assertTrue(log.isEmpty());

        // A second join of the room being entered is dropped; the first one completes.
        stream.joinConference(room(false, "sig"));
        // Both joins run before the looper is idled, so the repeat arrives while the first is
        // still under way.
        stream.joinConference(room(false, "sig"));
        idle();
        assertEquals(1, log.stream().filter("LOGIN_START"::equals).count());
        assertEquals(1, log.stream().filter("LOGIN_SUCCESS"::equals).count());
        assertEquals("room-7", trtc.currentChannel);
        stream.onDestroy();

        // A live type without a registered stream class is refused.
        try {
            StreamCreator.createStream(context, params(86, UID), timer, null);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Invalid Live Type!"));
        }
    }

    @Test
    public void roomParamsKeepTheirFieldsThroughAParcel() {
        SdkTrtcParams trtc = room(true, "sig");
        trtc.setToken("enter-token");
        trtc.roomKey = "room-key-7";
        trtc.setLianMaiStatus(2);
        trtc.setAuthTime(1700000000000L);
        trtc.avatarMode = true;
        trtc.rtcSdkExt = true;
        // The parcel is rewound to position 0 before reading, and recycled once the copy is built.
        Parcel parcel = Parcel.obtain();
        trtc.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SdkTrtcParams back = SdkTrtcParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // All fields are joined into one string, so a single assert shows which one did not
        // survive the round trip.
        assertEquals("room-7 sig 1400000001 enter-token room-key-7 2 1700000000000 true true",
                back.getChannelName() + " " + back.getUserSig() + " " + back.getAppId() + " " + back.getToken() + " " + back.getRoomKey()
                        + " " + back.getLianMaiStatus() + " " + back.getAuthTime() + " " + back.isAvatarMode() + " " + back.isRtcSdkExt());

        // Agora params go through the same round trip with only appId and token set.
        SdkAgoraParams agora = new SdkAgoraParams();
        agora.setAppId("agora-app");
        agora.setToken("agora-token");
        parcel = Parcel.obtain();
        agora.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SdkAgoraParams agoraBack = SdkAgoraParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("agora-app agora-token", agoraBack.getAppId() + " " + agoraBack.getToken());
    }
}
