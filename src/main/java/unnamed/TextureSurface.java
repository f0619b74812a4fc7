/*
 * Holds a SurfaceTexture that can be set and read, and takes a listener for its updates.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface TextureSurface {

    void setSurfaceTexture(SurfaceTexture surface);

    void setSurfaceListener(SurfaceTextureUpdateListener listener);

    SurfaceTexture getSurfaceTexture();

}
