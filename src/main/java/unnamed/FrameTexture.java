package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Wraps a SurfaceTexture created on a given texture name and registers itself as that texture's
 * frame listener. It forwards each frame-available event to an optional listener that can be set
 * at any time. Its other methods pass straight through to the wrapped texture.
 */
public class FrameTexture implements SurfaceTexture.OnFrameAvailableListener {
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture.OnFrameAvailableListener listener;

    public FrameTexture(int textureName) {
        this.surfaceTexture = new SurfaceTexture(textureName);
        this.surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Reads the field once into a local so that a later setOnFrameAvailableListener(null)
        // cannot clear it between the check and the call.
        SurfaceTexture.OnFrameAvailableListener listener = this.listener;
        if (listener != null) {
            listener.onFrameAvailable(this.surfaceTexture);
        }

    }

    public SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    public int getTextureTarget() {
        // GL_TEXTURE_EXTERNAL_OES
        return 36197;
    }

    public void getTransformMatrix(float[] matrix) {
        this.surfaceTexture.getTransformMatrix(matrix);
    }

    public void release() {
        this.surfaceTexture.release();
    }

    public void updateTexImage() {
        this.surfaceTexture.updateTexImage();
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        this.listener = listener;
    }
}
