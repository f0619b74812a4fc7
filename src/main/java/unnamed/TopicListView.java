/*
 * Topic list screen on a shared refresh-list layout. initViews wires a RecyclerView to an adapter
 * over the topics list, which starts empty with the empty state shown. updateTopics replaces the
 * list contents with a response's sections. showNetError shows either an error page or a toast,
 * depending on whether anything is listed. Retry and pull-to-refresh both ask the manager for data
 * with empty messages: 102 for retry, and the value given to setRefreshLayout for a pull.
 * initViews must run before the other methods, which use the fields it creates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.topic.VideoTopicListAdapter;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TopicListView extends BaseView {

    /**
     * Passed to the adapter's constructor, then cleared and refilled in place, with each change
     * followed by notifyDataSetChanged.
     */
    public List<TopicItem> topics;

    public VideoTopicListAdapter adapter;

    public SwipeRefreshLayout refreshLayout;

    public EmptyStateView emptyView;

    public TopicListView(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.common_list_refresh, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.layoutToolBar).setVisibility(View.VISIBLE);
        view.findViewById(com.belderia.ppim.logic.R.id.divider).setVisibility(View.GONE);
        view.findViewById(R.id.layoutRoot).setBackgroundColor(getColor(com.belderia.ppim.logic.R.color.white));

        UpToolBar toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.topic_list_title);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerCommon);

        topics = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        adapter = new VideoTopicListAdapter(topics, manager);

        recyclerView.setAdapter(adapter);
        emptyView = new EmptyStateView(view, manager);
        emptyView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmptyView(TopicListView.this).hide();
                // Retry hides the empty view and requests data again with message 102; no loading
                // state is shown here.
                getManager(TopicListView.this).sendEmptyMessage(102);
            }
        });
        // The empty state stays until the first updateTopics call with sections hides it.
        emptyView.showEmpty();
        StatisticsManager.onEvent("Topics_list_show");
    }

    public void updateTopics(TopicListResponse rpSsq) {
        // A null or empty section list also clears the old topics, so a refresh that returns
        // nothing shows the empty view instead of stale items.
        if (CommonUtils.isListEmpty(rpSsq.getSections())) {
            topics.clear();
            adapter.notifyDataSetChanged();
            emptyView.showEmpty();
        } else {
            emptyView.hide();
            topics.clear();
            topics.addAll(rpSsq.getSections());
            adapter.notifyDataSetChanged();
        }
    }

    public void showNetError() {
        // With nothing listed, the empty view switches to its network-error page. If topics are
        // already on screen they stay, and only a toast appears.
        if (CommonUtils.isListEmpty(topics)) {
            adapter.notifyDataSetChanged();
            emptyView.showNetError();
        } else {
            manager.showNetErrorToast();
        }
    }

    public static EmptyStateView getEmptyView(TopicListView topicListView) {
        return topicListView.emptyView;
    }

    public static BaseManager getManager(TopicListView topicListView) {
        return (BaseManager) topicListView.manager;
    }

    public static SwipeRefreshLayout getRefreshLayout(TopicListView topicListView) {
        return topicListView.refreshLayout;
    }

    public static BaseManager getMessageManager(TopicListView topicListView) {
        return (BaseManager) topicListView.manager;
    }

    public void setRefresh(boolean refreshing) {
        // Posted to the layout's message queue, so setRefreshing runs on the UI thread after
        // pending work, whichever thread calls this.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getRefreshLayout(TopicListView.this).setRefreshing(refreshing);
            }
        });
    }

    /**
     * Must be called after initViews. Each call replaces the previous listener, so only the latest
     * what value is sent.
     */
    public void setRefreshLayout(final int what) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the request only while the layout reports refreshing; setRefresh(true)
                // keeps the spinner on through a post.
                if (getRefreshLayout(TopicListView.this).isRefreshing()) {
                    setRefresh(true);
                    getMessageManager(TopicListView.this).sendEmptyMessage(what);
                }
            }
        });
    }
}
