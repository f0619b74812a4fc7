/*
 * Passes each rendered texture through to an optional callback and returns the same texture id
 * unchanged. FrameTracer marks and FpsMonitor counts are recorded along the way. The callback is
 * swapped and invoked under a single lock, so setCallback waits for any frame that is being
 * delivered.
 */
package com.ixdevex.pplive.stream;

import android.opengl.EGLContext;

import unnamed.FpsMonitor;
import unnamed.FrameTracer;
import unnamed.LiveUiListener;
import unnamed.Logger6;

/**
 * The lifecycle methods only log.
 */
public class TextureProcessor {
    public static final String TAG = "TextureProcessor";

    public TextureProcessCallback callback = null;
    /**
     * Guards both reading and invoking callback in process, and writing callback in setCallback.
     */
    public final Object lock = new Object();

    public interface TextureProcessCallback {
        /**
         * 画面数据回调
         * @param sharedContext 之前可以给与共享GLES渲染的上下文
         * @param textureId 纹理ID
         * @param width 宽度
         * @param height 高度
         */
        void onTextureProcess(EGLContext sharedContext, int textureId, int width, int height);
    }

    public int process(EGLContext sharedContext, int textureId, int width, int height) {
        FrameTracer.mark(0);
        // onRender counts every frame, while onFrame below counts only the frames that are
        // actually delivered.
        FpsMonitor.getInstance().onRender();
        synchronized (lock) {
            // A frame with no shared EGL context is not delivered, but its texture id is still
            // returned.
            if (callback != null && sharedContext != null) {
                FrameTracer.mark(11);
                FpsMonitor.getInstance().onFrame();
                callback.onTextureProcess(sharedContext, textureId, width, height);
                FrameTracer.mark(41);
            }
            FrameTracer.mark(51);
            return textureId;
        }
    }

    public void setCallback(TextureProcessCallback callback) {
        Logger6.d(TAG, "start.setTextureProcessCallback=" + callback);
        synchronized (lock) {
            this.callback = callback;
        }
        Logger6.d(TAG, "end.setTextureProcessCallback=" +  callback);
    }

    /**
     * Reads callback without holding the lock.
     */
    public TextureProcessCallback getCallback() {
        return callback;
    }

    public TextureProcessor() {
        Logger6.d(TAG, "new.TextureProcessor");
    }

    public void applyConfig(LiveUiListener liveUiListener) {

    }

    public void onDestroy() {
        Logger6.d(TAG, "onDestroy");
    }

    public void onPause() {
        Logger6.d(TAG, "onPause");
    }

    public void onResume() {
        Logger6.d(TAG, "onResume");
    }
}
