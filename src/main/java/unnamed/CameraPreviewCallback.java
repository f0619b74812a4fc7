/*
 * Forwards a camera preview frame to a handler as a message carrying the camera resolution and the
 * raw frame bytes. The handler is dropped after one delivery, so setHandler must be called again
 * before each frame that is wanted. Frames arriving with no handler or no known resolution are
 * logged and dropped.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public static final String TAG = CameraPreviewCallback.class.getSimpleName();
    public final CameraConfigManager configManager;
    public Handler handler;
    public int message;
    public CameraPreviewCallback(CameraConfigManager configManager){
        this.configManager = configManager;
    }

    public void setHandler(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = this.configManager.getCameraResolution();
        Handler thePreviewHandler = this.handler;
        if (cameraResolution != null && thePreviewHandler != null){
            // arg1 and arg2 hold the resolution's width and height, and obj holds the frame byte
            // array.
            Message message = thePreviewHandler.obtainMessage(this.message, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            // Clearing the handler makes each setHandler call good for a single frame.
            this.handler = null;
        }else {
            Logger6.log(TAG,"Got preview callback, but no handler or resolution available");
        }
    }
}
