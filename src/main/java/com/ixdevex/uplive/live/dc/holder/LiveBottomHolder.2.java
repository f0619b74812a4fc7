package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.pop.more.LiveMoreType;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.turntable.RechargeTurnTablePop;
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils;
import com.ixdevex.uplive.live.wallpaper.WallPaperMainDialog;
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import unnamed.BubblePopupBuilder;
import unnamed.AvatarGuidePrefs;
import unnamed.BaseLiveDc;
import unnamed.DebugConfig2;
import unnamed.GamePopupPresenter;
import unnamed.LiveAudioMixHolder;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveGiftLianHolder;
import unnamed.LiveRoomUtils;
import unnamed.LiveShowHolder;
import unnamed.LiveSharePopup;
import unnamed.LiveTranslatePanel;
import unnamed.Logger6;
import unnamed.RegionUtils2;
import unnamed.TimeUtils2;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public String logTag;

    public List<PopItemModel> popItemList;
    public RecyclerView popRecyclerView;
    public TextView popTitleText;
    public TextView popHintText;
    public PopItemAdapter popItemAdapter;
    public ImageView moreBtnImage;
    public PPImageView avatarActionImage;
    public static final int maxVisibleIcons = 8;
    public boolean forceShowFlag;

    public List<PopItemModel> bottomItemModels;
    public List<PopItemModel> secondaryPopItems;
    public HashMap<Integer, BottomIconHolder> bottomIconMap;

    public View rootView;
    public BaseLiveDc baseLiveDc;
    public LiveWatchDC liveDcController;
    public LinearLayout bottomBtnsLayout;

    public PopupWindow fifthPopupWindow;
    public PopupWindow chatPopup;
    public PopupWindow giftGuidePopup;
    public View clickHintView;
    public PopupWindow helpPopup;
    public PopupWindow micPopup;
    public PopupWindow beautifyPopup;
    public SwitchCompat translateSwitch, translateSwitch2;
    public View bottomBtnsView;

    public View giftGuideAnchor;

    public boolean conferenceShowing;
    public BeautifyConfigHolder beautifyConfig;
    public View backgroundView;

    public List<Integer> avoidSelectList;

    public final String cacheKey;
    public final String liveId;
    public List<Integer> badgeTypeList;

    public BottomIconHolder bottomIconHolder2;
    public BottomIconHolder crowdFoundingIconHolder;

    public ProfileModel profileModel;
    public Runnable clickHintHideRunnable;
    public Runnable hideIconRunnable;
    public Runnable hideRunnable;
    public boolean hasWatchThirtySeconds;
    public boolean hasShowClickHint;
    public boolean hasShowDoubleClickHint;
    public boolean hasPendingWhisper;
    public LiveGiftHolder giftHolder;
    public LiveGiftLianHolder giftHolder2;
    public LiveBottomButtonsHolder bottomButtonsHolder;

    public boolean isAutoSendEnabled;

    public boolean gameRoomFlag;

    public PopItemModel conferenceItem;

    public PopItemModel beautyItem, avatarItemModel, filterItem, barrageItem, avoidBtnItem, bottomPopItem, lockPopItem, cachedPopItem;
    public boolean isBarrageOn;

    public WallPaperMainDialog wallPaperDialog;

    public PopupWindow mainPopupWindow;

    public boolean isDoubleClickHintAdded;
    public RechargeTurnTablePop turnTablePop;

    public PopupWindow crowdHintPopup;

    public Runnable giftGuideTimeoutTask;

    public LiveAudioMixHolder inviteAnimHolder;
    public LiveSharePopup bottomDialog;
    public LiveTranslatePanel bottomBarHolder;
    public GamePopupPresenter callHolder;

    public Runnable guideHideRunnable;
    public LiveBottomHolderConfig bottomHolderConfig;

    public LiveAvatarPictureQualityHolder avatarQualityHolder;

    /**
     * Holders are cached per item type in bottomIconMap and reused across calls, so repeated calls
     * do not create new views for known types. With a null or empty bottomItemModels, an empty
     * list is still posted.
     */
    private void initBottomIconsView(long currentTime) {
        if (bottomIconMap == null) {
            bottomIconMap = new HashMap<>();
        }
        List<BottomIconHolder> iconHolderList = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(bottomItemModels)) {

            for (PopItemModel model : bottomItemModels) {
                int targetType = model.getType();
                BottomIconHolder bottomIconHolder = bottomIconMap.get(targetType);
                if (bottomIconHolder == null) {
                    // Type 0 also keeps its holder in bottomIconHolder2. If the map lacks a type-0
                    // entry but that field is set, the existing holder is put back instead of a
                    // new one.
                    if (targetType == 0) {
                        if (bottomIconHolder2 == null) {
                            bottomIconHolder = new BottomIconHolder(getManager(), model, bottomBtnsLayout, this);
                            bottomIconHolder2 = bottomIconHolder;
                        } else {
                            bottomIconHolder = bottomIconHolder2;
                        }
                    } else {
                        bottomIconHolder = new BottomIconHolder(getManager(), model, bottomBtnsLayout, this);
                    }
                    bottomIconMap.put(targetType, bottomIconHolder);
                }
                // Reset runs for reused holders too, so each one shows the current model. A type
                // listed twice puts the same holder into the list twice.
                bottomIconHolder.reset(model);
                iconHolderList.add(bottomIconHolder);
            }
        }
        // Tag example: room id 42 and currentTime 5000 give "roomId_42_timeMillis 5000".
        String finalTAG = "roomId_" + RoomInfoManager.INSTANCE.getRoomId()
                + "_timeMillis " + currentTime;
        Logger6.log("LiveBottomHolderInitIconView initBottomIconsView tag = " + finalTAG + " , iconSize = " + iconHolderList.size());
        postBottomIcons(iconHolderList, finalTAG);

    }


    private void initShowHints() {

            TimeMesureUtil.INSTANCE.record("live_watch_oncreate");
            // 初始化提示状态
            hasShowClickHint = LiveConfigs.isClickHideHintShown();

            // 已展示过单击提示时, 双击提示也视为已展示
            if (hasShowClickHint) {
                hasShowDoubleClickHint = true;
                LiveConfigs.markClickDoubleHideHint();
            } else {
                hasShowDoubleClickHint = LiveConfigs.isDoubleHideHint();
            }
            Logger6.d(logTag, "init view init hasShowClickHint = " + hasShowClickHint + " ,hasShowDoubleClickHint = " + hasShowDoubleClickHint);

            // 初始化自动发送状态
            isAutoSendEnabled = LiveConfigs.isFirstTimeLiveGiftDialog()
                    && LiveConfigs.isLuckyGift680RankSwitch();
    }


    private void onMicPermissionGranted(View view) {
        Logger6.d(logTag, "麦克风权限已具备");
        baseLiveDc.getMediaStateManager().onVoiceSwitch();
    }

    private void onCameraPermissionGranted(View view) {
        Logger6.d(logTag, "相机权限已具备");
        baseLiveDc.getMediaStateManager().onVideoSwitch();

    }

    private void refreshLayout() {
        adjustGiftLayoutPosition();
        updateBottomLayout();
    }

    private void sendChatMessage(String message) {
        if (getManager() == null ||
                getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        refreshOccVisibility();
        showSoft();
        bottomButtonsHolder.replyAt(message);
    }

    private void showUserInfo(Constant.UserInfo user) {
        showSoft();
        bottomButtonsHolder.replyToUser(user);
    }

    private void showAvatarActionBtnHint() {
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        BubblePopupBuilder.showBubble(avatarActionImage, R.string.avatar_props_living_760_1,
                BubbleStyle.ArrowDirection.Down, bgColor, textColor).setCancelOnLater(3000);

        Logger6.d(logTag, "Showing showAvatarActionBtnHint Pop");

        AvatarGuidePrefs.setShowAvatarActionGuide(true);
    }

    /**
     * The same three guards appear in showGiftGuideHint. The view must be visible or this must be
     * a show/watch room, the show must be running with the activity alive, and a viewer in a GPT
     * chat room must already have seen the quick-chat guide. crowdFoundingIconHolder is assumed
     * non-null, as checked by tryShowCrowdHint.
     */
    private void showCrowdFoundingHint() {
        // 检查窗口是否可见
        if (!isVisible() && !isShowOrWatch) {
            return;
        }
        if (!isShowing || baseLiveDc.isShowEnd()
                || getManager().getContext().isFinishing()) {
            return;
        }
        if (!isShowOrWatch && isChatGptLiveRoom()
                && !LiveConfigs.isGptQuickChatGuideShown()) {
            return;
        }
        // The key ends with the current date formatted from epoch seconds, so the stored flag is
        // distinct for each formatted date.
        String key = "crowd_founding_hint" + TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000);
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        crowdHintPopup = BubblePopupBuilder.showBubble(crowdFoundingIconHolder.getBtnBottomItem(), R.string.crow_game_hint,
                BubbleStyle.ArrowDirection.Down, bgColor, textColor);
        addPopupWindow(crowdHintPopup);

        // The flag is written only after the bubble is created, so a guard return above leaves it
        // unset.
        LiveConfigs.setBooleanPref(key, true);

        // Dismissing the bubble refreshes the bottom bar, as with the more-button hint.
        crowdHintPopup.setOnDismissListener(this::refreshBottomViews);
        Logger6.d(logTag, "showCrowedFoundingHint show save key" + key);
    }

    private void tryShowCrowdHint(BottomIconHolder holder) {
        // During a conference no hint is shown; the bottom bar is only refreshed.
        if (liveDcController != null && liveDcController.isInConference()) {
            refreshBottomViews();
            return;
        }
        // Only the crowd-founding holder itself can trigger the hint, and only once its view
        // exists.
        if (crowdFoundingIconHolder == null || crowdFoundingIconHolder != holder
                || crowdFoundingIconHolder.getView() == null) {
            return;
        }
        // Posted to the view's queue so the bubble is anchored after the current UI work finishes,
        // not synchronously inside this call.
        crowdFoundingIconHolder.getView().post(this::showCrowdFoundingHint);
    }

        private void showGiftGuideHint() {
        Logger6.d(logTag, "显示礼物引导弹窗 isvisible " + isVisible() + ",isShowEnd=" + baseLiveDc.isShowEnd());

            // 检查窗口是否可见
            if (!isVisible() && !isShowOrWatch) {
                return;
            }
            if (!isShowing || baseLiveDc.isShowEnd()
                    || getManager().getContext().isFinishing()) {
                return;
            }
            if (!isShowOrWatch && isChatGptLiveRoom()
                    && !LiveConfigs.isGptQuickChatGuideShown()) {
                return;
            }
            int bgColor = getManager().getColor(R.color.white);
            int textColor = getManager().getColor(R.color.txt_black_3_white);
            giftGuidePopup = BubblePopupBuilder.showBubble(giftGuideAnchor, R.string.live_gift_guide_show_hint, BubbleStyle.ArrowDirection.Down, bgColor, textColor);

    }


    private void showDelayedGuideHint() {
        // 显示礼物引导弹窗
        showGiftGuidePop();
        // 5 秒后关闭弹窗
        if (guideHideRunnable == null) {
            guideHideRunnable = this::dismissGiftGuidePop;
        }
        getManager().postDelayed(guideHideRunnable, 5000);
    }

    private void showNewMoreBtnHint() {
        // Any earlier bubble is dismissed first, so at most one bubble is referenced by
        // fifthPopupWindow.
        if (fifthPopupWindow != null) {
            fifthPopupWindow.dismiss();
        }
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        fifthPopupWindow = BubblePopupBuilder.showBubble(moreBtnImage, R.string.multi_hint_show, BubbleStyle.ArrowDirection.Down, bgColor, textColor);
        addPopupWindow(fifthPopupWindow);

        // 标记已显示
        LiveConfigs.disableMultiHintForShow();

        Logger6.d(logTag, "Showing showNewMoreBtnHint Pop");

        fifthPopupWindow.setOnDismissListener(this::refreshBottomViews);
    }


    /**
     * Each popup is dismissed only while the activity is not finishing.
     */
    public void dismissPopups() {
        if (micPopup != null && !getManager().getContext().isFinishing()) {
            micPopup.dismiss();
        }

        if (helpPopup != null && !getManager().getContext().isFinishing()) {
            helpPopup.dismiss();
        }

        if (helpPopup != null && !getManager().getContext().isFinishing()) {
            helpPopup.dismiss();
        }
    }

    /**
     * With the game bar disabled, this is always false. Otherwise it requires a permanent live in
     * the author's own room, or a show/watch room in game mode.
     */
    public final boolean isSelfRoomLive() {
        if (!DebugConfig2.isGameBarEnabled()) {
            return false;
        }
        return (isPermanentLive() && isAuthorInSelfRoom())
                || (isShowOrWatch && RoomInfoManager.INSTANCE.isGameModeRoom());
    }


    public void dismissAllPopups() {
        dismissHolder();

        if (beautifyPopup != null) {
            beautifyPopup.dismiss();
        }
        if (beautifyConfig != null) {
            beautifyConfig.dismiss();
        }
    }

    public void showWallPaperDialog(List<LiveWallPaperModel> data) {
        // A null or empty wallpaper list shows the network error toast instead of the dialog.
        if (CommonUtils.isListNotEmpty(data)) {
            if (wallPaperDialog == null) {
                wallPaperDialog = new WallPaperMainDialog(baseLiveDc, getManager());
            }
            wallPaperDialog.showDialog(data);
            // The listener is replaced on every call. Preview and cancel act only when the stream
            // holder is a LiveShowHolder.
            wallPaperDialog.setOnPreviewListener(new WallPaperMainDialog.OnPreviewListener() {
                @Override
                public void onStartPreview(String url) {
                    if (getStreamHolder(LiveBottomHolder.this) instanceof LiveShowHolder) {
                        ((LiveShowHolder) getStreamHolder(LiveBottomHolder.this)).showBgImage(url);
                    }
                }

                @Override
                public void onCancelPreview() {
                    if (getStreamHolder(LiveBottomHolder.this) instanceof LiveShowHolder) {
                        ((LiveShowHolder) getStreamHolder(LiveBottomHolder.this)).updateMultiLiveBg();
                    }
                }
            });
        } else {
            getManager().showNetErrorToast();
        }
    }


    public void onGiftBannerResponse(GiftBannerResponse model) {
        if (giftHolder != null) {
            giftHolder.onGiftBannerResponse(model);
        }
    }

    public void dismissBottomDialog() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }


    public void onWhisperBuyResponse(LiveGiftRequest giftRequest) {
        if ((giftHolder != null) && (giftRequest != null)) {
            giftHolder.applyGiftRequestJson(giftRequest, "onWhisperBuyResponse");
        }
        // The bottom buttons are notified even when giftRequest is null; only the gift holder call
        // is skipped.
        bottomButtonsHolder.onWhisperSent(giftRequest);
    }

    public void updateGiftGoldInfo(GiftGoldLabelListResponse response) {
        Logger6.d("GiftGold", "update gift gold info ");
        if (giftHolder != null) {
            giftHolder.onGoldLabelResponse(response);
        }
    }


    public void dismissHolder() {
        Logger6.d("liveShareHOlder", "livebottom holder dismiss");
        if (mainPopupWindow != null) {
            mainPopupWindow.dismiss();
        }
    }


    /**
     * Returns true once per pending whisper and clears the flag, so a second call returns false.
     */
    public boolean consumeHintFlag() {
        if (hasPendingWhisper) {
            hasPendingWhisper = false;
            return true;
        }
        return false;
    }

    /**
     * Chinese users get both switches forced off and no request is sent. Otherwise, turning the
     * switch on while sharePreference is null does nothing, and turning it off always sends
     * message 2017 with argument 4.
     */
    public final void handleTranslateSwitch(boolean isChecked) {
        if (isChineseUser()) {
            translateSwitch2.setChecked(false);
            translateSwitch.setChecked(false);
            showTranslateUnsupported();
            return;
        }
        if (isChecked) {
            if (sharePreference == null) return;
            // Once "voice_has_hint" is stored, the explanation dialog is skipped and message 2017
            // with argument 1 is sent after a 500 ms delay.
            if (sharePreference.getBoolean("voice_has_hint", false)) {
                dismissHolder();
                getManager().showToastLong(R.string.live_has_open_translate);
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(1)));
                    }
                }, 500);
            } else {
                // Every outcome of this dialog (cancel button, try button, or back-out) stores
                // "voice_has_hint". So the dialog can appear at most once while that preference
                // persists.
                getManager().showAlert(R.string.live_traslae_hint_title,
                        R.string.live_traslae_hint_msg,
                        R.string.cancel,
                        R.string.live_trans_hint_try,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissHolder();
                                // The cancel button leaves the switch unchecked and sends nothing.
                                // Only the try button sends the argument-1 request.
                                getTranslateSwitch(LiveBottomHolder.this).setChecked(false);
                                if (sharePreference != null) {
                                    sharePreference.putBoolean("voice_has_hint", true);
                                }
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissHolder();
                                getTranslateSwitch(LiveBottomHolder.this).setChecked(true);
                                getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(1)));
                                if (sharePreference != null) {
                                    sharePreference.putBoolean("voice_has_hint", true);
                                }

                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (getTranslateSwitch(LiveBottomHolder.this) != null) {
                            getTranslateSwitch(LiveBottomHolder.this).setChecked(false);
                        }

                        if (sharePreference != null) {
                            sharePreference.putBoolean("voice_has_hint", true);
                        }
                    }
                });
            }
        } else {
            dismissHolder();
            getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(4)));
        }
    }

    /**
     * The hint is posted to the image's queue only while the guide preference is false.
     * showAvatarActionBtnHint sets it to true, so it shows once. The bubble cancels itself after
     * 3000 ms.
     */
    public final void showAvatarActionHintIfCan() {
        try {
            if (avatarActionImage == null) return;

            if (!AvatarGuidePrefs.getShowAvatarActionGuide()) {

                avatarActionImage.post(this::showAvatarActionBtnHint);
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    public void updateLianMaiList(List<LiveLianMaiModel> replyList) {
        if (giftHolder2 != null) {
            giftHolder2.setMultiLiveUsers(replyList);
        }
    }

    /**
     * Never returns null. Screen recording depends on region (a user-right check in the target
     * region, otherwise not a private or paid live) and is off for OBS rooms everywhere. Game
     * needs the profile flag and a gameEntrySwitch of exactly 1. Every other type is enabled.
     */
    public Boolean isMoreTypeEnabled(LiveMoreType type) {

        if (type == LiveMoreType.ScreenRecording) {
            boolean allowed;
            if (RegionUtils2.isTargetRegion(LiveConfigs.getRegionCode())) {
                allowed = LiveConfigs.isUserRightBusType(0);
            } else {
                allowed = !RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive();
            }
            return allowed && !RoomInfoManager.INSTANCE.isOBS();
        } else if (type == LiveMoreType.Game)
            return LiveConfigs.isProfileFlagF() && LiveRoomUtils.gameEntrySwitch == 1;
        return true;
    }

    public void onTranslateOpenSuccess() {
        translateSwitch.setChecked(true);
        bottomButtonsHolder.setTranslateMode(true);
        getManager().showToastLong(R.string.live_translate_open_success_hint);
    }

    public void showAvatarPictureQuality() {
        // Created and registered with addHolder only on first use; later calls just show it again.
        if (avatarQualityHolder == null) {
            avatarQualityHolder = new LiveAvatarPictureQualityHolder(getManager());
            avatarQualityHolder.initViews(rootView);
            addHolder(avatarQualityHolder);
        }
        avatarQualityHolder.show();
    }

    public void refreshBottomStatus() {
        if (giftHolder != null) {
            giftHolder.clearHolderState();
        }
    }

    public void openCrowdFounding() {
        // When interceptAction returns true, the crowd-founding page is not requested.
        if (LiveRoomUtils.interceptAction(getManager().getContext())) {
            return;
        }
        sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
    }

    public void updateBottomLayout() {
        // The background is shown and lifted only while the gift pop is hidden. Its bottom margin
        // equals the game area height, so a height of 0 removes the lift.
        if (!isShowingGiftPop()) {
            backgroundView.setVisibility(View.VISIBLE);
            // 游戏房间时按游戏区域高度抬高底部容器
            if (baseLiveDc != null && baseLiveDc.getVideoRoomHolder() != null) {
                ViewGroup.MarginLayoutParams layoutParams;
                if (backgroundView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) backgroundView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // Params that are not MarginLayoutParams are replaced with MATCH_PARENT by
                // WRAP_CONTENT, dropping their earlier values.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.bottomMargin = baseLiveDc.getVideoRoomHolder().getVideoRoomGameHeight();
                backgroundView.setLayoutParams(layoutParams);
            }
        }
        // Button layout params are applied whether or not the gift pop is showing.
        if (bottomBtnsView != null) {
            getBottomHolderConfig().setBottomLlBtnsParams(bottomBtnsView, bottomBtnsLayout);
        }
    }

    public final void updateBarrageIcon() {
        if (barrageItem != null) {
            int barrageImage;
            if (isBarrageOn) {
                barrageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage;
            } else {
                barrageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s;
            }
            barrageItem.setIconResId(barrageImage);
        }
    }

    public final int getBottomBgResId() {
        // Landscape takes priority over the new icon style and the transparent-background debug
        // flag.
        if (isLandscape()) {
            return R.drawable.live_bottom_btns_bg_lanscape;
        } else {
            if (LiveRoomUtils.useNewIconStyle || DebugConfig2.isTransparentBottomBg()) {
                return R.drawable.transparent_drawable;
            } else {
                return R.drawable.live_bottom_btns_bg;
            }
        }
    }

    /**
     * 按类型移除底部条目
     */
    public final boolean removeBottomItemByType(int type) {
        // Only the first matching item in secondaryPopItems is removed; bottomItemModels is not
        // touched. Returns false for a null or empty list or when no type matches.
        if (CommonUtils.isListNotEmpty(secondaryPopItems)) {
            Iterator<PopItemModel> iterator = secondaryPopItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == type) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }


    public final void showClickHintIfCan() {
        // Skipped while the double-tap hint view is added, so the two hints never overlap.
        if (isDoubleClickHintAdded) {
            Logger6.d(logTag, "showClickHintIfCan isShowing other pop");
            return;
        }

        Logger6.d(logTag, "showClickHintIfCan hasShowClickHint = " + hasShowClickHint + " ,hasWatchThirtySeconds = " + hasWatchThirtySeconds);

        if (!hasShowClickHint && hasWatchThirtySeconds) {
            // Flag and preference are set before inflating, so the hint cannot be added twice even
            // if the code below throws.
            hasShowClickHint = true;
            LiveConfigs.markClickHideHint();

            // The hint is inflated into R.id.rlLive at full size, so it covers the live area until
            // tapped or hidden.
            ViewGroup container = rootView.findViewById(R.id.rlLive);
            clickHintView = LayoutInflater.from(getManager().getContext())
                    .inflate(R.layout.live_click_hide_hint, container, false);
            PPImageView ppHintIcon = clickHintView.findViewById(R.id.ppHintIcon);
            ppHintIcon.setAutoPlayUrl(LiveRemoteResourceUtils.GESTURE_ICON_ON_TAP);
            TextView txtHint = clickHintView.findViewById(R.id.txtClickHideHint);

            if (txtHint != null) {
                txtHint.setText(isShowOrWatch ? R.string.click_hide_hint_show : R.string.click_hide_hint);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            container.addView(clickHintView, layoutParams);
            conferenceShowing = true;
            clickHintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveBottomHolder.hideClickHintView(LiveBottomHolder.this);
                }
            });

            // The hint auto-hides after 3000 ms; a tap hides it earlier.
            getManager().postDelayed(clickHintHideRunnable, 3000);
        }
    }

    public final void updateGameMessageIcon() {
        if (avoidBtnItem != null) {
            int gameMessageImage;
            // A non-empty avoidSelectList selects the first pair of message icons; a null or empty
            // list selects the second.
            if (CommonUtils.isListNotEmpty(avoidSelectList)) {
                gameMessageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_game_icon_message_new : R.mipmap.live_game_icon_message_s;
            } else {

                gameMessageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_game_icon_message_s_new : R.mipmap.live_game_icon_message;
            }
            avoidBtnItem.setIconResId(gameMessageImage);
        }
    }

    public LiveBottomHolderConfig getBottomHolderConfig() {
        if (bottomHolderConfig == null) {
            bottomHolderConfig = new LiveBottomHolderConfig(this);
        }
        return bottomHolderConfig;
    }

    /**
     * The two guide runnables may still be null if never created, hence the checks before removing
     * them.
     */
    public void removeAllCallbacks() {
        getManager().removeCallbacks(hideIconRunnable);
        getManager().removeCallbacks(hideRunnable);
        if (giftGuideTimeoutTask != null) {
            getManager().removeCallbacks(giftGuideTimeoutTask);
        }
        if(guideHideRunnable != null){
            getManager().removeCallbacks(guideHideRunnable);
        }
    }
}
