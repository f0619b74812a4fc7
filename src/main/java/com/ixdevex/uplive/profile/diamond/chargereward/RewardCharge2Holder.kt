/*
 * Drives the recharge-reward entry label, its reward-list dialog and a diamond purchase dialog,
 * all through a RewardChargeHandler kept as manager. Every reward-list fetch is message 4110
 * carrying a RewardInfoListRequest whose boolean becomes showDialog: false refreshes silently,
 * true lets the response open the dialog. onRewardInfoListResponse hides the label and dialog when
 * data is invalid, updates an open dialog, or opens a new one for user-triggered requests.
 * Recharge-success and DiamondDialogEvent events re-fetch or show the diamond dialog. An activity
 * lifecycle observer forwards pause, resume and destroy to manager.
 */
package com.ixdevex.uplive.profile.diamond.chargereward

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.dc.holder.pop.RechargeRewardsDialog
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.RechargeDayTakeResponse
import com.ixdevex.uplive.live.model.RechargeTakeResponse
import com.ixdevex.uplive.live.model.RewardInfoListRequest
import com.ixdevex.uplive.live.model.RewardInfoListResponse
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import org.greenrobot.eventbus.ThreadMode

import unnamed.EventNames
import unnamed.Subscribe as EventSubscriber
import unnamed.RewardChargeHandler
import unnamed.BaseView
import unnamed.UserSession
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.DebugConfig2

/**
 * d充值有礼holder
 */
class RewardCharge2Holder(view: View?, activity: BaseActivity) : View.OnClickListener {
    var view: View? = null
    var activity: BaseActivity
    var manager: BaseView
    var txtAwardLabel: TextView? = null
    private var rechargeRewardsDialog: RechargeRewardsDialog? = null
    /**
     * Created on first showCoinsDialog and reused for later events.
     */
    private var dialog: LiveDiamondDialog? = null
    /**
     * Holds the latest response even when it failed validation, so it may be null or empty.
     */
    var response: ActivityRechargeQuestInfo.Response? = null
    var isShowing = true

    init {
        this.view = view
        this.activity = activity
        // Must exist before the first fetch below, since every request and dialog goes through it.
        manager = RewardChargeHandler(activity, this)
        // The label keeps its layout visibility unless DebugConfig2 forces it visible.
        txtAwardLabel = view?.findViewById(R.id.txtAwardLabel)
        txtAwardLabel?.setOnClickListener(this)
        if (DebugConfig2.isEnabled()) {
            txtAwardLabel?.visibility = View.VISIBLE
        }
        // Silent initial fetch: false means the response can refresh an open dialog but never
        // opens one.
        manager.sendMessage(manager.obtainMessage(4110,
                RewardInfoListRequest(ActivityRechargeQuestInfo.Request.newBuilder().build(),
                        false)))
        lifecycleListener()
    }

    /**
     * 收起奖励入口icon
     */
    private fun dismissRechargeIconAndDialog() {
        txtAwardLabel?.visibility = View.GONE
        if (rechargeRewardsDialog != null) rechargeRewardsDialog!!.dismiss()
    }

    /**
     * 初始化奖励列表窗口
     */
    private fun initRechargeRewardDialog() {
        // A fresh dialog is built each time a user-triggered response arrives while none is
        // showing.
        rechargeRewardsDialog = RechargeRewardsDialog(manager, view, UserSession.getUserId())
    }

    /**
     * 隐藏入口提示view
     */
    val dismissRechargeHint = Runnable {
        if (txtAwardLabel != null) {
            txtAwardLabel!!.visibility = View.GONE
        }
    }

    /**
     * Acts only while the label is visible, hiding it and dropping the pending runnable so it does
     * not fire later.
     */
    fun dismissRechargeHint() {
        if (txtAwardLabel != null && txtAwardLabel!!.visibility == View.VISIBLE) {
            txtAwardLabel!!.visibility = View.GONE
            manager.removeCallbacks(dismissRechargeHint)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtAwardLabel -> {
                ClientStatisticsReporter.saveEvent(PPMobConstant.roomReward)
                // When openGuestLogin returns true, the click stops here and no fetch is sent.
                if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                    return
                }
                // true makes the response open the reward dialog.
                manager.sendMessage(
                        manager.obtainMessage(4110, RewardInfoListRequest(ActivityRechargeQuestInfo.Request.newBuilder().build(),
                                true)))
            }
            else -> {
            }
        }
    }

    /**
     * 充值成功时重新拉取一次
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(s: EventNames) {
        // Only RECHARGE_SUCCESS triggers a silent re-fetch; other event texts are ignored.
        when (s.text) {
            "RECHARGE_SUCCESS" -> manager.sendMessage(
                    manager.obtainMessage(4110, RewardInfoListRequest(ActivityRechargeQuestInfo.Request.newBuilder().build(),
                            false)))
            else -> {
            }
        }
    }

    fun onRewardInfoListResponse(response: RewardInfoListResponse?) {
        Logger6.log("onRewardInfoListResponse " + response?.response)
        this.response = response?.response
        try {
            // Valid means non-null, at least one quest config and a non-empty url; for example
            // questConfigsCount 0 hides the label and any open dialog.
            if (response == null || response.response == null || (response.response?.questConfigsCount ?: 0) <= 0
                    || TextUtils.isEmpty(response.response?.url)) {
                //这里有时候会拿不到数据，此时收起icon和dialog
                Logger6.logWithTag("onRewardInfoListResponse", "response is not valid ")
                dismissRechargeIconAndDialog()
                return
            }
            // An open dialog is refreshed in place whatever showDialog says.
            if (rechargeRewardsDialog != null && rechargeRewardsDialog!!.isShowing) {
                rechargeRewardsDialog!!.onRechargeResponse(response.response)
            } else {
                if (response.rewardInfoListRequest?.showDialog == true) {
                    initRechargeRewardDialog()
                    // this.response equals response.response here, already checked non-null above.
                    val pop = rechargeRewardsDialog?.onRechargeResponse(this.response)
                    pop?.show()
                }
            }
            Logger6.logWithTag("onRewardInfoListResponse", "response show reward icon ")
        } catch (ex: Exception) {
            Logger6.logException(ex)
        }
    }

    fun showCoinsDialog(event: DiamondDialogEvent) {
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(manager)
        }
        // Each event overwrites the model, event and uid on the reused dialog.
        dialog!!.setDiamondModel(LiveDiamondModel(event.price).apply {
            rechargeAmount = event.rechargeAmount
        })
        dialog!!.setDiamondEvent(event)
        dialog!!.setUid(event.uid)
        // Removing before adding lets the same instance be re-added under the tag; allowing state
        // loss keeps this from failing after state is saved.
        manager.context.supportFragmentManager.beginTransaction().remove(dialog!!).commitAllowingStateLoss()
        manager.context.supportFragmentManager.beginTransaction().add(dialog!!, "diamonddialog").commitAllowingStateLoss()
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun showOrHideDiamondDialog(event: DiamondDialogEvent) {
        // Events are acted on only when manager's context is a DiamondListActivity.
        if (manager.context is DiamondListActivity) {
            if (event.showOrHide) {
                Logger6.log("充值,show")
                showCoinsDialog(event)
            } else {
                dialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun lifecycleListener() {
        // manager.context serves as both lifecycle owner and fragment manager source.
        manager.context.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Destroy releases the holder, cancels the hint, closes the reward dialog, hides
                // the label, then destroys manager last.
                ReferenceUtil.recycle(this@RewardCharge2Holder)
                dismissRechargeHint()
                rechargeRewardsDialog?.dismiss()
                txtAwardLabel?.visibility = View.GONE
                manager.onDestroy()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onCreate() {
                // On resume the holder is retained through ReferenceUtil, matching the recycle on
                // destroy.
                ReferenceUtil.retain(this@RewardCharge2Holder)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                manager.onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                manager.onResume()
            }
        })
    }

    /**
     * Dropped when no reward dialog has been created.
     */
    fun onRewardInfoDayTakeResponse(response: RechargeDayTakeResponse?) {
        rechargeRewardsDialog?.onRewardInfoDayTakeResponse(response)
    }

    fun onRewardInfoTakeResponse(response: RechargeTakeResponse?) {
        rechargeRewardsDialog?.onRewardInfoTakeResponse(response)
    }

}
