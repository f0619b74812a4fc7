package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes a recording into an MP4 file: H.264 video drawn into the input surface, and AAC audio
 * from the PCM frames written to it (when an audio sample rate is given). The muxer starts once
 * every track has its format; samples before that are dropped. Times are divided by the
 * recording speed, so a speed of 2 gives a file twice as fast. The error callback hears the
 * recorded length as video is written (onProgress, ms) and the file with its length once the
 * encoder stops (onComplete).
 */
public class MuxerEncoder {
    public static final String TAG = "MuxerEncoder";
    public static final String VIDEO_MIME = "video/avc";
    public static final String AUDIO_MIME = "audio/mp4a-latm";
    public static final int FRAME_RATE = 30;
    public static final int IFRAME_INTERVAL = 1;
    public static final int AUDIO_BIT_RATE = 64000;
    public static final long TIMEOUT_US = 10000;

    public final MediaCodec videoCodec;
    public MediaCodec audioCodec;
    public final MediaMuxer muxer;
    public final Surface inputSurface;
    public final float recordSpeed;
    public final MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
    public final MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ErrorCallback errorCallback;

    public int videoTrack = -1;
    public int audioTrack = -1;
    public boolean muxerStarted;
    public long firstAudioTime = -1;
    public long lastAudioPts = -1;
    public long lastVideoPts;
    public final String outputPath;

    public MuxerEncoder(int width, int height, int bitRate, int audioSampleRate, int audioChannels, float recordSpeed,
                        File outputFile) throws IOException {
        this.recordSpeed = recordSpeed <= 0 ? 1f : recordSpeed;
        this.outputPath = outputFile.getAbsolutePath();
        MediaFormat videoFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
        videoCodec = MediaCodec.createEncoderByType(VIDEO_MIME);
        videoCodec.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = videoCodec.createInputSurface();
        videoCodec.start();

        if (audioSampleRate > 0) {
            MediaFormat audioFormat = MediaFormat.createAudioFormat(AUDIO_MIME, audioSampleRate, Math.max(1, audioChannels));
            audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE);
            audioCodec = MediaCodec.createEncoderByType(AUDIO_MIME);
            audioCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            audioCodec.start();
        }
        muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public float getRecordSpeed() {
        return recordSpeed;
    }

    /** Runs the task on the main thread (where errors are reported). */
    public void post(Runnable task) {
        handler.post(task);
    }

    /**
     * Queues one PCM frame (timeStamp in microseconds) into the audio encoder and writes what it
     * has encoded. Without an audio encoder the frame is dropped.
     */
    public synchronized void writeAudioFrame(ByteBuffer buffer, int length, long timeStamp, int sampleRate, boolean isMP3) {
        MediaCodec codec = audioCodec;
        if (codec == null) {
            return;
        }
        if (firstAudioTime == -1) {
            firstAudioTime = timeStamp;
        }
        long pts = (long) ((timeStamp - firstAudioTime) / recordSpeed);
        int index = codec.dequeueInputBuffer(TIMEOUT_US);
        if (index >= 0) {
            ByteBuffer input = codec.getInputBuffer(index);
            input.clear();
            int size = Math.min(length, input.remaining());
            buffer.position(0);
            buffer.limit(size);
            input.put(buffer);
            codec.queueInputBuffer(index, 0, size, pts, 0);
        }
        drain(codec, audioInfo, false);
    }

    /** Writes what the video encoder has produced; at end of stream, first ends its input. */
    public synchronized void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            videoCodec.signalEndOfInputStream();
        }
        drain(videoCodec, videoInfo, endOfStream);
    }

    public final void drain(MediaCodec codec, MediaCodec.BufferInfo info, boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (codec == videoCodec) {
                    videoTrack = muxer.addTrack(codec.getOutputFormat());
                } else {
                    audioTrack = muxer.addTrack(codec.getOutputFormat());
                }
                if (videoTrack >= 0 && (audioCodec == null || audioTrack >= 0)) {
                    muxer.start();
                    muxerStarted = true;
                }
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    info.size = 0;
                }
                boolean audio = codec != videoCodec;
                // The muxer refuses audio times that go backwards.
                if (info.size != 0 && muxerStarted && data != null && !(audio && info.presentationTimeUs < lastAudioPts)) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(audio ? audioTrack : videoTrack, data, info);
                    if (audio) {
                        lastAudioPts = info.presentationTimeUs;
                    } else {
                        lastVideoPts = info.presentationTimeUs;
                        if (errorCallback != null) {
                            errorCallback.onProgress(lastVideoPts / 1000);
                        }
                    }
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /** Ends the audio stream, then stops and lets go of both encoders and the muxer. */
    public synchronized void stopEncoder() {
        try {
            if (audioCodec != null) {
                int index = audioCodec.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    audioCodec.queueInputBuffer(index, 0, 0, Math.max(lastAudioPts, 0), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    drain(audioCodec, audioInfo, true);
                }
                audioCodec.stop();
                audioCodec.release();
                audioCodec = null;
            }
            videoCodec.stop();
            videoCodec.release();
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
            if (errorCallback != null) {
                errorCallback.onComplete(outputPath, lastVideoPts / 1000);
            }
        } catch (Exception e) {
            Logger6.e(TAG, "stopEncoder", e);
            if (errorCallback != null) {
                errorCallback.onError(e, 0L);
            }
        } finally {
            if (audioCodec != null) {
                audioCodec.release();
                audioCodec = null;
            }
            videoCodec.release();
            muxer.release();
        }
    }
}
