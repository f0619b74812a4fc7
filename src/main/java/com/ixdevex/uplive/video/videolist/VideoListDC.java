package com.ixdevex.uplive.video.videolist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpDC;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.ScrollLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityResult;
import unnamed.BaseView;
import unnamed.CommentEvent;
import unnamed.FeedClickEvent;
import unnamed.FeedInfoHolder;
import unnamed.FeedListModel;
import unnamed.DynamicTopicItem;
import unnamed.FeedMediaChooser;
import unnamed.ReferenceUtil;

/**
 * The video list's view (VideoListController's DC): a two-column grid of the feeds in a
 * VideoListAdapter. Pull-to-refresh asks the controller for the first page (102), the end of the
 * list for the next one (103); the controller hands each answer to onFeedsLoaded.
 */
public class VideoListDC extends BaseUpDC
        implements SwipeRefreshLayout.OnRefreshListener, ScrollLoadMoreListener.OnScrollEndListener {

    public final List<FeedInfoModel> feeds = new ArrayList<>();
    public final VideoListConfig config;
    public VideoListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ListErrorHolder errorHolder;
    /** While true no further page is asked for. */
    public boolean requesting;
    /** The page the next request asks for, as the last answer gave it. */
    public int pageIndex = 1;
    /** The paging cursor of the last answer. */
    public long currentId;
    /** The short-video button's flow (shoot, then publish); it gets the activity and permission results. */
    public FeedMediaChooser mediaChooser;

    public VideoListDC(BaseView controller, LayoutInflater inflater, ViewGroup container, VideoListConfig config) {
        super(controller, inflater, container);
        this.config = config;
        setView(R.layout.video_list, inflater, container);
    }

    @Override
    public void initViews() {
        recyclerView = view.findViewById(R.id.recyclerCommon);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        errorHolder = new ListErrorHolder(manager, view);
        adapter = new VideoListAdapter(feeds, manager, config);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollLoadMoreListener(this));
    }

    @Override
    public void onRefresh() {
        manager.sendEmptyMessage(102);
    }

    @Override
    public void onScrollToEnd(RecyclerView recyclerView) {
        if (!requesting) {
            manager.sendEmptyMessage(103);
        }
    }

    public void setRefresh(boolean refreshing) {
        requesting = refreshing;
        refreshLayout.setRefreshing(refreshing);
    }

    /** The network failed: the error shows only over an empty list. */
    public void showNetError() {
        if (feeds.isEmpty()) {
            errorHolder.showNetError();
        }
    }

    public void showEmptyError() {
        if (feeds.isEmpty()) {
            errorHolder.showEmptyError();
        }
    }

    /** A first page (refresh) replaces the list, a later one is appended. */
    public void onFeedsLoaded(FeedListModel model, boolean refresh) {
        if (model == null) {
            return;
        }
        pageIndex = model.getType();
        currentId = model.getLastTime();
        if (refresh) {
            feeds.clear();
        }
        if (model.getFeeds() != null) {
            feeds.addAll(model.getFeeds());
        }
        // A topic list's answer carries the topic itself; the topic page (TopicFragment) takes it.
        if (model.getTopic() != null && config != null && config.getTopic() != null
                && model.getTopic().getTopicId() == config.getTopic().getTopicId()) {
            ReferenceUtil.release(new DynamicTopicItem(model.getTopic(), true));
        }
        if (feeds.isEmpty()) {
            errorHolder.showEmptyError();
        } else {
            errorHolder.showLayout();
        }
        adapter.notifyDataSetChanged();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPage() {
        return pageIndex;
    }

    public int getPageNumber() {
        return pageIndex;
    }

    public long getCurrentId() {
        return currentId;
    }

    public long getLastId() {
        return currentId;
    }

    /** Keeps the clicked feed's place in the list, which the detail screen is opened at. */
    public void onFeedClicked(FeedInfoModel feedInfo) {
        feedInfo.position = feeds.indexOf(feedInfo);
    }

    public void onFeedClick(FeedClickEvent event) {
        if (event.getFeedInfo() != null) {
            onFeedClicked(event.getFeedInfo());
        }
    }

    public void onActivityResult(ActivityResult result) {
        mediaChooser.onActivityResult(result);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mediaChooser.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** A feed changed elsewhere (likes, comments): its row takes the new model. */
    public void onFeedInfoChanged(FeedInfoHolder event) {
        FeedInfoModel changed = event.getFeedInfo();
        if (changed == null || changed.getRid() == null) {
            return;
        }
        for (int i = 0; i < feeds.size(); i++) {
            if (changed.getRid().equals(feeds.get(i).getRid())) {
                feeds.set(i, changed);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /** A feed was deleted: its row goes. */
    public void onCommentEvent(CommentEvent event) {
        if (ResultResponse.Code.SC_SUCCESS != event.getCode()) {
            return;
        }
        for (int i = 0; i < feeds.size(); i++) {
            Long rid = feeds.get(i).getRid();
            if (rid != null && rid == event.getRid()) {
                feeds.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /** On every resume: the banner row resumes its carousel. */
    public void refresh() {
        adapter.onResume();
    }

    public void backTop(boolean withRefresh) {
        recyclerView.scrollToPosition(0);
        if (withRefresh) {
            manager.sendEmptyMessage(102);
        }
    }

    public void reloadList() {
        backTop(true);
    }

    /** The topic page's header: pull-to-refresh only while it is fully expanded. */
    public void onFlagChanged(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }
}
