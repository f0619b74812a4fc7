package com.ixdevex.uplive.live.dc.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconSortManager;
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.CircleProgressView;
import java.util.List;
import unnamed.LiveLianMaiHolder;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.DanmuHolder;
import unnamed.TaskExecutor;
import unnamed.LiveDecorHolder;
import unnamed.LiveGameManager;
import unnamed.LiveMorePop;
import unnamed.MultiLiveHelper;
import unnamed.LiveBaseHolder;
import unnamed.BaseLiveDc;
import unnamed.Logger6;
import unnamed.LiveAudioMixHolder;
import unnamed.BaseView;
import unnamed.ReferenceUtil;
import unnamed.DebugConfig2;

public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public static final int MAX_VISIBLE_ICON_COUNT = 12;
    public static final int MIN_VISIBLE_ICON_COUNT = 5;
    public List<PopItemModel> popItemList;
    public PopItemModel defaultPopItem;
    public PopItemAdapter popItemAdapter;
    public LiveInputHolder liveButtomHolder;
    public BeautifyConfigHolder beautifyConfigHolder;
    public PopItemModel selectedPopItem;
    public PopItemModel avoidBtnItem;
    public LiveAudioMixHolder audioMixHolder;
    public PopItemModel extraPopItem;
    public ResizeLayout resizeLayout;
    public View backgroundView;
    public ViewGroup bottomContainer;
    public View bottomItemView;
    public View floatingView;
    public PopItemModel emojiPopItem;
    public View bottomView;
    public PopItemModel pendingPopItem;
    public PopupWindow popupWindow;
    public View giftGuideAnchor;
    public RecyclerView popItemRecycler;
    public View moreBtnView;
    public EditText inputEditText;
    public List<PopItemModel> morePopItemList;
    public LinearLayout llbottonBtn;
    public View dividerView;
    public View animContainer;
    public LiveMorePop morePop;
    public LiveGiftHolder giftHolder;
    public PopupWindow morePopupWindow;
    public LiveDecorHolder decorHolder;
    public BottomIconHolder bottomIconHolder2;
    public DanmuHolder danmuHolder;
    public ProfileModel authorProfile;
    public PPImageView avatarActionImage;
    public LiveGameManager chatHolder;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public List<PopItemModel> bottomItemList;
    public int[] bottomIconLocation;
    public PopItemAdapter popItemAdapter2;
    public View bottomBtnsView;
    public final String liveId;
    public boolean conferenceMode;
    public boolean conferenceActive;
    public boolean bottomIconsReady;
    public String logTag;
    public volatile String bottomIconsInitTag;
    public boolean isFirstBottomBtnCreate;
    public boolean isAudienceMode;
    public BaseLiveDc baseLiveDC;
    public LiveOccBottomHolder occBottomHolder;

    public final void statisticsShare() {
        if (getCurrentUserRoomInfo() != null) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId("action_live_tools_share")
                    .buildKey1(getCurrentUserRoomInfo().getLiveModel())
                    .buildKey2(getAuthorUid()));
        }
    }

    /**
     * Only acts in audience mode, and only when the list and the adapter both exist. The balloon
     * item (type 31) is created once and reused, so contains/remove match the same instance.
     */
    public final void updatePokeBalloonItem(boolean notify) {
        if (isAudienceMode && (popItemList != null && popItemAdapter != null)) {
            boolean isHeartBalloonRoom = RoomInfoManager.INSTANCE.isGameModeRoom() && isShowOrWatch;
            // From here on, "contain" means the list was changed. The adapter is notified only
            // when an item was really added or removed.
            boolean contain = popItemList.contains(emojiPopItem);
            if (isHeartBalloonRoom) {
                if (!contain) {
                    contain = true;
                    if (emojiPopItem == null) {
                        emojiPopItem = new PopItemModel(31, R.string.live_poke_balloon, R.mipmap.ilive_more_icon_balloon);
                    }
                    popItemList.add(emojiPopItem);
                } else {
                    contain = false;
                }
            } else {
                if (contain) {
                    contain = true;
                    popItemList.remove(emojiPopItem);
                } else {
                    contain = false;
                }
            }
            if (notify && contain) {
                popItemAdapter.notifyDataSetChanged();
            }
        }
    }

    public void handleBottomIconClick(PopItemModel popItemModel) {
        Logger6.d(logTag, "onBottomIconClick popItemModel = " + popItemModel);
        // Dispatches on the icon's type. Types with no case (13, 25, and anything above 30) do
        // nothing.
        switch (popItemModel.getType()) {
            case 0:
                // The click is counted only on the show/watch side. key1 is "1" in a multi-live
                // room and "0" otherwise.
                if (isShowOrWatch) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                            .buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_icon_click())
                            .buildKey1(isMultiLiveRoom() ? "1" : "0"));
                }
                showGiftView();
                ClientStatisticsReporter.saveEvent("action_live_tools_store");
                break;
            case 1:
                statisticsShare();
                showShareDialog(false, false);
                break;
            case 2:
                if (decorHolder != null) {
                    decorHolder.onBottomIconClick();
                }
                break;
            case 3:
                jumpToImChat();
                break;
            case 4:
                ClientStatisticsReporter.saveEvent("action_live_tools_more");
                // The "more" icon opens the more pop for a host in their own VC room. For everyone
                // else a debug build opens the pop, and a release build opens chatHolder if it
                // exists.
                if (LiveRoomUtils.isVcApp()) {
                    if (isAuthorInSelfRoom()) {
                        showMorePop();
                    } else {
                        if (DebugConfig2.isDebug()) {
                            showMorePop();
                        } else {
                            if (chatHolder != null)
                                chatHolder.show();
                        }
                    }
                } else if (LiveRoomUtils.isFullWidthIcons && (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
                    showMorePop();
                } else {
                    if (DebugConfig2.isDebug()) {
                        showMorePop();
                    } else {
                        if (chatHolder != null) chatHolder.show();
                    }
                }
                break;
            case 5:
                showBeautifyPanel();
                break;
            case 6:
                // In the VC app or a voice live, the show/watch side, an author-as-audience and a
                // room controller go to multi-live apply or the conference list. Anyone else
                // depends on whether a conference is active.
                if (LiveRoomUtils.isVcApp() || isVoiceLive()) {
                    if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() || RoomInfoManager.INSTANCE.isRoomControl()) {
                        if (isMultiLiveRoom()) {
                            if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                                baseLiveDC.getMultiLiveHolder().applyMultiLive();
                            }
                        } else {
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.showConferenceList();
                        }
                    } else {
                        // A debug build lets the self item of a MultiLiveHelper handle the click.
                        // In every other case the more pop opens.
                        if (conferenceActive) {
                            LiveLianMaiHolder lianMaiHolder = baseLiveDC.getLianMaiController().getLianMaiHolder();
                            if (DebugConfig2.isDebug() && lianMaiHolder instanceof MultiLiveHelper) {
                                ((MultiLiveHelper) lianMaiHolder).onSelfItemClick();
                            } else {
                                showMorePop();
                            }
                        } else {
                            if (isMultiLiveRoom()) {
                                if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                                    baseLiveDC.getMultiLiveHolder().applyMultiLive();
                                }
                            } else {
                                if (conferenceArrangementHolder != null)
                                    conferenceArrangementHolder.onConferenceBtnClick();
                            }
                        }
                    }
                } else {
                    if (conferenceArrangementHolder != null)
                        conferenceArrangementHolder.showConferenceList();
                }
                break;
            case 7:
                if (audioMixHolder != null) audioMixHolder.show();
                break;
            case 8:
                getManager().sendEmptyMessage(4001);
                break;
            case 9:
                getManager().sendEmptyMessage(2063);
                break;
            case 10:
                showToolsPanel();
                break;
            case 11:
                showPrivateMessageList();
                break;
            case 12:
                // Needs an icon holder bound to this model; getBottomIconHolder() must be
                // non-null.
                showMessageAvoidPop(popItemModel.getBottomIconHolder().getView());
                break;
            case 14:
                showEmojiList();
                break;
            case 15:
                openCrowdFounding();
                ClientStatisticsReporter.saveEvent("action_live_tools_activity");
                break;
            case 16:
                getManager().sendEmptyMessage(4121);
                break;
            case 17:
                ReferenceUtil.post(new TurnTableIconClickEvent());
                break;
            case 18:
                // Asks for the microphone permission (request code 198). onMicPermissionGranted
                // runs only once it is granted.
                LiveStartLocalPrepare.Companion.showPermissionDialog(getManager(), "android.permission.RECORD_AUDIO", null,
                        view -> onMicPermissionGranted(view), 198);
                break;
            case 19:
                baseLiveDC.getSoundHolder().onSoundSwitch();
                break;
            case 20:
                showMessageAmount();
                break;
            case 21:
                if (roomInfo != null) {
                    sendMsg(4075, LiveConfigs.getManorUrl(getAuthorUid(), true));
                }
                ClientStatisticsReporter.saveEvent("action_live_tools_manor");
                break;
            case 22:
            // Types 22 and 26 both open the soft keyboard.
            case 26:
                showSoft();
                break;
            case 23:
                if (isAuthorInSelfRoom()) {
                    getManager().sendEmptyMessage(4195);
                } else {
                    getManager().sendEmptyMessage(4196);
                }
                break;
            case 24:
                if (baseLiveDC.getAvatarHolder() != null) {
                    baseLiveDC.getAvatarHolder().showAvatarActionListPop();
                }
                break;
            case 27:
                // In a multi-live room, someone already in multi-live re-applies. An active
                // conference goes to the self item or the more pop. Otherwise message 4077 is
                // sent.
                if (isMultiLiveRoom()) {
                    if (baseLiveDC.isInMultiLive()) {
                        if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                            baseLiveDC.getMultiLiveHolder().applyMultiLive();
                        }
                    } else if (conferenceActive) {
                        LiveLianMaiHolder lianMaiHolder = baseLiveDC.getLianMaiController().getLianMaiHolder();
                        if (DebugConfig2.isDebug() && lianMaiHolder instanceof MultiLiveHelper) {
                            ((MultiLiveHelper) lianMaiHolder).onSelfItemClick();
                        } else {
                            showMorePop();
                        }
                    } else {
                        sendEmptyMsg(4077);
                    }
                } else if (conferenceActive) {
                    showMorePop();
                } else {
                    if (conferenceArrangementHolder != null)
                        conferenceArrangementHolder.onConferenceBtnClick();
                }
                break;
            case 28:
                baseLiveDC.showSelectGameDialog(SelectGameDialog.SelectGameDialogType.SWITCH_ROOM);
                break;
            case 29:
                baseLiveDC.showSelectGameDialog(SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM);
                break;
            case 30:
                sendEmptyMsg(4148);
                break;
            default:
                break;
        }
    }

    /**
     * Sets every child of the resize layout except five containers (animations, OBS link, sticker
     * trash, translation text, gifts), which keep their own visibility.
     */
    public final void setChildrenVisibility(int visibility) {
        for (int i = 0; i < resizeLayout.getChildCount(); i++) {
            if (resizeLayout.getChildAt(i).getId() != R.id.ivAnimContainer && resizeLayout.getChildAt(i).getId() != R.id.llObsLink && resizeLayout.getChildAt(i).getId() != R.id.stickerTrash && resizeLayout.getChildAt(i).getId() != R.id.llTranslateTxt && resizeLayout.getChildAt(i).getId() != R.id.llGifts) {
                resizeLayout.getChildAt(i).setVisibility(visibility);
            }
        }
    }

    public final void addStopConferenceItem() {
        // initMorePop runs first so the more-pop adapter and recycler exist. Without them, or with
        // an empty item list, nothing is added.
        initMorePop();
        if (popItemAdapter2 == null || popItemRecycler == null || !CommonUtils.isListNotEmpty(bottomItemList))
            return;
        boolean exist = false;
        // The stop item (type 7) is added at most once. Switches are reset only when it is
        // actually added.
        for (PopItemModel item : bottomItemList) {
            if (item.getType() == 7) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            resetSwitchesAfterLeave();
            bottomItemList.add(new PopItemModel(7, R.string.stopconference, R.mipmap.live_stopconference));
            popItemAdapter2.notifyDataSetChanged();
        }
    }

    public final void updateBottomLayout(boolean isPermanentLive) {
        // Landscape loads the default items and posts the async icon build. Portrait picks the
        // show or watch icon set. The multi-live icon is refreshed in both.
        if (isLandscape()) {
            addDefaultPopItems();
            postRoomInitTask();
        } else {
            if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                removeEmojiIcon();
                addBottomIconsForShow();
            } else {
                addBottomIconsForWatch(isPermanentLive);
                addDecorationIcon();
            }
        }
        updateMultiLiveIcon();
    }

    /**
     * Applies a set of bottom icons only if it comes from the latest postRoomInitTask (its tag
     * equals bottomIconsInitTag) or if this is the very first creation. A result from an older
     * posted run no longer matches the tag, so it is logged and dropped. bottomIconsInitTag must
     * be non-null here.
     */
    public final void initBottomIcons(List<BottomIconHolder> bottomIcons, String initTag) {
        boolean isRemove = true;
        if (bottomIconsInitTag.equals(initTag) || isFirstBottomBtnCreate) {
            isRemove = false;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (BottomIconHolder iconHolder : bottomIcons) {
            stringBuilder.append(" type = " + iconHolder.getModel().getType());
        }
        Logger6.log("LiveBottomHolderInitIconView onCreateBottomBtn return add type = " + stringBuilder + "tag = " + initTag + " , initBottomIconsFlag = " + bottomIconsInitTag
                + " ， firstCreateBottomBtn =" + isFirstBottomBtnCreate + ", isReturn = " + isRemove);
        if (isRemove) {
            return;
        }
        // The first-create pass is used up here, even if the list turns out empty or the activity
        // is finishing below. From now on only a matching tag gets through.
        isFirstBottomBtnCreate = false;
        // Runs before the empty check, so the chat button style is refreshed even when there are
        // no icons.
        updateChatBtnStyle();
        if (!CommonUtils.isListNotEmpty(bottomIcons)) return;
        if (getManager().getContext().isFinishing()) return;
        View view;
        ViewGroup.LayoutParams params;
        // The row is rebuilt from scratch on every accepted call, so icons from an earlier call
        // never stay behind.
        llbottonBtn.removeAllViews();
        int leftMarginDis = R.dimen.eight_dp;
        if (LiveRoomUtils.isVcApp())
            leftMarginDis = R.dimen.twelve_dp;
        // Only landscape gets a left margin: 8dp, or 12dp in the VC app. In portrait the margin is
        // 0.
        int leftMargin = isLandscape() ? getManager().getDimenForPixSize(leftMarginDis) : 0;
        //可展示按钮的数量
        int canShowCount = calcMaxVisibleButtons(leftMargin, bottomIcons.size());
        //隐藏按钮的数量
        int hideCount = bottomIcons.size() - canShowCount;
        Logger6.log("canShowCount=" + canShowCount + ",hideCount=" + hideCount + ",nowCount=" + bottomIcons.size());
        //用于记录当前隐藏按钮的数量
        int currentHideCount = 0;
        for (BottomIconHolder iconHolder : bottomIcons) {
            iconHolder.initViews();
            view = iconHolder.getView();
            // A view that still has a parent cannot be added to another ViewGroup; Android throws
            // IllegalStateException. The gift icon (type 0) is removed on its own. Every other
            // icon clears its whole former parent.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                if (iconHolder.getModel().getType() != 0) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                } else {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            // In the VC app in portrait no icons are hidden for lack of room; hiding only happens
            // in the other branch.
            if (LiveRoomUtils.isVcApp() && !isLandscape()) {
                if (isAuthorInSelfRoom() && !RoomInfoManager.INSTANCE.isOBS()) {//主播方添加均分权重
                    // The host in their own room (not OBS) spreads the icons evenly with equal
                    // weights.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else if (iconHolder.getModel().getType() == 26) {
                    // Zero width with weight 1 makes icon type 26 take all the space the other
                    // icons leave.
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else if (RoomInfoManager.isChatGptLiveRoom() && iconHolder.getModel().getType() == 22) { //ChatLive 消息按钮靠左
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                } else {
                    // -2 is WRAP_CONTENT: the icon keeps its natural size and sits at the end of
                    // its slot.
                    params = new LinearLayout.LayoutParams(-2, -2);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                }
                llbottonBtn.addView(view, params);
            } else {
                if (LiveRoomUtils.isFullWidthIcons && !isLandscape()) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    params = new LinearLayout.LayoutParams(-2, -2);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                }
                llbottonBtn.addView(view, params);
                // currentHideCount caps hiding at hideCount. Once that many icons are gone, later
                // type 21/20 icons stay visible.
                if (hideCount > 0 && currentHideCount < hideCount) {
                    if (iconHolder.getModel().getType() == 21) {
                        view.setVisibility(View.GONE);
                        currentHideCount++;
                        Logger6.log("currentHideCount=" + currentHideCount);
                    }
                    if (LiveRoomUtils.isFullWidthIcons && iconHolder.getModel().getType() == 20) {
                        view.setVisibility(View.GONE);
                        currentHideCount++;
                        Logger6.log("currentHideCount=" + currentHideCount);
                    }
                }
            }
            //设置按钮的其他事件
            initBottomIconView(iconHolder, iconHolder.getModel());
        }
        checkCrowdFoundingHint(bottomIconHolder2);
        updateMultiLiveIcon();
        showAvatarActionHintIfCan();
        // A fresh array each time. It is filled only in landscape when the avoid button has a
        // view, and stays {0, 0} otherwise.
        bottomIconLocation = new int[2];
        if (avoidBtnItem != null && avoidBtnItem.getBottomIconHolder() != null && avoidBtnItem.getBottomIconHolder().getView() != null
                && isLandscape()) {
            avoidBtnItem.getBottomIconHolder().getView().getLocationOnScreen(bottomIconLocation);
        }
        showMessageBadge();
    }

    public void setBottomBarVisibility(int visibility) {
        // Exceptions are only logged, so a failing step leaves the bar in whatever state it
        // reached.
        try {
            backgroundView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                // On show, the call holder is released unless a conference is active on the viewer
                // side. The arrangement panel reopens when the room info carries the
                // apply-multilive flag.
                if (!conferenceActive || isShowOrWatch) {
                    releaseCallHolder();
                    if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isApplyMultiliveFlag()) {
                        conferenceArrangementHolder.show(true, "setBottomBarVisibility");
                    }
                }
            } else {
                // On hide, the share panel and the conference arrangement are closed together.
                closeSharePanel();
                conferenceArrangementHolder.hide();
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showBottomBarAnimation() {
        try {
            if (LiveConfigs.isFirstRechargeActive()) {
                // Float icon 800 is created and added only once while first recharge is active;
                // floatingView being non-null blocks re-adding.
                if (floatingView == null) {
                    floatingView = createFloatIcon(800);
                    addFloatIcon(floatingView, 800);
                    giftHolder.updateTurnTableEntry();
                }
            } else {
                removeFloatIcon(800);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The tag holds the room id and the post time, so a newer call replaces it. Setting it before
     * the task is queued makes any earlier run stale by the time its result reaches
     * initBottomIcons.
     */
    public final void postRoomInitTask() {
        long beforePostRoomInfoInit = System.currentTimeMillis();
        Runnable runnable = () -> initBottomIconsView(beforePostRoomInfoInit);
        bottomIconsInitTag = "roomId_" + RoomInfoManager.INSTANCE.getRoomId() + "_timeMillis " + beforePostRoomInfoInit;
        TaskExecutor.getInstance().executeOnBackgroundThread(runnable);
    }

    public void onGiftBuyResponse(LiveGiftRequest request) {
        if (giftHolder != null && request != null) {
            giftHolder.applyGiftRequestJson(request, "onDanmuBuyResponse");
        }
        // The input holder is told about the sent danmu even when request is null; only the gift
        // holder call is skipped then.
        liveButtomHolder.onDanmuSent(request);
    }

    public final void updateBottomBarLayout() {
        ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
        backgroundView.setBackgroundResource(getBottomBgResId());
        // Landscape uses the landscape bar height and 5dp/7dp top/bottom padding. Portrait uses
        // the normal height and 5dp on both.
        if (isLandscape()) {
            params.height = getManager().getDimenForPixSize(R.dimen.live_bottom_btn_height_lanscape);
            backgroundView.setPadding(0, getManager().getDimenForPixSize(R.dimen.five_dp), 0, getManager().getDimenForPixSize(R.dimen.seven_dp));
        } else {
            params.height = getManager().getDimenForPixSize(R.dimen.live_bottom_btn_height);
            View view = backgroundView;
            BaseView manager = getManager();
            view.setPadding(0, manager.getDimenForPixSize(R.dimen.five_dp), 0, getManager().getDimenForPixSize(R.dimen.five_dp));
        }
        backgroundView.setLayoutParams(params);
    }

    public final void updateBottomIconVisibility() {
        if (bottomBtnsView != null) {
            // Precedence is (isShowBottomBtns && !isPermanentLive) || isLandscape: landscape
            // always hides the buttons. They are also hidden while the holder is not visible.
            boolean hideButtons = DebugConfig2.isShowBottomBtns() && !isPermanentLive() || isLandscape();
            bottomBtnsView.setVisibility(!isVisible() || hideButtons ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Binds type-specific references after the icon's views exist; must run after initViews().
     */
    public final void initBottomIconView(BottomIconHolder iconHolder, PopItemModel model) {
        switch (model.getType()) {
            case 0:
                giftHolder.bindFreeGiftProgress((CircleProgressView) iconHolder.getView().findViewById(R.id.cpGift));
                // The gift icon is the anchor for the gift guide. In a ChatGPT live room with
                // float icons enabled it is also registered with the float icon sort manager.
                giftGuideAnchor = iconHolder.getView();
                if (LiveRoomUtils.isFloatIconEnabled() && RoomInfoManager.isChatGptLiveRoom()) {
                    LiveFloatIconSortManager.Companion.addFloatIconToParent(giftGuideAnchor, 9500);
                }
                break;
            case 1:
                bottomItemView = iconHolder.getBtnBottomItem();
                break;
            case 4:
                if (chatHolder != null) {
                    chatHolder.setBottomIconHolder(iconHolder);
                }
                // Rebinding the more icon also refreshes its badge, because the view is new.
                checkMoreBtnBadge(isBadgeShown());
                break;
            case 15:
                bottomIconHolder2 = iconHolder;
                break;
            case 8:
                Logger6.d(logTag, "bottonIconInitOtherView BOTTOM_ICON_PK iconHolder = " + iconHolder);
                getManager().sendMessage(getManager().obtainMessage(4045, iconHolder));
                break;
            case 6: {
                View view = iconHolder.getView();
                if (view != null) {
                    // In the VC app a multi-live room binds the view to both the wait list and the
                    // arrangement holder. A voice live binds it only to the wait list. Everything
                    // else binds only to the arrangement.
                    if (LiveRoomUtils.isVcApp()) {
                        if (isMultiLiveRoom()) {
                            if (occBottomHolder != null)
                                occBottomHolder.setMultiWaitListItemView(view);
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.setMultiLiveRoomBtnArrangement(view);
                        } else {
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.setBtnArrangement(view);
                        }
                    } else if (isVoiceLive()) {
                        if (occBottomHolder != null)
                            occBottomHolder.setMultiWaitListItemView(view);
                    } else {
                        if (conferenceArrangementHolder != null)
                            conferenceArrangementHolder.setBtnArrangement(view);
                    }
                }
                break;
            }
            case 27:
                if (LiveRoomUtils.isVcApp()) {
                    if (occBottomHolder != null)
                        occBottomHolder.setMultiWaitListItemWatchView(iconHolder.getView());
                }
                break;
            case 24: {
                if (isAvatarLiveRoom() && isShowOrWatch) {
                    avatarActionImage = iconHolder.getBtnBottomItem();
                }
                break;
            }
            case 29: {
                // Exceptions from binding the switch-room icon are printed and skipped, so the
                // other icons are still set up.
                try {
                    baseLiveDC.bindSwitchRoomIcon(iconHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }
}
