package unnamed;

import android.hardware.Camera;

import java.util.List;

/**
 * The record screen's camera: CameraProxy with the camera's own preview sizes, its parameters,
 * flash and torch, and a release that also stops the preview.
 */
public class CameraManager2 extends CameraProxy {

    /**
     * The size closest to the target: the smaller difference in area, then in aspect (as
     * CameraProxy.sortPreviewSizes); null for an unknown list.
     */
    public static Camera.Size chooseOptimalSize(List<Camera.Size> sizes, int targetWidth, int targetHeight) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        long targetArea = (long) targetWidth * targetHeight;
        float targetRatio = targetHeight == 0 ? 0 : (float) targetWidth / targetHeight;
        Camera.Size best = null;
        long bestArea = Long.MAX_VALUE;
        float bestRatio = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long area = Math.abs((long) size.width * size.height - targetArea);
            float ratio = Math.abs((size.height == 0 ? 0 : (float) size.width / size.height) - targetRatio);
            if (area < bestArea || (area == bestArea && ratio < bestRatio)) {
                best = size;
                bestArea = area;
                bestRatio = ratio;
            }
        }
        return best;
    }

    public List<Camera.Size> getSupportedPreviewSizes() {
        if (camera == null) {
            return null;
        }
        try {
            return camera.getParameters().getSupportedPreviewSizes();
        } catch (RuntimeException e) {
            Logger6.error(e);
            return null;
        }
    }

    public Camera.Parameters getParameters() {
        return camera.getParameters();
    }

    public boolean hasFlash() {
        if (camera == null) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void setTorch(boolean on) {
        if (camera == null || !hasFlash()) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public void releaseCamera() {
        close();
    }
}
