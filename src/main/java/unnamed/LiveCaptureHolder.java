/*
 * Drives a live-room screen-recording panel. A click inflates the panel once, asks for
 * confirmation if a conference is running, and requests capture from the shared ScreenRecorder2.
 * Once the projection is ready, the panel slides up and other room UI is hidden. Touches on the
 * record button start and stop recording, and a listener turns recorder progress, success and
 * failure into progress-bar, toast and playback-dialog updates. Audio frames from AudioSource go
 * to the recorder while it records, and most entry points return early until captureViewInflated
 * is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.DialogFragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.audio.AudioSource;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.dc.holder.LiveMessageHolder;
import com.ixdevex.uplive.live.model.AudioFrame;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.service.CaptureScreenService;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;

/**
 * 直播间录屏的holder
 */
public class LiveCaptureHolder extends LiveBaseHolder implements View.OnClickListener, View.OnTouchListener {
    public final String TAG = "LiveCaptureHolder";
    public View rootView;
    public View mainLayout;
    public TextView hintText;
    public ImageButton cancelButton;            //取消
    public ImageButton clearScreenButton;            //清屏按钮
    public ImageButton recordButton;            //录制按钮
    public ViewGroup captureContainer;        //根布局,作为整个视图动画的容器
    public ProgressBar progressBar;        //录制进度
    public TextView progressText;            //录制进度文案
    public View progressContainer;
    /**
     * Passed to sendCaptureVisibility in hideCaptureView, so whatever the caller stored here is
     * the visibility broadcast when the panel closes.
     */
    public boolean visibleFlag; // 关闭录屏界面时恢复的显隐状态
    /**
     * Set once the stubs are inflated and the views bound; every view field above stays null until
     * then, which is why most entry points check this flag first.
     */
    public boolean captureViewInflated = false;//  是否加载了视图
    /**
     * Turned on by onProjectionStarted and off by hideCaptureView; while it is on, shouldTakePress
     * closes the panel instead of passing the press on.
     */
    public boolean projectionReady = false; //    录屏界面是否已展示

    /**
     * Compared on ACTION_UP against LONG_PRESS_MS to tell a hold from a quick tap.
     */
    public long pressDownTime; //按下时间

    /**
     * Set by showRecordingUi and cleared by resetRecordingUi, so it follows the UI state rather
     * than querying the recorder.
     */
    public boolean recording = false; //录屏标志位

    /**
     * Created lazily and cached, so the panel height measured when an animator is built is reused
     * on every later run.
     */
    public Animator showCaptureAnimator;      //录屏view出现动画
    public Animator hideCaptureAnimator;      //录屏view隐藏动画
    public Animator startRecordAnimator;      //开始录屏按钮的动画
    public Animator stopRecordAnimator;      //停止录屏按钮的动画

    /**
     * Created on the first inflate in onCaptureClick, disposed in onPause and replaced in
     * onResume; frames are delivered on a Schedulers.io() thread.
     */
    public Disposable projectionSubscription; //音频frame的订阅
    /**
     * Values stored as the record button's tag: IDLE and ON describe the finished image, while OFF
     * marks that the shrink half of a button animation is running.
     */
    public static final int RECORD_STATE_IDLE = 0;
    public static final int RECORD_STATE_ON = 1;
    public static final int RECORD_STATE_OFF = 2;

    public final BaseLiveDc liveDc;


    /**
     * Hold threshold in milliseconds; releasing after a longer hold stops the recording that
     * ACTION_DOWN started.
     */
    public static final long LONG_PRESS_MS = 100L;

    /**
     * Built once by initRecordCallback and handed to the recorder on each startScreenRecord.
     */
    public RecordListener2 recordListener;

    public LiveCaptureHolder(BaseView manager, BaseLiveDc liveDc) {
        super(manager);
        this.liveDc = liveDc;
    }


    @Override
    public void initViews(@NonNull View rootView) {
        this.rootView = rootView;
    }

    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    /**
     * 点击录屏按钮
     */
    public void onCaptureClick() {
        Logger6.d(TAG, "captureClick.start.viewStubInflated=" + captureViewInflated + ",sdkInt=" + Build.VERSION.SDK_INT);

        // Runs before the inflation below, so on the first click clearScreenButton is still null
        // and the call does nothing.
        updateClearButtonVisibility();
        //功能没有初始化，则初始化
        if (!captureViewInflated) {
            // A ViewStub can be inflated only once, so the captureViewInflated guard limits this
            // and bindCaptureViews to the first click.
            View view = ((ViewStub) rootView.findViewById(R.id.stubCapture)).inflate();
            bindCaptureViews(view);
            captureViewInflated = true;
            // Subscribes only if no subscription exists yet; errors from the bus are just logged
            // through logError.
            if (projectionSubscription == null) {
                projectionSubscription = AudioSource.INSTANCE.getBus().observeOn(Schedulers.io()).subscribe(this::onAudioFrame, t -> {
                    logError(t);
                });
            }
        }

        //连麦进行中时先弹窗确认
        Logger6.d(TAG, "captureClick.isConferenceStarted=" + liveDc.isNormalConferencing());
        // During a conference the alert's cancel button only closes the dialog, and the confirm
        // button goes through onRecordConfirmed, which does the same as the else branch.
        if (liveDc.isNormalConferencing()) {
            getManager().showAlert(R.string.hint, R.string.record_when_conference_hint,
                    R.string.cancel, R.string.record_do_record, (dialog, which) -> LiveCaptureHolder.dismissDialog(dialog, which), this::onRecordConfirmed);
        } else {
            startScreenRecord();
            Analytics.reportEventByCountry(getManager().getContext(), "chatroom_record_screen_click");
        }
        Logger6.d(TAG, "captureClick.end");
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onRecordConfirmed(DialogInterface dialog, int which) {
        startScreenRecord();
        Analytics.reportEventByCountry(getManager().getContext(), "chatroom_record_screen_click");
    }

    /**
     * 切换清屏状态
     */
    public final void toggleClearScreen() {
        // Flips the icon and the broadcast relative to the inherited isVisible flag; isVisible
        // itself is not changed in this method.
        setClearIcon(!isVisible);
        sendCaptureVisibility(!isVisible);
    }


    /**
     * 当录屏视图显现的时候
     */
    public final void onProjectionStarted() {
        // Called from onProjectionReady once capture is granted. It marks the panel shown, hides
        // the bottom bar's children, slides the panel in, and clears any half-finished button
        // animation before enabling audio callbacks on liveDc.
        projectionReady = true;
        setClearIcon(isVisible);
        liveDc.getBottomHolder().setChildrenVisibility(View.INVISIBLE);

        if (showCaptureAnimator == null) {
            showCaptureAnimator = createShowCaptureAnimator();
        }
        showCaptureAnimator.start();
        resetRecordButtonState();
        if (!isShowOrWatch) {
            // Message 4059 with argument 1 is sent only when isShowOrWatch is false;
            // restoreCaptureLayout sends 4053 and 4074 under the same condition.
            sendMsg(4059, 1, true);
        }
        liveDc.setAudioCallbackEnabled(true);
    }

    public final void resetRecordButtonState() {

        // clearAnimation drops only view Animation objects, so the explicit scale and alpha resets
        // are what restore a button left shrunken or faded by a property animator.
        recordButton.clearAnimation();
        recordButton.setScaleX(1);
        recordButton.setScaleY(1);
        recordButton.setAlpha(1f);
    }

    /**
     * 录屏展示出来的动画
     */
    public final Animator createShowCaptureAnimator() {
        // Width spec 0 means UNSPECIFIED and the height is capped loosely at 100000 px, so
        // getMeasuredHeight gives the panel's natural height. The panel then slides from that
        // offset below its place up to translationY 0 over 225 ms.
        captureContainer.measure(0, View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        Animator animator = ObjectAnimator.ofFloat(captureContainer, View.TRANSLATION_Y,
                captureContainer.getMeasuredHeight(), 0);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(225);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible on start because restoreCaptureLayout leaves the container GONE.
                captureContainer.setVisibility(View.VISIBLE);
                sendCaptureVisibility(isVisible);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the slide-in, mainLayout is pushed down by the status bar height, matching
                // the progress container's height set in initProgressViews; hideCaptureView sets
                // the margin back to 0.
                ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
                clp.topMargin = AppDeviceUtils.getStatusBarHeight(getManager().getContext());
                mainLayout.setLayoutParams(clp);
                showProgressContainer();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animator;
    }

    /**
     * 录屏隐藏的动画
     */
    public final Animator createHideCaptureAnimator() {
        // Mirrors the show animator, moving from 0 down to the measured height in 195 ms (30 ms
        // shorter). Its listeners are attached in hideCaptureView.
        captureContainer.measure(0, View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        Animator animator = ObjectAnimator.ofFloat(captureContainer, View.TRANSLATION_Y,
                0f, captureContainer.getMeasuredHeight()
        );
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(225 - 30);
        return animator;
    }

    /**
     * 点击录制后，录制按钮的动画
     *
     * @param showingActiveButton 是否是活跃按钮
     */
    @NonNull
    public final Animator createRecordButtonAnimator(final boolean showingActiveButton) {
        // Builds a 167 ms shrink-and-fade to scale 0.2 and alpha 0, then a 200 ms grow back to
        // scale 1 and alpha 1, with the image swapped at the midpoint.
        AnimatorSet animatorSet1 = new AnimatorSet();
        AnimatorSet animatorSet2 = new AnimatorSet();
        AnimatorSet animatorSet = new AnimatorSet();
        FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
        AccelerateDecelerateInterpolator interpolator2 = new AccelerateDecelerateInterpolator();
        Animator scaleDown = ObjectAnimator.ofFloat(recordButton,
                View.SCALE_X, 1f, 0.2f);
        Animator scaleDown2 = ObjectAnimator.ofFloat(recordButton,
                View.SCALE_Y, 1f, 0.2f);
        Animator scaleDown3 = ObjectAnimator.ofFloat(recordButton,
                View.ALPHA, 1f, 0f);
        scaleDown.setDuration(167);
        scaleDown2.setDuration(167);
        scaleDown3.setDuration(167);

        scaleDown.setInterpolator(interpolator);
        scaleDown2.setInterpolator(interpolator);
        scaleDown3.setInterpolator(interpolator);
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The OFF tag equals neither ON nor IDLE, so showRecordingUi and resetRecordingUi
                // will both start their animators while a swap is under way.
                recordButton.setTag(RECORD_STATE_OFF);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The image and final tag are set while the button is invisible, hiding the swap
                // between the two halves; with showingActiveButton true, the tag ends as
                // RECORD_STATE_ON.
                recordButton.setImageResource(showingActiveButton ? R.mipmap.live_record_button_active
                        : R.mipmap.live_record_button);
                recordButton.setTag(showingActiveButton ? RECORD_STATE_ON
                        : RECORD_STATE_IDLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        Animator scaleUp = ObjectAnimator.ofFloat(recordButton,
                View.SCALE_X, 0.2f, 1f);
        Animator scaleUp2 = ObjectAnimator.ofFloat(recordButton,
                View.SCALE_Y, 0.2f, 1f);
        Animator scaleUp3 = ObjectAnimator.ofFloat(recordButton,
                View.ALPHA, 0f, 1f);
        scaleUp.setDuration(200);
        scaleUp2.setDuration(200);
        scaleUp3.setDuration(200);

        // Only the two scale animators get accelerate-decelerate; scaleUp3, the alpha animator,
        // keeps the default interpolator.
        scaleUp.setInterpolator(interpolator2);
        scaleUp2.setInterpolator(interpolator2);
        animatorSet2.playTogether(scaleDown, scaleDown2, scaleDown3);
        animatorSet1.playTogether(scaleUp, scaleUp2, scaleUp3);
        // animatorSet2 (shrink) runs first, then animatorSet1 (grow).
        animatorSet.playSequentially(animatorSet2, animatorSet1);
        return animatorSet;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel goes through dismiss, which also stops projection and resets the recording UI.
        if (id == R.id.recordCancel) {
            dismiss();
        } else if (id == R.id.recordClearScreen) {
            Analytics.reportEventByCountry(getManager().getContext(), "chatroom_record_screen_clear");
            toggleClearScreen();
        }
    }

    public void dismissIfStopped() {
        if (!captureViewInflated) {
            return;
        }
        // Dismisses only when the recorder reports it is not recording; a recording in progress
        // keeps the panel open.
        ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());
        if (!screenCapture.isRecording()) {
            dismiss();
        }
    }

    /**
     * 录屏界面已展示时关闭它并消费该事件
     *
     * @return 是否处理了按下事件
     */
    @Override
    public boolean shouldTakePress() {
        // While the panel is shown, the press is consumed to close it; otherwise the base class
        // decides.
        if (projectionReady) {
            dismiss();
            return true;
        }
        return super.shouldTakePress();
    }

    /**
     * 录屏界面展示时同步其他界面的显隐
     */
    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        if (!captureViewInflated) {
            return;
        }
        // Acts only while the panel is on screen. The bottom bar stays hidden and the control
        // holder shown whatever isShow is, while the message list follows isShow unless a
        // conference is running.
        if (captureContainer.getVisibility() == View.VISIBLE) {
            setClearIcon(isVisible);
            liveDc.getBottomHolder().setChildrenVisibility(View.INVISIBLE);
            liveDc.getLiveControlHolder().showOrHide(true);
            if (!isShow) {
                liveDc.getLiveTopHolder().showMarkWithBigSize();
                if (!liveDc.isNormalConferencing()) {
                    hideMessageList();
                }
            } else {
                if (!liveDc.isNormalConferencing()) {
                    showMessageList();
                }
            }
        }
    }

    public final void hideMessageList() {
        LiveMessageHolder messageHolder = liveDc.getBottomHolder().getMessageHolder();
        // getMessageHolder may return null, in which case the list is left alone.
        if (messageHolder != null) {
            messageHolder.setListVisibility(View.GONE);
        }
    }

    public final void showMessageList() {
        LiveMessageHolder messageHolder = liveDc.getBottomHolder().getMessageHolder();
        if (messageHolder != null) {
            messageHolder.setListVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        super.setCurrentUserRoomInfo(roomInfoModel);
        updateClearButtonVisibility();
    }

    public final void updateClearButtonVisibility() {
        if (clearScreenButton != null) {
            // Hidden only when both isMultiLiveRoom() and isShowOrWatch hold; the null check
            // covers calls made before the panel views are bound.
            clearScreenButton.setVisibility(isMultiLiveRoom() && isShowOrWatch ? View.GONE : View.VISIBLE);
        }
    }

    public final void setClearIcon(boolean showIcon) {
        clearScreenButton.setImageResource(showIcon ? R.mipmap.live_record_clear
                : R.mipmap.live_record_unclear);
    }

    /**
     * 在录屏view消失后其背景view的重置工作（与onCaptureClick的逻辑恰恰相反）
     */
    public final void restoreCaptureLayout() {
        // Runs from the hide animator's end or cancel callback and undoes onProjectionStarted. The
        // panel goes GONE, the hint returns, and the bottom bar's children are shown again.
        captureContainer.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        liveDc.getBottomHolder().setChildrenVisibility(View.VISIBLE);
        if (!liveDc.isNormalConferencing()) {
            sendCaptureVisibility(isVisible);
            liveDc.getBottomHolder().getMessageHolder().setListVisibility(View.VISIBLE);
            // Outside a conference, the broadcast follows isVisible and the GL surface is made
            // visible on a later post; in a conference, the broadcast is always true.
            getManager().post(this::resetGlSurface);
        } else {
            sendCaptureVisibility(true);
        }
        if (!isShowOrWatch) {
            getManager().sendEmptyMessage(4053);
            getManager().sendEmptyMessage(4074);
        }
    }

    private void resetGlSurface() {
        if (liveDc.glSurfaceView != null) {
            liveDc.glSurfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!captureViewInflated) {
            return;
        }
        // Projection is stopped only if the recorder reports recording, but the UI and the audio
        // subscription are reset either way, so onResume must subscribe again.
        ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());
        if (screenCapture.isRecording()) {
            screenCapture.stopProjection();
        }
        resetRecordingUi();
        if (projectionSubscription != null) {
            projectionSubscription.dispose();
            projectionSubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!captureViewInflated) {
            return;
        }
        // Disposes any leftover subscription first so two subscriptions never forward frames at
        // the same time.
        if (projectionSubscription != null) {
            projectionSubscription.dispose();
        }
        projectionSubscription = AudioSource.INSTANCE.getBus().observeOn(Schedulers.io()).subscribe(this::onAudioFrame, t -> {
            logError(t);
        });
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        if (!captureViewInflated) {
            return;
        }
        ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());
        // Detaches the recorder when the show finishes, whether or not it was recording.
        screenCapture.detachRecorder();
    }

    public static void logError(Throwable throwable) throws Exception {
        Logger6.logMessage(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger6.d("LiveCaptureHolder", "onDestroy.viewStubInflated=" + captureViewInflated);
    }

    @Override
    public void release() {
        super.release();
        if (!captureViewInflated) {
            return;
        }
        hideCaptureView();
    }

    @Override
    public boolean canSetOrientationUnspecified() {
        // Orientation may be freed only when the panel was never inflated or its container is
        // GONE.
        return captureContainer == null || captureContainer.getVisibility() == View.GONE;
    }

    @Override
    public boolean canScrollRoom() {
        // Room scrolling is blocked exactly while the recording flag is set.
        return !isRecordingActive();
    }

    private void onAudioFrame(AudioFrame audioFrame) throws Exception {
        // Runs on an io thread. The sample rate and channel count are pushed to the recorder with
        // every frame, even when it is not recording, so it always holds the latest format.
        if (!captureViewInflated) {
            return;
        }
        if (isRecordingActive()) {
            Logger6.d(TAG, "accept AudioFrame");
        }
        // An exception escaping an RxJava consumer would end the subscription and stop all later
        // frames, so it is caught and logged here instead.
        try {
            ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());
            screenCapture.setAudioSampleRate(audioFrame.getSampleRate());
            screenCapture.setAudioChannels(audioFrame.getChannels());

            // Frames reach the recorder only while it reports recording; ByteBuffer.wrap shares
            // the frame's array rather than copying it.
            if (screenCapture.isRecording())
                screenCapture.writeFrame(ByteBuffer.wrap(audioFrame.getData()),
                        audioFrame.getSize(), audioFrame.getPts(), audioFrame.getSampleRate(),
                        audioFrame.isEnd());
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * 进行录屏
     */
    public final void startScreenRecord() {
        if (isVoiceLive()) {
            ClientStatisticsReporter.INSTANCE.saveVoiceRecordScreenEvent();
        }
        Logger6.d(TAG, "tryRecordScreen.start");
        //单例
        ScreenRecorder2 screenRecorder = ShareActionHolder.getInstance(getManager().getContext());
        //设置manager的projection
        screenRecorder.setMediaProjectionReadyListener(this::onProjectionReady);
        if (recordListener == null) {
            initRecordCallback();
        }
        screenRecorder.setRecordListener(recordListener);
        screenRecorder.requestScreenCapture();

        Logger6.d(TAG, "tryRecordScreen.end");
    }

    /**
     * 录屏状态的回调
     */
    public final void initRecordCallback() {
        Logger6.d(TAG, "initRecordCallback.start");
        // Each callback hands its view work to getManager().post instead of touching views inside
        // the recorder callback.
        recordListener = new RecordListener2() {
            @Override
            public void onRecordFailed(Throwable e, long duration) {
                Logger6.d(TAG, "onRecordFailed.e=" + e + ",duration=" + duration);
                getManager().post(() -> handleFailure(duration));
            }

            @Override
            public void onRecordedDurationChanged(long duration) {
                getManager().post(() -> handleProgress(duration));
            }

            @Override
            public void onRecordSuccess(String videoPath, String coverPath, long duration) {
                Logger6.d(TAG, "onRecordSuccess.filePath=" + videoPath + ",coverPath="
                        + coverPath + ",duration=" + duration);
                getManager().post(() -> handleSuccess(duration, videoPath, coverPath));
            }

            private void handleFailure(long duration) {
                updateProgressText(0);
                // A clip under 3000 ms gets the minimum-length toast (for example, a failure at
                // 2500 ms); longer clips get the generic error toast.
                if (duration < 3000) {
                    getManager().showToastSysCenter(R.string.record_at_least_3_s);
                } else {
                    //录制异常
                    getManager().showToastSysCenter(R.string.record_error_unkown);
                }
            }

            private void handleProgress(long duration) {
                // Progress is a share of the 15 s cap: 4500 ms gives 4.5 s, 4.5 / 15 * 100 = 30,
                // and the text shows 00:04 because the seconds are truncated.
                float percent = duration / (1000f);
                progressBar.setProgress((int) (percent / 15f * 100));
                long durationInt = duration / 1000;
                updateProgressText(durationInt);
                // 最多录制15秒
                if (duration > 15000) {
                    Logger6.d(TAG, "onRecordedDurationChanged.ms=" + duration);
                    ScreenRecorder2 screenRecorder = ShareActionHolder.getInstance(getManager().getContext());
                    screenRecorder.detachRecorder();
                    resetRecordingUi();
                }
            }

            private void handleSuccess(long duration, String filePath, String coverPath) {
                updateProgressText(0);
                // Uses the same 3000 ms minimum as handleFailure; at or above it, a playback
                // dialog is built with the file, cover and room and anchor details.
                if (duration < 3000) {
                    getManager().showToastSysCenter(R.string.record_at_least_3_s);
                } else {
                    DialogFragment dialogFragment = CapturePlaybackDialog.Companion.newInstance(getManager(), filePath, coverPath, roomInfo,
                            liveDc.getAuthorName(), LiveConfigs.getUserNickname(),
                            liveDc.getAnchorAvatar(), getCurrentUserRoomInfo(), false, liveDc.getAnchorCountry());
                    if (dialogFragment != null) {
                        // show can throw, for example once the fragment manager has saved its
                        // state, so the error is only logged and the panel is still dismissed.
                        try {
                            dialogFragment.show(getManager().getContext().getSupportFragmentManager(), "CaptureDialog");
                        } catch (Exception e) {
                            Logger6.printException(e);
                        }
                    }

                    dismiss();
                    Analytics.onEvent("chatroom_record_screen_sharewindow");
                }
            }

        };
        Logger6.d(TAG, "initRecordCallback.end");
    }


    public final void updateProgressText(long second) {
        // Minutes are fixed at 00, which fits the 15-second cap, and %02d pads the seconds to two
        // digits, so 7 prints as 00:07.
        progressText.setText(StringFormatter.format("00:%02d", second));
    }

    /**
     * 关闭录制画面
     */
    public final void dismiss() {
        if (!captureViewInflated) {
            return;
        }
        // Hides the panel, then stops projection unconditionally and resets the button, so this
        // also ends an active recording.
        Analytics.onEvent("chatroom_record_screen_close");
        hideCaptureView();
        ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());

        screenCapture.stopProjection();
        resetRecordingUi();
    }

    public final void sendCaptureVisibility(boolean visible) {
        // Sends message 1003 with arg1 2 and the boolean as its obj through the manager's message
        // queue.
        getManager().sendMessage(getManager().obtainMessage(1003, 2, 0, visible));
    }

    /**
     * 开始录制
     */
    public void start(ScreenRecorder2 screenCapture) {
        // Repeated starts are ignored; the UI switches to recording before the recorder is
        // attached.
        if (recording) {
            return;
        }
        Logger6.d(TAG, "start(ScreenCapture screenCapture)" + getAuthorInfo());
        Analytics.reportEventByCountry(getManager().getContext(), "chatroom_record_screen_startrecord");
        showRecordingUi();
        screenCapture.attachRecorder();
    }

    public final void showRecordingUi() {
        // The start animator is built once and skipped when the tag already reads ON. The tag is
        // an Integer set in bindCaptureViews and by the animators, so the cast unboxes it.
        recording = true;
        hintText.setVisibility(View.GONE);

        if (startRecordAnimator == null) {
            startRecordAnimator = createRecordButtonAnimator(true);
        }
        recordButton.clearAnimation();
        if ((Integer) recordButton.getTag() != RECORD_STATE_ON) {
            startRecordAnimator.start();
        }
        cancelButton.setVisibility(View.GONE);
        clearScreenButton.setVisibility(View.GONE);

        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
    }

    public final void resetRecordingUi() {
        // Skips the stop animation when the tag is IDLE. The idle image is also set directly at
        // the end, so the button shows it even without the animation.
        recording = false;

        if (stopRecordAnimator == null) {
            stopRecordAnimator = createRecordButtonAnimator(false);
        }
        recordButton.clearAnimation();
        if ((Integer) recordButton.getTag() != RECORD_STATE_IDLE) {
            stopRecordAnimator.start();
        }
        cancelButton.setVisibility(View.VISIBLE);
        updateClearButtonVisibility();
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);

        recordButton.setImageResource(R.mipmap.live_record_button);
    }

    public void stopRecording(ScreenRecorder2 screenCapture) {
        // Guarded by recording, so an ACTION_UP that follows a press which already stopped
        // recording does nothing.
        if (!recording) {
            return;
        }
        Logger6.d(TAG, "stop(ScreenCapture screenCapture)" + getAuthorInfo());
        resetRecordingUi();
        screenCapture.detachRecorder();
    }

    private void onProjectionReady(MediaProjection mediaProjection) {
        Logger6.d(TAG, "onMediaProjectionReady.mediaProjection=" + mediaProjection);
        // The recorder calls this once projection is granted, and this is what actually shows the
        // panel.
        onProjectionStarted();
        Analytics.onEvent("chatroom_record_screen_permission");
    }

    public final void bindCaptureViews(View view) {
        // mainLayout and the progress stub are looked up from rootView; the other views come from
        // the inflated capture layout.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        hintText = view.findViewById(R.id.recordHint);
        cancelButton = view.findViewById(R.id.recordCancel);
        clearScreenButton = view.findViewById(R.id.recordClearScreen);
        ViewStub progressStub = rootView.findViewById(R.id.stubRecordProgress);
        View progressRoot = progressStub.inflate();
        initProgressViews(progressRoot);
        captureContainer = view.findViewById(R.id.captureContainer);
        cancelButton.setOnClickListener(this);
        clearScreenButton.setOnClickListener(this);
        recordButton = view.findViewById(R.id.record);
        recordButton.setOnTouchListener(this);
        // The initial IDLE tag is needed because the recording UI methods cast the tag to Integer.
        recordButton.setTag(RECORD_STATE_IDLE);
        if (DebugConfig2.isUpartyApp()) {
            hintText.setBackgroundResource(R.mipmap.record_hint_bg_middle_uparty);
        } else {
            hintText.setBackgroundResource(R.mipmap.record_hint_bg_middle);
        }
    }

    public final void hideCaptureView() {
        // Cleared first so shouldTakePress stops consuming presses even when the hide animation is
        // skipped below.
        projectionReady = false;
        //恢复主view
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) mainLayout.getLayoutParams();
        clp.topMargin = 0;
        mainLayout.setLayoutParams(clp);
        hideProgressContainer();
        //停止录屏服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(getManager().getContext(), CaptureScreenService.class);
            getManager().getContext().stopService(intent);
        }
        // When the container is already GONE, returning here skips the animation, the audio
        // callback change and the visibility broadcast.
        if (captureContainer.getVisibility() == View.GONE) {
            return;
        }
        if (hideCaptureAnimator == null) {
            hideCaptureAnimator = createHideCaptureAnimator();
        }
        // A running hide animation is not restarted. Listeners are replaced after start, so
        // exactly one restore listener remains, and both end and cancel call restoreCaptureLayout.
        if (!hideCaptureAnimator.isRunning()) {
            hideCaptureAnimator.start();
        }
        //先移除所有的监听
        hideCaptureAnimator.removeAllListeners();
        hideCaptureAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                restoreCaptureLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                restoreCaptureLayout();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Turns off the audio callbacks that onProjectionStarted enabled.
        liveDc.setAudioCallbackEnabled(false);
        sendCaptureVisibility(visibleFlag);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!captureViewInflated) {
            return false;
        }
        if (v.getId() == R.id.record) {
            ScreenRecorder2 screenCapture = ShareActionHolder.getInstance(getManager().getContext());
            // Case by case: when not recording, a press released within 100 ms starts recording
            // and the release leaves it running, while a 2 s hold starts on press and stops on
            // release. When already recording, a press stops it, and the later ACTION_UP finds
            // recording false, so stopRecording returns at once.
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    pressDownTime = System.currentTimeMillis();
                    Logger6.d(TAG, "MotionEvent.ACTION_DOWN.mStarted="
                            + recording);
                    if (!recording) {
                        start(screenCapture);
                    } else {
                        Analytics.onEvent("Live_recording_click_record_usage");
                        stopRecording(screenCapture);
                    }
                    // Returning true on ACTION_DOWN keeps the following ACTION_UP coming to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_UP:
                    if (System.currentTimeMillis() - pressDownTime > LONG_PRESS_MS) {
                        Logger6.d(TAG, "MotionEvent.ACTION_UP.mStarted="
                                + recording);
                        Analytics.onEvent("Live_recording_long_press_record_usage");
                        stopRecording(screenCapture);
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public final void hideProgressContainer() {
        progressContainer.setVisibility(View.GONE);
    }

    public final void showProgressContainer() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    public boolean isProjectionReady() {
        return projectionReady;
    }

    public boolean isRecordingActive() {
        return recording;
    }

    public final void initProgressViews(View view) {
        progressBar = view.findViewById(R.id.recordProgress);
        ViewGroup.LayoutParams progressLp =  progressBar.getLayoutParams();
        // The bar and its container both take the status bar height, the same offset given to
        // mainLayout's top margin after the show animation.
        progressLp.height = AppDeviceUtils.getStatusBarHeight(getManager().context);
        progressBar.setLayoutParams(progressLp);

        progressText =  view.findViewById(R.id.recordProgressText);

        progressContainer =  view.findViewById(R.id.recordProgressContainer);
        ViewGroup.LayoutParams progressContainerLp =  progressContainer.getLayoutParams();
        progressContainerLp.height = AppDeviceUtils.getStatusBarHeight(getManager().getContext());
        progressContainer.setLayoutParams(progressContainerLp);

        // The container starts visible on inflate; hideCaptureView and the show animator's end
        // toggle it after that.
        progressContainer.setVisibility(View.VISIBLE);

        // The cast requires the text's parent to be a FrameLayout; the text is wrapped to its
        // content and centered.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) progressText.getLayoutParams();
        flp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        flp.gravity = Gravity.CENTER;
        progressText.setLayoutParams(flp);
    }
}
