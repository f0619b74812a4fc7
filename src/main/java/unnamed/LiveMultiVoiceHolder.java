/*
 * Manages the seat grid of a multi-user voice room: it picks a view holder for each seat, computes
 * where each seat view sits, and keeps per-seat lock and playing flags in step with server
 * messages. Seat state lives in the inherited lianMaiModels list, where list position is used as
 * the seat index and index 0 is the author seat. Taps on free seats open a shared bottom popup
 * menu whose rows send switch, invite, kick or lock requests. Lock changes are applied locally
 * only after a lock message or a successful report response arrives. Game-room events refresh the
 * margins, the dialogs and the playing flags of occupied seats.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.game.model.SyncGameUserEvent;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorGameRoomHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemVoiceGameHolder;
import com.ixdevex.uplive.live.adapter.holder.MultiItemVoiceHolder;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVoiceModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiLiveDownWheatModel;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.MultiVoiceMicLinkRequest;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.RequestMiclinkEvent;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomChangeMultiliveStatus;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMultiVoiceHolder extends MultiLiveHelper {

    /**
     * Down-wheat hint dialog, created on the first onGameDownWheat that passes its checks and then
     * reused and re-shown.
     */
    public Dialog hintDialog = null;

    /**
     * Seat menu popup, built lazily by showLockMenu and reused for every later tap, so its rows
     * and listeners are reset on each call.
     */
    public PopupWindow menuPopup;

    /**
     * Only sets the log tag; the rest of the setup is done by the parent helper.
     */
    public LiveMultiVoiceHolder(BaseView content) {
        super(content);
        LOG_TAG = "LiveMultiVoiceHolder";
    }

    @Override
    public LiveMultiVoiceModel buildLianMaiModel() {
        return new LiveMultiVoiceModel();
    }

    /**
     * Wraps whatever getAuthorView returns, so calling it also runs that method's visibility
     * toggling.
     */
    public MultiItemAuthorHolder createAuthorHolder() {
        return new MultiItemAuthorHolder(getManager(),getAuthorView(),this);
    }

    @Override
    public MultiItemBaseHolder createItemHolder(int position) {
        if (position == 0) {
            if (RoomInfoManager.INSTANCE.isGameModeRoom() && isMultiLiveRoom()) {
                if (isPermanentLive()) {
                    return new MultiItemVoiceGameHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice_game, null),null, isPermanentLive());
                } else {
                    return new MultiItemAuthorGameRoomHolder(getManager(), getAuthorView(), this);
                }
            } else {
                return createAuthorHolder();
            }
        } else {
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                return new MultiItemVoiceGameHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice_game, null),null, isPermanentLive());
            } else {
                return new MultiItemVoiceHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice, null),null,false, isPermanentLive());
            }

        }
    }


    @Override
    public void bindItemView(View item, LiveLianMaiModel model) {
        if (item == null || !(model instanceof LiveMultiVoiceModel)) return;

        LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;

        IntBounds bounds = new IntBounds();
        int index = multiVoiceModel.getIndex();

        boolean isGame = RoomInfoManager.INSTANCE.isGameModeRoom();

        // Seats per row: 4 in a voice room, 9 in a permanent game room and 8 in a non-permanent
        // game room. Each seat is a square of cachedWidth/offset, so a cachedWidth of 1080 gives
        // 270, 120 or 135 pixels.
        int offset = 4;
        if (isGame) {
            if (isPermanentLive()) {
                offset = 9;
            } else {
                offset = 8;
            }
        }

        int width;
        int height;

        // Index 0 takes the wide author layout, except in a permanent game room, where the author
        // sits in the grid like any other seat.
        if ((index == 0 && !(isPermanentLive() && isGame))) {
            // The author cell is the full cached width and half as tall, for example 1080 by 540.
            width = getCachedItemWidth();
            height = getCachedItemWidth() / 2;
            bounds.left = 0;
            bounds.top = 0;

            if (DebugConfig2.isNewLayout() && !isPermanentLive()) {
                bounds.width = getAuthorView().getWidth();
                bounds.height = getAuthorView().getHeight();
                bounds.right = holderConfig.getAuthorAniX(getAuthorView().getWidth());
                bounds.bottom = holderConfig.getAuthorAniY(getAuthorView().getHeight());
            } else {
                // Fallback author geometry, traced for width 1080: width and height are 1080/3 =
                // 360, and right is 540 - 180 + (360 - 270)/2 = 405. Bottom is a fixed twenty dp.
                bounds.width = getCachedItemWidth() / 3;
                bounds.height = getCachedItemWidth() / 3;
                bounds.right = getCachedItemWidth() / 2 - getCachedItemWidth() / 6
                        + (getCachedItemWidth() / 3 - getCachedItemWidth() / 4) / 2;
                bounds.bottom = getManager().getDimenForPixSize(R.dimen.twenty_dp);
            }
        } else {
            width = getCachedItemWidth() / offset;
            height = getCachedItemWidth() / offset;
            if (isPermanentLive() && isGame) {
                // A permanent game room counts from seat 0, so with width 120, index 3 starts at x
                // = 360.
                bounds.left = index % offset * width;
            } else {
                // Otherwise seat 1 is the first grid cell. With 4 per row and width 270, index 5
                // wraps to x = 0 and index 2 sits at x = 270.
                bounds.left = (index - 1) % offset * width;
            }
            // Only voice rooms get a per-index top margin from holderConfig. In game mode, top
            // stays at whatever value IntBounds starts with.
            if (!isGame) {
                bounds.top = holderConfig.getOtherItemBaseMarginTop(multiVoiceModel.getIndex(),height);
            }
            // For grid seats, right and bottom repeat left and top, plus the margin in the new
            // layout. They do not hold the far edge of the cell.
            bounds.right = bounds.left;
            if (DebugConfig2.isNewLayout() && !isPermanentLive()) {
                if (isGame) {
                    bounds.bottom = bounds.top + getManager().getDimenForPixSize(R.dimen.flmulti_margin_top_upvoice);
                } else {
                    bounds.bottom = bounds.top + getManager().getDimenForPixSize(R.dimen.flmulti_margin_top);
                }
            } else {
                bounds.bottom = bounds.top;
            }
            bounds.width = width;
            bounds.height = height;
        }

        multiVoiceModel.setPosition(bounds);
        item.setTag(R.id.multi_item_position, bounds);
        if (holderConfig.canAddItemView(multiVoiceModel.getIndex(),isPermanentLive())) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
            // A view that already has a parent is only logged, so binding the same view again does
            // not add it twice.
            if (item.getParent() == null) {
                multiContainer.addView(item, params);
            } else {
                Logger6.d(LOG_TAG, "addItemViewToMultiLayout item view has parent model = " + multiVoiceModel);
            }
        }
    }

    /**
     * Cached author views looked up from the activity. getAuthorView fills them on first use and
     * retries the lookup while they are still null.
     */
    public View avatarTopView;
    public View avatarGameView;
    /**
     * Each call switches which author view is visible to match the current room mode, so calling
     * it after a mode change also refreshes visibility. In game mode it returns the game author
     * view; otherwise it returns holderConfig's author item view. If the chosen view is null, it
     * inflates a new author layout each time, and that view is not cached.
     */
    public View getAuthorView() {
        Logger6.d(LOG_TAG,"liveRoomGameMode = " + getRoomGameMode());
        if (avatarTopView == null) {
            avatarTopView = getManager().context.findViewById(R.id.llAvatarTop);
        }
        if (avatarGameView == null) {
            avatarGameView = getManager().context.findViewById(R.id.llAvatarTopGame);
        }
        View avatarView;
        if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
            if (avatarTopView != null) {
                avatarTopView.setVisibility(View.INVISIBLE);
            }
            if (avatarGameView != null) {
                avatarGameView.setVisibility(View.VISIBLE);
            }
            avatarView = avatarGameView;
        } else {
            if (avatarTopView != null) {
                avatarTopView.setVisibility(View.VISIBLE);
            }
            if (avatarGameView != null) {
                avatarGameView.setVisibility(View.GONE);
            }
            avatarView = holderConfig.getAuthorItemView();
        }

        if (avatarView == null) {
            avatarView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item_voice_ahthor, null);
        }

        return avatarView;

    }

    @Override
    public LiveMultiVoiceModel buildAuthorLianMaiModel(){
        LiveMultiVoiceModel authorVoiceModel = new LiveMultiVoiceModel();
        authorVoiceModel.setIndex(0);
        authorVoiceModel.setUid(getAuthorUid());
        authorVoiceModel.setState("Using");
        authorVoiceModel.setMultiLiveHolder(this);
        if (isShowOrWatch) {
            authorVoiceModel.updateMySelfModel();
        } else {
            if (roomInfo != null) {
                Logger6.d(LOG_TAG, "getAuthorLianMaiModel----> roomInfo = " + roomInfo);
                authorVoiceModel.setUid(roomInfo.getUid());
                authorVoiceModel.setUserName(roomInfo.getUserName());
                authorVoiceModel.setAvatar(roomInfo.getAvatar());
                authorVoiceModel.setVoiceFlag(roomInfo.isVoiceLive());
            }
        }
        return authorVoiceModel;
    }

    /**
     * Safe to call when the popup was never built; every menu action calls this first.
     */
    public final void dismissLockMenu() {
        if (menuPopup != null){
            menuPopup.dismiss();
        }
    }

    /**
     * Picks a seat index for a new user. The preferred index `from` is used when it is a real
     * non-author seat that is free and either unlocked or allowed by isEmptyMode. Otherwise the
     * result is the first free unlocked voice seat, then the first free seat of any kind, and
     * `from` when the list is empty or nothing is free. Example: from = 3 with seat 3 locked and
     * isEmptyMode false falls through to the scans. The scans do not skip index 0, so a free
     * author seat can be returned there.
     */
    public int findFreeIndex(int from, boolean isEmptyMode) {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            if (from > 0 && from < lianMaiModels.size()) {
                LiveLianMaiModel free = lianMaiModels.get(from);
                if (free.isAvailable()) {
                    if (!(free instanceof LiveMultiVoiceModel)) {
                        return free.getIndex();
                    }
                    LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) free;
                    if (!multiVoiceModel.getLockPosition()) {
                        return multiVoiceModel.getIndex();
                    }
                    if (isEmptyMode) {
                        return multiVoiceModel.getIndex();
                    }
                }
            }
            // first free seat that is not locked
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model instanceof LiveMultiVoiceModel) {
                    LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                    if (multiVoiceModel.isAvailable() && !multiVoiceModel.getLockPosition()) {
                        return model.getIndex();
                    }
                }
            }
            // otherwise any free seat
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.isAvailable()) {
                    return model.getIndex();
                }
            }
        }
        return from;
    }

    @Override
    public List<MultiliveUserOuterClass.MultiliveUser> buildReportMultiLiveUsers() {
        if (CommonUtils.isListNotEmpty(lianMaiModels)){
            List<MultiliveUserOuterClass.MultiliveUser> users = new ArrayList<>();
            for (LiveLianMaiModel model:lianMaiModels){
                if (model instanceof LiveMultiVoiceModel ){
                    LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel)model;
                    MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder().setUid(multiVoiceModel.getUid()).setIndex(multiVoiceModel.getIndex()).setLockPosition(multiVoiceModel.getLockPosition()).build();
                    users.add(user);
                }
            }
            return users;
        }
        return null;
    }

    @Override
    public int getMultiMarginTop(){
        if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
            if (DebugConfig2.isNewLayout() && !isPermanentLive()) {
                return getManager().getDimenForPixSize(R.dimen.flmulti_margin_top_upvoice);
            } else {
                return getManager().getDimenForPixSize(R.dimen.flmulti_margin_top_up);
            }
        } else {
            return super.getMultiMarginTop();
        }
    }

    @Override
    public void onAuthorClickFreeSeat(LiveLianMaiModel model) {
        super.onAuthorClickFreeSeat(model);

        if (model instanceof LiveMultiVoiceModel) {
            showLockMenu(2,(LiveMultiVoiceModel) model,true);
        }
    }

    @Override
    public void onWatchClickFreeSeat(LiveLianMaiModel model) {
        super.onWatchClickFreeSeat(model);

        if (model instanceof LiveMultiVoiceModel) {
            LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
            if (isInLianMaiList(LiveConfigs.getCurrentUid())) {
                if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor()) {
                    showLockMenu(1, multiVoiceModel, true);
                } else {
                    if (LiveRoomUtils.switchSeatEnabled) {
                        if (isPermanentLive() && multiVoiceModel.getIndex() == 0) {
                            return;
                        }
                        if (!multiVoiceModel.getLockPosition()) {
                            showLockMenu(0, multiVoiceModel, true);
                        }
                    } else {
                        sendEmptyMsg(4077);
                    }
                }
            } else {
                if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor()) {
                    showLockMenu(1, multiVoiceModel, false);
                } else {
                    if (!(isPermanentLive() && multiVoiceModel.getIndex() == 0)) {
                        if (!multiVoiceModel.getLockPosition()) {
                            Logger6.d(LOG_TAG, "onItemClick isVoiceLive request join " + getAuthorInfo());
                            MultiVoiceMicLinkRequest request = new MultiVoiceMicLinkRequest();
                            request.setIndex(multiVoiceModel.getIndex());
                            // User type 0 and action type 0 mark a plain viewer join, unlike the
                            // action type 1 switch request built in sendMicLinkRequest.
                            request.setUserType(0);
                            request.setActionType(0);
                            sendMsg(4077, request);
                        }
                    }
                }
            }
        }
    }


    /**
     * Lock type 1 locks and lock type 2 unlocks every free voice seat; any other value only
     * redraws them. Occupied seats are never touched.
     */
    public final void applyLockTypeToAll(int lockType) {
        if (CommonUtils.isListNotEmpty(lianMaiModels)) {
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model.isAvailable()) {
                    if (model instanceof LiveMultiVoiceModel) {
                        LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                        if (lockType == 1) {
                            multiVoiceModel.setLockPosition(true);
                        } else if (lockType == 2) {
                            multiVoiceModel.setLockPosition(false);
                        }
                        multiVoiceModel.updateView();
                    }
                }
            }
        }
    }


    /**
     * The model is cloned before deleteThisUser runs, so the user's data is still available to
     * copy into the target seat. If no seat has the target index, the user is only removed from
     * the old seat.
     */
    public final void moveUserToIndex(long uid, int index) {
        LiveLianMaiModel model = getModelByUid(uid);
        if (model != null) {
            LiveLianMaiModel newModel = model.cloneModel();
            model.deleteThisUser();
            model = getModelByIndex(index);
            if (model != null) {
                model.update(newModel);
                model.updateView();
            }
        }
    }

    @Override
    public void handleMultiLive1v1Msg(LiveMsgModel msgModel) {
        super.handleMultiLive1v1Msg(msgModel);
        ConnectorUser1V1.User1v1 user1v1 = (ConnectorUser1V1.User1v1) msgModel.getMessage();
        String content = user1v1.getContent();
        int multiLive = user1v1.getMultiLive();
        switch (multiLive) {
            case 19:
                if (!TextUtils.isEmpty(content)) {
                    JsonObject object = JsonParser.parseString(content).getAsJsonObject();
                    if (object.has("index")) {
                        int index = object.get("index").getAsInt();
                        // The seat index comes from the JSON, but the user who moves is the
                        // message sender.
                        long uid = msgModel.getGMessage().getSId();
                        moveUserToIndex(uid, index);
                        reportLianMaiList();
                    }
                }
                break;
            case 18:
                if (!TextUtils.isEmpty(content)) {
                    JsonObject object = JsonParser.parseString(content).getAsJsonObject();
                    if (object.has("lockType")) {
                        int lockType = object.get("lockType").getAsInt();
                        // Lock type 0 targets one seat and needs both index and lockPosition.
                        // Other types apply to all free seats through applyLockTypeToAll.
                        if (lockType == 0) {
                            if (object.has("index") && object.has("lockPosition")) {
                                int index = object.get("index").getAsInt();
                                boolean lockPosition = object.get("lockPosition").getAsBoolean();
                                setSeatLock(lockPosition, index);
                            }
                        } else {
                            applyLockTypeToAll(lockType);
                        }
                        reportLianMaiList();
                    }
                }
                break;
        }
    }


    /**
     * Changes one free voice seat and redraws it. Index 0 and out-of-range indexes are ignored, so
     * the author seat can never be locked through this path.
     */
    public final void setSeatLock(boolean lockPosition, int index) {
        if (CommonUtils.isListNotEmpty(lianMaiModels) && index > 0 && index < lianMaiModels.size()) {
            LiveLianMaiModel model = lianMaiModels.get(index);
            if (model.isAvailable()) {
                if (model instanceof LiveMultiVoiceModel) {
                    LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                    multiVoiceModel.setLockPosition(lockPosition);
                    multiVoiceModel.updateView();
                }
            }
        }
    }

    /**
     * Only responses to requests built by sendSeatControl's report path are handled, because that
     * path is the one that sets both the show-loading and multi-voice flags. On success the lock
     * is applied locally in the same way as the lock message. On failure a toast names the missing
     * permission, an unsupported anchor version, or a general network error.
     */
    public void onLockReportResponse(LiveReportMulistListResponse response) {
        LiveMultiReportRequest reportRequest = response.getReportRequest();
        if (reportRequest.isShowLoading()) {
            if (reportRequest.isMultiVoice()) {
                if (response.isSuccess()) {
                    int lockType = reportRequest.getLockType();
                    if (lockType == 0) {
                        int index = reportRequest.getIndex();
                        boolean lockPosition = reportRequest.getLockPosition();
                        setSeatLock(lockPosition, index);
                    } else {
                        applyLockTypeToAll(lockType);
                    }
                } else {
                    ResultResponse.Code code = response.code;
                    if (code == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
                        getManager().showToastShort(R.string.live_no_permision);
                    } else if (code == ResultResponse.Code.SC_LIVE_ROOM_ANCHOR_LOW_VERSION) {
                        getManager().showToastShort(R.string.live_author_not_support);
                    } else {
                        getManager().showNetErrorToast();
                    }
                }
            }
        }
    }

    /**
     * Type 0 is a seated viewer's switch menu, type 1 a controlling user's menu and type 2 the
     * author's menu; isLiving says whether the caller treats the current user as live or seated.
     * Every row is hidden first and only the rows for the current case are shown. Listeners are
     * set again on each call, so they capture this call's model.
     */
    public void showLockMenu(final int type, final LiveMultiVoiceModel model, boolean isLiving) {

        if (menuPopup == null){
            View contentView = View.inflate(getManager().context,R.layout.live_multi_voice_lock_menu,null);
            menuPopup = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            menuPopup.setAnimationStyle(R.style.popup_window_animation);
            addPopupWindow(menuPopup);
        }
        View contentView = menuPopup.getContentView();

        final LinearLayout inviteLayout = contentView.findViewById(R.id.voiceMenuInviteLl);
        final LinearLayout lianMaiLayout = contentView.findViewById(R.id.voiceMenuLianMaiLl);
        final LinearLayout switchLayout =  contentView.findViewById(R.id.voiceMenuSwitchSeatLl);
        final LinearLayout unlockLayout = contentView.findViewById(R.id.voiceMenuUnlockLl);
        final LinearLayout lockLayout = contentView.findViewById(R.id.voiceMenuLockLl);
        final LinearLayout lockAllLayout = contentView.findViewById(R.id.voiceLockMenuLockAllLl);
        final LinearLayout unlockAllLayout = contentView.findViewById(R.id.voiceLockMenuUnLockAllLl);

        final TextView closeTv = contentView.findViewById(R.id.voiceLockMenuCloseTv);

        // The close listener is reset each time the menu opens, even though it does not depend on
        // the model.
        closeTv.setOnClickListener(this::onLockMenuClose);

        inviteLayout.setVisibility(View.GONE);
        lianMaiLayout.setVisibility(View.GONE);
        switchLayout.setVisibility(View.GONE);
        unlockLayout.setVisibility(View.GONE);
        lockLayout.setVisibility(View.GONE);
        lockAllLayout.setVisibility(View.GONE);
        unlockAllLayout.setVisibility(View.GONE);

        if (type == 0) {
            switchLayout.setVisibility(View.VISIBLE);
            switchLayout.setOnClickListener(v -> switchSeatAt(model, type, v));
        } else {
            // Seat 0 of a permanent live has no lock rows. A live caller gets a switch row only
            // when switching is enabled. A type 1 caller who is not live gets an invite row, while
            // a type 2 caller who is not live sends the seat message at once without opening the
            // menu. Every early return leaves the popup unshown.
            if (model.getIndex() == 0 && isPermanentLive()) {
                if (isLiving) {
                    if (LiveRoomUtils.switchSeatEnabled) {
                        switchLayout.setVisibility(View.VISIBLE);
                        switchLayout.setOnClickListener(v -> switchSeatFromAuthor(model, type, v));
                    } else {
                        return;
                    }
                } else {
                    if (type == 1) {
                        lianMaiLayout.setVisibility(View.VISIBLE);
                        lianMaiLayout.setOnClickListener(v -> inviteToSeat(model, v));
                    } else if (type == 2) {
                        if (model.isAvailable()) {
                            sendMsg(7048, 61, model.getIndex(), null);
                        } else {
                            getManager().showToastShort(R.string.live_multi_position_using);
                        }
                        return;
                    }
                }
            } else {
                // Lock rows reflect the seat's current flag: a locked seat offers unlock and
                // unlock-all, an unlocked one offers lock and lock-all.
                if (model.getLockPosition()) {
                    unlockLayout.setVisibility(View.VISIBLE);
                    unlockLayout.setOnClickListener(v -> unlockSeat(model, v));
                    unlockAllLayout.setVisibility(View.VISIBLE);
                    unlockAllLayout.setOnClickListener(v -> unlockAllSeats(model, v));
                } else {
                    lockLayout.setVisibility(View.VISIBLE);
                    lockLayout.setOnClickListener(v -> lockSeat(model, v));
                    lockAllLayout.setVisibility(View.VISIBLE);
                    lockAllLayout.setOnClickListener(v -> lockAllSeats(model, v));
                }
                if (type == 1) {
                    if (isLiving) {
                        if (LiveRoomUtils.switchSeatEnabled) {
                            switchLayout.setVisibility(View.VISIBLE);
                            switchLayout.setOnClickListener(v -> switchSeatFromGame(model, type, v));
                        }
                    } else {
                        lianMaiLayout.setVisibility(View.VISIBLE);
                        lianMaiLayout.setOnClickListener(v -> inviteToSeatFromMenu(model, v));
                    }
                } else if (type == 2) {
                    // The author always gets the invite row. Permanent lives add switch when live
                    // and a seat action row when not live.
                    inviteLayout.setVisibility(View.VISIBLE);
                    inviteLayout.setOnClickListener(v -> showVoiceLockMenu(model, v));
                    if (isPermanentLive()) {
                        if (isLiving) {
                            if (LiveRoomUtils.switchSeatEnabled) {
                                switchLayout.setVisibility(View.VISIBLE);
                                switchLayout.setOnClickListener(v -> switchSeatFromMenu(model, type, v));
                            }
                        } else {
                            lianMaiLayout.setVisibility(View.VISIBLE);
                            lianMaiLayout.setOnClickListener(v -> onKickClick(model, v));
                        }
                    }
                }
            }
        }

        // Skips showing when the popup is already visible or the activity is finishing. The popup
        // is anchored to the inherited view at the bottom of the screen.
        if (!menuPopup.isShowing() && !getManager().context.isFinishing()) {
            menuPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private void onLockMenuClose(View view) {
        dismissLockMenu();
    }


    /**
     * Closes the menu and passes a new share-show event to ReferenceUtil.release; the model is
     * only logged.
     */
    private void showVoiceLockMenu(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        ReferenceUtil.release(new LiveShareShowEvent());
        Logger6.d(LOG_TAG,"Author: showVoiceLockMenuPop-->"+model);
    }

    private void switchSeatFromMenu(LiveMultiVoiceModel model, int type, View v) {
        dismissLockMenu();
        sendMicLinkRequest(model, type);
    }

    /**
     * Only free seats send the seat message; an occupied seat shows the position-in-use toast.
     */
    private void onKickClick(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        if (model.isAvailable()) {
            sendMsg(7048, 61, model.getIndex(), null);
        } else {
            getManager().showToastShort(R.string.live_multi_position_using);
        }
    }

    private void switchSeatFromAuthor(LiveMultiVoiceModel model, int type, View v) {
        dismissLockMenu();
        sendMicLinkRequest(model, type);
    }

    /**
     * Builds an invite carrying the current user's uid and the chosen seat index, and only for a
     * free seat.
     */
    private void inviteToSeat(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        if (model.isAvailable()) {
            ConferenceInviteRequest request = new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(LiveConfigs.getCurrentUid()).build(), 2, false);
            request.setIndex(model.getIndex());
            sendMsg(7001, request);
        } else {
            getManager().showToastShort(R.string.live_multi_position_using);
        }
    }

    /**
     * Sends an unlock only when the seat is still free and still locked when the row is tapped;
     * otherwise it only closes the menu.
     */
    private void unlockSeat(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        if (model.isAvailable()) {
            if (model.getLockPosition()) {
                sendSeatControl(0, false, model.getIndex());
            }
        }

    }

    /**
     * Lock type 2 with isLock false makes sendSeatControl unlock every free seat.
     */
    private void unlockAllSeats(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        sendSeatControl(2, false, model.getIndex());
    }

    /**
     * Shows a toast when the seat is already locked or no longer free, so a lock request is sent
     * only for a free, unlocked seat.
     */
    private void lockSeat(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        if (model.isAvailable()) {
            if (model.getLockPosition()) {
                getManager().showToastShort(R.string.live_multi_position_locked);
            } else {
                sendSeatControl(0, true, model.getIndex());
            }
        } else {
            getManager().showToastShort(R.string.live_multi_lock_failed);
        }

    }

    /**
     * Lock type 1 with isLock true locks every free seat.
     */
    private void lockAllSeats(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        sendSeatControl(1, true, model.getIndex());
    }

    private void switchSeatFromGame(LiveMultiVoiceModel model, int type, View v) {
        dismissLockMenu();
        sendMicLinkRequest(model, type);
    }

    private void inviteToSeatFromMenu(LiveMultiVoiceModel model, View v) {
        dismissLockMenu();
        if (model.isAvailable()) {
            ConferenceInviteRequest request = new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(LiveConfigs.getCurrentUid()).build(), 2, false);
            request.setIndex(model.getIndex());
            sendMsg(7001, request);
        } else {
            getManager().showToastShort(R.string.live_multi_position_using);
        }
    }

    private void switchSeatAt(LiveMultiVoiceModel model, int type, View v) {
        dismissLockMenu();
        sendMicLinkRequest(model, type);
    }

    /**
     * Only type 0 callers, seated viewers, are stopped by a locked seat; types 1 and 2 can take a
     * locked seat if it is free. The request reuses the menu type as its user type.
     */
    public final void sendMicLinkRequest(LiveMultiVoiceModel model, int type) {
        if (type == 0 && model.getLockPosition()) {
            getManager().showToastShort(R.string.live_multi_position_locked);
        } else {
            if (!model.isAvailable()) {
                getManager().showToastShort(R.string.live_multi_position_using);
            } else {
                MultiVoiceMicLinkRequest request = new MultiVoiceMicLinkRequest();
                request.setIndex(model.getIndex());
                request.setUserType(type);
                request.setActionType(1);
                sendMsg(7047, request);
            }
        }
    }

    /**
     * Chooses between two wire formats. When anchor seat control is on, it sends a report request
     * with the loading and multi-voice flags set, which onLockReportResponse later applies.
     * Otherwise it sends a room status change request. In both paths nothing changes locally until
     * an answer arrives.
     */
    public final void sendSeatControl(int type, boolean isLock, int index) {
        if (RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
            LiveMultiReportRequest request = new LiveMultiReportRequest();
            request.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
            request.setMultiVoice(true);
            request.setShowLoading(true);
            int actionType;
            // Action type comes from the room and role: in a permanent live the room author sends
            // 4 and others send 3; in other lives the hosting side sends 0 and the watching side
            // sends 3.
            if (isPermanentLive()) {
                if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
                    actionType = 4;
                } else {
                    actionType = 3;
                }
            } else {
                if (isShowOrWatch) {
                    actionType = 0;
                } else {
                    actionType = 3;
                }
            }
            request.setActionType(actionType);
            List<MultiliveUserOuterClass.MultiliveUser> users = new ArrayList<>();
            // For a single-seat change, action types 3 and 4 send only the target seat. Action
            // type 0 sends the full list: the target seat gets isLock, other free seats keep their
            // flag, and occupied seats are sent unlocked.
            if (type == 0) {
                if (actionType == 3) {
                    MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder().setIndex(index).setLockPosition(isLock).build();
                    users.add(user);
                } else if (actionType == 4) {
                    MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder().setIndex(index).setLockPosition(isLock).build();
                    users.add(user);
                } else {
                    for (LiveLianMaiModel model : lianMaiModels) {
                        if (model instanceof LiveMultiVoiceModel) {
                            LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                            boolean lock;
                            if (multiVoiceModel.getIndex() == index) {
                                lock = isLock;
                            } else {
                                if (multiVoiceModel.isAvailable()) {
                                    lock = multiVoiceModel.getLockPosition();
                                } else {
                                    lock = false;
                                }
                            }
                            MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                                    .setUid(multiVoiceModel.getUid())
                                    .setIndex(multiVoiceModel.getIndex()).setLockPosition(lock).build();
                            users.add(user);
                        }
                    }
                }
                request.setIndex(index);
                request.setLockPosition(isLock);
            } else {
                // For all-seat changes every voice seat is listed; free seats get isLock and
                // occupied seats are sent unlocked.
                for (LiveLianMaiModel model : lianMaiModels) {
                    if (model instanceof LiveMultiVoiceModel) {
                        LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                        boolean lock;
                        if (multiVoiceModel.isAvailable()) {
                            lock = isLock;
                        } else {
                            lock = false;
                        }
                        MultiliveUserOuterClass.MultiliveUser user = MultiliveUserOuterClass.MultiliveUser.newBuilder()
                                .setUid(multiVoiceModel.getUid())
                                .setIndex(multiVoiceModel.getIndex()).setLockPosition(lock).build();
                        users.add(user);
                    }
                }
            }
            request.setLockType(type);
            request.setMultiLiveUsers(users);
            sendMsg(2057, request);
        } else {
            RoomChangeMultiliveStatus.Request.Builder request = RoomChangeMultiliveStatus.Request.newBuilder();
            request.setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setUid(LiveConfigs.getCurrentUid());
            // Maps the lock type to a status type. Locking one seat sends 2 and unlocking sends 3,
            // both with the index. Lock-all sends 4 and unlock-all sends 5. Any other type leaves
            // the status type unset.
            if (type == 0) {
                if (isLock) {
                    request.setType(2);
                } else {
                    request.setType(3);
                }
                request.setIndex(index);
            } else if (type == 1) {
                request.setType(4);
            } else if (type == 2) {
                request.setType(5);
            }
            sendMsg(2061, request.build());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDownWheat(LiveMultiLiveDownWheatModel liveMultiLiveDownWheatModel) {
        if (!isMultiLiving()) {
            return;
        }
        if (roomConfig == null) {
            return;
        }
        if (!roomConfig.getBaseLiveDC().isGamePlaying()) {
            return;
        }
        try {
            if (hintDialog == null) {
                hintDialog = LiveGameDialogHolder.createHintDialog(getManager().getContext(),
                        R.string.down_wheat_title, R.string.leave_the_game_down_wheat, R.string.chat_for_while, R.string.down_wheat_now,
                        () -> dismissHintDialog(),
                        () -> dismissAndRequestMicLink());
            }
            if (!hintDialog.isShowing()) {
                hintDialog.show();
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * The dialog callbacks are typed to return kotlin.Unit, so returning null satisfies the
     * signature.
     */
    private Unit dismissHintDialog() {
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        return null;
    }

    /**
     * Closes the hint and then passes a RequestMiclinkEvent built with 3 to ReferenceUtil.release.
     */
    private Unit dismissAndRequestMicLink() {
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        ReferenceUtil.release(new RequestMiclinkEvent(3));
        return null;
    }

    @Override
    public void onGameRoomChange(GameRoomChange change) {
        super.onGameRoomChange(change);
        try {
            Logger6.d("LiveRoomGame", "change room type int LiveMulti " + change);
            if (RoomInfoManager.INSTANCE.isGameModeRoom() && isVoiceLive()) {
                updateMarginTop();
            }
            if (isVoiceLive()) {
                refreshLianMaiViews();
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    /**
     * Walks the room config to the bottom holder's message holder and returns null if any link in
     * that chain is missing.
     */
    public final LiveMessageHolder getLiveMessageHolder(){
        if (roomConfig != null
            && roomConfig.getBaseLiveDC().getBottomHolder() != null
            && roomConfig.getBaseLiveDC().getBottomHolder().getMessageHolder() != null){
            return roomConfig.getBaseLiveDC().getBottomHolder().getMessageHolder();
        }
        return null;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameUserSynced(SyncGameUserEvent event) {
        Logger6.log("onGameUserSynced:" + event.getOpenId2Uid() + event.getRoomId());
        if (RoomInfoManager.INSTANCE.getRoomId() == event.getRoomId()
            && RoomInfoManager.INSTANCE.getRoomId() != 0
            && getManager() instanceof BaseLiveManager
        ) {
            BaseLiveManager liveManager = (BaseLiveManager) getManager();
            HashMap<String, Long> map = event.getOpenId2Uid();
            if (map.size() > 0) {
                if (liveManager.specialUids == null) {
                    liveManager.specialUids = new ArrayList<>();
                } else if (liveManager.specialUids.size() > 0) {
                    liveManager.specialUids.clear();
                }
                liveManager.specialUids.addAll(map.values());
            } else {
                if (CommonUtils.isListNotEmpty(liveManager.specialUids)) {
                    liveManager.specialUids.clear();
                }
            }
            refreshPlayingState();

        }
    }

    @Override
    public void setGameRoomState(int roomState) {
        super.setGameRoomState(roomState);
        // State 4 clears the shared specialUids and resets the playing flags. Other states only
        // reach the parent.
        if (roomState == 4 && getManager() instanceof BaseLiveManager) {
            BaseLiveManager liveManager = (BaseLiveManager) getManager();
            if (CommonUtils.isListNotEmpty(liveManager.specialUids)) {
                liveManager.specialUids.clear();
            }
            refreshPlayingState();
        }
    }

    /**
     * While specialUids has entries, each occupied seat whose uid is listed is marked playing and
     * redrawn, and seats that are not listed keep their current flag. Only an empty list turns the
     * flag off, and only on seats that were playing.
     */
    public void refreshPlayingState() {
        if (CommonUtils.isListNotEmpty(lianMaiModels) && getManager() instanceof BaseLiveManager) {
            BaseLiveManager liveManager = (BaseLiveManager) getManager();
            for (LiveLianMaiModel model : lianMaiModels) {
                if (model instanceof LiveMultiVoiceModel) {
                    LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                    if (CommonUtils.isListNotEmpty(liveManager.specialUids)) {
                        for (long u : liveManager.specialUids) {
                            if (multiVoiceModel.getUid() == u && !multiVoiceModel.isAvailable()) {
                                multiVoiceModel.setPlaying(true);
                                multiVoiceModel.updateView();
                                break;
                            }
                        }
                    } else {
                        if (multiVoiceModel.isPlaying()) {
                            multiVoiceModel.setPlaying(false);
                            multiVoiceModel.updateView();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void refreshModelView(LiveLianMaiModel model) {
        if (model instanceof LiveMultiVoiceModel) {
            if (getManager() instanceof BaseLiveManager) {
                LiveMultiVoiceModel multiVoiceModel = (LiveMultiVoiceModel) model;
                BaseLiveManager liveManager = (BaseLiveManager) getManager();
                if (CommonUtils.isListNotEmpty(liveManager.specialUids)) {
                    if (liveManager.specialUids.contains(multiVoiceModel.getUid())) {
                        multiVoiceModel.setPlaying(true);
                    }
                }
            }
        }
        super.refreshModelView(model);
    }



}
