/*
 * Shows the fetched topics and switches between the list, an empty state and a network-error
 * state. The manager drives the view through setRefresh, updateTopics and showNetError. The topics
 * list is final and is refilled in place. The adapter is given this same instance in initViews, so
 * refreshing it is enough to redraw.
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
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic picker of the publishing page: the topics in a TopicSelectAdapter, whose rows post
 * the chosen topic and close the screen. Pull-to-refresh and the empty view's retry send the
 * manager 102.
 */
public class SelectTopicView extends BaseView {

    public final List<DynamicTopicOuterClass.DynamicTopic> topics = new ArrayList<>();
    public TopicSelectAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public EmptyStateView emptyView;

    public SelectTopicView(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.common_list_refresh, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.layoutToolBar).setVisibility(View.VISIBLE);
        UpToolBar toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.topic_list_title);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));

        RecyclerView recyclerView = view.findViewById(R.id.recyclerCommon);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        adapter = new TopicSelectAdapter(topics, manager);
        recyclerView.setAdapter(adapter);

        emptyView = new EmptyStateView(view, manager);
        // The empty view is hidden before the reload, so the list's own spinner shows while the
        // request runs.
        emptyView.setRetryClickListener(v -> {
            emptyView.hide();
            manager.sendEmptyMessage(102);
        });
    }

    /** Pulling the list sends the manager what. */
    public void setRefreshLayout(final int what) {
        refreshLayout.setOnRefreshListener(() -> manager.sendEmptyMessage(what));
    }

    public void setRefresh(boolean refreshing) {
        // Posted through the layout rather than set directly, so the change runs on the UI thread
        // in order with the view's pending work.
        refreshLayout.post(() -> refreshLayout.setRefreshing(refreshing));
    }

    /** The sections' topics replace the list; none shows the empty state. */
    public void updateTopics(TopicListResponse response) {
        topics.clear();
        // Null sections and items without a topic are skipped. For example, three items with one
        // null topic give two rows and hide the empty view.
        if (response.getSections() != null) {
            for (TopicItem item : response.getSections()) {
                if (item.getTopic() != null) {
                    topics.add(item.getTopic());
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (topics.isEmpty()) {
            emptyView.showEmpty();
        } else {
            emptyView.hide();
        }
    }

    public void showNetError() {
        // The full-screen error, with its retry, appears only when nothing is shown. Topics
        // already on screen stay, with just a toast.
        if (topics.isEmpty()) {
            emptyView.showNetError();
        } else {
            manager.showNetErrorToast();
        }
    }
}
