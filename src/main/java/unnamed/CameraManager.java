package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The QR scanner's camera: the default back camera shown in portrait on the scanner's surface, the
 * square framing rect in the middle of the screen, and that rect's part of each preview frame for
 * the decoder.
 */
public class CameraManager {

    public final Context context;
    public Camera camera;
    public boolean previewing;
    /**
     * Screen size in portrait, and the camera's preview size as the camera gives it (landscape).
     */
    public final Point screenResolution;
    public Point cameraResolution;
    public Rect framingRect;
    public Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the default camera, picks the preview size nearest the screen, turns the preview to
     * portrait and shows it on the holder's surface. Throws IOException when there is no camera.
     */
    public synchronized void open(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = CameraUtils.openDefaultCamera();
            if (theCamera == null) {
                throw new IOException("Camera could not be opened");
            }
            camera = theCamera;
        }
        Camera.Parameters parameters = theCamera.getParameters();
        // The preview comes in landscape, so the screen's sides are swapped for the match.
        Camera.Size size = CameraManager2.chooseOptimalSize(parameters.getSupportedPreviewSizes(), screenResolution.y, screenResolution.x);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        Camera.Size previewSize = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(previewSize.width, previewSize.height);
        framingRectInPreview = null;
        theCamera.setDisplayOrientation(90);
        theCamera.setPreviewDisplay(holder);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void release() {
        if (camera != null) {
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    /**
     * Hands the next preview frame to the callback, once.
     */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    /**
     * The square to scan, in screen coordinates: five eighths of the screen's width, centred.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            int side = screenResolution.x * 5 / 8;
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rect in the preview turned to portrait (preview height wide, preview width
     * high); null until the camera has opened.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (cameraResolution == null) {
                return null;
            }
            Rect rect = new Rect(frame);
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * The framing rect's part of a landscape NV21 frame, turned to portrait as the screen shows
     * it; null until the camera has opened.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        int cropWidth = rect.width();
        int cropHeight = rect.height();
        byte[] cropped = new byte[cropWidth * cropHeight];
        // Portrait (x, y) is landscape (y, height - 1 - x): the preview is turned by 90 degrees.
        for (int y = 0; y < cropHeight; y++) {
            int portraitY = rect.top + y;
            for (int x = 0; x < cropWidth; x++) {
                int portraitX = rect.left + x;
                cropped[y * cropWidth + x] = data[(height - 1 - portraitX) * width + portraitY];
            }
        }
        return new PlanarYUVLuminanceSource(cropped, cropWidth, cropHeight, 0, 0, cropWidth, cropHeight, false);
    }
}
