package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveUpdateProfile;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;
import unnamed.AsyncPkState;
import unnamed.BaseLiveDc;
import unnamed.DebugConfig2;
import unnamed.LiveAudioMixHolder;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.LiveSharePopup;
import unnamed.LiveTranslatePanel;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.RequestConfig;
import unnamed.StatisticsManager;

/**
 * Live Bottom Holder - manages the bottom bar area of the live room
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public LiveTranslatePanel bottomBarHolder;
    public MultiStateEvent multiStateEvent;
    public LiveInputHolder bottomButtonsHolder;
    public LiveAudioMixHolder inviteAnimHolder;
    public ViewGroup chatContainer;
    public View gameEntryView;
    public View animContainer;
    public PopupWindow mainPopupWindow;
    public View headerView;
    public View shareContentView;
    public TextView hintTextView;
    public TextView shareHintText;
    public RewardCheckResponse rewardCheck;
    public View anchorView;
    public SwitchCompat translateSwitch;
    public SwitchCompat voiceTranslateSwitch;
    public List<PopItemModel> popItemList;
    public View bottomTipView;
    public View dividerView;
    public LiveSharePopup bottomDialog;
    public ImageSwitch imageSwitch;
    public LiveGiftHolder giftHolder;
    public ProfileModel authorProfile;
    public View emojiWindowView;
    public LiveStickerHolder stickerHolder;
    public StickerContainer stickerContainer;
    public List<Integer> badgeTypeList;
    public boolean isAudioOnly;
    public LiveMorePop chatHolder;
    public View rootView;
    public PopItemModel beautyPopItem;
    public final String liveId;
    public final String cacheKey;
    public int giftPopType;
    public boolean needCheckBeforeInput;
    public boolean isInputShowing;
    public boolean giftBlockedFlag;
    public boolean conferenceActive;
    public String logTag;
    public boolean hasShowDoubleClickHint;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public boolean isAvatarJoined;
    public boolean photoIconEnabled;
    public boolean multiLiveToolEnabled;
    public boolean isRunning;
    public boolean isAudienceMode;
    public BaseLiveDc baseLiveDC;
    public LiveOccBottomHolder occBottomHolder;

    /**
     * 广播配置返回
     */
    public void dispatchLoudSpeakConfig(LoudSpeakConfigResponse config) {
        // Each receiver is optional, and the config goes to whichever of the two is present.
        if (bottomButtonsHolder != null) {
            bottomButtonsHolder.onLoudSpeakConfigResponse(config);
        }
        if (chatHolder != null) {
            chatHolder.onLoudSpeakConfig(config);
        }
    }

    /**
     * 调整连发礼物布局的位置与层级
     */
    public final void adjustGiftLayoutPosition() {
        // The cast requires gameEntryView to sit in a RelativeLayout. Calling addRule again with
        // ABOVE replaces the earlier anchor, so switching orientation does not leave two ABOVE
        // rules.
        RelativeLayout.LayoutParams giftParams = (RelativeLayout.LayoutParams) gameEntryView.getLayoutParams();
        int margin = 0;
        if (isLandscape()) {
            giftParams.addRule(RelativeLayout.ABOVE, com.ixdevex.uplive.live.R.id.llBtnInputContainer);
            margin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.fiftydp);
        } else {
            giftParams.addRule(RelativeLayout.ABOVE, com.ixdevex.uplive.live.R.id.flMessageContinerParent);
            // In portrait the bottom margin drops to 0 while the keyboard is up, in
            // landscape-style live and in silver game rooms; otherwise it uses
            // gift_lian_margin_bottom.
            if (isShowingKeyBoard() || RoomInfoManager.INSTANCE.isLandscapeLive() || RoomInfoManager.isVideoSilverGameRoom()) {
                margin = 0;
            } else {
                margin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.gift_lian_margin_bottom);
            }
        }
        giftParams.bottomMargin = margin;
        gameEntryView.setLayoutParams(giftParams);
        ViewGroup parent = null;
        if (gameEntryView.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) gameEntryView.getParent();
        }
        if (parent != null) {
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                // Both branches only move the view when it is on the wrong side, so repeated calls
                // do not reshuffle the children. Moving it is skipped when the view has no
                // ViewGroup parent.
                if (parent.indexOfChild(gameEntryView) < parent.indexOfChild(animContainer)) {
                    parent.removeView(gameEntryView);
                    // The index is read after removeView, so animContainer has already shifted
                    // down by one; inserting at its index + 1 puts the gift layout directly after
                    // it, which draws it on top of the large animation.
                    parent.addView(gameEntryView, parent.indexOfChild(animContainer) + 1, giftParams);
                    Logger6.d(logTag, "银钻直播间连发礼物布局到大动画上面");
                }
            } else {
                if (parent.indexOfChild(gameEntryView) > parent.indexOfChild(animContainer)) {
                    parent.removeView(gameEntryView);
                    // Here gameEntryView sat after animContainer, so removing it leaves
                    // animContainer's index unchanged. The insert goes two slots before it, e.g.
                    // animContainer at 5 gives index 3, and the clamp keeps it at 0 when
                    // animContainer is at 0 or 1. Since addView throws on negative indexes other
                    // than -1, the clamp also covers a missing animContainer, whose index of -1
                    // would give 0.
                    int index = parent.indexOfChild(animContainer);
                    index = Math.max(index - 2, 0);
                    parent.addView(gameEntryView, index, giftParams);
                    Logger6.d(logTag, "非银钻直播间连发礼物布局到大动画下面" + "index=" + index);
                }
            }
        }
    }

    /**
     * 直播间不可见、PK 或连线中时隐藏装饰物容器
     */
    public final void updateStickerContainerVisibility() {
        Logger6 .d(logTag, "showOrHideStickContainer.isVisible()=" + isVisible()
                + ",isShowOrWatch=" + isShowOrWatch + ",isPking()=" + isPking() + "" +
                ",isMultiPkOrConnecting()=" + isMultiPkOrConnecting() + "" +
                ",isMultiPkOrConnecting()="
                + isMultiPkOrConnecting());

        if (stickerContainer != null) {
            // INVISIBLE rather than GONE keeps the container's space in the layout. It shows only
            // when visible or in show/watch mode, and never during PK or multi-PK/connecting.
            stickerContainer.setVisibility(((isVisible() || isShowOrWatch)
                    && !isPking() && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 判断底部某类图标是否显示
     *
     * @param iconType 图标类型
     * @return 是否显示
     */
    public final boolean shouldShowBottomIcon(int iconType) {
        // Types 28 and 30 are decided before the isShowOrWatch split, so both sides of the split
        // share the same result for them.
        if (iconType == 28) {
            return isRunning && (DebugConfig2.isAnchorMode() || DebugConfig2.isCoAnchorMode());
        } else if (iconType == 30) {
            return DebugConfig2.isMultiLiveMode() && isAudienceMode;
        }
        int boo = 0;
        if ((isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
            boo = 1;
        }
        // The first switch applies only when neither isShowOrWatch nor isAuthorAsAudience holds;
        // the second applies otherwise. Any type not listed in the matching switch returns false.
        if (boo == 0) {
            switch (iconType) {
                case 0:
                case 4:
                case 26:
                    return true;
                case 1:
                    if (!getBottomHolderConfig().addBottomIconsForWatchForVoice() && !RoomInfoManager.isVideoSilverGameRoom()
                            && !RoomInfoManager.isChatGptLiveRoom()) {
                        // This early false applies only when none of the voice-icon config, silver
                        // game room or chat room checks matched.
                        if (LiveConfigs.isWatchIconHidden(getManager().getContext())) {
                            return false;
                        }
                        return (!isStreamVoiceLive() || !isMultiLiveRoom()) && !isBCLiveRoom()
                                && !RoomInfoManager.INSTANCE.isPrivateLive() && !isVoiceStyle();
                    }
                    return false;
                case 6:
                    return isVoiceStyle();
                case 22:
                    return LiveRoomUtils.voiceRoomEnabled || RoomInfoManager.isChatGptLiveRoom();
                case 24:
                    return isAvatarJoined;
                case 29:
                    return RoomInfoManager.isCanLoadVideoSilverGameDialog();
                case 14:
                    if (DebugConfig2.isMultiLiveMode()) {
                        return false;
                    }
                    if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                        return multiStateEvent != null && multiStateEvent.isInMultiList();
                    }
                    if (isVoiceStyle()) {
                        return false;
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return canShowMultiLiveEntry();
                    }
                    return isMultiLiveInList();
                case 15:
                    if (RoomInfoManager.isChatGptLiveRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
                        return false;
                    }
                    if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                        return photoIconEnabled && (!isStreamVoiceLive() || !isMultiLiveRoom())
                                && !RoomInfoManager.INSTANCE.isLiveHouse();
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return photoIconEnabled && !RoomInfoManager.INSTANCE.isLiveHouse();
                    }
                    return (!isStreamVoiceLive() || !isMultiLiveRoom()) && photoIconEnabled && !isMultiLiveInList()
                            && !RoomInfoManager.INSTANCE.isLiveHouse();
                case 27:
                    if (RoomInfoManager.isVideoSilverGameRoom()) {
                        return true;
                    }
                    return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS()
                            && !RoomInfoManager.isChatGptLiveRoom();
                case 18:
                case 19:
                    if (isVoiceStyle()) {
                        return false;
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return canShowMultiLiveEntry();
                    }
                    return isStreamVoiceLive();
                case 20:
                    return !RoomInfoManager.isVideoSilverGameRoom() && !RoomInfoManager.isChatGptLiveRoom();
                default:
                    return false;
            }
        }
        switch (iconType) {
            case 0:
                return DebugConfig2.isMultiLiveMode() || isMultiLiveRoom();
            case 2:// 麦克
                return !isVoiceStyle() && getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isVoiceLive() &&
                        LiveRoomUtils.isMicEnabled() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom();
            case 4:
                return LiveRoomUtils.voiceRoomEnabled || LiveRoomUtils.isPartyMode();
            case 6:
                if (LiveRoomUtils.isPartyMode()) {
                    return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS();
                }
                // && binds tighter than ||, so this reads as (not multi-live mode and not OBS and
                // voice style) or (not multi-live mode and not OBS and not a multi-live room).
                return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS() && isVoiceStyle() || !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS() && !isMultiLiveRoom();
            case 7://调音台
                if (!RoomInfoManager.INSTANCE.isOBS()) {
                    // A query for type 7 has a side effect: the first time it returns true it
                    // creates LiveAudioMixHolder, binds it to rootView and registers it, and later
                    // calls reuse that instance.
                    if (isPermanentLive() && (getRoomConfig() == null || !getRoomConfig().isAuthorMultiLivingAsAudience())) {
                        return false;
                    }
                    if (inviteAnimHolder == null) {
                        inviteAnimHolder = new LiveAudioMixHolder(getManager());
                        inviteAnimHolder.initViews(rootView);
                        addHolder(inviteAnimHolder);
                    }
                    return true;
                }
                return false;
            case 8://PK
                return !RoomInfoManager.isVideoSilverGameRoom() && !DebugConfig2.isMultiLiveMode() && isAllowPK();
            case 14:
                if (DebugConfig2.isMultiLiveMode()) {
                    return true;
                }
                return isMultiLiveRoom() && !isVoiceStyle() && (!isPermanentLive()
                        || getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience());
            case 20:// 银钻直播间隐藏按钮
                return !RoomInfoManager.isVideoSilverGameRoom();
            case 23:
                return DebugConfig2.isMultiLiveMode() && multiLiveToolEnabled;
            case 24:
                return isAvatarLiveRoom() && DebugConfig2.isAnchorMode();
            default:
                return false;
        }
    }

    /**
     * 初始化默认类型列表
     */
    public final void initDefaultIcons() {
        // Each call replaces the list, so entries added earlier are dropped and only type 16
        // remains.
        badgeTypeList = new ArrayList<>();
        badgeTypeList.add(Integer.valueOf(16));
    }

    /**
     * 发广播返回
     */
    public void onLoudSpeakGiftResponse(LiveGiftRequest result) {
        if (giftHolder != null && result != null) {
            giftHolder.applyGiftRequestJson(result, "onLoudSpeakResponse");
        }
        // bottomButtonsHolder must be non-null here. It receives the result even when the result
        // is null, while giftHolder only gets non-null results.
        bottomButtonsHolder.onBroadcastSent(result);
    }

    public void setViewerCount(int ifStayInRoom) {
        // The value is stored even when giftHolder does not exist yet.
        giftPopType = ifStayInRoom;
        if (giftHolder != null) {
            giftHolder.setSelectedIndex(ifStayInRoom);
        }
    }

    public final void onTranslateIconClick() {
        if (isShowOrWatch && RoomInfoManager.INSTANCE.isPrivateLive()) {
            initTranslatePopup();
            bottomDialog.shareToFriendForShow();
        } else {
            showTranslateSharePop(false, false);
        }
    }

    public void onCloseIconClick() {
        Logger6.d(logTag, "close icon click getAuthorUid " + getAuthorUid() +
                " get author userName " + getAuthorUserName());

        if (isShowOrWatch) {
            // A back press taken by baseLiveDC, or a missing baseLiveDC, cancels the close without
            // any dialog.
            if (baseLiveDC == null || baseLiveDC.shouldTakeBackPressed()) {
                return;
            }
            if (AsyncPkState.isInAsyncPk()) {
                getManager().showAlert(com.ixdevex.uplive.live.R.string.hint,
                        com.ixdevex.uplive.live.R.string.live_async_pk_close_live_hint,
                        com.ixdevex.uplive.live.R.string.confirm,
                        com.ixdevex.uplive.live.R.string.cancel, this::onDialogConfirm, null);
            } else {
                getManager().showAlert(com.ixdevex.uplive.live.R.string.hint, com.ixdevex.uplive.live.R.string.live_exist,
                        com.ixdevex.uplive.live.R.string.avatar_exit_stream_no_810,
                        com.ixdevex.uplive.live.R.string.avatar_exit_stream_ok_810,
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LiveUpdateProfile lup = new LiveUpdateProfile();
                                ReferenceUtil.release(lup);
                                // Every exit path ends by sending message 1002.
                                getManager().sendEmptyMessage(1002);
                                Logger6.d(getLogTag(LiveBottomHolder.this),
                                        "close icon click getAuthorUid dialog confirm " + getAuthorUid());
                            }
                        });
            }
        } else {
            // 非常驻直播时先弹确认框再退出
            if (DebugConfig2.isMultiLiveMode() && !isPermanentLive()) {
                addDialog(getManager()
                        .showAlert(com.ixdevex.uplive.live.R.string.hint,
                                LiveMultiLiveHolderConfig.Companion.getQuitDialogMessage(),
                                com.ixdevex.uplive.live.R.string.live_kick_out,
                                com.ixdevex.uplive.live.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LivePlayerDelegate.INSTANCE.stop();
                                        StatisticsManager.onEvent("chatroom_quit_click");
                                        getManager().sendEmptyMessage(1002);
                                        Logger6.d(getLogTag(LiveBottomHolder.this),
                                                "close icon click getAuthorUid dialog stop play " + getAuthorUid());
                                    }
                                }, null));
                return;
            }
            if (baseLiveDC == null || baseLiveDC.shouldTakeBackPressed()) {
                return;
            }
            LivePlayerDelegate.INSTANCE.stop();
            StatisticsManager.onEvent("chatroom_quit_click");
            getManager().sendEmptyMessage(1002);
            Logger6.d(logTag, "close icon click getAuthorUid dialog stop play " + getAuthorUid());
        }
    }

    /**
     * 初始化底部面板
     */
    public void initBottomBarHolder() {
        // The panel is created and registered once; later calls do nothing.
        if (bottomBarHolder == null) {
            bottomBarHolder = new LiveTranslatePanel(getManager());
            bottomBarHolder.setParentHolder(this);
            bottomBarHolder.initViews(rootView);
            bottomBarHolder.setShowOrWatch(isShowOrWatch);
            if (getCurrentUserRoomInfo() != null) {
                bottomBarHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            addHolder(bottomBarHolder);
            if (conferenceActive && getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
                // 90 dp is converted to pixels for the screen density, e.g. 270 px at density 3.0.
                // This applies only when a conference is active at the moment the panel is first
                // built.
                setTranslateMode(PixelUtils.dip2px(getManager().context, 90.0F));
            }
        }
    }

    public void updateGiftVisibility() {
        if (gameEntryView != null) {
            gameEntryView.setVisibility(isAvoidGift() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void onFirstInteraction() {
        // The hint flag is persisted once per holder; later interactions skip the write.
        if (!hasShowDoubleClickHint) {
            hasShowDoubleClickHint = true;
            LiveConfigs.markClickDoubleHideHint();
        }
    }

    public void onChatInputClick() {
        StatisticsManager.onEventHappenTypeForGender(new RequestConfig(
                getManager().getContext(), "chatroom_chat_click"
        ));

        // While a pre-send check is required, the click runs that check and hides the keyboard
        // instead of opening input.
        if (needCheckBeforeInput) {
            checkCanSend();
            KeyboardUtils.hideSoftInput(getManager().getContext());
            return;
        }

        if (giftBlockedFlag) return;

        // 警告对话框已显示时，等用户同意后再弹出输入框
        if (bottomButtonsHolder.showGptWarningIfNeeded(new LiveInputHolder.GptWarningCallback() {
            @Override
            public void onAgreed() {
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setInputShowing(LiveBottomHolder.this, true);
                        hideBottomBar();
                        getKeyboardCallback(LiveBottomHolder.this).showSoft();
                    }
                }, 200L);
            }
        })) {
            return;
        }

        isInputShowing = true;
        hideBottomBar();
        bottomButtonsHolder.showSoft();
    }

    public void closeTranslateBeforeWatch() {
        if (getBottomBarHolder() != null) {
            if (voiceTranslateSwitch != null && voiceTranslateSwitch.isChecked() && getBottomBarHolder().isVoiceTranslating()) {
                RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                Logger6.log("closeTranslateBeforeWatch" + "Close.anchorId=" + roomInfoManager.getAuthorUid() + "，roomId=" + roomInfoManager.getRoomId());
                // Unchecking through setChecked notifies the switch's change listener, so the
                // usual voice-translate shutdown path runs as well.
                voiceTranslateSwitch.setChecked(false);
            }
        }
    }

    public final void initTranslatePopup() {
        // The popup and all of its views are built once and reused. Every field looked up here
        // stays null until this has run.
        if (bottomDialog == null) {
            bottomDialog = new LiveSharePopup(getManager());
            bottomDialog.setRoomConfig(roomConfig);
            headerView = View.inflate(getManager().getContext(), com.ixdevex.uplive.live.R.layout.live_translate_share_pop, null);
            bottomDialog.initViews(headerView);
            bottomDialog.setShowOrWatch(isShowOrWatch);
            if (getCurrentUserRoomInfo() != null) {
                bottomDialog.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            // A reward check that arrived before the popup existed is applied as soon as the popup
            // is created.
            if (rewardCheck != null) {
                handleRewardCheck(rewardCheck);
            }
            addHolder(bottomDialog);
            anchorView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llTransContent);
            shareContentView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llShareContent);
            hintTextView = (TextView) headerView.findViewById(com.ixdevex.uplive.live.R.id.tvShareTitle);
            shareHintText = (TextView) headerView.findViewById(com.ixdevex.uplive.live.R.id.tvShareHint);
            bottomTipView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llNoMore);

            dividerView = headerView.findViewById(com.ixdevex.uplive.live.R.id.rlTransOpenHint);
            imageSwitch = (ImageSwitch) headerView.findViewById(com.ixdevex.uplive.live.R.id.ivTransSwitch);

            shareHintText.setText(Html.fromHtml(getManager().getString(com.ixdevex.uplive.live.R.string.share_redpack_pop_hint)));

            translateSwitch = (SwitchCompat) headerView.findViewById(com.ixdevex.uplive.live.R.id.scTxt);
            voiceTranslateSwitch = (SwitchCompat) headerView.findViewById(com.ixdevex.uplive.live.R.id.scVoice);
            // The listener object held in checkedChangeListener at this moment is the one
            // attached. Because the popup is built only once, assigning the field later does not
            // reach this switch.
            voiceTranslateSwitch.setOnCheckedChangeListener(checkedChangeListener);

            translateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_google_text_click");
                    getTranslateSharePop(LiveBottomHolder.this).dismiss();
                    if (isChecked) {
                        getManager().showToastLong(com.ixdevex.uplive.live.R.string.live_translate_open_success_hint);//字幕翻译开启功能提示
                    }
                    getKeyboardCallback(LiveBottomHolder.this).setTranslateMode(isChecked);
                }
            });
            imageSwitch.setClickedResId(com.ixdevex.uplive.live.R.mipmap.ic_checked_purple_24dp);
            imageSwitch.setNormalResId(com.ixdevex.uplive.live.R.mipmap.profile_icon_check);
            imageSwitch.setNormal(true);
            imageSwitch.setOnSwitchListener(new ImageSwitch.OnSwitchListener() {
                @Override
                public void onSwitch(boolean clicked, ImageSwitch view) {
                    if (sharePreference != null) {
                        // The checkbox state is saved under translate_pop_hint_tip_s only when
                        // sharePreference is available.
                        sharePreference.putBoolean("translate_pop_hint_tip_s", clicked);
                    }
                }
            });
            bottomTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tip row toggles the check image, which in turn fires the save
                    // above.
                    getPushSwitch(LiveBottomHolder.this).setNormal(!getPushSwitch(LiveBottomHolder.this).isNormal());
                }
            });

            mainPopupWindow = PopupWindowUtils.buildPopWithAni(headerView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomDialog.setPopupWindow(mainPopupWindow);
            bottomDialog.resetRewardCheck(false);
            // Dismissing the popup by any path hides the bottom root view and runs the dismiss
            // hook.
            mainPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getBottomRootView(LiveBottomHolder.this).setVisibility(View.GONE);
                    onTranslatePopDismiss(LiveBottomHolder.this);
                }
            });
        }
    }

    public void onMirrorClick() {
        StatisticsManager.onEvent("mirror_button_click");
        // The toggled value is shown, persisted and then broadcast as message 2040, so all three
        // stay in step.
        isAudioOnly = !isAudioOnly;
        if (isAudioOnly) {
            getManager().showToastSys(com.ixdevex.uplive.live.R.string.mirror_open);
        } else {
            getManager().showToastSys(com.ixdevex.uplive.live.R.string.mirror_close);
        }
        LiveRoomUtils.saveMirrorState(getManager().getContext(), isAudioOnly);

        getManager().sendMessage(getManager().obtainMessage(2040, Boolean.valueOf(isAudioOnly)));
        refreshMirrorItem();
    }

    public final void adjustOccMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) chatContainer.getLayoutParams();
        int marginHorizontal = isLandscape() ? getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.twenty_dp) : getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.live_common_margin);
        // Start/end and left/right are both set to the same values, so the margins match whichever
        // pair the layout direction resolves to.
        layoutParams.setMarginStart(marginHorizontal);
        layoutParams.setMarginEnd(getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.tendp));
        layoutParams.rightMargin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.tendp);
        layoutParams.leftMargin = marginHorizontal;
        chatContainer.setLayoutParams(layoutParams);
    }

    public final void refreshOccVisibility() {
        // This only forces the views visible when the holder is neither visible nor in show/watch
        // mode.
        if (!isVisible() && !isShowOrWatch) {
            setLiveViewVisibility(0);//显示全部UI元素
        }
    }

}
