/*
 * Joins the samples of several media files, in input order, into one MPEG-4 file, without
 * re-encoding. Paths are set through the setters before combine runs. combine takes the video and
 * audio track formats from the first input that has them, starts the muxer, then copies each
 * input's samples into those two muxer tracks. Timestamps are shifted so each file follows the one
 * before it. The muxer and any open extractor are released in a finally block, even when an
 * exception is thrown.
 */
package unnamed;

import android.media.MediaCodec;
import androidx.annotation.RequiresApi;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Combines multiple videos into one using Android's MediaExtractor and MediaMuxer APIs.
 */
@RequiresApi(18)
public class VideoCombiner {
    public static final String TAG = "VideoCombinator";

    public List<String> inputPaths;
    public String outputPath;
    public MediaMuxer muxer;
    public long timeOffsetUs   = 0L;

    /**
     * Muxer track indexes, with -1 meaning no track of that kind has been added yet.
     */
    public int videoTrack      = -1;
    public int audioTrack      = -1;

    public boolean muxerStarted= false;

    /**
     * Combine multiple videos into one, and save the result to the output path.
     *
     * @return 0 on success, -1 if the input paths are null or empty, -2 if the output path is null.
     */
    public int combine() throws IOException {
        // Checked before any file is touched, so these error codes leave no output file behind.
        if (inputPaths == null || inputPaths.size() == 0) return -1;
        if (outputPath == null) return -2;

        // Reset so a second combine call on the same object starts with fresh tracks.
        videoTrack      = -1;
        audioTrack      = -1;
        muxerStarted    = false;
        muxer   = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaExtractor extractor        = null;
        try {

        long baseTimeUs = 0L;
        long lastTimeUs = 0L;
        for (String inputPath : inputPaths) {
            extractor                   = new MediaExtractor();
            extractor.setDataSource(inputPath);
            int trackCount              = extractor.getTrackCount();

            // 1. add the video and audio track formats of the first input to the muxer
            if (videoTrack == -1 && audioTrack == -1) {
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/") && videoTrack == -1) {
                        videoTrack = muxer.addTrack(format);
                    }
                    if (mime.startsWith("audio/") && audioTrack == -1) {
                        audioTrack = muxer.addTrack(format);
                    }
                }
            }

            // 2. start the muxer if it's not started
            if (!muxerStarted) {
                muxer.start();
                muxerStarted    = true;
            }

            // 3. for each input, select the video and audio tracks
            int curVideoTrack   = -1;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    extractor.selectTrack(i);
                    curVideoTrack   = i;
                }
                // Audio is read only if the muxer has an audio track; otherwise those samples stay
                // unselected.
                if (mime.startsWith("audio/") && audioTrack != -1) {
                    extractor.selectTrack(i);
                }
            }

            // 4. read samples from the extractor and write them to the muxer
            MediaCodec.BufferInfo bufferInfo    = new MediaCodec.BufferInfo();
            bufferInfo.presentationTimeUs       = 0L;
            // One 2 MiB buffer is reused for every sample; readSampleData writes each sample at
            // offset 0.
            ByteBuffer buffer                   = ByteBuffer.allocate(2 * 1024 * 1024);

            while (true) {
                int sampleSize                      = extractor.readSampleData(buffer, 0);
                if (sampleSize < 0) {
                    new StringBuilder().append("完成文件：").append(inputPath);
                    extractor.release();
                    extractor           = null;
                    // offset the next input a bit, to avoid overlapping timestamps
                    baseTimeUs          = lastTimeUs + 60L;
                    break;
                }

                bufferInfo.size     = sampleSize;
                bufferInfo.offset   = 0;
                bufferInfo.flags    = extractor.getSampleFlags();

                // Sample time is shifted by the base of the current input, and lastTimeUs keeps
                // the maximum seen, so B-frame reordering cannot lower it.
                bufferInfo.presentationTimeUs   = extractor.getSampleTime() + baseTimeUs;
                if (lastTimeUs < bufferInfo.presentationTimeUs) {
                    lastTimeUs      = bufferInfo.presentationTimeUs;
                }

                // Samples from the last video track selected in this input go to the video track;
                // every other selected sample goes to the audio track.
                if (extractor.getSampleTrackIndex() == curVideoTrack) {
                    muxer.writeSampleData(videoTrack, buffer, bufferInfo);
                } else {
                    muxer.writeSampleData(audioTrack, buffer, bufferInfo);
                }

                extractor.advance();
            }
        }

        // Reached only after all inputs are copied; an exception skips stop and goes straight to
        // the release calls.
        muxer.stop();
        } finally {
            // Non-null only when an exception left an input unfinished, since finished inputs
            // release and clear it.
            if (extractor != null) extractor.release();
            muxer.release();
        }
        return 0;
    }

    public List<String> getInputPaths() {
        return inputPaths;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setInputPaths(List<String> inputPaths) {
        this.inputPaths = inputPaths;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }
}
