/*
 * Shows a full-screen result popup after a PK round and closes it on its own after a five-second
 * countdown or on any tap. start picks the result picture and sound from the local cache by
 * pkResult, fills in the user's avatar, name and VIP frame, and can animate the level name and the
 * score bar. The countdown is a timer task held by pkHolder, and its callbacks post view updates
 * and the final dismiss to the UI thread. dismiss releases the timer, the media player and the
 * animation view, and nothing creates a new player afterwards, so start only plays sound before
 * the first dismiss.
 */
package com.ixdevex.uplive.live.animation.pk

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.pk.PKResultAnimation
import com.ixdevex.uplive.live.dc.holder.LivePkHolder
import com.ixdevex.uplive.live.model.json.PKLevelChange
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.live.widget.AnimationView
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.download.CacheManager

import java.io.File
import java.io.FileInputStream

import unnamed.LiveConfigs
import unnamed.Logger6 as LogUtils
import unnamed.PremiumUtils
import unnamed.VipCoverView

/**
 * Inflates pk_result at MATCH_PARENT in both directions and listens to its own score animators, so
 * every score animation drives the same progress bar and counter text.
 */
class PKResultWindow(val context: Context, var pkHolder: LivePkHolder) : PopupWindow(
    View.inflate(
        context,
        R.layout.pk_result, null
    ), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
), ValueAnimator.AnimatorUpdateListener {
    val TAG = "PKResultWindow"
    /**
     * Kept so onAnimationUpdate can read maxPoints. Before the first start it is null, and the
     * counter then shows a maximum of 0.
     */
    var data: PKLevelChange? = null
    private val txtCountTimer: TextView = contentView.findViewById(R.id.txtCountTimer)
    private val victoryAnimation: PPImageView = contentView.findViewById(R.id.victoryAnimation)
    private val avatar: PPImageView = contentView.findViewById(R.id.avatar)
    private val txtUserName: TextView = contentView.findViewById(R.id.txtUserName)
    private val animationView: AnimationView = contentView.findViewById(R.id.animationView)
    private val txtLevel: TextView = contentView.findViewById(R.id.txtLevel)
    private val scoreProgressBar: ProgressBar = contentView.findViewById(R.id.scoreProgressBar)
    private val txtScoreCount: TextView = contentView.findViewById(R.id.txtScoreCount)
    private val txtGetScore: TextView = contentView.findViewById(R.id.txtGetScore)
    private val txtScore: TextView = contentView.findViewById(R.id.txtScore)
    private val getStar: View = contentView.findViewById(R.id.getStar)
    private val getStarCount: TextView = contentView.findViewById(R.id.getStarCount)
    private val txtLordDraw: TextView = contentView.findViewById(R.id.txtLordDraw)
    private val lostStar: View = contentView.findViewById(R.id.lostStar)
    private val lostStarCount: View = contentView.findViewById(R.id.lostStarCount)
    private val vipCoverView = VipCoverView(contentView.findViewById(R.id.sdSelfVip))
    /**
     * While set, this task is registered with pkHolder. It is removed again in dismiss and before
     * start registers a new one.
     */
    var countDownTimer: LiveTimerManager.LiveTimerTask? = null

    /**
     * A single player for this window. The prepared listener starts playback once prepareAsync has
     * finished, so start never calls start on the player itself.
     */
    var mediaPlayer = MediaPlayer()

    init {
        mediaPlayer.setOnPreparedListener { mp ->
            mp.start()
        }

        // Makes the popup focusable, and a tap anywhere on the content closes it early.
        isFocusable = true
        contentView.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        try {
            // While the hosting Activity is finishing, the popup itself is not dismissed, but the
            // timer, the player and the animation are still released.
            if (!(context is Activity && context.isFinishing)) {
                super.dismiss()
            }
            // Unregistering the task stops further ticks and the finish callback from posting to a
            // dismissed window. Nulling it keeps a later start from removing the task again.
            pkHolder.removeTimeTask(countDownTimer)
            countDownTimer = null
            mediaPlayer?.release()
            animationView.destroy()
        } catch (e: java.lang.Exception) {
            LogUtils.logError(e.message)
            CrashReport.report(e)
        }
    }

    /**
     * Touches views directly, so it must run on the UI thread. The countdown lasts 5000 ms with
     * 1000 ms ticks. For example, a tick reporting 3000 ms shows 3 in txtCountTimer.
     */
    fun start(data: PKLevelChange, userInfo: Constant.UserInfo, inviteSelf: Boolean) {
        this.data = data
        // If start is called again, the old countdown is cancelled so two timers cannot both tick
        // and both dismiss.
        if (countDownTimer != null) {
            pkHolder.removeTimeTask(countDownTimer)
            countDownTimer = null
        }
        countDownTimer = LiveTimerManager.LiveTimerTask("pkresult", 0, 1000, null)
        countDownTimer!!.setMillisInFuture(5000)
        countDownTimer!!.setCountDownListener(object : LiveTimerManager.CountDownListener {

            override fun onFinish() {
                // Posting puts dismiss and the text change on the UI thread, whatever thread the
                // timer calls back on.
                contentView.post {
                    dismiss()
                }
            }

            override fun onTick(s: Long) {
                contentView.post {
                    txtCountTimer.text = String.format(context.getString(R.string.pk_countdown), s / 1000)
                }
            }

        })
        pkHolder.addTimerTask(countDownTimer!!)
        LogUtils.debug(TAG, data.toString())
        LogUtils.debug(TAG, "data.pkResult " + data.pkResult + " userInfo " + userInfo)
        try {
            // This only makes the three views visible. Nothing here hides them again, so they keep
            // whatever visibility they already had.
            if (data.highLevelDrawStarReduce) {
                txtLordDraw.visibility = View.VISIBLE
                lostStar.visibility = View.VISIBLE
                lostStarCount.visibility = View.VISIBLE
            }

            // pkResult 1 means lose, 2 means draw, and any other value means victory. inviteSelf
            // switches only the lose and victory cases to the revenge animations. The draw
            // animation and the sounds ignore it.
            var animationUrl = when (data.pkResult) {
                1 -> if (inviteSelf) LiveConfigs.getPkRevengeFailWebp() else LiveConfigs.getPkResultLose()
                2 -> LiveConfigs.getPkResultDraw()
                else -> if (inviteSelf) LiveConfigs.getPkRevengeSuccessWebp() else LiveConfigs.getPkResultVictory()
            }

            //从本地获取
            val cacheManager = CacheManager
            val minePath: String = StorageUtils.Configs.PENGPENG_PK_DIR
            // Only a file that is already in PENGPENG_PK_DIR is used. Nothing is downloaded here,
            // and a missing file falls back to the default image for the same result.
            val file = cacheManager.getDownloadedFileFromUrl(animationUrl, minePath)
            LogUtils.debug(TAG, "animationUrl $animationUrl,file=$file")
            if (file != null && file.exists()) {
                //存在本地显示本地动画
                LogUtils.debug(TAG, "start url exist")
                victoryAnimation.setAutoPlayUrl(Uri.fromFile(file), null)
            } else {
                //本地资源不存在 显示默认图片
                val defaultImage = when (data.pkResult) {
                    1 -> APIConfigs.getPkResultDefaultImageLose()
                    2 -> APIConfigs.getPkResultDefaultImageDraw()
                    else -> APIConfigs.getPkResultDefaultImageVictory()
                }
                LogUtils.debug(
                    TAG,
                    "本地资源不存在 使用默认图 " + defaultImage
                )

                victoryAnimation.setImageURI(defaultImage)

            }

            // Has its own try block, so a failure to load or play the sound is logged and the rest
            // of the popup is still filled in.
            try {
                val soundUrl = when (data.pkResult) {
                    1 -> LiveConfigs.getPkResultLoseSound()
                    2 -> LiveConfigs.getPkResultDrawSound()
                    else -> LiveConfigs.getPkResultVictorySound()
                }
                if (cacheManager.isUrlResourceLocalExist(soundUrl, minePath)) {
                    LogUtils.debug(TAG, "soundUrl $soundUrl")
                    val soundFile: File? = cacheManager.getDownloadedFileFromUrl(soundUrl, minePath)
                    // reset returns the player to the idle state, which setDataSource needs,
                    // including when start runs a second time.
                    mediaPlayer?.reset()
                    if (soundFile != null && soundFile.exists()) {
                        // The stream is closed as soon as setDataSource returns. Loading then goes
                        // on through prepareAsync, and the prepared listener starts playback.
                        FileInputStream(soundFile).use { fis ->
                            mediaPlayer?.setDataSource(fis.fd)
                        }
                        mediaPlayer?.prepareAsync()
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtils.logThrowable(e)
            }

            LogUtils.debug(TAG, "data.playLevelWebp " + data.playLevelWebp)

            avatar.setImageURI(userInfo.userIcon)
            txtUserName.text = userInfo.userName
            vipCoverView?.showFrameInfo(
                userInfo.vip, PremiumUtils.convert(userInfo.premiumInfo),
                userInfo.fixedAvartarFramInfo
            )

            // If playLevelWebp is set, the level animation, the level crossfade and the score bar
            // are shown. Otherwise the layout is collapsed to just the picture, avatar and name.
            if (data.playLevelWebp) {
                // Posted so the animation is attached on a later pass of the view's message queue,
                // not during this call.
                animationView.post {
                    animationView.setNetAnimation(
                        PKResultAnimation(context, data).setAnimationView(animationView)
                    )
                }
                txtLevel.text = data.oldLevelName
                // The old level name fades out over 300 ms starting at 1300 ms, is swapped for the
                // new name, and fades back in over 300 ms. The new name is fully shown at about
                // 1900 ms.
                txtLevel.animate().alpha(0f).setStartDelay(1300).setDuration(300).withEndAction {
                    txtLevel.text = data.newLevelName
                    txtLevel.animate().alpha(1f).setStartDelay(0).setDuration(300).start()
                }.start()
                // Both bounds are scaled by 100 so that float animator values move the bar in fine
                // steps. For example, with maxPoints 10 the max is 1000, and a value of 7.35 gives
                // progress 735.
                scoreProgressBar.max = data.maxPoints * 100
                scoreProgressBar.progress = data.oldPoint * 100
                this.txtScoreCount.text =
                    String.format("(%d/%d)", data.oldPoint, data.maxPoints)
                this.txtGetScore.text = String.format(context.getString(R.string.get_score), data.changedPoints)
                if (data.pointToStar == true) {
                    txtScore.text = String.format(context.getString(R.string.score_get_star), data.maxPoints)
                    getStarCount.text = String.format("%+d", 1)
                    this.txtScore.visibility = View.VISIBLE
                    this.getStar.visibility = View.VISIBLE
                    this.getStarCount.visibility = View.VISIBLE
                }
                // This branch runs after the star block above, so when protection applies it hides
                // the star views again even if pointToStar had just shown them. It animates
                // straight from oldPoint to newPoint and ignores changedPoints.
                if (data.levelProtect == true) {
                    val animator = ValueAnimator.ofFloat(data.oldPoint.toFloat(), data.newPoint.toFloat())
                    animator.interpolator = DecelerateInterpolator()
                    animator.duration = 3000
                    animator.startDelay = 1000
                    animator.addUpdateListener(this)
                    animator.start()
                    this.txtScore.text = String.format(context.getString(R.string.protect_triggered), data.levelProtectPoints)
                    this.txtScore.visibility = View.VISIBLE
                    this.getStar.visibility = View.GONE
                    this.getStarCount.visibility = View.GONE
                } else {
                    // When the gain passes the maximum, the bar fills up and then starts again
                    // from empty. For example, with old 8, changed 5 and max 10, it runs 8 to 10
                    // over 1.5 s and then 0 to 3 over 1.5 s. After the 1 s delay, that totals 3 s,
                    // the same as the other branches.
                    if (data.oldPoint + data.changedPoints > data.maxPoints) {
                        val set = AnimatorSet()
                        set.startDelay = 1000
                        val animator = ValueAnimator.ofFloat(data.oldPoint.toFloat(), data.maxPoints.toFloat())
                        animator.interpolator = AccelerateInterpolator()
                        animator.duration = 1500
                        animator.addUpdateListener(this)
                        val animator2 = ValueAnimator.ofFloat(
                            0.toFloat(),
                            (data.oldPoint + data.changedPoints - data.maxPoints).toFloat()
                        )
                        animator2.interpolator = DecelerateInterpolator()
                        animator2.duration = 1500
                        animator2.addUpdateListener(this)
                        set.playSequentially(animator, animator2)
                        set.start()
                    } else {
                        // With a negative changedPoints the animator simply runs downward. For
                        // example, with old 6 and changed -2, the bar goes from 6 to 4.
                        val animator = ValueAnimator.ofFloat(
                            data.oldPoint.toFloat(),
                            (data.oldPoint + data.changedPoints).toFloat()
                        )
                        animator.interpolator = DecelerateInterpolator()
                        animator.duration = 3000
                        animator.startDelay = 1000
                        animator.addUpdateListener(this)
                        animator.start()
                    }
                }
            } else {
                // Without a level animation, the picture, the avatar and the name are re-chained
                // into a packed vertical chain that ends at the parent's bottom. All level and
                // score views are then removed from the layout.
                val vParams = victoryAnimation.layoutParams as ConstraintLayout.LayoutParams
                vParams.bottomToTop = R.id.avatar
                vParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                victoryAnimation.layoutParams = vParams

                val avatarParams = avatar.layoutParams as ConstraintLayout.LayoutParams
                avatarParams.bottomToTop = R.id.txtUserName
                avatar.layoutParams = avatarParams

                val userNameParams = txtUserName.layoutParams as ConstraintLayout.LayoutParams
                userNameParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                txtUserName.layoutParams = userNameParams

                arrayOf(
                    txtScore,
                    getStar,
                    getStarCount,
                    scoreProgressBar,
                    txtGetScore,
                    txtScoreCount,
                    txtLevel,
                    animationView
                ).forEach {
                    it.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            LogUtils.logThrowable(e)
        }

    }

    /**
     * Shared by every score animator started in start. animatedValue is a Float because each one
     * is built with ofFloat. The counter truncates the value, so 7.9 shows as 7, while the bar
     * uses the value times 100 (790).
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        scoreProgressBar.progress = ((animation.animatedValue as Float) * 100).toInt()
        this.txtScoreCount.text =
            String.format("(%d/%d)", (animation.animatedValue as Float).toInt(), data?.maxPoints ?: 0)
    }
}
