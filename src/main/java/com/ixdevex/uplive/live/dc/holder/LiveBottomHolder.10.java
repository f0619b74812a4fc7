package com.ixdevex.uplive.live.dc.holder;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.appcompat.widget.SwitchCompat;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.conference.LiveConferenceWatchArrangementHolder;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.dc.holder.pop.LiveMessageAvoidPop;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.PushUrlRequest;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.event.FloatWindowBadgeDismiss;
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent;
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.AppConfig;
import unnamed.BaseLiveDc;
import unnamed.ConferencePresenter;
import unnamed.ContentViewConfig;
import unnamed.DanmuHolder;
import unnamed.GiftDownloadEvent;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveGiftLianHolder;
import unnamed.LiveLandscapeHolder;
import unnamed.LiveMultiRoomHolder;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.ScreenUtils;
import unnamed.Subscribe;

/**
 * Bottom bar of a live room. It handles the bottom buttons, the more and interactive pops, and
 * conference, PK, orientation and gift events, and passes many of them on to its child holders.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public PopupWindow moreWindow;
    public List<PopItemModel> morePopItems;
    public PopItemAdapter morePopAdapter;
    public ConferencePresenter conferencePresenter;
    public MultiStateEvent multiStateEvent;
    public boolean isMorePopShowing;
    public BeautifyConfigHolder beautifyConfigHolder;
    public ResizeLayout resizeLayout;
    public PopItemModel voiceMicItem;
    public View bottomBackgroundView;
    public PopItemModel conferenceMicItem;
    public ViewGroup landscapeBar;
    public PopItemModel pkConflictItem;
    public PopItemModel luckyBagItem;
    public View badgeView;
    public RewardCheckResponse rewardCheckResponse;
    public List<PopItemModel> bottomItems;
    public LiveMessageAvoidPop messageAvoidPop;
    public List<PopItemModel> portraitBottomItems;
    public SwitchCompat translateSwitch;
    public List<PopItemModel> landscapeBottomItems;
    public boolean isLuckyBagEnabled;
    public LinearLayout bottomButtonsLayout;
    public LiveChatDanmuHolder chatDanmuHolder;
    public View giftQuickView;
    public LiveGiftHolder giftHolder;
    public PopupWindow conferencePopupWindow;
    public LiveGiftLianHolder giftLianHolder;
    public PopupWindow conferenceMenuWindow;
    public LiveLandscapeHolder landscapeHolder;
    public DanmuHolder danmuHolder;
    public List<Integer> avoidSelectedList;
    public PopupWindow multiPopupWindow;
    public ProfileModel authorProfile;
    public View dividerView;
    public LiveMultiRoomHolder multiRoomHolder;
    public LiveBottomHolderConfig bottomHolderConfig;
    public PopupWindow tipPopupWindow;
    public View portraitOnlyView;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public View contentRoot;
    public LiveConferenceWatchArrangementHolder conferenceWatchHolder;
    public List<PopItemModel> interactivePopItems;
    public PopItemAdapter interactivePopAdapter;
    public String sourceTag;
    public boolean isGiftBlocked;
    public boolean isConferenceStarted;
    public boolean isDanmuActive;
    public long lastClickTime;
    public boolean isBarrageOn;
    public String logTag;
    public boolean isGameRoom;
    public boolean isAvatarJoined;
    public Runnable pendingRunnable;
    public BaseLiveDc liveDc;
    public ContentViewConfig contentViewConfig;

    /**
     * The follow result is passed on to both the gift and message holders.
     */
    public void onAttentionResponse(LiveAttentionResponse response) {
        getGiftHolder().onAttentionResponse(response);
        getMessageHolder().onAttentionResponse(response);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnChat) {
            showSoft();
            ClientStatisticsReporter.saveEvent("action_live_tools_chat");
        } else if (id == R.id.btnShowMore) {
            showMorePop();
        } else if (id == R.id.llClose) {
            onCloseClick();
        } else if (id == R.id.llScreenChange) {
            // The requested orientation is the opposite of the current one. Portrait asks for
            // landscape, and landscape asks for portrait.
            getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, Boolean.valueOf(!ScreenUtils.isLandscape())));
            sendMsg(4059, 0, Boolean.TRUE);
        } else if (id == R.id.llObsLink) {
            Logger6.d(logTag, "onClick obstag llObsLink currentUserRoomInfo = " + getCurrentUserRoomInfo());
            // With no room info the click does nothing. A valid OBS address is copied straight
            // away; otherwise the address is requested first.
            if (getCurrentUserRoomInfo() != null) {
                if (getCurrentUserRoomInfo().isObsUrlValid()) {
                    getCurrentUserRoomInfo().copyObsAddress(getManager(), getCurrentUserRoomInfo().getFee());
                } else {
                    sendMsg(4153, PushUrlRequest.Companion.getTYPE_OBS_URL_GET(), null);
                    Logger6.d(logTag,
                            "onClick obstag llObsLink LIVE_OBS_URL_REQUEST currentUserRoomInfo = "
                            + getCurrentUserRoomInfo());
                }
            }
        }
    }

    @Override
    public void onConferenceJoin(long uid) {
        super.onConferenceJoin(uid);
        // A permanent live room takes only the first branch, even if it is also an avatar room.
        if (isPermanentLive()) {
            // This only applies to the author, in the author's own room, when the joining uid is
            // the local user.
            if (isAuthorInSelfRoom() && uid == LiveConfigs.getUid()) {
                if (getRoomConfig() != null) {
                    getRoomConfig().setAuthorMultiLivingAsAudience(true);
                }
                refreshAuthorAsAudienceItems();
                refreshAuthorMultiLiveView();
                Logger6.d(logTag, "onConferenceJoin \u4e3b\u64ad\u4f5c\u4e3a\u89c2\u4f17\u4e0a\u9ea6 " + getAuthorInfo());
            }
        } else if (isAvatarLiveRoom()) {
            Logger6.d(logTag, "onConferenceJoin isAvatarLiveRoom, uid = " + uid);
            // Only the local user's own join counts here, and only while isShowOrWatch is false.
            if (!isShowOrWatch && uid == LiveConfigs.getUid()) {
                isAvatarJoined = true;
                if (LiveRoomUtils.isMultiLiveMode()) {
                    refreshMultiLiveItems(false);
                } else if (!hasPopItem(24)) {
                    addPopItem(24);
                    // bottomItems is always a full copy of the current source list. It is cleared
                    // and refilled here, then redrawn, rather than patched item by item.
                    bottomItems.clear();
                    bottomItems.addAll(portraitBottomItems);
                    refreshBottomItems();
                }
            }
        }
        // Each child holder gets the join inside its own try/catch, so one holder that throws
        // cannot keep the rest from hearing about it. The error is only printed and logged, never
        // rethrown.
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceJoin(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onConferenceLeave(long uid) {
        super.onConferenceLeave(uid);
        if (isAvatarLiveRoom()) {
            Logger6.d(logTag, "onConferenceLeave isAvatarLiveRoom, uid = " + uid);
            if (!isShowOrWatch && uid == LiveConfigs.getUid()) {
                isAvatarJoined = false;
                PopItemModel model = findPopItem(24);
                if (model != null) {
                    // Removing the entry from portraitBottomItems is what really drops it, because
                    // bottomItems is then rebuilt from that list rather than edited in place.
                    portraitBottomItems.remove(model);
                    bottomItems.clear();
                    bottomItems.addAll(portraitBottomItems);
                    refreshBottomItems();
                }
            }
        }
        // Same isolation as for joins: a child holder that throws is logged and skipped, and the
        // loop goes on to the next holder.
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceLeave(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStart(UserJoinConferenceEvent event) {
        // The flag is set before any role check, so it follows the conference even when the rest
        // of this method is skipped.
        isConferenceStarted = true;
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "onConferenceStart isAuthorAsAudience = " + manager.isAuthorAsAudience());
        if (!isShowOrWatch) {
            if (!manager.isAuthorAsAudience()) {
                multiRoomHolder.setEntranceVisibility(View.GONE);
                updateConferenceViews();
                if (conferencePresenter != null) {
                    conferencePresenter.onConferenceStart();
                }
                if (isMultiLiveRoom()) {
                    refreshMultiLiveItems(false);
                    if (multiRoomHolder != null) {
                        multiRoomHolder.updateSwitchState("onConferenceStart",
                                liveDc.getMediaState().isVoiceSwitch(), liveDc.getMediaState().isSoundSwitch());
                    }
                }
                if (multiRoomHolder != null) {
                    multiRoomHolder.onConferenceStart();
                }
                PopItemModel model = null;
                if (isVoiceLive() && !isAuthorInSelfRoom()) {
                    model = voiceMicItem;
                }
                // Multi-live mode wins. When both conditions hold, conferenceMicItem replaces
                // voiceMicItem.
                if (LiveRoomUtils.isMultiLiveMode()) {
                    model = conferenceMicItem;
                }
                // Switch the mic item's icon to the "in conference" state
                if ((LiveRoomUtils.isMultiLiveMode() || isVoiceLive() && !isAuthorInSelfRoom()) && model != null
                        && model.getBottomIconHolder() != null) {
                    PPImageView btnBottomItem = model.getBottomIconHolder().getBtnBottomItem();
                    // The icon id is always stored on the model, so a bottom button built later
                    // shows the right state. The button on screen is only updated directly when it
                    // already exists.
                    if (btnBottomItem != null) {
                        model.setIconResId(R.mipmap.miclink_conference);
                        btnBottomItem.setAutoPlayUrl(R.mipmap.miclink_conference);
                    } else {
                        model.setIconResId(R.mipmap.miclink_conference);
                    }
                }
            }
            // This runs for every non-watching role, including author-as-audience, which skips all
            // of the block above.
            refreshConferenceStartItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStop(UserStopConferenceEvent event) {
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "onConferenceStop isAuthorAsAudience = " + manager.isAuthorAsAudience());
        isConferenceStarted = false;
        // This runs for every role, before the isShowOrWatch check. onSoundSwitch is only called
        // while the sound switch is off, so a stopped conference never leaves sound muted.
        if (!liveDc.getMediaState().isSoundSwitch()) {
            liveDc.getMediaState().onSoundSwitch();
        }
        if (!isShowOrWatch) {
            if (!manager.isAuthorAsAudience()) {
                multiRoomHolder.setEntranceVisibility(View.VISIBLE);
                updateConferenceViews();
                if (conferencePopupWindow != null) {
                    conferencePopupWindow.dismiss();
                }
                if (conferenceMenuWindow != null) {
                    conferenceMenuWindow.dismiss();
                }
                if (conferencePresenter != null) {
                    conferencePresenter.onConferenceStop();
                }
                if (isMultiLiveRoom()) {
                    refreshMultiLiveItems(false);
                }
                if (multiRoomHolder != null) {
                    multiRoomHolder.onConferenceStop();
                }
                PopItemModel model = null;
                if (isVoiceLive() && !isAuthorInSelfRoom()) {
                    model = voiceMicItem;
                }
                if (LiveRoomUtils.isMultiLiveMode()) {
                    model = conferenceMicItem;
                }
                // Switch the mic item's icon back to the "request" state
                if ((LiveRoomUtils.isMultiLiveMode() || isVoiceLive() && !isAuthorInSelfRoom()) && model != null
                        && model.getBottomIconHolder() != null) {
                    PPImageView btnBottomItem = model.getBottomIconHolder().getBtnBottomItem();
                    if (btnBottomItem != null) {
                        model.setIconResId(R.mipmap.miclink_request);
                        btnBottomItem.setAutoPlayUrl(R.mipmap.miclink_request);
                    } else {
                        model.setIconResId(R.mipmap.miclink_request);
                    }
                }
            }
            refreshConferenceStopItems();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateViewsForConfiguration();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveDc.getMediaState().resetsSoundSwitch();
        // Release and listener removal share one try block. If releaseViews throws, the resize
        // listener is left in place, but the translate handling below still runs.
        try {
            releaseViews();
            resizeLayout.setOnResizeListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getTranslateHolder() != null) {
            // The stop request is sent only when both the switch and the translate holder report
            // translation on.
            if (translateSwitch != null && translateSwitch.isChecked() && getTranslateHolder().isTranslateOn()) {
                getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(4)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloatWindowBadgeDismiss dismiss) {
        dismissFloatWindowBadge();
    }

    public void onEventMultiState(MultiStateEvent event) {
        if (AppConfig.isDebug()) {
            Logger6.d(logTag,
                    "onEvent MultiStateEvent  = " + event + " soundSwitch = " + liveDc.getMediaState().isSoundSwitch()
                    + " ,isAuthorAsAudience = " + RoomInfoManager.INSTANCE.isAuthorAsAudience());
        }
        multiStateEvent = event;
        if (!isShowOrWatch && !RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            bottomHolderConfig.onEvent(event);
            if (multiPopupWindow != null) {
                multiPopupWindow.dismiss();
            }
            // Leaving the multi list turns sound back on if it had been switched off.
            if (!event.isInMultiList() && !liveDc.getMediaState().isSoundSwitch()) {
                liveDc.getMediaState().onSoundSwitch();
            }
            refreshMultiLiveItems(true);
            if (!isShowOrWatch && (LiveRoomUtils.turntableEnabled || isAllowTruthAndDareFlag())) {
                // The interactive entry is always removed first and then put back at index 0 only
                // when the user is in the multi list. This leaves at most one copy, always first.
                removePopItem(15);
                if (event.isInMultiList() && interactivePopAdapter != null) {
                    if (interactivePopItems != null) {
                        interactivePopItems.add(0,
                                new PopItemModel(15, R.string.interactive,
                                R.mipmap.live_icon_turntable, "turn_table_hint", false));
                        updateTurntableHint();
                        interactivePopAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // The multi room holder gets every state event, whatever the role.
        if (getMultiRoomHolder() != null) {
            getMultiRoomHolder().onEventMultiState(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        updateMessageBadge();
    }

    @Override
    public void onGameRoomChange(GameRoomChange change) {
        super.onGameRoomChange(change);
        try {
            // Compact mode uses its own show and hide methods. In both modes only watching roles
            // and author-as-audience change items here.
            if (!AppConfig.isCompactMode()) {
                if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                    if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                        showGameModeItems();
                    } else {
                        hideGameModeItems();
                    }
                }
            } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    showCompactGameModeItems();
                } else {
                    hideCompactGameModeItems();
                }
            }
            refreshGameRoomItems();
            if (morePopAdapter != null && morePopItems != null) {
                // The lucky bag entry is hidden in game mode rooms
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    morePopItems.remove(luckyBagItem);
                } else if (isLuckyBagEnabled && !morePopItems.contains(luckyBagItem)) {
                    if (luckyBagItem == null) {
                        luckyBagItem = new PopItemModel(29, R.string.uplive_luckygift_icon_870,
                                R.mipmap.live_more_icon_lucky_bag);
                    }
                    morePopItems.add(luckyBagItem);
                }
                // While luckyBagItem is still null, neither branch above changed anything, so no
                // redraw is needed.
                if (luckyBagItem != null) {
                    morePopAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            Logger6.d(logTag, "onGameRoomChangeError: " + e.getMessage());
        }
    }

    public void onGiftAllListResponse(GiftListResponse response) {
        try {
            if (giftHolder != null && giftHolder.getGiftPublicHolder() != null && liveDc != null) {
                // The public gift list is taken from liveDc, not from the response. The response
                // itself is only passed to the combo holder.
                giftHolder.getGiftPublicHolder().setAllGifts(liveDc.getAllGifts());
            }
            if (giftLianHolder != null) {
                giftLianHolder.onGiftAllListResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        if (giftHolder != null) {
            giftHolder.onGiftDownloadEvent(event);
        }
        // Failed downloads reach giftHolder only. The combo holder and liveDc see successful
        // downloads alone.
        if (event.isFailed()) {
            return;
        }
        if (giftLianHolder != null) {
            giftLianHolder.onGiftDownloadEvent(event);
        }
        if (liveDc != null) {
            liveDc.onGiftDownloadEvent(event);
        }
    }

    public void onGiftoBalanceResponse(GiftoMallBalanceInfo.Response response) {
        if (giftHolder != null) {
            giftHolder.setGiftoBalance(response.getGtoBalance());
        }
    }

    @Override
    public void onInputBottomStatusChange() {
        super.onInputBottomStatusChange();
        updateInputBottomStatus();
    }

    public void onJoinResponse(ConferenceJoinResponse response) {
        // The PK permission is copied only from a successful join while the author is acting as
        // audience.
        if (response != null && response.isSuccess() && RoomInfoManager.INSTANCE.isAuthorAsAudience()
                && getRoomConfig() != null) {
            getRoomConfig().setAllowPkWhenAuthorAsAudience(response.getAllowVoicePkFlag());
        }
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        initLandscapeItems();
        // In landscape the bottom bar shows the landscape item list in place of the portrait one.
        bottomItems.clear();
        bottomItems.addAll(landscapeBottomItems);
        refreshBottomItems();
        bottomBackgroundView.setBackgroundResource(getBottomBackgroundRes());
        setInputWidth(getManager().getDimenForPixSize(R.dimen.live_input_lanscape_width));
        if (LiveRoomUtils.landscapeBarEnabled || LiveRoomUtils.isMultiLiveMode()) {
            landscapeBar.setVisibility(View.VISIBLE);
            // Wrap-content width applies only when the landscape bar is shown. Otherwise the
            // existing width is kept.
            ViewGroup.LayoutParams layoutParams = bottomButtonsLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomButtonsLayout.setLayoutParams(layoutParams);
        }
        // This cast only works while the parent layout gives bottomButtonsLayout margin layout
        // params.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) bottomButtonsLayout.getLayoutParams();
        marginParams.rightMargin = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
        // Both rightMargin and marginEnd are set, so the gap is the same in left-to-right and
        // right-to-left layouts.
        marginParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
        bottomButtonsLayout.setLayoutParams(marginParams);
        if (portraitOnlyView != null) {
            portraitOnlyView.setVisibility(View.GONE);
        }
        updateConferenceViews();
        bottomBackgroundView.setVisibility(View.VISIBLE);
        chatDanmuHolder.setActive(isDanmuActive);
        danmuHolder.setActive(isDanmuActive);
        // Pop windows opened in portrait are closed when switching to landscape.
        if (moreWindow != null && moreWindow.isShowing()) {
            moreWindow.dismiss();
        }
        hideGuidePops();
        hideMessageViews();
        if (messageAvoidPop != null) {
            messageAvoidPop.dismiss();
        }
        if (tipPopupWindow != null) {
            tipPopupWindow.dismiss();
        }
        if (multiPopupWindow != null) {
            multiPopupWindow.dismiss();
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        refreshLiveHouseItems();
        dismissPops();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAvoideEvent(MessageAvoidEvent event) {
        // The stored selection is replaced by the event's list, not merged with it. The existing
        // list object is reused when there is one.
        if (avoidSelectedList == null) {
            avoidSelectedList = new ArrayList<>();
        } else {
            avoidSelectedList.clear();
        }
        avoidSelectedList.addAll(event.getSelectedList());
        updateMessageAvoidState();
    }

    @Override
    public void onMultiPkConnectStart() {
        Logger6.d(logTag, "startMultiPk");
        if (conferenceArrangementHolder != null) {
            conferenceArrangementHolder.onMultiPkConnectStart();
        }
        conferenceWatchHolder.hide();
        updatePkState();
        updateMultiPkViews();
    }

    @Override
    public void onMultiPkConnectStop() {
        Logger6.d(logTag, "stopMultiPk");
        if (conferenceArrangementHolder != null) {
            conferenceArrangementHolder.onMultiPkConnectStop();
        }
        // The flag is cleared before updateConferenceViews, so the views redraw in the not-started
        // state.
        isConferenceStarted = false;
        updateConferenceViews();
        updatePkState();
        updateMultiPkViews();
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        if (landscapeHolder != null) {
            landscapeHolder.onOrientationChanged();
        }
        updateOrientationViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPops();
    }

    @Override
    public void onPkPrepare() {
        super.onPkPrepare();
        updatePkState();
    }

    @Override
    public void onPkPrepareCancel() {
        super.onPkPrepareCancel();
        updatePkState();
    }

    @Override
    public void onPkStart(PkStatus status) {
        super.onPkStart(status);
        if (morePopAdapter != null) {
            // The conflicting entry is dropped from the more pop while PK runs, and the badge is
            // recounted afterwards.
            if (morePopItems != null && morePopItems.contains(pkConflictItem)) {
                morePopItems.remove(pkConflictItem);
                morePopAdapter.notifyDataSetChanged();
                updateMoreBadge();
            }
        }
        updateMultiPkViews();
        // The flag is set before refreshAuthorAsAudienceItems so that the refresh sees PK as
        // allowed. It is skipped when entry 8 is already present.
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience() && !hasPopItem(8)) {
            if (roomConfig != null) {
                roomConfig.setAllowPkWhenAuthorAsAudience(true);
            }
            refreshAuthorAsAudienceItems();
        }
        updatePkState();
    }
}
