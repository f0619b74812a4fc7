/*
 * Drives the PK preparation UI of a live room. The bottom PK button shows an end button with a
 * circle animation during a PK, a pulsing cancel button while queued for a match, or the plain
 * item with an optional bubble hint. The prepare screen has match, invite-friends and recent-PK
 * panels that slide in and out. Clicks go through one shared SafeClickListener and post numbered
 * messages through the manager; the response methods take replies back, update flags such as
 * matchSuccess, and call refreshPkButton. Panel, list and rank methods use views looked up in
 * initViews.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.LivePkInvitFriendsAdpater;
import com.ixdevex.uplive.live.asyncpk.ui.dialog.AsyncPkInfoDialog;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.dc.holder.LivePKBaseHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkFriendsResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * PK、多人PK准备的view逻辑
 */
public class LivePkPrepareHolder extends LiveBaseHolder {

    /**
     * Owning type-select holder. It supplies the manager, the PK state read through isPking and
     * pkStatus, the content view holding the match, invite and history panels, and roomConfig.
     */
    public LivePkTypeSelectHolder pkTypeHolder;

    /**
     * Set by setPkIconHolder and null until then; refreshPkButton, onMuiltylLiveStateChange and
     * the hint methods skip their work while it is null.
     */
    public BottomIconHolder bottomIconHolder;

    public View matchLayout;
    public View inviteLayout;
    //展开后正文信息区域
    public FrameLayout contentFrame;
    public FrameLayout prepareRoot; //进入准备状态的时候会占满屏幕方便点击退出

    //匹配PK信息区域
    public View matchPanel;
    public View matchBack;
    public View matchButton;

    public View tiebreakerDay;
    //邀请好友的布局
    public View inviteFriendsPanel;
    //退出好友的布局
    public View inviteBack;
    //重新开始PK的提示
    public View restartingText;
    /**
     * Friends popup; refreshFriendsIfShowing acts only while it is showing, and disMiss closes it.
     */
    public PopupWindow friendsPop;
    /**
     * Group taken from the bottom icon holder; the end and cancel buttons are added to it and
     * detached from it.
     */
    public ViewGroup pkBtnContainer;

    //邀请时长选项
    public LinearLayout timesLayout;
    //好友信息列表
    public RecyclerView friendsList;
    /**
     * Backing list shared with friendsAdapter and mutated in place. A first-page reply clears it,
     * later pages append, and the adapter is notified after each reply.
     */
    public List<PkHostBasicInfoOuterClass.PkHostBasicInfo> pkFriends;
    public LivePkInvitFriendsAdpater friendsAdapter;

    //好友列表下拉刷新
    public SwipeRefreshLayout friendsRefresh;
    /**
     * Kept in a field so the scroll listener can read the last visible position when deciding to
     * load the next page.
     */
    public LinearLayoutManager friendsLayoutManager;
    //好友列表请求的参数
    public int pageSize = 20;
    /**
     * Next page to request. resetFriendsAndRefresh sets it to 1, and a reply that carries friends
     * sets it to the replied page plus one.
     */
    public int page = 1;
    /**
     * Stops requestFriendsPage from sending a second request while one is pending; cleared by the
     * reply, by resetFriendsAndRefresh and by release.
     */
    public boolean loadingFriends = false;
    public PopupWindow cancelMatchPop;

    /**
     * Duration of slideInView and slideOutView, passed to ViewPropertyAnimator, so it is in
     * milliseconds.
     */
    public int animDuration = 300;
    public String tag = "LivePkPrepareHolder";
    public PkHistoryHolder pkHistoryHolder;
    /**
     * Passed as hasHint for the location-1 hint, so true means it was already shown and
     * showMultiPkHintIfCan will not post it; MultiPkHintTask sets it true right after showing.
     */
    public boolean multiPkHintEnabled = LiveConfigs.isMultiPkHintShown(1);
    /**
     * Same role for the location-3 hint; HintDismissListener sets it true only when that hint is
     * closed before the auto-dismiss timer fires.
     */
    public boolean connectHintEnabled = LiveConfigs.isMultiPkHintShown(3);
    /**
     * Cleared by dismissHintTask before it dismisses, and set again before the connect hint is
     * posted. This lets HintDismissListener tell a timed-out hint from one the user closed.
     */
    public boolean hintActive = true;
    public BubblePopupWindow hintPop;
    /**
     * Posted with a delay by MultiPkHintTask. hintActive must turn false before dismissHintPop
     * fires the dismiss listener, or a timed-out connect hint would be recorded as seen.
     */
    public Runnable dismissHintTask = new Runnable() {
        @Override
        public void run() {
            hintActive = false;
            dismissHintPop();
        }
    };
    /**
     * Set true as the multi-live warning dialog opens, then set to whatever the dialog's check
     * callback reports. The warning does not reappear while it stays true.
     */
    public boolean noMoreHint = false;
    //标签颜色资源
    public int textColorRes = R.color.txt_black2_white;
    //背景drawable资源
    public int bgRes = R.drawable.label_default_bg;

    /**
     * Created in initPopViews over popView. It receives host, banner and day-rank data and owns
     * the banner: show starts autoplay, stopBanner stops it.
     */
    public LivePKBaseHolder pkBaseHolder;

    /**
     * Uses the type-select holder's manager, so both holders post to and read from the same
     * manager.
     */
    public LivePkPrepareHolder(LivePkTypeSelectHolder pkTypeSelectHolder) {
        super(pkTypeSelectHolder.getManager());
        this.pkTypeHolder = pkTypeSelectHolder;
    }

    /**
     * Null-checks both the holder and its banner, since this runs from release and from the
     * friends popup's dismiss, possibly before initPopViews.
     */
    private void stopBanner() {
        if (pkBaseHolder != null && pkBaseHolder.getBannerLayout() != null) {
            pkBaseHolder.getBannerLayout().stopAutoPlay();
        }
    }


    @Override
    public void initViews(View viewRoot) {
        // Must be stored before initPopViews, which looks up every header view from it.
        popView = viewRoot;
        initPopViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refits both popups to the safe activity width after a configuration change; any failure
        // is only logged.
        try {
            updatePopWidth(friendsPop);
            updatePopWidth(cancelMatchPop);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Rank that arrived before rankText existed. initPopViews replays it when positive, and
     * onPkRankAllResponse resets it to 0 once shown.
     */
    public int pendingRank = 0;


    /**
     * True while queued for a match, after a success or already-waiting match reply. Cleared by a
     * successful cancel, PK start and PK stop. It picks the cancel button and routes the PK button
     * to the cancel popup.
     */
    public boolean matchSuccess = false;

    /********
     * 动画区域--涉及到pk按钮相关内容的动画---------------------------
     **/
    public final void refreshPkButton() {
        // Picks one of three states. During a PK the bottom item is hidden and the end button
        // shown; while matched the cancel animation runs; otherwise both overlays are removed and
        // the location-1 hint may be offered. Exceptions are logged and swallowed.
        try {
            Logger6.d("pkmsg", "refreshPkBtn iconHolder" +
                    (bottomIconHolder != null ? "不为空" : "为空")
                    + " ,pkIconHolder = " + bottomIconHolder
                    + ",isPking = " + RoomInfoManager.INSTANCE.isPking() + ",hasRequestMatchSuccess = " + matchSuccess);
            if (bottomIconHolder != null) {
                // Game-mode rooms hide the whole icon holder and skip the rest, so no overlay or
                // hint is touched there.
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    bottomIconHolder.setVisibility(View.GONE);
                    return;
                }
                bottomIconHolder.setVisibility(View.VISIBLE);
                if (pkTypeHolder.isPking()) {
                    // INVISIBLE rather than GONE, so the item keeps its layout space while the end
                    // button sits in the container.
                    bottomIconHolder.getBtnBottomItem().setVisibility(View.INVISIBLE);
                    showEndBtn();
                } else {
                    if (matchSuccess) {
                        bottomIconHolder.getBtnBottomItem().setVisibility(View.VISIBLE);
                        showCancelBtnAnim();
                    } else {
                        bottomIconHolder.getBtnBottomItem().setVisibility(View.VISIBLE);
                        removeEndBtn();
                        removeCancelBtn();
                        showMultiPkHintIfCan(1, R.string.uplive940_teampk_81, multiPkHintEnabled);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(tag, "refreshPkBtn error " + e);
        }
    }

    /**
     * pk按钮
     */
    public View endBtnView;
    public CircleAniView endCircleView;

    /**
     * 取消匹配按钮
     */
    public View cancelBtnView;
    public ImageView pkIcon;

    /**
     * Inflates the end button once and reuses it. An existing instance is detached first, because
     * addView throws when given a view that still has a parent.
     */
    public final void showEndBtn() {
        removeCancelBtn();
        if (endBtnView == null) {
            endBtnView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_pk_btn_end, pkBtnContainer, false);
            endCircleView = endBtnView.findViewById(R.id.caEnd);
        } else {
            removeEndBtn();
        }
        pkBtnContainer.addView(endBtnView, buildEndParams());
        // Skips restarting the circle when animations are disabled globally or it is already
        // running, so repeated refreshes do not reset it.
        if (LiveRoomUtils.animationDisabled || endCircleView.isRunning()) {
            return;
        }
        endCircleView.setCircleCount(1);
        endCircleView.setRefreshTime(150);
        endCircleView.setRefreshSize(0.5f);
        endCircleView.setShowType(CircleAniView.ShowType.FILL);
        endCircleView.setColor(getManager().getColor(R.color.colorPrimaryDark));
        // Half the icon's width/height dimension is used as the start radius, so the first circle
        // matches the icon.
        endCircleView.setStartRadius(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_icon_width_height) / 2);
        endCircleView.startAnimation();
    }

    /**
     * Constrains all four sides to id 0, which is ConstraintLayout's PARENT_ID, centring the
     * button. The same side margin is set on left/right and start/end, so it holds in either
     * layout direction.
     */
    @NonNull
    public final ConstraintLayout.LayoutParams buildEndParams() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.leftToLeft = 0;
        lp.startToStart = 0;
        lp.rightToRight = 0;
        lp.endToEnd = 0;
        lp.setMargins(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left), 0, getManager().getDimenForPixSize(R.dimen.live_btns_margin_left), 0);
        lp.setMarginStart(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
        lp.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
        return lp;
    }


    /****取消当前匹配状态************/
    public final void showCancelBtnAnim() {
        // Uses the same reuse-and-detach steps as showEndBtn, then builds three sets on pkIcon.
        // Two 800 ms pulses scale it from 1 to 2 while fading alpha from 1 to 0; the second has a
        // 200 ms start delay. A 1000 ms set then holds scale and alpha at 1, leaving the icon at
        // normal size.
        removeEndBtn();
        if (cancelBtnView == null) {
            cancelBtnView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_pk_btn_cancel, pkBtnContainer, false);
            pkIcon = cancelBtnView.findViewById(R.id.ivPk);

        } else {
            removeCancelBtn();
        }
        ConstraintLayout.LayoutParams lp = buildEndParams();
        pkBtnContainer.addView(cancelBtnView, lp);
        ObjectAnimator o1 = ObjectAnimator.ofFloat(pkIcon, "alpha", 1f, 0f);
        ObjectAnimator o2 = ObjectAnimator.ofFloat(pkIcon, "scaleX", 1f, 2f);
        ObjectAnimator o3 = ObjectAnimator.ofFloat(pkIcon, "scaleY", 1f, 2f);
        AnimatorSet s1 = new AnimatorSet();
        s1.setDuration(800);
        s1.playTogether(o2, o3, o1);
        ObjectAnimator o4 = ObjectAnimator.ofFloat(pkIcon, "alpha", 1f, 0f);
        ObjectAnimator o5 = ObjectAnimator.ofFloat(pkIcon, "scaleX", 1f, 2f);
        ObjectAnimator o6 = ObjectAnimator.ofFloat(pkIcon, "scaleY", 1f, 2f);
        AnimatorSet s2 = new AnimatorSet();
        s2.setDuration(800);
        s2.playTogether(o5, o6, o4);
        s2.setStartDelay(200);
        ObjectAnimator o7 = ObjectAnimator.ofFloat(pkIcon, "alpha", 1f, 1f);
        ObjectAnimator o8 = ObjectAnimator.ofFloat(pkIcon, "scaleX", 1f, 1f);
        ObjectAnimator o9 = ObjectAnimator.ofFloat(pkIcon, "scaleY", 1f, 1f);
        AnimatorSet s3 = new AnimatorSet();
        s3.setDuration(1000);
        s3.playTogether(o8, o9, o7);
        // One AnimationPlayer is created lazily and reused. It is stopped before the new sets are
        // added, so a previous sequence is not left running.
        if (animatorQueue == null) {
            animatorQueue = new AnimationPlayer();
        } else {
            animatorQueue.stop();
        }
        animatorQueue.add(s1);
        animatorQueue.add(s2);
        animatorQueue.add(s3);
        animatorQueue.start(AnimationPlayer.DEFAULT_MODE);
    }

    /**
     * Works even if the end button was never built, because detachView and the circle both have
     * null checks.
     */
    public final void removeEndBtn() {
        detachView(endBtnView);
        if (endCircleView != null) {
            endCircleView.release();
        }
    }

    /**
     * Stops the pulse queue along with detaching, so the animation does not keep driving a
     * detached icon.
     */
    public final void removeCancelBtn() {
        detachView(cancelBtnView);
        if (animatorQueue != null) {
            animatorQueue.stop();
        }
    }

    /**
     * Removes the view from its current parent so it can be added again; null or parentless views
     * are ignored.
     */
    public final void detachView(View view) {
        if (view != null) {
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    /**
     * Created by showCancelBtnAnim and set to null by release, so the next showCancelBtnAnim
     * builds a fresh one.
     */
    public AnimationPlayer animatorQueue;

    /**
     * Holds the last finish dialog; onPkStop dismisses and clears it if it is still showing.
     */
    public AlertDialog alertDialog;

    /**
     * The message depends on whether the current PK is a match PK. Confirming posts message 4023;
     * the other listener is passed as null.
     */
    public final void showFinishPkDialog() {
        alertDialog = getManager().showAlert(
                R.string.hint,
                pkTypeHolder.pkStatus != null && pkTypeHolder.pkStatus.isAMatchPK() ? R.string.live_finish_pk_hint_match : R.string.live_finish_pk_hint_invite,
                R.string.cancel,
                R.string.ok,
                null,
                (dialog, which) -> getManager().sendEmptyMessage(4023));
    }


    /**
     * Fixes the height at 70% of the activity height, truncated to int: for example, 2000 px gives
     * 1400. The view must already have layout params.
     */
    public void setContentHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.7);
        view.setLayoutParams(layoutParams);
    }


    /***msg对应回来的request、response回调----------------------------------------------------------------------------------------------****/

    public void dismissPop(PopupWindow popupWindow) {

        // Dismisses only when the popup is showing and the activity is not finishing.
        if (popupWindow != null) {
            if (popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
                popupWindow.dismiss();
            }
        }
    }

    //显示取消匹配底部弹框
    public void showCancelMatchPop() {
        // Builds the full-screen popup once and reuses it. Tapping the backdrop closes it; the
        // cancel button asks for confirmation, then closes it and sends the cancel request. Width
        // is refitted after each show.
        Logger6.log("LivePkPrepareHolder showCancelMatchPop");
        if (cancelMatchPop == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.pk_cancel_pop, null);
            cancelMatchPop = PopupWindowUtils.buildPop(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            contentView.setOnClickListener(v -> {
                dismissPop(cancelMatchPop);
            });
            contentView.findViewById(R.id.btnCancel).setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    getManager().showAlert(
                            R.string.hint,
                            R.string.live_pk_match_cancel_hint,
                            R.string.cancel,
                            R.string.ok,
                            null,
                            (dialog, which) -> {
                                dismissPop(cancelMatchPop);
                                sendCancelMatch();
                            });
                }
            });
        }
        showPopAtBottom(cancelMatchPop);
        updatePopWidth(cancelMatchPop);
    }

    /**
     * Anchors to the type-select holder's view at the bottom. It does nothing if the popup is
     * already showing or the activity is finishing.
     */
    public void showPopAtBottom(PopupWindow popupWindow) {
        if (popupWindow != null) {
            if (!popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
                popupWindow.showAtLocation(pkTypeHolder.view, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    //改变pop的宽度

    public final void updatePopWidth(PopupWindow popupWindow) {
        // Sets width to the safe activity width and height to MATCH_PARENT; exceptions are logged
        // and reported, never rethrown.
        try {
            if (popupWindow != null && popupWindow.getContentView() != null) {
                popupWindow.update(CommonUtils.getSafeActivityWidth(getManager().getContext()), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            Logger6.log(e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending auto-dismiss as well, so the posted runnable does not run after
        // destroy.
        try {
            dismissHintPop();
            getManager().removeCallbacks(dismissHintTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Resets the request flags and friend loading, stops and drops the animation queue,
        // releases the circle and stops the banner. Views and popups stay as they are.
        inviteRequested = false;
        matchRequested = false;

        loadingFriends = false;
        if (animatorQueue != null) {
            animatorQueue.stop();
            animatorQueue = null;
        }
        if (endCircleView != null) {
            endCircleView.release();
        }
        stopBanner();

        matchRequested = false;
        inviteRequested = false;
    }


    /**
     * Invite duration sent with every invite. 0 means none chosen yet; onFriendsListResponse then
     * adopts the server's default.
     */
    public int selectedTime = 0;

    /**
     * Set by sendMatchRequest and cleared when the match reply arrives.
     */
    public boolean matchRequested = false;
    /**
     * Set by sendCancelMatch and cleared by onMatchCancelResponse.
     */
    public boolean inviteRequested = false;

    //好友列表数据返回
    public void onFriendsListResponse(PkFriendsResponse response) {
        Logger6.d(tag, "onFriendsListResponse response = " + response);
        // The loading flag and spinner are cleared before the code check, so a failed reply still
        // allows the next request.
        loadingFriends = false;
        friendsRefresh.setRefreshing(false);
        if (response == null || ResultResponse.Code.SC_SUCCESS != response.getCode()) {
            return;
        }
        int defaultTime = 0;
        // A first-page reply replaces the list; later pages append to it.
        if (response.getRequest().getPage() == 1) {
            pkFriends.clear();
        }
        // page advances only when friends arrive. An empty later page leaves page unchanged, so
        // the next scroll asks for the same page again.
        if (CommonUtils.isListNotEmpty(response.getFriends())) {
            friendsListHolder.hideEmpty();
            page = response.getRequest().getPage() + 1;
            pkFriends.addAll(response.getFriends());
        } else {
            // The empty view appears only when the first page itself is empty.
            if (response.getRequest().getPage() == 1) {
                friendsListHolder.showEmpty();
            }
        }
        friendsAdapter.notifyDataSetChanged();
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        // Labels are rebuilt only from a first-page reply. Example with times 10, 20 (default) and
        // 30: selectedTime 0 becomes 20; selectedTime 30 is kept; selectedTime 15 matches nothing,
        // so it falls back to 20. With no default entry, the fallback is 0.
        if (CommonUtils.isListNotEmpty(response.getTimes()) && response.getRequest().getPage() == 1) {
            timesLayout.removeAllViews();
            boolean finded = false;
            for (PkFriendsList.Durations durations : response.getTimes()) {
                View r = inflater.inflate(R.layout.item_other_label_pop, null);
                RadioButton radioButton = r.findViewById(R.id.btnLabel);
                // The Integer tag holds the duration; the click handler and refreshTimeLabels read
                // it back by cast.
                radioButton.setTag(durations.getDuration());
                if (durations.getIsDefault()) {
                    defaultTime = durations.getDuration();
                    if (selectedTime == 0) {
                        selectedTime = durations.getDuration();
                    }
                }
                if (durations.getDuration() == selectedTime) {
                    finded = true;
                    radioButton.setTextColor(getManager().getColor(R.color.white));
                    radioButton.setBackgroundResource(R.drawable.label_other_bg);
                } else {
                    radioButton.setTextColor(getManager().getColor(textColorRes));
                    radioButton.setBackgroundResource(bgRes);
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMarginStart(getManager().getDimenForPixSize(R.dimen.tendp));
                timesLayout.addView(r, lp);
                // Label text is the minutes plural string for this duration.
                radioButton.setText(StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, durations.getDuration()));
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedTime = (int) v.getTag();
                        refreshTimeLabels();
                    }
                });
            }
            Logger6.d(tag, "onFriendsListResponse seletctedTime = " + selectedTime + " ,defaultTime = " + defaultTime);
            if (!finded) {
                selectedTime = defaultTime;
                refreshTimeLabels();
            }
        }
    }


    /**
     * Takes the button container from the icon holder, then applies the current button state right
     * away.
     */
    public void setPkIconHolder(BottomIconHolder pkIconHolder) {
        this.pkBtnContainer = pkIconHolder.getGroup();
        this.bottomIconHolder = pkIconHolder;
        refreshPkButton();
    }

    /**
     * Only outside multi-live rooms: the icon hides while someone is co-hosting and no PK or
     * multi-PK/connect is active. For example, hasMultiLive true, not PKing and not connecting
     * gives GONE; any one of those conditions failing gives VISIBLE.
     */
    public void onMuiltylLiveStateChange(boolean hasMultiLive, String from) {
        Logger6.d("pkmsg", "普通连麦状态更新 refreshPkBtn " + (hasMultiLive ? "有人在连麦" : "没有连麦")
                + ",isPking = " + RoomInfoManager.INSTANCE.isPking()
                + ", isMultiPkOrConnecting = " + RoomInfoManager.INSTANCE.isMultiPkOrConnecting()
                + ",from = " + from);
        if (bottomIconHolder != null && !RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
            bottomIconHolder.setVisibility(hasMultiLive && !RoomInfoManager.INSTANCE.isPking()
                    && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onGameRoomChange(GameRoomChange gameRoomChange) {
        super.onGameRoomChange(gameRoomChange);
        // Re-evaluates the button, since game-mode rooms hide it.
        refreshPkButton();
    }


    /**
     * 匹配多人直播PK
     */
    public final void sendMatchRequest() {
        // Posts message 4004 and marks a match request as outstanding.
        getManager().sendEmptyMessage(4004);
        matchRequested = true;
    }


    public final void sendCancelMatch() {
        // Posts message 4014; the flag set here is cleared by onMatchCancelResponse.
        getManager().sendEmptyMessage(4014);
        inviteRequested = true;
    }


    //取消匹配请求返回
    public void onMatchCancelResponse(ResponseBaseModel cancel) {
        // A successful cancel leaves the queue and refreshes the button. A failure shows the error
        // toast; success shows nothing, because successTips is 0.
        inviteRequested = false;
        if (cancel != null && ResultResponse.Code.SC_SUCCESS == cancel.getCode()) {
            matchSuccess = false;
            refreshPkButton();
        }

        showResultToast(cancel, 0, R.string.live_pk_error);
    }

    /**
     * Restyles every duration label against selectedTime. Each child must hold a btnLabel with an
     * Integer tag, as built in onFriendsListResponse.
     */
    public final void refreshTimeLabels() {
        if (timesLayout.getChildCount() > 0) {
            for (int i = 0; i < timesLayout.getChildCount(); i++) {
                RadioButton radioButton = timesLayout.getChildAt(i).findViewById(R.id.btnLabel);
                if ((int) radioButton.getTag() == selectedTime) {
                    radioButton.setTextColor(getManager().getColor(R.color.white));
                    radioButton.setBackgroundResource(R.drawable.label_other_bg);
                } else {
                    radioButton.setTextColor(getManager().getColor(textColorRes));
                    radioButton.setBackgroundResource(bgRes);
                }
            }
        }
    }

    /**
     * Dialog callback from onPkBtnClick; it opens the prepare UI and reports state, just like the
     * direct path there.
     */
    private void showAndNotify(DialogInterface d, int i) {
        show();
        sendPkState();
    }

    public final void sendPkState() {
        // Sends 4057 with whether the history panel is visible, then 4008 and 4098. After show()
        // the panel is GONE, so the onPkBtnClick paths send false.
        sendMsg(4057, (pkHistoryPanel.getVisibility() == View.VISIBLE));
        getManager().sendEmptyMessage(4008);
        getManager().sendEmptyMessage(4098);
    }

    /**
     * Drops the text to 10 sp when it needs more than two lines. getLineCount is 0 before layout,
     * which is why postShrinkText defers this check.
     */
    public static void shrinkTextIfWrapped(TextView tv) {
        if (tv.getLineCount() > 2) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        }
    }

    // location 1: PK button hint, location 3: multi-PK connect hint
    public final void showMultiPkHintIfCan(int location, int hintRes, boolean hasHint) {
        // Posts a MultiPkHintTask to the icon view only when all of these hold: isShowOrWatch is
        // true, room info exists and allows multi-PK, no hint popup exists, the icon view exists,
        // and hasHint is false. Posting delays the popup until after the view's queued work; the
        // task checks again when it runs.
        try {
            if (DebugConfig2.isDebug()) {
                Logger6.d(tag, "showMultiPKHintIfCan show location = " + location + " hasHint " + hasHint);
            }
            if (isShowOrWatch && getCurrentUserRoomInfo() != null && hintPop == null && getCurrentUserRoomInfo().canStartMultiPK()
                    && bottomIconHolder != null && bottomIconHolder.getView() != null && !hasHint) {
                bottomIconHolder.getView().post(new MultiPkHintTask(this, hasHint, hintRes, location));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void show() {
        // All three sub-panels go GONE, so the prepare UI opens at its root. Banner autoplay
        // resumes and the friends popup width is refitted.
        if (inviteFriendsPanel != null) {
            inviteFriendsPanel.setVisibility(View.GONE);
        }
        if (matchPanel != null) {
            matchPanel.setVisibility(View.GONE);
        }
        if (pkHistoryPanel != null) {
            pkHistoryPanel.setVisibility(View.GONE);
        }
        pkTypeHolder.show();
        if (pkBaseHolder != null && pkBaseHolder.getBannerLayout() != null) {
            pkBaseHolder.getBannerLayout().startAutoPlay();
        }
        updatePopWidth(friendsPop);
    }

    public final void showInvitePop() {
        // Slides the invite panel in and restarts the friends list from page 1.
        slideInView(inviteFriendsPanel);
        resetFriendsAndRefresh();
        friendsRefresh.setRefreshing(true);
    }

    public void initPop() {

        // Stops the banner whenever the friends popup closes; friendsPop must be set before this
        // runs.
        friendsPop.setOnDismissListener(() -> {
            stopBanner();
        });
    }


    public void disMiss() {
        // Called after match and invite results, on PK start, on show finish, on a received
        // invite, and when prepareRoot is tapped.
        dismissPop(friendsPop);
    }


    /**
     * 匹配到PK
     *
     * @param match
     */
    public void onMatchResponse(PkMatchResponse match) {
        // Success and already-waiting both enter the matched state, but only success shows the
        // success toast. Restarting season, battle in progress and peak limit each show their own
        // toast; restarting also refreshes the button. Any of these five codes closes the friends
        // popup, and other codes do nothing more. A null reply shows the generic error.
        matchRequested = false;
        boolean gotoast = false;
        if (match != null) {
            if (match.getCode() == ResultResponse.Code.SC_SUCCESS) {
                matchSuccess = true;
                refreshPkButton();
                showResultToast(match, R.string.live_pk_match_success, R.string.live_pk_error);
                gotoast = true;
            } else if (match.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_MATCH_WAITING) {
                matchSuccess = true;
                refreshPkButton();
                gotoast = true;
            } else if (match.getCode() == ResultResponse.Code.PK_SEASON_IS_RESTARTING) {//当前赛季为重启状态
                getManager().showToastShort(R.string.pk_can_not_match_hint);
                refreshPkButton();
                gotoast = true;
            } else if (match.getCode() == ResultResponse.Code.PK_ON_BATTLE) {//异步赛进行中
                getManager().showToastShort(R.string.live_async_pk_playing_hint1);
                gotoast = true;
            } else if (match.getCode() == ResultResponse.Code.PK_SELF_OVER_UPPER_LIMIT_IN_PEAK_PERIOD) {
                getManager().showToastShort(R.string.uplive_pk_peaktime_try1_850);
                gotoast = true;
            }
            if (gotoast) {
                disMiss();
            }
        } else {
            showResultToast(match, R.string.live_pk_match_success, R.string.live_pk_error);
        }
    }

    public final void refreshFriendsIfShowing() {
        if (friendsPop != null && friendsPop.isShowing()) {
            friendsRefresh.setRefreshing(true);
            resetFriendsAndRefresh();
        }
    }

    /***
     * 邀请PK结果返回
     */
    public void onInviteResponse(ResponseBaseModel build) {
        // A non-null failure refreshes the friends list if it is showing and maps known codes to
        // specific tips, falling back to the generic error. Success or a null reply closes the
        // friends popup; showResultToast then shows success text or the chosen tip.
        int tips = R.string.live_pk_error;
        if (build != null && build.getCode() != ResultResponse.Code.SC_SUCCESS) {
            refreshFriendsIfShowing();
            if (build.getCode() == ResultResponse.Code.PK_USER_INCONVENIENT) {
                tips = R.string.live_pk_friend_busy;
            } else if (build.getCode() == ResultResponse.Code.PK_USER_OFFLINE) {
                tips = R.string.live_pk_friend_offline;
            } else if (build.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_INVITE) {//重复
                tips = R.string.live_pk_invite_repeat;
            } else if (build.getCode() == ResultResponse.Code.PK_ON_BATTLE) {//对方异步赛中
                tips = R.string.live_async_pk_playing_hint1;
            } else if (build.getCode() == ResultResponse.Code.PK_SELF_OVER_UPPER_LIMIT_IN_PEAK_PERIOD) {
                tips = R.string.uplive_pk_peaktime_try1_850;
            } else if (build.getCode() == ResultResponse.Code.PK_OPPOSITE_OVER_UPPER_LIMIT_IN_PEAK_PERIOD) {
                tips = R.string.uplive_pk_peaktime_try2_850;
            }
        } else {
            disMiss();
        }
        showResultToast(build, R.string.live_pk_invite_success, tips);

    }


    /**
     * Removes only the first item with view type 10, then stops. Removal goes through the
     * iterator, avoiding ConcurrentModificationException.
     */
    public final void removeHintItems(List<PkRankHistoryModel> pkRankHistoryModels) {
        if (CommonUtils.isListNotEmpty(pkRankHistoryModels)) {
            Iterator<PkRankHistoryModel> it = pkRankHistoryModels.iterator();
            while (it.hasNext()) {
                PkRankHistoryModel model = it.next();
                if (model.getViewType() == 10) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public void dismissHintPop() {
        try {
            // Dismissing fires HintDismissListener; any exception is logged, not thrown.
            if (hintPop != null && hintPop.isShowing()) {
                hintPop.dismiss();
            }
        } catch (Exception e) {
            Logger6.d(tag, "dismissHintPop error " + e.getMessage());
        }
    }

    /**
     * Waits until after layout, so the line count is real when checked.
     */
    public final void postShrinkText(TextView tv) {
        tv.post(() -> shrinkTextIfWrapped(tv));
    }

    public void handlePkMsg(LiveMsgModel model, boolean isLiveMsg) {
        // Casts the message to MultiliveMsg and branches on its type. 60 and 81 refresh the
        // button, 79 shows the rejected toast, 77 shows busy only when not PKing, and 75 closes
        // the friends popup; other types are ignored.
        switch (((ConnectorSystem.MultiliveMsg) model.getMessage()).getType()) {
            case 60:
            case 81: {
                refreshPkButton();
                break;
            }
            case 79: {
                getManager().showToastSys(R.string.live_pk_invite_rejected);
                break;
            }
            case 77: {//主播忙，或者不方便开始PK等，当作业务拒绝处理
                if (!pkTypeHolder.isPking()) {
                    getManager().showToastSys(R.string.live_pk_friend_busy);
                }
                break;
            }
            case 75: {//收到邀请
                this.disMiss();
                Logger6.log("PK_TYPE_INVITED isConference = " + isLiveMsg);
                break;
            }
            default:
                break;

        }
    }

    public void onDayRankListResponse(List<RankingPkHostRank.HostInfo> hostInfos) {
        // pkBaseHolder exists only after initPopViews.
        pkBaseHolder.onDayRankListResponse(hostInfos);
    }

    public void onPkHistoryResponse(PKHistoryResponse pkHistoryResponse) {

        // Season status 0 shows the match and invite entries; 1 shows the restarting text; any
        // other value hides all three.
        if (pkHistoryResponse == null) {
            return;
        }
        Logger6.d("pkmsg", "onPkHistoryResponse");
        matchLayout.setVisibility(pkHistoryResponse.getPkSeasonStatus() == 0 ? View.VISIBLE : View.GONE);
        inviteLayout.setVisibility(pkHistoryResponse.getPkSeasonStatus() == 0 ? View.VISIBLE : View.GONE);
        restartingText.setVisibility(pkHistoryResponse.getPkSeasonStatus() == 1 ? View.VISIBLE : View.GONE);

        tiebreakerDay.setVisibility(pkHistoryResponse.getCanBattle() == 1 ? View.VISIBLE : View.GONE); //是否在异步赛日期

        // Every type-10 item with basic info feeds host and banner data to pkBaseHolder. Then the
        // first type-10 item is removed before the list goes to the history holder.
        if (CommonUtils.isListNotEmpty(pkHistoryResponse.getModelList())) {
            for (PkRankHistoryModel pkRankHistoryModel : pkHistoryResponse.getModelList()) {
                if (pkRankHistoryModel.getViewType() == 10 && pkRankHistoryModel.getBasicInfo() != null) {
                    Logger6.d("pkmsg", "onPkHistoryResponse setHostInfo ");
                    pkBaseHolder.setHostInfo(pkRankHistoryModel.getBasicInfo());
                    pkBaseHolder.setBannerData(pkRankHistoryModel.getBannerModels());
                }
            }
        }
        removeHintItems(pkHistoryResponse.getModelList());
        // The history holder is created on the recent-PK click, so earlier replies update only the
        // header.
        if (pkHistoryHolder != null) {
            pkHistoryHolder.setData(pkHistoryResponse.getModelList());
        }
    }

    /**
     * Root passed to initViews; the header, match and invite entries, rank and tiebreaker views
     * are looked up from it.
     */
    public View popView;

    public View pkHistoryPanel;

    public void initPopViews() {

        // Header views come from popView, while the match, invite and history panels come from the
        // type-select holder's content view, so both must already be inflated.
        inviteLayout = popView.findViewById(R.id.flInvite);
        contentFrame = popView.findViewById(R.id.flContent);
        prepareRoot = popView.findViewById(R.id.flPrepareRoot);
        matchLayout = popView.findViewById(R.id.flMatch);
        matchPanel = pkTypeHolder.contentView.findViewById(R.id.rlMatch);
        matchBack = matchPanel.findViewById(R.id.llMatchBack);
        matchButton = matchPanel.findViewById(R.id.btnMatch);
        inviteFriendsPanel = pkTypeHolder.contentView.findViewById(R.id.llInviteFriends);
        inviteBack = inviteFriendsPanel.findViewById(R.id.llInviteBack);
        timesLayout = inviteFriendsPanel.findViewById(R.id.llTimes);
        friendsRefresh = inviteFriendsPanel.findViewById(R.id.sfFriends);
        friendsList = inviteFriendsPanel.findViewById(R.id.rvFriends);
        pkHistoryPanel = pkTypeHolder.contentView.findViewById(R.id.llPkHistory);
        tiebreakerDay = popView.findViewById(R.id.clTiebreakerDay);
        rankText = popView.findViewById(R.id.tvRank);
        // Shows a rank that arrived before rankText existed.
        if (pendingRank > 0) {
            onPkRankAllResponse(pendingRank);
        }
        restartingText = popView.findViewById(R.id.tvPKRestating);

        friendsListHolder = new EmptyStateView(inviteFriendsPanel, getManager());
        friendsRefresh.setColorSchemeColors(getManager().getColor(R.color.colorPrimaryDark));
        pkBaseHolder = new LivePKBaseHolder(popView, getManager());
        initFriendsList();

        // One listener instance serves every clickable below and dispatches on view id in
        // handleViewClick.
        ensureClickListener();
        inviteFriendsPanel.findViewById(R.id.ivIntroFriends).setOnClickListener(clickListener);
        pkHistoryPanel.findViewById(R.id.llPkRecentBack).setOnClickListener(clickListener);
        matchLayout.setOnClickListener(clickListener);
        inviteLayout.setOnClickListener(clickListener);
        matchBack.setOnClickListener(clickListener);
        inviteBack.setOnClickListener(clickListener);
        matchButton.setOnClickListener(clickListener);
        popView.findViewById(R.id.pkRecent).setOnClickListener(clickListener);
        postShrinkText(popView.findViewById(R.id.tvDes1));
        postShrinkText(popView.findViewById(R.id.tvDes2));
        setContentHeight(contentFrame);
        if (inviteFriendsPanel != null) {
            // Intro text is the invite hint, a comma, then the second hint string.
            TextView tvIntro = inviteFriendsPanel.findViewById(R.id.tvIntro);
            tvIntro.setText(R.string.live_pk_invite_hint);
            tvIntro.append(", ");
            tvIntro.append(getManager().getString(R.string.pk_invite_friend_hint2));
        }
        // Tapping the full-screen backdrop closes the friends popup.
        prepareRoot.setOnClickListener(v -> disMiss());
        tiebreakerDay.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // The info dialog needs a BaseLiveManager; with any other manager the tap does
                // nothing.
                if (getManager() instanceof BaseLiveManager) {
                    new AsyncPkInfoDialog(((BaseLiveManager) getManager())).show();
                }
            }
        });
    }


    @Override
    public void onPkStart(PkStatus status) {
        // Leaving the matched state before refreshing switches the button to the end state; the
        // friends and cancel popups both close.
        super.onPkStart(status);
        matchSuccess = false;
        refreshPkButton();
        disMiss();
        dismissPop(cancelMatchPop);
    }

    @Override
    public void onPkStop(PkStatus status) {
        // Any finish dialog still showing is dismissed and cleared.
        super.onPkStop(status);
        matchSuccess = false;
        refreshPkButton();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        disMiss();
        // If still queued for a match when the show ends, a cancel request is sent.
        if (matchSuccess) sendCancelMatch();
    }

    public final void showFinishInviteDialog() {
        // Always uses the invite wording; confirming posts 4023, like showFinishPkDialog.
        alertDialog = getManager().showAlert(
                R.string.hint,
                R.string.live_finish_pk_hint_invite,
                R.string.cancel,
                R.string.ok,
                null,
                (dialog, which) -> getManager().sendEmptyMessage(4023));
    }

    /**
     * @param successTips 请求成功的提示
     * @param failTips    请求失败的提示
     */
    public final void showResultToast(ResponseBaseModel response, int successTips, int failTips) {
        // A null reply or any non-success code counts as failure. A tip of 0 or less shows no
        // toast; for example, onMatchCancelResponse passes 0 as its success tip.
        if (response == null || ResultResponse.Code.SC_SUCCESS != response.getCode()) {
            if (failTips > 0) {
                getManager().showToastSys(failTips);
            }
        } else {
            if (successTips > 0) {
                getManager().showToastSys(successTips);
            }
        }
    }

    public final void slideOutView(View view) {
        // A view that is already GONE is left alone. Otherwise it slides right by the safe
        // activity width and is set GONE when the animation ends.
        if (view.getVisibility() == View.GONE) return;
        view.animate().translationX(CommonUtils.getSafeActivityWidth(getManager().getContext()))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).setDuration(animDuration).start();
    }

    public final void slideInView(View view) {
        // Places the view one safe width to the right, makes it visible, then animates
        // translationX back to 0.
        view.setX(CommonUtils.getSafeActivityWidth(getManager().getContext()));
        view.setVisibility(View.VISIBLE);
        // The ViewPropertyAnimator keeps its listener across animations. Without clearing the
        // listener left by slideOutView, this slide-in's end would set the view GONE.
        view.animate().setListener(null);
        view.animate().translationX(0).setDuration(animDuration).start();
    }

    public final void initFriendsList() {
        // The adapter works over pkFriends. Tapping invite on a friend sends message 4012 with
        // that uid and the current selectedTime.
        pkFriends = new ArrayList<>();
        friendsAdapter = new LivePkInvitFriendsAdpater(pkFriends, getManager(), new LivePkInvitFriendsAdpater.OnInviteListener() {
            @Override
            public void onInvite(PkHostBasicInfoOuterClass.PkHostBasicInfo pkHostBasicInfo) {
                Logger6.log("initFriendsList onItemClick info = " + pkHostBasicInfo + " ,seletctedTime = " + selectedTime);
                if (pkHostBasicInfo != null) {
                    PkFriendsInvite.Request request = PkFriendsInvite.Request.newBuilder()
                            .setUid(pkHostBasicInfo.getUid())
                            .setDuration(selectedTime)
                            .build();
                    Logger6.log("initFriendsList onItemClick request = " + request);
                    getManager().sendMessage(getManager().obtainMessage(4012, request));
                }
            }
        });
        friendsLayoutManager = new LinearLayoutManager(getManager().getContext());
        friendsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendsList.setLayoutManager(friendsLayoutManager);
        friendsList.setAdapter(friendsAdapter);
        // Pull-to-refresh restarts from page 1.
        friendsRefresh.setOnRefreshListener(() -> onFriendsRefresh());
        friendsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (CommonUtils.isListNotEmpty(pkFriends)) {
                    // List size minus the last visible position. For example, 20 friends with
                    // position 17 last visible gives 3, which loads the next page. The refreshing
                    // check and loadingFriends stop repeated requests while scrolling.
                    int lastPosition = pkFriends.size() - friendsLayoutManager.findLastVisibleItemPosition();
                    if (lastPosition <= 3 && !friendsRefresh.isRefreshing()) {
                        friendsRefresh.setRefreshing(true);
                        requestFriendsPage();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void onFriendsRefresh() {
        resetFriendsAndRefresh();
    }

    public final void requestFriendsPage() {
        // Sends message 4002 with page, own uid and page size, then marks loading until the reply.
        if (!loadingFriends) {
            PkFriendsList.Request request = PkFriendsList.Request.newBuilder()
                    .setPage(page)
                    .setUid(LiveConfigs.getUid())
                    .setPageSize(pageSize).build();
            getManager().sendMessage(getManager().obtainMessage(4002, request));
            loadingFriends = true;
        }
    }

    public final void ensureClickListener() {
        // Built once, so every view shares one listener instance.
        if (clickListener == null) {
            clickListener = new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    handleViewClick(v);
                }
            };
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo);
        // Room info decides canStartMultiPK, so the PK-button hint is offered again when room info
        // changes.
        showMultiPkHintIfCan(1, R.string.uplive940_teampk_81, multiPkHintEnabled);
    }

    public SafeClickListener clickListener;

    public void handleViewClick(View v) {
        // Invite and match entries are blocked with a toast while an async PK is playing, checked
        // only when roomConfig exists. Back buttons slide their panel out. The recent-PK entry
        // sends 4057 true, creates the history holder once and slides it in. Intro icons open the
        // PK help page.
        int id = v.getId();
        if (id == R.id.flInvite) {
            if (pkTypeHolder.roomConfig != null && AsyncPkState.isPlaying()) {
                getManager().showToastShort(R.string.live_async_pk_playing_hint1);
                return;
            }
            showInvitePop();
        } else if (id == R.id.flMatch) {
            if (pkTypeHolder.roomConfig != null && AsyncPkState.isPlaying()) {
                getManager().showToastShort(R.string.live_async_pk_playing_hint1);
                return;
            }
            slideInView(matchPanel);
        } else if (id == R.id.llMatchBack) {
            slideOutView(matchPanel);
        } else if (id == R.id.llInviteBack) {
            slideOutView(inviteFriendsPanel);
        } else if (id == R.id.btnMatch) {
            sendMatchRequest();
        } else if (id == R.id.llPkRecentBack) {
            slideOutView(pkHistoryPanel);
        } else if (id == R.id.pkRecent) {
            sendMsg(4057, true);
            if (pkHistoryHolder == null) {
                pkHistoryHolder = new PkHistoryHolder(pkHistoryPanel, getManager());
            }
            slideInView(pkHistoryPanel);
        } else if (id == R.id.ivIntroFriends || id == R.id.ivIntro) {
            LiveJumpHelper.openH5Url(getManager().getContext(), APIConfigs.getH5PKQAUrl());
        }
    }

    public final void resetFriendsAndRefresh() {
        // Clears loadingFriends first, so a reset always sends page 1 even while an earlier
        // request is pending.
        loadingFriends = false;
        page = 1;
        if (!friendsRefresh.isRefreshing()) {
            friendsRefresh.setRefreshing(true);
        }
        requestFriendsPage();
    }

    /**
     * Null until initPopViews; until then onPkRankAllResponse keeps the rank in pendingRank.
     */
    public TextView rankText;
    /**
     * Shows or hides the empty state of the invite panel's friends list.
     */
    public EmptyStateView friendsListHolder;

    public void onPkRankAllResponse(int rank) {
        if (rankText != null) {
            // 0 shows the unranked string. Any other rank shows the header plus the rank padded to
            // two digits: 7 becomes 07, and 12 stays 12.
            rankText.setText(rank == 0 ? getManager().getString(R.string.contribution_un_rank) : getManager().getString(R.string.rank_num_header) + (rank > 9 ? String.valueOf(rank) : ("0" + rank)));
            pendingRank = 0;
        } else {
            pendingRank = rank;
        }
    }


    @Override
    public void onMultiPkConnectStart() {
        // Removes the cancel button and drops the old hint reference, so a new popup can be
        // created. The location-3 hint is then posted with hintActive reset to true.
        super.onMultiPkConnectStart();
        removeCancelBtn();
        hintPop = null;
        if (bottomIconHolder != null && bottomIconHolder.getView() != null) {
            bottomIconHolder.getView().post(new Runnable() {
                @Override
                public void run() {
                    hintActive = true;
                    showMultiPkHintIfCan(3, R.string.uplive940_teampk_83, connectHintEnabled);
                }
            });
        }
    }

    @Override
    public void onMultiPkConnectStop() {
        super.onMultiPkConnectStop();
        // Closes any hint when the connection ends.
        dismissHintPop();
    }


    /**
     * In the non-punishing branch, onPkBtnClick always reaches showFinishPkDialog, because the
     * same punishing check is false there; the press is then consumed by returning true.
     */
    @Override
    public boolean shouldTakePress() {
        if (pkTypeHolder.isPking()) {
            if (!pkTypeHolder.pkStatus.isPunishing()) { //PK时默认返回操作为挂断操作
                onPkBtnClick();
                return true;
            }
        }
        return super.shouldTakePress();
    }

    public void onPkBtnClick() {
        // Three paths. During a PK: while punishing, normal rooms end at once with 4023 and
        // multi-live rooms ask through the invite dialog; otherwise the finish dialog asks. While
        // matched, the cancel popup opens. Otherwise the prepare UI opens, first showing the
        // warning in voice rooms that are multi-living or waiting, unless noMoreHint is set.
        if (pkTypeHolder.isPking()) {
            if (pkTypeHolder.pkStatus.isPunishing()) {
                if (isMultiLiveRoom()) {
                    showFinishInviteDialog();
                } else {
                    getManager().sendEmptyMessage(4023);
                }

            } else {
                showFinishPkDialog();
            }
            Logger6.d("pkmsg", "onPkBtnClick isPking pkstatus " + pkTypeHolder.pkStatus);
        } else {
            if (matchSuccess) {
                showCancelMatchPop();
                Logger6.d("pkmsg", "onPkBtnClick showCancelMatchPop");
            } else {
                Logger6.d("pkmsg", "onPkBtnClick isVoiceLive " + pkTypeHolder.isVoiceLive() + " noMoreMultiPKHint " + noMoreHint + " isMultilivingOrWaiting " + pkTypeHolder.roomConfig.isMultilivingOrWaiting());
                if (isVoiceLive() && !noMoreHint && pkTypeHolder.roomConfig.isMultilivingOrWaiting()) {
                    noMoreHint = true;
                    new DialogUtils(getManager().getContext()).showCheckDialog(
                            R.string.hint,
                            R.string.pk_start_hint_multi_msg,
                            R.string.no_more_hint,
                            0,
                            R.string.has_knowen,
                            true,
                            (d, i) -> {
                            }, (d, i) -> showAndNotify(d, i), (b, c) -> {
                                noMoreHint = c;
                            });
                } else {
                    show();
                    sendPkState();
                }
            }
        }
    }

}
