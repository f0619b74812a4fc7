/*
 * Turns a points-product event into in-app purchase popups. The popups are for diamonds, MVP
 * membership and the true-love group. showPointDialog counts the product-map keys 1, 11 and 12,
 * and only for event type 0 does it open dialogs: first the true-love-group dialog, then at most
 * one of the combined, MVP-only or diamond-only dialogs. Each show method inflates its layout,
 * gives it a white background with 20dp rounded corners, and wires its buttons. Close only
 * dismisses; a receive button starts a receive-list activity and then dismisses. A per-dialog
 * boolean is set to true after show and nothing here clears it, so each dialog opens at most once
 * on this shared instance.
 */
package com.ixdevex.uplive.gppoints

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.ixdevex.uplive.R
import com.ixdevex.uplive.gppoints.diamond.GooglePointsDiamondReceiveListActivity
import com.ixdevex.uplive.gppoints.mvp.GooglePointsMVPReceiveListActivity
import com.ixdevex.uplive.model.mall.MallPointsProductEvent
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt.setTypeAllPointProduct
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.ActivityNavigator
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.Logger6

/**
 * The constructor is private, so the companion's instance is the only object, and the four show
 * flags are shared by every caller.
 */
class GooglePointDialog private constructor() {
    companion object {
        val instance: GooglePointDialog = GooglePointDialog()
    }

    var TAG = "GooglePointDialog"

    /**
     * Each flag turns its show method into a no-op once it is true; dismissing the dialog leaves
     * the flag set, so a later event cannot reopen that dialog.
     */
    private var showDiamondMVPMemberDialog = false
    private var showMVPMemberDialog = false
    private var showDiamondDialog = false
    private var showTrueLoveGroupDialog = false

    /**
     * 显示购买钻石和VIP 内购弹窗
     */
    fun showDialondMVPMemberDialog(manager: BaseView) {
        Logger6.log("$TAG showDialondMVPMemberDialog")
        if (!showDiamondMVPMemberDialog) {
            // Inflating with a null root means the layout's root layout params are not applied;
            // the view is handed to DialogUtils.createDialog as-is.
            val showView = manager.context.layoutInflater.inflate(R.layout.dialog_google_points_diamond_and_mvp_member, null)

            val radius = PixelUtils.dip2px(manager.context, 20f).toFloat()
            val drawable = GradientDrawable()
            drawable.setColor(manager.getColor(R.color.white))
            drawable.cornerRadius = radius
            showView.setBackground(drawable)

            val tvReceiveDiamond = showView.findViewById<View>(R.id.tvReceiveDiamond)
            val tvMessageMember = showView.findViewById<View>(R.id.tvReceiveMember)
            val ivClose = showView.findViewById<View>(R.id.ivClose)

            val drawableDiamond = GradientDrawable()
            drawableDiamond.setColor(manager.getColor(R.color.common_background))
            // GradientDrawable reads cornerRadii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so this background rounds only the bottom-right corner
            // with the 20dp radius.
            drawableDiamond.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, PixelUtils.dip2px(manager.context, 20f).toFloat(), PixelUtils.dip2px(manager.context, 20f).toFloat(), 0f, 0f)
            tvReceiveDiamond.setBackground(drawableDiamond)

            val drawableMember = GradientDrawable()
            drawableMember.setColor(manager.getColor(R.color.common_background))
            // Here only the last pair is set, so the member button's background rounds just its
            // bottom-left corner.
            drawableMember.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, PixelUtils.dip2px(manager.context, 20f).toFloat(), PixelUtils.dip2px(manager.context, 20f).toFloat())
            tvMessageMember.setBackground(drawableMember)

            // The dialog must exist before the listeners below, because their lambdas capture it
            // to dismiss it.
            val dialog = DialogUtils.createDialog(showView, manager.context)
            ivClose.setOnClickListener { dialog.dismiss() }
            tvReceiveDiamond.setOnClickListener {
                ActivityNavigator.startActivity(manager.context, GooglePointsDiamondReceiveListActivity::class.java)
                dialog.dismiss()
            }

            tvMessageMember.setOnClickListener {
                ActivityNavigator.startActivity(manager.context, GooglePointsMVPReceiveListActivity::class.java)
                dialog.dismiss()
            }
            dialog.setOnDismissListener {

            }
            // With outside touches ignored, the dialog closes through the close icon or a receive
            // button, each of which calls dismiss.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            showDiamondMVPMemberDialog = true
        }
    }


    /**
     * 显示购买会员内购弹窗
     */
    fun showMVPMemberDialog(manager: BaseView) {
        Logger6.log("$TAG showMVPMemberDialog")
        if (!showMVPMemberDialog) {
            val showView = manager.context.layoutInflater.inflate(R.layout.dialog_google_points_mvp_member, null)
            val radius = PixelUtils.dip2px(manager.context, 20f).toFloat()
            val drawable = GradientDrawable()
            drawable.setColor(manager.getColor(R.color.white))
            drawable.cornerRadius = radius
            showView.setBackground(drawable)
            val dialog = DialogUtils.createDialog(showView, manager.context)
            val tvReceive = showView.findViewById<View>(R.id.tvReceive)
            val ivClose = showView.findViewById<View>(R.id.ivClose)
            ivClose.setOnClickListener { dialog.dismiss() }
            tvReceive.setOnClickListener {
                ActivityNavigator.startActivity(manager.context, GooglePointsMVPReceiveListActivity::class.java)
                dialog.dismiss()
            }
            dialog.setOnDismissListener {

            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            showMVPMemberDialog = true
        }
    }

    /**
     * 显示购买钻石内购弹窗
     */
    fun showDiamondDialog(manager: BaseView) {
        Logger6.log("$TAG showDiamondDialog")
        if (!showDiamondDialog) {
            val showView = manager.context.layoutInflater.inflate(R.layout.dialog_google_points_receive_diamond, null)
            val radius = PixelUtils.dip2px(manager.context, 20f).toFloat()
            val drawable = GradientDrawable()
            drawable.setColor(manager.getColor(R.color.white))
            drawable.cornerRadius = radius
            showView.setBackground(drawable)
            val dialog = DialogUtils.createDialog(showView, manager.context)
            val tvReceive = showView.findViewById<View>(R.id.tvReceive)
            val ivClose = showView.findViewById<View>(R.id.ivClose)
            ivClose.setOnClickListener { dialog.dismiss() }
            tvReceive.setOnClickListener {
                ActivityNavigator.startActivity(manager.context, GooglePointsDiamondReceiveListActivity::class.java)
                dialog.dismiss()
            }
            dialog.setOnDismissListener {

            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            showDiamondDialog = true
        }
    }


    /**
     * 显示真爱组内购弹窗
     */
    fun showTrueLoveGroupDialog(manager: BaseView) {
        Logger6.log("$TAG showTrueLoveGroupDialog")
        if (!showTrueLoveGroupDialog) {
            val showView = manager.context.layoutInflater.inflate(R.layout.dialog_google_points_true_love_group, null)
            // This dialog is created before the background is applied; that still works because
            // the same view object is styled afterwards. This layout only wires a close icon and
            // no receive button.
            val dialog = DialogUtils.createDialog(showView, manager.context)
            val radius = PixelUtils.dip2px(manager.context, 20f).toFloat()
            val drawable = GradientDrawable()
            drawable.setColor(manager.getColor(R.color.white))
            drawable.cornerRadius = radius
            showView.setBackground(drawable)
            dialog.setOnDismissListener {

            }

            val ivClose = showView.findViewById<View>(R.id.ivClose)
            ivClose.setOnClickListener { dialog.dismiss() }

            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            showTrueLoveGroupDialog = true
        }
    }


    /**
     * All map keys are distinct, so each counter ends at 0 or 1. For example, keys {1, 11} give
     * diamond=1 and mvp=1 and open the combined dialog; keys {12, 1} open the true-love dialog and
     * then the diamond dialog, so two dialogs are shown.
     */
    fun showPointDialog(manager: BaseView, event: MallPointsProductEvent) {
        try {
            var diamond = 0
            var mvp = 0
            var truelove = 0
            // A null productMap throws at the !! and is caught below, so no dialog opens; keys
            // other than 1, 11 and 12 are ignored.
            event.productMap!!.keys.forEach {
                when (it) {
                    1 -> {
                        diamond++
                    }
                    11 -> {
                        mvp++
                    }
                    12 -> {
                        truelove++
                    }
                }
            }
            // Only type 0 acts on the counts: setTypeAllPointProduct receives the event before any
            // dialog is opened, and every other type does nothing.
            if (event.type == 0) {
                setTypeAllPointProduct(event)
                if (truelove > 0) {
                    showTrueLoveGroupDialog(manager)
                }

                // 同时有钻石和mvp
                if (mvp > 0 && diamond > 0) {
                    showDialondMVPMemberDialog(manager)
                } else if (mvp > 0) {
                    //仅有mvp
                    showMVPMemberDialog(manager)
                } else if (diamond > 0) {
                    //仅有钻石
                    showDiamondDialog(manager)
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged and not rethrown; a throw partway through can leave
            // earlier dialogs shown and their flags set.
            Logger6.log(e.toString())
        }
    }


}
