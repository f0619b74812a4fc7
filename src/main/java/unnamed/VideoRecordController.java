package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the video recording page (RecordFragment): its main data controller is the
 * recording surface VideoCleaner, built on the same inflater and root.
 */
public class VideoRecordController extends BaseView {

    public VideoRecordController(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        mainDC = new VideoCleaner(this, inflater, root);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    /**
     * No messages are handled.
     */
    @Override
    public void handleMessage(Message msg) {
    }
}
