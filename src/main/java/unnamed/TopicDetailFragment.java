/*
 * Shows a topic detail screen: a header with the topic's image, name, summary and counts, a
 * collapsing app bar whose toolbar fades in as it scrolls, and a two-page pager of hot and new
 * video lists. initViews reads the topic from the activity intent, finds the views, then calls
 * initToolbar before initViewPager, because the pager setup uses the tab layout found in
 * initToolbar. The participate button runs a two-stage permission check before opening the
 * recorder. The share button opens a popup whose channel choice either reuses a cached share URL
 * or sends a request message. onDestroy stops the delayed guide tip and closes both popups.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.live.utils.LiveShareUtils;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailFragment extends BaseView implements OnShareItemClickListener {

    public View toolbar;
    public PPImageView topicBg;
    public TextView titleText;
    public NotificationCenterTabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingLayout;
    public TextView topicTitleText;
    public TextView descText;
    public TextView partakeText;
    public TextView videoCountText;
    public TextView lookText;
    public ImageView backButton;
    public ImageView shareButton;
    public View partakeLayout;
    public ViewPager viewPager;
    /**
     * Becomes true once the header has scrolled past three quarters of its range and the dark back
     * and share icons are shown. It lets the icons be swapped only on a real transition, not on
     * every offset event.
     */
    public boolean titleLight = false;
    public boolean rtlLayout = false;
    public DynamicTopicOuterClass.DynamicTopic topic;
    public SharePopup sharePopup;
    public BubblePopupWindow bubblePopup;
    public LiveShareModel shareModel;
    /**
     * The last share URL response, kept so a later channel choice for the same topic id can skip
     * another request.
     */
    public ShareUrlResponse shareContent;
    public Runnable tipRunnable;
    /**
     * Set in onDestroy and checked by the tip runnable, so a callback that is already queued does
     * not show a bubble after teardown.
     */
    public boolean destroyed;
    /**
     * Used only for Instagram sharing, where the first resource URL of its content becomes the
     * image to share.
     */
    public FeedInfoModel feedInfo;

    public TopicDetailFragment(@NonNull BaseManager baseManager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(baseManager, inflater, viewGroup);
        setView(R.layout.fragment_topic, inflater, viewGroup);
    }

    /**
     * Maps a share channel to the label used in the share statistics event. Null or any unlisted
     * channel gives "", and onItemClick then skips the event. Labels are returned exactly as
     * spelled, so MESSENGER gives "messager".
     */
    public final String channelName(PP_SHARE_CHANNEL channel) {
        if (channel == null) {
            return "";
        }
        if (channel == PP_SHARE_CHANNEL.QQ) {
            return "qq";
        } else if (channel == PP_SHARE_CHANNEL.QZONE) {
            return "qzone";
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            return "wechat";
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
            return "wechat_friend";
        } else if (channel == PP_SHARE_CHANNEL.SINA) {
            return "sina";
        } else if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
            return "whatsapp";
        } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            return "facebook";
        } else if (channel == PP_SHARE_CHANNEL.LINE) {
            return "line";
        } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
            return "twitter";
        } else if (channel == PP_SHARE_CHANNEL.MESSENGER) {
            return "messager";
        } else if (channel == PP_SHARE_CHANNEL.INS) {
            return "instagram";
        } else if (channel == PP_SHARE_CHANNEL.COPY_LINK) {
            return "copylink";
        }
        return "";
    }

    public final void initToolbar() {
        //设置标题
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tabTitle);
        titleText = (TextView) view.findViewById(R.id.txtTitle);
        titleText.setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
        // viewPager must already be assigned here; initViews finds it before calling this method.
        tabLayout.setupWithViewPager(viewPager);

        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The alpha is |offset| * 255 / totalScrollRange in integer arithmetic. For an
                // offset of -150 with a range of 300 it gives 127, so the toolbar is about half
                // opaque. The title text fades the same way.
                toolbar.setBackgroundColor(resolveColorWithAlpha(Math.abs(i) * 255 / appBarLayout.getTotalScrollRange(), R.color.main_title_color));
                titleText.setTextColor(resolveColorWithAlpha(Math.abs(i) * 255 / appBarLayout.getTotalScrollRange(),R.color.txtToolbarTitle));
                // An offset of 0 means fully expanded. The title is reset to white and emptied,
                // and a true flag is released.
                if (i == 0) {
                    ReferenceUtil.release(new Flag(true));
                    titleText.setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
                    titleText.setText("");
                } else if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                    ReferenceUtil.release(new Flag(false));
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange() * 3 / 4) {
                    ReferenceUtil.release(new Flag(false));
                    if (!titleLight) {
                        titleLight = true;
                        backButton.setImageResource(R.mipmap.title_back);
                        shareButton.setImageResource(R.mipmap.icon_share_dark);
                    }
                } else {
                    // Partly expanded, below three quarters. The title shows the topic name with
                    // hash marks, and the light icons come back if the dark ones were showing.
                    titleText.setText(AppDeviceUtils.addHashMarks(topic.getTopicName()));
                    ReferenceUtil.release(new Flag(false));
                    if (titleLight) {
                        titleLight = false;
                        backButton.setImageResource(R.mipmap.title_back_light);
                        shareButton.setImageResource(R.mipmap.icon_share_white);
                    }
                }
            }
        });
        collapsingLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsingLayout);
        collapsingLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingLayout.setCollapsedTitleTextColor(manager.getColor(R.color.txtToolbarTitle));
        collapsingLayout.setTitle("");
    }

    /**
     * Requires topic to be non-null. A zero or negative count leaves its field empty instead of
     * showing "0", and the background image is loaded only when a URL is present.
     */
    public void bindTopic(){
        if (!TextUtils.isEmpty(topic.getNewUrl())) {
            topicBg.setImageURI(topic.getNewUrl());
        }
        topicTitleText.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
        descText.setText(TextUtils.isEmpty(topic.getSummary()) ? "" : topic.getSummary());
        partakeText.setText(topic.getPartakeNum() > 0 ? String.valueOf(topic.getPartakeNum()) : "");
        videoCountText.setText(topic.getAllVideoNum() > 0 ? String.valueOf(topic.getAllVideoNum()) : "");
        lookText.setText(topic.getOnLookNum() > 0 ? String.valueOf(topic.getOnLookNum()) : "");
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic){
        this.topic = topic;
        bindTopic();
        // The participate button, hidden by initViews, becomes visible only when the topic has a
        // region code. The guide flag is cleared before the tip is shown, so the tip appears at
        // most once for as long as the flag stays cleared.
        if (!TextUtils.isEmpty(topic.getRegionCode())){
            partakeLayout.setVisibility(View.VISIBLE);

           if (UserConfigs.shouldShowTopicGuide()){
               UserConfigs.setShowTopicGuide(false);
               showFirstPartakeTip();
           }
        }
    }

    /**
     * Posts tipRunnable to run after 1000 ms. On its first run the focus-tips flag is still set,
     * so it clears the flag, shows the bubble above the participate button and re-posts itself for
     * 5000 ms. On that second run the flag is false, so it dismisses the bubble, which leaves the
     * bubble visible for about five seconds. If anything throws while scheduling, an already shown
     * bubble is dismissed.
     */
    public void showFirstPartakeTip() {
        try {
            if (VideoSettings.isShowFocusTips()) {
                tipRunnable = new Runnable() {

                    @Override
                    public void run() {

                        if (destroyed) {
                            return;
                        }
                        if (VideoSettings.isShowFocusTips()) {
                            VideoSettings.setShowFocusTips(false);
                            bubblePopup = BubblePopupBuilder.showBubble(partakeLayout, R.string.topic_first_partake,
                                    BubbleStyle.ArrowDirection.Down, manager.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark), manager.getColor(com.belderia.ppim.logic.R.color.white));
                            manager.postDelayed(this, 5000);
                        } else {
                            if (bubblePopup != null) {
                                bubblePopup.dismiss();
                            }
                        }
                    }
                };
                manager.postDelayed(tipRunnable, 1000);
            }
        } catch (Exception e) {
            if (bubblePopup != null) {
                bubblePopup.dismiss();
            }
        }
    }

    /**
     * Keeps the resource colour's RGB and replaces its alpha. For example, a colour of 0xFF112233
     * with an alpha of 128 becomes 0x80112233.
     */
    public final int resolveColorWithAlpha(int alpha, int colorId) {
        int rgb = manager.getColor(colorId);
        int red = (rgb & 0xFF0000) >> 16;
        int green = (rgb & 0x00FF00) >> 8;
        int blue = (rgb & 0x0000FF);
        return Color.argb(alpha, red, green, blue);
    }

    public final void startRecord() {
        StatisticsManager.recordEventWithParam("Main_interface_small_video_button_click", UserSession.getCountryCode());
        // First stage, for API 23 and above: every permission not yet granted (a
        // checkSelfPermission result other than 0, which is PERMISSION_GRANTED) is collected. If
        // any are missing, they are requested with code 2001 and this call returns without
        // starting the recorder, so recording starts only on a later call once nothing is missing.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(manager.context, "android.permission.RECORD_AUDIO") != 0) {
                permissions.add("android.permission.RECORD_AUDIO");
            }
            if (ContextCompat.checkSelfPermission(manager.context, "android.permission.CAMERA") != 0) {
                permissions.add("android.permission.CAMERA");
            }

            permissions.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(manager.context));

            if (permissions.size() > 0) {
                String[] ps = new String[permissions.size()];
                for (int i = 0; i < permissions.size(); i++) {
                    ps[i] = permissions.get(i);
                }
                ActivityCompat.requestPermissions(manager.context, ps, 2001);
                return;
            }
        }

        // Second stage: the permissions are checked again through PackageManager in the order
        // audio, camera, storage. The first one missing shows an alert naming it with the app name
        // and stops the method.
        PackageManager pm = context.getPackageManager();
        boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                "android.permission.RECORD_AUDIO", manager.context.getPackageName()));
        if (!permission) {
            String message = StringFormatter.format(getString(R.string.permission_audio), getString(org.libpag.R.string.app_name));
            manager.showAlert(message);
            return;
        }
        permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                "android.permission.CAMERA", manager.context.getPackageName()));
        if (!permission) {
            String message = StringFormatter.format(getString(R.string.permission_camera), getString(org.libpag.R.string.app_name));
            manager.showAlert(message);
            return;
        }
        // On API 33 and above, holding either READ_MEDIA_VIDEO or READ_MEDIA_IMAGES is enough.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                    "android.permission.READ_MEDIA_VIDEO", manager.context.getPackageName()) || (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                    "android.permission.READ_MEDIA_IMAGES", manager.context.getPackageName())));
            if (!permission) {
                String message = StringFormatter.format(getString(R.string.permission_write_storage), getString(org.libpag.R.string.app_name));
                manager.showAlert(message);
                return;
            }
        } else {
            // Below API 33, both write and read external storage are required, each with its own
            // message.
            permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE", manager.context.getPackageName()));
            if (!permission) {
                String message = StringFormatter.format(getString(R.string.permission_write_storage), getString(org.libpag.R.string.app_name));
                manager.showAlert(message);
                return;
            }
            permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
                    "android.permission.READ_EXTERNAL_STORAGE", manager.context.getPackageName()));
            if (!permission) {
                String message = StringFormatter.format(getString(R.string.permission_read_storage), getString(org.libpag.R.string.app_name));
                manager.showAlert(message);
                return;
            }
        }
        Bundle bundle = new Bundle();
        // The recorder receives the current topic under "KEY_TOPIC".
        bundle.putSerializable("KEY_TOPIC", topic);
        AppJumper.startActivityWithBundle(manager.getContext(), RecordActivity.class, bundle);
    }

    /**
     * Builds the two video lists for this topic, hot first and new second, with tab titles in the
     * same order. In RTL mode the adapter is told so and the pager starts on index 1; otherwise it
     * starts on index 0. An offscreen limit of 2 keeps both pages alive.
     */
    public final void initViewPager(){
        List<BaseUpFragment> list = new ArrayList<>();

        VideoListConfig configHot = new VideoListConfig();
        configHot.setVideoType(VideoListConfig.VideoType.TOPIC_HOT);
        configHot.setTopic(topic);
        list.add(VideoListFragment.newInstance(configHot));

        VideoListConfig configNew = new VideoListConfig();
        configNew.setVideoType(VideoListConfig.VideoType.TOPIC_NEW);
        configNew.setTopic(topic);
        list.add(VideoListFragment.newInstance(configNew));


        LivePageAdapter mAdapter = new LivePageAdapter(manager.fragment.getChildFragmentManager(), list, new String[]{getString(R.string.main_title_hot),
                getString(R.string.topic_new)});
        mAdapter.setSupportRTL(rtlLayout);
        viewPager.setAdapter(mAdapter);

        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(rtlLayout ? 1 : 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tab styles are refreshed on each page change, and once more at the end for the
                // initial selection.
                tabLayout.refreshTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.refreshTabStyles();
    }

    @Override
    public void initViews() {
        rtlLayout = isSupportRTL();
        // The topic comes from the activity intent's "topic" extra. bindTopic, initToolbar and
        // initViewPager all read it.
        topic = (DynamicTopicOuterClass.DynamicTopic)manager.getContext().getIntent().getSerializableExtra("topic");
        toolbar = view.findViewById(R.id.upToolbar);
        viewPager = (ViewPager) view.findViewById(R.id.viewpagerTopic);
        topicBg = (PPImageView) view.findViewById(R.id.ivTopicBg);
        topicTitleText = (TextView) view.findViewById(R.id.txtTopicTitle);
        descText = (TextView) view.findViewById(R.id.txtTopicDes);
        partakeText = (TextView) view.findViewById(R.id.txtPartake);
        videoCountText = (TextView) view.findViewById(R.id.txtVideoCount);
        lookText = (TextView) view.findViewById(R.id.txtLook);
        backButton = (ImageView) view.findViewById(R.id.back);
        shareButton = (ImageView) view.findViewById(R.id.ivShare);
        partakeLayout = view.findViewById(R.id.layoutPartake);
        // Must run after all the header views above are found, since it writes into them.
        bindTopic();

        initToolbar();
        initViewPager();

        topicBg.setPlaceholderImage(R.color.video_bg_color_6);

        partakeLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Hidden until setTopic sees a topic with a region code.
        partakeLayout.setVisibility(View.GONE);

    }

    public final boolean isSupportRTL() {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The participate button records a statistics event and then runs the permission flow in
     * startRecord. Back finishes the hosting activity. Share creates the popup and its dismiss
     * logging only on the first tap, and later taps show the same instance.
     */
    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        switch (v.getId()){
            case R.id.layoutPartake:
                StatisticsManager.reportEventByCountry(manager.getContext(), "Topic_details_participate_topics_click");
                startRecord();
                break;
            case R.id.back:
                manager.getContext().finish();
                break;
            case R.id.ivShare:
                if (sharePopup == null) {
                    sharePopup = new SharePopup(manager, v);
                    sharePopup.setListener(this);
                    sharePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Logger6.debug("Share pop dismissed");
                        }
                    });
                }
                sharePopup.show();
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (tipRunnable != null) {
            manager.removeCallbacks(tipRunnable);
            tipRunnable = null;
        }
        if (bubblePopup != null) {
            bubblePopup.dismiss();
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    @Override
    public void onItemClick(LiveShareModel model) {
        // The chosen model is stored so onShareUrlResponse knows which channel to share to.
        this.shareModel = model;
        // Reuse the cached share url when it belongs to this topic
        if (shareContent != null && shareContent.getTopic() != null
                && !TextUtils.isEmpty(shareContent.getShareUrl(model.getChannel()))
                && shareContent.getTopic().getTopicId() == topic.getTopicId()) {
            onShareUrlResponse(shareContent);
            return;
        }
        // Sends message 20001 carrying a request with the topic id and whether a short URL is
        // needed.
        manager.sendMessage(manager.obtainMessage(
                20001,
                DynamicTopicGetShareUrl.Request.newBuilder()
                        .setTopicId(topic.getTopicId())
                        .setNeedShortUrl(new LiveShareUtils(manager).needShortUrl())
                        .build()));

        String channel = channelName(model.getChannel());
        if (!TextUtils.isEmpty(channel)){
            StatisticsManager.recordEventWithParam("Topic_details_share_click", channel);
        }
    }

    public void onShareUrlResponse(ShareUrlResponse response) {
        // The response is cached even when no channel has been chosen yet. Sharing happens only
        // when both the model and the response are non-null.
        this.shareContent = response;
        if (shareModel != null && response != null) {
            String shareUrl = response.getShareUrl(shareModel.getChannel());
            String insImageUrl = "";
            // Only for Instagram, and only when the feed has at least one resource URL, is the
            // first URL passed as the image. Every other case passes "".
            if (shareModel.getChannel() == PP_SHARE_CHANNEL.INS && feedInfo != null && feedInfo.getContent() != null
                    && CommonUtils.isListNotEmpty(feedInfo.getContent().getResourceUrls())) {
                insImageUrl = feedInfo.getContent().getResourceUrls().get(0);
            }
            LiveRoomUtils.shareWithDefaultBitmap(manager, shareModel.getChannel(),
                    response.getTitle(),
                    response.getDesc(),
                    shareUrl, topic.getNewUrl(), insImageUrl, new ShareListener() {
                        @Override
                        public void onResult(PP_SHARE_CHANNEL channel) {
                            // On success a toast is shown and the share popup is closed. A cancel
                            // does nothing, and an error only shows an error toast, leaving the
                            // popup open.
                            manager.showToastSys(R.string.share_success);
                            if (sharePopup != null) {
                                sharePopup.dismiss();
                            }
                        }

                        @Override
                        public void onCancel(PP_SHARE_CHANNEL channel) {
                        }

                        @Override
                        public void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
                            manager.showToastSys(R.string.live_share_error);
                        }
                    });
        }
    }

    /**
     * Supplies the feed whose first resource URL onShareUrlResponse uses for Instagram sharing.
     */
    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }
}
