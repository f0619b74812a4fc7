package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.conference.LiveConferenceWatchArrangementHolder;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.dc.holder.pop.LiveSettingPop;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.EmojiWindowShowEvent;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LiveStickerHoverTrashEvent;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.event.OpenLiveChatInputEvent;
import com.ixdevex.uplive.live.model.event.ShowLiveGiftPopEvent;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameSettingPopShowEvent;
import com.ixdevex.uplive.model.json.ProfileRefresh;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.AsyncPkState;
import unnamed.BottomPanelHolder;
import unnamed.DanmuHolder;
import unnamed.EventNames;
import unnamed.GamePopupPresenter;
import unnamed.IntHolder;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.LiveSharePopup;
import unnamed.LiveTranslatePanel;
import unnamed.LiveViewHelper;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StatisticsManager;
import unnamed.Subscribe;

/**
 * Bottom bar of the live room. It owns the lazily built popups (settings, share, audio language,
 * gift guide) and routes share, translate, appeal and event-bus results to them.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public PopItemModel exchangePopItem;
    public PopupWindow chatPopup;
    public LiveTranslatePanel bottomBarHolder;
    public GamePopupPresenter callHolder;
    public boolean forceShowFlag;
    public LiveInputHolder bottomButtonsHolder;
    public PopItemModel beautyItem;
    public boolean gameRoomFlag;
    public PopItemModel barrageItem;
    public LiveAudioInputLangPopHolder audioInputLangHolder;
    public Button actionButton;
    public PopItemModel stickerPopItem;
    public PopItemModel liveShareItem;
    public View cumulativeRechargeIcon;
    public PopupWindow mainPopupWindow;
    public View headerView;
    public View badgeView;
    public View panelView14;
    public EditText inputEditText;
    public TextView hintTextView;
    public TextView countTextView3;
    public RewardCheckResponse rewardCheck;
    public View anchorView;
    public LiveSettingPop settingPop;
    public SwitchCompat translateSwitch2;
    public List<PopItemModel> popItemList2;
    public LiveChatDanmuHolder danmuHolder;
    public View dividerView;
    public BottomPanelHolder bottomPanelHolder;
    public LiveSharePopup bottomDialog;
    public ImageSwitch imageSwitch;
    public LiveGiftHolder giftHolder;
    public DanmuHolder chatMsgHolder;
    public ProfileModel authorProfile;
    public View emojiWindowView;
    public LiveStickerHolder stickerHolder;
    public StickerContainer stickerContainer;
    public LiveIMListHolder imListHolder;
    public View bottomView;
    public LiveTreasureHolder treasureHolder;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public View rootView;
    public LiveWatchDC liveDcController;
    public LiveConferenceWatchArrangementHolder conferenceWatchHolder;
    public List<PopItemModel> bottomItemList;
    public PopItemAdapter popItemAdapter2;
    public LiveEmojiHolder emojiHolder;
    public View bottomBtnsView;
    public PopItemModel bottomPopItem;
    public PopItemModel beautyPopItem2;
    public final String cacheKey;
    public boolean isPopupToggled;
    public boolean hasPendingWhisper;
    public boolean chatPaused;
    public boolean isInputPanelUp;
    public boolean hasTranslateMsg;
    public boolean conferenceActive;
    public boolean isBarrageOn;
    public long lastUpdateTime;
    public boolean hasWatchThirtySeconds;
    public String logTag;
    public boolean hasShowClickHint;
    public int clickCount;
    public boolean isAutoSendEnabled;
    public boolean hasTranslateMsgSendThisUser;
    public boolean isAvatarJoined;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public boolean hasPendingNoBroadcast;
    public Runnable hideRunnable;
    public boolean hasTranslateSwitchChanged;
    public long lastForbidTime;
    public int appealState;
    public boolean audienceFlag;
    public LiveViewHelper liveViewHelper;
    public LiveOccBottomHolder occBottomHolder;

    public void showAudioInputLangPop(PopupWindow.OnDismissListener dismissListener) {
        Logger6.d(logTag, "showAudioInputLangPop=" + audioInputLangHolder);
        // Built once on first use. The dismiss listener is replaced on every call, so only the
        // latest caller is notified.
        if (audioInputLangHolder == null) {
            audioInputLangHolder = new LiveAudioInputLangPopHolder(getManager());
            audioInputLangHolder.initViews(rootView);
        }
        audioInputLangHolder.setDismissListener(dismissListener);
        audioInputLangHolder.show();
    }

    public final void showEmojiList() {
        if (emojiHolder != null) {
            emojiHolder.showEmojiList();
        }
    }

    public void showGiftView() {
        Logger6.d(logTag, "showGiftView canNotShowGift = " + isGiftBlocked());
        if (isGiftBlocked()) {
            return;
        }
        StatisticsManager.onEvent("chatroom_mall_click");
        giftHolder.showPopNormal();
        setBottomVisibility(View.INVISIBLE);
        // Message 4519 goes out at most once while gameRoomFlag stays set, and never when
        // forceShowFlag is set.
        if (!forceShowFlag && !gameRoomFlag) {
            gameRoomFlag = true;
            getManager().sendEmptyMessage(4519);
        }

    }

    @Override
    public void showOrHide(boolean show) {
        super.showOrHide(show);
        // In show or watch mode the live view stays visible whatever the requested state.
        if (isShowOrWatch) {
            setLiveViewVisibility(View.VISIBLE);
        } else {
            if (show) {
                setLiveViewVisibility(View.VISIBLE);
            } else {
                setLiveViewVisibility(View.INVISIBLE);
            }
            //第一次点击弹出提示框 之后不显示也不弹框
            if (!show && !hasShowClickHint) {
                hasShowClickHint = true;
                LiveConfigs.markClickHideHint();
                Logger6.d(logTag, "showOrHide setg hasShowClickHint true");
            }
        }
        updateBottomIconVisibility();
        if (callHolder != null) {
            // The timer restarts only when shown and no conference is active. Any other state
            // cancels it so it cannot fire while hidden.
            if (show && !conferenceActive) {
                callHolder.onPopupReady();
            } else {
                callHolder.cancelTimer();
            }
        }
        updateStickerContainerVisibility();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSettingPop(GameSettingPopShowEvent event) {
        sendMsg(4056, false);

        // Created once. The danmuHolder passed in is the one present at first creation.
        if (settingPop == null) {
            settingPop = new LiveSettingPop(getManager(), rootView, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            }, danmuHolder);
        }
        settingPop.show();
    }

    public void showSoft() {
        if (LiveRoomUtils.isSoftInputDisabled(getManager().getContext())) {
            return;
        }
        onChatInputClick();
    }

    public boolean isChineseUser() {
        // Without a profile the user counts as non-Chinese. "CN".equals also returns false for a
        // null country code.
        if (authorProfile != null) {
            return "CN".equals(authorProfile.getCountryCode());

        }
        return false;
    }

    public void onReceiveTranslateMsg(LiveMsgModel message) {
        Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.model=" + message);
        if (message != null && message.getMessage() != null) {
            Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.message=" + message.getMessage() + ",model.isServerMsgToThisUser()=" + message.isServerMsgToThisUser());

            if (message.getMessage() instanceof ConnectorUser.UserMultiLang) {
                ConnectorUser.UserMultiLang broadcast = (ConnectorUser.UserMultiLang) message.getMessage();
                // Translation type 4 sent by the server to this user is dropped here, and
                // hasTranslateMsg stays unchanged.
                if (4 == broadcast.getTranslationType() && message.isServerMsgToThisUser()) {
                    return;
                }
                // Runs before bottomBarHolder is used, here and in onTransActionResponse. Keep
                // that order.
                initGiftHolder2();
                Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.broadcast.getTranslationType()=" + broadcast.getTranslationType());
                bottomBarHolder.onReceiveTranslateMsg(message);
            }

            // Set for any non-null message, including ones that are not UserMultiLang.
            hasTranslateMsg = true;


        }


    }

    public void updateLandscapeSwitch() {
        if (!isLandscape() && RoomInfoManager.INSTANCE.isLandscapeLive()) {
            // A ViewStub can inflate only once, so the inflated view is kept and reused.
            if (bottomView == null) {
                bottomView = ((ViewStub) rootView.findViewById(R.id.llScreenChange)).inflate();
                bottomView.setOnClickListener(this);
            }
            if (chatPaused) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
            //设置底部横屏的位置
            bottomView.measure(0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomView.getLayoutParams();
            // Height of a 16:9 video area across the screen width. For example, a width of 1080
            // gives 607.
            int hei = (int) (CommonUtils.getScreenWidth(getManager().getContext()) * 9.0f / 16);
            // The button sits just above the bottom of video height + one_hun_dp, less its own
            // height and a five_dp gap. For example, with 607, 300, 120 and 15 px the margin is
            // 607 + 300 - 135 = 772.
            layoutParams.topMargin = hei + getManager().getDimenForPixSize(R.dimen.one_hun_dp) - (bottomView.getMeasuredHeight() + getManager().getDimenForPixSize(R.dimen.five_dp));
            bottomView.setLayoutParams(layoutParams);

        } else {
            if (bottomView != null) {
                bottomView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param pendingRedBag 是否有待领取红包数
     */
    public void showTranslateSharePop(boolean show, boolean pendingRedBag) {
        try {
            initTranslatePopup();
            // Stored before the branches so updateTranslateShareText below reads the new value.
            hasPendingWhisper = pendingRedBag;
            if (show) {
                countTextView3.setVisibility(View.GONE);
                anchorView.setVisibility(View.VISIBLE);
                panelView14.setVisibility(View.GONE);
                headerView.findViewById(R.id.ivLine1).setVisibility(View.VISIBLE);
            } else {
                if (isMultiLiveRoom()) {
                    // In a multi-live room the show/watch side and an author watching as audience
                    // get the share popup instead. The main popup is then not shown.
                    if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                        bottomDialog.showSharePopup();
                        return;
                    }
                }
                if (pendingRedBag) {
                    bottomDialog.refreshNonFacebookShare();
                } else {
                    bottomDialog.refreshRewardState();
                }
                anchorView.setVisibility(View.GONE);
                panelView14.setVisibility(View.VISIBLE);
                updateTranslateShareText();
                headerView.findViewById(R.id.ivLine1).setVisibility(View.GONE);
                if (isLandscape()) {
                    sendMsg(4056, false);
                }

            }
            StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_google_tips_browse");
            if (!pendingRedBag) {
                // Reward state resets only when no red bag is pending.
                bottomDialog.resetRewardCheck(false);
            }
            // Skipped while the activity is finishing, because a window cannot be attached then.
            // Also skipped for the show=true case in a ChatGPT room.
            if (getManager().getContext().isFinishing() || (RoomInfoManager.isChatGptLiveRoom() && show)) {
                return;
            }
            mainPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.d(logTag, "showTranslateSharePop error " + e);
        }
    }

    public final void toggleBarrage() {
        isBarrageOn = !isBarrageOn;
        // The config stores the inverse: barrage on means avoid-all off.
        LiveConfigs.setAvoidAll(!isBarrageOn);
        danmuHolder.setActive(isBarrageOn);
        chatMsgHolder.setActive(isBarrageOn);
        int newIconResId = isBarrageOn
                ? (LiveRoomUtils.useNewIcons ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage)
                : (LiveRoomUtils.useNewIcons ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s);
        barrageItem.setIconResId(newIconResId);
        barrageItem.getBottomIconHolder().notifyDataSetChanged();
    }

    public void onShareResponse(ShareResponse response) {
        // If upNum cannot be filled, the failure is logged and the response is still forwarded.
        try {
            response.getShareData().upNum = roomConfig.getAuthorProfile().getUpliveCode();
        } catch (Exception e) {
            Logger6.error(e);
        }
        if (bottomDialog != null) {
            bottomDialog.onShareChannelResponse(response);
        }
    }

    public void onLiveShareResponse(LiveShareResponse response) {
        if (bottomDialog != null) {
            bottomDialog.onShareConfigResponse(response);
        }

    }

    /**
     * 是否弹出更多功能提示框
     *
     * @return
     */
    public final boolean shouldShowHint() {
        // && binds tighter than ||, so this is three independent condition/flag pairs. Any one of
        // them shows the hint.
        return canShowMoreMenuItem() && LiveConfigs.isTrueByDefault("turn_table_hint")
                || (isMultiLiveEnabled() && LiveConfigs.isTrueByDefault("wall_paper_hint"))
                || canShowMultiLive() && LiveConfigs.isTrueByDefault("crowedfounding_hint");
    }

    public void onCaptureShare(CaptureShareModel model) {
        if (bottomDialog != null) {
            bottomDialog.onShareCoinResponse(model);
        }
    }

    public final void updateTranslateShareText() {
        // Both views may not exist before the translate popup is built.
        if (countTextView3 == null || hintTextView == null) {
            return;
        }
        // A pending red bag overrides the reward text.
        if (hasPendingWhisper) {//redpack :share instencd
            countTextView3.setVisibility(View.VISIBLE);
            hintTextView.setText(R.string.share_redpack_pop_title);
        } else {
            countTextView3.setVisibility(View.GONE);
            // The reward hint shows only when the check succeeded and no reward has been given
            // yet. Every other case falls back to the plain share text.
            if (rewardCheck != null && ResultResponse.Code.SC_SUCCESS == rewardCheck.getCode()) {
                if (!rewardCheck.isReward()) {
                    hintTextView.setText(R.string.share_rewart_hint);
                } else {
                    hintTextView.setText(R.string.live_trans_share);
                }
            } else {
                hintTextView.setText(R.string.live_trans_share);
            }
        }
    }

    public final void removeBottomItem(int type) {
        if (CommonUtils.isNotEmpty(bottomItemList)) {
            // Removal goes through the iterator so the loop doesn't throw
            // ConcurrentModificationException. Only the first matching item is removed.
            Iterator<PopItemModel> iterator = bottomItemList.iterator();
            while (iterator.hasNext()) {
                PopItemModel item = iterator.next();
                if (item.getType() == type) {
                    iterator.remove();
                    if (popItemAdapter2 != null) {
                        popItemAdapter2.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    public void onShareRewardResponse(RewardCheckResponse response) {
        // A null response keeps the previous rewardCheck.
        if (response == null) {
            return;
        }
        rewardCheck = response;
        Logger6.d("liveshare", "onShareRewardResponse " + response);
        handleRewardCheck(response);
    }

    public final void setBottomItemSortTypes(List<PopItemModel> itemList) {
        if (CommonUtils.isNotEmpty(itemList)) {
            for (PopItemModel item : itemList) {
                item.setSortType(findBadgeTypeIndex(item.getType()));
            }
        }
    }


    public void refreshGiftGuide() {
        if (bottomButtonsHolder != null) {
            bottomButtonsHolder.checkSensitiveAndSend();
        }
    }

    public void onShutUpAppealResponse(LabelShutUpResponse response) {
        // Cleared for any response, including null.
        audienceFlag = false;
        if (response != null) {
            // Taken from the response whatever its code.
            lastForbidTime = response.getNextTime();
            Logger6.d(logTag, "onShutUpAppealResponse response " + lastForbidTime);
            if (response.getCode() == ResultResponse.Code.SHUT_UP_APPEAL_FAIL) {
                getManager().showToastShort(R.string.uplive_appeal_fail_880);
                appealState = 2;
            } else if (response.getCode() == ResultResponse.Code.SHUT_UP_APPEAL_FREEZE) {
                getManager().showToastShort(R.string.uplive_appeal_state_880);
            } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                appealState = 3;
            }
        }
    }

    public final void showBadgeIfNeeded() {
        if (LiveConfigs.isStickHint()) {
            // Only ever sets the badge. Nothing here clears it.
            stickerPopItem.setShowBadge(true);
        }
    }


    public final void sortBottomItemList() {
        // Sort types are refreshed before sorting. Unlike setBottomItemSortTypes, the sort needs a
        // non-null list.
        setBottomItemSortTypes(bottomItemList);
        Collections.sort(bottomItemList, new PopItemModel.BottomCompare());

    }

    public final void hideSoftInput() {
        try {
            LiveBottomHolder holder = this;
            // Restores the chat and layout only if the chat was paused, and does so once, because
            // chatPaused is cleared here.
            if (chatPaused) {
                chatMsgHolder.setPaused(false);
                chatPaused = false;
                isInputPanelUp = false;
                // Posted so the layout refresh runs after the current message.
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        holder.refreshLayout();
                    }
                });
                if (callHolder != null && !conferenceActive) {
                    callHolder.onPopupReady();
                }
                rootView.findViewById(R.id.flConference).setPadding(0, 0, 0, 0);
                conferenceArrangementHolder.onKeyboardShow(false);
                treasureHolder.showOrHide(true);
                updateLandscapeSwitch();
                updateMultiLiveIcon();
                if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
            }
            // Outside show/watch mode, a hidden holder keeps its live view invisible after the
            // keyboard closes.
            if (!isVisible() && !isShowOrWatch) {
                setLiveViewVisibility(View.INVISIBLE);
            }
            // Called whether or not the chat was paused.
            bottomButtonsHolder.onSoftClose();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void setTranslateChecked(boolean checked) {
        if (translateSwitch2 != null) {
            translateSwitch2.setChecked(checked);
        }
    }

    public final void rescheduleHide() {
        // Removing first leaves at most one pending hideRunnable.
        getManager().removeCallbacks(hideRunnable);
        getManager().post(hideRunnable);
    }

    public final void dismissGiftGuidePop() {
        if (chatPopup != null) {
            chatPopup.dismiss();
            Logger6.d(logTag, "showGiftGuidePopDelay giftListPop dismiss");
        }
    }

    public void setTranslateMode(int tranType) {
        if (bottomBarHolder != null) {
            bottomBarHolder.setTranslateType(tranType);
        }
    }

    public void onTransActionResponse(TransActionResponse response) {
        initGiftHolder2();
        // bottomBarHolder sees the response even when it is null. The null check only guards the
        // op-type handling.
        bottomBarHolder.onTransActionResponse(response);
        if (response == null) {
            return;
        }
        if (response.getRequest() != null) {
            int vation = response.getRequest().getOpType();
            switch (vation) {
                case 3:
                    // A failed pay request turns the switch back off.
                    if (ResultResponse.Code.SC_SUCCESS != response.getCode()) {
                        setTranslateChecked(false);
                    } else {
                        LiveConfigs.cacheLiveConfig(response.getDiamond(), "LiveBottomHolder_LIVE_TRANSLATE_OPTYPE_PAY");
                        // The gift holder balance is set on a posted runnable after caching the
                        // diamond value.
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                LiveBottomHolder.this.getGiftHolder().setMoneyWithTag(response.getDiamond(), "liveBottom_trasnlateAction");
                            }
                        });
                        Logger6.info("Diamond be bound up with\uff1atranslateActionResponse response= " + response);
                    }
                    break;
                case 4:
                    // The listener is detached so the programmatic setChecked doesn't fire it and
                    // send another request. It is reattached below.
                    translateSwitch2.setOnCheckedChangeListener(null);
                    if (response.isSuccess()) {
                        setTranslateChecked(false);
                    } else {
                        setTranslateChecked(true);
                    }
                    translateSwitch2.setOnCheckedChangeListener(checkedChangeListener);
                    break;
                case 1:
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        onTranslateOpenSuccess();
                    } else {
                        setTranslateChecked(false);
                    }
            }


        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
        if (event != null) {
            String text = event.getText();
            if (!TextUtils.isEmpty(text)) {
                // Recharge success matters only while the cumulative recharge icon is on screen.
                if (text.equals("RECHARGE_SUCCESS")) {
                    if (cumulativeRechargeIcon != null && cumulativeRechargeIcon.isShown()) {
                        sendEmptyMsg(4700);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(IntHolder r) {
        showMessageBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(LiveStickerHoverTrashEvent stickerHoverTrashEvent) {
        View text = rootView.findViewById(R.id.stickerTrashText);
        // Enlarges the trash label by 1.2× while a sticker hovers over it.
        text.setScaleX(stickerHoverTrashEvent.getHover() ? 1.2f : 1);
        text.setScaleY(stickerHoverTrashEvent.getHover() ? 1.2f : 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(EmojiWindowShowEvent emojiWindowShowEvent) {
        // INVISIBLE rather than GONE, so the view keeps its layout space while the emoji window is
        // shown.
        emojiWindowView.setVisibility(emojiWindowShowEvent.getShow() ? View.INVISIBLE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefresh mg) {
        getGiftHolder().setMoneyWithTag(mg.getDiamond(), "LiveBotton_ProfileRefresh_update");
        Logger6.info("Diamond be bound up with：onEvent ProfileRefresh event=" + mg);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLiveGiftPopEvent liveGiftPop) {
        if (liveGiftPop != null) {
            showGiftView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenLiveChatInputEvent openChat) {
        if (openChat != null) {
            long showDelayedTime = openChat.getShowDelayedTime();
            // A delay of zero or less opens the input at once.
            if (showDelayedTime > 0) {
                LiveBottomHolder holder = this;
                getManager().postDelayed(() -> {
                    holder.runShowSoft();
                }, showDelayedTime);
            } else {
                showSoft();
            }
        }
    }


    private void onDialogConfirm(DialogInterface dialog, int which) {

        getManager().sendMessage(getManager().obtainMessage(4172, AsyncPkState.INFO_PAGE));

    }

    private void applyBottomIcons(List bottomIconHolders, String cacheKey) {
        initBottomIcons(bottomIconHolders, cacheKey);

    }

    public static void postMultiSelectedDismiss() {
        ReferenceUtil.release(new MultiSelectedDismiss());
    }

    private void runHideSoftInput() {
        hideSoftInput();
    }

    private void runShowSoft() {
        showSoft();
    }

    private void runRefreshBottomIcons() {
        refreshBottomIcons();
    }
}
