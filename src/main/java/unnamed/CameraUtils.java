/*
 * Opens a legacy android.hardware.Camera. A caller can pick a camera by index; otherwise the first
 * back-facing camera is used, or camera 0 when there is none. Returns null when the device has no
 * cameras or an explicit index is out of range.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraUtils {

    public static final String TAG = "bu5";

    /**
     * A negative index means "no explicit choice", so this picks the first back-facing camera.
     */
    public static Camera openDefaultCamera() {
        return openCamera(-1);
    }

    @LintSuppress("NewApi")
    public static Camera openCamera(int requestedCamera) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }

        // Stays 0 when the search finds no back-facing camera, so camera 0 is opened.
        int index = 0;
        boolean explicitRequest = requestedCamera >= 0;

        if (explicitRequest) {
            index = requestedCamera;
        } else {
            // No explicit choice, find first back-facing camera.
            for (int cameraIndex = 0; cameraIndex < numCameras; cameraIndex++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraIndex, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    index = cameraIndex;
                    break;
                }
            }
        }

        Camera camera = null;
        // An explicit index at or beyond the camera count falls through and null is returned. For
        // example, requesting 2 on a two-camera device returns null.
        if (index < numCameras) {
            StringBuilder builder = new StringBuilder();
            builder.append("Opening camera #");
            builder.append(index);
            camera = Camera.open(index);
        } else {
            if (explicitRequest) {
                StringBuilder builder = new StringBuilder();
                builder.append("Requested camera does not exist: ");
                builder.append(index);
            } else {
                camera = Camera.open(0);
            }
        }
        return camera;
    }
}
