/*
 * Screen view for QR scanning. It inflates the layout, sets the toolbar title, links the
 * viewfinder to its scan frame and listens to the preview SurfaceView's surface lifecycle. When
 * the surface appears, it prepares the scan session and opens the camera on it. When the surface
 * goes away, it closes the session, stops and releases the camera and notifies the presenter.
 * Message 8 goes to the manager once the camera opens, or from setCameraManager if the surface
 * already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.qrcode.widget.ViewfinderView;

import java.io.IOException;

public class QrCodeView extends BaseView implements SurfaceHolder.Callback {
    public ViewfinderView viewfinderView;
    public SurfaceView previewView;
    public PPImageView scanFrame;
    public CameraManager cameraManager;
    public AlertDialog dialog;
    /**
     * True between a handled surfaceCreated and surfaceDestroyed. It stops the camera from being
     * opened or released twice.
     */
    public boolean hasSurface;
    public ScanSession scanSession;

    public QrCodeView(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        view = inflater.inflate(R.layout.qrcode, null, false);
        initViews();
        scanSession = new ScanSession(manager.context);
    }

    @Override
    public void initViews() {

        UpToolBar upToolBar = new UpToolBar(view, manager.context);
        upToolBar.setTitleTextRes(R.string.scan_qrcode);

        viewfinderView = view.findViewById(R.id.viewfinder_view);
        scanFrame = view.findViewById(R.id.scanFrame);
        viewfinderView.setScanFrame(scanFrame);
        previewView = view.findViewById(R.id.preview_view);

        SurfaceHolder surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(this);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (!hasSurface) {
                // cameraManager must be set through setCameraManager before this point. Otherwise
                // the calls here throw and the failure is only logged.
                viewfinderView.setCameraManager(cameraManager);
                scanSession.prepare();
                // A failed open only shows a toast and returns normally, so hasSurface still
                // becomes true. The second openCamera returns early once the camera is open.
                openCamera(previewView.getHolder());
                hasSurface = true;
                openCamera(holder);
            }
        } catch (Exception e) {
            // When the failure happens before hasSurface is set, it stays false, so a later
            // surfaceCreated tries again.
            Logger6.error(e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            if (hasSurface) {
                scanSession.close();
                cameraManager.stopPreview();
                cameraManager.release();
                ((QRCodePresenter) manager).onCameraClosed();
            }
            // Reset even when nothing was open, so the next surfaceCreated starts over.
            hasSurface = false;
        } catch (Exception e) {
            Logger6.error(e.getMessage());
        }
    }

    public final void openCamera(SurfaceHolder surfaceHolder) {

        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.open(surfaceHolder);
            manager.sendEmptyMessage(8);
        } catch (IOException | RuntimeException ioe) {
            // Open failures are shown to the user and swallowed, and message 8 is not sent.
            showToastLong("error");
            return;
        }
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // If the surface already exists, sends the same message 8 that a successful open sends.
        if (hasSurface) {
            manager.sendEmptyMessage(8);
        }
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void refreshViewfinder() {
        viewfinderView.drawViewfinder();
    }

}
