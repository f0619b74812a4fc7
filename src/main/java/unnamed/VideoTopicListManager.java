/*
 * Drives the topic list page through its own message handler: the constructor queues the first
 * load, the API's callbacks are turned back into messages 1 and 10000, and each outcome switches
 * the refresh indicator off before the view shows either the topics or the network error. Only
 * message 102 starts a request.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.DynamicTopics;

/**
 * Manager of the topic list page (VideoTopicListFragment): 102 (on opening, pull-to-refresh and
 * the empty view's retry) asks the server for the topics; 1 brings them to the TopicListView,
 * 10000 a network failure.
 */
public class VideoTopicListManager extends BaseManager {

    public TopicListView topicListView;
    public DynamicVideoApi api;

    public VideoTopicListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        topicListView = new TopicListView(this, inflater, container);
        setMainDC(topicListView);
        api = new DynamicFeedPresenter(getContext());
        // Queued rather than handled at once, so the first request runs from the message loop
        // after construction, with topicListView and api already assigned.
        sendEmptyMessage(102);
    }

    @Override
    public DataController getDC() {
        return topicListView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                topicListView.setRefresh(true);
                // An empty default request. Both callbacks only post messages to this handler, so
                // the view itself is changed only inside handleMessage.
                api.getTopicList(DynamicTopics.Request.newBuilder().build(),
                        response -> sendMessage(Message.obtain(this, 1, response)),
                        error -> sendEmptyMessage(10000));
                break;
            case 1:
                topicListView.setRefresh(false);
                // A reply of any other type, null included, is shown as a network error instead of
                // being cast.
                if (msg.obj instanceof TopicListResponse) {
                    topicListView.updateTopics((TopicListResponse) msg.obj);
                } else {
                    topicListView.showNetError();
                }
                break;
            case 10000:
                topicListView.setRefresh(false);
                topicListView.showNetError();
                break;
        }
    }
}
