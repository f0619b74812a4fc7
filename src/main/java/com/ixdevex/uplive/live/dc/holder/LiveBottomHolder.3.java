package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceWatchArrangementHolder;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.RemoteResourceUtils;
import java.util.Iterator;
import java.util.List;
import unnamed.BaseLiveDc;
import unnamed.DebugConfig2;
import unnamed.GamePopupPresenter;
import unnamed.GradientDrawableUtils;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public PopItemModel exchangePopItem;
    public PopItemModel refreshPopItem;
    public PopItemModel cachedPopItem;
    public PopItemModel firstDrawerItem;
    public LiveInputHolder bottomButtonsHolder;
    public PopItemModel secondDrawerItem;
    public PopItemModel beautyPopItem;
    public PopItemModel thirdDrawerItem;
    public RoomInfoResponse roomInfoResponse;
    public PopItemModel fourthDrawerItem;
    public Button actionButton;
    public PopItemModel fifthDrawerItem;
    public PopItemModel sixthDrawerItem;
    public PopItemModel seventhDrawerItem;
    public PopItemModel eighthDrawerItem;
    public PopItemModel ninthDrawerItem;
    public View panelView3;
    public View floatingView;
    public PopItemModel tenthDrawerItem;
    public View inviteFissionIcon;
    public View cumulativeRechargeIcon;
    public List<PopItemModel> bottomItemModels;
    public ImageSwitch imageSwitch;
    public BottomIconHolder bottomIconHolder2;
    public ImageView iconImageView;
    public boolean isAudioOnly;
    public View rootView;
    public LiveWatchDC liveWatchDC;
    public PopItemModel liveShareItem;
    public PopItemModel beautyPopItem2;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public boolean firstFlag;
    public String savedText;
    public long savedTime;
    public String logTag;
    public boolean secondFlag;
    public boolean conferenceShowing;
    public boolean isInputVisible;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public Runnable delayedRunnable;
    public Runnable giftHintRunnable;
    public boolean isAudienceMode;
    public BaseLiveDc baseLiveDC;

    public PopItemAdapter popItemAdapter;
    public List<PopItemModel> popItemList;

    public int clickCount;
    public List<Integer> avoidSelectList;

    public List<PopItemModel> bottomItemList, secondaryPopItems;
    public PopItemAdapter popItemAdapter2;

    public boolean hasShowDoubleClickHint;
    public boolean isDoubleClickHintAdded;

    public View doubleClickHintView, clickHintView, bottomContainerView;

    public boolean giftGuideReady;

    public LinearLayout bottomBtnsLayout;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public LiveGiftHolder giftHolder;
    public PopupWindow helpPopup;
    public LiveMorePop chatHolder;
    public GamePopupPresenter callHolder;
    public LiveUserInviteHolder userInviteHolder;
    public Runnable pendingRunnable;
    public Runnable giftGuideTimeoutTask;
    public RecyclerView popItemRecycler;
    public ViewGroup chatContainer;

    public Runnable autoPopRunnable;

    public final void checkCrowdFoundingHint(BottomIconHolder iconHolder) {
        if (iconHolder != null && iconHolder.getModel().getCanShowHint()) {
            boolean key = shouldShowGameHint();
            Logger6.d(logTag, "showCrowedFoundingHint key" + key);
            if (key) {
                Logger6.d(logTag, "showCrowedFoundingHint----> is same icon = " + (bottomIconHolder2 == iconHolder));
                // The holder passed in is the one shown after 500 ms, whether or not it is still
                // bottomIconHolder2.
                getManager().postDelayed(() -> tryShowCrowdHint(iconHolder), 500);
            }
        }
    }

    public void refreshMirrorItem() {
        if (liveShareItem != null && popItemAdapter2 != null) {
            // The text follows isAudioOnly. Nothing is refreshed until both the item and the
            // drawer adapter exist.
            liveShareItem.setTxtResId(isAudioOnly ? R.string.live_chat_more_mirror_open : R.string.live_chat_more_mirror_close);
            popItemAdapter2.notifyDataSetChanged();
        }
    }

    public boolean fifthFlag;

    /**
     * Returns the first match, or null when the list is null, empty or has no item of this type.
     */
    public final PopItemModel findPopItemByType(int type) {
        if (CommonUtils.isListNotEmpty(secondaryPopItems)) {
            for (PopItemModel model : secondaryPopItems) {
                if (model.getType() == type) {
                    return model;
                }
            }
        }
        return null;
    }


    public final void hideSlideHint() {
        try {
            // Skips removal once the activity is finishing. Any exception is only logged, so the
            // chained hint simply does not appear.
            if (null != clickHintView && clickHintView.getParent() instanceof ViewGroup && !getManager().getContext().isFinishing()) {
                ((ViewGroup) clickHintView.getParent()).removeView(clickHintView);
                // conferenceShowing must be cleared before the call below, because
                // showDoubleClickHint returns early while it is true.
                conferenceShowing = false;
                showDoubleClickHint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示双击隐藏操作提示
     */
    public final void showDoubleClickHint() {
        if (conferenceShowing) {
            Logger6.d(logTag, "showDoubleClickHint isShowDoubleClickHint return ");
            return;
        }

        Logger6.d(logTag, "showDoubleClickHint hasShowClickHint = " + hasShowDoubleClickHint + " ,watchLiveCount = " + clickCount);
        // Shown at most once per holder, and only after clickCount reaches 3. The flag is set
        // before inflating, so a failure below does not retry.
        if (!hasShowDoubleClickHint && clickCount >= 3) {
            hasShowDoubleClickHint = true;
            LiveConfigs.markClickDoubleHideHint();

            ViewGroup parent = rootView.findViewById(R.id.rlLive);
            LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
            // Inflated without attaching, then added with MATCH_PARENT so the overlay covers all
            // of rlLive.
            doubleClickHintView = inflater.inflate(R.layout.live_click_hide_hint, parent, false);
            PPImageView imageView = doubleClickHintView.findViewById(R.id.ppHintIcon);
            imageView.setAutoPlayUrl(LiveRemoteResourceUtils.GESTURE_ICON_ON_DOUBLE_CLICK);
            TextView txtClickHideHint = doubleClickHintView.findViewById(R.id.txtClickHideHint);
            if (txtClickHideHint != null) {
                txtClickHideHint.setText(R.string.double_click_hint);
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(doubleClickHintView, lp);
            isDoubleClickHintAdded = true;
            doubleClickHintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveBottomHolder.onDoubleClickHintClicked(LiveBottomHolder.this);
                }
            });
            // giftHintRunnable runs 3 s after the overlay is added.
            getManager().postDelayed(giftHintRunnable, 3000);
        } else {
            Logger6.d(logTag, "showDoubleClickHint has not show hint or watchLiveCount is less than 3");
        }
    }

    public void refreshWatchArrangement(boolean showWatchArrangement) {
        isAudienceMode = showWatchArrangement;
        // The more-state refresh runs even when the watch arrangement feature is disabled.
        refreshMoreState();

        if (DebugConfig2.isWatchArrangementEnabled()) {
            boolean updateBottomList = false;
            if (isAudienceMode) {
                // hasItem guards against adding type 30 twice.
                if (!hasItem(30)) {
                    addBottomItem(30);
                    updateBottomList = true;
                }
            } else {
                updateBottomList = removeBottomItemByType(30);
            }

            // bottomItemModels is rebuilt from secondaryPopItems and the room init task re-posted
            // only when the list actually changed.
            if (updateBottomList) {
                bottomItemModels.clear();
                bottomItemModels.addAll(secondaryPopItems);
                postRoomInitTask();
            }
        }
    }


    public LiveConferenceWatchArrangementHolder conferenceWatchHolder;

    /**
     * 计算当前允许的最多按钮个数
     */
    public final int calcMaxVisibleButtons(int btnsMarginRight, int defaultVal) {
        try {
            // The fixed count of 6 skips all measuring, so the arguments are ignored in that mode.
            if (LiveRoomUtils.useFixedButtonCount) {
                return 6;
            }
            int btnItemMarginStart = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
            int btnItemMarginEnd = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
            int btnItemWidth = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
            int btnWidth = btnItemMarginStart + btnItemMarginEnd + btnItemWidth;

            Logger6.log("btnItemMarginStart=" + btnItemMarginStart + ",btnItemMarginEnd=" + btnItemMarginEnd + ",btnItemWidth=" + btnItemWidth + ",btnWidth=" + btnWidth);


            int screenWidth = CommonUtils.getScreenWidth(getManager().getContext());
            int paddingStart = bottomBtnsLayout.getPaddingStart();
            int paddingEnd = bottomBtnsLayout.getPaddingEnd();
            int llChatContatinerStart = chatContainer.getPaddingStart();
            int llChatContatinerEnd = chatContainer.getPaddingEnd();
            // Example: 1080 px screen minus 24 + 24 px chat-container padding gives 1032 px. With
            // 8 + 8 + 40 = 56 px per button and btnsMarginRight 10, the result is 1032 / 66 = 15;
            // the integer division drops the remainder.
            int avaliableWidth = screenWidth - paddingStart - paddingEnd - llChatContatinerStart - llChatContatinerEnd;
            Logger6.log("avaliableWidth=" + avaliableWidth + ",screenWidth=" + screenWidth + ",paddingStart=" + paddingStart + ",paddingEnd=" + paddingEnd + ",llChatContatinerStart=" + llChatContatinerStart + ",llChatContatinerEnd=" + llChatContatinerEnd);

            if (actionButton.getVisibility() == View.VISIBLE) {
                int btnChatStart = actionButton.getPaddingStart();
                int btnChatEnd = actionButton.getPaddingEnd();
                // getMeasuredWidth() is 0 until this button has been measured, so calling this
                // method before layout overestimates the free width.
                int btnChatWidth = actionButton.getMeasuredWidth();
                avaliableWidth = avaliableWidth - btnChatStart - btnChatEnd - btnChatWidth;
                Logger6.log("avaliableWidth=" + avaliableWidth + ",btnChatStart" + btnChatStart + ",btnChatEnd=" + btnChatEnd + ",btnChatWidth=" + btnChatWidth);
            }

            if (panelView3.getVisibility() == View.VISIBLE) {
                int btnShowStart = panelView3.getPaddingStart();
                int btnShowEnd = panelView3.getPaddingEnd();
                int btnShowWidth = panelView3.getMeasuredWidth();
                avaliableWidth = avaliableWidth - btnShowStart - btnShowEnd - btnShowWidth;
                Logger6.log("avaliableWidth=" + avaliableWidth + ",btnShowStart" + btnShowStart + ",btnShowEnd=" + btnShowEnd + ",btnShowWidth=" + btnShowWidth);
            }

            return avaliableWidth / (btnWidth + btnsMarginRight);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * 关闭隐藏操作提示
     */
    public final void hideDoubleClickHint() {
        try {
            if (null != doubleClickHintView && doubleClickHintView.getParent() instanceof ViewGroup && !getManager().getContext().isFinishing()) {
                ((ViewGroup) doubleClickHintView.getParent()).removeView(doubleClickHintView);
                isDoubleClickHintAdded = false;
                // Closing this hint chains to the click hint, just as hideSlideHint chains to the
                // double-click hint.
                showClickHintIfCan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEndConferenceDialog() {
        // Open popups are dismissed first so the confirmation alert is not shown alongside them.
        dismissPopups();

        Logger6.d(logTag, "showEndConferenceDialog getAuthorUid= " + getAuthorUid());
        getManager().showAlert(R.string.multi_disconnect_hint_title, R.string.stopconference_confirm,
                R.string.confernce_stop, R.string.confernce_continue,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        StatisticsManager.onEvent("chatroom_videochat_user_end");
                        // Only the confirm button sends 7020; cancel just closes the dialog.
                        getManager().sendEmptyMessage(7020);
                        dialog.dismiss();
                        Logger6.d(LiveBottomHolder.getLogTag(LiveBottomHolder.this), "showEndConferenceDialog 用户主动下麦 request uid leave " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Logger6.d(LiveBottomHolder.getLogTag(LiveBottomHolder.this), "showEndConferenceDialog dismiss  getAuthorUid= " + getAuthorUid());
                    }
                });
    }

    public final void handleRewardCheck(RewardCheckResponse model) {
        if (getTranslateHolder() != null) {
            // Runs only when a translate holder exists. The share text is updated before the
            // holder sees the response, and badges are refreshed after it.
            updateTranslateShareText();
            getTranslateHolder().onRewardCheck(model);
            refreshBadgeVisibility();
        }
    }

    public void removeFloatIcon(int type) {
        View view = null;
        if (type == 850) {
            view = cumulativeRechargeIcon;
        } else if (type == 840) {
            view = inviteFissionIcon;
        } else if (type == 800) {
            view = floatingView;
        }
        // Unknown types and views that are already detached do nothing. The field keeps its
        // reference after removal.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public final void releaseCallHolder() {
        if (callHolder != null) {
            callHolder.onPopupReady();
        }
    }

    public final void updateSoundSwitch() {
        boolean isOpen = baseLiveDC.getMediaStateManager().isSoundSwitch();
        // 关闭声音：live_icon_sound_bottom_s; 打开声音：live_icon_sound_bottom
        int soundResId = isOpen ? R.mipmap.live_icon_sound_bottom : R.mipmap.live_icon_sound_bottom_s;
        if (cachedPopItem != null) {
            cachedPopItem.setIconResId(soundResId);
            Logger6.d(logTag, "updateSoundSwitch soundSwitch = " + isOpen + " soundItemBottom = " + cachedPopItem);
        }

        if (chatHolder != null) {
            boolean isVoiceOpen = baseLiveDC.getMediaStateManager().isVoiceSwitch();
            // The chat holder receives both the voice and the sound state, not just the sound
            // state.
            chatHolder.updateConferenceItems("SoundSwitch_update", isVoiceOpen, isOpen);
        }
    }

    /**
     * 创建悬浮入口图标
     *
     * @param iconType 图标类型
     */
    public final View createFloatIcon(int iconType) {
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        // Inflated with no parent, so the root's layout params are dropped and the caller has to
        // supply them when adding the view.
        View view = inflater.inflate(R.layout.live_float_icon_common, null);

        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Closing removes whichever view the field for this type holds, so the returned
                // view must be stored in that field for the close button to work.
                removeFloatIcon(iconType);
            }
        });

        PPImageView imageView = (PPImageView) view.findViewById(R.id.ivIcon);
        if (iconType == 850) {
            imageView.setAutoPlayUrl(RemoteResourceUtils.INSTANCE.getCUMULATIVE_RECHARGE_IOCN_ANIM_URL());
        } else if (iconType == 840) {
            imageView.setAutoPlayUrl(RemoteResourceUtils.INSTANCE.getINVITE_FISSION_IOCN_ANIM_URL());
        } else if (iconType == 800) {
            imageView.setImageURI(Uri.parse("res:///" + R.mipmap.haya_live_icon_turntable));
        }
        imageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Only types 850 and 840 check isJumpBlocked before leaving the room; type 800
                // opens its pop directly.
                if (iconType == 850) {
                    if (LiveRoomUtils.isJumpBlocked(getManager().getContext())) {
                        return;
                    }
                    Router.create("router://scheme.ixdevex.module/recharge/recharge_accumulate_activity")
                            .open(getManager().getContext());
                } else if (iconType == 840) {
                    if (LiveRoomUtils.isJumpBlocked(getManager().getContext())) {
                        return;
                    }
                    LiveJumpHelper.openH5Url(getManager().context, LiveAPIConfigs.getH5InviteFriendUrl());
                } else if (iconType == 800) {
                    showRechargePop();
                }
            }
        });

        final TextView tvHint = view.findViewById(R.id.tvHint);
        if (tvHint != null) {
            // The hint label appears only for types 850 and 840, each with its own left-to-right
            // gradient; any other type hides it.
            if (iconType == 850 || iconType == 840) {
                GradientDrawableUtils.ShapeConfig shapeConfig = new GradientDrawableUtils.ShapeConfig();
                shapeConfig.cornerRadius = 4.0F;
                shapeConfig.orientation = GradientDrawable.Orientation.LEFT_RIGHT;

                if (iconType == 850) {
                    shapeConfig.setGradientColors(Color.parseColor("#FF8E57"), Color.parseColor("#FF375F"));
                } else {
                    shapeConfig.setGradientColors(Color.parseColor("#FF8534"), Color.parseColor("#FF4B32"));
                }
                GradientDrawableUtils.setBackgroundFromConfig(tvHint, shapeConfig);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }
        }

        return view;
    }


    /**
     * 满足条件时显示礼物引导
     */
    public boolean showGiftGuide() {
        Logger6.d(logTag, "showGiftGuide isVisible = " + isVisible + ",isLandscape = " + isLandscape());

        if (!isPopHintAllowed()) {
            return false;
        }

        if (isShowOrWatch || CommonUtils.isListEmpty(baseLiveDC.getGiftList())) {
            return false;
        }
        if (liveWatchDC != null && liveWatchDC.isAnyHolderPopShow()) {
            Logger6.d(logTag, "showGiftGuide isAnyPopShowing = true");
            return false;
        }
        if (!isVisible()) {
            return false;
        }
        if (!LiveConfigs.isShowLiveGuideTips()) {
            return false;
        }
        boolean retVal = false;
        // A WebP gift whose animation can show ends the search with true. One that cannot resets
        // the result to false, so an earlier non-WebP match only counts again if a later gift sets
        // it.
        for (GiftModel model : baseLiveDC.getGiftList()) {
            if (model != null && 16 == model.getType()) {
                if (model.shouldShowNormal()) {
                    if (model instanceof WebpGiftModel) {
                        WebpGiftModel giftModel = (WebpGiftModel) model;
                        giftModel.checkGiftResInCache();
                        if (!giftModel.getCouldAnimShow()) {
                            retVal = false;
                            continue;
                        }
                        retVal = true;
                        break;
                    }
                    retVal = true;
                }
            }
        }
        // A matching gift alone is not enough; giftGuideReady must also be set, and only then is
        // the 70 s follow-up armed.
        if (retVal && giftGuideReady) {
            scheduleGiftGuideTimeout();
            return true;
        }
        return false;
    }


    public void updateVideoSwitch() {
        boolean isOpen = baseLiveDC.getMediaStateManager().isVideoSwitch();
        // 多人房中视频开关状态改变时上报
        if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
            baseLiveDC.getMultiLiveManager().reportSelfMediaState("updateVideoSwitch");
        }
        if (exchangePopItem == null || popItemAdapter2 == null) {
            return;
        }
        //跟换抽屉图标 打开：直播类型； 关闭：麦克风
        int switchIcon = isOpen ? R.mipmap.live_type_video : R.mipmap.live_drawer_icon_microphone_s;
        exchangePopItem.setIconResId(switchIcon);
        // With video off, the beauty and share items are disabled along with the icon change.
        if (beautyPopItem2 != null) {
            beautyPopItem2.setEnable(isOpen);
        }
        if (liveShareItem != null) {
            liveShareItem.setEnable(isOpen);
        }
        if (beautyPopItem != null) {
            beautyPopItem.setEnable(isOpen);
        }
        popItemAdapter2.notifyDataSetChanged();
    }

    public void removePopItemByType(int type) {
        try {
            // bottomItemList is edited only when the recycler is bound as well as its adapter.
            if (popItemAdapter2 != null && popItemRecycler != null) {
                if (CommonUtils.isListNotEmpty(bottomItemList)) {
                    // Only the first item of the given type is removed from each list. Both
                    // adapters are refreshed even if nothing matched.
                    Iterator<PopItemModel> iterator = bottomItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        if (next.getType() == type) {
                            iterator.remove();
                            break;
                        }
                    }
                    popItemAdapter2.notifyDataSetChanged();
                }
            }

            if (popItemAdapter != null) {
                if (CommonUtils.isListNotEmpty(popItemList)) {
                    Iterator<PopItemModel> iterator = popItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        if (next.getType() == type) {
                            iterator.remove();
                            break;
                        }
                    }
                    popItemAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View giftGuideAnchor;

    public void showGiftGuidePop() {
        Logger6.d(logTag, "showGiftGuidePop isLandscape = " + isLandscape());

        if (baseLiveDC.isAnyHolderPopShow()) {
            return;
        }
        if (giftGuideAnchor != null) {
            if (!isLandscape()) {
                // Posting to the anchor delays the hint until the anchor's message queue runs it.
                // Landscape never shows it.
                giftGuideAnchor.post(() -> showGiftGuideHint());
            }
        }
    }

    /**
     * 语聊房移除类型为 5 和 4 的抽屉项
     */
    public void removeVoiceLiveItems() {
        try {
            if (roomInfo != null && popItemAdapter2 != null && roomInfo.isVoiceLive()) {
                if (CommonUtils.isListNotEmpty(bottomItemList)) {
                    Iterator<PopItemModel> iterator = bottomItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        // Unlike removePopItemByType, this removes every item of type 5 or 4 and
                        // skips null entries.
                        if (next != null && (next.getType() == 5 || next.getType() == 4)) {
                            iterator.remove();
                        }
                    }
                    popItemAdapter2.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scheduleGiftGuideTimeout() {
        try {
            if (giftGuideTimeoutTask == null) {
                giftGuideTimeoutTask = () -> showDelayedGuideHint();
            }
            // Removing first keeps at most one pending timeout. This works because the runnable is
            // created once and reused, so removeCallbacks matches the instance that was posted.
            getManager().removeCallbacks(giftGuideTimeoutTask);
            getManager().postDelayed(giftGuideTimeoutTask, 70000L);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final void updateViewIfInputGone() {
        Logger6.d(logTag, "updateViewIfInputGone canShowBottomBtns = " + bottomButtonsHolder.isInputHidden());
        // The layout update, message 1008 and flag change all happen only while the input is
        // hidden.
        if (bottomButtonsHolder.isInputHidden()) {
            updateBottomLayout();
            getManager().sendMessage(getManager().obtainMessage(1008, Boolean.FALSE));
            isInputVisible = false;
        }
    }

    /**
     * 清理与视频相关的状态
     */
    public final void resetSwitchesAfterLeave() {
        removePopItemByType(7);
        // The video switch is reset only in non-voice rooms. Each reset comes before its update
        // call so the icons show the reset state.
        if (exchangePopItem != null && roomInfo != null && !roomInfo.isVoiceLive()) {
            baseLiveDC.getMediaStateManager().resetVideoSwitch();
            updateVideoSwitch();
        }
        if (refreshPopItem != null) {
            baseLiveDC.getMediaStateManager().resetVoiceSwitch();
            updateVoiceSwitch();
        }
    }

    public void notifyBottomItemClick(int type, int visibility) {
        if (giftHolder != null) {
            giftHolder.onGiftPopParamsChanged(type, visibility);
            // INVISIBLE keeps the bottom bar's space in the layout, unlike GONE. Nothing happens
            // without a gift holder.
            setBottomVisibility(View.INVISIBLE);
        }
    }

}
