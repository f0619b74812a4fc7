/*
 * Runs a camera preview through face detection and beautify, sticker and effect stages on the
 * render thread, then hands the result to the screen and to optional buffer and texture callbacks.
 * The constructor builds the four processors and sizes the surface to the display. It also
 * registers itself with CameraCapture as both frame callback and frame processor, and loads
 * detection models in the background. Two locks share state between threads: onPreviewFrame
 * rotates each camera frame into buffers under bufferLock, and onProcessTexture holds callbackLock
 * for the whole frame while it reads a copy for detection. Lifecycle and camera-switch work is
 * queued on the renderer's thread through queueEvent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.sensetime.Accelerometer;
import com.sensetime.stmobile.STCommon;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobileFaceInfo;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 视频处理引擎 - 整合 Stream 架构到 Flutter 插件
 *
 * 管线：相机采集 → 人脸检测 → 美颜处理 → 贴纸 → 特效 → 渲染
 */
public class VideoProcessor implements CameraCapture.PreviewFrameCallback, CameraCapture.FrameProcessor {

    public static final String TAG = "FlutterVideoProcessor";
    /**
     * Frame interval in milliseconds, shared by every instance. The default is 1000/16 = 62 ms,
     * and setRenderFps replaces it.
     */
    public static int renderInterval = 1000 / 16;

    // 核心组件
    public Context context;
    public final CameraCapture cameraCapture;
    public TextureRenderer textureRenderer;
    public final Accelerometer accelerometer;

    // 处理器
    public BeautifyFilter beautifyProcessor;
    public BabyPinkFilter stickerProcessor;
    public OutputFilter filterProcessor;
    public EffectProcessor effectProcessor;
    /**
     * Processors in pipeline order: beautify, sticker, effect, output. Every broadcast (release,
     * draw, size change, logger) walks this list.
     */
    public final List<GlTexture> processors = new ArrayList<>();

    // 配置
    public boolean beautifyEnabled = true;
    public BeautifyConfigModel beautifyConfig = new BeautifyConfigModel();

    // 人脸检测
    public HumanActionDelegate humanActionHelper;

    // 回调 - synchronized 访问
    public final Object callbackLock = new Object();
    /**
     * Both callbacks are written under callbackLock, so a swap never lands in the middle of
     * onProcessTexture, which holds that lock for each frame.
     */
    public com.ixdevex.pplive.stream.StreamManager.BufferProcessCallback bufferProcessCallback;
    public com.ixdevex.pplive.stream.StreamManager.TextureProcessCallback textureProcessCallback;

    // 特效响应
    public TriggerEventListener faceEventListener;
    public FaceChecker faceListener;

    // Buffer 管理 (synchronized)
    public final Object bufferLock = new Object();
    /**
     * Each per-frame buffer holds width*height*3/2 bytes and is reallocated whenever the size
     * changes; for 720x1280 that is 1,382,400 bytes. onPreviewFrame fills rotatedBuffer and
     * rotatedCopy, the stages fill renderBuffer, and detection reads faceBuffer.
     */
    public byte[] renderBuffer;
    public byte[] rotatedBuffer;
    public byte[] rotatedCopy;
    public byte[] faceBuffer;
    /**
     * When false, the sticker stage is skipped, and if no effect is active the beautify stage
     * becomes the one that fills renderBuffer.
     */
    public boolean beautifyOn = true;
    public long switchCameraTime = 0;

    public VideoProcessor(@NonNull Context context, @NonNull SurfaceTexture surfaceTexture, long textureId) {
        this.context = context;
        Logger6.d(TAG, "new.texture=" + surfaceTexture + ",textureId=" + textureId + ",LIMIT_FPS=" + FpsMonitor.LIMIT_FPS);

        accelerometer = new Accelerometer(this.context);

        // 1. 创建处理器
        beautifyProcessor = new BeautifyFilter(this.context);
        processors.add(beautifyProcessor);
        stickerProcessor = new BabyPinkFilter(this.context);
        processors.add(stickerProcessor);
        effectProcessor = new EffectProcessor();
        processors.add(effectProcessor);
        filterProcessor = new OutputFilter();
        processors.add(filterProcessor);

        beautifyProcessor.setLogger(Logger6::log);
        stickerProcessor.setLogger(Logger6::log);

        // 2. 设置渲染 Surface
        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
        // The render surface takes the display's pixel size, and CameraCapture is given the same
        // size.
        surfaceTexture.setDefaultBufferSize(width, height);

        // 3. 创建摄像头采集
        cameraCapture = new CameraCapture(1, width, height);
        cameraCapture.setFrameCallback(this);
        cameraCapture.setFrameProcessor(this);

        // 4. 创建渲染器
        textureRenderer = new TextureRenderer(surfaceTexture, cameraCapture);

        // 5. 初始化人脸检测 (后台线程)
        TaskExecutor.getDefault().executeOnBackgroundThread(this::initModels);
    }

    /**
     * Runs on a background thread, so humanActionHelper stays null until it finishes, and each
     * user of it checks for null first. The mirror flag is set only for a front camera whose
     * capture is not mirrored.
     */
    private void initModels() {
        // 初始化人脸检测
        humanActionHelper = new HumanActionDelegate(context);
        humanActionHelper.setMirrored(cameraCapture.isFrontFacing() && !cameraCapture.isMirrored());
        Logger6.d(TAG, "HumanActionDelegate成功");

        // 初始化 Stream 模块
        com.ixdevex.pplive.stream.AbstractStreamObject.isLicenseValid(this.context);
        Logger6.d(TAG, "isSenstimeAvailable成功");

        // 复制模型文件
        FilterModelLoader.copyFilterModels(this.context);
        Logger6.d(TAG, "copyModelFiles成功");
    }

    /**
     * Queued by onDestroy on the render thread; releases every processor but leaves the camera to
     * onDestroy.
     */
    private void releaseProcessors() {
        if (processors != null) {
            for (GlTexture p : processors) {
                p.onRelease();
            }
        }
    }

    /**
     * Queued by onPause on the render thread: releases every processor, then the camera capture.
     */
    private void stopProcessors() {
        for (GlTexture p : processors) {
            p.onRelease();
        }
        cameraCapture.release();
    }

    /**
     * Queued by onResume so each processor's onDrawFrame runs on the render thread after capture
     * restarts.
     */
    private void startProcessors() {
        for (GlTexture p : processors) {
            p.onDrawFrame();
        }
    }

    // 生命周期
    public void onDestroy() {
        try {
            Logger6.d(TAG, "onDestroy.mEGLContext=" + getEglContext());
            // Processors are queued on the render thread while camera, detector and renderer are
            // released here.
            textureRenderer.queueEvent(this::releaseProcessors);
            // Camera, detector and renderer are released on the calling thread. A failure in any
            // step is logged and skips the steps after it, but faceListener is still cleared.
            if (cameraCapture != null) cameraCapture.onDestroy();
            if (humanActionHelper != null) humanActionHelper.release();
            if (textureRenderer != null) textureRenderer.release();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        faceListener = null;
    }

    public void onPause() {
        Logger6.d(TAG, "onPause.mCameraCapture.isCameraOpening="+cameraCapture.isCapturing());
        // Acts only while capturing, so a repeated pause does nothing; onResume checks the reverse
        // condition, which keeps the two paired.
        if (cameraCapture.isCapturing()) {
            accelerometer.stop();
            cameraCapture.stopCapture();
            textureRenderer.queueEvent(this::stopProcessors);
        }
    }

    public void onResume() {
        Logger6.d(TAG, "onResume,mCameraCapture.isCameraOpening()="+cameraCapture.isCapturing());
        if (!cameraCapture.isCapturing()) {
            accelerometer.start();
            cameraCapture.startCapture();
            cameraCapture.resumeRendering();
            textureRenderer.queueEvent(this::startProcessors);
        }
    }

    public void checkCameraState() {
        // Restarts capture when a camera proxy exists but holds no camera; a missing capture or
        // proxy leaves everything as it is.
        if (cameraCapture != null && cameraCapture.getCameraProxy() != null && cameraCapture.getCameraProxy().getCamera() == null) {
            cameraCapture.restart();
        }
    }

    // 特效接口
    public void nothing() {}

    public int applyEffect(String effectPath, String requestId) {
        int ret = effectProcessor.addEffect(effectPath, requestId);
        // A positive result from addEffect counts as success, and the detector is then told the
        // face count the effects now need.
        if (ret > 0 && humanActionHelper != null) {
            humanActionHelper.setDetectConfig(effectProcessor.getFaceCount());
        }
        return ret;
    }

    public void setSticker(String stickerPath) {
        effectProcessor.setSticker(stickerPath);
    }

    public int setFaceCount(int count) {
        int ret = effectProcessor.setFaceCount(count);
        // Here zero means success, unlike applyEffect, which tests for a positive value.
        if (ret == 0 && humanActionHelper != null) {
            humanActionHelper.setDetectConfig(effectProcessor.getFaceCount());
        }
        return ret;
    }

    // 美颜与滤镜接口
    public void setBeautifyConfig(BeautifyConfigModel config) {
        // The config also reaches the sticker processor and is kept, so onPreviewSizeChanged can
        // apply it again after a resize.
        this.beautifyEnabled = config.enabled;
        this.beautifyConfig = config;
        beautifyProcessor.applyConfig(config);
        stickerProcessor.applyConfig(config);
    }

    public void setFaceEventListener(TriggerEventListener listener) {
        this.faceEventListener = listener;
    }

    public void setFaceListener(FaceChecker listener) {
        this.faceListener = listener;
    }

    public void setBeautifyOn(boolean on) {
        this.beautifyOn = on;
    }

    public void setEnabled(boolean enabled) {
        // Shares beautifyEnabled with setBeautifyConfig; whichever runs last decides whether the
        // beautify and sticker stages run.
        this.beautifyEnabled = enabled;
    }

    // 相机控制
    public void resumeCamera() {
        if (cameraCapture != null) cameraCapture.startCapture();
    }

    public void switchCamera(int cameraId) {
        Logger6.d(TAG, "switchCamera.isCameraOpening="+cameraCapture.isCapturing());
        if (cameraCapture.isCapturing()) {
            // Ignored unless capturing; otherwise the switch runs on the render thread.
            textureRenderer.queueEvent(() -> switchCameraInternal(cameraId));
        }
    }

    public void switchCamera() {
        // Toggles between camera ids 0 and 1: id 0 gives 1, and id 1 gives 0.
        switchCamera(1 - cameraCapture.getCameraId());
    }

    private void switchCameraInternal(int cameraId) {
        switchCameraTime = System.currentTimeMillis();
        Logger6.d(TAG, "switchCamera.switchCameraTime="+switchCameraTime);
        // onCameraSwitched reapplies the mirror once the switch completes, and every processor
        // gets onSurfaceDestroyed right after the switch is requested.
        cameraCapture.switchCamera(cameraId, this::onCameraSwitched);
        for (GlTexture p : processors) p.onSurfaceDestroyed();
    }

    private void onCameraSwitched() {
        updateMirror(cameraCapture.isMirrored());
    }

    public void updateMirror(boolean mirror) {
        cameraCapture.setMirror(mirror);
        if (humanActionHelper != null) {
            humanActionHelper.setCameraId(cameraCapture.getCameraId());
            // For the front camera the detector's mirror flag is the inverse of the capture's; for
            // the back camera it follows the argument.
            if (cameraCapture.isFrontFacing()) {
                humanActionHelper.setMirrored(!cameraCapture.isMirrored());
            } else {
                humanActionHelper.setMirrored(mirror);
            }
        }
    }

    // 渲染控制
    public void setTargetResolution(int width, int height) {
        Logger6.e("CameraCaptureImage setTargetResolution , params = " + "width:"+width+",height:"+height );
        cameraCapture.setTargetSize(width, height);
        // The surface refresh is queued on the render thread after the new size is stored.
        textureRenderer.queueEvent(cameraCapture::refreshSurface);
    }

    public Point getPreviewSize() {
        return cameraCapture.getTargetSize();
    }

    public void setRenderFps(int fps) {
        if (fps > 0) {
            // Adding one to fps shortens the interval slightly: 30 fps gives 1000/31 = 32 ms. A
            // zero or negative fps keeps the current interval.
            renderInterval = 1000 / (fps + 1);
            textureRenderer.frameInterval = renderInterval;
        }
        Logger6.d(TAG, "setRenderFps="+fps+",RENDER_INTERVAL="+renderInterval);
    }

    public double getRenderFps() {
        // Reports the rate implied by the interval, 1000.0/32 = 31.25 for the 30 fps example, or 0
        // when LIMIT_FPS is off.
        return FpsMonitor.LIMIT_FPS ? 1000.0 / renderInterval : 0;
    }

    public void notifyProcessors(LiveUiListener logger) {
        for (GlTexture p : processors) {
            p.setLogger(logger);
        }
    }

    // 回调
    public void setBufferProcessCallback(com.ixdevex.pplive.stream.StreamManager.BufferProcessCallback callback) {
        Logger6.d(TAG, "start.setBufferProcessCallback="+callback);
        synchronized (callbackLock) {
            this.bufferProcessCallback = callback;
        }
        Logger6.d(TAG, "end.setBufferProcessCallback="+callback);
    }

    public void setTextureProcessCallback(com.ixdevex.pplive.stream.StreamManager.TextureProcessCallback callback) {
        Logger6.d(TAG, "start.setTextureProcessCallback="+callback);
        synchronized(callbackLock) {
            this.textureProcessCallback = callback;
        }
        Logger6.d(TAG, "end.setTextureProcessCallback="+callback);
    }

    public com.ixdevex.pplive.stream.StreamManager.BufferProcessCallback getBufferProcessCallback() {
        return bufferProcessCallback;
    }

    public com.ixdevex.pplive.stream.StreamManager.TextureProcessCallback getTextureProcessCallback() {
        return textureProcessCallback;
    }

    // Getters
    public boolean isFrontCamera() { return cameraCapture.isFrontFacing(); }
    public EGLContext getEglContext() { return textureRenderer.getEglContext(); }
    public FaceChecker getFaceListener() { return faceListener; }
    public EffectInfo getEffectConfig(String stickerId) { return effectProcessor.getEffect(stickerId); }
    public int getFaceCount() { return effectProcessor == null ? 0 : effectProcessor.getFaceCount(); }

    // ==================== PreviewFrameCallback (广播回调) ====================

    @Override
    public void onPreviewSizeChanged(int width, int height) {
        // The output filter is reset before each processor gets the new size, and the saved
        // beautify config is applied again afterwards.
        if (filterProcessor != null) filterProcessor.reset();
        for (GlTexture p : processors) p.onSizeChanged(width, height);
        beautifyProcessor.applyConfig(beautifyConfig);
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height, int stride, long timestamp) {
        // Frames are copied only when a buffer callback exists or needsProcessing is true;
        // otherwise the preview data is not kept.
        if (bufferProcessCallback != null || needsProcessing()) {
            synchronized (bufferLock) {
                if (rotatedBuffer == null || rotatedBuffer.length != (width * height * 3 / 2)) {
                    rotatedBuffer = new byte[width * height * 3 / 2];
                }
                // The rotated frame lands in rotatedBuffer, which the buffer callback receives
                // directly when no stage filled renderBuffer.
                STCommon.stImageRotate(data, rotatedBuffer, width, height, 3, stride/90);

                // 创建副本供渲染线程使用
                if (rotatedCopy == null || rotatedCopy.length != (width * height * 3 / 2)) {
                    rotatedCopy = new byte[width * height * 3 / 2];
                }
                // rotatedCopy is what onProcessTexture reads for detection, so detection works
                // from a snapshot separate from rotatedBuffer.
                System.arraycopy(rotatedBuffer, 0, rotatedCopy, 0, rotatedBuffer.length);
            }
        }
    }

    // 是否需要处理
    public boolean needsProcessing() {
        // Face data is needed when effects exist and require at least one face, when the beautify
        // config asks for it, or when a valid face listener is set.
        return (effectProcessor.getEffectCount() > 0 && effectProcessor.getFaceCount() > 0) || beautifyConfig.needsFaceData() ||
               (faceListener != null && faceListener.isValid());
    }

    // ==================== FrameProcessor (OpenGL 线程) ====================

    @Override
    public int onProcessTexture(int textureIn, int width, int height, float[] matrix, byte[] yuv) {
        FrameTracer.mark(81);
        // callbackLock is held for the whole frame, so neither callback can change while the
        // stages below run.
        synchronized (callbackLock) {
            boolean filterApplied = false;

            // Without a valid license every stage is skipped: filterApplied stays false, and the
            // texture reaches the callbacks unchanged.
            if (com.ixdevex.pplive.stream.AbstractStreamObject.isLicenseValid(context)) {
                FrameTracer.mark(11);
                // 确保 renderBuffer 已分配
                if (bufferProcessCallback != null) {
                    if (renderBuffer == null || renderBuffer.length != (width * height * 3 / 2)) {
                        renderBuffer = new byte[width * height * 3 / 2];
                    }
                }
                FrameTracer.mark(12);
                // 人脸检测
                STHumanAction humanAction = null;
                // Detection runs only if the helper is ready and the preview copy matches this
                // frame's size; a size mismatch, as after a resize, skips detection for that
                // frame.
                if (needsProcessing() && humanActionHelper != null && this.rotatedCopy != null && this.rotatedCopy.length == (width * height * 3 / 2)) {
                    FrameTracer.mark(13);

                    // 复制数据
                    synchronized (bufferLock) {
                        // The copy is made under bufferLock, so onPreviewFrame can overwrite
                        // rotatedCopy while detection runs on faceBuffer.
                        if (faceBuffer == null || faceBuffer.length != (width * height * 3 / 2)) {
                            faceBuffer = new byte[width * height * 3 / 2];
                        }
                        FrameTracer.mark(14);
                        System.arraycopy(this.rotatedCopy, 0, faceBuffer, 0, this.rotatedCopy.length);
                    }
                    FrameTracer.mark(15);
                    humanAction = humanActionHelper.detect(faceBuffer,width,height);
                    FrameTracer.mark(16);

                    // 特效事件分发
                    if (faceEventListener != null && humanAction != null && humanAction.faces != null) {
                        for (STMobileFaceInfo face : humanAction.faces) {
                            // Each face with a non-zero action code fires one trigger event, with
                            // the code cast to int.
                            if (face.faceAction != 0) {
                                faceEventListener.onTriggerEvent((int) face.faceAction);
                            }
                        }
                    }

                    // 人脸检测回调
                    if (faceListener != null && humanAction != null) {
                        faceListener.checkFace(humanAction.getMobileFaces());
                    }
                    FrameTracer.mark(17);
                }

                // 2. 美颜处理
                if (beautifyEnabled) {
                    FrameTracer.mark(18);
                    beautifyProcessor.setHumanAction(humanAction);
                    // filterApplied is true when no effect is active. The last beautify stage must
                    // then fill renderBuffer: the sticker stage when beautifyOn is set, otherwise
                    // the beautify stage alone.
                    filterApplied = effectProcessor.getEffectCount() <= 0;
                    FrameTracer.mark(19);
                    textureIn = beautifyProcessor.processTexture(textureIn, width, height, matrix, !beautifyOn &&filterApplied ? renderBuffer : null);
                    // The processor's human action replaces the detected one and is what the
                    // effect stage receives.
                    humanAction = beautifyProcessor.getHumanAction();

                    if (beautifyOn) {
                        FrameTracer.mark(20);
                        textureIn = stickerProcessor.processTexture(textureIn, width, height, matrix, filterApplied ? renderBuffer : null);
                    }
                }

                // Effects run last and always write renderBuffer, so filterApplied becomes true
                // whenever any effect is active.
                if (effectProcessor.getEffectCount() > 0) {
                    FrameTracer.mark(21);
                    effectProcessor.setHumanAction(humanAction);
                    textureIn = effectProcessor.processTexture(textureIn, width, height, matrix, renderBuffer);
                    filterApplied = true;
                    FrameTracer.mark(22);
                }
            }

            // 3. Buffer 回调
            if (bufferProcessCallback != null) {
                FrameTracer.mark(23);
                // The filled renderBuffer goes out when a stage wrote it; otherwise the rotated
                // preview is sent under bufferLock, and nothing is sent before the first preview
                // frame arrives.
                if (filterApplied) {
                    bufferProcessCallback.a(renderBuffer, width, height);
                } else if (rotatedBuffer != null) {
                    synchronized (bufferLock) {
                        bufferProcessCallback.a(rotatedBuffer, width, height);
                    }
                }
                FrameTracer.mark(24);
            }

            // 4. Texture 回调
            if (textureProcessCallback != null) {
                FrameTracer.mark(30);
                // The output filter's texture goes only to the texture callback; the method still
                // returns textureIn as it left the earlier stages.
                int filteredTexture = filterProcessor.processTexture(textureIn, width, height, matrix, null);
                textureProcessCallback.b(filteredTexture, matrix, width, height);
                FrameTracer.mark(35);
            }
            FrameTracer.mark(82);
            return textureIn;
        }
    }
}
