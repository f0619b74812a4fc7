package unnamed;

import android.content.Context;
import android.hardware.Camera;

import com.ixdevex.sensetime.Accelerometer;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.model.STHumanAction;

/**
 * Finds faces and their actions in the stream's camera frames (NV21, already turned upright) with
 * the face model of FilterModelLoader. StreamManager enables it only when the preview is not
 * mirrored on the front camera; the sticker id tells which actions to look for.
 */
public class HumanActionDetector {
    public static final String TAG = "HumanActionDetector";
    public static final int NV21 = 3;
    public final STMobileHumanActionNative detector = new STMobileHumanActionNative();
    public final boolean ready;
    public volatile boolean enabled;
    public volatile int stickerId;
    public volatile int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public HumanActionDetector(Context context) {
        int result = detector.createInstance(FilterModelLoader.getModelPath(context, FilterModelLoader.FACE_MODEL), 0);
        ready = result == 0;
        Logger6.d(TAG, "createInstance=" + result);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStickerId(int stickerId) {
        this.stickerId = stickerId;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    /**
     * Null while disabled or without the model. The device's direction turns the detection; the
     * back camera sees it the other way round.
     */
    public STHumanAction detect(byte[] frame, int width, int height) {
        if (!enabled || !ready) {
            return null;
        }
        int rotate = Accelerometer.getDirection();
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK && rotate % 2 == 0) {
            rotate ^= 2;
        }
        return detector.humanActionDetect(frame, NV21, stickerId, rotate, width, height);
    }

    public void release() {
        enabled = false;
        detector.destroyInstance();
    }
}
