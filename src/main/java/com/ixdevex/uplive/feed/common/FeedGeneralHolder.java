/*
 * Binds one feed entry (a FeedItemWrapper and its FeedInfoModel) into a feed row and handles taps
 * on it, while subclasses supply only the media area through inflateContentView. The constructor
 * runs initView, which looks up the row's views and attaches the listeners. setDatas must then
 * store feedItem before any click handler reads it. Actions either open screens directly through
 * AppJumper or LiveJumpHelper, or post numbered messages carrying the feed to the BaseView
 * manager. A like updates the stored count, flag and icon locally first, then posts the request
 * and plays a like animation guarded by isLikeAnimating.
 */
package com.ixdevex.uplive.feed.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedFilterConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.focus.FocusLiveListDC;
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListActivity;
import com.ixdevex.uplive.main.focussquare.list.SquareDetailListDC;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.ExpandableTextView;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationPlayer;
import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ClickThrottle;
import unnamed.DebouncedClickListener;
import unnamed.DebugConfig2;
import unnamed.FeedCache;
import unnamed.FeedItemWrapper;
import unnamed.FeedTypes;
import unnamed.ImageUrlUtils;
import unnamed.LiveJumpHelper;
import unnamed.Logger6;
import unnamed.PremiumUtils;
import unnamed.RegionUtils;
import unnamed.RegionUtils2;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TimeFormatter;
import unnamed.UserSession;
import unnamed.VipCoverView;

/**
 * Abstract row holder that is also the click listener for the avatar, name, root, more, comment,
 * like and share views; onClick dispatches on the view id.
 */
public abstract class FeedGeneralHolder extends FeedBaseHolder implements View.OnClickListener {
    public LayoutInflater inflater;
    public TextView distanceText;
    public TextView countryText;
    public TextView sourceText;
    public View divider;
    public FrameLayout contentContainer;

    public PPImageView avatarView;

    public TextView shareNum;
    public TextView commentNum;
    public TextView likeNum;

    public ImageView likeIcon;
    public ImageView replyIcon;
    public ImageView shareIcon;

    public LinearLayout likeLayout;
    public LinearLayout commentLayout;
    public LinearLayout shareLayout;

    public TextView timeText;
    public TextView nameText;
    public TextView statusText;

    public View rootLayout;
    public PPImageView topOrHotView;
    public PPImageView liveFlagView;
    public View bottomBar;
    public View moreView;
    /**
     * Width in pixels available to the media area: the activity width from AppDeviceUtils minus
     * the twenty_four_dp dimension, set once in the constructor.
     */
    public int contentWidth;
    public ExpandableTextView contentText;
    public VipCoverView avatarDecor;
    public VipGradeTagView vipGradeView;
    public LinearLayout focusLayout;
    public ImageView addIcon;
    public TextView focusText;
    public LinearLayout officialAuthLayout;
    public Animation likeAnimation;
    public FrameLayout likeAnimLayout;
    public View likeAnimView;
    public View doubleClickHintView;
    public View likeAniImage;
    /**
     * Item bound by the latest setDatas. Every handler and the topic span read it at event time,
     * so after a recycled row is rebound they act on the new item.
     */
    public FeedItemWrapper feedItem;
    /**
     * True from when playLikeAnimation attaches likeAnimView until onLikeAnimationEnd removes it.
     * tryPlayLikeAnimation returns while it is set, so taps during an animation don't restart it.
     */
    public boolean isLikeAnimating = false;
    public String officialType = "offical";
    /**
     * When null, updateLocationViews decides by isMyFeedPage; otherwise its focus, nearby and
     * square flags choose which location texts are bound.
     */
    public FeedFilterConfig filterConfig;
    public boolean isMyFeedPage = false;
    /**
     * bindDistance hides the distance text unless this is true.
     */
    public boolean showDistance = false;
    /**
     * Working list handed to the square detail screen by openDetail. It is cleared and refilled
     * there depending on listType, so its contents change each time a detail page opens.
     */
    public List<FeedItemWrapper> feedList = new ArrayList<>();
    /**
     * Chooses the refill source in openDetail: 0 copies squareFeeds when that list is non-empty,
     * and 1 copies FocusLiveListDC's item list. Any other value keeps feedList as it is.
     */
    public int listType;
    public List<FeedItemWrapper> squareFeeds;

    /**
     * Click target for the topic prefix built in setDatas. It reads feedItem when tapped, builds a
     * DynamicTopic from the feed's topic id and name, and opens TopicActivity with it under the
     * "topic" key.
     */
    public ClickableSpan topicSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(feedItem.getFeedInfo().getTopicId())
                    .setTopicName(feedItem.getFeedInfo().getTopicName()).build();
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic", topic);
            AppJumper.startActivityWithBundle(manager.getContext(), TopicActivity.class, bundle);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 去除超链接的下划线
        }
    };

    /**
     * Order matters: inflater and contentWidth are assigned before initView, because initView
     * calls the subclass's inflateContentView, and anything that reads these fields there must
     * find them already set.
     */
    public FeedGeneralHolder(BaseView manager, View convertView, int position) {
        super(manager, convertView, position);
        inflater = LayoutInflater.from(manager.getContext());
        // Example: an activity width of 1080 px with twenty_four_dp resolving to 72 px gives a
        // contentWidth of 1008.
        contentWidth = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.twenty_four_dp);
        this.initView(convertView);
    }

    /**
     * Static accessor for the heart view found under ivLikeAni, for code that holds only the
     * holder.
     */
    public static View getLikeAniImage(FeedGeneralHolder holder) {
        return holder.likeAniImage;
    }

    /**
     * Looks up every view, inserts the subclass content, sets the text-expansion rules by position
     * and wires all listeners. It is called once, from the constructor.
     */
    @Override
    public void initView(View convertView) {
        super.initView(convertView);

        // The distance, country, IP-source and divider views are looked up only when this feature
        // flag is on. Otherwise they stay null, and updateLocationViews, bindCountry, bindDistance
        // and bindIpLabel each check for null before use.
        if (DebugConfig2.isFeatureOn()) {
            distanceText = (TextView) convertView.findViewById(R.id.tvDistance);
            countryText = (TextView) convertView.findViewById(R.id.tvCountry);
            sourceText = (TextView) convertView.findViewById(R.id.tvSource);
            divider = convertView.findViewById(R.id.divider);
        }
        contentContainer = (FrameLayout) convertView.findViewById(R.id.flParent);
        rootLayout = convertView.findViewById(R.id.llRoot);
        bottomBar = convertView.findViewById(R.id.rlBottom);
        shareNum = (TextView) convertView.findViewById(R.id.tvShareNum);
        commentNum = (TextView) convertView.findViewById(R.id.tvCommentNum);
        likeNum = (TextView) convertView.findViewById(R.id.tvLikeNum);
        likeLayout = (LinearLayout) convertView.findViewById(R.id.llLike);

        replyIcon = (ImageView) convertView.findViewById(R.id.ivReply);
        shareIcon = (ImageView) convertView.findViewById(R.id.ivShare);

        commentLayout = (LinearLayout) convertView.findViewById(R.id.llComment);
        shareLayout = (LinearLayout) convertView.findViewById(R.id.llShare);
        timeText = (TextView) convertView.findViewById(R.id.tvTime);
        this.topOrHotView = (PPImageView) convertView.findViewById(R.id.topOrHotSd);
        this.liveFlagView = convertView.findViewById(R.id.liveFlagSd);
        nameText = (TextView) convertView.findViewById(R.id.tvName);
        statusText = (TextView) convertView.findViewById(R.id.tvStatus);
        contentText = (ExpandableTextView) convertView.findViewById(R.id.tvContent);

        likeAniImage = convertView.findViewById(R.id.ivLikeAni);
        moreView = convertView.findViewById(R.id.ivMore);
        likeIcon = (ImageView) convertView.findViewById(R.id.ivLike);

        avatarView = (PPImageView) convertView.findViewById(R.id.sdAvatar);
        avatarDecor = new VipCoverView(convertView);
        vipGradeView = (VipGradeTagView) convertView.findViewById(R.id.vipGradeTagView);
        focusLayout = (LinearLayout) convertView.findViewById(R.id.layoutFocus);
        addIcon = (ImageView) convertView.findViewById(R.id.ivAdd);
        focusText = (TextView) convertView.findViewById(R.id.txtFocus);
        officialAuthLayout = (LinearLayout) convertView.findViewById(R.id.layoutOfficialAuth);
        // Clearing the container first keeps a second initView call from stacking a second content
        // view.
        contentContainer.removeAllViews();
        // likeAnimLayout comes from inside the subclass content. If inflateContentView returns
        // null, it stays null and both the like animation and the double-tap hint are skipped.
        View content = this.inflateContentView(contentContainer);
        if (content != null) {
            likeAnimLayout = (FrameLayout) content.findViewById(R.id.likeAnimLayout);
            contentContainer.addView(content);
        }
        // LinkMovementMethod is what lets the ClickableSpan on the topic prefix receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Position 1 gets the expanded layout: no more button, no bottom bar and unlimited lines.
        // Any other position shows the bar, shrinks the text to two lines and opens the detail
        // page when the text is tapped outside a span.
        if (position == 1) {
            moreView.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            contentText.setMaxLinesOnShrink(Integer.MAX_VALUE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            contentText.setMaxLinesOnShrink(2);
            contentText.setOnOtherClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    openDetail(false, false);
                }
            });
        }

        rootLayout.setOnClickListener(this);
        moreView.setOnClickListener(this);
        nameText.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        // DebouncedClickListener tells single taps from double taps on the media area: a single
        // tap goes to onContentClick, and a double tap likes.
        contentContainer.setOnClickListener(new DebouncedClickListener(manager) {
            @Override
            public void onSingleClick() {
                super.onSingleClick();
                onContentClick();
            }

            @Override
            public void onDoubleClick() {
                super.onDoubleClick();
                // Guests are sent to login and the bind-mobile dialog may take over. Either one
                // ends the double tap before anything is reported or liked.
                if (com.ixdevex.uplive.init.login.dc.LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return;
                }
               // 在主页操作的双击点赞
                if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 6)) {
                    return;
                }
                StatisticsManager.reportEventByCountry(manager.getContext(),"feed_list_doubleclick_like_click");
                hideDoubleClickHint();
                // A double tap only ever likes and never unlikes. When the item is already liked
                // the counts stay the same and only the animation plays.
                if (canInteract()) {
                    // This path raises the stored like count by one and refreshes the counts and
                    // the icon.
                    if (feedItem != null && !feedItem.getFeedInfo().isLiked()) {
                        feedItem.getFeedInfo().setLikeNum(feedItem.getFeedInfo().getLikeNum() + 1);
                        bindCounts(feedItem.getFeedInfo());
                        feedItem.getFeedInfo().setLiked(true);
                        updateLikeIcon();
                        sendLikeRequest();
                    }
                    tryPlayLikeAnimation();
                }
            }
        });
    }

    /**
     * Subclass hook that returns the media view for contentContainer, or null for none. It runs
     * during the base constructor, before the subclass's own field initializers have run.
     */
    public abstract View inflateContentView(ViewGroup container);

    /**
     * createContentLayoutParams 设置 item的灰色区域 的宽高
     *
     * @return FrameLayout.LayoutParams
     */
    public FrameLayout.LayoutParams createContentLayoutParams() {
        // Example: with a contentWidth of 1008 the media area is 1008 by 1008 px.
        return new FrameLayout.LayoutParams(contentWidth, contentWidth);
    }

    /**
     * Dispatches by view id. The avatar and the name share one branch. The like, comment and more
     * branches first send guests to login and return.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdAvatar:
            case R.id.tvName:
                onAvatarClick();
                break;
            case R.id.llRoot:
                // The root row opens the detail page only at position 0; at other positions a row
                // tap does nothing here.
                if (position == 0) {
                    openDetail(false, false);
                }
                break;

            case R.id.llLike:
                if (com.ixdevex.uplive.init.login.dc.LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return;
                }
                if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 6)) {
                    return;
                }
                StatisticsManager.reportEventByCountry(manager.getContext(),"feed_list_like_click");
                if (!canInteract()) {
                    break;
                }
                // Toggles the like. Example: a liked feed with 5 likes becomes unliked with 4, and
                // an unliked feed with 5 becomes liked with 6. The count is shown before the flag
                // flips, so bindCounts already uses the new count.
                int prevLikeNum = feedItem.getFeedInfo().getLikeNum();
                feedItem.feedInfo.setLikeNum(feedItem.getFeedInfo().isLiked() ? (prevLikeNum-1) : (prevLikeNum+1));
                bindCounts(feedItem.feedInfo);
                feedItem.getFeedInfo().setLiked(!feedItem.getFeedInfo().isLiked());
                // The animation plays only when the toggle ends in the liked state. updateLikeIcon
                // and sendLikeRequest then run with the flipped flag.
                if (feedItem.getFeedInfo().isLiked()) {
                    tryPlayLikeAnimation();
                }
                updateLikeIcon();
                sendLikeRequest();
                break;

            case R.id.llComment:
                // 判定是否是游客，进入登录页
                if(com.ixdevex.uplive.init.login.dc.LoginLaunchHelper.openGuestLogin(manager.getContext())){
                    return;
                }
                openDetail(true, false);
                break;
            case R.id.llShare:
                if (!canInteract()) {
                    break;
                }
                // Share posts message 18 with the feed info to the manager, and only for feeds
                // that pass canInteract.
                manager.sendMessage(manager.obtainMessage(18, feedItem.getFeedInfo()));
                break;
            case R.id.ivMore:
                // 判定是否是游客，进入登录页
                if(com.ixdevex.uplive.init.login.dc.LoginLaunchHelper.openGuestLogin(manager.getContext())){
                    return;
                }
                StatisticsManager.onEvent("feed_list_more_click");
                // The more menu posts message 12 with the whole wrapper rather than its feed info.
                manager.sendMessage(manager.obtainMessage(12, feedItem));
                break;
        }
    }

    /**
     * Converts a LiveListModel to a feed item through LiveListConstantKt and binds it with the
     * other overload.
     */
    public void setDatas(@NonNull LiveListModel liveListModel, int position){
        FeedItemWrapper item = LiveListConstantKt.getFeedAdapterItems(liveListModel);
        this.setDatas(item, position);
    }

    /**
     * Binds every visible part of the row from the item. The whole bind sits in one try block that
     * prints the stack trace, so an exception in one step leaves the later steps unbound for this
     * item.
     */
    @Override
    public void setDatas(@NonNull FeedItemWrapper feedItem, int position) {
        super.setDatas(feedItem, position);
        feedItem.setPosition(position);
        this.feedItem = feedItem;

        // The tag is cleared first so a recycled row never keeps the previous author; it is set
        // again only when this feed has user info.
        commentLayout.setTag(null);

        try {
            updateLikeIcon();
            FeedInfoModel feedInfo = feedItem.getFeedInfo();

            // 动态来自 广场
            bindSquareIcon(feedInfo);
            //是否是连麦 ，显示关注按钮，还是主播列表
            bindLiveFlagAndFocus(feedInfo);
            if (feedInfo.getUserInfo() != null) {
                commentLayout.setTag(feedInfo.getUserInfo());
                nameText.setText(feedItem.getFeedInfo().getUserInfo().getUserName());
                if (!TextUtils.isEmpty(feedInfo.getUserInfo().getAvatar())) {
                        avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(feedItem.getFeedInfo().getUserInfo().getAvatar(), "_100_100")));
                }
                avatarDecor.showFrameInfo(feedInfo.getUserInfo().getVipLevel(),
                        PremiumUtils.isPremium(feedInfo.getUserInfo().getPremiumInfo()),
                        feedInfo.getUserInfo().getFixedAvartarFramInfo());
                vipGradeView.setGrade(feedInfo.getUserInfo().getVipLevel());
                vipGradeView.setShowMember(PremiumUtils.isPremium(feedInfo.getUserInfo().getPremiumInfo()));
            }

            // The content text starts hidden and becomes visible only when there is body text or a
            // valid topic prefix.
            contentText.setVisibility(View.GONE);
            // A prefix is built only when the topic id is above 0 and the name is non-empty. It is
            // the hash-marked name plus a space, coloured with tabIndicatorColor and clickable
            // over its whole length. Otherwise setSpan is called with no argument.
            if (feedInfo.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfo.getTopicName())) {
                String topicStr = AppDeviceUtils.addHashMarks(feedInfo.getTopicName()) + " ";
                SpannableString spannableString = new SpannableString(topicStr);
                spannableString.setSpan(new ForegroundColorSpan(manager.getColor(R.color.tabIndicatorColor)), 0, topicStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(topicSpan, 0, topicStr.length(), 0);
                contentText.setSpan(spannableString);
            } else {
                contentText.setSpan();
            }

            if (feedInfo.getContent() != null) {
                String txtStr = feedInfo.getContent().getText();
                if (!TextUtils.isEmpty(txtStr) || (feedInfo.getTopicInfo().getTopicId() > 0 && !TextUtils.isEmpty(feedInfo.getTopicName()))) {
                    contentText.setVisibility(View.VISIBLE);
                    // A view that hasn't been laid out yet reports a width of 0. measure(0, 0)
                    // passes UNSPECIFIED specs, so the text gets an intrinsic width to hand to
                    // updateForRecyclerView.
                    if (contentText.getMeasuredWidth() == 0) {
                        contentText.measure(0, 0);
                    }

                      contentText.updateForRecyclerView(txtStr, contentText.getMeasuredWidth(), TextView.BufferType.SPANNABLE,0);
                }
            }

            // The remaining steps fill in the counts, relative time, status, double-tap hint,
            // location and IP label. bindStatus resets the like icon again: updateLikeIcon for
            // status 0, and the unable icon for other statuses.
            bindCounts(feedInfo);
            timeText.setText(TimeFormatter.formatTime(manager.getContext(), feedItem.getFeedInfo().getCreateTime()));
            bindStatus(feedInfo);
            updateDoubleClickHint();
            updateLocationViews(feedItem);
            bindIpLabel(feedInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 正在直播跳转直播间
     */
    private void onLiveFlagClick(FeedInfoModel infoModel, View view) {
        // Opens the live room of the feed's author, with the uid taken from the feed and the room
        // id from its live info. It returns when the feed has no user info.
        if (infoModel.getUserInfo() == null) {
            return;
        }
        LiveListModel listModel = new LiveListModel();
        listModel.setUid(infoModel.getUid());
        listModel.setRoomId(infoModel.getLiveInfo().getRoomId());
        if(DebugConfig2.isDebugMode()){
            Logger6.log("功能来源===infoModel.getFrom()="+infoModel.getFrom());
        }
        setLiveListPageSource(infoModel, listModel);
        LiveJumpHelper.jumpLiveWatchDefault(manager.context, listModel);
    }

    /**
     * Opens the room named inside the feed's nested live info. The statistic with the feed's uid
     * is saved even when the live info is null and nothing opens.
     */
    private void onLianLiveClick(FeedInfoModel infoModel, View view) {
        DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo anchorLiveInfo = infoModel.getLiveInfo();
        if (anchorLiveInfo != null) {
            LiveListModel listModel = new LiveListModel();
            listModel.setUid(anchorLiveInfo.getLiveInfo().getUid());
            listModel.setRoomId(anchorLiveInfo.getLiveInfo().getRoomId());
            setLiveListPageSource(infoModel,listModel);
            LiveJumpHelper.jumpLiveWatchDefault(manager.context, listModel);
        }
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId(PPMobConstant.INSTANCE.getSocial_click_onmic()).buildKey1("" + infoModel.getUid()));
    }


    /**
     * Sets where the live room was opened from. Feeds with a from value of 5 always get 29.
     * Otherwise the page-from value that FunctionDuration stores for the current context is
     * reused, and only when there is none does MainActivity get 5. Other contexts leave the
     * model's source unset.
     */
    public final void setLiveListPageSource(FeedInfoModel infoModel,LiveListModel listModel){
        if(infoModel.getFrom() == 5){
            listModel.setPageFromSource(29);
        }else{
            //其他  依赖之前的设置
            Integer fromSource = FunctionDuration.Companion.getPageFrom(manager.getContext());

            if(fromSource!=null ){
                listModel.setPageFromSource(fromSource);
                if(DebugConfig2.isDebugMode()){
                    Logger6.log("功能来源=2=="+fromSource);
                }
            }else{
                if (manager.getContext() instanceof MainActivity) {
                    listModel.setPageFromSource(5);
                }
            }
        }
    }

    /**
     * No follow happens here: message 34 with the feed info is posted to the manager.
     */
    private void onFollowClick(FeedInfoModel infoModel, View view) {
        manager.sendMessage(manager.obtainMessage(34, infoModel));
    }

    /**
     * Only status 0 feeds accept likes, shares and detail opens. A missing item or missing info
     * also counts as allowed.
     */
    public boolean canInteract() {
        return feedItem == null || feedItem.getFeedInfo() == null || feedItem.getFeedInfo().getStatus() == 0;
    }

    /**
     * 打开详情
     */
    public void openDetail(boolean openComment, boolean isSquare) {
        // Hides the double-tap hint even when the throttle or status checks below stop the open.
        hideDoubleClickHint();
        if (!ClickThrottle.isAllowed()) {
            return;
        }
        if (!canInteract()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("comment", openComment);
        bundle.putParcelable("feedinfo", feedItem.getFeedInfo());
        // Refills the working list for the square detail screen. Example: listType 0 with two
        // squareFeeds replaces feedList with those two; listType 1 takes FocusLiveListDC's list
        // instead.
        if (listType == 0 && feedList != null && CommonUtils.isListNotEmpty(squareFeeds)) {
            feedList.clear();
            feedList.addAll(squareFeeds);
        } else if (listType == 1) {
            feedList.clear();
            feedList.addAll(FocusLiveListDC.getFeedAdapterItemList());
        }

        // The square detail list is used only when the config flag is on and the caller passed
        // isSquare, which onContentClick does.
        boolean openSquareList = UserConfigs.isAlwaysEnabled() && isSquare;
        if (openSquareList && CommonUtils.isListNotEmpty(feedList)) {
            // Items whose info is missing or whose status isn't 0 are removed from feedList itself
            // before it is handed on.
            List<FeedItemWrapper> delList = new ArrayList<>();
            for (FeedItemWrapper feedItemWrapper : feedList) {
                if (feedItemWrapper != null && (feedItemWrapper.getFeedInfo() == null || feedItemWrapper.getFeedInfo().getStatus() != 0)) {
                    delList.add(feedItemWrapper);
                }
            }
            if (CommonUtils.isListNotEmpty(delList)) {
                feedList.removeAll(delList);
            }
            // Finds the current feed by rid so the detail pager starts there; the index stays 0
            // when nothing matches. Example: [A, B with status 1, C current] becomes [A, C],
            // giving index 1.
            int index = 0;
            for (int i = 0; i < feedList.size(); i++) {
                if (feedList.get(i).getFeedInfo().rid.equals(feedItem.feedInfo.rid)) {
                    index = i;
                    break;
                }
            }
            bundle.putString("SQUARE_DETAIL_DATAS_TAG", "SQUARE_DETAIL_DATAS_TAG");
            // The list goes to SquareDetailListDC through a static setter, not through the bundle;
            // the bundle carries only the tag and the start position.
            SquareDetailListDC.Companion.setFeedDatas(feedList);
            bundle.putInt("SQUARE_DETAIL_DATAS_POSITION", index);
        }

        // Target screen: NewFeedDetailsActivity when the config flag is on and FeedDetailsActivity
        // otherwise. SquareDetailListActivity overrides both when the square list applies.
        Class<?> target = UserConfigs.isAlwaysEnabled() ? NewFeedDetailsActivity.class : FeedDetailsActivity.class;
        if (openSquareList) {
            target = SquareDetailListActivity.class;
        }
        // The listener receives the intent before launch, so applyFunctionPageMain can stamp the
        // page-from value on it.
        AppJumper.startActivityWithListener(manager.context, target, bundle, (intent) -> {
            applyFunctionPageMain(intent);
        });
    }

    /**
     * Reports the list event at position 0 and the details event otherwise. It then opens the
     * author's profile with a source chosen by the hosting activity, using 0 for any other host.
     */
    public void onAvatarClick() {
        if (position == 0) {
            StatisticsManager.reportEventByCountry(manager.getContext(),"feed_list_author_avatar_click");
        } else {
            StatisticsManager.reportEventByCountry(manager.getContext(),"feed_details_author_avatar_click");
        }
        if (feedItem != null && feedItem.getFeedInfo() != null && feedItem.getFeedInfo().getUserInfo() != null) {
            int fromSource = 0;
            if (manager.getContext() instanceof MainActivity) {
                fromSource = FunctionType.FOCUS_MAIN.getTypeValue();
            } else if (manager.getContext() instanceof NewFeedDetailsActivity) {
                fromSource = FunctionType.FEED_DETAIL.getTypeValue();
            } else if (manager.getContext() instanceof ProfileActivity) {
                fromSource = FunctionType.PROFILE.getTypeValue();
            }
            AppJumper.openUserProfile(manager.getContext(), feedItem.getFeedInfo().getUserInfo().getUid(), fromSource);
        }
    }

    /**
     * Handles a tap on the media area. With the config flag on it always opens the detail page
     * with comments. Otherwise the feed's dynamic type is first copied into the content model,
     * because FeedTypes.isResourceType reads that field.
     */
    public void onContentClick() {
        hideDoubleClickHint();
        if (feedItem != null && feedItem.getFeedInfo() != null) {
            FeedContentModel contentModel = feedItem.getFeedInfo().getContent();
            if (contentModel != null) {
                if (UserConfigs.isAlwaysEnabled()) {
                    openDetail(true, true);
                } else {
                    contentModel.setDynamicType(feedItem.getFeedInfo().getDynamicType());
                    // Resource-type feeds with status 0 post message 28 to the manager. Resource
                    // feeds with any other status, and all non-resource feeds, open the media
                    // viewer directly.
                    if (FeedTypes.isResourceType(contentModel.getDynamicType())) {
                        if (feedItem.getFeedInfo().getStatus() == 0) {
                            manager.sendMessage(manager.obtainMessage(28, feedItem.getFeedInfo()));
                        } else {
                            openContent(contentModel);
                        }
                    } else {
                        openContent(contentModel);
                    }
                }
            }
        }
    }

    /**
     * Posts message 9 with the feed info. Callers set the new liked flag and count before calling,
     * so the message carries the updated state.
     */
    public void sendLikeRequest() {
        manager.sendMessage(manager.obtainMessage(9, feedItem.getFeedInfo()));
    }

    /**
     * With the config flag on, opening media only logs. Otherwise AppJumper opens the media and
     * applyFunctionPageContent stamps the intent.
     */
    public final void openContent(FeedContentModel contentModel) {
        if (UserConfigs.isAlwaysEnabled()) {
            Logger6.log("FeedGeneralHolder  广场改版审核中无法点击跳转 ---> ");
        } else {
            AppJumper.openFeedMediaWithListener(manager.getContext(), contentModel, position, (intent) -> {
                applyFunctionPageContent(intent);
            });
        }
    }

    /**
     * Sets the page-from value for media viewer intents. From MainActivity it is 29 for feeds
     * whose from value is 5 and 5 for the rest. From NewFeedDetailsActivity it is the FEED_DETAIL
     * value. Other hosts leave the intent unchanged.
     */
    private void applyFunctionPageContent(Intent intent) {
        if (feedItem == null || feedItem.getFeedInfo() == null) {
            return;
        }
        if(DebugConfig2.isDebugMode()){
            Logger6.log("功能来源图片="+feedItem.getFeedInfo().getFrom());
        }
        if (manager.getContext() instanceof MainActivity) {
            //标记图片设置功能类型
            if (feedItem.getFeedInfo().getFrom() == 5) {
                FunctionDuration.Companion.setPageFrom(intent, 29);
            } else {
                FunctionDuration.Companion.setPageFrom(intent, 5);
            }
        } else if (manager.getContext() instanceof NewFeedDetailsActivity) {
            FunctionDuration.Companion.setPageFrom(intent, FunctionType.FEED_DETAIL.getTypeValue());
        }
    }

    /**
     * Sets the page-from value for detail-page intents, chosen by the host activity. Inside
     * NewFeedDetailsActivity the static FeedCache.feedList is also emptied before another detail
     * page opens.
     */
    private void applyFunctionPageMain(Intent intent) {

        if (manager.getContext() instanceof MainActivity) {
            if (feedItem.getFeedInfo().getFrom() == 5) {
                FunctionDuration.Companion.setPageFrom(intent, 29);
            } else {
                FunctionDuration.Companion.setPageFrom(intent, FunctionType.FOCUS_MAIN.getTypeValue());
            }
        } else if (manager.getContext() instanceof NewFeedDetailsActivity) {
            if (CommonUtils.isListNotEmpty(FeedCache.feedList)) {
                FeedCache.feedList.clear();
            }
            FunctionDuration.Companion.setPageFrom(intent, FunctionType.FEED_DETAIL.getTypeValue());
        } else if (manager.getContext() instanceof ProfileActivity || manager.getContext() instanceof FeedListActivity) {
            FunctionDuration.Companion.setPageFrom(intent, FunctionType.PROFILE.getTypeValue());
        }
    }

    /**
     * Shows the like, comment and share counts; setCountText hides each count that is zero.
     */
    public void bindCounts(FeedInfoModel infoModel) {
        setCountText(likeNum, infoModel.getLikeNum());
        setCountText(commentNum, infoModel.getCommentNum());
        setCountText(shareNum, infoModel.getShareNum());
    }

    /**
     * Zero uses INVISIBLE rather than GONE, so the text keeps its space in the layout. Non-zero
     * counts go through formatCountI18n.
     */
    public void setCountText(TextView textView, int count) {
        if (count == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(CommonUtils.formatCountI18n(count));
        }
    }

    /**
     * Applies the status colours, icons and label. statusText is hidden first so a recycled row
     * never keeps an earlier label.
     */
    public void bindStatus(FeedInfoModel infoModel) {
        statusText.setVisibility(View.GONE);
        // Status 0 restores the normal icons and the feed_status_pass colour. Any other status
        // recolours the counts and swaps in the unable icons.
        if (infoModel.getStatus() == 0) {
            infoModel.getUserInfo();
            statusText.setVisibility(View.GONE);
            updateLikeIcon();
            replyIcon.setBackgroundResource(R.mipmap.feed_icon_review);
            shareIcon.setBackgroundResource(R.mipmap.feed_icon_share);
            likeNum.setTextColor(manager.getColor(R.color.feed_status_pass));
            shareNum.setTextColor(manager.getColor(R.color.feed_status_pass));
            commentNum.setTextColor(manager.getColor(R.color.feed_status_pass));
        } else {
            likeNum.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            shareNum.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            commentNum.setTextColor(manager.getColor(R.color.feed_status_reviewing));
            likeIcon.setBackgroundResource(R.mipmap.feed_icon_like_unable);
            replyIcon.setBackgroundResource(R.mipmap.feed_icon_review_unable);
            shareIcon.setBackgroundResource(R.mipmap.feed_icon_share_unable);
            // Labels: 1 shows feed_status_auditing, 2 shows the no-pass reason or
            // feed_status_auditing_fail, and 3 shows feed_status_has_delete. Other non-zero
            // statuses keep the label hidden.
            if (infoModel.getStatus() == 1) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.feed_status_auditing);
            } else if (infoModel.getStatus() == 2) {
                statusText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(infoModel.getNoPassType())) {
                    statusText.setText(getNoPassReason(infoModel));
                } else {
                    statusText.setText(R.string.feed_status_auditing_fail);
                }
            } else if (infoModel.getStatus() == 3) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(R.string.feed_status_has_delete);
            }
        }
        bindOfficialAuth(infoModel.getUserInfo());
    }

    /**
     * Maps noPassType "2" to "8" to a report-reason string inserted into the
     * uplive_plaza_check_880 format. Example: "5" yields that format filled with
     * report_reason_advertising, while "1", "9" or any unknown value gives
     * feed_status_auditing_fail.
     */
    public final String getNoPassReason(FeedInfoModel infoModel) {
        if ("2".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_porn));
        } else if ("3".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_reason_political));
        } else if ("4".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_reason_piracy));
        } else if ("5".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_reason_advertising));
        } else if ("6".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_violent));
        } else if ("7".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_reason_imitate_official));
        } else if ("8".equals(infoModel.getNoPassType())) {
            return StringFormatter.format2f(manager.getString(R.string.uplive_plaza_check_880), manager.getString(R.string.report_reason_cult_insult));
        } else {
            return manager.getString(R.string.feed_status_auditing_fail);
        }
    }

    /**
     * Redraws only the like icon and the three counts from the bound feed, without a full rebind.
     */
    public void refreshItem() {
        updateLikeIcon();
        bindCounts(feedItem.getFeedInfo());
    }

    /**
     * Chooses the liked or unliked icon from the feed's flag; feedItem must already be bound.
     */
    public void updateLikeIcon() {
        likeIcon.setBackgroundResource((feedItem.getFeedInfo()).isLiked() ? 
            R.mipmap.feed_icon_like : R.mipmap.feed_icon_unlike);
    }

    /**
     * Middle step of the like animation: 50 ms of shrinking from scale 1.2 to 1.1, starting where
     * the 300 ms grow step ends.
     */
    public AnimatorSet buildPressAnimator() {
    	ObjectAnimator scaleXAnim2 = ObjectAnimator.ofFloat(likeAnimView, "scaleX", 1.2f, 1.1f);
        ObjectAnimator scaleYAnim2 = ObjectAnimator.ofFloat(likeAnimView, "scaleY", 1.2f, 1.1f);
        
    	AnimatorSet animatorSetIncrease = new AnimatorSet();
        animatorSetIncrease.setDuration(50);
        animatorSetIncrease.playTogether(scaleXAnim2, scaleYAnim2);
        return animatorSetIncrease;
    }

    /**
     * Last step: 500 ms of growing from scale 1.1 to 1.7 while fading from opaque to transparent.
     */
    public AnimatorSet buildFadeOutAnimator() {
    	ObjectAnimator scaleXAnim3 = ObjectAnimator.ofFloat(likeAnimView, "scaleX", 1.1f, 1.7f);
        ObjectAnimator scaleYAnim3 = ObjectAnimator.ofFloat(likeAnimView, "scaleY", 1.1f, 1.7f);
    	
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(likeAnimView, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSetFadeOut = new AnimatorSet();
        animatorSetFadeOut.setDuration(500);
        animatorSetFadeOut.playTogether(scaleXAnim3, scaleYAnim3, alphaAnim);
        return animatorSetFadeOut;
    }

    /**
     * Detaches and hides likeAnimView and clears isLikeAnimating, which lets the next like
     * animation start.
     */
    public void onLikeAnimationEnd() {
        if (likeAnimLayout != null) {
    		likeAnimView.setVisibility(View.INVISIBLE);
        	likeAnimLayout.removeView(likeAnimView);
        	isLikeAnimating = false;
        }
    }

    /**
     * Attaches likeAnimView centred, at a height of ninety_dp, and runs three animator sets
     * through AnimationPlayer. The first is a 300 ms fade-in while scaling from 0.8 to 1.2; the
     * press and fade-out sets follow, continuing the scale from 1.2 to 1.1 to 1.7.
     */
    public void playLikeAnimation() {
        if (likeAnimLayout == null) {
            return;
        }

        // Inflated once per holder, with attachToRoot false, and reused for every later like.
        if (likeAnimView == null) {
            likeAnimView = inflater.inflate(R.layout.feed_like_animation, likeAnimLayout, false);
        }
        
        // Removing the view before adding it avoids adding a view that still has a parent, which
        // ViewGroup.addView rejects with an exception.
        likeAnimLayout.removeView(likeAnimView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, manager.getDimenForPixSize(R.dimen.ninety_dp));
        layoutParams.gravity = Gravity.CENTER;
        likeAnimLayout.addView(likeAnimView, layoutParams);
        
        isLikeAnimating = true;

        likeAnimView.setVisibility(View.VISIBLE);

        AnimationPlayer animationPlayer = new AnimationPlayer();
        
    	ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(likeAnimView, "alpha", 0.0f, 1.0f);

    	ObjectAnimator scaleXAnim1 = ObjectAnimator.ofFloat(likeAnimView, "scaleX", 0.8f, 1.2f);
        ObjectAnimator scaleYAnim1 = ObjectAnimator.ofFloat(likeAnimView, "scaleY", 0.8f, 1.2f);
    	
    	AnimatorSet animatorSetInrease = new AnimatorSet();
        animatorSetInrease.setDuration(300);
        animatorSetInrease.playTogether(scaleXAnim1, scaleYAnim1, alphaAnim1);

        // onLikeAnimationEnd is hooked up through the listener; onAnimationEnd is its only
        // callback that does anything.
        animationPlayer.playSequence(animatorSetInrease, buildPressAnimator(), buildFadeOutAnimator());

        animationPlayer.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            	
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onLikeAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        animationPlayer.start();

    }

    /**
     * Animates the separate ivLikeAni heart: 500 ms of scaling from 1 to 1.7 while fading out. The
     * heart is made visible before the start and set to GONE at the end.
     */
    public void animateLikeHeart() {
    	ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(likeAniImage, "scaleX", 1.0f, 1.7f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(likeAniImage, "scaleY", 1.0f, 1.7f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(likeAniImage, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(scaleXAnim, scaleYAnim, alphaAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            	
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
               likeAniImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        likeAniImage.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Starts both like animations unless one is already running. At position 1 only the in-content
     * animation plays, not the heart.
     */
    public void tryPlayLikeAnimation() {
        if (isLikeAnimating) {
            return;
        }

        playLikeAnimation();
        if (position != 1) {
            animateLikeHeart();
        }

    }

    /**
     * Shows the double-tap hint over likeAnimLayout while the item is checked. Otherwise it
     * removes the hint and drops the view reference. It needs both a bound item and a
     * likeAnimLayout.
     */
    public void updateDoubleClickHint() {
        if (feedItem == null || likeAnimLayout == null) {
            return;
        }

        if (feedItem.isChecked()) {
            if (doubleClickHintView == null) {
                doubleClickHintView = LayoutInflater.from(manager.getContext()).inflate(R.layout.feedlist_double_clickhint, likeAnimLayout, false);
            }

            doubleClickHintView.setOnClickListener(new SafeClickListener(){
               @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    hideDoubleClickHint();
               }
            });
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            // The hint is removed before it is added, as in playLikeAnimation, so rebinding a
            // checked item doesn't add the same hint twice.
            likeAnimLayout.removeView(doubleClickHintView);
            likeAnimLayout.addView(doubleClickHintView, layoutParams);
        } else {
            if (doubleClickHintView != null) {
                likeAnimLayout.removeView(doubleClickHintView);
                doubleClickHintView = null;
            }
        }
    }

    /**
     * Acts only while the item is checked: it clears the checked flag, removes the hint and posts
     * empty message 23 to the manager. Later calls return at the first check.
     */
    public void hideDoubleClickHint() {
        if (feedItem == null || !feedItem.isChecked()) {
            return;
        }
        feedItem.setChecked(false);
        updateDoubleClickHint();
        manager.sendEmptyMessage(23);

    }

    /**
     * Shows a hot or top badge only for feeds whose from value is 5: square status 2 uses
     * dynamic_square_hot and 3 uses dynamic_square_top. Any other status hides the badge.
     */
    public final void bindSquareIcon(FeedInfoModel infoModel) {
        if (infoModel.getFrom() == 5) {
            int squareStatus = infoModel.getSquareStatus();
            int res = 0;
            if (squareStatus == 2) {
                res = R.mipmap.dynamic_square_hot;
            } else if (squareStatus == 3) {
                res = R.mipmap.dynamic_square_top;
            }
            if (res != 0) {
                // The view's tag holds the dynamicId loaded last, so rebinding the same feed skips
                // reloading the animated image.
                if (topOrHotView.getTag() == null || !topOrHotView.getTag().equals(infoModel.dynamicId)) {
                    topOrHotView.setAutoPlayUrl(res);
                    topOrHotView.setTag(infoModel.dynamicId);
                }
                topOrHotView.setVisibility(View.VISIBLE);
            } else {
                topOrHotView.setVisibility(View.GONE);
            }
        } else {
            topOrHotView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows either a live flag or the follow button, never both. When isShowLianFlag is true the
     * lian flag wins over a live room. The follow button is considered only when neither applies.
     */
    public final void bindLiveFlagAndFocus(FeedInfoModel feedInfo) {
        if (feedInfo.isShowLianFlag()) {
            focusLayout.setVisibility(View.GONE);
            liveFlagView.setVisibility(View.VISIBLE);
            // The lian tag carries a "_lian" suffix so the two flag kinds differ for one
            // dynamicId. The image and click listener are replaced only when the tag changes, so
            // the listener keeps the feedInfo from the bind that set the tag.
            if (liveFlagView.getTag() == null || !liveFlagView.getTag().equals(feedInfo.dynamicId + "_lian")) {

                liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag_lian);
                liveFlagView.setTag(feedInfo.dynamicId + "_lian");
                liveFlagView.setOnClickListener(v -> {
                    onLianLiveClick(feedInfo, v);
                });
            }
        } else if (feedInfo.getLiveInfo() != null && feedInfo.getLiveInfo().getRoomId() > 0) {
            // The plain live flag needs a room id above 0 and follows the same tag rule, keyed by
            // the bare dynamicId.
            focusLayout.setVisibility(View.GONE);
            liveFlagView.setVisibility(View.VISIBLE);
            if (liveFlagView.getTag() == null || !liveFlagView.getTag().equals(feedInfo.dynamicId + "")) {

                liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag);
                liveFlagView.setTag(feedInfo.dynamicId + "");
                liveFlagView.setOnClickListener(v -> {
                    onLiveFlagClick(feedInfo, v);
                });
            }
        } else {
            // The follow button is hidden in ProfileActivity, for feeds whose from value is
            // neither 0 nor 5, and for the signed-in user's own feeds.
            liveFlagView.setVisibility(View.GONE);
            if (manager.getContext() instanceof ProfileActivity) {
                focusLayout.setVisibility(View.GONE);
                return;
            }
            if (!(feedInfo.getFrom() == 0 || feedInfo.getFrom() == 5 )) {

                focusLayout.setVisibility(View.GONE);
                return;
            }
            FeedUserModel userModel = feedInfo.getUserInfo();
            //自己的不显示
            if (userModel != null && userModel.getUid() == UserSession.getUserId()) {
                focusLayout.setVisibility(View.GONE);
                return;
            }
            // 未关注
            int followStatus = feedInfo.getFollowStatus();
            // The button is shown for unfollowed authors except at position 1, and UserSession may
            // then hide it again by the author's country code. A follow status of 1 hides it.
            // Other values leave the visibility from the previous bind.
            if (followStatus == 0 && position != 1) {
                focusLayout.setVisibility(View.VISIBLE);
                focusText.setText(R.string.live_attention);
                // Under the feature flag the label is drawn in white.
                if (DebugConfig2.isFeatureOn()) {
                    focusText.setTextColor(manager.getColor(R.color.white));
                }
                focusLayout.setOnClickListener(v -> onFollowClick(feedInfo, v));
                if (userModel != null) {
                    UserSession.hideViewIfNeeded(focusLayout, userModel.getCountryCode());
                }
            } else if (followStatus == 1) {
                focusLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the official-auth row from scratch. A null user leaves the row empty but visible.
     * Otherwise the row starts hidden and becomes visible once any badge or label is added.
     * Exceptions are logged, keeping whatever was added up to that point.
     */
    public void bindOfficialAuth(FeedUserModel userModel) {
        try {
            if (officialAuthLayout != null) {
                if (userModel == null) {
                    officialAuthLayout.removeAllViews();
                    officialAuthLayout.setVisibility(View.VISIBLE);
                } else {
                    officialAuthLayout.removeAllViews();
                    officialAuthLayout.setVisibility(View.GONE);
                    boolean showV = false;
                    boolean showNewAuthInfos;
                    // Each listed auth gets a text label. Id 30 uses recharge_official_auth
                    // instead of its own content and sets showV.
                    if (CommonUtils.isListNotEmpty(userModel.getOfficialAuthInfos())) {
                        for (int i = 0, size = userModel.getOfficialAuthInfos().size(); i < size; i++) {
                            ProfileInfoOuterClass.OfficialAuthInfo officialAuthInfo = userModel.getOfficialAuthInfos().get(i);
                            OfficialAuthNewView view = new OfficialAuthNewView(manager.getContext());
                            if (officialAuthInfo.getOfficialAuthId() == 30) {
                                showV = true;
                            }
                            view.setOfficialAuthContentOnly(StringFormatter.format2f(manager.getString(R.string.live_v_content_format), officialAuthInfo.getOfficialAuthId() == 30 ? manager.getString(R.string.recharge_official_auth) : officialAuthInfo.getOfficialAuthContent()), officialAuthInfo.getOfficialAuthId());
                            officialAuthLayout.addView(view);
                        }
                        officialAuthLayout.setVisibility(View.VISIBLE);
                    }
                    // With an id-30 entry, a level-30 badge is added, plus the user's own auth
                    // label only when that auth isn't also 30, so it doesn't appear twice.
                    // Otherwise the user's own badge is added, plus its label only when the auth
                    // is above 0.
                    if (showV) {
                        setAuthLevel(30);
                        showNewAuthInfos = userModel.getOfficialAuth() != 30;
                    } else {
                        bindAuthBadge(userModel);
                        showNewAuthInfos = userModel.getOfficialAuth() > 0;
                    }
                    if (showNewAuthInfos) {
                        OfficialAuthNewView view = new OfficialAuthNewView(manager.getContext());
                        showV = view.setOfficialAuthContentOnly(StringFormatter.format2f(manager.getString(R.string.live_v_content_format), userModel.getOfficialAuth() == 30 ? manager.getString(R.string.recharge_official_auth) : userModel.getOfficialAuthContent()), userModel.getOfficialAuth());
                        // The boolean from setOfficialAuthContentOnly decides whether the extra
                        // label is added and the row shown.
                        if (showV) {
                            officialAuthLayout.addView(view);
                            officialAuthLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            Logger6.logError(exception);
        }
    }

    /** Adds the official auth badge (the V icon of the given auth level) to the auth area and shows it. */
    public void setAuthLevel(int level) {
        OfficialAuthNewView badge = new OfficialAuthNewView(manager.getContext());
        badge.setOfficialAuth(level);
        officialAuthLayout.addView(badge);
        officialAuthLayout.setVisibility(View.VISIBLE);
    }

    /** The author's own auth badge, when the author has an official auth. */
    public void bindAuthBadge(FeedUserModel userModel) {
        if (userModel.getOfficialAuth() > 0) {
            setAuthLevel(userModel.getOfficialAuth());
        }
    }

    /**
     * Affects updateLocationViews only when filterConfig is null.
     */
    public void setMyFeedPage(boolean isMyFeedPage) {
        this.isMyFeedPage = isMyFeedPage;
    }

    /**
     * Runs only under the feature flag that also gated finding the location views. The country
     * text is hidden first, and the distance text too when filterConfig is set; the rules below
     * show them again. Exceptions are logged.
     */
    public final void updateLocationViews(FeedItemWrapper infoModel) {
        try {
            if (DebugConfig2.isFeatureOn()) {
                if (countryText != null) {
                    countryText.setVisibility(View.GONE);
                }
                if (distanceText != null && filterConfig != null) {
                    distanceText.setVisibility(View.GONE);
                }

                if (filterConfig == null) {
                    // Own-feed pages show the distance, and the country too, except inside
                    // FeedListActivity when the feed belongs to the signed-in user.
                    if (isMyFeedPage) {
                        if (!(manager.getContext() instanceof FeedListActivity && infoModel.getFeedInfo() != null && infoModel.getFeedInfo().getUid() == UserSession.getUserId())) {
                            bindCountry();
                        }
                        bindDistance();
                    } else {
                        if (countryText != null) {
                            countryText.setVisibility(View.GONE);
                        }
                        if (distanceText != null && filterConfig != null) {
                            distanceText.setVisibility(View.GONE);
                        }
                    }
                } else if (!filterConfig.isRequestFocus()) {
                    // Nearby lists show only the distance, square lists show the country and the
                    // distance, and focus lists bind neither.
                    if (filterConfig.isRequestNearby()) {
                        bindDistance();
                    } else {
                        if (filterConfig.isRequestSquare()) {
                            bindCountry();
                            bindDistance();
                        }
                    }
                }

                // The divider is hidden only when both texts exist and neither is visible; in
                // every other case it is shown.
                if (countryText != null && countryText.getVisibility() != View.VISIBLE && distanceText != null && distanceText.getVisibility() != View.VISIBLE) {
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                } else {
                    if (divider != null) {
                        divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    /**
     * Shows the author's country name from RegionUtils2. An empty code, a blank name or any
     * exception hides the view.
     */
    public final void bindCountry() {
        if (countryText != null) {
            try {
                if (TextUtils.isEmpty(feedItem.getFeedInfo().getUserInfo().getCountryCode())) {
                    countryText.setVisibility(View.GONE);
                } else {
                    String countryName = RegionUtils2.getCountryName(feedItem.getFeedInfo().getUserInfo().getCountryCode(), manager.getContext());
                    if (!TextUtils.isEmpty(countryName.trim())) {
                        countryText.setVisibility(View.VISIBLE);
                        countryText.setText(countryName);
                    } else {
                        countryText.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e1) {
                Logger6.log(e1.toString());
                countryText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the distance only when showDistance is true. The author's distance is preferred, with
     * the feed's as a fallback, and any exception hides the view.
     */
    public final void bindDistance() {
        if (distanceText != null) {
            try {
                if (showDistance) {
                    String distance = feedItem.getFeedInfo().getUserInfo().getDistance();
                    if (TextUtils.isEmpty(distance)) {
                        distance = feedItem.getFeedInfo().getDistance();
                    }

                    // Example values: "" and "{}" hide the text, any value containing "lat" hides
                    // it, "locationShowSwitchOff" shows distance_unknown, and "3.2" shows "3.2km".
                    if (TextUtils.isEmpty(distance)) {
                        distanceText.setVisibility(View.GONE);
                    } else if (distance.trim().equals("{}")) {
                        distanceText.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(distance.trim())) {

                        if (distance.contains("lat")) {
                            distanceText.setVisibility(View.GONE);
                        } else {
                            distanceText.setVisibility(View.VISIBLE);

                            if (distance.equals("locationShowSwitchOff")) {
                                distanceText.setText(R.string.distance_unknown);
                            } else {
                                distanceText.setText(distance + "km");
                            }
                        }
                    } else {
                        distanceText.setVisibility(View.GONE);
                    }
                } else {
                    distanceText.setVisibility(View.GONE);
                }

            } catch (Exception e1) {
                distanceText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the IP location label when sourceText exists and RegionUtils reports the region
     * feature as on. Missing country or city codes become empty strings for buildIpLabel.
     */
    public final void bindIpLabel(FeedInfoModel infoModel) {
        if (sourceText == null) {
            return;
        }
        if (!RegionUtils.isRegionEnabled()) {
            sourceText.setVisibility(View.GONE);
            return;
        }
        String countryCode = infoModel != null && infoModel.getUserInfo() != null && infoModel.getUserInfo().getIpCountryCode() != null
            ? infoModel.getUserInfo().getIpCountryCode()
            : "";
        String cityCode = infoModel != null && infoModel.getUserInfo() != null && infoModel.getUserInfo().getIpCityCode() != null
            ? infoModel.getUserInfo().getIpCityCode()
            : "";
        sourceText.setVisibility(View.VISIBLE);
        sourceText.setText(RegionUtils.buildIpLabel(manager.getContext(), countryCode, cityCode, R.string.uplive_me_iplabel_850));
    }

    /**
     * Setter for listType, which openDetail reads to choose how feedList is refilled.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getListType() {
        return listType;
    }

    /**
     * Read by updateLocationViews on the next bind; null means the isMyFeedPage rules apply.
     */
    public void setFilterConfig(FeedFilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }

    /**
     * Stores the reference, not a copy; openDetail copies its contents into feedList when listType
     * is 0.
     */
    public void setSquareFeeds(List<FeedItemWrapper> squareFeeds) {
        this.squareFeeds = squareFeeds;
    }
}
