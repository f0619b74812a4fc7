/*
 * Holds one lazily built, app-wide manager whose recorders are cached per format, so repeated
 * recorder() calls share a handler until release() drops them all. AmrRecorder runs one
 * MediaRecorder at a time: startRecord sets it up and reports onStart or onError, stopRecord times
 * the take on the elapsed-realtime clock, and cancelRecord and release tear the recorder down. The
 * recorder's methods are synchronized on the recorder object, so a stop cannot run halfway through
 * a start.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.ixdevex.utils.voice.RecorderAudioFormat;
import com.ixdevex.utils.voice.record.RecordHandler;
import com.ixdevex.utils.voice.record.RecordListener;
import com.ixdevex.utils.voice.record.option.AudioRecordOption;
import com.ixdevex.utils.voice.record.option.MediaRecordOption;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * The app's voice recorders and players, one of each per format: AMR takes the system
 * MediaRecorder (AMR-NB), the PCM and WAV formats the AudioRecord recorder that writes a WAV
 * file (WavConverter); playback is UpVoicePlayerFactory's player of the format.
 */
public class VoiceRecordManager {

    /**
     * volatile, so the double-checked lock in instance() never hands out a reference to a
     * half-built manager.
     */
    private static volatile VoiceRecordManager instance;

    /**
     * Read and written only inside the synchronized recorder() and release(), under this manager's
     * lock.
     */
    private final Map<RecorderAudioFormat, RecordHandler> recorders = new EnumMap<>(RecorderAudioFormat.class);

    public static VoiceRecordManager instance() {
        if (instance == null) {
            synchronized (VoiceRecordManager.class) {
                if (instance == null) {
                    instance = new VoiceRecordManager();
                }
            }
        }
        return instance;
    }

    public synchronized RecordHandler recorder(RecorderAudioFormat format) {
        RecordHandler handler = recorders.get(format);
        if (handler == null) {
            // AMR gets the MediaRecorder-backed recorder; every other format takes the branch
            // below and gets its own WavConverter.
            if (format == RecorderAudioFormat.AMR) {
                handler = new AmrRecorder(new MediaRecordOption(MediaRecordOption.MediaEncoder.AMR_NB, MediaRecordOption.MediaFormat.AMR_NB));
            } else {
                // 16000 Hz mono capture. The converter is set as the option's handler and is
                // itself the cached RecordHandler, so the option and the returned recorder point
                // at one object.
                AudioRecordOption option = new AudioRecordOption(16000, AudioRecordOption.AudioInChannel.CHANNEL_IN_MONO);
                WavConverter converter = new WavConverter(format, option);
                option.setHandler(converter);
                handler = converter;
            }
            // Cached so a later call with the same format returns this handler until release()
            // clears the map.
            recorders.put(format, handler);
        }
        return handler;
    }

    public UpVoicePlayerFactory.VoicePlayer player(RecorderAudioFormat format) {
        // Players are not held by this manager, so release() leaves them untouched.
        return UpVoicePlayerFactory.getInstance().getPlayer(format);
    }

    /**
     * Releases every recorder; the next recorder() call makes a new one.
     */
    public synchronized void release() {
        for (RecordHandler handler : recorders.values()) {
            handler.release();
        }
        recorders.clear();
    }

    /**
     * Records the microphone into an AMR file with MediaRecorder. Stop reports the take with its
     * length; cancel deletes the file.
     */
    public static class AmrRecorder implements RecordHandler {

        /**
         * mediaRecorder is non-null exactly while a take is running, and every method checks it
         * first.
         */
        private final MediaRecordOption option;
        private MediaRecorder mediaRecorder;
        private RecordListener listener;
        private String outputPath;
        private long startTime;

        public AmrRecorder(MediaRecordOption option) {
            this.option = option;
        }

        @Override
        public synchronized void startRecord(String output, RecordListener recordListener) {
            // A second start while recording is ignored, and the first take's listener and path
            // stay in place.
            if (mediaRecorder != null) {
                return;
            }
            listener = recordListener;
            outputPath = output;
            MediaRecorder recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(option.getFormatCode());
                recorder.setAudioEncoder(option.getEncoderCode());
                recorder.setOutputFile(output);
                recorder.prepare();
                recorder.start();
                // Assigned only after start() succeeds, so a failed setup leaves the recorder idle
                // and isRecording() false.
                mediaRecorder = recorder;
                // Taken after start() returns; stopRecord subtracts it, so a take stopped 3000 ms
                // of elapsed time later reports a duration of 3000.
                startTime = SystemClock.elapsedRealtime();
                if (listener != null) {
                    listener.onStart();
                }
            } catch (Exception e) {
                // The failed recorder was never stored in mediaRecorder, so it is released here or
                // nowhere.
                recorder.release();
                if (listener != null) {
                    listener.onError(e);
                }
            }
        }

        @Override
        public synchronized void stopRecord() {
            MediaRecorder recorder = mediaRecorder;
            if (recorder == null) {
                return;
            }
            // Cleared before stop(), so isRecording() turns false and a second stop returns early
            // even if stop() throws.
            mediaRecorder = null;
            long duration = SystemClock.elapsedRealtime() - startTime;
            try {
                recorder.stop();
                if (listener != null) {
                    listener.onFinishRecord(duration, outputPath);
                }
            } catch (RuntimeException e) {
                // A take too short to hold any audio cannot be stopped cleanly.
                new File(outputPath).delete();
                if (listener != null) {
                    listener.onError(e);
                }
            } finally {
                // Released whether stop() succeeded or threw.
                recorder.release();
            }
        }

        @Override
        public synchronized void cancelRecord() {
            MediaRecorder recorder = mediaRecorder;
            if (recorder == null) {
                return;
            }
            mediaRecorder = null;
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // Nothing was recorded yet; the file is dropped either way.
            } finally {
                recorder.release();
            }
            // Deleted after the release, whether or not stop() threw, and onCancel follows.
            new File(outputPath).delete();
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public synchronized boolean isRecording() {
            return mediaRecorder != null;
        }

        @Override
        public synchronized void release() {
            // Drops the listener too, so no callback fires afterwards. Unlike cancelRecord, it
            // does not call stop() and leaves the output file on disk.
            MediaRecorder recorder = mediaRecorder;
            mediaRecorder = null;
            listener = null;
            if (recorder != null) {
                recorder.release();
            }
        }
    }
}
