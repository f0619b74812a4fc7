package com.ixdevex.uplive.live.dc.holder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.pop.more.GroupMoreBtn;
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent;
import com.ixdevex.uplive.live.model.event.FlowViewShowOrHide;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import java.util.List;
import unnamed.AppVariant;
import unnamed.BaseLiveDc;
import unnamed.BottomPopHelper;
import unnamed.EventPoster;
import unnamed.GamePopupPresenter;
import unnamed.InputPanelHelper;
import unnamed.LiveBaseHolder;
import unnamed.LiveChatMsgHolder;
import unnamed.LiveConfigs;
import unnamed.LiveExtraHolder;
import unnamed.LiveHintHelper;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.LiveSharePreference;
import unnamed.Logger6;
import unnamed.StrUtils;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener,
        MediaStateManager.StateChangeListener {

    public PopupWindow chatPopup;
    public List<PopItemModel> popItemList;
    public PopItemAdapter popItemAdapter;
    public GamePopupPresenter callHolder;
    public PopItemModel avoidBtnItem;
    public MultiStateEvent multiStateEvent;
    public LiveMessageHolder messageHolder;
    public PopItemModel avatarItemModel;
    public LiveInputHolder bottomButtonsHolder;
    public BeautifyConfigHolder beautifyConfig;
    public RoomInfoResponse roomInfoResponse;
    public PopItemModel emojiPopItem;
    public LiveExtraHolder extraHolder;
    public ResizeLayout resizeLayout;
    public View backgroundView;
    public PopItemModel stickerPopItem;
    public PopItemModel activityItemModel;
    public PopItemModel conferenceItem;
    public PopItemModel flowPopItem;
    public View stickerInputLayout;
    public EditText inputEditText;
    public TextView countTextView;
    public SwitchCompat translateSwitch;
    public List<TimeTask> timeTasks;
    public View translateHintView;
    public BottomPopHelper bottomPopHelper;
    public InputPanelHelper inputPanel;
    public LiveGiftHolder giftHolder;
    public LudoMorePopInterface ludoMorePop;
    public LiveChatMsgHolder chatMsgHolder;
    public LiveRoomTitleModifyHolder titleModifyHolder;
    public View obsLinkView;
    public ProfileModel authorProfile;
    public LiveStickerHolder stickerHolder;
    public StickerContainer stickerContainer;
    public List<Integer> badgeTypeList;
    public LiveMorePop chatHolder;
    public Runnable giftGuideTimeoutTask;
    public LiveBottomHolderConfig bottomHolderConfig;
    public Runnable guideHideRunnable;
    public LiveIMListHolder imListHolder;
    public View bottomView;
    public LiveTreasureHolder treasureHolder;
    public View rootView;
    public PopItemAdapter popItemAdapter2;
    public View bottomContainerView;
    public View dividerView;
    public final String liveId;
    public boolean guideShown;
    // language of the room's author
    public String sourceTag;
    public boolean conferenceActive;
    public boolean hasForbidHint;
    public boolean isBarrageOn;
    public boolean conferenceMode;
    public long lastUpdateTime;
    public boolean dataLoaded;
    public String logTag;
    public boolean flowViewShown;
    public boolean hasTranslateMsg;
    public int clickCount;
    public boolean hasWatchThirtySeconds;
    public boolean hasShowClickHint;
    public boolean conferenceShowing;
    public Runnable pendingRunnable;
    public Runnable autoPopRunnable;
    public boolean pendingUidRequest;
    public boolean guideApplied;
    public long lastForbidTime;
    public int appealState;
    public boolean audienceFlag;
    public Runnable closeHintRunnable;
    public Runnable clickHintHideRunnable;
    public PopItemAdapter.OnPopItemClickListener bottomItemClickListener;
    public PopItemAdapter.OnPopItemClickListener moreItemClickListener;
    public boolean isAudienceMode;
    public BaseLiveDc baseLiveDC;
    public LiveHintHelper hintHelper;
    public LiveOccBottomHolder occBottomHolder; // OCC 底部按钮容器

    public interface ConfirmCallback {
        void onConfirm();
    }

    @Override
    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        restartCountdown();
        removeVoiceLiveItems();
        rescheduleHide();

        // release() sets this flag, so only the first setRoomInfo after a release sends message
        // 2071 with the current uid, and then clears it.
        if (pendingUidRequest) {
            this.pendingUidRequest = false;
            getManager().sendMessage(getManager().obtainMessage(2071, Long.valueOf(LiveConfigs.getCurrentUid())));
        }
    }

    @Override
    public void setShowOrWatch(boolean isShowOrWatch) {
        super.setShowOrWatch(isShowOrWatch);
        updateShowMoreVisibility();
        // The more-pop holder is created only for viewers, and only once. When rootView is still
        // null, its views are not initialised here.
        if (!isShowOrWatch && chatHolder == null) {
            chatHolder = new LiveMorePop(getManager());
            chatHolder.setBaseLiveDC(baseLiveDC);
            if (rootView != null) {
                chatHolder.initViews(rootView);
            }
            chatHolder.setOnPopItemClickListener(moreItemClickListener);
            chatHolder.onRoomInfoResponse(roomInfoResponse);
            addHolder(chatHolder);
        }
        updateBottomLayout(false);
        initMorePopItems();
    }

    @Override
    public void setGameState(int gameState) {
        super.setGameState(gameState);
        if (ludoMorePop != null) {
            // Game state 6 turns the ludo voice switch off before the new state is passed on.
            if (gameState == 6) {
                ludoMorePop.setVoiceSwitch(false, GroupMoreBtn.Tool);
            }
            ludoMorePop.setMyGameState(gameState);
        }
        baseLiveDC.getMediaStateManager().gameStageChangeVoiceSwitch(gameState);
    }

    /**
     * Reset the status
     */
    @Override
    public void release() {
        super.release();
        isAudienceMode = false;
        appealState = 0;
        audienceFlag = false;
        hasWatchThirtySeconds = false;
        lastForbidTime = 0;
        // Queued runnables are cancelled so none of them fire after the state is reset.
        getManager().removeCallbacks(autoPopRunnable);
        getManager().removeCallbacks(pendingRunnable);
        getManager().removeCallbacks(clickHintHideRunnable);
        getManager().removeCallbacks(closeHintRunnable);

        if (getRoomConfig() != null) {

            getRoomConfig().setAuthorMultiLivingAsAudience(false);
            getRoomConfig().setAllowPkWhenAuthorAsAudience(false);
        }
        removeAllCallbacks();
        // Makes the next setRoomInfo resend the current uid request.
        pendingUidRequest = true;

        releaseData();
        if (translateSwitch != null) {
            translateSwitch.setChecked(false);
        }
        dismissAllPopups();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }

        // Dismissal is skipped when the activity is already finishing.
        if (chatPopup != null && chatPopup.isShowing() && !getManager().getContext().isFinishing()) {
            chatPopup.dismiss();
        }

        if (chatHolder != null) {
            chatHolder.release();
        }
        if (treasureHolder != null) {
            treasureHolder.release();
        }
        isBarrageOn = false;
        updateConferenceLinkBtn();
        if (giftGuideTimeoutTask != null) {
            getManager().removeCallbacks(giftGuideTimeoutTask);
        }
        if (guideHideRunnable != null) {
            getManager().removeCallbacks(guideHideRunnable);
        }
        guideShown = false;
        guideApplied = false;
        multiStateEvent = null;
        // setStickerList hides this container during a PK, so a reset makes it visible again.
        stickerContainer.setVisibility(View.VISIBLE);
        dismissGiftGuidePop();
        if (extraHolder != null) {
            extraHolder.release();
        }
    }

    public void releaseData() {
        dataLoaded = false;

        if (giftHolder != null) {
            giftHolder.release();
        }
        if (chatMsgHolder != null) {
            chatMsgHolder.release();
        }

        if (messageHolder != null) {
            messageHolder.release();
        }

    }

    /**
     * appealState is 1 when the switch is on, 2 when it is off, and 0 after release().
     * lastForbidTime changes only when status is true.
     */
    public void setSwitchMode(boolean status, long time) {
        if (status) {
            lastForbidTime = time;
        }
        appealState = status ? 1 : 2;
    }

    public void onMallPropUsed(MallPropUseResponse data) {
        getRoomController().handleMallPropUse(data);
        // handleMallPropUse runs even for null data. The keyboard opens only when the funcode is
        // positive.
        if (data != null && data.getFuncode().intValue() > 0) {
            showSoft();
        }
    }

    public void onPopItemClicked(PopItemModel popItemModel) {
        // A disabled item does nothing, and only type 8 shows a toast. The early return also skips
        // the adapter refresh at the end.
        if (!popItemModel.isEnable()) {
            if (popItemModel.getType() == 8) {
                getManager().showToastSys(R.string.multi_video_switch_hint);
            }
            return;
        }
        // Voice switch (2), flip (6), flow (18) and multi video (8) leave the popups open; every
        // other enabled type dismisses them first.
        if (popItemModel.getType() != 2 && popItemModel.getType() != 6 &&
                popItemModel.getType() != 18 && popItemModel.getType() != 8) {
            dismissPopups();
        }
        switch (popItemModel.getType()) {
            case 0: // keyboard
                // The keyboard opens 200 ms after the popups were dismissed, not in the same pass.
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoft();
                    }
                }, 200);
                break;
            case 1: // Translate
                reportShareClick();
                onTranslateIconClick();
                break;
            case 2: // voice switch
                baseLiveDC.getMediaStateManager().onVoiceSwitch();
                break;
            case 3:
                // Returning here also skips the adapter refresh at the end of the method.
                if (roomInfo == null) {
                    return;
                }
                getManager().sendMessage(getManager().obtainMessage(2026, UserLabelList.Request.newBuilder().setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setRuid(getAuthorUid()).addLabels(LiveRoomUtils.USER_LABEL).build()));
                break;
            case 4:
                getManager().sendEmptyMessage(1001);
                break;
            case 5: // beauty
                beautifyConfig.show();
                break;
            case 6: // Flip
                onMirrorClick();
                break;
            case 7: // end conference
                showEndConferenceDialog();
                break;
            case 8: // multi video: ask for permissions first
                LiveStartLocalPrepare.Companion.showPermissionListDialogMulti(getManager(), null,
                        view -> onCameraPermissionGranted(view), 199);
                break;
            case 9:
            case 14:
                getManager().sendEmptyMessage(2063);
                break;
            case 11: // Msg list
                if (isAuthorInSelfRoom()) {
                    showPrivateMessageList();
                } else {
                    jumpToImChat();
                }
                break;
            case 13: // sticker
                stickerHolder.showStickerList();
                // The badge is cleared only once. LiveConfigs.disableStickHint() keeps the hint
                // off after this.
                if (popItemModel.isShowBadge()) {
                    popItemModel.setShowBadge(false);
                    LiveConfigs.disableStickHint();
                    updateStickerBadge();
                }
                break;
            case 15: // Turn table click
                EventPoster.post(new TurnTableIconClickEvent());
                updateStickerBadge();
                break;
            case 16: // crowd founding
                sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
                updateStickerBadge();
                break;
            case 17: { // modify room title
                if (titleModifyHolder == null) {
                    titleModifyHolder = new LiveRoomTitleModifyHolder(getManager());
                }
                addHolder(titleModifyHolder);
                titleModifyHolder.showModifyWindow(roomInfo.getRoomTitle());
            }
            break;
            case 18: // flow
                // The toggle is saved to "live_speed_view_show", the item label is flipped and an
                // event is posted. The popup stays open, so the new label shows at once.
                flowViewShown = !flowViewShown;
                LiveConfigs.setBooleanPref("live_speed_view_show", flowViewShown);
                flowPopItem.setTxtResId(flowViewShown ? R.string.flow_close : R.string.flow_open);
                EventPoster.post(new FlowViewShowOrHide(flowViewShown));
                break;
            case 19: // room type
                modifyRoomType();
                break;
            case 20: // gift
                if (isShowOrWatch) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_icon_click()).buildKey1(isMultiLiveRoom() ? "1" : "0"));

                }
                showGiftView();
                break;
            case 22:
                sendEmptyMsg(4151);
                updateStickerBadge();
                break;
            case 23: // manor
                if (roomInfo != null) {
                    sendMsg(4075, LiveConfigs.getManorUrl(getAuthorUid(), true));
                }
                break;
            case 24:
                getManager().sendEmptyMessage(4525);
                break;
            case 25:
                getManager().sendEmptyMessage(4001);
                break;
            case 26: // exchange coins
                EventPoster.post(new ExchangeCoinEvent());
                break;
            case 27:
                showAvatarPictureQuality();
                break;
            case 28:
                getManager().sendEmptyMessage(4220);
                break;
            case 29:
                // The host, the author in their own permanent room, and game mode rooms send 4195.
                // Everyone else sends 4196.
                if (isShowOrWatch || (isPermanentLive() && isAuthorInSelfRoom()) || RoomInfoManager.INSTANCE.isGameModeRoom()) {

                    getManager().sendEmptyMessage(4195);
                } else {
                    getManager().sendEmptyMessage(4196);
                }
                break;
            case 30: // Emoji
                showEmojiList();
                break;
            case 31:
                getManager().sendEmptyMessage(4148);
                break;
            case 32: // select game
                baseLiveDC.handleSelectGame(SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM);
                break;
        }
        // popItemAdapter2 is refreshed after every handled click, and popItemAdapter only when it
        // exists.
        popItemAdapter2.notifyDataSetChanged();
        if (popItemAdapter != null) {
            popItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * POP根据类型处理
     */
    public final void handlePopItemType(PopItemModel popItemModel) {
        switch (popItemModel.getType()) {
            case 1:
                if (callHolder != null) {
                    callHolder.show();
                }
                break;
            case 5:
                showSoft();
                bottomButtonsHolder.restoreDefaultSendType();
                break;
            case 7:
                // The translate share pop is not shown while the action is blocked.
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                showTranslateSharePop(true, false);
                break;
            case 10:
                sendMsg(4075, popItemModel.getTag());
                break;
            case 17:
                openCrowdFounding();
                break;
            case 18: // translation
                onTranslateIconClick();
                break;
            case 19:
                showEmojiList();
                break;
            case 31:
                showAudioInputLangPop(null);
                break;
        }
    }

    public void showAtUserInput(ProfileModel model) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // The gift panel is dismissed even when there is no user to mention.
        if (model == null) {
            return;
        }
        resetInputState();
        showSoft();
        bottomButtonsHolder.setAtUser(model);
    }

    public final void closeInputPanel() {
        // Failures while hiding the panels are logged and not passed on to the caller.
        try {
            if (inputPanel != null) {
                inputPanel.hide();
            }
            hideKeyboardPanel();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void updateLiveNumbers(List<LiveNumberModel> list) {
        if (giftHolder != null) {
            giftHolder.setLiveNumbers(list);
        }
    }

    /**
     * Shows the sticker word input, inflating it on first use.
     */
    public void showStickerInput(String word) {
        // A ViewStub can be inflated only once, so the layout and its listeners are set up on the
        // first call only. Later calls reuse them.
        if (stickerInputLayout == null) {
            stickerInputLayout = ((ViewStub) rootView.findViewById(R.id.stickerInputInclude)).inflate();
            inputEditText = (EditText) stickerInputLayout.findViewById(R.id.stickerInput);
            stickerInputLayout.findViewById(R.id.btnComplete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveStickerHolder.Companion.LiveStickerEvent event = new LiveStickerHolder.Companion.LiveStickerEvent();
                    event.setAction(event.getACTION_WORD());
                    event.setWord(getStickerInput(LiveBottomHolder.this).getText().toString());
                    EventPoster.post(event);
                    hideStickerInput();
                }
            });
            inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // Handles the IME send action or an Enter key event. keyEvent is null for IME
                    // actions. Any other action returns false, so the default handling still runs.
                    if (actionId != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    }
                    LiveStickerHolder.Companion.LiveStickerEvent event = new LiveStickerHolder.Companion.LiveStickerEvent();
                    event.setAction(event.getACTION_WORD());
                    event.setWord(getStickerInput(LiveBottomHolder.this).getText().toString());
                    EventPoster.post(event);
                    hideStickerInput();
                    return true;
                }
            });
        }
        inputEditText.setText(word);
        inputEditText.requestFocus();
        String text = inputEditText.getText() != null ? inputEditText.getText().toString() : "";
        int textLength = !TextUtils.isEmpty(text) ? text.length() : 0;
        int wordLength = !TextUtils.isEmpty(word) ? word.length() : 0;
        // The cursor is clamped to the text actually held, because setSelection past the end
        // throws. For example, word "hello" (5) with only 3 characters kept gives selection 3. A
        // null or empty word gives 0.
        inputEditText.setSelection(Math.min(wordLength, textLength));
        KeyboardUtils.showSoftInput(inputEditText);
        stickerInputLayout.setVisibility(View.VISIBLE);
    }

    public void onRoomConfigInfo(RoomConfigInfoModel model) {
        if (model != null) {
            bottomButtonsHolder.setRoomConfig(model);
            // The share tasks are replaced only by a non-empty list. An empty or missing list
            // keeps the previous tasks.
            if (CommonUtils.isNotEmpty(model.getShareTimeTasks())) {
                timeTasks.clear();
                timeTasks.addAll(model.getShareTimeTasks());
            }
        }
    }

    /**
     * && binds tighter than ||. The truth-and-dare flag alone is enough; otherwise the turntable
     * must be enabled and the app must be lite or the config must allow it.
     */
    public final boolean canShowTurnTable() {
        return LiveRoomUtils.turnTableEnabled && (AppVariant.isLiteApp() || LiveBottomHolderConfig.Companion.getCanShowTurnIconInMorePopForShow())
                || isAllowTruthAndDareFlag();
    }

    public final void showTranslateHint() {
        showTranslateSharePop(true, false);
        if (translateHintView != null) {
            translateHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts down the first unfinished task; the callback fires when that task completes a count.
     */
    public final void countTimeTasks(List<TimeTask> list, ConfirmCallback callback) {
        if (CommonUtils.isNotEmpty(list)) {
            for (TimeTask task : list) {
                if (!task.hasFinishCount()) {
                    if (task.count(1000L) && callback != null) {
                        callback.onConfirm();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Shows the translate hint at most once a day, when the author's language differs from the app's.
     */
    public void showTranslateHintPop() {
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "showTranslateHintPop " + getAuthorInfo() + " ,isLiveHousePlaying = " + manager.isLiveHousePlaying()
                + ",isShowGuiadnHint = " + isShowGuiadnHint() + ",isVisible = " + isVisible() + " ,isShowClickHint = "
                + hasShowClickHint);
        if (isPopShow() || isShowGuiadnHint() || hasShowClickHint) {
            return;
        }
        if (manager.isLiveHouse() && !manager.isLiveHousePlaying()) {
            return;
        }
        if (!isVisible() && !isShowOrWatch) {
            return;
        }
        // Stops only when both languages are empty. If only sourceTag is empty, the equality check
        // below fails and the hint may still show.
        if (StrUtils.isEmpty(sourceTag) && StrUtils.isEmpty(AppConfig.appLanguage)) {
            return;
        }
        // No hint when the author's language matches the app language.
        if (AppConfig.appLanguage.equals(sourceTag)) {
            return;
        }
        if (manager.isGameModeRoom()) {
            return;
        }
        LiveSharePreference preference = this.sharePreference;
        if (preference == null) {
            return;
        }
        // The hint is shown only once per day, by comparing the stored date with today. The
        // "translate_pop_hint_tip_s" flag defaults to true.
        if (preference.getBoolean("translate_pop_hint_tip_s", true) && getCurrentUserRoomInfo() != null && bottomItemClickListener != null
                && !isShowingGiftPop() && !LiveConfigs.isTranslateHintClosed()
                && !preference.getString("translate_pop_hint_tip_dates", "").equals(baseLiveDC.getDateProvider().getToday())) {
            showTranslateHint();
            // Today is stored after showing, so later calls on the same day return.
            preference.putString("translate_pop_hint_tip_dates", baseLiveDC.getDateProvider().getToday());
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        // Runs only for a non-null model that is a different object from the last one; passing the
        // same instance again is ignored and only logged.
        if (model != null && lastRoomInfoModel != model) {
            if (!isShowOrWatch) {
                getManager().removeCallbacks(pendingRunnable);
                // The pending runnable is always removed before it is posted again, so at most one
                // is queued, and it is posted only while clickCount is below 3.
                if (clickCount < 3) {
                    getManager().postDelayed(pendingRunnable, 5000L);
                }
            }
            super.setCurrentUserRoomInfo(model);
            RoomInfoManager manager = RoomInfoManager.INSTANCE;
            Logger6.d(logTag, "setCurrentUserRoomInfo isAuthorAsAudience = " + manager.isAuthorAsAudience()
                    + ",isPermanentLive = " + isPermanentLive() + ",currentUserRoomInfo =" + model);
            refreshRoomState();
            updateShowMoreVisibility();
            initMorePopItems();
            updateBottomLayout(true);
            refreshAuthorInfo();
            // The bottom bar is not refreshed while the keyboard is up.
            if (!isShowingKeyBoard()) {
                refreshBottomBar();
            }
            if (isShowOrWatch && manager.isOBS()) {
                // The OBS link stub is inflated once and reused on later room updates.
                if (obsLinkView == null) {
                    obsLinkView = ((ViewStub) rootView.findViewById(R.id.llObsLink)).inflate();
                    obsLinkView.setOnClickListener(this);
                }
                obsLinkView.setVisibility(View.VISIBLE);
            }
            if (!hasTranslateMsg && !isShowOrWatch) {
                getManager().removeCallbacks(autoPopRunnable);
                // Only viewers who have no translate message yet get the automatic pop, after 30
                // s, or after 5 s in the test environment.
                getManager().postDelayed(autoPopRunnable, !AppVariant.isTestEnv() ? 30000L : 5000L);
            }
            backgroundView.setBackgroundResource(getBottomBackgroundRes());
            if (AppVariant.isLiteApp()) {
                initLiteFeatures();
                refreshLiteItems();
                sendEmptyMsg(4700);
            }
            return;
        }
        Logger6.d(logTag, "setCurrentUserRoomInfo----> currentUserRoomInfo is null or same");
    }

    public void setStickerList(List<RoomStickerOuterClass.RoomSticker> list) {
        if (!CommonUtils.isEmpty(list)) {
            Logger6.d(logTag, "setStickerList data " + list);
            if (popItemAdapter != null) {
                initStickerPopItem();
                // The sticker item is added only once. The contains check prevents a duplicate
                // when the list arrives again.
                if (popItemList != null && !popItemList.contains(stickerPopItem)) {
                    popItemList.add(stickerPopItem);
                    popItemAdapter.notifyDataSetChanged();
                }
            }
            stickerHolder.setStickerList(list);
            updateStickerBadge();
        }
        // Runs even for an empty list. During a PK or a multi-PK or connection, the sticker
        // container is hidden but still takes its space.
        if (isPking() || RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            stickerContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        Logger6.d(logTag, "setViewVisibilityOnOrientationChanged visibility = " + visibility);
        resizeLayout.resetLayout();
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Applied 50 ms after resetLayout, not at once.
                getGiftContainer(LiveBottomHolder.this).setVisibility(isAvoidGift() ? View.INVISIBLE : View.VISIBLE);
            }
        }, 50L);
        if (bottomContainerView != null) {
            bottomContainerView.setVisibility(visibility);
        }
    }
}
