package unnamed;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.source.ClipDataSource;
import com.otaliastudios.transcoder.source.FilePathDataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Future;

/**
 * Cuts a stretch out of a local video into a new mp4 (the clipping screen's export), through the
 * otaliastudios transcoder.
 */
public class VideoTranscoder {
    private String source;
    private String output;

    public void setSource(String source) {
        this.source = source;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    /**
     * Starts the export of [startUs, endUs] (microseconds) on the transcoder's pool; the returned
     * task can be cancelled. A missing source fails here, before anything starts. The output's
     * folder is made here, and the clip is written even when its tracks pass through unchanged.
     */
    public Future<Void> transcode(long startUs, long endUs, TranscodeConfigs configs, final TranscodeCallback.Listener listener) throws IOException {
        if (source == null || !new File(source).exists()) {
            throw new FileNotFoundException("No video at " + source);
        }
        new File(output).getParentFile().mkdirs();
        return Transcoder.into(output)
                .addDataSource(new ClipDataSource(new FilePathDataSource(source), startUs, endUs))
                .setVideoTrackStrategy(configs.videoStrategy)
                .setValidator(new PassThroughValidator())
                .setListener(new TranscoderListener() {
                    @Override
                    public void onTranscodeProgress(double progress) {
                        listener.onTranscodeProgress(progress);
                    }

                    @Override
                    public void onTranscodeCompleted(int successCode) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        listener.onTranscodeCanceled();
                    }

                    @Override
                    public void onTranscodeFailed(Throwable exception) {
                        listener.onFailure(exception instanceof Exception ? (Exception) exception : new Exception(exception));
                    }
                })
                .transcode();
    }
}
