/*
 * Binds a video post in the feed list through a FeedVideoViewHolder, which inflateContentView
 * creates and mutes. setDatas gives the post's content to the player only when the video changed
 * or the player was set up for another source. It then either starts playback, or stops and shows
 * the cover, depending on shouldAutoPlay. For posts with dynamicType 5 and a known uploader, it
 * also shows a tappable line naming that user, which opens their profile.
 */
package com.ixdevex.uplive.feed.common;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.StringFormatter;
import unnamed.AppDeviceUtils;
import unnamed.StatisticsManager;
import unnamed.SafeClickListener;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.FeedItemWrapper;

public class FeedVideoHolder extends FeedGeneralHolder {
    public FeedVideoViewHolder videoViewHolder;
    public TextView screenRecordText;

    public FeedVideoHolder(BaseView manager, View convertView, int type) {
        super(manager, convertView, type);
    }

    /**
     * True when the item's display state is 0 or this holder is at position 1. Any other position
     * with a non-zero state stays on its cover.
     */
    public boolean shouldAutoPlay() {
        return feedItem.getDisplayState() == 0 || 1 == position;
    }

    public FeedVideoViewHolder getVideoViewHolder() {
        return this.videoViewHolder;
    }

    public void stopPlayback() {
        videoViewHolder.stop();
    }

    /**
     * Without Wi-Fi the cover is shown instead of playing, even for auto-play items.
     */
    public void playOrShowCover() {
        if (!AppDeviceUtils.isWifiConnected(manager.getContext())) {
            videoViewHolder.showCoverView();
        } else {
            videoViewHolder.play();
        }
    }

    @Override
    public View inflateContentView(ViewGroup parent) {
        View root = inflater.inflate(R.layout.feedlist_item_video, parent, false);
        // videoViewHolder exists only after this runs. stopPlayback, playOrShowCover and setDatas
        // all use it.
        videoViewHolder = new FeedVideoViewHolder(manager, true);
        screenRecordText = root.findViewById(R.id.tvScreenRecord);

        videoViewHolder.initViews(root);
        videoViewHolder.setMute(true);    //在列表中,默认为静音状态

        screenRecordText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                StatisticsManager.onEvent("feed_list_record_source_click");
                // The click does nothing unless the currently bound item has content with a user
                // model.
                if (feedItem != null && feedItem.getFeedInfo() != null && feedItem.getFeedInfo().getContent() != null &&
                        feedItem.getFeedInfo().getContent().getUserModel() != null) {
                    AppJumper.jumpToUserProfile(manager.getContext(), feedItem.getFeedInfo().getContent().getUserModel().getUid());
                }

            }
        });

        root.findViewById(R.id.ivFeedListBg).setVisibility(View.VISIBLE);

        return root;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
    }

    @Override
    public void setDatas(@NonNull FeedItemWrapper feedItem, int position) {
        super.setDatas(feedItem, position);
        if (feedItem == null || feedItem.getFeedInfo() == null) {
            return;
        } else {
            if (feedItem.getFeedInfo().getContent() != null) {  //这一步不应该为空
                FeedContentModel feedContentModel = videoViewHolder.getContentModel();
                // setInfoModel runs when the player has no content yet, when both first resource
                // URLs exist and differ, or when the player's fromType is not the list type.
                // Rebinding the same video in list mode leaves the player as it is.
                if (feedContentModel == null || (CommonUtils.isListNotEmpty(feedContentModel.getResourceUrls())
                        && CommonUtils.isListNotEmpty(feedItem.getFeedInfo().getContent().getResourceUrls())
                        && !feedContentModel.getResourceUrls().get(0).equals(feedItem.getFeedInfo().getContent().getResourceUrls().get(0)))
                        || videoViewHolder.getFromType() != FeedVideoViewHolder.Companion.getFROME_TYPE_LIST()) {
                    videoViewHolder.setInfoModel(feedItem.getFeedInfo().getContent(), FeedVideoViewHolder.Companion.getFROME_TYPE_LIST()); //视频列表播放器(列表播放器)的设置解析信息
                }
            }

            if (shouldAutoPlay()) {//第一视频可见范围内,属于自动播放的情况
                videoViewHolder.setCoverViewGone();
                this.playOrShowCover();
            } else {
                // Playback is stopped before the cover is shown, so a recycled holder does not
                // keep playing the previous video.
                stopPlayback();
                videoViewHolder.showCoverView();
            }

            FeedContentModel feedContentModel = feedItem.getFeedInfo().getContent();

            // The screen-record line appears only for dynamicType 5 with a user model whose uid is
            // non-zero. Otherwise its text is cleared and it is hidden.
            if (feedItem.getFeedInfo().getDynamicType() == 5
                    && feedContentModel != null && feedContentModel.getUserModel() != null
                    && feedContentModel.getUserModel().getUid() != 0) {
                screenRecordText.setVisibility(View.VISIBLE);

                // the user name is HTML-escaped before it goes into Html.fromHtml
                String title = StringFormatter.format(manager.getString(R.string.feed_video_screen_title), "<name>" + TextUtils.htmlEncode(String.valueOf(feedItem.getFeedInfo().getContent().getUserModel().getUserName())) + "</name>");
                // The <name> markers are swapped for a font tag coloured from resources. "\\\"" is
                // an escaped quote in the replacement, so a name "A&B" becomes <font
                // color="...">A&amp;B</font>. The match is non-greedy, so each marker pair is
                // replaced separately.
                screenRecordText.setText(Html.fromHtml(title.replaceAll("<name>(.*?)</name>", "<font color=" + "\\\"" + manager.getString(R.string.color_feed_title) + "\\\">" + "$1" + "</font>")));
            } else {
                screenRecordText.setText("");
                screenRecordText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
    }
}
