package unnamed;

import android.os.Message;
import android.view.LayoutInflater;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;

/**
 * The scan page: its QrCodeView opens the camera on its surface and sends 8 once the camera is
 * open; the presenter then starts the preview and hands frames to the view's ScanSession one at a
 * time until a code is read. A web address opens in the app's web page; any other text is not
 * supported, and scanning goes on.
 */
public class QRCodePresenter extends BaseView {

    public static final int MSG_CAMERA_OPENED = 8;

    public final QrCodeView qrCodeView;
    public final CameraManager cameraManager;
    /**
     * True while frames are being asked for: from message 8 until a result, onPause or the camera
     * closing.
     */
    public boolean scanning;

    public QRCodePresenter(BaseActivity context) {
        super(context);
        cameraManager = new CameraManager(context);
        qrCodeView = new QrCodeView(this, LayoutInflater.from(context), null);
        qrCodeView.scanSession.setResultPointCallback(point -> qrCodeView.getViewfinderView().addPossibleResultPoint(point));
        setMainDC(qrCodeView);
    }

    @Override
    public QrCodeView getDC() {
        return qrCodeView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CAMERA_OPENED:
                scanning = true;
                cameraManager.startPreview();
                qrCodeView.refreshViewfinder();
                requestFrame();
                break;
            case ScanSession.MSG_DECODE_FAILED:
                requestFrame();
                break;
            case ScanSession.MSG_DECODED:
                if (scanning) {
                    onScanned((String) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    public final void requestFrame() {
        if (!scanning || !cameraManager.isOpen()) {
            return;
        }
        cameraManager.requestPreviewFrame((data, camera) -> qrCodeView.scanSession.decode(data,
                cameraManager.cameraResolution.x, cameraManager.cameraResolution.y, cameraManager, this));
    }

    public final void onScanned(String text) {
        String url = text == null ? "" : text.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            scanning = false;
            AppJumper.openUrl(context, url);
            context.finish();
        } else {
            showToastShort(R.string.qrcode_notsupport);
            // The same code stays in view: the next frame is asked for a little later.
            sendEmptyMessageDelayed(ScanSession.MSG_DECODE_FAILED, 2000);
        }
    }

    /**
     * The view calls this once it has stopped and released the camera.
     */
    public void onCameraClosed() {
        scanning = false;
        removeMessages(ScanSession.MSG_DECODED);
        removeMessages(ScanSession.MSG_DECODE_FAILED);
    }

    /**
     * The camera stays with the surface; a resume with the surface still there sends 8 again
     * through setCameraManager.
     */
    @Override
    public void onResume() {
        super.onResume();
        qrCodeView.setCameraManager(cameraManager);
    }

    @Override
    public void onPause() {
        scanning = false;
        super.onPause();
    }
}
