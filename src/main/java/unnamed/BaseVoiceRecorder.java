/*
 * Records PCM from AudioRecord on a background thread into a temporary file beside the output,
 * then lets the subclass's convert write the output from it. startRecord sets the flags and starts
 * the thread. stopRecord and cancelRecord only clear the volatile recording flag (cancelling also
 * sets cancelled), and the thread's loop notices after its current read, then converts or
 * discards. The listener hears start, each read's bytes and peak, and then exactly one of finish,
 * cancel or error.
 */
package unnamed;

import android.media.AudioRecord;

import com.ixdevex.utils.voice.RecorderAudioFormat;
import com.ixdevex.utils.voice.record.RecordHandler;
import com.ixdevex.utils.voice.record.RecordListener;
import com.ixdevex.utils.voice.record.option.AudioRecordOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records PCM through AudioRecord into a temporary file beside the output, then hands the file to
 * the subclass's convert (e.g. WavConverter) to write the output.
 */
public abstract class BaseVoiceRecorder implements RecordHandler {

    /**
     * The sample format that the recorder reads, with the size of one read.
     */
    public static final class PcmFormat {
        public final RecorderAudioFormat audioFormat;
        private final int bufferSize;

        PcmFormat(RecorderAudioFormat audioFormat, int bufferSize) {
            this.audioFormat = audioFormat;
            this.bufferSize = bufferSize;
        }

        public int getBufferSize() {
            return bufferSize;
        }
    }

    public final PcmFormat format;
    public final AudioRecordOption option;

    private volatile boolean recording;
    private volatile boolean cancelled;
    private Thread thread;

    public BaseVoiceRecorder(RecorderAudioFormat format, AudioRecordOption option) {
        this.option = option;
        int size = AudioRecord.getMinBufferSize(option.sampleRateInHz, option.getChannelConfig(),
                option.getEncoding(format));
        // getMinBufferSize gives a negative error code for parameters the device cannot record, so
        // any size not above zero falls back to 4096 bytes; the same size is used for the
        // AudioRecord and for each read.
        this.format = new PcmFormat(format, size > 0 ? size : 4096);
        option.setHandler(this);
    }

    /**
     * The name of the raw PCM file that is recorded before the conversion.
     */
    public abstract String getTempFileName();

    /**
     * Writes dest from the raw PCM file src and returns the path of the result.
     */
    public abstract String convert(String src, String dest);

    @Override
    public synchronized void startRecord(String output, RecordListener recordListener) {
        // A call while a recording runs, or when the option is disabled, is ignored; the method is
        // synchronized so two calls cannot both pass this check.
        if (recording || !option.enabled) {
            return;
        }
        recording = true;
        cancelled = false;
        // The absolute form gives a relative output name a parent directory; for /x/a.wav the
        // temporary file is /x/ plus getTempFileName().
        File parent = new File(output).getAbsoluteFile().getParentFile();
        String temp = new File(parent, getTempFileName()).getPath();
        thread = new Thread(() -> record(temp, output, recordListener), "voice-recorder");
        thread.start();
    }

    private void record(String temp, String output, RecordListener listener) {
        AudioRecord audioRecord = null;
        long start = System.currentTimeMillis();
        try {
            audioRecord = new AudioRecord(option.audioSource, option.sampleRateInHz,
                    option.getChannelConfig(), option.getEncoding(format.audioFormat), format.getBufferSize());
            audioRecord.startRecording();
            if (listener != null) {
                listener.onStart();
            }
            byte[] buffer = new byte[format.getBufferSize()];
            try (FileOutputStream out = new FileOutputStream(temp)) {
                // The loop ends only when stop or cancel clears recording (seen after the read in
                // progress returns) or when read returns a negative error code; a zero read just
                // loops again.
                while (recording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        if (listener != null) {
                            listener.onRecordBytes(buffer, read, option.sampleRateInHz);
                            listener.onAmplitudeChanged(amplitude(buffer, read));
                        }
                    } else if (read < 0) {
                        break;
                    }
                }
            }
            audioRecord.stop();
            // A cancelled recording is never converted: the raw file is deleted and only onCancel
            // is reported.
            if (cancelled) {
                new File(temp).delete();
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            }
            String result = convert(temp, output);
            new File(temp).delete();
            if (listener != null) {
                listener.onFinishRecord(System.currentTimeMillis() - start, result);
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            // Clearing recording here lets a later startRecord run even after an error, and the
            // AudioRecord is released on every path.
            recording = false;
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * The peak of 16-bit little-endian samples (8-bit samples are read as bytes).
     */
    private int amplitude(byte[] buffer, int length) {
        int max = 0;
        if (format.audioFormat == RecorderAudioFormat.PCM_8BIT) {
            for (int i = 0; i < length; i++) {
                // 8-bit PCM is unsigned around 128, so byte 0x00 gives 128 and 0xFF gives 127.
                max = Math.max(max, Math.abs((buffer[i] & 0xff) - 128));
            }
        } else {
            for (int i = 0; i + 1 < length; i += 2) {
                // The low byte is masked and the high byte keeps its sign through the shift: bytes
                // 0x00, 0x80 give -32768, peak 32768. An odd trailing byte is skipped.
                int sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
                max = Math.max(max, Math.abs(sample));
            }
        }
        return max;
    }

    @Override
    public void stopRecord() {
        // The thread then finishes writing, converts, and reports onFinishRecord later, not before
        // this returns.
        recording = false;
    }

    @Override
    public void cancelRecord() {
        cancelled = true;
        recording = false;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void release() {
        // Releasing discards any recording in progress, then waits at most one second for the
        // thread; the interrupt status is restored if the wait is interrupted.
        cancelRecord();
        Thread t = thread;
        if (t != null) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        thread = null;
    }
}
