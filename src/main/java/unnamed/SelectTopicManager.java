/*
 * Runs the topic picker's load cycle. The constructor makes the view the main data controller and
 * queues 102 at once, so the first load starts with no user action. A request turns the spinner
 * on. Its success and failure callbacks both come back as messages, so the view is updated only
 * from handleMessage.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.DynamicTopics;

/**
 * Manager of the publishing page's topic picker (SelectTopicFragment): 102 (on opening, pull-to-refresh and
 * the empty view's retry) asks the server for the topics; 1 brings them to the SelectTopicView,
 * 10000 a network failure.
 */
public class SelectTopicManager extends BaseManager {

    public SelectTopicView topicView;
    public DynamicVideoApi api;

    public SelectTopicManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        topicView = new SelectTopicView(this, inflater, container);
        setMainDC(topicView);
        api = new DynamicFeedPresenter(getContext());
        // Queued after api is assigned, because case 102 calls it.
        sendEmptyMessage(102);
    }

    @Override
    public DataController getDC() {
        return topicView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                topicView.setRefresh(true);
                // The request is built empty, so every load asks for the same full list.
                api.getTopicList(DynamicTopics.Request.newBuilder().build(),
                        response -> sendMessage(Message.obtain(this, 1, response)),
                        error -> sendEmptyMessage(10000));
                break;
            case 1:
                topicView.setRefresh(false);
                // A reply of any other type, or a null one, shows the network-error state instead
                // of an empty list.
                if (msg.obj instanceof TopicListResponse) {
                    topicView.updateTopics((TopicListResponse) msg.obj);
                } else {
                    topicView.showNetError();
                }
                break;
            case 10000:
                topicView.setRefresh(false);
                topicView.showNetError();
                break;
        }
    }
}
