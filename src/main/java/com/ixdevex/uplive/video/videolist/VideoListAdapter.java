/*
 * Feeds a staggered two-column RecyclerView from a list of feed entries. Each entry's video view
 * type picks its layout: a full-width banner, topic header, title or footer row, a half-width
 * video card, or a half-width recommended-topic card. The constructor and onConfigurationChanged
 * derive screenWidth, columnWidth and itemHeight. The inner holders read those values directly and
 * recheck them on every bind, because they can change after a holder was built. The banner holder
 * is kept as stateListener so that onResume, onStop and release can pass the host's lifecycle
 * events on to it. Taps on cards open a profile, post a message to the host or start a topic
 * screen, in some cases after reporting a statistics event.
 */
package com.ixdevex.uplive.video.videolist;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.video.topic.VideoTopicListActivity;
import com.ixdevex.uplive.video.videolist.VideoListConfig.VideoType;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.ActivityNavigator;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.FeedTypes;
import unnamed.ImageUrlUtils;
import unnamed.PremiumUtils;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.VipCoverView;

/**
 * 包含推荐视频 和页面内Banner 是同一个内容
 */
public class VideoListAdapter extends RecyclerAdapter<FeedInfoModel> {

    /**
     * Full screen width in pixels, read at construction and on each configuration change; video
     * cards are given half of it as their width.
     */
    public int screenWidth;
    /**
     * Width of one grid column: screen width minus the fifteen_dp or thirty_dp margin, halved with
     * integer division. For example, a 1080px screen with a 90px margin gives (1080 - 90) / 2 =
     * 495.
     */
    public int columnWidth;
    /**
     * Tallest allowed cover height, using a 358:574 width-to-height ratio on columnWidth. For
     * example, 495 * 574 / 358 = 793 after integer division.
     */
    public int itemHeight;
    /**
     * Settings of the list being shown; holders read it through getConfig() and may find it null.
     */
    public VideoListConfig config;

    public LayoutInflater inflater;
    public boolean rtl;
    /**
     * Banner holder that receives lifecycle calls; each new banner holder replaces the one before.
     */
    public LifecycleCallback stateListener;

    /**
     * Sizes are computed here once from the host's context; the same formula is repeated in
     * onConfigurationChanged, and the two must stay in step.
     */
    public VideoListAdapter(List<FeedInfoModel> datas, BaseView manager, VideoListConfig config) {
        super(datas, manager);
        this.config = config;
        inflater = LayoutInflater.from(manager.context);
        //初始化界面变量
        screenWidth = AppDeviceUtils.getScreenWidth(manager.getContext());
        // Which margin dimension is used depends on UserConfigs.isOccidentStyle() at the moment
        // this runs.
        columnWidth = (screenWidth - PixelUtils.getDimensionPixelSize(manager.getContext(), UserConfigs.isOccidentStyle() ? R.dimen.fifteen_dp : R.dimen.thirty_dp)) / 2;
        itemHeight = columnWidth * 574 / 358;
        rtl = isRtlLayout(); //初始化布局方向
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items instead of failing.
        return CommonUtils.isListNotEmpty(datas) ? datas.size() : 0;
    }

    /**
     * 根据数据获取布局类型
     * (1代表轮播图，2代表话题，3标题，4是视频，5底部，6推荐话题)
     */
    @Override
    public int getItemViewType(int position) {
        // Falls back to 4 (video card) when the list is empty or the position is past its end.
        int viewType = 4;
        if (CommonUtils.isListNotEmpty(datas) && position < datas.size()) {
            // The layout type comes from the model itself; the numbering follows the table in the
            // comment above.
            viewType = datas.get(position).getViewTypeForVideo();
        }
        return viewType;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Builds one holder per layout type; any new value returned by getViewTypeForVideo needs a
        // branch here, or null is returned.
        View view;
        if (viewType == 1) {
            //轮播布局
            view = inflater.inflate(R.layout.viewpager_scroll, parent, false);
            // The banner uses WRAP_CONTENT in both directions but still spans every column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //单独占有一行
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            BannerVideoHolder holder = new BannerVideoHolder(manager, view, false, "");
            // Only the most recently created banner holder is kept, so an earlier one stops
            // receiving onResume and onStop.
            setOnStateUpdateListener(holder);  //注册监听
            return holder;
        } else if (viewType == 2) {   //2代表话题
            return createTopicHolder();
        } else if (viewType == 3) {   //3标题
            return createTitleHolder();
        } else if (viewType == 4) {   //item 视频
            view = inflater.inflate(R.layout.item_video_list, parent, false);
            // Video cards take their size from columnWidth and itemHeight inside the holder, not
            // from the layout file.
            return new VideoItemHolder(this.manager, view);
        } else if (viewType == 5) {
            return createFooterHolder();  //No more view
        } else if (viewType == 6) {
            //推荐话题布局
            view = inflater.inflate(R.layout.item_video_recommend_topic, parent, false);
            // Recommended-topic cards are half width, sized in the holder to columnWidth by
            // itemHeight.
            return new TopicHolder(this.manager, view);
        }
        return null;
    }

    public final RecyclerHolder createFooterHolder() {
        // Inflated without a parent, so layout params are not set by inflation and are created
        // below.
        View view = View.inflate(manager.getContext(), R.layout.feedlist_footer_view, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //单独占有一行
        layoutParams.setFullSpan(true);
        view.setLayoutParams(layoutParams);
        return new RecyclerHolder(view);
    }

    /**
     * Picks one of eight placeholder drawables by position modulo 8. For example, position 13
     * looks up video_bg_5. If the lookup throws, video_bg_0 is used.
     */
    public final int getBackgroundResId(int position) {
        int resId = R.drawable.video_bg_0;
        try {
            resId = manager.getContext().getResources().getIdentifier("video_bg_" + (position % 8), "drawable", manager.getContext().getPackageName());
        } catch (Exception e) {
        }
        return resId;
    }

    public final RecyclerHolder createTitleHolder() {
        // Inflated without a parent, so the full-span params below are the only layout params it
        // gets.
        View view = inflater.inflate(R.layout.video_list_title, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        view.setLayoutParams(layoutParams);
        return new RecyclerHolder(view);

    }

    public final RecyclerHolder createTopicHolder() {
        View view = View.inflate(manager.getContext(), R.layout.item_video_topic, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //单独占有一行
        layoutParams.setFullSpan(true);
        view.setLayoutParams(layoutParams);
        // Full-width topic header row whose binding is done by VideoTopicHolder.
        return new VideoTopicHolder(this.manager, view);
    }

    public final boolean isRtlLayout() {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; the result is cached in rtl rather than
        // read on every bind.
        return manager.getContext().getResources().getConfiguration().getLayoutDirection() == 1;//1 阿拉伯都是RTL的
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Recomputes every size with the constructor's formula.
        screenWidth = AppDeviceUtils.getScreenWidth(manager.getContext());
        columnWidth = (screenWidth - PixelUtils.getDimensionPixelSize(manager.getContext(), UserConfigs.isOccidentStyle() ? R.dimen.fifteen_dp : R.dimen.thirty_dp)) / 2;
        itemHeight = columnWidth * 574 / 358;
        rtl = isRtlLayout();
        // Rebinds every row so each holder's setDatas sees the new columnWidth and resizes itself.
        notifyDataSetChanged();

    }

    /**
     * Stops the banner holder and drops it, so later onResume or onStop calls do nothing.
     */
    public void release() {
        if (stateListener != null) {
            stateListener.onStop();
        }
        stateListener = null;
    }


    /**
     * Half-width video card. Tapping the card posts the bound entry to the host, and tapping the
     * avatar opens the poster's profile. Both rely on view tags set in setDatas.
     */
    public class VideoItemHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {

        public PPImageView avatarView;
        public TextView nameView;
        public TextView likeView;
        public TextView distanceView;
        public View flagView;
        public TextView descView;
        public PPImageView coverImage;
        public FrameLayout contentLayout;
        public View infoLayout;
        public VipCoverView userBadge;
        public View timeLayout;

        /**
         * Card padding in pixels (five_dp in occident style, else ten_dp); the bottom-padding
         * layout adds it to the item height.
         */
        public int padding;
        public View labelView;


        public VideoItemHolder(BaseView manager, View view) {
            super(manager, view);
            initView(view);
        }

        @Override
        public void initView(View convertView) {
            contentLayout = (FrameLayout) convertView.findViewById(R.id.layoutLiveItem);
            coverImage = (PPImageView) convertView.findViewById(R.id.ivVideoBg);
            descView = (TextView) convertView.findViewById(R.id.txtVideoDescription);
            avatarView = (PPImageView) convertView.findViewById(R.id.ivVideoOwnerPhoto);
            nameView = (TextView) convertView.findViewById(R.id.txtVideoOwner);
            likeView = (TextView) convertView.findViewById(R.id.txtLikeNumber);
            infoLayout = convertView.findViewById(R.id.layoutInfo);
            distanceView = (TextView) convertView.findViewById(R.id.txtDistance);
            flagView = convertView.findViewById(R.id.txtVideoFlag);
            timeLayout = convertView.findViewById(R.id.layoutTxtTime);
            labelView = convertView.findViewById(R.id.txtLabel);
            // The badge view is built from the whole card, not from one child.
            userBadge = new VipCoverView(convertView);

            convertView.setOnClickListener(this);
            avatarView.setOnClickListener(this);

            padding = getPixelSize(UserConfigs.isOccidentStyle() ? R.dimen.five_dp : R.dimen.ten_dp);
            if (getConfig() != null && getConfig().getVideoType() != null && getConfig().getVideoType().getValue() >= 3 && getConfig().getVideoType().getValue() <= 5) {
                contentLayout.setPadding(padding / 2, 0, padding / 2, padding);
            } else {
                contentLayout.setPadding(padding / 2, padding, padding / 2, 0);
                likeView.setVisibility(View.VISIBLE);
            }
            FrameLayout.LayoutParams infoParams = (FrameLayout.LayoutParams) infoLayout.getLayoutParams();
            // The info panel is pinned to the column width so that text wraps inside the card.
            infoParams.width = columnWidth;
            infoLayout.setLayoutParams(infoParams);
            if (isRtl()) {
                // In right-to-left layouts the time block gets half the padding on its left.
                timeLayout.setPadding(padding / 2, 0, 0, 0);
            }
        }

        @Override
        public void onClick(View v) {
            // Views with no tag are ignored, which covers taps that land before the first bind.
            if (v.getTag() == null) {
                return;
            }
            if (v == avatarView) {
                // The avatar tag holds the uid as a decimal string; Long.parseLong throws on
                // non-numeric text.
                if (v.getTag() instanceof String && !TextUtils.isEmpty((String) v.getTag())) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "Recommend_video_page_head_click");
                    AppJumper.jumpToUserProfile(manager.getContext(), Long.parseLong((String) v.getTag()));
                }
            } else {
                if (v.getTag() instanceof FeedInfoModel) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "Recommend_video_page_picture_click");
                    // Posts message 19101 to the host with the tapped entry as its payload; the
                    // host's handler decides what happens next.
                    manager.sendMessage(manager.obtainMessage(19101, v.getTag()));
                }
            }
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
            super.onConfigurationChanged(config);
            padding = getPixelSize(UserConfigs.isOccidentStyle() ? R.dimen.five_dp : R.dimen.ten_dp);
            if (getConfig() != null && getConfig().getVideoType() != null && getConfig().getVideoType().getValue() >= 3 && getConfig().getVideoType().getValue() <= 5) {
                contentLayout.setPadding(padding / 2, 0, padding / 2, padding);
            } else {
                contentLayout.setPadding(padding / 2, padding, padding / 2, 0);
                likeView.setVisibility(View.VISIBLE);
            }

            FrameLayout.LayoutParams infoParams = (FrameLayout.LayoutParams) infoLayout.getLayoutParams();
            infoParams.width = columnWidth;
            infoLayout.setLayoutParams(infoParams);
            if (isRtl()) {
                timeLayout.setPadding(padding / 2, 0, 0, 0);
            }
        }

        @Override
        public void setDatas(@NonNull FeedInfoModel data, int position) {
            super.setDatas(data);
            final FeedUserModel userInfo = data.getUserInfo();
            final FeedContentModel content = data.getContent();
            itemView.setTag(data);
            // Both values start as the adapter position; the loop at the end of this method
            // overwrites the position.
            data.setShowLocation(position);
            data.setPosition(position);
            //bind user info.
            if (null != userInfo) {
                // The avatar is reloaded only when the tagged uid differs, so a recycled card
                // showing the same user does not reload the image; the tag also drives onClick.
                if (avatarView.getTag() == null || !(avatarView.getTag() instanceof String) || !avatarView.getTag().equals(String.valueOf(userInfo.getUid()))) { //头像滑动优化
                    avatarView.setImageURI(ImageUrlUtils.appendSuffix(userInfo.getAvatar(), "_50_50"));
                    avatarView.setTag(String.valueOf(userInfo.getUid()));
                }
                nameView.setText(userInfo.getUserName());
                userBadge.showFrameInfo(userInfo.getVipLevel(), PremiumUtils.parsePremiumInfo(userInfo.getPremiumInfo()), userInfo.getFixedAvartarFramInfo());
            }

            //查询所有布局宽度如果不同，全部修改
            if (infoLayout.getWidth() != columnWidth) {
                padding = getPixelSize(UserConfigs.isOccidentStyle() ? R.dimen.five_dp : R.dimen.ten_dp);
                if (getConfig() != null && getConfig().getVideoType() != null && getConfig().getVideoType().getValue() >= 3 && getConfig().getVideoType().getValue() <= 5) {
                    contentLayout.setPadding(padding / 2, 0, padding / 2, padding);
                } else {
                    contentLayout.setPadding(padding / 2, padding, padding / 2, 0);
                    likeView.setVisibility(View.VISIBLE);
                }

                FrameLayout.LayoutParams infoParams = (FrameLayout.LayoutParams) infoLayout.getLayoutParams();
                infoParams.width = columnWidth;
                infoLayout.setLayoutParams(infoParams);
                if (isRtl()) {
                    timeLayout.setPadding(padding / 2, 0, 0, 0);
                }
            }
            // Every optional view is reset first because holders are recycled and may still show
            // the previous entry's state.
            distanceView.setText("");
            likeView.setVisibility(View.GONE);
            distanceView.setVisibility(View.GONE);
            flagView.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            if (getConfig() != null) {
                // The flag and time only appear for video types 3 to 5 and only when the entry's
                // dynamic type is a resource type.
                if (getConfig().getVideoType() != null && getConfig().getVideoType().getValue() >= 3 && getConfig().getVideoType().getValue() <= 5 && FeedTypes.isResourceType(data.getDynamicType())) {
                    flagView.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                }
                // A NEARBY list with a non-empty distance shows the distance (for example "2.5"
                // becomes "2.5 km") instead of the like count; every other case shows the likes.
                if (getConfig().getListType() != null && !TextUtils.isEmpty(data.getDistance()) && getConfig().getListType() == VideoType.NEARBY) {

                    distanceView.setText(data.getDistance() + " km");
                    distanceView.setVisibility(View.VISIBLE);
                } else {
                    likeView.setVisibility(View.VISIBLE);
                }
            } else {
                likeView.setVisibility(View.VISIBLE);
            }
            // The placeholder follows the position, so neighbouring cards get different
            // backgrounds.
            coverImage.setPlaceholderImage(getBackgroundResId(position));
            if (content != null) {
                descView.setText(content.getText());
                // The cover is resized and reloaded only when the tagged rid differs or its width
                // no longer matches columnWidth; the rid string tag marks which entry is already
                // shown.
                if (coverImage.getTag() == null || !(coverImage.getTag() instanceof String) || !coverImage.getTag().equals(data.getRid().toString()) || coverImage.getWidth() != columnWidth) {   //通过Tag 来判断是否是同一条数据
                    final FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) coverImage.getLayoutParams();

                    if (!TextUtils.isEmpty(content.getResourceDesp()) && !TextUtils.isEmpty(content.getCoverUrl())) {
                        int sizes[] = new int[2];
                        content.getResourceDespSize(sizes);  //获取视频封面图的Desp 中的图片尺寸
                        // Width and height come from the resource description. For example,
                        // 720x1280 with columnWidth 495 gives 495 * 1280 / 720 = 880, which is
                        // then capped at itemHeight (793).
                        if (sizes[0] > 0 && sizes[1] > 0) {
                            int imageHeight = columnWidth * sizes[1] / sizes[0];
                            if (imageHeight > itemHeight) {
                                imageHeight = itemHeight;
                            }
                            imageLayoutParams.width = columnWidth;
                            imageLayoutParams.height = imageHeight;
                        } else {
                            // Missing or zero image sizes fall back to a square cover.
                            imageLayoutParams.width = columnWidth;
                            imageLayoutParams.height = columnWidth;
                        }
                    } else {
                        imageLayoutParams.width = columnWidth;
                        imageLayoutParams.height = columnWidth;
                    }
                    //限定item 图片最低70dp
                    coverImage.getLayoutParams().height = Math.max(imageLayoutParams.height, manager.getDimenForPixSize(R.dimen.seventy_dp));
                    //更改每一个Item 的大小
                    itemView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth / 2, imageLayoutParams.height + padding));
                    coverImage.setLayoutParams(imageLayoutParams);

                    // With no cover URL, the poster's avatar is used at the 600 size; with no user
                    // either, an empty URI is set.
                    if (TextUtils.isEmpty(content.getCoverUrl())) {
                        if (null != userInfo) {
                            coverImage.setImageURI(ImageUrlUtils.appendSuffix(userInfo.getAvatar(), "_600_600"));
                        } else {
                            coverImage.setImageURI("");
                        }

                    } else {
                        coverImage.setImageURI(ImageUrlUtils.appendSuffix(content.getCoverUrl(), "_600_600"));
                    }
                    // The rid is tagged only after a load, so the check above can skip the same
                    // entry next time.
                    coverImage.setTag(data.getRid().toString());
                }
            }
            //设置观看数
            if (data.getPlayNum() == 0) {
                likeView.setText("");
            } else {
                likeView.setText(CommonUtils.formatCountI18n(data.getPlayNum()));
            }

            //热门话题列表中展示样例标签
            if (null != getConfig() && getConfig().getVideoType() == VideoType.TOPIC_HOT) {
                labelView.setVisibility(data.isExample() ? View.VISIBLE : View.GONE);
                if (data.isExample()) {
                    timeLayout.setVisibility(View.VISIBLE); //该样例 让时间显示
                }
            }

            //找上一个为VideoItem
            for (int i = position - 1; i >= 0; i--) {
                if (datas.get(i).getViewTypeForVideo() == 4) {
                    data.setPosition(datas.get(i).getPosition() + 1);
                    break;
                } else if (i == 0) {
                    data.setPosition(0);
                }
            }

        }

        /**
         * Converts a dimension resource to pixels using the host's context.
         */
        public final int getPixelSize(int resId) {
            return PixelUtils.getDimensionPixelSize(manager.getContext(), resId);
        }
    }


    /**
     * Half-width recommended-topic card sized columnWidth by itemHeight. Tapping the card opens
     * that topic, and the more button opens the full topic list.
     */
    public class TopicHolder extends RecyclerHolder<FeedInfoModel> implements View.OnClickListener {

        public PPImageView topicCover;
        public TextView topicName;
        public TextView participantsView;
        public View topicLayout;
        public View moreView;

        public TopicHolder(BaseView manager, View root) {
            super(manager, root);
            initView(root);
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            topicCover = (PPImageView) view.findViewById(R.id.ivTopicBg);
            topicName = (TextView) view.findViewById(R.id.txtTopic);
            participantsView = (TextView) view.findViewById(R.id.txtTopicParticipants);
            topicLayout = view.findViewById(R.id.layoutTopic);
            moreView = view.findViewById(R.id.txtMoreTopic);

            // The cover and the layout on top of it share the same fixed size, so text sits over
            // the image.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topicCover.getLayoutParams();
            layoutParams.width = columnWidth;
            layoutParams.height = itemHeight;
            topicCover.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams topicLayoutParams = (FrameLayout.LayoutParams) topicLayout.getLayoutParams();
            topicLayoutParams.width = columnWidth;
            topicLayoutParams.height = itemHeight;
            topicLayout.setLayoutParams(topicLayoutParams);
            topicLayout.setOnClickListener(this);
            moreView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Handles the two tap targets by view id.
            switch (v.getId()) {
                case R.id.layoutTopic:
                    // The topic travels in the tag; it is passed to TopicActivity as a
                    // Serializable under the key "topic". The statistics event is sent only with
                    // no config or in the RECOMMEND list.
                    if (v.getTag() != null && v.getTag() instanceof DynamicTopicOuterClass.DynamicTopic) {
                        if (null == getConfig() || getConfig().getVideoType() == VideoType.RECOMMEND) {
                            StatisticsManager.reportEventByCountry(manager.getContext(), "recommend_video_topics_click");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", (DynamicTopicOuterClass.DynamicTopic) v.getTag());
                        AppJumper.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
                    }
                    break;
                case R.id.txtMoreTopic:
                    if (null == getConfig() || getConfig().getVideoType() == VideoType.RECOMMEND) {
                        StatisticsManager.onEvent("recommend_video_topics_more_click");
                    }
                    // Opens the topic list screen whatever the config; only the event report
                    // depends on it.
                    ActivityNavigator.startActivity(manager.getContext(), VideoTopicListActivity.class);
                    break;
            }
        }

        @Override
        public void setDatas(@NonNull FeedInfoModel data, int position) {
            super.setDatas(data);
            DynamicTopicOuterClass.DynamicTopic currentTopic = data.getTopic();
            // The tag is set even when the topic is null, so a tap on an unbound topic does
            // nothing.
            topicLayout.setTag(currentTopic);  //将临时数据直接放在Tag 中
            // The cover is resized only when its laid-out width differs from columnWidth, for
            // example after a configuration change.
            if (topicCover.getWidth() != columnWidth) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topicCover.getLayoutParams();
                layoutParams.width = columnWidth;
                layoutParams.height = itemHeight;
                topicCover.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams topicLayoutParams = (FrameLayout.LayoutParams) topicLayout.getLayoutParams();
                topicLayoutParams.width = columnWidth;
                topicLayoutParams.height = itemHeight;
            }
            if (currentTopic != null) {
                topicCover.setPlaceholderImage(getBackgroundResId(position));
                topicCover.setImageURI(currentTopic.getCoverUrl());
                // The participant count is converted to text and inserted into the
                // topic_participants pattern.
                participantsView.setText(StringFormatter.format(manager.getString(R.string.topic_participants), currentTopic.getPartakeNum() + ""));
                topicName.setText(currentTopic.getTopicName());
            }
        }
    }

    /**
     * Inner holders read the configuration through this getter and must handle a null result.
     */
    public VideoListConfig getConfig() {
        return config;
    }

    public int getColumnWidth() {
        return columnWidth;
    }

    public boolean isRtl() {
        return rtl;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }


    /**
     * Stores a single listener; calling it again replaces the previous one.
     */
    private void setOnStateUpdateListener(LifecycleCallback listener) {
        stateListener = listener;
    }


    /**
     * Passes the host's resume on to the banner holder, if one has been created.
     */
    public void onResume() {
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    /**
     * Passes the host's stop on to the banner holder but keeps it registered, unlike release.
     */
    public void onStop() {
        if (stateListener != null) {
            stateListener.onStop();
        }

    }
}
