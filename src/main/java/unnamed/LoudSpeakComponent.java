/*
 * Shows queued loudspeaker broadcasts in a live room as a text banner that slides from right to
 * left. initViews captures a ViewStub. inflateView inflates it lazily on the first playLoudSpeak,
 * which deduplicates the item, queues it and starts the inner LoudSpeakPlayer if it is idle. Each
 * slide end calls back into onSuccess, which replays the current item or dequeues the next, using
 * the shared currentLoudSpeak, playCount, speakQueue and the player's started flag. Banner clicks
 * switch room or follow the item's jump through manager messages, and the last accepted item is
 * saved in preferences to catch repeats.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.webview.WebViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LoudSpeakComponent extends LiveBaseHolder implements ResultCallback2 {

    /**
     * 点击喇叭切换房间时是否显示提示
     */
    public boolean shouldShowHint = true;
    /**
     * Preferences key under which updateVisibility saves lastSpeak on hide and inflateView reads
     * it back.
     */
    public String lastSpeakKey = "last_loud_speak";
    public String logTag = "loudspeak";
    /**
     * 当前正在播放的loudSpeak对象
     */
    public LiveLoudSpeak currentLoudSpeak;
    //连续播放次数
    public int playCount = 0;
    public View loudSpeakView;
    public View aniView;
    public View closeContainer;
    public TextPaint textPaint;
    public ViewStub loudSpeakStub;
    public LoudSpeakPlayer player;
    /**
     * Items waiting behind the one on screen; the head is removed as it starts playing, so the
     * current item is not in this list.
     */
    public List<LiveLoudSpeak> speakQueue;
    public View closeButton;
    /**
     * toString of the last accepted item, compared case-insensitively to drop repeats.
     */
    public String lastSpeak;
    /**
     * Replay limit once the queue is empty: with the first pass an item can show up to 17 times.
     */
    public final int maxPlayCount = 16;
    public LiveTopHolder topHolder;

    public LoudSpeakComponent(BaseView mDelegate) {
        super(mDelegate);
    }

    public final void inflateView() {
        // A non-null player doubles as the inflated flag, since a ViewStub can be inflated only
        // once.
        if (player != null) {
            return;
        }
        loudSpeakView = loudSpeakStub.inflate();
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loudSpeakView
                .getLayoutParams();
        // Width is the shorter of safe width and activity height, so in landscape the banner keeps
        // its portrait width.
        layoutParams.width = Math.min(CommonUtils.getSafeActivityWidth(getManager().getContext()), CommonUtils.getActivityHeight(getManager().getContext()));
        loudSpeakView.setLayoutParams(layoutParams);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        closeContainer = loudSpeakView.findViewById(R.id.llLoudClose);
        closeButton = loudSpeakView.findViewById(R.id.close);
        aniView = loudSpeakView.findViewById(R.id.sdAni);
        // Measuring with UNSPECIFIED gives the views their natural sizes before any layout pass.
        loudSpeakView.measure(View.MeasureSpec.UNSPECIFIED, View
                .MeasureSpec.UNSPECIFIED);
        layoutAnimView();
        player = new LoudSpeakPlayer(loudSpeakView, this, getManager());
        player.setInterpolator2(new LinearInterpolator());
        speakQueue = new ArrayList<>();
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                updateVisibility(false, true);
                stopAndClear();
            }
        });

        loudSpeakView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                handleSpeakClick();
            }
        });

        // Restores the saved item so a repeat that arrives after the screen is recreated is still
        // caught.
        if (sharePreference != null) {
            lastSpeak = sharePreference.getString(lastSpeakKey, "");
        }
        textPaint.density = PixelUtils.INSTANCE.getDensity(getManager().getContext());
    }


    /**
     * section===========喇叭管理页面=============================
     */
    public class LoudSpeakPlayer extends ViewAnimator {

        public View speakView;
        public TextView contentView;
        /**
         * Safe activity width captured at construction; it is both the slide start x and the
         * divisor for the scroll duration.
         */
        public int maxWidth;

        public VipBadgeView vipBadge;

        public LoudSpeakPlayer(View host, ResultCallback2 data, BaseView baseView) {
            super(host, data, baseView);
            maxWidth = CommonUtils.getSafeActivityWidth(baseView.getContext());
        }

        @Override
        public void setup() {
            speakView = loudSpeakView.findViewById(R.id.llLoudSpeak);
            speakView.setTag("llLoudSpeak");
            contentView = (TextView) loudSpeakView.findViewById(R.id.tvLoudSpeakerContent);
            vipBadge = new VipBadgeView(loudSpeakView);
            // 字体渐变色
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, contentView.getPaint().getTextSize(), Color
                    .parseColor("#f5c147"), Color.parseColor("#fee0aa"), Shader.TileMode.CLAMP);
            // The shader runs vertically from 0 to the text size; with CLAMP, anything below one
            // text height keeps the end colour.
            contentView.getPaint().setShader(linearGradient);
            contentView.invalidate();

        }

        @Override
        public void reset() {
            super.reset();
            // INVISIBLE hides the banner between plays while it still takes part in measuring and
            // layout.
            speakView.setVisibility(View.INVISIBLE);
        }

        public int getSlideOffset() {
            // Negative width: animating translationX to this moves the banner left until it is
            // fully past the container start, given its left edge at 0.
            return speakView.getMeasuredWidth() * -1;
        }

        public int computeTextOffset() {
            if (isRtl()) {
                contentView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL); // 文本方向由阿语决定
                // In RTL the banner is right-aligned before the close button with a 12dp gap, e.g.
                // 1080 - 600 - 90 - 36 = 354.
                return maxWidth - this.speakView.getMeasuredWidth() - closeContainer.getMeasuredWidth() - host
                        .getDimenForPixSize(R.dimen.twelve_dp);
            } else {
                contentView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);// 文本方向由阿语决定
                return 0;
            }
        }

        public int getMaxWidth() {
            return this.maxWidth;
        }


        public boolean isRtl() {
            // Only the exact tag ar-EG counts as right-to-left; any other language tag gets LTR.
            return "ar-EG".equals(AppConfig.defaultLanguage);
        }

        public void playSpeak(LiveLoudSpeak content) {
            if (content == null) {
                return;
            }
            Logger6.debug(logTag, "play content " + content.getContent());
            // A new item restarts the replay counter that onSuccess checks.
            playCount = 0;
            showSpeak(content);
            //上报消息
            reportSpeakEvent(content);

            // Each new item restarts the five-minute auto-hide.
            scheduleAutoHide();
        }

        /**
         * 执行展示动画
         *
         * @param speak
         */
        public final void showSpeak(LiveLoudSpeak speak) {
            // Set first so the end callback, replay and click handler all see this item.
            currentLoudSpeak = speak;
            reset();
            // started marks the player busy; playLoudSpeak dequeues only while it is false, and
            // prepareAnimation clears it.
            started = true;
            // Strips name tags but keeps their text, and the non-greedy match handles each pair on
            // its own: "<name>Ann</name> hi <name>Bo</name>" becomes "Ann hi Bo".
            String newShowContent = speak.getContent().replaceAll("<name>(.*?)</name>", "$1");
            contentView.setText(newShowContent);
            //更新vip显示
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            vipBadge.showVipLevel(speak.vipLevel);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            // The text view gets 25dp beyond its measured text width.
            layoutParams.width = contentView.getMeasuredWidth() + host.getDimenForPixSize(R.dimen.twenty_five_dp);
            contentView.setLayoutParams(layoutParams);
            // textWidth is the text width plus 100dp; it sets both the banner's minimum width and
            // the scroll time.
            int textWidth = contentView.getMeasuredWidth() + host.getDimenForPixSize(R.dimen.one_hun_dp);
            speakView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            //计算需要滚动时长
            float rate = (float) textWidth / maxWidth;
            // About 7 seconds per screen width of travel, truncated and clamped to 5..14: with
            // maxWidth 1080, textWidth 1620 gives rate 1.5 and 10 s, 540 gives 3 and is raised to
            // 5, and 3240 gives 21 and is cut to 14.
            int duration = (int) (7 * rate);
            duration = Math.max(5, Math.min(14, duration));
            FrameLayout.LayoutParams speakViewLayoutParams = new FrameLayout.LayoutParams(speakView
                    .getMeasuredWidth() > textWidth
                    ? speakView.getMeasuredWidth() : textWidth, speakView.getMeasuredHeight());
            speakViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;

            speakView.setLayoutParams(speakViewLayoutParams);
            // Moved to x = maxWidth, just past the right edge, before it becomes visible.
            resetPosition();
            speakView.setVisibility(View.VISIBLE);
            speakView.animate()
                    .setInterpolator(interpolator)
                    .translationX(getSlideOffset())
                    .setDuration(duration * 1000)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Logger6.debug(logTag, "onAnimationEnd ");
                            if (data != null) {
                                // data is the callback given to the constructor; the component
                                // passes itself, so this reaches onSuccess, which picks a replay
                                // or the next item.
                                data.onSuccess(LoudSpeakPlayer.this);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
        }

        public void replay() {
            // Does nothing once the item was cleared by a stop or the activity is finishing, which
            // ends the replay chain.
            if (currentLoudSpeak != null && !LoudSpeakComponent.this.getManager().getContext().isFinishing()) {
                showSpeak(currentLoudSpeak);
                Logger6.debug(logTag, "rePlay currentLoudSpeak " + currentLoudSpeak.print());
            }
        }

        public void stopAnimation() {
            try {
                // Cleared before the cancel, so an end callback raised by the cancel finds nothing
                // to replay.
                currentLoudSpeak = null;
                speakView.animate().cancel();
                contentView.setText("");
                reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void reportSpeakEvent(LiveLoudSpeak content) {
            //展示时上报埋点，key 为 0
            if (content.getSpeakJump() != null && content.getSpeakJump().getType() == 4) {
                ClientStatisticsReporter.INSTANCE.saveEvent("room_activities_push", "0", content.getSpeakJump().getMsgId());
            }
        }

        public Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                // Hides with needSave so lastSpeak is persisted, then stops the animation; queued
                // items stay in the list.
                updateVisibility(false, true);
                currentLoudSpeak = null;
                LoudSpeakPlayer.this.stopAnimation();
            }
        };

        public void prepareAnimation() {
            //布局向右偏移一段距离后开始滚动
            speakView.setX(computeTextOffset());
            // Clearing started marks the player idle; the next showSpeak sets it again.
            started = false;
        }

        public void resetPosition() {
            speakView.setX(getMaxWidth());
        }

        public final void scheduleAutoHide() {
            // Removing first keeps at most one pending hide, so the timer counts from the latest
            // item.
            host.removeCallbacks(hideRunnable);
            host.postDelayed(hideRunnable, DateUtils.MINUTE_IN_MILLIS * 5);
        }

    }

    /**
     * section==========================通过config接口获取自己未被广播的喇叭===============
     */
    public void playLoudSpeak(@NonNull LiveLoudSpeak content) {
        Logger6.debug(logTag, "play loudSpeak " + content.print());
        // Empty text is dropped before inflating, so such an item never creates the view.
        if (TextUtils.isEmpty(content.getContent())) {
            return;
        }
        inflateView();
        // Items from the config response are also dropped when they match lastSpeak or any queued
        // item by case-insensitive toString.
        if (content.isConfigResponse()) {
            if (!TextUtils.isEmpty(lastSpeak) && lastSpeak.equalsIgnoreCase(content.toString())) {
                Logger6.debug(logTag, "repeat loud speak from config last speak");
                return;
            }
            if (CommonUtils.isListNotEmpty(speakQueue)) {
                for (LiveLoudSpeak liveLoudSpeak : speakQueue) {
                    if (liveLoudSpeak.toString().equalsIgnoreCase(content.toString())) {
                        Logger6.debug(logTag, "repeat loud speak from config in list");
                        return;
                    }
                }
            }
        }

        // While the banner is GONE, an item equal to lastSpeak is dropped, so a finished or closed
        // item does not come back; while it is visible, a repeat is still queued.
        if (loudSpeakView != null && View.GONE == loudSpeakView.getVisibility() && !TextUtils.isEmpty(lastSpeak) && lastSpeak.equalsIgnoreCase(content.toString())) {
            Logger6.debug(logTag, "play loudSpeak same with last loud speak " + content.toString());
            return;
        }

        // Recorded before queueing so the next duplicate check already sees it.
        lastSpeak = content.toString();
        // needSave has no effect here, since saving happens only on hide.
        updateVisibility(true, true);
        speakQueue.add(content);

        // An idle player takes the head at once; otherwise the item waits until onSuccess dequeues
        // it.
        if (!player.started) {
            player.playSpeak(speakQueue.remove(0));
        }

    }

    public final boolean isPlaying() {
        // Counts as playing while items wait or the player is started, even when the banner is
        // hidden.
        if (CommonUtils.isListNotEmpty(speakQueue) || (player != null && player.started)) {
            return true;
        }

        return false;
    }


    /**
     * section===========================其他操作方法=====================================
     */
    public final void stopAndClear() {
        // The queue is cleared first: the stop's end callback (onSuccess) then finds it empty and
        // marks the player idle instead of starting a queued item.
        if (speakQueue != null) {
            speakQueue.clear();
        }
        if (player != null) {
            player.stopAnimation();
        }
    }

    public final void handleSpeakClick() {

        // Clicks are ignored when no item is current or the banner is GONE.
        if (currentLoudSpeak == null || View.GONE == loudSpeakView.getVisibility()) {
            return;
        }

        //跳转到转播间
        if (2 == currentLoudSpeak.getSbType()) {

            // No room switch when the item's room is the one already open.
            if (RoomInfoManager.INSTANCE.getRoomId() == currentLoudSpeak.getRoomId()) {
                return;
            }

            if (shouldShowHint) {
                // Once false, the hint flag stays false for the life of this component.
                shouldShowHint = LiveConfigs.isFirstLoudSpeakClick();
            }
            LiveListModel liveListModel = new LiveListModel();
            liveListModel.setUid(currentLoudSpeak.getUid());
            liveListModel.setRoomId(currentLoudSpeak.getRoomId());
            liveListModel.setPageFromSource(9);
            liveListModel.setShouldShowHint(shouldShowHint);
            liveListModel.setKey("isFirstLoudSpeakClick");
            Message message = getManager().obtainMessage(2024);
            message.obj = liveListModel;
            message.sendToTarget();

        } else {
            //跳转到超链接
            try {
                LiveLoudSpeak.LoudSpeakJump jump = currentLoudSpeak.getSpeakJump();
                // In show-or-watch mode only type 4 jumps go on; any other type is ignored.
                if (jump == null || (isShowOrWatch && jump.getType() != 4)) {
                    return;
                }
                if (jump.getType() == 2) {
                    //跳转到个人详情页
                    LiveJumpHelper.openUserProfile(getManager().getContext(), jump.getUid(), 0, roomInfo);
                } else if (jump.getType() == 3) {
                    // Inside a watch room the link opens in the game web activity with the room
                    // info and this screen finishes; elsewhere it opens as a plain H5 page.
                    if (getManager() instanceof LiveWatchManager) {
                        WebViewModel viewModel = new WebViewModel();
                        viewModel.setTitle(jump.getUrl());
                        viewModel.setEndTime(RoomInfoManager.INSTANCE.getRoomId());
                        viewModel.setStartTime(getAuthorUid());
                        Bundle gameBundle = new Bundle();
                        gameBundle.putParcelable("webView", viewModel);
                        gameBundle.putParcelable("roominfo", ((LiveWatchManager) getManager()).liveListModel);
                        Router.create("router://scheme.ixdevex.module/webView/activity/game_activity").addExtras(gameBundle).open(getManager().context);
                        getManager().context.finish();
                    } else {
                        LiveJumpHelper.openH5Url(getManager().getContext(), jump.getUrl());
                    }
                } else if (jump.getType() == 4) {
                    /**
                     * 公屏消息点击打开h5时加参数
                     */
                    ClientStatisticsReporter.INSTANCE.saveEvent("room_activities_push", "1", jump.getMsgId());
                    // Adds screenHeight=50 unless the URL already has it: "a?x=1" becomes
                    // "a?screenHeight=50&x=1" and "a" becomes "a?screenHeight=50"; the ? is
                    // escaped because replaceFirst takes a regex.
                    String speaker = jump.getUrl();
                    if (!speaker.contains("screenHeight")) {
                        if (speaker.contains("?")) {
                            speaker = speaker.replaceFirst("\\?", "?screenHeight=50&");
                        } else {
                            speaker += "?screenHeight=50";
                        }
                    }

                    // The manager gets the final URL as obj of message 4091.
                    getManager().sendMessage(getManager()
                            .obtainMessage(4091, speaker));
                }
            } catch (Exception e) {
                // Any exception while handling the jump is logged and the click has no further
                // effect.
                Logger6.error(e);
            }
        }
    }

    public final void layoutAnimView() {
        // Does nothing until inflateView has found the animation view.
        if (null == aniView) return;
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) aniView
                .getLayoutParams();
        int loudSpeakerShowContainerWidth = Math.min(CommonUtils.getSafeActivityWidth(getManager().getContext()), CommonUtils.getActivityHeight(getManager().getContext()));
        loudSpeakerShowContainerWidth -= (2 * getManager().getDimenForPixSize(R.dimen.sixteen_dp));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height keeps a 64:726 ratio to the container width minus 16dp on each side: at 3x
        // density 1080 - 96 = 984, and 984 * 64 / 726 = 86 px after integer division.
        lp.height = loudSpeakerShowContainerWidth * 64 / 726;
        lp.setMarginEnd(getManager().getDimenForPixSize(R.dimen.four_dp));
        aniView.setLayoutParams(lp);
    }

    public final void hideIfAvoidLoudSpeak() {
        // Only the view is hidden; the queue and animation carry on, so showOrHide can bring the
        // banner back while playing.
        if (loudSpeakView != null && loudSpeakView.getVisibility() == View.VISIBLE
                && isAvoidLoudSpeak()) {
            loudSpeakView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据现象改变显隐
     *
     * @param isVisibility 广播是否在播放
     * @param needSave
     */
    public void updateVisibility(boolean isVisibility, boolean needSave) {
        // lastSpeak is persisted only when hiding and needSave is set.
        if (!isVisibility && needSave && sharePreference != null) {
            sharePreference.putString(lastSpeakKey, lastSpeak);
        }
        if (null != loudSpeakView) {
            // Showing also needs the base isVisible flag, so a request to show can still end up
            // GONE.
            loudSpeakView.setVisibility(isVisibility && isVisible ? View.VISIBLE : View
                    .GONE);
            Logger6.debug(logTag, "setVisibility rlLoudSpeaker is " + (loudSpeakView.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE"));
            if (topHolder != null) {
                // The top holder is told the resulting visibility, not the one requested.
                topHolder.loudSpeakerIsShowOrHide(loudSpeakView, loudSpeakView.getVisibility() == View.VISIBLE);
            }
        }
        Logger6.debug(logTag, "setVisibility isPlaying " + isPlaying() + ",isVisible = " + isVisible);
    }

    /**
     * interface======================LoudSpeak的slave=======================================
     */
    @Override
    public void initViews(@NotNull View parent) {
        super.initViews(parent);
        // Only the stub is stored here; inflation waits for the first playable item, so this must
        // run before playLoudSpeak.
        loudSpeakStub = (ViewStub) parent.findViewById(R.id.loudSpeakInclude);

    }

    @Override
    public void onSuccess(ViewAnimator animator) {
        LoudSpeakPlayer loudSpeakPlayer = (LoudSpeakPlayer) animator;
        //表示播放完毕
        if (CommonUtils.isListEmpty(speakQueue)) {
            loudSpeakPlayer.prepareAnimation();
            // playSpeak set playCount to 0, so an item plays once plus 16 replays before hiding,
            // unless the five-minute hide fires first.
            if (playCount < maxPlayCount) {
                playCount++;
                loudSpeakPlayer.replay();
                Logger6.debug(logTag, "onFinish continue play " + " play times " + playCount + " currentLoudSpeak " + currentLoudSpeak);
            } else {
                // Hidden directly, without saving lastSpeak or notifying topHolder.
                loudSpeakView.setVisibility(View.GONE);
                loudSpeakPlayer.reset();
                Logger6.debug(logTag, "onFinish set rlLoudSpeaker GONE " + "isPlaying false");
            }
        } else {
            // With items waiting, the current item gets one replay (playCount 0 to 1) before the
            // next is dequeued, and that item's playSpeak resets the count.
            if (playCount < 1) {
                playCount++;
                loudSpeakPlayer.replay();
            } else {
                LiveLoudSpeak speak = speakQueue.remove(0);
                loudSpeakPlayer.playSpeak(speak);
                Logger6.debug(logTag, "onFinish play next " + speak);
            }
        }
    }

    @Override
    public void onFailure(ViewAnimator animator) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and drops queued items when the holder is destroyed.
        stopAndClear();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int configuration) {
        super.setViewVisibilityOnOrientationChanged(configuration);
        // Re-checks the avoid rule after the base class has updated visibility for the new
        // orientation.
        hideIfAvoidLoudSpeak();
    }

    @Override
    public void showOrHide(boolean needShow) {
        super.showOrHide(needShow);
        if (loudSpeakView != null) {
            // Shows only while an item plays or waits; otherwise the banner hides even when asked
            // to show.
            if (needShow && isPlaying()) {
                loudSpeakView.setVisibility(View.VISIBLE);
            } else {
                loudSpeakView.setVisibility(View.GONE);
            }
        }
    }

    public void refresh() {
        // Refreshing only re-applies the avoid rule and leaves the queue untouched.
        hideIfAvoidLoudSpeak();
    }

    public void setTopHolder(LiveTopHolder topHolder) {
        this.topHolder = topHolder;
    }

}
