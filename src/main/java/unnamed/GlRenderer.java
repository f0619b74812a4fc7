package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The record screen's GL renderer: draws the camera's external texture into a 2D texture of the
 * preview size (SmartGlRenderer), runs it through the beauty filter while the filter is on and
 * through the sticker effect while one is set, and shows the result on the screen. Needs the GL
 * thread.
 */
public class GlRenderer extends SmartGlRenderer {
    public static final String TAG = "GlRenderer";
    public final Context context;
    public int previewWidth;
    public int previewHeight;
    public int viewWidth;
    public int viewHeight;
    public ShadowParams filter;
    public BeautifyFilter beautifyFilter;
    public StickerManager stickerManager;
    public boolean effectOn;
    public String effectPath;

    public GlRenderer(Context context) {
        this.context = context;
    }

    /** Programs and textures are made on the first frame; this only logs the GL thread's start. */
    public void init() {
        Logger6.d(TAG, "init");
    }

    public void onCameraOpened(int cameraId) {
        setCameraId(cameraId);
    }

    public void onSurfaceChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        setViewport(width, height, previewWidth, previewHeight);
    }

    public void onResume() {
        Logger6.d(TAG, "onResume");
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        setImageSize(width, height);
        setViewport(viewWidth, viewHeight, width, height);
    }

    /** The sensor's orientation turns the image upright; the front camera is mirrored. */
    public void setCameraId(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        setOrientation(info.orientation, true, info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void setFilter(ShadowParams params) {
        filter = params;
    }

    public void clearFilter() {
        filter = null;
    }

    /**
     * Draws the sticker package at path on later frames, or none for a null path. Returns false
     * when the package can't be loaded.
     */
    public boolean applyEffect(String path) {
        if (stickerManager == null) {
            stickerManager = new StickerManager();
        }
        if (path == null) {
            stickerManager.loadSticker(null);
            effectOn = false;
            return true;
        }
        effectPath = path;
        effectOn = stickerManager.addSticker(path, path) >= 0;
        return effectOn;
    }

    /** Returns the 2D texture of this frame (what the encoder takes), drawn on the screen too. */
    public int drawFrame(int oesTexture) {
        int texture = renderTexture(oesTexture, null);
        if (filter != null && filter.enabled) {
            if (beautifyFilter == null) {
                beautifyFilter = new BeautifyFilter(context);
            }
            texture = beautifyFilter.process(texture, previewWidth, previewHeight, null, null);
        }
        if (effectOn && stickerManager == null) {
            // A release drops the sticker manager; the effect on before it comes back here.
            applyEffect(effectPath);
        }
        if (effectOn && stickerManager != null) {
            texture = stickerManager.process(texture, previewWidth, previewHeight, null, null);
        }
        drawToScreen(texture);
        return texture;
    }

    /** Saves the texture's pixels (width x height) as a JPEG file. */
    public void saveSnapshot(int texture, int width, int height, File file) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        readPixels(texture, buffer);
        buffer.position(0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Logger6.error(e);
        } finally {
            bitmap.recycle();
        }
    }

    @Override
    public void release() {
        super.release();
        if (beautifyFilter != null) {
            beautifyFilter.onRelease();
            beautifyFilter = null;
        }
        if (stickerManager != null) {
            stickerManager.onRelease();
            stickerManager = null;
        }
    }
}
