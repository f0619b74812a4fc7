package unnamed;

import android.media.MediaPlayer;

import com.ixdevex.utils.voice.RecorderAudioFormat;

import java.util.EnumMap;
import java.util.Map;

/**
 * One voice-message player per recording format, shared by the app: UPApplication stops the AMR
 * player when the app goes to the background. A player plays one file at a time through the
 * platform's MediaPlayer (which reads AMR, WAV and the other recorded formats).
 */
public class UpVoicePlayerFactory {

    private static final String TAG = "UpVoicePlayerFactory";

    private static volatile UpVoicePlayerFactory instance;

    private final Map<RecorderAudioFormat, VoicePlayer> players = new EnumMap<>(RecorderAudioFormat.class);

    private UpVoicePlayerFactory() {
    }

    public static UpVoicePlayerFactory getInstance() {
        if (instance == null) {
            synchronized (UpVoicePlayerFactory.class) {
                if (instance == null) {
                    instance = new UpVoicePlayerFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Null for a null format.
     */
    public synchronized VoicePlayer getPlayer(RecorderAudioFormat format) {
        if (format == null) {
            return null;
        }
        VoicePlayer player = players.get(format);
        if (player == null) {
            player = new VoicePlayer();
            players.put(format, player);
        }
        return player;
    }

    /** Stops every player and lets them go (the chat page, when it closes). */
    public synchronized void release() {
        for (VoicePlayer player : players.values()) {
            player.stopPlay();
        }
        players.clear();
    }

    public static class VoicePlayer {

        private MediaPlayer mediaPlayer;

        /**
         * Stops what plays and plays the file at path; an unreadable file is logged and nothing plays.
         */
        public synchronized void startPlay(String path) {
            stopPlay();
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopPlay();
                    }
                });
                player.prepare();
                player.start();
                mediaPlayer = player;
            } catch (Exception e) {
                Logger6.d(TAG, "startPlay " + path + " " + e);
                player.release();
            }
        }

        public synchronized boolean isPlaying() {
            try {
                return mediaPlayer != null && mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                return false;
            }
        }

        public synchronized void stopPlay() {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            if (player != null) {
                try {
                    player.stop();
                } catch (IllegalStateException ignored) {
                }
                player.release();
            }
        }
    }
}
