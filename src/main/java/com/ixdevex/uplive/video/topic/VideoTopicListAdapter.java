/*
 * Adapts a vertical list of topics, where each row shows the topic's name, its video count, a hot
 * flag and a horizontal strip of its video covers. TopicHolder fills a row and owns a nested
 * VideoListAdapter. That adapter's VideoHolder items are sized by the item width and height the
 * outer adapter computes once from the screen width. Tapping the row's more layout, or the
 * load-more view's refresh callback, opens TopicActivity with that topic; tapping a cover opens
 * VideoDetailActivity with its feed model. Views carry their bound data in tags, which the click
 * handlers read back.
 */
package com.ixdevex.uplive.video.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.widget.ScrollRightLoadMoreView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopicItem;
import unnamed.AppDeviceUtils;
import unnamed.StatisticsManager;
import unnamed.AppJumper;
import unnamed.BaseView;

public class VideoTopicListAdapter extends RecyclerAdapter<TopicItem> {

    /**
     * Cover size in pixels, shared by every cover and by the load-more view; set once in the
     * constructor.
     */
    public int itemWidth;
    public int itemHeight;

    public LayoutInflater inflater;

    /**
     * Layout direction captured once at construction and read by TopicHolder when it places the
     * load-more view.
     */
    public boolean rtl;

    public VideoTopicListAdapter(List<TopicItem> data, BaseView manager) {
        super(data, manager);
        inflater = LayoutInflater.from(manager.getContext());
        itemWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.twenty_dp);
        // Two sevenths of the usable width, with the division done first. For 1020 px, 1020 / 7 =
        // 145 and 145 * 2 = 290, and the height below is 290 * 244 / 200 = 353 after integer
        // truncation.
        itemWidth = itemWidth / 7 * 2;
        itemHeight = itemWidth * 244 / 200;
        rtl = isRTL();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_topic_list; viewType is not used.
        View view = inflater.inflate(R.layout.item_topic_list, parent, false);
        return new TopicHolder(manager, view);
    }

    /**
     * 是否是阿拉伯文化
     */
    public boolean isRTL() {
        // Read once by the constructor into rtl.
        return (manager.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    public class TopicHolder extends RecyclerHolder<TopicItem> implements View.OnClickListener, ScrollRightLoadMoreView.OnRefreshListener {

        public TextView titleView;

        public TextView videoCountView;

        public RecyclerView recyclerView;

        public VideoListAdapter videoAdapter;

        public View hotFlag;

        public View moreLayout;

        public ScrollRightLoadMoreView loadMoreView;

        public List<FeedInfoModel> videoList;

        public TopicHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void setDatas(@NonNull TopicItem topic, int position) {
            // Tagging the topic on both views lets onClick and onRefresh recover it without
            // keeping a position.
            super.setDatas(topic);
            loadMoreView.setTag(topic);
            moreLayout.setTag(topic);
            titleView.setText(topic.getTopic().getTopicName());
            videoCountView.setText(String.valueOf(topic.getTopic().getAllVideoNum()));
            // Any positive hot value shows the flag, while zero or a negative value hides it; the
            // else branch also resets a recycled row.
            if (topic.getTopic().getIsHot() > 0) {
                hotFlag.setVisibility(View.VISIBLE);
            } else {
                hotFlag.setVisibility(View.GONE);
            }
            // Refills the list object that initAdapter handed to the video adapter and then
            // notifies it, so a recycled row drops the previous topic's videos.
            videoList.clear();
            videoList.addAll(topic.getVideos());
            videoAdapter.notifyDataSetChanged();
        }

        public final void initAdapter(){
            LinearLayoutManager manager = new WrapContentLinearLayoutManager(this.manager.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            videoList = new ArrayList<>();
            videoAdapter = new VideoListAdapter(videoList, this.manager);
            recyclerView.setAdapter(videoAdapter);
        }

        @Override
        public void initView(View view) {
            moreLayout = view.findViewById(R.id.layoutShowMore);
            titleView = (TextView) view.findViewById(R.id.txtTitle);
            hotFlag = view.findViewById(R.id.txtHotFlag);
            videoCountView = (TextView) view.findViewById(R.id.txtVideoCount);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerTopic);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
            loadMoreView = (ScrollRightLoadMoreView) view.findViewById(R.id.rightLoadMore);

            // The load-more view gets the size of one cover and a negative margin of one cover
            // width on its trailing side: the left in RTL, the right otherwise.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getItemWidth(VideoTopicListAdapter.this), getItemHeight(VideoTopicListAdapter.this));
            if (isRtlLayout(VideoTopicListAdapter.this)) {
                lp.setMargins(-getItemWidth(VideoTopicListAdapter.this), 0, 0, 0);
            } else {
                lp.setMargins(0, 0, -getItemWidth(VideoTopicListAdapter.this), 0);
            }
            loadMoreView.setMoreViewLayoutParams(lp);
            loadMoreView.setOnRefreshListener(this);
            moreLayout.setOnClickListener(this);
            // Called last because it needs recyclerView, found above; it also creates videoList,
            // which setDatas clears.
            initAdapter();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layoutShowMore:
                    // The instanceof test is already false for null, so only a TopicItem tag gets
                    // through.
                    if (null != view.getTag() && view.getTag() instanceof TopicItem) {
                        StatisticsManager.onEvent("Topics_list_topics_details_click");
                        TopicItem topic = (TopicItem) view.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", topic.getTopic());
                        AppJumper.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRefresh() {
            // Opens the same TopicActivity as the more layout does, but without the statistics
            // event.
            if (null != loadMoreView.getTag() && loadMoreView.getTag() instanceof TopicItem) {
                TopicItem topic = (TopicItem) loadMoreView.getTag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic", topic.getTopic());
                AppJumper.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
            }
        }
    }

    public class VideoListAdapter extends RecyclerAdapter<FeedInfoModel> {

        public VideoListAdapter(List<FeedInfoModel> data, BaseView manager) {
            super(data, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_topic_list_item, parent, false);
            // The manager passed here is the outer holder's manager, handed over in initAdapter.
            return new VideoHolder(this.manager, view);
        }
    }

    public class VideoHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {

        public PPImageView coverImage;

        public VideoHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        public final int getPlaceholderRes(int pos) {
            try {
                // Cycles through eight placeholder drawables by position: position 10 gives 10 % 8
                // = 2, so video_bg_2. getIdentifier returns 0 for a missing name rather than
                // throwing, and the catch falls back to video_bg_0 for other failures.
                return manager.getContext().getResources().getIdentifier("video_bg_" + pos % 8, "drawable", manager.getContext().getPackageName());
            } catch (Exception e) {
                return R.drawable.video_bg_0;
            }
        }

        @Override
        public void initView(View view) {
            coverImage = (PPImageView) view.findViewById(R.id.ivVideo);
            // Assumes the cover's parent is a FrameLayout; the cast fails on any other layout
            // params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
            lp.width = getItemWidth(VideoTopicListAdapter.this);
            lp.height = getItemHeight(VideoTopicListAdapter.this);
            coverImage.setLayoutParams(lp);
            coverImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivVideo:
                    if (null != view.getTag() && view.getTag() instanceof FeedInfoModel) {
                        StatisticsManager.onEvent("Topics_list_video_list_click");
                        FeedInfoModel feedInfo = (FeedInfoModel) view.getTag();
                        AppJumper.startActivityWithParcelable(manager.getContext(), VideoDetailActivity.class, "feedinfo", feedInfo);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setDatas(@NonNull FeedInfoModel feedModel, int position) {
            super.setDatas(feedModel);
            // The tag is what onClick reads to pick the feed model it opens.
            coverImage.setTag(feedModel);
            coverImage.setPlaceholderImage(getPlaceholderRes(position));
            coverImage.setImageURI(feedModel.getContent().getCoverUrl());
        }
    }

    /**
     * Static accessors through which the inner holders read the outer adapter's computed size and
     * direction.
     */
    public static int getItemWidth(VideoTopicListAdapter videoTopicListAdapter) {
        return videoTopicListAdapter.itemWidth;
    }

    public static int getItemHeight(VideoTopicListAdapter videoTopicListAdapter) {
        return videoTopicListAdapter.itemHeight;
    }

    public static boolean isRtlLayout(VideoTopicListAdapter videoTopicListAdapter) {
        return videoTopicListAdapter.rtl;
    }

    public static LayoutInflater getInflater(VideoTopicListAdapter videoTopicListAdapter) {
        return videoTopicListAdapter.inflater;
    }
}
