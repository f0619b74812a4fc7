/*
 * Single-method callback that is handed a SurfaceTexture when an update is reported.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface SurfaceTextureUpdateListener {

    void onSurfaceUpdated(SurfaceTexture surfaceTexture);
}
