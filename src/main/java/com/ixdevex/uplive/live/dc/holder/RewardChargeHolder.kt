/*
 * Shows a recharge-reward icon in a live room, an optional rewards dialog, and a short-lived
 * bubble hint pointing at the icon. Both constructors bind the views and send message 4110 with a
 * quest-info request. The result arrives in onRewardInfoListResponse, which shows or hides the
 * icon, creates or refreshes the dialog, and may show the hint. Claim results are passed on to the
 * dialog only if it has been created. A lifecycle observer on the manager's context passes pause
 * and resume on, and tears everything down on destroy.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.pop.RechargeRewardsDialog
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse
import com.ixdevex.uplive.live.model.RechargeTakeResponse
import com.ixdevex.uplive.live.model.RewardInfoListRequest
import com.ixdevex.uplive.live.model.RewardInfoListResponse
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveHolderManager
import unnamed.Logger6

class RewardChargeHolder : View.OnClickListener {
    private var sdRechargeReward: PPImageView? = null
    private var flRewardCharge: View? = null
    private var ivCloseRecharge: View? = null
    var tbRecharHint: BubbleTextView? = null
    lateinit var manager: BaseView

    var response: ActivityRechargeQuestInfo.Response? = null
    var rechargeHintAniSet: AnimatorSet? = null
    var view: View? = null
    /**
     * Set true by both constructors; the posted hint code checks it and does nothing while it is
     * false.
     */
    var isShowing = false
    var canShowRechargeIcon: Boolean = false
    /**
     * Set once the bubble hint has been shown, so the hint appears at most once for each holder.
     */
    var hasShowRewardHint = false
    private var rechargeRewardsDialog: RechargeRewardsDialog? = null

    constructor(view: View?, liveManager: BaseLiveManager) {
        isShowing = true
        this.view = view
        this.manager = LiveHolderManager(liveManager, this)
        init()
    }

    constructor(view: View?, activity: BaseActivity) {
        isShowing = true
        this.view = view
        this.manager = LiveHolderManager(activity, this)
        init()
    }

    private fun dismissRechargeIconAndDialog() {
        flRewardCharge?.visibility = View.GONE
        rechargeRewardsDialog?.dismiss()
    }

    private fun init() {
        sdRechargeReward = view?.findViewById(R.id.sdRechargeReward2)
        flRewardCharge = view?.findViewById(R.id.flRewardCharge2)
        ivCloseRecharge = view?.findViewById(R.id.ivCloseRecharge2)
        tbRecharHint = view?.findViewById(R.id.tbRecharHint2)

        sdRechargeReward?.setOnClickListener(this)
        ivCloseRecharge?.setOnClickListener(this)

        // Posting defers the colour setup until the bubble view's message queue runs, after the
        // constructor has returned.
        tbRecharHint?.post {
            tbRecharHint?.apply {
                setBorderColor(manager.getColor(R.color.colorPrimaryDark))
                setFillColor(manager.getColor(R.color.colorPrimaryDark))
                setTextColor(manager.getColor(R.color.white))
            }
        }
        val response = ActivityRechargeQuestInfo.Request.newBuilder().build()
        // This request passes false, while an icon click passes true. The response handler opens a
        // new dialog only when the request carried back has showDialog set, so on entry only the
        // icon can appear.
        manager.sendMessage(manager.obtainMessage(4110, RewardInfoListRequest(response, false)))
        lifecycleListener()
    }

    private fun initRechargeRewardDialog() {
        // A new dialog is built each time it is opened from a response and replaces the earlier
        // reference.
        rechargeRewardsDialog = RechargeRewardsDialog(manager, view, LiveConfigs.getCurrentUid())
    }

    fun dismissRechargeHint() {
        // Removing the pending runnable stops the delayed hide from firing later. If the hint is
        // already hidden, nothing happens, including the cancel.
        if (tbRecharHint != null && tbRecharHint!!.visibility == View.VISIBLE) {
            rechargeHintAniSet?.cancel()
            tbRecharHint?.visibility = View.GONE
            manager.removeCallbacks(dismissRechargeHint)
        }
    }

    /**
     * Posted with a 4000 ms delay once the hint is shown; it hides the hint and stops its bobbing
     * animation.
     */
    val dismissRechargeHint = Runnable {
        rechargeHintAniSet?.cancel()
        tbRecharHint?.visibility = View.GONE
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sdRechargeReward2 -> {
                val response = ActivityRechargeQuestInfo.Request.newBuilder().build()
                manager.sendMessage(manager.obtainMessage(4110, RewardInfoListRequest(response, true)))
            }
            R.id.ivCloseRecharge2 -> {
                // Hides only the icon and leaves any dialog open; the next valid response makes
                // the icon visible again.
                flRewardCharge?.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the quest-info result for both the initial request and icon clicks. It stores the
     * response, then either shows the icon and updates the dialog and hint, or hides everything.
     */
    fun onRewardInfoListResponse(res: RewardInfoListResponse?) {
        Logger6.c("onRewardInfoListResponse ${res?.response}")
        this.response = res?.response
        try {
            // A response counts as valid only with at least one quest config and a non-empty image
            // URL; otherwise control falls through to the hide path below.
            if (res?.response != null
                && (res.response?.questConfigsCount ?: 0) > 0 && !TextUtils.isEmpty(res.response?.url)) {
                sdRechargeReward?.setImageURI(res.response?.url)
                flRewardCharge?.visibility = View.VISIBLE
                var hasNotTake = false
                // Example: hasReceived values [1, 2] set hasNotTake, because 2 is not 1; values
                // [1, 1] leave it false.
                res.response?.questConfigsList?.forEach {
                    if (it.hasReceived != 1) {
                        hasNotTake = true
                    }
                }

                // 如果进入的时候面板就是展示的，那么刷新这个面板内容
                if (rechargeRewardsDialog != null && rechargeRewardsDialog?.isShowing == true) {
                    rechargeRewardsDialog?.onRechargeResponse(res.response)
                } else if (res.rewardInfoListRequest?.showDialog == true) {
                    initRechargeRewardDialog()
                    // The fresh dialog is filled with the response stored above, which equals
                    // res.response, and shown through the value onRechargeResponse returns.
                    val dialog = rechargeRewardsDialog?.onRechargeResponse(response)
                    dialog?.show()
                }
                Logger6.d("onRewardInfoListResponse", "response show reward icon ")
                // 如果没有待领的奖励 那么就不显示了
                if (!hasNotTake || tbRecharHint?.visibility == View.VISIBLE || hasShowRewardHint) return
                // Stays 0 unless some quest has hasReceived equal to 2. Example: values [0] pass
                // the earlier check, but the method returns at the next check and no hint is
                // shown.
                var hasTake = 0
                res.response?.apply {
                    questConfigsList?.forEach {
                        if (it.hasReceived == 2) {
                            hasTake = R.string.recharge_hint_take
                        }
                    }
                }
                if (hasTake == 0) return
                sdRechargeReward?.post {
                    // Runs after the icon view's queue is drained, so the arrow can point at the
                    // icon once the icon has been made visible above.
                    if (!isShowing) return@post
                    tbRecharHint?.visibility = View.VISIBLE
                    // 箭头居上方
                    tbRecharHint?.arrowDirection = BubbleStyle.ArrowDirection.Up
                    tbRecharHint?.setText(hasTake)
                    tbRecharHint?.setArrowTo(flRewardCharge)
                    //设置动画
                    val animator = ObjectAnimator.ofFloat(tbRecharHint, "translationY", 0f, 40f)
                    //1000ms移动40像素
                    rechargeHintAniSet = AnimatorSet()
                    // With REVERSE and INFINITE, the bubble moves down 40 px and back without
                    // stopping; only cancel() on the set ends it.
                    animator.repeatMode = ObjectAnimator.REVERSE
                    animator.repeatCount = ObjectAnimator.INFINITE
                    rechargeHintAniSet?.play(animator)
                    rechargeHintAniSet?.duration = 1000
                    rechargeHintAniSet?.start()
                    // Each hint is shown for at most 4000 ms; dismissRechargeHint() removes this
                    // callback if the hint is hidden sooner.
                    manager.postDelayed(dismissRechargeHint, 4000)
                    hasShowRewardHint = true
                    Logger6.d("onRewardInfoListResponse", "response show reward hint dialog ")
                }
                return
            }
            Logger6.d("onRewardInfoListResponse", "response is not valid ")
            // An invalid or null response hides the icon and closes any open dialog.
            dismissRechargeIconAndDialog()
        } catch (e: Exception) {
            // Any exception during the update is logged and swallowed, so the UI may be left
            // half-updated.
            Logger6.b(e)
        }
    }

    private fun lifecycleListener() {
        // Registered once from init; it lives as long as the manager context's lifecycle.
        manager.context.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onCreate() {

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                manager.onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                manager.onResume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Cancels the animation and the pending hide only if the hint is still visible;
                // the next line hides it either way.
                dismissRechargeHint()
                rechargeRewardsDialog?.dismiss()
                tbRecharHint?.visibility = View.GONE
                manager.onDestroy()
            }
        })
    }

    fun onRewardInfoDayTakeResponse(response: RechargeDayTakeResponse?) {
        // Does nothing if no dialog has been created yet, because the dialog is only built from a
        // response that asks for it.
        rechargeRewardsDialog?.onRewardInfoDayTakeResponse(response)
    }

    fun onRewardInfoTakeResponse(response: RechargeTakeResponse?) {
        rechargeRewardsDialog?.onRewardInfoTakeResponse(response)
    }
}
