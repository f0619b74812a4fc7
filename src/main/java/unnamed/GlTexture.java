/*
 * Base class for frame processors that keep one GL_TEXTURE_2D texture matching the frame size,
 * with an optional listener for log lines. Size changes and each processed frame go through
 * allocateTexture, and surface destruction and release delete the texture.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * OpenGL 纹理
 */
public abstract class GlTexture implements CameraCapture.FrameProcessor {
    public int width;
    public int height;
    public int[] textureId;
    public LiveUiListener logger;

    public void log(String msg) {
        if (logger != null) {
            logger.log(msg);
        }
    }

    /**
     * Trace: the fields start at 0x0, so a call with 720x1280 creates a texture, and a repeat call
     * with the same size does nothing. A later call with 1080x1920 deletes the texture and creates
     * a new one. GLES20 calls need a GL context current on the calling thread.
     */
    public void allocateTexture(int width, int height) {
        if (this.width != width || this.height != height) {
            deleteTexture();
        }
        if (textureId == null) {
            textureId = new int[1];
            this.width = width;
            this.height = height;
            // 实例化纹理
            GlUtil.createTexture(width, height, textureId, GLES20.GL_TEXTURE_2D);
        }
    }

    public void deleteTexture() {
        if (null != textureId) {
            GLES20.glDeleteTextures(1, textureId, 0);
            textureId = null;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        allocateTexture(width, height);
    }

    @Override
    public int process(int textureId, int width, int height, float[] transformMatrix, byte[] textureData) {
        allocateTexture(width, height);
        // The textureId parameter shadows the field, so the incoming id is returned unchanged, not
        // the allocated one.
        return textureId;
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
        deleteTexture();
    }

    public void onDrawFrame() {

    }

    public void onRelease() {
        deleteTexture();
    }

    public void setLogger(LiveUiListener logger) {
        this.logger = logger;
    }
}
