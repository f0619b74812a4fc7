package unnamed;

import android.os.Message;

import com.ixdevex.base.BaseFragment;

/**
 * Manager of the full-screen image preview, whose fragment builds its own view: message 50003
 * shows the string resource in msg.obj as a toast (the outcome of saving the image to the album).
 */
public class ImagePreviewManager extends BaseManager {

    public ImagePreviewManager(BaseFragment fragment) {
        super(fragment, null, null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 50003 && msg.obj instanceof Integer) {
            showToastSys((Integer) msg.obj);
        }
    }

    @Override
    public DataController getDC() {
        return null;
    }
}
