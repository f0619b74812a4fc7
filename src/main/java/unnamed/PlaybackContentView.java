package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.record.playback.RecordPlaybackDC;

/**
 * Controller of the recorded video's playback page (RecordPlaybackFragment): its main data
 * controller is RecordPlaybackDC, built on the same inflater and root.
 */
public class PlaybackContentView extends BaseView {

    public PlaybackContentView(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        mainDC = new RecordPlaybackDC(this, inflater, root);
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
