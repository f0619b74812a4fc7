package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the one open android.hardware.Camera for CameraCapture: opening, preview size, preview
 * start and close. Callers hold CameraCapture's cameraLock around open and close.
 */
public class CameraProxy {
    public static final String TAG = "CameraProxy";
    public Camera camera;
    public boolean previewing;
    public boolean flip;
    /**
     * When the camera was last opened; CameraCapture sets the camera up again when this is later
     * than its last surface change.
     */
    public long lastChangeTime;

    public Camera getCamera() {
        return camera;
    }

    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Closes any open camera first. Returns whether the camera opened.
     */
    public boolean openCamera(int cameraId) {
        close();
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Logger6.error(e);
            camera = null;
        }
        lastChangeTime = System.currentTimeMillis();
        return camera != null;
    }

    public List<PreviewSize> getPreviewSizes() {
        if (camera == null) {
            return null;
        }
        try {
            List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
            if (sizes == null) {
                return null;
            }
            List<PreviewSize> result = new ArrayList<>();
            for (Camera.Size size : sizes) {
                result.add(new PreviewSize(size.width, size.height));
            }
            return result;
        } catch (RuntimeException e) {
            Logger6.error(e);
            return null;
        }
    }

    /**
     * Sizes closest to the target first: the smaller difference in area, then in aspect. An
     * unknown list gives the target itself.
     */
    public static List<PreviewSize> sortPreviewSizes(List<PreviewSize> sizes, final int targetWidth, final int targetHeight) {
        List<PreviewSize> result = new ArrayList<>();
        if (sizes == null || sizes.isEmpty()) {
            result.add(new PreviewSize(targetWidth, targetHeight));
            return result;
        }
        result.addAll(sizes);
        final long targetArea = (long) targetWidth * targetHeight;
        final float targetRatio = targetHeight == 0 ? 0 : (float) targetWidth / targetHeight;
        Collections.sort(result, (a, b) -> {
            long da = Math.abs((long) a.width * a.height - targetArea);
            long db = Math.abs((long) b.width * b.height - targetArea);
            if (da != db) {
                return da < db ? -1 : 1;
            }
            float ra = Math.abs((a.height == 0 ? 0 : (float) a.width / a.height) - targetRatio);
            float rb = Math.abs((b.height == 0 ? 0 : (float) b.width / b.height) - targetRatio);
            return Float.compare(ra, rb);
        });
        return result;
    }

    /**
     * Throws when the camera rejects the size (or none is open).
     */
    public void setPreviewSize(int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
    }

    public PreviewSize getPreviewSize() {
        Camera.Size size = camera.getParameters().getPreviewSize();
        return new PreviewSize(size.width, size.height);
    }

    public void startPreview(SurfaceTexture surfaceTexture, Camera.PreviewCallback callback) throws java.io.IOException {
        camera.setPreviewTexture(surfaceTexture);
        camera.setPreviewCallbackWithBuffer(callback);
        camera.startPreview();
        previewing = true;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public long getLastChangeTime() {
        return lastChangeTime;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public void close() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }
}
