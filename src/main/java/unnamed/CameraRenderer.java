/*
 * Runs camera preview and recording on a GLSurfaceView. The camera fills an OES texture through a
 * SurfaceTexture, and each frame is drawn by the GL renderer. The drawn texture is passed to the
 * movie encoder at a throttled rate, with optional JPEG snapshots. Callers flip the recording
 * flag, and onDrawFrame on the GL thread matches recordState to it, starting or stopping the
 * encoder and the audio pipeline. Microphone frames come in through the audio callbacks, are
 * time-scaled by the record speed and forwarded to the encoder. Pause, camera switch and torch
 * work is queued onto the GL thread, so it shares the texture state with drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import androidx.annotation.RequiresApi;

import com.solrilix.ppcamerarecord.microphone.AudioProcessor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 渲染主调度器
 */
@RequiresApi(api = 18)
public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, ErrorCallback, AudioPipeline.AudioInputListener {
    public static final boolean DEBUG = false;
    /**
     * States of the encoder as seen from the GL thread; the constructor uses -1 until
     * onSurfaceCreated picks IDLE or RESUMING.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_RESUMING = 2;

    public final String tag = getClass().getSimpleName();
    public Context context;

    public GLSurfaceView glView;
    public GlRenderer glRenderer;
    public CameraManager2 cameraManager;
    public SurfaceTexture surfaceTexture;
    public TextureMovieEncoder recorder;

    /**
     * -1 means no OES texture exists; initCamera creates one and deleteTexture sets it back to -1.
     */
    public int textureId = -1;
    public int recordState;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public File outputFile;

    public int imageWidth;
    public int imageHeight;
    /**
     * Bounding box that initCamera fits the rotated preview size into to get outputWidth and
     * outputHeight.
     */
    public int maxWidth = 720;
    public int maxHeight = 1280;
    public int outputWidth = 720;
    public int outputHeight = 1280;

    public boolean recording;
    public boolean zoomSupported;
    public boolean paused;
    public boolean started;
    public boolean switching = false;
    public String snapshotDir;
    public int snapshotIntervalMs = 200;
    public long lastFrameTime;
    public long lastSnapshotTime;

    public float zoom = 1;
    public float maxZoom = 1;

    public AudioPipeline audioPipeline;
    public com.solrilix.ppcamerarecord.microphone.AudioProcessor audioProcessor;
    public float speed = 1; // 录制速度
    public float minZoom = 1;
    public ErrorCallback listener;

    public List<Camera.Size> previewSizes;

    /**
     * Receives speed-scaled PCM and feeds it to the encoder, stamped in microseconds from
     * System.nanoTime(); 44100 matches the sample rate configured when recording starts.
     */
    public AudioProcessor.OnAudioProcessListener audioListener = new AudioProcessor.OnAudioProcessListener() {
        @Override
        public void onFrameOutput(byte[] bytes, int byteCount) {
            if (DEBUG) Logger6.d(tag, "audio 输出一帧，大小：" + byteCount + " bytes");

            // A frame is dropped unless the array is non-null, exactly byteCount long and
            // byteCount is above zero.
            if (bytes == null || bytes.length != byteCount) return;
            if (byteCount == 0) {
                return;
            }

            ByteBuffer audioByteBuffer = ByteBuffer.wrap(bytes);
            recorder.encodeAudio(audioByteBuffer, byteCount,
                    System.nanoTime() / 1000, 44100, false);
        }
    };

    public CameraRenderer(Context context, GLSurfaceView glView) {
        recorder = new TextureMovieEncoder();
        recorder.setErrorCallback(this);
        this.context = context;
        this.textureId = -1;
        this.recordState = -1;
        this.recording = false;
        glRenderer = new GlRenderer(context.getApplicationContext());
        this.glView = glView;
        cameraManager = new CameraManager2();
        audioPipeline = new AudioPipeline(this);
    }

    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        // If the GL surface is recreated while the encoder is still recording, the next draw only
        // hands the encoder the new EGL context instead of starting a new file.
        if ((recording = recorder.isRecording())) {
            recordState = STATE_RESUMING;
        } else {
            recordState = STATE_IDLE;
        }

        glRenderer.init();

        // A camera is present here only if resume() or an earlier initCamera opened it.
        if (cameraManager.getCamera() != null) {
            initCamera();
            glRenderer.onCameraOpened(cameraId);
        }

        if (overlay != null) {
            if (overlay.image != null) {
                BitmapTexture texture = new BitmapTexture();
                texture.setBitmap(overlay.image);
                // Sizes are in normalized device units where the full width is 2, so the image
                // spans 2*scale wide and its height keeps its aspect ratio corrected for the
                // output aspect; e.g. scale 0.5, a 320x160 bitmap and 720x1280 output give width
                // 1.0 and height 720*0.5*2*0.5/1280 = 0.28125.
                float width = 2 * overlay.scale;
                float height = outputWidth * overlay.scale * 2 * ((float) overlay.image.getScaledHeight(320) / overlay.image.getScaledWidth(320)) / outputHeight;

                // Offsets in 0..1 map to -1..1; the quad starts at (x, y) and extends up by
                // height.
                float x = -1 + overlay.offsetX * 2;
                float y = -1 + overlay.offsetY * 2;
                final float[] coords = new float[]{
                        x, y + height,
                        x, y,
                        x + width, y + height,
                        x + width, y,
                };
                texture.setMatrix(coords);
                texture.init();
                recorder.addListener(texture);
            }

            if (overlay.mask != null) {
                BitmapTexture texture = new BitmapTexture();
                texture.setBitmap(overlay.mask);
                // The mask keeps its pixel size relative to the output, is anchored at the right
                // edge of the overlay image (x plus 2*scale) and extends left and downward from y.
                float height = 2f * overlay.mask.getScaledHeight(320) / outputHeight;
                float width = 2f * overlay.mask.getScaledWidth(320) / outputWidth;
                float y = -1 + overlay.offsetY * 2;
                float x = -1 + overlay.offsetX * 2 + 2 * overlay.scale;
                final float[] coords = new float[]{
                        x - width, y,
                        x - width, y - height,
                        x, y,
                        x, y - height,
                };
                texture.setMatrix(coords);
                texture.init();
                recorder.addListener(texture);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger6.d(tag, "onSurfaceChanged " + width + "x" + height);
        glRenderer.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Matches recordState to the recording flag before any drawing, so start and stop still
        // happen while paused or switching.
        if (recording) {
            switch (recordState) {
                case STATE_IDLE:
                    Logger6.d(tag, "START recording");
                    audioPipeline.start();

                    // The EGL context must be current on this GL thread so the encoder can share
                    // the drawn texture; the bitrate is estimated for 24 fps with a 0.05 factor.
                    recorder.startRecording2(new TextureMovieEncoder.EncoderConfig.EncoderConfigBuilder(outputFile,
                            EGL14.eglGetCurrentContext())
                            .setWidth(outputWidth)
                            .setHeight(outputHeight)
                            .setBitRate((int) MediaEstimator.estimateBitrate(outputWidth, outputHeight, 24, 0.05f))
                            .setAudioSampleRate(44100)
                            .setAudioChannels(1)
                            .setRecordSpeed(speed)
                            .build());
                    recordState = STATE_RECORDING;
                    started = true;
                    break;
                case STATE_RECORDING:
                    break;
                case STATE_RESUMING:
                    Logger6.d(tag, "RESUME recording");
                    // The encoder is still running but its shared context belonged to the
                    // destroyed surface.
                    recorder.updateSharedContext(EGL14.eglGetCurrentContext());
                    recordState = STATE_RECORDING;
                    break;
                default:
                    throw new RuntimeException("unknown status " + recordState);
            }
        } else {
            switch (recordState) {
                case STATE_IDLE:
                    break;
                case STATE_RECORDING:
                case STATE_RESUMING:
                    Logger6.d(tag, "STOP recording");
                    recorder.stopRecording();
                    audioPipeline.stop();
                    recordState = STATE_IDLE;
                    break;
                default:
                    throw new RuntimeException("unknown status " + recordState);
            }
        }
        // Drawing is skipped while paused, mid-switch, or without a camera or SurfaceTexture.
        if (paused) return;
        if (switching) return;
        if (cameraManager.getCamera() == null) return;
        if (surfaceTexture == null) return;
        // Latches the newest camera frame into the OES texture; this must run on the thread that
        // owns the GL context.
        surfaceTexture.updateTexImage();

        int texture = glRenderer.drawFrame(textureId);
        // A result of 0 means the renderer produced no texture, so nothing is encoded or saved.
        if (texture == 0) return;
        long currentTime = System.currentTimeMillis();
        // The encoder frame interval grows with speed: speed 1 gives 15 fps (about 66 ms), speed 4
        // gives 3.75 fps (about 266 ms), and speed 0.2 gives 75 fps, which the floor below raises
        // to about 33 ms.
        float fps = 15 / speed;
        long frameTime = (long) (1000f / fps);
        // 帧间隔不小于 1000/30 毫秒
        if (currentTime - lastFrameTime > Math.max(frameTime, 1000f / 30)) {
            lastFrameTime = currentTime;
            long timestamp;
            // The SurfaceTexture timestamp is in nanoseconds; System.nanoTime() stands in when it
            // reports 0.
            if (surfaceTexture.getTimestamp() != 0) {
                timestamp = surfaceTexture.getTimestamp();
            } else {
                timestamp = System.nanoTime();
            }
            recorder.onFrameAvailable(texture, timestamp);
        }


        // Snapshots are taken only while the encoder is recording; the early return is safe
        // because this is the last step of the frame.
        if (recordState == STATE_RECORDING && snapshotDir != null) {
            long t = System.currentTimeMillis();
            if (t - lastSnapshotTime < snapshotIntervalMs) {
                return;
            }
            lastSnapshotTime = t;
            File file = new File(snapshotDir, System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Height and width are passed swapped, the same order as setPreviewSize in initCamera.
            glRenderer.saveSnapshot(texture, imageHeight, imageWidth, file);
        }
    }

    public boolean hasFlash() {
        return cameraManager.hasFlash();
    }

    public void releaseFilter() {
        glRenderer.clearFilter();
    }

    public void setFilter(ShadowParams params) {
        glRenderer.setFilter(params);
    }

    public void setListener(ErrorCallback listener) {
        this.listener = listener;
    }

    /**
     * The paused flag stops drawing at once, and the release work is queued to the GL thread
     * before glView.onPause because deleting the texture and releasing the SurfaceTexture need the
     * GL context.
     */
    public void pause() {
        paused = true;
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                cameraManager.releaseCamera();
                deleteTexture();
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                    surfaceTexture = null;
                }

                glRenderer.release();
            }
        });

        glView.onPause();
    }

    /**
     * Opens the camera on the caller's thread if none is open, using the back camera on
     * single-camera devices, and caches preview sizes; the preview itself is set up later by
     * initCamera from onSurfaceCreated.
     */
    public void resume() {
        paused = false;
        if (cameraManager.getCamera() == null) {
            if (cameraManager.getCameraCount() == 1) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            }

            cameraManager.openCamera(cameraId);
            previewSizes = cameraManager.getSupportedPreviewSizes();
        }
        glRenderer.onResume();
        glView.onResume();
        glView.forceLayout();
        glView.requestRender();
    }

    public void setSnapshotInterval(int intervalMs) {
        snapshotIntervalMs = intervalMs;
    }

    /**
     * Must run on the GL thread because it creates the OES texture. It picks a preview size from
     * chooseOptimalSize, falling back to 1280x720 when that returns null, and starts the preview
     * into the SurfaceTexture. It then fits the rotated frame into maxWidth by maxHeight for the
     * output size and reloads the zoom limits.
     */
    public final void initCamera() {
        // An existing texture is reused; a new one gets a fresh SurfaceTexture wired back to
        // onFrameAvailable.
        if (textureId == -1) {
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            textureId = GlUtil.createOesTexture();
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this);
        }
        if (previewSizes == null) {
            if (cameraManager.getCamera() == null) {
                if (cameraManager.getCameraCount() == 1) {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                }
                cameraManager.openCamera(cameraId);
            }
            previewSizes = cameraManager.getSupportedPreviewSizes();
        }

        try {
            Camera.Size size = CameraManager2.chooseOptimalSize(previewSizes, 1280, 720);
            if (size != null) {
                imageWidth = size.width;
                imageHeight = size.height;
            } else {
                imageWidth = 1280;
                imageHeight = 720;
            }

            cameraManager.setPreviewSize(imageWidth, imageHeight);
            Logger6.d(tag, "Camera: " + cameraManager.getCamera() + "Preview :" + cameraManager.getPreviewSize().width + " height:" + cameraManager.getPreviewSize().height);
            cameraManager.startPreview(surfaceTexture, null);
        } catch (Exception e) {
            Logger6.error(e);
        }

        // Camera sizes are landscape, so height is passed as width to get a portrait size for
        // output and renderer.
        GridSize gridSize = new GridSize(imageHeight, imageWidth);
        TargetSizeResizer desiredBoundingBox = new TargetSizeResizer(maxWidth, maxHeight);
        GridSize targetSize = MediaFormats.resizeSize(gridSize, desiredBoundingBox);
        if (targetSize != null) {
            outputWidth = targetSize.getWidth();
            outputHeight = targetSize.getHeight();
            Logger6.d(tag, "图片源宽度=" + imageHeight + ",图片源高度=" + imageWidth + ",目标压缩宽度=" + outputWidth + "，目标压缩高度=" + outputHeight);
        }

        glRenderer.setPreviewSize(imageHeight, imageWidth);

        glRenderer.setCameraId(cameraId);

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The CameraInfo is only used in the log below; the encoder transform is always reset to
        // no rotation or flip.
        recorder.setTransform(0, false, false);
        zoomSupported = cameraManager.getParameters().isZoomSupported();

        // Zoom restarts at 1 for each camera, because maxZoom differs per camera.
        maxZoom = cameraManager.getParameters().getMaxZoom();
        zoom = 1;
        Logger6.d(tag, String.format(java.util.Locale.CHINA, "camera id = %d,orientation = %d", cameraId,
                info.orientation));
    }

    public boolean applyEffect(String effect) {
        return glRenderer.applyEffect(effect);
    }

    /**
     * Runs on the GL thread and does nothing on single-camera devices. It deletes the texture so
     * initCamera builds a new one, then toggles cameraId between 0 and 1 (back and front).
     * switching stays true during the reopen, so incoming frames neither draw nor request renders.
     */
    public void switchCamera(final OnSwitchListener listener) {
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (Camera.getNumberOfCameras() == 1) {
                    return;
                }
                deleteTexture();
                if (!switching) {
                    cameraId = 1 - cameraId;
                    switching = true;
                    cameraManager.openCamera(cameraId);
                    previewSizes = cameraManager.getSupportedPreviewSizes();

                    initCamera();
                    switching = false;
                    glView.requestRender();

                    if (listener != null) {
                        listener.onSwitched();
                    }
                }
            }
        });
    }

    public void setTorch(final boolean on) {
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                cameraManager.setTorch(on);
            }
        });
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * 设置录制的速度，默认录制速率为 1
     *
     * @param speed 速率，调节速度范围 0.2f～4f
     */
    public void setSpeed(float speed) {
        // Accepted range is 0.2 to 4 inclusive; speed also drives frame pacing and audio scaling.
        if (speed > 4 || speed < 0.2) {
            throw new IllegalArgumentException("速度设置超出范围");
        }
        this.speed = speed;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Only sets the flag and paths; the encoder starts on the next onDrawFrame. It creates the
     * parent folder, an empty output file and the snapshot folder, so snapshotDir must be non-null
     * here.
     */
    public void startRecording(File outputFile, final String snapshotDir) {
        Logger6.d(tag, "changeRecordingState: was " + recording + " now " + true);
        recording = true;
        this.outputFile = outputFile;
        this.snapshotDir = snapshotDir;

        File folder = new File(outputFile.getParent());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (!outputFile.exists()) {
            try {
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        File snapshotFolder = new File(snapshotDir);
        if (!snapshotFolder.exists()) {
            snapshotFolder.mkdirs();
        }
    }

    /**
     * Besides clearing the flag, queues the same stop on the GL thread so the encoder stops even
     * if no frame is drawn; whichever runs first returns to IDLE and the other finds IDLE and does
     * nothing.
     */
    public void stopRecording() {
        Logger6.d(tag, "changeRecordingState: was " + recording + " now " + false);
        recording = false;
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                switch (recordState) {
                    case STATE_IDLE:
                        break;
                    case STATE_RECORDING:
                    case STATE_RESUMING:
                        Logger6.d(tag, "STOP recording");
                        recorder.stopRecording();
                        audioPipeline.stop();
                        recordState = STATE_IDLE;
                        break;
                    default:
                        throw new RuntimeException("unknown status " + recordState);
                }
            }
        });
    }

    /**
     * Zoom accumulates as a float clamped to minZoom..maxZoom, but the camera gets the truncated
     * int; e.g. zoom 1 plus 0.6 stores 1.6 and sets 1.
     */
    public void zoomBy(float deltaZoom) {
        if (!zoomSupported)
            return;

        zoom += deltaZoom;
        zoom = Math.max(minZoom, zoom);
        zoom = Math.min(maxZoom, zoom);

        Logger6.d(tag, "zoom to " + zoom);

        try {
            Camera.Parameters params = cameraManager.getParameters();
            params.setZoom((int) zoom);
            cameraManager.getCamera().setParameters(params);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public ImageLayer overlay;

    public void setOverlay(ImageLayer overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (switching) {
            return;
        }
        glView.requestRender();
    }

    @Override
    public void onComplete(String message, long duration) {
        started = false;
        if (listener != null) {
            listener.onComplete(message, duration);
        }
    }

    @Override
    public void onProgress(long duration) {
        if (listener != null) {
            listener.onProgress(duration);
        }
    }

    @Override
    public void onError(Throwable error, long duration) {
        started = false;
        if (listener != null) {
            listener.onError(error, duration);
        }
    }

    /**
     * Needs the GL context; the id is reset even when no texture existed.
     */
    public final void deleteTexture() {
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = -1;
    }

    @Override
    public void onAudioStart() {
        audioProcessor = new com.solrilix.ppcamerarecord.microphone.AudioProcessor();
    }

    @Override
    public void onAudioFrame(byte[] bytes, int byteCount) {
        if (DEBUG) Logger6.d(tag, "audio 输入一帧，大小：" + byteCount + " bytes");
        if (audioProcessor == null) {
            audioProcessor = new com.solrilix.ppcamerarecord.microphone.AudioProcessor();
        }
        audioProcessor.scalePCM(bytes, speed, 1 / speed, audioListener);
    }

    @Override
    public void onAudioStop() {
        // Releasing and nulling lets the next recording start with a fresh processor.
        if (audioProcessor != null) {
            audioProcessor.release();
            audioProcessor = null;
        }
    }

    public interface OnSwitchListener {
        void onSwitched();
    }

}
