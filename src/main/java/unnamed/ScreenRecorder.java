/*
 * Drives one recording at a time on a worker HandlerThread. startRecording creates the thread and
 * posts prepare, which builds the encoder and either the GL crop path or a 10 ms drain loop, then
 * hands the input surface to the caller on the main thread. In the crop path each new display
 * frame triggers drawFrame; otherwise drainLoop polls the encoder. stopRecording clears the
 * volatile recording flag and posts finish, which ends the stream, releases GL, writes a JPEG
 * cover and reports. Every listener call is posted to the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.ThumbnailUtils;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Surface;

import com.solrilix.ppcamerarecord.gles.GlesRenderer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * Records what a virtual display shows into an MP4 file (MuxerEncoder), with the audio written to
 * it. With cropping on, the display draws into a texture and each frame is drawn into the encoder
 * with the top and bottom shares (status and navigation bars) cut off; without it, the display
 * draws straight into the encoder. The work runs on its own thread; an exception there goes to
 * the uncaught-exception listener (which falls back to another recorder).
 */
public class ScreenRecorder {
    public static final String TAG = "ScreenRecorder";
    /**
     * How often drainLoop pulls encoded output when the display draws straight into the encoder.
     */
    public static final long DRAIN_INTERVAL_MS = 10;
    /**
     * Passes the quad's position through and runs each texture coordinate through uTexMatrix,
     * which carries both the SurfaceTexture transform and the crop.
     */
    public static final String VERTEX = "uniform mat4 uTexMatrix;attribute vec4 aPosition;attribute vec4 aTexCoord;"
            + "varying vec2 vTexCoord;void main(){gl_Position=aPosition;vTexCoord=(uTexMatrix*aTexCoord).xy;}";
    public static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;"
            + "varying vec2 vTexCoord;uniform samplerExternalOES sTexture;void main(){gl_FragColor=texture2D(sTexture,vTexCoord);}";
    /**
     * A full-screen quad drawn as a four-vertex triangle strip; TEX_COORDS lists the matching
     * corners of the 0..1 texture in the same order.
     */
    public static final float[] POSITIONS = {-1, -1, 1, -1, -1, 1, 1, 1};
    public static final float[] TEX_COORDS = {0, 0, 1, 0, 0, 1, 1, 1};

    public final boolean cropEnabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public UncaughtListener uncaughtListener;
    public InputSurfaceListener inputSurfaceListener;
    public RecordListener2 recordListener;

    public HandlerThread thread;
    public Handler handler;
    /**
     * Volatile because the caller's thread, the audio writer and the worker thread all read it.
     */
    public volatile boolean recording;
    public RecordConfig config;
    public MuxerEncoder encoder;
    public long startTime;

    public EglCore eglCore;
    public WindowSurface windowSurface;
    public SurfaceTexture surfaceTexture;
    public Surface inputSurface;
    public int oesTexture;
    public int program;
    /**
     * texMatrix is refilled from the SurfaceTexture on every frame; cropMatrix is built once in
     * prepare.
     */
    public final float[] texMatrix = new float[16];
    public final float[] cropMatrix = new float[16];
    public final FloatBuffer positions = GlesRenderer.createFloatBuffer(POSITIONS);
    public final FloatBuffer texCoords = GlesRenderer.createFloatBuffer(TEX_COORDS);

    public ScreenRecorder(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setUncaughtExceptionListener(UncaughtListener listener) {
        this.uncaughtListener = listener;
    }

    public void setInputSurfaceListener(InputSurfaceListener listener) {
        this.inputSurfaceListener = listener;
    }

    public void setRecordListener(RecordListener2 listener) {
        this.recordListener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The encoder that takes the audio, or null while none runs or the recording has no audio. */
    public MediaCodec getAudioEncoder() {
        // The field is read once so the null check and the use see the same encoder even if finish
        // clears it meanwhile.
        MuxerEncoder current = encoder;
        return current == null ? null : current.audioCodec;
    }

    /** One PCM frame (time in nanoseconds) for the recording's sound. */
    public void writeAudio(ByteBuffer buffer, int status, long timeStampNs, int rate, boolean isEnd) {
        MuxerEncoder current = encoder;
        if (!recording || current == null) {
            return;
        }
        // Timestamps go from nanoseconds to microseconds: 2,000,000,000 ns becomes 2,000,000.
        current.writeAudioFrame(buffer, buffer.remaining(), timeStampNs / 1000, rate, isEnd);
    }

    public synchronized void startRecording(RecordConfig config) {
        if (recording) {
            return;
        }
        // Waits for the previous worker to end; finish calls quitSafely, so this returns once that
        // thread has run its last message.
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.config = config;
        // Set before the worker starts so the first drawFrame or drainLoop already sees it.
        recording = true;
        startTime = System.currentTimeMillis();
        thread = new HandlerThread(TAG);
        // An exception on the worker stops the recording and reaches the listener on the main
        // thread.
        thread.setUncaughtExceptionHandler((t, e) -> {
            Logger6.e(TAG, "uncaught", e);
            recording = false;
            UncaughtListener listener = uncaughtListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onUncaughtException(t, e));
            }
        });
        thread.start();
        handler = new Handler(thread.getLooper());
        // Encoder and EGL objects are created on the worker, the same thread that later draws and
        // drains them.
        handler.post(this::prepare);
    }

    public synchronized void stopRecording() {
        if (!recording) {
            return;
        }
        // Cleared here at once so drawFrame, drainLoop and writeAudio stop before finish runs on
        // the worker.
        recording = false;
        Handler current = handler;
        if (current != null) {
            current.post(this::finish);
        }
    }

    public final void prepare() {
        try {
            encoder = new MuxerEncoder(config.width, config.height, config.bitRate, config.audioSampleRate,
                    config.audioChannels, 1f, config.file);
        } catch (java.io.IOException e) {
            // Rethrown unchecked so it reaches the thread's uncaught-exception handler.
            throw new RuntimeException(e);
        }
        Surface surface;
        if (cropEnabled) {
            // The EGL context shares objects with config.eglContext, and its window surface is the
            // encoder's input; it is made current before any GL object is created.
            eglCore = new EglCore(config.eglContext, EglCore.FLAG_RECORDABLE);
            windowSurface = new WindowSurface(eglCore, encoder.getInputSurface(), false);
            windowSurface.makeCurrent();
            program = GlUtil.createProgram(VERTEX, FRAGMENT);
            oesTexture = GlUtil.createOesTexture();
            surfaceTexture = new SurfaceTexture(oesTexture);
            surfaceTexture.setDefaultBufferSize(config.width, config.height);
            // Passing handler makes drawFrame run on the worker, where the EGL context is current.
            surfaceTexture.setOnFrameAvailableListener(texture -> drawFrame(), handler);
            // The visible band runs from the bottom share up to one minus the top share.
            Matrix.setIdentityM(cropMatrix, 0);
            // With cropTop 0.05 and cropBottom 0.08 the texture's y range 0..1 becomes 0.08..0.95;
            // the 0.01 floor keeps the scale positive when the shares add up to 1 or more.
            Matrix.translateM(cropMatrix, 0, 0, config.cropBottom, 0);
            Matrix.scaleM(cropMatrix, 0, 1, Math.max(0.01f, 1 - config.cropTop - config.cropBottom), 1);
            inputSurface = new Surface(surfaceTexture);
            surface = inputSurface;
        } else {
            surface = encoder.getInputSurface();
            // Nothing signals frames in this mode, so the encoder is polled every
            // DRAIN_INTERVAL_MS.
            handler.postDelayed(this::drainLoop, DRAIN_INTERVAL_MS);
        }
        InputSurfaceListener listener = inputSurfaceListener;
        if (listener != null) {
            // In crop mode the surface handed out is the SurfaceTexture's; otherwise it is the
            // encoder's own input.
            mainHandler.post(() -> listener.onInputSurfacePrepared(surface));
        }
    }

    public final void drawFrame() {
        if (!recording || surfaceTexture == null) {
            return;
        }
        // Latches the newest display frame into oesTexture; this needs the EGL context current on
        // this thread.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        float[] matrix = new float[16];
        // The crop is applied to the coordinates first, then the SurfaceTexture's own transform.
        Matrix.multiplyMM(matrix, 0, texMatrix, 0, cropMatrix, 0);
        GLES20.glViewport(0, 0, config.width, config.height);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, matrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        // The frame's timestamp comes from the SurfaceTexture in nanoseconds, so the video follows
        // display timing rather than the wall clock.
        windowSurface.setPresentationTime(surfaceTexture.getTimestamp());
        windowSurface.swapBuffers();
        // false takes pending output without ending the stream.
        encoder.drainEncoder(false);
        reportDuration();
    }

    public final void drainLoop() {
        if (!recording || encoder == null) {
            return;
        }
        encoder.drainEncoder(false);
        reportDuration();
        handler.postDelayed(this::drainLoop, DRAIN_INTERVAL_MS);
    }

    public final void reportDuration() {
        RecordListener2 listener = recordListener;
        if (listener != null) {
            long duration = System.currentTimeMillis() - startTime;
            // The length is computed before posting, so the listener gets the value at this frame.
            mainHandler.post(() -> listener.onRecordedDurationChanged(duration));
        }
    }

    /** Ends the video, closes the file, writes its cover and reports both with the length. */
    public final void finish() {
        long duration = System.currentTimeMillis() - startTime;
        RecordListener2 listener = recordListener;
        try {
            // true signals end of stream and takes the remaining output, so the last frames reach
            // the file before the encoder stops.
            encoder.drainEncoder(true);
            encoder.stopEncoder();
            releaseGl();
            File thumb = FileNameUtils.getThumbFile(config.file);
            // The cover is read from the finished file, so it comes after stopEncoder; with no
            // bitmap no JPEG is written, yet the success report still names the cover's path.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(config.file.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(thumb))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            if (listener != null) {
                mainHandler.post(() -> listener.onRecordSuccess(config.file.getAbsolutePath(), thumb.getAbsolutePath(), duration));
            }
        } catch (Exception e) {
            Logger6.e(TAG, "finish", e);
            // On failure the encoder is stopped once more, with any error there only logged, GL is
            // released, and the failure goes out with the length so far.
            if (encoder != null) {
                try {
                    encoder.stopEncoder();
                } catch (Exception stopError) {
                    Logger6.e(TAG, "stop", stopError);
                }
            }
            releaseGl();
            if (listener != null) {
                mainHandler.post(() -> listener.onRecordFailed(e, duration));
            }
        } finally {
            // Clearing encoder makes getAudioEncoder return null and writeAudio skip; quitSafely
            // lets the thread run its queued messages and end, which frees the next
            // startRecording's join.
            encoder = null;
            thread.quitSafely();
        }
    }

    public final void releaseGl() {
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (eglCore != null) {
            // GL objects exist only in crop mode, so they are deleted only when eglCore is set,
            // and before the window surface and context are released.
            GLES20.glDeleteTextures(1, new int[]{oesTexture}, 0);
            GLES20.glDeleteProgram(program);
            windowSurface.release();
            windowSurface = null;
            eglCore.release();
            eglCore = null;
        }
    }

    public interface UncaughtListener {
        void onUncaughtException(Thread t, Throwable e);
    }

    public interface InputSurfaceListener {
        void onInputSurfacePrepared(Surface surface);
    }

    /**
     * What one recording is: its file and size, the shares of the height cut off at the top and
     * the bottom, the video bit rate, the audio format (no audio for a rate of 0 or less) and the
     * EGL context the drawing shares.
     */
    public static class RecordConfig {
        public final File file;
        public final int width;
        public final int height;
        /**
         * Shares of the height from 0 to 1, used only when cropping is on.
         */
        public final float cropTop;
        public final float cropBottom;
        public final int bitRate;
        public final int audioSampleRate;
        public final int audioChannels;
        public final EGLContext eglContext;

        public RecordConfig(File file, int width, int height, float cropTop, float cropBottom, int bitRate,
                            int audioSampleRate, int audioChannels, EGLContext eglContext) {
            this.file = file;
            this.width = width;
            this.height = height;
            this.cropTop = cropTop;
            this.cropBottom = cropBottom;
            this.bitRate = bitRate;
            this.audioSampleRate = audioSampleRate;
            this.audioChannels = audioChannels;
            this.eglContext = eglContext;
        }
    }
}
