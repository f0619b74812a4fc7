/*
 * Ties a camera capture source to a GLSurfaceView and runs each preview texture through beauty,
 * pink-tone, sticker and overlay effects before handing results to optional buffer and texture
 * callbacks. Camera byte frames arrive in onFrame, are rotated and copied into rotateBufferCopy
 * under bufferLock; process copies that again for face detection and feeds the faces to the
 * filters and stickers. The same object supplies the EGL context, reusing one context across
 * pauses, and in fps-limited mode drives rendering from its own handler thread every
 * RENDER_INTERVAL. onPause, onResume and onDestroy stop and restart the camera, filters and render
 * loop, queueing GL work onto the surface's event queue.
 */
package com.ixdevex.pplive.stream;

import android.content.Context;
import android.graphics.Point;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.sensetime.Accelerometer;
import com.sensetime.stmobile.STCommon;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobileFaceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

import unnamed.BabyPinkFilter;
import unnamed.BeautifyFilter;
import unnamed.CameraCapture;
import unnamed.EglLogger;
import unnamed.FaceChecker;
import unnamed.FaceTriggerListener;
import unnamed.FilterModelLoader;
import unnamed.FpsMonitor;
import unnamed.FrameTracer;
import unnamed.GlTexture;
import unnamed.HumanActionDetector;
import unnamed.LiveUiListener;
import unnamed.Logger6;
import unnamed.OverlayFilter;
import unnamed.StickerItem;
import unnamed.StickerManager;
import unnamed.TaskExecutor;

/**
 * Serves as the camera's frame callback, its texture processor and the view's EGL context factory
 * at once, so the constructor registers this one instance in all three roles.
 */
public class StreamManager implements CameraCapture.PreviewFrameCallback, CameraCapture.FrameProcessor,
        GLSurfaceView.EGLContextFactory {

    public static final String TAG = "VideoProcessor";

    public Context context;
    public CameraCapture cameraCapture;
    public BeautifyFilter beautifyFilter;
    public BeautifyConfigModel beautifyConfig = new BeautifyConfigModel();
    public OverlayFilter overlayFilter;
    public BabyPinkFilter babyPinkFilter;
    public boolean beautifyEnabled = true;

    public FaceTriggerListener faceTriggerListener;
    public BufferProcessCallback bufferProcessCallback;
    public TextureProcessCallback textureProcessCallback;
    /**
     * Held for the whole of process and by both callback setters, so a callback cannot be swapped
     * in the middle of a frame.
     */
    public final Object callbackLock = new Object();
    /**
     * Guards rotateBuffer and rotateBufferCopy, which onFrame writes and process reads, and
     * facePipBuffer while it is filled.
     */
    public final Object bufferLock = new Object();

    /**
     * Message codes for the schedule handler: the first renders and reschedules itself, the second
     * cancels pending render requests.
     */
    public static final int MSG_REQUEST_RENDER = 16;
    public static final int MSG_REMOVE_RENDER_REQUEST = 17;
    /**
     * Milliseconds between scheduled render requests; being static, every instance shares it. The
     * default 62 is what setRenderFps(15) yields: 1000 / 16 = 62.
     */
    public static int RENDER_INTERVAL = 62;

    public List<GlTexture> textureList;
    public StickerManager stickerManager;
    public HumanActionDetector humanActionDetector;
    /**
     * Set once by createContext and reused after that; onDestroy clears it, and destroyContext
     * only destroys a context once this is null.
     */
    public volatile EGLContext mEGLContext;

    public GLSurfaceView mGlSurfaceView;
    public Accelerometer accelerometer;
    public Handler mScheduleHandler;
    /**
     * Every frame buffer here is sized width * height * 3 / 2 bytes, e.g. 640x480 gives 460800,
     * and is reallocated only when that size changes; pipBuffer receives the filters' output
     * pixels, facePipBuffer is the detector's private copy.
     */
    public byte[] rotateBuffer;
    public byte[] facePipBuffer;
    public byte[] rotateBufferCopy;
    public byte[] pipBuffer;
    public boolean babyPinkEnabled = true;
    public boolean mPaused = false;
    /**
     * Time of the last camera switch, or 0 when none is pending; while non-zero the render handler
     * skips its requests.
     */
    public long mLastSwitchTime = 0;
    public FaceChecker mFaceDetect;

    public StreamManager(@NonNull GLSurfaceView glView, int cameraFacing) {
        context = glView.getContext();
        mGlSurfaceView = glView;
        Logger6.d(TAG, "new.mGlSurfaceView=" + mGlSurfaceView + ",LIMIT_FPS=" + FpsMonitor.enabled);
        cameraCapture = new CameraCapture(cameraFacing, glView.getWidth(), glView.getHeight());
        cameraCapture.setFrameCallback(this);
        cameraCapture.setFrameProcessor(this);
        // Keeping the context on pause, together with createContext reusing mEGLContext, lets GL
        // objects survive onPause and onResume.
        mGlSurfaceView.setPreserveEGLContextOnPause(true);
        mGlSurfaceView.setEGLContextFactory(this);
        mGlSurfaceView.setEGLContextClientVersion(2);
        mGlSurfaceView.setRenderer(cameraCapture);
        // In fps-limited mode the view draws only on requestRender, which the schedule handler
        // issues each RENDER_INTERVAL; otherwise it draws continuously and no handler is started.
        if (FpsMonitor.enabled) {
            mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } else {
            mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        }
        accelerometer = new Accelerometer(context);
        // This order is the order in which release, resize, surface-destroyed and logger calls
        // reach the effects; the drawing order is set separately in process.
        textureList = new ArrayList<>();
        textureList.add((beautifyFilter = new BeautifyFilter(context)));
        textureList.add((babyPinkFilter = new BabyPinkFilter(context)));
        textureList.add((stickerManager = new StickerManager()));
        textureList.add((overlayFilter = new OverlayFilter()));

        beautifyFilter.setLogger(new LiveUiListener() {
            @Override
            public void log(String dataStr) {
                Logger6.log(dataStr);
            }
        });

        babyPinkFilter.setLogger(new LiveUiListener() {
            @Override
            public void log(String dataStr) {
                Logger6.log(dataStr);
            }
        });
        // Detector creation and model copying run off this thread, so humanActionDetector stays
        // null for a while and every use checks for null.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> initHumanActionDetector());
    }

    public void startCamera() {
        if (cameraCapture != null) {
            cameraCapture.startCapture();
        }
    }

    //距上次surface变化超过1秒时，重新请求布局
    private void requestLayoutIfNeeded() {
        // Asks for a layout only when the surface has not changed for over a second: 1500 ms since
        // surfaceChangeTime triggers it, 800 ms does not. The request is posted to the view so it
        // runs on the UI thread.
        if (mScheduleHandler != null && mGlSurfaceView != null && cameraCapture != null
                && Math.abs(System.currentTimeMillis() - cameraCapture.surfaceChangeTime) > 1000) {
            Logger6.d(TAG, "mGlSurfaceView.requestLayout(),onSurfaceChangedAim="
                    + mGlSurfaceView.getMeasuredWidth() + "x" + mGlSurfaceView.getMeasuredHeight());
            mGlSurfaceView.post(() -> requestLayout());
        }
    }

    private void initHumanActionDetector() {
        humanActionDetector = new HumanActionDetector(context);
        // The detector starts enabled only for a front camera that is not mirrored;
        // setCameraMirror updates this later.
        humanActionDetector.setEnabled(cameraCapture.isFrontFacing() && !cameraCapture.isMirrored());
        Logger6.d(TAG, "HumanActionDelegate成功");
        AbstractStreamObject.isLicenseValid(context);
        Logger6.d(TAG, "isSenstimeAvailable成功");
        FilterModelLoader.copyFilterModels(context);
        Logger6.d(TAG, "copyModelFiles成功");
    }

    /**
     * Queued onto the GL thread by onPause, so each effect and the camera release their resources
     * with the context current; then pending render requests are cancelled and the view is paused
     * from a background thread.
     */
    private void pauseRenderInternal() {
        for (GlTexture e : textureList) {
            e.onRelease();
        }
        cameraCapture.release();
        if (mScheduleHandler != null) {
            mScheduleHandler.sendEmptyMessage(MSG_REMOVE_RENDER_REQUEST);
            Logger6.d(TAG, "onPause.post.MSG_REMOVE_RENDER_REQUEST");
        }
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> glViewOnPause());
    }

    /**
     * Queued onto the GL thread by onResume; after notifying each effect it restarts the render
     * loop one interval later.
     */
    private void resumeRenderInternal() {
        for (GlTexture e : textureList) {
            e.onDrawFrame();
        }
        Logger6.d(TAG, "onResume.post.MSG_REQUEST_RENDER");
        if (mScheduleHandler != null) {
            mScheduleHandler.sendEmptyMessageDelayed(MSG_REQUEST_RENDER, RENDER_INTERVAL);
        }
    }

    public void switchCamera(final int cameraFacing) {
        Logger6.d(TAG, "switchCamera.isCameraOpening=" + cameraCapture.isCapturing());
        // Ignored while the camera is not capturing; the switch itself runs on the GL thread.
        if (cameraCapture.isCapturing()) {
            mGlSurfaceView.queueEvent(() -> switchCameraInternal(cameraFacing));
        }
    }

    private void switchCameraInternal(final int cameraFacing) {
        // Recording the time makes the render handler hold back requests for about a second after
        // the switch.
        mLastSwitchTime = System.currentTimeMillis();
        Logger6.d(TAG, "switchCamera.switchCameraTime=" + mLastSwitchTime);
        // syncMirror runs once the switch completes and reapplies the mirror and detector state
        // for the new camera.
        cameraCapture.switchCamera(cameraFacing, () -> syncMirror());
        for(GlTexture texture : textureList){
            texture.onSurfaceDestroyed();
        }
    }

    public void toggleCamera() {
        // Flips between ids 0 and 1: 0 becomes 1 and 1 becomes 0.
        switchCamera(1 - cameraCapture.getCameraId());
    }

    public Point getCameraSize() {
        return cameraCapture.getTargetSize();
    }

    public void loadSticker(String path) {
        stickerManager.loadSticker(path);
    }

    public void applyBeautifyConfig(@NonNull BeautifyConfigModel model) {
        // Takes the enabled flag from the model's a field and hands the same model object to both
        // filters; onSizeChanged applies it again later.
        beautifyEnabled = model.a;
        beautifyConfig = model;
        beautifyFilter.applyConfig(beautifyConfig);
        babyPinkFilter.setConfig(beautifyConfig);
    }

    public void setBeautifyEnabled(boolean enabled) {
        beautifyEnabled = enabled;
    }

    public void setFaceTriggerListener(FaceTriggerListener listener) {
        faceTriggerListener = listener;
    }

    public void setFaceChecker(FaceChecker faceChecker) {
        this.mFaceDetect = faceChecker;
    }

    public void setBufferProcessCallback(BufferProcessCallback callback) {
        Logger6.d(TAG, "start.setBufferProcessCallback=" + callback);
        synchronized (callbackLock) {
            bufferProcessCallback = callback;
        }
        Logger6.d(TAG, "end.setBufferProcessCallback=" + callback);
    }

    public int addSticker(String id, String path) {
        int state = stickerManager.addSticker(id, path);
        // Only a positive state pushes the new active sticker id to the detector, which may still
        // be null while it is being built.
        if (state > 0 && humanActionDetector != null) {
            humanActionDetector.setStickerId(stickerManager.getStickerId());
        }
        return state;
    }

    public StickerItem getSticker(String id) {
        return stickerManager.getSticker(id);
    }

    /**
     * Takes away the sticker that addSticker answered with this id; the drawn one stops drawing.
     * Returns 0, or -1 when no sticker has that id.
     */
    public int removeSticker(int stickerId) {
        // Locks the manager's own list and scans from the end, so if ids repeat the last matching
        // entry is the one removed.
        synchronized (stickerManager.stickers) {
            for (int i = stickerManager.stickers.size() - 1; i >= 0; i--) {
                if (stickerManager.stickers.get(i).getId() == stickerId) {
                    stickerManager.stickers.remove(i);
                    // The active id, renderer and detector are reset only when the removed sticker
                    // is the one being drawn.
                    if (stickerManager.stickerId == stickerId) {
                        stickerManager.stickerId = 0;
                        stickerManager.renderer.changeSticker(null);
                        if (humanActionDetector != null) {
                            humanActionDetector.setStickerId(0);
                        }
                    }
                    return 0;
                }
            }
        }
        return -1;
    }

    public int selectEffect(int length) {
        // Here, unlike addSticker, a state of 0 is the case that updates the detector.
        int state = stickerManager.selectFilter(length);
        if (state == 0 && humanActionDetector != null) {
            humanActionDetector.setStickerId(stickerManager.getStickerId());
        }
        return state;
    }

    public int getStickerId() {
        // Returns 0 when there is no sticker manager.
        return stickerManager == null ? 0 : stickerManager.getStickerId();
    }

    public void setLiveUiListener(LiveUiListener logger) {
        for (GlTexture e : textureList) {
            e.setLogger(logger);
        }
    }

    public EGLContext getEglContext() {
        return mEGLContext;
    }

    public GLSurfaceView getGlSurfaceView() {
        return mGlSurfaceView;
    }

    public void setCameraMirror(boolean mirror) {
        cameraCapture.setMirror(mirror);
        if (humanActionDetector != null) {
            humanActionDetector.setCameraFacing(cameraCapture.getCameraId());
            // For the front camera detection runs only when the picture is not mirrored; for the
            // back camera it follows the argument directly, so setCameraMirror(false) there turns
            // detection off.
            if (cameraCapture.isFrontFacing()) {
                humanActionDetector.setEnabled(!cameraCapture.isMirrored());
            } else {
                humanActionDetector.setEnabled(mirror);
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (overlayFilter != null) {
            overlayFilter.reset();
        }
        for (GlTexture e : textureList) {
            e.onSizeChanged(width, height);
        }
        beautifyFilter.applyConfig(beautifyConfig);
    }

    private void requestLayout() {
        mGlSurfaceView.requestLayout();
    }

    private void glViewOnPause() {
        mGlSurfaceView.onPause();
    }

    private void glViewOnResume() {
        mGlSurfaceView.onResume();
    }

    private void syncMirror() {
        setCameraMirror(cameraCapture.isMirrored());
    }

    public void onDestroy() {
        try {
            Logger6.d(TAG, "onDestroy.mScheduleHandler=" + mScheduleHandler + " mEGLContext=" + mEGLContext);
            // Clearing the context first makes a later destroyContext really destroy it instead of
            // keeping it for reuse; any exception is logged and the face checker is dropped
            // anyway.
            mEGLContext = null;
            if (textureList != null) {
                for (GlTexture e : textureList) {
                    e.onRelease();
                }
            }
            releaseScheduleHandler();
            if (cameraCapture != null) {
                cameraCapture.release();
            }
            if (humanActionDetector != null) {
                humanActionDetector.release();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        mFaceDetect = null;
    }

    public void onPause() {
        Logger6.d(TAG, "onPause.mCameraCapture.isCameraOpening=" + cameraCapture.isCapturing());
        // Set even when capture is not running; process checks it to skip the effect chain and
        // both callbacks.
        mPaused = true;
        // Acts only while capturing, so a repeated onPause does nothing more.
        if (cameraCapture.isCapturing()) {
            accelerometer.stop();
            cameraCapture.stopCapture();
            mGlSurfaceView.queueEvent(() -> pauseRenderInternal());
        }
    }

    /**
     * Stops the render loop but keeps the handler, so requestRenderIfNeeded can start it again.
     */
    public void removeRenderRequest() {
        if (mScheduleHandler != null) {
            mScheduleHandler.sendEmptyMessage(MSG_REMOVE_RENDER_REQUEST);
            Logger6.d(TAG, "onPause.post.MSG_REMOVE_RENDER_REQUEST");
        }
    }

    public void onResume() {
        Logger6.d(TAG, "onResume,mCameraCapture.isCameraOpening()=" + cameraCapture.isCapturing());
        mPaused = false;
        // Acts only while capture is stopped, so a repeated onResume does nothing more; the view
        // resumes from a background thread and the effects resume on the GL thread.
        if (!cameraCapture.isCapturing()) {
            accelerometer.start();
            cameraCapture.startCapture();
            cameraCapture.resumeRendering();
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> glViewOnResume());
            mGlSurfaceView.queueEvent(() -> resumeRenderInternal());
        }
    }

    public void requestRenderIfNeeded() {
        // When a camera proxy exists but holds no camera, capture is restarted first.
        if (cameraCapture != null && cameraCapture.getCameraProxy() != null &&
                cameraCapture.getCameraProxy().getCamera() == null) {
            cameraCapture.restart();
        }
        // The hasMessages check avoids starting a second loop, since each handled request already
        // schedules the next.
        if (mScheduleHandler != null && !mScheduleHandler.hasMessages(MSG_REQUEST_RENDER)) {
            mScheduleHandler.sendEmptyMessageDelayed(MSG_REQUEST_RENDER, RENDER_INTERVAL);
            Logger6.d(TAG, "onResume.post.MSG_REQUEST_RENDER");
        }
    }

    public boolean isFrontCamera() {
        return cameraCapture.isFrontFacing();
    }

    public void setBabyPinkEnabled(boolean enabled) {
        babyPinkEnabled = enabled;
    }

    @Override
    public void onFrame(byte[] data, int width, int height, int rotation, long timestamp) {
        // Rotation is done only when something consumes it: a buffer callback or face processing.
        if (bufferProcessCallback != null || needsFaceProcessing()) {
            synchronized (bufferLock) {
                // For 1280x720 this is 1382400 bytes.
                if (rotateBuffer == null || rotateBuffer.length != width * height * 3 / 2) {
                    rotateBuffer = new byte[width * height * 3 / 2];
                }
                // rotation / 90 gives the number of quarter turns, e.g. 270 becomes 3.
                STCommon.stImageRotate(data, rotateBuffer, width, height, 3, rotation / 90);

                // rotateBufferCopy is only filled under bufferLock after a full rotation, so
                // process never reads a half-written frame.
                if (rotateBufferCopy == null || rotateBufferCopy.length != width * height * 3 / 2) {
                    rotateBufferCopy = new byte[width * height * 3 / 2];
                }
                System.arraycopy(rotateBuffer, 0, rotateBufferCopy, 0, rotateBuffer.length);
            }
        }
    }

    //有贴纸、美颜配置需要或设置了人脸检测时，才需要做人脸处理
    public boolean needsFaceProcessing() {
        // Face work is needed for an active sticker, a beauty config that asks for faces, or a
        // valid face checker.
        return (stickerManager.getStickerCount() > 0 && stickerManager.getStickerId() > 0)
                || beautifyConfig.isFaceDetectNeeded() || (mFaceDetect != null && mFaceDetect.isValid());
    }

    @Override
    public int process(int inTexture, int width, int height, float[] matrix, byte[] data) {
        FrameTracer.trace(81);
        synchronized (callbackLock) {
            int outTexture = inTexture;
            boolean isBeautify = false;
            // Without a valid license or while paused the input texture is returned unchanged and
            // a buffer callback gets the raw rotated frame.
            if (AbstractStreamObject.isLicenseValid(context) && !mPaused) {
                FrameTracer.trace(11);
                // pipBuffer is only allocated or resized while a buffer callback is set.
                if (bufferProcessCallback != null) {
                    if (pipBuffer == null || pipBuffer.length != width * height * 3 / 2) {
                        pipBuffer = new byte[width * height * 3 / 2];
                    }
                }
                FrameTracer.trace(12);
                STHumanAction humanAction = null;
                if (needsFaceProcessing() && humanActionDetector != null && rotateBufferCopy != null) {
                    // Detection runs only if the last rotated frame matches this texture's size;
                    // after a resolution change it is skipped until onFrame delivers a frame of
                    // the new size.
                    if (rotateBufferCopy.length == width * height * 3 / 2) {
                        FrameTracer.trace(13);
                        // Copying under the lock lets detection run outside it while onFrame keeps
                        // writing newer frames.
                        synchronized (bufferLock) {
                            if (facePipBuffer == null || facePipBuffer.length != width * height * 3 / 2) {
                                facePipBuffer = new byte[width * height * 3 / 2];
                            }
                            FrameTracer.trace(14);
                            System.arraycopy(rotateBufferCopy, 0, facePipBuffer, 0, rotateBufferCopy.length);
                        }
                        FrameTracer.trace(15);
                        humanAction = humanActionDetector.detect(facePipBuffer, width, height);
                        FrameTracer.trace(16);

                        if (faceTriggerListener != null && humanAction != null && humanAction.faces != null) {
                            for (STMobileFaceInfo face : humanAction.faces) {
                                // Each face with a non-zero action raises its own event, so two
                                // acting faces give two events per frame.
                                if (face.faceAction != 0) {
                                    faceTriggerListener.onTriggerEvent((int) face.faceAction);
                                }
                            }
                        }
                        if (mFaceDetect != null && humanAction != null) {
                            mFaceDetect.checkFace(humanAction.getMobileFaces());
                        }
                        FrameTracer.trace(17);
                    }
                }

                if (beautifyEnabled) {
                    FrameTracer.trace(18);
                    beautifyFilter.setHumanAction(humanAction);
                    //没有贴纸时，由美颜滤镜把结果写入pipBuffer
                    final boolean pipEnabled = stickerManager.getStickerCount() <= 0;
                    FrameTracer.trace(19);
                    // pipBuffer is written by the beauty filter when there are no stickers and the
                    // pink filter is off, by the pink filter when it is on and there are no
                    // stickers, and by the sticker pass whenever stickers exist.
                    outTexture = beautifyFilter.process(inTexture, width, height, matrix,
                            (!babyPinkEnabled && pipEnabled) ? pipBuffer : null);
                    // Stickers get the face data as the beauty filter exposes it after processing,
                    // not necessarily the detector's raw result.
                    humanAction = beautifyFilter.getHumanAction();
                    if (babyPinkEnabled) {
                        FrameTracer.trace(20);
                        outTexture = babyPinkFilter.process(outTexture, width, height, matrix, pipEnabled ? pipBuffer : null);
                    }
                    // Records whether pipBuffer now holds processed pixels; the sticker pass below
                    // sets it regardless.
                    isBeautify = pipEnabled;
                }
                // Stickers are drawn even with beauty off; they then get the detector's result, or
                // null when no detection ran.
                if (stickerManager.getStickerCount() > 0) {
                    FrameTracer.trace(21);
                    stickerManager.updateFaces(humanAction);
                    outTexture = stickerManager.process(outTexture, width, height, matrix, pipBuffer);
                    FrameTracer.trace(22);
                    isBeautify = true;
                }
            }
            if (bufferProcessCallback != null && !mPaused) {
                FrameTracer.trace(23);
                // Processed pixels go out from pipBuffer, otherwise the raw rotated frame under
                // bufferLock; in both cases the same array is reused from frame to frame.
                if (isBeautify) {
                    bufferProcessCallback.process(pipBuffer, width, height);
                } else {
                    synchronized (bufferLock) {
                        if (rotateBufferCopy != null) {
                            bufferProcessCallback.process(rotateBufferCopy, width, height);
                        }
                    }
                }
                FrameTracer.trace(24);
            }
            if (textureProcessCallback != null && !mPaused) {
                FrameTracer.trace(30);
                // The overlay is applied only for the texture callback; the texture returned to
                // the caller never includes it.
                textureProcessCallback.process(overlayFilter.process(outTexture, width, height, matrix, null),
                        matrix, width, height);
                FrameTracer.trace(35);
            }
            FrameTracer.trace(82);
            return outTexture;
        }
    }

    public void setTextureProcessCallback(TextureProcessCallback callback) {
        Logger6.d(TAG, "start.setTextureProcessCallback=" + callback);
        synchronized (callbackLock) {
            textureProcessCallback = callback;
        }
        Logger6.d(TAG, "end.setTextureProcessCallback=" + callback);
    }

    /**
     * Passes the push size to the camera capture as its target size.
     */
    public void setRenderFpsTarget(int mPushWidth, int mPushHeight) {
        Logger6.e("CameraCaptureImage setTargetResolution , params = width:" + mPushWidth + ",height:" + mPushHeight);
        cameraCapture.setTargetSize(mPushWidth, mPushHeight);
    }

    /**
     * 设置SurfaceView的渲染间隔
     */
    public void setRenderFps(int fps) {
        // fps 15 gives 1000 / 16 = 62 ms and fps 30 gives 32 ms; zero or negative values leave the
        // interval unchanged.
        if (fps > 0) {
            RENDER_INTERVAL = 1000 / (fps + 1);
        }
        Logger6.d(TAG, "setRenderFps=" + fps + ",RENDER_INTERVAL=" + RENDER_INTERVAL);
    }

    /**
     * With the default 62 ms interval this reports about 16.1 fps.
     */
    public double getRenderFps() {
        if (FpsMonitor.enabled) {
            // The rate that RENDER_INTERVAL gives; 0 when fps limiting is off.
            return 1000.0 / RENDER_INTERVAL;
        } else {
            return 0;
        }
    }

    //创建EGL上下文
    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        EglLogger.log("before createContext", egl);
        // Requests an OpenGL ES 2 context, matching setEGLContextClientVersion(2).
        int[] attrib_list = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        //只创建一次，之后复用；EGL_NO_CONTEXT表示不共享
        if (mEGLContext == null) {
            mEGLContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attrib_list);
        }
        EGLContext ereturn = mEGLContext;
        EglLogger.log("after createContext", egl);
        // The render schedule starts here only in fps-limited mode; initScheduleHandler ignores
        // repeat calls, so recreating the surface adds no second handler.
        if (FpsMonitor.enabled) {
            initScheduleHandler();
            if (mScheduleHandler != null) {
                mScheduleHandler.postDelayed(() -> requestLayoutIfNeeded(), 500);
            }
        }
        Logger6.d(TAG, "createContext " + ereturn + " " + config + " " + egl + " " + display + " this" + this);
        return ereturn;
    }

    //销毁EGL上下文
    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        Logger6.d(TAG, "destroyContext " + mEGLContext + " " + context + " " + egl + " " + display + " this" + this);
        // While mEGLContext is set the context is kept for the next createContext; the handler is
        // released in both cases.
        if (mEGLContext == null) {
            egl.eglDestroyContext(display, context);
        }
        releaseScheduleHandler();
    }

    //在独立线程里按RENDER_INTERVAL定时请求渲染
    public final void initScheduleHandler() {
        if (mScheduleHandler == null) {
            Logger6.d(TAG, "checkInitSchedule initScheduleHandler");
            // The timer thread runs at urgent-audio priority to keep render requests on time.
            HandlerThread thread = new HandlerThread(TAG + ".Render.Handler",
                    Process.THREAD_PRIORITY_URGENT_AUDIO);
            thread.start();
            Looper loop = thread.getLooper();
            // Falls back to the main looper; releaseScheduleHandler never quits that one.
            if (loop == null) {
                loop = Looper.getMainLooper();
            }
            mScheduleHandler = new Handler(loop) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MSG_REQUEST_RENDER:
                            //切换摄像头后1秒内不请求渲染
                            if (mLastSwitchTime == 0) {
                                if (mGlSurfaceView != null) {
                                    FpsMonitor.getInstance().onRender();
                                    mGlSurfaceView.requestRender();
                                }
                            } else {
                                if ((System.currentTimeMillis() - mLastSwitchTime) > 1000) {
                                    mLastSwitchTime = 0;
                                }
                            }
                            // Each request reschedules itself with the current interval, so a
                            // setRenderFps change applies from the next tick.
                            sendEmptyMessageDelayed(MSG_REQUEST_RENDER, getRenderInterval());
                            break;
                        case MSG_REMOVE_RENDER_REQUEST:
                            Logger6.d(TAG, "MSG_REMOVE_RENDER_REQUEST");
                            // Dropping pending requests breaks the self-rescheduling chain and
                            // stops rendering until a new request is posted.
                            removeMessages(MSG_REQUEST_RENDER);
                            break;
                    }
                }
            };
            Logger6.d(TAG, "checkInitSchedule.post.MSG_REQUEST_RENDER.ScheduleHandler=" + mScheduleHandler);
            // The first tick starts one interval after the handler is created.
            mScheduleHandler.sendEmptyMessageDelayed(MSG_REQUEST_RENDER, RENDER_INTERVAL);
        }
    }

    public final void releaseScheduleHandler() {
        try {
            if (mScheduleHandler != null) {
                mScheduleHandler.removeMessages(MSG_REQUEST_RENDER);
                // Quits only the looper of the handler's own thread.
                if (mScheduleHandler.getLooper() != Looper.getMainLooper()) {
                    mScheduleHandler.getLooper().quit();
                }
                // Cleared so a later initScheduleHandler builds a fresh thread.
                mScheduleHandler = null;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public static int getRenderInterval() {
        return RENDER_INTERVAL;
    }

    public TextureProcessCallback getTextureProcessCallback() {
        return textureProcessCallback;
    }

    public BufferProcessCallback getBufferProcessCallback() {
        return bufferProcessCallback;
    }

    /**
     * Receives width * height * 3 / 2 bytes per frame: processed pixels when an effect wrote them,
     * otherwise the raw rotated frame.
     */
    public interface BufferProcessCallback {
        void process(byte[] data, int w, int h);
    }

    /**
     * Receives the overlay's output texture with the frame's transform matrix and size.
     */
    public interface TextureProcessCallback {
        void process(int texture, float[] matrix, int w, int h);
    }

    public FaceChecker getFaceChecker() {
        return mFaceDetect;
    }
}
