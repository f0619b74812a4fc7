package com.ixdevex.uplive.live.dc.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.conference.LiveConferenceWatchArrangementHolder;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.LiveDcController;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.utils.LivePermissionUtils;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AsyncPkState;
import unnamed.BaseLiveDc;
import unnamed.DanmuHolder;
import unnamed.DebugConfig2;
import unnamed.GamePopupPresenter;
import unnamed.GiftPopListener;
import unnamed.LiveAudioMixHolder;
import unnamed.LiveBaseHolder;
import unnamed.LiveBottomHelper;
import unnamed.LiveConfigs;
import unnamed.LiveDecorHolder;
import unnamed.LiveGiftLianHolder;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.LiveSharePopup;
import unnamed.Logger6;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.TimeUtils2;
import unnamed.UserSession;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public static final int POP_TYPE_MESSAGE = 12;
    public static final int POP_TYPE_EXTRA = 8;

    public final String cacheKey;
    public final String liveId;
    public final String anchorId;
    public String logTag;
    public View backgroundView;
    public View showMoreView;
    public View enterRoomView;
    public Button actionButton;//聊天按钮
    public ViewGroup chatContainer;//聊天按钮对应的界面
    public ResizeLayout resizeLayout;//底部UI界面
    public LinearLayout bottomBtnsLayout;
    public View giftsView;

    public LiveMessageHolder messageHolder;
    public LiveGiftHolder giftHolder;
    public LiveTreasureHolder treasureHolder;
    public LiveStickerHolder stickerHolder;
    public LiveEmojiHolder emojiHolder;
    public LiveUserInviteHolder userInviteHolder;
    public LiveIMListHolder imListHolder;
    public DanmuHolder chatMsgHolder;
    public LiveGiftLianHolder giftHolder2;
    public LiveRoomTitleModifyHolder roomTitleModifyHolder;

    public LiveChatDanmuHolder danmuHolder;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public LiveConferenceWatchArrangementHolder conferenceWatchHolder;

    public LiveInputHolder bottomButtonsHolder;

    public LiveDecorHolder giftListHolder;
    public BeautifyConfigHolder beautifyConfig;
    public StickerContainer stickerContainer;
    public View animContainer;

    public PopupWindow helpPopup;
    public PopupWindow micPopup;
    public PopupWindow avoidPopup;

    public PopupWindow mainPopupWindow;
    public LiveMorePop chatHolder;
    public PopupWindow fifthPopupWindow;
    public LudoMorePopInterface ludoMorePop;//Ludo popup
    public GamePopupPresenter callHolder;

    public LiveAudioMixHolder inviteAnimHolder;
    public ImageSwitch imageSwitch;
    public LiveBottomHelper bottomHelper;

    public int giftPopType;
    public View gameEntryView;
    public View emojiWindowView;
    public boolean conferenceShowing;
    public View rootView;
    public LiveDcController liveDcController;
    public long lastUpdateTime;
    public BaseLiveDc baseLiveDC;

    public List<PopItemModel> bottomItemModels;
    public List<PopItemModel> secondaryPopItems;
    public List<PopItemModel> popItemList2;
    public List<TimeTask> timeTasks;

    public boolean featureFlag;
    public boolean refreshFlag;
    public boolean giftGuideReady;
    public boolean conferenceActive;
    public boolean isBarrageOn;
    public boolean gameSwitchFlag;
    public boolean isMirror;

    public final void addDefaultPopItems() {
        // Items are added only to an empty list, so repeated calls do not duplicate them; the
        // order is barrage, message, effect.
        if (CommonUtils.isEmpty(popItemList2)) {
            if (null == effectItem) {
                effectItem = new PopItemModel(0, 0, 0);
            }
            if (null != effectItem) {
                effectItem.setIconResId(R.mipmap.live_gift_icon_ani);
            }

            // Type 12 equals POP_TYPE_MESSAGE.
            avoidBtnItem = new PopItemModel(12, 0, LiveRoomUtils.isNewStyle ? R.mipmap.live_game_icon_message_s_new : R.mipmap.live_game_icon_message);
            updateGameMessageIcon();
            barrageItem = new PopItemModel(10, 0, isBarrageOn ? LiveRoomUtils.isNewStyle ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage : LiveRoomUtils.isNewStyle ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s);
            updateBarrageIcon();
            popItemList2.add(barrageItem);
            popItemList2.add(avoidBtnItem);
            popItemList2.add(effectItem);
        }
    }

    public void onUserPopMessage(LiveMsgModel msg) {
        // Popup messages of type 0 that the server sent to this user are not shown as danmu; all
        // other popup messages are, including type-0 ones sent to other users. getMessage() is
        // cast to ConnectorUser.UserPopUp, so any other payload type throws ClassCastException
        // here.
        if (!(((((ConnectorUser.UserPopUp) msg.getMessage()).getPopupType() == 0) && msg.isServerMsgToThisUser()))) {
            chatMsgHolder.addDanmu(msg);
        }
    }

    public void setBottomVisibility(int visibility) {
        Logger6.d(logTag, "setBtnsAndMsgVisibility visibility = " + visibility);
        // In video silver game rooms the bottom bar and message list are left as they are,
        // whatever visibility is requested.
        if (!RoomInfoManager.isVideoSilverGameRoom()) {
            backgroundView.setVisibility(visibility);
            if (null != messageHolder.getMsgContainer()) {
                // Hiding always reaches the message list. Showing is skipped in landscape, so
                // there a hidden list stays hidden.
                if (visibility != View.VISIBLE) {
                    messageHolder.getMsgContainer().setVisibility(visibility);
                } else {
                    if (!isLandscape()) {
                        messageHolder.getMsgContainer().setVisibility(visibility);
                    }
                }
            }
        }
    }

    public void updateConferenceLinkBtn() {
        if (null != conferenceWatchHolder) {
            // The link button shows only on the viewer side (isShowOrWatch false), while a
            // conference is active, and outside multi-live rooms.
            boolean showOrHideConferenceLinkBtn = conferenceActive && !isShowOrWatch && !isMultiLiveRoom();
            Logger6.d(logTag, "showOrHideConferenceLinkBtn = " + showOrHideConferenceLinkBtn);
            conferenceWatchHolder.showOrHideConferenceLinkBtn(showOrHideConferenceLinkBtn);
        }
    }

    public boolean isForbidden;
    public boolean hasForbidHint;

    /**
     * Returns true only when not forbidden. When an appeal is requested, it returns false before
     * any toast or keyboard hiding.
     */
    public boolean checkCanSend() {
        if (isForbidden) {
            // Forbidder 0 means no reason code was recorded, so only the generic hint applies.
            if (LiveConfigs.getAccountForbidder() == 0) {
                if (requestShutUpAppealIfCan()) return false;
                getManager().showToastShort(R.string.live_fobiden_hint);
            } else {
                String name = getManager().getString(LivePermissionUtils.upForbiddenId(LiveConfigs.getAccountForbidder()));
                Logger6.d(logTag, "LiveBottomHolder showSoftNew effectiveTime \uFF1A==" + LiveConfigs.forbiddenExpireTime);
                // -1 is the permanent marker written by initForbidden.
                if (LiveConfigs.forbiddenExpireTime == -1) {
                    getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), name));
                } else if (LiveConfigs.forbiddenExpireTime > System.currentTimeMillis()) {
                    if (requestShutUpAppealIfCan()) return false;
                    String time = TimeUtils2.formatDuration(
                            getManager().getContext(), LiveConfigs.forbiddenExpireTime - System.currentTimeMillis());
                    getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), name, time));
                } else {
                    getManager().showToastShort(R.string.live_fobiden_hint);
                }
            }
            KeyboardUtils.hideSoftInput(getManager().getContext());
            return false;
        } else {
            return true;
        }
    }

    public void initForbidden(RoomInfoModel messageModel) {
        // A false isCheckLiftedR means forbidden. The hint toast is shown once per holder through
        // hasForbidHint, but the keyboard is hidden on every forbidden call.
        isForbidden = !messageModel.isCheckLiftedR();
        Logger6.d(logTag, "LivebottomHolder initForbiden isForbiden := " + isForbidden + "hasForbiddenHint := " + hasForbidHint);
        if (isForbidden) {
            if (!hasForbidHint) {
                Logger6.d(logTag, "LivebottomHolder initForbiden RoomInfoModel :=" + messageModel + ",effectiveTime = " + messageModel.getExpireTime());
                // The server expire time is a duration in ms relative to now and is stored as an
                // absolute deadline: 60 000 at time T gives T + 60 000. Any value of -1 or below
                // is stored as -1, meaning permanent.
                if (messageModel.getExpireTime() > -1) {
                    LiveConfigs.forbiddenExpireTime = System.currentTimeMillis() + messageModel.getExpireTime();
                } else {
                    LiveConfigs.forbiddenExpireTime = -1;
                }
                // Only a reason number above 0 is stored as the forbidder that checkCanSend reads.
                // Otherwise the stored forbidder is left unchanged and the generic hint is shown.
                if (null != messageModel.getReasonId() && messageModel.getReasonId().getNumber() > 0) {
                    String name = getManager().getString(LivePermissionUtils.upForbiddenId(messageModel.getReasonId().getNumber()));
                    LiveConfigs.setAccountForbidder(messageModel.getReasonId().getNumber());
                    if (messageModel.getExpireTime() == -1) {
                        getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), name));
                    } else {
                        getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), name, TimeUtils2.formatDuration(getManager().getContext(), messageModel.getExpireTime())));
                    }
                } else {
                    getManager().showToastShort(R.string.live_fobiden_hint);
                }
                hasForbidHint = true;
            }

            KeyboardUtils.hideSoftInput(getManager().getContext());
        }
    }


    public boolean isRunning;

    public void onVoiceModeChanged(boolean isVoice) {
        // isRunning caches the last mode, so icons are rebuilt only on a change, and then only in
        // voice live or voice rooms. The cache updates even in other rooms.
        if (isRunning != isVoice) {
            isRunning = isVoice;
            if (isVoiceLive() || LiveRoomUtils.isVoiceRoom()) {
                if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                    //主播或者主播助手
                    addBottomIconsForShow();
                } else {
                    //观众或者设置观众的
                    addBottomIconsForWatch(false);
                }
            }
        }
    }


    public final void updateChatBtnStyle() {
        // Landscape only restyles; layout params change only in portrait.
        if (isLandscape()) {
            actionButton.setBackgroundResource(R.drawable.live_input_bg_game);
            actionButton.setTextColor(getManager().getColor(R.color.txt_black_9));
        } else {
            ViewGroup.LayoutParams lp = actionButton.getLayoutParams();
            // Icon mode gives a square live_icon_width_height button with no text. Otherwise it is
            // a text pill thirty_dp high with wrap-content width.
            if (LiveBottomHolderConfig.Companion.getCanShowChatIconInBottomForShow()) {
                actionButton.setText("");
                actionButton.setBackgroundResource(R.mipmap.live_chat_small_icon);
                lp.height = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
                lp.width = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
            } else {
                actionButton.setBackgroundResource(R.drawable.live_input_bg);
                actionButton.setTextColor(getManager().getColor(R.color.white));
                actionButton.setText(R.string.live_input_hint);
                lp.height = getManager().getDimenForPixSize(R.dimen.thirty_dp);
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            actionButton.setLayoutParams(lp);
        }
    }

    public final void updateShowMoreVisibility() {
        // The more button and the chat button are mutually exclusive: the host or
        // author-as-audience sees more, everyone else sees chat.
        int bottomButtonsVisible = isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() ? View.VISIBLE : View.GONE;
        showMoreView.setVisibility(bottomButtonsVisible);
        actionButton.setVisibility(isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() ? View.GONE : View.VISIBLE);
    }

    public boolean giftBlockedFlag;
    public boolean chatPaused;


    /**
     * Returns true only while chatPaused and the input is showing. Every other call sets
     * giftBlockedFlag, which the gift popup listener clears when the panel closes.
     */
    public boolean isGiftBlocked() {
        Logger6.d(logTag, "canNotShowGift isShowKeyBoard = " + chatPaused);
        if (chatPaused && getBottomButtonsHolder().isInputShowing()) {
            return true;
        } else {
            giftBlockedFlag = true;
            return false;
        }
    }

    public void initGiftHolder() {
        giftHolder = new LiveGiftHolder(getManager(), baseLiveDC);
        giftHolder.setSelectedIndex(giftPopType);
        giftHolder.setOnGiftPopListener(new GiftPopListener() {
            @Override
            public void onPopShowChanged(boolean isShowing) {
                if (!isShowing) {
                    LiveBottomHolder.setGiftBlockedFlag(LiveBottomHolder.this, false);
                }
                // INVISIBLE keeps the bottom bar's layout space while the gift panel shows;
                // setBottomVisibility's own room and orientation rules still apply.
                setBottomVisibility(isShowing ? View.INVISIBLE : View.VISIBLE);
            }
        });
        giftHolder.setGiftAnimator(giftHolder2);
    }


    public void releaseHolders() {
        if (null != giftHolder) {
            giftHolder.refreshGiftPanel();
        }
        if (null != chatHolder) {
            chatHolder.refreshPackageItem();
        }
        if (!showGiftGuide() && !shouldShowGameHint()) {//如果有引导弹窗，也不去显示礼物信息
            refreshBottomViews();
        }
        bottomButtonsHolder.refreshSendTypes();
    }

    public boolean manorRoomDownShowSwitch;


    public final void setChatBtnWidth(int width) {
        ViewGroup.LayoutParams lps = actionButton.getLayoutParams();
        lps.width = width;
        actionButton.setLayoutParams(lps);
    }

    public final void updateStickerBadge() {
        // The badge is for the host side only, not OBS. The sticker part needs the hint flag, no
        // PK and non-empty sticker data.
        boolean showStickerBadge = LiveConfigs.isStickHint() && !isPking() && (null != stickerHolder) && CommonUtils.isNotEmpty(stickerHolder.getData());
        if (isShowOrWatch && (showStickerBadge || shouldShowHint()) && !RoomInfoManager.INSTANCE.isOBS()) {
            moreBadgeView.setVisibility(View.VISIBLE);
        } else {
            moreBadgeView.setVisibility(View.GONE);
        }
    }

    public PopItemModel barrageItem;
    public PopItemModel avoidBtnItem;
    public PopItemModel effectItem;
    public PopItemModel filterItem;
    public PopItemModel audiencePopItem;
    public PopItemModel stickerPopItem;
    public PopItemModel extraPopItem;
    public View moreBadgeView;

    @Override
    public void initViews(View v) {
        rootView = v;
        // These switch reads run on the executor bound to the lifecycle owner. Exceptions are
        // caught and reported, so resetRoomState runs whether or not the reads succeeded.
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    isMirror = LiveRoomUtils.isMirror(getManager().getContext());
                    manorRoomDownShowSwitch = LiveConfigs.isManorRoomDownShow();
                    LiveBottomHolder.setCanShowThirdOrSelfGame(LiveBottomHolder.this, UserSession.isSwitchOn("LiveBottomHolder_initViews"));
                    Logger6.d(getLogTag(LiveBottomHolder.this), "initViews manorRoomDownShowSwitch = " + manorRoomDownShowSwitch + ",fundingSwitch = " + LiveRoomUtils.fundingSwitch + ",mirror = " + isMirror
                            + ",canShowThirdOrSelfGame = " + getCanShowThirdOrSelfGame(LiveBottomHolder.this));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    CrashReport.INSTANCE.report(exception);
                }
                resetRoomState(LiveBottomHolder.this);
            }
        });
        resizeLayout = v.findViewById(R.id.rlBottom);
        emojiWindowView = v.findViewById(R.id.liveBottom);
        chatContainer = v.findViewById(R.id.llChatContatiner);
        giftsView = v.findViewById(R.id.llGifts);
        animContainer = v.findViewById(R.id.ivAnimContainer);
        bottomBtnsLayout = v.findViewById(R.id.llBtns);

        backgroundView = v.findViewById(R.id.rlBtns);
        showMoreView = v.findViewById(R.id.btnShowMore);
        // In new style or voice rooms the chat container is hidden and the button row stretches to
        // full width.
        if (LiveRoomUtils.isNewStyle || LiveRoomUtils.isVoiceRoom()) {
            chatContainer.setVisibility(View.GONE);
            ViewGroup.LayoutParams lps = bottomBtnsLayout.getLayoutParams();
            lps.width = LinearLayout.LayoutParams.MATCH_PARENT;
            bottomBtnsLayout.setLayoutParams(lps);
        }
        actionButton = v.findViewById(R.id.btnChat);
        enterRoomView = v.findViewById(R.id.llEnterRoom);
        moreBadgeView = v.findViewById(R.id.ivMoreBadge);
        bottomItemModels = new ArrayList<>();
        secondaryPopItems = new ArrayList<>();
        popItemList2 = new ArrayList<>();
        // This fills the holders list that the loop below initialises. LiveSharePopup is skipped,
        // and one holder's failure is logged without stopping the rest.
        createHolders();
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    if (!(holder instanceof LiveSharePopup)) {
                        holder.initViews(v);
                    }
                } catch (Exception e) {
                    Logger6.d(logTag, "bottom holder init view error = " + e + " holder = " + holder);
                }
            }
        }
        // bottomButtonsHolder and beautifyConfig come from createHolders and are not null-checked.
        bottomButtonsHolder.setBaseLiveDC(baseLiveDC);
        beautifyConfig.setIsShow(isShowOrWatch);
        actionButton.setOnClickListener(this);
        showMoreView.setOnClickListener(this);

        // giftGuideReady and timeTasks are set before showGiftGuide and rescheduleHide are called.
        giftGuideReady = true;
        timeTasks = new ArrayList<>();
        showGiftGuide();
        rescheduleHide();
        messageHolder.setListRightMargin(PixelUtils.dip2px(getManager().context, 90.0F));
        // 10% of the activity height, capped at 100: an 800 px activity gives 80, and a 1920 px
        // one gives 100.
        resizeLayout.setLimitHeight(Math.min(100, (int) (CommonUtils.getActivityHeight(getManager().context) * 0.1)));
        resizeLayout.setOnResizeListener(new ResizeLayout.ResizeListener() {
            @Override
            public void OnSoftChanegHeight(int softHeight) {

            }

            @Override
            public void OnSoftClose(int actionBarHeight) {
                // A closed keyboard is reported to the stream holder as height 0.
                getStreamHolder(LiveBottomHolder.this).onKeyboardHeightChanged(0, orientation);
            }

            @Override
            public void OnSoftPop(int height) {
                getStreamHolder(LiveBottomHolder.this).onKeyboardHeightChanged(height, orientation);
            }
        });

        updateBottomBarLayout();
        stickerPopItem = new PopItemModel(13, R.string.live_sticker, R.mipmap.live_stickers);
        stickerHolder.initViews(v);
        emojiHolder.initViews(v);
        stickerContainer = v.findViewById(R.id.stickerContainer);

        initDefaultIcons();
        // Created after the init loop, so it is initialised directly here and then registered.
        imListHolder = new LiveIMListHolder(getManager());
        imListHolder.initViews(v);
        addHolder(imListHolder);
        // Posting defers the hints until the view's message queue runs them, after this setup
        // returns.
        v.post(this::initShowHints);
    }

    /**
     * Returns true if any popup/panel is currently visible.
     */
    @Override
    public boolean isPopShow() {
        if (bottomButtonsHolder.isInputBottomVisible() || (null != giftHolder && giftHolder.isPopShow())
                || (null != mainPopupWindow && mainPopupWindow.isShowing())
                || (null != micPopup && micPopup.isShowing())
                || (null != helpPopup && helpPopup.isShowing())
                || (null != chatHolder && chatHolder.isPopShow())
                || (null != avoidPopup && avoidPopup.isShowing())
                || (null != fifthPopupWindow && fifthPopupWindow.isShowing())
                || (null != imListHolder && imListHolder.isPopShow())
                || conferenceShowing) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean shouldShowGameHint() {
        // Gated by a remote switch. The pref key carries the current day (from seconds), so a flag
        // stored one day does not suppress the hint the next day.
        if (!UserSession.isSwitchOn("LiveBottomHolder_canShowGameHint")) {
            return false;
        }
        return !LiveConfigs.getBooleanPrefWithDefault("crowd_founding_hint" + TimeUtils2.formatDay(System.currentTimeMillis() / 1000), Boolean.FALSE);
    }

    public void createHolders() {
        chatMsgHolder = new DanmuHolder(getManager(), baseLiveDC);
        bottomButtonsHolder = new LiveInputHolder(getManager());
        messageHolder = new LiveMessageHolder(getManager());
        giftHolder2 = new LiveGiftLianHolder(getManager());
        beautifyConfig = new BeautifyConfigHolder(getManager());
        giftListHolder = new LiveDecorHolder(getManager(), baseLiveDC);

        conferenceArrangementHolder = new LiveConferenceArrangementHolder(getManager());
        conferenceWatchHolder = new LiveConferenceWatchArrangementHolder(getManager());
        danmuHolder = new LiveChatDanmuHolder(getManager());

        // Runs after giftHolder2 is built, because it becomes the gift animator; giftHolder is
        // registered afterwards.
        initGiftHolder();
        addHolder(chatMsgHolder);
        addHolder(bottomButtonsHolder);
        addHolder(messageHolder);
        addHolder(giftHolder2);

        addHolder(giftHolder);
        addHolder(giftListHolder);
        addHolder(conferenceArrangementHolder);
        addHolder(conferenceWatchHolder);
        addHolder(beautifyConfig);
        addHolder(danmuHolder);

        addHolder(treasureHolder = new LiveTreasureHolder(getManager()));
        addHolder(stickerHolder = new LiveStickerHolder(getManager()));
        addHolder(emojiHolder = new LiveEmojiHolder(getManager()));

        // The invite and audio mix holders exist only when isShowOrWatch is set and stay null
        // otherwise. callHolder is added only if it was assigned before this call.
        if (isShowOrWatch) {
            addHolder(userInviteHolder = new LiveUserInviteHolder(getManager()));
        }
        if (isShowOrWatch) {
            addHolder(inviteAnimHolder = new LiveAudioMixHolder(getManager()));
        }
        if (null != callHolder) {
            addHolder(callHolder);
        }
        bottomButtonsHolder.setParentHolder(this);

    }


    public void updateGiftList(HostGiftListResponse listResponse) {
        if (null != giftListHolder) {
            giftListHolder.onHostGiftListResponse(listResponse);
        }
    }


    public final void updateGiftPopItem() {
        // The icon is written only when it differs from the current one.
        int popIconResId = R.mipmap.live_gift_icon_ani;
        if (null == effectItem) {
            effectItem = new PopItemModel(0, 0, popIconResId);
        } else if (popIconResId != effectItem.getIconResId()) {
            effectItem.setIconResId(popIconResId);
        }
    }


    /**
     * Hides the multi-live icon and the author arrangement while a PK, a multi-connection
     * or a pending multi-live application blocks it.
     */
    public void updateMultiLiveIcon() {
        // This local shadows the effectItem field: it holds filterItem or audiencePopItem, never
        // this.effectItem.
        PopItemModel effectItem = null;
        if (!LiveRoomUtils.isVoiceRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            effectItem = this.filterItem;
        } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            effectItem = this.filterItem;
        } else {
            effectItem = this.audiencePopItem;
        }

        if (null == effectItem) {
            return;
        }

        if (null == effectItem.getBottomIconHolder()) {
            return;
        }

        boolean hide = false;
        boolean isPk = AsyncPkState.isActive() || isPking() || isPreparePk();
        if (isPk) {
            hide = true;
        } else {
            hide = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
            if (!hide) {
                // With room info present, a missing apply flag hides the icon; with room info
                // absent, it is hidden only in debug builds.
                if (getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isApplyMultiliveFlag()) {
                    hide = true;
                } else {
                    if (getCurrentUserRoomInfo() == null) {
                        if (DebugConfig2.isDebug()) {
                            hide = true;
                        }
                    }
                }
            }
        }

        // in multi-live or voice rooms only a PK hides the icon
        if (LiveRoomUtils.isVoiceRoom() && isMultiLiveRoom() || isVoiceStyle()) {
            hide = AsyncPkState.isActive() || isPking() || isPreparePk();
        }
        if (null != this.conferenceArrangementHolder) {
            this.conferenceArrangementHolder.setAuthorArrangementVisibility(hide ? View.GONE : View.VISIBLE);
        }

        Logger6.d("pkmsg", "show or hide muiltiwalist " + (hide ? "消失" : "显示"));
        effectItem.getBottomIconHolder().setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
