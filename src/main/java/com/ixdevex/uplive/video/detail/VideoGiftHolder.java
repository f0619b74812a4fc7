/*
 * Drives the gift panel of a video detail page. It shows and hides the gift list, sends the
 * selected gift to the manager as message 1013, plays combo animations and shows a follow hint
 * after a purchase. giftHolder renders the list and tracks the selection, comboHolder repeats
 * sends and videoLianfaView plays animations with this holder as its listener. initViews must run
 * first because it sets rootView, giftModels and the views and builds comboHolder. setDetailModel
 * must precede sending, hints and the coin dialog.
 */
package com.ixdevex.uplive.video.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.gd.VideoAttentionHintDao;
import com.ixdevex.uplive.live.dc.holder.GiftComboHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftLianFaModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.VideoAttentionHint;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.utils.AuthenticationUtilKt;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import unnamed.AttentionHintDialog;
import unnamed.DaoManager3;
import unnamed.GiftLianFaListener;
import unnamed.BaseView;
import unnamed.HolderManager;
import unnamed.LiveGiftLianHolder;
import unnamed.Logger6;
import unnamed.GiftRefreshListener;
import unnamed.RequestConfig;
import unnamed.SafeClickListener;
import unnamed.SettingsState;
import unnamed.GiftDownloadFailEvent;
import unnamed.StatisticsManager;
import unnamed.TaskExecutor;
import unnamed.UserSession;

public class VideoGiftHolder extends BaseHolder implements View.OnClickListener, GiftRefreshListener, GiftLianFaListener {

    public LiveDiamondDialog diamondDialog;
    /**
     * Gift id to model map. It is created in initViews and passed to giftHolder.mergeGiftModels,
     * then filled by the two list-response methods.
     */
    public LongSparseArray<GiftModel> giftModels;
    public LiveGiftPublicHolder giftHolder;
    /**
     * Set through setDetailModel. Sending, the follow hint and the coin dialog read the author's
     * info from it.
     */
    public FeedDetailModel detailModel;
    public TextView sendGiftButton;
    public TextView moneyTotalView;
    public View giftContentView;
    public int startIndex = 1;
    public LinearLayoutManager layoutManager;
    public GiftComboHolder comboHolder;
    public View rootView;
    //giftId与连发结束数的映射
    public Map<Long, Integer> lianfaCounts;
    public LiveGiftLianHolder videoLianfaView;
    /**
     * Created on first display in showAttentionHint and reused afterwards. AttentionClickListener
     * dismisses it.
     */
    public AttentionHintDialog attentionHintDialog;

    /**
     * Receives true when the panel is shown and false when it is dismissed or hidden. It may be
     * null.
     */
    public GiftVisibilityListener giftListVisibleListener;

    /**
     * Runs the base click handling first, then resends the current gift through lianfaGift.
     */
    public SafeClickListener comboClickListener = new SafeClickListener() {
        @Override
        public void onClicked(View v) {
            super.onClicked(v);
            lianfaGift();
        }
    };

    public VideoGiftHolder(BaseView manager) {
        super(manager);
        giftHolder = new LiveGiftPublicHolder(manager, 2);
        videoLianfaView = new LiveGiftLianHolder(manager);
        // Marks the animation view for video use and registers this holder as its listener.
        videoLianfaView.setForVideo(true);
        videoLianfaView.setOnVideoLianfaListener(this);
    }

    /**
     * Inserts a record for the author's uid, so the next queryAttentionHint finds it and the hint
     * is not shown again for that author. Any database error is only logged.
     */
    private void saveAttentionHint() {
        try {
            VideoAttentionHint hint = new VideoAttentionHint(detailModel.getInfo().getUid());
            DaoManager3.getDefaultSession().getVideoAttentionHintDao().insert(hint);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * A non-null record means the hint was already shown for this author, so nothing happens.
     * Otherwise the gift panel is closed first, the dialog is shown over rootView with the
     * author's name and avatar, and the record is saved on the disk executor.
     */
    private void showAttentionHint(VideoAttentionHint videoAttentionHint) {
        if (videoAttentionHint == null) {
            if (attentionHintDialog == null) {
                attentionHintDialog = new AttentionHintDialog(getManager());
            }
            dismiss();
            attentionHintDialog.setUserInfo(detailModel.getInfo().getUserInfo().getUserName(),
                    detailModel.getInfo().getUserInfo().getAvatar(), R.string.video_attention_hint);
            attentionHintDialog.showAtView(rootView);
            // The follow listener is set after showing and replaced with a fresh instance on every
            // display.
            attentionHintDialog.setOnFollowClickListener(new AttentionClickListener(VideoGiftHolder.this));

            TaskExecutor.getInstance().getDiskExecutor().execute(() -> saveAttentionHint());
        }
    }

    /**
     * Runs on the disk executor. limit(1).unique() yields the stored record, or null when none
     * exists for this uid.
     */
    private void queryAttentionHint() {
        try {
            final VideoAttentionHint videoAttentionHint = DaoManager3.getDefaultSession().getVideoAttentionHintDao().queryBuilder()
                    .where(VideoAttentionHintDao.Properties.Uid.eq(detailModel.getInfo().getUid()))
                    .limit(1)
                    .unique();
            // Checked after the query because the page can finish while the disk read runs. In
            // that case nothing is posted to its views.
            if (getManager().getContext().isFinishing()) {
                return;
            }
            // Posting through rootView moves back to the UI thread before the dialog is built.
            rootView.post(() -> showAttentionHint(videoAttentionHint));
        } catch (Exception ex) {
            Logger6.logInfo(ex.toString());
        }
    }

    /**
     * Order matters: rootView and giftModels must exist before giftHolder merges the map and
     * before initLianfa builds the combo view on rootView.
     */
    @Override
    public void initViews(View view) {
        rootView = view;
        giftModels = new LongSparseArray<>();
        giftContentView = view.findViewById(R.id.rlGiftContent);
        sendGiftButton = view.findViewById(R.id.btnSendGift);
        moneyTotalView = view.findViewById(R.id.tvMoneyTotal);

        // giftHolder reports selection changes back to this holder, for example through
        // giftChecked.
        giftHolder.setOnGiftItemClickListener(this);
        giftHolder.initViews(view);
        videoLianfaView.initViews(view);
        giftHolder.mergeGiftModels(giftModels);

        giftContentView.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);

        giftHolder.showMoneyLeft();

        initLianfa();
    }

    public void setMoneyLeft() {
        if (giftHolder != null) {
            giftHolder.showMoneyLeft();
        }
    }

    /**
     * Allows every gift model, whatever its contents.
     */
    @Override
    public boolean canSendRedPack(GiftModel giftModel) {
        return true;
    }

    public void setDetailModel(FeedDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public LongSparseArray<GiftModel> getAllGiftModelsMap() {
        return giftModels;
    }

    /**
     * Sending must pass the authentication check first. A tap on the panel background,
     * rlGiftContent, closes the panel.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendGift:
                if (AuthenticationUtilKt.needAuth(getManager().getContext())) return;
                sendGift();
                break;
            case R.id.rlGiftContent:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a combo animation model for the current user and keeps a running end count per gift
     * id. Example: the first send of gift 7 with amount 10 gives LianfaNum 1 and EndLianNum 10,
     * stored as 10. A second send of 5 before that run ends gives LianfaNum 11 and EndLianNum 15,
     * stored as 15.
     */
    public void sendLianfaGiftAnimation(LiveGiftRequest liveGiftRequest) {
        // Created on first use; onDestroy clears it.
        if (lianfaCounts == null) {
            lianfaCounts = new HashMap<>();
        }
        long giftId = liveGiftRequest.getSmallVideoSendRequest().getGiftId();
        // The gift comes from giftHolder's current selection, while the amount comes from the
        // request.
        LiveGiftLianFaModel liveGiftLianFaModel = new LiveGiftLianFaModel(UserSession.getUserId(), new GiftLianFaModel(giftHolder.getSelectedGift()), liveGiftRequest.getSmallVideoSendRequest().getAmount());

        GiftMsgModel giftMsgModel = new GiftMsgModel();
        giftMsgModel.setContinuous(true);

        giftMsgModel.setGiftId(giftHolder.getSelectedGift().getGiftId());
        giftMsgModel.setGiftAmount(liveGiftRequest.getSmallVideoSendRequest().getAmount());
        giftMsgModel.setReceiveGiftUserName(detailModel.getInfo().getUserInfo().getUserName());
        giftMsgModel.setSendToAuthor(false);

        if (lianfaCounts.containsKey(giftId)) {
            int lianNum = lianfaCounts.get(giftId);
            liveGiftLianFaModel.setLianfaNum(lianNum + 1);
            liveGiftLianFaModel.setEndLianNum(lianNum + liveGiftRequest.getSmallVideoSendRequest().getAmount());
        } else {
            liveGiftLianFaModel.setLianfaNum(1);
            liveGiftLianFaModel.setEndLianNum(liveGiftRequest.getSmallVideoSendRequest().getAmount());
        }
        Logger6.logDebug("VideoGift", "showAnimation giftId " + giftId + " LianfaNum " + liveGiftLianFaModel.getLianfaNum() + " EndLianNum " + liveGiftLianFaModel.getEndLianNum());
        // onFinish compares against this stored end count to decide when the run for this gift is
        // over.
        lianfaCounts.put(giftId, liveGiftLianFaModel.getEndLianNum());

        liveGiftLianFaModel.setGiftMsgModel(giftMsgModel);
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder()
                .setUserIcon(UserSession.getUserAvatar())
                .setUserName(TextUtils.isEmpty(UserSession.getUserName()) ? "" : UserSession.getUserName())
                .setUserGrade(UserSession.getProfileModel().getGrade())
                .setUId(UserSession.getUserId()).build();
        liveGiftLianFaModel.setUserInfo(userInfo);
        videoLianfaView.onGiftReceived(
                liveGiftLianFaModel
        );
    }

    /**
     * Releases the animation view, drops the combo counts and stops the combo. An exception in an
     * earlier step skips the later steps and is only logged.
     */
    public void onDestroy() {
        try {
            destroyVideoView();
            if (lianfaCounts != null) {
                lianfaCounts.clear();
            }
            resetLian();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void destroyVideoView() {
        if (videoLianfaView != null) {
            videoLianfaView.release();
        }
    }

    /**
     * 加载礼物列表回调
     */
    public void onGiftListResponse(GiftListResponse response) {
        // Copies every entry of the response map into giftModels, replacing entries with the same
        // gift id. It then gives the response to giftHolder, turns off swiping on its pager and
        // rebuilds the pages and number list.
        if (response.getAllGiftModelsMap() != null) {
            for (int i = 0; i < response.getAllGiftModelsMap().size(); i++) {
                giftModels.put(response.getAllGiftModelsMap().keyAt(i), response.getAllGiftModelsMap().get(response.getAllGiftModelsMap().keyAt(i)));
            }
        }
        giftHolder.setGiftListResponse(response);
        giftHolder.getGiftViewPager().setSwipable(false);
        giftHolder.refreshPages();
        giftHolder.updateNumberList(response.getNumberModels());
    }

    /**
     * Forwards the event to giftHolder. Any exception only prints a stack trace.
     */
    public void onGiftDownloadEvent(SettingsState event) {
        try {
            if (giftHolder != null) {
                giftHolder.onGiftDownloadEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onGiftDownloadFailEvent(GiftDownloadFailEvent event) {
        try {
            if (giftHolder != null) {
                giftHolder.onGiftDownloadFail(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onGiftListResponse, this only merges models into giftModels and does not refresh
     * giftHolder's pages. A null response or map is skipped.
     */
    public void onGiftAllListResponse(GiftListResponse response) {
        try {
            if (response != null) {
                if (response.getAllGiftModelsMap() != null) {
                    Logger6.logInfo("onGiftAllListResponse size = " + response.getAllGiftModelsMap().size());
                    for (int i = 0; i < response.getAllGiftModelsMap().size(); i++) {
                        giftModels.put(response.getAllGiftModelsMap().keyAt(i), response.getAllGiftModelsMap().get(response.getAllGiftModelsMap().keyAt(i)));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showMoneyLeft() {
        giftHolder.showMoneyLeft();
    }

    /**
     * 控制礼物列表的显示
     */
    public void showGiftView() {
        // A running combo is stopped and giftHolder is reset before the panel appears. The
        // listener hears true before the panel turns visible.
        resetLian();

        if (giftListVisibleListener != null) {
            giftListVisibleListener.onShowOrGone(true);
        }

        giftContentView.setVisibility(View.VISIBLE);
        giftHolder.resetStatus();
        giftHolder.lastPackPosition();

        /* 余额显示 */
        giftHolder.showMoneyLeft();
    }


    /**
     * The combo view's click resends through lianfaGift, and its second callback makes giftHolder
     * update the checked gift. It needs rootView, so it runs at the end of initViews.
     */
    public final void initLianfa() {
        comboHolder = new GiftComboHolder(getManager(), view -> lianfaGift(), () -> {
            giftHolder.updateGiftChecked();

            return null;
        }, "VideoDetailGiftHolder");
        comboHolder.initView(rootView);
    }

    /**
     * Stops the combo once initLianfa has built it, then calls giftHolder.onDestroy. Errors are
     * logged.
     */
    public void resetLian() {
        try {
            if (comboHolder != null) {
                comboHolder.stopCombo();
            }
            giftHolder.onDestroy();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 关闭礼物列表View
     */
    public void dismiss() {
        giftContentView.setVisibility(View.GONE);
        if (giftListVisibleListener != null) {
            giftListVisibleListener.onShowOrGone(false);
        }

    }

    /**
     * 礼物列表显示时关闭它并返回false
     */
    public boolean shouldTakeBackPress() {
        if (giftContentView.getVisibility() == View.VISIBLE) {
            dismiss();
            return false;
        }
        // When the panel was already gone, this returns true so the caller goes on with its own
        // back handling.
        return true;
    }

    /**
     * 隐藏礼物选择
     */
    public void hideGiftView() {
        // Same effect as dismiss, but the listener is told before the panel is hidden.
        if (giftListVisibleListener != null) {
            giftListVisibleListener.onShowOrGone(false);
        }
        giftContentView.setVisibility(View.GONE);
    }


    @Override
    public void giftChecked(boolean isGiftChecked) {
        // The send button is enabled only while giftHolder reports a checked gift.
        sendGiftButton.setEnabled(isGiftChecked);
    }

    @Override
    public void onStoreListItemClick(GiftModel gift, int position) {

    }

    @Override
    public void onDecorListItemClick(GiftModel gift, int position) {

    }

    @Override
    public void onNumChanged(LiveNumberModel liveNumberModel) {

    }

    @Override
    public void onPackListItemClick(@NonNull PackBaseModel packBaseModel, int position) {

    }

    @Override
    public void onGiftItemClick(GiftModel gift, int position, PackBaseModel packBaseModel) {
    }

    @Override
    public void resetFreeGiftData(GiftModel giftModel) {

    }

    @Override
    public void onFreeGiftRefresh(GiftModel giftModel) {
    }

    @Override
    public void onPageSwitch(int position, GiftLabelModel giftLabelModel) {
    }

    @Override
    public void updatePackAmount() {
    }

    /**
     * The bind-mobile dialog can stop the send, and so can a missing detail or info after the
     * event is logged. The panel is hidden even when nothing is selected. Only a selected gift
     * without a label leads to a request, which is posted to the manager as message 1013.
     */
    public void sendGift() {
        if (BindMobileRightUtils.tryShowBindMobileDialog(getManager(), 7)) {
            return;
        }
        StatisticsManager.reportEventByCountry(getManager().getContext(), "Small_video_details_gift_list_send_button_clicks");
        if (detailModel == null || detailModel.getInfo() == null) return;
        hideGiftView();

        if (giftHolder.isGiftSelectedWithoutLabel()) {
            // Shows the combo button before the request goes out, if the gift allows combos.
            showLianfaViewIfCanCombo(giftHolder.getSelectedGift());
            StatisticsManager.logEventInfo(new RequestConfig(getManager().getContext(), "e_fb_giving_present"));
            GiftModel selectedModel = giftHolder.getSelectedGift();
            LiveNumberModel number = giftHolder.currentNumber;

            MallGiftSmallVideoSend.Request request = MallGiftSmallVideoSend.Request.newBuilder()
                    .setAmount(number.getAmount())
                    .setGiftId(selectedModel.getGiftId())
                    .setRid(detailModel.getInfo().getUid())
                    .setRewardUrl(detailModel.getInfo().getContent().getCoverUrl())
                    .setBusinessBody(new Gson().toJson(detailModel.getInfo()))
                    .setBusinessId(String.valueOf(detailModel.getInfo().getDynamicId()))
                    .setTransactionId(giftHolder.getOrderId(selectedModel.getGiftId()))
                    .build();
            // The wrapper carries the model, unit price and count alongside the proto request.
            // onGiftBuyResponse and showCoinsDialog later read them back.
            LiveGiftRequest request1 = new LiveGiftRequest(0);
            request1.setFromeType(2);
            request1.setGiftModel(selectedModel);
            request1.setPrice(selectedModel.getPrice());
            request1.setSelectNum(number.getAmount());
            request1.setSmallVideoSendRequest(request);
            getManager().sendMessage(getManager().obtainMessage(1013, request1));
        }
    }

    @Override
    public void setSendToOtherData(LiveGiftRequest request) {
    }

    public interface GiftVisibilityListener {
        void onShowOrGone(boolean isShown);
    }

    /**
     * One dialog instance is kept. It is removed and then added again under the tag diamonddialog,
     * so repeated calls show the same fragment. commitAllowingStateLoss lets both commits run even
     * after the activity has saved its state.
     */
    public void showCoinsDialog(long nee) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.newInstance(getManager());
        }
        diamondDialog.setDiamondModel(new LiveDiamondModel(nee));
        diamondDialog.setUid(detailModel.getInfo().getUserInfo().getUid());
        getManager().getContext().getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
        getManager().getContext().getSupportFragmentManager().beginTransaction().add(diamondDialog, "diamonddialog").commitAllowingStateLoss();
    }

    /**
     * Only a GiftModel whose canCombo is true shows the combo button. Null, other types and a
     * missing comboHolder do nothing.
     */
    public void showLianfaViewIfCanCombo(Object giftModel) {
        if (giftModel == null) {
            return;
        }
        boolean canCombo = false;
        if (giftModel instanceof GiftModel) {
            canCombo = ((GiftModel) giftModel).canCombo;
        }
        if (canCombo) {
            if (comboHolder != null) {
                comboHolder.showCombo();
            }
        }
    }

    public void lianfaStop() {
        comboHolder.stopCombo();
    }

    /**
     * Every combo tap goes through the full sendGift path, so each tap sends its own request with
     * the current selection and number.
     */
    public void lianfaGift() {
        sendGift();
    }


    public void setGiftListVisibleListener(GiftVisibilityListener giftListVisibleListener) {
        this.giftListVisibleListener = giftListVisibleListener;
    }

    /**
     * Ends a gift's run only when the finished animation reached the stored end count. Example:
     * with 15 stored, an animation ending at 10 leaves the entry and one ending at 15 removes it,
     * so the next send restarts at LianfaNum 1. Exceptions are logged.
     */
    @Override
    public void onFinish(LiveGiftLianFaModel liveGiftLianFaModel) {
        try {
            long giftId = liveGiftLianFaModel.getGiftMsgModel().getGiftId();
            int endLian = lianfaCounts.get(giftId);
            Logger6.logDebug("VideoGift", "onLianFaFinish giftId " + giftId + " EndLianNum " + liveGiftLianFaModel.getEndLianNum() + " endLian " + endLian);
            if (endLian <= liveGiftLianFaModel.getEndLianNum()) {
                lianfaCounts.remove(giftId);
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }


    public void updateLockGiftStatus(LockGiftUpdateEvent lockGiftUpdateEvent) {
        try {
            if (giftHolder != null) {
                giftHolder.updateLockGiftStatus(lockGiftUpdateEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the gift panel, then opens the diamond dialog with the request's price.
     */
    public void showCoinsDialog(LiveGiftRequest request) {
        dismiss();
        showCoinsDialog(request.getPrice());
    }

    /**
     * 小视频礼物购买结果回调
     */
    public void onGiftBuyResponse(LiveGiftRequest giftRequest) {
        // Starts the follow hint and stores the new diamond balance when the response carries one.
        // It saves a local reward chat message when the author's uid is in the user's hidden list,
        // then lets giftHolder process the result and refresh the balance.
        Logger6.logInfo("Diamond be bound up with：onGiftBuyResponse giftRequest= " + giftRequest);
        showAttentionHintPop();

        if (giftRequest.getVideoGiftBuyResponse() != null) {
            long totalDiamond = giftRequest.getVideoGiftBuyResponse().getDiamond();
            UserSession.setDiamond(totalDiamond, "VideoDetailGiftHolder_onGiftBuyResponse");
        }

        if (UserSession.isUserInHiddenList(detailModel.getInfo().getUid())) {
            IMMsgContent.MsgGiftReward msg = IMMsgContent.MsgGiftReward.newBuilder()
                    .setBizBody(giftRequest.getSmallVideoSendRequest().getBusinessBody())
                    .setGiftId(giftRequest.getModel().getGiftId())
                    .setSid(UserSession.getUserId())
                    .setSname(UserSession.getProfileModel().getUsername())
                    .setGiftName(giftRequest.getModel().getName())
                    .setRewardResourceUrl(detailModel.getInfo().getContent().getCoverUrl())
                    .setGotoType(12)
                    .setGiftAmount(giftRequest.getSelectNum())
                    .build();
            ChatMessageSender.saveLocalMessage(getManager().getContext().getApplicationContext(), msg, 10, detailModel.getInfo().getUid(), 0);
        }

        giftHolder.onBuyResponse(giftRequest);
        giftHolder.showMoneyLeft();
    }

    /**
     * The show event is logged even when the author is already followed. The hint takes three
     * hops: the query runs on the disk executor, the dialog is set up on the main thread, and
     * the record is then saved on the disk executor.
     */
    public void showAttentionHintPop() {
        StatisticsManager.onEvent("small_video_reward_attention_show");
        // A followed author is never queried, so no hint appears for them.
        if (detailModel.getInfo().isFollowed()) return;
        TaskExecutor.getInstance().getDiskExecutor().execute(() -> queryAttentionHint());
    }
}
