package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

/**
 * Manager of a feed's full-screen media (FeedMediaFragment, opened by AppJumper.openFeedMedia with
 * the feed's content under "content"): a video feed's content plays in a VideoPreviewView, a
 * picture feed's shows in an ImagePreviewHolder. 50003 shows the toast of a save to the album.
 */
public class FeedMediaManager extends BaseManager {

    public FeedMediaView mediaView;

    public FeedMediaManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        FeedContentModel content = getContext().getIntent().getParcelableExtra("content");
        if (content != null && FeedTypes.isResourceType(content.getDynamicType())) {
            mediaView = new VideoPreviewView(this, inflater, container, content);
        } else {
            mediaView = new ImagePreviewHolder(this, inflater, container, content);
        }
        setMainDC(mediaView);
    }

    @Override
    public DataController getDC() {
        return mediaView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 50003 && msg.obj instanceof Integer) {
            showToastSys((Integer) msg.obj);
        }
    }
}
