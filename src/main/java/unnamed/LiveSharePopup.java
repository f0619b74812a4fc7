/*
 * Runs the live room share panel: it builds the list of share channels, shows a bottom popup with
 * a friends page and a channel grid, and sends a tapped channel through install checks, share-data
 * fetching and the matching sender. Share data is requested one channel at a time through manager
 * messages. The reply handlers store it in the shared LiveShareResponse and call performShare
 * again with the remembered currentShareModel. After a successful normal-origin share, a reward
 * check and a coin reward request go out. Both replies call trySendPendingShare, which broadcasts
 * the share message once the needed data has arrived. The reward check result also switches reward
 * icons on the grid and a countdown badge, and dismissing the attached popup resets that reward
 * state.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveShareMsgHolder;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.dc.holder.ShareCommonHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.ScreenShotRequestEvent;
import com.ixdevex.uplive.live.model.ShareRequest;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.ShareRewardModel;
import com.ixdevex.uplive.live.model.json.MsgContentJsonModel;
import com.ixdevex.uplive.live.utils.LiveShareUtils;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.proto.UserShareReward;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LiveSharePopup extends LiveBaseHolder implements View.OnClickListener, OnShareItemClickListener {
    /**
     * Log tag used by every Logger6.d call in this class.
     */
    public final String TAG = "live_share";
    public PopupWindow popupWindow;
    /**
     * Per-channel share data shared by all share paths. It is created lazily by getShareResponse,
     * replaced whole by onShareConfigResponse and set to null by release.
     */
    public LiveShareResponse shareResponse;
    /**
     * Item waiting for share data. performShare clears it after dispatching; it stays set while a
     * request is in flight so the reply handlers can retry it.
     */
    public LiveShareModel currentShareModel;
    /**
     * Full channel list for the in-room grid; initViews appends the screenshot entry and then the
     * "more" entry.
     */
    public List<LiveShareModel> shareModels;
    /**
     * Single buffer rewritten by buildRewardableModels and buildNonFacebookModels, so every caller
     * receives this same list instance.
     */
    public List<LiveShareModel> filteredModels;
    public ShareCommonHolder shareCommonHolder;
    /**
     * Lazily built list for the multi popup's channel page; it never contains FRIEND or IM_GROUP
     * entries.
     */
    public List<LiveShareModel> multiShareModels;
    public TabLayout shareTabLayout;
    public ViewPager sharePager;
    public PopupWindow multiSharePopup;
    public SharePagerAdapter pagerAdapter;

    /**
     * Latest reward check reply. Null means none has arrived yet, or resetRewardCheck has just
     * asked for a new one; onItemClick treats null like "already rewarded" and closes the panel.
     */
    public RewardCheckResponse rewardCheckResponse;
    public TextView leftTimeText;
    /**
     * Copied into eligible models by the list builders; onShareRewardResponse sets it to true when
     * the server reports no reward yet.
     */
    public boolean showRewardIcon;
    public View rewardIcon,rewardLayout;
    /**
     * Set after a normal share that mainDC did not handle; while true, trySendPendingShare waits
     * for rewardCheckResponse as well.
     */
    public boolean pendingShareMsg = false;
    /**
     * Filled once in initViews with the models that can receive a callback and are not FACEBOOK.
     */
    public List<LiveShareModel> rewardableModels;
    /**
     * 分享后倒计时展示的剩余时间
     */
    public int remainingRewardTime = 0;
    /**
     * 倒计时 单位为ms
     */
    public int rewardCountdownMillis = 60 * 1000;
    /**
     * 分享成功后是否展示倒计时
     */
    public boolean rewardCountdownActive; // false
    /**
     * Coin reward reply; trySendPendingShare does nothing until this is set.
     */
    public CaptureShareModel captureShareModel;
    /**
     * While true, reward replies neither refresh the grid nor show the reward icon;
     * resetRewardState clears it.
     */
    public boolean rewardSuppressed; // false
    /**
     * Set when the user taps a share item; resetRewardState sends message 1058 only while this is
     * still false.
     */
    public boolean userShareFlag = false;

    /**
     * Builds and sends the user broadcast for a completed share, using the reward values and the
     * optional video link and cover.
     */
    public static void sendShareMsg(BaseView manager, ShareRewardModel shareRewardModel, String videoUrl, String videoCover, boolean hasChance, RoomInfoModel roomInfoModel) {
        if (shareRewardModel == null) {
            Logger6.log("sendShareMsg model is null return");
            return;
        }
        // exp ends up as the value of the last reward whose type is 1; e.g. rewards of type 1 with
        // values 5 and then 8 give 8. With no such reward it stays 0.
        int exp = 0;
        if (CommonUtils.isListNotEmpty(shareRewardModel.getRewards())) {
            for (UserShareReward.Reward r : shareRewardModel.getRewards()) {
                if (r.getType() == 1) {
                    exp = r.getValue();
                }
            }
        }

        // Activity 7 maps to share type 2 and activity 6 to share type 1; any other activity gives
        // 0.
        int shareType = 0;
        if (shareRewardModel.getRequest().getActivity() == 7) {
            shareType = 2;
        } else if (shareRewardModel.getRequest().getActivity() == 6) {
            shareType = 1;
        }
        // Null or empty video strings become "" because protobuf-generated setters throw on null.
        // Money is always sent as 0.
        ConnectorUser.UserBroadcast.Builder ub = ConnectorUser.UserBroadcast.newBuilder().setShareType(shareType)
                .setExperience(exp).setVideoCover(TextUtils.isEmpty(videoCover) ? "" : videoCover)
                .setVideoUrl(TextUtils.isEmpty(videoUrl) ? "" : videoUrl)
                .setCanDrawLottery(hasChance)
                .setMoney(0);
        // Only share type 1 carries the sub-type JSON content.
        if (shareType == 1) {
            ub.setContent(LiveShareMsgHolder.buildSubTypeJson(0));
        }
        LiveMsgSender.sendUserBroadcast(manager, ub.build(), LiveConfigs.buildUserInfoFromRoom(roomInfoModel));
    }

    /**
     * Appends a DEFAULT_OTHER entry, which performShare sends to the system share chooser. It
     * changes and returns the same list; null passes through unchanged.
     */
    public final List<LiveShareModel> addMoreModel(List<LiveShareModel> models) {
        if (models == null) {
            return null;
        }
        LiveShareModel model = new LiveShareModel(SHARE_TYPE.DEFAULT_OTHER, R.mipmap.live_pop_share_more, R.mipmap.live_pop_share_more, R.string.live_more, "");
        models.add(model);
        return models;
    }

    /**
     * 添加一个截图模型
     */
    public final List<LiveShareModel> addScreenshotModel(List<LiveShareModel> models) {
        // The screenshot entry has no channel. performShare handles it before any share-data
        // lookup.
        if (models == null) {
            return null;
        }
        LiveShareModel model = new LiveShareModel();
        model.shareType = SHARE_TYPE.SCREENSHOT;
        // Both icon slots get the same image, so the entry looks the same checked or unchecked.
        model.resChecked = model.resUnchecked = R.mipmap.live_icon_screen;
        model.nameResId = R.string.share_screenshot;
        models.add(model);
        return models;
    }

    public LiveSharePopup(BaseView manager) {
        super(manager);
    }

    /**
     * Created in initViews. getMultiShareModels and handleShareSuccess read it, so they need
     * initViews to have run first.
     */
    public LiveShareUtils shareUtils;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        shareUtils = new LiveShareUtils(getManager());
        shareModels = shareUtils.getLiveShareModels();
        // Order matters: the screenshot entry goes in before "more", so "more" is always the last
        // grid item.
        addScreenshotModel(shareModels);

        addMoreModel(shareModels);
        rewardableModels = new ArrayList<>();
        filteredModels = new ArrayList<>();
        rewardLayout = view.findViewById(R.id.llReward);
        leftTimeText = (TextView) view.findViewById(R.id.tvLeftTime);
        rewardIcon = view.findViewById(R.id.ivReward);
        // A tap on the reward area goes to onClick and then to onRewardClicked.
        rewardLayout.setOnClickListener(this);
        /** 首次加载数据本地构建**/
        for (LiveShareModel model : shareModels) {
            // The first local pass keeps models that can receive a share callback and skips
            // FACEBOOK, whose results handleShareSuccess ignores.
            if (model.canReceiveCallback() && model.getChannel() != PP_SHARE_CHANNEL.FACEBOOK) {
                rewardableModels.add(model);
            }
        }
    }
    /**
     * Lazily creates the in-room grid holder on this panel's root view with the full shareModels.
     * Taps on it come back to onItemClick.
     */
    public ShareCommonHolder getShareHolder() {
        if (shareCommonHolder == null) {
            shareCommonHolder = new ShareCommonHolder(getManager(), view, shareModels);
            shareCommonHolder.setItemClickListener(this);
        }
        return shareCommonHolder;
    }

    /**
     * Returns the statistics code as a string. IM gives "0"; FACEBOOK to COPY_LINK give "1" to
     * "8"; any other channel gives "9". With no model or no channel, a FRIEND or IM_GROUP model
     * gives "0" and everything else gives "9". For example, a null model gives "9".
     */
    public final String channelCode(LiveShareModel model) {
        int value = 0;
        PP_SHARE_CHANNEL channel;
        if (model != null && (channel = model.channel) != null) {
            if (channel != PP_SHARE_CHANNEL.IM) {
                if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
                    value = 1;
                } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
                    value = 2;
                } else if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
                    value = 3;
                } else if (channel == PP_SHARE_CHANNEL.LINE) {
                    value = 4;
                } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
                    value = 5;
                } else if (channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
                    value = 6;
                } else if (channel == PP_SHARE_CHANNEL.INS) {
                    value = 7;
                } else if (channel == PP_SHARE_CHANNEL.COPY_LINK) {
                    value = 8;
                } else {
                    value = 9;
                }
            }
        } else if (model == null || model.getShareType() == null
                || model.getShareType() != SHARE_TYPE.FRIEND && model.getShareType() != SHARE_TYPE.IM_GROUP) {
            value = 9;
        }
        return "" + value;
    }

    public void showSharePopup() {
        LiveShareResponse response = getShareResponse();
        // The popup opens right away even when DEFAULT_SHARE data is missing. In that case the
        // data is requested with the multi from-type and arrives later through
        // onShareChannelResponse.
        if (!response.hasChannelData(ShareType.ShareChannel.DEFAULT_SHARE)) {
            requestShareData(ShareRequest.Companion.getFROM_TYPE_MULTI(), ShareType.ShareChannel.DEFAULT_SHARE, false);
        }
        // Friend share fields are rebuilt on every show, so they match the current room.
        prepareFriendShareData();
        initMultiSharePopup();
        // Skips showing while the activity is finishing, because a window attached to a dying
        // activity cannot be shown.
        if (!getManager().getContext().isFinishing() && !multiSharePopup.isShowing()) {
            multiSharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The first call builds the popup, tabs and pager. Later calls only pass the current response
     * to the adapter, because release or onShareConfigResponse may have replaced the response
     * object.
     */
    public final void initMultiSharePopup() {
        if (multiSharePopup == null) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_show_share_multi_pop, null);
            shareTabLayout = (TabLayout) view.findViewById(R.id.tlShare);
            sharePager = (ViewPager) view.findViewById(R.id.vpShare);
            // The popup fills the width and 70% of the activity height; e.g. 2000 px becomes 1400
            // px.
            multiSharePopup = PopupWindowUtils.buildPopWithAni(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.7));
            shareTabLayout.setupWithViewPager(sharePager, false);
            final LiveShareResponse shareResponse = getShareResponse();
            //第三方列表
            shareResponse.setPpShareListener(new ShareListener() {
                @Override
                public void onResult(PP_SHARE_CHANNEL channel) {

                    if(getCurrentUserRoomInfo() != null) {
                        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                                .buildEventId("action_live_tools_sharechannel")
                                .buildKey1(getCurrentUserRoomInfo().getLiveModel())
                                .buildKey2(getAuthorUid())
                                .buildKey3("0"));
                    }
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                }
            });
            // The channel page gets getMultiShareModels, and the friends page shares the same
            // response object.
            pagerAdapter = new SharePagerAdapter(getManager(), getMultiShareModels(), shareResponse, this, roomConfig);
            sharePager.setAdapter(pagerAdapter);
            sharePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            sharePager.setCurrentItem(0);
            // Runs after setAdapter, when the tab layout holds one tab per adapter page, so every
            // tab receives a custom view.
            initTabs();
            // The built-in indicator is hidden because styleTab shows its own ivLine underline.
            shareTabLayout.setSelectedTabIndicatorHeight(0);
            shareTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        styleTab(tab.getCustomView(), tab.getPosition(), true);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        styleTab(tab.getCustomView(), tab.getPosition(), false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            pagerAdapter.updateShareResponse(getShareResponse());
        }
    }

    /**
     * A selected tab shows the line, the darker color and 16 sp text. An unselected tab hides the
     * line and uses the lighter color and 13 sp. The title is taken again from the adapter each
     * time.
     */
    public void styleTab(View customView, int pos, boolean selected) {
        TextView tvName = (TextView) customView.findViewById(R.id.tvName);
        View ivLine = customView.findViewById(R.id.ivLine);
        tvName.setText(pagerAdapter.getPageTitle(pos));
        ivLine.setVisibility(selected ? View.VISIBLE : View.GONE);
        tvName.setTextColor(getManager().getColor(selected ? R.color.black_profile_3 : R.color.black_profile_9));
        tvName.setTextSize(selected ? 16 : 13);
        customView.invalidate();
    }

    /**
     * Gives each tab the common custom layout and styles it against the tab that is currently
     * selected.
     */
    public void initTabs() {
        TabLayout.Tab tab;
        for (int i = 0, len = shareTabLayout.getTabCount(); i < len; i++) {
            tab = shareTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.common_tab_item);
            styleTab(tab.getCustomView(), i, i == shareTabLayout.getSelectedTabPosition());
        }
    }

    /**
     * The list is built only when it is null or empty. It takes a fresh list from shareUtils,
     * drops FRIEND and IM_GROUP, marks each kept model with the multi from-type and turns off its
     * reward icon.
     */
    public final List<LiveShareModel> getMultiShareModels() {
        if (CommonUtils.isListEmpty(multiShareModels)) {
            multiShareModels = new ArrayList<>();
            for (LiveShareModel model : shareUtils.getLiveShareModels()) {
                if (model.getShareType() != SHARE_TYPE.FRIEND && model.getShareType() != SHARE_TYPE.IM_GROUP) {
                    model.setFromType(ShareRequest.Companion.getFROM_TYPE_MULTI());
                    model.setShowRewardIcon(false);
                    multiShareModels.add(model);
                }
            }
        }
        // The screenshot entry and then the "more" entry are appended after the channel models.
        addScreenshotModel(multiShareModels);
        addMoreModel(multiShareModels);
        return multiShareModels;
    }

    @Override
    public void onClick(View v) {
        // Only the reward area is handled here; other views are ignored.
        if (v.getId() == R.id.llReward) {
            StatisticsManager.reportEventByCountry(getManager().getContext(), "turntable_button_click");
            onRewardClicked();
        }
    }

    /**
     * Steps run in order: record stats, stop if the channel app check fails, mark the user share,
     * dispatch, then record the channel code.
     */
    @Override
    public void onItemClick(LiveShareModel shareModel) {
        currentShareModel = shareModel;
        StatisticsManager.recordEventWithParam("chatroom_live_share", currentShareModel.getUcollection());
        if (isShowOrWatch) {
            StatisticsManager.recordEventWithParam("chatroom_anchor_share_click", currentShareModel.getUcollection());
        }
        if (!checkChannelInstalled(shareModel)) return;
        userShareFlag = true;
        performShare(currentShareModel);

        if(getCurrentUserRoomInfo() != null) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId("action_live_tools_sharechannel")
                    .buildKey1(getCurrentUserRoomInfo().getLiveModel())
                    .buildKey2(getAuthorUid())
                    .buildKey3(channelCode(shareModel)));
        }

        // The panel stays open while a reward can still be claimed. onShareRewardResponse shows
        // the countdown only when isShowing() is true.
        if (rewardCheckResponse == null || rewardCheckResponse.isReward()) {
            // 分享后关闭面板
            dismiss();
        }
    }

    /**
     * Only THIRD_PARTY models are checked; every other type passes. QQ and QZONE both check the QQ
     * app, and if it is missing the method returns false without a toast.
     */
    public final boolean checkChannelInstalled(LiveShareModel model) {
        //判断qq是否可用
        if (SHARE_TYPE.THIRD_PARTY == model.getShareType()) {
            if (PP_SHARE_CHANNEL.QQ == model.getChannel() || PP_SHARE_CHANNEL.QZONE == model.getChannel()) {
                boolean installed = false;
                try {
                    installed = PPThirdUtils.isChannelInstalled(getManager().getContext(), PP_SHARE_CHANNEL.QQ);
                    if (!installed) {
                        return false;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                    PPThirdUtils.qqSupported = false;
                    LiveConfigs.setSupportQQ(false);
                }
                if (!PPThirdUtils.qqSupported) {
                    getManager().showToastSys(R.string.live_share_error);
                    return false;
                }
            }
            // WEIXIN and WEIXIN_CIRCLE both depend on the WEIXIN app being installed.
            if ((PP_SHARE_CHANNEL.WEIXIN == model.getChannel() || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == model.getChannel())
                    && !PPThirdUtils.isChannelInstalled(getManager().getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                getManager().showToastSys(R.string.live_weixin_noinstall);
                return false;
            }
            if (PP_SHARE_CHANNEL.SINA == model.getChannel() && !PPThirdUtils.isChannelInstalled(getManager().getContext(), PP_SHARE_CHANNEL.SINA)) {
                getManager().showToastSys(R.string.live_sina_noinstall);
                return false;
            }
        }
        return true;
    }

    /**
     * A null model does nothing, so the reply handlers can call this even when no item is waiting.
     */
    public void performShare(LiveShareModel shareModel) {
        if (shareModel == null) return;
        // A screenshot closes the panel first, then posts the screenshot event; it never needs
        // share data.
        if(SHARE_TYPE.SCREENSHOT == shareModel.getShareType()) {
            dismiss();
            ReferenceUtil.release(new ScreenShotRequestEvent());
            return;
        }
        currentShareModel = shareModel;
        Logger6.d(TAG,"share shareModel = " + shareModel + " ,getShareResponse = "  + getShareResponse());
        // When data for the channel is cached, the share goes to the sender for its type and
        // currentShareModel is cleared, so later replies do not share again. A type with no branch
        // here sends nothing but still clears it.
        if (getShareResponse().hasChannelData(shareModel.getShareChannel())) {
            if (SHARE_TYPE.FRIEND == shareModel.getShareType()) {
                shareToFriend();
            } else if (SHARE_TYPE.IM_GROUP == shareModel.getShareType()) {
                shareToImGroup();
            } else if (SHARE_TYPE.DEFAULT_OTHER == shareModel.getShareType()) {
                shareViaSystemChooser();
            } else if (SHARE_TYPE.THIRD_PARTY == shareModel.getShareType()) {
                shareToThirdParty(shareModel.getChannel());
            }
            currentShareModel = null;
        } else {
            // Without data, currentShareModel stays set, so onShareChannelResponse or
            // onShareConfigResponse repeats this call once the data arrives.
            requestShareData(shareModel.fromType, shareModel.getShareChannel(), shareModel.needShortUrl());
            Logger6.d(TAG, "share request share new " + shareModel.getChannel());
        }
    }

    /**
     * Writes the friend and IM message fields into the shared response: a bubble format, goto type
     * 1, an avatar URL with the "_100_100" suffix and a JSON biz body holding room ids.
     */
    public final void prepareFriendShareData() {
        Logger6.d(TAG, "prepareDataForShareFriends getLiveHouseProfile = " + getLiveHouseProfile());
        MsgContentJsonModel jsonModel = new MsgContentJsonModel();
        jsonModel.setUid(getAuthorUid());
        jsonModel.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
        jsonModel.setUserRoomHisId(RoomInfoManager.INSTANCE.getRoomHisId());
        // Live house ids and the avatar go into the JSON only inside a live house, and the avatar
        // only when the profile has one.
        if (RoomInfoManager.INSTANCE.isLiveHouse()) {
            jsonModel.setLiveHouseRoomId(RoomInfoManager.INSTANCE.getLiveHouseRoomId());
            jsonModel.setLiveHouseUid(RoomInfoManager.INSTANCE.getLiveHouseUid());
            if (getLiveHouseProfile() != null && !TextUtils.isEmpty(getLiveHouseProfile().getAvatar())) {
                jsonModel.setLiveHouseAvatar(ImageUrlUtils.appendSuffix(getLiveHouseProfile().getAvatar(), "_100_100"));
            }
        }
        Logger6.d(TAG, "prepareDataForShareFriends share to friend,prepareDataForShareFriends jsonModel " + jsonModel);
        getAvatar();
        getShareResponse().setUrl(ImageUrlUtils.appendSuffix(getAvatar(), "_100_100"));
        getShareResponse().setmFormat(IMMessageWrapper.Companion.BUBBLE_VALUE());
        getShareResponse().setGotoType(1);
        getShareResponse().setBizBody(new Gson().toJson(jsonModel));
    }

    /**
     * With isShowOrWatch set, returns the user's own icon. Otherwise, in a live house with a
     * profile, it returns the profile avatar as is, which may be null. Failing both, it returns
     * the room avatar, or "" when roomInfo is null.
     */
    public String getAvatar() {
        String mUrl;
        if (isShowOrWatch) {
            mUrl = LiveConfigs.getUserIcon();
        } else {
            if(RoomInfoManager.INSTANCE.isLiveHouse()) {
                if(getLiveHouseProfile() != null) {
                    return (getLiveHouseProfile().getAvatar());
                }
            }
            mUrl = roomInfo == null ? "" : roomInfo.getAvatar();
        }
        return mUrl;
    }

    /**
     * Lazily creates the response, so callers of this getter never receive null.
     */
    public final LiveShareResponse getShareResponse() {
        if(shareResponse == null) {
            shareResponse = new LiveShareResponse();
        }
        return shareResponse;
    }

    public final void shareToThirdParty(final PP_SHARE_CHANNEL channel) {
        //复制链接
        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            if (shareResponse.getShareData(ShareType.ShareChannel.DEFAULT_SHARE) != null) {
                LiveRoomUtils.copyToClipboard(getManager(), shareResponse.getShareData(ShareType.ShareChannel.DEFAULT_SHARE).getUrl());
                getManager().showToastSys(R.string.live_share_copy_success);
                dismiss();
            }
            return;
        }
        boolean bl = LiveRoomUtils.canShare(getManager(), channel);
        if (!bl) {
            return;
        }
        Logger6.d(TAG, shareResponse.toString() + "\n avatar " + getAvatar());
        // The channel is stored on the response before handing it off, so the sender knows where
        // this share goes.
        shareResponse.setShareChannel(channel);
        LiveRoomUtils.shareToChannel(getManager(), channel, shareResponse, getAvatar(), new ShareListener() {
            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                Logger6.d(TAG,"onCancel channel " + channel);
                dismiss();
            }

            @Override
            public void onResult(PP_SHARE_CHANNEL channel) {
                // Only a successful result leads to the reward flow.
                handleShareSuccess(channel);
            }

            @Override
            public void onError(final PP_SHARE_CHANNEL channel, final Throwable error) {
                Logger6.d(TAG,"onError channel " + channel);
                dismiss();
                // The toast is posted with runOnUiThread, which runs it on the main thread. An
                // image download error gets its own message; everything else gets the generic
                // share error.
                getManager().getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (error != null && error instanceof PPThirdUtils.ImageDownloadError) {
                            getManager().showToastSys(R.string.feed_image_save_failure);
                        } else {
                            getManager().showToastSys(R.string.live_share_error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Results from the FACEBOOK channel are ignored, and nothing happens without a stored share
     * request.
     */
    public final void handleShareSuccess(PP_SHARE_CHANNEL channel) {
        // Facebook分享不处理
        Logger6.d(TAG, "onShareSuccess pp_share_channel " + channel);
        if (channel == PP_SHARE_CHANNEL.FACEBOOK) return;
        if (getShareResponse() != null && getShareResponse().getShareRequest() != null) {
            // Normal-origin share: it starts the countdown, records stats and asks mainDC to
            // handle the channel. The coin reward request always goes out afterwards.
            if (getShareResponse().getShareRequest().getFromType() == ShareRequest.Companion.getFROM_TYPE_NORMAL()) {
                rewardCountdownActive = true;
                LiveShareModel shareModel = shareUtils.getShareModelByChannel(channel);
                if (shareModel != null) {
                    StatisticsManager.recordEventWithParam("chatroom_share_success", shareModel.getUcollection());
                }
                boolean shouldHandleShareSuccess = ((BaseLiveDc)getManager().mainDC).handleShareChannel(channel);
                // When mainDC does not handle the channel, a fresh reward check is requested and
                // the broadcast is marked pending. trySendPendingShare then waits for both
                // replies.
                if(!shouldHandleShareSuccess){
                    resetRewardCheck(true);
                    pendingShareMsg = true;
                    Logger6.d(TAG, "onShareSuccess requestReward report share ");
                    TaskReportManager.getInstance().reportShareLive(getManager().context);
                }
                requestShareCoinReward();
                Logger6.d(TAG, "onShareSuccess shareRewardRequest ");
            } else if (getShareResponse().getShareRequest().getFromType() == ShareRequest.Companion.getFROM_TYPE_MULTI()){
                boolean shouldHandleShareSuccess = ((BaseLiveDc)getManager().mainDC).handleShareChannel(channel);
                if (!shouldHandleShareSuccess) {
                    TaskReportManager.getInstance().reportShareLive(getManager().context);
                    Logger6.d(TAG, "onShareSuccess shouldHandleShareSuccess result false report share");
                }
                Logger6.d(TAG, "onShareSuccess shouldHandleShareSuccess result " + shouldHandleShareSuccess);
            }
        }
    }

    /**
     * Needs room info. It refreshes the friend fields and then posts message 51010 with the
     * response.
     */
    public void shareToFriend() {
        if (roomInfo == null) {
            return;
        }
        prepareFriendShareData();
        getManager().sendMessage(getManager().obtainMessage(51010, shareResponse));
        // Any exception from the roomConfig chain is printed and ignored, so the message already
        // posted still stands.
        try {
            roomConfig.getBaseLiveDC().getToolsHolder().onShareToFriend();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares through the first FRIEND or IM_GROUP entry in list order. With neither present, it
     * does nothing.
     */
    public void shareToFriendForShow() {
        Logger6.d(TAG,"shareToFriendForShow shareAllModels " + shareModels);
        if(CommonUtils.isListNotEmpty(shareModels)) {
            for (LiveShareModel model : shareModels) {
                if(model.getShareType() == SHARE_TYPE.FRIEND) {
                    performShare(model);
                    return;
                }else if(model.getShareType() == SHARE_TYPE.IM_GROUP){
                    performShare(model);
                    return;
                }
            }
        }

    }

    /**
     * Same as shareToFriend, but posts message 51012.
     */
    public void shareToImGroup() {
        if (roomInfo == null) {
            return;
        }
        prepareFriendShareData();
        getManager().sendMessage(getManager().obtainMessage(51012, shareResponse));
        try {
            roomConfig.getBaseLiveDC().getToolsHolder().onShareToFriend();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system chooser with the DEFAULT_SHARE content as plain text. Without that data it
     * does nothing.
     */
    public void shareViaSystemChooser() {
        if (shareResponse.getShareData(ShareType.ShareChannel.DEFAULT_SHARE) != null) {
            Intent textIntent = new Intent();
            textIntent.setAction(Intent.ACTION_SEND);
            textIntent.putExtra(Intent.EXTRA_TEXT, shareResponse.getShareData(ShareType.ShareChannel.DEFAULT_SHARE).getContent());
            textIntent.setType("text/plain");
            getManager().getContext().startActivity(Intent.createChooser(textIntent, getManager().getString(R.string.live_chat_more_share)));
        }
    }

    @Override
    public void release() {
        super.release();
        // Releases the response and sets it to null, so the next getShareResponse starts with an
        // empty one.
        getShareResponse().release();
        shareResponse = null;
    }

    @Override
    public void showOrHide(boolean flag) {
    }

    public void setInfoModel(RoomInfoModel model) {
        setRoomInfo(new RoomModel(model));
    }

    /**
     * Replaces the whole response object and then retries the waiting item. performShare returns
     * at once when nothing is waiting.
     */
    public void onShareConfigResponse(LiveShareResponse response) {
        shareResponse = response;
        // Only debug builds dump the response to share.txt under the app files directory; write
        // failures are printed and ignored.
        if(DebugConfig2.isDebug()) {
            try {
                FileUtils.writeFile(CommonUtils.getFilesDirPath(getManager().getContext()) + "/uplive/log/share.txt", response.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger6.d(TAG, " 分享开关 " + response.getIfOpenShareTask());
        performShare(currentShareModel);
    }

    public void onShareChannelResponse(ShareResponse response) {
        // A null or failed reply is dropped, and currentShareModel stays set.
        if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) return;
        Logger6.d(TAG, "onShareChannelResponse " + response.toString());
        getShareResponse().setShareRequest(response.getShareRequest());
        // Channel data is appended, so replies for several channels build up in the same list.
        getShareResponse().getDataList().add(response.getShareData());
        try {
            // The up number comes from the user's profile when isShowOrWatch is set; otherwise it
            // comes from the share data, when present.
            if(isShowOrWatch) {
                getShareResponse().setUpNo(LiveConfigs.getProfileS());
            }else if(response.getShareData() != null) {
                getShareResponse().setUpNo(response.getShareData().upNum);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        performShare(currentShareModel);
    }

    /**
     * A null reply is ignored. Otherwise the reply is stored and the pending broadcast is tried
     * again.
     */
    public void onShareCoinResponse(CaptureShareModel model) {
        if (model == null) return;
        Logger6.d(TAG, "onShareCoinResponse " + model.toString());
        captureShareModel = model;
        trySendPendingShare();
    }

    public void onShareRewardResponse(RewardCheckResponse response) {
        if (response == null) return;
        rewardCheckResponse = response;
        Logger6.d(TAG, "onShareRewardResponse " + rewardCheckResponse.toString());
        // The broadcast is tried only when the server asks for the reward icon.
        if (response.shouldShowRewardIcon) {
            trySendPendingShare();
        }
        // Example: success, not yet rewarded, icon requested, countdown active and remaining 0.
        // The remaining time becomes 60000 and is displayed, and the icon shows unless suppressed.
        // If the panel is showing, the badge appears and is hidden 60000 ms later. Removing
        // earlier callbacks first keeps only one hide pending.
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            showRewardIcon = !response.isReward();
            if (!response.isReward()) {
                if (!rewardSuppressed) {
                    getShareHolder().refreshData(buildRewardableModels());
                }
                if (response.shouldShowRewardIcon) {
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "turntable_notification_show");
                    if (remainingRewardTime == 0 && rewardCountdownActive) {
                        remainingRewardTime = rewardCountdownMillis;
                        leftTimeText.setText(LiveRoomUtils.formatLeftTime(remainingRewardTime));
                    }
                    if (!rewardSuppressed) {
                        rewardIcon.setVisibility(View.VISIBLE);
                    }
                    if (isShowing() && rewardCountdownActive) {
                        rewardLayout.setVisibility(View.VISIBLE);
                        getManager().removeCallbacks(hideRewardRunnable);
                        getManager().postDelayed(hideRewardRunnable, rewardCountdownMillis);
                    }
                }
            } else {
                // Already rewarded: the grid is rebuilt with the icon flag false, and the badge is
                // hidden.
                getShareHolder().refreshData(buildRewardableModels());
                hideRewardIcon();
            }
        }
    }

    /**
     * Shows reward icons only after a successful reply that is not yet rewarded and not
     * suppressed; in every other case the grid gets the plain shareModels.
     */
    public void refreshRewardState() {
        boolean reloadLocal = false;
        if (rewardCheckResponse != null) {
            if (ResultResponse.Code.SC_SUCCESS == rewardCheckResponse.getCode()) {
                if (!rewardCheckResponse.isReward()) {
                    if (!rewardSuppressed) {
                        getShareHolder().refreshData(buildRewardableModels());
                        reloadLocal = true;
                    }
                }
            }
        }
        if (!reloadLocal) {
            getShareHolder().refreshData(shareModels);
        }
    }

    /**
     * Hides the badge and closes the panel, then sends message 4075 with the reward URL, if a
     * reply is present.
     */
    public final void onRewardClicked() {
        hideRewardIcon();
        dismiss();
        if (rewardCheckResponse != null) {
            sendMsg(4075, rewardCheckResponse.getUrl());
        }
    }

    /**
     * Runs on popup dismiss. It hides the icon and clears the flags, so the next share starts
     * again without a countdown.
     */
    public final void resetRewardState() {
        if (!userShareFlag) {
            getManager().sendEmptyMessage(1058);
        }
        rewardIcon.setVisibility(View.GONE);
        showRewardIcon = false;
        rewardCountdownActive = false;
        rewardSuppressed = false;
    }

    /**
     * Closes both popups; each may be absent.
     */
    public void dismiss() {
        Logger6.d(TAG, "dismiss");
        if (popupWindow != null) popupWindow.dismiss();
        if (multiSharePopup != null && multiSharePopup.isShowing()) multiSharePopup.dismiss();
    }

    /**
     * Two fixed pages: friends at 0 and the channel grid at 1. Page views stay in the container,
     * tagged with their position, and are hidden rather than removed, so instantiateItem can reuse
     * them.
     */
    public static class SharePagerAdapter extends PagerAdapter {
        public ShareCommonHolder shareCommonHolder;
        public FriendListHolder2 friendListHolder;
        public BaseView pageManager;
        public LiveShareResponse shareResponse;
        public List<LiveShareModel> shareModels;
        public OnShareItemClickListener shareListener;
        public RoomConfig roomConfig;

        public SharePagerAdapter(BaseView manager, List<LiveShareModel> dataList, final LiveShareResponse shareResponse, OnShareItemClickListener shareListener, RoomConfig roomConfig) {
            this.pageManager = manager;
            this.shareModels = dataList;
            this.shareListener = shareListener;
            this.roomConfig = roomConfig;
            this.shareResponse = shareResponse;
        }
        /**
         * Passes the new response to the friend list, if that holder has already been built.
         */
        public void updateShareResponse(LiveShareResponse shareResponse) {
            this.shareResponse = shareResponse;
            if (friendListHolder != null) {
                friendListHolder.setShareListener(shareResponse);
            }
        }

        public BaseView getManager() {
            return pageManager;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Only hides the page view. Keeping it in the container lets instantiateItem find it again
         * by tag.
         */
        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            if (viewGroup.findViewWithTag(position) != null) {
                viewGroup.findViewWithTag(position).setVisibility(View.GONE);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence title;
            switch (position) {
                case 0: {
                    // The friends title fills the app name into its format string.
                    title = StringFormatter.format(pageManager.getString(R.string.multi_share_pop_friends), pageManager.getString(R.string.app_name));
                    break;
                }
                default: {
                    title = pageManager.getString(R.string.multi_share_pop_third_party);
                    break;
                }
            }
            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // An existing view found by its position tag is reused and made visible again.
            View view = viewGroup.findViewWithTag(position);
            if (view == null) {
                switch (position) {
                    case 0: {
                        view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.friend_list_dialog, null);
                        // The friend list holder is built only once. It uses the shared response
                        // and triggers refresh message 51007 with a loading indicator.
                        if (friendListHolder == null) {
                            friendListHolder = ChatProcessorFacade.buildFriendListHolder2(getManager(), true, true, true, true);
                            friendListHolder.setLongClickableFlag(false);
                            friendListHolder.setShareListener(shareResponse);
                            friendListHolder.setErrorText(getManager().getString(R.string.become_friend_way));
                            friendListHolder.initViews(view);
                            roomConfig.getOnFriendListHolderAddListener().onAddFriendListHolder(friendListHolder);
                            List<UserInfo> infoList = new ArrayList<>();
                            RecyclerAdapter adapter = createSearchAdapter(infoList, friendListHolder.getSearchView());
                            friendListHolder.bindList(infoList, adapter, view);
                            friendListHolder.bindRefreshAction(51007);
                            getManager().sendEmptyMessage(51007);
                            getManager().showloading();
                        }
                        break;
                    }
                    case 1: {
                        view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.share_common, null);
                        view.setBackgroundColor(getManager().getColor(R.color.common_background_white));
                        // The grid page gets a fresh holder with the multi models and passes 4 to
                        // it; taps go to the outer popup through shareListener.
                        shareCommonHolder = new ShareCommonHolder(pageManager, view, shareModels, 4);
                        shareCommonHolder.setItemClickListener(shareListener);
                        break;
                    }
                }
                // The tag is what later destroyItem and instantiateItem calls search for.
                view.setTag(position);
                viewGroup.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            return view;
        }

        public final RecyclerAdapter createSearchAdapter(List<UserInfo> userInfos, EditText edtSearch) {
            return ChatProcessorFacade.buildLiveShareFriendListAdapter2(getManager(), userInfos, edtSearch);
        }

        public void setManager(BaseView manager) {
            this.pageManager = manager;
        }


    }

    /**
     * Each call subtracts 1000 ms while time remains; e.g. 60000 becomes 59000, and after 60 calls
     * at 0 it stops.
     */
    public void tickRewardCountdown() {
        boolean hasRemaining = remainingRewardTime == rewardCountdownMillis && rewardCountdownActive || remainingRewardTime > 0;
        if (hasRemaining) {
            remainingRewardTime -= 1 * 1000;
            leftTimeText.setText(LiveRoomUtils.formatLeftTime(remainingRewardTime));
        }
    }

    public boolean isRewardVisible() {
        return rewardLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the badge and zeroes the remaining time, so the next reward reply starts the countdown
     * again from the full value. The tools holder is then notified, and any exception is logged.
     */
    public final void hideRewardIcon() {
        rewardLayout.setVisibility(View.GONE);
        remainingRewardTime = 0;
        try {
            if(getRoomConfig() != null) {
                getRoomConfig().getBaseLiveDC().getToolsHolder().onShareRewardHidden();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Keeps every model and sets the icon flag only on models that can receive a callback and are
     * not FACEBOOK. The flags are written onto the shared model objects.
     */
    public final List<LiveShareModel> buildRewardableModels() {
        filteredModels.clear();
        for (LiveShareModel model : shareModels) {
            if (model.canReceiveCallback() && model.getChannel() != PP_SHARE_CHANNEL.FACEBOOK) {
                model.showRewardIcon = showRewardIcon;
            } else {
                model.showRewardIcon = false;
            }
            filteredModels.add(model);
        }
        return filteredModels;
    }

    /**
     * Like buildRewardableModels, but drops FACEBOOK and SCREENSHOT entries from the result.
     */
    public final List<LiveShareModel> buildNonFacebookModels() {
        filteredModels.clear();
        for (LiveShareModel model : shareModels) {
            if (model.getChannel() != PP_SHARE_CHANNEL.FACEBOOK && model.getShareType() != SHARE_TYPE.SCREENSHOT) {
                if (model.canReceiveCallback()) {
                    model.showRewardIcon = showRewardIcon;
                } else {
                    model.showRewardIcon = false;
                }
                filteredModels.add(model);
            }
        }
        return filteredModels;
    }

    public void refreshNonFacebookModels() {
        getShareHolder().refreshData(buildNonFacebookModels());
    }

    /**
     * The dismiss listener ties resetRewardState to the popup closing.
     */
    public void setPopupWindow(PopupWindow popup) {
        popupWindow = popup;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetRewardState();
            }
        });
    }

    /**
     * A single stored instance, so removeCallbacks can cancel an earlier posted hide.
     */
    public Runnable hideRewardRunnable = new Runnable() {
        @Override
        public void run() {
            hideRewardIcon();
        }
    };

    @Override
    public void onLandscape() {
        super.onLandscape();
        // Only changes the grid holder once getShareHolder has created it.
        if (shareCommonHolder != null) {
            shareCommonHolder.expand();
        }
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        if (shareCommonHolder != null) {
            shareCommonHolder.collapse();
        }
    }


    /**
     * Sends once the coin reply exists and, if a broadcast is pending, the reward check exists
     * too. With nothing pending and no reward check, it sends nothing but still clears the flag.
     */
    public final void trySendPendingShare() {
        // 未初始化,或者还在请求中.
        if (captureShareModel == null || (pendingShareMsg && rewardCheckResponse == null)) {
            return;
        }
        try {
            Logger6.d(TAG,"checkCanSendShareMsg 抽奖及u币接口请求完毕,发送消息 captureShareModel" + captureShareModel + " rewardCheckResponse " + rewardCheckResponse);
            if (rewardCheckResponse != null) {
                // hasChance is true when the check says no reward has been claimed yet.
                sendShareMsg(getManager(), captureShareModel.getRewards(),
                        captureShareModel.getVideoUrl(), captureShareModel.getCoverUrl(),
                        !rewardCheckResponse.isReward(), getCurrentUserRoomInfo());
            }
            // Clearing the flag here means one pending share leads to at most one broadcast. An
            // exception thrown before this line leaves the flag set.
            pendingShareMsg = false;
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logException(e);
        }
    }

    /**
     * Nothing is requested without current room info, or when the room id is not positive.
     */
    public final void requestShareData(int fromType, ShareType.ShareChannel shareChannel, boolean needShortUrl) {
        Logger6.d(TAG, "requestShareData currentUserRoomInfo = " + getCurrentUserRoomInfo() + " getAuthorInfo "+ getAuthorInfo());
        if(getCurrentUserRoomInfo() == null) {
            return;
        }
        long roomId;
        long authorUid;
        // Inside a live house, the live house room id and uid are used in place of the current
        // room and author.
        if (RoomInfoManager.INSTANCE.isLiveHouse()) {
            roomId = getCurrentUserRoomInfo().getLiveHouseRoomId();
            authorUid = getCurrentUserRoomInfo().getLiveHouseUid();
        } else {
            roomId = RoomInfoManager.INSTANCE.getRoomId();
            authorUid = getAuthorUid();
        }
        // Avatar live rooms always use live model 8.
        int liveModel = isAvatarLiveRoom() ? 8 : getCurrentUserRoomInfo().getLiveModel();
        Logger6.d(TAG,"requestShareData roomId = " + roomId + " ,authorUid = " + authorUid + " ,liveModel= "+ liveModel);
        if (roomId > 0) {
            ShareRequest shareRequest = new ShareRequest();
            shareRequest.setFromType(fromType);
            LiveShareChannel.Request request = LiveShareChannel.Request.newBuilder().setChannel(shareChannel)
                    .setLiveModel(liveModel)
                    .setRoomId(roomId)
                    .setNeedShortUrl(needShortUrl)
                    .setZuid(authorUid).build();
            shareRequest.setRequest(request);

            // Posts message 4082 with the request; the reply comes back through
            // onShareChannelResponse.
            getManager().sendMessage(getManager().obtainMessage(4082, shareRequest));
        }
    }

    public final void requestShareCoinReward() {
        // Request with activity 7 and the other fields null, posted as message 2003; the reply
        // arrives through onShareCoinResponse.
        getManager().sendMessage(getManager().obtainMessage(2003, new CaptureShareModel(UserShareReward.Request.newBuilder().setActivity(7).build(), null, null, null)));
    }

    public void resetRewardCheck(boolean returned) {
        // Setting the field to null first makes trySendPendingShare wait until the new check
        // arrives.
        rewardCheckResponse = null;
        getManager().sendMessage(getManager().obtainMessage(1062, returned));
    }

}
