package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.details.likes.FeedLikesDC;

/**
 * Manager of a feed's like list (FeedLikesFragment). The list asks for the first page with 2 and
 * the next one with 5; the presenter answers a first page with 6, a next page with 3 and a
 * failure with 4.
 */
public class FeedLikesManager extends BaseManager {

    public FeedLikesDC likesDC;
    public DynamicLikeListPresenter presenter;

    public FeedLikesManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        likesDC = new FeedLikesDC(this, inflater, container);
        setMainDC(likesDC);
        // The fragment's arguments: the feed's rid and its like count, shown until the first page
        // brings the server's count.
        Bundle args = fragment.getArguments();
        if (args != null) {
            likesDC.setRid(args.getLong("rid"));
            likesDC.setLikeCount(args.getLong("likes"));
        }
        presenter = new DynamicLikeListPresenter(this);
    }

    @Override
    public DataController getDC() {
        return likesDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                likesDC.setRequesting(true);
                presenter.requestLikeList(likesDC.getRid(), 0, true);
                break;
            case 5:
                // The next page goes on from the like id of the last row.
                likesDC.setRequesting(true);
                presenter.requestLikeList(likesDC.getRid(), likesDC.getLastUserId(), false);
                break;
            case 6:
                likesDC.setRequesting(false);
                likesDC.replaceData((LikeListResponse) msg.obj);
                break;
            case 3:
                likesDC.setRequesting(false);
                likesDC.bindData((LikeListResponse) msg.obj);
                break;
            case 4:
                likesDC.setRequesting(false);
                showNetErrorToast();
                break;
        }
    }
}
