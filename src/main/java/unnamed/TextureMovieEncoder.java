/*
 * Records video from an externally rendered texture on its own Looper thread, and takes audio
 * frames directly from the caller. startRecording2 spawns the thread and waits until run() has
 * built the handler and set ready, then posts the config. On that thread the config becomes a
 * MuxerEncoder, an EglCore sharing the caller's context, a WindowSurface over the encoder's input
 * surface and a renderer. onFrameAvailable posts texture ids and timestamps that the thread draws
 * and swaps into the encoder. stopRecording posts stop then quit, so the encoder is drained and
 * released before the loop ends. The lock guards ready and running, which gate the cross-thread
 * calls.
 */
package unnamed;

import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.solrilix.ppcamerarecord.gles.GlesRenderer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Encode a movie from frames rendered from an external texture image.
 * <p>
 * The object wraps an encoder running on a dedicated thread.  The various control messages may be sent from arbitrary
 * threads (typically the app UI thread).  The encoder thread manages both sides of the encoder (feeding and draining).
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TextureMovieEncoder implements Runnable {
    public static final String TAG = "TextureMovieEncoder";

    public static final int MSG_START_RECORDING = 0;
    public static final int MSG_STOP_RECORDING = 1;
    public static final int MSG_FRAME_AVAILABLE = 2;
    public static final int MSG_SET_TEXTURE_ID = 3;
    public static final int MSG_UPDATE_SHARED_CONTEXT = 4;
    public static final int MSG_QUIT = 5;

    /**
     * Notified on the encoder thread once per drawn frame, after the draw and before the swap.
     */
    public List<FrameListener> listeners = new ArrayList<>();


    public static final boolean ENABLE_LOGGING = true;

    public WindowSurface windowSurface;
    public EglCore eglCore;
    public GlesRenderer renderer;
    public MuxerEncoder encoder;
    /**
     * Written on the encoder thread when MSG_SET_TEXTURE_ID is handled, and drawn by
     * handleFrameAvailable.
     */
    public int textureId;

    /**
     * Created by run() on the encoder thread and cleared when its loop ends; volatile so other
     * threads see the value published there.
     */
    public volatile EncoderHandler handler;

    public Object lock = new Object();         // guards ready/running
    public boolean ready;                      // ready to handle msg
    public boolean running;                    // encoding has begun
    /**
     * Timestamp of the first drawn frame; prepareEncoder resets it to -1 so the next frame becomes
     * time zero.
     */
    public long firstFrameTime;

    /**
     * Set by startRecording2 before the thread starts; handleFrameAvailable takes the viewport
     * width and height from it.
     */
    public EncoderConfig config;
    public boolean mirror;
    public boolean flipY;

    public ErrorCallback errorCallback;
    /**
     * Kept together with mirror and flipY so each renderer built in prepareEncoder or after a
     * context change receives the same transform.
     */
    public int rotation;

    /**
     * EncoderConfig class encapsulates encoder parameters.
     */
    public static class EncoderConfig {
        public File outputFile;
        public int width;
        public int height;
        public int bitRate;
        // Adjusts the recording speed.
        public float recordSpeed = 1.0f;
        public EGLContext eglContext;
        public int audioSampleRate;
        public int audioChannels;

        public EncoderConfig() {
        }

        /**
         * Unlike the builder, this constructor performs no validation.
         */
        public EncoderConfig(File outputFile, int width, int height, int bitRate, int audioSampleRate,
                             int audioChannels, float recordSpeed, EGLContext eglContext) {
            this.outputFile = outputFile;
            this.width = width;
            this.height = height;
            this.bitRate = bitRate;
            this.eglContext = eglContext;
            this.audioSampleRate = audioSampleRate;
            this.audioChannels = audioChannels;
            this.recordSpeed = recordSpeed;
        }

        @Override
        public String toString() {
            return "EncoderConfig{" +
                    "mOutputFile=" + outputFile +
                    ", mWidth=" + width +
                    ", mHeight=" + height +
                    ", mBitRate=" + bitRate +
                    ", mEglContext=" + eglContext +
                    ", mAudioSampleRate=" + audioSampleRate +
                    ", mAudioChannels=" + audioChannels +
                    ", mRecordSpeed=" + recordSpeed +
                    "}";
        }

        public static class EncoderConfigBuilder {
            public EncoderConfig config;

            /**
             * Output file and shared EGL context are mandatory; the other fields start at zero,
             * and recordSpeed at 1.0, until set.
             */
            public EncoderConfigBuilder(File outputFile, EGLContext eglContext) {
                if (outputFile == null || eglContext == null) {
                    throw new IllegalArgumentException("Output or context must not be null");
                }
                config = new EncoderConfig();
                config.outputFile = outputFile;
                config.eglContext = eglContext;
            }

            public EncoderConfigBuilder setWidth(int width) {
                config.width = width;
                return this;
            }

            public EncoderConfigBuilder setHeight(int height) {
                config.height = height;
                return this;
            }

            public EncoderConfigBuilder setBitRate(int bitRate) {
                config.bitRate = bitRate;
                return this;
            }

            public EncoderConfigBuilder setAudioSampleRate(int sampleRate) {
                config.audioSampleRate = sampleRate;
                return this;
            }

            public EncoderConfigBuilder setAudioChannels(int audioChannels) {
                config.audioChannels = audioChannels;
                return this;
            }

            public EncoderConfigBuilder setRecordSpeed(float recordSpeed) {
                config.recordSpeed = recordSpeed;
                return this;
            }

            public EncoderConfig build() {
                // Width and height must be nonzero and channels and sample rate positive; for
                // example width 720, height 1280, sample rate 44100 and 1 channel pass.
                if (config.width == 0 || config.height == 0 || config.audioChannels <= 0 || config.audioSampleRate <= 0) {
                    throw new IllegalStateException("EncoderConfig is wrong. Please check the params");
                }
                return config;
            }

        }
    }

    /**
     * Tells the video recorder to refresh its EGL surface.  (Call from non-encoder thread.)
     */
    public void updateSharedContext(EGLContext sharedContext) {
        // Ignored until run() has set ready; the context travels in msg.obj and is applied on the
        // encoder thread by handleUpdatedSharedContext.
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_SHARED_CONTEXT, sharedContext));
    }

    /**
     * Also pushed into the current encoder; prepareEncoder forwards it again, so a callback set
     * before recording starts still reaches the new encoder.
     */
    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        if (encoder != null) {
            encoder.setErrorCallback(errorCallback);
        }
    }

    /**
     * Runs on the caller's thread and writes straight into the encoder instead of going through
     * the handler; frames are dropped until ready and running are both set.
     */
    public void encodeAudio(ByteBuffer buffer, final int length, long timeStamp, final int sampleRate,
                            boolean isMP3) {
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }
        if (!running) {
            return;
        }
        final MuxerEncoder enc = encoder;
        if (enc != null) {
            if (ENABLE_LOGGING) {
                Logger6.verbose(
                        new StringBuilder("audioFrameAvailable:").append(timeStamp).append(", buffer size: ")
                                .append(length).append(", sampleRate:").append(sampleRate).toString());
            }
            try {
                enc.writeAudioFrame(buffer, length, timeStamp, sampleRate, isMP3);
            } catch (Exception e) {
                // A write failure is handed to enc.post rather than reported here, with 0 as the
                // second argument as elsewhere in this class.
                enc.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCallback != null) {
                            errorCallback.onError(e, 0L);
                        }
                    }
                });
            }
        }
    }

    /**
     * Tells the video recorder that a new frame is available.  (Call from non-encoder thread.)
     * <p>
     * This function sends a message and returns immediately.
     */
    public void onFrameAvailable(int textureId, long timestamp) {
        // Nothing is posted before run() has created the handler.
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }

        // The texture id is posted even for a zero timestamp, so the encoder thread still learns
        // it.
        sendTextureId(textureId);

        if (timestamp == 0) {
            Logger6.debug(TAG, "HEY: got SurfaceTexture with timestamp of zero");
            return;
        }

        // ready is checked again and the handler copied under the lock, because the thread may
        // have exited and cleared handler since the first check.
        EncoderHandler h;
        synchronized (lock) {
            if (!ready) {
                return;
            }
            h = handler;
        }

        // The 64-bit timestamp is split into arg1 (upper 32 bits) and arg2 (lower 32 bits); for
        // 0x100000005, arg1 is 1 and arg2 is 5, rejoined in handleMessage.
        h.sendMessage(h.obtainMessage(MSG_FRAME_AVAILABLE,
                (int) (timestamp >> 32), (int) timestamp));
    }

    /**
     * Handles incoming frame of data (from the handler thread).  Passes the data on to
     * the video encoder.
     */
    public final void handleFrameAvailable(long timestampNanos) {
        // Pulls pending output from the encoder without signalling end of stream before the next
        // frame is submitted; a failure is reported and drawing continues.
        try {
            encoder.drainEncoder(false);
        } catch (Exception e) {
            ErrorCallback ec = errorCallback;
            if (ec != null) {
                ec.onError(e, 0L);
            }
        }

        GLES20.glViewport(0, 0, config.width, config.height);
        if (renderer != null) {
            renderer.drawFrame(textureId);
        }

        for (FrameListener listener : listeners) {
            listener.onFrame();
        }

        // The first frame after prepareEncoder fixes the origin, so it gets presentation time 0.
        if (firstFrameTime == -1) {
            firstFrameTime = timestampNanos;
        }

        // Elapsed time is divided by the record speed: at speed 2.0, a frame 1,000,000,000 ns
        // after the first gets 500,000,000 ns, so the recording plays back faster.
        long currentNano = 0;
        if (encoder == null) {
            currentNano = (timestampNanos - firstFrameTime);
        } else {
            // Scale the presentation time by the inverse of the recording speed.
            currentNano = (long) ((timestampNanos - firstFrameTime) * (1.0f / encoder.getRecordSpeed()));
        }
        // The time is set before swapBuffers so it belongs to the frame that the swap submits to
        // the encoder's input surface.
        windowSurface.setPresentationTime(currentNano);
        windowSurface.swapBuffers();

    }

    /**
     * Handles notification of an impending rendering-thread teardown.
     */
    public final void handleUpdatedSharedContext(EGLContext newSharedContext) {
        if (ENABLE_LOGGING) {
            Logger6.debug(TAG, "handleUpdatedSharedContext " + newSharedContext);
        }
        // Release the EGLSurface and EGLContext.
        windowSurface.releaseEglSurface();
        // The EGL surface, renderer and core are all released before a new core exists, since the
        // surface and GL programs belong to the old context.
        renderer.release(false);
        eglCore.release();

        // Create a new EGLContext and recreate the window surface.
        eglCore = new EglCore(newSharedContext, 1);
        // The existing windowSurface is rebound to the new core and made current, so later GL
        // calls on this thread target it.
        windowSurface.recreate(eglCore);
        windowSurface.makeCurrent();

        // Create new programs and such for the new context.
        renderer = new GlesRenderer(new GlTextureProgram());
        // The stored transform is reapplied because the new renderer starts without it.
        renderer.setTransform(rotation, mirror, flipY);
    }

    /**
     * Stores the values for renderers built later and applies them to the current renderer if
     * there is one.
     */
    public void setTransform(int rotation, boolean mirror, boolean flipY) {
        this.rotation = rotation;
        this.mirror = mirror;
        this.flipY = flipY;
        if (renderer != null) {
            renderer.setTransform(rotation, mirror, flipY);
        }
    }

    /**
     * True from startRecording2 until the encoder thread's loop ends.
     */
    public boolean isRecording() {
        synchronized (lock) {
            return running;
        }
    }

    /**
     * Must run on the encoder thread, since it makes the new EGL context current there; any
     * exception from building MuxerEncoder is rethrown as RuntimeException, which
     * handleStartRecording reports before quitting the loop.
     */
    public final void prepareEncoder(TextureMovieEncoder.EncoderConfig config) {
        EGLContext sharedContext = config.eglContext;

        int width = config.width;
        int height = config.height;
        int bitRate = config.bitRate;

        int audioSampleRate = config.audioSampleRate;
        int audioChannels = config.audioChannels;

        float recordSpeed = config.recordSpeed;
        File outputFile = config.outputFile;
        try {
            encoder = new MuxerEncoder(width, height, bitRate, audioSampleRate, audioChannels, recordSpeed, outputFile);
            encoder.setErrorCallback(errorCallback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The EglCore shares config.eglContext so the caller's texture can be drawn here, and
        // windowSurface renders into the encoder's input surface.
        eglCore = new EglCore(sharedContext, 1);
        windowSurface = new WindowSurface(eglCore, encoder.getInputSurface(), true);
        windowSurface.makeCurrent();

        renderer = new GlesRenderer(new GlTextureProgram());
        renderer.setTransform(rotation, mirror, flipY);
        firstFrameTime = -1;
    }

    /**
     * Frees the encoder, surface, renderer and EGL core in that order and nulls each, so a second
     * call does nothing.
     */
    public final void releaseEncoder() {
        if (encoder != null) {
            encoder.stopEncoder();
            encoder = null;
        }
        if (windowSurface != null) {
            windowSurface.release();
            windowSurface = null;
        }
        if (renderer != null) {
            renderer.release(false);
            renderer = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * Encoder thread entry point.  Establishes Looper/Handler and waits for messages.
     * <p>
     *
     * @see Runnable#run()
     */
    @Override
    public void run() {
        // The Looper must exist before the handler is created; ready is set and notified under the
        // lock, so startRecording2's wait ends only once handler is usable.
        Looper.prepare();
        synchronized (lock) {
            // 建立Handler用于处理消息
            handler = new EncoderHandler(this);
            ready = true;
            lock.notify();
        }

        // Processes messages until MSG_QUIT or a failed start quits the loop.
        Looper.loop();

        Logger6.debug(TAG, "Encoder thread exiting");
        // Clearing ready and running lets startRecording2 start a new thread and turns the
        // cross-thread calls into no-ops.
        synchronized (lock) {
            ready = running = false;
            handler = null;
        }
    }

    /**
     * Handler for EncoderThread.  Used for messages sent from the UI thread (or whatever
     * is driving the encoder) to the encoder thread.
     * <p>
     * The object is created on the encoder thread.
     */
    public static class EncoderHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the encoder alive; messages arriving after
         * it is collected are logged and dropped.
         */
        public WeakReference<TextureMovieEncoder> encoderRef;

        public EncoderHandler(TextureMovieEncoder encoder) {
            encoderRef = new WeakReference<TextureMovieEncoder>(encoder);
        }

        @Override  // runs on encoder thread
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Object obj = inputMessage.obj;

            TextureMovieEncoder encoder = encoderRef.get();
            if (encoder == null) {
                Logger6.debug(TAG, "EncoderHandler.handleMessage: encoder is null");
                return;
            }

            switch (what) {
                case MSG_START_RECORDING:
                    dispatchStartRecording(encoder, (EncoderConfig) obj);
                    break;
                case MSG_FRAME_AVAILABLE:
                    // Masking arg2 stops a negative low half from sign-extending: arg1 0 and arg2
                    // -1 rejoin to 0xffffffff rather than -1.
                    dispatchFrameAvailable(encoder, ((long) inputMessage.arg1) << 32 |
                            (((long) inputMessage.arg2) & 0xffffffffL));
                    break;
                case MSG_SET_TEXTURE_ID:
                    dispatchTextureId(encoder, inputMessage.arg1);
                    break;
                case MSG_UPDATE_SHARED_CONTEXT:
                    dispatchUpdateSharedContext(encoder, (EGLContext) inputMessage.obj);
                    break;
                case MSG_STOP_RECORDING:
                    dispatchStopRecording(encoder);
                    break;
                case MSG_QUIT:
                    // Quitting this thread's looper lets run() return and reset its state.
                    Looper.myLooper().quit();
                    break;
                default:
                    // An unknown what code throws on the encoder thread.
                    throw new RuntimeException("Unhandled msg what=" + what);
            }
        }
    }

    /**
     * Starts the encoder thread, waits until it is ready and then posts the start-recording message.
     */
    public void startRecording2(EncoderConfig config) {
        Logger6.debug(TAG, "Encoder: startRecording()，BitRate="
                + config.bitRate + ",Width=" + config.width + ",Height=" + config.height + ",RecordSpeed=" + config.recordSpeed);
        this.config = config;
        synchronized (lock) {
            // 开启EncoderHandler的一个线程，在线程中异步编码
            if (running) {
                Logger6.debug(TAG, "Encoder thread already running");
                return;
            }
            // running is set before the thread starts, so a concurrent second call returns early.
            running = true;
            new Thread(this, "TextureMovieEncoder").start();
            // Waits in a loop for run() to set ready; an interrupt is ignored and the wait
            // resumes.
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }

        // Posted outside the lock; the config is handled on the encoder thread by
        // handleStartRecording.
        handler.sendMessage(handler.obtainMessage(MSG_START_RECORDING, config));
    }

    /**
     * Tells the video recorder to stop recording.  (Call from non-encoder thread.)
     * <p>
     * Returns immediately; the encoder/muxer may not yet be finished creating the movie.
     */
    public void stopRecording() {
        synchronized (lock) {
            if (!ready) {
                return;
            }
        }

        // Stop is queued before quit and behind any pending frames, so the encoder is drained and
        // released before the loop ends.
        handler.sendMessage(handler.obtainMessage(MSG_STOP_RECORDING));
        handler.sendMessage(handler.obtainMessage(MSG_QUIT));
    }

    /**
     * Sets the texture name that SurfaceTexture will use when frames are received.
     */
    public void sendTextureId(int textureId) {
        EncoderHandler h;
        synchronized (lock) {
            if (!ready) {
                return;
            }
            h = handler;
        }

        // The id travels in arg1; because onFrameAvailable sends it before the frame message, it
        // is stored before that frame is drawn.
        h.sendMessage(h.obtainMessage(MSG_SET_TEXTURE_ID, textureId, 0, null));
    }

    public final void setTextureId(int id) {
        textureId = id;
    }

    /**
     * These static bridges are called by EncoderHandler, each forwarding one message to its
     * handler method on the encoder thread.
     */
    public static void dispatchStartRecording(TextureMovieEncoder e, EncoderConfig config) {
        e.handleStartRecording(config);
    }

    public static void dispatchFrameAvailable(TextureMovieEncoder e, long timestamp) {
        e.handleFrameAvailable(timestamp);
    }

    public static void dispatchTextureId(TextureMovieEncoder e, int textureId) {
        e.setTextureId(textureId);
    }

    public static void dispatchUpdateSharedContext(TextureMovieEncoder e, EGLContext eglContext) {
        e.handleUpdatedSharedContext(eglContext);
    }

    public static void dispatchStopRecording(TextureMovieEncoder e) {
        e.handleStopRecording();
    }

    /**
     * A failed prepare is reported with 0 and the encoder thread then quits.
     */
    public final void handleStartRecording(EncoderConfig config) {
        Logger6.debug(TAG, "handleStartRecording " + config);
        try {
            prepareEncoder(config);
        } catch (Exception e) {
            ErrorCallback ec = errorCallback;
            if (ec != null) {
                ec.onError(e, 0L);
            }
            Looper.myLooper().quit();
        }
    }

    /**
     * Drains with end of stream signalled; a failure is reported, but releaseEncoder still runs.
     */
    public final void handleStopRecording() {
        Logger6.debug(TAG, "handleStopRecording");
        try {
            encoder.drainEncoder(true);
        } catch (Exception e) {
            ErrorCallback ec = errorCallback;
            if (ec != null) {
                ec.onError(e, 0L);
            }
        }
        releaseEncoder();
    }

    /**
     * Listeners are called in insertion order on the encoder thread from handleFrameAvailable.
     */
    public void addListener(FrameListener listener) {
        listeners.add(listener);
    }

}
