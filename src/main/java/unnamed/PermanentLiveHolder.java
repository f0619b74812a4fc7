/*
 * Drives the permanent voice-room screen on top of LiveMultiVoiceHolder. It keeps a
 * PermanentRoomModel built from the current room info and updated by title and notice changes, and
 * hands it to a profile sub-holder that also receives the room's server responses. A back press
 * opens a bottom close menu whose entries depend on author status and game mode. Those entries
 * lead to confirmation dialogs or popups that post numbered messages to the manager. The broadcast
 * bar's visibility is re-evaluated on show or hide, PK start and stop, game-room changes and view
 * setup.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemAuthorHolder;
import com.ixdevex.uplive.live.dc.holder.multi.LivePermanentProfileHolder;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVoiceModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.GameStateChange;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import kotlin.Unit;

public class PermanentLiveHolder extends LiveMultiVoiceHolder {

    /**
     * Created in the constructor and registered with addHolder. It receives the room model from
     * setUpPermanentRoomInfo, and most response and profile calls in this class are forwarded to
     * it.
     */
    public final LivePermanentProfileHolder permanentProfileHolder;
    /**
     * Holds whichever of two dialogs was built last: the lucky-timer warning from onCloseRoomClick
     * or the plain exit hint from showExitHint. Each build replaces the reference, so only the
     * newest one can be dismissed through this field.
     */
    public Dialog exitHintDialog;
    /**
     * Created once in showExitHint and reused on later calls.
     */
    public Dialog gameHintDialog = null;//游戏房的关闭房间确认弹窗
    /**
     * Rebuilt by setUpPermanentRoomInfo each time room info is set; the title and notice setters
     * update it only when it is non-null.
     */
    public PermanentRoomModel permanentRoomModel;//常驻房信息
    /**
     * Taken in initViews from one of two view ids, chosen by LiveRoomUtils.isWalton(). It can be
     * null if the layout lacks that id, so every use checks it first.
     */
    public TextView broadcastTopView;
    /**
     * Built on the first showCloseMenuPop and reused; its listeners and entry visibility are
     * reapplied on every show.
     */
    public PopupWindow closeMenuPop;

    /**
     * Built on the first showPermanentOutPop and reused; the disconnect listener is rebound on
     * each show so it acts on the latest seat model.
     */
    public PopupWindow permanentOutPop;

    /**
     * The profile sub-holder has to exist before any forwarding method runs, because most of them
     * call it without a null check.
     */
    public PermanentLiveHolder(BaseView baseView) {
        super(baseView);
        permanentProfileHolder = new LivePermanentProfileHolder(baseView);
        addHolder(permanentProfileHolder);
    }


    /**
     * Closes the out popup first, then builds a multi-out request with action type 1. The request
     * carries the current room id, the local user as cid and the seat owner's uid as rid, and is
     * marked as stopped by the author.
     */
    private void disconnectSelfFromMic(LiveLianMaiModel currentModel, View view) {
        dismissPermanentOutPop();

        MultiOutRequest multiOutRequest = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                .setActionType(1)
                .setCid(LiveConfigs.getUid())
                .setRid(currentModel.getUid()).build(), 0
        );
        multiOutRequest.setStopByAuthorWhenPermentAsAudenice(true);

        Logger6.d(LOG_TAG, "常驻房中房主自己断开连麦  multiOutRequest = " + multiOutRequest + " ,currentModel = " + currentModel + " ,authorInfo = " + getAuthorInfo());
        // The translate manager is told the author quit only when the manager is a BaseLiveManager
        // whose room view has a translate manager.
        if (getManager() instanceof BaseLiveManager && ((BaseLiveManager) getManager()).getLiveRoomView().getTranslateManager() != null) {
            ((BaseLiveManager) getManager()).getLiveRoomView().getTranslateManager().onAuthorQuit();
        }
        // Message 7024 carries the request and is sent before the empty message 7020.
        sendMsg(7024, multiOutRequest);
        sendEmptyMsg(7020);
    }

    /**
     * Does nothing when the popup was never built; unlike dismissCloseMenuPop, it does not check
     * isShowing first.
     */
    public final void dismissPermanentOutPop() {
        if (permanentOutPop != null) {
            permanentOutPop.dismiss();
        }
    }


    /**
     * The room author sends 4502 straight away. Anyone else first lets the room-exit holder run
     * onBeforeExit, when the whole config chain to it is non-null, and then sends 1002.
     */
    private void onExitRoomClick(View view) {
        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            sendEmptyMsg(4502);
        } else {
            if (roomConfig != null && roomConfig.getBaseLiveDC() != null && roomConfig.getBaseLiveDC().getRoomExitHolder() != null) {
                roomConfig.getBaseLiveDC().getRoomExitHolder().onBeforeExit();
            }

            sendEmptyMsg(1002);
        }
    }

    /**
     * Dismisses only when the popup exists and is showing; used by the menu's cancel entry and by
     * release.
     */
    public final void dismissCloseMenuPop() {
        if (closeMenuPop != null && closeMenuPop.isShowing()) {
            closeMenuPop.dismiss();
        }
    }

    /**
     * Produces the seat-0 model for the author. Only when isShowOrWatch is true is it filled from
     * the local user's config, as an in-use, voice-only seat; otherwise it carries just the index
     * and this holder, with no uid.
     */
    @Override
    public LiveMultiVoiceModel buildAuthorLianMaiModel() {
        LiveMultiVoiceModel model = new LiveMultiVoiceModel();
        model.setIndex(0);
        model.setMultiLiveHolder(this);
        if (isShowOrWatch) {
            model.setUid(getAuthorUid());
            model.setState("Using");
            model.setVoiceFlag(true);
            model.setVideoFlag(false);
            model.setUserName(LiveConfigs.getUserName());
            model.setAvatar(LiveConfigs.getUserIcon());
            model.setAvatarFrame(LiveConfigs.getUserInfo().getFixedAvartarFramInfo());
            model.setPremiumInfo(LiveConfigs.getUserInfo().getPremiumInfo());
            model.setVipLevel(LiveConfigs.getUserVipGrade());
        }
        return model;
    }

    /**
     * 设置房间标题
     */
    public void setRoomTitle(String roomTitle) {
        // The model is updated only if it exists, but the profile holder is always told, so the
        // profile UI gets the new title even while no model is set.
        if (permanentRoomModel != null) {
            permanentRoomModel.setTitle(roomTitle);
        }
        permanentProfileHolder.onRoomTitleChange(roomTitle);
    }

    /**
     * Takes the permanent-room info from the current user room info. If that is missing, it builds
     * a fallback from the current room id and author uid, plus the avatar and title of
     * liveListModel when that is present. The result goes to the profile holder, and a non-empty
     * title replaces the name shown in the top bar.
     */
    public final void setUpPermanentRoomInfo() {
        permanentRoomModel = getCurrentUserRoomInfo().getPermanentRoomInfo();
        if (permanentRoomModel == null) {
            permanentRoomModel = new PermanentRoomModel();
            permanentRoomModel.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
            permanentRoomModel.setAuthorUid(getAuthorUid());
            if (liveListModel != null) {
                permanentRoomModel.setPic(liveListModel.getAvatar());
                permanentRoomModel.setTitle(liveListModel.getRoomTitle());
            }
        }
        // fall back to the current room's ids when the room info lacks them

        if (permanentRoomModel.getAuthorUid() == 0) {
            permanentRoomModel.setAuthorUid(getAuthorUid());
        }

        if (permanentRoomModel.getRoomId() == 0) {
            permanentRoomModel.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
        }

        Logger6.d(LOG_TAG, "setUpPermanentRoomInfo permanentRoomInfo = " + permanentRoomModel);
        // Overwrites the author uid whatever value it had, so after this method the model's author
        // uid always equals getAuthorUid().
        permanentRoomModel.setAuthorUid(getAuthorUid());
        permanentProfileHolder.setPermanentRoomModel(permanentRoomModel);

        String permanentRoomName = permanentRoomModel.getTitle();
        // A null or empty title leaves the top bar's name as it was.
        if (roomConfig != null && !TextUtils.isEmpty(permanentRoomName)) {
            roomConfig.getBaseLiveDC().getLiveTopHolder().updateTopUserName(permanentRoomName);
        }
    }

    @Override
    public MultiItemAuthorHolder createAuthorHolder() {
        return new MultiItemAuthorHolder(true, getManager(), getAuthorView(), this);
    }

    /**
     * When the DC is a BaseLiveDc whose lucky PAG timer is showing, a warning dialog asks for
     * confirmation: confirm sends 4205 and cancel only dismisses. Otherwise the normal
     * showExitHint flow runs.
     */
    private void onCloseRoomClick(View view) {
        if ((getManager().getDC() instanceof BaseLiveDc) && ((BaseLiveDc) getManager().getDC()).getLuckyPagTimerHolder().getLuckyPagShow()) {

            View layoutView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_pag_lucky_dialog, null, false);

            // The width is 80% of the safe activity width and the height -2 is wrap-content; for
            // example, a 1080 px safe width gives an 864 px dialog.
            exitHintDialog = DialogUtils.createDialog(layoutView, getManager().getContext(), (int) (AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) * 0.8), -2);
            exitHintDialog.show();

            TextView tvMessage = layoutView.findViewById(R.id.tvMessage);
            tvMessage.setText(getManager().getString(R.string.haya_lucky_benefit_game_fail_760_2));
            layoutView.findViewById(R.id.btnCancel).setOnClickListener(this::onExitHintCancelClick);
            layoutView.findViewById(R.id.btnConfirm).setOnClickListener(this::onExitConfirmClick);

        } else {
            showExitHint();
        }
    }

    /**
     * Sends 4205 before dismissing, and leaves the field pointing at the dismissed dialog.
     */
    private void onExitConfirmClick(View view) {
        getManager().sendEmptyMessage(4205);
        if (exitHintDialog != null) {
            exitHintDialog.dismiss();
        }
    }

    private void onExitHintCancelClick(View view) {
        exitHintDialog.dismiss();
    }

    /**
     * A tap on the author's own seat opens the permanent-room out popup instead of the parent's
     * control popup; any other id falls through to the parent.
     */
    @Override
    public void showControlSelfPop(LiveLianMaiModel liveLianMaiModel, long authorId) {
        if (authorId == getAuthorUid()) {
            showPermanentOutPop(liveLianMaiModel);
        } else {
            super.showControlSelfPop(liveLianMaiModel, authorId);
        }
    }

    /**
     * The popup is built once and registered through addPopupWindow, so the parent can track it.
     * Listeners are rebound on every call, so the disconnect entry always acts on the currentModel
     * of the latest tap.
     */
    public final void showPermanentOutPop(LiveLianMaiModel currentModel) {
        try {
            if (permanentOutPop == null) {
                View mView = View.inflate(getManager().context, R.layout.live_multi_permanent_out_pop, null);
                permanentOutPop = PopupWindowUtils.buildPop(mView, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                permanentOutPop.setAnimationStyle(R.style.popup_window_animation);
                addPopupWindow(permanentOutPop);
            }

            View mView = permanentOutPop.getContentView();
            TextView disconnectMicTv = mView.findViewById(R.id.permanentDisconnectMicTv);
            disconnectMicTv.setOnClickListener((v) -> {
                disconnectSelfFromMic(currentModel, v);
            });
            TextView cancelTv = mView.findViewById(R.id.permanentClosePopTv);
            cancelTv.setOnClickListener(this::onPermanentClosePopClick);

            // Shown at the bottom of the holder's view only when it is not already on screen and
            // the activity is not finishing. Any exception from inflating or showing is logged
            // rather than thrown.
            if (!permanentOutPop.isShowing() && !getManager().context.isFinishing()) {
                permanentOutPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception ep) {
            Logger6.b(ep);
        }
    }

    private void onPermanentClosePopClick(View view) {
        dismissPermanentOutPop();
    }

    @Override
    public void setBroadcastNotice(String broadcastNotice) {
        super.setBroadcastNotice(broadcastNotice);
        if (permanentRoomModel != null) {
            permanentRoomModel.setNotice(broadcastNotice);
        }
        permanentProfileHolder.onRoomNoticeChange();
    }

    /**
     * Builds the bottom menu once, then on every call rebinds the listeners and works out which
     * entries appear. Close appears only for the room author. Minimize is hidden while
     * isShowOrWatch is true or the author is in their own room.
     */
    public final void showCloseMenuPop() {
        if (closeMenuPop == null) {
            View mView = View.inflate(getManager().context, R.layout.live_multi_close_menu_pop, null);
            closeMenuPop = PopupWindowUtils.buildPop(mView, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            closeMenuPop.setAnimationStyle(R.style.popup_window_animation);
            addPopupWindow(closeMenuPop);
        }

        View mView = closeMenuPop.getContentView();

        TextView multiLiveCancelTv = mView.findViewById(R.id.multiLiveCancelTv);
        View multiLiveExitRoomTvLine = mView.findViewById(R.id.multiLiveExitRoomTvLine);
        multiLiveCancelTv.setOnClickListener((view) -> onCloseMenuCancelClick(view));

        TextView multiLiveExitRoomTv = mView.findViewById(R.id.multiLiveExitRoomTv);
        multiLiveExitRoomTv.setOnClickListener((view) -> {
            onExitRoomClick(view);
        });


        // The divider may be missing from the layout; in that case the exit entry keeps its
        // current visibility. Otherwise exit and its divider are hidden only for an author in
        // their own room in GunHeroGameMode.
        if (multiLiveExitRoomTvLine != null) {
            if (isAuthorInSelfRoom() && getRoomGameMode() == LiveRoomGameMode.GunHeroGameMode.INSTANCE) {
                multiLiveExitRoomTv.setVisibility(View.GONE);
                multiLiveExitRoomTvLine.setVisibility(View.GONE);
            } else {
                multiLiveExitRoomTv.setVisibility(View.VISIBLE);
                multiLiveExitRoomTvLine.setVisibility(View.VISIBLE);
            }
        }

        TextView multiLiveCloseRoomTv = mView.findViewById(R.id.multiLiveCloseRoomTv);
        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            multiLiveCloseRoomTv.setVisibility(View.VISIBLE);
            multiLiveCloseRoomTv.setOnClickListener(this::onCloseRoomClick);
        } else {
            multiLiveCloseRoomTv.setVisibility(View.GONE);
        }

        TextView multiLiveMinimizeRoomTv = mView.findViewById(R.id.multiLiveMinimizeRoomTv);
        boolean hide = isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorInSelfRoom();
        multiLiveMinimizeRoomTv.setVisibility(hide ? View.GONE : View.VISIBLE);
        multiLiveMinimizeRoomTv.setOnClickListener(this::onMinimizeRoomClick);

        // Showing is skipped when the menu is already up or the activity is finishing; failures
        // are logged.
        try {
            if (!closeMenuPop.isShowing() && !getManager().context.isFinishing()) {
                closeMenuPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        } catch (Exception ep) {
            Logger6.b(ep);
        }
    }

    private void onCloseMenuCancelClick(View view) {
        dismissCloseMenuPop();
    }

    /**
     * The room author leaves through quitMultiLive(true, true). Others run the exit holder's
     * onBeforeExit when it can be reached, and then send 4121.
     */
    private void onMinimizeRoomClick(View view) {
        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            quitMultiLive(true, true);
        } else {
            if (roomConfig != null && roomConfig.getBaseLiveDC() != null && roomConfig.getBaseLiveDC().getRoomExitHolder() != null) {
                roomConfig.getBaseLiveDC().getRoomExitHolder().onBeforeExit();
            }
            sendEmptyMsg(4121);
        }
    }

    public final void showExitHint() {
        //游戏弹窗特殊化
        //判断是否是游戏房，如果是游戏房再判断游戏状态来决定显示退出弹窗类型
        if (RoomInfoManager.INSTANCE.isGameModeRoom() && GameStateChange.quitIsShowHint(gameRoomState)) {
            try {
                if (gameHintDialog == null) {
                    gameHintDialog = LiveGameDialogHolder.createHintDialog(getManager().getContext(), R.string.interrupt_game_close_live,
                            R.string.game_over_close_live, R.string.wait_game_over, R.string.interrupt_the_game,
                            this::onGameHintDismiss, this::onGameHintConfirm);
                }
                if (!gameHintDialog.isShowing()) {
                    gameHintDialog.show();
                }
            } catch (Exception ep) {
                Logger6.b(ep);
            }
            return;
        }

        // The plain exit dialog is inflated fresh on each call and replaces exitHintDialog, using
        // the same 80% width sizing as the lucky-timer warning.
        View layoutView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_exit_hint_multi, null);
        exitHintDialog = DialogUtils.createDialog(layoutView, getManager().getContext(), (int) (AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) * 0.8), -2);
        exitHintDialog.show();
        layoutView.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger6.d(LOG_TAG, "showCloseMenuPop btn exit click ,常驻房主播点击了关闭");

                // Exit sends 4501 and dismisses but keeps the reference, while cancel below also
                // clears it to null.
                sendEmptyMsg(4501);
                if (exitHintDialog != null) {
                    exitHintDialog.dismiss();
                }
            }
        });

        layoutView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitHintDialog != null) {
                    exitHintDialog.dismiss();
                    exitHintDialog = null;
                }
            }
        });
    }

    /**
     * Only dismisses; the dialog object stays in gameHintDialog so showExitHint can show it again.
     */
    private Unit onGameHintDismiss() {
        if (gameHintDialog != null) {
            gameHintDialog.dismiss();
        }
        return null;
    }

    /**
     * Confirm dismisses and then sends 4501, the same message the plain exit dialog's exit button
     * sends.
     */
    private Unit onGameHintConfirm() {
        if (gameHintDialog != null) {
            gameHintDialog.dismiss();
        }
        sendEmptyMsg(4501);
        Logger6.d(LOG_TAG, "close icon click dialog confirm -- in game  --" + gameRoomState);
        return null;
    }


    @Override
    public boolean shouldTakePress() {
        if (!isShowing) {
            return false;
        }
        if (closeMenuPop != null && closeMenuPop.isShowing()) {
            return false;
        }
        showCloseMenuPop();
        return true;
    }

    /**
     * The bar is visible only when the holder is showing and visible, no PK is running and the
     * room is not in game mode; any one of these failing hides it with GONE.
     */
    public final void updateBroadcastTopVisibility() {
        if (broadcastTopView != null) {
            broadcastTopView.setVisibility(isShowing && isVisible() && !isPking() && !RoomInfoManager.INSTANCE.isGameModeRoom() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing while no room model is set; Boolean.FALSE is passed through to the profile
     * popup.
     */
    public void showRoomProfile() {
        if (permanentRoomModel != null) {
            permanentProfileHolder.showRoomProfilePop(Boolean.FALSE);
        }
    }

    @Override
    public void showOrHide(boolean isShowing) {
        super.showOrHide(isShowing);
        updateBroadcastTopVisibility();
    }

    @Override
    public void release() {
        super.release();
        dismissCloseMenuPop();
        if (broadcastTopView != null) {
            broadcastTopView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthorClickFreeSeat(LiveLianMaiModel currentModel) {
        if (currentModel instanceof LiveMultiVoiceModel) {
            boolean isInMultiList = false;
            LiveMultiVoiceModel liveMultiVoiceModel = (LiveMultiVoiceModel) currentModel;

            if (isInLianMaiList(LiveConfigs.getUid())) {
                isInMultiList = true;
            }

            Logger6.d(LOG_TAG, "onAuthorClickFreeSeat----> model = " + liveMultiVoiceModel + " ,isInMultiList = " + isInMultiList);

            showLockMenu(2, liveMultiVoiceModel, isInMultiList);
        }
    }

    @Override
    public void onGameRoomChange(GameRoomChange event) {
        super.onGameRoomChange(event);
        updateBroadcastTopVisibility();
    }

    @Override
    public void onPkStart(PkStatus pkStatus) {
        super.onPkStart(pkStatus);
        updateBroadcastTopVisibility();
    }

    @Override
    public void onPkStop(PkStatus pkStatus) {
        super.onPkStop(pkStatus);
        updateBroadcastTopVisibility();
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        permanentProfileHolder.initViews(view);
        boolean isWalton = LiveRoomUtils.isWalton();
        if (isWalton) {
            broadcastTopView = view.findViewById(R.id.tvBroadcastTopOcc);
        } else {
            broadcastTopView = view.findViewById(R.id.tvBroadcastTop);
        }
        updateBroadcastTopVisibility();

        if (broadcastTopView != null) {
            broadcastTopView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    PermanentLiveHolder.this.showBroadCastDialog();
                }
            });
            // When not in isShowOrWatch mode and isWalton is false, the bar is pushed below the
            // top area. Its top margin is forty_dp plus top_coin_margin_top plus thirty_dp, plus
            // tendp outside both primary and secondary regions or fifty_dp inside either one.
            if (!isShowOrWatch && !isWalton) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) broadcastTopView.getLayoutParams();
                params.topMargin = getManager().getDimenForPixSize(R.dimen.fourty_dp) + getManager().getDimenForPixSize(R.dimen.top_coin_margin_top) +
                        getManager().getDimenForPixSize(!RegionUtils2.isPrimaryRegion() && !RegionUtils2.isSecondaryRegion() ? R.dimen.tendp : R.dimen.fifty_dp) +
                        getManager().getDimenForPixSize(R.dimen.thirty_dp);
            }
        }
    }

    @Override
    public void onTopInitFinish() {
        super.onTopInitFinish();
        initViews(view);
    }

    @Override
    public void onAuthorProfileResponse() {
        super.onAuthorProfileResponse();
        permanentProfileHolder.onAuthorProfileResponse();
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModels) {
        super.setCurrentUserRoomInfo(roomInfoModels);
        setUpPermanentRoomInfo();
    }


    public void onAvatarReviewStatusChange(String userIcon, int status) {
        if (permanentProfileHolder != null) {
            permanentProfileHolder.onAvatarReviewStatusChange(userIcon, status);
        }
    }

    /**
     * These forwarders pass server responses straight to the profile holder and do not touch
     * permanentRoomModel themselves.
     */
    public void onPermanentRoomTypeResponse(PermanentRoomTypeResponse permanentRoomTypeResponse) {
        permanentProfileHolder.onPermanentRoomTypeResponse(permanentRoomTypeResponse);
    }

    public void onFollowAuthor() {
        permanentProfileHolder.onFollowAuthor();
    }

    public void onModifyRoomInfoResponse(PermanentModifyResponse modifyResponse) {
        permanentProfileHolder.onModifyRoomInfoResponse(modifyResponse);
    }

    public void onPermanentFollowCancelResponse(PermanentRoomFollowCancelResponse roomFollowResponse) {
        permanentProfileHolder.onPermanentFollowCancelResponse(roomFollowResponse);
    }

    public void onPermanentFollowResponse(PermanentRoomFollowResponse roomFollowResponse) {
        permanentProfileHolder.onPermanentFollowResponse(roomFollowResponse);
    }
}
