/*
 * Shows the current user's personal prestige level inside a family. initView caches the medal
 * image, level text, progress text, progress bar and container from a layout.
 * processPersonPrestige fills them from the model's familyMemberLevelInfo and makes the container
 * open a grade web page. initView must come first, because processPersonPrestige writes only to
 * the cached views and skips any that are null.
 */
package com.ixdevex.uplive.family.holder

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.profile.ui.VipGradeActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport

import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter

class FamilyPersonPrestigeHolder(var manager: BaseView) {

    private var sdvFamilyLevel: PPImageView? = null
    private var llFamilySW: View? = null
    private var tvFamilyLevelUpgradeLeft: TextView? = null  //个人距离升级级还差多少
    private var mineFamilyLevel: TextView? = null
    private var tvFamilyProgress: TextView? = null  //数字
    private var personFamilyProgressBar: ProgressBar? = null  //进度条

    fun initView(view: View?) {
        try {
            sdvFamilyLevel = view?.findViewById<PPImageView>(R.id.sdvFamilyLevel)
            llFamilySW = view?.findViewById<View>(R.id.llFamilySW)
            tvFamilyLevelUpgradeLeft = view?.findViewById<TextView>(R.id.tvFamilyLevelUpgradeLeft)
            mineFamilyLevel = view?.findViewById<TextView>(R.id.mineFamilyLevel)
            tvFamilyProgress = view?.findViewById<TextView>(R.id.tvFamilyProgress)
            personFamilyProgressBar = view?.findViewById<ProgressBar>(R.id.personFamilyProgressBar)
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun processPersonPrestige(model: FamilyDetailModel?) {
        try {
            // The section is filled and made visible only when familyStatus is 1 or 2 and level
            // info exists; in every other case the views are left as they were.
            if (model != null && (model.familyStatus == 1 || model.familyStatus == 2) && model.familyMemberLevelInfo != null) {
                llFamilySW?.visibility = View.VISIBLE
                // Missing values count as 0, and a negative gap is clamped: upgradePrestige 500
                // with prestige 200 leaves 300, while prestige 600 leaves 0.
                val diff = (model.familyMemberLevelInfo?.upgradePrestige
                        ?: 0L) - (model.familyMemberLevelInfo?.prestige ?: 0L)
                val diffReal = if (diff >= 0) diff else 0
                sdvFamilyLevel?.setImageURI(model.familyMemberLevelInfo?.medal)
                tvFamilyLevelUpgradeLeft?.text = StringFormatter.format(manager.getString(R.string.uplive_myfamily_new_2_820), diffReal.toString())
                mineFamilyLevel?.text = "Lv" + model.familyMemberLevelInfo?.level
                tvFamilyProgress?.text = "${model.familyMemberLevelInfo?.prestige}/${model.familyMemberLevelInfo?.upgradePrestige}"
                // A missing prestige counts as 0 and a missing upgradePrestige as 1; prestige 200
                // of 500 gives 0.4, which is scaled to 40 for the bar.
                val per = (model.familyMemberLevelInfo?.prestige?.toFloat()
                        ?: 0f) / (model.familyMemberLevelInfo?.upgradePrestige?.toFloat()
                        ?: 1f)
                val se = per * 100
                personFamilyProgressBar?.progress = se.toInt()
                // Each tap opens VipGradeActivity with the family prestige URL. The statistic is
                // saved only when UserConfigs.consumeFlag returns true for the key.
                llFamilySW?.setOnClickListener {
                    AppJumper.startActivityWithBundle(manager.context, VipGradeActivity::class.java, Bundle().apply {
                        putString(VipGradeActivity.URL_KEY, APIConfigs.getFamilyPersonSW())
                    })

                    if (UserConfigs.consumeFlag("family_person")) {
                        ClientStatisticsReporter.saveStatistics("family_person")
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}
