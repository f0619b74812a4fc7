/*
 * Drives the paged list of users who liked a feed item. It owns the likeUsers list that the
 * adapter shares, turns swipe-to-refresh and scroll-to-end into messages sent to the manager, and
 * keeps the toolbar title in step with the like count. initViews needs the view set in the
 * constructor, and it starts the first load. Responses come in through replaceData for a fresh
 * list or bindData to append. While requesting is true, neither load path sends a message.
 */
package com.ixdevex.uplive.feed.details.likes;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpDC;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.ScrollLoadMoreListener;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.LikeListResponse;
import unnamed.Logger6;
import unnamed.PageManager;
import unnamed.StringFormatter;
import unnamed.StatisticsManager;

public class FeedLikesDC extends BaseUpDC
        implements SwipeRefreshLayout.OnRefreshListener, ScrollLoadMoreListener.OnScrollEndListener {
    public FeedLikesAdapter adapter;
    /**
     * The adapter reads this same list instance, so it is changed in place, and the adapter shows
     * the changes after notifyDataSetChanged.
     */
    public final List<FeedLikeUserModel> likeUsers = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;
    public boolean requesting;
    public RecyclerView recyclerView;
    public ListErrorHolder errorHolder;
    public long rid;
    public long likeCount;
    public UpToolBar toolBar;

    public FeedLikesDC(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.common_list_refresh, inflater, container);
    }

    public void replaceData(LikeListResponse response) {
        likeUsers.clear();
        bindData(response);
    }

    public final void initToolbar() {
        View toolbarLayout = view.findViewById(R.id.layoutToolBar);
        toolbarLayout.setVisibility(View.VISIBLE);
        toolBar = new UpToolBar(view, manager.getContext());
        // Applies whatever likeCount was stored before the toolbar existed, because setLikeCount
        // only updates the title once toolBar is non-null.
        setLikeCount(likeCount);
    }

    @Override
    public void initViews() {
        initToolbar();
        errorHolder = new ListErrorHolder(manager, view);
        recyclerView = view.findViewById(R.id.recyclerCommon);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        adapter = new FeedLikesAdapter(likeUsers, manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        recyclerView.addOnScrollListener(new ScrollLoadMoreListener(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滚动状态变化的时候隐藏键盘
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(manager.getContext());
                }
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 持续的点击屏幕的时候隐藏键盘
                if (MotionEventCompat.getActionMasked(event)
                        == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(manager.getContext());
                }
                // Returning false leaves the touch unconsumed, so scrolling and item clicks still
                // work.
                return false;
            }
        });
        loadLikes();
        StatisticsManager.reportEventByCountry(manager.context, "feed_details_liked_list_show");
    }

    @Override
    public void onRefresh() {
        loadLikes();
    }

    @Override
    public void onScrollToEnd(RecyclerView recyclerView) {
        Logger6.debug("Scroll to end!");
        if (!requesting) {
            // 5: request the next page
            manager.sendMessage(Message.obtain(manager, 5));
        }
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
        // The spinner follows the flag, so load-more requests also show the refresh indicator.
        refreshLayout.setRefreshing(requesting);
    }

    public void bindData(LikeListResponse response) {
        if (response != null) {
            List<FeedLikeUserModel> users = response.getUsers();
            if (users != null) {
                // Appends rather than replaces; replaceData clears the list first when a fresh
                // list is wanted.
                likeUsers.addAll(users);
            }
            setLikeCount(response.getLikeCount());
        }
        // Notifies even for a null response, so after replaceData(null) the emptied list is
        // redrawn.
        adapter.notifyDataSetChanged();
    }

    public long getLastUserId() {
        // Returns getDynamicId of the last loaded entry, or 0 for an empty list.
        return likeUsers.size() > 0 ? likeUsers.get(likeUsers.size() - 1).getDynamicId() : 0;
    }

    public void loadLikes() {
        // A refresh that arrives while a request is running is ignored, not queued.
        if (!requesting) {
            // 2: request the first page
            manager.sendMessage(Message.obtain(manager, 2));
        }
    }

    public void setLikeCount(long count) {
        likeCount = count;
        if (toolBar != null) {
            // For example, a count of 12 fills the feed_like_count format string with 12 to make
            // the title.
            String text = StringFormatter.format(
                    manager.getString(R.string.feed_like_count),
                    count);
            toolBar.setTitleText(text);
        }
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getRid() {
        return rid;
    }
}
