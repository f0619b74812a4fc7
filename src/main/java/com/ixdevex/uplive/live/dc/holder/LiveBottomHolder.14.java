package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveBottomVisibleEvent;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LiveGameModelDao;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import unnamed.AppContextProvider;
import unnamed.BaseLiveDc;
import unnamed.BaseLiveHolder;
import unnamed.DanmuHolder;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfig;
import unnamed.GamePopupPresenter;
import unnamed.GlobalInstanceHolder;
import unnamed.LiveDecorHolder;
import unnamed.LiveMorePop;
import unnamed.LivePanelHolder;
import unnamed.Logger6;
import unnamed.MessageListListener;
import unnamed.Subscribe;
import unnamed.TaskExecutor;
import unnamed.UserSession;

public class LiveBottomHolder extends BaseLiveHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {

    public PopItemModel sharePopItem;
    public PopItemModel beautyPopItem;
    public StreamParamsModel streamParams;
    public PopItemModel cameraPopItem;
    public GamePopupPresenter callHolder;
    public MultiStateEvent multiStateEvent;
    public LiveMessageHolder messageHolder;
    public boolean gameRoomFlag;
    public LiveInputHolder bottomButtonsHolder;
    public PopItemModel gamePopItem;
    public boolean hasShowDoubleClickHint;
    public BeautifyConfigHolder beautifyConfig;
    public PopupWindow beautifyPopup;
    public ResizeLayout resizeLayout;
    public View backgroundView;
    public View giftGuideAnchor;
    public View headerView;
    public View gameEntryView;
    public View moreEntryView;
    public View messageEntryView;
    public PopItemModel backPopItem;
    public RewardCheckResponse rewardCheck;
    public SwitchCompat translateSwitch;
    public List<PopItemModel> popItemList2;
    public List<TimeTask> timeTasks;
    public LiveChatDanmuHolder danmuHolder;
    public DanmuHolder chatMsgHolder;
    public LiveGiftHolder giftHolder;
    public LiveDecorHolder giftListHolder;
    public LivePanelHolder panelHolder;
    public LiveRoomTitleModifyHolder titleModifyHolder;
    public View bottomContainerView;
    public ProfileModel authorProfile;
    public LiveStickerHolder stickerHolder;
    public LiveMorePop chatHolder;
    public List<LiveGameModel> gameList;
    public LiveIMListHolder imListHolder;
    public View rootView;
    public LiveWatchDC liveDcController;
    public PopItemAdapter popItemAdapter2;
    public final String roomTag;
    public final String pageTag;
    public final String eventTag;
    public int giftPopType;
    public boolean initialized;
    public String sourceTag;
    public boolean subscribed;
    public boolean subscribeRequested;
    public boolean hasShowClickHint;
    public boolean conferenceActive;
    public String logTag;
    public boolean audienceFlag;
    public boolean forceShowFlag;
    public boolean badgeShown;
    public boolean secondaryRoom;
    public boolean giftBlockedFlag;
    public BaseLiveDc baseLiveDC;
    public LiveOccBottomHolder occBottomHolder;

    /**
     * These static helpers expose private-use state and calls to code outside the instance. The
     * setters return the value they stored, so they can be used inside expressions.
     */
    public static void callRefreshBottomLayout(LiveBottomHolder holder) {
        holder.refreshBottomLayout();
    }

    public static BaseLiveDc baseLiveDcOf(LiveBottomHolder holder) {
        return holder.baseLiveDC;
    }

    public static List gameListOf(LiveBottomHolder holder) {
        return holder.gameList;
    }

    public static PopItemModel gamePopItemOf(LiveBottomHolder holder) {
        return holder.gamePopItem;
    }

    public static List setGameListOf(LiveBottomHolder holder, List gameList) {
        holder.gameList = gameList;
        return gameList;
    }

    public static boolean setBadgeShownOf(LiveBottomHolder holder, boolean value) {
        holder.badgeShown = value;
        return value;
    }

    public static PopItemModel backPopItemOf(LiveBottomHolder holder) {
        return holder.backPopItem;
    }

    public static PopItemAdapter popItemAdapterOf(LiveBottomHolder holder) {
        return holder.popItemAdapter2;
    }

    public static LiveMorePop chatHolderOf(LiveBottomHolder holder) {
        return holder.chatHolder;
    }

    public static void callRefreshGameItems(LiveBottomHolder holder) {
        holder.refreshGameItems();
    }

    public static void callRefreshMoreItems(LiveBottomHolder holder) {
        holder.refreshMoreItems();
    }

    public static boolean setHasShowClickHintOf(LiveBottomHolder holder, boolean hasShowClickHint) {
        holder.hasShowClickHint = hasShowClickHint;
        return hasShowClickHint;
    }

    public static boolean setSubscribeRequestedOf(LiveBottomHolder holder, boolean subscribeRequested) {
        holder.subscribeRequested = subscribeRequested;
        return subscribeRequested;
    }

    public static boolean setGiftBlockedFlagOf(LiveBottomHolder holder, boolean giftBlockedFlag) {
        holder.giftBlockedFlag = giftBlockedFlag;
        return giftBlockedFlag;
    }

    public static GamePopupPresenter callHolderOf(LiveBottomHolder holder) {
        return holder.callHolder;
    }

    public static View giftGuideAnchorOf(LiveBottomHolder holder) {
        return holder.giftGuideAnchor;
    }

    public boolean isStreamVoiceLive() {
        return conferenceActive && isVoiceLive();
    }

    public void requestTranslate(TranslateRequest request) {
        bottomButtonsHolder.requestTranslate(request);
    }

    /**
     * 点击后隐藏该 View
     */
    public void setHideOnClick(View view) {
        // This replaces any click listener already on the view. The parameter below shadows the
        // outer one and is the clicked view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a VISIBLE view is hidden. An INVISIBLE one stays as it is.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    public final boolean isVoiceLiveAllowed() {
        // This is the same test as isStreamVoiceLive() with the debug switch as an extra
        // condition. With the switch off it is always false.
        return conferenceActive && isVoiceLive() && DebugConfig.isEnabled();
    }

    public void setRoomEventListener(LiveWatchDC liveDcController) {
        this.liveDcController = liveDcController;
    }

    public boolean isHostRole() {
        // equals is called on the config value, so a null sourceTag yields false instead of
        // throwing, as long as defaultLanguage itself is set.
        return AppConfig.defaultLanguage.equals(sourceTag);
    }

    public void showGiftMessage(LiveMsgModel msg, GiftModel gift) {
        giftHolder.showGiftAnimation(msg, gift);
    }

    public boolean isBadgeShown() {
        return badgeShown;
    }

    public BeautifyConfigHolder getBeautifyConfig() {
        return beautifyConfig;
    }

    /**
     * 同步余额
     */
    public void updateMoneyLeft() {
        giftHolder.setMoneyLeft();
    }

    public DecorGiftModel getDecorGift() {
        return giftListHolder.getActiveDecor();
    }

    /**
     * 清除时间任务
     */
    public void refreshMessages() {
        LiveMessageHolder holder = messageHolder;
        // The field is read into a local once, so the null check and the call see the same holder.
        if (null != holder) {
            holder.cancelTimedMsg();
        }
    }

    public final void loadGameEntries() {
        // The task is tied to the manager's lifecycle owner, not run free of it.
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    DaoSession myDaoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                    // A missing session or DAO returns early, leaving gameList and callHolder as
                    // they were.
                    if (myDaoSession == null || myDaoSession.getLiveGameModelDao() == null) {
                        return;
                    }
                    // gameList is assigned on the worker thread and read again inside the posted
                    // runnable below. Any other thread reading it meanwhile can see the new list
                    // before the game holder exists.
                    gameList = myDaoSession.getLiveGameModelDao().queryBuilder().M(
                            LiveGameModelDao.Properties.ShowInMorePage.f(1, 3))
                            .B(LiveGameModelDao.Properties.OrderInMorePage).v();

                    // The game holder is only built when at least one entry came back and the
                    // activity is not finishing. An empty query result leaves callHolder unset.
                    if (gameList != null && gameList.size() > 0 && !getManager().getContext().isFinishing()) {
                        // The holder setup is posted back, not done on the worker thread that ran
                        // the query.
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                // callHolder has to be assigned first, because addHolder and
                                // setData both read the field rather than a local.
                                setCallHolderOf(LiveBottomHolder.this, new GamePopupPresenter(getManager()));
                                addHolder(callHolder);
                                callHolder.setData(gameList);
                                Logger6.d(logTagOf(LiveBottomHolder.this), "getGameEntryList init game holder");
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger6.e(e);
                }
            }
        });
    }

    public LiveGiftHolder getGiftHolder() {
        return giftHolder;
    }

    public void openInputPanel() {
        bottomButtonsHolder.setInputPanelOpen(true);
    }

    public LiveInputHolder getRoomController() {
        return bottomButtonsHolder;
    }

    public LiveIMListHolder getImListHolder() {
        return imListHolder;
    }

    public LiveMessageHolder getMessageHolder() {
        return messageHolder;
    }

    public LiveMorePop getPopHolder() {
        return chatHolder;
    }

    public String getMessageBadge(long userId) {
        return messageHolder.buildUserRecentText(userId);
    }

    public final void addExchangeCoinItem() {
        // Id 26 must match removeExchangeCoinItem() so the same entry can be found and removed.
        addPopItem(new PopItemModel(26, R.string.uplive_gold_coin_exchange_setting_760_1,
                R.mipmap.ic_exchange_coin_more));
    }

    public void refreshMessageHolder() {
        messageHolder.showLiveWarning();
    }

    public DanmuHolder getChatMsgHolder() {
        return chatMsgHolder;
    }

    public void sendPositionMessages() {
        // 依次发送 -1 到 19 的位置消息
        for (int position = -1; position < 20; position++) {
            getManager().sendMessage(getManager().obtainMessage(2009, Integer.valueOf(position)));
        }
    }

    public void updateMessageUser(long userId, boolean enabled) {
        // A null holder makes the update a silent no-op.
        LiveMessageHolder holder = messageHolder;
        if (holder != null) {
            holder.updateUserState(userId, enabled);
        }
    }

    /**
     * 获取消息红点
     */
    public final void showMessageBadge() {
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                long l = System.currentTimeMillis();
                String badgeStr = GlobalInstanceHolder.getInstance().getMessageManager().getBadgeStrForMain(getManager().getContext());
                Logger6.d(logTagOf(LiveBottomHolder.this), "showMessageBadge get badge time = " + (System.currentTimeMillis() - l) + ",badgeStr = " + badgeStr);
                // This is checked after the badge lookup rather than before it, because the
                // activity can finish while the lookup runs on the worker thread.
                if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
                    return;
                }
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty badge string both mean no badge.
                        boolean hasBadge = !TextUtils.isEmpty(badgeStr);
                        badgeShown = hasBadge;
                        // For a plain viewer who is not the author, the badge goes on the more-pop
                        // holder. Otherwise it is set on the back item, and the whole adapter is
                        // refreshed so the list redraws it.
                        if (!isShowOrWatch && !RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                            if (null != chatHolder) {
                                chatHolder.setMessageBadge(hasBadge);
                            }
                        } else {
                            if (null != backPopItem) {
                                backPopItem.setShowBadge(hasBadge);
                            }
                            if (null != popItemAdapter2) {
                                popItemAdapter2.notifyDataSetChanged();
                            }
                        }
                        // This runs in both branches, so the shared badge state is updated even
                        // when the target holder or item is null.
                        updateBadgeStateOf(LiveBottomHolder.this, hasBadge);
                    }
                });
            }
        });
    }

    public void setMessageListListener(MessageListListener listener) {
        messageHolder.setListListener(listener);
    }

    public final void addRefreshItem() {
        // Id 28 must match removeRefreshItem().
        addPopItem(new PopItemModel(28, R.string.refresh,
                R.mipmap.ic_exchange_coin_more));
    }

    public final void setResizeLayoutVisibility(int visibility) {
        resizeLayout.setVisibility(visibility);
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Override
    public boolean canScrollRoom() {
        // Swiping to another room is blocked while the input layer is up or a pop is showing. A
        // null pop holder counts as no pop showing.
        return !getRoomController().isInputLayerVisible() && (getPopHolder() == null || !getPopHolder().isPopShow());
    }

    public void setAuthorProfile(ProfileModel authorProfile) {
        this.authorProfile = authorProfile;
    }

    public void updateBackground(boolean hasBadge) {
        // Resource id 0 clears the background instead of setting one.
        backgroundView.setBackgroundResource(hasBadge ? getBottomBgResId() : 0);
    }

    public boolean isPopHintAllowed() {
        // The finishing check comes first, so the view and super checks only run for a live
        // activity.
        return !getManager().getContext().isFinishing() && View.VISIBLE == backgroundView.getVisibility() && super.canShowPopHint();
    }

    public boolean isPlainMessage(LiveMsgModel messageData) {
        // Only types 0 and 29 count as plain. Every other type returns false.
        return messageData.getType() == 0 || messageData.getType() == 29;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomVisibleEvent(LiveBottomVisibleEvent event) {
        rootView.findViewById(R.id.liveBottom).setVisibility(event.visiblity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        updateFriendRequestBadge();
    }

    @Override
    public void onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSharePop(LiveShareShowEvent event) {
        // Share events always open the pop with both flags false, whatever the event carries.
        showTranslateSharePop(false, false);
    }

    public final boolean isSecondaryRoom() {
        return secondaryRoom;
    }

    public void setPackList(PackListResponse response) {
        giftHolder.updatePackList(response);
    }

    public final boolean isMultiLiveMode() {
        return isMultiLiveRoom();
    }

    //推消息
    public void showLiveMessage(LiveMsgModel msg) {
        messageHolder.handleSystemNotice(msg);
    }

    public void setInputType(int type) {
        bottomButtonsHolder.setInputType(type);
    }

    public final void postBottomIcons(final List<BottomIconHolder> bottomIconList, final String itemAction) {
        getManager().post(new Runnable() {
            @Override
            public void run() {
                applyBottomIcons(bottomIconList, itemAction);
            }
        });
    }

    public boolean isPermanentMultiLive() {
        // Because && binds tighter than ||, this reads as (permanent live and in the multi list)
        // or (author multi-living as audience). The second branch returns true even when
        // isPermanentLive() is false.
        return isPermanentLive() && (multiStateEvent != null && multiStateEvent.isInMultiList())
                || (getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience());
    }

    public void showRechargeTurnTable() {
        getRechargeTurnTablePop().show();
    }

    public void updateRoomStickers(List<RoomStickerOuterClass.RoomSticker> list) {
        stickerHolder.updateRoomStickers(list);
    }

    public void updateStickers(List<ConnectorSystem.Sticker> list) {
        stickerHolder.updateStickers(list);
    }

    public final void removeExchangeCoinItem() {
        removePopItem(26);
    }

    public void showTranslateNotSupportAlert() {
        getManager().showAlert(R.string.hint,
                R.string.live_translate_not_support,
                R.string.live_translate_hint_knows,
                R.string.live_translate_open_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openTranslate();
                    }
                });
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public final void removeRefreshItem() {
        removePopItem(28);
    }

    public final boolean hasPopItem(int id) {
        return findPopItem(id) != null;
    }

    public void hideBottomBar() {
        backgroundView.setVisibility(View.GONE);
    }

    public boolean isStreamSession() {
        return conferenceActive;
    }

    public final boolean isMultiLiveInList() {
        // Voice rooms never count here, even when they are multi-live and in the list.
        if (isMultiLiveRoom() && !isVoiceLive()) {
            MultiStateEvent event = multiStateEvent;
            if (event != null && event.isInMultiList()) {
                return true;
            }
        }
        return false;
    }

    public void logHttpResponse(ResultResponse.Result result) {
        Logger6.d(logTag, "被开视频的动作http响应结果=" + result);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
