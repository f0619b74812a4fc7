/*
 * Drives the family strength card. initViews caches the card's views, including three parallel
 * lists of milestone boxes, spacer views and labels. showDetails fills the level badge, point
 * progress and remaining points from a FamilyDetailModel, then calls requestDetails.
 * requestDetails fetches week-point rewards through familyDao and either hides the week section or
 * lays out the milestone boxes along a progress bar, each box opening a FamilyRewardDialog. A
 * claimed reward makes the dialog listener call requestDetails again, so the row redraws from
 * fresh data. initViews must run first, since the other methods touch only the views it stored.
 */
package com.ixdevex.uplive.family.holder

import android.content.Context

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.dialog.FamilyRewardDialog
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.strength.FamilyStrengthActivity
import com.ixdevex.uplive.family.utils.FamilyAvatarResourceUtil
import com.ixdevex.uplive.proto.family.FamilyWeekPointReward
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

class FamilyStrengthHolder(var manager: BaseView) {
    private var rootView: View? = null
    private var progressBar: ProgressBar? = null
    private var fireProgress: ProgressBar? = null
    private var tvLevelUpgradeLeft: TextView? = null
    private var tvProgress: TextView? = null
    private var familyRightIcon: View? = null
    private var sdvLevel: PPImageView? = null
    private var tvLevelName: TextView? = null
    private var tvFireSize: TextView? = null
    private var tvFamilyFireCount: TextView? = null
    private var ivAddDonate: ImageView? = null
    /**
     * weekReward, weekWeight and weekRewardTv are filled in the same order by initViews, so one
     * index addresses a box, its spacer and its label.
     */
    private var weekReward = mutableListOf<ImageView>() //里程碑宝箱
    private var weekWeight = mutableListOf<View>() //宝箱位置
    private var weekRewardTv = mutableListOf<TextView>() //宝箱下面奖励
    /**
     * With false, initViews hides the week section and showDetails sets no click listener. With
     * null, the section stays visible, but the listener is still not set.
     */
    private var showWeekFire: Boolean? = true


    /**
     * Created with manager.context when the holder is constructed; requestDetails sends nothing if
     * this is set to null.
     */
    var familyDao: FamilyDao? = FamilyDaoImpl(manager.context)

    /**
     * Hides the whole week-point block, including the task row, using GONE so the card collapses.
     * It runs on response status 0 or when the reward list is empty.
     */
    private fun goneStrengthList() {
        try {
            rootView?.findViewById<View?>(R.id.divider1)?.visibility = View.GONE
            rootView?.findViewById<View?>(R.id.tvFireSize)?.visibility = View.GONE
            rootView?.findViewById<View?>(R.id.tvFive)?.visibility = View.GONE
            rootView?.findViewById<View?>(R.id.clFireProgress)?.visibility = View.GONE
            rootView?.findViewById<View?>(R.id.clFires)?.visibility = View.GONE
            rootView?.findViewById<View?>(R.id.llFamilyTask)?.visibility = View.GONE
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e);
        }
    }

    internal fun requestDetails(familyId: Long?) {
        try {
            if (familyId == null) return
            familyDao?.requestFamilyWeekPointReward(FamilyWeekPointReward.Request
                    .newBuilder()
                    .setFamilyId(familyId)
                    .build()) { response ->
                manager.post {
                    // The response is handled inside manager.post. Status 0 hides the week section
                    // and status 1 draws it; any other status, or a null response, changes
                    // nothing.
                    if (response != null && response.status == 0) {
                        goneStrengthList()
                    } else if (response != null && response.status == 1) {
                        // The label is formatted with an empty argument, then the localized
                        // weekPoint is appended as a 12dp span in the family border color.
                        tvFireSize?.text = StringFormatter.format(manager.getString(R.string.uplive_me_familyability_3_800), "")
                        val ss = SpannableString(AppDeviceUtils.formatLocalizedNumber(response.weekPoint))
                        ss.setSpan(ForegroundColorSpan(manager.getColor(R.color.family_border_color)), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ss.setSpan(AbsoluteSizeSpan(12, true), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvFireSize?.append(ss)


                        if (CommonUtils.isListNotEmpty(response.weekPointRewardList)) {
                            // The bar is measured against the last reward's point, so the final
                            // milestone marks a full bar: weekPoint 3000 with a final milestone at
                            // 10000 gives 30.
                            val progress = (response.weekPoint.toFloat() / response.weekPointRewardList[response.weekPointRewardList.size - 1].point * 100).toInt()
                            fireProgress?.progress = progress

                            response.weekPointRewardList.forEachIndexed { index, wr ->
                                try {
                                    // Only as many rewards as there are slots get drawn (five
                                    // after one initViews); extra entries are skipped.
                                    if (index < weekReward.size) {
                                        weekRewardTv[index].visibility = View.VISIBLE
                                        weekWeight[index].visibility = View.VISIBLE
                                        weekReward[index].visibility = View.VISIBLE

                                        // Statuses 0, 1 and 2 each pick a box image; any other
                                        // status leaves the image already set.
                                        when (wr.status) {
                                            0 -> {
                                                weekReward[index].setImageResource(R.mipmap.family_box_price_received)
                                            }
                                            1 -> {
                                                weekReward[index].setImageResource(R.mipmap.family_box_price)
                                            }
                                            2 -> {
                                                weekReward[index].setImageResource(R.mipmap.family_box_has_opened)
                                            }
                                        }

                                        weekReward[index].setOnClickListener {
                                            try {
                                                Logger.log("家族宝箱状态：${wr.status},${wr.rewardLimit}")
                                                // Status 3 only shows a toast with rewardLimit;
                                                // every other status opens the reward dialog for
                                                // this box.
                                                if (wr.status == 3) {
                                                    //领取次数上限
                                                    manager.showToastShort(StringFormatter.format(manager.getString(R.string.uplive_family_new_achiveprogress_830), wr.rewardLimit))

                                                } else {
                                                    val rewardDialog = FamilyRewardDialog.newInstance(wr, familyId, manager, index)
                                                    rewardDialog.listener = object : FamilyRewardDialog.WeekPointRewardChangeListener {
                                                        // A non-null reward refetches the whole row with the
                                                        // same familyId, so box images and progress update.
                                                        override fun changed(reward: FamilyWeekPointReward.WeekPointReward?) {
                                                            if (reward != null) {
                                                                requestDetails(familyId)
                                                            }
                                                        }
                                                    }
                                                    rewardDialog.show(manager.context.supportFragmentManager, "FAMILY_REWARD")
                                                }
                                            } catch (e: Exception) {
                                                Logger.log("家族弹框错误：$e")
                                            }
                                        }
                                        // Each spacer's horizontal weight is the gap from the
                                        // previous milestone, so box positions follow the point
                                        // scale: points 1000, 3000 and 6000 give weights 1000,
                                        // 2000 and 3000.
                                        var point = wr.point
                                        if (index > 0) {
                                            point = point - (response.weekPointRewardList[index - 1]?.point ?: 0L)
                                        }
                                        Logger.log("权重===$point")

                                        (weekWeight[index].layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                                            layoutParams.horizontalWeight = point.toFloat()
                                            // Only the first spacer gets the forty_dp start
                                            // margin, which offsets the whole row.
                                            if (index == 0) {
                                                layoutParams.marginStart = manager.getDimenForPixSize(R.dimen.forty_dp)
                                            }
                                            // Reassigning layoutParams makes the view apply the
                                            // changed weight and margin.
                                            weekWeight[index].layoutParams = layoutParams
                                        }

                                        // Points below 10000 are shown in full with ".0" removed.
                                        // Larger values go through the abbreviated number format;
                                        // if that throws, a thousands form is used, such as 25000
                                        // giving "25K".
                                        if (wr.point < 10000f) {
                                            weekRewardTv[index].text = wr.point.toString().replace(".0", "")
                                        } else {
                                            try {
                                                weekRewardTv[index].text = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ PPI18nUtils.getI18nApi().numberSeparatorAndAbbFormat(wr.point.toLong()) }, { "${(wr.point / 1000f).toString().replace(".0","")}K" })
                                            } catch (e: java.lang.Exception) {
                                                weekRewardTv[index].text = (wr.point / 1000f).toString().replace(".0", "") + "K"
                                                Logger.log(e.message)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Logger.logError(e)
                                    CrashReport.report(e);
                                }
                            }
                        } else {
                            goneStrengthList()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logError(e);
            CrashReport.report(e);
        }
    }
    companion object {
        /**
         * Sets how many level card backgrounds initViews loads.
         */
        private const val MAX_LEVEL = 10
    }

    /**
     * Stores showWeekFire and the views found in view. The slot lists are appended to, not
     * replaced, and follow the ids one to five in order.
     */
    fun initViews(view: View, showWeekFire: Boolean? = true) {
        try {
            this.showWeekFire = showWeekFire

            this.rootView = view
            fireProgress = view.findViewById(R.id.fireProgress)
            tvLevelUpgradeLeft = view.findViewById(R.id.tvLevelUpgradeLeft)
            progressBar = view.findViewById(R.id.progressBar)
            tvProgress = view.findViewById(R.id.tvProgress)
            familyRightIcon = view.findViewById(R.id.familyRightIcon)
            sdvLevel = view.findViewById(R.id.sdvLevel)
            tvLevelName = view.findViewById(R.id.tvLevelName)
            tvFireSize = view.findViewById(R.id.tvFireSize)
            tvFamilyFireCount = view.findViewById(R.id.tvFamilyFireCount)
            ivAddDonate = view.findViewById(R.id.ivAddDonate)
            weekReward.add(view.findViewById(R.id.one))
            weekReward.add(view.findViewById(R.id.two))
            weekReward.add(view.findViewById(R.id.three))
            weekReward.add(view.findViewById(R.id.forth))
            weekReward.add(view.findViewById(R.id.five))

            weekWeight.add(view.findViewById(R.id.weightOne))
            weekWeight.add(view.findViewById(R.id.weightTwo))
            weekWeight.add(view.findViewById(R.id.weightThree))
            weekWeight.add(view.findViewById(R.id.weightForth))
            weekWeight.add(view.findViewById(R.id.weightFive))
            weekRewardTv.add(view.findViewById(R.id.tvOne))
            weekRewardTv.add(view.findViewById(R.id.tvTwo))
            weekRewardTv.add(view.findViewById(R.id.tvThree))
            weekRewardTv.add(view.findViewById(R.id.tvForth))
            weekRewardTv.add(view.findViewById(R.id.tvFive))

            // Calls load on the strength card background URL for each level from 1 to MAX_LEVEL,
            // so all ten backgrounds are requested up front.
            for (i in 0 until MAX_LEVEL) {
                ImageLoader.with(manager.context).url(StringFormatter.format(RemoteResourceUtils.FAMILY_STRENGTH_DETAIL_CARD_BG, i + 1)).load()
            }
            // A false flag hides the week section: the divider becomes INVISIBLE and keeps its
            // space, while the other views become GONE.
            if (showWeekFire == false) {
                rootView?.findViewById<View?>(R.id.divider1)?.visibility = View.INVISIBLE
                rootView?.findViewById<View?>(R.id.tvFireSize)?.visibility = View.GONE
                rootView?.findViewById<View?>(R.id.clFireProgress)?.visibility = View.GONE
                rootView?.findViewById<View?>(R.id.clFires)?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.logError(e)
            CrashReport.report(e);
        }
    }

    fun showDetails(model: FamilyDetailModel?) {
        try {
            val familyLevelInfo = model?.familyLevelInfo
            // Both values are passed to compatibleAndroidMMethod as a number-separator formatter
            // plus a plain toString fallback; missing values count as 0.
            val point = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ it.numberSeparatorFormat(model?.familyInfo?.point ?: 0L) }, { "${model?.familyInfo?.point ?: 0L}" })
            val upgradePoint = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ it.numberSeparatorFormat(familyLevelInfo?.upgradePoint ?: 0L) }, { "${familyLevelInfo?.upgradePoint ?: 0L}" })
            familyLevelInfo?.let {
                val proText = "$point/$upgradePoint"
                val ss = SpannableString(proText)
                val span = if (DebugConfig2.isDarkMode()) ForegroundColorSpan(manager.getColor(R.color.white_70)) else ForegroundColorSpan(manager.getColor(R.color.family_txt_color))
                // Only the characters of the current point are tinted, in a color chosen by dark
                // mode: for "1200/5000" the first four characters get the color.
                ss.setSpan(span, 0, point.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvProgress?.text = ss
            }

            // A missing family level falls back to level 1 for the badge resource.
            sdvLevel?.setAutoPlayUrl(FamilyAvatarResourceUtil.getFamilyBorderResource(model?.familyInfo?.level ?: 1, 2))

            val currentExperience: Float = model?.familyInfo?.point?.toFloat() ?: 0F
            val requiredExperience: Float = familyLevelInfo?.upgradePoint?.toFloat() ?: 1F
            val experienceRatio = (currentExperience / requiredExperience) * 100
            // A ratio between 0 and 1 is raised to 1 so any non-zero points show on the bar: 5 of
            // 1000 gives 0.5, which is drawn as 1.
            if (experienceRatio > 0 && experienceRatio < 1) {
                progressBar?.progress = 1
            } else {
                progressBar?.progress = experienceRatio.toInt()
            }

            tvLevelName?.text = getLevelName(manager.context, familyLevelInfo?.level
                    ?: 1)
            // Remaining points are upgradePoint minus point, clamped at 0: 1000 and 300 give 700,
            // while 1200 points against 1000 give 0.
            tvLevelUpgradeLeft?.text = StringFormatter.format(manager.getString(R.string.uplive_me_familyability_2_800),
                    AppDeviceUtils.formatLocalizedNumber(((familyLevelInfo?.upgradePoint?.toFloat()
                            ?: 1F) - (model?.familyInfo?.point?.toFloat() ?: 0F)).let {
                        if (it < 0f) return@let 0f else return@let it
                    }.toLong()))

            // The week rewards are fetched only when the family has an id.
            model?.familyInfo?.familyId?.let { familyId ->
                requestDetails(model.familyInfo?.familyId)
            }

            if (showWeekFire == true) {
                rootView?.findViewById<View?>(R.id.familyStrengthClick)?.setOnClickListener {
                    FamilyStrengthActivity.jump(manager.context, model?.familyInfo?.familyId, familyLevelInfo?.level)
                }
            }
            // Shows the raw point value, not the separated format used for the progress text.
            if (tvFamilyFireCount != null) tvFamilyFireCount?.text = "${model?.familyInfo?.point}"
            ivAddDonate?.visibility = if (model?.isDonateEnable == 1) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Logger.logError(e);
            CrashReport.report(e);
        }
    }
}

/**
 * Builds the resource name from the level, so level 3 gives uplive_me_familyability_level3_800.
 * For an unknown name getIdentifier returns 0, getString then throws, and an empty string is
 * returned.
 */
fun getLevelName(context: Context, level: Int): String {
    return try {
        context.getString(context.resources.getIdentifier("uplive_me_familyability_level" + level + "_800", "string", context.packageName))
    } catch (e: java.lang.Exception) {
        ""
    }
}
