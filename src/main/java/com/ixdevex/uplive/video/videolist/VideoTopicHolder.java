/*
 * Renders one list row as a horizontal strip of topic cards taken from the feed item's topics,
 * plus a "more" button that opens VideoTopicListActivity. The card size is computed once per row
 * from the activity width, and every TopicItemHolder applies it to its cover and clickable layer.
 * The topics list is handed to TopicListAdapter, and setDatas refills that same list in place
 * before notifying the adapter. Tapping a card opens TopicActivity with the topic stored on the
 * card's tag.
 */
package com.ixdevex.uplive.video.videolist;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.video.topic.VideoTopicListActivity;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;

/**
 * 类描述:视频列表话题cell
 */
public class VideoTopicHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {
    public RecyclerView topicList;
    /**
     * Passed to topicAdapter in initView and refilled in place by setDatas.
     */
    public List<DynamicTopic> topics;
    public TopicListAdapter topicAdapter;
    public int itemWidth;
    public int itemHeight;

    public VideoTopicHolder(BaseView manager, View view) {
        super(manager, view);
        // Each card is four ninths of the activity width, using integer math, with a 330:188
        // aspect ratio. For example, a width of 1080 gives 1080 / 9 * 4 = 480 wide, and 480 * 188
        // / 330 = 273 high.
        itemWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) / 9 * 4;
        itemHeight = itemWidth * 188 / 330;
        // Both sizes are set before initView runs, and every TopicItemHolder the adapter creates
        // reads them.
        initView(view);
    }

    @Override
    public void initView(View view) {
        topicList = view.findViewById(R.id.recyclerVideoTopic);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        // The horizontal orientation makes the topic cards scroll sideways within this row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicList.setLayoutManager(layoutManager);
        topics = new ArrayList<>();
        topicAdapter = new TopicListAdapter(topics, manager);
        topicList.setAdapter(topicAdapter);
        view.findViewById(R.id.layoutTopicMore).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTopicMore:
                ActivityNavigator.startActivity(manager.getContext(), VideoTopicListActivity.class);
                break;
        }
    }

    @Override
    public void setDatas(@NonNull FeedInfoModel data, int currentId) {
        super.setDatas(data);
        // If the new item has no topics, the previously shown topics stay, but the adapter is
        // still notified.
        if (CommonUtils.isListNotEmpty(data.getTopics())) {
            topics.clear();
            topics.addAll(data.getTopics());
        }
        topicAdapter.notifyDataSetChanged();
    }


    /**
     * Inflates item_video_topic_list for every view type and creates a TopicItemHolder for it.
     */
    public class TopicListAdapter extends RecyclerAdapter<DynamicTopic> {

        public LayoutInflater inflater;

        public TopicListAdapter(List<DynamicTopic> list, BaseView manager) {
            super(list, manager);
            inflater = LayoutInflater.from(manager.getContext());
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View holderView = inflater.inflate(R.layout.item_video_topic_list, parent, false);
            return new TopicItemHolder(manager, holderView);
        }
    }

    public class TopicItemHolder extends RecyclerHolder<DynamicTopic> implements View.OnClickListener {

        public PPImageView coverImage;

        public View topicLayout;
        public TextView nameText;
        public TextView participantsText;

        public TopicItemHolder(BaseView manager, View view) {
            super(manager, view);
            initView(view);
        }

        /**
         * Picks one of eight placeholder drawables by index modulo 8; for example, index 10 gives
         * video_bg_2. getIdentifier returns 0 when no drawable has that name, and only an
         * exception falls back to video_bg_0.
         */
        public final int getCoverBackground(int index) {
            try {
                String res = "video_bg_" + index % 8;
                return manager.getContext().getResources().getIdentifier(res, "drawable", manager.getContext().getPackageName());
            } catch (Exception e) {
                return R.drawable.video_bg_0;
            }
        }

        @Override
        public void setDatas(@NonNull DynamicTopic data, int currentId) {
            super.setDatas(data);

            // The topic is stored on the tag so that onClick can open it.
            topicLayout.setTag(data);
            // The int argument, not the topic, picks the placeholder shown before the cover URL
            // loads.
            coverImage.setPlaceholderImage(getCoverBackground(currentId));
            coverImage.setImageURI(data.getNewUrl());
            nameText.setText(TextUtils.isEmpty(data.getTopicName()) ? "" : data.getTopicName());
            // The participant count is converted to a string and inserted into the
            // topic_participants format.
            participantsText.setText(StringFormatter.format(manager.getString(R.string.topic_participants), data.getPartakeNum() + ""));
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            coverImage = view.findViewById(R.id.ivVideoListTopic);
            topicLayout = view.findViewById(R.id.layoutTopic);
            nameText = view.findViewById(R.id.txtTopic);
            participantsText = view.findViewById(R.id.txtTopicParticipants);
            // One layout-params object, sized by the outer holder, is shared by the cover and the
            // clickable layer so both match the card size.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            coverImage.setLayoutParams(lp);
            topicLayout.setLayoutParams(lp);
            topicLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutTopic:
                    // The tag check ignores clicks on a card not yet bound to a topic. The topic
                    // is passed as a Serializable under the key "topic".
                    if (v.getTag() != null && v.getTag() instanceof DynamicTopic) {
                        StatisticsManager.onEvent("hot_topics_list_click");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", (DynamicTopic) v.getTag());
                        AppJumper.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                    }
                    break;
            }
        }
    }

    /**
     * Static accessors that read the card size from a given row.
     */
    public static int getItemWidth(VideoTopicHolder videoTopicHolder) {
        return videoTopicHolder.itemWidth;
    }

    public static int getItemHeight(VideoTopicHolder videoTopicHolder) {
        return videoTopicHolder.itemHeight;
    }
}
