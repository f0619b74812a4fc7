package com.ixdevex.uplive.live.dc.holder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.pop.LiveMessageAvoidPop;
import com.ixdevex.uplive.live.dc.holder.pop.LiveSettingPop;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveStickerTrashEvent;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.model.event.RemoteWindowAllDisappearEvent;
import com.ixdevex.uplive.live.model.event.RemoteWindowAppearEvent;
import com.ixdevex.uplive.live.model.event.StickerDealDecorDownloadCompleteEvent;
import com.ixdevex.uplive.live.starchallenge.event.OnShowWebDialogEvent;
import com.ixdevex.uplive.live.turntable.RechargeTurnTablePop;
import com.ixdevex.uplive.live.utils.LivePermissionUtils;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseLiveDc;
import unnamed.DanmuHolder;
import unnamed.GamePopupPresenter;
import unnamed.LanguageUtils;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveDecorHolder;
import unnamed.LiveGameManager;
import unnamed.LiveHolderHelper;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StringFormatter;
import unnamed.Subscribe;
import unnamed.TimeUtils2;

/**
 * Bottom bar of the live room: keeps the bottom buttons, popups, keyboard state and chat-ban state
 * in step with room, PK, orientation and media-state callbacks.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener,
        MediaStateManager.StateChangeListener {
    public PopupWindow chatPopup;
    public StreamParamsModel streamParams;
    public List<PopItemModel> popItemList;
    public PopItemAdapter popItemAdapter;
    public GamePopupPresenter callHolder;
    public LiveMessageHolder messageHolder;
    public LiveInputHolder bottomButtonsHolder;
    public BeautifyConfigHolder beautifyConfig;
    public RoomInfoResponse roomInfoResponse;
    public ResizeLayout resizeLayout;
    public PopItemModel filterItem;
    public View backgroundView;
    public PopItemModel audiencePopItem;
    public PopItemModel pkItem;
    public PopItemModel stickerPopItem;
    public RechargeTurnTablePop turnTablePop;
    public List<PopItemModel> bottomItemModels;
    public LiveMessageAvoidPop messageAvoidPop;
    public List<PopItemModel> secondaryPopItems;
    public LiveSettingPop settingPop;
    public SwitchCompat translateSwitch2;
    public List<TimeTask> timeTasks;
    public LinearLayout bottomBtnsLayout;
    public View bottomView;
    public LiveGameManager floatingHelper;
    public LiveDecorHolder giftListHolder;
    public PopupWindow helpPopup;
    public LudoMorePopInterface ludoMorePop;
    public DanmuHolder chatMsgHolder;
    public View emojiWindowView;
    public LiveStickerHolder stickerHolder;
    public LiveMorePop chatHolder;
    public PopupWindow giftGuidePopup;
    public View dividerView;
    public LiveTreasureHolder treasureHolder;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public View rootView;
    public PopItemAdapter popItemAdapter2;
    public View bottomBtnsView;
    public PopItemModel beautyPopItem2;
    public boolean chatPaused;
    public boolean isForbidden;
    public boolean softInputShown;
    public boolean hasTranslateMsg;
    public long lastUpdateTime;
    public boolean conferenceMode;
    public String logTag;
    public boolean isAvatarJoined;
    public Runnable autoPopRunnable;
    public boolean animEnabled;
    public Runnable hideRunnable;
    public Runnable softCloseRunnable;
    public long lastForbidTime;
    public int appealState;
    public boolean audienceFlag;
    public BaseLiveDc liveDc;
    public LiveHolderHelper holderHelper;

    @Override
    public void onPkStop(PkStatus status) {
        super.onPkStop(status);
        // Restoring the PK icon sits in its own try, so a failure there does not stop the sticker
        // item from being restored below.
        try {
            if (pkItem != null) {
                if (pkItem.getBottomIconHolder() != null) {
                    pkItem.getBottomIconHolder().setVisibility(View.VISIBLE);
                    if (pkItem.getBottomIconHolder().getBtnBottomItem() != null) {
                        pkItem.getBottomIconHolder().getBtnBottomItem().setVisibility(View.VISIBLE);
                    }
                }
                Logger6.debug("pkmsg", "live bottom holder onpkstop setVisibility  holder = " + pkItem.getBottomIconHolder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // put the sticker item back once stickers are available
        if (popItemAdapter != null && popItemList != null && !popItemList.contains(stickerPopItem)
                && stickerHolder.getData() != null && stickerHolder.getData().size() > 0) {
            prepareStickerItem();
            popItemList.add(stickerPopItem);
            popItemAdapter.notifyDataSetChanged();
            refreshBottomItems();
        }
        updatePkItems();
        updateBottomButtons();
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        emojiWindowView.setVisibility(View.GONE);
        try {
            // Pending callbacks are removed before the popups are dismissed, so none of them runs
            // against a popup that is being closed.
            removeAllCallbacks();
            dismissAllPopups();
            // Dismiss is skipped while the activity is finishing. Any exception aborts the
            // remaining dismissals and is only logged.
            if (!getManager().getContext().isFinishing() && chatPopup != null && chatPopup.isShowing()) {
                chatPopup.dismiss();
            }
            if (turnTablePop != null) {
                turnTablePop.dismiss();
            }
            if (giftGuidePopup != null && giftGuidePopup.isShowing() && !getManager().getContext().isFinishing()) {
                giftGuidePopup.dismiss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWebView(OnShowWebDialogEvent event) {
        // Ignored until the data controller is set, or when the event is null.
        if (liveDc != null && event != null) {
            liveDc.showWebDialog(event.getWebViewParams());
        }
    }

    public void onSoftOpen() {
        try {
            if (!chatPaused) {
                hideBottomBar();
                chatPaused = true;
                // chatPaused is already set when this returns early, so a second call does nothing
                // until the flag is cleared elsewhere.
                if (!Objects.requireNonNull(bottomButtonsHolder).isInputLayerVisible()) {
                    return;
                }
                chatMsgHolder.setPaused(true);
                softInputShown = true;

                if (hasTranslateMsg && !RoomInfoManager.INSTANCE.isRoomAuthor() && !isHostRole()) {
                    liveDc.getGiftAnimManager().attach(rootView);
                }
                // Posted rather than called directly so the layout adjustment runs after the
                // current pass.
                getManager().post(this::adjustLayoutForKeyboard);
                bottomButtonsHolder.onSoftOpen();
                if (null != callHolder) {
                    callHolder.cancelTimer();
                }

                View conference = rootView.findViewById(R.id.flConference);
                // The negative 100 dp top padding lifts the conference area while the keyboard is
                // up.
                conference.setPadding(0, -PixelUtils.dip2px(getManager().context, 100), 0, 0);
                conferenceArrangementHolder.onKeyboardShow(true);
                treasureHolder.showOrHide(false);
                updateLandscapeSwitch();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void onSoftClose() {
        // Removing before posting means repeated close calls within 100 ms run the runnable only
        // once, after the last call.
        getManager().removeCallbacks(softCloseRunnable);
        getManager().postDelayed(softCloseRunnable, 100);
    }

    @Override
    public void onStartModifySuccess() {
        super.onStartModifySuccess();
        if (isShowOrWatch && pkItem != null && getCurrentUserRoomInfo() != null && pkItem.getBottomIconHolder() != null) {
            // The PK icon is shown only when the current user's room info allows starting PK. In
            // the log, 0 equals View.VISIBLE.
            pkItem.getBottomIconHolder().setVisibility(getCurrentUserRoomInfo().canStartPK() ? View.VISIBLE : View.GONE);
            Logger6.debug(logTag, "onStartModifySuccess show pk " + (pkItem.getVisiability() == 0)
                    + ",pkItem.getBottomIconHolder() " + pkItem.getBottomIconHolder());
        }
    }

    /**
     * 底部元素初始化
     */
    public void onTopInitFinish() {
        bottomBtnsView = rootView.findViewById(R.id.llClose);
        bottomBtnsView.setOnClickListener(this);

        updateBottomIconVisibility();
    }

    public void onUserJoin(int type, @Nullable View view) {
        if (messageHolder != null) {
            messageHolder.onUserJoin(type, view);
        }
    }

    public void onReceiveMsg(LiveMsgModel liveMsgModel) {
        if (null == liveMsgModel) {
            return;
        }
        if ((null != liveMsgModel.getMessage()) || !liveMsgModel.isNeedCheckMessage()) {
            boolean invokeDispatchMessage = true;
            switch (liveMsgModel.getType()) {
                case 4:
                    ConnectorUser.UserBroadcast m = (ConnectorUser.UserBroadcast) liveMsgModel.getMessage();
                    // The effective time is in milliseconds and integer division truncates, so
                    // 90000 ms gives 1 minute, and anything under 60000 ms gives 0, which selects
                    // the default hint text.
                    long minute = m.getEffectiveTime() / 1000 / 60;
                    // The ban is applied only when this client's uid is the receiver; for other
                    // receivers the message is just passed to the message list.
                    if (LiveConfigs.getCurrentUid() == liveMsgModel.getMsgModel().getReceiver().getRId()) {
                        Logger6.debug(logTag, "LiveMsgModel getShutUpCode code :=" + m.getShutUpCode()
                                + "+ effectiveTime :=" + m.getEffectiveTime());
                        // A nonzero effective time is stored as an absolute end time, for example
                        // now plus 600000 for ten minutes. Zero is stored as -1.
                        if (m.getEffectiveTime() != 0) {
                            LiveConfigs.forbidEndTime = System.currentTimeMillis() + m.getEffectiveTime();
                        } else {
                            LiveConfigs.forbidEndTime = -1;
                        }
                        LiveConfigs.setAccountForbidder(m.getShutUpCode());
                        // With no sender info, or when the sender is the current user, no dialog
                        // is shown and the message is kept out of the message list. The ban state
                        // below is still applied.
                        if (null != liveMsgModel.getUserInfo() && LiveConfigs.getCurrentUid() != liveMsgModel.getUserInfo().getUId()) {
                            Logger6.debug(logTag, "LiveBottomHolder onReceiveMsg effectiveTime:= " + m.getEffectiveTime());
                            if (0 == m.getShutUpCode()) {
                                getManager().showAlert(getManager().getString(R.string.hint),
                                        (0 != minute ?
                                                StringFormatter.format(getManager().getString(R.string.live_forbiden_hint), LiveRoomUtils.getDisplayName(liveMsgModel.getUserInfo()), String.valueOf(minute)) :
                                                getManager().getString(R.string.fobidden_default_hint)), "", getManager().getString(R.string.ok), null, null);
                            } else {
                                String id = getManager().getString(LivePermissionUtils.upForbiddenId(m.getShutUpCode()));
                                if (m.getEffectiveTime() == 0) {//永久禁言
                                    getManager().showToastShort(
                                            StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), id));
                                } else {
                                    getManager().showAlert(getManager().getString(R.string.hint),
                                            StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), id,
                                                    TimeUtils2.getRemainTimeForLive(getManager().getContext(), m.getEffectiveTime())), "", getManager().getString(R.string.ok), null, null);
                                }
                            }
                        } else {
                            invokeDispatchMessage = false;
                        }
                        // The keyboard is closed and the appeal and forbid fields are reset on
                        // every ban aimed at this user, whether or not a dialog was shown. The
                        // author profile is then requested again.
                        KeyboardUtils.hideSoftKeyboard(getManager().getContext());
                        isForbidden = true;
                        appealState = 0;
                        lastForbidTime = 0;
                        audienceFlag = false;
                        getManager().sendMessage(getManager().obtainMessage(4080, new ProfileRequest(getAuthorUid(), false, false)));
                    }
                    break;
                case 31:
                    ConnectorUser.UserBroadcast iwm = (ConnectorUser.UserBroadcast) liveMsgModel.getMessage();
                    // Clearing the end time to 0 lifts the ban for this user. A broadcast whose
                    // connector flag is 1 and which is aimed at someone else is not added to the
                    // message list.
                    if (LiveConfigs.getCurrentUid() == liveMsgModel.getMsgModel().getReceiver().getRId()) {
                        Logger6.debug(logTag, "LiveBottomHolder onReceiveMsg effectiveTime is remove");
                        LiveConfigs.forbidEndTime = 0;
                        String info = (1 != iwm.getUbConnector() ?
                                StringFormatter.format(getManager().getString(R.string.live_unforbiden_dialog), liveMsgModel.getUserInfo().getUserName()) :
                                getManager().getString(R.string.live_watch_forbidden_remove));
                        getManager().showAlert(getManager().getString(R.string.hint), info, "", getManager().getString(R.string.ok), null, null);
                        isForbidden = false;
                    } else if (1 == iwm.getUbConnector()) {
                        invokeDispatchMessage = false;
                    }
                    break;
            }
            if (invokeDispatchMessage) {
                messageHolder.dispatchMessage(liveMsgModel);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAppearEvent(RemoteWindowAppearEvent event) {
        if (getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
            // The bar shifts by 90 dp only when at least two remote windows are shown. A single
            // window leaves the offset unchanged.
            if (event.count >= 2) {
                setTranslateMode(PixelUtils.dip2px(getManager().context, 90));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAllDisappearEvent(RemoteWindowAllDisappearEvent event) {
        if (getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
            // Resets the shift applied when remote windows appear.
            setTranslateMode(PixelUtils.dip2px(getManager().context, 0));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(LiveStickerTrashEvent event) {
        rootView.findViewById(R.id.stickerTrash).setVisibility(event.getShow() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onRoomChange(LiveListModel liveListModel) {
        super.onRoomChange(liveListModel);
        emojiWindowView.setVisibility(View.VISIBLE);
        // Room switch resets the avatar-joined flag. The icons are reset only for items whose
        // bottom icon already exists.
        isAvatarJoined = false;
        if (filterItem != null && filterItem.getBottomIconHolder() != null) {
            filterItem.setIconResId(R.mipmap.miclink_request);
        }

        if (audiencePopItem != null && audiencePopItem.getBottomIconHolder() != null) {
            audiencePopItem.setIconResId(R.mipmap.miclink_request);
        }

    }

    @Override
    public void onRoomInfoResponse(RoomInfoResponse response) {
        super.onRoomInfoResponse(response);
        // The response is stored before it is forwarded. Author items are hidden when the author
        // is watching as an audience member.
        roomInfoResponse = response;
        if (chatHolder != null) {
            chatHolder.onRoomInfoResponse(response);
        }
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            showAuthorItems(false);
        }
    }

    @Override
    public void onProfileResponse(ProfileModel profileModel) {
        super.onProfileResponse(profileModel);
        // Only the room author's profile becomes the host profile; profiles of other users are
        // ignored here.
        if (getAuthorUid() == profileModel.getUid()) {
            setHostProfile(profileModel);
            Logger6.log("onProfileResponse " + profileModel.getUsername());
        }
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        if (messageAvoidPop != null) {
            messageAvoidPop.dismiss();
            messageAvoidPop = null;
        }


        // Clear and addAll keep the same list object, so anything holding a reference to
        // bottomItemModels sees the portrait items.
        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);

        backgroundView.setBackgroundResource(getBottomBgResId());

        updateGiftPopItem();

        postRoomInitTask();
        setChatBtnWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The end margin is set again so the bottom buttons use the portrait dimension.
        ViewGroup.MarginLayoutParams bottomBtnsLp = (ViewGroup.MarginLayoutParams) bottomBtnsLayout.getLayoutParams();
        bottomBtnsLp.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_bottom_btn_margin_right));
        bottomBtnsLayout.setLayoutParams(bottomBtnsLp);

        updateLandscapeSwitch();
        updateConferenceLinkBtn();
        updateBottomBarLayout();
        if (null != settingPop) {
            settingPop.dismiss();
        }
        if (null != messageAvoidPop) {
            messageAvoidPop.dismiss();
        }
    }

    public void onIntoSuccess(RoomInfoModel entity) {
        Logger6.debug(logTag, "LiveBottomHolder intoSuccess checkLiftedR :=" + entity.isCheckLiftedR());

        initForbidden(entity);

        // The diamond count is cached and shown only when it is positive, so zero or a negative
        // count leaves the previous value in place.
        if (entity.getDiamond() > 0) {
            LiveConfigs.cacheLiveConfig(entity.getDiamond(), "LiveBottomHolder_intoSuccess");
            getGiftHolder().setMoneyWithTag(entity.getDiamond(), "LiveBottomHolder_intoSuccess");
        }
        updateLandscapeSwitch();
    }

    @Override
    public void onStateChange(@NonNull MediaStateManager.SwitchType switchType, @NonNull MediaStateManager.State state) {
        // Switch types not listed here are ignored.
        switch (switchType) {
            case TYPE_VOICE:
                updateVoiceSwitch();
                break;
            case TYPE_VIDEO:
                updateVideoSwitch();
                break;
            case TYPE_SOUND:
                updateSoundSwitch();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSliverEvent(UpdateSliverEvent event) {
        try {
            // Any exception from the getter chain is swallowed, so the event subscriber does not
            // propagate it.
            getGiftHolder().getGiftPublicHolder().onUpdateSliverEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerDealDecorDownloadEvent(StickerDealDecorDownloadCompleteEvent event) {
        // Events that arrive before the gift list holder is set are dropped.
        if (null == giftListHolder) {
            return;
        }
        giftListHolder.onStickerDealDecorDownloadEvent(event);
    }

    public void closeTranslate(long authorId, long roomId) {
        if (getBottomBarHolder() == null) {
            return;
        }
        if (translateSwitch2 == null) {
            return;
        }
        // The close request is sent only when both the switch and the bottom bar report
        // translation as on.
        if (translateSwitch2.isChecked() && getBottomBarHolder().isTranslateOpen()) {
            Logger6.log("closeTranslateBeforeWatchClose.anchorId=" + authorId + "，roomId=" + roomId);
            dismissHolder();
            MallTranslateAction.Request request = MallTranslateAction.Request
                    .newBuilder()
                    .setOpType(4)
                    .setRid(authorId)
                    .setRoomId((int) roomId)
                    .setSysLanguage(LanguageUtils.getSystemLanguage())
                    .build();
            getManager().sendMessage(getManager().obtainMessage(2017, request));
        }
    }

}
