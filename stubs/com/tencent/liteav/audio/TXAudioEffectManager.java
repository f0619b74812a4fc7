package com.tencent.liteav.audio;

/**
 * Stand-in for the TRTC SDK's music mixer (com.tencent.liteav:LiteAVSDK_TRTC, native engine). It
 * decodes nothing: a music file that exists plays at once to its end (onStart 0, onComplete 0); a
 * missing file reports onStart with -4001, as the SDK does for a file it can't open.
 */
public class TXAudioEffectManager {
    public static final int ERR_OPEN_FAILED = -4001;
    private final java.util.Map<Integer, TXMusicPlayObserver> observers = new java.util.HashMap<>();
    /** The music last started: what the stream mixes in (into the room when publish is set). */
    public AudioMusicParam lastMusic;
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        lastMusic = param;
        TXMusicPlayObserver observer = observers.get(param.id);
        boolean exists = param.path != null && new java.io.File(param.path).isFile();
        if (observer != null) {
            handler.post(() -> {
                if (exists) {
                    observer.onStart(param.id, 0);
                    observer.onComplete(param.id, 0);
                } else {
                    observer.onStart(param.id, ERR_OPEN_FAILED);
                }
            });
        }
        return exists;
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMs, long durationMs);

        void onComplete(int id, int errCode);
    }
}
