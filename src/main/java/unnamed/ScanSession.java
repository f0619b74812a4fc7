package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner's decoding: a worker thread, started by prepare and ended by close, that reads QR
 * codes from preview frames and answers its target handler with MSG_DECODED (obj: the text) or
 * MSG_DECODE_FAILED.
 */
public class ScanSession {

    public static final int MSG_DECODED = 9;
    public static final int MSG_DECODE_FAILED = 10;

    public final Context context;
    public final QRCodeReader reader = new QRCodeReader();
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    public HandlerThread thread;
    public Handler handler;

    public ScanSession(Context context) {
        this.context = context;
    }

    public synchronized void prepare() {
        if (thread == null) {
            thread = new HandlerThread("ScanSession");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized void close() {
        if (thread != null) {
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    /**
     * Points that the reader finds on the way go to the callback (the viewfinder draws them).
     */
    public void setResultPointCallback(ResultPointCallback callback) {
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
    }

    /**
     * Decodes one preview frame on the worker thread; does nothing once closed.
     */
    public synchronized void decode(final byte[] data, final int width, final int height,
                                    final CameraManager cameraManager, final Handler target) {
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            Result result = null;
            PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
            if (source != null) {
                try {
                    result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                } catch (ReaderException e) {
                    // No code in this frame.
                } finally {
                    reader.reset();
                }
            }
            if (result != null) {
                target.obtainMessage(MSG_DECODED, result.getText()).sendToTarget();
            } else {
                target.sendEmptyMessage(MSG_DECODE_FAILED);
            }
        });
    }
}
