package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import java.util.List;
import unnamed.LiveConfigs;
import unnamed.GamePopupPresenter;
import unnamed.LiveRoomUtils;
import unnamed.LiveMorePop;
import unnamed.LiveBaseHolder;
import unnamed.BaseLiveDc;
import unnamed.LiveSharePopup;
import unnamed.Logger6;
import unnamed.DebugConfig2;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public final String liveId;
    public String logTag;

    public View rootView;
    public View gameEntryView;
    public View enterRoomView;

    public View cumulativeRechargeIcon;
    public View bottomItemView;
    public LiveSharePopup bottomDialog;
    public LiveMorePop chatHolder;
    public LiveIMListHolder imListHolder;

    public PopupWindow mainPopupWindow;
    public List<PopItemModel> bottomItemModels;
    public ViewGroup chatContainer;

    public List<PopItemModel> secondaryPopItems;

    public List<LiveGameModel> gameList;
    public PopItemModel activityItemModel;
    public PopItemModel emojiPopItem;
    public PopItemModel stickerPopItem, giftPopItem;
    public PopItemModel bottomPopItem;

    public PopItemModel pkItem;
    public PopItemModel barrageItem;
    public PopItemModel lockPopItem;

    public PopItemModel badgePopItem;
    public PopItemModel cachedPopItem;
    public PopItemModel refreshPopItem;

    public PopItemModel announcementItem;
    public PopItemModel flowPopItem;
    public PopItemModel audiencePopItem;
    public PopItemModel emoticonPopItem;

    public LiveGiftHolder giftHolder;

    public PopItemModel beautyItem;
    public PopItemModel conferenceItem;
    public PopItemModel pushItem;

    public ImageSwitch imageSwitch;
    public LudoMorePopInterface ludoMorePopInterface;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public PopItemAdapter popItemAdapter2;
    public Runnable hideIconRunnable;
    public RewardCheckResponse rewardCheck;

    public GamePopupPresenter callHolder;
    public BaseLiveDc baseLiveDC;

    // time before which a new shut-up appeal may not be requested
    public long lastForbidTime = 0L;
    // shut-up appeal request status
    public int appealState = 0;
    // an appeal has been sent from this room
    public boolean audienceFlag = false;
    public boolean conferenceMode = false;
    public long lastUpdateTime = 0;

    public boolean manorRoomDownShowSwitch;
    public boolean canShowThirdOrSelfGame;
    public ProfileModel authorProfile;

    public boolean isAutoSendEnabled = false;
    public Runnable autoPopRunnable;
    public View panelView;
    public View animContainer;

    public void updateVoiceSwitch() {
        boolean voiceSwitch = baseLiveDC.getMediaStateManager().isVoiceSwitch();
        // In multi-live rooms and during multi-PK or connecting, the own media state is reported
        // on every switch update.
        if (RoomInfoManager.INSTANCE.isMultiLiveRoom() || RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            baseLiveDC.getLiveMulti().reportSelfMediaState("updateVoiceSwitch");
        }
        // The adapter refresh needs both the item and the adapter. The badgePopItem change below
        // is not followed by a notify here.
        if (refreshPopItem != null && null != popItemAdapter2) {
            refreshPopItem.setIconResId(voiceSwitch ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
            popItemAdapter2.notifyDataSetChanged();
        }
        if (badgePopItem != null) {
            int resVoiceIcon = R.mipmap.live_icon_ownmike;
            int resVoiceNoIcon = R.mipmap.live_icon_ownmike_s;

            badgePopItem.setIconResId(voiceSwitch ? resVoiceIcon : resVoiceNoIcon);
            Logger6.d(logTag, "updateVoiceSwitch " + "voiceSwitch = " + voiceSwitch + " voiceItemBottom = " + badgePopItem);
        }
        if (chatHolder != null) {
            chatHolder.updateConferenceItems("VoiceSwitch_update", voiceSwitch, baseLiveDC.getMediaStateManager().isSoundSwitch());
        }
    }

    /**
     * Detaches the decoration icon view from its parent.
     */
    public final void removeEmojiIcon() {
        // Does nothing outside Haya. Any exception is logged and swallowed.
        try {
            if (!DebugConfig2.isHaya())
                return;
            if (bottomPopItem == null || bottomPopItem.getBottomIconHolder() == null) {
                return;
            }
            View mView = bottomPopItem.getBottomIconHolder().getView();
            // Detaching lets the same view be added again; Android throws if a view that still has
            // a parent is added.
            if (mView != null && mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        } catch (Exception e) {
            Logger6.d(logTag, "removejEmojForHaya error " + e.getMessage());
        }

    }

    public void showLianMai(LiveLianMaiModel liveLianMaiModel) {
        getGiftHolder().showPopWithMulti(liveLianMaiModel);
        setBottomVisibility(View.INVISIBLE);
    }

    public LiveOccBottomHolder occBottomHolder;

    public LiveOccBottomHolder getOrCreateBottomHolder() {
        // Created once, lazily, and only in occ or voice style. Otherwise this returns null, so
        // callers must check.
        if (occBottomHolder == null && (LiveRoomUtils.isOccStyle() || isVoiceStyle())) {
            occBottomHolder = new LiveOccBottomHolder(getManager());
            occBottomHolder.setShowOrWatch(isShowOrWatch);
            addHolder(occBottomHolder);
            occBottomHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
        }
        return occBottomHolder;
    }

    public void showRewardHint(int state) {
        try {
            if (cumulativeRechargeIcon == null) {
                // The float icon is created and added once; 850 is passed to both calls.
                cumulativeRechargeIcon = createFloatIcon(850);
                addFloatIcon(cumulativeRechargeIcon, 850);
            }
            TextView tvHint = cumulativeRechargeIcon.findViewById(R.id.tvHint);
            if (tvHint != null) {
                // State 1 shows the can-get-reward text; any other value shows the cumulative
                // recharge text.
                if (state == 1) {
                    tvHint.setText(getManager().getString(R.string.can_get_reward));
                } else {
                    tvHint.setText(getManager().getString(R.string.cumulative_recharge_960));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissAndRequest(String ggUrl) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // The chat message is sent 200 ms later, so the dismiss request is handled first.
        getManager().postDelayed(() -> sendChatMessage(ggUrl), 200L);
    }

    public void dismissAndShowUserInfo(Constant.UserInfo userInfo) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // Posting lets the dismiss call return before the user info is shown.
        getManager().post(() -> {
            showUserInfo(userInfo);
        });

    }

    public void restartCountdown() {
        if (LiveConfigs.isProfileFlagD()) {
            // Removing first keeps a single pending hide. The configured seconds become
            // milliseconds, e.g. 30 gives 30000.
            getManager().removeCallbacks(hideIconRunnable);
            getManager().postDelayed(hideIconRunnable, LiveConfigs.getGuestWatchTime() * 1000L);
        }
    }

    public void showGiftView2(long toUid, String name) {
        Logger6.d(logTag, "showGiftView uid = " + toUid + ",userName = " + name);
        if (isGiftBlocked()) {
            return;
        }
        // The bottom bar is hidden only when the popup reports it opened.
        if (giftHolder.showPopSendToOther(toUid, name)) {
            setBottomVisibility(View.INVISIBLE);
        }
    }

    // bottom icons for the anchor side
    public final void addBottomIconsForShow() {
        // Rebuilds the bottom list from empty on every call, so calling it twice does not
        // duplicate items.
        secondaryPopItems.clear();
        if (LiveRoomUtils.isOccStyle()) {
            addBottomItem(8);
            addBottomItem(6);
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(28);
            addBottomItem(24);
            addBottomItem(14);
            addBottomItem(7);
            addBottomItem(2);
            addBottomItem(4);
        } else {
            addBottomItem(23);
            addBottomItem(8);
            Logger6.d(logTag, "addBottomIconForShow allowTurntableFlag " + LiveRoomUtils.allowTurntableFlag +
                ",isAllowTruthAndDareFlag =  " + isAllowTruthAndDareFlag());
            // && binds tighter than ||, so the truth-and-dare flag alone adds the turntable icon,
            // whatever the Haya check and the show-side switch say.
            if (!DebugConfig2.isHaya() && LiveBottomHolderConfig.Companion.getCanShowTurnIconInBottomForShow() &&
                LiveRoomUtils.allowTurntableFlag || isAllowTruthAndDareFlag()) {
                getBottomHolderConfig().addBottomTurnTableIcon(secondaryPopItems);
            }
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(14);
            addBottomItem(20);
            addBottomItem(24);
            addBottomItem(7);
            addBottomItem(2);
            addBottomItem(28);
            addBottomItem(6);
            addBottomItem(4);
        }
        // bottomItemModels ends as a copy of the rebuilt list; the working list stays in
        // secondaryPopItems.
        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);
        postRoomInitTask();
        updateStickerBadge();
        Logger6.d("pkmsg", "addBottomIconForShow");
    }

    // bottom icons for the audience side
    public void addBottomIconsForWatch(boolean showHint) {
        Logger6.d(logTag, "addBottomIconForWatch showHint = " + showHint + ""
            + ",manorRoomDownShowSwitch = " + manorRoomDownShowSwitch + ",canShowThirdOrSelfGame = " + canShowThirdOrSelfGame + getAuthorInfo() + " , isOccStyle = " + LiveRoomUtils.isOccStyle());
        // Rebuilt from empty on every call, like the anchor-side list.
        secondaryPopItems.clear();
        if (LiveRoomUtils.isOccStyle()) {
            if (RoomInfoManager.isChatGptLiveRoom() && LiveRoomUtils.canShowChatGptEntry()) {
                addBottomItem(22);
            } else {
                addBottomItem(26);
            }
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(29);
            addBottomItem(15);
            addBottomItem(27);
            addBottomItem(28);
            addBottomItem(24);
            addBottomItem(4);
        } else {
            addBottomItem(23);
            if (!RoomInfoManager.isChatGptLiveRoom()) {
                addBottomItem(22);
            }

            if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                addBottomItem(18);
                addBottomItem(19);
                addBottomItem(30);
                addBottomItem(0);
                addBottomItem(29);
                addBottomItem(15);
                addBottomItem(14);
                getBottomHolderConfig().addBottomClickBackIcon(secondaryPopItems);
            } else {
                addBottomItem(18);
                addBottomItem(19);
                addBottomItem(30);
                addBottomItem(0);
                addBottomItem(29);
                addBottomItem(14);
                addBottomItem(15);
                addBottomItem(1);
            }
            addBottomItem(20);
            if (isVoiceStyle()) {
                addBottomItem(28);
                addBottomItem(6);
            }
            if (RoomInfoManager.isVideoSilverGameRoom())
                addBottomItem(27);
            addBottomItem(4);
        }
        // showHint is applied to every item of this rebuild, including reused models, so it
        // overwrites their earlier value.
        for (PopItemModel itemModel : secondaryPopItems) {
            itemModel.setCanShowHint(showHint);
        }

        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);
        postRoomInitTask();
        // The game popup views are set up only when isShowOrWatch is false and at least one game
        // is listed.
        if (!isShowOrWatch && gameList != null && gameList.size() > 0) {
            if (null != callHolder) {
                callHolder.initViews(rootView);
            }

        }
    }

    // asks to confirm and sends a shut-up appeal when allowed
    public boolean requestShutUpAppealIfCan() {
        // Returns false when appeals are disallowed, when the state is 2, or while the cooldown
        // runs. Returns true when an appeal is already recorded, when the confirm dialog is shown,
        // or when the dialog is skipped because the activity is finishing. A null authorProfile
        // skips the permission check.
        if (authorProfile != null && !authorProfile.isAllowShutUpAppeal()) {
            Logger6.d(logTag, "requestShutUpAppealIfCan isAllowShutUpAppeal false");
            return false;
        }
        // State 2 ends silently, with no toast.
        if (appealState == 2) {
            Logger6.d(logTag, "requestShutUpAppealIfCan shutUpAppealRequestStatus " + appealState);
            return false;
        }
        if (audienceFlag || appealState == 3) {
            getManager().showToastShort(R.string.uplive_appeal_state_880);
            Logger6.d(logTag, "requestShutUpAppealIfCan isRequestShutupAppeal");
            return true;
        } else if (lastForbidTime != 0 && lastForbidTime > System.currentTimeMillis()) {
            getManager().showToastShort(R.string.uplive_appeal_state_880);
            Logger6.d(logTag, "requestShutUpAppealIfCan nextTimeRequestAppeal" + lastForbidTime);
            return false;
        } else {
            // No dialog is shown for a finishing activity, since its window may already be going
            // away.
            if (getManager().getContext().isFinishing())
                return true;
            getManager().showAlert(
                getManager().getString(R.string.hint),
                getManager().getString(R.string.uplive_vip_appeal_launch_window_describe_880),
                getManager().getString(R.string.cancel),
                getManager().getString(R.string.uplive_vip_appeal_launch_window_appeal_880),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LabelShutUpAppeal.Request request = LabelShutUpAppeal.Request.newBuilder()
                            .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                            .build();
                        // The flag is set only after the confirm button, so later calls toast
                        // instead of asking again.
                        sendMsg(4537, request);
                        setAudienceFlag(LiveBottomHolder.this, true);
                    }
                });
            return true;
        }
    }

    public final void refreshBottomViews() {
        showClickHintIfCan();
        showDoubleClickHint();
    }


    /**
     * Adds the model for one type to secondaryPopItems, but only when shouldShowBottomIcon allows
     * it. Unknown types add nothing, and so does type 0 while activityItemModel is null. Types 4,
     * 6, 8, 18, 19, 21 and 27 reuse one model across rebuilds, so their badge and icon state carry
     * over. Every other type gets a fresh model on each call.
     */
    public final void addBottomItem(int type) {
        PopItemModel itemModel = null;
        boolean needBottomItem = shouldShowBottomIcon(type);
        if (DebugConfig2.isLogEnabled()) {
            Logger6.d(logTag, "addBottomItem , params = type:" + type + " , needBottomItem = " + needBottomItem);
        }
        if (!needBottomItem) {
            return;
        }
        switch (type) {
            case 0:
                updateGiftPopItem();
                // Type 0 shows whatever activityItemModel holds after updateGiftPopItem; if it is
                // still null the type is skipped.
                itemModel = activityItemModel;
                break;
            case 1:
                emojiPopItem = new PopItemModel(1, 0, R.mipmap.live_icon_share);
                // The share badge shows only while the reward is not yet taken and the dialog
                // reports the reward as visible. With no rewardCheck the badge is left untouched.
                if (rewardCheck != null) {
                    boolean reDot = !rewardCheck.isReward() && bottomDialog != null && bottomDialog.isRewardVisible();
                    emojiPopItem.setShowBadge(reDot);
                }
                itemModel = emojiPopItem;
                break;
            case 2:
                itemModel = new PopItemModel(2, 0, R.mipmap.live_bottom_icon_facial);
                break;
            case 4:
                if (stickerPopItem == null) {
                    stickerPopItem = new PopItemModel(4, 0, R.mipmap.live_icon_pop);
                    // Turned off so the sticker badge is not cleared automatically; it is set
                    // once, when the model is first created.
                    stickerPopItem.setAutoClearBadge(false);
                }
                itemModel = stickerPopItem;
                break;
            case 6:
                if (lockPopItem == null) {
                    lockPopItem = new PopItemModel(type, 0, R.mipmap.miclink_request);
                }
                // For type 6 the waiting-list watcher is attached only in voice style. Type 27
                // attaches it whenever the holder exists.
                if (isVoiceStyle() && conferenceArrangementHolder != null) {
                    conferenceArrangementHolder.setMultiWaitListItemWatch(lockPopItem);
                }
                itemModel = lockPopItem;
                break;
            case 7:
                itemModel = new PopItemModel(7, 0, R.mipmap.live_icon_music);
                break;
            case 8:
                if (pkItem == null) {
                    pkItem = new PopItemModel(8, 0, R.mipmap.live_bottom_icon_pk);
                }
                itemModel = pkItem;
                break;
            case 14:
                itemModel = new PopItemModel(14, 0, R.mipmap.video_icon_decoration);
                // bottomPopItem always points to the latest decoration model; removeEmojiIcon and
                // addEmojiIcon read it.
                bottomPopItem = itemModel;
                break;
            case 15:
                itemModel = new PopItemModel(15, getBottomHolderConfig().addBottomIconsForWatchForVoice()
                    ? LiveBottomHolderConfig.Companion.getBottom_crow_founding_icon() :
                    R.mipmap.live_icon_crowdfunding, "crowedfounding_hint");
                break;
            case 18:
                // The icon follows the voice switch only at creation; later changes arrive through
                // updateVoiceSwitch.
                if (badgePopItem == null) {
                    badgePopItem = new PopItemModel(18, 0, baseLiveDC.getMediaStateManager().isVoiceSwitch()
                        ? R.mipmap.live_icon_ownmike : R.mipmap.live_icon_ownmike_s);
                }
                itemModel = badgePopItem;
                Logger6.d(logTag, "addBottomItem voiceItemBottom = " + badgePopItem);
                break;
            case 19:
                if (cachedPopItem == null) {
                    // The sound icon is fixed at creation, and updateVoiceSwitch does not change
                    // it.
                    cachedPopItem = new PopItemModel(19, 0, baseLiveDC.getMediaStateManager().isSoundSwitch()
                        ? R.mipmap.live_icon_sound_bottom : R.mipmap.live_icon_sound_bottom_s);
                }
                itemModel = cachedPopItem;
                Logger6.d(logTag, "addBottomItem soundItemBottom = " + cachedPopItem);
                break;
            case 20:
                itemModel = new PopItemModel(20, 0, R.mipmap.live_bottom_icon_im);
                beautyItem = itemModel;
                break;
            case 21:
                if (giftPopItem == null) {
                    giftPopItem = new PopItemModel(21, 0, R.mipmap.live_icon_game_manor);
                }
                itemModel = giftPopItem;
                break;
            case 22:
                itemModel = new PopItemModel(22, 0, R.mipmap.live_chat_small_icon);
                break;
            case 23:
                itemModel = new PopItemModel(23, 0, R.mipmap.icon_live_bottom_lucky_pag);
                break;
            case 24:
                itemModel = new PopItemModel(24, 0, R.mipmap.avatar_live_action);
                break;
            case 26:
                // Built with icon resource 0.
                itemModel = new PopItemModel(26, 0, 0);
                break;
            case 27:
                if (conferenceItem == null) {
                    conferenceItem = new PopItemModel(27, 0, R.mipmap.miclink_request);
                }
                if (conferenceArrangementHolder != null) {
                    conferenceArrangementHolder.setMultiWaitListItemWatch(conferenceItem);
                }
                itemModel = conferenceItem;
                break;
            case 28:
                itemModel = new PopItemModel(28, 0, R.mipmap.live_icon_game_room_change);
                break;
            case 29:
                itemModel = new PopItemModel(29, 0, R.mipmap.live_icon_game_silver);
                break;
            case 30:
                itemModel = new PopItemModel(30, 0, R.mipmap.live_bottom_icon_balloon);
                break;
            default:
                break;
        }
        // Placement rule: type 30 goes just before the first type-0 item if one is already listed,
        // else at the end. In occ style every other type is appended in call order. Otherwise
        // types 23 and 21 go to the front, so the later of them ends up first. When isShowOrWatch
        // is false, type 24 goes before the first type-1 item, or at the end if there is none.
        if (itemModel != null) {
            int modelType = itemModel.getType();
            if (modelType == 30) {
                int index = findBottomItemIndex(0);
                if (index >= 0) {
                    secondaryPopItems.add(index, itemModel);
                } else {
                    secondaryPopItems.add(itemModel);
                }
            } else {
                if (LiveRoomUtils.isOccStyle()) {
                    secondaryPopItems.add(itemModel);
                } else if (modelType == 23 || modelType == 21) {
                    secondaryPopItems.add(0, itemModel);
                } else if (modelType == 24) {
                    if (isShowOrWatch) {
                        secondaryPopItems.add(itemModel);
                    } else {
                        int index = findBottomItemIndex(1);
                        if (index >= 0) {
                            secondaryPopItems.add(index, itemModel);
                        } else {
                            secondaryPopItems.add(itemModel);
                        }
                    }
                } else {
                    secondaryPopItems.add(itemModel);
                }
            }
        }
    }

    /**
     * Returns the index of the first item of the given type, or -1.
     */
    public final int findBottomItemIndex(int type) {
        // Linear scan; with duplicates the first match wins.
        for (int i = 0; i < secondaryPopItems.size(); i++) {
            PopItemModel tempItem = secondaryPopItems.get(i);
            if (tempItem.getType() == type)
                return i;
        }
        return -1;
    }

    public void resetState() {
        // Returns both fields to their initial values.
        conferenceMode = false;
        lastUpdateTime = 0;
    }

    public void showPrivateMessageList() {
        if (imListHolder != null) {
            imListHolder.addMessageListFragment();
            ClientStatisticsReporter.saveEvent("action_live_tools_private_message");
        }
    }

    public final void addEmojiIcon() {
        try {
            // The old icon is removed first, so the reused view has no parent when it is added
            // below.
            removeEmojiIcon();
            // Only in Haya, in a multi-live room, with isShowOrWatch false, and when not the
            // author in the author's own room.
            if (DebugConfig2.isHaya() && isMultiLiveRoom() && !isShowOrWatch && !isAuthorInSelfRoom()) {
                BottomIconHolder bottomIconHolder;
                if (bottomPopItem != null && bottomPopItem.getBottomIconHolder() != null) {
                    bottomIconHolder = bottomPopItem.getBottomIconHolder();
                } else {
                    bottomPopItem = new PopItemModel(14, 0, R.mipmap.video_icon_decoration);
                    bottomIconHolder = new BottomIconHolder(getManager(), bottomPopItem, chatContainer, this);
                    bottomIconHolder.initViews();
                    View mView = bottomIconHolder.getView();
                    // This clears every child of that parent, not only this view.
                    if (mView.getParent() != null && mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mView.getParent()).removeAllViews();
                    }
                }
                // -2 is WRAP_CONTENT for both width and height.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                params.setMarginStart(getManager().getDimenForPixSize(R.dimen.ten_dp));
                chatContainer.addView(bottomIconHolder.getView(), params);
            }
        } catch (Exception e) {
            Logger6.d(logTag, "addEmojForHaya error " + e.getMessage());
        }
    }

    public final void sendOrientationMsg() {
        if (isLandscape()) {
            // The orientation is sent as 1 for landscape and 0 for portrait.
            sendMsg(4059, 1, Boolean.TRUE);
        } else {
            sendMsg(4059, 0, Boolean.TRUE);
        }
    }

    public final void resetPendingTransition() {
        if (isAutoSendEnabled) {
            // The flag is cleared before the refresh, so one enable leads to at most one refresh.
            isAutoSendEnabled = false;
            giftHolder.delayedRefresh();
        }
    }
}
