/*
 * Drives the multi-seat live panel: it turns the seat model list into item views inside a
 * container and keeps seat state, highlights and the room broadcast text in step with server
 * pushes and list responses. Seat data comes either from pushed entries (updateLianMaiListByMsg)
 * or from list responses (onLianMaiListResponse). Both are checked for freshness and shape first,
 * then written into the shared lianMaiModels list, after which charm highlights, cached user info
 * and conference stream lists are refreshed. Taps on the panel are hit-tested in onBlankClick and
 * routed through onItemClick to control, member or profile pop-ups. The truth-game and turntable
 * holders are built lazily on first use and receive their game messages and responses from here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.adapter.holder.OnMultiLiveItemClickListener;
import com.ixdevex.uplive.live.dc.holder.LiveMultiLiveHolderConfig;
import com.ixdevex.uplive.live.dc.holder.LiveTruthGameHolder;
import com.ixdevex.uplive.live.dc.holder.pop.BroadCastDialog;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVideoModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.MultiOutResponse;
import com.ixdevex.uplive.live.model.MultiSelectedShow;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PkWithInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.ShowMultiConfigDialog;
import com.ixdevex.uplive.live.model.ShowMultiHint;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.live.model.MultiLiveLinkResponse;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract: subclasses decide how each seat looks by supplying a holder per seat index
 * (createItemHolder) and attaching its view (bindItemView); everything else here works on the
 * inherited lianMaiModels list.
 */
public abstract class MultiLiveHelper extends LiveLianMaiHolder implements OnMultiLiveItemClickListener {

    /**
     * Built on first call to getTruthGameHolder and kept for the life of the helper;
     * onGiftAllListResponse checks it for null rather than creating it.
     */
    public LiveTruthGameHolder truthGameHolder;
    /**
     * Built on first call to getTurntableHolder; showTurntableDialog reads it directly and does
     * nothing while it is still null.
     */
    public LiveTurntableGameHolder turntableHolder;
    /**
     * Game-choice pop-up, inflated once by showMultiGameSelectPop and reused on later calls;
     * dismissPop closes it if it exists.
     */
    public PopupWindow popupWindow;
    /**
     * Looked up once from the controller's content view in initMultiView2; hidden during PK and on
     * release, shown again after PK only in a multi-live room.
     */
    public View multiListContainer;
    /**
     * Parent of all seat item views; refreshLianMaiViews empties and refills it, and onBlankClick
     * hit-tests its children.
     */
    public ViewGroup multiContainer;

    /**
     * Zero means not yet computed; getCachedItemWidth fills it on first use.
     */
    public int cachedItemWidth;
    /**
     * Broadcast text for the room; set through setBroadcastNotice, which also pushes it to the
     * author seat model, and cleared by release.
     */
    public String broadcastNotice;
    /**
     * Time of the last accepted seat tap in milliseconds, used by onItemClick to drop taps that
     * come within 300 ms of it.
     */
    public long lastItemClickTime = 0;
    /**
     * Created lazily by getBroadCastDialog; room-control and author flags are pushed into it again
     * when user or room info changes.
     */
    public BroadCastDialog broadCastDialog;

    //缓存用户信息
    public LongSparseArray<UserInfo> userInfoCache;

    /** Set when the seats are to be drawn again the next time the panel shows (4120). */
    public boolean needRefresh;

    /** Whether the current user has asked for a seat; an invite that follows is then accepted at once. */
    public final SeatApplyModel seatApplyModel = new SeatApplyModel();

    /**
     * A single flag: applyMultiLive sets it, a failed result, a non-apply response or leaving the
     * apply list clears it.
     */
    public static class SeatApplyModel {
        private boolean applied;

        public boolean isApplied() {
            return applied;
        }

        public void setApplied(boolean applied) {
            this.applied = applied;
        }
    }

    /**
     * Passes the view straight to the base holder; holderConfig and seatApplyModel are created by
     * their field initialisers after this super call returns.
     */
    public MultiLiveHelper(BaseView baseView) {
        super(baseView);
    }

    public abstract void bindItemView(View itemView, LiveLianMaiModel lianMaiModel);

    public abstract MultiItemBaseHolder createItemHolder(int index);

    /**
     * Rebuilds the whole seat area from scratch: each LiveMultiLianMaiModel gets a new holder from
     * createItemHolder(i), is linked to it, and its view is bound; models of other types get no
     * view. Does nothing while multiContainer is still null.
     */
    public void refreshLianMaiViews() {
        if (multiContainer != null) {
            multiContainer.removeAllViews();
            if (CommonUtils.isListNotEmpty(lianMaiModels)) {
                int i = 0;
                // In RTL game-mode rooms the holder gets its data before the view is bound, and
                // the loop runs inside a try so an exception is logged and the seats after the
                // failing one are left without views.
                if (LanguageUtils.isRtlLanguage() && RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    try {
                        for (i = 0; i < lianMaiModels.size(); i++) {

                            LiveLianMaiModel model = lianMaiModels.get(i);
                            if (model instanceof LiveMultiLianMaiModel) {

                                LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) model;
                                MultiItemBaseHolder itemLiveHolder = createItemHolder(i);

                                //设置model.
                                multiLianMaiModel.setItemLiveHolder(itemLiveHolder);
                                itemLiveHolder.setDatas(multiLianMaiModel);

                                //绑定Item
                                View itemView = itemLiveHolder.getItemView();
                                bindItemView(itemView, multiLianMaiModel);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.e(e);
                    }
                } else {
                    // Outside that case the view is bound first and the data set after, with no
                    // exception handling around the loop.
                    for (i = 0; i < lianMaiModels.size(); i++) {

                        LiveLianMaiModel model = lianMaiModels.get(i);
                        if (model instanceof LiveMultiLianMaiModel) {
                            LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) model;
                            MultiItemBaseHolder itemLiveHolder = createItemHolder(i);

                            //设置model.
                            multiLianMaiModel.setItemLiveHolder(itemLiveHolder);
                            //绑定Item
                            View itemView = itemLiveHolder.getItemView();
                            bindItemView(itemView, multiLianMaiModel);
                            itemLiveHolder.setDatas(multiLianMaiModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the room author keeps this cache, and never for their own uid. An existing entry is
     * reused and only name and avatar are overwritten, so the cache holds one UserInfo per uid
     * that has ever sat on a seat.
     */
    public final void cacheUserInfo(LiveLianMaiModel lianMaiModel) {
        if (RoomInfoManager.INSTANCE.isRoomAuthor() && lianMaiModel.getUid() != LiveConfigs.getCurrentUid()) {
            if (userInfoCache == null) {
                userInfoCache = new LongSparseArray<>();
            }
            UserInfo userInfo = userInfoCache.get(lianMaiModel.getUid());

            if (userInfo == null) {
                userInfo = new UserInfo();
                userInfo.setUid(lianMaiModel.getUid());
                userInfoCache.put(lianMaiModel.getUid(), userInfo);
            }

            userInfo.setUserName(lianMaiModel.getUserName());
            userInfo.setAvatar(lianMaiModel.getAvatar());
        }
    }

    /**
     * Marks at most one seat as the charm leader. Seats with 300 coins or fewer, or with index 0
     * or below, are skipped. Among the rest the highest coin count wins, but a tie for the top
     * clears the leader. Example: coins 500 at index 2, 800 at index 3 and 800 at index 5 give
     * maxCount 2, so index becomes -1 and no seat is flagged; with only 500 and 800 the seat at
     * index 3 is flagged.
     */
    public final void updateCharmHighest() {
        Logger6.d(LOG_TAG, "checkCharmHighest");
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            int index = -1;
            int maxCount = 0;
            long maxCoins = 0;
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.getCoins() <= 300 || model.getIndex() <= 0) {
                    continue;
                }
                // A new maximum resets maxCount to 1, so a tie among lower values seen earlier
                // (500, 500, then 800) does not block the later leader.
                if (model.getCoins() > maxCoins) {
                    index = model.getIndex();
                    maxCoins = model.getCoins();
                    maxCount = 1;
                } else if (model.getCoins() == maxCoins) {
                    maxCount++;
                }
            }
            Logger6.d(LOG_TAG, "checkCharmHighest maxCount = " + maxCount + " ,index = " + index);

            if (maxCount > 1) {
                index = -1;
            }

            // Every multi seat is updated, so a previous leader loses the flag when the winning
            // index changes or becomes -1.
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model instanceof LiveMultiLianMaiModel) {
                    LiveMultiLianMaiModel mode2 = (LiveMultiLianMaiModel) model;
                    mode2.setHighestCharm(mode2.getIndex() == index);
                    mode2.updateHighestCharm();
                }
            }
        }
    }

    /**
     * Releases each multi seat model before the list is cleared, then empties the container; the
     * next initMultiView2 rebuilds the models because the list is then empty.
     */
    public final void releaseLianMaiViews() {
        //数据归零
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel m : lianMaiModels) {
                if (m instanceof LiveMultiLianMaiModel) {
                    ((LiveMultiLianMaiModel) m).release();
                }
            }
            lianMaiModels.clear();
        }
        if (multiContainer != null) {
            multiContainer.removeAllViews();
        }
    }

    /**
     * Puts an invited user on a seat. The call does nothing when the uid is not positive or the
     * user already has a seat. In voice rooms the seat whose index equals the requested index is
     * taken; in other rooms the first seat with uid 0 is taken and the index argument is ignored.
     * The seat is marked "Prepare" and a delayed removal with a hint text is started for that uid.
     */
    public void assignSeatToUser(Constant.UserInfo userInfo, int index) {
        long uid = userInfo.getUId();
        Logger6.d(LOG_TAG, "findAIndexForUser userInfo = " + userInfo);
        if (uid > 0 && !isInLianMaiList(uid)) {
            boolean isVoiceLive = isVoiceLive();
            for (LiveLianMaiModel lianMaiModel : lianMaiModels) {
                boolean available = isVoiceLive ? lianMaiModel.getIndex() == index : lianMaiModel.getUid() == 0;
                if (available) {
                    lianMaiModel.setUid(uid);
                    lianMaiModel.setState("Prepare");
                    String tip = StringFormatter.format(getManager().getString(R.string.multi_join_remove_hint), userInfo.getUserName());
                    startDelayTaskToDeleteUser(uid, tip);
                    Logger6.d(LOG_TAG, "findAIndexForUser 邀请用户 分配位置 " + lianMaiModel.getIndex() + " ,userInfo = " + userInfo);
                    break;
                }
            }
        }
    }

    /**
     * Assigns the seat first so that the list built afterwards for reporting already contains the
     * invited user.
     */
    public List<MultiliveUserOuterClass.MultiliveUser> inviteUserAndBuildList(Constant.UserInfo userInfo, int index) {
        assignSeatToUser(userInfo, index);
        return buildReportMultiLiveUsers();
    }

    /**
     * The flags passed to the constructor are read only when the dialog is first made; later
     * changes reach it through setAuthorInSelfRoom and setRoomControl calls elsewhere in this
     * class.
     */
    public BroadCastDialog getBroadCastDialog() {
        if (broadCastDialog == null) {
            broadCastDialog = new BroadCastDialog(getManager(), view, isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience(), "", RoomInfoManager.INSTANCE.getRoomId());
            broadCastDialog.setAuthorInSelfRoom(isAuthorInSelfRoom());
            broadCastDialog.setRoomControl(RoomInfoManager.INSTANCE.isRoomControl());
        }
        return broadCastDialog;
    }

    /**
     * For the isShowOrWatch case the stored broadcastNotice is returned as is, possibly null.
     * Otherwise a non-empty notice from the current user's room info wins, and an empty stored
     * notice is first filled with the default built from the author's name.
     */
    public final String getRoomBroadcast() {
        if (!isShowOrWatch) {
            if (getCurrentUserRoomInfo() != null && !TextUtils.isEmpty(getCurrentUserRoomInfo().getNotice())) {
                return getCurrentUserRoomInfo().getNotice();
            }
            if (TextUtils.isEmpty(broadcastNotice)) {
                setDefaultBroadcast();
            }
        }
        return broadcastNotice;
    }

    /**
     * Uses the smaller of the safe activity width and the activity height, so the value is the
     * same in portrait and landscape. If both come back as 0 the value stays 0 and is computed
     * again on the next call.
     */
    public int getCachedItemWidth() {
        if (cachedItemWidth == 0) {
            cachedItemWidth = Math.min(CommonUtils.getSafeActivityWidth(getManager().getContext()), CommonUtils.getActivityHeight(getManager().getContext()));
        }
        return cachedItemWidth;
    }

    /**
     * On first use the holder is created, given the views, the current room info and room config
     * when present, and registered through addHolder exactly once.
     */
    public LiveTruthGameHolder getTruthGameHolder() {
        if (truthGameHolder == null) {
            truthGameHolder = new LiveTruthGameHolder(getManager(), this);
            truthGameHolder.initViews(view);
            if (getCurrentUserRoomInfo() != null) {
                truthGameHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            // The room's config as the room publishes it: nothing hands one to the seat holder.
            if (RoomInfoManager.INSTANCE.getRoomConfig() != null) {
                truthGameHolder.setRoomConfig(RoomInfoManager.INSTANCE.getRoomConfig());
            }
            addHolder(truthGameHolder);
        }
        return truthGameHolder;
    }

    /**
     * Same lazy pattern as the truth-game holder, except that it reads the inherited roomConfig
     * field and needs the manager cast to BaseLiveManager.
     */
    public final LiveTurntableGameHolder getTurntableHolder() {
        if (turntableHolder == null) {
            turntableHolder = new LiveTurntableGameHolder((BaseLiveManager) getManager(), this);
            turntableHolder.initViews(view);
            if (getCurrentUserRoomInfo() != null) {
                turntableHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            if (roomConfig != null) {
                turntableHolder.setRoomConfig(roomConfig);
            }
            addHolder(turntableHolder);
        }
        return turntableHolder;
    }

    /**
     * True when any seat model currently carries this uid, whatever its state.
     */
    public boolean hasInviteUser(long uid) {
        LiveLianMaiModel lianMaiModel = getModelByUid(uid);
        Logger6.d(LOG_TAG, "hasInviteUser----> uid = " + uid + " ,lianMaiModel = " + lianMaiModel);
        return lianMaiModel != null;
    }

    /**
     * Runs only once the controller's view is ready. The container views are looked up on the
     * first pass only, the list is hidden during PK, and models are built when the list is empty.
     * Seat views are drawn only if the container has no children and the room is not a game-mode
     * room; the list is always re-requested afterwards. Any exception is printed, reported and
     * logged, not rethrown.
     */
    public final void initMultiView2() {
        try {
            Logger6.d(LOG_TAG, "initMultiView size  " + (multiLiveUsers != null ? multiLiveUsers.size() : 0) + " ,multi models " + (lianMaiModels != null ? lianMaiModels.size() : 0) + " isPKing " + isPking());
            if (lianMaiController.isViewReady()) {
                if (multiListContainer == null) {
                    View contentView = lianMaiController.getContentView();
                    multiContainer = (ViewGroup) contentView.findViewById(R.id.flMulitConference);
                    multiListContainer = contentView.findViewById(R.id.llMultiContainer);
                }
                updateMultiContainerLayout();
                multiListContainer.setVisibility(isPking() ? View.GONE : View.VISIBLE);
                if (CommonUtils.isListEmpty(lianMaiModels)) {
                    buildLianMaiModels();
                }
                if (multiContainer.getChildCount() == 0 && !RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    refreshLianMaiViews();
                }
                //避免用户没有更新
                updateLianMaiListByInterface("initMultiView()");
                updateMarginTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.d(LOG_TAG, "initMultiView error = " + e.getMessage());
        }
    }

    /**
     * Permanent rooms use their own top-margin dimension; every other room uses the default one.
     */
    public int getMultiMarginTop() {
        return getManager().getDimenForPixSize(isPermanentLive() ? R.dimen.flmulti_margin_top_permernent : R.dimen.flmulti_margin_top);
    }

    /**
     * Expects the content view's layout params to be MarginLayoutParams; the cast fails otherwise.
     */
    public void updateMarginTop() {
        View contentView = lianMaiController.getContentView();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.topMargin = getMultiMarginTop();
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * The seat area is a square as wide as the safe activity width, or half that height in compact
     * style for non-permanent rooms. Example: a width of 1080 gives 1080×1080, or 1080×540 in
     * compact style. New params are set only when the measured height differs, so an unlaid-out
     * container (measured height 0) is always resized.
     */
    public final void updateMultiContainerLayout() {
        if (multiContainer != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) multiContainer.getLayoutParams();
            int height;
            if (DebugConfig2.isCompactStyle() && !isPermanentLive()) {
                height = CommonUtils.getSafeActivityWidth(getManager().getContext()) / 2;
            } else {
                height = CommonUtils.getSafeActivityWidth(getManager().getContext());
            }
            if (multiContainer.getMeasuredHeight() != height) {
                layoutParams.width = CommonUtils.getSafeActivityWidth(getManager().getContext());
                layoutParams.height = height;
                multiContainer.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Closes both pop-ups this class may have open; either may still be null.
     */
    public final void dismissPop() {
        if (broadCastDialog != null) {
            broadCastDialog.dismiss();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The controller is told only the uid; the old index is used only for logging.
     */
    public void onLianMaiIndexChanged(int oldIndex, LiveLianMaiModel lianMaiModel) {
        long uid = lianMaiModel.getUid();
        Logger6.d(LOG_TAG, "onLianMaiIndexChanged----> uid = " + uid + " ,oldIndex = " + oldIndex + " ,newIndex = " + lianMaiModel.getIndex());
        lianMaiController.onIndexChanged(uid);
    }


    /**
     * On success the stored notice is taken from the request that was sent, not from the response
     * body. The too-frequent and sensitive-content codes each show a toast; any other code is
     * ignored.
     */
    public void onBroadCastSetResponse(BroadCastSetResponse response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getManager().showToastShort(R.string.set_success);
            getBroadCastDialog().dismiss();
            setBroadcastNotice(response.getRequest().getNotice());
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY) {
            getManager().showToastShort(R.string.notice_change_error);
        } else if (response.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
            getManager().showToastShort(R.string.live_start_violation_report);
        }
    }


    /**
     * Games cannot start during PK; the user gets a toast and the holder is not created.
     */
    public final void onTruthGameClick() {
        if (isPking()) {
            Logger6.d(LOG_TAG, "onTruthGameClick----> PK中不能发起游戏");
            getManager().showToastShort(R.string.truth_game_pking_hint);
        } else {
            getTruthGameHolder().onTruthGameIconClick();
        }
    }

    public final void onTurntableClick() {
        if (isPking()) {
            Logger6.d(LOG_TAG, "onTurntableClick----> PK中不能发起游戏");
            getManager().showToastShort(R.string.truth_game_pking_hint);
        } else {
            getTurntableHolder().onTurntableIconClick();
        }
    }

    /**
     * Routes game messages by type: 31, 32 and 33 go to the truth-game invite, update and over
     * handlers, and 21, 22 and 23 to the turntable invite, cancel and prize handlers. Any other
     * type is dropped. The message is cast without a check, so the caller must pass a
     * MultiliveMsg.
     */
    @Override
    public void handleOtherMultiLiveMsg(LiveMsgModel liveMsgModel) {
        ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        switch (message.getType()) {
            //真心话和大冒险
            case 31:
                getTruthGameHolder().handelTruthGameInviteMsg(message.getContent());
                break;
            case 32:
                getTruthGameHolder().handelTruthGameUpdateMsg(message.getContent());
                break;
            case 33:
                getTruthGameHolder().handelTruthGameOverMsg(message.getContent());
                break;
            case 21:
                getTurntableHolder().handleTurntableInviteMsg(message.getContent());
                break;
            case 22:
                getTurntableHolder().handleTurntableCancelMsg(message.getContent());
                break;
            case 23:
                getTurntableHolder().handleTurntablePrizeMsg(message.getContent());
                break;
            default:
                break;
        }
    }

    /**
     * The timestamp parsed from the content must be newer than the last applied list update before
     * the base checks run at all.
     */
    @Override
    public boolean isLianMaiListMsgValid(List<ConnectorSystem.MultiLiveEntry> entries, String content) {
        if (!isCanUpdateLianMaiList(getLianMaiListUpdateTime(content))) {
            Logger6.d(LOG_TAG, "isLianMaiListMsgValid----> 消息校验失败, content = " + content + " ,lianMaiListUpdateTime = " + lianMaiListUpdateTime);
            return false;
        }
        return super.isLianMaiListMsgValid(entries, content);
    }

    /**
     * A response already marked valid passes at once. Otherwise it must hold at least
     * getMaxLianMaiCount() users, carry a time that is not older than the last update, and,
     * outside permanent rooms, list the author first. The size check guarantees that get(0)
     * exists. The base result is cached on the response.
     */
    @Override
    public boolean isLianMaiListResponseValid(LiveMultiListResponse response) {
        if (response.isValid()) {
            return true;
        }
        if (response.getUsers().size() < getMaxLianMaiCount()) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> users size error.  users size = " + response.getUsers().size() + " ,maxLianMaiCount = " + getMaxLianMaiCount());
            return false;
        }
        if (!isCanUpdateLianMaiList(response.getTime())) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> 接口位置时间较早不处理, responseTime = " + response.getTime() + " ,lianMaiListUpdateTime = " + lianMaiListUpdateTime);
            return false;
        }
        if (!isPermanentLive() && response.getUsers().get(0).getUid() != getAuthorUid()) {
            Logger6.d(LOG_TAG, "isLianMaiListResponseValid----> 非常驻房列表第一条不是主播, authorUid = " + getAuthorUid() + " ,response uid = " + response.getUsers().get(0).getUid());
            return false;
        }
        response.setValid(super.isLianMaiListResponseValid(response));
        return response.isValid();
    }

    /**
     * Opens the self-control pop-up and highlights the tapped seat.
     */
    public void showControlSelfPop(LiveLianMaiModel lianMaiModel, long uid) {
        lianMaiController.showControlSelfPop();
        selectItemByUid(lianMaiModel.getUid());
        Logger6.d(LOG_TAG, "onItemClick showControlSelfPop model " + lianMaiModel);
    }

    /**
     * Keeps the field and the author seat's displayed broadcast in step; the author model is
     * updated only when it is a LiveMultiLianMaiModel.
     */
    public void setBroadcastNotice(String s) {
        broadcastNotice = s;
        if (authorModel instanceof LiveMultiLianMaiModel) {
            ((LiveMultiLianMaiModel) authorModel).setRoomBroadcast(s);
        }
    }

    /**
     * Leaves the notice unchanged when the author's name is still empty, so getRoomBroadcast can
     * return an empty or null notice early in room set-up.
     */
    public final void setDefaultBroadcast() {
        if (!TextUtils.isEmpty(getAuthorUserName())) {
            setBroadcastNotice(StringFormatter.format(getManager().getString(R.string.broad_defalut), getAuthorUserName()));
        }
    }

    /**
     * Exactly the seats with this uid end up selected. For video seats the selected one loses its
     * black cover and all others get it. An unknown uid deselects and covers every seat; each seat
     * then redraws its selection state.
     */
    public void selectItemByUid(long uid) {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel lianMaiModel : lianMaiModels) {
                if (lianMaiModel.getUid() == uid) {
                    lianMaiModel.setSelected(true);
                    if (lianMaiModel instanceof LiveMultiVideoModel) {
                        ((LiveMultiVideoModel) lianMaiModel).setShowBlackCover(false);
                        ((LiveMultiVideoModel) lianMaiModel).updateBlackCoverShowOrHide();
                    }
                } else {
                    lianMaiModel.setSelected(false);
                    if (lianMaiModel instanceof LiveMultiVideoModel) {
                        ((LiveMultiVideoModel) lianMaiModel).setShowBlackCover(true);
                        ((LiveMultiVideoModel) lianMaiModel).updateBlackCoverShowOrHide();
                    }
                }
                lianMaiModel.updateSelectStatus();
            }
        }
    }

    /**
     * Returns false when the seat list is hidden. Otherwise the tap is hit-tested against each
     * seat view, whose tag holds its model. On the author's seat a tap on the broadcast area opens
     * the broadcast dialog, a tap on the video area counts as a seat tap, and anything else sends
     * message 4055 to the manager. The tap is consumed once a tagged seat is hit; taps outside
     * every seat fall through to the base class.
     */
    @Override
    public boolean onBlankClick(float x1, float y1) {
        if (multiListContainer != null && multiListContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (multiContainer != null && multiContainer.getChildCount() > 0) {
            for (int i = 0; i < multiContainer.getChildCount(); i++) {
                View v1 = multiContainer.getChildAt(i);
                if (LiveRoomUtils.isPointInView(v1, x1, y1, getManager())) {

                    if (v1.getTag() != null && v1.getTag() instanceof LiveMultiLianMaiModel) {
                        LiveMultiLianMaiModel lianMaiModel = (LiveMultiLianMaiModel) v1.getTag();

                        if (lianMaiModel.getItemLiveHolder() != null && lianMaiModel.getItemLiveHolder() instanceof MultiItemAuthorHolder) {
                            MultiItemAuthorHolder authorHolder = (MultiItemAuthorHolder) lianMaiModel.getItemLiveHolder();

                            //判断是广播按钮
                            if (authorHolder.getLlBroadCast() != null && LiveRoomUtils.isPointInView(authorHolder.getLlBroadCast(), x1, y1, getManager())) {
                                showBroadCastDialog();
                            } else if (LiveRoomUtils.isPointInView(authorHolder.flMultiContiner, x1, y1, getManager())) {
                                //判断是否在主播视频布局中
                                onItemClick(lianMaiModel);
                            } else {
                                getManager().sendEmptyMessage(4055);
                            }
                        } else {
                            onItemClick(lianMaiModel);
                        }
                        return true;
                    }
                }
            }
        }
        return super.onBlankClick(x1, y1);
    }

    /**
     * The seat area is resized and all seat views rebuilt, since item sizes depend on the new
     * screen dimensions.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateMultiContainerLayout();
        refreshLianMaiViews();
    }

    /**
     * Room-control rights may change with user info, so an open or cached broadcast dialog gets
     * the new value.
     */
    @Override
    public void onCurrentUserInfoUpdate() {
        super.onCurrentUserInfoUpdate();
        if (broadCastDialog != null) {
            broadCastDialog.setRoomControl(RoomInfoManager.INSTANCE.isRoomControl());
        }
    }

    /**
     * Event-bus handler on the main thread; users without a seat are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowMultiConfigDialog s) {
        if (isInLianMaiList(LiveConfigs.getCurrentUid())) {
            lianMaiController.showControlSelfPop();
        }
    }

    /**
     * Forwarded only if the truth-game holder already exists; this call never creates it.
     */
    public void onGiftAllListResponse() {
        if (truthGameHolder != null) {
            truthGameHolder.onGiftAllListResponse();
        }
    }

    /**
     * Taps within 300 ms of the last accepted one are dropped; Math.abs also drops a tap after the
     * clock moves backwards by less than that. Message 1032 is sent before any branch. Own seat
     * opens self control. For isShowOrWatch or the room author, an occupied seat opens other-user
     * control and an empty one goes to onAuthorClickFreeSeat. When isShowing, a free seat goes to
     * onWatchClickFreeSeat unless the keyboard is up or clicks are blocked. An occupied seat opens
     * the member pop-up for the author, control for users allowed to manage others, the profile
     * for a "Prepare" seat, and the member pop-up otherwise.
     */
    @Override
    public void onItemClick(@Nullable LiveLianMaiModel lianMaiModel) {
        Logger6.d(LOG_TAG, "onItemClick----> model = " + lianMaiModel);
        if (lianMaiModel == null) {
            return;
        }
        if (Math.abs(System.currentTimeMillis() - lastItemClickTime) < 300) {
            return;
        }
        lastItemClickTime = System.currentTimeMillis();
        getManager().sendEmptyMessage(1032);

        long authorUid = getAuthorUid();
        long currentUid = LiveConfigs.getCurrentUid();
        if (lianMaiModel.getUid() == currentUid) {
            showControlSelfPop(lianMaiModel, currentUid);
        } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isRoomAuthor(currentUid)) {
            if (lianMaiModel.getUid() > 0) {
                lianMaiController.showControlOtherPop(lianMaiModel);
                selectItemByUid(lianMaiModel.getUid());
                Logger6.d(LOG_TAG, "onItemClick showControlOtherPop model " + lianMaiModel);
            } else {
                onAuthorClickFreeSeat(lianMaiModel);
            }
        } else if (isShowing()) {
            //多人连麦
            if (lianMaiModel.isAvailable()) {
                if (roomConfig != null && roomConfig.isShowingKeyBoard()) {
                    return;
                }
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                onWatchClickFreeSeat(lianMaiModel);
            } else {
                if (lianMaiModel.getUid() == authorUid) {
                    selectItemByUid(lianMaiModel.getUid());
                    lianMaiController.showMemberPop(lianMaiModel);
                    Logger6.d(LOG_TAG, "onItemClick onAuthorItemClick model " + lianMaiModel);
                } else if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor() && lianMaiModel.getUid() != authorUid) {
                    lianMaiController.showControlOtherPop(lianMaiModel);
                    selectItemByUid(lianMaiModel.getUid());

                } else if (lianMaiModel.getState().equals("Prepare")) {
                    showProfilePop(lianMaiModel.getUid());
                    Logger6.d(LOG_TAG, "onItemClick setItemSelected showProfilePop model " + lianMaiModel);
                } else {
                    selectItemByUid(lianMaiModel.getUid());
                    lianMaiController.showMemberPop(lianMaiModel);
                    Logger6.d(LOG_TAG, "onItemClick setItemSelected model " + lianMaiModel);
                }
            }
        }
    }

    /** A turntable invite still open is shown again (the room's holder state refresh); without one nothing shows. */
    public void showTurntableDialog() {
        if (turntableHolder != null && turntableHolder.currentInvite != null) {
            turntableHolder.showJoinTurntablePop();
        }
    }

    /**
     * Read and cleared by showOrHide, which redraws the seats once when the panel next shows.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public SeatApplyModel getSeatApplyModel() {
        return seatApplyModel;
    }

    /** The current user asks for any free seat (7047 with no request: the manager's requestMicLink). */
    public void applyMultiLive() {
        seatApplyModel.setApplied(true);
        sendMsg(7047, null);
    }

    /** The current user's seat request went through: an apply (action 0) marks it applied, any other action clears it. */
    public void onApplyResponse(MultiLiveLinkResponse response) {
        seatApplyModel.setApplied(response.getActionType() == 0);
    }

    /** An applicant left the apply list; for the current user the application is over. */
    public void removeApply(Long uid) {
        if (uid != null && uid == LiveConfigs.getCurrentUid()) {
            seatApplyModel.setApplied(false);
        }
    }

    /** A failed multi-live request ends the current user's application and the seats are drawn again. */
    public void onMultiLiveResult(ResultResponse.Result response) {
        if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
            seatApplyModel.setApplied(false);
            refreshLianMaiViews();
        }
    }

    /** Whether the current user is on a seat of this panel. */
    public boolean isLiving() {
        return isMultiLiving();
    }

    /**
     * A user with no seat gives a null model, which onItemClick ignores.
     */
    public void clickSelfItem() {
        onItemClick(getModelByUid(LiveConfigs.getCurrentUid()));
    }

    /**
     * Hook for a viewer tapping an empty seat; here it only logs, and subclasses may override it.
     */
    public void onWatchClickFreeSeat(LiveLianMaiModel lianMaiModel) {
        Logger6.d(LOG_TAG, "onWatchClickFreeSeat---->" + lianMaiModel);
    }

    /**
     * Hook for the author side tapping an empty seat; here it only logs.
     */
    public void onAuthorClickFreeSeat(LiveLianMaiModel lianMaiModel) {
        Logger6.d(LOG_TAG, "onAuthorClickFreeSeat---->" + lianMaiModel);
    }

    /**
     * Nine seats: responses with fewer users are rejected, and pushed updates are applied only
     * when the model list has at least nine seats and the push at most nine entries.
     */
    @Override
    public int getMaxLianMaiCount() {
        return 9;
    }

    /**
     * Acts only when the keyboard is not showing: focus goes to the broadcast text of the first
     * seat, and only if that seat uses the author holder.
     */
    @Override
    public void onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged();

        if (isShowingKeyBoard()) {
            return;
        }
        if (CommonUtils.isListNotEmpty(this.lianMaiModels)) {
            LiveLianMaiModel liveLianMaiModel = lianMaiModels.get(0);
            if (liveLianMaiModel instanceof LiveMultiLianMaiModel) {
                LiveMultiLianMaiModel model = (LiveMultiLianMaiModel) liveLianMaiModel;
                if (model.getItemLiveHolder() != null && model.getItemLiveHolder() instanceof MultiItemAuthorHolder) {
                    MultiItemAuthorHolder holder = (MultiItemAuthorHolder) model.getItemLiveHolder();
                    TextView tvBroadcast = holder.getTvBroadcast();
                    if (tvBroadcast != null) {
                        tvBroadcast.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * First finds the current user's entry and reconciles media state before any validity check.
     * Under anchor seat control the SDK switches are reset. When local switches differ from the
     * server flags, media state is reported again. When they match, the flags are passed on as
     * stream state during PK. The loop stops after the current user's entry. Only a valid response
     * replaces multiLiveUsers, refreshes the seats, starts delayed deletion and, for
     * isShowOrWatch, pushes the stream list to conference control.
     */
    @Override
    public void onLianMaiListResponse(LiveMultiListResponse response) {
        boolean isServerControl = RoomInfoManager.INSTANCE.isAnchorSeatControl();
        for (MultiliveUserOuterClass.MultiliveUser user : response.getUsers()) {
            if (user.getUid() != LiveConfigs.getCurrentUid()) {
                continue;
            }
            if (getMediaStateManager() != null) {
                //服务器闭麦
                if (isServerControl) {
                    getMediaStateManager().resetSdkMediaSwitch();
                } else {
                    //  前后的台状态不一样了
                    boolean isCurrentVoiceSwitch = getMediaStateManager().isVoiceSwitch();
                    boolean isCurrentVideoSwitch = getMediaStateManager().isVideoSwitch();
                    if (isCurrentVoiceSwitch != user.getVoiceFlag() || isCurrentVideoSwitch != user.getVideoFlag()) {
                        //  重新上报
                        roomConfig.getBaseLiveDC().getConferenceReportManager().reportSelfMediaState("onLianMaiListResponse");
                    } else {
                        PkStatus pkStatus = RoomInfoManager.INSTANCE.getPkStatus();
                        PkWithInfoModel pkWithInfoModel = RoomInfoManager.INSTANCE.getPkWithInfoModel();
                        if (pkStatus != null && pkWithInfoModel != null && getMediaStateManager() != null) {
                            if (RoomInfoManager.INSTANCE.isPking()) {
                                StreamStateChangeEnum videoState = user.getVideoFlag() ? StreamStateChangeEnum.Open : StreamStateChangeEnum.close;
                                StreamStateChangeEnum autoState = user.getVoiceFlag() ? StreamStateChangeEnum.Open : StreamStateChangeEnum.close;
                                getMediaStateManager().onStreamStateChange((int) user.getUid(), videoState, autoState);
                            }
                        }
                    }

                }
            }
            break;
        }
        if (!isLianMaiListResponseValid(response)) {
            return;
        }
        this.multiLiveUsers = response.getUsers();
        updateLianMaiListByInterface("onLianMaiListResponse");

        startDelayDeleteWhenListResponse();

        //直接设置流列表
        if (isShowOrWatch && getRoomConfig() != null) {
            ConferenceControl conferenceControl = getRoomConfig().getBaseLiveDC().getConferenceControl();
            if (conferenceControl != null) {
                List<StreamInfoModel> list = toStreamInfoList();
                if (CommonUtils.isListNotEmpty(list)) {
                    conferenceControl.setConferenceUsers(list);
                }
            }
        }
        // Set only after a valid response; an invalid one returns earlier and leaves the flag as
        // it was.
        hasRequestLianMaiList = true;
    }

    /**
     * Any list change may move the charm leader, so it is recomputed after the base update.
     */
    @Override
    public void onLianMaiModelListUpdate() {
        super.onLianMaiModelListUpdate();
        updateCharmHighest();
    }

    /**
     * Only occupied seats are cached; cacheUserInfo itself also filters to the room author and
     * other users.
     */
    @Override
    public void onLianMaiModelUpdate(LiveLianMaiModel lianMaiModel) {
        super.onLianMaiModelUpdate(lianMaiModel);
        if (lianMaiModel.getUid() > 0) {
            cacheUserInfo(lianMaiModel);
        }
    }

    /**
     * Switching house room drops all seat state, views and pop-ups through release.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        Logger6.d(LOG_TAG, "onLiveHouseRoomChange----> authorInfo =" + getAuthorInfo());
        release();
    }

    /**
     * The seat list is hidden while a PK runs; initMultiView2 applies the same rule when it runs
     * during PK.
     */
    @Override
    public void onPkStart(PkStatus pkStatus) {
        super.onPkStart(pkStatus);
        if (multiListContainer != null) {
            multiListContainer.setVisibility(View.GONE);
            Logger6.d(LOG_TAG, "onPkStart----> hide multi list view");
        }
    }

    /**
     * Shown again only in multi-live rooms, so other room types keep the list hidden after PK.
     */
    @Override
    public void onPkStop(PkStatus pkStatus) {
        super.onPkStop(pkStatus);
        if (multiListContainer != null) {
            if (isMultiLiveRoom()) {
                multiListContainer.setVisibility(View.VISIBLE);
                Logger6.d(LOG_TAG, "onPkStop----> show multi list view");
            }
        }
    }

    /**
     * Event-bus handler on the main thread that applies the selection highlight from outside this
     * class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiSelectedShow s) {
        selectItemByUid(s.getUid());
    }

    /**
     * Only the author's profile is used. Because && binds tighter than ||, the default broadcast
     * is applied when the stored notice is empty, or when room info exists with an empty notice.
     * The author seat then gets avatar frame, VIP level from labels and premium info, and redraws.
     */
    @Override
    public void onProfileResponse(ProfileModel response) {
        super.onProfileResponse(response);
        if (response == null) {
            return;
        }
        long authorUid = getAuthorUid();

        //更新对应位置
        if (response.getUidLong() == authorUid) {
            LiveLianMaiModel lianMaiModel = getModelByUid(authorUid);
            if (lianMaiModel instanceof LiveMultiLianMaiModel) {
                LiveMultiLianMaiModel authorModel = (LiveMultiLianMaiModel) lianMaiModel;

                if (TextUtils.isEmpty(broadcastNotice) || getCurrentUserRoomInfo() != null && TextUtils.isEmpty(getCurrentUserRoomInfo().getNotice())) {
                    Logger6.d(LOG_TAG, "onProfileResponse update broadcast = " + broadcastNotice + " ,isPermanentLive = " + isPermanentLive());
                    setDefaultBroadcast();
                    authorModel.setRoomBroadcast(getRoomBroadcast());
                }
                authorModel.setAvatarFrame(response.getFixedAvatarFrameInfo());
                authorModel.setVipLevel(LiveRoomUtils.getVipLevel(response.getLabelList()));
                authorModel.setPremiumInfo(response.getPremiumInfo());
                authorModel.updateView();
            }

        }
    }

    /**
     * Re-initialises the panel for the new room unless the activity is already finishing, where
     * view work would be wasted.
     */
    @Override
    public void onRoomChange(LiveListModel data) {
        super.onRoomChange(data);
        if (!getManager().getContext().isFinishing()) {
            initMultiView2();
        }
    }

    /**
     * A non-empty game-info string is passed to the truth-game holder, creating it if needed; an
     * empty or missing one leaves the holder untouched.
     */
    @Override
    public void onRoomInfoResponse(RoomInfoResponse response) {
        super.onRoomInfoResponse(response);
        if (response != null) {
            String gamesInfo = response.getGameInfo();
            if (null != gamesInfo && gamesInfo.length() > 0) {
                //真心话和大冒险
                getTruthGameHolder().onGameDataInfoResponse(gamesInfo);
            }
        }
    }

    /**
     * Pop-ups are closed when the show ends so none stay attached to the finished screen.
     */
    @Override
    public void onShowFinish() {
        super.onShowFinish();
        dismissPop();
    }

    /**
     * The pop-up and its two click listeners are set up only once. The option views are looked up
     * again on every call because the locals stay null after the first build. The turntable option
     * follows a global flag. The truth-game option stays visible while a game is running even if
     * the room no longer allows it.
     */
    public final void showMultiGameSelectPop() {
        LinearLayout llTurnTable = null, llTruthGame = null;
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_game_select, null, false);
            popupWindow = PopupWindowUtils.buildPopWithAni(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llTurnTable = contentView.findViewById(R.id.llTurnTable);
            llTruthGame = contentView.findViewById(R.id.llTruthGame);

            llTurnTable.setOnClickListener(this::onTurntableOptionClick);
            llTruthGame.setOnClickListener(this::onTruthGameOptionClick);
        }

        llTurnTable = popupWindow.getContentView().findViewById(R.id.llTurnTable);
        llTruthGame = popupWindow.getContentView().findViewById(R.id.llTruthGame);
        if (llTurnTable != null) {
            llTurnTable.setVisibility(LiveRoomUtils.allowTurntableFlag ? View.VISIBLE : View.GONE);
        }
        if (llTruthGame != null) {
            llTruthGame.setVisibility(isAllowTruthAndDareFlag() || getTruthGameHolder().isGaming() ? View.VISIBLE : View.GONE);
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starting the game is tried before the pop-up closes, and the pop-up closes even when PK
     * blocks the game.
     */
    private void onTruthGameOptionClick(View view) {
        onTruthGameClick();
        popupWindow.dismiss();
    }

    private void onTurntableOptionClick(View view) {
        onTurntableClick();
        popupWindow.dismiss();
    }

    /**
     * Refreshes the dialog text with the current broadcast each time before showing it.
     */
    public void showBroadCastDialog() {
        getBroadCastDialog().setBroadCast(getRoomBroadcast()).show();
    }

    /**
     * Event-bus handler: a tap on the turntable icon opens the game-choice pop-up rather than the
     * turntable directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TurnTableIconClickEvent s) {
        showMultiGameSelectPop();
    }

    //获取用户信息
    public LongSparseArray<UserInfo> getUserInfoCache() {
        return userInfoCache;
    }

    /**
     * Responses from 924 to 953 go to the matching holder, creating it if needed, so a response
     * can arrive before any game view was opened.
     */
    public void onMultiGameInviteResponse(ResponseBaseModel responseBaseModel) {
        getTruthGameHolder().onMultiGameInviteResponse(responseBaseModel);
    }

    public void onMultiGameJoinOrQuitResponse(ResponseBaseModel responseBaseModel) {
        getTruthGameHolder().onMultiGameJoinOrQuitResponse(responseBaseModel);
    }

    public void onMultiGameJumpResponse(ResponseBaseModel responseBaseModel) {
        getTruthGameHolder().onMultiGameJumpResponse(responseBaseModel);
    }

    public void onMultiGameRewardResponse(ResponseBaseModel responseBaseModel) {
        getTruthGameHolder().onMultiGameRewardResponse(responseBaseModel);
    }

    public void onTurnTableResponse(TurnTableResponse turnTableResponse) {
        getTurntableHolder().onInviteResponse(turnTableResponse);
    }

    public void onMultiTurntableJoin(MultiTurntableJoinResponse multiTurntableJoinResponse) {
        getTurntableHolder().onJoinResponse(multiTurntableJoinResponse);
    }

    public void refreshTurntable() {
        getTurntableHolder().refresh();
    }

    public void onMultiGameWaitOrGiveUpResponse(ResponseBaseModel responseBaseModel) {
        getTruthGameHolder().onMultiGameWaitOrGiveUpResponse(responseBaseModel);
    }

    /**
     * The base stores the info first. With the config flag set, old seat views and models are
     * dropped before the panel is rebuilt. An empty notice falls back to the author-name default,
     * and an existing dialog learns whether the author is in their own room.
     */
    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo);
        if (currentUserRoomInfo != null) {
            Logger6.d(LOG_TAG, "setCurrentUserRoomInfo " + currentUserRoomInfo.getUid() + ",getNotice = " + currentUserRoomInfo.getNotice());
            if (LiveMultiLiveHolderConfig.Companion.getClearMultiItemsOnSetRoomInfo()) {
                //清理之前的数据
                releaseLianMaiViews();
            }
            initMultiView2();

            String notice = currentUserRoomInfo.getNotice();
            if (TextUtils.isEmpty(notice)) {
                setDefaultBroadcast();
            } else {
                setBroadcastNotice(notice);
            }
            if (broadCastDialog != null) {
                broadCastDialog.setAuthorInSelfRoom(isAuthorInSelfRoom());
            }
        }
    }

    /**
     * Outside the isShowOrWatch case, a user who isShowing in a non-permanent room is asked to
     * leave the seat first. The press is consumed only when that opens the confirm dialog;
     * otherwise the base class decides.
     */
    @Override
    public boolean shouldTakePress() {
        if (!isShowOrWatch) {
            //是连麦状态
            if (isShowing) {
                if (!isPermanentLive()) {
                    if (tryQuitMultiLive(false)) {
                        return true;
                    }
                }
            }
        }

        return super.shouldTakePress();
    }

    /**
     * A pending refresh is done once, on the first show after it was requested, and the flag is
     * cleared first. Every multi seat is told the new visibility, whether shown or hidden.
     */
    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        if (isShow && needRefresh) {
            needRefresh = false;
            refreshLianMaiViews();
        }
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel liveLianMaiModel : lianMaiModels) {
                if (liveLianMaiModel instanceof LiveMultiLianMaiModel) {
                    ((LiveMultiLianMaiModel) liveLianMaiModel).setShowOrHide(isShow);
                }
            }
        }
    }

    /**
     * Only multi seats redraw their coin view and trigger a fresh charm-leader check.
     */
    @Override
    public void onUserCharmUpdate(LiveLianMaiModel lianMaiModel) {
        super.onUserCharmUpdate(lianMaiModel);
        if (lianMaiModel instanceof LiveMultiLianMaiModel) {
            LiveMultiLianMaiModel liveMultiLianMaiModel = (LiveMultiLianMaiModel) lianMaiModel;
            liveMultiLianMaiModel.updateCoinsView();

            updateCharmHighest();
        }
    }

    @Override
    public void onUserJoin(int uid, @Nullable View view) {
        super.onUserJoin(uid, view);
        reportUserJoinHint(uid);

    }

    /**
     * A user leaving may remove the charm leader, so the highlight is recomputed.
     */
    @Override
    public void onUserLeave(int uid) {
        super.onUserLeave(uid);
        updateCharmHighest();
    }

    /**
     * Plays the expression on the seat of that uid; nothing happens when the uid has no seat or
     * its holder is not built yet.
     */
    public void playEmoji(long uid, ConnectorUser.ExpressionMsg msg) {
        LiveLianMaiModel lianMaiModel = getModelByUid(uid);
        if (lianMaiModel instanceof LiveMultiLianMaiModel) {
            LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) lianMaiModel;
            if (multiLianMaiModel.getItemLiveHolder() != null) {
                multiLianMaiModel.getItemLiveHolder().playEmoji(msg);
            }
        }
    }

    public void refreshModelView(LiveLianMaiModel lianMaiModel) {
        lianMaiModel.updateView();
    }

    //发送加入的提示
    public final void reportUserJoinHint(int uid) {
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            return;
        }
        if (!isShowOrWatch && uid == LiveConfigs.getCurrentUid() && getCurrentUserRoomInfo() != null) {
            LiveLianMaiModel lianMaiModel = getModelByUid(uid);
            if (lianMaiModel instanceof LiveMultiLianMaiModel) {
                LiveMultiLianMaiModel multiLianMaiModel = (LiveMultiLianMaiModel) lianMaiModel;
                //holder不为空
                try {
                    if (multiLianMaiModel.getItemLiveHolder() != null && multiLianMaiModel.getPosition() != null) {
                        int[] arr = LiveRoomUtils.getViewLocation(multiLianMaiModel.getItemLiveHolder().getItemView());

                        ShowMultiHint showMultiHint = new ShowMultiHint(getCurrentUserRoomInfo().isVoiceLive() ? 1 : 0, arr[0], arr[1], multiLianMaiModel.getPosition().width, multiLianMaiModel.getPosition().height);
                        ReferenceUtil.release(showMultiHint);
                    }
                } catch (Exception e) {
                    Logger6.e(e);
                }
            }
        }
    }

    /**
     * Validity is computed before parsing and is what the method returns, even when the content
     * holds a PK stream update. A PK message updates the stored opponent info only if it is from
     * the current PK opponent with a positive uid and a newer time, and forwards stream state
     * during PK. Otherwise a valid message updates the seats. Parse or update failures are logged
     * and reported, not rethrown.
     */
    @Override
    public boolean updateLianMaiListByMsg(List<ConnectorSystem.MultiLiveEntry> entries, String content) {
        Logger6.d(LOG_TAG, "updateLianMaiListByMsg --> entries = " + entries + " ,content = " + content);
        boolean isValid = isLianMaiListMsgValid(entries, content);
        try {
            JsonObject jb = JsonParser.parseString(content).getAsJsonObject();
            //PK流状态变化
            if (jb.has("isPk") && jb.get("isPk").getAsBoolean()) {
                // Missing voiceFlag or videoFlag keys leave the state closed, and a missing uid or
                // time reads as 0.
                StreamStateChangeEnum autoState = StreamStateChangeEnum.close;
                StreamStateChangeEnum videState = StreamStateChangeEnum.close;

                if (jb.has("voiceFlag") && jb.get("voiceFlag").getAsBoolean()) {
                    autoState = StreamStateChangeEnum.Open;
                }
                if (jb.has("videoFlag") && jb.get("videoFlag").getAsBoolean()) {
                    videState = StreamStateChangeEnum.Open;
                }
                long uid = 0;
                if (jb.has("uid")) {
                    uid = jb.get("uid").getAsLong();
                }
                long pkTime = 0;
                if (jb.has("time")) {
                    pkTime = jb.get("time").getAsLong();
                }
                if (RoomInfoManager.INSTANCE.getPkStatus() != null && uid == RoomInfoManager.INSTANCE.getPkStatus().getPkWithUid()) {
                    // With no stored opponent info, curTime stays -1, so any non-negative time
                    // from the push is accepted.
                    long curTime = -1;
                    if (RoomInfoManager.INSTANCE.getPkWithInfoModel() != null) {
                        curTime = RoomInfoManager.INSTANCE.getPkWithInfoModel().getPkAnotherTime();
                    }
                    if (uid > 0 && pkTime > curTime) {
                        PkWithInfoModel pk = new PkWithInfoModel();
                        pk.setPkAnotherUid(uid);
                        pk.setPkAnotherTime(pkTime);
                        pk.setPkAnotherVoiceFlag(autoState == StreamStateChangeEnum.Open);
                        RoomInfoManager.INSTANCE.setPkWithInfoModel(pk);
                    }
                }
                if (getMediaStateManager() != null && RoomInfoManager.INSTANCE.isPking()) {
                    getMediaStateManager().onStreamStateChange((int) uid, videState, autoState);
                }
            } else if (isValid) {//真正连麦列表更新逻辑
                int maxCount = getMaxLianMaiCount();

                boolean isServerControl = RoomInfoManager.INSTANCE.isServerSeatControl();

                Logger6.d(LOG_TAG, "updateLianMaiListByMsg----> maxLianMaiCount = " + maxCount + " ,entries size = " + entries.size() + " ,isServerSeatControl = " + isServerControl);

                // The update runs only when there are at least as many seats as the maximum and no
                // more entries than that; with 9 seats and 10 entries the push is ignored.
                if (lianMaiModels.size() >= maxCount && entries.size() <= maxCount) {
                    //1.缓存原来有用户的列表
                    LongSparseArray<LiveLianMaiModel> usingModels = new LongSparseArray<>();
                    for (LiveLianMaiModel liveLianMaiModel : lianMaiModels) {
                        if (liveLianMaiModel.isUsing()) {
                            LiveLianMaiModel cloneModel = liveLianMaiModel.cloneModel();
                            usingModels.put(liveLianMaiModel.getUid(), cloneModel);
                        }
                    }
                    boolean isMeInvited = false;
                    boolean isMeKicked = false;
                    for (ConnectorSystem.MultiLiveEntry entry : entries) {
                        Logger6.d(LOG_TAG, "updateLianMaiListByMsg----> userIndex = " + entry.getIndex() + " ,lockPosition = " + entry.getLockPosition() + " ,userInfo = " + entry.getUserInfo() + " ,liveMsg = " + entry.getLiveMsg());
                        // Entries with an index outside the current model list are skipped.
                        if (entry.getIndex() > -1 && entry.getIndex() < lianMaiModels.size()) {
                            int oldIndex = -1;
                            LiveLianMaiModel modelItem = lianMaiModels.get(entry.getIndex());
                            long uid = entry.getUserInfo().getUId();
                            if (uid > 0) {
                                //2. 查找uid是否在老列表中
                                LiveLianMaiModel oldModel = usingModels.get(uid);
                                // Under server seat control, the current user arriving on a seat
                                // that was empty counts as an invite, and a seat held by the
                                // current user that now has no uid counts as a kick.
                                if (isServerControl && modelItem.getUid() == 0 && uid == LiveConfigs.getCurrentUid()) {
                                    isMeInvited = true;
                                }
                                if (oldModel != null) {
                                    // Example: a user on seat 2 moves to seat 4. The clone has
                                    // index 2, the entry has index 4, so the seat-4 model takes
                                    // the old data, oldIndex becomes 2, and
                                    // onLianMaiIndexChanged(2, model) fires after the entry is
                                    // applied.
                                    if (oldModel.getIndex() != entry.getIndex()) {
                                        oldIndex = oldModel.getIndex();
                                        modelItem.update(oldModel);
                                    }
                                }
                            } else if (isServerControl && modelItem.isUsing() && modelItem.getUid() == LiveConfigs.getCurrentUid()) {
                                isMeKicked = true;
                            }
                            modelItem.updateByLiveMsg(entry);
                            if (oldIndex != -1) {
                                onLianMaiIndexChanged(oldIndex, modelItem);
                            }
                            onLianMaiModelUpdate(modelItem);
                        }
                    }
                    // Listeners and the charm highlight run once after all entries are applied,
                    // not per entry.
                    onLianMaiModelListUpdate();
                    if (!RoomInfoManager.INSTANCE.isPking()) {
                        // A kick is reported only when the user did not also land on another empty
                        // seat in the same push, and only outside PK.
                        if (isMeKicked && !isMeInvited) {
                            getRoomConfig().getBaseLiveDC().onKickedByHost();
                        }
                        if (getRoomConfig() != null) {
                            ConferenceControl conferenceControl = getRoomConfig().getBaseLiveDC().getConferenceControl();
                            if (conferenceControl != null) {
                                conferenceControl.setConferenceUsers(toStreamInfoList());
                            }
                        }
                    }
                    //把主播的流状态回调给媒体状态管理
                    if (getMediaStateManager() != null && RoomInfoManager.INSTANCE.isPking()) {
                        LiveAnchorInfo liveAnchorInfo = getModelByUid(getAuthorUid());
                        if (liveAnchorInfo != null) {
                            StreamStateChangeEnum videState = StreamStateChangeEnum.close;
                            StreamStateChangeEnum autoState = StreamStateChangeEnum.close;

                            if (liveAnchorInfo.isVideoFlag()) {
                                videState = StreamStateChangeEnum.Open;
                            }
                            if (liveAnchorInfo.isVoiceFlag()) {
                                autoState = StreamStateChangeEnum.Open;
                            }
                            getMediaStateManager().onStreamStateChange((int) getAuthorUid(), videState, autoState);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(LOG_TAG, "updateLianMaiListByMsg , " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }

        return isValid;
    }

    public LiveMultiLiveHolderConfig getHolderConfig() {
        return holderConfig;
    }


    /**
     * Created with this helper when the instance is built; it supplies the quit dialog texts and
     * the conference flag used when leaving.
     */
    public LiveMultiLiveHolderConfig holderConfig = new LiveMultiLiveHolderConfig(this);

    /**
     * Leaves without forcing a stop; returns true only when a confirm dialog was shown.
     */
    public boolean tryQuitMultiLive(boolean isAuthor) {
        return quitMultiLive(isAuthor, false);
    }

    //结束连麦
    @Override
    public boolean quitMultiLive(boolean isAuthor, boolean needStop) {
        if (isMultiLiving()) {
            int title = getHolderConfig().getQuitDialogMessageId(isAuthor);
            int right = getHolderConfig().getQuitDialogRightBtnId(isAuthor);
            addDialog(getManager().showAlert(R.string.hint, title, right, R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (isShowOrWatch) {
                        getManager().sendMessage(getManager().obtainMessage(7021, 2, 1, null));
                    } else {
                        StatisticsManager.onEvent("chatroom_videochat_user_end");
                        int conferenceFlag = !isAuthor ? getHolderConfig().getStopConferenceFlag() : 1;
                        if (needStop) {
                            conferenceFlag = 2;
                        }
                        sendMsg(7020, conferenceFlag, 0, null);
                    }
                }
            }, null));
            return true;
        } else {
            if (isAuthorInSelfRoom()) {//是自己主播
                if (isInLianMaiList(LiveConfigs.getCurrentUid())) {
                    getManager().sendMessage(getManager().obtainMessage(7021, 2, 1, null));
                } else {
                    MultiOutResponse response = new MultiOutResponse(RoomNormalMultiliveout.Request.newBuilder().setRid(LiveConfigs.getCurrentUid()).build(), 2);
                    response.setStopbyAuthor(false);
                    response.setResponse(ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).build());
                    getManager().sendMessage(getManager().obtainMessage(7022, response));
                }
            } else {
                if (isInLianMaiList(LiveConfigs.getCurrentUid())) {
                    sendMsg(7020, 1, null);
                } else if (isAuthor) {
                    this.holderConfig.liveCloseClick();
                }
            }
            return false;
        }
    }

    /**
     * The base release runs first; then the notice, pop-ups, seat models and views are dropped and
     * the seat list is hidden.
     */
    @Override
    public void release() {
        super.release();
        broadcastNotice = null;

        dismissPop();
        releaseLianMaiViews();
        if (multiListContainer != null) {
            multiListContainer.setVisibility(View.GONE);
        }
    }
}
