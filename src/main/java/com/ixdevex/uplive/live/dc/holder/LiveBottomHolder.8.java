package com.ixdevex.uplive.live.dc.holder;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.holder.pop.more.LiveMoreType;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.event.FlowViewShowOrHide;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.AppDeviceUtils;
import unnamed.BaseLiveDc;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveMorePop;
import unnamed.LiveRoomUtils;
import unnamed.LiveSharePopup;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.RegionUtils2;
import unnamed.DebugConfig2;

/**
 * Bottom-bar holder. It builds the "more" popup, which has two 5-column grids: bottomItemList is
 * shown in rvMore and popItemList in rvPlayList.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public PopupWindow micPopup;
    public RecyclerView popRecyclerView;
    public EditText inputEditText;
    public boolean inputSoftShown;
    public long lastUpdateTime;

    public boolean isAudioOnly;

    public List<PopItemModel> popItemList;
    public PopItemAdapter popItemAdapter;

    public RewardCheckResponse rewardCheck;

    public PopItemModel beautyPopItem2;
    public PopItemModel beautyPopItem;
    public PopItemModel refreshPopItem;

    public PopItemModel stickerPopItem;
    public PopItemModel exchangePopItem;
    public PopItemModel backPopItem;
    public PopItemModel liveShareItem;
    public PopItemModel avatarItemModel;
    public PopItemModel lockPopItem;

    public PopItemModel flowPopItem;
    public boolean flowViewShown;

    public PopupWindow helpPopup;
    public TextView countTextView;
    public TextView countTextView2;

    public PopItemAdapter popItemAdapter2;
    public RecyclerView popItemRecycler;
    public List<PopItemModel> bottomItemList;
    public boolean hasLuckyBag;
    public LiveMorePop chatHolder;
    public LiveGiftHolder giftHolder;
    public LiveInputHolder bottomButtonsHolder;
    public LiveStickerHolder stickerHolder;
    public LiveSharePopup bottomDialog;

    public BaseLiveDc baseLiveDC;

    public View panelView19;
    public String logTag;

    public LudoMorePopInterface ludoMorePop;

    public List<Integer> avoidSelectList;
    public boolean pendingUpdate;
    public Runnable pendingRunnable;
    public PopItemAdapter.OnItemClickListener popItemClickListener;
    public final Function1<LiveMoreType, Unit> moreTypeClickListener;

    /**
     * Inflates the panel only once, guarded by panelView19. The Ludo popup is built only when
     * helpPopup is still null. If the loader returns no interface, helpPopup stays null and the
     * next call tries again.
     */
    public void initMorePop() {
        if (panelView19 == null) {
            panelView19 = View.inflate(getManager().getContext(), R.layout.live_show_more_pop, null);
            popItemRecycler = panelView19.findViewById(R.id.rvMore);
            countTextView2 = panelView19.findViewById(R.id.tvFeaturesTitle);
            countTextView = panelView19.findViewById(R.id.tvPlayTitle);
            popRecyclerView = panelView19.findViewById(R.id.rvPlayList);
            popRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
            micPopup = PopupWindowUtils.buildPopWithAni(panelView19, -1, -2);
            micPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ReferenceUtil.release(new MultiSelectedDismiss());
                    // On every dismiss, post MultiSelectedDismiss and recompute the "more" badge.
                    refreshMoreBadge(LiveBottomHolder.this, isBadgeShown());
                }
            });

            // Must run after the findViewById calls, because initMorePopItems returns early while
            // popItemRecycler is null.
            initMorePopItems();
        }

        if (DebugConfig2.isLudoFlavor() && helpPopup == null) {
            ludoMorePop = ClassInterfaceLoader.getInterface(LudoMorePopInterface.class, false);
            if (ludoMorePop != null) {
                helpPopup = ludoMorePop
                        .setBaseUpManager(getManager())
                        .setLiveBottomHolder(this)
                        .setLiveMoreTypeOnClick(moreTypeClickListener)
                        .setMultiLiveRoom(isMultiLiveRoom())
                        .setAuthor(getAuthorUid() == LiveConfigs.getCurrentUid()).getShowMorePop();
                helpPopup.setOnDismissListener(() -> onLudoMorePopDismiss());
            }
        }
    }

    /**
     * Keyboard height events. If focus is on neither the chat input nor inputEditText, the event
     * is dropped. The exception is height 0 while the top layout is still shifted (Y != 0), so a
     * moved top bar can still be restored.
     */
    public void onKeyboardHeightChanged2(int height, int offset) {
        boolean isTopException = false;
        View currentFocus = getManager().getContext().getCurrentFocus();
        EditText inputEdit = getRoomController().getInputEdit();
        if (currentFocus != inputEdit && getManager().getContext().getCurrentFocus() != inputEditText) {
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "onKeyboardHeightChanged is not etinput or sticker input ");
            }
            //非聊天操作的键盘事件，只有顶部布局发生偏移时才继续处理
            if (height == 0) {
                try {
                    isTopException = roomConfig.getBaseLiveDC().getTopHolder().getRlTop().getY() != 0.0F;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // If any part of the top-holder chain throws, treat it as not shifted, so the
                    // event is dropped.
                    isTopException = false;
                }
            }
            if (!isTopException) {
                return;
            }
        }
        // Every event that passes the focus filter reaches the room controller, in both
        // orientations.
        getRoomController().onKeyboardHeightChanged(height, offset);
        //只有竖屏的键盘操作才走下面的逻辑
        if (!isLandscape()) {
            if (height > 0) {
                // While the screen recorder is running, a positive height does not open the
                // soft-input layout.
                if (baseLiveDC != null && baseLiveDC.getScreenRecorder() != null && baseLiveDC.getScreenRecorder().isRecording()) {
                    Logger6.d(logTag, "onKeyboardHeightChanged 录屏时忽略height变更 height=" + height);
                } else {
                    onSoftOpen();
                }
            } else {
                // Close only if the bottom buttons report the keyboard as open, so repeated
                // height-0 events do not close twice.
                if (bottomButtonsHolder.isSoftOpened()) {
                    onSoftClose();
                }
            }
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "onKeyboardHeightChanged isTopException " + isTopException);
            }
            // True only while the input is visible and the keyboard has height.
            boolean showNetDialog = bottomButtonsHolder.isInputVisible() && height != 0;
            // Message 1008 is sent only when this state flips. A shifted top layout forces it even
            // without a flip, so the top can be reset.
            if (inputSoftShown != showNetDialog || isTopException) {
                getManager().sendMessage(getManager().obtainMessage(1008, showNetDialog));
                inputSoftShown = showNetDialog;
            }
        } else {
            // In landscape only keyboard closing (height 0) is handled.
            if (height == 0) {
                updateViewIfInputGone();
            }
        }
    }

    //更新礼物列表等数据
    public void notifyGiftList(GiftListResponse giftListResponse) {
        if (giftHolder != null) {
            giftHolder.updateGiftList(giftListResponse);
        }
    }

    //更新待领取小红点
    public void refreshBadgeVisibility() {
        // Only when isShowOrWatch is false. The badge shows when rewardCheck.isReward() is false
        // and bottomDialog reports a reward available; otherwise it is GONE.
        if (!isShowOrWatch) {
            //判断是否有红包待领取并且小红点显示
            if ((avatarItemModel != null && avatarItemModel.getBottomIconHolder() != null) && rewardCheck != null) {
                BottomIconHolder bottomIconHolder = avatarItemModel.getBottomIconHolder();
                bottomIconHolder.setBadgeVisibility(!rewardCheck.isReward() && bottomDialog != null && bottomDialog.isRewardAvailable() ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Rebuilds both lists from scratch on each call, so items are replaced, not appended. Does
     * nothing until initMorePop has inflated the panel.
     */
    public void initMorePopItems() {
        if (popItemRecycler == null) {
            return;
        }
        bottomItemList = new ArrayList<>();
        popItemAdapter2 = new PopItemAdapter(bottomItemList, getManager(), popItemClickListener, null);
        popItemAdapter2.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
        // One fifth of the safe width per cell to match the 5-column grid. For example, 1080 px
        // gives 216 px; integer division drops the remainder, so 1084 px also gives 216.
        popItemAdapter2.setItemWidth(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) / 5);
        popItemAdapter2.setSelectedIndex(4);
        popItemRecycler.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
        popItemRecycler.setAdapter(popItemAdapter2);
        // The play grid adapter exists only when rvPlayList was found, so popItemAdapter may stay
        // null.
        if (popRecyclerView != null) {
            popItemList = new ArrayList<>();
            popItemAdapter = new PopItemAdapter(popItemList, getManager(), popItemClickListener, null);
            popItemAdapter.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
            popItemAdapter.setItemWidth(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) / 5);
            popRecyclerView.setAdapter(popItemAdapter);
        }
        // Full menu when isShowOrWatch is true or the author watches as audience. Otherwise a
        // short list under the generic "more" title.
        if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            if (countTextView != null) {
                countTextView.setVisibility(View.VISIBLE);
            }
            if (countTextView2 != null) {
                countTextView2.setText(getManager().getString(R.string.uplive_streamingroom_more_kit_830));
            }

            // Share (id 1) goes to the features grid when the menu is merged or voice-styled.
            // Otherwise it goes to the play grid further down, unless this is a BC room, in which
            // case it is left out.
            if (LiveRoomUtils.isMergedMoreMenu() || isVoiceStyle()) {
                bottomItemList.add(new PopItemModel(1, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
            }
            bottomItemList.add(new PopItemModel(0, R.string.live_chat_more_text, R.mipmap.live_more_icon_chat));
            if (LiveRoomUtils.isMergedMoreMenu() && !DebugConfig2.isPkFlavor() && !isMultiLiveRoom()) {
                // The gift store (id 20) uses the same split. With the merged menu it goes here;
                // without it, it goes to the play grid. Either way it is skipped for PK flavor and
                // multi-live rooms.
                bottomItemList.add(new PopItemModel(20, R.string.gift_type_store, R.mipmap.live_anchor_icon_gif));
            }
            if (LiveRoomUtils.isMergedMoreMenu() || RoomInfoManager.isVideoSilverGameRoom()) {
                backPopItem = new PopItemModel(11, R.string.privatemessage, R.mipmap.live_icon_im);
                bottomItemList.add(backPopItem);
                showMessageBadge2();
            }

            if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && !RoomInfoManager.INSTANCE.isOBS() && !isBCLiveRoom()) {
                bottomItemList.add(new PopItemModel(14, R.string.live_more_record, R.mipmap.live_more_icon_record));
            }
            if (!RoomInfoManager.INSTANCE.isOBS() && (!isPermanentLive() || isPermanentMultiLive())) {
                // The icon mirrors the current voice switch state when the list is built.
                refreshPopItem = new PopItemModel(2,
                        R.string.live_more_voice, baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
                bottomItemList.add(refreshPopItem);
            }
            bottomItemList.add(new PopItemModel(3, R.string.live_room_admin_title, R.mipmap.chatroom_admin_icon));
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                beautyPopItem = new PopItemModel(4,
                        R.string.live_more_turn, R.mipmap.live_camera_icon);
                bottomItemList.add(beautyPopItem);
            }

            bottomItemList.add(new PopItemModel(24, R.string.live_room_setting, R.mipmap.live_icon_gift_set));
            bottomItemList.add(new PopItemModel(17, R.string.roomtitle_modify, R.mipmap.live_icon_title));

            if (!isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()
                    && !RoomInfoManager.isVideoSilverGameRoom() && !DebugConfig2.isPkFlavor()) {
                bottomItemList.add(new PopItemModel(19, R.string.modify_room_type, R.mipmap.live_more_icon_modify_room_type));
            }

            if (getCurrentUserRoomInfo() != null && isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS()) {
                exchangePopItem = new PopItemModel(8,
                        R.string.live_type_video,R.mipmap.live_type_video);
                // The item is still listed, but disabled while the video type is locked.
                if (isShowOrWatch && LiveConfigs.isVideoTypeLocked()) {
                    exchangePopItem.setEnable(false);//不可点击
                }
                bottomItemList.add(exchangePopItem);
            }
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                beautyPopItem2 = new PopItemModel(5,
                        R.string.live_more_beauty,R.mipmap.live_beauty_open);
                bottomItemList.add(beautyPopItem2);
            }
            if (!isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                // Defaults to shown. The label offers the opposite action (close when shown), and
                // when shown, FlowViewShowOrHide(true) is posted so the flow view matches the
                // stored setting.
                flowViewShown = LiveConfigs.getBoolean("live_speed_view_show", true);
                int n = flowViewShown ? R.string.flow_close : R.string.flow_open;
                if (flowViewShown) {
                    ReferenceUtil.release(new FlowViewShowOrHide(true));
                }
                flowPopItem = new PopItemModel(18, n, R.mipmap.live_pop_icon_flow);
                bottomItemList.add(flowPopItem);
            }
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                liveShareItem = new PopItemModel(6,
                        isAudioOnly ? R.string.live_chat_more_mirror_open : R.string.live_chat_more_mirror_close,R.mipmap.live_more_icon_mirror);
                bottomItemList.add(liveShareItem);
            }
            if (!isBCLiveRoom() && !LiveRoomUtils.isMergedMoreMenu() && !isVoiceStyle()) {
                popItemList.add(new PopItemModel(1, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
            }
            if (DebugConfig2.isLudoFlavor()) {
                // Inside the target region, record visibility follows
                // LiveConfigs.isRecordAllowed(0). Elsewhere it is hidden for private or pay lives.
                boolean showRecord2 = RegionUtils2.isTargetRegion(LiveConfigs.getRegionCode()) ? LiveConfigs.isRecordAllowed(0) : !(RoomInfoManager.INSTANCE.isPrivateLive() || RoomInfoManager.INSTANCE.isPayLive());
                if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && !RoomInfoManager.INSTANCE.isOBS() && showRecord2) {
                    bottomItemList.add(new PopItemModel(14, R.string.live_more_record, R.mipmap.live_more_icon_record));
                }
            }
            if (canShowMultiLive()) {
                popItemList.add(new PopItemModel(16, R.string.competition_live_list, R.mipmap.live_icon_more_crowdfunding, "crowedfounding_hint", false));
            }


            if (!LiveRoomUtils.isMergedMoreMenu() && !DebugConfig2.isPkFlavor() && !isMultiLiveRoom()) {
                popItemList.add(new PopItemModel(20, R.string.gift_type_store, R.mipmap.live_anchor_icon_gif));
            }

            if (isMultiLiveEnabled()) {
                popItemList.add(new PopItemModel(22, R.string.live_wallpaper, R.mipmap.live_more_icon_wallpaper, "wall_paper_hint"));
            }

            // Manor goes to the features grid in PK flavor. In other flavors it goes to the play
            // grid, except in avatar rooms.
            if (LiveConfigs.isManorEnabled()) {
                if (!DebugConfig2.isPkFlavor()) {
                    if (!isAvatarLiveRoom()) {
                        popItemList.add(new PopItemModel(23, R.string.manor, R.mipmap.live_icon_game_manor_small));
                    }
                } else {
                    bottomItemList.add(new PopItemModel(23, R.string.manor, R.mipmap.live_icon_game_manor_small));
                }
            }
            Logger6.d(logTag, "initMorePopItems allowTurntableFlag " + LiveRoomUtils.allowTurntableFlag + ",isAllowTruthAndDareFlag =  "+isAllowTruthAndDareFlag());
            if (canShowMoreMenuItem()) {
                // Inserted at index 0 so it leads the play grid ahead of the items added before
                // it. Sticker and lucky-bag items are appended after it.
                popItemList.add(0, new PopItemModel(15, R.string.interactive, R.mipmap.live_icon_turntable, "turn_table_hint", false));
            }
            if (DebugConfig2.isPkFlavor()) {
                if (isAllowPK()) {
                    bottomItemList.add(new PopItemModel(25, R.string.pk_title, R.mipmap.icon_live_bottom_list_pk));
                }
            }

            if (LiveConfigs.isCoinExchangeEnabled() && RoomInfoManager.INSTANCE.isGameModeRoom() && !DebugConfig2.isLudoFlavor()) {
                bottomItemList.add(new PopItemModel(26, R.string.uplive_gold_coin_exchange_setting_760_1, R.mipmap.ic_exchange_coin_more));
            }
            if (LiveConfigs.isRefreshEnabled() && RoomInfoManager.INSTANCE.isGameModeRoom() && DebugConfig2.isLudoFlavor()) {
                bottomItemList.add(new PopItemModel(28, R.string.refresh, R.mipmap.live_more_icon_refresh));
            }


            if (isVoiceStyle()) {
                bottomItemList.add(new PopItemModel(30, R.string.emoji, R.mipmap.live_more_icon_emoj));
            }

            if(RoomInfoManager.isCanLoadVideoSilverGameDialog()){
                PopItemModel popItemModel = new PopItemModel(32,R.string.recommend_game,R.mipmap.live_more_icon_game_silver);
                popItemList.add(popItemModel);
            }
        } else {
            if (countTextView != null) {
                countTextView.setVisibility(View.GONE);
            }
            if (countTextView2 != null) {
                countTextView2.setText(getManager().getString(R.string.live_more));
            }
            // This requires a multi-live room and the next block requires a non-multi one, so
            // exchangePopItem is added at most once here.
            if (getCurrentUserRoomInfo() != null && isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive()) {
                exchangePopItem = new PopItemModel(8, R.string.live_type_video, R.mipmap.live_type_video);
                bottomItemList.add(exchangePopItem);
            }
            if (!isAvatarLiveRoom() && getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isMixSwitch()
                    && !isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive()) {
                Logger6.d(logTag, "单流允许关视频，使用新版弹窗含开关");
                exchangePopItem = new PopItemModel(8, R.string.live_type_video,
                        baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_type_video : R.mipmap.live_drawer_icon_microphone_s);
                bottomItemList.add(exchangePopItem);
            }
            refreshPopItem = new PopItemModel(2,
                    R.string.live_more_voice, baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
            bottomItemList.add(refreshPopItem);
            if (roomInfo != null && !roomInfo.isVoiceLive() && !isAvatarLiveRoom()) {
                beautyPopItem2 = new PopItemModel(5,
                        R.string.live_more_beauty, R.mipmap.live_beauty_open);
                bottomItemList.add(beautyPopItem2);
                liveShareItem = new PopItemModel(6,
                        isAudioOnly ? R.string.live_chat_more_mirror_close : R.string.live_chat_more_mirror_open, R.mipmap.live_more_icon_mirror);
                bottomItemList.add(liveShareItem);
                beautyPopItem = new PopItemModel(4,
                        R.string.live_more_turn, R.mipmap.live_camera_icon);
                bottomItemList.add(beautyPopItem);
            }
        }

        // The sticker entry appears only outside PK and OBS, and only when the sticker holder has
        // data.
        if (!isPking() && !RoomInfoManager.INSTANCE.isOBS()) {
            if (!CommonUtils.isListEmpty(stickerHolder.getData())) {
                showBadgeIfNeeded();
                popItemList.add(stickerPopItem);
            }
        }


        if (hasLuckyBag) {
            // Created once and reused on later rebuilds.
            if (lockPopItem == null) {
                lockPopItem = new PopItemModel(29, R.string.uplive_luckygift_icon_870,
                        R.mipmap.live_more_icon_lucky_bag);
            }
            Logger6.print("luckyBagItemluckyBagItemluckyBagItem   1 ");
            popItemList.add(lockPopItem);
        }

        // Post-processing runs after both lists are filled, and before the adapters are notified.
        updatePokeBalloonItem(false);
        sortBottomItemList();
        updateStickerBadge();

        popItemAdapter2.notifyDataSetChanged();
        // popItemAdapter is null when rvPlayList was not found.
        if (popItemAdapter != null) {
            popItemAdapter.notifyDataSetChanged();
        }
    }
}
