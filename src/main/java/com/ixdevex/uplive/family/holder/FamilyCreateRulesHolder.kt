/*
 * Shows the requirements for creating a family and a create button, filled in from a save-check
 * request. initViews binds the views, makes back finish the host activity, shows loading and sends
 * the request. When a non-null reply is posted back through manager, each rule row is shown or
 * hidden by its own threshold, the visible rows are renumbered, and the button is enabled only for
 * status 1.
 */
package com.ixdevex.uplive.family.holder

import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.proto.family.FamilyApiInfoSaveCheck
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * 创建公会时的规则页面
 */
class FamilyCreateRulesHolder(var manager: BaseView) {

    private var clRoot: View? = null

    private var ivBack: View? = null

    private var tvRules1Num: TextView? = null
    private var tvRules2Num: TextView? = null
    private var tvRules3Num: TextView? = null

    private var tvRules1: TextView? = null
    private var tvRules2: TextView? = null
    private var tvRules3: TextView? = null

    private var btCreateFamily: Button? = null

    private var familyDao: FamilyDao? = null

    /**
     * All setup sits in one try, so a missing view or a failing DAO setup is logged and reported
     * instead of thrown.
     */
    fun initViews(view: View) {
        try {

            clRoot = view.findViewById(R.id.clRoot)
            clRoot?.visibility = View.VISIBLE
            ivBack = view.findViewById(R.id.ivBack)
            tvRules1Num = view.findViewById(R.id.tvRules1Num)
            tvRules2Num = view.findViewById(R.id.tvRules2Num)
            tvRules3Num = view.findViewById(R.id.tvRules3Num)
            tvRules1 = view.findViewById(R.id.tvRules1)
            tvRules2 = view.findViewById(R.id.tvRules2)
            tvRules3 = view.findViewById(R.id.tvRules3)
            val tvRules4 = view.findViewById<TextView>(R.id.tvRules4)
            tvRules4.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
            btCreateFamily = view.findViewById(R.id.btCreateFamily)

            ivBack?.setOnClickListener {
                manager.context?.finish()
            }

            // Loading stays up until the posted reply arrives; dismissLoading runs for both null
            // and non-null replies.
            manager.showloading()
            familyDao = FamilyDaoImpl(manager.context)
            familyDao?.requestFamilyApiInfoSaveCheck(FamilyApiInfoSaveCheck.Request.newBuilder().build()) {
                manager.post {
                    manager.dismissLoading()
                    if (it != null) {
                        // index is the number the next visible rule takes. tvRules1Num keeps its
                        // layout text, so index starts at 2 when rule 1 shows. Example: limit 0,
                        // vipLevel 5, totalDiamond 100 hides rule 1 and labels rules 2 and 3 as
                        // "1." and "2.".
                        var index = 1
                        // The button is revealed only once a reply exists; with a null reply every
                        // view keeps its layout state.
                        btCreateFamily?.visibility = View.VISIBLE
                        // A value of zero or below means the requirement does not apply, so both
                        // its text and its number are hidden; the two checks below follow the same
                        // rule.
                        if (it.limit > 0) {
                            tvRules1?.text =
                                StringFormatter.format(manager.getString(R.string.uplive_me_family_create_rules_3_800), it.limit)
                            index = 2
                        } else {
                            tvRules1?.visibility = View.GONE
                            tvRules1Num?.visibility = View.GONE
                        }

                        if (it.vipLevel > 0) {
                            tvRules2?.text =
                                StringFormatter.format(manager.getString(R.string.uplive_me_family_create_rules_4_800), it.vipLevel)
                            tvRules2Num?.text = "${index++}."
                        } else {
                            tvRules2?.visibility = View.GONE
                            tvRules2Num?.visibility = View.GONE
                        }

                        if (it.totalDiamond > 0) {
                            tvRules3?.text =
                                StringFormatter.format(manager.getString(R.string.uplive_me_family_create_rules_5_800), it.totalDiamond)
                            tvRules3Num?.text = "${index++}."
                        } else {
                            tvRules3?.visibility = View.GONE
                            tvRules3Num?.visibility = View.GONE
                        }

                        // Only status 1 allows creating; any other value swaps the button text,
                        // disables it and recolours it, so the create click never fires.
                        if (it.status == 1) {
                            btCreateFamily?.isEnabled = true
                            btCreateFamily?.isClickable = true
                        } else {
                            btCreateFamily?.text = manager.getString(R.string.uplive_me_family_create_rules_7_800)
                            btCreateFamily?.isEnabled = false
                            btCreateFamily?.isClickable = false
                            btCreateFamily?.setTextColor(manager.getColor(R.color.family_has_applied_text))
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Logger6.error(e)
            CrashReport.report(e)
        }
    }

    fun setVisible(visible: Boolean) {
        clRoot?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A click hides the rules page before running the callback. Call this after initViews, because
     * until then btCreateFamily is null and no listener is attached.
     */
    fun setCreateClickListener(click: () -> Unit) {
        btCreateFamily?.setOnClickListener {
            clRoot?.visibility = View.GONE
            click.invoke()
        }
    }
}
