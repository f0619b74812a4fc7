package com.ixdevex.uplive.live.dc.holder;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.dc.holder.floaticon.FansGroupJoinTipsAnimationHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.SystemHint;
import com.ixdevex.uplive.live.model.event.LiveStickerHeightEvent;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.LiveListView;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.AttentionMsgRecord;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.tempgd.AttentionMsgRecordDao;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.RoomChatLimitByLevelDao;
import com.ixdevex.uplive.tempgd.RoomEnterTextByLevelDao;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextProvider;
import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfig2;
import unnamed.GuardSendResponse;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveMsgAdapter;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.ScreenUtils;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.TimeUtils2;
import unnamed.UserSession;
import unnamed.Subscribe;

public class LiveMessageHolder extends LiveBaseHolder implements View.OnClickListener {
    /**
     * This caps msgList after each flush and forces a flush once 500 messages are pending.
     */
    public static final int MAX_MSG_COUNT = 500;
    public ResizeLayout bottomLayout;
    public LiveListView msgListView;
    public LiveMsgAdapter msgAdapter;
    public View msgContainer;
    public ViewGroup messageContainerParent;
    public TextView unreadView;
    public View extendOpenView;
    public FansApiGroupTaskPage.Response groupTaskResponse;

    public Map<String, LiveMsgModel> foldMsgMap;
    public List<LiveMsgModel> msgList;
    public List<LiveMsgModel> pendingMsgs;
    //普通用户的消息
    public List<LiveMsgModel> normalUserPendingMsgs;
    /**
     * For example, an activity height of 2000 px gives a 480 px list at 0.24, or 600 px at 0.3.
     */
    public final float listHeightRatio = LiveRoomUtils.useTallMsgList() ? 0.3F : 0.24F;
    /**
     * A folded entry waits this long after its last update before it is shown.
     */
    public final long foldWindowMs = 5000;
    public boolean announcementsLoaded = false;
    public List<LiveMsgModel> announcementMsgs;

    public TextView auditHintView;
    public Future attentionFuture;
    public boolean groupJoinTipPending = false;
    public boolean welcomeFlag = true;
    public int consecutiveLimit = 3;
    public LiveMsgModel attentionMsg;

    public LiveMessageConfig messageConfig = new LiveMessageConfig();
    public boolean hasUnreadMsg = false;

    public boolean listSizePending = true;
    public boolean hintShown = false;

    public String logTag = "LiveMessageHolder";

    public int msgHeight = 0;

    public View expandCloseView;
    public LiveMsgListExpandCloseHolder expandCloseHolder;
    public boolean listExpanded = true;
    public AbsListView.OnScrollListener scrollListener;
    public View buttonsView;
    public View gameMaskView;
    public View pkContentView;
    public int msgCounter = 0;
    public int consecutiveCount = 0;
    public int lastLayoutState = 0;
    public int cachedLandscapeListHeight;
    public int listMsgHeight = 0;
    public boolean isUserScrolling = false;
    public View multiConferenceView;
    public View halfScreenGameView;

    /**
     * The refresh loop starts here, before any views are bound.
     */
    public LiveMessageHolder(BaseView manager) {
        super(manager);
        refreshListView();
    }

    /**
     * This runnable reposts itself on every run, so it keeps looping until onDestroy removes it;
     * release does not stop it. Expired folded messages are flushed first so they join this tick's
     * batch. Pending messages are held back while the user is scrolled away from the end, and they
     * are then shown through the unread badge.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            flushExpiredFoldMsgs();
            if (hasPendingMsgs() && !hasUnreadMsg) {
                flushPendingMsgs();
            }
            getManager().postDelayed(this, LiveRoomUtils.getListRefreshDelay(isShowOrWatch));
        }
    };

    /**
     * The list stays invisible for 100 ms while its size changes, then reappears scrolled to the
     * end. The resize runs right away, before the delayed refresh.
     */
    public View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listExpanded = !listExpanded;
            if (listExpanded) {
                extendOpenView.setRotation(180);
                gameMaskView.setVisibility(View.VISIBLE);

            } else {
                extendOpenView.setRotation(0);
                gameMaskView.setVisibility(View.GONE);
            }
            if (msgListView != null) {
                msgListView.setVisibility(View.INVISIBLE);
            }

            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (msgListView != null) {
                        msgListView.setVisibility(View.VISIBLE);
                    }
                    refreshAdapterAndScroll();
                }
            }, 100);
            updateListViewSize(false);
        }
    };

    private void updateListSizeForPk() {
        updateListViewSize(true);
    }

    private void updateListSizeOnPkJoin() {
        updateListViewSize(true);
        Logger6.debug(logTag, "onUserJoin setListViewSize when pk");
    }

    private void saveListLocation() {
        msgListView.setSelection(msgAdapter.getCount() - 1);
        int[] locations = LiveRoomUtils.getViewLocation(msgContainer);
        getRoomConfig().getMsgLayoutLocation().x = locations[0];
        getRoomConfig().getMsgLayoutLocation().y = locations[1];
    }

    /**
     * The list is laid out again only when the margin actually changes. It scrolls to the end
     * after 200 ms only if the unread badge is gone, meaning the user was already at the end.
     */
    public void setListRightMargin(int margin) {
        if (msgListView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) msgListView.getLayoutParams();
            if (marginLayoutParams.rightMargin != margin) {
                marginLayoutParams.rightMargin = margin;
                marginLayoutParams.setMarginEnd(margin);
                msgListView.setLayoutParams(marginLayoutParams);
                if (View.GONE == unreadView.getVisibility()) {
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            msgListView.setSelection(msgAdapter.getCount() - 1);
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * 构建用户近3条消息，每条一行
     */
    public String buildUserRecentText(long userId) {

        StringBuilder stringBuilder = new StringBuilder();
        if (!CommonUtils.isListNotEmpty(msgList)) {
            return stringBuilder.toString();
        }
        int index = msgList.size() - 1;
        int limit = 3;
        int count = 0;
        while (index > 0) {
            LiveMsgModel liveMsgModel = msgList.get(index);
            if (liveMsgModel.getType() == 0) {
                ConnectorUser.UserResponse userResponse = (ConnectorUser.UserResponse) liveMsgModel.getMessage();
                if (userId == liveMsgModel.getUserInfo().getUId()) {
                    stringBuilder.append(userResponse.getUReq(0).getContent());
                    stringBuilder.append("\n");
                    count++;
                }
            } else if (29 == liveMsgModel.getType()) {
                if (userId == liveMsgModel.getUserInfo().getUId()) {
                    stringBuilder.append(((ConnectorUser1V1.User1v1) liveMsgModel.getMessage()).getContent());
                    stringBuilder.append("\n");
                    count++;
                }
            }
            if (count >= limit) {
                break;
            }
            index--;
        }
        return stringBuilder.toString();
    }

    /**
     * Shows or hides the listed messages of one user (the flag the list filters on) and redraws.
     */
    public void updateUserState(long userId, boolean enabled) {
        if (!CommonUtils.isListNotEmpty(msgList)) {
            return;
        }
        for (LiveMsgModel liveMsgModel : msgList) {
            if (liveMsgModel.getUserInfo() != null && userId == liveMsgModel.getUserInfo().getUId()) {
                liveMsgModel.setCanShowByUserInfo(enabled);
            }
        }
        refreshListView();
    }

    /**
     * Types 1, 33, 44 and 60 go through folding; everything else is queued at once.
     */
    public void dispatchMessage(LiveMsgModel model) {
        if (1 != model.getType() && 60 != model.getType() && 44 != model.getType() && 33 != model.getType()) {
            addMsg(model);
        } else {
            foldMsgByType(model);
        }

    }

    public final void findMultiConferenceView() {
        try {
            if (multiConferenceView == null) {
                multiConferenceView = view.findViewById(R.id.flMulitConference);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * hasUnreadMsg is true whenever the last row is not visible. Reaching the end while the badge
     * is showing flushes the pending messages.
     */
    public final void setupScrollListener() {
        scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    hasUnreadMsg = false;
                    if (unreadView.getVisibility() == View.VISIBLE) {
                        showUnreadMsgs();
                    }
                } else {
                    hasUnreadMsg = true;
                }

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any non-idle scroll state blocks the automatic jump to the end in
                // flushPendingMsgs.
                isUserScrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                if (DebugConfig2.isDebugEnabled()) {
                    Logger6.debug(logTag, "onScrollStateChanged isScrollingMsgList = " + isUserScrolling + ",scrollState = " + scrollState);
                }
                msgListView.setState(scrollState);
            }
        };
        msgListView.setOnScrollListener(scrollListener);
    }


    /**
     * The adapter is built over msgList. Pending messages only appear after flushPendingMsgs moves
     * them and notifies the adapter.
     */
    public final void bindViews(View rootView) {
        msgListView = ((LiveListView) rootView.findViewById(R.id.rvMsg));
        msgContainer = rootView.findViewById(R.id.flMessageContiner);
        View llMessageParent = rootView.findViewById(R.id.llMessageParent);
        extendOpenView = rootView.findViewById(R.id.extendMessageListOpen);
        auditHintView = ((TextView) rootView.findViewById(R.id.tvAuditHint));
        unreadView = ((TextView) rootView.findViewById(R.id.tvMsgUnRead));
        msgListView.setDivider(new ColorDrawable(0));
        msgAdapter = new LiveMsgAdapter(getManager(), msgList);
        if (isShowOrWatch) {
            showLiveWarning();
        }

        unreadView.setOnClickListener(this);
        msgListView.setAdapter(msgAdapter);

        setupScrollListener();


        loadAnnouncements();

        new LiveMessageConfig().setListViewHeight(msgListView, getManager());
        if (AuditSwitchConstant.INSTANCE.isShowLocalWarning()) {
            if (LiveRoomUtils.highlightStyle) {
                auditHintView.setBackgroundResource(0);
                //highlight styles处理
                auditHintView.setTypeface(Typeface.DEFAULT_BOLD);
                auditHintView.setTextColor(getManager().getColor(R.color.white_80));
            }
            auditHintView.setVisibility(View.VISIBLE);
            // Resizing after the hint's post lets its measured height count.
            auditHintView.post(new Runnable() {
                @Override
                public void run() {
                    updateListViewSize(true);
                }
            });
        }
        updateOnVisibilityChange(isVisible());


        if (roomInfo != null) {
            updateRoomInfo(roomInfo);
        }


        extendOpenView.setOnClickListener(expandClickListener);
        if (LiveConfigs.isOccidentStyle() && extendOpenView instanceof ImageView) {
            ((ImageView) extendOpenView).setImageResource(R.mipmap.icon_message_list_arrow);
        }

        llMessageParent.post(new Runnable() {
            @Override
            public void run() {
                if (llMessageParent != null)
                    llMessageParent.setVisibility(View.VISIBLE);
            }
        });
        setViewVisibilityOnOrientationChanged(RoomInfoManager.INSTANCE.isLandscape() ? View.GONE : View.VISIBLE);
    }

    /**
     * The list height is worked out in stages, and later stages override earlier ones. The default
     * is activity height × listHeightRatio. PK, multi-guest and game rooms then use the gap above
     * the buttons. Hidden, landscape and room-type rules follow, and the audit hint minimum is
     * applied last. For example, with an activity height of 2000 and a ratio of 0.24, the default
     * is 480.
     */
    public final void updateListViewSize(boolean invokedByKeyboard) {
        if (msgContainer == null) {
            return;
        }
        listSizePending = false;
        ViewGroup.LayoutParams params = msgContainer.getLayoutParams();

        int maxHeight = (int) (ScreenUtils.getScreenHeight(getManager().getContext()) * 0.85);
        int bottomHeight = (int) (CommonUtils.getActivityHeight(getManager().context) * listHeightRatio);

        if (isPking()) {
            try {
                if (pkContentView == null) {
                    pkContentView = view.findViewById(R.id.llRateBottomContent);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        int hintHeight = auditHintView.getMeasuredHeight();
        // measure(0, 0) passes UNSPECIFIED specs, so a hint that has not been laid out yet still
        // reports its wrap-content height.
        if (AuditSwitchConstant.INSTANCE.isShowLocalWarning() && hintHeight == 0) {
            auditHintView.measure(0, 0);
            hintHeight = auditHintView.getMeasuredHeight();
        }

        if (isMultiLiveRoom()) {
            findMultiConferenceView();
        }

        if (invokedByKeyboard) {
            Logger6.info("setListViewSize  isVoiceLive " + isVoiceLive() + " isPking " + isPking() + " flContent = " + pkContentView + " ,rlBtns = " + buttonsView + " normalHeight = " + bottomHeight + " ,flMulitConference = " + multiConferenceView + " ,hintHeight = " + hintHeight + ",maxHeight = " + maxHeight);
        }

        if (isMultiLiveRoom() || isPking() || RoomInfoManager.INSTANCE.isGameModeRoom()) {
            bottomHeight = (int) (CommonUtils.getActivityHeight(getManager().context) * listHeightRatio);
            try {
                View targetView;
                if (isPking()) {
                    targetView = pkContentView;
                } else {
                    targetView = multiConferenceView;
                }
                if (RoomInfoManager.INSTANCE.isGameModeRoom() && halfScreenGameView != null) {
                    targetView = halfScreenGameView;
                }
                if (targetView != null && buttonsView != null) {
                    if (invokedByKeyboard) {
                        Logger6.info("setListViewSize  targetView height " + targetView.getMeasuredHeight());
                    }

                    if (targetView.getMeasuredHeight() == 0) {
                        targetView.measure(0, 0);
                    }


                    if (invokedByKeyboard) {
                        Logger6.info("setListViewSize after measure targetView height = " + targetView.getMeasuredHeight() + " ,isAttachedToWindow = " + targetView.isAttachedToWindow());
                    }
                    if (targetView.getMeasuredHeight() > 0) {

                        int[] topLocations = LiveRoomUtils.getViewLocation(targetView);
                        // A target whose top is 200 px or less from the screen top is treated as
                        // not yet positioned, and the default height is kept.
                        if (topLocations[1] > 200) {
                            int[] bottomLocations = LiveRoomUtils.getViewLocation(buttonsView);
                            // The height is the space between the target's bottom and the buttons'
                            // top, and ten_dp is taken off afterwards. For example, buttons at y
                            // 1800 and a target at y 600 with height 800 give 400.
                            int computerHeight = bottomLocations[1] - (topLocations[1] + targetView.getMeasuredHeight());
                            if (invokedByKeyboard) {
                                Logger6.info("setListViewSize computerHeight " + computerHeight + ", topLocations = " + topLocations + " " + bottomLocations);
                            }

                            if (computerHeight > 0) {
                                if (invokedByKeyboard) {
                                    Logger6.info("setListViewSize computerHeight " + computerHeight + ", temp = " + bottomHeight + " ,bottomLocations= " + topLocations[1]);
                                }

                                bottomHeight = computerHeight - getManager().getDimenForPixSize(R.dimen.ten_dp);
                            }
                        } else {
                            if (invokedByKeyboard) {
                                Logger6.info("setListViewSize  target view not ready location y = " + topLocations[1]);
                            }

                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (invokedByKeyboard) {
                    Logger6.info("setListViewSize erro " + e.getMessage());
                }
            }
        }

        // Cached message content is reset because the text size may be changed just below.
        try {
            if (CommonUtils.isListNotEmpty(msgList)) {
                for (LiveMsgModel model : msgList) {
                    model.resetMsgContentWhenTxtSizeChange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.info(e.getMessage());
        }

        // While isShowOrWatch is set and the holder is hidden, non-game rooms switch to 18 text
        // with 8 dp gaps and use maxHeight, which is 85 % of the screen height.
        if (isShowOrWatch && !isVisible) {
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                msgListView.setDividerHeight(PixelUtils.dip2px(getManager().getContext(), 0));
                msgAdapter.setTxtSize(14);
            } else {
                msgListView.setDividerHeight(PixelUtils.dip2px(getManager().getContext(), 8));
                msgAdapter.setTxtSize(18);
                bottomHeight = maxHeight;
            }
        } else {
            bottomLayout.setPadding(0, 0, 0, 0);
            //横屏直播间
            if (RoomInfoManager.INSTANCE.isLandscapeLive()) {
                int game_live_height = getManager().getDimenForPixSize(R.dimen.live_msg_height_game);
                if (cachedLandscapeListHeight != 0) {
                    bottomHeight = cachedLandscapeListHeight;
                } else {
                    Logger6.debug(logTag, "setListViewSize result listMsgHeight = " + listMsgHeight);
                    if (listMsgHeight > 0) {
                        bottomHeight = listMsgHeight;
                        cachedLandscapeListHeight = listMsgHeight;
                    } else {
                        float screenTop = CommonUtils.getSafeActivityWidth(getManager().getContext()) * 9f / 16f + getManager().getDimenForPixSize(R.dimen.one_hun_dp);
                        int[] buttonLocation = new int[2];
                        view.findViewById(R.id.rlBtns).getLocationOnScreen(buttonLocation);
                        if (buttonLocation[1] > 0) {
                            int temp = (int) (buttonLocation[1] - screenTop);
                            if (temp > getManager().getDimenForPixSize(R.dimen.fourty_dp)) {
                                bottomHeight = temp - getManager().getDimenForPixSize(R.dimen.fourty_dp);
                                cachedLandscapeListHeight = bottomHeight;
                            } else {
                                bottomHeight = game_live_height;
                            }
                        } else {
                            bottomHeight = game_live_height;
                        }

                    }
                }

            }
            msgListView.setDividerHeight(PixelUtils.dip2px(getManager().getContext(), 0));
            msgAdapter.setTxtSize(14);
            if (!isMultiLiveRoom() && !isVideoSilverGameRoom()) {
                // The sticker event carries the height as it stands here; the game, GPT and silver
                // game overrides below never reach it.
                ReferenceUtil.release(new LiveStickerHeightEvent(bottomHeight));
            }

        }

        if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
            if (listExpanded) {
                if (isAuthorInSelfRoom()) {
                    msgListView.setDividerHeight(PixelUtils.dip2px(getManager().getContext(), 8));
                    msgAdapter.setTxtSize(18);
                    bottomHeight = maxHeight;
                } else {
                    bottomHeight = (int) (CommonUtils.getActivityHeight(getManager().context) * 0.6f);
                    msgListView.setDividerHeight(PixelUtils.dip2px(getManager().getContext(), 0));
                    msgAdapter.setTxtSize(14);
                }

            }
        } else if (RoomInfoManager.isChatGptLiveRoom()) {
            bottomHeight = PixelUtils.dip2px(getManager().getContext(), 211);
        } else if (RoomInfoManager.isVideoSilverGameRoom()) {
            if (isVisible) {
                bottomHeight = PixelUtils.dip2px(getManager().getContext(), 130);

            } else {
                bottomHeight = (int) (CommonUtils.getActivityHeight(getManager().context) * 0.45f);
            }
            setListRightMargin(PixelUtils.dip2px(getManager().context, 90));
        }
        if (invokedByKeyboard) {
            Logger6.debug(logTag, "setListViewSize result height = " + bottomHeight);
        }
        // With the local audit warning shown, at least 200 px stay free above the hint. For
        // example, a 60 px hint with a 220 px list gives 260.
        if (AuditSwitchConstant.INSTANCE.isShowLocalWarning() && hintHeight > 0 && !RoomInfoManager.isVideoSilverGameRoom() && (bottomHeight - hintHeight < 200)) {
            params.height = hintHeight + 200;
        } else {
            params.height = bottomHeight;
        }

        msgContainer.setLayoutParams(params);
        // Posting makes saveListLocation read the position after the new layout params have taken
        // effect.
        getManager().post(() -> this.saveListLocation());

    }

    public void refreshListSize() {
        updateListViewSize(true);
    }

    public void setListVisibility(int visibility) {
        if (msgListView != null) {
            msgListView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                updateUnreadView();
            } else {
                unreadView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Messages move from the pending buffers into msgList here. At most one normal-user login
     * message is moved per flush, and it is kept as the last row. If the last row is already such
     * a message, it is replaced in place by the next queued one, and the other pending messages
     * are inserted just before it.
     */
    public void flushPendingMsgs() {
        if (hasPendingMsgs() && msgAdapter != null && msgListView != null) {
            int msgListSize = msgList.size();
            if (msgListSize > 0) {
                LiveMsgModel top = msgList.get(msgListSize - 1);
                if (top.isNormalUserLogin()) {
                    if (CommonUtils.isListNotEmpty(normalUserPendingMsgs)) {
                        // Collections.replaceAll swaps every element equal to top, not only the
                        // last one.
                        Collections.replaceAll(msgList, top, normalUserPendingMsgs.get(0));
                        normalUserPendingMsgs.remove(0);
                        // Inserting at msgListSize - 1 puts the pending batch before the login
                        // row, which stays at the end.
                        msgList.addAll(msgListSize - 1, pendingMsgs);
                    } else {
                        msgList.remove(top);
                        msgList.addAll(pendingMsgs);
                    }
                } else {
                    msgList.addAll(pendingMsgs);

                    if (CommonUtils.isListNotEmpty(normalUserPendingMsgs)) {
                        msgList.add(normalUserPendingMsgs.get(0));
                        normalUserPendingMsgs.remove(0);
                    }
                }
            } else {
                msgList.addAll(pendingMsgs);
                if (CommonUtils.isListNotEmpty(normalUserPendingMsgs)) {
                    msgList.add(normalUserPendingMsgs.get(0));
                    normalUserPendingMsgs.remove(0);
                }
            }

            pendingMsgs.clear();

            // The trim runs at 500 or more but only removes the excess from the head. For example,
            // 530 rows drop the 30 oldest, and exactly 500 rows remove nothing.
            if (AppUtils.isListNotEmpty(msgList) && msgList.size() >= MAX_MSG_COUNT) {
                int removeCount = msgList.size() - MAX_MSG_COUNT;
                Logger6.debug(logTag, "showAllmsgs remove msg count = " + removeCount);
                for (int i = 0; i < removeCount; i++) {
                    msgList.remove(0);
                }
            }

            msgAdapter.notifyDataSetChanged();


            // The list only jumps to the end when the user is not dragging it. The delayed second
            // scroll catches rows whose height is only known after notifyDataSetChanged has laid
            // them out.
            if (!isUserScrolling) {
                if (msgListView != null) {
                    msgListView.setSelection(msgAdapter.getCount() - 1);
                    scrollToBottomDelayed();
                }
            }

        }
    }

    /**
     * A folded entry is released once now minus its stored time exceeds foldWindowMs. For example,
     * an entry stored at t = 10 000 ms is added on the first tick after t = 15 000 ms. Released
     * entries go through addMsg, so they land in the pending buffer rather than directly in the
     * list.
     */
    public final void flushExpiredFoldMsgs() {
        if (foldMsgMap != null && !foldMsgMap.isEmpty()) {
            Iterator<String> it = foldMsgMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (foldMsgMap.containsKey(key)) {
                    LiveMsgModel model = foldMsgMap.get(key);
                    if (model != null) {
                        long dur = System.currentTimeMillis() - model.getTime();
                        if (dur > foldWindowMs) {
                            it.remove();
                            foldMsgMap.remove(key);
                            addMsg(model);
                        }
                    }

                }
            }
        }
    }

    public final void updateOnVisibilityChange(boolean isVisible) {
        if (msgContainer == null) {
            return;
        }

        if (isShowOrWatch) {
            updateUnreadView();
            refreshAdapterAndScroll();
            updateListViewSize(false);
        }

        if (isVisible) {
            if (listExpanded) {
                extendOpenView.setRotation(180);
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    gameMaskView.setVisibility(View.VISIBLE);
                }
            } else {
                extendOpenView.setRotation(0);
                gameMaskView.setVisibility(View.GONE);
            }
        } else {
            gameMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * The badge appears only when the user is away from the end and messages are waiting, and
     * never in landscape. Its text is updated even when it stays hidden. For example, 150 waiting
     * messages show "99+".
     */
    public void updateUnreadView() {
        if (unreadView != null) {
            if (hasUnreadMsg && pendingMsgs.size() > 0) {
                if (isVisible || isShowOrWatch) {
                    if (!isLandscape()) {
                        unreadView.setVisibility(View.VISIBLE);
                    }

                }

                String unread = pendingMsgs.size() > 99 ? "99+" : String.valueOf(pendingMsgs.size());
                unreadView.setText(StringFormatter.format(getManager().getString(R.string.live_unread_count), unread));
            } else {
                unreadView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * This builds a type 64 message from the author's name and avatar, leaving out whichever is
     * empty. If both are empty, it falls back to a plain system hint.
     */
    public void addTextMsg(String msg) {
        String name = getAuthorUserName();
        String icon = getAuthorAvatar();
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(icon)) {
            addSystemHintMsg(msg);
        } else {
            LiveMsgModel messageModel = new LiveMsgModel(64);
            Constant.UserInfo.Builder userInfoBuilder = Constant.UserInfo.newBuilder().setUId(getAuthorUid());
            if (!TextUtils.isEmpty(name)) {
                userInfoBuilder.setUserName(name);
            }
            if (!TextUtils.isEmpty(icon)) {
                userInfoBuilder.setUserIcon(icon);
            }
            messageModel.userInfo = userInfoBuilder.build();
            messageModel.isServerMsg = false;
            messageModel.setMsgContent(msg);

            addMsg(messageModel);
        }

    }

    /**
     * This is skipped when isShowOrWatch is set. The database read runs off the main thread and
     * the scheduling runs on the main thread. The attention message is queued 35 s later unless a
     * record for this author already has today's time.
     */
    public final void scheduleAttentionMsg() {

        if (isShowOrWatch) {
            return;
        }
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                AttentionMsgRecord record = daoSession.getAttentionMsgRecordDao().load(getAuthorUid());

                TaskExecutor.getInstance().postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (record == null || !TimeUtils2.isSameDay(record.getTime())) {
                            if (attentionFuture != null) {
                                attentionFuture.cancel(true);
                            }
                            getManager().removeCallbacks(attentionRunnable);
                            getManager().postDelayed(attentionRunnable, 35000);
                        }
                    }
                });
            }
        });

    }

    /**
     * This runs on the main handler but hands its work to the executor. The record is written
     * before the message is added, which limits the attention message to once a day per author.
     * attentionFuture lets a follow or release cancel it.
     */
    public Runnable attentionRunnable = new Runnable() {

        @Override
        public void run() {
            attentionFuture = TaskExecutor.getInstance().submit(() -> saveAttentionRecord());
        }

        private Object saveAttentionRecord() throws Exception {
            DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
            AttentionMsgRecordDao dao = daoSession.getAttentionMsgRecordDao();
            AttentionMsgRecord record = dao.load(getAuthorUid());
            if (record == null) {
                record = new AttentionMsgRecord();

            }
            record.setUid(getAuthorUid());
            record.setTime(System.currentTimeMillis());
            dao.insertOrReplace(record);
            // attentionMsg must be set before refreshAttentionRunnable or onAttentionResponse
            // touch it.
            attentionMsg = new LiveMsgModel(1002);
            attentionMsg.setTag(7, 0);
            addMsg(attentionMsg);
            return null;
        }
    };

    public Runnable refreshAttentionRunnable = new Runnable() {
        @Override
        public void run() {
            attentionMsg.setTag(7, 2);
            msgAdapter.notifyDataSetChanged();
        }
    };

    public Runnable timedMsgRunnable = new Runnable() {
        @Override
        public void run() {
            LiveMsgModel model = new LiveMsgModel(1066);
            model.setTag(7, welcomeFlag ? 1 : 0);
            addMsg(model);
        }
    };


    public void onDeleteAttentionResult(GuardSendResponse iw) {
        if (iw != null) {
            if (ResultResponse.Code.SC_SUCCESS == iw.getCode()) {
                removeAttentionMsg();
            }
        }
    }


    /**
     * The ext JSON is expected to be an object with a string field "c". The text goes through
     * showHintOnce, so it is dropped if any hint has already been shown since the last release.
     */
    public void handleSystemNotice(LiveMsgModel msgModel) {

        ConnectorSystem.SystemNotice systemNotice = (ConnectorSystem.SystemNotice) msgModel.getMessage();

        if (systemNotice != null) {
            if (!TextUtils.isEmpty(systemNotice.getExtJson())) {
                String tips = new JsonParser().parse(systemNotice.getExtJson()).getAsJsonObject().get("c").getAsString();
                if (!TextUtils.isEmpty(tips)) {
                    showHintOnce(tips);
                }
            }
        }
    }

    /**
     * 删除关注消息
     */
    public final void removeAttentionMsg() {
        if (!CommonUtils.isListNotEmpty(msgList)) {
            return;
        }
        Iterator<LiveMsgModel> iterator = msgList.iterator();
        boolean needNotifyDataSetChanged = false;
        while (iterator.hasNext()) {
            LiveMsgModel model = iterator.next();
            if (model.getType() == 1002) {
                iterator.remove();
                needNotifyDataSetChanged = true;
                break;
            }
        }
        if (needNotifyDataSetChanged && msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
    }


    public void showLiveWarning() {
        if (!AuditSwitchConstant.INSTANCE.isShowLocalWarning()) {
            showHintOnce(getManager().getString(R.string.live_warning_chatroom));
        }
        addAnnouncements();
    }


    /**
     * Scheduling again replaces the pending timed message, and isFirst picks its tag.
     */
    public void scheduleTimedMsg(long delay, boolean isFirst) {
        welcomeFlag = isFirst;
        getManager().removeCallbacks(timedMsgRunnable);
        getManager().postDelayed(timedMsgRunnable, delay);
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Override
    public void onLiveHouseRoomChange() {

    }

    /**
     * The 200 ms delay gives the PK content time to be laid out before its position is read.
     */
    @Override
    public void onPkStart(PkStatus pkStatus) {
        super.onPkStart(pkStatus);
        if (pkContentView == null) {
            pkContentView = view.findViewById(R.id.llRateBottomContent);
        }
        if (buttonsView == null) {
            buttonsView = view.findViewById(R.id.rlBtns);
        }
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateListViewSize(true);
            }
        }, 200);
    }

    @Override
    public void onPkStop(PkStatus pkStatus) {
        super.onPkStop(pkStatus);
        getManager().post(() -> this.updateListSizeForPk());
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        if (unreadView != null && unreadView.getVisibility() != View.VISIBLE) {
            if (msgListView != null) {
                msgListView.setSelection(msgAdapter.getCount() - 1);
            }
        }
    }

    public final void updateRoomInfo(RoomModel roomInfo) {
        if (msgAdapter != null) {
            msgAdapter.setRoom(roomInfo);
        }
    }


    @Override
    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        updateRoomInfo(roomInfo);
    }

    public void setListListener(LiveFrameLayout.OnGestureListener listener) {
        if (msgListView != null) {
            msgListView.setListener(listener);
        }

    }

    @Override
    public void onIMListStatusChange() {
        super.onIMListStatusChange();
        if (msgContainer != null) {
            msgContainer.setVisibility(isShowIMList() || isLandscape() ? View.GONE : View.VISIBLE);
            Logger6.debug(logTag, "onIMListStatusChange isShowIMList = " + isShowIMList() + " isShowingInputBottom " + isShowingInputBottom());
        }
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        if (gameMaskView != null) {
            gameMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * Multi-guest rooms are left out here.
     */
    @Override
    public void onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged();
        if (!isMultiLiveRoom()) {
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    updateListViewSize(true);
                }
            });
        }

    }

    public void cancelTimedMsg() {
        getManager().removeCallbacks(timedMsgRunnable);
    }

    public void refreshAdapterAndScroll() {
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (msgAdapter != null) {
                    msgAdapter.notifyDataSetChanged();
                    if (msgListView != null) {
                        msgListView.setSelection(msgListView.getCount() - 1);
                    }

                }
            }
        }, 100);

    }

    public final void scrollToBottomDelayed() {
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                msgListView.setSelection(msgAdapter.getCount() - 1);
            }
        }, 100);
    }

    /**
     * One hint is allowed per holder until release resets hintShown. The chat warning and system
     * notice tips share this single slot.
     */
    public final void showHintOnce(String tips) {
        if (hintShown) {
            return;
        }

        hintShown = true;
        addSystemHintMsg(tips);
    }


    /**
     * This skips the pending buffer, the unread count and the 500 cap.
     */
    public final void appendMsgToList(LiveMsgModel liveMsgModel) {
        if (msgList != null) {
            msgList.add(liveMsgModel); //直接加入到本地
        }
        if (this.msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
            if (msgListView != null) {
                msgListView.setSelection(msgAdapter.getCount() - 1);
            }
        }
    }

    public void addSystemHintMsg(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            LiveMsgModel liveMsgModel = new LiveMsgModel(12);
            liveMsgModel.setTag(new SystemHint(tips));
            addMsg(liveMsgModel);
        }
    }

    /**
     * Normal-user login messages wait in their own queue and are shown one per flush. Once 500
     * ordinary messages are waiting, the buffer is flushed at once, even if the user has scrolled
     * up. hasUnreadMsg is cleared first for that reason.
     */
    public void addMsg(LiveMsgModel liveMsgModel) {
        if (pendingMsgs == null) {
            pendingMsgs = new ArrayList<>();
        }
        if (normalUserPendingMsgs == null) {
            normalUserPendingMsgs = new ArrayList<>();

        }

        if (liveMsgModel.isNormalUserLogin()) {
            if (DebugConfig2.isDebugEnabled()) {
                Logger6.debug(logTag, "Normal User added" + liveMsgModel.getUserInfo().getUId());
            }
            normalUserPendingMsgs.add(liveMsgModel);
        } else {
            pendingMsgs.add(liveMsgModel);
        }
        // Only pendingMsgs counts toward the forced flush; normalUserPendingMsgs can grow past 500
        // without triggering it.
        if (pendingMsgs.size() >= MAX_MSG_COUNT) {
            LiveMethodRecorder.INSTANCE.record("_showAllmsgs");
            hasUnreadMsg = false;
            flushPendingMsgs();
            LiveMethodRecorder.INSTANCE.remove("_showAllmsgs");
        }
        updateUnreadView();
    }

    public void addTrueLoveGroupMsg(int day) {
        LiveMsgModel liveMsgModel = new LiveMsgModel(1002);
        liveMsgModel.setTag(7, 6);
        liveMsgModel.setTrueLoveGroupDayLeft(day);
        addMsg(liveMsgModel);
    }

    public void addLoadingMsg() {
        LiveMsgModel liveMsgModel = new LiveMsgModel(1002);
        liveMsgModel.setTag(7, 5);
        addMsg(liveMsgModel);
    }

    /**
     * Announcements are added once until release resets the flag. Both loadAnnouncements and
     * showLiveWarning call this, and the first call that finds a non-empty list wins. The post
     * moves addMsg onto the main handler.
     */
    public void addAnnouncements() {
        if (CommonUtils.isListNotEmpty(announcementMsgs) && !announcementsLoaded) {
            announcementsLoaded = true;
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    if (CommonUtils.isListNotEmpty(announcementMsgs)) {
                       for(LiveMsgModel model:announcementMsgs){
                           addMsg(model);
                       }
                    }
                }
            });
        }
    }

    public final void postRefreshAttention() {
        getManager().removeCallbacks(refreshAttentionRunnable);
        getManager().postDelayed(refreshAttentionRunnable, 2000);
    }


    public void addFlagMsg() {
        LiveMsgModel flagMsg = new LiveMsgModel(1002);
        flagMsg.setTag(7, 4);
        addMsg(flagMsg);
    }

    /**
     * Only a successful follow of the current author counts. It cancels the scheduled attention
     * message, arms the group join tip, and, if the attention message was shown, switches its tag
     * to 1 and then to 2 after 2 s.
     */
    public void onAttentionResponse(LiveAttentionResponse response) {
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (response.getUid() == getAuthorUid()) {
                if (attentionFuture != null) {
                    attentionFuture.cancel(true);
                }
                getManager().removeCallbacks(attentionRunnable);

                groupJoinTipPending = true;
                addJoinGroupHintMsg();

                if (attentionMsg != null) {
                    attentionMsg.setTag(7, 1);
                    msgAdapter.notifyDataSetChanged();
                    postRefreshAttention();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FansApiGroupTaskPage.Response response) {
        groupTaskResponse = response;
        addJoinGroupHintMsg();
    }

    /**
     * A tip needs both a group task response and a pending follow, so whichever arrives second
     * shows it. Group statuses 1 and 3 never show it. The flag is cleared after every attempt,
     * even one that throws.
     */
    public final void addJoinGroupHintMsg() {
        if (groupTaskResponse != null && groupTaskResponse.getGroupStatus() != 3 && groupTaskResponse.getGroupStatus() != 1) {
            if (!groupJoinTipPending) {
                return;
            }
            try {
                RoomConfig config = RoomInfoManager.INSTANCE.getRoomConfig();
                if (config != null) {
                    FansGroupJoinTipsAnimationHolder holder = config.getBaseLiveDC().getFloatIconManagerHolder().getFansGroupJoinTipsAnimationHolder();
                    if (holder != null) {
                        holder.showJoinTipsAnimation(1);
                    }

                }
            } catch (Exception exception) {
                Logger6.debug(logTag, "addJoinGroupHintMsg , " + exception.getMessage());
                CrashReport.INSTANCE.report(exception);
            }
            groupJoinTipPending = false;

        }
    }

    /**
     * Only fight actions 2 and 3 are folded. Any other action is neither stored nor added to the
     * list. The key joins sender uid, target gift id, gift id and target transaction id.
     */
    public final void foldFightMsg(LiveMsgModel msg) {
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) msg.getMessage();

        if (2 == userFight.getAction() || 3 == userFight.getAction()) {
            String key = String.valueOf(msg.getUserInfo().getUId()) + userFight.getTargetGiftId() + userFight.getGiftId() + userFight.getTargetTransactionId();
            if (foldMsgMap.containsKey(key)) {
                LiveMsgModel tmp = foldMsgMap.get(key);
                ConnectorUser.UserFight old = (ConnectorUser.UserFight) tmp.getMessage();
                // An action 3 message always replaces the stored one. An action 2 message never
                // replaces a stored action 3. Otherwise it replaces only a message with an earlier
                // receive time or a smaller streak count.
                if (3 == userFight.getAction()) {
                    msg.setTime(System.currentTimeMillis());
                    foldMsgMap.put(key, msg);
                } else {
                    if (3 != old.getAction()) {
                        if (msg.getReceiveTime() > tmp.getReceiveTime() || userFight.getNumContinuous() > old.getNumContinuous()) {
                            msg.setTime(System.currentTimeMillis());
                            foldMsgMap.put(key, msg);
                        }
                    }
                }
            } else {
                msg.setTime(System.currentTimeMillis());
                foldMsgMap.put(key, msg);
            }
        }
    }

    /**
     * A message that should not fold goes straight to the pending buffer. One that should fold but
     * is not continuous is neither stored nor added. Each replacement resets the stored time, so
     * flushExpiredFoldMsgs releases a streak only after it has been idle for foldWindowMs.
     */
    public final void foldGiftMsg(LiveMsgModel msg) {
        LiveMsgModel old;
        if (!msg.shouldFoldGiftMsg()) {
            addMsg(msg);
            return;
        } else {
            if (msg.getGiftMsgModel().isContinuous()) {
                //gift msg continuous send
                String key = String.valueOf(msg.getUserInfo().getUId()) + msg.getGiftMsgModel().getGiftId() + msg.getGiftMsgModel().getGiftReceiveUid() + msg.getGiftMsgModel().getGiftAmount();
                if (foldMsgMap.containsKey(key)) {
                    old = foldMsgMap.get(key);
                    if (msg.getReceiveTime() > old.getReceiveTime() || msg.getGiftMsgModel().getNumContinuous() > old.getGiftMsgModel().getNumContinuous()) {
                        msg.setTime(System.currentTimeMillis());
                        foldMsgMap.put(key, msg);
                    }
                } else {
                    msg.setTime(System.currentTimeMillis());
                    foldMsgMap.put(key, msg);
                }
            }
        }

    }

    public final void foldGoldGiftMsg(LiveMsgModel msg) {
        Logger6.debug("GoldGift", "foldGoldGiftMsg continuous gift : " + msg.toString());
        LiveMsgModel old;
        if (!msg.shouldFoldGiftMsg()) {
            addMsg(msg);
            return;
        } else {
            if (msg.getGiftMsgModel().isContinuous()) {
                ///gift msg continuous send
                String key = "goldGift" + msg.getUserInfo().getUId() + msg.getGiftMsgModel().getGiftId() + msg.getGiftMsgModel().getGiftReceiveUid() + msg.getGiftMsgModel().getGiftAmount();
                Logger6.debug("GoldGift foldMsg", "收到礼物消息 折叠 连发数量 " + msg.getGiftMsgModel().getNumContinuous() + " key  " + key + " sendName " + msg.getGiftMsgModel().getReceiveGiftUserName());
                if (foldMsgMap.containsKey(key)) {
                    old = foldMsgMap.get(key);
                    if (msg.getReceiveTime() > old.getReceiveTime() || msg.getGiftMsgModel().getNumContinuous() > old.getGiftMsgModel().getNumContinuous()) {
                        msg.setTime(System.currentTimeMillis());
                        foldMsgMap.put(key, msg);
                        Logger6.debug("GoldGift", "put fold gift : " + msg);
                    }
                } else {
                    msg.setTime(System.currentTimeMillis());
                    foldMsgMap.put(key, msg);
                }
            }
        }

    }

    /**
     * The first consecutiveLimit calls (3 by default) queue the message and count up. After that,
     * the message is merged into the last shown item, or else the last pending item, when that
     * item has mType 15: its user info is replaced and nothing new is added. If neither is mType
     * 15, the counter resets to 0 and this message is dropped. With five calls and no mType 15
     * entry, calls 1 to 3 are queued, call 4 is dropped, and call 5 is queued again.
     */
    public final void addMsgWithLimit(LiveMsgModel liveMsgModel) {
        boolean needScrollToBottom = false;
        if(msgCounter >=consecutiveLimit){

            if (CommonUtils.isListNotEmpty(msgList)) {
                LiveMsgModel top = msgList.get(msgList.size() - 1);
                if (top.getMType() == 15) {
                    top.replaceUserInfoWithMsgModel(liveMsgModel);
                    msgAdapter.notifyDataSetChanged();
                    scrollToBottomDelayed();
                    needScrollToBottom = true;
                    return;
                }
            }
            if (!needScrollToBottom) {
                if (CommonUtils.isListNotEmpty(pendingMsgs)) {
                    LiveMsgModel top = pendingMsgs.get(pendingMsgs.size() - 1);
                    if (top.getMType() == 15) {
                        top.replaceUserInfoWithMsgModel(liveMsgModel);
                        needScrollToBottom = true;
                    }
                }
            }

            if (!needScrollToBottom) {
                msgCounter = 0;
            }
        }else{
            msgCounter++;
            pendingMsgs.add(liveMsgModel);
        }
    }


    public final boolean hasPendingMsgs() {
        if (!CommonUtils.isListNotEmpty(pendingMsgs) && !CommonUtils.isListNotEmpty(normalUserPendingMsgs)) {
            return false;
        }
        return true;
    }


    public final void foldMsgByType(LiveMsgModel liveMsgModel) {
        if (null == liveMsgModel) {
            return;
        }
        if (1 == liveMsgModel.getType() || 44 == liveMsgModel.getType()) {
            foldGiftMsg(liveMsgModel);
        }
        if (33 == liveMsgModel.getType()) {
            foldFightMsg(liveMsgModel);
        }
        if (60 == liveMsgModel.getType()) {
            foldGoldGiftMsg(liveMsgModel);
        }
    }

    /**
     * The lists and fold map are wrapped as synchronized because messages are also added from
     * executor threads. LinkedHashMap keeps arrival order, and putting an existing key again keeps
     * its original position.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        gameMaskView = rootView.findViewById(R.id.view_game_mask);
        messageContainerParent = (ViewGroup) rootView.findViewById(R.id.flMessageContinerParent);
        gameMaskView.setAlpha(0.5F);
        bottomLayout = (ResizeLayout) rootView.findViewById(R.id.rlBottom);
        buttonsView = rootView.findViewById(R.id.rlBtns);
        foldMsgMap = Collections.synchronizedMap(new LinkedHashMap<>());
        msgList = Collections.synchronizedList(new ArrayList<>());
        pendingMsgs = Collections.synchronizedList(new ArrayList<>());
        normalUserPendingMsgs = Collections.synchronizedList(new ArrayList<>());
        try {
            getManager().getContext().getLifecycle().addObserver(new LifecycleObserver() {
                // After a resume, the landscape list height is measured 100 ms later, once the
                // buttons have a position. The measurement is repeated on later resumes until it
                // is positive.
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                private void onResue() {
                    if (listMsgHeight <= 0) {
                        if (rootView != null) {
                            // measure the landscape list height once the layout is ready
                            rootView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Logger6.debug(logTag, "setListViewSize result listMsgHeight init ");
                                        if (listMsgHeight == 0) {
                                            float screenTop = CommonUtils.getSafeActivityWidth(getManager().getContext()) * 9f / 16f + getManager().getDimenForPixSize(R.dimen.one_hun_dp);
                                            int[] buttonLocation = new int[2];
                                            rootView.findViewById(R.id.rlBtns).getLocationOnScreen(buttonLocation);
                                            if (buttonLocation[1] > 0) {
                                                int temp = (int) (buttonLocation[1] - screenTop);
                                                if (temp > getManager().getDimenForPixSize(R.dimen.fourty_dp)) {
                                                    listMsgHeight = temp - getManager().getDimenForPixSize(R.dimen.fourty_dp);
                                                }
                                            }
                                        }
                                        Logger6.debug(logTag, "setListViewSize result listMsgHeight init = " + listMsgHeight);
                                    } catch (Exception e) {
                                        Logger6.debug(logTag, "setListViewSize result listMsgHeight error = " + listMsgHeight);
                                        Logger6.debug(logTag, "setListViewSize result listMsgHeight error = " + e.getMessage());
                                        Logger6.error(e);
                                    }
                                }
                            }, 100);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger6.error(e);
        }
        inflateIncludeView();
    }

    /**
     * The include layout is inflated on a background pool, then attached and bound on the main
     * thread. Until bindViews runs, msgListView, msgContainer and unreadView are null, so most
     * methods check for null first. Both steps are skipped once the activity is finishing.
     */
    public final void inflateIncludeView() {
        TaskExecutor.getThreadPool("report_thread_pool_name").executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (!getManager().getContext().isFinishing()) {
                    expandCloseView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_include_message, null, false);
                    TaskExecutor.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (!getManager().getContext().isFinishing()) {
                                    messageContainerParent.addView(expandCloseView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    bindViews(expandCloseView);
                                    if (getRoomConfig() != null && getRoomConfig().getBaseLiveDC() != null) {
                                        // onHolderReady is signalled only after bindViews, so the
                                        // views exist by then.
                                        getRoomConfig().getBaseLiveDC().onHolderReady();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                        }
                    });
                }
            }
        });


    }


    public final void initExpandCloseHolder() {
        if (expandCloseHolder == null && expandCloseView != null) {
            expandCloseHolder = new LiveMsgListExpandCloseHolder(getManager());
            expandCloseHolder.setShowOrWatch(isShowOrWatch);
            expandCloseHolder.initViews(expandCloseView);
            addHolder(expandCloseHolder);
        }
    }

    /**
     * This runs off the main thread and returns early for ChatGPT rooms. When an announcement has
     * no URL text, the URL itself becomes the link text, and the link text is appended to the
     * trimmed content. Level-based enter texts and chat limits are loaded into RoomLevelConfig in
     * the same pass.
     */
    public void loadAnnouncements() {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isChatGptLiveRoom()) {
                        Logger6.debug(logTag, "initRoomConfig GPT房间不展示原有警告= ");
                        return;
                    }
                    if (announcementMsgs == null) {
                        announcementMsgs = new ArrayList<>();
                    }
                    DaoSession session = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                    if (session != null && session.getSystemAnnouncementDao() != null) {
                        List<SystemAnnouncement> systemAnnouncements = session.getSystemAnnouncementDao().queryBuilder().list();
                        Logger6.info("initRoomConfig systemAnnouncements count 后台配置的公告数量 = " + systemAnnouncements.size());

                        for (SystemAnnouncement systemAnnouncement : systemAnnouncements) {
                            Logger6.info("initRoomConfig systemAnnouncement 添加到消息列表中的广播 = " + systemAnnouncement);

                            if (systemAnnouncement != null) {
                                if (TextUtils.isEmpty(systemAnnouncement.getUrlContent()) && !TextUtils.isEmpty(systemAnnouncement.getUrl())) {
                                    systemAnnouncement.setUrlContent(systemAnnouncement.getUrl());
                                }
                                LiveMsgModel liveMsgModel = new LiveMsgModel(12);
                                liveMsgModel.setTag(new SystemHint(systemAnnouncement.getContent().trim() + systemAnnouncement.getUrlContent(), systemAnnouncement.getUrl(), systemAnnouncement.getUrlContent()));
                                liveMsgModel.setUrlColor(LiveRoomUtils.highlightStyle ? R.color.live_msg_url_link : 0);
                                announcementMsgs.add(liveMsgModel);
                            }
                        }
                        List<RoomEnterTextByLevel> roomEnterTextByLevels = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), LiveConfigs.getCurrentUid()).getRoomEnterTextByLevelDao().queryBuilder().orderDesc(RoomEnterTextByLevelDao.Properties.Level).list();
                        RoomLevelConfig.getInstance().setEnterTextByLevels(roomEnterTextByLevels);
                        List<RoomChatLimitByLevel> roomChatLimits = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), LiveConfigs.getCurrentUid()).getRoomChatLimitByLevelDao().queryBuilder().orderAsc(RoomChatLimitByLevelDao.Properties.Level).list();
                        RoomLevelConfig.getInstance().setChatLimitByLevels(roomChatLimits);
                    }
                   addAnnouncements();
                } catch (Exception exception) {

                    exception.printStackTrace();
                    CrashReport.INSTANCE.report(exception);
                    Logger6.debug(logTag, "initRoomConfig error = " + exception);
                }

            }
        });


    }

    /**
     * Removing the runnable before posting keeps only one refresh loop alive.
     */
    /**
     * The message panel back to its default: its size laid out again and the list redrawn.
     */
    public void resetPanel() {
        refreshListSize();
        refreshListView();
    }

    public void refreshListView() {
        getManager().removeCallbacks(refreshRunnable);
        getManager().postDelayed(refreshRunnable, LiveRoomUtils.getListRefreshDelay(isShowOrWatch));
    }

    /**
     * The one-shot flags are reset so the next room shows its hint and announcements again.
     * refreshRunnable keeps running; only onDestroy removes it.
     */
    @Override
    public void release() {
        super.release();
        groupJoinTipPending = false;
        groupTaskResponse = null;
        if (attentionFuture != null) {
            attentionFuture.cancel(true);
        }
        getManager().removeCallbacks(attentionRunnable);
        getManager().removeCallbacks(refreshAttentionRunnable);
        getManager().removeCallbacks(timedMsgRunnable);
        announcementsLoaded = false;
        hintShown = false;
        if (pendingMsgs != null) {
            pendingMsgs.clear();
        }
        if (normalUserPendingMsgs != null) {
            normalUserPendingMsgs.clear();
        }
        if (msgAdapter != null) {
            msgAdapter.releaseHolders();
        }
        if (msgList != null) {
            msgList.clear();
        }
        if (foldMsgMap != null) {
            foldMsgMap.clear();
        }
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
        hasUnreadMsg = false;
        isUserScrolling = false;
        if (unreadView != null && unreadView.getVisibility() == View.VISIBLE) {
            unreadView.setVisibility(View.GONE);
        }
        if (expandCloseHolder != null) {
            expandCloseHolder.release();
            removeHolder(expandCloseHolder);
            expandCloseHolder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getManager().removeCallbacks(refreshRunnable);
        getManager().removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateListViewSize(false);
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel lastRoom) {
        super.setCurrentUserRoomInfo(lastRoom);
        if (messageContainerParent != null) {
            if (LiveRoomUtils.highlightStyle || DebugConfig2.isDebugMode()) {
                messageContainerParent.setBackgroundResource(R.drawable.transparent_drawable);
            } else {
                messageContainerParent.setBackgroundResource(R.drawable.live_bottom_msg_bg);
            }
        }

        updateListViewSize(false);
        if (isAvatarLiveRoom()) {
            if (!RoomInfoManager.isChatGptLiveRoom()) {
                initExpandCloseHolder();
            }
            if (auditHintView != null) {
                auditHintView.setVisibility(View.GONE);
            }
            showLiveWarning();
            addAnnouncements();
        }
        addChatGptHint();
    }

    /**
     * The hint is built off the main thread and added through a post on the main handler.
     */
    public final void addChatGptHint() {
        if (isChatGptLiveRoom()) {
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    if (isChatGptLiveRoom() && !TextUtils.isEmpty(LiveConfigs.getGptWarningMsgHint())) {
                        LiveMsgModel liveMsgModel = new LiveMsgModel(12);
                        liveMsgModel.setTag(new SystemHint(LiveConfigs.getGptWarningMsgHint().trim(), "", ""));
                        liveMsgModel.setUrlColor(LiveRoomUtils.highlightStyle ? R.color.live_msg_url_link : 0);
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                addMsg(liveMsgModel);
                            }
                        });

                    }
                }
            });
        }
    }


    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        if (msgContainer != null) {
            msgContainer.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                updateUnreadView();
            } else {
                unreadView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        updateOnVisibilityChange(isShow);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvMsgUnRead) {
            showUnreadMsgs();
        }
    }

    /**
     * The flags are cleared before the flush so it scrolls to the end.
     */
    public void showUnreadMsgs() {
        hasUnreadMsg = false;
        isUserScrolling = false;
        flushPendingMsgs();
        updateUnreadView();

    }

    /**
     * This waits 50 ms for the new mode to be laid out. Game mode collapses the list and uses a
     * 120 dp right margin; other modes expand it and use 90 dp. halfScreenGameView then becomes
     * the height anchor in updateListViewSize.
     */
    @Override
    public void onGameRoomChange(GameRoomChange event) {
        super.onGameRoomChange(event);
        Logger6.debug("LiveRoomGame", "change room type in live message holder " + event);

        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    gameMaskView.setVisibility(View.GONE);
                    if (LiveRoomGameMode.Modes.isGameMode(event.getRoomGameMode())) {
                        extendOpenView.setVisibility(View.VISIBLE);
                        listExpanded = false;
                        setListRightMargin(PixelUtils.dip2px(getManager().context, 120));
                    } else {
                        extendOpenView.setVisibility(View.GONE);
                        listExpanded = true;
                        setListRightMargin(PixelUtils.dip2px(getManager().context, 90));
                    }
                    if (listExpanded) {
                        //展开
                        extendOpenView.setRotation(180);
                        if (LiveRoomGameMode.Modes.isGameMode(event.getRoomGameMode())) {
                            gameMaskView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //收起
                        extendOpenView.setRotation(0);
                    }
                    if (halfScreenGameView == null) {
                        halfScreenGameView = getManager().getContext().findViewById(R.id.halfScreenGameView);
                    }

                    Logger6.info("live message height = " + msgHeight);

                    updateListViewSize(false);
                } catch (Exception exception) {
                    Logger6.error(exception);
                }
            }
        }, 50);
    }

    public View getMsgContainer() {
        return msgContainer;
    }

    public void onUserJoin(int joinCount, @Nullable View view) {
        if (isPking()) {
            if (view != null) {
                view.post(() -> updateListSizeOnPkJoin());

            }
        }
    }

    @Override
    public void onRoomChange(LiveListModel room) {
        super.onRoomChange(room);
        updateListViewSize(false);
    }
}
