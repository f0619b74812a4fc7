/*
 * Shows a fans-group join tip that slides in from the screen edge, holds, then slides back out,
 * for viewers but not for the room's author. showJoinTipsAnimation is the entry point: it builds
 * the view once, plays the animation at most once per five minutes, and posts runnableTask to push
 * the view off-screen after the animation. setUserInfo fills the author's name and avatar, resets
 * the throttle and parks the view off-screen on each room change. release hides the view, cancels
 * the animator and removes the pending task.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseView
import unnamed.AppDeviceUtils
import unnamed.DeviceUtils
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.Logger6

// 展示粉丝团加群提示
class FansGroupJoinTipsAnimationHolder(manager: BaseView?) : LiveBaseHolder(manager) {

    private var jinTipsView: View? = null
    private var joinFansGroupView: View? = null
    private var sdJoinAvatar: PPImageView? = null
    private var tvJoinUserName: TextView? = null
    private var ivJoin: View? = null
    private var preShowTime: Long = 0
    private var animator: ObjectAnimator? = null
    /**
     * Despite its name, true means the view has not been built yet; initJinTipsView sets it to
     * false so inflation and listener wiring happen once per holder.
     */
    private var hasInitView = true

    /**
     * fromType is captured by the join click listener only on the first call, so later calls with
     * another fromType still report the first one.
     */
    private fun initJinTipsView(fromType: Int) {
        if (hasInitView) {
            hasInitView = false
            jinTipsView = View.inflate(
                getManager().context,
                R.layout.view_live_fans_group_join_tips, null
            )
            joinFansGroupView = jinTipsView?.findViewById(R.id.joinFansGroupView)
            sdJoinAvatar = jinTipsView?.findViewById(R.id.sdJoinAvatar)
            tvJoinUserName = jinTipsView?.findViewById(R.id.tvJoinUserName)
            ivJoin = jinTipsView?.findViewById(R.id.ivJoin)
            setUserInfo()
            ivJoin?.onBlockClick {
                if (fromType == 1) {
                    // fromType 1 records value 3 and fromType 2 records value 4; any other value
                    // records nothing but still sends message 4104.
                    ClientStatisticsReporter.saveStatistics("love_group_entrance_click", 3)
                } else if (fromType == 2) {
                    ClientStatisticsReporter.saveStatistics("love_group_entrance_click", 4)
                }

                getManager().sendEmptyMessage(4104)
            }

            joinFansGroupView?.onBlockClick {
                // 消费点击，避免穿透
            }

            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The tip view is attached only if every link in the roomConfig chain is non-null.
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.addFloatIconView(jinTipsView, layoutParams)
        }
    }

    private fun playJinTipsAnimation() {
        // Throttle: if the tip was shown 200000 ms ago, the difference is below 300000 and nothing
        // plays; 0 means it has not been shown since the last setUserInfo.
        if (preShowTime != 0L && (System.currentTimeMillis() - preShowTime < 300000)) {
            return
        }
        if (authorUid == LiveConfigs.getCurrentUid()) {
            return
        }

        jinTipsView?.visibility = View.VISIBLE
        preShowTime = System.currentTimeMillis()
        // Posted so the width is read after layout; an unmeasured view gives 0, and the slide then
        // has no distance.
        joinFansGroupView?.post {
            val direction = if (LanguageUtils.isRtlLanguage()) {
                -1
            } else {
                1
            }
            // 滑入、停留、滑出
            val slideOut =
                (joinFansGroupView?.width ?: 0) * direction * -1f
            // Over the 5000 ms duration, the view slides in during the first 500 ms, holds until
            // 4500 ms, then slides out during the last 500 ms.
            val kf0 = Keyframe.ofFloat(0f, slideOut)
            val kf1 = Keyframe.ofFloat(0.1f, 0f)
            val kf2 = Keyframe.ofFloat(0.9f, 0f)
            val kf3 = Keyframe.ofFloat(1f, slideOut)

            val pvhRotation =
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X.name, kf0, kf1, kf2, kf3)
            animator =
                ObjectAnimator.ofPropertyValuesHolder(joinFansGroupView, pvhRotation)
            animator?.duration = 5000
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The view is parked off-screen when the animation ends or is cancelled, even
                    // if it stopped mid-slide.
                    runnable.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    runnable.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            animator?.start()
        }
    }

    private fun setUserInfo() {
        Logger6.log("showJoinFansGroupRunnable setUserInfo")
        var name: String?
        var avatar: String?
        preShowTime = 0

        // Posted so the width is measured before the view is moved off-screen on the side that
        // matches the layout direction.
        joinFansGroupView?.post {
            // 避免view 复用，开始动画的位置已经移出了屏幕，其他地方切换房间 直接出现在屏幕上，
            try {
                val width = joinFansGroupView?.width ?: 0
                joinFansGroupView?.translationX = width * (if (LanguageUtils.isRtlLanguage()) 1f else -1f)
            } catch (e: Exception) {
                Logger6.log("setUserInfo , ${e.message}")

            }
        }

        // The live-house author profile is used only when present; otherwise the name comes from
        // RoomInfoManager and the avatar from liveListModel, and null values become empty strings.
        if (RoomInfoManager.isLiveHouse() && RoomInfoManager.liveHouseAuthorProfile != null) {
            name = RoomInfoManager.liveHouseAuthorProfile?.username
            avatar = RoomInfoManager.liveHouseAuthorProfile?.avatar
        } else {
            name = RoomInfoManager.getAuthorName()
            avatar = RoomInfoManager.liveListModel?.avatar
        }
        if (name == null) {
            name = ""
        }
        if (avatar == null) {
            avatar = ""
        }

        tvJoinUserName?.text = name

        // With an empty avatar no load is started, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(avatar)) {
            sdJoinAvatar?.let {
                ImageLoader.with(getManager().getContext())
                    .circle()
                    .placeHolder(com.ixdevex.uplive.live.R.mipmap.photo_default_small)
                    .placeholderImageScaleType(ImageView.ScaleType.FIT_XY)
                    .url(ImageUrlUtils.appendSuffix(avatar, "_50_50"))
                    .target(it)
            }
        }
    }

    /**
     * Uses the activity width when the view is not yet measured; if both widths are 0 the
     * translation is left unchanged, and any exception is swallowed.
     */
    val runnable: () -> Unit = {
        try {
            var width = joinFansGroupView?.width ?: 0
            if (width == 0) {
                width = AppDeviceUtils.getSafeActivityWidth(manager?.context)
            }
            if (width != 0) {
                joinFansGroupView?.translationX = width * (if (LanguageUtils.isRtlLanguage()) 1f else -1f)
            }
        } catch (e: Exception) {

        }
    }

    // 同一个 Runnable 实例，保证 removeCallbacks 能移除 postDelayed 的任务
    private val runnableTask = Runnable { runnable() }

    override fun release() {
        super.release()
        jinTipsView?.visibility = View.GONE
        // Cancelling fires onAnimationCancel, which runs runnable and moves the view off-screen.
        animator?.cancel()
        getManager().removeCallbacks(runnableTask)
    }

    override fun setCurrentUserRoomInfo(info: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(info)
        setUserInfo()
    }

    fun showJoinTipsAnimation(fromType: Int) {
        Logger6.log("FansGroupJoinTipsAnimationHolder showJoinTipsAnimation isAuthorInSelfRoom = ${isAuthorInSelfRoom()} ,fromType = $fromType")
        if (isAuthorInSelfRoom()) {
            return
        }
        // Plays only when the host context is alive and not finishing and the holder reports it is
        // showing.
        if (getManager().context != null && !getManager().context.isFinishing && isShowing) {
            initJinTipsView(fromType)
            playJinTipsAnimation()
            // Runs 100 ms after the 5000 ms animation would end and parks the view off-screen
            // again; it is posted even when the throttle skipped the animation.
            getManager().postDelayed(runnableTask, 5100)
        }
    }

}
