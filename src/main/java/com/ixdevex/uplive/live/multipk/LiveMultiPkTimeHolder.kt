/*
 * Runs the multi-PK countdown on a timer task. On each tick, on the UI thread, it takes 1000 ms
 * off the shared pkStatus in RoomInfoManager, first from pkLeftTime and then from punishLeftTime,
 * and updates the text view. In the last ten seconds of PK time, each tick also pops a per-second
 * number image with a scale animation and starts a cached countdown sound once. onMultiPkStart and
 * onMultiPkPunish start the task. The timer stops itself when both times are used up, and release
 * stops it and tears down the sound, animator and image.
 */
package com.ixdevex.uplive.live.multipk

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.utils.download.CacheManager
import unnamed.BaseLiveManager
import unnamed.DebugConfig2
import unnamed.HideOnEndListener
import unnamed.LintSuppress
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.SoundPlayer
import unnamed.StringFormatter

class LiveMultiPkTimeHolder(val manager: BaseLiveManager) {
    private var pkAnimContainer: FrameLayout? = null//Pk动画展示容器
    private var pkLeftTimeTv: TextView? = null//pk剩余时间，或惩罚时间

    private var curLeftTimeResId: Int = 0//当前展示的剩余秒数倒计时图片id
    private var leftTimeAnimator: ObjectAnimator? = null//剩余时间，图片动画
    private var leftTimeAnimView: ImageView? = null//剩余时间数字展示
    private var countDownTimer: LiveTimerManager.LiveTimerTask? = null
    /**
     * True once the sound has started for the current countdown. It prevents a replay on every
     * tick until releaseMediaPlayer clears it.
     */
    private var hasSetCountDownSource: Boolean = false

    /**
     * Optional. It is told to reposition its views on every PK-time tick.
     */
    var fightAndTimeHolder: MultiPkFightAndTimeHolder? = null

    /**
     * 播放剩余秒数倒计时图片动画及音效
     */
    private fun playCountDownAnimAndSound() {
        val pkLeftTime = RoomInfoManager.multiPk.pkInfo.pkStatus?.pkLeftTime ?: 0L
        // Integer division truncates, so 10500 ms gives 10 and 999 ms gives 0.
        val second = (pkLeftTime / 1000).toInt();

        if (second > 10) {//剩余10之后不播放
            releaseMediaPlayer()
            return
        }

        initLeftTimeAnimatorAndView()
        // Depends on the image and animator created just above. A resId of 0 means no image exists
        // for this second.
        val resId = getLeftTimeRes(pkLeftTime)
        if (resId > 0) {
            curLeftTimeResId = resId
            leftTimeAnimView?.let {
                it.setImageResource(resId)
                setViewVisibility(it, View.VISIBLE)
            }
            leftTimeAnimator?.start()
        } else {
            Logger6.debug(TAG, "playCountDownAnimAndSound----> resId = 0");
        }

        if (second == 0) {//结束，停止音乐
            releaseMediaPlayer()
        } else {
            playCountDownVoice()
        }
    }

    /**
     * 播放倒计时的音效
     */
    private fun playCountDownVoice() {
        val soundUrl = LiveConfigs.getPkCountDown();
        Logger6.debug(TAG, "playCountDownVoice----> soundUrl = $soundUrl ,hasSetCountDownSource $hasSetCountDownSource");
        // Plays only when the file is already in the PK cache directory. Nothing here starts a
        // download. An uncached sound is skipped and tried again on the next tick, because the
        // flag stays false.
        if (!hasSetCountDownSource //播放音乐
            && CacheManager.isUrlResourceLocalExist(soundUrl, StorageUtils.Configs.PENGPENG_PK_DIR)
        ) {
            val file = CacheManager.getDownloadedFileFromUrl(soundUrl, StorageUtils.Configs.PENGPENG_PK_DIR)
            if (file != null && file.exists()) {
                SoundPlayer.getInstance()
                    .play(
                        CacheManager.getDownloadedFileFromUrl(
                            LiveConfigs.getPkCountDown(),
                            StorageUtils.Configs.PENGPENG_PK_DIR
                        ),
                    )
                hasSetCountDownSource = true
                Logger6.debug(TAG, "playCountDownVoice----> soundUrl file exit.");
            }
        }
    }

    @LintSuppress("DiscouragedApi")
    private fun getLeftTimeRes(pkLeftTime: Long): Int {
        try {
            // Builds a name such as pk_left_7 for any value from 7000 to 7999 ms.
            val leftSecond = (pkLeftTime / 1000).toInt()
            val resName = "pk_left_$leftSecond"

            if (DebugConfig2.isDebug()) {
                Logger6.debug(TAG, "getLeftTimeRes----> resName = $resName");
            }
            // getIdentifier returns 0 when no mipmap has that name, and the caller treats that as
            // no image. Only an exception falls back to pk_left_1.
            return manager.context.resources.getIdentifier(
                resName,
                "mipmap",
                manager.context.packageName
            )
        } catch (e: Exception) {
            Logger6.error(e)
            return R.mipmap.pk_left_1
        }
    }

    fun onMultiPkFinish() {
        release()
    }

    fun onMultiPkPunish() {
        val status = RoomInfoManager.multiPk.pkInfo.pkStatus
        if (status != null) {
            // A null status leaves everything unchanged. No remaining punishment time ends the
            // countdown at once.
            if (status.punishLeftTime <= 0L) {
                release()
            } else {
                startCountDownTask()
            }
        }
    }

    private fun releaseMediaPlayer() {
        try {
            // The flag makes sure SoundPlayer is released only after this holder has started
            // playback.
            if (hasSetCountDownSource) {
                hasSetCountDownSource = false
                SoundPlayer.getInstance().release()
            }
        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    private fun refreshTime() {
        val pkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
        if (pkStatus != null) {
            if (pkStatus.pkLeftTime > 0) {
                // Changes the shared status in place, so other readers of RoomInfoManager see the
                // reduced time. For example, 3000 becomes 2000 and pops the pk_left_2 image.
                pkStatus.pkLeftTime -= 1000L
                playCountDownAnimAndSound();
                pkLeftTimeTv?.text = StringFormatter.formatTemplate(
                    manager.getString(R.string.live_pk_count_down),
                    LiveRoomUtils.formatCountDown(pkStatus.pkLeftTime)
                )
                setViewVisibility(pkLeftTimeTv, View.VISIBLE)
                fightAndTimeHolder?.updateViewShowLocation()
            } else {
                // PK time is used up, so the number image is hidden and the punishment time counts
                // down instead.
                setViewVisibility(leftTimeAnimView, View.GONE)
                if (pkStatus.punishLeftTime > 0) {
                    pkStatus.punishLeftTime -= 1000L
                    pkLeftTimeTv?.text = StringFormatter.formatTemplate(
                        manager.getString(R.string.live_pk_punish_count_down),
                        LiveRoomUtils.formatCountDown(pkStatus.punishLeftTime)
                    )
                    setViewVisibility(pkLeftTimeTv, View.VISIBLE)
                } else {
                    // Both times are used up, so the timer stops itself and the label is hidden.
                    stopCountDownTask("refreshTime_2")
                    setViewVisibility(pkLeftTimeTv, View.GONE)
                }
            }
        } else {
            stopCountDownTask("refreshTime_1")
            setViewVisibility(pkLeftTimeTv, View.GONE)
        }
    }

    private fun setViewVisibility(view: View?, visibility: Int) {
        // Null views are ignored, and the write is skipped when the visibility already matches.
        if (view != null && view.visibility != visibility) {
            view.visibility = visibility
        }
    }

    fun onMultiPkStart() {
        startCountDownTask()
    }

    /**
     * 开始PK倒计时、惩罚倒计时
     */
    private fun startCountDownTask() {
        val pkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
        // A missing status, or canStartCountDown returning false, results only in a log line.
        if (pkStatus != null && pkStatus.canStartCountDown()) {
            // Reuses the existing task object. stopCountDownTask nulls it, so the next start
            // builds a new one.
            if (countDownTimer == null) {
                countDownTimer =
                    LiveTimerManager.LiveTimerTask("multiPKCount", 1000L, 1000L) {
                        // refreshTime touches views, so each tick posts it to the UI thread.
                        manager.context.runOnUiThread { refreshTime() }
                    }

            }
            manager.addTimerTask(countDownTimer)
            Logger6.debug(TAG, "startCountDownTask----> start countdown");
        } else {
            Logger6.debug(TAG, "startCountDownTask----> canStartCountDown = false");
        }
    }

    /**
     * 关闭PK倒计时、惩罚倒计时
     */
    private fun stopCountDownTask(callFrom: String) {
        Logger6.debug(TAG, "stopPkTimerTask----> callFrom = $callFrom");
        if (countDownTimer != null) {
            manager.removeTimerTask(countDownTimer!!)
        }
        // Nulled in every case, so startCountDownTask always creates a fresh task after a stop.
        countDownTimer = null
    }

    fun release() {
        stopCountDownTask("release")
        releaseMediaPlayer()
        leftTimeAnimator?.cancel()
        leftTimeAnimator = null
        // Removed and dropped so the next countdown recreates the image and its animator.
        leftTimeAnimView?.let { pkAnimContainer?.removeView(it) }
        leftTimeAnimView = null
    }

    /**
     * 初始化动画控件
     */
    private fun initLeftTimeAnimatorAndView() {
        if (leftTimeAnimView == null) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.CENTER
            leftTimeAnimView = ImageView(manager.context)
            // If no container is set yet, the image is created but never attached. Later calls
            // reuse it, because leftTimeAnimView is no longer null.
            pkAnimContainer?.addView(leftTimeAnimView, lp)
        }

        //左边动画
        if (leftTimeAnimator == null) {
            // 建立多个关键帧属性，完成动画的序列
            val partOne =
                PropertyValuesHolder.ofKeyframe(
                    "scaleX",
                    Keyframe.ofFloat(0f, 2f),
                    Keyframe.ofFloat(0.15f, 1.5f),
                    Keyframe.ofFloat(0.3f, 1f),
                    Keyframe.ofFloat(1f, 1f)
                )

            val partTwo = PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 2f),
                Keyframe.ofFloat(0.15f, 1.5f),
                Keyframe.ofFloat(0.3f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
            // Both axes share the same keyframes over 1000 ms: 2x at the start, 1.5x at 150 ms,
            // normal size at 300 ms, then held to the end. Each number therefore pops once per
            // one-second tick.
            leftTimeAnimator =
                ObjectAnimator.ofPropertyValuesHolder(leftTimeAnimView, partOne, partTwo)
            leftTimeAnimator?.duration = 1000
            leftTimeAnimator?.addListener(object : HideOnEndListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // pkLeftTime is in milliseconds, so leftTime <= 1 holds once the PK time has
                    // run out. The resource check also hides the view after the one-second image.
                    val leftTime = RoomInfoManager.multiPk.pkInfo.pkStatus?.pkLeftTime ?: 0L;
                    val isLeftOneRes = curLeftTimeResId == R.mipmap.pk_left_1
                    Logger6.debug(
                        TAG,
                        "onAnimationEnd----> pkLeftTime = $leftTime ,isLeftOneRes = $isLeftOneRes"
                    );
                    if (leftTime <= 1 || isLeftOneRes) { //最后一张图片展示后隐藏
                        setViewVisibility(leftTimeAnimView, View.GONE)
                    }
                }
            })
        }
    }

    fun setPkAnimContainer(pkAnimContainer: FrameLayout?) {
        // Must be set before the first countdown image is created, because that is when the image
        // is added to the container.
        this.pkAnimContainer = pkAnimContainer
    }

    fun setPkLeftTimeTv(pkLeftTimeTv: TextView?) {
        // Every write to the label is null-safe, so ticks that run before this is set only update
        // the status.
        this.pkLeftTimeTv = pkLeftTimeTv
    }

    companion object {
        const val TAG = "LiveMultiPkTimeHolder"
    }
}
