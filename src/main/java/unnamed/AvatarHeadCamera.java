/*
 * Feeds camera preview frames into an AvatarHeadCore for human-action detection. configure creates
 * a CameraController and the renderer but opens nothing; startCamera or switchCamera then opens a
 * camera and calls updatePreviewSize, which picks the size, adds a callback buffer and installs
 * the preview callback. Each accepted frame is copied into the shared frameBuffer and handed to
 * the ThrottleExecutor, whose task passes the buffer to detectHumanAction with the view angle and
 * a computed rotation. The switching and released flags are read by that callback to drop frames
 * while the camera is being replaced or after release.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.concurrent.TimeUnit;

public class AvatarHeadCamera {
    public static final String TAG = "AvatarHeadManualCamera";
    public CameraController cameraHolder;
    /**
     * Reused between frames and reallocated only when the preview size changes; sized for NV21,
     * width * height * 3 / 2 bytes.
     */
    public byte[] frameBuffer;
    public AvatarHeadCore renderer;
    public SurfaceTexture surfaceTexture;
    /**
     * Runs the per-frame copy and detection work through runThrottled; its interval is set by
     * awaitPending.
     */
    public ThrottleExecutor executor;
    public int targetWidth = 720;
    public int targetHeight = 1280;
    /**
     * Toggled between 0 and 1 by switchCamera through 1 - cameraId, and passed to the renderer
     * with every frame.
     */
    public int cameraId = 1;
    /**
     * Set for the duration of switchCamera so the preview callback skips frames from a camera that
     * is being replaced.
     */
    public boolean switching = false;
    public boolean released = false;
    /**
     * The fields from lastFrameTime to firstFrame hold frame-rate statistics, updated only when
     * ModelConfig.DISABLED is true.
     */
    public long lastFrameTime = 0;
    public float fps;
    public int frameCount = 0;
    public long fpsWindowStart = 0;
    public boolean firstFrame = true;
    public int previewWidth;
    public int previewHeight;

    /**
     * Uses a default target size of 720 x 1280; the preview size actually chosen can differ.
     */
    public AvatarHeadCamera(Context context, SurfaceTexture surfaceTexture, int coreMode) {
        this.renderer = null;
        this.executor = new ThrottleExecutor();
        configure(context, surfaceTexture, coreMode, 720, 1280);
    }

    public AvatarHeadCamera(Context context, SurfaceTexture surfaceTexture, int coreMode, int width, int height) {
        this.renderer = null;
        this.executor = new ThrottleExecutor();
        configure(context, surfaceTexture, coreMode, width, height);
    }

    /**
     * Falls back to 1 when no renderer exists.
     */
    public int getRotation() {
        AvatarHeadCore avatarHeadCore = this.renderer;
        if (avatarHeadCore != null) {
            return avatarHeadCore.getOrientation();
        }
        return 1;
    }

    /**
     * Replaces the controller and renderer on every call, so startCamera must run afterwards to
     * open a camera and size the preview.
     */
    public void configure(Context context, SurfaceTexture surfaceTexture, int coreMode, int width, int height) {
        this.targetWidth = width;
        this.targetHeight = height;
        this.cameraHolder = new CameraController();
        this.surfaceTexture = surfaceTexture;
        this.renderer = new AvatarHeadCore(context, coreMode);
    }

    public void startRenderer() {
        AvatarHeadCore avatarHeadCore = this.renderer;
        if (avatarHeadCore != null) {
            avatarHeadCore.release();
        }
    }

    public void release() {
        this.released = true;
        this.frameBuffer = null;
        this.cameraHolder.release();
        AvatarLog.debug("AvatarHeadManualCamera", "Release camera");
    }

    /**
     * Opens a camera only when none is open; when the controller reports id 1, the stored cameraId
     * is reset to 0 before opening.
     */
    public void startCamera() {
        this.released = false;
        if (this.cameraHolder.getCamera() == null) {
            if (this.cameraHolder.getCameraId() == 1) {
                this.cameraId = 0;
            }
            this.cameraHolder.openCamera(this.cameraId);
        }
        // Sizing the preview needs an open camera, so a failed open leaves the preview untouched.
        if (this.cameraHolder.getCamera() != null) {
            updatePreviewSize();
        }
    }

    public void setBeautyLevel(int level) {
        AvatarHeadCore avatarHeadCore = this.renderer;
        if (avatarHeadCore != null) {
            avatarHeadCore.setOrientation(level);
        }
    }

    public void setRenderCallback(FaceDetectListener faceDetectListener) {
        AvatarHeadCore avatarHeadCore = this.renderer;
        if (avatarHeadCore != null) {
            avatarHeadCore.setDetectListener(faceDetectListener);
        }
    }

    /**
     * Asks the controller for a supported size near the target, applies it, and only with a
     * surface texture registers one buffer and the callback; format 17 is NV21 at 12 bits per
     * pixel, so a 1280 x 720 preview gets 1280 * 720 * 12 / 8 = 1,382,400 bytes.
     */
    public final void updatePreviewSize() {
        Point choosePreviewSize = this.cameraHolder.choosePreviewSize(this.cameraHolder.getCameraInfo(), this.targetWidth, this.targetHeight);
        this.previewHeight = choosePreviewSize.y;
        this.previewWidth = choosePreviewSize.x;
        this.cameraHolder.setPreviewSize(this.previewWidth, this.previewHeight);
        if (this.surfaceTexture != null) {
            this.cameraHolder.addCallbackBuffer(new byte[(this.previewHeight * this.previewWidth * ImageFormat.getBitsPerPixel(17)) / 8]);
            setupPreviewCallback(this.surfaceTexture);
        }
    }

    /**
     * Does nothing on single-camera devices or while a switch is running; otherwise it opens the
     * other id, resets the renderer's tracking for the new camera, and re-sizes the preview before
     * clearing the flag.
     */
    public void switchCamera() {
        if (Camera.getNumberOfCameras() != 1 && !this.switching) {
            int i = 1 - this.cameraId;
            this.cameraId = i;
            this.switching = true;
            this.cameraHolder.openCamera(i);
            AvatarHeadCore avatarHeadCore = this.renderer;
            if (avatarHeadCore != null) {
                avatarHeadCore.resetHumanAction();
            }
            if (this.cameraHolder.getCamera() != null) {
                updatePreviewSize();
            }
            this.switching = false;
        }
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    /**
     * Only passes the interval to the executor; nothing is waited on.
     */
    public void awaitPending(long interval, TimeUnit timeUnit) {
        this.executor.setInterval(interval, timeUnit);
    }

    public final void setupPreviewCallback(final SurfaceTexture surfaceTexture) {
        this.cameraHolder.setPreviewCallback(surfaceTexture, new Camera.PreviewCallback() {
            @Override // android.hardware.Camera.PreviewCallback
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // A frame is dropped while switching, after release, or when the controller holds
                // no camera.
                if (!AvatarHeadCamera.this.switching && !AvatarHeadCamera.this.released && AvatarHeadCamera.this.cameraHolder.getCamera() != null) {
                    // NV21 frame: width * height * 3 / 2 bytes
                    if (AvatarHeadCamera.this.frameBuffer == null || AvatarHeadCamera.this.frameBuffer.length != (AvatarHeadCamera.this.previewWidth * AvatarHeadCamera.this.previewHeight * 3) / 2) {
                        // Example: a 1280 x 720 preview needs 1280 * 720 * 3 / 2 = 1,382,400
                        // bytes, so the buffer is rebuilt after a switch changes the size.
                        AvatarHeadCamera.this.frameBuffer = new byte[(AvatarHeadCamera.this.previewHeight * AvatarHeadCamera.this.previewWidth * 3) / 2];
                    }
                    AvatarHeadCamera.this.executor.runThrottled(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // Copies data.length bytes, so the incoming frame must not be longer
                            // than frameBuffer.
                            System.arraycopy(data, 0, AvatarHeadCamera.this.frameBuffer, 0, data.length);
                            AvatarLog.debugFormat("AvatarHeadManualCamera", "frame  : %d", Long.valueOf(System.currentTimeMillis() - AvatarHeadCamera.this.lastFrameTime));
                            if (ModelConfig.DISABLED) {
                                AvatarHeadCamera.this.lastFrameTime = System.currentTimeMillis();
                                long currentTimeMillis = System.currentTimeMillis();
                                AvatarHeadCamera.this.frameCount++;
                                if (AvatarHeadCamera.this.firstFrame) {
                                    AvatarHeadCamera.this.fpsWindowStart = currentTimeMillis;
                                    AvatarHeadCamera.this.firstFrame = false;
                                } else {
                                    // Frames are counted in windows of at least one second; 30
                                    // frames over 1000 ms gives fps 30.0, and 45 frames over 1500
                                    // ms also gives 30.0.
                                    int elapsed = (int) (currentTimeMillis - AvatarHeadCamera.this.fpsWindowStart);
                                    if (elapsed >= 1000) {
                                        AvatarHeadCamera.this.fpsWindowStart = currentTimeMillis;
                                        AvatarHeadCamera.this.fps = (AvatarHeadCamera.this.frameCount * 1000.0f) / elapsed;
                                        AvatarHeadCamera.this.frameCount = 0;
                                    }
                                }
                                AvatarLog.debugFormat("AvatarHeadManualCamera", "render fps: %f", Float.valueOf(AvatarHeadCamera.this.fps));
                            }
                            AvatarHeadCamera avatarHeadCamera = AvatarHeadCamera.this;
                            if (avatarHeadCamera.renderer != null && avatarHeadCamera.cameraHolder.getCamera() != null) {
                                // The vertical view angle stays 0 when the camera parameters
                                // cannot be read.
                                float f = 0.0f;
                                try {
                                    f = AvatarHeadCamera.this.cameraHolder.getCamera().getParameters().getVerticalViewAngle();
                                } catch (Exception unused) {
                                }
                                AvatarHeadCamera avatarHeadCamera2 = AvatarHeadCamera.this;
                                // Rotation is derived from the current camera id and display
                                // rotation, then passed with the frame and preview size to
                                // detection.
                                int rotation = avatarHeadCamera2.renderer.computeRotation(avatarHeadCamera2.cameraId, AvatarHeadCamera.this.cameraHolder.getDisplayRotation());
                                AvatarHeadCamera.this.renderer.detectHumanAction(avatarHeadCamera2.cameraId, AvatarHeadCamera.this.cameraHolder.getDisplayRotation(), f, AvatarHeadCamera.this.frameBuffer, AvatarHeadCamera.this.previewWidth, AvatarHeadCamera.this.previewHeight, rotation);
                            }
                        }
                    });
                    // Returns the array to the camera's buffer queue so a later preview frame can
                    // be delivered into it.
                    camera.addCallbackBuffer(data);
                }
            }
        });
    }
}
