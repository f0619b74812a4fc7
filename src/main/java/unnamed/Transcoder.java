package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.internal.transcode.TranscodeEngine;
import com.otaliastudios.transcoder.internal.utils.ThreadPool;

import java.io.FileDescriptor;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The Transcoder class allows you to perform asynchronous transcoding tasks invoking
 * {@link #transcode(TranscoderOptions)}.
 */
public class Transcoder {
    /**
     * The constant that identifies the video track.
     */
    public static final int TRACK_VIDEO = 0;
    /**
     * The constant that identifies the audio track.
     */
    public static final int TRACK_AUDIO = 1;

    /**
     * Given a valid request, this posts a transcoding task and returns its Future
     * object.
     *
     * @param request valid request parameters
     * @return the future task
     */
    @NonNull
    public Future<Void> transcode(@NonNull final TranscoderOptions request) {
        // Each call submits to the shared pool. The Future completes with null, and an exception
        // from the engine is rethrown by get() wrapped in an ExecutionException. A Callable is
        // used so checked exceptions can propagate.
        return ThreadPool.getExecutor().submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                TranscodeEngine.transcode(request);
                return null;
            }
        });
    }

    /**
     * Creates a new transcoder instance.
     *
     * @return a new transcoder
     */
    @NonNull
    public static Transcoder create() {
        // The instance holds no state; all work goes to the shared pool.
        return new Transcoder();
    }

    /**
     * Starts a new transcoding request, given the output path; the inputs are added to the builder.
     *
     * @param path output path
     * @return builder instance
     */
    @NonNull
    public static TranscoderOptions.Builder fromPath(@NonNull final String path) {
        return com.otaliastudios.transcoder.Transcoder.into(path);
    }

    /**
     * Starts a new transcoding request, given the output file descriptor.
     *
     * @param fileDescriptor file descriptor
     * @return builder instance
     */
    @NonNull
    @RequiresApi(api = 26)
    public static TranscoderOptions.Builder fromDescriptor(@NonNull final FileDescriptor fileDescriptor) {
        return com.otaliastudios.transcoder.Transcoder.into(fileDescriptor);
    }
}
