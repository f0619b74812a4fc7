package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.pop.LiveMessageAvoidPop;
import com.ixdevex.uplive.live.dc.holder.pop.more.GroupMoreBtn;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent;
import com.ixdevex.uplive.live.model.json.ShowStartFragment;
import com.ixdevex.uplive.live.turntable.RechargeTurnListener;
import com.ixdevex.uplive.live.turntable.RechargeTurnTablePop;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.ForbidenModelDao;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.KeyboardUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AppContextProvider;
import unnamed.AppVariant;
import unnamed.BaseLiveDc;
import unnamed.ContentViewConfig;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfigHelperHolder;
import unnamed.GamePopupPresenter;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveDecorHolder;
import unnamed.LiveGameManager;
import unnamed.LiveMorePop;
import unnamed.LiveMsgHolder;
import unnamed.LiveRoomUtils;
import unnamed.LiveTranslatePanel;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.SponsorGiftHolder;
import unnamed.TaskExecutor;

/**
 * Bottom bar controller of the live room: pop items, badges, float icons and the more, message
 * avoid and turntable pops. It also listens for media state changes.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public RecyclerView popItemRecycler;
    public LiveTranslatePanel bottomBarHolder;
    public GamePopupPresenter callHolder;
    public PopItemModel conferenceItem;
    public LiveInputHolder bottomButtonsHolder;
    public PopItemModel messageItem;
    public PopItemModel avoidBtnItem;
    public View inviteFissionIcon;
    public RechargeTurnTablePop turnTablePop;
    public RecyclerView popRecyclerView;
    public View bottomView;
    public EditText inputEditText;
    public TextView hintTextView;
    public PopItemModel beautyItem;
    public TextView countTextView;
    public RewardCheckResponse rewardCheck;
    public View anchorView;
    public List<PopItemModel> bottomItemModels;
    public LiveMessageAvoidPop messageAvoidPop;
    public List<PopItemModel> secondaryPopItems;
    public SwitchCompat translateSwitch;
    public boolean hasLuckyBag;
    public List<TimeTask> timeTasks;
    public LiveChatDanmuHolder chatMsgHolder;
    public LiveGameManager floatingHelper;
    public LiveGiftHolder giftHolder;
    public PopupWindow micPopup;
    public LiveDecorHolder giftListHolder;
    public PopupWindow helpPopup;
    public LudoMorePopInterface ludoMorePop;
    public SponsorGiftHolder sponsorGiftHolder;
    public LiveRoomTitleModifyHolder titleModifyHolder;
    public List<Integer> avoidSelectList;
    public ImageView moreBtnImage;
    public List<Integer> badgeTypeList;
    public LiveMorePop chatHolder;
    public LiveIMListHolder imListHolder;
    public View stickerBadge;
    public View rootView;
    public LiveWatchDC liveDcController;
    public List<PopItemModel> bottomItemList;
    public int[] bottomIconLocation;
    public PopItemAdapter popItemAdapter;
    public final String liveId;
    public final String liveTag;
    public int giftPopType;
    public boolean chatPaused;
    public boolean hasBookedPk;
    public String sourceTag;
    public boolean conferenceActive;
    public boolean allMessagesAllowed;
    public long lastUpdateTime;
    public boolean conferenceMode;
    public String logTag;
    public boolean giftListChecked;
    public boolean shareRedPackEnabled;
    public boolean luckBagAdded;
    public boolean isAudienceMode;
    public BaseLiveDc baseLiveDC;
    public ContentViewConfig contentViewConfig;

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Lazily builds the recharge turntable pop once and reuses it afterwards.
     */
    public final RechargeTurnTablePop getRechargeTurnPop() {
        if (turnTablePop == null) {
            turnTablePop = new RechargeTurnTablePop(getManager(), rootView, new RechargeTurnListener() {
                @Override
                public void onSuccess(RechargeFirstTurnConfig.TurnConfigInfo info) {
                    // A successful claim and an already-claimed result both remove float icon 800
                    // and refresh the turntable entry.
                    removeFloatIcon(800);
                    giftHolder.updateTurnTableEntry();
                }

                @Override
                public void onFail(@NonNull ResultResponse.Code code) {
                    try {
                        // Only these two codes are handled. Every other failure code is ignored,
                        // and exceptions are only printed.
                        if (code == ResultResponse.Code.SC_ACTIVITY_NO_RECHARGE) {
                            //引导充值，继续弹出充值界面
                            getManager().showToastShort(R.string.haya_turntable_8);
                            // Opens the diamond dialog for the author with auto jump turned off,
                            // after the toast.
                            DiamondDialogEvent event = new DiamondDialogEvent(true, 1L, getAuthorUid());
                            event.setAutoJump(false);
                            ReferenceUtil.release(event);
                        } else if (code == ResultResponse.Code.SC_MALL_AWARD_HAVE_GET) {
                            //已经领取过，删除入口
                            removeFloatIcon(800);
                            giftHolder.updateTurnTableEntry();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        return turnTablePop;
    }

    /**
     * 弹出留言规避弹窗
     */
    public final void showMessageAvoidPop(View anchor) {

        // The pop is built once and then reused. The icon location and the avoidSelectList copy
        // are taken only here, so later changes to either are not seen by the pop.
        if (messageAvoidPop == null) {
            if (avoidBtnItem != null) {
                // When avoidBtnItem is null, bottomIconLocation keeps whatever it held before.
                avoidBtnItem.getBottomIconHolder().getView().getLocationOnScreen(this.bottomIconLocation);
            }
            messageAvoidPop = new LiveMessageAvoidPop(getManager(), this.rootView, anchor, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            if (CommonUtils.isListNotEmpty(avoidSelectList)) {
                messageAvoidPop.getSelectList().addAll(avoidSelectList);
            }
            messageAvoidPop.setLocation(this.bottomIconLocation);
        }
        messageAvoidPop.show();
    }

    /**
     * 将icon添加到父类
     */
    public final void addFloatIcon(View view, int viewType) {
        try {
            // Errors are only logged, so a failed add leaves the icon off screen without telling
            // the caller.
            Logger6.debug(logTag, "addFloatIconToParent----> viewType = " + viewType);
            int marginEnd = getManager().getDimenForPixSize(R.dimen.seven_dp);
            ViewGroup.MarginLayoutParams iconParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            iconParams.setMarginEnd(marginEnd);
            LiveFloatIconManagerHolder floatIconManagerHolder = roomConfig.getBaseLiveDC().getFloatIconManagerHolder();
            // With no float icon manager or sort manager, the icon is silently not added.
            if (floatIconManagerHolder != null && floatIconManagerHolder.getFloatIconSortManager() != null) {
                floatIconManagerHolder.getFloatIconSortManager().addFloatIconToParent(view, viewType, iconParams);
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "addFloatIconToParent----> error = " + e);
        }
    }

    public void showMessageBadge() {
        showMessageBadge2();
        if (messageItem == null || messageItem.getBottomIconHolder() == null) {
            return;
        }
        // The badge string is fetched through the task executor, tied to the lifecycle owner, and
        // the view is updated only in the runnable posted back through the manager.
        TaskExecutor.getInstance().runWithLifecycle(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                long time1 = System.currentTimeMillis();
                String badgeStr = DebugConfigHelperHolder.getInstance().getBadgeHelper().getBadgeStrForMain(getManager().getContext());
                Logger6.debug(getLogTag(LiveBottomHolder.this), "showMessageBadge get badge time = "
                        + (System.currentTimeMillis() - time1) + ",badgeStr = " + badgeStr);
                // The manager or activity can be gone by the time the lookup finishes, so both are
                // checked before posting.
                if (getManager() == null || getManager().getContext() == null) {
                    return;
                }
                if (getManager().getContext().isFinishing()) {
                    return;
                }
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getGiftPopItem(LiveBottomHolder.this) != null && getGiftPopItem(LiveBottomHolder.this).getBottomIconHolder() != null) {
                            getGiftPopItem(LiveBottomHolder.this).getBottomIconHolder().setBadgeVisibility(TextUtils.isEmpty(badgeStr) ? View.GONE : View.VISIBLE);
                            Logger6.debug(getLogTag(LiveBottomHolder.this), "showMessageBadge badgeStr = " + badgeStr);
                        }
                    }
                });

            }
        });
    }

    public final void showPkInviteBadge() {

        if (LiveConfigs.getInviteCodeSwitch() != 0) {
            // The icon is created and added once and then kept in the field.
            if (inviteFissionIcon == null) {
                inviteFissionIcon = createFloatIcon(840);
                TextView tvHint = inviteFissionIcon.findViewById(R.id.tvHint);
                if (tvHint != null) {
                    tvHint.setText(getManager().getString(R.string.live_pk_invite));
                }
                addFloatIcon(inviteFissionIcon, 840);
            }
        } else {
            removeFloatIcon(840);
        }
    }

    /**
     * Returns the 1-based position of the type in the badge type list, or 0 if it is absent.
     */
    public final int getBadgeTypePosition(int type) {
        // A null or empty list gives 0, the same as a missing type.
        if (CommonUtils.isListNotEmpty(badgeTypeList)) {
            for (int i = 0; i < badgeTypeList.size(); i++) {
                if (badgeTypeList.get(i).intValue() == type) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    public final void checkMoreBtnBadge(boolean isMessageBadge) {
        try {
            if (conferenceItem == null || conferenceItem.getBottomIconHolder() == null) {
                return;
            }
            boolean showBadge = false;
            boolean enabled = LiveRoomUtils.isEnabled();
            if (enabled) {
                Logger6.info("checkIfShowMoreBtnBadge showBadge " + isMessageBadge + " ， isBadgeInMorePop = " + shouldShowHint());
                // When enabled, the badge shows for a message badge, or while showing or watching
                // if the more pop has a hint.
                showBadge = isMessageBadge || (isShowOrWatch && shouldShowHint());
            }
            // Fallback: with no badge so far and a small window available, the float setting badge
            // flag decides.
            if (!showBadge && chatHolder != null && chatHolder.isSmallWindowAvailable()) {
                showBadge = LiveConfigs.isFloatSettingBadge();
            }
            // The model flag and the view visibility are set together so they stay in step.
            conferenceItem.setShowBadge(showBadge);
            conferenceItem.getBottomIconHolder().setBadgeVisibility(showBadge ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger6.debug(logTag, "showMoreBtnBadge eror " + e.getMessage());
        }
    }

    public final void addPopItem(PopItemModel item) {
        // With no list yet, the item is dropped silently.
        if (bottomItemList == null) {
            return;
        }
        boolean exist = false;
        // Items are deduplicated by type, so the first item of a type is kept and later ones are
        // dropped. The adapter is notified even when nothing was added.
        for (PopItemModel model : bottomItemList) {
            if (model.getType() == item.getType()) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            bottomItemList.add(item);
        }
        if (null != popItemAdapter) {
            popItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取直播间底部挂件更新
     */
    public LiveTranslatePanel getBottomBarHolder() {
        // initGiftHolder2 runs on every call before the field is returned.
        initGiftHolder2();
        return bottomBarHolder;
    }

    /**
     * 发送本地msg
     */
    public void sendLocalLoginInMsg() {
        try {
            if (conferenceMode) {
                return;
            }
            // Guard so the local login message goes out at most once per author uid. The field is
            // set to the author uid only after a successful send, so switching to a different
            // author allows one more send.
            if (lastUpdateTime == getAuthorUid()) {
                return;
            }
            if (isShowOrWatch || LiveConfigs.getCurrentProfile() == null) {
                return;
            }
            // Set before the message is built, so a second call returns early at the check above
            // even if this one throws later.
            conferenceMode = true;
            if (getCurrentUserRoomInfo() != null) {
                Logger6.debug(logTag, "sendLocalLoginInMsg mount id " + getCurrentUserRoomInfo().getMountId());
            }
            Constant.UserInfo.Builder builder = LiveConfigs.buildUserInfoBuilder(getCurrentUserRoomInfo());
            builder.setRegisterType(LiveRoomUtils.getRegisterTypeFromIntent(getManager().getContext().getIntent()));
            Constant.UserInfo userInfo = builder.build();

            LiveMsgModel msgRd = new LiveMsgModel(6);
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setUserInfo(userInfo)
                    .setMType(15)
                    .build();
            ConnectorSystem.SystemUserBroadcast broadcast = ConnectorSystem.SystemUserBroadcast.newBuilder()
                    .addSystemUsers(ConnectorSystem.SystemUser.newBuilder()
                            .setUserInfo(userInfo)
                            .setIsShowHighText(LiveConfigs.getCurrentProfile().getProfileSettingsModel() != null && 1 == LiveConfigs.getCurrentProfile().getProfileSettingsModel().getHighLevelText())
                            .setIsReconn(false)
                            .build()).build();
            msgRd.setGMessage(gMessage);
            msgRd.setMessage(broadcast);
            msgRd.setServerMsg(false);
            msgRd.setUserInfo(userInfo);
            getManager().sendMessage(getManager().obtainMessage(1017, msgRd));

            Logger6.debug("chatRoom", "localLogin msg userInfo getUId = "
                    + userInfo.getUId() + " ,highest = "
                    + userInfo.getLabelHighest()
                    + " ,userInfo = " + userInfo);
            lastUpdateTime = getAuthorUid();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 显示更多面板
     */
    public void showSimpleMorePop() {
        initMorePop();
        if (!getManager().getContext().isFinishing()) {
            this.micPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public final void refreshMoreState() {
        if (getPopHolder() != null) {
            getPopHolder().updatePokeItem(isAudienceMode);
        }
        updatePokeBalloonItem(true);
    }

    public boolean isUserForbidden(){
        try {
            ForbidenModelDao forbidenModelDao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), LiveConfigs.getCurrentUid()).getForbidenModelDao();
            QueryBuilder queryBuilder = forbidenModelDao.queryBuilder().where(ForbidenModelDao.Properties.Uid.eq(LiveConfigs.getCurrentUid())).where(ForbidenModelDao.Properties.RoomId.eq(RoomInfoManager.INSTANCE.getRoomId()));
            // Any stored row for the current uid in the current room counts as forbidden. Any
            // exception falls back to false, meaning not forbidden.
            if (queryBuilder.count() > 0) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * send messages avoid message.
     */
    public final void sendMessageAvoidEvents() {
        try {
            List<Integer> filteredMessages = new ArrayList<>();
            boolean avoidGift = LiveConfigs.isMsgAvoidGift();
            boolean avoidLoudSpeak =LiveConfigs.isMsgAvoidLoudSpeak();
            // Updated on every call, whether or not an avoid event is sent.
            allMessagesAllowed = !LiveConfigs.isAvoidAll();
            if (avoidGift) {
                filteredMessages.add(MessageAvoid.INSTANCE.getAVOID_GIFT());
            }
            if (avoidLoudSpeak) {
                filteredMessages.add(MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK());
            }
            // The event is sent only when at least one type is filtered. Clearing both filters
            // sends no event.
            if (CommonUtils.isListNotEmpty(filteredMessages)) {
                MessageAvoidEvent messageAvoidEvent = new MessageAvoidEvent(filteredMessages);
                ReferenceUtil.release(messageAvoidEvent);
            }
            //刷新回调
            TaskExecutor.getInstance().runAsync(new Runnable() {
                @Override
                public void run() {
                    refreshGiftState(LiveBottomHolder.this);
                    refreshVoiceState(LiveBottomHolder.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查分享红包开关
     */
    public final void checkShareRedPack() {
        if (!CommonUtils.isListNotEmpty(timeTasks) || !CommonUtils.isListNotEmpty(baseLiveDC.getGiftList())) {
            return;
        }
        // The gift list is scanned only on the first call that has both lists non-empty. Later
        // calls reuse the cached result, and when no online type 28 gift was found they return
        // here.
        boolean flag = giftListChecked;
        if (flag && !shareRedPackEnabled) {
            return;
        }

        if (!flag) {
            for (GiftModel model : baseLiveDC.getGiftList()) {
                if (model == null) {
                    continue;
                }
                // Any one online type 28 gift is enough to turn the share red pack on. Null
                // entries are skipped.
                if (model.getType() == 28 && model.isOnLined()) {
                    shareRedPackEnabled = true;
                }
            }
            giftListChecked = true;
        }
        if (!shareRedPackEnabled) {
            return;
        }
        runTimeTaskCallback(timeTasks, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Logger6.debug("shareredpack", "时间到,发送分享红包提示消息");
                LiveMsgModel msgRd = new LiveMsgModel(1000);
                getManager().sendMessage(getManager().obtainMessage(1053, msgRd));
            }
        });
    }

    /**
     * dispatch new Message
     */
    public void dispatchLiveMsg(LiveMsgModel gMessage) {
        // In landscape, plain messages are also rendered as spanned text into the chat danmu
        // holder. onReceiveMsg runs for every message either way.
        if (isLandscape() && isPlainMessage(gMessage)) {
            if (floatingHelper == null) {
                floatingHelper = new LiveGameManager();
            }
            LiveMsgHolder msgHolder = floatingHelper.createHolder(gMessage, getManager());
            if (msgHolder instanceof LiveMsgChatBaseHolder) {
                LiveMsgChatBaseHolder chatHolder = (LiveMsgChatBaseHolder) msgHolder;
                chatHolder.setContentViewConfig(contentViewConfig);
                chatMsgHolder.addMessage(chatHolder.getSpanned());
            }
        }
        onReceiveMsg(gMessage);
    }

    /**
     * check haya luck bag icon show or not
     */
    public void checkHayaLuckBag() {
        Logger6.info("hayaAddLuckBag isAuthorInSelfRoom = " + isAuthorInSelfRoom());
        // Type 23 is checked first so a repeat call does not add the luck bag item twice.
        if (AppVariant.isHaya() && isAuthorInSelfRoom()) {
            if (hasItem(23)) {
                return;
            }
            luckBagAdded = true;
            addBottomIconsForShow();
            updateStickerBadge();
        } else {
            if (isSelfRoomLive()) {
                hasLuckyBag = true;
            }
        }
    }

    /**
     * update room title
     */
    public void updateRoomTitle(String title) {
        // Any open title edit window is closed before both room info copies get the new title.
        if (titleModifyHolder != null) {
            titleModifyHolder.closeWindow();
        }
        roomInfo.setRoomTitle(title);
        getCurrentUserRoomInfo().setRoomTitle(title);
    }

    /**
     * 处理累计充值返回逻辑
     **/
    public void handleAccumulateRecharge(RechargeAccumulateRechargeShow.Response response) {
        if (response != null) {
            int show = response.getShow();
            int receive = response.getReceive();
            // Only show value 1 displays the reward hint, with the receive value. Any other value,
            // or a null response, removes float icon 850.
            if (show == 1) {
                showRewardHint(receive);
            } else {
                removeFloatIcon(850); //累计充值入口
            }
        } else {
            removeFloatIcon(850);
        }
    }

    public void showMorePop() {
        try {
            if (AppVariant.isLudo()) {
                Logger6.debug(logTag, "showMorePop ludo " + getAuthorInfo());
                initMorePop();
                // Showing a popup window on a finishing activity fails, so the show is skipped in
                // that case.
                if (!getManager().getContext().isFinishing()) {
                    if (ludoMorePop != null) {
                        // Game state 6 forces the voice switch off. Otherwise the switch mirrors
                        // the media state manager.
                        if (gameState == 6) {
                            ludoMorePop.setVoiceSwitch(false, GroupMoreBtn.Tool);
                        } else {
                            ludoMorePop.setVoiceSwitch(baseLiveDC.getMediaStateManager().isVoiceSwitch(), GroupMoreBtn.Tool);
                        }
                        if (ludoMorePop != null) {
                            ludoMorePop.setMyGameState(gameState);
                        }
                    }
                    // The Ludo variant uses helpPopup. Every other variant uses micPopup.
                    this.helpPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
                }
            } else {
                Logger6.debug(logTag, "showMorePop " + getAuthorInfo());
                initMorePop();
                if (!getManager().getContext().isFinishing()) {
                    this.micPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "showMorePop error " + e);
        }
    }


    /**
     * Test helper that posts a fake login broadcast with the same message shape as
     * sendLocalLoginInMsg, with high text forced on. A random value 0 to 9 gives names test0 to
     * test9, grades 60 to 69 and uids 22334 to 22343, so repeated calls usually show different
     * users.
     */
    public final void sendMockLoginMsg() {
        Random random = new Random();
        int nextRandom = random.nextInt(10);
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder()
                .setUserName("test" + nextRandom)
                .setUserGrade(60 + nextRandom)
                .setUId(22334 + nextRandom)
                .setUserSex(1).build();

        LiveMsgModel msgRd = new LiveMsgModel(6);

        Message.GMessage gMessage = Message.GMessage.newBuilder()
                .setUserInfo(userInfo)
                .setMType(15)
                .build();

        ConnectorSystem.SystemUserBroadcast broadcast = ConnectorSystem.SystemUserBroadcast.newBuilder()
                .addSystemUsers(ConnectorSystem.SystemUser.newBuilder()
                        .setUserInfo(userInfo)
                        .setIsShowHighText(true)
                        .setIsReconn(false)
                        .build()).build();
        msgRd.setGMessage(gMessage);
        msgRd.setMessage(broadcast);
        msgRd.setServerMsg(false);
        msgRd.setUserInfo(userInfo);
        getManager().sendMessage(getManager().obtainMessage(1017, msgRd));
    }

    public final void closeSharePanel() {
        // Only stops the timer. Nothing else is torn down here.
        if (callHolder == null) {
            return;
        }
        callHolder.cancelTimer();
    }

    /**
     * 修改房间类型
     */
    public void modifyRoomType() {
        Logger6.debug(logTag, "modifyRoomType isPking " + isPking() + " isNowConference " + conferenceActive);

        // The checks run in this order, and only the first matching state's toast is shown: PK
        // inviting, PK preparing, PKing, conferencing.
        if (isPkInviting()) {
            getManager().showToastShort(R.string.modify_room_type_pk_inviting);
            return;
        }

        if (isPreparePk()) {
            getManager().showToastShort(R.string.modify_room_type_pk_preparing);
            return;
        }

        if (isPking()) {
            getManager().showToastShort(R.string.modify_room_modify_pking);
            return;
        }

        if (baseLiveDC.isConferencing()) {
            getManager().showToastShort(R.string.modify_room_modify_conferening);
            return;
        }

        ShowStartFragment startRoomEvent = new ShowStartFragment(RoomInfoManager.INSTANCE.getRoomId(), getCurrentUserRoomInfo());
        ReferenceUtil.release(startRoomEvent);
    }


    /**
     * show new List hint
     */
    public void showNewMoreBtnHint2() {
        try {
            Logger6.info("Showing showNewMoreBtnHint showNewMoreBtnHint ");
            // Returns when enabled. In that case checkMoreBtnBadge handles the hint through the
            // badge instead.
            if (LiveRoomUtils.isEnabled()) {
                return;
            }
            if (moreBtnImage == null) {
                // The view lookup is cached after the first call.
                moreBtnImage = getManager().context.findViewById(R.id.btnShowMore);
            }
            if (LiveConfigs.isMultiHintForShow()) {
                // Posted to the view so the hint runs after the view's pending work. Failures are
                // logged and reported.
                moreBtnImage.post(() -> showNewMoreBtnHint());
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "showNewMoreBtnHint , " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }

    }


    /**
     * reset live input hint
     */
    public void resetLiveInput() {
        // The keyboard is hidden and the paused flag cleared before the layout is refreshed, so
        // the refresh sees the reset state.
        KeyboardUtils.hideSoftInput(getManager().getContext());
        chatPaused = false;
        updateBottomLayout();
        updateLandscapeSwitch();
        bottomButtonsHolder.hideInput();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }
    }

    public void onConferenceJoin2() {
        if (isAuthorInSelfRoom() && isPermanentLive()) {
            // The audience flag is cleared first, so anything that reads it during the rebuild
            // that follows sees the new value.
            if (getRoomConfig() != null) {
                getRoomConfig().setAuthorMultiLivingAsAudience(false);
            }
            initMorePopItems();
            addBottomIconsForShow();
            Logger6.debug(logTag, "onConferenceJoin 主播作为观众下麦 "
                    + getAuthorInfo());
        }
    }

    public void onTitleChanged(String titleText) {
        this.sourceTag = titleText;
        // The translate hint appears 500 ms later. The language and danmu hint are set right away.
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTranslateHintPop();
            }
        }, 500L);
        chatHolder.setLanguage(titleText);
        bottomButtonsHolder.setDanmuHint(titleText);
    }

    @Override
    public boolean canDismissAllViewsWhenLandscape() {
        // All three overlays must be hidden. An avoid pop that was never created counts as hidden.
        return (messageAvoidPop == null || !messageAvoidPop.isShowing()) &&
                !bottomButtonsHolder.isInputLayerVisible() &&
                !giftHolder.isPopShow();
    }
}
