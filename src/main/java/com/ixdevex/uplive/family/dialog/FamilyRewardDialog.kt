/*
 * A dialog that shows one family weekly point reward: the points it needs, the items it grants,
 * and a claim button that acts only while the reward's status is 1. The reward, family id, index
 * and BaseView are put straight into fields by newInstance. showReward runs from both show and
 * onCreateView. When show runs before the layout is inflated, the views are still null, so the
 * safe calls make that pass do nothing and the later pass fills the views. A claim dismisses the
 * dialog and sends a FamilyWeekPointRewardGet request through a FamilyDao made on demand. The
 * reply is handled on the manager's post queue, and on success the listener receives a copy of the
 * reward with status 2.
 */
package com.ixdevex.uplive.family.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.proto.family.FamilyWeekPointReward
import com.ixdevex.uplive.proto.family.FamilyWeekPointRewardGet
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.Logger6

class FamilyRewardDialog : DialogFragment(), View.OnClickListener {

    private var tvFireRewardDesc: TextView? = null
    private var tvRewards: TextView? = null
    private var weekPointReward: FamilyWeekPointReward.WeekPointReward? = null
    /**
     * The index is zero-based, and the claim statistic reports it plus one.
     */
    private var rewardIndex: Int? = 0
    private var btFamilyReward: Button? = null
    /**
     * A null family id is sent as 0 in the claim request.
     */
    private var familyId: Long? = null
    private var familyDao: FamilyDao? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Receives the updated reward only after the server answers a claim with status 1.
     */
    var listener: WeekPointRewardChangeListener? = null
    private var manager: BaseView? = null
    companion object {

        /**
         * The values go into fields rather than the fragment arguments, and rewardIndex defaults
         * to 0 when left out.
         */
        fun newInstance(weekPointReward: FamilyWeekPointReward.WeekPointReward?, familyId: Long?, manager: BaseView?, rewardIndex: Int? = 0): FamilyRewardDialog {
            val fragment = FamilyRewardDialog()
            fragment.weekPointReward = weekPointReward
            fragment.rewardIndex = rewardIndex
            fragment.familyId = familyId
            fragment.manager = manager
            return fragment
        }
    }

    private fun initViews(root: View) {
        tvFireRewardDesc = root.findViewById(R.id.tvFireRewardDesc)
        tvRewards = root.findViewById(R.id.tvRewards)
        btFamilyReward = root.findViewById(R.id.btFamilyReward)


    }

    override fun dismiss() {
        super.dismiss()
        // The listener is notified from onDismiss, which every close path reaches.
    }

    /**
     * The stored dismiss listener runs after the framework's own handling, whichever way the
     * dialog was closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog's content is set, which is why this
        // happens here, before the fragment attaches its view.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.65f)
        dialog.window?.setBackgroundDrawableResource(R.drawable.transparent_drawable)
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.family_box_reward, container, false)
        initViews(rootView)
        showReward()
        return rootView
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        showReward()
    }

    fun showReward() {
        weekPointReward?.let {
            // The point value fills the format string; with no context, the let yields null and
            // the text is cleared.
            tvFireRewardDesc?.text = context?.getString(R.string.uplive_me_familyability_6_800)?.let {
                String.format(it, weekPointReward?.point)
            }

            var rewardDesc = ""
            weekPointReward?.rewardList?.forEach { reward ->
                if (DebugConfig2.isDebug()) {
                    Logger6.debug("奖励信息=$reward")
                }
                // Rewards with a count of zero or less are left out; for example, coins×3 and
                // diamond×0 produce just "coins*3\n".
                if (reward.count > 0) {
                    var name = reward.name
                    // Only an unnamed reward of type "diamond" borrows its label from the
                    // manager's string resource.
                    if (TextUtils.isEmpty(name) && reward.type == "diamond") {
                        name = manager?.getString(R.string.share_pack_ucoin)
                    }
                    // Each shown reward adds one line of the form name*count, including a trailing
                    // newline.
                    rewardDesc = rewardDesc + "$name" + "*" + reward.count + "\n"
                }
            }
            tvRewards?.text = "$rewardDesc"

            Logger6.debug("领取状态=${weekPointReward?.status}")
            when {
                // Status 1 means the reward can be claimed, and only in this branch does the
                // button get a click handler.
                weekPointReward?.status == 1 -> {
                    btFamilyReward?.setOnClickListener {
                        try {
                            //领取本周奖励
                            dismissAllowingStateLoss()

                            // The DAO is created once, from the current context, and reused by
                            // later claims.
                            if (familyDao == null) {
                                familyDao = context?.let { context ->
                                    FamilyDaoImpl(context)
                                }
                            }
                            // Inside run, the DAO is the receiver, so the request call below is a
                            // DAO method.
                            familyDao?.run {
                                manager?.showloading()
                                val requestFamilyWeekPointRewardGet = FamilyWeekPointRewardGet.Request
                                        .newBuilder()
                                        .setFamilyId(familyId
                                                ?: 0)
                                        .setRewardId(weekPointReward?.rewardId!!)
                                        .build()

                                // The reply callback may arrive off the UI thread, so all view and
                                // toast work is posted through the manager.
                                requestFamilyWeekPointRewardGet(requestFamilyWeekPointRewardGet) { response ->
                                    manager?.post {
                                        manager?.dismissLoading()
                                        Logger6.debug("领取状态2=${response?.status}")
                                        // A null response or any status other than 1 counts as a
                                        // failure and shows the failure toast.
                                        if (response != null && response.status == 1) {
                                            //领取成功
                                            listener?.changed(weekPointReward?.toBuilder()?.setStatus(2)?.build())
                                            dismissAllowingStateLoss()
                                            manager?.showToastShort(R.string.reward_take_success)
                                            // The statistic is saved with the one-based slot, so
                                            // index 0 is reported as 1.
                                            ClientStatisticsReporter.saveStatistics("family_home_treasure", rewardIndex?.plus(1))
                                        } else {
                                            manager?.showToastShort(R.string.get_reward_failure)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Errors thrown while building or sending the request are only logged,
                            // and no toast is shown.
                            Logger6.error(e)
                        }

                    }
                }
                else -> {
                    // Any status other than 1 greys out the button; only status 2 also changes its
                    // label to "received", while other statuses keep the layout's text.
                    btFamilyReward?.setBackgroundResource(R.drawable.set_button_rounded_default2)
                    if (weekPointReward?.status == 2) btFamilyReward?.setText(R.string.bean_reward_received)
                }
            }
        }

    }

    override fun onClick(p0: View?) {

    }

    /**
     * Callers implement this to update their copy of the reward after a successful claim.
     */
    interface WeekPointRewardChangeListener {
        fun changed(weekPointReward: FamilyWeekPointReward.WeekPointReward?)
    }

    /**
     * The listener is invoked from onDismiss rather than from dismiss.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

}
