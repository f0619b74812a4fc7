/*
 * Builds a clip-recording screen controller that creates a VideoClipView, passing itself with the
 * inflater and root, and holds it as the main data controller. getDC returns that view, and
 * incoming messages are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.record.clip.VideoClipView;

/**
 * 剪切视频界面控制器
 */
public class ClipRecordController extends BaseManager {

    public ClipRecordController(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        mainDC = new VideoClipView(this, inflater, root);
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
