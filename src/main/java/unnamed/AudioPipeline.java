/*
 * start runs record on a new thread; stop only clears the flag and the thread without waiting, so
 * recording ends once the current read returns. onAudioStop comes from the finally block, so it is
 * called even when opening the microphone fails and onAudioStart never ran.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the microphone (44.1 kHz, mono, 16-bit PCM) on its own thread while started, and hands
 * each frame to the listener, with a call before the first frame and after the last.
 */
public class AudioPipeline {
    public static final String TAG = "AudioPipeline";
    public static final int SAMPLE_RATE = 44100;
    public static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    public final AudioInputListener listener;
    public volatile boolean running;
    /**
     * The loop runs only on the thread stored here, so clearing or replacing it ends an older loop
     * even if start has already set running again.
     */
    public volatile Thread thread;

    public AudioPipeline(AudioInputListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::record, TAG);
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        thread = null;
    }

    public final void record() {
        // A device minimum below 2048, or a negative error from getMinBufferSize, yields 2048.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
            audioRecord.startRecording();
            listener.onAudioStart();
            byte[] buffer = new byte[bufferSize];
            while (running && thread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    // Each frame is a new array of exactly read bytes, so the listener may keep it
                    // while the buffer is reused; reads of zero or a negative error code are
                    // skipped.
                    byte[] frame = new byte[read];
                    System.arraycopy(buffer, 0, frame, 0, read);
                    listener.onAudioFrame(frame, read);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Exception ignored) {
                }
                audioRecord.release();
            }
            listener.onAudioStop();
        }
    }

    public interface AudioInputListener {
        void onAudioStart();

        void onAudioFrame(byte[] bytes, int byteCount);

        void onAudioStop();
    }
}
