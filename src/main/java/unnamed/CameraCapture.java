/*
 * Shows an Android camera preview through OpenGL and serves as the GLSurfaceView's renderer.
 * startCapture opens the camera through CameraProxy. Each view size change runs setUpCamera, which
 * picks a supported preview size, starts the preview into a SurfaceTexture bound to an external
 * texture, and then rebuilds the SmartGlRenderer. drawFrame latches the newest camera image,
 * renders it, lets an optional FrameProcessor replace the texture, and draws the result to the
 * screen. cameraLock serializes opening, closing and setting up the camera, while frameLock keeps
 * renderer orientation changes out of a frame in progress.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraCapture implements GLSurfaceView.Renderer {
    public final String tag = "CameraCapture";
    /**
     * setUpCamera stores the chosen camera size swapped: the camera's width goes into mImageHeight
     * and its height into mImageWidth, so these two fields describe a portrait image.
     */
    public int mImageHeight, mImageWidth;
    /**
     * Compared with CAMERA_FACING_FRONT to decide which way the camera faces, and also passed as
     * the id to openCamera and getCameraInfo.
     */
    public volatile int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Portrait target used to rank the preview sizes; onSurfaceChanged also copies it into the
     * image size when no camera is open.
     */
    public volatile int mTargetWidth = 720, mTargetHeight = 1280;
    public volatile int mOrientation;

    public int mViewHeight, mViewWidth;

    /**
     * Cleared at the end of setUpCamera and set by every preview callback; drawFrame checks for a
     * late-opened camera only while it is false.
     */
    public volatile boolean mSurfaceChanging = false;
    public final CameraProxy mCameraProxy;
    public int mPreviewFormat;
    public FrameProcessor mFrameProcessor;//帧数据流
    public boolean mMirrored = true;

    /**
     * Held by drawFrame around rendering and by updateRenderer, so orientation and mirror changes
     * never land in the middle of a frame.
     */
    public final Object frameLock = new Object(); //对图像数据同步锁

    /**
     * Reentrant, because switchCamera holds it while onSurfaceChanged takes it again with tryLock
     * on the same thread.
     */
    public final ReentrantLock cameraLock = new ReentrantLock();

    public volatile boolean capturing;
    /**
     * True while switchCamera reopens the camera; during that time drawFrame returns early and a
     * second switchCamera call returns at once.
     */
    public volatile boolean switching = false;
    /**
     * Set by release and cleared by resumeRendering; while it is true, drawFrame draws nothing.
     */
    public volatile boolean released;


    /**
     * Must be set before setUpCamera runs for raw frames to arrive, because the callback buffer
     * and the preview callback are attached only there.
     */
    public volatile PreviewFrameCallback previewFrameCallback;
    public List<PreviewSize> supportedPreviewSizes;


    public volatile SurfaceTexture surfaceTexture;

    public interface PreviewFrameCallback {
        void onFrame(byte[] frame, int width, int height, int orientation, long timestamp);
    }

    /**
     * textureId starts at -1, meaning no texture exists yet; setUpCamera creates it lazily on the
     * GL thread. Preview data is NV21.
     */
    public CameraCapture(int cameraId, int surfaceWidth, int surfaceHeight) {
        mPreviewFormat = ImageFormat.NV21;
        mViewWidth = surfaceWidth;
        mViewHeight = surfaceHeight;
        this.textureId = -1;
        this.cameraId = cameraId;
        mCameraProxy = new CameraProxy();
    }


    /**
     * 创建相机，不使用系统没有的分辨率
     */
    public final void setUpCamera() {
        // Needs a camera already opened by startCapture, switchCamera or a restart.
        if (mCameraProxy.getCamera() == null) {
            return;
        }
        // A new external texture and SurfaceTexture are made only when none exists, for example
        // after switchCamera's releaseTexture; any older SurfaceTexture is released first.
        if (textureId == -1) {
            textureId = TextureUtils.createExternalTexture();
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            surfaceTexture = new SurfaceTexture(textureId);
        }
        supportedPreviewSizes = mCameraProxy.getPreviewSizes();

        if (supportedPreviewSizes != null) {
            Logger6.debug(tag, "支持的预览尺寸supportSize=" + supportedPreviewSizes);
        } else {
            Logger6.debug(tag, "没获取到支持的预览尺寸supportSize");
            // One recovery attempt: reopen the camera and query the sizes again. A second failure
            // is only logged.
            restartCamera(true);
            supportedPreviewSizes = mCameraProxy.getPreviewSizes();
            if (supportedPreviewSizes != null) {
                Logger6.debug(tag, "重试支持的预览尺寸supportSize=" + supportedPreviewSizes);
            } else {
                Logger6.debug(tag, "重试没获取到支持的预览尺寸supportSize");
            }
        }

        try {
            List<PreviewSize> sortClosestSize = CameraProxy.sortPreviewSizes(supportedPreviewSizes, mTargetHeight, mTargetWidth);
            Logger6.debug(tag, "预览尺寸排序=" + sortClosestSize);
            // Candidates are tried in list order until setPreviewSize succeeds; null entries are
            // skipped.
            for (PreviewSize minball : sortClosestSize) {
                if (minball == null) {
                    continue;
                }
                // Example: a 1280x720 camera size gives mImageHeight 1280 and mImageWidth 720, and
                // setPreviewSize receives them back as 1280, 720.
                mImageHeight = minball.width;
                mImageWidth = minball.height;

                Logger6.debug(tag, "取到最接近的预览尺寸width=" + mImageWidth + ",height=" + mImageHeight + " index=" + sortClosestSize.indexOf(minball) + "  targetWidth=" + mTargetWidth + "  targetHeight=" + mTargetHeight);

                try {
                    mCameraProxy.setPreviewSize(mImageHeight, mImageWidth);//传递过去要宽大于高
                    break;
                } catch (Exception e) {
                    Logger6.warn("onSurfaceChanged.setUpCamera 重试开始" + e.getMessage());
                    try {
                        restartCamera(true);
                        mCameraProxy.setPreviewSize(mImageHeight, mImageWidth);
                        Logger6.debug(tag, "onSurfaceChanged.setUpCamera 重试成功");
                        break;
                    } catch (Exception e1) {
                        Logger6.debug(tag, "onSurfaceChanged.setUpCamera 重试失败，尝试下一个分辨率");
                        ErrorReporter.reportError(new Exception("设置分辨率失败SupportedPreviewSizes=" + supportedPreviewSizes + ",sortClosestSize=" + sortClosestSize + ",targetWidth=" + mTargetWidth + ",targetHeight=" + mTargetHeight + ",mImageWidth=" + mImageWidth + ",mImageHeight=" + mImageHeight + ",index=" + sortClosestSize.indexOf(minball) + ",exception=" + e.getMessage()));
                    }
                }
            }
            try {
                Logger6.debug(tag, "setUpCamera: " + mCameraProxy.getCamera() + "Preview :" + mCameraProxy.getPreviewSize().width + " height:" + mCameraProxy.getPreviewSize().height + "  targetWidth=" + mTargetWidth + "  targetHeight=" + mTargetHeight);
            } catch (Exception e) {
                Logger6.debug(tag, "setUpCamera , " + e.getMessage());
            }

            // NV21 uses 12 bits per pixel, so 720x1280 needs 720*1280*12/8 = 1,382,400 bytes.
            int bufferSize = mImageWidth * mImageHeight * ImageFormat.getBitsPerPixel(mPreviewFormat) / 8;
            // Only one buffer is queued; cameraPreviewCallback hands it back after each frame so
            // the camera can fill it again.
            if (previewFrameCallback != null) {
                mCameraProxy.getCamera().addCallbackBuffer(new byte[bufferSize]);
                mCameraProxy.startPreview(surfaceTexture, cameraPreviewCallback);
            } else {
                mCameraProxy.startPreview(surfaceTexture, null);
            }

        } catch (Exception e) {
            Logger6.error(e);
            ErrorReporter.reportError(new Exception("预览失败SupportedPreviewSizes=" + supportedPreviewSizes + ",targetWidth=" + mTargetWidth + ",targetHeight=" + mTargetHeight + ",mImageWidth=" + mImageWidth + ",mImageHeight=" + mImageHeight + ",exception=" + e.getMessage()));
        }

        try {
            // The sensor orientation is read after the preview starts and is used by
            // updateRenderer and the frame callback; a failure here keeps the previous value.
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            mOrientation = info.orientation;
        } catch (Exception e) {
            Logger6.error(e);
        }
        updateRenderer();
        mSurfaceChanging = false;
    }

    public void setTargetSize(int targetWidth, int targetHeight) {
        this.mTargetWidth = targetWidth;
        this.mTargetHeight = targetHeight;
    }

    public Camera.PreviewCallback cameraPreviewCallback = new Camera.PreviewCallback() {
        // Passes the frame's width and height as the camera's landscape size (1280 and 720 in the
        // example above), together with the sensor orientation and a System.nanoTime timestamp.
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            mSurfaceChanging = true;
            if (previewFrameCallback != null) {
                previewFrameCallback.onFrame(data, mImageHeight, mImageWidth, mOrientation, System.nanoTime());
            }
            if (camera != null) {
                camera.addCallbackBuffer(data);
            }
        }
    };


    /**
     * 开始采集数据
     */
    public void startCapture() {
        // Does nothing if a camera is already open; on a single-camera device the id is forced to
        // the back camera first.
        if (mCameraProxy.getCamera() == null) {
            if (mCameraProxy.getCameraCount() == 1) {//系统默认回到后置
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            try {
                cameraLock.lock();
                // capturing reflects whether openCamera reported success.
                capturing = mCameraProxy.openCamera(cameraId);

                supportedPreviewSizes = mCameraProxy.getPreviewSizes();
            } catch (Exception e) {
                Logger6.error(e);
            } finally {
                cameraLock.unlock();
            }

        }
    }

    /**
     * 停止采集数据
     */
    public void stopCapture() {
        Logger6.debug(tag, " stopCapture start");
        try {
            cameraLock.lock();
            mCameraProxy.close();
        } catch (Exception e) {
            Logger6.error(e);
        } finally {
            cameraLock.unlock();
        }
        // Cleared after the lock is released, even when close throws.
        capturing = false;
    }

    /**
     * 预览的尺寸改变
     */
    public final void onSurfaceChanged() {
        // Recorded before taking the lock, so drawFrame can tell whether the camera changed after
        // this setup.
        surfaceChangeTime = System.currentTimeMillis();

        Logger6.debug(tag, "surfaceChange" + mViewWidth + "x" + mViewHeight + ",getCamera()=" + mCameraProxy.getCamera());

        boolean tryLock = false;
        try {
            // Waits at most 2 seconds. If the lock isn't obtained, or an exception is thrown, the
            // GL setup below is skipped. With no open camera, the image size falls back to the
            // target size.
            tryLock = cameraLock.tryLock(2, TimeUnit.SECONDS);
            if (tryLock) {
                if (mCameraProxy.getCamera() != null) {
                    setUpCamera();
                } else {
                    mImageHeight = mTargetHeight;
                    mImageWidth = mTargetWidth;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
            return;
        } finally {
            if (tryLock) {
                cameraLock.unlock();
            }
        }
        if (!tryLock) {
            return;
        }
        GLES20.glEnable(GLES20.GL_DITHER);
        //意思是设置清屏颜色
        GLES20.glClearColor(0, 0, 0, 0);//红绿蓝 Alpha  -——给缓存清理值
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);//做深度检测

        //仅仅是窗口大小，这下对应到要渲染的位置与纹理之间绑定关系
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight);    // Set the viewport.
        // The processor learns the new image size before the renderer is rebuilt for it.
        if (mFrameProcessor != null) {
            mFrameProcessor.onSizeChanged(mImageWidth, mImageHeight);
        }
        // Each size change replaces the renderer, so its image size, orientation and viewport
        // match the current setup.
        if (renderer != null) {
            renderer.release();
        }
        renderer = new SmartGlRenderer();
        renderer.setImageSize(mImageWidth, mImageHeight);

        updateRenderer();

        renderer.setViewport(mViewWidth, mViewHeight, mImageWidth, mImageHeight);

        Logger6.debug(tag, "surfaceChange complete " + mViewWidth + "x" + mViewHeight);
    }

    /**
     * Zero until the first onSurfaceChanged; drawFrame skips its late-camera check while it is
     * zero.
     */
    public long surfaceChangeTime;

    /**
     * As the GLSurfaceView's renderer: the view's size sets up the camera, each frame is drawn.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        onSurfaceChanged();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        drawFrame();
    }

    /**
     * Reruns setup with the stored view size. It issues GLES calls, so it belongs on the GL
     * thread.
     */
    public void refreshSurface() {
        onSurfaceChanged();
    }


    public volatile SmartGlRenderer renderer;
    public volatile int textureId;
    /**
     * Column-major matrix that maps texture t to 1 - t, so t = 0 becomes 1 and t = 1 becomes 0. It
     * is handed to the FrameProcessor on each frame.
     */
    public float[] texMatrix = new float[]{
            1, 0, 0, 0,
            0, -1, 0, 0,//上下翻转
            0, 0, 1, 0,
            0, 1, 0, 1
    };


    /**
     * The texture is released before the checks, so the next setUpCamera builds a new texture and
     * SurfaceTexture. The method returns without switching on single-camera devices or while a
     * switch is running. The Runnable runs only when reopening and setup finish without an
     * exception.
     */
    public void switchCamera(int newCameraID, Runnable r) {
        Logger6.debug(tag, "switchCamera.cameraID=" + newCameraID);
        releaseTexture();
        Logger6.debug(tag, "switchCamera.mCameraChanging=" + switching);

        if (Camera.getNumberOfCameras() == 1 || switching) {
            return;
        }

        try {
            Logger6.debug(tag, "switchCamera.lock");
            cameraLock.lock();
            this.cameraId = newCameraID;
            // Set under the lock so that drawFrame stops drawing until the new camera is set up.
            switching = true;
            Logger6.debug(tag, "switchCamera.openCamera.mCameraID=" + this.cameraId);
            mCameraProxy.openCamera(this.cameraId);
            capturing = true;
            Logger6.debug(tag, "switchCamera.setUpCamera.mCameraID=" + this.cameraId);
            onSurfaceChanged();
            switching = false;
            r.run();
        } catch (Exception e) {
            switching = false;
            Logger6.error(e);
        } finally {
            cameraLock.unlock();
        }
        Logger6.debug(tag, "switchCamera.complete");

    }


    public void setMirror(boolean mirror) {
        mMirrored = mirror;
        // Applied to the current renderer right away, not only on the next size change.
        updateRenderer();
        Logger6.debug("mirror", mirror + "");
    }

    /**
     * Deletes the GL texture, so it needs the GL context current; textureId returns to -1 in
     * either case.
     */
    public final void releaseTexture() {
        if (textureId != -1) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
        }
        textureId = -1;
    }


    /**
     * 以纹理中心为轴水平翻转纹理矩阵
     *
     * @param texMatrix
     * @return
     */
    public final float[] computeTextureMatrix(float[] texMatrix) {
        // Builds T(0.5, 0.5) * R(180 degrees about y) * T(-0.5, -0.5) * texMatrix, which mirrors s
        // about 0.5: s = 0.25 goes to -0.25, then to 0.25, then to 0.75.
        float[] m1 = new float[16];
        float[] m2 = new float[16];
        float[] m3 = new float[16];
        float[] m4 = new float[16];
        float[] m5 = new float[16];

        Matrix.setIdentityM(m1, 0);
        Matrix.translateM(m1, 0, -0.5f, -0.5f, 0f);
        Matrix.setIdentityM(m2, 0);
        Matrix.translateM(m2, 0, 0.5f, 0.5f, 0f);
        Matrix.setIdentityM(m3, 0);
        Matrix.setRotateM(m3, 0, 180, 0, 1, 0f);
        Matrix.multiplyMM(m4, 0, m2, 0, m3, 0);
        Matrix.multiplyMM(m5, 0, m4, 0, m1, 0);
        Matrix.multiplyMM(m1, 0, m5, 0, texMatrix, 0);

        return m1;
    }

    public void destroy() {
        // Stops drawing and frees the GL resources before the camera is closed.
        release();
        stopCapture();

        onDestroy();
    }

    public void onDestroy() {
        Logger6.debug(tag, "CameraCaptureInit onDestroy");
    }


    /**
     * Limits drawFrame's forced setup to once per 1000 ms.
     */
    public long mLastRestartTime = 0;

    /**
     * Returns true only when a frame was drawn. Example: the view changed at time 1000 and the
     * camera reported a change at 1500. With mSurfaceChanging false and more than a second since
     * the last forced setup, onSurfaceChanged runs again before drawing.
     */
    public boolean drawFrame() {
        //当开启摄像头时间比view 改变时间晚的时候主动设setUpcamera 一次
        if (!mSurfaceChanging && surfaceChangeTime != 0) {
            if (mCameraProxy.getLastChangeTime() > surfaceChangeTime) {
                if (System.currentTimeMillis() - mLastRestartTime > 1000) {//避免surfaceChanged刚调用过 setUpCamera 又调一次
                    Logger6.warn("onDrawFrame 开启摄像头时间比view 改变时间晚，重设setUpCamera");
                    mLastRestartTime = System.currentTimeMillis();
                    onSurfaceChanged();
                }
            }
        }
        FrameTracer.mark(0);
        if (released) {
            return false;
        }
        FrameTracer.mark(1);
        if (switching) {
            return false;
        }
        FrameTracer.mark(2);
        if (mCameraProxy.getCamera() == null) {
            return false;
        }
        FrameTracer.mark(3);
        if (surfaceTexture == null) {
            return false;
        }
        try {
            FrameTracer.mark(4);
            // Latches the newest camera image into the external texture; a failure is logged and
            // drawing continues.
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            Logger6.error(e);
        }
        FrameTracer.mark(5);

        //意思是设置清屏颜色
        GLES20.glClearColor(0, 0, 0, 0);//红绿蓝 Alpha  -——给缓存清理值
        FrameTracer.mark(6);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        FrameTracer.mark(7);

        // The FrameProcessor may replace the renderer's output texture. The viewport is reset to
        // the full view before the final draw.
        synchronized (frameLock) {
            int nextTexId = renderer.renderTexture(this.textureId, pixelBuffer);
            FrameTracer.mark(8);
            if (mFrameProcessor != null) {
                FrameTracer.mark(9);
                nextTexId = mFrameProcessor.process(nextTexId, mImageWidth, mImageHeight, texMatrix, null);//外部传入外部强推的流程或者是挂了修改过的fbo
            }
            FrameTracer.mark(90);
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
            FrameTracer.mark(91);
            renderer.drawToScreen(nextTexId);
            FrameTracer.mark(99);
        }
        FpsMonitor.getInstance().onFrame();
        return true;
    }


    /**
     * Passed to renderTexture on every frame; it stays null unless setPixelBuffer is called.
     */
    public ByteBuffer pixelBuffer;


    public void release() {
        // Set first, so drawFrame stops before the texture, SurfaceTexture and renderer go away.
        // resumeRendering clears the flag, but these are rebuilt only by a later setup.
        released = true;
        releaseTexture();
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    /**
     * Reopens the camera with the current cameraId under cameraLock; failures are only logged.
     */
    private void reStartCapture() {
        Logger6.debug(tag, "reStartCapture.openCamera.mCameraProxy=" + mCameraProxy);
        if (mCameraProxy != null) {
            try {
                cameraLock.lock();
                mCameraProxy.openCamera(cameraId);
            } catch (Exception e) {
                Logger6.error(e);
            } finally {
                cameraLock.unlock();
            }

        }
    }

    /**
     * 繁忙时候预览不了重开摄像头
     */
    public void restartCamera(boolean immediately) {
        // Runs the reopen synchronously on the calling thread.
        Runnable task = this::reStartCapture;
        task.run();
    }


    /**
     * 更新渲染方向与镜像
     */
    public final void updateRenderer() {
        synchronized (frameLock) {
            if (renderer != null) {
                // For the front camera, the flip passed to setOrientation is the inverse of
                // mMirrored; for the back camera, it equals mMirrored.
                boolean isFrontFacing = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;//摄像头转换纹理
                renderer.setOrientation(mOrientation, true, isFrontFacing ? !mMirrored : mMirrored);//渲染出来会翻转 : mMirrored  水平翻转
                renderer.setMirror(0, mMirrored, false);
            }
        }
    }

    public void resumeRendering() {
        released = false;
    }


    public Point getTargetSize() {
        return new Point(mTargetWidth, mTargetHeight);
    }

    public void setFrameCallback(PreviewFrameCallback callback) {
        this.previewFrameCallback = callback;
    }

    /**
     * process receives the renderer's output texture and returns the texture to draw; drawFrame
     * passes texMatrix and a null frame.
     */
    public interface FrameProcessor {
        void onSizeChanged(int nextWidth, int nextHeight);

        int process(int texId, int videoWidth, int videoHeight, float[] mtx, byte[] frame);
    }

    public void setPixelBuffer(ByteBuffer buffer) {
        this.pixelBuffer = buffer;
    }

    public void setFrameProcessor(FrameProcessor frameProcessor) {
        this.mFrameProcessor = frameProcessor;
    }


    public boolean isCapturing() {
        return capturing;
    }

    public boolean isFrontFacing() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public boolean isPreviewing() {
        return mCameraProxy.isPreviewing();
    }

    public int getCameraId() {
        return cameraId;
    }

    public CameraProxy getCameraProxy() {
        return mCameraProxy;
    }


    public boolean isMirrored() {
        return mMirrored;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setCameraFlip(boolean flip) {
        mCameraProxy.setFlip(flip);
    }


    public void restart() {
        restartCamera(false);
    }


    /**
     * Reads 4 bytes per pixel from the texture (720x1280 gives 3,686,400 bytes) and writes a
     * quality-90 JPEG into a test folder on external storage, named by the current time in
     * milliseconds. Non-positive sizes return without writing.
     */
    public void saveFrameToFile(int texId, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
        renderer.readPixels(texId, byteBuffer);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Rewinds so that copyPixelsFromBuffer starts at the first pixel, whatever position
        // readPixels left.
        byteBuffer.position(0);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + "test" + File.separator + System.currentTimeMillis() + ".jpg");
        File parentFile = new File(file.getParent());
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bitmap.recycle();
    }
}
