package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.List;

/**
 * Holds the avatar head camera (AvatarHeadCamera): opens one camera by id, picks and sets its
 * preview size, and delivers preview frames for a surface texture.
 */
public class CameraController {
    private Camera camera;
    private int cameraId = -1;
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    /** Closes any open camera first. A camera that can't be opened leaves none open. */
    public boolean openCamera(int id) {
        release();
        try {
            camera = Camera.open(id);
            Camera.getCameraInfo(id, cameraInfo);
            cameraId = id;
            return true;
        } catch (RuntimeException e) {
            Logger6.e(e);
            camera = null;
            return false;
        }
    }

    /**
     * The supported preview size closest to the target. Preview sizes are in sensor orientation,
     * so a target for a portrait screen is turned when the sensor is mounted at 90 or 270 degrees.
     */
    public Point choosePreviewSize(Camera.CameraInfo info, int targetWidth, int targetHeight) {
        int width = targetWidth;
        int height = targetHeight;
        if (info != null && (info.orientation == 90 || info.orientation == 270)) {
            width = targetHeight;
            height = targetWidth;
        }
        Point best = new Point(width, height);
        if (camera == null) {
            return best;
        }
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs(size.width - width) + Math.abs(size.height - height);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = new Point(size.width, size.height);
                }
            }
        }
        return best;
    }

    public void setPreviewSize(int width, int height) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
    }

    public void addCallbackBuffer(byte[] buffer) {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }

    /** Previews into the texture and hands every frame to the callback. */
    public void setPreviewCallback(SurfaceTexture surfaceTexture, Camera.PreviewCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.setPreviewCallback(callback);
            camera.startPreview();
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * The rotation that shows the preview upright on a portrait screen: the sensor's mounting
     * angle, mirrored for a front camera.
     */
    public int getDisplayRotation() {
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - cameraInfo.orientation % 360) % 360;
        }
        return cameraInfo.orientation;
    }

    public void release() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        } catch (Exception e) {
            Logger6.e(e);
        }
        camera = null;
    }
}
