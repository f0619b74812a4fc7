/*
 * Checks that a WavConverter records from a faked Robolectric microphone and then either writes a
 * WAV file or, when cancelled, leaves no file behind. One shared listener drives two latches. The
 * first opens once three chunks of bytes have arrived. The second opens on the first finish,
 * cancel or error callback. Each test waits for three chunks before it stops or cancels, then
 * waits for the end callback before it checks the files.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdevex.utils.voice.RecorderAudioFormat;
import com.ixdevex.utils.voice.record.RecordListener;
import com.ixdevex.utils.voice.record.option.AudioRecordOption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A voice message recorded as PCM through BaseVoiceRecorder and written as a WAV file by
 * WavConverter; a cancelled recording writes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WavRecorderTest {

    /**
     * Each test gets a fresh directory that is removed afterwards, so output and temporary files
     * from one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Stopping only after three chunks means the recorder has read real data, which is why the WAV
     * must be longer than its 44-byte header.
     */
    private final CountDownLatch recorded = new CountDownLatch(3);
    /**
     * Volatile, so the test thread sees what the callbacks stored, whichever thread ran them.
     */
    private volatile String finishedPath;
    private volatile boolean cancelled;

    private final RecordListener listener = new RecordListener() {
        @Override
        public void onCancel() {
            cancelled = true;
            done.countDown();
        }

        @Override
        public void onFinishRecord(long durationMs, String outputPath) {
            finishedPath = outputPath;
            done.countDown();
        }

        @Override
        public void onError(Exception e) {
            // An error also opens the latch, so a failed recording ends the wait early and fails
            // on the path check instead of timing out.
            done.countDown();
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onRecordBytes(byte[] buffer, int readState, int sampleRateInHz) {
            recorded.countDown();
        }

        @Override
        public void onAmplitudeChanged(int amplitude) {
        }
    };

    @After
    public void tearDown() {
        // The fake source is static Robolectric state, so it is cleared to keep it from feeding
        // the next test.
        ShadowAudioRecord.clearSource();
    }

    private WavConverter recorderOfSamples(byte value) {
        // The microphone gives every byte the same value.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, value);
                // Reporting the whole requested size as read means every read fills its buffer
                // completely with the value.
                return sizeInBytes;
            }
        });
        // At 16 kHz mono with 16-bit samples each second is 16000 × 2 = 32000 bytes, the byte rate
        // checked below.
        return new WavConverter(RecorderAudioFormat.PCM_16BIT,
                new AudioRecordOption(16000, AudioRecordOption.AudioInChannel.CHANNEL_IN_MONO));
    }

    @Test
    public void aRecordingIsWrittenAsWav() throws Exception {
        WavConverter recorder = recorderOfSamples((byte) 7);
        File output = new File(folder.getRoot(), "voice.wav");

        recorder.startRecord(output.getPath(), listener);
        assertTrue(recorded.await(10, TimeUnit.SECONDS));
        recorder.stopRecord();

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(output.getPath(), finishedPath);
        byte[] wav = Files.readAllBytes(output.toPath());
        assertTrue(wav.length > 44);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(16000, header.getInt(24));
        // Byte rate = 16000 samples/s × 1 channel × 2 bytes = 32000.
        assertEquals(32000, header.getInt(28));
        // The data chunk size counts only the bytes after the 44-byte header.
        assertEquals(wav.length - 44, header.getInt(40));
        // The RIFF size counts everything after its first 8 bytes ("RIFF" plus the size field
        // itself).
        assertEquals(wav.length - 8, header.getInt(4));
        byte[] samples = Arrays.copyOfRange(wav, 44, wav.length);
        byte[] expected = new byte[samples.length];
        Arrays.fill(expected, (byte) 7);
        assertArrayEquals(expected, samples);
        // The raw PCM file is removed once converted.
        assertFalse(new File(folder.getRoot(), recorder.getTempFileName()).exists());
    }

    @Test
    public void aCancelledRecordingWritesNothing() throws Exception {
        WavConverter recorder = recorderOfSamples((byte) 1);
        File output = new File(folder.getRoot(), "voice.wav");

        recorder.startRecord(output.getPath(), listener);
        assertTrue(recorded.await(10, TimeUnit.SECONDS));
        recorder.cancelRecord();

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(cancelled);
        // Neither the WAV nor the raw file may remain after a cancel.
        assertFalse(output.exists());
        assertFalse(new File(folder.getRoot(), recorder.getTempFileName()).exists());
    }
}
